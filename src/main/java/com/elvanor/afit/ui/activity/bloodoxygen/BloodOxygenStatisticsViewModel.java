/*
 * Keeps blood-oxygen screen state: right-button visibility, starting true, and an OxDataTable
 * value that stays null until one is set.
 */
package com.elvanor.afit.ui.activity.bloodoxygen;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elvanor.afit.db.OxDataTable;

public final class BloodOxygenStatisticsViewModel extends ViewModel {
    public final MutableLiveData<Boolean> rightButtonVisible = new MutableLiveData<>(Boolean.TRUE);
    public final MutableLiveData<OxDataTable> oxData = new MutableLiveData<>();
}
