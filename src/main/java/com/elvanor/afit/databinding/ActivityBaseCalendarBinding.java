/*
 * Binds the calendar screen under a LinearLayout root: a toolbar include, a weekday header
 * include, a RecyclerView for the days and a month label. inflate looks all four up and passes
 * them to the constructor, which keeps the toolbar, list and label but not the weekday header.
 * getRoot returns the linear layout.
 */
package com.elvanor.afit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvanor.hkfit.R;

public final class ActivityBaseCalendarBinding implements ViewBinding {

    @NonNull
    public final RecyclerView rvCalendar;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final IncludeToolbarBinding includeTitle;

    /**
     * weekly is accepted but not stored, so its views can only be reached by looking them up again
     * from the root.
     */
    public ActivityBaseCalendarBinding(@NonNull LinearLayout rootLayout, @NonNull IncludeToolbarBinding includeTitle,
                                       @NonNull IncludeWeeklyBinding weekly, @NonNull RecyclerView rvCalendar,
                                       @NonNull TextView tvMonth) {
        this.rvCalendar = rvCalendar;
        this.tvMonth = tvMonth;
        this.rootLayout = rootLayout;
        this.includeTitle = includeTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityBaseCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_base_calendar, null, false);
        // The weekday binding is built with its constructor instead of a bind call and is then
        // thrown away by this class's constructor; rv_calendar and tv_month are passed without
        // null checks, so a missing one leaves a null field.
        return new ActivityBaseCalendarBinding((LinearLayout) root,
                IncludeToolbarBinding.bind(root.findViewById(R.id.include_title)),
                new IncludeWeeklyBinding(root.findViewById(R.id.include_weekly)),
                root.findViewById(R.id.rv_calendar), root.findViewById(R.id.tv_month));
    }
}
