/*
 * Profile screen that shows gender, birthday, height, weight and step-length rows. Each row is
 * bound to a LiveData in ProfileVM and opens a picker when clicked. initView wires each row: a
 * click listener chosen by type code opens a wheel picker through the static helpers here, and an
 * observer rewrites the row's description whenever its LiveData emits. The view model is created
 * lazily and scoped to this activity's ViewModelStore. On destroy, the user's values are read from
 * AppHelper and passed to BaseApplication.baseBand when it is set, and the first-launch flag is
 * cleared.
 */
package com.elvanor.afit.ui.activity.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.ui.mine.profile.BirthdayPickListener;
import app.ui.mine.profile.ProfilePickerListener;
import app.util.AppHelper;
import app.util3.SpUtils;

import com.elvanor.afit.base.BaseAppBarActivity;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.databinding.ActivityProfileBinding;
import com.elvanor.afit.databinding.ItemProfileBinding;
import com.elvanor.basic.BandUserInfo;
import com.elvanor.basic.IBaseBand;
import com.elvanor.hkfit.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Reflection;

public final class ProfileActivity extends BaseAppBarActivity {

    /**
     * Resolved on the first getValue into the ProfileVM built from the store and factory passed in
     * the constructor. Later reads return that same instance.
     */
    public final Lazy viewModelLazy;

    /**
     * Shows a single-column wheel over list with the entry at index preselected. The selection is
     * handed to a ProfilePickerListener constructed with this activity, field and list.
     */
    public static final void showOptionPicker(ProfileActivity activity, List list, int index, InfoField field) {
        int titleColor = ContextCompat.getColor(activity, R.color.white_day_night);
        int bgColor = ContextCompat.getColor(activity, R.color.black_day_night);
        String tag = "";
        // The switch depends on InfoField's declaration order. HEIGHT has ordinal 1 and gets "cm",
        // so reordering the enum would attach the wrong unit label.
        switch (field.ordinal()) {
            case 0:
                tag = "";
                break;
            case 1:
                tag = "cm";
                break;
            case 2:
                tag = "kg";
                break;
            case 3:
                tag = "cm";
                break;
        }
        PickerOptions options = new PickerOptions(1);
        options.context = activity;
        options.optionsSelectListener = new ProfilePickerListener(activity, field, list);
        // The picker is laid into the activity's content root, so it sits over this screen's own
        // layout.
        options.decorView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        options.textContentCancel = activity.getString(R.string.fit_cancel);
        options.textContentConfirm = activity.getString(R.string.ok);
        // Text uses the black day/night color, and the title bar and wheel use the white day/night
        // color.
        options.textColorCenter = bgColor;
        options.textColorConfirm = bgColor;
        options.textColorCancel = bgColor;
        options.bgColorTitle = titleColor;
        options.bgColorWheel = titleColor;
        // option1 is the preselected row; callers pass the position of the current value.
        options.option1 = index;
        // label1 is the unit shown beside the wheel values, and it is empty for gender.
        options.label1 = tag;
        options.label2 = "";
        options.label3 = "";
        OptionsPickerView picker = new OptionsPickerView<>(options);
        picker.setPicker(list);
        picker.show();
    }

    /**
     * Opens a year-month-day picker starting at the stored birthday. When the LiveData is still
     * null, it starts at AppHelper's birthday instead. The range runs from 1 January 1900 up to
     * the current moment.
     */
    public static final void showBirthdayPicker(ProfileActivity activity) {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(new Date(activity.getViewModel().birthdayLiveData.getValue() != null ? activity.getViewModel().birthdayLiveData.getValue() : AppHelper.getBirthdayMillis()));
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January. The hour, minute and second keep the
        // current time of day.
        startDate.set(1900, 0, 1);
        // A fresh Calendar holds the current time, so this caps the selectable range at now.
        Calendar endDate = Calendar.getInstance();
        int titleColor = ContextCompat.getColor(activity, R.color.white_day_night);
        int bgColor = ContextCompat.getColor(activity, R.color.black_day_night);
        BirthdayPickListener listener = new BirthdayPickListener(activity);
        PickerOptions options = new PickerOptions(2);
        options.context = activity;
        options.timeSelectListener = listener;
        options.decorView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Flags for year, month, day, hour, minute and second; only the three date wheels are
        // shown.
        options.type = new boolean[]{true, true, true, false, false, false};
        options.textContentCancel = activity.getString(R.string.fit_cancel);
        options.textContentConfirm = activity.getString(R.string.ok);
        options.textColorCancel = bgColor;
        options.textColorConfirm = bgColor;
        options.textColorCenter = bgColor;
        options.bgColorTitle = titleColor;
        options.bgColorWheel = titleColor;
        options.date = selectedDate;
        options.startDate = startDate;
        options.endDate = endDate;
        new TimePickerView(options).show();
    }

    /**
     * The first call creates ProfileVM through the lazy, and later calls return the same instance.
     */
    public final ProfileVM getViewModel() {
        return (ProfileVM) viewModelLazy.getValue();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onRightButtonClick() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Built from AppHelper values, not from the view model, so it carries whatever AppHelper
        // returns at destroy time.
        BandUserInfo info = new BandUserInfo(
                AppHelper.getUserHeight(),
                AppHelper.getUserWeight(),
                AppHelper.getBirthdayMillis(),
                AppHelper.getUserGender()
        );
        IBaseBand baseBand = BaseApplication.baseBand;
        // With no band set the info is dropped, and only the flag below is written.
        if (baseBand != null) {
            baseBand.setUserInfo(info);
        }
        // Cleared on every destroy, so the close button in initView appears only until this screen
        // has been left once.
        SpUtils.putBoolean(this, "first_launch", false);
    }

    @Override
    public void initView() {
        Toolbar toolbar = ((ActivityProfileBinding) getBinding()).includeTitle.toolbar;
        String string = getString(R.string.fit_info_personal);
        setupToolbar(toolbar, string);
        // Defaults to true when the key has never been written.
        boolean first_launch = SpUtils.getBoolean(this, "first_launch", true);
        // Only on first launch: a button that closes the screen
        if (first_launch) {
            FloatingActionButton floatingActionButton = ((ActivityProfileBinding) getBinding()).fabProfile;
            floatingActionButton.setVisibility(View.VISIBLE);
            FloatingActionButton floatingActionButton2 = ((ActivityProfileBinding) getBinding()).fabProfile;
            // Type 1 sends the click to onBackPressed.
            floatingActionButton2.setOnClickListener(new ActionClickListener(1, this));
        }
        ItemProfileBinding genderItem = ((ActivityProfileBinding) getBinding()).includeGender;

        // Order matters: index 0 is the boy string and index 1 the girl string. GenderObserver and
        // PickerClickListener both assume this order.
        List<String> items2 = CollectionsKt.listOf(
                getString(R.string.fit_info_sex_boy),
                getString(R.string.fit_info_sex_girl)
        );
        genderItem.container.setOnClickListener(new PickerClickListener(0, items2, this));
        TextView tvProfileTitle = genderItem.tvProfileTitle;
        tvProfileTitle.setText(getString(R.string.fit_info_sex));
        // Observing with this activity as owner ties updates to its lifecycle, and the current
        // value is delivered once the activity is started.
        getViewModel().genderLiveData.observe(this, new GenderObserver(genderItem, this));
        ItemProfileBinding birthdayItem = ((ActivityProfileBinding) getBinding()).includeBirthday;
        birthdayItem.container.setOnClickListener(new ActionClickListener(0, this));
        TextView tvProfileTitle2 = birthdayItem.tvProfileTitle;
        tvProfileTitle2.setText(getString(R.string.birthday));
        getViewModel().birthdayLiveData.observe(this, new BirthdayObserver(birthdayItem));
        ItemProfileBinding heightItem = ((ActivityProfileBinding) getBinding()).includeHeight;
        // IntRange is inclusive, so the list holds 90 to 250, which is 161 entries. A stored
        // height of 170 sits at index 80.
        List<Integer> items3 = CollectionsKt.toList(
                new IntRange(90, 250)
        );
        heightItem.container.setOnClickListener(new PickerClickListener(1, items3, this));
        TextView tvProfileTitle3 = heightItem.tvProfileTitle;
        tvProfileTitle3.setText(getString(R.string.fit_info_height));
        // Kind 0 appends "cm". Weight below uses kind 1 ("kg") and step length uses kind 2 ("cm").
        getViewModel().heightLiveData.observe(this, new UnitValueObserver(0, heightItem));
        ItemProfileBinding weightItem = ((ActivityProfileBinding) getBinding()).includeWeight;
        // Inclusive 20 to 250 kg, which is 231 entries.
        List<Integer> items4 = CollectionsKt.toList(
                new IntRange(20, 250)
        );
        weightItem.container.setOnClickListener(new PickerClickListener(2, items4, this));
        TextView tvProfileTitle4 = weightItem.tvProfileTitle;
        tvProfileTitle4.setText(getString(R.string.fit_info_weight));
        getViewModel().weightLiveData.observe(this, new UnitValueObserver(1, weightItem));
        ItemProfileBinding stepLengthItem = ((ActivityProfileBinding) getBinding()).includeStepLength;
        // Inclusive 30 to 150, which is 121 entries.
        List<Integer> items5 = CollectionsKt.toList(
                new IntRange(30, 150)
        );
        stepLengthItem.container.setOnClickListener(new PickerClickListener(3, items5, this));
        TextView tvProfileTitle5 = stepLengthItem.tvProfileTitle;
        tvProfileTitle5.setText(getString(R.string.fit_info_jiolen));
        getViewModel().stepLengthLiveData.observe(this, new UnitValueObserver(2, stepLengthItem));
    }

    @Override
    public boolean hasRightButton() {
        // No right button is used here, although getRightButton still returns the toolbar view.
        return false;
    }

    @Override
    public ImageView getRightButton() {
        ImageView imageView = ((ActivityProfileBinding) getBinding()).includeTitle.toolbarRight;
        return imageView;
    }

    @Override
    public ImageView getBackButton() {
        ImageView imageView = ((ActivityProfileBinding) getBinding()).includeTitle.toolbarBack;
        return imageView;
    }

    @Override
    public ViewBinding createBinding() {
        ActivityProfileBinding inflate = ActivityProfileBinding.inflate(this.getLayoutInflater());
        return inflate;
    }

    /**
     * Static accessor through which PickerClickListener reaches the view model.
     */
    public static final ProfileVM viewModelOf(ProfileActivity activity) {
        return activity.getViewModel();
    }

    /**
     * showOptionPicker's switch reads these ordinals, so the declaration order fixes the unit
     * labels.
     */
    public enum InfoField {
        GENDER,
        HEIGHT,
        WEIGHT,
        STEP_LENGTH;
    }

    public ProfileActivity() {
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this);
        // Reflection.getOrCreateKotlinClass turns the Java class into the KClass that
        // ViewModelLazy takes. The two function objects are invoked only when the lazy is first
        // read.
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ProfileVM.class), new ViewModelStoreProvider(this), factoryProvider);
    }
}
