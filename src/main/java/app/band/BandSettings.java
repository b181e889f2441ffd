/*
 * Reads and writes band settings as key-value preferences through SpUtils. Every call uses the
 * application context except setAutoLocationCityStatus, which takes the caller's context. Each
 * getter names its own preference key, and the integer getters also name a default; the interval
 * defaults come from the first entry of the matching interval list. Setters write to the same keys
 * the getters read, so a stored value wins over the default on the next read.
 */
package app.band;

import android.content.Context;

import com.elvanor.afit.base.BaseApplication;

import app.util3.SpUtils;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class BandSettings {
    public static final BandSettings INSTANCE = new BandSettings();
    /**
     * Heart-rate interval choices run from 30 to 120 in steps of 10, giving 30, 40, ..., 120 (ten
     * values); the first, 30, is the default.
     */
    public static final List<Integer> heartIntervals = CollectionsKt.toList(RangesKt.step(new IntRange(30, 120), 10));
    /**
     * Body-temperature interval choices are 30, 40, 50 and 60; getBodyTempTimingInterval defaults
     * to the first, 30.
     */
    public static final List<Integer> tempIntervals = CollectionsKt.toList(RangesKt.step(new IntRange(30, 60), 10));
    
    public final int getBodyTempTimingInterval() {
        return SpUtils.getInt(BaseApplication.Companion.getContext(), "band_setting_body_temp_timing_interval", tempIntervals.get(0));
    }
    
    public final int getHeartTimingInterval() {
        return SpUtils.getInt(BaseApplication.Companion.getContext(), "band_setting_heart_timing_interval", heartIntervals.get(0));
    }
    
    public final int getTimeMode() {
        // Falls back to 1 while no time mode has been stored.
        return SpUtils.getInt(BaseApplication.Companion.getContext(), "band_setting_time_mode", 1);
    }
    
    public final boolean isBodyTempTimingEnabled() {
        return SpUtils.getBoolean(BaseApplication.Companion.getContext(), "band_setting_body_temp_timing_switch");
    }
    
    public final boolean isBrightScreenEnabled() {
        return SpUtils.getBoolean(BaseApplication.Companion.getContext(), "band_bright_screen");
    }
    
    public final boolean isHeartTimingEnabled() {
        return SpUtils.getBoolean(BaseApplication.Companion.getContext(), "band_setting_heart_timing_switch");
    }

    public final void setBrightScreen(boolean enabled) {
        SpUtils.putBoolean(BaseApplication.Companion.getContext(), "band_bright_screen", enabled);
    }

    public final void setHeartTimingSwitch(boolean enabled) {
        SpUtils.putBoolean(BaseApplication.Companion.getContext(), "band_setting_heart_timing_switch", enabled);
    }

    public final void setHeartTimingInterval(int interval) {
        SpUtils.putInt(BaseApplication.Companion.getContext(), "band_setting_heart_timing_interval", interval);
    }

    public final void setFirmwareReleaseTime(String releaseTime) {
        SpUtils.putString(BaseApplication.Companion.getContext(), "band_setting_firmware_release_time", releaseTime);
    }

    public final void setFirmwareVersionName(String versionName) {
        SpUtils.putString(BaseApplication.Companion.getContext(), "band_setting_firmware_version_name", versionName);
    }

    public final boolean isAutoLocationCity() {
        return SpUtils.getBoolean(BaseApplication.Companion.getContext(), "band_setting_auto_location_city");
    }

    /**
     * Writes through the given context rather than the application context that isAutoLocationCity
     * reads with.
     */
    public final void setAutoLocationCityStatus(Context context, boolean status) {
        SpUtils.putBoolean(context, "band_setting_auto_location_city", status);
    }
}
