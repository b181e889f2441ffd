/*
 * Holds state for the heart-rate screen: a loading flag that starts as true and a selected history
 * record, empty until set.
 */
package com.elvanor.afit.ui.activity.heartrate;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elvanor.afit.db.HrDataTable;

public final class HeartRateAtyViewModel extends ViewModel {
   public final MutableLiveData<Boolean> loadingState = new MutableLiveData(true);

   public final MutableLiveData<HrDataTable> selectHrHistoryBean = new MutableLiveData();
}
