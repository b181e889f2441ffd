/*
 * Logs a message at debug level with a tag built from one stack frame in the calling chain. The
 * tag gives the simple class name, method name and line number, for example BleScanner.run(L:633).
 */
package ble.debug;

import android.text.TextUtils;
import android.util.Log;

public class DebugLog {

    public static void print(String log) {
        // 调用者的栈帧
        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[4];
        String className = stackTraceElement.getClassName();
        className = className.substring(className.lastIndexOf(".") + 1);
        String tag = String.format("%s.%s(L:%d)", className, stackTraceElement.getMethodName(), stackTraceElement.getLineNumber());
        String tagPrefix = !TextUtils.isEmpty("") ? "" + ":" + tag : tag;
        Log.d(tagPrefix, log);
    }
}
