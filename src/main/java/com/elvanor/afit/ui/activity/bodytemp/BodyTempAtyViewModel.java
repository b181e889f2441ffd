/*
 * Keeps body-temperature screen state: right-button visibility starting true, and a date set to
 * the moment the view model is constructed.
 */
package com.elvanor.afit.ui.activity.bodytemp;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Date;

public final class BodyTempAtyViewModel extends ViewModel {
    public final MutableLiveData<Boolean> rightButtonVisible = new MutableLiveData<>(Boolean.TRUE);
    public final MutableLiveData<Date> date = new MutableLiveData<>(new Date());
}
