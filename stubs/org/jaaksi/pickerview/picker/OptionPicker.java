// Stand-in for jaaksi pickerview (org.jaaksi:pickerview, not served by the registry): linked option columns,
// each listing the subs of the option selected in the column before; the listener hears the positions and options
// on every new selection.
package org.jaaksi.pickerview.picker;

import android.content.Context;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.dialog.IPickerDialog;
import org.jaaksi.pickerview.widget.BasePickerView;
import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

public class OptionPicker extends BasePicker {
    public interface OnOptionSelectListener {
        void onOptionSelect(OptionPicker picker, int[] selectedPosition, OptionDataSet[] selectedOptions);
    }

    private final int hierarchy;
    private final OnOptionSelectListener listener;
    /** The options each column shows. */
    private final List<List<? extends OptionDataSet>> columns = new ArrayList<>();

    private OptionPicker(Builder builder) {
        super(builder.context, builder.interceptor);
        hierarchy = Math.max(1, builder.hierarchy);
        listener = builder.listener;
        for (int i = 0; i < hierarchy; i++) {
            final int column = i;
            PickerView pickerView = createPickerView(i);
            pickerView.setOnSelectedListener((view, position) -> {
                fillFrom(column + 1);
                notifySelected();
            });
            columns.add(new ArrayList<>());
        }
    }

    public void setData(List<? extends OptionDataSet> options) {
        columns.set(0, options == null ? new ArrayList<>() : options);
        show(0, 0);
        fillFrom(1);
    }

    /** Selects, column by column, the option with each value; a missing or unknown value selects the first. */
    public void setSelectedWithValues(String... values) {
        for (int i = 0; i < hierarchy; i++) {
            String value = values != null && i < values.length ? values[i] : null;
            List<? extends OptionDataSet> options = columns.get(i);
            int position = 0;
            for (int p = 0; value != null && p < options.size(); p++) {
                if (value.equals(options.get(p).getValue())) {
                    position = p;
                    break;
                }
            }
            pickerViews.get(i).setSelectedPosition(position);
            fillFrom(i + 1);
        }
    }

    private void fillFrom(int column) {
        for (int i = column; i < hierarchy; i++) {
            List<? extends OptionDataSet> parent = columns.get(i - 1);
            int parentPosition = pickerViews.get(i - 1).getSelectedPosition();
            List<? extends OptionDataSet> subs = parentPosition < parent.size() ? parent.get(parentPosition).getSubs() : null;
            columns.set(i, subs == null ? new ArrayList<>() : subs);
            show(i, 0);
        }
    }

    private void show(int column, int position) {
        List<CharSequence> texts = new ArrayList<>();
        for (OptionDataSet option : columns.get(column)) {
            texts.add(option.getCharSequence());
        }
        PickerView pickerView = pickerViews.get(column);
        pickerView.setItems(texts);
        pickerView.setSelectedPosition(position);
    }

    private void notifySelected() {
        if (listener == null) {
            return;
        }
        int[] positions = new int[hierarchy];
        OptionDataSet[] options = new OptionDataSet[hierarchy];
        for (int i = 0; i < hierarchy; i++) {
            List<? extends OptionDataSet> column = columns.get(i);
            BasePickerView pickerView = pickerViews.get(i);
            positions[i] = column.isEmpty() ? -1 : pickerView.getSelectedPosition();
            options[i] = column.isEmpty() ? null : column.get(positions[i]);
        }
        listener.onOptionSelect(this, positions, options);
    }

    public static class Builder {
        private final Context context;
        private final int hierarchy;
        private final OnOptionSelectListener listener;
        private Interceptor interceptor;

        public Builder(Context context, int hierarchy, OnOptionSelectListener listener) {
            this.context = context;
            this.hierarchy = hierarchy;
            this.listener = listener;
        }

        /** The dialog to show the picker in: callers pass null, keeping the picker in its view() only. */
        public Builder dialog(IPickerDialog dialog) {
            // The dialog argument is ignored in this stub, unlike the library, where a non-null
            // dialog hosts the picker.
            return this;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public OptionPicker create() {
            return new OptionPicker(this);
        }
    }
}
