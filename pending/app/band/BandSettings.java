package app.band;

import com.elvanor.afit.base.BaseApplication;

import app.util3.SpUtils;

import java.util.List;

import r.p.e;
import r.u.i;
import r.u.m;

public final class BandSettings {
    public static final BandSettings INSTANCE = new BandSettings();
    public static final List<Integer> heartIntervals = e.q(m.d(new i(30, 120), 10));
    public static final List<Integer> tempIntervals = e.q(m.d(new i(30, 60), 10));
    
    public final int getBodyTempTimingInterval() {
        return SpUtils.getInt(BaseApplication.Companion.getContext(), "band_setting_body_temp_timing_interval", tempIntervals.get(0));
    }
    
    public final int getHeartTimingInterval() {
        return SpUtils.getInt(BaseApplication.Companion.getContext(), "band_setting_heart_timing_interval", heartIntervals.get(0));
    }
    
    public final int getTimeMode() {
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
}
