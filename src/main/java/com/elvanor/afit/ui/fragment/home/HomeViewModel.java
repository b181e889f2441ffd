/*
 * Feeds the home screen's card list. getHomeFuncList assembles the cards in display order, and the
 * loaders later fill those same bean instances in place. Database reads run on RxJava's io
 * scheduler. The sleep and latest-reading loaders switch back to the main thread before touching
 * beans or LiveData, while loadHeartRateSegments updates its bean from io. After an update, a
 * RxBus post on APP_HOME_LIST_ADAPTER_NOTIFY_DATA__INT carries the index of the changed card. The
 * health cards shown depend on a bound band address and the flags in BandFunctions.table, so
 * requestFuncList only affects them if it runs before getHomeFuncList.
 */
package com.elvanor.afit.ui.fragment.home;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.bean.home.BaseHomeFuncBean;
import com.elvanor.afit.bean.home.HomeBindBean;
import com.elvanor.afit.bean.home.HomeBloodOxygenBean;
import com.elvanor.afit.bean.home.HomeBloodPressureBean;
import com.elvanor.afit.bean.home.HomeBodyTempBean;
import com.elvanor.afit.bean.home.HomeBodyTempTimingBean;
import com.elvanor.afit.bean.home.HomeDateBean;
import com.elvanor.afit.bean.home.HomeHeartRate24Bean;
import com.elvanor.afit.bean.home.HomeHeartRateBean;
import com.elvanor.afit.bean.home.HomeSleepBean;
import com.elvanor.afit.bean.home.HomeMoreBean;
import com.elvanor.afit.bean.home.HomeSportBean;
import com.elvanor.afit.bean.home.HomeStepBean;
import com.elvanor.afit.db.BandFunctionTable;
import com.elvanor.afit.db.BloodDataTable;
import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.db.HrDataTable;
import com.elvanor.afit.db.OxDataTable;
import com.elvanor.afit.db.SleepDataTable;
import com.elvanor.basic.IBaseBand;
import com.elvanor.hkfit.R;

import app.band.BandFunctions;
import app.band.BandSettings;
import app.ble.history.DevMinuteSleepBean;
import app.ble.history.HistoryCounter;
import app.ble.notify.RxBus;
import app.chart.model.Segment;
import app.home.observer.HomeBodyTempLastObserver;
import app.home.observer.HomeBodyTempTimingObserver;
import app.home.observer.HomeSportObserver;
import app.home.observer.HomeStepObserver;
import app.util3.ListUtils;
import app.util.AppHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeViewModel extends ViewModel {

    /**
     * Each card bean sits in a Kotlin Lazy, so it is built on the first getValue() and that
     * instance is returned afterwards. Because loaders mutate that instance, a card already in the
     * list sees their updates without being re-added.
     */
    public final Lazy dateBean$delegate = kotlin.LazyKt.lazy(DateBeanInitializer.INSTANCE);

    public final Lazy stepBean$delegate = kotlin.LazyKt.lazy(StepBeanInitializer.INSTANCE);

    public final Lazy sleepBean$delegate = kotlin.LazyKt.lazy(SleepBeanInitializer.INSTANCE);

    public final Lazy sportBean$delegate = kotlin.LazyKt.lazy(SportBeanInitializer.INSTANCE);

    /**
     * These four have no typed getter, so getHomeFuncList calls getValue() and casts the result
     * itself.
     */
    public final Lazy bodyTempBean = kotlin.LazyKt.lazy(BodyTempInitializer.INSTANCE);

    public final Lazy bloodPressureBean = kotlin.LazyKt.lazy(BloodPressureInitializer.INSTANCE);

    public final Lazy bloodOxygenBean = kotlin.LazyKt.lazy(BloodOxygenInitializer.INSTANCE);

    public final Lazy heartRateBean = kotlin.LazyKt.lazy(HeartRateBeanInitializer.INSTANCE);

    /**
     * Uses an inner-class instance rather than a singleton because the initializer needs
     * HomeViewModel.this to build its slot list.
     */
    public final Lazy heartRate24Bean$delegate = kotlin.LazyKt.lazy(new HeartRate24Initializer());
    /**
     * Built eagerly, unlike the other cards, with 144 zeroed slots. getHomeFuncList adds this
     * exact instance, and getTempTimingData exposes its list.
     */
    public final HomeBodyTempTimingBean bodyTempTimingBean = new HomeBodyTempTimingBean(12, new Date(), 0, createEmptyHeartRateList());

    /**
     * Hold the latest rows, set on the main thread by loadBloodData, loadOxData and loadHrData.
     */
    public MutableLiveData<BloodDataTable> bloodDataLiveData  = new MutableLiveData<>();
    public MutableLiveData<OxDataTable> oxDataLiveData = new MutableLiveData<>();
    public MutableLiveData<HrDataTable> hrDataLiveData = new MutableLiveData<>();

    /**
     * Order is fixed: date, a bind card only when no band is bound, step, sleep, sport, then
     * supported health cards, and always more last. For a bound band that supports everything,
     * with both timing settings on, the result is eleven cards: date, step, sleep, sport, heart
     * rate, 24h heart rate, blood pressure, blood oxygen, body temp, temp timing and more.
     */
    public final List<BaseHomeFuncBean> getHomeFuncList() {
        // Fired and not awaited, so the list is returned before these observers run.
        Observable.just(1)
                .observeOn(Schedulers.io())
                .subscribe(new HomeStepObserver(this));
        Observable.just(1)
                .observeOn(Schedulers.io())
                .subscribe(new HomeSportObserver(this));
        // Fills the sleep bean asynchronously and posts notify index 0 once it is done.
        loadSleepData();
        // This one flag decides both whether the bind card appears and whether any health
        // capability is checked.
        boolean hasBandAddress = AppHelper.isValidString(AppHelper.getBandMacAddress());
        ArrayList<BaseHomeFuncBean> homeList = new ArrayList<>();
        homeList.add(getDateBean());

        if (!hasBandAddress) {
            homeList.add(new HomeBindBean(8, new Date()));
        }
        homeList.add(getStepBean());
        // The list holds the same instance, so setting text after add still shows. Re-reading the
        // goal on each call picks up changes the initializer only saw once.
        getStepBean().setDesc(String.valueOf(AppHelper.getStepGoal()));
        homeList.add(getSleepBean());
        homeList.add(getSportBean());
        if (hasBandAddress) {
            // Dereferenced without a null check, so when an address is bound this static table
            // must already be set.
            BandFunctionTable table = BandFunctions.table;
            if (table.getIsSupportHr()) {
                homeList.add((HomeHeartRateBean) heartRateBean.getValue());
                // Each supported measurement posts its own code on BAND_NOTIFY_DATA__INTEGER: 2
                // for heart rate, 4 for blood pressure and 3 for blood oxygen.
                RxBus.getInstance().post("BAND_NOTIFY_DATA__INTEGER", 2);
                // Needs both the band capability and the user setting. Loading starts before the
                // card is added, and its values arrive later through notify index 2.
                if (table.getIsSupportHrTiming() && BandSettings.INSTANCE.isHeartTimingEnabled()) {
                    loadHeartRateSegments();
                    homeList.add(getHeartRate24Bean());
                }
            }
            if (table.getIsSupportBlood()) {
                homeList.add((HomeBloodPressureBean) bloodPressureBean.getValue());
                RxBus.getInstance().post("BAND_NOTIFY_DATA__INTEGER", 4);
            }
            if (table.getIsSupportOx()) {
                homeList.add((HomeBloodOxygenBean) bloodOxygenBean.getValue());
                RxBus.getInstance().post("BAND_NOTIFY_DATA__INTEGER", 3);
            }
            if (table.getIsSupportTemperature()) {
                Observable.just(1)
                        .observeOn(Schedulers.io())
                        .subscribe(HomeBodyTempLastObserver.INSTANCE);
                homeList.add((HomeBodyTempBean) bodyTempBean.getValue());
                if (table.getIsSupportTemperatureTiming() && BandSettings.INSTANCE.isBodyTempTimingEnabled()) {
                    Observable.just(1)
                            .observeOn(Schedulers.io())
                            .subscribe(new HomeBodyTempTimingObserver(this));
                    homeList.add(bodyTempTimingBean);
                }
            }
        }
        // Always appended, whatever the binding or capabilities.
        homeList.add(new HomeMoreBean(9, new Date()));
        return homeList;
    }

    public final HomeSportBean getSportBean() {
        return (HomeSportBean) sportBean$delegate.getValue();
    }

    public final HomeHeartRate24Bean getHeartRate24Bean() {
        return (HomeHeartRate24Bean) heartRate24Bean$delegate.getValue();
    }

    public final HomeDateBean getDateBean() {
        return (HomeDateBean) dateBean$delegate.getValue();
    }

    public final HomeSleepBean getSleepBean() {
        return (HomeSleepBean) sleepBean$delegate.getValue();
    }

    public final HomeStepBean getStepBean() {
        return (HomeStepBean) stepBean$delegate.getValue();
    }

    /**
     * Fills the 24-hour heart-rate card from today's rows. Each reading goes into the ten-minute
     * slot of its time of day, and the card number is the rounded mean of all readings. For
     * example, rows at 08:05 with 72 and 08:25 with 80 land in slots 48 and 50, and the mean is
     * rint(152/2) = 76. Two rows in one slot leave the one iterated last in the chart, but both
     * count toward the mean. With no rows, nothing changes and nothing is posted.
     */
    public final void loadHeartRateSegments() {
        Observable.just(1)
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) {
                        List<HrDataTable> list = DBHelper.getInstance().getHeartRateTablesByDate(new Date(), true);
                        if (!ListUtils.isEmpty(list)) {
                            ArrayList<Float> segments = HomeViewModel.this.createEmptyHeartRateList();
                            float sum = 0.0F;
                            for (HrDataTable it : list) {
                                // getDate() is in seconds, hence the ×1000. Slot index minutes/10
                                // must stay below 144, so minutesOfDay must return less than 1440
                                // or set() throws.
                                int minutes = AppHelper.minutesOfDay(new Date(it.getDate() * 1000));
                                // one slot per ten minutes of the day
                                int segmentPos = minutes / 10;
                                String numStr = it.getNumber();
                                // A non-numeric string throws here, and since this subscribe has
                                // no error consumer, RxJava hands the failure to its global error
                                // handler.
                                float cur = Float.parseFloat(numStr);
                                segments.set(segmentPos, cur);
                                sum += cur;
                            }
                            // Math.rint rounds half to even, so a mean of 75.5 gives 76 and 76.5
                            // also gives 76.
                            int avg = (int) (float) Math.rint(sum / list.size());
                            HomeViewModel.this.getHeartRate24Bean().setNum(avg);
                            HomeViewModel.this.getHeartRate24Bean().setData(segments);
                            RxBus.getInstance().post("APP_HOME_LIST_ADAPTER_NOTIFY_DATA__INT", 2);
                        }
                    }
                });
    }

    /**
     * Reads today's sleep row on io through SleepDataLoader. On the main thread it turns the row
     * into chart segments plus a total duration on the sleep bean, and posts notify index 0 on
     * both the empty and the filled path.
     */
    public final void loadSleepData() {
        // Created fresh on each call and handed to the bean whole, so a reload replaces the
        // segments rather than appending to them.
        List mSegments = new ArrayList();
        Observable.just(1)
                .observeOn(Schedulers.io())
                .map(SleepDataLoader.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SleepDataTable>() {
                    @Override
                    public void accept(SleepDataTable it ) {
                        com.orhanobut.logger.Logger.d("findSleepDataByDay : " + it);

                        // An empty hex string, or one starting with 95FFFF, counts as no sleep:
                        // segments are cleared and both numbers are zeroed.
                        if (TextUtils.isEmpty(it.getBleHexStr()) ||
                                it.getBleHexStr().startsWith("95FFFF")) {
                            HomeViewModel.this.getSleepBean().setSegments(new ArrayList<Segment>());
                            HomeViewModel.this.getSleepBean().setNum(0);
                            HomeViewModel.this.getSleepBean().setNum1(0);
                            RxBus.getInstance().post(
                                    "APP_HOME_LIST_ADAPTER_NOTIFY_DATA__INT", 0);
                            return;
                        }
                        Context context = BaseApplication.Companion.getContext();
                        int color;
                        List list = HistoryCounter.parseSleepData(it.getBleHexStr());
                        for (DevMinuteSleepBean minuteSleepBean: (ArrayList<DevMinuteSleepBean>)list) {
                            // Every block starts with the light color. Type 1 switches to restful
                            // and type 3 to awake, while type 2 and any other type keep light.
                            color = R.color.color_light;
                            int colorStatic = ContextCompat.getColor(context, color);
                            switch (minuteSleepBean.sleepType) {
                                case 1:
                                    color = R.color.color_restful;
                                    colorStatic = ContextCompat.getColor(context, color);
                                    break;
                                case 2:
                                    colorStatic = ContextCompat.getColor(context, color);
                                    break;
                                case 3:
                                    color = R.color.color_awake;
                                    colorStatic = ContextCompat.getColor(context, color);
                                    break;
                                default:
                                    break;
                            }
                            // Start and end are in seconds, with duration in minutes times 60. The
                            // label is the start as HH:mm in the device's default time zone,
                            // because the SimpleDateFormat is given no zone.
                            mSegments.add(new Segment(minuteSleepBean.date,
                                    minuteSleepBean.date + minuteSleepBean.duration * 60,
                                    new SimpleDateFormat("HH:mm", Locale.US)
                                            .format(minuteSleepBean.date * 1000), colorStatic));
                        }
                        HomeViewModel.this.getSleepBean().setSegments(mSegments);
                        // The total adds awake, light and deep, then splits by 60: num1 gets the
                        // quotient and num the remainder. For example, 30 + 240 + 95 = 365 gives
                        // num1 = 6 and num = 5.
                        int sleepTime = it.getTotalAwake() + it.getTotalLight();
                        int sleepTime2 = sleepTime + it.getTotalDeep();
                        HomeViewModel.this.getSleepBean().setNum1(sleepTime2 / 60);
                        HomeViewModel.this.getSleepBean().setNum(sleepTime2 % 60);
                        RxBus.getInstance().post("APP_HOME_LIST_ADAPTER_NOTIFY_DATA__INT", 0);
                    }
                }, SleepDataErrorLogger.INSTANCE);
    }

    /**
     * Posts the newest blood-pressure row to bloodDataLiveData on the main thread. RxJava 3's map
     * signals an error on a null result, so a missing row reaches BloodDataErrorLogger instead of
     * this consumer.
     */
    public final void loadBloodData() {
        Observable.just(1)
                .observeOn(Schedulers.io())
                .map(BloodDataLoader.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BloodDataTable>() {
                    @Override
                    public void accept(BloodDataTable bloodDataTable ) {
                        com.orhanobut.logger.Logger.d("BloodPressureModel bloodDataTable = " + bloodDataTable);
                        if (bloodDataTable != null) {
                            bloodDataLiveData.setValue(bloodDataTable);
                        }
                    }
                }, BloodDataErrorLogger.INSTANCE);
    }

    /**
     * Same pipeline as loadBloodData but with no null check. Under RxJava 3, a null row from
     * OxDataLoader becomes an error handled by OxDataErrorLogger.
     */
    public final void loadOxData() {
        Observable.just(1)
                .observeOn(Schedulers.io())
                .map(OxDataLoader.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OxDataTable>() {
                    @Override
                    public void accept(OxDataTable oxDataTable ) {
                        com.orhanobut.logger.Logger.d("BloodOxygenModel OxDataTable = " + oxDataTable);
                        oxDataLiveData.setValue(oxDataTable);
                    }
                }, OxDataErrorLogger.INSTANCE);
    }

    /**
     * Posts the row from HrDataLoader to hrDataLiveData on the main thread, and failures go to
     * HrDataErrorLogger.
     */
    public final void loadHrData() {
        Observable.just(1)
                .observeOn(Schedulers.io())
                .map(HrDataLoader.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HrDataTable>() {
                    @Override
                    public void accept(HrDataTable hrDataTable ) {
                        com.orhanobut.logger.Logger.d("HeartRateViewModel hrDataTable = " + hrDataTable);
                        if (hrDataTable != null) {
                            hrDataLiveData.setValue(hrDataTable);
                        }
                    }
                }, HrDataErrorLogger.INSTANCE);
    }

    /**
     * The body temperature timing card's 144 slots, filled in place by the timing observer.
     */
    public final ArrayList<Float> getTempTimingData() {
        return bodyTempTimingBean.getData();
    }

    /**
     * After a sync completes: reloads today's steps and sleep from the database.
     */
    public final void refreshList() {
        // Reloads only steps and sleep; sport and the health cards keep their current values.
        Observable.just(1)
                .observeOn(Schedulers.io())
                .subscribe(new HomeStepObserver(this));
        loadSleepData();
    }

    /**
     * Asks the band for its device info and settings.
     */
    public final void requestDeviceInfo() {
        // When BaseApplication.baseBand is null, the request is silently skipped.
        IBaseBand band = BaseApplication.baseBand;
        if (band != null) {
            band.getDeviceShowData();
        }
    }

    /**
     * Reloads the bound band's function table from the database into BandFunctions.
     */
    public final void requestFuncList() {
        String mac = AppHelper.getBandMacAddress();
        if (AppHelper.isValidString(mac)) {
            // If no row exists for this MAC, the previous BandFunctions.table stays in place for
            // getHomeFuncList to read.
            BandFunctionTable table = DBHelper.getInstance().getBandFunctionTable(mac);
            if (table != null) {
                BandFunctions.table = table;
            }
        }
    }

    /**
     * Reloads the latest heart rate, blood pressure and blood oxygen rows.
     */
    public final void updateStatus() {
        // These are three independent pipelines, so their LiveData updates can arrive in any
        // order.
        loadHrData();
        loadBloodData();
        loadOxData();
    }

    /**
     * 144 slots are 24 hours times six ten-minute slots. Each caller gets its own list, so the
     * heart-rate and temperature cards never share storage.
     */
    public final ArrayList<Float> createEmptyHeartRateList() {
        ArrayList<Float> ts = new ArrayList<>(144);
        for (int i = 0; i < 144; i++) {
            ts.add(0f);
        }
        return ts;
    }

    /**
     * An inner (non-static) class so that invoke can reach createEmptyHeartRateList on the
     * enclosing view model.
     */
    private final class HeartRate24Initializer extends Lambda<HomeHeartRate24Bean> implements Function0<HomeHeartRate24Bean> {
        HeartRate24Initializer() {
            super(0);
        }

        @Override
        public HomeHeartRate24Bean invoke() {
            return new HomeHeartRate24Bean(2, new Date(), 0, HomeViewModel.this.createEmptyHeartRateList());
        }
    }
}
