/*
 * toString always returns the fixed text BleTask{request=null, uuid=null, data=null}, whatever the
 * object holds.
 */
package ble.conn;

import java.util.Arrays;

public class BleTask {
    @Override
    public String toString() {
        return "BleTask{" +
                "request=" + null +
                ", uuid=" + null +
                ", data=" + Arrays.toString((byte[]) null) +
                "}";
    }
}
