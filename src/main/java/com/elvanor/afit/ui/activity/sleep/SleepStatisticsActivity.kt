/*
 * Shows sleep statistics: day, week and month tabs in a pager, a pie chart of sleep composition, a
 * segmented sleep quality bar and a bar chart of the last seven days. initData creates the view
 * model, then registers LiveData observers that redraw each chart whenever the view model
 * publishes pie entries, a score or bar entries. A change to currentDate starts an RxJava pipeline
 * that queries each of the seven days ending at that date off the main thread, then hands the
 * results to a builder that is given the same view model. The toolbar's right button opens
 * SleepHistoryActivity for a result, and a returned date is written back to currentDate, which
 * runs that pipeline again.
 */
package com.elvanor.afit.ui.activity.sleep

import android.content.Intent
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.elvanor.afit.adapter.TabPagerAdapter
import com.elvanor.afit.base.BaseAppBarActivity
import com.elvanor.afit.base.BaseApplication
import com.elvanor.afit.databinding.ActivitySleepStatisticsBinding
import com.elvanor.afit.ui.fragment.sleep.SleepDayFragment
import com.elvanor.afit.ui.fragment.sleep.SleepMonthFragment
import com.elvanor.afit.ui.fragment.sleep.SleepWeekFragment
import com.elvanor.hkfit.R
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import app.chart.DateAxisFormatter
import app.chart.model.Segment
import app.sleep.chart.Last7DaysErrorLogger
import app.sleep.chart.SleepBarEntryBuilder
import app.sleep.chart.SleepDayQuery
import app.sleep.chart.SleepTableCollector
import app.util.AppHelper
import com.elvanor.afit.db.SleepDataTable
import com.orhanobut.logger.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class SleepStatisticsActivity : BaseAppBarActivity<ActivitySleepStatisticsBinding>() {
    lateinit var viewModel: SleepStatisticsViewModel
    /**
     * Request code for the history screen; onActivityResult only accepts results tagged with this
     * value.
     */
    val selectDateRequestCode = 101

    override fun createBinding(): ActivitySleepStatisticsBinding {
        return ActivitySleepStatisticsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setupToolbar(binding.includeTitle.toolbar, "")
        binding.includeTitle.toolbarTitle.text = getString(R.string.fit_sleep_statistics)

        applyStatusBarColor(ContextCompat.getColor(this, R.color.color_light_bar_bg))
        binding.tlSleepStatisticsTab.setupWithViewPager(binding.vpSleepStatisticsContent)

        binding.includeSleepQuality.includeSleepQualitySegment.sleepQualitySliderBar.apply {
            setRadius(110, 50)
        }

    }

    override fun initData() {
        // Must be assigned before any observer below or currentViewModel is used, since reading a
        // lateinit property before assignment throws.
        viewModel = ViewModelProvider(this)[SleepStatisticsViewModel::class.java]

        val titles = resources.getStringArray(R.array.statistics_period_array)
        // Titles from the resource array are passed in the same order as the day, week and month
        // fragments.
        val adapter = TabPagerAdapter(supportFragmentManager, listOf(
            SleepDayFragment(),
            SleepWeekFragment(),
            SleepMonthFragment()
        ), titles.toList())
        binding.vpSleepStatisticsContent.adapter = adapter

        binding.tlSleepStatisticsTab.addOnTabSelectedListener(TabSelectedListener())

        // 查询所选日期及之前6天的睡眠数据
        viewModel.currentDate.observe(this) { selectedDate ->

            val days = 6
            // A fresh list for each date change, filled by the collector on the main thread and
            // read by the builder once the stream completes.
            val sleepList = ArrayList<SleepDataTable>()
            val dateList = ArrayList<String>()
            // Counting i from 6 down to 0 puts dates oldest first: for a selected day D the list
            // is D-6, D-5, ..., D, which is seven yyyy-MM-dd strings.
            for (i in days downTo 0) {
                // A new calendar on each pass keeps every offset relative to the selected date
                // instead of accumulating.
                val calendar = GregorianCalendar.getInstance()
                calendar.time = selectedDate
                calendar.add(Calendar.DAY_OF_YEAR, -i)
                val date =
                    AppHelper.formatDate("yyyy-MM-dd", calendar.time)
                dateList.add(date)
            }
            // The query map runs on the io scheduler, and observeOn keeps emission order, so
            // results reach the collector on the main thread oldest first. The third subscriber
            // argument runs on completion, after all seven are collected; an error goes to the
            // logger and completion never runs.
            Observable.fromIterable(dateList)
                .observeOn(Schedulers.io())
                .map(SleepDayQuery<String, SleepDataTable>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    SleepTableCollector<SleepDataTable>(sleepList),
                    Last7DaysErrorLogger<Throwable>(),
                    SleepBarEntryBuilder(currentViewModel(), sleepList)
                )
        }

        // 睡眠构成
        binding.includeSleepRatio.pcSleepRatio.apply {
            setNoDataText(getString(R.string.no_data))
        }

        // 睡眠构成
        viewModel.pieEntries.observe(this) { entries ->
            val chart = binding.includeSleepRatio.pcSleepRatio
            // Colours are positional and must follow the entry order light, restful, awake.
            val colors: MutableList<Int> = ArrayList()
            colors.add(ContextCompat.getColor(BaseApplication.getAppContext(), R.color.color_light))
            colors.add(ContextCompat.getColor(BaseApplication.getAppContext(), R.color.color_restful))
            colors.add(ContextCompat.getColor(BaseApplication.getAppContext(), R.color.color_awake))
            val dataSet = PieDataSet(entries, "")

            dataSet.setDrawValues(false)
            dataSet.setDrawIcons(false)
            dataSet.colors = colors

            dataSet.sliceSpace = 2F
            chart.data = PieData(dataSet)
            chart.invalidate()


            // Expects at least three entries in that order, with values in minutes; fewer entries
            // throw here.
            val light = entries[0].value
            val restful = entries[1].value
            val awake = entries[2].value

            // The total leaves out awake time and truncates to whole minutes: light 130 plus
            // restful 250 gives 380, shown as 6 hours 20 minutes.
            chart.centerText = "${((light + restful).toInt() / 60)}\bH\b${((light + restful).toInt() % 60)}\bM\n${
                getString(
                    R.string.total
                )
            }"

            // Each value is split into whole hours and leftover minutes, so 130 gives 2 and 10.
            binding.includeSleepRatio.tvLightHour.text = "${(light.toInt() / 60)}"
            binding.includeSleepRatio.tvLightMinute.text = "${(light.toInt() % 60)}"

            binding.includeSleepRatio.tvRestfulHour.text = "${(restful.toInt() / 60)}"
            binding.includeSleepRatio.tvRestfulMinute.text = "${(restful.toInt() % 60)}"

            binding.includeSleepRatio.tvRemHour.text = "${(awake.toInt() / 60)}"
            binding.includeSleepRatio.tvRemMinute.text = "${(awake.toInt() % 60)}"
        }


        binding.includeSleepQuality.includeSleepQualitySegment.sleepQualitySliderBar.apply {
            // segments
            val segments: MutableList<Segment> = ArrayList()
            // The bands run back to back from 45 to 100, and each colour marks one score range,
            // from poor up to excellent.
            segments.add(
                Segment(
                    45f,
                    60f,
                    ContextCompat.getColor(BaseApplication.getAppContext(), R.color.color_sleep_quality_poor)
                )
            )
            segments.add(
                Segment(
                    60f,
                    75f,
                    ContextCompat.getColor(BaseApplication.getAppContext(), R.color.color_sleep_quality_medium)
                )
            )
            segments.add(
                Segment(
                    75f,
                    90f,
                    ContextCompat.getColor(BaseApplication.getAppContext(), R.color.color_sleep_quality_good)
                )
            )
            segments.add(
                Segment(
                    90f,
                    100f,
                    ContextCompat.getColor(BaseApplication.getAppContext(), R.color.color_sleep_quality_excellent)
                )
            )
            this.setSegments(segments)
        }

        // 睡眠质量
        viewModel.sleepScore.observe(this) { sleepScore ->
            binding.includeSleepQuality.includeSleepQualitySegment.sleepQualitySliderBar.setValue(sleepScore.toFloat())
            // The score is shown both as the slider position and as integer text.
            binding.includeSleepQuality.tvSleepQuality.text = sleepScore.toString()
        }

        viewModel.awakeBarEntries.observe(this) {  awakeBarEntries ->
            val chart = binding.includeLastWeekSleepTrend.last7daySleepTrendChart
            // Bar colours come from the view model rather than being fixed here.
            val colors: List<Int> = currentViewModel().getChartColors()


            // MPAndroidChart draws value labels only while no more than this many entries are
            // visible, which matches the seven days.
            chart.setMaxVisibleValueCount(7)
            // The formatter is built from the same entry list that is drawn as bars.
            chart.xAxis.valueFormatter =
                DateAxisFormatter(awakeBarEntries)

            val dataSet = BarDataSet(awakeBarEntries, "")
            dataSet.setDrawIcons(false)
            dataSet.setDrawValues(false)
            dataSet.colors = colors
            val dataSets: ArrayList<IBarDataSet> = ArrayList()
            dataSets.add(dataSet)
            val barData = BarData(dataSets)
            // Bar width is measured in x-axis units, so each day's bar fills 0.4 of its slot.
            barData.barWidth = 0.4f
            chart.data = barData
            chart.invalidate()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == selectDateRequestCode && resultCode == RESULT_OK) {
            // The date comes back as a Serializable, and the cast below requires it to be a
            // non-null Date.
            val selectedDate = data?.getSerializableExtra("bundle_key_selected_date")
            Logger.d("SleepStatisticsActivity-onActivityResult: $selectedDate")
            // Setting the LiveData triggers the currentDate observer, which queries the seven days
            // ending at the new date again.
            viewModel.currentDate.value = selectedDate as Date
        }
    }

    /**
     * Gives the Rx builder and the chart code the view model; valid only after initData has
     * assigned it.
     */
    fun currentViewModel(): SleepStatisticsViewModel {
        return viewModel
    }

    override fun getBackButton(): ImageView = binding.includeTitle.toolbarBack

    override fun getRightButton(): ImageView = binding.includeTitle.toolbarRight

    override fun hasRightButton(): Boolean {
        return true
    }

    /**
     * Launches the history screen with selectDateRequestCode, so onActivityResult can match the
     * date it returns.
     */
    override fun onRightButtonClick() {
        startActivityForResult(
            Intent(
                this,
                SleepHistoryActivity::class.java
            ), selectDateRequestCode
        )
    }
}
