package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the calendar screen. It holds the toolbar, month label and calendar list under
 * a LinearLayout root.
 */
public final class ActivityBaseCalendarBinding implements ViewBinding {

    @NonNull
    public final RecyclerView calendarList;

    @NonNull
    public final TextView monthText;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final IncludeToolbarBinding toolbar;

    /**
     * The weekly header binding is accepted but not stored, so it cannot be reached from this
     * object.
     */
    public ActivityBaseCalendarBinding(@NonNull LinearLayout rootLayout, @NonNull IncludeToolbarBinding toolbar,
                                       @NonNull IncludeWeeklyBinding weekly, @NonNull RecyclerView calendarList,
                                       @NonNull TextView monthText) {
        this.calendarList = calendarList;
        this.monthText = monthText;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    /**
     * Returns the LinearLayout root given first to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
