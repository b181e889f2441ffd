/*
 * Holds the step statistics screen state as LiveData and loads per-day step totals for the current
 * device from the database. Database reads run on the RxJava IO scheduler and results come back on
 * the Android main thread. loadStepFromDb writes its result into stepData and stepCount itself,
 * while loadBarEntries returns a cold stream that the caller must subscribe to. getCalendar reads
 * selectedDate, which starts at the current time.
 */
package com.elvanor.afit.ui.activity.step

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orhanobut.logger.Logger
import app.util3.DeviceUtil
import app.util.AppHelper
import com.elvanor.afit.db.DBHelper
import com.elvanor.afit.db.StepDataTable
import com.github.mikephil.charting.data.BarEntry
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class StepStatisticsViewModel : ViewModel() {
    @JvmField val selectedDate: MutableLiveData<Date> = MutableLiveData(Date())
    @JvmField val stepCount: MutableLiveData<Int> = MutableLiveData(0)
    @JvmField val stepData: MutableLiveData<StepDataTable> = MutableLiveData()
    @JvmField val weekBarEntries: MutableLiveData<List<BarEntry>> = MutableLiveData()
    @JvmField val monthBarEntries: MutableLiveData<List<BarEntry>> = MutableLiveData()
    /**
     * Filled during construction by createChartPlaceholders, so it holds seven goal-height
     * placeholders before any data loads.
     */
    @JvmField val chartData: MutableLiveData<List<Pair<Float, Float>>> = MutableLiveData(createChartPlaceholders())
    val stepGoal = 3000


    /**
     * Emits one bar per day, in order. Offset 0 to count minus 1 becomes x, and the date startDate
     * plus offset days is carried in data, so count 3 from a Monday gives x 0, 1 and 2 for Monday
     * to Wednesday; concatMap keeps that order.
     */
    fun loadBarEntries(count: Int, startDate: Date?): Observable<BarEntry> {
        return Observable.fromIterable((0 until count).toList())
            .subscribeOn(Schedulers.io())
            .concatMap { offset ->
                // 从 startDate 偏移 offset 天，构造 Date 对象
                val calendar = Calendar.getInstance().apply {
                    time = startDate
                    add(Calendar.DATE, offset)
                }
                Observable.just(BarEntry(offset.toFloat(), 0f, calendar.time))
            }
            .map { barEntry ->
                val date = barEntry.data as Date
                val stepData = DBHelper.getInstance().getStepDataByDate(DeviceUtil.getDeviceId(), date)
                // The y value starts at 0 and is replaced here by that day's stored step total.
                barEntry.y = stepData.step.toFloat()
                barEntry
            }
            .observeOn(AndroidSchedulers.mainThread())
    }


    fun formatDate(date: Date?, locale: Locale, pattern: String?): String {
        val formatter = SimpleDateFormat(pattern, locale)
        return formatter.format(date)
    }

    fun loadStepFromDb(date: Date?) {
        Observable.just(1)
            .observeOn(Schedulers.io())
            .map {
                DBHelper.getInstance().getStepDataByDate(DeviceUtil.getDeviceId(), date)
            }
            .observeOn(AndroidSchedulers.mainThread()) // mainThread 主线程
            .subscribe({
                // A null row leaves stepData and stepCount unchanged.
                it?.let {
                    Logger.e("StepStatisticsViewModel-getStepFromDB: $it")
                    stepData.value = it
                    stepCount.value = it.step
                }
            }, {
                Logger.e(it, "StepStatisticsViewModel-getStepFromDB:")
            })
    }

    fun getAxisValues(): List<Float> {
        return arrayOf(24F, 20F, 18F, 15F, 10F, 8F, 5F).asList()
    }

    fun getCalendar(): Calendar {
        val date = selectedDate.value!!
        return Calendar.getInstance().apply {
            time = date
        }
    }

    fun createChartPlaceholders(): List<Pair<Float, Float>> {
        val list: MutableList<Pair<Float, Float>> = mutableListOf()
        // Uses the goal from AppHelper, not the stepGoal field, so every placeholder pair is zero
        // and that goal.
        val goal = AppHelper.getStepGoal()
        for (i in 0 until 7) {
            list.add(Pair(0f, goal.toFloat()))
        }
        return list
    }
}
