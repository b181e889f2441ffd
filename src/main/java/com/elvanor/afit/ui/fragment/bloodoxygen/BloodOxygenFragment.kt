/*
 * Drives the blood oxygen measure screen: it shows the latest or a chosen reading, a seven-entry
 * trend bar chart, and a button that starts or stops a measurement on the connected band. A
 * fragment-scoped BloodOxygenModel supplies the last record, the week bars and the measuring flag.
 * The activity-scoped statistics view model can push a chosen reading through oxData. Band start,
 * stop and data events are subscribed in onStart with consumers that receive this fragment and
 * reach the model through getViewModel. initData must create viewModel before initView registers
 * its observers, or the lateinit read throws.
 */
package com.elvanor.afit.ui.fragment.bloodoxygen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.ui.measure.oxygen.BloodOxygenObserver
import app.view.chart.BarDateFormatter
import com.orhanobut.logger.Logger
import app.util.AppHelper
import com.elvanor.afit.base.BaseApplication
import com.elvanor.afit.base.BaseFragment
import com.elvanor.afit.databinding.FragmentBloodOxygenMeasureBinding
import com.elvanor.afit.ui.activity.bloodoxygen.BloodOxygenStatisticsViewModel
import com.elvanor.hkfit.R
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import unnamed.BloodOxygenConsumer

class BloodOxygenFragment : BaseFragment<FragmentBloodOxygenMeasureBinding>() {


    /**
     * Shared with the host activity, so other fragments of that activity see the same oxData and
     * rightButtonVisible.
     */
    private val statsViewModel: BloodOxygenStatisticsViewModel by activityViewModels()

    private lateinit var viewModel: BloodOxygenModel

    /**
     * Starts true and is only ever set to false, when oxData delivers a reading; after that,
     * onResume no longer overwrites that reading with the last record.
     */
    private var shouldRequestData:Boolean=true

    override fun onViewReleased() {
        
    }
    


    override fun initView() {
        val binding = viewBinding as FragmentBloodOxygenMeasureBinding
        binding.includeLast7TimesTrendView.tvLast7TimesName.text =
            getString(R.string.fit_last_7_times_blood_oxygen_trend)
        binding.includeLast7TimesTrendView.last7TimesTrendChart.setXAxisLineColor(R.color.color_blood_oxygen)
        statsViewModel.rightButtonVisible.value = true
        //设置BO层的百分比数值
        val array = resources.getIntArray(R.array.bo_array)
        binding.boDisplayView.apply {
            setBo(0)
            setBottomText(array.map { "$it%" }.toTypedArray())
            setBottomTextColor(R.color.white_always)
            setProgressDrawable(R.drawable.progressbar_bo_white)
        }
        viewModel.lastRecord.observe(viewLifecycleOwner) {
            binding.tvBo.text = it.number + "%"
            // number is a string: "97" shows as 97% and moves the gauge to 97 minus 80, which is
            // 17; a non-numeric string makes toInt throw.
            binding.boDisplayView.setBo(it.number.toInt() - 80)
            val date = AppHelper.parseDateTime(it.dateTimeStr)
            binding.tvStatisticsDate.text =
                AppHelper.formatDate(getString(R.string.statistics_date_format), date!!)

        }
        viewModel.weekBars.observe(viewLifecycleOwner) {
            binding.includeLast7TimesTrendView.last7TimesTrendChart.setMaxVisibleValueCount(7)
            // The axis formatter is built from the same entry list as the bar data set.
            binding.includeLast7TimesTrendView.last7TimesTrendChart.xAxis.valueFormatter = BarDateFormatter(it)
            val barDataSet: BarDataSet = BarDataSet(it, "")

            barDataSet.apply {
                this.setDrawIcons(false)
                this.setDrawValues(false)
                this.setColor(
                    ContextCompat.getColor(
                        binding.includeLast7TimesTrendView.last7TimesTrendChart.context,
                        R.color.color_blood_oxygen
                    )
                )
            }
            val dataSets: MutableList<BarDataSet> = arrayListOf()
            dataSets.add(barDataSet)
            val barData = BarData(dataSets)
            // Bars take 0.4 of each x-axis unit, which leaves a gap between neighbouring bars.
            barData.barWidth = 0.4f
            binding.includeLast7TimesTrendView.last7TimesTrendChart.data = barData
            binding.includeLast7TimesTrendView.last7TimesTrendChart.invalidate()
        }
        statsViewModel.oxData.observe(viewLifecycleOwner){
            Logger.d("sharedViewModel.selectBoHistoryBean "+it)
            //收到选择血氧的Bean,不需要再向最后一次数据去取了
            shouldRequestData = false
            binding.tvBo.text = it.number + "%"
            binding.boDisplayView.setBo(it.number.toInt() - 80)
            val date = AppHelper.parseDateTime(it.dateTimeStr)
            binding.tvStatisticsDate.text =
                AppHelper.formatDate(getString(R.string.statistics_date_format), date!!)
        }
        // The label and loading view follow isMeasuring. The click handler below does not set this
        // flag, so they change only when the model updates it.
        viewModel.isMeasuring.observe(viewLifecycleOwner) {
            binding.btnBandMeasure.setText(
                getString(
                    if (it) R.string.fit_click_measure_end
                    else R.string.start_measure_blood_oxygen
                )
            )
            binding.measureLoadView.visibility = if (it) View.VISIBLE else View.GONE
        }
        binding.rlBandMeasure.setOnClickListener {
            // A missing band object is treated as disconnected.
            val isConnected = BaseApplication.baseBand?.isDeviceConnected ?: false
            if (isConnected) {
                // Toggles on the current flag, which must already hold a value or the non-null
                // assertion throws; when the band is disconnected, the click does nothing.
                viewModel.isMeasuring.value!!.let {
                    if (it) {
                        BaseApplication.baseBand?.closeMeasurement(3)
                    } else {
                        BaseApplication.baseBand?.openMeasurement(3)
                    }
                }
            }
        }
    }

    override fun initData() {
        viewModel = ViewModelProvider(this).get(BloodOxygenModel::class.java)
    }

    override fun onStart() {
        super.onStart()
        // Registered on every onStart; each key names a band event, and each consumer receives
        // this fragment.
        viewLifecycleHelper?.subscribe2<Any>(
            "BAND_RESP_MEASURE_START__INT",
            BloodOxygenConsumer<Any>(0, this)
        )
        viewLifecycleHelper?.subscribe2<Any>(
            "BAND_RESP_MEASURE_STOP__INT",
            BloodOxygenConsumer<Any>(1, this)
        )
        viewLifecycleHelper?.subscribe2<Int>(
            "BAND_NOTIFY_DATA__INTEGER",
            BloodOxygenObserver<Any>(this)
        )
    }


    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentBloodOxygenMeasureBinding {
        return FragmentBloodOxygenMeasureBinding.inflate(inflater, parent, false)
    }

    override fun onResume() {
        super.onResume()
        //判断是否有 sharedViewModel传递来的血氧数据，有则不重新获取
        if(shouldRequestData) {
            viewModel.loadLastRecord()
            // Converts milliseconds to whole seconds, so 12,345 ms becomes 12.
            viewModel.loadWeekData(System.currentTimeMillis()/1000)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        // Java callers (the measure consumers) reach the view model through this.
        @JvmStatic
        fun getViewModel(fragment: BloodOxygenFragment): BloodOxygenModel = fragment.viewModel
    }
}
