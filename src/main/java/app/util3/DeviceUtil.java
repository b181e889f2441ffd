/*
 * Device and locale helpers that detect a Chinese display language, detect a MIUI build by reading
 * a system property, convert dp to pixels, derive a device identifier from build fields and the
 * serial number, and check whether any location provider is on. The methods are static and none
 * calls another.
 */
package app.util3;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.Locale;
import java.util.UUID;

import com.orhanobut.logger.Logger;

/**
 * 设备与语言环境相关的工具方法
 *
 */

public class DeviceUtil {

    public static Field cachedField;
    public static boolean enabled = true;

    public static boolean isChineseLocale() {
        Locale locale = null;
        // From API 26 the display-category default locale is used, which is the one that governs
        // the UI language.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            locale = Locale.getDefault(Locale.Category.DISPLAY);
        } else {
            locale = Locale.getDefault();
        }
        String language = locale.getLanguage();
        String country = locale.getCountry().toLowerCase();
        // Chinese and Portuguese codes get a region suffix such as zh-TW, while other languages
        // keep their bare code.
        if (language != null) {
            if ("zh".equals(language)) {
                if ("cn".equals(country)) {
                    language = "zh-CN";
                } else if ("tw".equals(country)) {
                    language = "zh-TW";
                } else if ("hk".equals(country)) {
                    language = "zh-HK";
                } else if ("mo".equals(country)) {
                    language = "zh-MO";
                } else if ("sg".equals(country)) {
                    language = "zh-SG";
                }
            } else if ("pt".equals(language)) {
                if ("br".equals(country)) {
                    language = "pt-BR";
                } else if ("pt".equals(country)) {
                    language = "pt-PT";
                }
            }
        }
        // Any language string containing "zh" returns true, so every Chinese locale counts
        // regardless of region, while Portuguese and all other languages return false.
        return  language.contains("zh") || (language.trim().equals("zh-CN")) || (language.trim().equals("zh-TW")) || (language.trim().equals("zh-HK")) || (language.trim().equals("zh-MO")) || (language.trim().equals("zh-SG"));
    }

    public static boolean isMiuiSystem() {
        String line = null;
        BufferedReader reader = null;
        try {
            // getprop prints an empty result when the property is unset, so a non-empty first line
            // means a MIUI version name exists.
            Process proc = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name");//一般内置终端 adb shell 然后输入getprop key , 可根据key查询对应的值。
            reader = new BufferedReader(new InputStreamReader(proc.getInputStream()), 1024);
            line = reader.readLine();
            reader.close();
        } catch (IOException ex) {
            // On failure, line stays null and the method returns false.
            Logger.e(ex, "DeviceUtil-getSystemProperty: ");
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ex) {
                    Logger.e(ex, "DeviceUtil-getSystemProperty: ");
                }
            }
        }
        return !TextUtils.isEmpty(line);
    }

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values, so 10 dp
        // at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) ((dp * density) + 0.5f);
    }

    /**
     * 通过硬件信息和序列号生成唯一ID
     */
    public static String getDeviceId() {
        // After the prefix comes one digit per build field, each being that field's length mod 10,
        // so a 7-character MODEL contributes 7.
        StringBuilder info = new StringBuilder("35");
        info.append(Build.BOARD.length() % 10)
                .append(Build.BRAND.length() % 10)
                .append(Build.CPU_ABI.length() % 10)
                .append(Build.DEVICE.length() % 10)
                .append(Build.DISPLAY.length() % 10)
                .append(Build.HOST.length() % 10)
                .append(Build.ID.length() % 10)
                .append(Build.MANUFACTURER.length() % 10)
                .append(Build.MODEL.length() % 10)
                .append(Build.PRODUCT.length() % 10)
                .append(Build.TAGS.length() % 10)
                .append(Build.TYPE.length() % 10)
                .append(Build.USER.length() % 10);

        String serial = null;
        String m_szDevIDShort = info.toString();
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                serial = Build.getSerial();
            } else {
                serial = Build.SERIAL;
            }
            // The UUID takes the digit string's hash as its high bits and the serial's hash as its
            // low bits. The same device therefore yields the same ID on every call while its build
            // values and serial stay unchanged.
            String myDeviceId = new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
            return myDeviceId;
        } catch (Exception exception) {
            String myDeviceId = new UUID(m_szDevIDShort.hashCode(), -905839116).toString();
            //使用硬件信息拼凑出来的15位号码
            return myDeviceId;
        }
    }

    public static final boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_network_enabled = false;
        boolean network_enabled = false;
        String networkProvider = "network";
        boolean result = false;
        // "network" and "gps" are the standard provider names, and either one being enabled is
        // enough.
        network_enabled = locationManager.isProviderEnabled(networkProvider);
        String managerProvider = "gps";
        gps_network_enabled = locationManager.isProviderEnabled(managerProvider);
        result = network_enabled || gps_network_enabled;
        return result;
    }

}
