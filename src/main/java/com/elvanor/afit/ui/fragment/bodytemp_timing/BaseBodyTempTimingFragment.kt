/*
 * Base for body temperature bar-chart screens in which subclasses supply the x-axis label count
 * and value formatter. A read-only seek bar draws a slanted marker line over the chart, and a
 * second, draggable seek bar moves that line. The chart entry under the line's thumb is
 * highlighted, and onValueSelected then shows its value and date. initView registers this fragment
 * with observers on latestTemp and selectedDate from the shared activity view model. setChartData
 * builds the bars and highlights the entry whose date equals selectedDate.
 */
package com.elvanor.afit.ui.fragment.bodytemp_timing

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import app.ui.bodytemp.timing.BodyTempTimingDateObserver
import app.ui.bodytemp.timing.HeartRate24Observer
import com.elvanor.afit.base.BaseFragment
import com.elvanor.afit.databinding.FragmentHeart24DataBinding
import com.elvanor.afit.ui.activity.bodytemp_timing.BodyTempTimingViewModel
import com.elvanor.hkfit.R
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.orhanobut.logger.Logger
import java.text.SimpleDateFormat
import java.util.Date

abstract class BaseBodyTempTimingFragment : BaseFragment<FragmentHeart24DataBinding>(), OnChartValueSelectedListener {
    val viewModel by activityViewModels<BodyTempTimingViewModel>()

    /**
     * Default only; initView replaces it with provideLabelCount before anything uses it.
     */
    var labelCount = 7

    /**
     * Last entry that a drag picked; it lets the drag skip highlighting the same bar again.
     */
    var selectedEntry: Entry? = null

    /**
     * Lazy, so resources are read on first use while the fragment is attached.
     */
    val dateFormat by lazy { SimpleDateFormat(resources.getString(R.string.statistics_date_format), locale) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHeart24DataBinding =
        FragmentHeart24DataBinding.inflate(inflater, container, false)

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // Must be set first because both seek bar maxima come from it: with 7 labels, (7 - 0.1) *
        // 100 = 690, so both bars run from 0 to 690 and one bar's progress can be copied straight
        // to the other.
        labelCount = provideLabelCount()
        //设置单位
        (binding as FragmentHeart24DataBinding).tvHr24Unit.text = getString(R.string.temp_unit)
        /*
            处理斜线
         */
        //设置斜线移动的最大范围
        (binding as FragmentHeart24DataBinding).seekbarLine.max = ((labelCount - 0.1) * 100).toInt()
        //斜线不可移动
        (binding as FragmentHeart24DataBinding).seekbarLine.setOnTouchListener(NoTouchListener)
        // The thumb's bounds are read inside the drag listener to locate the line's position on
        // the chart.
        val lineThumb = (binding as FragmentHeart24DataBinding).seekbarLine.thumb
        val bounds = lineThumb.bounds
        //设置坐标轴拖动
        (binding as FragmentHeart24DataBinding).seekbarHr24Statistics.max = ((labelCount - 0.1) * 100).toInt()
        (binding as FragmentHeart24DataBinding).seekbarHr24Statistics.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // The chart is queried at the thumb's centre, shifted by the line bar's start padding.
            // A bar is highlighted only when a non-null entry differs from the last one, so small
            // moves within one bar cause no repeated highlight.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                //调整斜线的位置
                (binding as FragmentHeart24DataBinding).seekbarLine.progress = progress
                //根据斜线坐标选择数据
                val clipSelectedEntry = (binding as FragmentHeart24DataBinding).hr24StatisticsChart.getEntryByTouchPoint(
                    bounds.exactCenterX() + (binding as FragmentHeart24DataBinding).seekbarLine.paddingStart,
                    bounds.exactCenterY()
                )
                //如果选择数据有变化，则修改数据
                if ((clipSelectedEntry) != null && selectedEntry != clipSelectedEntry) {
                    selectedEntry = clipSelectedEntry
                    //高亮该数据
                    (binding as FragmentHeart24DataBinding).hr24StatisticsChart.highlightValue(clipSelectedEntry.x, 0)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        (binding as FragmentHeart24DataBinding).heartRate24Xaxis.visibility = View.GONE
        (binding as FragmentHeart24DataBinding).hr24StatisticsChart.visibility = View.VISIBLE

        (binding as FragmentHeart24DataBinding).hr24StatisticsChart.xAxis.textColor = ContextCompat.getColor(requireContext(), R.color.white_always)
        (binding as FragmentHeart24DataBinding).hr24StatisticsChart.xAxis.axisLineColor =
            ContextCompat.getColor(requireContext(), R.color.white_transparent_60_always)
        (binding as FragmentHeart24DataBinding).hr24StatisticsChart.xAxis.labelCount = labelCount
        (binding as FragmentHeart24DataBinding).hr24StatisticsChart.xAxis.valueFormatter = createValueFormatter(context)
        (binding as FragmentHeart24DataBinding).hr24StatisticsChart.setOnChartValueSelectedListener(this)
        //注册数据
        viewModel.latestTemp.observe(viewLifecycleOwner, HeartRate24Observer<Any>(this))
        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed.
        viewModel.selectedDate.observe(viewLifecycleOwner, BodyTempTimingDateObserver<Any>(this))
    }

    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
        Logger.d("BaseBodyTempTimingFragment-onValueSelected: $entry")
        // A null entry is ignored, which keeps the last shown value; entry.data must be a Date, or
        // the cast below fails.
        entry ?: return
        (binding as FragmentHeart24DataBinding).tvHr24.text = "${entry.y}"
        (binding as FragmentHeart24DataBinding).tvDate.text = dateFormat.format(entry.data as Date)
    }

    abstract fun createValueFormatter(context: Context?): ValueFormatter?

    abstract fun provideLabelCount(): Int

    override fun onNothingSelected() {}

    /**
     * Bars are drawn at 60% transparent white with no value labels, and the highlighted bar is
     * fully opaque white so the selection stands out.
     */
    fun setChartData(list: List<BarEntry>?) {
        //设置数据
        val dataSet = BarDataSet(list, "")
        dataSet.color = ContextCompat.getColor(requireContext(), R.color.white_transparent_60_always)
        dataSet.setDrawValues(false)
        dataSet.highLightColor = ContextCompat.getColor(requireContext(), R.color.white_always)
        dataSet.highLightAlpha = 255
        val data = BarData(dataSet)
        data.isHighlightEnabled = true
        (binding as FragmentHeart24DataBinding).hr24StatisticsChart.data = data
        // Only an entry whose Date equals selectedDate exactly is shown and highlighted, using its
        // list index as the x value. For example, if the third of seven entries matches,
        // highlightValue(2f, 0) is called. If several entries match, the last one wins.
        if (list != null)
            for (data in list)
                if ((data.data as Date).compareTo(viewModel.selectedDate.value) == 0) {
                    (binding as FragmentHeart24DataBinding).tvHr24.text = "${data.y}"
                    (binding as FragmentHeart24DataBinding).hr24StatisticsChart.highlightValue(list.indexOf(data).toFloat(), 0)
                }
        (binding as FragmentHeart24DataBinding).hr24StatisticsChart.invalidate()
    }

    /**
     * Empty hook that subclasses can override to release view resources.
     */
    override fun onViewReleased() {

    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView, so every subclass gets the release hook on each view
        // teardown.
        onViewReleased()
    }
}
