/*
 * Drives the blood pressure measuring screen. It shows the latest or a selected reading, a bar
 * chart of recent readings, and a button that starts or stops a measurement on the connected band.
 * initData must run before initView, because initView registers LiveData observers on the
 * fragment-scoped model that initData obtains, plus one on the view model shared with the host
 * activity. onResume asks the fragment model to load the last reading and the week's bar entries
 * unless a reading selected in the activity has turned needsReload off. Start and stop responses
 * arrive as RxBus topics subscribed in onStart, and a timed measurement holds a 30-second timer
 * that onDestroy disposes.
 */
package com.elvanor.afit.ui.fragment.bloodpressure;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ble.sync.DevMeasureUtil;
import app.ble.notify.RxBus;
import app.ble.notify.RxManager;
import app.common.AppConfig;
import app.ui.measure.pressure.BloodPressureObserver;
import app.ui.measure.pressure.PressureStopObserver;
import app.wear.core.widget.chart.BloodPressureXAxisFormatter;
import app.view.chart.CustomXAxisRenderer;

import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.base.BaseFragment;
import com.elvanor.afit.databinding.FragmentBloodPressureMeasureBinding;
import com.elvanor.afit.ui.activity.bloodpressure.BloodPressureActivityViewModel;
import com.elvanor.afit.widget.chart.CustomBarChart;
import com.elvanor.basic.IBaseBand;
import com.elvanor.hkfit.R;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import unnamed.BloodPressureConsumer;

/**
 * Binds the blood pressure measure layout; getBinding and viewLifecycleHelper come from
 * BaseFragment.
 */
public final class BloodPressureFragment extends BaseFragment<FragmentBloodPressureMeasureBinding> {

    /**
     * Pending auto-stop timer of a timed measurement; null until the first timed start, disposed
     * on a manual stop and in onDestroy.
     */
    public Disposable timerDisposable;

    /**
     * Fragment-scoped model holding the last reading, the chart entries and the measuring flag;
     * set in initData and read through getViewModel, which throws while it is still null.
     */
    public BloodPressureModel viewModel;
    /**
     * Resolves BloodPressureActivityViewModel from the host activity's store and factory, so this
     * fragment and the activity share one instance; the lookup happens on the first getValue call.
     */
    public final Lazy activityViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BloodPressureActivityViewModel.class), new RequireActivityViewModelStore(this), new RequireActivityViewModelFactory(this));
    /**
     * Starts true so the first onResume loads data; observer type 1 clears it when the activity
     * publishes a selected reading, so later resumes keep that reading instead of reloading the
     * latest.
     */
    public boolean needsReload = true;


    @Override
    public FragmentBloodPressureMeasureBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        FragmentBloodPressureMeasureBinding inflate = FragmentBloodPressureMeasureBinding.inflate(inflater, container, false);
        return inflate;
    }

    @Override
    public void initData() {
        // Providing from this fragment scopes the model to the fragment, so it survives
        // configuration changes but is not shared with the activity.
        ViewModel viewModel = new ViewModelProvider(this).get(BloodPressureModel.class);
        this.viewModel = (BloodPressureModel) viewModel;
    }

    @Override
    public void initView() {
        ((BloodPressureActivityViewModel) activityViewModelLazy.getValue()).rightButtonVisible.setValue(true);
        BloodPressureModel bloodPressureModel = viewModel;
        if (bloodPressureModel != null) {
            // Type 0 fills the reading panel whenever the model publishes a new last reading; the
            // activity's bloodData, observed just below with type 1, does the same for a selected
            // reading and also clears needsReload.
            bloodPressureModel.lastBloodData.observe(getViewLifecycleOwner(), new com.elvanor.afit.ui.fragment.bloodpressure.BloodPressureObserver(0, this));
            viewModel.barEntries.observe(getViewLifecycleOwner(), new Observer() {
                @Override
                public void onChanged(Object o) {
                    List it = (List) o;
                    // Rebuilds the whole chart on each change of barEntries; the same list is both
                    // the bar data and the source of the x-axis labels.
                    CustomBarChart customBarChart = ((FragmentBloodPressureMeasureBinding) BloodPressureFragment.this.getBinding()).last7TimesBloodPressureTrendChart;
                    BloodPressureFragment.getViewModel(BloodPressureFragment.this);
                    ArrayList<Integer> arrayList = new ArrayList<>();
                    // BarDataSet cycles its colour list by entry index, so bars alternate between
                    // these two, e.g. entries 0, 2 and 4 get the first colour and 1, 3 and 5 the
                    // second.
                    arrayList.add(ContextCompat.getColor(BaseApplication.Companion.getContext(), R.color.color_blood_pressure));
                    arrayList.add(ContextCompat.getColor(BaseApplication.Companion.getContext(), R.color.color_blood_pressure_measure_bg));
                    // Caps value-label drawing to charts showing seven or fewer entries.
                    customBarChart.setMaxVisibleValueCount(7);
                    XAxis xAxis = customBarChart.getXAxis();
                    xAxis.setTextSize(12.0f);
                    // Extra bottom room for the larger x-axis labels drawn by the custom renderer.
                    customBarChart.setExtraBottomOffset(36.0f);
                    AxisBase xAxis2 = customBarChart.getXAxis();
                    xAxis2.setValueFormatter(new BloodPressureXAxisFormatter(it));
                    ViewPortHandler viewPortHandler = customBarChart.getViewPortHandler();
                    XAxis xAxis3 = customBarChart.getXAxis();
                    Transformer transformer = customBarChart.getTransformer(YAxis.AxisDependency.LEFT);
                    // The replacement renderer gets the chart's own view port and left-axis
                    // transformer so its labels line up with the bars.
                    customBarChart.setXAxisRenderer(new CustomXAxisRenderer(viewPortHandler, xAxis3, transformer));
                    BarDataSet barDataSet = new BarDataSet(it, "");
                    barDataSet.setDrawIcons(false);
                    barDataSet.setDrawValues(false);
                    barDataSet.setColors(arrayList);
                    ArrayList arrayList2 = new ArrayList();
                    arrayList2.add(barDataSet);
                    BarData barData = new BarData(arrayList2);
                    // Bar width is measured in x-axis value units, not pixels.
                    barData.setBarWidth(0.4f);
                    customBarChart.setData(barData);
                    // invalidate forces a redraw with the new data.
                    customBarChart.invalidate();
                }
            });
            ((BloodPressureActivityViewModel) activityViewModelLazy.getValue()).bloodData.observe(getViewLifecycleOwner(), new com.elvanor.afit.ui.fragment.bloodpressure.BloodPressureObserver(1, this));
            // Keeps the button label and the loading view in step with the measuring flag.
            viewModel.isMeasuring.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean it) {
                    FragmentBloodPressureMeasureBinding binding = (FragmentBloodPressureMeasureBinding) BloodPressureFragment.this.getBinding();
                    TextView textView = binding.btnBandMeasure;
                    textView.setText(it ? BloodPressureFragment.this.getString(R.string.fit_click_measure_end) : BloodPressureFragment.this.getString(R.string.start_measure_blood_pressure));
                    FragmentBloodPressureMeasureBinding binding2 = (FragmentBloodPressureMeasureBinding) BloodPressureFragment.this.getBinding();
                    View view = binding2.measureLoadView;
                    // 0 is View.VISIBLE and 8 is View.GONE, so the loading view takes no space
                    // while idle.
                    view.setVisibility(it ? 0 : 8);
                }
            });
            ((FragmentBloodPressureMeasureBinding) getBinding()).rlBandMeasure.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // Read once per tap so the stop and start branches see the same setting.
                    boolean timedMeasure = AppConfig.isTimedMeasure();
                    // Taps are ignored while no band is connected or no band object exists.
                    if (BaseApplication.baseBand != null && BaseApplication.baseBand.isDeviceConnected()) {
                        // Unboxes the flag, so isMeasuring must hold a value before the first tap
                        // reaches this point.
                        if (BloodPressureFragment.getViewModel(BloodPressureFragment.this).isMeasuring.getValue()) {
                            IBaseBand band = BaseApplication.baseBand;
                            if (band != null) {
                                band.closeMeasurement(2);
                            }
                            // Only a timed measurement cancels its pending timer and posts a stop
                            // here; an untimed stop ends with closeMeasurement alone.
                            if (timedMeasure) {
                                if (timerDisposable != null && !timerDisposable.isDisposed()) {
                                    Disposable disposable = timerDisposable;
                                    if (disposable != null) {
                                        disposable.dispose();
                                    } else {
                                        throw null;
                                    }
                                }
                                if (DevMeasureUtil.getInstance() == null) {
                                    throw null;
                                }
                                // Posts on the same topic this fragment subscribes to in onStart,
                                // so the BloodPressureConsumer of type 1 receives this value 1.
                                RxBus.getInstance().post("BAND_RESP_MEASURE_STOP__INT", 1);
                                return;
                            }
                            return;
                        }
                        IBaseBand band = BaseApplication.baseBand;
                        if (band != null) {
                            band.openMeasurement(2);
                        }
                        // Only the timed path sets isMeasuring to true here; in the untimed path
                        // this listener leaves the flag unchanged.
                        if (timedMeasure) {
                            BloodPressureFragment.getViewModel(BloodPressureFragment.this).isMeasuring.setValue(true);
                            // stop the measurement automatically after 30 seconds
                            BloodPressureFragment.this.timerDisposable = Observable.timer(30000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(PressureStopObserver.INSTANCE);
                        }
                    }
                }
            });
            return;
        }
        throw null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Start and stop responses map to BloodPressureConsumer types 0 and 1; band data goes to
        // the imported BloodPressureObserver, which the single-type import makes win over this
        // package's class of the same name.
        RxManager rxManager = this.viewLifecycleHelper;
        if (rxManager != null) {
            rxManager.subscribe2("BAND_RESP_MEASURE_START__INT", new BloodPressureConsumer(0, this));
        }
        RxManager rxManager2 = this.viewLifecycleHelper;
        if (rxManager2 != null) {
            rxManager2.subscribe2("BAND_RESP_MEASURE_STOP__INT", new BloodPressureConsumer(1, this));
        }
        RxManager rxManager3 = this.viewLifecycleHelper;
        if (rxManager3 != null) {
            rxManager3.subscribe2("BAND_NOTIFY_DATA__INTEGER", new BloodPressureObserver(this));
        }
    }

    /**
     * Static accessor used from the anonymous listeners; it throws rather than return null when
     * initData has not run.
     */
    public static final BloodPressureModel getViewModel(BloodPressureFragment fragment) {
        BloodPressureModel bloodPressureModel = fragment.viewModel;
        if (bloodPressureModel != null) {
            return bloodPressureModel;
        }
        throw null;
    }


    public void initListener() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped after observer type 1 has shown a reading chosen in the activity, so returning
        // to the screen does not overwrite it.
        if (needsReload) {
            BloodPressureModel model = BloodPressureFragment.this.viewModel;
            if (model == null) {
                throw null;
            }
            model.loadLastBloodData();
            BloodPressureFragment fragment = BloodPressureFragment.this;
            BloodPressureModel model2 = fragment.viewModel;
            if (model2 != null) {
                // The week's entries are requested relative to now in epoch seconds, e.g. 5000999
                // ms becomes 5000 s by integer division.
                model2.loadWeekBarEntries(System.currentTimeMillis() / 1000);
            } else {
                throw null;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing keeps a pending timer from firing after the fragment is destroyed.
        if (timerDisposable != null) {
            Disposable disposable = timerDisposable;
            if (disposable == null) {
                throw null;
            } else if (!disposable.isDisposed()) {
                Disposable disposable2 = timerDisposable;
                if (disposable2 != null) {
                    disposable2.dispose();
                } else {
                    throw null;
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
