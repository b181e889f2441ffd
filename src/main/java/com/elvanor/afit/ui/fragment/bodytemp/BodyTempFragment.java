package com.elvanor.afit.ui.fragment.bodytemp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ble.notify.RxManager;
import app.ui.chart.bodytemp.BodyTempAxisFormatter;
import app.util.AppHelper;
import com.elvanor.afit.base.BaseFragment;
import com.elvanor.afit.databinding.FragmentBodyTempBinding;
import com.elvanor.afit.ui.activity.bodytemp.BodyTempAtyViewModel;
import com.elvanor.afit.widget.chart.CustomBarChart;
import com.elvanor.hkfit.R;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Date;
import java.util.List;

/**
 * Body temperature screen: the live temperature the band sends while it measures, the date of the
 * reading shown, and a trend of the last seven stored readings. The band starts and stops the
 * measurement itself; a record picked in the history (the activity's date) reloads the trend up to
 * that time.
 */
public final class BodyTempFragment extends BaseFragment<FragmentBodyTempBinding> {
    public BodyTempViewModel viewModel;

    @Override
    public FragmentBodyTempBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBodyTempBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {
        // Scoped to this fragment, while atyViewModel below is shared with the activity.
        viewModel = new ViewModelProvider(this).get(BodyTempViewModel.class);
    }

    @Override
    public void initView() {
        BodyTempAtyViewModel atyViewModel = new ViewModelProvider(requireActivity()).get(BodyTempAtyViewModel.class);
        // Asks the activity to show its right button while this page is shown.
        atyViewModel.rightButtonVisible.setValue(true);
        getBinding().bodytempTrend.tvLast7TimesName.setText(getString(R.string.fit_last_7_times_body_temp_trend));
        viewModel.temperatureText.observe(getViewLifecycleOwner(), text -> getBinding().tvBodyTempSyncNum.setText(text));
        viewModel.date.observe(getViewLifecycleOwner(), date -> getBinding().tvBodyTempSyncDate
                .setText(AppHelper.formatDate(getString(R.string.statistics_date_format), date)));
        viewModel.isLoading.observe(getViewLifecycleOwner(), loading -> {
            getBinding().btnBandMeasure.setText(getString(loading ? R.string.fit_click_measure_end : R.string.temperature));
            getBinding().measureLoadView.setVisibility(loading ? View.VISIBLE : View.GONE);
        });
        viewModel.barEntries.observe(getViewLifecycleOwner(), new BarEntriesObserver());
        // The date of a record picked in the history: the trend is read up to it.
        atyViewModel.date.observe(getViewLifecycleOwner(), date -> {
            viewModel.date.setValue(date);
            // Trend times are in seconds: a date at 90,500 ms loads up to 90.
            viewModel.loadTempEntries(date.getTime() / 1000);
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscriptions go through the view lifecycle helper; while it is null no band events are
        // handled.
        RxManager rxManager = this.viewLifecycleHelper;
        if (rxManager != null) {
            // The button text and the loading view follow the band's start and stop replies.
            rxManager.subscribe2("BAND_RESP_MEASURE_START__INT", (Consumer<Integer>) it -> viewModel.isLoading.setValue(true));
            // The stopped measurement's last value is saved by the BLE layer; the trend reloads.
            rxManager.subscribe2("BAND_RESP_MEASURE_STOP__INT", (Consumer<Integer>) it -> {
                viewModel.isLoading.setValue(false);
                // After a stop the trend is read up to now, in seconds.
                viewModel.loadTempEntries(System.currentTimeMillis() / 1000);
            });
            rxManager.subscribe2("BAND_RESP_MEASURE_TEMPERATURE__INT", (Consumer<Float>) temperature -> {
                // Each live reading also stamps the shown date with the current time.
                viewModel.temperature.setValue(String.valueOf(temperature));
                viewModel.date.setValue(new Date());
            });
        }
    }

    /**
     * Draws the seven trend bars (x 1 to 7) and shows the newest stored value.
     */
    public final class BarEntriesObserver implements Observer<List<BarEntry>> {
        /**
         * The list must not be empty; its last entry is the newest reading.
         */
        @Override
        public void onChanged(List<BarEntry> entries) {
            CustomBarChart chart = getBinding().bodytempTrend.last7TimesTrendChart;
            chart.setMaxVisibleValueCount(7);
            // Bars start at zero so their heights compare.
            chart.getAxisLeft().setAxisMinimum(0.0f);
            chart.getXAxis().setAxisLineColor(ContextCompat.getColor(chart.getContext(), R.color.color_temperature));
            chart.getXAxis().setValueFormatter(new BodyTempAxisFormatter(this, entries));
            BarDataSet set = new BarDataSet(entries, "");
            set.setColor(ContextCompat.getColor(chart.getContext(), R.color.color_temperature));
            set.setDrawIcons(false);
            set.setDrawValues(false);
            BarData data = new BarData(set);
            // A width of 0.4 of one x step leaves gaps between the bars.
            data.setBarWidth(0.4f);
            chart.setData(data);
            chart.invalidate();
            float newest = entries.get(entries.size() - 1).getY();
            // A newest value of 0 leaves the shown temperature unchanged.
            if (newest != 0f) {
                viewModel.temperature.setValue(String.valueOf(newest));
            }
        }
    }
}
