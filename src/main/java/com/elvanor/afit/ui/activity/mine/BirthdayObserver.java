/*
 * Writes a birthday, held as epoch milliseconds, into a profile row's description text. DateUtil
 * formats it with the pattern "dd MMMM, yyyy". ProfileActivity attaches it to ProfileVM's birthday
 * LiveData, so each change rewrites the row.
 */
package com.elvanor.afit.ui.activity.mine;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.elvanor.afit.databinding.ItemProfileBinding;

import app.util3.DateUtil;

import java.util.Date;


public final class BirthdayObserver<T> implements Observer {
    public final ItemProfileBinding binding;

    @Override
    public void onChanged(Object o) {
        // The value must be a Long because the birthday LiveData carries millisecond timestamps.
        Long it = (Long) o;
        TextView textView = binding.tvProfileDesc;
        textView.setText(DateUtil.formatDate(new Date(it.longValue()), "dd MMMM, yyyy"));
    }

    public BirthdayObserver(ItemProfileBinding itemProfileBinding) {
        this.binding = itemProfileBinding;
    }
}
