/*
 * Orders IndexItem entries so that items in the "#" group come last and all others follow their
 * natural sortKey order.
 */
package app.chart.sort;

import android.text.TextUtils;

import java.util.Comparator;

public class NameComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        IndexItem o1Item = (IndexItem) o1;
        IndexItem o2Item = (IndexItem) o2;
        // "#" 分组排在最后
        if (TextUtils.equals(o1Item.group, "#")) {
            return TextUtils.equals(o2Item.group, "#") ? 0 : 1;
        }

        if (TextUtils.equals(o2Item.group, "#")) {
            return -1;
        }

        // Reached only when neither group is "#"; both sortKeys must then be non-null, or
        // compareTo throws NullPointerException.
        return o1Item.sortKey.compareTo(o2Item.sortKey);
    }
}
