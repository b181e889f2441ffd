/*
 * Band settings screen for time format, reminders, timed heart-rate and body-temperature
 * measurement, contacts, find-band, factory reset and weather city. createBinding looks up every
 * required view and fails fast on a missing one; initView wires rows to onClick, mirrors view
 * model live data into labels and switches through the observer classes, and attaches the timing
 * listeners. onStart fills the reminder labels from stored data and subscribes to band replies,
 * and onResume asks the band for reminder info. The listener classes call the static save and
 * picker methods below, which write local storage and then the band.
 */
package com.elvanor.afit.ui.activity.setting;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.band.BandFunctions;
import app.band.BandSettings;
import app.ble.notify.RxManager;
import app.ui.setting.listeners.FactoryResetAction;
import app.ui.setting.listeners.OtherSettingPickerCancelListener;
import app.ui.setting.listeners.OtherSettingPickerListener;
import app.ui.setting.listeners.OtherSettingsRefreshConsumer;
import app.ui.setting.listeners.TimeFormatSelectAction;
import app.util3.DeviceUtil;
import app.util3.SpUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.afollestad.materialdialogs.utils.MDUtil;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.internal.list.DialogRecyclerView;
import com.afollestad.materialdialogs.internal.list.SingleChoiceDialogAdapter;
import com.afollestad.materialdialogs.internal.message.DialogContentLayout;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.elvanor.afit.base.BaseAppBarActivity;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.databinding.ActivityBandOtherSettingBinding;
import com.elvanor.afit.databinding.CityWeatherViewBinding;
import com.elvanor.afit.databinding.IncludeAppbarLayoutBinding;
import com.elvanor.afit.databinding.QuickViewSettingBinding;
import com.elvanor.afit.db.BandFunctionTable;
import com.elvanor.basic.IBaseBand;
import com.elvanor.hkfit.R;
import com.elvanor.sdk.lib_hk.blemodule.bean.LongSitNotRemindDrinkEntity;
import com.kyleduo.switchbutton.SwitchButton;

import app.util.AppHelper;
import com.orhanobut.logger.Logger;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Reflection;

import unnamed.OtherSettingConsumer;

/**
 * 其他设置
 */
public final class OtherSettingActivity extends BaseAppBarActivity<ActivityBandOtherSettingBinding>
        implements View.OnClickListener {

    /**
     * Nothing is built yet: ViewModelLazy keeps the model class, the store producer and the
     * factory producer, and only on the first getValue asks the store for an existing model or
     * uses the factory to create one. Passing this activity to both producers works before
     * onCreate because they read from it only when invoked.
     */
    public OtherSettingActivity() {
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(OtherSettingViewModel.class),
                new ViewModelStoreProvider(this),
                new DefaultFactoryProvider(this));
    }

    /**
     * Raw Lazy holding the ViewModelLazy built in the constructor; getViewModel casts its value,
     * so it must stay a lazy of OtherSettingViewModel.
     */
    public final Lazy viewModel;

    /**
     * Every caller, including the observer and listener classes through viewModelOf, gets the same
     * instance: the first call stores the model in this activity's ViewModelStore and later calls
     * return it, also across configuration changes. Calling it before the activity is attached to
     * its application fails, because the store is not available yet.
     */
    public final OtherSettingViewModel getViewModel() {
        return (OtherSettingViewModel) viewModel.getValue();
    }

    // Static access to the view model for the listeners of this screen.
    public static final OtherSettingViewModel viewModelOf(OtherSettingActivity activity) {
        return activity.getViewModel();
    }

    // Static access to the status refresh for the listeners of this screen.
    public static final void refreshFromActivity(OtherSettingActivity activity) {
        activity.refreshNotRemindStatus();
    }

    /**
     * Tells showTimingIntervalPicker which title to show and is passed on to both picker listeners
     * together with the interval list and the enabled flag.
     */
    public enum TimingType {
        HeartRateTiming,
        BodyTempTiming
    }

    /**
     * Both toolbar buttons come from the app bar include bound in createBinding, so these work
     * only once the binding exists.
     */
    @Override
    public ImageView getBackButton() {
        ImageView imageView = getBinding().appbar.toolbarBack;
        return imageView;
    }

    @Override
    public ImageView getRightButton() {
        ImageView imageView = getBinding().appbar.toolbarRight;
        return imageView;
    }

    /**
     * Does nothing; hasRightButton returns false for this screen.
     */
    @Override
    public void onRightButtonClick() {

    }

    @Override
    public boolean hasRightButton() {
        return false;
    }

    /**
     * Inflates the screen layout and looks up each required view in a fixed order, with one null
     * check per view. The first missing view ends the chain and falls through to the throw at the
     * end, whose message names that view; the two included layouts get their own labeled blocks
     * with the same scheme. Only when every lookup succeeds is the binding built and returned, so
     * a binding from this method never holds a null view.
     */
    @Override
    public ActivityBandOtherSettingBinding createBinding() {
        // Inflated without a parent and not attached; the root is later cast to CoordinatorLayout,
        // so the layout's root element must be one or the final step throws ClassCastException.
        View root = getLayoutInflater().inflate(R.layout.activity_band_other_setting, null, false);
        // i always holds the ID being looked up; each step assigns it before findViewById, so when
        // a lookup returns null, i still names that view for the error message at the end.
        int i = R.id.band_display_language;
        RelativeLayout bandDisplayLanguage = root.findViewById(i);
        if (bandDisplayLanguage != null) {
            i = R.id.band_display_time;
            RelativeLayout bandDisplayTime = root.findViewById(i);
            if (bandDisplayTime != null) {
                i = R.id.band_restore_factory;
                RelativeLayout bandRestoreFactory = root.findViewById(i);
                if (bandRestoreFactory != null) {
                    i = R.id.band_sync_contacts;
                    RelativeLayout bandSyncContacts = root.findViewById(i);
                    if (bandSyncContacts != null) {
                        i = R.id.display_language_arrow_1;
                        ImageView displayLanguageArrow1 = root.findViewById(i);
                        if (displayLanguageArrow1 != null) {
                            i = R.id.display_language_arrow_2;
                            ImageView displayLanguageArrow2 = root.findViewById(i);
                            if (displayLanguageArrow2 != null) {
                                i = R.id.do_not_disturb_rl;
                                RelativeLayout doNotDisturbRl = root.findViewById(i);
                                if (doNotDisturbRl != null) {
                                    i = R.id.drink_water_arrow;
                                    ImageView drinkWaterArrow = root.findViewById(i);
                                    if (drinkWaterArrow != null) {
                                        i = R.id.drink_water_rl;
                                        RelativeLayout drinkWaterRl = root.findViewById(i);
                                        if (drinkWaterRl != null) {
                                            i = R.id.find_band;
                                            RelativeLayout findBand = root.findViewById(i);
                                            if (findBand != null) {
                                                i = R.id.find_band_arrow;
                                                ImageView findBandArrow = root.findViewById(i);
                                                if (findBandArrow != null) {
                                                    i = R.id.heart_rate_timing_measure;
                                                    RelativeLayout heartRateTimingMeasure = root.findViewById(i);
                                                    if (heartRateTimingMeasure != null) {
                                                        // The weather include itself must exist before its
                                                        // children are checked; if it is missing, i names
                                                        // include_city_weather_view in the final error.
                                                        i = R.id.include_city_weather_view;
                                                        View includeCityWeatherView = root.findViewById(i);
                                                        if (includeCityWeatherView != null) {
                                                            CityWeatherViewBinding binding;
                                                            // Labeled block: a full set of weather children
                                                            // reaches break, which skips the throw; any null
                                                            // child leaves the nested ifs and hits the throw,
                                                            // with cityViewId naming the child that failed.
                                                            cityWeatherView:
                                                            {
                                                                // The include root is cast before any child is
                                                                // checked, so a root that is not a LinearLayout
                                                                // throws ClassCastException rather than the
                                                                // missing-view error.
                                                                LinearLayout cityWeatherRoot = (LinearLayout) includeCityWeatherView;
                                                                int cityViewId = R.id.location;
                                                                RelativeLayout location = includeCityWeatherView.findViewById(cityViewId);
                                                                if (location != null) {
                                                                    cityViewId = R.id.location_arrow_1;
                                                                    ImageView locationArrow1 = includeCityWeatherView.findViewById(cityViewId);
                                                                    if (locationArrow1 != null) {
                                                                        cityViewId = R.id.sbtn_weather;
                                                                        SwitchButton sbtnWeather = includeCityWeatherView.findViewById(cityViewId);
                                                                        if (sbtnWeather != null) {
                                                                            cityViewId = R.id.tv_location;
                                                                            TextView tvLocation = includeCityWeatherView.findViewById(cityViewId);
                                                                            if (tvLocation != null) {
                                                                                // The same LinearLayout fills both root parameters
                                                                                // of the weather binding.
                                                                                binding = new CityWeatherViewBinding(cityWeatherRoot,
                                                                                        cityWeatherRoot, location, locationArrow1,
                                                                                        sbtnWeather, tvLocation);
                                                                                break cityWeatherView;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                // Uses the include's resources and cityViewId rather
                                                                // than i, so the message names the weather child
                                                                // that was missing; a missing sbtn_weather, for
                                                                // example, gives a resource name ending in
                                                                // id/sbtn_weather.
                                                                throw new NullPointerException("Missing required view with ID: "
                                                                        .concat(includeCityWeatherView.getResources().getResourceName(cityViewId)));
                                                            }
                                                            i = R.id.include_quick_view;
                                                            View includeQuickView = root.findViewById(i);
                                                            if (includeQuickView != null) {
                                                                QuickViewSettingBinding quickViewSettingBinding;
                                                                // Same labeled-block scheme for the quick view
                                                                // include: break on a complete set of children,
                                                                // otherwise fall through with quickViewId naming the
                                                                // missing child.
                                                                quickView:
                                                                {
                                                                    int quickViewId = R.id.location_arrow;
                                                                    ImageView locationArrow = includeQuickView.findViewById(quickViewId);
                                                                    if (locationArrow != null) {
                                                                        quickViewId = R.id.quick_view_period;
                                                                        RelativeLayout quickViewPeriod = includeQuickView.findViewById(quickViewId);
                                                                        if (quickViewPeriod != null) {
                                                                            quickViewId = R.id.sbtn_quick_view;
                                                                            SwitchButton sbtnQuickView = includeQuickView.findViewById(quickViewId);
                                                                            if (sbtnQuickView != null) {
                                                                                quickViewId = R.id.tv_quick_view_hint;
                                                                                TextView tvQuickViewHint = includeQuickView.findViewById(quickViewId);
                                                                                if (tvQuickViewHint != null) {
                                                                                    quickViewId = R.id.tv_quick_view_period;
                                                                                    TextView tvQuickViewPeriod = includeQuickView.findViewById(quickViewId);
                                                                                    if (tvQuickViewPeriod != null) {
                                                                                        // The include root is cast to LinearLayout only
                                                                                        // here, after all of its children were found.
                                                                                        quickViewSettingBinding = new QuickViewSettingBinding(
                                                                                                (LinearLayout) includeQuickView, locationArrow,
                                                                                                quickViewPeriod, sbtnQuickView, tvQuickViewHint,
                                                                                                tvQuickViewPeriod);
                                                                                        break quickView;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    // Names the quick view child that was missing,
                                                                    // through the include's resources and quickViewId.
                                                                    throw new NullPointerException("Missing required view with ID: "
                                                                            .concat(includeQuickView.getResources().getResourceName(quickViewId)));
                                                                }
                                                                i = R.id.include_title;
                                                                View includeTitle = root.findViewById(i);
                                                                if (includeTitle != null) {
                                                                    // The toolbar include is bound through its own
                                                                    // generated bind method instead of inline lookups;
                                                                    // its root was checked for null just above.
                                                                    IncludeAppbarLayoutBinding toolbarBinding = IncludeAppbarLayoutBinding.bind(includeTitle);
                                                                    i = R.id.ll_heart_rate_warning;
                                                                    LinearLayout llHeartRateWarning = root.findViewById(i);
                                                                    if (llHeartRateWarning != null) {
                                                                        i = R.id.location_arrow_4;
                                                                        ImageView locationArrow4 = root.findViewById(i);
                                                                        if (locationArrow4 != null) {
                                                                            i = R.id.measurement_system;
                                                                            RelativeLayout measurementSystem = root.findViewById(i);
                                                                            if (measurementSystem != null) {
                                                                                i = R.id.nsv_content;
                                                                                NestedScrollView nsvContent = root.findViewById(i);
                                                                                if (nsvContent != null) {
                                                                                    i = R.id.rl_max_heart_rate;
                                                                                    RelativeLayout rlMaxHeartRate = root.findViewById(i);
                                                                                    if (rlMaxHeartRate != null) {
                                                                                        i = R.id.sbtn_heart_rate_timing_measure;
                                                                                        SwitchButton sbtnHeartRateTimingMeasure = root.findViewById(i);
                                                                                        if (sbtnHeartRateTimingMeasure != null) {
                                                                                            i = R.id.sbtn_heart_rate_warning;
                                                                                            SwitchButton sbtnHeartRateWarning = root.findViewById(i);
                                                                                            if (sbtnHeartRateWarning != null) {
                                                                                                i = R.id.sbtn_temp_timing_measure;
                                                                                                SwitchButton sbtnTempTimingMeasure = root.findViewById(i);
                                                                                                if (sbtnTempTimingMeasure != null) {
                                                                                                    i = R.id.sedentary_arrow;
                                                                                                    ImageView sedentaryArrow = root.findViewById(i);
                                                                                                    if (sedentaryArrow != null) {
                                                                                                        i = R.id.sedentary_rl;
                                                                                                        RelativeLayout sedentaryRl = root.findViewById(i);
                                                                                                        if (sedentaryRl != null) {
                                                                                                            i = R.id.temp_timing_measure;
                                                                                                            RelativeLayout tempTimingMeasure = root.findViewById(i);
                                                                                                            if (tempTimingMeasure != null) {
                                                                                                                i = R.id.time_style_arrow_1;
                                                                                                                ImageView timeStyleArrow1 = root.findViewById(i);
                                                                                                                if (timeStyleArrow1 != null) {
                                                                                                                    i = R.id.time_style_arrow_2;
                                                                                                                    ImageView timeStyleArrow2 = root.findViewById(i);
                                                                                                                    if (timeStyleArrow2 != null) {
                                                                                                                        i = R.id.time_style_arrow_3;
                                                                                                                        ImageView timeStyleArrow3 = root.findViewById(i);
                                                                                                                        if (timeStyleArrow3 != null) {
                                                                                                                            i = R.id.time_system;
                                                                                                                            RelativeLayout timeSystem = root.findViewById(i);
                                                                                                                            if (timeSystem != null) {
                                                                                                                                i = R.id.tv_display_language;
                                                                                                                                TextView tvDisplayLanguage = root.findViewById(i);
                                                                                                                                if (tvDisplayLanguage != null) {
                                                                                                                                    i = R.id.tv_display_time;
                                                                                                                                    TextView tvDisplayTime = root.findViewById(i);
                                                                                                                                    if (tvDisplayTime != null) {
                                                                                                                                        i = R.id.tv_do_not_disturb_name;
                                                                                                                                        TextView tvDoNotDisturbName = root.findViewById(i);
                                                                                                                                        if (tvDoNotDisturbName != null) {
                                                                                                                                            i = R.id.tv_do_not_disturb_status;
                                                                                                                                            TextView tvDoNotDisturbStatus = root.findViewById(i);
                                                                                                                                            if (tvDoNotDisturbStatus != null) {
                                                                                                                                                i = R.id.tv_drink_water_status;
                                                                                                                                                TextView tvDrinkWaterStatus = root.findViewById(i);
                                                                                                                                                if (tvDrinkWaterStatus != null) {
                                                                                                                                                    i = R.id.tv_heart_rate_timing_interval;
                                                                                                                                                    TextView tvHeartRateTimingInterval = root.findViewById(i);
                                                                                                                                                    if (tvHeartRateTimingInterval != null) {
                                                                                                                                                        i = R.id.tv_heart_rate_warning_hint;
                                                                                                                                                        TextView tvHeartRateWarningHint = root.findViewById(i);
                                                                                                                                                        if (tvHeartRateWarningHint != null) {
                                                                                                                                                            i = R.id.tv_max_heart_rate;
                                                                                                                                                            TextView tvMaxHeartRate = root.findViewById(i);
                                                                                                                                                            if (tvMaxHeartRate != null) {
                                                                                                                                                                i = R.id.tv_measurement_system;
                                                                                                                                                                TextView tvMeasurementSystem = root.findViewById(i);
                                                                                                                                                                if (tvMeasurementSystem != null) {
                                                                                                                                                                    i = R.id.tv_measurement_system_name;
                                                                                                                                                                    TextView tvMeasurementSystemName = root.findViewById(i);
                                                                                                                                                                    if (tvMeasurementSystemName != null) {
                                                                                                                                                                        i = R.id.tv_sedentary_status;
                                                                                                                                                                        TextView tvSedentaryStatus = root.findViewById(i);
                                                                                                                                                                        if (tvSedentaryStatus != null) {
                                                                                                                                                                            i = R.id.tv_temp_timing_timing_interval;
                                                                                                                                                                            TextView tvTempTimingTimingInterval = root.findViewById(i);
                                                                                                                                                                            if (tvTempTimingTimingInterval != null) {
                                                                                                                                                                                i = R.id.tv_time_system;
                                                                                                                                                                                TextView tvTimeSystem = root.findViewById(i);
                                                                                                                                                                                if (tvTimeSystem != null) {
                                                                                                                                                                                    i = R.id.tv_time_system_name;
                                                                                                                                                                                    TextView tvTimeSystemName = root.findViewById(i);
                                                                                                                                                                                    if (tvTimeSystemName != null) {
                                                                                                                                                                                        // Arguments follow the binding constructor's
                                                                                                                                                                                        // declared order, with the three include bindings in
                                                                                                                                                                                        // the middle; swapping two views of the same type
                                                                                                                                                                                        // still compiles but wires the wrong view to a
                                                                                                                                                                                        // field.
                                                                                                                                                                                        ActivityBandOtherSettingBinding binding2 =
                                                                                                                                                                                                new ActivityBandOtherSettingBinding((CoordinatorLayout) root,
                                                                                                                                                                                                        bandDisplayLanguage,
                                                                                                                                                                                                        bandDisplayTime,
                                                                                                                                                                                                        bandRestoreFactory,
                                                                                                                                                                                                        bandSyncContacts,
                                                                                                                                                                                                        displayLanguageArrow1,
                                                                                                                                                                                                        displayLanguageArrow2,
                                                                                                                                                                                                        doNotDisturbRl,
                                                                                                                                                                                                        drinkWaterArrow,
                                                                                                                                                                                                        drinkWaterRl,
                                                                                                                                                                                                        findBand, findBandArrow,
                                                                                                                                                                                                        heartRateTimingMeasure,
                                                                                                                                                                                                        binding, quickViewSettingBinding,
                                                                                                                                                                                                        toolbarBinding, llHeartRateWarning,
                                                                                                                                                                                                        locationArrow4,
                                                                                                                                                                                                        measurementSystem,
                                                                                                                                                                                                        nsvContent,
                                                                                                                                                                                                        rlMaxHeartRate,
                                                                                                                                                                                                        sbtnHeartRateTimingMeasure,
                                                                                                                                                                                                        sbtnHeartRateWarning,
                                                                                                                                                                                                        sbtnTempTimingMeasure,
                                                                                                                                                                                                        sedentaryArrow, sedentaryRl,
                                                                                                                                                                                                        tempTimingMeasure,
                                                                                                                                                                                                        timeStyleArrow1,
                                                                                                                                                                                                        timeStyleArrow2,
                                                                                                                                                                                                        timeStyleArrow3,
                                                                                                                                                                                                        timeSystem,
                                                                                                                                                                                                        tvDisplayLanguage,
                                                                                                                                                                                                        tvDisplayTime,
                                                                                                                                                                                                        tvDoNotDisturbName,
                                                                                                                                                                                                        tvDoNotDisturbStatus,
                                                                                                                                                                                                        tvDrinkWaterStatus,
                                                                                                                                                                                                        tvHeartRateTimingInterval,
                                                                                                                                                                                                        tvHeartRateWarningHint,
                                                                                                                                                                                                        tvMaxHeartRate,
                                                                                                                                                                                                        tvMeasurementSystem,
                                                                                                                                                                                                        tvMeasurementSystemName,
                                                                                                                                                                                                        tvSedentaryStatus,
                                                                                                                                                                                                        tvTempTimingTimingInterval,
                                                                                                                                                                                                        tvTimeSystem, tvTimeSystemName);
                                                                                                                                                                                        return binding2;
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a top-level lookup returned null; i holds that view's ID, so a missing
        // band_display_time row gives a message ending in id/band_display_time.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().
                getResourceName(i)));
    }

    @Override
    public void initView() {
        // Toolbar from the app bar include, titled with the other-settings string before any row
        // is wired.
        Toolbar toolbar = getBinding().appbar.toolbar;
        String string = getString(R.string.fit_other_settings);
        setupToolbar(toolbar, string);
        // Rows given this activity as click listener are handled in onClick, which dispatches on
        // the clicked view's ID; an ID that matches no branch there only shows a toast.
        getBinding().layoutNinth.setOnClickListener(this);
        // Observer type 0 rewrites the time format label on every timeMode change, and once right
        // away when the live data already holds a value, since LiveData delivers the current value
        // to a newly active observer.
        getViewModel().timeMode.observe(this, new IntervalObserver<>(0, this));
        getBinding().layoutThird.setOnClickListener(this);
        getBinding().layoutFourth.setOnClickListener(this);
        getBinding().layoutSeventh.setOnClickListener(this);

        // The quick view hint and period row are hidden; the period row still gets this activity
        // as click listener, but a GONE view receives no taps.
        TextView tvQuickViewHint = getBinding().quickViewSetting.titleText;
        tvQuickViewHint.setVisibility(View.GONE);
        RelativeLayout relativeLayout = getBinding().quickViewSetting.contentLayout;
        relativeLayout.setVisibility(View.GONE);
        getBinding().quickViewSetting.contentLayout.setOnClickListener(this);
        // The stored state is applied with setCheckedNoEvent before the listener is attached, so
        // opening the screen does not run BrightScreenListener and resend the value to the band.
        getBinding().quickViewSetting.switchButton.setCheckedNoEvent(BandSettings.INSTANCE.isBrightScreenEnabled());
        getBinding().quickViewSetting.switchButton.setOnCheckedChangeListener(BrightScreenListener.INSTANCE);

        // Heart-rate timing is mirrored in two places: StatusObserver type 0 sets the switch
        // without events, and IntervalObserver type 1 writes the interval label.
        getViewModel().heartTimingEnabled.observe(this, new StatusObserver<>(0, this));
        getViewModel().heartTimingInterval.observe(this, new IntervalObserver<>(1, this));

        BandFunctions bandFunctions = BandFunctions.INSTANCE;
        // The band function table is read once here; the temperature and contacts checks below,
        // and the TimingSwitchListener of both switches, use this same object.
        BandFunctionTable table = BandFunctions.table;
        // TimingSwitchListener type 1 is the heart-rate branch; the numbering differs from
        // StatusObserver, where type 0 is heart rate.
        getBinding().switchFirst.setOnCheckedChangeListener(new TimingSwitchListener(1,
                this, table));
        // TimingClickListener type 0 opens the heart-rate interval picker, but only while
        // heart-rate timing is enabled in BandSettings.
        getBinding().layoutSixth.setOnClickListener(new TimingClickListener(0, this));


        // Without temperature support the row stays as laid out and no body-temperature observer,
        // click listener or switch listener is attached, so those live data values are not
        // observed on this screen.
        if (table.getIsSupportTemperature()) {
            RelativeLayout relativeLayout2 = getBinding().layoutEighth;
            relativeLayout2.setVisibility(View.VISIBLE);
            getViewModel().bodyTempTimingEnabled.observe(this, new StatusObserver<>(1, this));
            getBinding().layoutEighth.setOnClickListener(new TimingClickListener(1, this));
            getViewModel().bodyTempTimingInterval.observe(this, new IntervalObserver<>(2, this));
            // TimingSwitchListener type 0 is the body-temperature branch, attached to
            // switchSecond.
            getBinding().switchSecond.setOnCheckedChangeListener(new TimingSwitchListener(0, this, table));
        }
        // The contacts row is shown and made clickable only when the band reports contact sync;
        // otherwise it stays as laid out with no listener from here.
        if (table.getIsSupportSyncContacts()) {
            RelativeLayout bandSyncContacts = getBinding().layoutSecond;
            bandSyncContacts.setVisibility(View.VISIBLE);
            getBinding().layoutSecond.setOnClickListener(this);
        }
        // These two rows are wired whatever the band supports.
        getBinding().layoutFifth.setOnClickListener(this);
        getBinding().layoutFirst.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    /**
     * Handles every row that uses this activity as listener. Most branches pick an activity and
     * fall through to startActivity at the end; the time format dialog, the find-band request and
     * the factory reset dialog return early, and an unmatched or null view only shows a toast.
     */
    @Override
    public void onClick(View v) {
        // Default target: the do-not-disturb and quick view period rows both open this same
        // activity and differ only by the action string set on it, while other branches replace
        // the intent.
        Intent intent = new Intent(this, DoNotDisturbSettingActivity.class);
        // A null view gives null here, which matches no branch and ends in the toast.
        Integer valueOf = v != null ? Integer.valueOf(v.getId()) : null;
        if (valueOf != null && valueOf.intValue() == R.id.time_system) {
            // Index 0 is the 12-hour text and index 1 the 24-hour text, matching timeMode where 1
            // means 24-hour, as IntervalObserver also assumes.
            List<String> items = CollectionsKt.listOf(
                    getString(R.string.fit_12_hour_clock), getString(R.string.fit_24_hour_clock));
            Integer value = getViewModel().timeMode.getValue();
            // timeMode 1 preselects index 1; 0, any other value or an unset value preselects index
            // 0, so the index is always 0 or 1 here.
            int selectedIndex = value != null && value.intValue() == 1 ? 1 : 0;
            // A new dialog is built on each click and tied to this activity's lifecycle, so the
            // library dismisses it when the activity is destroyed.
            MaterialDialog materialDialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
            LifecycleExtKt.lifecycleOwner(materialDialog, this);
            materialDialog.title(R.string.fit_time_format, null);
            // Receives the items and the starting index and serves as the selection callback of
            // the single-choice list built below.
            TimeFormatSelectAction reloadingItemsListener =
                    new TimeFormatSelectAction(this, items, selectedIndex);
            if (selectedIndex < -1 && selectedIndex >= items.size()) {
                String message = "Initial selection " + selectedIndex
                        + " must be between -1 and the size of your items array " + items.size();
                throw new IllegalArgumentException(message);
            }
            // A dialog created just above carries no list adapter yet, so on this path the else
            // branch builds the list.
            if (DialogListExtKt.getListAdapter(materialDialog) != null) {
                Log.w("MaterialDialogs",
                        "Prefer calling updateListItemsSingleChoice(...) over listItemsSingleChoice(...) again.");
                RecyclerView.Adapter adapter = DialogListExtKt.getListAdapter(materialDialog);
                if (!(adapter instanceof SingleChoiceDialogAdapter)) {
                    throw new IllegalStateException(
                            "updateListItemsSingleChoice(...) can't be used before you've created a single choice list dialog.");
                }
                SingleChoiceDialogAdapter singleChoiceAdapter = (SingleChoiceDialogAdapter) adapter;
                singleChoiceAdapter.replaceItems(items, reloadingItemsListener);
            } else {
                // The positive button is enabled only when some item starts selected; with the
                // index always 0 or 1 it starts enabled.
                DialogActionExtKt.setActionButtonEnabled(materialDialog, WhichButton.POSITIVE, selectedIndex > -1);
                // The true flag is the library's wait-for-positive-button setting, so a tap only
                // moves the radio mark and the listener receives the choice when the confirm
                // button is pressed.
                SingleChoiceDialogAdapter adapter = new SingleChoiceDialogAdapter(materialDialog, items, null,
                        selectedIndex, true, reloadingItemsListener, -1, -1);
                DialogContentLayout contentLayout = materialDialog.getView().getContentLayout();
                // The recycler view is inflated and added only once per content layout; later
                // calls reuse contentLayout.getRecyclerView().
                if (contentLayout.getRecyclerView() == null) {
                    DialogRecyclerView recyclerView = (DialogRecyclerView) MDUtil.INSTANCE.inflate(contentLayout,
                            contentLayout.getContext(), com.afollestad.materialdialogs.R.layout.md_dialog_stub_recyclerview);
                    recyclerView.attach(materialDialog);
                    recyclerView.setLayoutManager(new LinearLayoutManager(materialDialog.getWindowContext()));
                    contentLayout.setRecyclerView(recyclerView);
                    contentLayout.addView(recyclerView);
                }
                // Null-checked because getRecyclerView is nullable, even though the block above
                // sets it when it was missing.
                RecyclerView listView = contentLayout.getRecyclerView();
                if (listView != null) {
                    listView.setAdapter(adapter);
                }
            }
            // No callback here: the confirmed choice reaches TimeFormatSelectAction through the
            // list adapter.
            materialDialog.positiveButton(R.string.fit_confirm, null, null);
            materialDialog.show();
            return;
        } else if (valueOf != null && valueOf.intValue() == R.id.do_not_disturb_rl) {
            // Same activity as the default intent; this action string is what separates it from
            // the quick view period row.
            intent.setAction("action_period_do_not_disturb");
        } else if (valueOf != null && valueOf.intValue() == R.id.drink_water_rl) {
            intent = new Intent(this, DrinkSettingActivity.class);

        } else if (valueOf != null && valueOf.intValue() == R.id.sedentary_rl) {
            intent = new Intent(this, SedentarySettingActivity.class);
        } else if (valueOf != null && valueOf.intValue() == R.id.quick_view_period) {
            // Reuses the default target activity with the quick view action string.
            intent.setAction("action_period_quick_view_vaild");
        } else if (valueOf != null && valueOf.intValue() == R.id.band_sync_contacts) {
            intent = new Intent(this, OtherContactsActivity.class);
        } else if (valueOf != null && valueOf.intValue() == R.id.find_band) {
            // The progress indicator stays up until a BAND_FIND_DEVICE_INTEGER reply, handled by
            // the subscription made in onStart; with no band object nothing is sent or shown.
            IBaseBand baseband = BaseApplication.baseBand;
            if (baseband != null) {
                showProgressWithMessage(getString(R.string.phone_is_fond_device));
                baseband.findDevice();
            }
            return;
        } else if (valueOf != null && valueOf.intValue() == R.id.band_restore_factory) {
            // Confirmation dialog; nothing is reset unless the positive button runs
            // FactoryResetAction.
            MaterialDialog materialDialog = new MaterialDialog(this,
                    MaterialDialog.getDEFAULT_BEHAVIOR());
            LifecycleExtKt.lifecycleOwner(materialDialog, this);

            materialDialog.title(R.string.fit_reset, null);
            materialDialog.message(R.string.fit_reset_deatils, null, null);
            materialDialog.positiveButton(R.string.fit_confirm, null, null);
            materialDialog.negativeButton(R.string.fit_cancel, null, null);
            // This second positiveButton call passes no text, so the library keeps the label from
            // the call above and only adds FactoryResetAction as the click callback; the negative
            // button just closes the dialog.
            materialDialog.positiveButton(null, null, new FactoryResetAction(this));
            materialDialog.show();
            return;
        } else if (valueOf != null && valueOf.intValue() == R.id.location) {
            intent = new Intent(this, LocalCitySearchActivity.class);
        } else {
            // Unhandled IDs, including a null view, only show a toast and start nothing.
            AppHelper.showToast("onclick");
            return;
        }
        // Reached by every branch that did not return, with the intent chosen above.
        startActivity(intent);
    }

    /**
     * Requests the remind state from the band on every resume; the reply is expected through the
     * BAND_GET_LONGSIT_NOTREMIND_DRINK subscription. The progress is shown only when there is a
     * band object to ask.
     */
    @Override
    public void onResume() {
        super.onResume();
        IBaseBand baseband = BaseApplication.baseBand;
        if (baseband != null) {
            showProgress();
            baseband.getRemindInfo();
        }
    }

    /**
     * Runs on every start, so the three subscriptions below are made again each time the screen
     * becomes visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        // The weather row is shown only outside a Chinese locale; otherwise it keeps its layout
        // visibility and gets no click listener from here.
        if (!DeviceUtil.isChineseLocale()) {
            CityWeatherViewBinding cityWeatherViewBinding = getBinding().cityWeather;
            LinearLayout root = cityWeatherViewBinding.rootView;
            root.setVisibility(View.VISIBLE);
            getBinding().cityWeather.switchContainer.setOnClickListener(this);
            TextView tvLocation = getBinding().cityWeather.cityNameText;
            // Shows the last city name stored under SP_LAST_CITY.
            tvLocation.setText(SpUtils.getString(this, "SP_LAST_CITY"));
        }

        // Labels are filled from stored data before any band reply arrives, so they show the last
        // known state while the request from onResume is pending.
        refreshNotRemindStatus();

        // activityHelper may be null, in which case no band replies are received here; each
        // subscription repeats the check.
        RxManager rxManager = this.activityHelper;
        if (rxManager != null) {
            // Replies on this channel go to OtherSettingsRefreshConsumer, which gets this
            // activity.
            rxManager.subscribe2("BAND_RESP_NOTIFICATION_SCREEN_HR__INT", new
                    OtherSettingsRefreshConsumer<>(this));
        }
        RxManager rxManager2 = this.activityHelper;
        if (rxManager2 != null) {
            // OtherSettingConsumer type 0 takes the reply to findDevice, which the find-band
            // branch of onClick sends.
            rxManager2.subscribe2("BAND_FIND_DEVICE_INTEGER", new OtherSettingConsumer<>(0, this));
        }
        RxManager rxManager3 = this.activityHelper;
        if (rxManager3 != null) {
            // OtherSettingConsumer type 1 takes the reminder info requested in onResume.
            rxManager3.subscribe2("BAND_GET_LONGSIT_NOTREMIND_DRINK",
                    new OtherSettingConsumer<>(1, this));
        }
    }

    /**
     * Reads the stored reminder entity and sets three status labels from its flags:
     * do-not-disturb, drink water and long sit. Each shows the opened text in the accent color
     * when its flag is true and the closed text in gray otherwise. Public and reachable through
     * refreshFromActivity, so listener classes can rerun it.
     */
    public final void refreshNotRemindStatus() {
        LongSitNotRemindDrinkEntity longSitNotRemindDrinkEntity = (LongSitNotRemindDrinkEntity) SpUtils.getObject(
                BaseApplication.Companion.getContext(), "cfg_not_disturb_drink_long_sit");
        // Logged before the null fallback, so a missing entry logs null here.
        Logger.i("refreshLongSitNotRemindDrink : " + longSitNotRemindDrinkEntity);
        // With nothing stored, a fresh entity is used, so the labels follow that object's default
        // flags instead of failing.
        if (longSitNotRemindDrinkEntity == null) longSitNotRemindDrinkEntity = new LongSitNotRemindDrinkEntity();
        Logger.d(String.valueOf(longSitNotRemindDrinkEntity));
        String opened = getString(R.string.opened);
        String closed = getString(R.string.close);
        int darkGreen = ContextCompat.getColor(this, R.color.colorAccent);
        int darkGray = ContextCompat.getColor(this, R.color.font_gray);
        TextView tvDoNotDisturbStatus = getBinding().titleFirst;
        tvDoNotDisturbStatus.setText(longSitNotRemindDrinkEntity.isBoolEnableNotRemind() ? opened : closed);
        getBinding().titleFirst.setTextColor(longSitNotRemindDrinkEntity.isBoolEnableNotRemind() ?
                darkGreen : darkGray);

        TextView tvDrinkWaterStatus = getBinding().titleSecond;
        tvDrinkWaterStatus.setText(longSitNotRemindDrinkEntity.isBoolEnableDrink() ? opened : closed);
        getBinding().titleSecond.setTextColor(longSitNotRemindDrinkEntity.isBoolEnableDrink() ?
                darkGreen : darkGray);
        TextView tvSedentaryStatus = getBinding().titleFourth;
        // Negated test with swapped branches; the result matches the two rows above: a true flag
        // shows opened in the accent color.
        tvSedentaryStatus.setText(!longSitNotRemindDrinkEntity.isBoolEnableLongSit() ? closed : opened);
        getBinding().titleFourth.setTextColor(!longSitNotRemindDrinkEntity.isBoolEnableLongSit() ?
                darkGray : darkGreen);
    }

    /**
     * Called by TimingSwitchListener when the heart-rate switch goes off, or goes on for a band
     * without interval support. The flag is stored first, so it is kept without a band object, and
     * then setContinuousHr sends it. Example: turning the switch off writes false under
     * band_setting_heart_timing_switch and calls setContinuousHr(false).
     */
    public static final void saveHeartRateTiming(OtherSettingActivity otherSettingActivity, boolean enabled) {
        BandSettings bandSettings = BandSettings.INSTANCE;
        SpUtils.putBoolean(BaseApplication.Companion.getContext(), "band_setting_heart_timing_switch", enabled);
        IBaseBand baseband = BaseApplication.baseBand;
        if (baseband != null) {
            baseband.setContinuousHr(enabled);
        }
    }

    /**
     * Body-temperature counterpart of saveHeartRateTiming, with its own key and
     * setContinuousBodyTemp; TimingSwitchListener type 0 calls it.
     */
    public static final void saveBodyTempTiming(OtherSettingActivity otherSettingActivity, boolean enabled) {
        BandSettings bandSettings = BandSettings.INSTANCE;
        SpUtils.putBoolean(BaseApplication.Companion.getContext(), "band_setting_body_temp_timing_switch", enabled);
        IBaseBand baseband = BaseApplication.baseBand;
        if (baseband != null) {
            baseband.setContinuousBodyTemp(enabled);
        }
    }

    /**
     * Builds and shows a one-wheel option picker of minute intervals inside this activity's
     * content view. selectedIndex is the starting wheel position; callers pass indexOf of the
     * stored interval, which is -1 when that value is not in the list, and it reaches the picker
     * unchanged. What happens on confirm or cancel is left to the two listeners.
     */
    public static final void showTimingIntervalPicker(OtherSettingActivity otherSettingActivity,
                                                      List<Integer> list, int selectedIndex,
                                                      TimingType timingType, boolean enabled) {
        int colorWhite = ContextCompat.getColor(otherSettingActivity, R.color.white_day_night);
        int colorBlack = ContextCompat.getColor(otherSettingActivity, R.color.black_day_night);
        String string = otherSettingActivity.getString(R.string.minute_unit);
        // Gets the same list shown on the wheel, together with timingType and enabled.
        OtherSettingPickerListener otherSettingPickerListener =
                new OtherSettingPickerListener(otherSettingActivity, timingType, list, enabled);
        PickerOptions pickerOptions = new PickerOptions(1);
        pickerOptions.context = otherSettingActivity;
        pickerOptions.optionsSelectListener = otherSettingPickerListener;
        // The cancel listener gets timingType and enabled but not the list.
        pickerOptions.cancelListener = new OtherSettingPickerCancelListener(otherSettingActivity, timingType, enabled);
        int titleRes;
        // Only the title depends on the timing type; the default branch cannot be reached with the
        // two constants and throws.
        switch (timingType) {
            case HeartRateTiming:
                titleRes = R.string.fit_heart_rate_fullday;
                break;
            case BodyTempTiming:
                titleRes = R.string.fit_body_temp_measurement_throughout_day;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        pickerOptions.textContentTitle = otherSettingActivity.getString(titleRes);
        Window window = otherSettingActivity.getWindow();
        // The picker is attached to the window's content frame rather than shown in a separate
        // window.
        pickerOptions.decorView = (ViewGroup) window.getDecorView().findViewById(android.R.id.content);
        // Outside taps do not dismiss the picker, so it closes through its cancel or confirm
        // button, reaching one of the two listeners.
        pickerOptions.cancelable = false;
        pickerOptions.textContentCancel = otherSettingActivity.getString(R.string.fit_cancel);
        pickerOptions.textContentConfirm = otherSettingActivity.getString(R.string.ok);
        // Texts use black_day_night and the title bar and wheel use white_day_night.
        pickerOptions.textColorCenter = colorBlack;
        pickerOptions.textColorTitle = colorBlack;
        pickerOptions.textColorConfirm = colorBlack;
        pickerOptions.textColorCancel = colorBlack;
        pickerOptions.bgColorTitle = colorWhite;
        pickerOptions.bgColorWheel = colorWhite;
        pickerOptions.option1 = selectedIndex;
        // label1 puts the minute unit after each wheel entry; the other two wheels are unused, so
        // their labels are empty.
        pickerOptions.label1 = string;
        pickerOptions.label2 = "";
        pickerOptions.label3 = "";
        OptionsPickerView pickerView = new OptionsPickerView<>(pickerOptions);
        // A single-level list: only the first wheel is filled.
        pickerView.setPicker(list);
        pickerView.show();
    }
}
