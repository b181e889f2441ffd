/*
 * Holds one flag for the sport screens, starting true, which SportActivity observes to update its
 * toolbar.
 */
package com.elvanor.afit.ui.activity.sport;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SportAtyViewModel extends ViewModel {
    public final MutableLiveData<Boolean> sportPageVisible = new MutableLiveData<>(true);
}
