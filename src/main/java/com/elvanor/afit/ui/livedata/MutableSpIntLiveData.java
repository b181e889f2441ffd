package com.elvanor.afit.ui.livedata;

import androidx.lifecycle.MutableLiveData;

import com.elvanor.afit.base.BaseApplication;

import app.util3.SpUtils;

/**
 * An int live data kept in the shared preferences under its key: it starts from the stored value
 * (or the default) and saveValue writes both.
 */
public class MutableSpIntLiveData extends MutableLiveData<Integer> {
    public final String spKey;

    public MutableSpIntLiveData(String spKey, int defaultValue) {
        // The stored value is read once here. Later writes to the same key through SpUtils do not
        // reach this live data.
        super(SpUtils.getInt(BaseApplication.Companion.getContext(), spKey, defaultValue));
        this.spKey = spKey;
    }

    public final void saveValue(int value) {
        // Preference first, then setValue, which must run on the main thread.
        SpUtils.putInt(BaseApplication.Companion.getContext(), spKey, value);
        setValue(value);
    }
}
