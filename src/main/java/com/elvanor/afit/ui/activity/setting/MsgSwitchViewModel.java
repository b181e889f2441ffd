/*
 * Empty ViewModel with no state or logic; MsgSwitchActivity obtains it but does nothing with it.
 */
package com.elvanor.afit.ui.activity.setting;

import androidx.lifecycle.ViewModel;

public final class MsgSwitchViewModel extends ViewModel {
    public MsgSwitchViewModel() {
    }
}
