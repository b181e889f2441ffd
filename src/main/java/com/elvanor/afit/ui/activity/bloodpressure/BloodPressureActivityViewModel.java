/*
 * Keeps blood-pressure screen state: right-button visibility starting true, and a BloodDataTable
 * LiveData with no initial value until one is set.
 */
package com.elvanor.afit.ui.activity.bloodpressure;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elvanor.afit.db.BloodDataTable;

public final class BloodPressureActivityViewModel extends ViewModel {
    public final MutableLiveData<Boolean> rightButtonVisible = new MutableLiveData<>(Boolean.TRUE);
    public final MutableLiveData<BloodDataTable> bloodData = new MutableLiveData<>();
}
