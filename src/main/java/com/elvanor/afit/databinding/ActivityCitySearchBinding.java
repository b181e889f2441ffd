package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;

/**
 * View binding for the city search screen. It holds the search view, result list, hint text, empty
 * text, title, a switch, and the container that wraps the results.
 */
public final class ActivityCitySearchBinding implements ViewBinding {

    @NonNull
    public final RecyclerView cityList;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final LinearLayout resultContainer;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final SwitchButton switchButton;

    @NonNull
    public final TextView titleText;

    /**
     * resultContainer takes the searchContainer argument. optionLayout is accepted but not stored,
     * so callers must pass arguments in exactly this order.
     */
    public ActivityCitySearchBinding(@NonNull LinearLayout rootLayout, @NonNull TextView titleText, @NonNull LinearLayout searchContainer,
                                     @NonNull RecyclerView cityList, @NonNull RelativeLayout optionLayout, @NonNull SwitchButton switchButton,
                                     @NonNull TextView hintText, @NonNull SearchView searchView, @NonNull TextView emptyText) {
        this.cityList = cityList;
        this.emptyText = emptyText;
        this.hintText = hintText;
        this.resultContainer = searchContainer;
        this.rootLayout = rootLayout;
        this.searchView = searchView;
        this.switchButton = switchButton;
        this.titleText = titleText;
    }

    /**
     * Always returns the LinearLayout given to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
