package common;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Formats a time in milliseconds from the parts asked for, e.g. "06-01 09:05".
 */
public class DateUtils {

    /**
     * @param withYear      "yyyy-" before the day
     * @param withDay       "MM-dd"
     * @param withHour      "HH"
     * @param withMinute    ":mm" after the hour
     * @param separator     put between the day and the clock time
     * @param todayTimeOnly leave out the day for a time of today
     */
    public static String formatTime(long millis, boolean withYear, boolean withDay, boolean withHour,
                                    boolean withMinute, String separator, boolean todayTimeOnly) {
        if (todayTimeOnly && isToday(millis) && (withHour || withMinute)) {
            withYear = false;
            withDay = false;
        }
        StringBuilder pattern = new StringBuilder();
        if (withYear) pattern.append("yyyy-");
        if (withDay) pattern.append("MM-dd");
        if ((withYear || withDay) && (withHour || withMinute) && separator != null) pattern.append(separator);
        if (withHour) pattern.append("HH");
        if (withMinute) pattern.append(withHour ? ":mm" : "mm");
        return new SimpleDateFormat(pattern.toString(), Locale.getDefault()).format(millis);
    }

    private static boolean isToday(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }
}
