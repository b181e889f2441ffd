package com.elvanor.afit.ui.fragment.bloodoxygen;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.db.OxDataTable;

import d.b.a.a.a.p.b;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import q.a.a.a.a.a;
import q.a.a.b.o;
import q.a.a.e.n_2;

public final class BloodOxygenHistoryViewModel extends ViewModel {

    /**
     * Seconds, not milliseconds. It starts at the current time, so the first page is the newest
     * records.
     */
    public long lastQueryTime = System.currentTimeMillis() / 1000;

    public final MutableLiveData<List<OxDataTable>> historyData = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<b> loadState = new MutableLiveData<>(b.Complete);

    public final void loadHistory() {
        o.just(1).observeOn(q.a.a.i.a.b)
                .map((n_2<Integer, List<OxDataTable>>)
                             integer -> DBHelper.getInstance()
                        .getBloodOx(lastQueryTime, 20))
                .observeOn(a.b())
                .subscribe(datas -> {
                    if (datas != null) {
                        // The list is grown in place and set again below. This relies on
                        // historyData starting with a non-null list.
                        final List<OxDataTable> oldList = Objects.requireNonNull(historyData.getValue());
                        if (!datas.isEmpty()) {
                            // 下次查询的时间取本页最后一条记录的时间减一
                            lastQueryTime = datas.get(datas.size() - 1).getDate() - 1;
                            oldList.addAll(datas);
                        }
                        // An empty page marks the end of history. lastQueryTime stays put, so
                        // calling again repeats the same query.
                        loadState.setValue(datas.isEmpty() ? b.End : b.Complete);
                        historyData.setValue(oldList);
                    }
                });
    }

}
