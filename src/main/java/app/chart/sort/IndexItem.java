/*
 * Plain list entry; NameComparator orders entries by the group and sortKey fields.
 */
package app.chart.sort;

public class IndexItem {
    public boolean checked;

    public String title;

    public String sortKey;

    public String group;

    public boolean hidden;

    public String label;

    public IndexItem(String title) {
        this.title = title;
    }
}
