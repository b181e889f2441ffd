/*
 * Labels chart axis positions as month-day dates, taking each position as an index into the bar
 * entries and formatting the date that entry carries.
 */
package app.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import app.util.AppHelper
import app.util3.ListUtils
import java.text.SimpleDateFormat
import java.util.Locale

class DateAxisFormatter(private val entries: List<BarEntry>) : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        if (ListUtils.isEmpty(entries)) return ""
        // Each entry's data holds its date as a string
        val time = AppHelper.parseDateMillis(entries[value.toInt()].data as String)
        return SimpleDateFormat("MM-dd", Locale.US).format(time)
    }
}
