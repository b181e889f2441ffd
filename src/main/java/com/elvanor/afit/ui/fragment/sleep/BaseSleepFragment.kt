/*
 * Shows a bar chart of daily sleep over a day count chosen by the subclass, with a pair of seek
 * bars acting as a scrubber across the bars. Moving the statistics seek bar copies its progress
 * onto the line seek bar, takes the point at that bar's thumb, and highlights the chart entry
 * found there. The chart's selection callback then shows that entry's summed minutes as hours and
 * minutes, plus its date formatted for the app flavor. renderChart replaces the chart data and
 * shows the totals for the entry dated on the view model's current date, which must be set first.
 */
package com.elvanor.afit.ui.fragment.sleep

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.elvanor.afit.base.BaseFragment
import com.elvanor.afit.databinding.FragmentSleepDataBinding
import com.elvanor.afit.ui.activity.sleep.SleepStatisticsViewModel
import com.elvanor.hkfit.R
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import app.util.AppHelper
import app.common.AppConfig
import app.util3.ListUtils
import app.ui.sleep.observers.SleepDateObserver
import app.ui.sleep.observers.SleepTimeObserver
import com.orhanobut.logger.Logger
import java.text.SimpleDateFormat

abstract class BaseSleepFragment : BaseFragment<FragmentSleepDataBinding>(), OnChartValueSelectedListener {
    val sleepViewModel: SleepStatisticsViewModel by activityViewModels()
    /**
     * Default only: initView overwrites it from getDayCount() before it sizes both seek bars and
     * the x-axis labels.
     */
    @JvmField var dayCount = 7
    /**
     * Remembers the last highlighted entry so the chart is only re-highlighted when the thumb
     * reaches a different bar.
     */
    private var highlightedEntry: Entry? = null
    override fun initData() {
    }

    override fun onViewReleased() {

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSleepDataBinding {
        return FragmentSleepDataBinding.inflate(inflater, container, false)
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        dayCount = getDayCount()
        binding.viewPlaceholder.isVisible = false
        binding.sleepStatisticsChart.isVisible = true
        val lineSeekBar = binding.seekbarLine
        lineSeekBar.isVisible = true
        // Both seek bars share this max so progress can be copied straight across; for 7 days (7 -
        // 0.1) * 100 gives 690.
        lineSeekBar.max = ((dayCount.toFloat() - 0.1) * 100).toInt()
        // Direct touches are swallowed, so this bar moves only when the statistics bar sets its
        // progress.
        lineSeekBar.setOnTouchListener(ConsumeTouchListener)
        val thumb = lineSeekBar.thumb
        val thumbBounds = thumb.bounds
        val statisticsSeekBar = binding.seekbarSleepStatistics
        statisticsSeekBar.isVisible = true
        statisticsSeekBar.max = ((dayCount.toFloat() - 0.1) * 100).toInt()
        statisticsSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                lineSeekBar.progress = progress
                val sleepChart = binding.sleepStatisticsChart
                // The thumb's centre, shifted by the bar's start padding, is used as the chart
                // touch point for finding the bar under it.
                val xPoint = thumbBounds.exactCenterX() + lineSeekBar.paddingStart
                val yPoint = thumbBounds.exactCenterY()
                val entry = sleepChart.getEntryByTouchPoint(xPoint, yPoint)
                if (entry != null && highlightedEntry != entry) {
                    highlightedEntry = entry
                    // Highlights the bar in data set 0; this reaches onValueSelected below, which
                    // updates the text fields.
                    sleepChart.highlightValue(entry.x, 0)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        val mChart = binding.sleepStatisticsChart
        mChart.setOnChartValueSelectedListener(this)
        mChart.setupChart()
        mChart.xAxis.setLabelCount(dayCount)
        mChart.xAxis.valueFormatter = createValueFormatter(context)
        sleepViewModel.dailySleepTime.observe(viewLifecycleOwner, SleepTimeObserver(this))
        sleepViewModel.currentDate.observe(viewLifecycleOwner, SleepDateObserver(this))
    }

    abstract fun getDayCount(): Int;

    abstract fun createValueFormatter(context: Context?): ValueFormatter

    override fun onDestroyView() {
        super.onDestroyView()
        onViewReleased()
    }

    /**
     * Called when the chart selects an entry, either from the scrubber or from the chart itself; a
     * null entry changes nothing.
     */
    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
        Logger.d("BaseSleepFragment-onValueSelected: " + entry.toString())
        entry?.let {
            val chartEntry: BarEntry = it as BarEntry
            val yVal = chartEntry.yVals
            // Each entry is a stacked bar whose first two values are summed as minutes, so it
            // needs at least two values; 450 shows as 7 hours and 30 minutes.
            val value: Int = (yVal[0] + yVal[1]).toInt()
            binding.tvRestfulHour.text = (value / 60).toString()
            binding.tvRestfulMinute.text = (value % 60).toString()
            // The entry's data must be a date string; it is parsed to milliseconds and formatted
            // with the pattern for the current flavor, and any other flavor leaves the date text
            // unchanged.
            val date: String = chartEntry.data as String
            if (!TextUtils.isEmpty(date)) {
                val mills = AppHelper.parseDateMillis(date)
                if (AppConfig.isHkfitFlavor()) {
                    binding.tvDate.text = statisticsDateFormat.format(mills)
                } else if (AppConfig.isWkfitFlavor()) {
                    binding.tvDate.text = yearMonthDayFormat.format(mills)
                }
            } else {
                binding.tvDate.text = ""
            }
        }


    }

    override fun onNothingSelected() {
    }

    fun renderChart(entries: List<BarEntry>) {
        // An empty list zeroes the totals but still installs an empty data set, so the chart is
        // cleared.
        if (ListUtils.isEmpty(entries)) {
            binding.tvRestfulHour.text = "0"
            binding.tvRestfulMinute.text = "0"
        }
        val barDataSet = BarDataSet(entries, "")
        barDataSet.colors = sleepViewModel.getChartColors()
        barDataSet.setDrawValues(false)
        barDataSet.highLightColor = ContextCompat.getColor(requireActivity(), R.color.color_sleep_same_age_group_bar_high_light_bg)
        barDataSet.highLightAlpha = 255
        val data = BarData(barDataSet)
        data.isHighlightEnabled = true
        binding.sleepStatisticsChart.data = data
        // Entries are matched to the current date by comparing strings, so entry dates must use
        // the same yyyy-MM-dd pattern; if several match, the last one's totals stay on screen.
        val today = AppHelper.formatDate("yyyy-MM-dd", sleepViewModel.currentDate.value!!)

        for (entry in entries) {
            val date = entry.data as String
            if (date.compareTo(today) == 0) {
                val yVal = entry.yVals
                val value: Int = (yVal[0] + yVal[1]).toInt()
                binding.tvRestfulHour.text = (value / 60).toString()
                binding.tvRestfulMinute.text = (value % 60).toString()
            }
        }
        // Redraws the chart with the new data.
        binding.sleepStatisticsChart.invalidate()
    }

    /**
     * Built on first use from string resource patterns, so the first access needs the fragment
     * attached.
     */
    val statisticsDateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat(resources.getString(R.string.statistics_date_format), locale)
    }

    val yearMonthDayFormat: SimpleDateFormat by lazy {
        SimpleDateFormat(resources.getString(R.string.year_month_day_format), locale)
    }

    // Swallows direct touches so the line seek bar only follows the statistics seek bar
    object ConsumeTouchListener : View.OnTouchListener {
        /**
         * Returning true marks every touch event as consumed.
         */
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            return true
        }

    }
}
