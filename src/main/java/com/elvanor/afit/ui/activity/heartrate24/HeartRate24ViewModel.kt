/*
 * Holds the selected date, the latest heart rate and the bar chart data for a 24-hour heart rate
 * screen. queryDailyHeartRate builds one bar per day: DayOffsetMapper turns each index into a
 * BarEntry dated that many days after the start. AverageHeartRateMapper reads that day's records
 * from the database on the io scheduler and sets the rounded mean as y. The entries reach the main
 * thread in the order of the days.
 */
package com.elvanor.afit.ui.activity.heartrate24

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elvanor.afit.db.DBHelper
import com.github.mikephil.charting.data.BarEntry
import app.util3.ListUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class HeartRate24ViewModel : ViewModel() {

    @JvmField val selectedDate = MutableLiveData<Date>(Date())
    /**
     * Starts at 0 and accepts null.
     */
    @JvmField val heartRateLiveData = MutableLiveData<Int?>(0)
    /**
     * Starts with seven zero-height bars at x = 1 to 7, while the entries from queryDailyHeartRate
     * start at x = 0.
     */
    @JvmField val lastSevenData = MutableLiveData<List<BarEntry>>(
            ArrayList<BarEntry>().apply {
                for (i in 1..7) {
                    add(BarEntry(i.toFloat(), 0f))
                }
            }
    )
    @JvmField val weekData = MutableLiveData<List<BarEntry>>()
    @JvmField val monthData = MutableLiveData<List<BarEntry>>()

    /**
     * Returns a fresh Calendar copy of selectedDate, which must not be null at call time.
     */
    fun getCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = selectedDate.value!!
        return calendar
    }

    class DayOffsetMapper(private val date: Date?) : Function<Int, Observable<BarEntry>> {

        /**
         * The index is both the bar's x and its day offset: a start of Monday with index 2 gives x
         * = 2 and a Wednesday date in data.
         */
        override fun apply(maxDays: Int): Observable<BarEntry> {
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.add(Calendar.DATE, maxDays)
            return Observable.just(BarEntry(maxDays.toFloat(), 0f, calendar.time))
        }

    }

    object AverageHeartRateMapper : Function<BarEntry, BarEntry> {

        override fun apply(barEntry: BarEntry): BarEntry {
            val date = barEntry.data as Date
            // Runs once per bar on the io thread, since queryDailyHeartRate subscribes on
            // Schedulers.io().
            val heartRateTables = DBHelper.getInstance().getHeartRateTablesByDate(date, true)
            var average = 0f
            if (!ListUtils.isEmpty(heartRateTables)) {
                val size = heartRateTables.size
                for (heartRateTable in heartRateTables) {
                    average += heartRateTable.number!!.toFloat()
                }
                average /= size.toFloat()
            }
            // Mean rounded half-to-even: readings 70 and 71 give 70, readings 71 and 72 give 72,
            // and a day with no records gives 0. Every record's number must be non-null.
            barEntry.y = Math.rint(average.toDouble()).toFloat()
            return barEntry
        }

    }

    fun queryDailyHeartRate(maxDays: Int, date: Date?): Observable<BarEntry> {
        val days = ArrayList<Int>()
        // maxDays 30 yields offsets 0 to 29, starting at date itself; 0 or less emits nothing.
        for (i in 0 until maxDays) {
            days.add(i)
        }
        return Observable
                .fromIterable(days)
                .subscribeOn(Schedulers.io())
                .concatMap(DayOffsetMapper(date))
                .map(AverageHeartRateMapper)
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun formatDate(date: Date?, locale: Locale, format: String?): String {
        val dateFormat = SimpleDateFormat(format, locale)
        // date must not be null; the result follows format's SimpleDateFormat pattern in locale.
        return dateFormat.format(date)
    }

}
