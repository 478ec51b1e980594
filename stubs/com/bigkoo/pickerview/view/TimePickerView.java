// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by the registry): a date and time
// picker: six wheels (year, month, day, hour, minute, second) kept within the range; returnData() hands the picked
// date to the builder's listener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : calendar(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : calendar(2100, 11, 31, 23, 59, 59);
        Calendar date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        clamp(date);

        fill(0, start.get(Calendar.YEAR), end.get(Calendar.YEAR), false);
        // Every month and every day of the month show even in the range's first and last year,
        // where the library trims these wheels to the range. A date outside the range is only
        // pulled back by clamp in returnData.
        fill(1, 1, 12, false);
        fill(2, 1, date.getActualMaximum(Calendar.DAY_OF_MONTH), false);
        fill(3, 0, 23, true);
        fill(4, 0, 59, true);
        fill(5, 0, 59, true);
        for (int i = 0; i < FIELDS.length; i++) {
            WheelView wheel = wheel(i);
            if (wheel == null) {
                continue;
            }
            wheel.setVisibility(i < options.type.length && options.type[i] ? View.VISIBLE : View.GONE);
            wheel.setLabel(i < options.timeLabels.length ? options.timeLabels[i] : "");
            int value = date.get(FIELDS[i]);
            // Calendar counts months from 0, the month wheel's index too.
            wheel.setCurrentItem(i == 0 ? value - start.get(Calendar.YEAR) : i == 2 ? value - 1 : value);
        }
        // The day wheel follows the month's length.
        WheelView.OnItemSelectedListener refreshDays = index -> refreshDays();
        if (wheel(0) != null) {
            wheel(0).setOnItemSelectedListener(refreshDays);
        }
        if (wheel(1) != null) {
            wheel(1).setOnItemSelectedListener(refreshDays);
        }
        initCustomLayout();
    }

    private static Calendar calendar(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    private void clamp(Calendar date) {
        if (date.before(start)) {
            date.setTimeInMillis(start.getTimeInMillis());
        } else if (date.after(end)) {
            date.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private void fill(int index, int from, int to, boolean twoDigits) {
        WheelView wheel = wheel(index);
        if (wheel == null) {
            return;
        }
        List<String> items = new ArrayList<>();
        for (int value = from; value <= to; value++) {
            items.add(twoDigits ? String.format(Locale.ROOT, "%02d", value) : String.valueOf(value));
        }
        wheel.setItems(items);
    }

    private void refreshDays() {
        Calendar date = picked();
        WheelView day = wheel(2);
        if (day == null) {
            return;
        }
        int current = day.getCurrentItem();
        date.set(Calendar.DAY_OF_MONTH, 1);
        fill(2, 1, date.getActualMaximum(Calendar.DAY_OF_MONTH), false);
        day.setCurrentItem(current);
    }

    /** The date on the wheels, as it stands. */
    private Calendar picked() {
        Calendar date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        date.set(Calendar.MILLISECOND, 0);
        date.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            WheelView wheel = wheel(i);
            if (wheel == null) {
                continue;
            }
            int index = wheel.getCurrentItem();
            int value = i == 0 ? start.get(Calendar.YEAR) + index : i == 2 ? index + 1 : index;
            if (i == 2) {
                value = Math.min(value, date.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            date.set(FIELDS[i], value);
        }
        return date;
    }

    /** Hands the picked date, kept within the range, to the builder's listener. */
    public void returnData() {
        Calendar date = picked();
        clamp(date);
        if (options.timeSelectListener != null) {
            // The view argument is always null in this stub, while the library passes the view
            // that was clicked.
            options.timeSelectListener.onTimeSelect(date.getTime(), null);
        }
    }
}
