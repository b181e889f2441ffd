/*
 * Holds views of the band's other-settings screen under a CoordinatorLayout root: an app bar, two
 * nested bindings for weather and quick view, nine row layouts named first to ninth, two switches
 * and six row titles. Instances come only from the 45-argument constructor, which copies 21 of its
 * arguments into public final fields of the same name and discards the rest. getRoot returns the
 * coordinator layout. Because most arguments share a type, the constructor is the place where a
 * wrong view would slip in unnoticed.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;

public final class ActivityBandOtherSettingBinding implements ViewBinding {

    /**
     * Nested binding for the shared app bar include, stored as passed.
     */
    @NonNull
    public final IncludeAppbarLayoutBinding appbar;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Nested binding for the quick view block; like cityWeather below, its own views are reached
     * through it rather than through this class.
     */
    @NonNull
    public final QuickViewSettingBinding quickViewSetting;

    /**
     * One of nine RelativeLayout rows; each row field takes the constructor argument with the same
     * name, so row order follows those names, not their order in the declaration list.
     */
    @NonNull
    public final RelativeLayout layoutEighth;

    @NonNull
    public final RelativeLayout layoutFifth;

    @NonNull
    public final RelativeLayout layoutFirst;

    @NonNull
    public final RelativeLayout layoutFourth;

    @NonNull
    public final RelativeLayout layoutNinth;

    @NonNull
    public final RelativeLayout layoutSecond;

    @NonNull
    public final RelativeLayout layoutSeventh;

    @NonNull
    public final RelativeLayout layoutSixth;

    @NonNull
    public final RelativeLayout layoutThird;

    @NonNull
    public final CityWeatherViewBinding cityWeather;

    /**
     * Only two of the three SwitchButton arguments are kept, switchFirst and switchSecond; the one
     * passed between them as switchButton is dropped.
     */
    @NonNull
    public final SwitchButton switchFirst;

    @NonNull
    public final SwitchButton switchSecond;

    /**
     * One of six title TextViews; the tex-prefixed texts passed next to them are not stored, so
     * only titles are reachable from this binding.
     */
    @NonNull
    public final TextView titleFifth;

    @NonNull
    public final TextView titleFirst;

    @NonNull
    public final TextView titleFourth;

    @NonNull
    public final TextView titleSecond;

    @NonNull
    public final TextView titleSixth;

    @NonNull
    public final TextView titleThird;

    /**
     * Arguments are matched by position, and 45 of them in mostly repeated types means a swap
     * still compiles: passing two RelativeLayouts in each other's places, or putting the intended
     * second switch in the switchButton slot, would bind the wrong view without any error. The 24
     * arguments that have no matching field, such as the image views, the scroll view and the tex
     * texts, are accepted and then discarded.
     */
    public ActivityBandOtherSettingBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull RelativeLayout healthPointLayout,
                                           @NonNull RelativeLayout healthPointView, @NonNull RelativeLayout layoutFirst, @NonNull RelativeLayout layoutSecond,
                                           @NonNull ImageView imageFifth, @NonNull ImageView imageFirst, @NonNull RelativeLayout layoutThird,
                                           @NonNull ImageView imageSecond, @NonNull RelativeLayout layoutFourth, @NonNull RelativeLayout layoutFifth,
                                           @NonNull ImageView imageThird, @NonNull RelativeLayout layoutSixth,
                                           @NonNull CityWeatherViewBinding cityWeather, @NonNull QuickViewSettingBinding quickViewSetting,
                                           @NonNull IncludeAppbarLayoutBinding appbar, @NonNull LinearLayout physiologicalPeriodLayout,
                                           @NonNull ImageView imageFourth, @NonNull RelativeLayout periodSettingLayout, @NonNull NestedScrollView otherSettingScroll,
                                           @NonNull RelativeLayout otherSettingLayout, @NonNull SwitchButton switchFirst,
                                           @NonNull SwitchButton switchButton, @NonNull SwitchButton switchSecond, @NonNull ImageView imageSixth,
                                           @NonNull RelativeLayout layoutSeventh, @NonNull RelativeLayout layoutEighth,
                                           @NonNull ImageView imageSeventh, @NonNull ImageView imageEighth,
                                           @NonNull ImageView imageNinth, @NonNull RelativeLayout layoutNinth,
                                           @NonNull TextView texFifth, @NonNull TextView texFirst,
                                           @NonNull TextView texFourth, @NonNull TextView titleFirst,
                                           @NonNull TextView titleSecond, @NonNull TextView titleThird,
                                           @NonNull TextView texSecond, @NonNull TextView texThird,
                                           @NonNull TextView texSixth, @NonNull TextView texSeventh,
                                           @NonNull TextView titleFourth, @NonNull TextView titleFifth,
                                           @NonNull TextView titleSixth, @NonNull TextView texEighth) {
        this.appbar = appbar;
        this.coordinatorLayout = coordinatorLayout;
        this.quickViewSetting = quickViewSetting;
        this.layoutEighth = layoutEighth;
        this.layoutFifth = layoutFifth;
        this.layoutFirst = layoutFirst;
        this.layoutFourth = layoutFourth;
        this.layoutNinth = layoutNinth;
        this.layoutSecond = layoutSecond;
        this.layoutSeventh = layoutSeventh;
        this.layoutSixth = layoutSixth;
        this.layoutThird = layoutThird;
        this.cityWeather = cityWeather;
        this.switchFirst = switchFirst;
        this.switchSecond = switchSecond;
        this.titleFifth = titleFifth;
        this.titleFirst = titleFirst;
        this.titleFourth = titleFourth;
        this.titleSecond = titleSecond;
        this.titleSixth = titleSixth;
        this.titleThird = titleThird;
    }

    @Override
    @NonNull
    public View getRoot() {
        return coordinatorLayout;
    }
}
