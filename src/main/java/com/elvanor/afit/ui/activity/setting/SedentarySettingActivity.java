/*
 * Edits the band's long-sit reminder settings: an on/off switch, a start time, an end time and a
 * reminder interval. All edits go into one LongSitNotRemindDrinkEntity kept in a field. initView
 * fills that field with a fresh entity, and initData replaces it with the copy stored under
 * "cfg_not_disturb_drink_long_sit" when one exists, then fills the labels from it. The switch, the
 * two time pickers and the interval dialog write only into that entity. Save stores it back under
 * the same key and, when a band object exists, sends it to the band, whose result arrives through
 * the subscription made in onStart.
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
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.base.BaseAppBarActivity;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.databinding.ActivitySedentaryReminderBinding;
import com.elvanor.afit.widget.TimeRangeSelectDialog;
import com.elvanor.afit.widget.TimeSelectDialog;
import com.elvanor.basic.IBaseBand;
import com.elvanor.hkfit.R;
import com.elvanor.sdk.lib_hk.blemodule.bean.LongSitNotRemindDrinkEntity;
import com.kyleduo.switchbutton.SwitchButton;

import app.ble.notify.RxManager;
import app.ui.setting.listeners.SedentaryIntervalSelectListener;
import app.ui.setting.listeners.SedentaryResultConsumer;
import app.util.AppHelper;
import app.util3.SpUtils;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Acts as its own click listener, and onClick chooses a branch by the clicked view's id.
 */
public final class SedentarySettingActivity extends BaseAppBarActivity implements View.OnClickListener {

    @Override
    public ViewBinding createBinding() {
        // Inflates the layout with no parent, then looks up each required child in turn. missingId
        // is set just before each lookup, so a null result leaves it holding the failing id. For
        // example, if display_end_time is found but display_interval_time is not, missingId is
        // R.id.display_interval_time, and the exception names that id.
        View view = getLayoutInflater().inflate(R.layout.activity_sedentary_reminder, null, false);
        int missingId = R.id.display_end_time;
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
                            missingId = R.id.sbtn_sedentary_setting;
                            SwitchButton sbtnSedentarySetting = (SwitchButton) view.findViewById(R.id.sbtn_sedentary_setting);
                            if (sbtnSedentarySetting != null) {
                                missingId = R.id.sbtn_sedentary_title;
                                TextView sbtnSedentaryTitle = (TextView) view.findViewById(R.id.sbtn_sedentary_title);
                                if (sbtnSedentaryTitle != null) {
                                    missingId = R.id.start_time;
                                    RelativeLayout startTime = (RelativeLayout) view.findViewById(R.id.start_time);
                                    if (startTime != null) {
                                        missingId = R.id.tv_cancel;
                                        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
                                        if (tvCancel != null) {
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
                                                                // The root view is cast to LinearLayout, so the
                                                                // layout's root must be one, and the arguments must
                                                                // follow the binding constructor's field order.
                                                                ActivitySedentaryReminderBinding binding = new ActivitySedentaryReminderBinding((LinearLayout) view,
                                                                        displayEndTime, displayIntervalTime, displayStartTime, endTime, intervalTime,
                                                                        sbtnSedentarySetting, sbtnSedentaryTitle, startTime, tvCancel, tvEndTime,
                                                                        tvIntervalTime, tvSave, tvStartTime, tvTitle);
                                                                Intrinsics.checkNotNullExpressionValue(binding, "ActivitySedentaryReminde\u2026g.inflate(layoutInflater)");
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
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its "package:type/name" form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shared state for the whole screen: every editor writes into it and Save reads it. If it is
     * read through getLongSitEntity or the save path while null, Kotlin's uninitialized-property
     * exception is thrown.
     */
    public LongSitNotRemindDrinkEntity longSitNotRemindDrinkEntity;



    @Override
    @SuppressLint("SetTextI18n")
    public void initData() {
        // When nothing comes back (null), the entity set in initView is kept and the labels keep
        // their layout text.
        LongSitNotRemindDrinkEntity longSitNotRemindDrinkEntity2 = (LongSitNotRemindDrinkEntity) SpUtils.getObject(BaseApplication.Companion.getContext(), "cfg_not_disturb_drink_long_sit");
        if (longSitNotRemindDrinkEntity2 != null) {
            this.longSitNotRemindDrinkEntity = longSitNotRemindDrinkEntity2;
            ((ActivitySedentaryReminderBinding) getBinding()).sbtnSedentarySetting.setChecked(longSitNotRemindDrinkEntity2.isBoolEnableLongSit());
            TextView textView = ((ActivitySedentaryReminderBinding) getBinding()).tvStartTime;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvStartTime");
            // Each part is zero-padded to at least two digits, so hour 7 and minute 5 show as
            // "07:05".
            String format = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(longSitNotRemindDrinkEntity2.getIntLongSitStartHour())}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
            String format2 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(longSitNotRemindDrinkEntity2.getIntLongSitStartMinute())}, 1));
            Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(this, *args)");
            textView.setText(format + ":" + format2);
            TextView textView2 = ((ActivitySedentaryReminderBinding) getBinding()).tvEndTime;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvEndTime");
            String format3 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(longSitNotRemindDrinkEntity2.getIntLongSitEndHour())}, 1));
            Intrinsics.checkNotNullExpressionValue(format3, "java.lang.String.format(this, *args)");
            String format4 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(longSitNotRemindDrinkEntity2.getIntLongSitEndMinute())}, 1));
            Intrinsics.checkNotNullExpressionValue(format4, "java.lang.String.format(this, *args)");
            textView2.setText(format3 + ":" + format4);
            TextView textView3 = ((ActivitySedentaryReminderBinding) getBinding()).tvIntervalTime;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvIntervalTime");
            // Shows the stored minute count followed directly by the minute unit string, with no
            // space between them.
            textView3.setText(longSitNotRemindDrinkEntity2.getIntLongSitDuration() + getString(R.string.minute_unit));
        }
    }

    @Override
    public void onClick(View view) {
        Integer num;
        // A null view gives a null id, which matches no branch, so the call does nothing.
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        if (num != null && num.intValue() == R.id.tv_cancel) {
            onBackPressed();
        } else if (num != null && num.intValue() == R.id.tv_save) {
            LongSitNotRemindDrinkEntity longSitNotRemindDrinkEntity2 = this.longSitNotRemindDrinkEntity;
            if (longSitNotRemindDrinkEntity2 != null) {
                // Any duration of 0 or more passes this check. A negative value such as -1 shows
                // the interval-limit toast and skips both the local save and the band write.
                if (longSitNotRemindDrinkEntity2.getIntLongSitDuration() > -1) {
                    LongSitNotRemindDrinkEntity longSitNotRemindDrinkEntity3 = this.longSitNotRemindDrinkEntity;
                    if (longSitNotRemindDrinkEntity3 != null) {
                        // The entity is stored locally before the band write, so it persists even
                        // when no band object exists.
                        SpUtils.putObject(BaseApplication.Companion.getContext(), "cfg_not_disturb_drink_long_sit", longSitNotRemindDrinkEntity3);
                        LongSitNotRemindDrinkEntity longSitNotRemindDrinkEntity4 = this.longSitNotRemindDrinkEntity;
                        if (longSitNotRemindDrinkEntity4 != null) {
                            IBaseBand baseBand = BaseApplication.baseBand;
                            // With no band object there is nothing to send, so the save stays
                            // local only. The progress indicator is shown before the write and is
                            // not hidden here.
                            if (baseBand != null) {
                                showProgress();
                                baseBand.setLongSitNotRemindDrinkInfo(longSitNotRemindDrinkEntity4);
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("longSitNotRemindDrinkEntity");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("longSitNotRemindDrinkEntity");
                        throw null;
                    }
                } else {
                    AppHelper.showToast(getString(R.string.interval_time_limit_10));
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("longSitNotRemindDrinkEntity");
                throw null;
            }
        } else if (num != null && num.intValue() == R.id.start_time) {
            // Passing 1 selects the start time. Passing 2 reaches the end-time branch because
            // showTimePicker only tests for 1.
            showTimePicker(1);
        } else if (num != null && num.intValue() == R.id.end_time) {
            showTimePicker(2);
        } else if (num != null && num.intValue() == R.id.interval_time) {
            // The dialog gets a step of 10 and a range of 20 to 60. The chosen value goes to
            // SedentaryIntervalSelectListener, which is given this activity.
            TimeRangeSelectDialog timeRangeSelectDialog = new TimeRangeSelectDialog(this);
            timeRangeSelectDialog.step = 10;
            timeRangeSelectDialog.onTimeSelectListener = new SedentaryIntervalSelectListener(this);
            timeRangeSelectDialog.show();
            // setRange is called after show, so the range is applied to a dialog that is already
            // displayed.
            timeRangeSelectDialog.setRange(20, 60);
        }
    }

    @Override
    public void onStart() {
        RxManager activityHelper;
        super.onStart();
        // activityHelper comes from the base class, and no subscription is made when it is null.
        // Each start subscribes to the "BAND_SET_LONGSIT_NOTREMIND_DRINK" event.
        // SedentaryResultConsumer receives this activity so the band's reply can be handled on
        // this screen.
        if (this.activityHelper != null && (activityHelper = this.activityHelper) != null) {
            activityHelper.subscribe2("BAND_SET_LONGSIT_NOTREMIND_DRINK", new SedentaryResultConsumer<>(this));
        }
    }

    /** Opens the time picker; timeType 1 edits the start time, any other value the end time. */
    @SuppressLint("SetTextI18n")
    public final void showTimePicker(int timeType) {
        TimeSelectDialog timeSelectDialog = new TimeSelectDialog(this);
        timeSelectDialog.typeSel = 18;
        timeSelectDialog.needMinute = 30;
        // Each selection updates both the label, as two-digit hour and minute, and the shared
        // entity. Nothing reaches storage or the band until Save is pressed, so leaving through
        // Cancel drops the edit.
        timeSelectDialog.onTimeSelectListener = new TimeSelectDialog.OnTimeSelectListener() {
            @Override
            public final void onTimeSelect(int hour, int minute) {
                if (timeType == 1) {
                    TextView textView = ((ActivitySedentaryReminderBinding) SedentarySettingActivity.this.getBinding()).tvStartTime;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvStartTime");
                    String format = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hour)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
                    String format2 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minute)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(this, *args)");
                    textView.setText(format + ":" + format2);
                    // getLongSitEntity throws if the field is still null. This cannot happen after
                    // initView, which always assigns it.
                    SedentarySettingActivity.getLongSitEntity(SedentarySettingActivity.this).setIntLongSitStartHour(hour);
                    SedentarySettingActivity.getLongSitEntity(SedentarySettingActivity.this).setIntLongSitStartMinute(minute);
                    return;
                }
                TextView textView2 = ((ActivitySedentaryReminderBinding) SedentarySettingActivity.this.getBinding()).tvEndTime;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvEndTime");
                String format3 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hour)}, 1));
                Intrinsics.checkNotNullExpressionValue(format3, "java.lang.String.format(this, *args)");
                String format4 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minute)}, 1));
                Intrinsics.checkNotNullExpressionValue(format4, "java.lang.String.format(this, *args)");
                textView2.setText(format3 + ":" + format4);
                SedentarySettingActivity.getLongSitEntity(SedentarySettingActivity.this).setIntLongSitEndHour(hour);
                SedentarySettingActivity.getLongSitEntity(SedentarySettingActivity.this).setIntLongSitEndMinute(minute);
            }
        };
        timeSelectDialog.show();
    }

    /**
     * A static accessor used by the inner listeners. It returns the field, or throws Kotlin's
     * uninitialized-property exception naming "longSitNotRemindDrinkEntity" when the field is
     * null. The throw null after it is not reached because the Intrinsics call throws first.
     */
    public static final LongSitNotRemindDrinkEntity getLongSitEntity(SedentarySettingActivity sedentarySettingActivity) {
        LongSitNotRemindDrinkEntity longSitNotRemindDrinkEntity2 = sedentarySettingActivity.longSitNotRemindDrinkEntity;
        if (longSitNotRemindDrinkEntity2 != null) {
            return longSitNotRemindDrinkEntity2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("longSitNotRemindDrinkEntity");
        throw null;
    }

    @Override
    public ImageView getBackButton() {
        // Returns a new ImageView that is not part of the layout. This screen uses its own cancel
        // and save views instead.
        return new ImageView(this);
    }

    @Override
    public ImageView getRightButton() {
        return new ImageView(this);
    }

    @Override
    public boolean hasRightButton() {
        // No right button is used on this screen, which is why onRightButtonClick has an empty
        // body.
        return false;
    }

    @Override
    public void onRightButtonClick() {
    }

    @Override
    public void initView() {
        // Colours the status bar, then routes the five clickable views to onClick.
        applyStatusBarColor(ContextCompat.getColor(this, R.color.white_day_night));
        ((ActivitySedentaryReminderBinding) getBinding()).tvCancel.setOnClickListener(this);
        ((ActivitySedentaryReminderBinding) getBinding()).tvSave.setOnClickListener(this);
        ((ActivitySedentaryReminderBinding) getBinding()).startTime.setOnClickListener(this);
        ((ActivitySedentaryReminderBinding) getBinding()).endTime.setOnClickListener(this);
        ((ActivitySedentaryReminderBinding) getBinding()).intervalTime.setOnClickListener(this);
        // Creating the entity here gives the switch and pickers something to write into even when
        // initData finds nothing stored.
        this.longSitNotRemindDrinkEntity = new LongSitNotRemindDrinkEntity();
        ((ActivitySedentaryReminderBinding) getBinding()).sbtnSedentarySetting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // The switch changes only the entity. The new state is stored and sent to the band
                // only on Save.
                SedentarySettingActivity.getLongSitEntity(SedentarySettingActivity.this).setBoolEnableLongSit(isChecked);
            }
        });
    }
}
