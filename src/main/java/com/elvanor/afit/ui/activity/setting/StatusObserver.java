/*
 * Copies the heart-rate and body-temperature timing flags from the view model onto the two
 * switches of the settings screen; type 0 targets switchFirst and type 1 switchSecond, and obj
 * must be an OtherSettingActivity.
 */
package com.elvanor.afit.ui.activity.setting;

import androidx.lifecycle.Observer;

import com.kyleduo.switchbutton.SwitchButton;

public final class StatusObserver<T> implements Observer {
    public final int type;
    public final Object obj;

    public StatusObserver(int type, Object obj) {
        this.type = type;
        this.obj = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                Boolean bool = (Boolean)obj;
                SwitchButton switchButton = ((OtherSettingActivity)this.obj).getBinding().switchFirst;
                // setCheckedNoEvent changes the switch without notifying its change listener, so a
                // live data update does not start TimingSwitchListener and its picker or save.
                switchButton.setCheckedNoEvent(bool);
                return;
            case 1:
                Boolean bool2 = (Boolean)obj;
                SwitchButton switchButton2 = ((OtherSettingActivity)this.obj).getBinding().switchSecond;
                switchButton2.setCheckedNoEvent(bool2);
                return;
            default:
                // Any other type throws a NullPointerException on the first update.
                throw null;
        }
    }
}
