/*
 * Base fragment for the 24-hour heart-rate bar chart, with a drag bar that selects a bar.
 * Subclasses give the visible day count and the X-axis label formatter. initView uses both to size
 * the seek bars and the chart axis. Dragging seekbarHr24Statistics moves seekbarLine and
 * highlights the bar under its thumb. Each highlight reaches onValueSelected, which writes the
 * heart rate and date into the text views. setChartData loads entries from the LiveData observers
 * and highlights the one matching selectedDate.
 */
package com.elvanor.afit.ui.fragment.heartrate24

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import app.heartrate24.observer.HeartRate24DateObserver
import app.heartrate24.observer.HeartRate24HeartRateObserver
import com.orhanobut.logger.Logger
import com.elvanor.afit.base.BaseFragment
import com.elvanor.afit.databinding.FragmentHeart24DataBinding
import com.elvanor.afit.ui.activity.heartrate24.HeartRate24ViewModel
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

/**
 * Entry data objects must be Date values, because both onValueSelected and setChartData cast them.
 */
abstract class BaseHeartRate24Fragment : BaseFragment<FragmentHeart24DataBinding>(), OnChartValueSelectedListener {
    val viewModel: HeartRate24ViewModel by activityViewModels()
    /**
     * Holds the last highlighted bar, so a highlight is only re-sent when the thumb crosses onto a
     * different bar.
     */
    private var selectedEntry: Entry? = null
    /**
     * The default of 7 is replaced in initView by the subclass's getVisibleDayCount.
     */
    protected var labelCount = 7
    /**
     * Lazy, because resources and the locale can only be read once the fragment is attached.
     */
    private val dateFormat by lazy {
        SimpleDateFormat(resources.getString(R.string.statistics_date_format), locale)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentHeart24DataBinding.inflate(inflater, container, false)

    /** 消费所有触摸事件，时间条不能直接拖动 */
    private object NoOpTouchListener: View.OnTouchListener {
        // Returning true consumes every touch, so seekbarLine moves only when its progress is set
        // in code.
        override fun onTouch(v: View?, event: MotionEvent?): Boolean { return true }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // Must come first, because both seek bar ranges and the axis label count below are derived
        // from it.
        labelCount = getVisibleDayCount()
        // 时间条拖动范围
        binding.seekbarLine.let { seekBar ->
            seekBar.max = ((labelCount - 0.1) * 100).toInt()
            seekBar.setOnTouchListener(NoOpTouchListener)
        }
        // Drawable.getBounds returns the thumb's live rectangle, so later reads in the listener
        // see where the thumb has moved.
        val thumbBounds = binding.seekbarLine.thumb.bounds
        // 统计数据拖动范围
        binding.seekbarHr24Statistics.apply {
            // Uses 100 progress units per day, stopping a tenth of a day short: 7 days give (6.9 *
            // 100).toInt() = 690.
            max = ((labelCount - 0.1) * 100).toInt()
            // 监听拖动，更新时间条和统计状态
            setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
                // The thumb's X is offset by paddingStart to turn it from the seek bar's track
                // coordinates into view coordinates before the chart looks up the bar at that
                // point.
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // 同步时间条进度
                    binding.seekbarLine.progress = progress

                    // 取时间条滑块中心处的柱状数据并高亮
                    val entry = binding.hr24StatisticsChart.getEntryByTouchPoint(
                        thumbBounds.exactCenterX() + binding.seekbarLine.paddingStart,
                        thumbBounds.exactCenterY()
                    )
                    // A null entry means no bar is under the thumb, and the current highlight
                    // stays. highlightValue also calls the chart listener, so onValueSelected
                    // updates the text views.
                    if (entry != null && selectedEntry != entry) {
                        selectedEntry = entry
                        binding.hr24StatisticsChart.highlightValue(entry.x, 0)
                    }
                }
                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
        }
        // 隐藏自定义时间轴，使用统计图自带的X轴
        binding.heartRate24Xaxis.visibility = View.GONE
        // 设置柱状统计图
        binding.hr24StatisticsChart.let {
            it.visibility = View.VISIBLE
            val xAxis = it.xAxis
                xAxis.textColor = ContextCompat.getColor(requireContext(), R.color.white_always)
                xAxis.axisLineColor = ContextCompat.getColor(
                    requireContext(),
                    R.color.white_transparent_60_always
                )
                // One axis label per visible day, matching the seek bar range above.
                xAxis.labelCount = labelCount
                // Subclasses decide how X values are turned into label text.
                xAxis.valueFormatter = createValueFormatter(context)
            // 选中柱状数据时显示心率和日期
            it.setOnChartValueSelectedListener(this)
        }

        // 监听心率数据变化
        viewModel.heartRateLiveData.observe(viewLifecycleOwner, HeartRate24HeartRateObserver<Int>(this))
        // 监听时间变化
        viewModel.selectedDate.observe(viewLifecycleOwner, HeartRate24DateObserver<Date>(this))
    }

    /**
     * Called once from initView, and may be given a null context when the fragment is detached.
     */
    abstract fun createValueFormatter(context: Context?): ValueFormatter

    /**
     * Number of day columns the chart and both seek bars are sized for.
     */
    abstract fun getVisibleDayCount(): Int

    /**
     * Runs both for drag-driven highlights and for the highlight set in setChartData. The Y value
     * is shown truncated to an Int.
     */
    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
        Logger.e("BaseHeartRate24Fragment-onValueSelected: $entry")
        if (entry != null) {
            binding.tvHr24.text = entry.y.toInt().toString()
            binding.tvDate.text = dateFormat.format(entry.data as Date)
        }
    }

    override fun onNothingSelected() {

    }

    /**
     * Called with a fresh list, which replaces the whole chart dataset each time.
     */
    fun setChartData(data: List<BarEntry>?) {
        val barDataSet = BarDataSet(data, "")
        barDataSet.apply {
            color = ContextCompat.getColor(requireContext(), R.color.white_transparent_60_always)
            // 不显示数值
            setDrawValues(false)
            // 高亮项的颜色
            highLightColor = ContextCompat.getColor(requireContext(), R.color.white_always)
            highLightAlpha = 255   //高亮透明度
        }
        val barData = BarData(barDataSet)
        // 启用高亮
        barData.isHighlightEnabled = true
        binding.hr24StatisticsChart.data = barData
        // Highlights the bar whose date equals selectedDate, using the list index as the X value,
        // so entry X values must equal their positions. If several dates match, the last one wins,
        // and selectedDate must be non-null.
        data?.forEach {
            val date = (it.data) as Date
            // compareTo is 0 only when both dates have the same millisecond timestamp.
            if (date.compareTo(viewModel.selectedDate.value!!) == 0) {
                binding.tvHr24.text = it.y.toInt().toString()
                binding.hr24StatisticsChart.highlightValue(data.indexOf(it).toFloat(), 0)
            }
        }
        // Redraws the chart with the new data and highlight.
        binding.hr24StatisticsChart.invalidate()
    }

    override fun onViewReleased() {

    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base class has torn down the view, so subclasses' release code runs last.
        onViewReleased()
    }
}
