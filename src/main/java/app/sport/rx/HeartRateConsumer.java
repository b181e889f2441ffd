/*
 * Acts as an RxJava consumer of heart rate records for the map screen. Each record's number is
 * parsed into the view model's heartRate, and the same text is shown in the running heart label.
 */
package app.sport.rx;

import android.widget.TextView;

import com.elvanor.afit.databinding.ActivityGmapBinding;
import com.elvanor.afit.db.HrDataTable;
import com.elvanor.afit.ui.activity.sport.GMapActivity;
import com.elvanor.afit.ui.activity.sport.GMapViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Stores the latest heart rate in the view model and shows it.
 */
public final class HeartRateConsumer<T> implements Consumer<HrDataTable> {
    public final GMapActivity activity;

    public HeartRateConsumer(GMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(HrDataTable it) {
        GMapViewModel model = GMapActivity.getViewModel(activity);
        String number = it.getNumber();
        // A number that is not a decimal integer makes parseInt throw NumberFormatException, so
        // neither the field nor the label changes.
        model.heartRate = Integer.parseInt(number);
        TextView textView = ((ActivityGmapBinding) activity.getBinding()).includeNormal.tvRunningHeart;
        textView.setText(it.getNumber().toString());
    }
}
