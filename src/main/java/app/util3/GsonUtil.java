package app.util3;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GsonUtil {

    /** Parses a JSON array into a list of the given element class. */
    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        // getParameterized builds List<cls> at run time, so the elements are cls instances rather
        // than Gson's generic maps.
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }

    /** Writes any object as JSON. */
    public static String toJson(Object obj) {
        return new Gson().toJson(obj);
    }
}
