/*
 * Holds one device reading with a timestamp in seconds; a zero value means absent. toString prints
 * avgHr, maxHr and minHr as constant 0.
 */
package app.ble.sync;

public class DevMeasureBean {

    public long dateTime = 0;
    public int bpHigh = 0;
    public int bpLow = 0;
    public int heartRate = 0;
    public int oxygen = 0;

    @Override
    public String toString() {
        return "DevMeasureBean{" +
                "avgHr=" + 0 +
                ", dateTime=" + dateTime +
                ", intBpH=" + bpHigh +
                ", intBpL=" + bpLow +
                ", intHr=" + heartRate +
                ", intOx=" + oxygen +
                ", maxHr=" + 0 +
                ", minHr=" + 0 +
                '}';
    }
}
