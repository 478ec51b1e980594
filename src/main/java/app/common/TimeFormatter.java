/*
 * Formats a millisecond timestamp relative to the current time, using the default calendar and
 * time zone. Today gives HH:mm, another day of the same year adds month and day, and another year
 * adds the two-digit year too.
 */
package app.common;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeFormatter {
    /**
     * 格式化时间
     * 格式：yy年MM月dd日 HH:mm 示例 04月13日 21:00
     *
     * @param createAt
     */
    public static String formatTime(long createAt) {
        long now = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        int nowDay = calendar.get(Calendar.DAY_OF_YEAR);
        int nowYear = calendar.get(Calendar.YEAR);

        calendar.setTimeInMillis(createAt);
        DateFormat dateFormat;
        int targetDay = calendar.get(Calendar.DAY_OF_YEAR);
        int targetYear = calendar.get(Calendar.YEAR);
        Date date = new Date(createAt);
        // The year is compared first because DAY_OF_YEAR repeats every year. For example, day 100
        // of last year with today also day 100 still gets the full yy年MM月dd日 format.
        if (targetYear != nowYear) {
            dateFormat = new SimpleDateFormat("yy年MM月dd日 HH:mm");

        } else if (targetDay != nowDay) {
            dateFormat = new SimpleDateFormat("MM月dd日 HH:mm");
        } else {
            // 今天的时间
            dateFormat = new SimpleDateFormat("HH:mm");
        }
        return dateFormat.format(date);
    }
}
