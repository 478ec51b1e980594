/*
 * Date helpers built on Calendar in the default time zone and locale. getDaysInMonth takes a
 * 1-based month and reads day 0 of what Calendar's 0-based indexing treats as the next month; that
 * rolls back to the last day of the wanted month. Example: month 2 becomes March day 0, the end of
 * February. daysBetween relies on startOfDay and toCalendar.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal object DateUtil {
    const val MILLIS_PER_DAY = 24 * 60 * 60 * 1000L

    @JvmStatic
    fun createFormat(format: String) = SimpleDateFormat(format, Locale.getDefault())

    /**
     * @param month (1~12)
     * @return [month]月[year]年의 날자수
     */
    @JvmStatic
    fun getDaysInMonth(year: Int, month: Int) = Calendar.getInstance().run {
        set(year, month, 0)
        get(Calendar.DAY_OF_MONTH)
    }

    // Only the earlier of the two timestamps is moved to the start of its day
    @JvmStatic
    fun daysBetween(dat1: Long, dat2: Long): Int {
        var d1 = dat1
        var d2 = dat2
        if (d1 > d2) {
            d2 = startOfDay(d2)
        } else {
            d1 = startOfDay(d1)
        }

        // The result is dat1 minus dat2 in whole days, truncated. Example: dat2 is at 18:00 and
        // dat1 is 36 hours later; d2 moves to 00:00, the gap becomes 54 hours, and the result is
        // 2.
        return ((d1 - d2) / MILLIS_PER_DAY).toInt()
    }

    fun startOfDay(date: Long) = toCalendar(date).run {
        this[Calendar.HOUR_OF_DAY] = 0
        this[Calendar.MINUTE] = 0
        this[Calendar.SECOND] = 0
        this[Calendar.MILLISECOND] = 0
        timeInMillis
    }

    fun toCalendar(timeStamp: Long): Calendar = Calendar.getInstance().apply {
        timeInMillis = timeStamp
    }
}
