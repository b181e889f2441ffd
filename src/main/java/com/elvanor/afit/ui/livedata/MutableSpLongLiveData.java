package com.elvanor.afit.ui.livedata;

import androidx.lifecycle.MutableLiveData;

import com.elvanor.afit.base.BaseApplication;

import app.util3.SpUtils;

/**
 * A long live data kept in the shared preferences under its key: it starts from the stored value
 * (or the default) and saveValue writes both.
 */
public class MutableSpLongLiveData extends MutableLiveData<Long> {
    public final String spKey;

    public MutableSpLongLiveData(String spKey, long defaultValue) {
        // The stored value is read once here. Later writes to the same key through SpUtils do not
        // reach this live data.
        super(SpUtils.getLong(BaseApplication.Companion.getContext(), spKey, defaultValue));
        this.spKey = spKey;
    }

    public final void saveValue(long value) {
        // Preference first, then setValue, which must run on the main thread.
        SpUtils.putLong(BaseApplication.Companion.getContext(), spKey, value);
        setValue(value);
    }
}
