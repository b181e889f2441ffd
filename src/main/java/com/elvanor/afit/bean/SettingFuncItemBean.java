/*
 * Describes one row of the settings list: a title string resource, an icon drawable, a description
 * text and a navigation action id. All fields are public and mutable, but the only setter is for
 * the description.
 */
package com.elvanor.afit.bean;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

public class SettingFuncItemBean {

    /**
     * Marker value for settingNavigationActionId. Generated resource ids are positive, so -1
     * cannot clash with a real id.
     */
    public static final int ACTION_NULL = -1;

    @DrawableRes
    public int settingIconResId;
    @StringRes
    public int settingTitleResId;
    public String settingDesc;
    @IdRes
    public int settingNavigationActionId;

    /**
     * The parameter order is title, icon, description, action, so the icon comes after the title
     * even though its field is declared first.
     */
    public SettingFuncItemBean(@StringRes int settingTitleResId, @DrawableRes int settingIconResId, String settingDesc,
                               @IdRes int settingNavigationActionId) {
        this.settingTitleResId = settingTitleResId;
        this.settingIconResId = settingIconResId;
        this.settingDesc = settingDesc;
        this.settingNavigationActionId = settingNavigationActionId;
    }

    public String getSettingDesc() {
        return settingDesc;
    }

    public int getSettingIconResId() {
        return settingIconResId;
    }

    public int getSettingNavigationActionId() {
        return settingNavigationActionId;
    }

    public int getSettingTitleResId() {
        return settingTitleResId;
    }

    public void setSettingDesc(String settingDesc) {
        this.settingDesc = settingDesc;
    }
}
