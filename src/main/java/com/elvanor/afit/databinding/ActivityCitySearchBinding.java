/*
 * Binds the city search screen under a LinearLayout root: a city list, a search view with its
 * container, a cancel text, a search title, an auto-config switch and a city name. inflate builds
 * the view tree and hands it to bind, which checks that all eight IDs exist, then looks each view
 * up again and passes them in a fixed order. getRoot returns the root layout.
 */
package com.elvanor.afit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvanor.hkfit.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivityCitySearchBinding implements ViewBinding {

    @NonNull
    public final RecyclerView rcvCityList;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView searchTitle;

    @NonNull
    public final LinearLayout llSearchView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final SearchView searchview;

    @NonNull
    public final SwitchButton sbtnAutoConfig;

    @NonNull
    public final TextView cityName;

    /**
     * llSearchView takes the searchContainer argument. optionLayout is accepted but not stored,
     * so callers must pass arguments in exactly this order.
     */
    public ActivityCitySearchBinding(@NonNull LinearLayout rootLayout, @NonNull TextView titleText, @NonNull LinearLayout searchContainer,
                                     @NonNull RecyclerView cityList, @NonNull RelativeLayout optionLayout, @NonNull SwitchButton switchButton,
                                     @NonNull TextView hintText, @NonNull SearchView searchView, @NonNull TextView emptyText) {
        this.rcvCityList = cityList;
        this.tvCancel = emptyText;
        this.searchTitle = hintText;
        this.llSearchView = searchContainer;
        this.rootLayout = rootLayout;
        this.searchview = searchView;
        this.sbtnAutoConfig = switchButton;
        this.cityName = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root detached for the caller to attach.
        return bind(inflater.inflate(R.layout.activity_city_search, null, false));
    }

    @NonNull
    public static ActivityCitySearchBinding bind(@NonNull View rootView) {
        // The order of this array is the order of the constructor's arguments after the root:
        // ids[0] city_name fills cityName, ids[3] rl_auto_config fills the optionLayout slot that
        // is discarded, and ids[7] tv_cancel fills tvCancel. Reordering the array without the
        // constructor swaps fields.
        int[] ids = {R.id.city_name, R.id.ll_search_view, R.id.rcv_city_list, R.id.rl_auto_config,
                R.id.sbtn_auto_config, R.id.search_title, R.id.searchview, R.id.tv_cancel};
        // Stops at the first missing ID in array order, so with both rcv_city_list and tv_cancel
        // absent the message names rcv_city_list.
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: "
                        + rootView.getResources().getResourceName(id));
            }
        }
        // Each view is looked up a second time here; findViewById infers its type from the
        // parameter slot, so a view of another type under one of these IDs throws
        // ClassCastException, as does a root that is not a LinearLayout.
        return new ActivityCitySearchBinding((LinearLayout) rootView, rootView.findViewById(ids[0]),
                rootView.findViewById(ids[1]), rootView.findViewById(ids[2]), rootView.findViewById(ids[3]),
                rootView.findViewById(ids[4]), rootView.findViewById(ids[5]), rootView.findViewById(ids[6]),
                rootView.findViewById(ids[7]));
    }
}
