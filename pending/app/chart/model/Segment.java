package app.chart.model;

import app.text.MessageFormatter;

/**
 * Plain holder for one value band of a chart; minValue and maxValue default to -1 and are not
 * checked against each other.
 */
public class Segment {//segment

    public String descriptionText;       //分级描述文本

    public int color;

    public float minValue = -1;         // Segment 的起始
    public float maxValue = -1;         // Segment 的结束

    public Segment(float minValue, float maxValue, int color) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.color = color;
    }

    public Segment(float minValue, float maxValue, String descriptionText, int color) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.descriptionText = descriptionText;
        this.color = color;
    }

    @Override
    public String toString() {
        // A null descriptionText is passed straight to MessageFormatter.append, so its output for
        // null decides what toString shows.
        final StringBuilder sb = MessageFormatter.builder("Segment{descriptionText='");
        MessageFormatter.append(sb, descriptionText, '\'', ", color=");
        return sb.append(color).append(", minValue=").append(minValue).append(", maxValue=").append(maxValue).append('}')
                .toString();
    }
}
