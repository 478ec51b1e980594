// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by the registry): a picker of option
// wheels; the second wheel lists the children of the first wheel's item; returnData() hands the picked indexes to
// the builder's listener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> options1Items;
    private List<List<T>> options2Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < 3; i++) {
            WheelView wheel = wheel(i);
            if (wheel != null) {
                wheel.setLabel(i < options.optionLabels.length ? options.optionLabels[i] : "");
            }
        }
        if (wheel(0) != null) {
            wheel(0).setOnItemSelectedListener(index -> fillSecond(0));
        }
        initCustomLayout();
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        WheelView first = wheel(0);
        if (first != null) {
            first.setItems(texts(options1Items));
            first.setCurrentItem(options.option1);
        }
        fillSecond(options.option2);
        if (wheel(2) != null) {
            wheel(2).setVisibility(View.GONE);
        }
    }

    private void fillSecond(int selected) {
        WheelView second = wheel(1);
        if (second == null) {
            return;
        }
        int index = wheel(0) == null ? 0 : wheel(0).getCurrentItem();
        if (options2Items == null || index >= options2Items.size()) {
            second.setItems(null);
            second.setVisibility(View.GONE);
            return;
        }
        second.setVisibility(View.VISIBLE);
        second.setItems(texts(options2Items.get(index)));
        second.setCurrentItem(selected);
    }

    private static <E> List<String> texts(List<E> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (E item : items) {
                texts.add(String.valueOf(item));
            }
        }
        return texts;
    }

    /** Hands the picked index of each wheel (0 for a wheel with no items) to the builder's listener. */
    public void returnData() {
        int option1 = wheel(0) == null ? 0 : wheel(0).getCurrentItem();
        int option2 = wheel(1) == null || wheel(1).getItemsCount() == 0 ? 0 : wheel(1).getCurrentItem();
        if (options.optionsSelectListener != null) {
            // The view argument is always null in this stub, while the library passes the view
            // that was clicked.
            options.optionsSelectListener.onOptionsSelect(option1, option2, 0, null);
        }
    }
}
