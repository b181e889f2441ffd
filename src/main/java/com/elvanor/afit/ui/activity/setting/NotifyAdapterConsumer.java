/*
 * Redraws the message switch list when a band event arrives. accept ignores its argument and calls
 * notifyDataSetChanged, so every row binds again from the adapter's current data.
 */
package com.elvanor.afit.ui.activity.setting;

import com.elvanor.afit.adapter.MsgSwitchFuncAdapter;

import io.reactivex.rxjava3.functions.Consumer;

public final class NotifyAdapterConsumer<T> implements Consumer<Object> {
    public final MsgSwitchFuncAdapter adapter;

    public NotifyAdapterConsumer(MsgSwitchFuncAdapter msgSwitchFuncAdapter) {
        this.adapter = msgSwitchFuncAdapter;
    }

    @Override
    public void accept(Object o) {
        this.adapter.notifyDataSetChanged();
    }
}
