/*
 * Renders one heart-rate record into HeartRateFragment's number text, date-time text and zone
 * slider, with mode choosing the source. Mode 0 serves latestTable updates from the fragment's own
 * view model. Mode 1 serves records selected in the shared history view model: it renders them the
 * same way, clears shouldRefresh so onResume does not replace the selection, and reloads the trend
 * chart for the record's date. Any other mode throws.
 */
package com.elvanor.afit.ui.fragment.heartrate;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.elvanor.afit.databinding.FragmentHeartRateBinding;
import com.elvanor.afit.db.HrDataTable;
import com.elvanor.afit.widget.segmentview.SegmentedBarView;

import com.orhanobut.logger.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class TableObserver<T> implements Observer<T> {
    /**
     * Only 0 and 1 are handled. It is fixed at construction, and one instance is created per
     * observed LiveData.
     */
    public final int mode;
    /**
     * Held as Object and cast to HeartRateFragment on every change, so any other type makes
     * onChanged throw ClassCastException.
     */
    public final Object fragment;

    public TableObserver(int mode, Object fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T t) {
        switch(mode) {
            case 0:
                HrDataTable heartRateTable = (HrDataTable) t;
                TextView tvHeartRateSyncNum = ((FragmentHeartRateBinding) ((HeartRateFragment) fragment).getBinding()).tvHeartRateSyncNum;
                Intrinsics.checkNotNullExpressionValue(tvHeartRateSyncNum, "binding.tvHeartRateSyncNum");
                // A null record fails this check, because observed tables must not be null.
                Intrinsics.checkNotNullExpressionValue(heartRateTable, "it");
                tvHeartRateSyncNum.setText(heartRateTable.getNumber());
                TextView tvHeartRateSyncDate = ((FragmentHeartRateBinding) (((HeartRateFragment) fragment).getBinding())).tvHeartRateSyncDate;
                Intrinsics.checkNotNullExpressionValue(tvHeartRateSyncDate, "binding.tvHeartRateSyncDate");
                tvHeartRateSyncDate.setText(heartRateTable.getDateTimeStr());
                SegmentedBarView segmentedBarView = ((FragmentHeartRateBinding) (((HeartRateFragment) fragment).getBinding())).heartRateAssessView.heartRateSliderBar;
                String number = heartRateTable.getNumber();
                Intrinsics.checkNotNullExpressionValue(number, "it.number");
                // The number string is parsed for the slider, so "72" becomes 72.0, and a
                // non-numeric string throws NumberFormatException.
                segmentedBarView.setValue(Float.parseFloat(number));
                break;
            case 1:
                HrDataTable selectedTable = (HrDataTable) t;
                Logger.d("sharedViewModel.selectHrHistoryBean " + selectedTable);
                ((HeartRateFragment) fragment).shouldRefresh = false;
                TextView tvHeartRateSyncNum2 = ((FragmentHeartRateBinding) (((HeartRateFragment) fragment).getBinding())).tvHeartRateSyncNum;
                Intrinsics.checkNotNullExpressionValue(tvHeartRateSyncNum2, "binding.tvHeartRateSyncNum");
                Intrinsics.checkNotNullExpressionValue(selectedTable, "it");
                tvHeartRateSyncNum2.setText(selectedTable.getNumber());
                TextView tvHeartRateSyncDate2 = ((FragmentHeartRateBinding) (((HeartRateFragment) fragment).getBinding())).tvHeartRateSyncDate;
                Intrinsics.checkNotNullExpressionValue(tvHeartRateSyncDate2, "binding.tvHeartRateSyncDate");
                tvHeartRateSyncDate2.setText(selectedTable.getDateTimeStr());
                SegmentedBarView segmentedBarView2 = ((FragmentHeartRateBinding) (((HeartRateFragment) fragment).getBinding())).heartRateAssessView.heartRateSliderBar;
                String number2 = selectedTable.getNumber();
                Intrinsics.checkNotNullExpressionValue(number2, "it.number");
                segmentedBarView2.setValue(Float.parseFloat(number2));
                HeartRateViewModel heartRateViewModel = HeartRateFragment.getViewModel(((HeartRateFragment) fragment));
                Long date = selectedTable.getDate();
                Intrinsics.checkNotNullExpressionValue(date, "it.date");
                // The trend reloads around the selected record's date, whereas onResume passes the
                // current time in seconds.
                heartRateViewModel.loadBarEntries(date.longValue());
                break;
            default:
                // throw null raises a NullPointerException for any mode other than 0 or 1.
                throw null;
        }
    }
}
