/*
 * Holds exercise screen state as LiveData: the measure type starts at 0, the last training date at
 * creation time, and right-button visibility at true.
 */
package com.elvanor.afit.ui.activity.exercise;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Date;

public final class ExerciseVM extends ViewModel {
    public final MutableLiveData<Integer> measureDataType = new MutableLiveData<Integer>(0);
    public final MutableLiveData<Date> lastTrainingDate = new MutableLiveData<>(new Date());
    public final MutableLiveData<Boolean> rightButtonVisible = new MutableLiveData<Boolean>(true);
}
