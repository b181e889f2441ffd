/*
 * Holds the RelativeLayout root of a last-week activity screen and the RecyclerView that bind
 * finds inside it by id.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvanor.hkfit.R;

public final class LastWeekActivityStandardBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public LastWeekActivityStandardBinding(@NonNull RelativeLayout rootLayout,
                                           @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LastWeekActivityStandardBinding bind(@NonNull View rootView) {
        // The lookup is not checked: if rv_last_week_activity_standard is absent, recyclerView is
        // null and no exception is thrown. A root that is not a RelativeLayout fails the cast.
        return new LastWeekActivityStandardBinding((RelativeLayout) rootView,
                rootView.findViewById(R.id.rv_last_week_activity_standard));
    }
}
