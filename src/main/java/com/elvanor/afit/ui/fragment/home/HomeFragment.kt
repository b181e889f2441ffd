/*
 * Shows the home screen as a list of function cards and routes each card tap to its detail screen
 * by item type. Band and app events arrive through topic subscriptions on viewLifecycleHelper, and
 * LiveData from HomeViewModel refreshes the heart rate, blood pressure and blood oxygen cards.
 * Pull-to-refresh asks the band for new data and then stops the spinner after a short delay.
 * initData must create homeViewModel before initView runs, because initView reads it straight
 * away. The companion accessors hand the private view model, adapter and list to the observer
 * classes constructed with this fragment.
 */
package com.elvanor.afit.ui.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.elvanor.afit.adapter.HomeMultiFuncAdapter
import com.elvanor.afit.base.BaseApplication
import com.elvanor.afit.base.BaseFragment
import com.elvanor.afit.bean.home.BaseHomeFuncBean
import com.elvanor.afit.bean.home.HomeBloodOxygenBean
import com.elvanor.afit.bean.home.HomeBloodPressureBean
import com.elvanor.afit.bean.home.HomeExerciseBean
import com.elvanor.afit.bean.home.HomeHeartRateBean
import com.elvanor.afit.databinding.FragmentHomeBinding
import com.elvanor.afit.db.BloodDataTable
import com.elvanor.afit.db.HrDataTable
import com.elvanor.afit.db.OxDataTable
import app.home.observer.HomeBodyTempObserver
import unnamed.HomeConsumer
import app.home.observer.HomeMotionObserver
import app.home.observer.HomeStateObserver
import app.home.observer.HomeWeatherObserver
import com.elvanor.hkfit.R
import app.util3.SpUtils
import com.orhanobut.logger.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

class HomeFragment : BaseFragment<ViewBinding>() {
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Serves both as the adapter's data and as the lookup in the click handler, where it is
     * indexed by adapter position.
     */
    lateinit var funcList: MutableList<BaseHomeFuncBean>

    private lateinit var adapter: HomeMultiFuncAdapter

    override fun initView() {
        // The default is true, so when the key has never been written the user is sent to the
        // profile screen first.
        if (SpUtils.getBoolean(requireContext(), "first_launch", true)) {
            findNavController().navigate(R.id.action_navigation_settings_to_profileActivity)
        }

        viewLifecycleHelper?.subscribe2(
            "BAND_NOTIFY_FUNCTION_LIST__STRING",
            Consumer<String> {
            }
        )

        // 绑定成功
        viewLifecycleHelper?.subscribe2(
            "BAND_BIND_SUCCESS__STRING",
            Consumer<String> {
            }
        )
        // Each handler receives this fragment and can reach its state only through the companion
        // accessors below; the numbers given to HomeConsumer select its behaviour.
        viewLifecycleHelper?.subscribe2("BAND_RESP_MOTION_INFO__BAND_MOTION_INFO", HomeMotionObserver(this))
        viewLifecycleHelper?.subscribe2("BAND_RESP_MEASURE_TEMPERATURE__INT", HomeBodyTempObserver(this))
        viewLifecycleHelper?.subscribe2("APP_HOME_LIST_ADAPTER_NOTIFY_DATA__INT", HomeConsumer(0, this))
        viewLifecycleHelper?.subscribe2("BAND_GET_SLEEP_DATA_COMPLETE", HomeConsumer(1, this))
        viewLifecycleHelper?.subscribe2("BAND_NOTIFY_DATA__INTEGER", HomeStateObserver(this))
        viewLifecycleHelper?.subscribe2("BAND_RESP_MEASURE_STOP__INT", HomeConsumer(2, this))
        viewLifecycleHelper?.subscribe2("APP_WEATHER_BEAN", HomeWeatherObserver(this))

        Logger.i("HomeFragment-initView: ")
        val refreshLayout = (binding as FragmentHomeBinding).refreshLayout
        refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorAccent
            )
        )
        // A null baseBand skips the band refresh, but the spinner is still cleared after 250 ms.
        refreshLayout.setOnRefreshListener {
            BaseApplication.baseBand?.refreshBandData()
            Observable.timer(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (this@HomeFragment.isVisible) {
                        // The flag is cleared only after the delay: a refresh started when the
                        // view is already hidden never clears it here, and while the host
                        // activity is gone the spinner stays on.
                        if (isActivityGone()) return@subscribe
                        (binding as FragmentHomeBinding).refreshLayout.isRefreshing = false
                    }
                }
        }
        funcList = homeViewModel.getHomeFuncList()
        adapter = HomeMultiFuncAdapter().apply {
            setNewInstance(funcList)
            setOnItemClickListener { adapter, view, position ->
                val navController = findNavController()
                // Types 2 and 3 both open heart-rate screens. Type 7 and any unlisted type only
                // log. Types 9 and 10 share a destination, but only 10 passes an argument.
                when (funcList[position].itemType) {
                    0 -> navController.navigate(R.id.action_navigation_home_to_stepStatisticsActivity)         // 计步
                    1 -> navController.navigate(R.id.action_navigation_home_to_sleepStatisticsActivity)        // 睡眠
                    2 -> navController.navigate(R.id.action_navigation_home_to_heartRate24Activity)            // 心率
                    3 -> navController.navigate(R.id.action_navigation_home_to_heartRateActivity)              // 心率
                    4 -> navController.navigate(R.id.action_navigation_home_to_bloodPressureStatisticsActivity)// 血压
                    5 -> navController.navigate(R.id.action_navigation_home_to_bloodOxygenStatisticsActivity)  // 血氧
                    6 -> navController.navigate(R.id.action_navigation_home_to_sportActivity)                  // Run
                    8 -> navController.navigate(R.id.action_navigation_home_to_bindFragment)                   // 绑定
                    9 -> navController.navigate(R.id.action_navigation_home_to_exerciseActivity)               // 新增的运动项
                    10 -> {
                        // The cast holds only if every type-10 item is a HomeExerciseBean;
                        // otherwise the tap throws ClassCastException.
                        val exerciseBean = funcList[position] as HomeExerciseBean
                        val bundle = Bundle()
                        // For example, a card with exerciseType 3 opens the exercise screen with 3
                        // under this key.
                        bundle.putInt("bundle_key_measure_data_type", exerciseBean.exerciseType)
                        navController.navigate(R.id.action_navigation_home_to_exerciseActivity, bundle)
                    }

                    11 -> navController.navigate(R.id.action_navigation_home_to_bodyTempActivity)              // 体温
                    12 -> navController.navigate(R.id.action_navigation_home_to_bodyTempTimingActivity)         // 体温统计
                    else -> {
                        Logger.d(funcList[position].itemType.toString())
                    }
                }
            }
        }
        (binding as FragmentHomeBinding).rvHomeFunc.run {
            layoutManager = LinearLayoutManager(activity)
            // Inside run, a bare adapter means RecyclerView.adapter, so the fragment's field must
            // be qualified.
            adapter = this@HomeFragment.adapter
        }

        // Each observer casts the emitted row, copies its values into the bean held by the view
        // model and redraws the whole list, since the bean's position is not tracked here.
        homeViewModel.bloodDataLiveData.observe(this) {
            val data = it as BloodDataTable
            val bean = homeViewModel.bloodPressureBean.value as HomeBloodPressureBean
            bean.dateStr = data.dateTimeStr
            bean.sbp = data.bpH.toInt()
            bean.dbp = data.bpL.toInt()
            adapter.notifyDataSetChanged()
        }
        homeViewModel.oxDataLiveData.observe(this) {
            val data = it as OxDataTable
            val bean = homeViewModel.bloodOxygenBean.value as HomeBloodOxygenBean
            bean.dateStr = data.dateTimeStr
            bean.num = data.number.toInt()
            adapter.notifyDataSetChanged()
        }
        homeViewModel.hrDataLiveData.observe(this) {
            val data = it as HrDataTable
            val bean = homeViewModel.heartRateBean.value as HomeHeartRateBean
            bean.dateStr = data.dateTimeStr
            bean.num = data.number.toInt()
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        // binding is read before super.onDestroyView runs, and the list is emptied only after it.
        adapter.setOnItemClickListener(null)
        (binding as FragmentHomeBinding).refreshLayout.setOnRefreshListener(null)
        super.onDestroyView()
        funcList.clear()
    }

    override fun onViewReleased() = Unit

    override fun initData() {
        // Scoped to this fragment, so the same view model survives view recreation while the
        // fragment lives.
        homeViewModel =
            ViewModelProvider(this).get(HomeViewModel::class.java)
        Logger.i("HomeFragment-initDataOnCreate: ")

    }

    override fun onStart() {
        super.onStart()
        Logger.i("HomeFragment-BaseApplication.isGetWeatherInfo: ${BaseApplication.enabled}")
        // Works as a one-shot flag: once it is reset, later onStart calls skip the weather update
        // until something sets it to true again. If it is true while weather is null, the !! below
        // throws.
        if (BaseApplication.enabled) {
            BaseApplication.enabled = false
            // 修改天气图标和温度
            val weather = BaseApplication.weather!!
            homeViewModel.dateBean.temperature = weather.first_temp
            homeViewModel.dateBean.weatherType = weather.first_type
            // Redraws only position 0, so this relies on the card that shows dateBean sitting
            // first in the list.
            adapter.notifyItemChanged(0)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    companion object {
        @JvmStatic fun getViewModel(fragment: HomeFragment) = fragment.homeViewModel
        @JvmStatic fun getAdapter(fragment: HomeFragment) = fragment.adapter
        @JvmStatic fun getFuncList(fragment: HomeFragment) = fragment.funcList
    }
}
