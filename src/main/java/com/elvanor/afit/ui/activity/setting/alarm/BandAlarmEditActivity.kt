/*
 * Lets the user edit one band alarm: its repeat days and its hour and minute. initData loads the
 * alarm by the id in the intent on an IO thread and hands it to the view model. The observer on
 * currentAlarm then decodes the repeat value into weekChecks and sets the day icons and time
 * wheels. Day taps and wheel changes write straight into that same alarm object, choosing the
 * repeat codec from the band type each time. Save sends the alarm to AlarmUpdater on an IO thread
 * and closes the screen.
 */
package com.elvanor.afit.ui.activity.setting.alarm

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.util.AppHelper
import app.alarm.ui.setting.AlarmByIdFunction
import app.alarm.ui.setting.AlarmLoadConsumer
import app.alarm.ui.setting.repeat.AlarmUpdater
import app.alarm.ui.setting.repeat.BitmaskRepeatCodec
import app.alarm.ui.setting.repeat.RepeatCodec
import app.alarm.ui.setting.repeat.UnknownRepeatCodec
import app.alarm.ui.setting.repeat.WeekdayRepeatCodec
import com.elvanor.afit.base.BaseAppBarActivity
import com.elvanor.afit.databinding.ActivityBandAlarmEditBinding
import com.elvanor.afit.db.Alarm
import com.elvanor.afit.widget.wheelpicker.WheelPicker
import com.elvanor.hkfit.R
import com.orhanobut.logger.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Arrays

class BandAlarmEditActivity : BaseAppBarActivity<ActivityBandAlarmEditBinding>(), View.OnClickListener {

    lateinit var viewModel: AlarmAtyViewModel
    /**
     * Shift from a day button's position (Monday 0 to Sunday 6) to its slot in weekChecks. It
     * becomes 1 when the decoded array has eight flags, because slot 0 then holds the on/off
     * status.
     */
    private var dayOffset = 0
    /**
     * Starts as seven false flags; the observer replaces it with whatever the codec decodes. It
     * decides which check icons show.
     */
    private var weekChecks: BooleanArray = BooleanArray(7)

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_alarm_edit_back -> {
                onBackPressed()
            }
            // Each day passes its weekday position plus dayOffset. For example, Sunday with an
            // eight-flag array goes to slot 6 + 1 = 7.
            R.id.alarm_monday -> {
                setWeekCheck(binding.ivAlarmMonday, 0 + dayOffset)
            }
            R.id.alarm_tuesday -> {
                setWeekCheck(binding.ivAlarmTuesday, 1 + dayOffset)
            }
            R.id.alarm_wednesday -> {
                setWeekCheck(binding.ivAlarmWednesday, 2 + dayOffset)
            }
            R.id.alarm_thursday -> {
                setWeekCheck(binding.ivAlarmThursday, 3 + dayOffset)
            }
            R.id.alarm_friday -> {
                setWeekCheck(binding.ivAlarmFriday, 4 + dayOffset)
            }
            R.id.alarm_saturday -> {
                setWeekCheck(binding.ivAlarmSaturday, 5 + dayOffset)
            }
            R.id.alarm_sunday -> {
                setWeekCheck(binding.ivAlarmSunday, 6 + dayOffset)
            }
            R.id.tv_smart_alarm_edit_save -> {
                // Needs the alarm to have loaded, since a null value throws here. The update runs
                // on an IO thread without being awaited, so the screen closes before it finishes.
                viewModel.currentAlarm
                    .value!!
                    .run {
                        Observable
                            .just(this)
                            .subscribeOn(Schedulers.io())
                            .subscribe(AlarmUpdater.INSTANCE)
                    }
                // The caller gets RESULT_CANCELED even after a save.
                setResult(Activity.RESULT_CANCELED)
                onBackPressed()
            }
        }
    }

    /**
     * Toggles one day. The icon's visibility is the current state, so a shown icon sets the flag
     * false and a hidden one sets it true. Then the whole flag array, not just this day, is
     * re-encoded into the alarm's repeat value and its readable repeatMode.
     */
    private fun setWeekCheck(view: ImageView, index: Int) {
        weekChecks[index] = view.visibility != View.VISIBLE
        updateWeekIcon(view, index)
        // the band type decides how the repeat days are encoded
        val codec: RepeatCodec = when (AppHelper.getBandType()?.ordinal) {
            null -> UnknownRepeatCodec.INSTANCE
            0 -> BitmaskRepeatCodec.INSTANCE
            1 -> WeekdayRepeatCodec.INSTANCE
            else -> throw NoWhenBranchMatchedException()
        }
        val bits = codec.fromBits(weekChecks)
        // The alarm is changed in place, so nothing is stored until the save button is pressed.
        viewModel.currentAlarm
            .value
            ?.apply { repeat = bits }

        viewModel.currentAlarm
            .value
            ?.apply {
                // Looks up the codec again by the same rule, so repeatMode is described from the
                // same bits just stored in repeat.
                val codec1: RepeatCodec = when (AppHelper.getBandType()?.ordinal) {
                    null -> UnknownRepeatCodec.INSTANCE
                    0 -> BitmaskRepeatCodec.INSTANCE
                    1 -> WeekdayRepeatCodec.INSTANCE
                    else -> throw NoWhenBranchMatchedException()
                }
                repeatMode = codec1.describeRepeat(this@BandAlarmEditActivity,bits)
            }
        Logger.d("BandAlarmEditActivity-setWeekCheck: ${viewModel.currentAlarm.value?.repeatMode}")
    }

    override fun initView() {
        applyStatusBarColor(ContextCompat.getColor(this, R.color.white_day_night))
        binding.tvAlarmEditBack.setOnClickListener(this)
        binding.tvSmartAlarmEditSave.setOnClickListener(this)
        binding.alarmFriday.setOnClickListener(this)
        binding.alarmMonday.setOnClickListener(this)
        binding.alarmSaturday.setOnClickListener(this)
        binding.alarmSunday.setOnClickListener(this)
        binding.alarmThursday.setOnClickListener(this)
        binding.alarmTuesday.setOnClickListener(this)
        binding.alarmWednesday.setOnClickListener(this)
    }

    /**
     * Returns a new ImageView, not in any layout, on each call.
     */
    override fun getBackButton(): ImageView {
        return ImageView(this)
    }

    override fun getRightButton(): ImageView {
        return ImageView(this)
    }

    override fun onRightButtonClick() {
    }

    override fun hasRightButton(): Boolean {
        return false
    }

    override fun createBinding(): ActivityBandAlarmEditBinding {
        return ActivityBandAlarmEditBinding.inflate(layoutInflater)
    }

    override fun initData() {
        viewModel = ViewModelProvider(this)[AlarmAtyViewModel::class.java]
        // A missing id reaches AlarmByIdFunction as -1. Loading runs on an IO thread, and the
        // result is delivered on the main thread, where AlarmLoadConsumer receives it together
        // with the view model.
        Observable
            .just(intent.getLongExtra("bundle_key_id", -1L))
            .subscribeOn(Schedulers.io())
            .map(AlarmByIdFunction.INSTANCE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AlarmLoadConsumer<Any>(viewModel))

        // Rebuilds the whole screen from the alarm each time a new value is delivered.
        viewModel.currentAlarm.observe(this) { alarm ->

            val codec: RepeatCodec = when (AppHelper.getBandType()?.ordinal) {
                null -> UnknownRepeatCodec.INSTANCE
                0 -> BitmaskRepeatCodec.INSTANCE
                1 -> WeekdayRepeatCodec.INSTANCE
                else -> throw NoWhenBranchMatchedException()
            }
            weekChecks =
                codec.toBits(alarm.repeat).also {
                    // eight flags: the first holds the on/off status, the days follow
                    if (it.size == 8) {
                        // Days then occupy slots 1 to 7. The status comes from the intent rather
                        // than the alarm, and is false when the extra is absent.
                        dayOffset = 1
                        it[0] = this@BandAlarmEditActivity.intent
                            .getBooleanExtra("bundle_key_status", false)

                    }
                }

            Logger.d("BandAlarmEditActivity-initData: ${Arrays.toString(weekChecks)}   $alarm")
            updateWeekIcon(binding.ivAlarmMonday, 0 + dayOffset)
            updateWeekIcon(binding.ivAlarmTuesday, 1 + dayOffset)
            updateWeekIcon(binding.ivAlarmWednesday, 2 + dayOffset)
            updateWeekIcon(binding.ivAlarmThursday, 3 + dayOffset)
            updateWeekIcon(binding.ivAlarmFriday, 4 + dayOffset)
            updateWeekIcon(binding.ivAlarmSaturday, 5 + dayOffset)
            updateWeekIcon(binding.ivAlarmSunday, 6 + dayOffset)
            // Hour and minute are used directly as wheel positions, so position n must hold value
            // n.
            binding.wpTimeHour.setSelectedItemPosition(alarm.hour, false)
            binding.wpTimeMinute.setSelectedItemPosition(alarm.minute, false)
        }

        // The lists must hold Int items, because WheelSelectListener casts the selected data to
        // Int.
        binding.wpTimeHour.data = viewModel.createIndexList(23)
        binding.wpTimeMinute.data = viewModel.createIndexList(59)
        binding.wpTimeHour.setOnItemSelectedListener(WheelSelectListener(0, this))
        binding.wpTimeMinute.setOnItemSelectedListener(WheelSelectListener(1, this))

    }

    /**
     * Shows the check icon when the flag is set and sets it GONE otherwise. setWeekCheck reads
     * this visibility back as the current state.
     */
    private fun updateWeekIcon(iv: ImageView, index: Int) {
        iv.visibility = if (weekChecks[index]) View.VISIBLE else View.GONE
    }


    /**
     * Shared listener for both wheels. Index 0 writes the selected value into hour, 1 into minute,
     * and any other index throws. It uses the item's data, not its position.
     */
    private class WheelSelectListener(
        private val index: Int,
        private val activity: BandAlarmEditActivity
    ) : WheelPicker.OnItemSelectedListener {
        override fun onItemSelected(picker: WheelPicker?, data: Any?, position: Int) {
            when (index) {
                0 -> {
                    activity.viewModel
                        .currentAlarm
                        .value
                        ?.apply { hour = data as Int }
                }
                1 -> {
                    activity.viewModel
                        .currentAlarm
                        .value
                        ?.apply { minute = data as Int }
                }
                else -> throw NullPointerException()
            }
        }

    }

}
