/*
 * Serializable record of one sleep segment, holding its timestamp, duration, a type code and the
 * hex string of its source BLE data; toString prints every field for logging.
 */
package app.ble.history;

import java.io.Serializable;

public class DevMinuteSleepBean implements Serializable {
    public long date;//时间戳
    public int duration;//持续时长
    public int sleepType;//睡眠类型

    public String bleHexString;//来源的BLE数据十六进制字符串

    @Override
    public String toString() {
        return "DevMinuteSleepBean{" +
                "bleHexString='" + bleHexString + '\'' +
                ", date=" + date +
                ", duration=" + duration +
                ", sleepType=" + sleepType +
                '}';
    }
}
