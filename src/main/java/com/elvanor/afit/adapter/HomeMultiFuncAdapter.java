/*
 * Drives the home screen's multi-type card list. The constructor registers thirteen item providers
 * covering date, binding, steps, sleep, heart rate, blood pressure, blood oxygen, sport, exercise,
 * body temperature and more. For each row the base adapter calls getItemType and hands the row to
 * the provider registered for that type.
 */
package com.elvanor.afit.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.elvanor.afit.adapter.homeprovider.BindProvider;
import com.elvanor.afit.adapter.homeprovider.BloodOxygenProvider;
import com.elvanor.afit.adapter.homeprovider.BloodPressureProvider;
import com.elvanor.afit.adapter.homeprovider.BodyTempProvider;
import com.elvanor.afit.adapter.homeprovider.BodyTempTimingProvider;
import com.elvanor.afit.adapter.homeprovider.DateProvider;
import com.elvanor.afit.adapter.homeprovider.ExerciseProvider;
import com.elvanor.afit.adapter.homeprovider.HeartRate24Provider;
import com.elvanor.afit.adapter.homeprovider.HeartRateProvider;
import com.elvanor.afit.adapter.homeprovider.MoreProvider;
import com.elvanor.afit.adapter.homeprovider.SleepProvider;
import com.elvanor.afit.adapter.homeprovider.SportProvider;
import com.elvanor.afit.adapter.homeprovider.StepProvider;
import com.elvanor.afit.bean.home.BaseHomeFuncBean;

import java.util.List;

public final class HomeMultiFuncAdapter extends BaseProviderMultiAdapter<BaseHomeFuncBean> {


    public HomeMultiFuncAdapter() {
        // Null data makes the base adapter start with an empty list until data is set.
        super(null);
        addItemProvider(new DateProvider());
        addItemProvider(new BindProvider());
        addItemProvider(new StepProvider());
        addItemProvider(new SleepProvider());
        addItemProvider(new HeartRate24Provider());
        addItemProvider(new HeartRateProvider());
        addItemProvider(new BloodPressureProvider());
        addItemProvider(new BloodOxygenProvider());
        addItemProvider(new SportProvider());
        addItemProvider(new MoreProvider());
        addItemProvider(new ExerciseProvider());
        addItemProvider(new BodyTempProvider());
        addItemProvider(new BodyTempTimingProvider());

    }

    /**
     * Each card's provider is picked by the bean's item type.
     */
    @Override
    protected int getItemType(List<? extends BaseHomeFuncBean> data, int position) {
        // The type comes straight from the bean, so every bean must carry a type that one of the
        // registered providers handles.
        return data.get(position).getItemType();
    }
}
