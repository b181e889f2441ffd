/*
 * Edits the drink-reminder part of the settings entity that the do-not-disturb screen also uses,
 * and sends the whole entity to the connected band. initView wires the click handlers, creates an
 * empty entity and fills the hint text. initData replaces the entity with the copy stored under
 * "cfg_not_disturb_drink_long_sit" and shows its switch, start, end and interval values. The time
 * rows open a TimeSelectDialog that writes straight into the entity. The interval row opens a
 * TimeRangeSelectDialog whose result goes to a DrinkIntervalSelectListener. Save rejects a
 * negative interval before pushing, and onStart subscribes a DrinkSettingResultConsumer to the
 * band-setting event key.
 */
package com.elvanor.afit.ui.activity.setting;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elvanor.afit.base.BaseAppBarActivity;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.databinding.ActivityDrinkWaterReminderBinding;
import com.elvanor.afit.widget.TimeRangeSelectDialog;
import com.elvanor.afit.widget.TimeSelectDialog;
import com.elvanor.basic.IBaseBand;
import com.elvanor.hkfit.R;
import com.elvanor.sdk.lib_hk.blemodule.bean.LongSitNotRemindDrinkEntity;
import com.kyleduo.switchbutton.SwitchButton;

import app.util.AppHelper;
import app.ble.notify.RxManager;
import app.ui.setting.listeners.DrinkIntervalSelectListener;
import app.ui.setting.listeners.DrinkSettingResultConsumer;
import app.util3.SpUtils;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Drink reminder setting.
 */
public final class DrinkSettingActivity extends BaseAppBarActivity<ActivityDrinkWaterReminderBinding> implements View.OnClickListener {
    /**
     * Entity edited by this screen, shared by key with the do-not-disturb settings. It stays null
     * until initView assigns a fresh one, and initData swaps in the stored copy when one exists.
     * The inner listeners read it only through getLongSitNotRemindDrinkEntity, which throws while
     * it is null.
     */
    public LongSitNotRemindDrinkEntity longSitNotRemindDrinkEntity;

    /**
     * Builds the view binding by hand. It inflates the layout without a parent and looks up all
     * fifteen required children in a fixed order, building the binding only when every lookup
     * succeeds. The root must be a LinearLayout, or the cast throws ClassCastException.
     */
    @Override
    public ActivityDrinkWaterReminderBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_drink_water_reminder, null, false);
        // Holds the id being looked up so a missing view can be reported by name.
        int missingId = R.id.display_end_time;
        // missingId is set before each lookup, so the thrown message names the first absent view.
        // For example, if interval_time is missing, the chain falls through with missingId equal
        // to R.id.interval_time.
        ImageView displayEndTime = (ImageView) view.findViewById(R.id.display_end_time);
        if (displayEndTime != null) {
            missingId = R.id.display_interval_time;
            ImageView displayIntervalTime = (ImageView) view.findViewById(R.id.display_interval_time);
            if (displayIntervalTime != null) {
                missingId = R.id.display_start_time;
                ImageView displayStartTime = (ImageView) view.findViewById(R.id.display_start_time);
                if (displayStartTime != null) {
                    missingId = R.id.end_time;
                    RelativeLayout endTime = (RelativeLayout) view.findViewById(R.id.end_time);
                    if (endTime != null) {
                        missingId = R.id.interval_time;
                        RelativeLayout intervalTime = (RelativeLayout) view.findViewById(R.id.interval_time);
                        if (intervalTime != null) {
                            missingId = R.id.sbtn_drink_water;
                            SwitchButton sbtnDrinkWater = (SwitchButton) view.findViewById(R.id.sbtn_drink_water);
                            if (sbtnDrinkWater != null) {
                                missingId = R.id.start_time;
                                RelativeLayout startTime = (RelativeLayout) view.findViewById(R.id.start_time);
                                if (startTime != null) {
                                    missingId = R.id.tv_cancel;
                                    TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
                                    if (tvCancel != null) {
                                        missingId = R.id.tv_drink_water_hint;
                                        TextView tvDrinkWaterHint = (TextView) view.findViewById(R.id.tv_drink_water_hint);
                                        if (tvDrinkWaterHint != null) {
                                            missingId = R.id.tv_end_time;
                                            TextView tvEndTime = (TextView) view.findViewById(R.id.tv_end_time);
                                            if (tvEndTime != null) {
                                                missingId = R.id.tv_interval_time;
                                                TextView tvIntervalTime = (TextView) view.findViewById(R.id.tv_interval_time);
                                                if (tvIntervalTime != null) {
                                                    missingId = R.id.tv_save;
                                                    TextView tvSave = (TextView) view.findViewById(R.id.tv_save);
                                                    if (tvSave != null) {
                                                        missingId = R.id.tv_start_time;
                                                        TextView tvStartTime = (TextView) view.findViewById(R.id.tv_start_time);
                                                        if (tvStartTime != null) {
                                                            missingId = R.id.tv_title;
                                                            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                                                            if (tvTitle != null) {
                                                                ActivityDrinkWaterReminderBinding binding = new ActivityDrinkWaterReminderBinding((LinearLayout) view,
                                                                        displayEndTime, displayIntervalTime, displayStartTime, endTime, intervalTime,
                                                                        sbtnDrinkWater, startTime, tvCancel, tvDrinkWaterHint, tvEndTime,
                                                                        tvIntervalTime, tvSave, tvStartTime, tvTitle);
                                                                // A freshly constructed binding is never null, so
                                                                // this check always passes.
                                                                Intrinsics.checkExpressionValueIsNotNull(binding,
                                                                        "ActivityDrinkWaterRemind\u2026g.inflate(layoutInflater)");
                                                                return binding;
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
        // Reached only when some lookup returned null; the id is turned into its full resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Opens a time picker for one end of the drink window. type 1 edits the drink start time, and
     * any other value, such as 2 from onClick, edits the end time. The entity is updated only when
     * the listener fires, through the accessor, so it goes to whichever entity the field holds at
     * that moment.
     */
    @SuppressLint({"SetTextI18n"})
    public final void showTimeSelectDialog(final int type) {
        TimeSelectDialog timeSelectDialog = new TimeSelectDialog(this);
        // Fixed dialog settings, passed as given and identical to those of the do-not-disturb
        // picker.
        timeSelectDialog.typeSel = 18;
        timeSelectDialog.needMinute = 30;
        timeSelectDialog.onTimeSelectListener = new TimeSelectDialog.OnTimeSelectListener() {
            @Override
            public final void onTimeSelect(int hour, int minute) {
                if (type == 1) {
                    TextView textView = DrinkSettingActivity.this.getBinding().tvStartTime;
                    Intrinsics.checkExpressionValueIsNotNull(textView, "binding.tvStartTime");
                    // Hours and minutes are padded with %02d, so 8 and 0 display as 08:00.
                    String hourText = String.format("%02d", Arrays.copyOf(new Object[]{hour}, 1));
                    Intrinsics.checkExpressionValueIsNotNull(hourText, "java.lang.String.format(this, *args)");
                    String minuteText = String.format("%02d", Arrays.copyOf(new Object[]{minute}, 1));
                    Intrinsics.checkExpressionValueIsNotNull(minuteText, "java.lang.String.format(this, *args)");
                    textView.setText(hourText + ":" + minuteText);
                    // Writes only the drink start fields; the do-not-disturb and long-sit fields
                    // of the same entity are left untouched.
                    DrinkSettingActivity.getLongSitNotRemindDrinkEntity(DrinkSettingActivity.this).setIntDrinkStartHour(hour);
                    DrinkSettingActivity.getLongSitNotRemindDrinkEntity(DrinkSettingActivity.this).setIntDrinkStartMinute(minute);
                    return;
                }
                // Any type other than 1 lands here and edits the drink end time.
                TextView textView2 = DrinkSettingActivity.this.getBinding().tvEndTime;
                Intrinsics.checkExpressionValueIsNotNull(textView2, "binding.tvEndTime");
                String hourText = String.format("%02d", Arrays.copyOf(new Object[]{hour}, 1));
                Intrinsics.checkExpressionValueIsNotNull(hourText, "java.lang.String.format(this, *args)");
                String minuteText = String.format("%02d", Arrays.copyOf(new Object[]{minute}, 1));
                Intrinsics.checkExpressionValueIsNotNull(minuteText, "java.lang.String.format(this, *args)");
                textView2.setText(hourText + ":" + minuteText);
                DrinkSettingActivity.getLongSitNotRemindDrinkEntity(DrinkSettingActivity.this).setIntDrinkEndHour(hour);
                DrinkSettingActivity.getLongSitNotRemindDrinkEntity(DrinkSettingActivity.this).setIntDrinkEndMinute(minute);
            }
        };
        timeSelectDialog.show();
    }

    /**
     * Returns a new ImageView on every call; it is not part of the inflated layout.
     */
    @Override
    public ImageView getBackButton() {
        return new ImageView(this);
    }

    /**
     * Null-checking accessor used by the inner listeners.
     * Intrinsics.throwUninitializedPropertyAccessException always throws, so throw null is never
     * reached and callers get either a non-null entity or an UninitializedPropertyAccessException.
     */
    public static final LongSitNotRemindDrinkEntity getLongSitNotRemindDrinkEntity(DrinkSettingActivity activity) {
        LongSitNotRemindDrinkEntity longSitNotRemindDrinkEntity = activity.longSitNotRemindDrinkEntity;
        if (longSitNotRemindDrinkEntity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("longSitNotRemindDrinkEntity");
            throw null;
        }
        return longSitNotRemindDrinkEntity;
    }

    @Override
    public ImageView getRightButton() {
        return new ImageView(this);
    }

    /**
     * Loads the shared entity stored under "cfg_not_disturb_drink_long_sit" and shows its drink
     * fields. When nothing is stored, the field keeps initView's empty entity and the widgets keep
     * their layout values. If initView ran after this method, its fresh entity would replace the
     * loaded one.
     */
    @Override
    @SuppressLint({"SetTextI18n"})
    public void initData() {
        LongSitNotRemindDrinkEntity longSitNotRemindDrinkEntity = (LongSitNotRemindDrinkEntity) SpUtils.getObject(BaseApplication.Companion.getContext(), "cfg_not_disturb_drink_long_sit");
        if (longSitNotRemindDrinkEntity != null) {
            this.longSitNotRemindDrinkEntity = longSitNotRemindDrinkEntity;
            SwitchButton switchButton = getBinding().sbtnDrinkWater;
            Intrinsics.checkExpressionValueIsNotNull(switchButton, "binding.sbtnDrinkWater");
            // If the switch listener is already registered and the state changes, it writes this
            // same flag back into the entity just assigned.
            switchButton.setChecked(longSitNotRemindDrinkEntity.isBoolEnableDrink());
            TextView textView = getBinding().tvStartTime;
            Intrinsics.checkExpressionValueIsNotNull(textView, "binding.tvStartTime");
            // Start and end times are built the same way, padded with %02d, so a stored 9 and 30
            // shows as 09:30.
            String startHour = String.format("%02d", Arrays.copyOf(new Object[]{longSitNotRemindDrinkEntity.getIntDrinkStartHour()}, 1));
            Intrinsics.checkExpressionValueIsNotNull(startHour, "java.lang.String.format(this, *args)");
            String startMinute = String.format("%02d", Arrays.copyOf(new Object[]{longSitNotRemindDrinkEntity.getIntDrinkStartMinute()}, 1));
            Intrinsics.checkExpressionValueIsNotNull(startMinute, "java.lang.String.format(this, *args)");
            textView.setText(startHour + ":" + startMinute);
            TextView textView2 = getBinding().tvEndTime;
            Intrinsics.checkExpressionValueIsNotNull(textView2, "binding.tvEndTime");
            String endHour = String.format("%02d", Arrays.copyOf(new Object[]{longSitNotRemindDrinkEntity.getIntDrinkEndHour()}, 1));
            Intrinsics.checkExpressionValueIsNotNull(endHour, "java.lang.String.format(this, *args)");
            String endMinute = String.format("%02d", Arrays.copyOf(new Object[]{longSitNotRemindDrinkEntity.getIntDrinkEndMinute()}, 1));
            Intrinsics.checkExpressionValueIsNotNull(endMinute, "java.lang.String.format(this, *args)");
            textView2.setText(endHour + ":" + endMinute);
            TextView textView3 = getBinding().tvIntervalTime;
            Intrinsics.checkExpressionValueIsNotNull(textView3, "binding.tvIntervalTime");
            // The duration is joined directly to the minute-unit string with no separator, so a
            // duration of 30 shows as 30 followed by that string.
            textView3.setText(longSitNotRemindDrinkEntity.getIntDrinkDuration() + getString(R.string.minute_unit));
        }
    }

    /**
     * Registers this activity as the click handler for cancel, save, start, end and interval rows.
     * It creates an empty entity so the switch listener and the pickers can write before, or
     * without, stored data, and it formats the hint text.
     */
    @Override
    public void initView() {
        applyStatusBarColor(ContextCompat.getColor(this, R.color.white_day_night));
        getBinding().tvCancel.setOnClickListener(this);
        getBinding().tvSave.setOnClickListener(this);
        getBinding().startTime.setOnClickListener(this);
        getBinding().endTime.setOnClickListener(this);
        getBinding().intervalTime.setOnClickListener(this);
        // Without this assignment, toggling the switch or picking a time with nothing stored would
        // throw from the accessor.
        this.longSitNotRemindDrinkEntity = new LongSitNotRemindDrinkEntity();
        getBinding().sbtnDrinkWater.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                DrinkSettingActivity.getLongSitNotRemindDrinkEntity(DrinkSettingActivity.this).setBoolEnableDrink(isChecked);
            }
        });
        TextView textView = getBinding().tvDrinkWaterHint;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.tvDrinkWaterHint");
        String string = getString(R.string.drink_water_reminder_hint);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.drink_water_reminder_hint)");
        // The hint string's format placeholder is filled with the fixed value 1500. String.format
        // throws if the string asks for more arguments than this one.
        String format = String.format(string, Arrays.copyOf(new Object[]{1500}, 1));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(this, *args)");
        textView.setText(format);
    }

    @Override
    public boolean hasRightButton() {
        return false;
    }

    /**
     * Dispatches on the clicked view's id. A null view or an unknown id does nothing, and cancel
     * goes back. Start and end open the time picker with type 1 and 2, interval opens the range
     * dialog, and save validates and sends the entity.
     */
    @Override
    public void onClick(View view) {
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf == null || valueOf.intValue() != R.id.tv_cancel) {
            if (valueOf != null && valueOf.intValue() == R.id.tv_save) {
                LongSitNotRemindDrinkEntity longSitNotRemindDrinkEntity = this.longSitNotRemindDrinkEntity;
                if (longSitNotRemindDrinkEntity != null) {
                    // A duration of -1 or below blocks the save with a toast, and nothing is sent;
                    // 0 and above pass. For example, an entity holding -1 stops here, while one
                    // holding 30 goes on to the band.
                    if (longSitNotRemindDrinkEntity.getIntDrinkDuration() <= -1) {
                        AppHelper.showToast(getString(R.string.interval_time_limit));
                        return;
                    }
                    // Re-reads the same field checked above; nothing between the two reads assigns
                    // it.
                    LongSitNotRemindDrinkEntity longSitNotRemindDrinkEntity2 = this.longSitNotRemindDrinkEntity;
                    if (longSitNotRemindDrinkEntity2 != null) {
                        // With no band set, Save returns silently, with no progress, no send and
                        // no message.
                        IBaseBand iBaseBand = BaseApplication.baseBand;
                        if (iBaseBand != null) {
                            // The progress indicator is shown only when there is a band to answer.
                            // The whole shared entity is sent, including the do-not-disturb and
                            // long-sit fields.
                            showProgress();
                            iBaseBand.setLongSitNotRemindDrinkInfo(longSitNotRemindDrinkEntity2);
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("longSitNotRemindDrinkEntity");
                    throw null;
                }
                // Reached only when the field is still null, which is before initView has run.
                Intrinsics.throwUninitializedPropertyAccessException("longSitNotRemindDrinkEntity");
                throw null;
            } else if (valueOf == null || valueOf.intValue() != R.id.start_time) {
                if (valueOf == null || valueOf.intValue() != R.id.end_time) {
                    if (valueOf == null || valueOf.intValue() != R.id.interval_time) {
                        return;
                    }
                    // The chosen interval is not written here but handed to a
                    // DrinkIntervalSelectListener bound to this activity. The step value is passed
                    // as given, and setRange(5, 120) is applied after show() has been called.
                    TimeRangeSelectDialog timeRangeSelectDialog = new TimeRangeSelectDialog(this);
                    timeRangeSelectDialog.step = 25;
                    timeRangeSelectDialog.onTimeSelectListener = new DrinkIntervalSelectListener(this);
                    timeRangeSelectDialog.show();
                    timeRangeSelectDialog.setRange(5, 120);
                    return;
                }
                showTimeSelectDialog(2);
                return;
            } else {
                showTimeSelectDialog(1);
                return;
            }
        }
        // Cancel leaves the screen without sending the entity to the band.
        onBackPressed();
    }

    @Override
    public void onRightButtonClick() {
    }

    /**
     * Subscribes a DrinkSettingResultConsumer bound to this activity to the
     * "BAND_SET_LONGSIT_NOTREMIND_DRINK" event, the same key the do-not-disturb screen uses. This
     * runs on every start and is skipped when activityHelper is null.
     */
    @Override
    public void onStart() {
        super.onStart();
        RxManager rxManager = this.activityHelper;
        if (rxManager != null) {
            rxManager.subscribe2("BAND_SET_LONGSIT_NOTREMIND_DRINK", new DrinkSettingResultConsumer<>(this));
        }
    }
}
