/*
 * Writes the gender row's description each time the gender LiveData changes, using localized
 * strings looked up through the given ProfileActivity.
 */
package com.elvanor.afit.ui.activity.mine;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.elvanor.afit.databinding.ItemProfileBinding;
import com.elvanor.hkfit.R;


public final class GenderObserver<T> implements Observer {
    public final ItemProfileBinding binding;
    public final ProfileActivity activity;

    @Override
    public void onChanged(Object o) {
        Integer gender = (Integer) o;
        TextView textView = binding.tvProfileDesc;
        // Only an exact 0 picks the boy string. Null and every other number fall to the girl
        // string. This matches the boy-then-girl order of the gender picker list, where index 0 is
        // the boy entry.
        textView.setText(activity.getString(gender == null || gender != 0 ? R.string.fit_info_sex_girl : R.string.fit_info_sex_boy));
    }

    public GenderObserver(ItemProfileBinding itemProfileBinding, ProfileActivity profileActivity) {
        this.binding = itemProfileBinding;
        this.activity = profileActivity;
    }
}
