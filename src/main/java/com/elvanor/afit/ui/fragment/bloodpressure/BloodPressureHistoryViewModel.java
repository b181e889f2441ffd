/*
 * Pages blood pressure records out of the database into one growing list. Each loadHistory call
 * reads up to 20 rows ending at endTimestamp on the IO scheduler. On the main thread it then
 * appends them to bpHistoryData and moves endTimestamp below the last row. It sets loadState to
 * End for an empty page or Complete otherwise.
 */
package com.elvanor.afit.ui.fragment.bloodpressure;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.elvanor.afit.db.BloodDataTable;
import com.elvanor.afit.db.DBHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class BloodPressureHistoryViewModel extends ViewModel {
    public final MutableLiveData<List<BloodDataTable>> bpHistoryData;
    /**
     * Upper bound in seconds for the next page; starts at the current time.
     */
    public long endTimestamp = System.currentTimeMillis() / 1000;
    public final MutableLiveData<LoadMoreStatus> loadState;

    public final void loadHistory() {
        // The emitted 1 only triggers the chain; the query ignores it and uses endTimestamp.
        Observable.just(Integer.valueOf(1)).observeOn(Schedulers.io()).map(new Function<Integer, List<BloodDataTable>>() {
            @Override
            public final List<BloodDataTable> apply(Integer page) {
                return DBHelper.getInstance().getBloodPressure(endTimestamp, 20);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<BloodDataTable>>() {
            @Override
            public void accept(List<BloodDataTable> data) {
                List<BloodDataTable> it = data;
                if (it != null) {
                    Object value = bpHistoryData.getValue();
                    if (value != null) {
                        List<BloodDataTable> bpHistory = (List<BloodDataTable>) value;
                        if (!it.isEmpty()) {
                            BloodPressureHistoryViewModel bloodPressureHistoryViewModel = BloodPressureHistoryViewModel.this;
                            Object obj = it.get(it.size() - 1);
                            // The next page ends just below the last row received, e.g. a last
                            // date of 5000 gives 4999, so that row is not read again.
                            bloodPressureHistoryViewModel.endTimestamp = ((BloodDataTable) obj).getDate() - 1;
                            // Appends to the list already held by bpHistoryData and sets it again
                            // below so observers are notified.
                            bpHistory.addAll(it);
                        }
                        // End tells the load-more status that nothing more is left to load.
                        if (it.isEmpty()) {
                            loadState.setValue(LoadMoreStatus.End);
                        } else {
                            loadState.setValue(LoadMoreStatus.Complete);
                        }
                        bpHistoryData.setValue(bpHistory);
                        return;
                    }
                    throw null;
                }
            }
        });
    }

    /**
     * Starts with an empty list and Complete so loadHistory finds a list to append to.
     */
    public BloodPressureHistoryViewModel() {
        ArrayList<BloodDataTable> arrayList = new ArrayList<>();
        this.bpHistoryData = new MutableLiveData<>(arrayList);
        this.loadState = new MutableLiveData<>(LoadMoreStatus.Complete);
    }
}
