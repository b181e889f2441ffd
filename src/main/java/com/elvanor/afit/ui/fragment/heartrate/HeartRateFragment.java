/*
 * Shows a heart-rate reading, where it falls on a segmented zone bar, and a bar chart of recent
 * readings, and lets the user start or stop a measurement on a connected band. createBinding
 * inflates and binds the layout. initData creates the fragment-scoped HeartRateViewModel, and
 * initView then observes its fields to drive the texts, the chart and the measure button. A second
 * view model, shared with the activity, supplies the loading flag and history selections, which
 * are handled through TableObserver. onResume reloads data unless shouldRefresh was cleared, and
 * onStart subscribes to band events on the bus. The timed-measure auto-stop timer is kept in
 * measureTimer so that a stop click or onDestroy can cancel it.
 */
package com.elvanor.afit.ui.fragment.heartrate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.adapter.homeprovider.HeartRateRange;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.base.BaseFragment;
import com.elvanor.afit.databinding.FragmentHeartRateBinding;
import com.elvanor.afit.databinding.HeartRateAssessViewBinding;
import com.elvanor.afit.databinding.Last7TimesTrendViewBinding;
import com.elvanor.afit.db.HrDataTable;
import com.elvanor.afit.ui.activity.heartrate.HeartRateAtyViewModel;
import com.elvanor.afit.widget.MyLoadingView;
import com.elvanor.afit.widget.chart.CustomBarChart;
import com.elvanor.afit.widget.segmentview.SegmentedBarView;
import com.elvanor.basic.IBaseBand;
import com.elvanor.hkfit.R;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import app.common.AppConfig;
import app.ble.notify.RxBus;
import app.ble.notify.RxManager;
import app.ble.sync.DevMeasureUtil;
import app.ui.measure.heartrate.HeartRateObserver;
import app.ui.measure.heartrate.HeartRateStopObserver;
import app.view.chart.BarDateFormatter;
import app.view.chart.CustomXAxisRenderer;
import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import unnamed.HeartRateConsumer;

public final class HeartRateFragment extends BaseFragment<FragmentHeartRateBinding> {

    /**
     * Assigned only in initData. Every read through the null checks below, and through
     * getViewModel, throws UninitializedPropertyAccessException while it is still null.
     */
    public HeartRateViewModel viewModel;
    /**
     * Pending auto-stop timer from the last timed start. It is null until the first timed start
     * and may already have fired or been disposed.
     */
    public Disposable measureTimer;
    /**
     * Resolves HeartRateAtyViewModel lazily, using the activity's store and factory suppliers, so
     * this fragment shares the activity's instance. The first getValue must run while the fragment
     * is attached.
     */
    public final Lazy sharedViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HeartRateAtyViewModel.class), new ActivityViewModelStoreSupplier(this), new ActivityViewModelFactorySupplier(this));
    /**
     * Starts true. TableObserver mode 1 sets it false when a history record is selected, and from
     * then on onResume no longer overwrites the selection with the latest reading. No code here
     * sets it back to true.
     */
    public boolean shouldRefresh = true;

    @Override
    public FragmentHeartRateBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container, so the container only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.fragment_heart_rate, container, false);
        // Holds the id about to be checked. It is advanced before each lookup, so after a break it
        // names the view that was not found.
        int missingId = R.id.btn_band_measure;
        TextView btnBandMeasure = (TextView) root.findViewById(R.id.btn_band_measure);
        // Each required view is looked up in turn; the first missing one is reported by its id.
        lookup: {
            if (btnBandMeasure != null) {
                missingId = R.id.heart_rate_assess_view;
                View assessView = root.findViewById(R.id.heart_rate_assess_view);
                if (assessView != null) {
                    // Views inside the assess include are looked up under assessView. A missing
                    // one is reported through the separate missingAssessId and the throw right
                    // after the nested checks.
                    int missingAssessId = R.id.heart_rate_slider_bar;
                    SegmentedBarView heartRateSliderBar = (SegmentedBarView) assessView.findViewById(R.id.heart_rate_slider_bar);
                    if (heartRateSliderBar != null) {
                        missingAssessId = R.id.tv_heart_rate_aerobic;
                        TextView tvHeartRateAerobic = (TextView) assessView.findViewById(R.id.tv_heart_rate_aerobic);
                        if (tvHeartRateAerobic != null) {
                            missingAssessId = R.id.tv_heart_rate_anaerobic;
                            TextView tvHeartRateAnaerobic = (TextView) assessView.findViewById(R.id.tv_heart_rate_anaerobic);
                            if (tvHeartRateAnaerobic != null) {
                                missingAssessId = R.id.tv_heart_rate_max;
                                TextView tvHeartRateMax = (TextView) assessView.findViewById(R.id.tv_heart_rate_max);
                                if (tvHeartRateMax != null) {
                                    missingAssessId = R.id.tv_heart_rate_weight;
                                    TextView tvHeartRateWeight = (TextView) assessView.findViewById(R.id.tv_heart_rate_weight);
                                    if (tvHeartRateWeight != null) {
                                        // The assess include binding is assembled by hand from the
                                        // five views already found, with its root cast to
                                        // ConstraintLayout.
                                        HeartRateAssessViewBinding assessBinding = new HeartRateAssessViewBinding((ConstraintLayout) assessView,
                                                heartRateSliderBar, tvHeartRateAerobic, tvHeartRateAnaerobic, tvHeartRateMax, tvHeartRateWeight);
                                        View trendView = root.findViewById(R.id.last_7_times_trend_view);
                                        if (trendView != null) {
                                            // The trend include is bound by its own generated bind
                                            // method instead of being checked view by view here.
                                            Last7TimesTrendViewBinding trendBinding = Last7TimesTrendViewBinding.bind(trendView);
                                            MyLoadingView measureLoadView = (MyLoadingView) root.findViewById(R.id.measure_load_view);
                                            if (measureLoadView != null) {
                                                NestedScrollView nsvHeartRate = (NestedScrollView) root.findViewById(R.id.nsv_heart_rate);
                                                if (nsvHeartRate != null) {
                                                    RelativeLayout rlBandMeasure = (RelativeLayout) root.findViewById(R.id.rl_band_measure);
                                                    if (rlBandMeasure != null) {
                                                        TextView tvHeartRateSyncDate = (TextView) root.findViewById(R.id.tv_heart_rate_sync_date);
                                                        if (tvHeartRateSyncDate != null) {
                                                            TextView tvHeartRateSyncNum = (TextView) root.findViewById(R.id.tv_heart_rate_sync_num);
                                                            if (tvHeartRateSyncNum != null) {
                                                                // Reached only when every required view exists. The
                                                                // root cast assumes the layout's top element is a
                                                                // ConstraintLayout.
                                                                FragmentHeartRateBinding binding = new FragmentHeartRateBinding((ConstraintLayout) root,
                                                                        btnBandMeasure, assessBinding, trendBinding, measureLoadView, nsvHeartRate, rlBandMeasure,
                                                                        tvHeartRateSyncDate, tvHeartRateSyncNum);
                                                                Intrinsics.checkNotNullExpressionValue(binding, "FragmentHeartRateBinding\u2026flater, container, false)");
                                                                return binding;
                                                            }
                                                            missingId = R.id.tv_heart_rate_sync_num;
                                                            break lookup;
                                                        }
                                                        missingId = R.id.tv_heart_rate_sync_date;
                                                        break lookup;
                                                    }
                                                    missingId = R.id.rl_band_measure;
                                                    break lookup;
                                                }
                                                missingId = R.id.nsv_heart_rate;
                                                break lookup;
                                            }
                                            missingId = R.id.measure_load_view;
                                            break lookup;
                                        }
                                        missingId = R.id.last_7_times_trend_view;
                                        break lookup;
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a view inside the assess include is missing.
                    // getResourceName turns the id into its resource name for the message.
                    String resourceName = assessView.getResources().getResourceName(missingAssessId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
        }
        // Reached when the button or the assess view is absent, or through break lookup for any
        // later top-level view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {
        // Scoped to this fragment's own store, unlike the shared activity model, so a new instance
        // comes with a new fragment.
        ViewModel viewModel = new ViewModelProvider(this).get(HeartRateViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).\u2026ateViewModel::class.java)");
        this.viewModel = (HeartRateViewModel) viewModel;
    }

    /**
     * Sets the shared loading flag, wires one observer per view-model field, and installs the
     * measure click handler. It must run after initData, because each viewModel read here throws
     * while the field is null.
     */
    @Override
    public void initView() {
        ((HeartRateAtyViewModel) this.sharedViewModel$delegate.getValue()).loadingState.setValue(Boolean.TRUE);
        HeartRateViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Observers are tied to the view lifecycle owner, so LiveData removes them when the view
        // is destroyed. A recreated view does not keep stacking old observers.
        viewModel.numberText.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String number) {
                TextView tvHeartRateSyncNum = ((FragmentHeartRateBinding) HeartRateFragment.this.getBinding()).tvHeartRateSyncNum;
                Intrinsics.checkNotNullExpressionValue(tvHeartRateSyncNum, "binding.tvHeartRateSyncNum");
                tvHeartRateSyncNum.setText(number);
            }
        });
        HeartRateViewModel viewModel2 = this.viewModel;
        if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel2.currentDate.observe(getViewLifecycleOwner(), new Observer<Date>() {
            @Override
            public void onChanged(Date date) {
                TextView tvHeartRateSyncDate = ((FragmentHeartRateBinding) HeartRateFragment.this.getBinding()).tvHeartRateSyncDate;
                Intrinsics.checkNotNullExpressionValue(tvHeartRateSyncDate, "binding.tvHeartRateSyncDate");
                // A new formatter is built on every change, from the resource pattern and the
                // locale returned by getLocale.
                tvHeartRateSyncDate.setText(new SimpleDateFormat(HeartRateFragment.this.getString(R.string.statistics_date_format),
                        HeartRateFragment.this.getLocale()).format(date));
            }
        });
        HeartRateAssessViewBinding heartRateAssessViewBinding = ((FragmentHeartRateBinding) getBinding()).heartRateAssessView;
        SegmentedBarView segmentedBarView = heartRateAssessViewBinding.heartRateSliderBar;
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Segment bounds come from HeartRateRange with the application context. range must hold at
        // least four values, or get throws IndexOutOfBoundsException.
        segmentedBarView.setSegments(HeartRateRange.INSTANCE.getHrRangeList(BaseApplication.Companion.getContext()));
        List<Float> range = HeartRateRange.INSTANCE.getRange();
        TextView textView = heartRateAssessViewBinding.tvHeartRateWeight;
        Intrinsics.checkNotNullExpressionValue(textView, "tvHeartRateWeight");
        // Indices 0 to 3 map to the weight, aerobic, anaerobic and max labels. The int cast
        // truncates, so 114.7 is shown as 114.
        textView.setText(String.valueOf((int) range.get(0).floatValue()));
        TextView textView2 = heartRateAssessViewBinding.tvHeartRateAerobic;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvHeartRateAerobic");
        textView2.setText(String.valueOf((int) range.get(1).floatValue()));
        TextView textView3 = heartRateAssessViewBinding.tvHeartRateAnaerobic;
        Intrinsics.checkNotNullExpressionValue(textView3, "tvHeartRateAnaerobic");
        textView3.setText(String.valueOf((int) range.get(2).floatValue()));
        TextView textView4 = heartRateAssessViewBinding.tvHeartRateMax;
        Intrinsics.checkNotNullExpressionValue(textView4, "tvHeartRateMax");
        textView4.setText(String.valueOf((int) range.get(3).floatValue()));
        Logger.d("HeartRateFragment-initView: $");
        Last7TimesTrendViewBinding last7TimesTrendViewBinding = ((FragmentHeartRateBinding) getBinding()).last7TimesTrendView;
        TextView textView5 = last7TimesTrendViewBinding.tvLast7TimesName;
        Intrinsics.checkNotNullExpressionValue(textView5, "binding.last7TimesTrendView.tvLast7TimesName");
        // The shared trend include gets its heart-rate title here, because the same view binding
        // is reused across metrics.
        textView5.setText(getString(R.string.fit_last_7_times_heart_rate_trend));
        // Each nested null check guards the next viewModel read. The matching else branches at the
        // end of the method throw if the field was never assigned.
        HeartRateViewModel viewModel3 = this.viewModel;
        if (viewModel3 != null) {
            // Every emission rebuilds the chart from scratch: the axes, formatter, renderer and a
            // single data set, followed by a redraw.
            viewModel3.barEntries.observe(getViewLifecycleOwner(), new Observer<List<BarEntry>>() {
                @Override
                public void onChanged(List<BarEntry> entries) {
                    CustomBarChart trendChart = ((FragmentHeartRateBinding) HeartRateFragment.this.getBinding()).last7TimesTrendView.last7TimesTrendChart;
                    Intrinsics.checkNotNullExpressionValue(trendChart, "binding.last7TimesTrendView.last7TimesTrendChart");
                    // The chart is made visible only once entries arrive, so it stays in its
                    // layout visibility until the first emission.
                    trendChart.setVisibility(View.VISIBLE);
                    CustomBarChart chart = ((FragmentHeartRateBinding) HeartRateFragment.this.getBinding()).last7TimesTrendView.last7TimesTrendChart;
                    Intrinsics.checkNotNullExpressionValue(entries, "it");
                    chart.setMaxVisibleValueCount(7);
                    YAxis axisLeft = chart.getAxisLeft();
                    Intrinsics.checkNotNullExpressionValue(axisLeft, "axisLeft");
                    // The left axis is pinned at zero, so bar heights stay proportional to the
                    // readings instead of being scaled from the smallest one.
                    axisLeft.setAxisMinimum(0.0F);
                    XAxis xAxis = chart.getXAxis();
                    Intrinsics.checkNotNullExpressionValue(xAxis, "xAxis");
                    xAxis.setTextColor(ContextCompat.getColor(chart.getContext(), R.color.black_day_night));
                    XAxis xAxis2 = chart.getXAxis();
                    Intrinsics.checkNotNullExpressionValue(xAxis2, "xAxis");
                    xAxis2.setAxisLineColor(ContextCompat.getColor(chart.getContext(), R.color.color_heart_rate));
                    XAxis xAxis3 = chart.getXAxis();
                    Intrinsics.checkNotNullExpressionValue(xAxis3, "xAxis");
                    // The formatter gets this emission's list, so x labels always match the bars
                    // being drawn.
                    xAxis3.setValueFormatter(new BarDateFormatter(entries));
                    ViewPortHandler viewPortHandler = chart.getViewPortHandler();
                    Intrinsics.checkNotNullExpressionValue(viewPortHandler, "viewPortHandler");
                    XAxis xAxis4 = chart.getXAxis();
                    Intrinsics.checkNotNullExpressionValue(xAxis4, "xAxis");
                    Transformer transformer = chart.getTransformer(YAxis.AxisDependency.LEFT);
                    Intrinsics.checkNotNullExpressionValue(transformer, "getTransformer(YAxis.AxisDependency.LEFT)");
                    // A new CustomXAxisRenderer replaces the old one on each emission. It is built
                    // from the chart's current viewport handler, x axis and left-axis transformer.
                    chart.setXAxisRenderer(new CustomXAxisRenderer(viewPortHandler, xAxis4, transformer));
                    BarDataSet set = new BarDataSet(entries, "");
                    set.setColor(ContextCompat.getColor(chart.getContext(), R.color.color_heart_rate));
                    set.setDrawIcons(false);
                    // Per-bar value labels are turned off, so only the bars and axis labels are
                    // drawn.
                    set.setDrawValues(false);
                    ArrayList dataSets = new ArrayList<>();
                    dataSets.add(set);
                    BarData data = new BarData(dataSets);
                    // Bar width is in x units. With entries one x apart, 0.4 leaves a 0.6 gap
                    // between neighbouring bars.
                    data.setBarWidth(0.4F);
                    chart.setData(data);
                    // invalidate redraws the chart with the new data straight away.
                    chart.invalidate();
                }
            });
            HeartRateViewModel viewModel4 = this.viewModel;
            if (viewModel4 != null) {
                // Mode 0 renders each latestTable value. The mode 1 observer on the next line
                // renders a selected history record and reloads the trend for its date.
                viewModel4.latestTable.observe(getViewLifecycleOwner(), new TableObserver<>(0, this));
                ((HeartRateAtyViewModel) this.sharedViewModel$delegate.getValue()).selectHrHistoryBean.observe(getViewLifecycleOwner(), new TableObserver<>(1, this));
                HeartRateViewModel viewModel5 = this.viewModel;
                if (viewModel5 != null) {
                    // The button label and loading view follow isMeasuring. A null value throws at
                    // the not-null check.
                    viewModel5.isMeasuring.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean measuring) {
                            TextView btnBandMeasure = ((FragmentHeartRateBinding) HeartRateFragment.this.getBinding()).btnBandMeasure;
                            Intrinsics.checkNotNullExpressionValue(btnBandMeasure, "binding.btnBandMeasure");
                            Intrinsics.checkNotNullExpressionValue(measuring, "it");
                            int textRes;
                            // true shows the end label and the loading view. false shows the start
                            // label and hides the loading view with GONE, so it takes no space.
                            if (measuring) {
                                textRes = R.string.fit_click_measure_end;
                            } else {
                                textRes = R.string.start_measure_heart_rate;
                            }
                            btnBandMeasure.setText(HeartRateFragment.this.getString(textRes));
                            View measureLoadView = ((FragmentHeartRateBinding) HeartRateFragment.this.getBinding()).measureLoadView;
                            Intrinsics.checkNotNullExpressionValue(measureLoadView, "binding.measureLoadView");
                            measureLoadView.setVisibility(measuring.booleanValue() ? View.VISIBLE : View.GONE);
                        }
                    });
                    ((FragmentHeartRateBinding) getBinding()).rlBandMeasure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            // Read once per click, so the stop and start branches act on the same
                            // timed-measure setting.
                            boolean timedMeasure = AppConfig.isTimedMeasure();
                            IBaseBand baseBand = BaseApplication.baseBand;
                            Boolean connected;
                            if (baseBand != null) {
                                connected = baseBand.isDeviceConnected();
                            } else {
                                connected = null;
                            }
                            // Ignored when no band object exists, because connected is null in that
                            // case. A disconnected band makes the click do nothing.
                            if (connected == null) {
                                return;
                            } else if (connected.booleanValue()) {
                                // When the band is connected, the current isMeasuring value
                                // decides whether this click stops or starts. A null value throws
                                // instead of being treated as false.
                                HeartRateViewModel heartRateViewModel = HeartRateFragment.this.viewModel;
                                if (heartRateViewModel != null) {
                                    Boolean value = heartRateViewModel.isMeasuring.getValue();
                                    if (value != null) {
                                        Intrinsics.checkNotNullExpressionValue(value, "viewModel.isMeasuring.value!!");
                                        if (value.booleanValue()) {
                                            // Stop branch: asks the band to close measurement 1,
                                            // using the same argument that openMeasurement gets
                                            // below.
                                            IBaseBand baseBand2 = BaseApplication.baseBand;
                                            if (baseBand2 != null) {
                                                baseBand2.closeMeasurement(1);
                                            }
                                            // In timed mode it also cancels a live auto-stop timer
                                            // and posts the stop key with value 1, the same key
                                            // that onStart subscribes to.
                                            if (timedMeasure) {
                                                Disposable timer = HeartRateFragment.this.measureTimer;
                                                if (timer != null && !timer.isDisposed()) {
                                                    Disposable timer2 = HeartRateFragment.this.measureTimer;
                                                    if (timer2 != null) {
                                                        timer2.dispose();
                                                    } else {
                                                        Intrinsics.throwNpe();
                                                        throw null;
                                                    }
                                                }
                                                if (DevMeasureUtil.getInstance() == null) {
                                                    throw null;
                                                }
                                                RxBus.getInstance().post("BAND_RESP_MEASURE_STOP__INT", 1);
                                                return;
                                            }
                                            // In non-timed mode the stop only calls the band, and
                                            // isMeasuring is not changed here.
                                            return;
                                        }
                                        // Start branch: asks the band to open measurement 1.
                                        IBaseBand baseBand3 = BaseApplication.baseBand;
                                        if (baseBand3 != null) {
                                            baseBand3.openMeasurement(1);
                                        }
                                        // In timed mode isMeasuring is set true at once.
                                        // HeartRateStopObserver is scheduled after 30000 ms (30 s)
                                        // on the main thread, and its Disposable is stored so a
                                        // stop click or onDestroy can cancel it.
                                        if (timedMeasure) {
                                            HeartRateViewModel heartRateViewModel2 = HeartRateFragment.this.viewModel;
                                            if (heartRateViewModel2 != null) {
                                                heartRateViewModel2.isMeasuring.setValue(Boolean.TRUE);
                                                HeartRateFragment heartRateFragment = HeartRateFragment.this;
                                                heartRateFragment.measureTimer = Observable.timer(30000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                                                        .subscribe(HeartRateStopObserver.INSTANCE);
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                            throw null;
                                        }
                                        // Non-timed start leaves isMeasuring unchanged here.
                                        return;
                                    }
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        }
                    });
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public void onDestroy() {
        // Disposes a pending auto-stop timer, so HeartRateStopObserver cannot fire after the
        // fragment is destroyed. A null or already disposed timer is left alone.
        super.onDestroy();
        Disposable timer = this.measureTimer;
        if (timer != null) {
            if (timer == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (!timer.isDisposed()) {
                Disposable timer2 = this.measureTimer;
                if (timer2 != null) {
                    timer2.dispose();
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Reloads the latest reading and the trend every time the fragment resumes, until a history
     * selection clears shouldRefresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.shouldRefresh) {
            HeartRateViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.loadLatest();
                HeartRateViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    // Integer division converts the current time to seconds, so 1234567 ms becomes
                    // 1234.
                    viewModel2.loadBarEntries(System.currentTimeMillis() / 1000);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }

    /**
     * Subscribes to band events through viewLifecycleHelper and skips each subscription when that
     * helper is null. The measure start and stop keys go to HeartRateConsumer modes 0 and 1, and
     * integer data goes to HeartRateObserver.
     */
    @Override
    public void onStart() {
        super.onStart();
        RxManager rxManager = this.viewLifecycleHelper;
        if (rxManager != null) {
            rxManager.subscribe2("BAND_RESP_MEASURE_START__INT", new HeartRateConsumer<>(0, this));
        }
        RxManager rxManager2 = this.viewLifecycleHelper;
        if (rxManager2 != null) {
            rxManager2.subscribe2("BAND_RESP_MEASURE_STOP__INT", new HeartRateConsumer<>(1, this));
        }
        RxManager rxManager3 = this.viewLifecycleHelper;
        if (rxManager3 != null) {
            rxManager3.subscribe2("BAND_NOTIFY_DATA__INTEGER", new HeartRateObserver<>(this));
            // live readings from the band are shown as they come
            rxManager3.subscribe2("BAND_NOTIFY_DATA__HR_DATA_TABLE", (Consumer<HrDataTable>) table -> viewModel.latestTable.setValue(table));
        }
    }

    /**
     * Static accessor used by TableObserver. It throws UninitializedPropertyAccessException
     * instead of returning null when initData has not run.
     */
    public static final HeartRateViewModel getViewModel(HeartRateFragment fragment) {
        HeartRateViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return viewModel;
    }

    @Override
    public void onViewReleased() {
    }
}
