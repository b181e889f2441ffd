/*
 * Shows heart rate over a day, week or month on three tab pages, plus how long the selected day
 * was spent in each heart-rate zone. The activity-scoped view model's selectedDate drives both:
 * the pages share it, and here each new date starts a query. That query maps the date to a list of
 * HrDataTable rows on an IO thread. It then hands the list, on the main thread, to an accumulator
 * given the zone limits, five integer counters and this activity. A date picked in the history
 * screen becomes the new selectedDate.
 */
package com.elvanor.afit.ui.activity.heartrate24

import android.content.Intent
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.heartrate24.HeartRateDateMapper
import app.heartrate24.HeartRateErrorLogger
import app.heartrate24.HeartRateRangeAccumulator
import app.util.AppHelper
import com.elvanor.afit.adapter.TabPagerAdapter
import com.elvanor.afit.adapter.homeprovider.HeartRateRange
import com.elvanor.afit.base.BaseAppBarActivity
import com.elvanor.afit.databinding.ActivityHr24StatisticsBinding
import com.elvanor.afit.db.HrDataTable
import com.elvanor.afit.ui.fragment.heartrate24.HeartRate24DayFragment
import com.elvanor.afit.ui.fragment.heartrate24.HeartRate24MonthFragment
import com.elvanor.afit.ui.fragment.heartrate24.HeartRate24WeekFragment
import com.elvanor.hkfit.R
import com.orhanobut.logger.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import java.util.Date

/** All-day heart rate: day, week and month tabs over the selected date, and the day's time in each heart-rate zone. */
class HeartRate24Activity : BaseAppBarActivity<ActivityHr24StatisticsBinding>() {
    lateinit var viewModel: HeartRate24ViewModel
    /**
     * Request code of the history screen; onActivityResult matches it together with RESULT_OK.
     */
    val selectDateRequestCode = 101

    override fun createBinding(): ActivityHr24StatisticsBinding {
        return ActivityHr24StatisticsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setupToolbar(binding.includedToolbar.toolbar, "")
        binding.includedToolbar.toolbarTitle.text = getString(R.string.fit_heart_rate_fullday)
        applyStatusBarColor(ContextCompat.getColor(this, R.color.color_heart_rate))
        // Links the tabs to the pager, so tab taps and swipes stay in step.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun initData() {
        // Scoped to this activity, so the day, week and month fragments share it.
        viewModel = ViewModelProvider(this)[HeartRate24ViewModel::class.java]

        val titles = resources.getStringArray(R.array.statistics_period_array)
        // Page order matches the period titles, so each title labels its own fragment.
        binding.viewPager.adapter = TabPagerAdapter(supportFragmentManager, listOf(
            HeartRate24DayFragment(),
            HeartRate24WeekFragment(),
            HeartRate24MonthFragment()
        ), titles.toList())

        // 所选日期各心率区间的时长
        viewModel.selectedDate.observe(this) { selectedDate ->
            Observable.just(1)
                .observeOn(Schedulers.io())
                .map(HeartRateDateMapper<Int, List<HrDataTable>>(selectedDate))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    HeartRateRangeAccumulator<List<HrDataTable>>(this, HeartRateRange.INSTANCE.range,
                        Ref.IntRef(), Ref.IntRef(), Ref.IntRef(), Ref.IntRef(), Ref.IntRef()),
                    HeartRateErrorLogger.INSTANCE
                )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a date picked in HeartRate24HistoryActivity changes the shown date.
        if (requestCode == selectDateRequestCode && resultCode == RESULT_OK) {
            val selectedDate = data?.getSerializableExtra("bundle_key_selected_date")
            Logger.d("HeartRate24Activity-onActivityResult: $selectedDate")
            // Assigning selectedDate re-runs the zone query in initData and updates every page
            // that reads it.
            viewModel.selectedDate.value = selectedDate as Date
        }
    }

    override fun getBackButton(): ImageView = binding.includedToolbar.toolbarBack

    override fun getRightButton(): ImageView = binding.includedToolbar.toolbarRight

    override fun hasRightButton(): Boolean {
        return true
    }

    override fun onRightButtonClick() {
        // The history screen answers through onActivityResult under selectDateRequestCode.
        startActivityForResult(Intent(this, HeartRate24HistoryActivity::class.java), selectDateRequestCode)
    }

    companion object {
        /** Shows the total measured time, the sum of the zone minutes (lowest to highest). */
        @JvmStatic
        fun updateRanges(activity: HeartRate24Activity, ranges: Array<Int>) {
            // Adds up the zone values, so [10, 20, 30, 0, 5] gives 65, and lets AppHelper format
            // that total into tvTotalMeasureTime.
            AppHelper.setDurationText(activity, activity.binding.heartRateAnalysisView.tvTotalMeasureTime, ranges.sum())
        }
    }
}
