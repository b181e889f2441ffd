package app.common;

import com.elvanor.afit.base.BaseApplication;

public class AppConfig {
    /**
     * Read once when the class loads, so the application context has to exist before AppConfig is
     * first touched.
     */
    public static final String PACKAGE_NAME = BaseApplication.Companion.getContext().getPackageName();

    // This build is the "hkfit" flavor
    public static boolean isHkfitFlavor() {
        if ("hkfit" == "hkfit") return true;
        else return false;
    }
    public static boolean isWkfitFlavor() {
        if ("hkfit" == "wkfit") return true;
        else return false;
    }
    // hkfit bands report measure start/stop themselves; the wkfit flavor stops a measure on a timer
    public static boolean isTimedMeasure() {
        return isWkfitFlavor();
    }
    // hkfit keeps one heart-rate point per ten minutes, wkfit one per five
    public static boolean isLongSampleInterval() {
        return isHkfitFlavor();
    }
}
