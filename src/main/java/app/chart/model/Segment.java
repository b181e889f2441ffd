/*
 * Holds a value range from minValue to maxValue with a display color and an optional description
 * text.
 */
package app.chart.model;

public class Segment {//segment

    public String descriptionText;       //分级描述文本

    public int color;

    /**
     * Both constructors overwrite these -1 defaults, so a field holds -1 only when -1 is passed
     * in.
     */
    public float minValue = -1;         // Segment 的起始
    public float maxValue = -1;         // Segment 的结束

    public Segment(float minValue, float maxValue, int color) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.color = color;
    }

    /**
     * Only this constructor sets descriptionText; the three-argument one leaves it null.
     */
    public Segment(float minValue, float maxValue, String descriptionText, int color) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.descriptionText = descriptionText;
        this.color = color;
    }

    @Override
    public String toString() {
        // A null descriptionText shows as null.
        final StringBuilder sb = new StringBuilder("Segment{descriptionText='");
        sb.append(descriptionText).append('\'').append(", color=");
        // Example: new Segment(0, 10, 0xFF00FF00) prints Segment{descriptionText='null',
        // color=-16711936, minValue=0.0, maxValue=10.0}.
        return sb.append(color).append(", minValue=").append(minValue).append(", maxValue=").append(maxValue).append('}')
                .toString();
    }
}
