/*
 * Shows step statistics on day, week and month tab pages, plus a seven-column grid for the seven
 * days ending at the selected date. selectedDate in the activity-scoped view model drives
 * everything. Each new value sets the grid adapter's weekStartDate and reads the step rows for
 * each of the seven days on an IO thread, in day order, collecting them into a list. When all
 * seven are done, StepChartFiller gets the view model, the rows and fresh chart placeholders. The
 * grid shows whatever list chartData holds.
 */
package com.elvanor.afit.ui.activity.step

import android.content.Intent
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.step.stats.DateOffsetMapper
import app.step.stats.StepChartFiller
import app.step.stats.StepDataByDateMapper
import app.step.stats.StepDataErrorLogger
import app.step.stats.StepTableCollector
import com.elvanor.afit.adapter.StepStatisticsAdapter
import com.elvanor.afit.adapter.TabPagerAdapter
import com.elvanor.afit.base.BaseAppBarActivity
import com.elvanor.afit.databinding.ActivityStepStatisticsBinding
import com.elvanor.afit.db.StepDataTable
import com.elvanor.afit.ui.fragment.step.StepDayFragment
import com.elvanor.afit.ui.fragment.step.StepMonthFragment
import com.elvanor.afit.ui.fragment.step.StepWeekFragment
import com.elvanor.hkfit.R
import com.orhanobut.logger.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.Date

/** Step statistics: day, week and month tabs over the selected date, and the last seven days' goal rings. */
class StepStatisticsActivity : BaseAppBarActivity<ActivityStepStatisticsBinding>() {
    lateinit var viewModel: StepStatisticsViewModel
    /**
     * Request code of the history screen; onActivityResult matches it together with RESULT_OK.
     */
    val selectDateRequestCode = 101

    override fun createBinding(): ActivityStepStatisticsBinding {
        return ActivityStepStatisticsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setupToolbar(binding.includedToolbar.toolbar, "")
        binding.includedToolbar.toolbarTitle.text = getString(R.string.fit_step_statistics)
        applyStatusBarColor(ContextCompat.getColor(this, R.color.green_light))
        // Links the tabs to the pager, so tab taps and swipes stay in step.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun initData() {
        // Scoped to this activity, so the day, week and month fragments share it.
        viewModel = ViewModelProvider(this)[StepStatisticsViewModel::class.java]

        val titles = resources.getStringArray(R.array.statistics_period_array)
        // Page order matches the period titles, so each title labels its own fragment.
        binding.viewPager.adapter = TabPagerAdapter(supportFragmentManager, listOf(
            StepDayFragment(),
            StepWeekFragment(),
            StepMonthFragment()
        ), titles.toList())

        // 最近7天的达标情况
        val adapter = StepStatisticsAdapter(ArrayList(), viewModel.selectedDate.value)
        // Seven columns, one per day of the queried week, so seven items fill one row.
        binding.lastWeekActivityStandard.recyclerView.layoutManager = GridLayoutManager(this, 7)
        binding.lastWeekActivityStandard.recyclerView.adapter = adapter
        // setList replaces the grid's items whenever chartData changes.
        viewModel.chartData.observe(this) { adapter.setList(it) }

        // 查询所选日期及之前6天的计步数据
        viewModel.selectedDate.observe(this) { selectedDate ->
            adapter.weekStartDate = selectedDate
            // Fresh lists for each date keep earlier results out. The collector fills stepList on
            // each item, and the completion callback reads both lists.
            val stepList = ArrayList<StepDataTable>()
            val chartList = viewModel.createChartPlaceholders().toMutableList()
            val calendar = Calendar.getInstance()
            calendar.time = selectedDate
            // Starts six days back, so offsets 0 to 6 reach the selected day: a selected day D
            // gives D-6, D-5, … D.
            calendar.add(Calendar.DATE, -6)
            // concatMap keeps the offsets in order, so stepList fills oldest day first.
            // subscribeOn moves the date mapping and the per-day reads off the main thread, and
            // results come back on the main thread.
            Observable.fromIterable((0..6).toList())
                .subscribeOn(Schedulers.io())
                .concatMap(DateOffsetMapper<Int, Date>(calendar.time))
                .map(StepDataByDateMapper.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    StepTableCollector<StepDataTable>(stepList),
                    StepDataErrorLogger.INSTANCE,
                    StepChartFiller(viewModel, stepList, chartList)
                )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a date picked in StepHistoryActivity changes the shown date.
        if (requestCode == selectDateRequestCode && resultCode == RESULT_OK) {
            val selectedDate = data?.getSerializableExtra("bundle_key_selected_date")
            Logger.d("StepStatisticsActivity-onActivityResult: $selectedDate")
            // The new value re-runs the seven-day query in initData and updates every page that
            // observes it.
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
        startActivityForResult(Intent(this, StepHistoryActivity::class.java), selectDateRequestCode)
    }
}
