/*
 * Builds one settings row per instance, chosen by index. Index 0 builds about, 1 builds the step
 * goal and 2 builds profile info. Each is passed to a lazy value in MineViewModel, which calls
 * invoke once and keeps the result.
 */
package com.elvanor.afit.ui.fragment.mine;

import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.bean.SettingFuncItemBean;
import com.elvanor.hkfit.R;

import app.util.AppHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingItemFactory extends Lambda<SettingFuncItemBean> implements Function0<SettingFuncItemBean> {
    public static final SettingItemFactory ABOUT_ITEM = new SettingItemFactory(0);
    public static final SettingItemFactory GOAL_ITEM = new SettingItemFactory(1);
    public static final SettingItemFactory INFO_ITEM = new SettingItemFactory(2);
    /**
     * Selects which row invoke builds; it is fixed by the three shared instances below.
     */
    public final int index;

    @Override
    public final SettingFuncItemBean invoke() {
        int i = index;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                }
                return new SettingFuncItemBean(
                        R.string.fit_info_settings,
                        R.drawable.ic_setting_info,
                        "",
                        R.id.action_navigation_settings_to_profileActivity
                );
            }
            // The goal row's description is read from the stored step goal when invoke runs.
            // Because the lazy value runs invoke only once, later goal changes must reach the row
            // through setSettingDesc.
            return new SettingFuncItemBean(
                    R.string.fit_goal_settings,
                    R.drawable.ic_setting_goal,
                    AppHelper.getStepGoal() + BaseApplication.Companion.getContext().getString(R.string.fit_step),
                    R.id.action_navigation_settings_to_goalActivity
            );
        }
        return new SettingFuncItemBean(
                R.string.fit_about,
                R.drawable.ic_setting_about,
                "",
                R.id.action_navigation_settings_to_aboutActivity
        );
    }

    public SettingItemFactory(int index) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.index = index;
    }
}
