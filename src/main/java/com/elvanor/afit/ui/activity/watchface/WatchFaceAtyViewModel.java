/*
 * Holds the list of watch faces as LiveData. It starts with an empty list, so the first value any
 * observer reads is an empty list, not null.
 */
package com.elvanor.afit.ui.activity.watchface;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elvanor.afit.bean.FaceBean;

import java.util.ArrayList;
import java.util.List;

public final class WatchFaceAtyViewModel extends ViewModel {
    public final MutableLiveData<List<FaceBean>> faces;

    public WatchFaceAtyViewModel() {
        ArrayList it = new ArrayList<>();
        this.faces = new MutableLiveData<>(it);
    }
}
