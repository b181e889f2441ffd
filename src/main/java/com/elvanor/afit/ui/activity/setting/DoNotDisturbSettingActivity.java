/*
 * Edits the do-not-disturb window of a settings entity that it shares with the drink and long-sit
 * reminders, and sends that entity to the connected band. initView wires the click handlers and
 * creates an empty entity. initData replaces it with the copy stored under
 * "cfg_not_disturb_drink_long_sit" and fills the switch and both time labels. The switch listener
 * and the time picker write straight into that one entity field, and Save pushes the whole entity
 * to BaseApplication.baseBand. onStart subscribes a DoNotDisturbResultConsumer to the band-setting
 * event key.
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
import com.elvanor.afit.databinding.ActivityDoNotDisturbBinding;
import com.elvanor.afit.widget.TimeSelectDialog;
import com.elvanor.basic.IBaseBand;
import com.elvanor.hkfit.R;
import com.elvanor.sdk.lib_hk.blemodule.bean.LongSitNotRemindDrinkEntity;
import com.kyleduo.switchbutton.SwitchButton;

import app.ble.notify.RxManager;
import app.ui.setting.listeners.DoNotDisturbResultConsumer;
import app.util3.SpUtils;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Do Not Disturb Setting.
 */
public final class DoNotDisturbSettingActivity extends BaseAppBarActivity<ActivityDoNotDisturbBinding> implements View.OnClickListener {
    /**
     * Entity edited by this screen. It stays null until initView assigns a fresh one, and initData
     * swaps in the stored copy when one exists. The inner listeners reach it only through
     * getLongSitNotRemindDrinkEntity, which throws while it is still null.
     */
    public LongSitNotRemindDrinkEntity longSitNotRemindDrinkEntity;

    /**
     * Builds the view binding by hand. It inflates the layout without a parent, looks up each
     * required child in a fixed order, and builds the binding only once every lookup has
     * succeeded. The root must be a LinearLayout, or the cast throws ClassCastException.
     */
    @Override
    public ActivityDoNotDisturbBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_do_not_disturb, null, false);
        // Holds the id being looked up so a missing view can be reported by name.
        int missingId = R.id.display_end_time;
        // missingId is advanced before each lookup, so the exception names the first view that is
        // absent. For example, if tv_save is missing, missingId is R.id.tv_save when the chain
        // falls through.
        ImageView displayEndTime = (ImageView) view.findViewById(R.id.display_end_time);
        if (displayEndTime != null) {
            missingId = R.id.display_start_time;
            ImageView displayStartTime = (ImageView) view.findViewById(R.id.display_start_time);
            if (displayStartTime != null) {
                missingId = R.id.end_time;
                RelativeLayout endTime = (RelativeLayout) view.findViewById(R.id.end_time);
                if (endTime != null) {
                    missingId = R.id.sbtn_do_not_disturb;
                    SwitchButton sbtnDoNotDisturb = (SwitchButton) view.findViewById(R.id.sbtn_do_not_disturb);
                    if (sbtnDoNotDisturb != null) {
                        missingId = R.id.start_time;
                        RelativeLayout startTime = (RelativeLayout) view.findViewById(R.id.start_time);
                        if (startTime != null) {
                            missingId = R.id.tv_cancel;
                            TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
                            if (tvCancel != null) {
                                missingId = R.id.tv_do_not_disturb_hint;
                                TextView tvDoNotDisturbHint = (TextView) view.findViewById(R.id.tv_do_not_disturb_hint);
                                if (tvDoNotDisturbHint != null) {
                                    missingId = R.id.tv_end_time;
                                    TextView tvEndTime = (TextView) view.findViewById(R.id.tv_end_time);
                                    if (tvEndTime != null) {
                                        missingId = R.id.tv_save;
                                        TextView tvSave = (TextView) view.findViewById(R.id.tv_save);
                                        if (tvSave != null) {
                                            missingId = R.id.tv_start_time;
                                            TextView tvStartTime = (TextView) view.findViewById(R.id.tv_start_time);
                                            if (tvStartTime != null) {
                                                missingId = R.id.tv_title;
                                                TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                                                if (tvTitle != null) {
                                                    ActivityDoNotDisturbBinding binding = new ActivityDoNotDisturbBinding((LinearLayout) view,
                                                            displayEndTime, displayStartTime, endTime, sbtnDoNotDisturb, startTime,
                                                            tvCancel, tvDoNotDisturbHint, tvEndTime, tvSave, tvStartTime, tvTitle);
                                                    // The constructor result is never null, so this
                                                    // check always passes.
                                                    Intrinsics.checkExpressionValueIsNotNull(binding,
                                                            "ActivityDoNotDisturbBind\u2026g.inflate(layoutInflater)");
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
        // Reached only when some lookup returned null; getResourceName turns that id into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Opens a time picker for one end of the window. type 1 edits the start time, and any other
     * value, such as 2 from onClick, edits the end time. The chosen time is written into the
     * entity when the listener fires, not when the dialog opens, so it goes to whichever entity
     * the field holds at that moment.
     */
    @SuppressLint({"SetTextI18n"})
    public final void showTimeSelectDialog(final int type) {
        TimeSelectDialog timeSelectDialog = new TimeSelectDialog(this);
        // Fixed dialog settings, passed as given and identical to those of the drink screen's
        // picker.
        timeSelectDialog.typeSel = 18;
        timeSelectDialog.needMinute = 30;
        timeSelectDialog.onTimeSelectListener = new TimeSelectDialog.OnTimeSelectListener() {
            @Override
            public final void onTimeSelect(int hour, int minute) {
                if (type == 1) {
                    TextView textView = DoNotDisturbSettingActivity.this.getBinding().tvStartTime;
                    Intrinsics.checkExpressionValueIsNotNull(textView, "binding.tvStartTime");
                    // Both parts are padded to two digits with %02d, so hour 7 and minute 5
                    // display as 07:05.
                    String hourText = String.format("%02d", Arrays.copyOf(new Object[]{hour}, 1));
                    Intrinsics.checkExpressionValueIsNotNull(hourText, "java.lang.String.format(this, *args)");
                    String minuteText = String.format("%02d", Arrays.copyOf(new Object[]{minute}, 1));
                    Intrinsics.checkExpressionValueIsNotNull(minuteText, "java.lang.String.format(this, *args)");
                    textView.setText(hourText + ":" + minuteText);
                    // Goes through the static accessor, which throws if the entity field is still
                    // null.
                    DoNotDisturbSettingActivity.getLongSitNotRemindDrinkEntity(DoNotDisturbSettingActivity.this).setIntNotRemindStartHour(hour);
                    DoNotDisturbSettingActivity.getLongSitNotRemindDrinkEntity(DoNotDisturbSettingActivity.this).setIntNotRemindStartMinute(minute);
                    return;
                }
                // Any type other than 1 lands here and edits the end time.
                TextView textView2 = DoNotDisturbSettingActivity.this.getBinding().tvEndTime;
                Intrinsics.checkExpressionValueIsNotNull(textView2, "binding.tvEndTime");
                String hourText = String.format("%02d", Arrays.copyOf(new Object[]{hour}, 1));
                Intrinsics.checkExpressionValueIsNotNull(hourText, "java.lang.String.format(this, *args)");
                String minuteText = String.format("%02d", Arrays.copyOf(new Object[]{minute}, 1));
                Intrinsics.checkExpressionValueIsNotNull(minuteText, "java.lang.String.format(this, *args)");
                textView2.setText(hourText + ":" + minuteText);
                DoNotDisturbSettingActivity.getLongSitNotRemindDrinkEntity(DoNotDisturbSettingActivity.this).setIntNotRemindEndHour(hour);
                DoNotDisturbSettingActivity.getLongSitNotRemindDrinkEntity(DoNotDisturbSettingActivity.this).setIntNotRemindEndMinute(minute);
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
     * Intrinsics.throwUninitializedPropertyAccessException always throws, so the trailing throw
     * null is never reached. Callers get either a non-null entity or an
     * UninitializedPropertyAccessException.
     */
    public static final LongSitNotRemindDrinkEntity getLongSitNotRemindDrinkEntity(DoNotDisturbSettingActivity activity) {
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
     * Loads the shared entity stored under "cfg_not_disturb_drink_long_sit" and shows its
     * do-not-disturb fields. When nothing is stored, the field and the widgets keep what initView
     * and the layout gave them. If initView ran after this method, its fresh entity would replace
     * the loaded one.
     */
    @Override
    @SuppressLint({"SetTextI18n"})
    public void initData() {
        LongSitNotRemindDrinkEntity longSitNotRemindDrinkEntity = (LongSitNotRemindDrinkEntity) SpUtils.getObject(BaseApplication.Companion.getContext(), "cfg_not_disturb_drink_long_sit");
        if (longSitNotRemindDrinkEntity != null) {
            this.longSitNotRemindDrinkEntity = longSitNotRemindDrinkEntity;
            SwitchButton switchButton = getBinding().sbtnDoNotDisturb;
            Intrinsics.checkExpressionValueIsNotNull(switchButton, "binding.sbtnDoNotDisturb");
            // If the switch listener is already registered and the state changes, it writes this
            // same flag back into the entity just assigned.
            switchButton.setChecked(longSitNotRemindDrinkEntity.isBoolEnableNotRemind());
            TextView textView = getBinding().tvStartTime;
            Intrinsics.checkExpressionValueIsNotNull(textView, "binding.tvStartTime");
            // A stored start of 22 and 0 shows as 22:00 because of the %02d padding; the end time
            // below is built the same way.
            String startHour = String.format("%02d", Arrays.copyOf(new Object[]{longSitNotRemindDrinkEntity.getIntNotRemindStartHour()}, 1));
            Intrinsics.checkExpressionValueIsNotNull(startHour, "java.lang.String.format(this, *args)");
            String startMinute = String.format("%02d", Arrays.copyOf(new Object[]{longSitNotRemindDrinkEntity.getIntNotRemindStartMinute()}, 1));
            Intrinsics.checkExpressionValueIsNotNull(startMinute, "java.lang.String.format(this, *args)");
            textView.setText(startHour + ":" + startMinute);
            TextView textView2 = getBinding().tvEndTime;
            Intrinsics.checkExpressionValueIsNotNull(textView2, "binding.tvEndTime");
            String endHour = String.format("%02d", Arrays.copyOf(new Object[]{longSitNotRemindDrinkEntity.getIntNotRemindEndHour()}, 1));
            Intrinsics.checkExpressionValueIsNotNull(endHour, "java.lang.String.format(this, *args)");
            String endMinute = String.format("%02d", Arrays.copyOf(new Object[]{longSitNotRemindDrinkEntity.getIntNotRemindEndMinute()}, 1));
            Intrinsics.checkExpressionValueIsNotNull(endMinute, "java.lang.String.format(this, *args)");
            textView2.setText(endHour + ":" + endMinute);
        }
    }

    /**
     * Registers this activity as the click handler for cancel, save and both time rows. It also
     * creates an empty entity, so the switch listener and the picker have something to write into
     * when nothing is stored.
     */
    @Override
    public void initView() {
        applyStatusBarColor(ContextCompat.getColor(this, R.color.white_day_night));
        getBinding().tvCancel.setOnClickListener(this);
        getBinding().tvSave.setOnClickListener(this);
        getBinding().startTime.setOnClickListener(this);
        getBinding().endTime.setOnClickListener(this);
        // Without this assignment, toggling the switch or picking a time with nothing stored would
        // throw from the accessor.
        this.longSitNotRemindDrinkEntity = new LongSitNotRemindDrinkEntity();
        getBinding().sbtnDoNotDisturb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                DoNotDisturbSettingActivity.getLongSitNotRemindDrinkEntity(DoNotDisturbSettingActivity.this).setBoolEnableNotRemind(isChecked);
            }
        });
    }

    @Override
    public boolean hasRightButton() {
        return false;
    }

    /**
     * Dispatches on the clicked view's id. A null view or an unknown id does nothing, cancel goes
     * back, the start and end rows open the picker with type 1 and 2, and save sends the entity.
     */
    @Override
    public void onClick(View view) {
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf == null || valueOf.intValue() != R.id.tv_cancel) {
            if (valueOf != null && valueOf.intValue() == R.id.tv_save) {
                LongSitNotRemindDrinkEntity longSitNotRemindDrinkEntity = this.longSitNotRemindDrinkEntity;
                if (longSitNotRemindDrinkEntity != null) {
                    // With no band set, Save returns silently, with no progress, no send and no
                    // message.
                    IBaseBand iBaseBand = BaseApplication.baseBand;
                    if (iBaseBand != null) {
                        // The progress indicator is shown only when there is a band to answer.
                        // The whole entity is sent, including the drink and long-sit fields loaded
                        // from storage, not just the do-not-disturb fields.
                        showProgress();
                        iBaseBand.setLongSitNotRemindDrinkInfo(longSitNotRemindDrinkEntity);
                        return;
                    }
                    return;
                }
                // Reached only when the field is still null, which is before initView has run.
                Intrinsics.throwUninitializedPropertyAccessException("longSitNotRemindDrinkEntity");
                throw null;
            } else if (valueOf == null || valueOf.intValue() != R.id.start_time) {
                if (valueOf == null || valueOf.intValue() != R.id.end_time) {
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
     * Subscribes a DoNotDisturbResultConsumer bound to this activity to the
     * "BAND_SET_LONGSIT_NOTREMIND_DRINK" event, the same key the drink screen uses. This runs on
     * every start and is skipped when activityHelper is null.
     */
    @Override
    public void onStart() {
        super.onStart();
        RxManager rxManager = this.activityHelper;
        if (rxManager != null) {
            rxManager.subscribe2("BAND_SET_LONGSIT_NOTREMIND_DRINK", new DoNotDisturbResultConsumer<>(this));
        }
    }
}
