// Stand-in for jaaksi pickerview (org.jaaksi:pickerview, not served by the registry): a date picker, one picker
// view per type (year, month, day), kept within the range; the listener hears the date on every new selection.
package org.jaaksi.pickerview.picker;

import android.content.Context;

import org.jaaksi.pickerview.widget.BasePickerView;
import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePicker extends BasePicker {
    public static final int TYPE_YEAR = 1;
    public static final int TYPE_MONTH = 2;
    public static final int TYPE_DAY = 4;

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    public interface Formatter {
        CharSequence format(TimePicker picker, int type, int position, long num);
    }

    public static class DefaultFormatter implements Formatter {
        @Override
        public CharSequence format(TimePicker picker, int type, int position, long num) {
            return String.valueOf(num);
        }
    }

    private final int type;
    private final OnTimeSelectListener listener;
    private final Formatter formatter;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final Calendar selected = Calendar.getInstance();
    private PickerView yearView;
    private PickerView monthView;
    private PickerView dayView;
    /** The numbers each picker view shows, by position. */
    private final List<Integer> years = new ArrayList<>();
    private final List<Integer> months = new ArrayList<>();
    private final List<Integer> days = new ArrayList<>();

    private TimePicker(Builder builder) {
        super(builder.context, builder.interceptor);
        type = builder.type;
        listener = builder.listener;
        formatter = builder.formatter != null ? builder.formatter : new DefaultFormatter();
        start.setTimeInMillis(builder.startMillis);
        end.setTimeInMillis(Math.max(builder.startMillis, builder.endMillis));
        BasePickerView.OnSelectedListener onSelected = (pickerView, position) -> onPicked();
        if ((type & TYPE_YEAR) != 0) {
            yearView = createPickerView(TYPE_YEAR);
            yearView.setOnSelectedListener(onSelected);
        }
        if ((type & TYPE_MONTH) != 0) {
            monthView = createPickerView(TYPE_MONTH);
            monthView.setOnSelectedListener(onSelected);
        }
        // Only the year, month and day bits make picker views in this stub, whereas the library
        // also offers hour and minute types; any other bit in type is ignored here.
        if ((type & TYPE_DAY) != 0) {
            dayView = createPickerView(TYPE_DAY);
            dayView.setOnSelectedListener(onSelected);
        }
        setSelectedDate(builder.selectedMillis);
    }

    /** Turns the picker views to this date, kept within the range. */
    public void setSelectedDate(long millis) {
        selected.setTimeInMillis(Math.max(start.getTimeInMillis(), Math.min(millis, end.getTimeInMillis())));
        refresh();
    }

    private void onPicked() {
        int year = pick(yearView, years, selected.get(Calendar.YEAR));
        int month = pick(monthView, months, selected.get(Calendar.MONTH) + 1);
        int day = pick(dayView, days, selected.get(Calendar.DAY_OF_MONTH));
        Calendar date = (Calendar) selected.clone();
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(Calendar.YEAR, year);
        date.set(Calendar.MONTH, month - 1);
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        setSelectedDate(date.getTimeInMillis());
        if (listener != null) {
            listener.onTimeSelect(this, selected.getTime());
        }
    }

    private static int pick(PickerView view, List<Integer> values, int fallback) {
        return view == null || values.isEmpty() ? fallback : values.get(view.getSelectedPosition());
    }

    /** Fills each picker view with the numbers the range allows around the selected date, and selects it. */
    private void refresh() {
        int year = selected.get(Calendar.YEAR);
        int month = selected.get(Calendar.MONTH) + 1;
        boolean firstYear = year == start.get(Calendar.YEAR);
        boolean lastYear = year == end.get(Calendar.YEAR);
        boolean firstMonth = firstYear && month == start.get(Calendar.MONTH) + 1;
        boolean lastMonth = lastYear && month == end.get(Calendar.MONTH) + 1;
        fill(yearView, TYPE_YEAR, years, start.get(Calendar.YEAR), end.get(Calendar.YEAR), year);
        fill(monthView, TYPE_MONTH, months, firstYear ? start.get(Calendar.MONTH) + 1 : 1,
                lastYear ? end.get(Calendar.MONTH) + 1 : 12, month);
        fill(dayView, TYPE_DAY, days, firstMonth ? start.get(Calendar.DAY_OF_MONTH) : 1,
                lastMonth ? end.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH),
                selected.get(Calendar.DAY_OF_MONTH));
    }

    private void fill(PickerView view, int itemType, List<Integer> values, int from, int to, int current) {
        if (view == null) {
            return;
        }
        values.clear();
        List<CharSequence> texts = new ArrayList<>();
        for (int num = from; num <= to; num++) {
            texts.add(formatter.format(this, itemType, values.size(), num));
            values.add(num);
        }
        view.setItems(texts);
        view.setSelectedPosition(Math.max(0, values.indexOf(current)));
    }

    public static class Builder {
        private final Context context;
        private final int type;
        private final OnTimeSelectListener listener;
        private long startMillis;
        private long endMillis;
        private long selectedMillis;
        private Interceptor interceptor;
        private Formatter formatter;

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            this.context = context;
            this.type = type;
            this.listener = listener;
            Calendar calendar = Calendar.getInstance();
            selectedMillis = calendar.getTimeInMillis();
            calendar.add(Calendar.YEAR, -100);
            startMillis = calendar.getTimeInMillis();
            calendar.add(Calendar.YEAR, 200);
            endMillis = calendar.getTimeInMillis();
        }

        public Builder setRangDate(long startMillis, long endMillis) {
            this.startMillis = startMillis;
            this.endMillis = endMillis;
            return this;
        }

        public Builder setSelectedDate(long millis) {
            selectedMillis = millis;
            return this;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public Builder setFormatter(Formatter formatter) {
            this.formatter = formatter;
            return this;
        }

        public TimePicker create() {
            return new TimePicker(this);
        }
    }
}
