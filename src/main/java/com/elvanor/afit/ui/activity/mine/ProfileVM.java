/*
 * Holds the five profile values as LiveData. Each is created with a key string and a starting
 * value read from AppHelper when the view model is constructed. ProfileActivity observes them to
 * fill its rows, and PickerClickListener reads their current values to preselect picker positions.
 */
package com.elvanor.afit.ui.activity.mine;

import androidx.lifecycle.ViewModel;

import com.elvanor.afit.ui.livedata.MutableSpIntLiveData;
import com.elvanor.afit.ui.livedata.MutableSpLongLiveData;

import app.util.AppHelper;

public final class ProfileVM extends ViewModel {
    public final MutableSpLongLiveData birthdayLiveData;
    public final MutableSpIntLiveData genderLiveData;
    public final MutableSpIntLiveData heightLiveData;
    public final MutableSpIntLiveData stepLengthLiveData;
    public final MutableSpIntLiveData weightLiveData;


    public ProfileVM() {
        genderLiveData = new MutableSpIntLiveData("user_gender", AppHelper.getUserGender());
        heightLiveData = new MutableSpIntLiveData("user_height", AppHelper.getUserHeight());
        weightLiveData = new MutableSpIntLiveData("user_weight", AppHelper.getUserWeight());
        // Birthday uses the Long variant because it is stored as epoch milliseconds; the other
        // four values are ints.
        birthdayLiveData = new MutableSpLongLiveData("user_birthday", AppHelper.getBirthdayMillis());
        stepLengthLiveData = new MutableSpIntLiveData("user_step_length", AppHelper.getStepLength());
    }
}
