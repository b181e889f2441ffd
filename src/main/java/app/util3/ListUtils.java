package app.util3;

import java.util.Collection;

public class ListUtils {

    /** True for a null or empty collection. */
    public static boolean isEmpty(Collection<?> collection) {
        // The null check comes first, so a null collection never reaches isEmpty().
        return collection == null || collection.isEmpty();
    }
}
