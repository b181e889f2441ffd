/*
 * Serializable per-day sleep summary holding a timestamp, the source hex string and awake, deep
 * and light totals, each total zero until set; toString prints every field for logging.
 */
package app.ble.history;

import java.io.Serializable;

public class DevDaySleepBean implements Serializable {
    public String bleHexStr;
    public long date;//时间戳
    public int totalAwake = 0;//清醒时长
    public int totalDeep = 0;//深度睡眠时长
    public int totalLight = 0;//浅度睡眠时长

    @Override
    public String toString() {
        return "DevDaySleepBean{" +
                "bleHexStr='" + bleHexStr + '\'' +
                ", date=" + date +
                ", totalAwake=" + totalAwake +
                ", totalDeep=" + totalDeep +
                ", totalLight=" + totalLight +
                '}';
    }
}
