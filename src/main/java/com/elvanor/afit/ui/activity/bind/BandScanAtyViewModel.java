/*
 * Holds two LiveData collections for a scan screen, both starting empty rather than null.
 */
package com.elvanor.afit.ui.activity.bind;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.band.WatchModel;
import com.band.sdk.ble.scan.device.bean.BleDevice;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class BandScanAtyViewModel extends ViewModel {
    public final MutableLiveData<List<WatchModel>> scanResultList = new MutableLiveData<>(new ArrayList<>());
    /**
     * The LinkedHashSet drops equal devices and keeps first-seen order; the field itself is not
     * final.
     */
    public MutableLiveData<Set<BleDevice>> bleDeviceList = new MutableLiveData<>(new LinkedHashSet<>());
}
