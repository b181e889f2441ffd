/*
 * Single shared holder for a DevDialInfoBean and a DialInfoListener; both start null until
 * assigned.
 */
package ble.dial;

import com.elvanor.sdk.lib_hk.blemodule.bean.DevDialInfoBean;

public class DialInfoHolder {
    public static final DialInfoHolder instance = new DialInfoHolder();
    public DevDialInfoBean dialInfo;
    public DialInfoListener listener;
    public interface DialInfoListener {
        public void onDialInfo(DevDialInfoBean info);
    }
}
