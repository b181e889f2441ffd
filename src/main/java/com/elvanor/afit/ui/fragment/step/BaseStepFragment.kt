/*
 * Supplies the shared step-chart screen: a bar chart with a visible seek bar that picks a bar and
 * a touch-blocked copy of it that mirrors its progress and acts as the pointer. Subclasses provide
 * the day count and x-axis labels. initView sizes the seek bars from that count, styles the chart
 * and subscribes observers to the view model's step count and selected date. Bars are filled
 * through setChartData, whose entries must carry a Date. Picking a bar, by dragging or by tapping
 * the chart, goes through onValueSelected, which writes the bar's steps and formatted date into
 * the two text views.
 */
package com.elvanor.afit.ui.fragment.step

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.ui.stepdata.StepCountObserver
import app.ui.stepdata.StepHistoryObserver
import com.elvanor.afit.base.BaseFragment
import com.orhanobut.logger.Logger
import com.elvanor.afit.databinding.FragmentStepDataBinding
import com.elvanor.afit.ui.activity.step.StepStatisticsViewModel
import com.elvanor.hkfit.R
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import java.text.SimpleDateFormat
import java.util.Date

abstract class BaseStepFragment : BaseFragment<FragmentStepDataBinding>(), OnChartValueSelectedListener {

    val viewModel by activityViewModels<StepStatisticsViewModel>()

    var selectedEntry: Entry? = null
    /**
     * Holds 7 only until initView replaces it with dayCount; it sets both seek bar ranges and the
     * axis label count.
     */
    var stepCount = 7

    abstract val dayCount: Int
    abstract fun createXAxisFormatter(context: Context?): ValueFormatter

    /**
     * Created on first use, so resources are only read once the fragment is attached.
     */
    val dateFormat by lazy {
        SimpleDateFormat(resources.getString(R.string.statistics_date_format), locale)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentStepDataBinding =
        FragmentStepDataBinding.inflate(inflater, container, false)

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        stepCount = dayCount
        binding.viewPlaceholder.visibility = View.GONE
        binding.seekbarLine.apply {
            visibility = View.VISIBLE
            // 100 progress steps per bar, kept slightly below the full bar count
            max = ((stepCount.toFloat() - 0.1) * 100).toInt()
            // Swallows every touch, so this bar moves only when the visible seek bar copies its
            // progress across.
            setOnTouchListener(ConsumeTouchListener)
        }
        val drawable = binding.seekbarLine.thumb
        val bound = drawable.bounds
        binding.seekBarStepsStatistics.apply {
            visibility = View.VISIBLE
            // Same range as seekbarLine so progress can be copied one to one; with 7 days this
            // gives 6.9 × 100 = 690.
            max = ((stepCount.toFloat() - 0.1) * 100).toInt()
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    //nothing to do!
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    //nothing to do
                }

                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    binding.seekbarLine.progress = progress
                    // The thumb centre of the mirrored bar, shifted by its start padding, is
                    // treated as a chart touch point to find the bar under it.
                    val x: Float = bound.exactCenterX()
                    val y: Float = bound.exactCenterY()
                    val entry = binding.stepsStatisticsChart.getEntryByTouchPoint(x + binding.seekbarLine.paddingStart, y)
                    // Re-highlights only when the bar under the thumb changes, so dragging within
                    // one bar does not reselect it on every progress tick.
                    if (entry != null && selectedEntry != entry) {
                        selectedEntry = entry
                        binding.stepsStatisticsChart.highlightValue(entry.x, 0)
                    }
                }
            })
        }

        binding.stepsStatisticsChart.apply {
            visibility = View.VISIBLE
            xAxis.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_always))
            xAxis.axisLineColor = ContextCompat.getColor(requireContext(), R.color.white_transparent_60_always)
            xAxis.labelCount = stepCount
            xAxis.valueFormatter = createXAxisFormatter(this@BaseStepFragment.context)
            setOnChartValueSelectedListener(this@BaseStepFragment)
        }

        // Both observers get this fragment and are bound to the view lifecycle, so they stop when
        // the view is destroyed.
        viewModel.stepCount.observe(viewLifecycleOwner, StepCountObserver(this))
        viewModel.selectedDate.observe(viewLifecycleOwner, StepHistoryObserver(this))
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        Logger.d("BaseStepFragment-onValueSelected: ${e.toString()}")
        e?.let {
            binding.tvSteps.text = it.y.toInt().toString()
            // Entry data must be a Date, otherwise the cast throws.
            binding.tvDate.text = dateFormat.format(it.data as Date)
        }
    }

    override fun onNothingSelected() {
    }

    override fun initData() {

    }

    /**
     * 设置数据
     */
    fun setChartData(list: List<BarEntry>?) {
        // A null list still sets an empty data set on the chart, so no bar is highlighted.
        val dataSet = BarDataSet(list, "")
        dataSet.color = ContextCompat.getColor(requireContext(), R.color.white_transparent_60_always)
        dataSet.setDrawValues(false)
        dataSet.highLightColor = ContextCompat.getColor(requireContext(), R.color.white_always)
        dataSet.highLightAlpha = 255
        val barData = BarData(dataSet)
        barData.isHighlightEnabled = true
        binding.stepsStatisticsChart.data = barData
        list?.forEach {
            // Needs a non-null selected date and an exact Date match; the list index is used as
            // the bar's x value, and indexOf returns the first equal entry when entries repeat.
            if ((it.data as Date).compareTo(viewModel.selectedDate.value!!) == 0) {
                binding.tvSteps.text = it.y.toInt().toString()
                binding.stepsStatisticsChart.highlightValue(list.indexOf(it).toFloat(), 0)
            }
        }
        binding.stepsStatisticsChart.invalidate()
    }

    override fun onViewReleased() {
    }

    private object ConsumeTouchListener : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hook called after the base teardown; subclasses override onViewReleased to free their
        // own view state.
        onViewReleased()
    }
}
