/*
 * Builds the entries of the settings screen. Each of five shared instances carries a type code,
 * and invoke turns that code into a SettingFuncItemBean holding a title string resource, an icon
 * drawable, a subtitle text and a navigation action id. SettingsViewModel wraps these instances in
 * Lazy holders, so each bean is created on first read. The subtitle is resolved through the
 * application instance when invoke runs, so the application must exist before any value is read.
 */
package com.elvanor.afit.ui.fragment.settings;

import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.bean.SettingFuncItemBean;
import com.elvanor.hkfit.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingItemFactory extends Lambda<SettingFuncItemBean> implements Function0<SettingFuncItemBean> {
    public static final SettingItemFactory alarmSetting = new SettingItemFactory(0);
    public static final SettingItemFactory watchFaceSetting = new SettingItemFactory(1);
    public static final SettingItemFactory msgSetting = new SettingItemFactory(2);
    public static final SettingItemFactory photoSetting = new SettingItemFactory(3);
    public static final SettingItemFactory otherSetting = new SettingItemFactory(4);
    /**
     * Picks the branch in invoke; only codes 0 to 4 are handled.
     */
    public final int type;

    public SettingItemFactory(int i) {
        super(0);
        this.type = i;
    }

    @Override
    public final SettingFuncItemBean invoke() {
        switch (this.type) {
            case 0:
                return new SettingFuncItemBean(R.string.fit_daily_alarm_clock, R.drawable.ic_setting_alarm_time, BaseApplication.Companion.getInstance().getString(R.string.fit_alarm_reminder), R.id.action_navigation_settings_to_bandAlarmActivity);
            case 1:
                // The watch face entry reads R.string.watch_face for both its title and its
                // subtitle.
                return new SettingFuncItemBean(R.string.watch_face, R.drawable.ic_setting_band_dial, BaseApplication.Companion.getInstance().getString(R.string.watch_face), R.id.action_navigation_settings_to_watchFaceActivity);
            case 2:
                return new SettingFuncItemBean(R.string.fit_msg_nitification, R.drawable.ic_setting_msg, BaseApplication.Companion.getInstance().getString(R.string.fit_msg_reminder), R.id.action_navigation_settings_to_msgSwitchActivity);
            case 3:
                return new SettingFuncItemBean(R.string.fit_take_pictures_remotely, R.drawable.ic_setting_photo, BaseApplication.Companion.getInstance().getString(R.string.fit_take_photo_reminder), R.id.action_navigation_settings_to_cameraXActivity);
            case 4:
                return new SettingFuncItemBean(R.string.fit_other_settings, R.drawable.ic_setting_setting, BaseApplication.Companion.getInstance().getString(R.string.fit_more_setting_reminder), R.id.action_navigation_settings_to_otherSettingActivity);
            default:
                // throw null raises a NullPointerException, so an instance built with any code
                // outside 0 to 4 fails on its first invoke.
                throw null;
        }
    }
}
