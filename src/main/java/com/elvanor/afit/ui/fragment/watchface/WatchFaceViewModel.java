/*
 * Keeps the watch face list alive across configuration changes and starts it as an empty list, so
 * observers never get null.
 */
package com.elvanor.afit.ui.fragment.watchface;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elvanor.afit.bean.WatchFaceModel;

import java.util.ArrayList;
import java.util.List;

/** Holds the preset watch faces shown by WatchFaceFragment. */
public final class WatchFaceViewModel extends ViewModel {
    public final MutableLiveData<List<WatchFaceModel>> faces = new MutableLiveData<>(new ArrayList<>());
}
