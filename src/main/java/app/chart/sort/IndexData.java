package app.chart.sort;

import java.util.List;
import java.util.Map;

/**
 * selectedIndex of -1 means nothing is selected.
 */
public class IndexData {
    public int selectedIndex = -1;
    /**
     * The internal list.
     */
    public List<IndexItem> items;
    /**
     * The index map.
     */
    public Map<String, int[]> indexMap;
}
