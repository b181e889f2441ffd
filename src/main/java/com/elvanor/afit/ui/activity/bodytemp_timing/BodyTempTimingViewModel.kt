/*
 * Holds the selected date and chart data for a body temperature screen, and builds one bar of
 * average temperature per day. loadEntries turns day indices into dated BarEntry objects with
 * DayOffsetMapper. AverageTempMapper then fills each y value from the database on the io
 * scheduler. The bars reach the main thread in index order, and the LiveData fields carry the date
 * and results to observers.
 */
package com.elvanor.afit.ui.activity.bodytemp_timing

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
import java.util.Calendar
import java.util.Date
import java.util.Locale

class BodyTempTimingViewModel : ViewModel() {

    @JvmField
    val selectedDate = MutableLiveData<Date>(Date())
    @JvmField
    val latestTemp = MutableLiveData<Float>()

    @JvmField
    val weekData = MutableLiveData<List<BarEntry>>()
    @JvmField
    val monthData = MutableLiveData<List<BarEntry>>()

    /**
     * Returns a new Calendar set to selectedDate, so callers can change it without touching the
     * LiveData; selectedDate must hold a non-null value here.
     */
    fun selectedCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = selectedDate.value!!
        return calendar
    }

    class DayOffsetMapper(private val date: Date?) : Function<Int, Observable<BarEntry>> {

        /**
         * The index serves as both the x value and the day offset: with date on the 10th, index 3
         * gives x = 3 with data on the 13th, and y stays 0 until filled.
         */
        override fun apply(maxDays: Int): Observable<BarEntry> {
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.add(Calendar.DATE, maxDays)
            return Observable.just(BarEntry(maxDays.toFloat(), 0f, calendar.time))
        }

    }

    object AverageTempMapper : Function<BarEntry, BarEntry> {

        override fun apply(barEntry: BarEntry): BarEntry {
            val date = barEntry.data as Date
            // Queries the database once per day, on the io thread that loadEntries subscribes on.
            val tempTables = DBHelper.getInstance().getTempTablesByDate(date, true)
            var average = 0f
            if (!ListUtils.isEmpty(tempTables)) {
                val size = tempTables.size
                for (tempTable in tempTables) {
                    average += tempTable.number!!.toFloat()
                }
                average /= size.toFloat()
            }
            // Rounds the mean to a whole number, with halves going to the even value: readings 36
            // and 37 average 36.5 and give 36, and a day with no readings gives 0. Every reading's
            // number must be non-null.
            barEntry.y = Math.rint(average.toDouble()).toFloat()
            return barEntry
        }

    }

    fun loadEntries(maxDays: Int, date: Date?): Observable<BarEntry> {
        val days = ArrayList<Int>()
        // maxDays 7 yields indices 0 to 6, so the first bar is date itself; 0 or less yields no
        // entries.
        for (i in 0 until maxDays) {
            days.add(i)
        }
        return Observable
            .fromIterable(days)
            .subscribeOn(Schedulers.io())
            .concatMap(DayOffsetMapper(date))
            .map(AverageTempMapper)
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun formatDate(date: Date?, locale: Locale, format: String?): String {
        val dateFormat = SimpleDateFormat(format, locale)
        // date must not be null; the output follows format's SimpleDateFormat pattern in the given
        // locale.
        return dateFormat.format(date)
    }

}
