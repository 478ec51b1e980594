// Stand-in for jaaksi pickerview (org.jaaksi:pickerview, not served by the registry): a row of picker views
// in one layout (view()); the interceptor styles each picker view as it is made.
package org.jaaksi.pickerview.picker;

import android.content.Context;
import android.widget.LinearLayout;

import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePicker {
    public interface Interceptor {
        void intercept(PickerView pickerView, LinearLayout.LayoutParams params);
    }

    protected final Context context;
    protected final Interceptor interceptor;
    private final LinearLayout rootLayout;
    protected final List<PickerView> pickerViews = new ArrayList<>();

    protected BasePicker(Context context, Interceptor interceptor) {
        this.context = context;
        this.interceptor = interceptor;
        rootLayout = new LinearLayout(context);
        rootLayout.setOrientation(LinearLayout.HORIZONTAL);
    }

    /** Makes a picker view tagged with tag, lets the interceptor style it, and adds it to the row. */
    protected PickerView createPickerView(Object tag) {
        PickerView pickerView = new PickerView(context);
        pickerView.setTag(tag);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        if (interceptor != null) {
            interceptor.intercept(pickerView, params);
        }
        rootLayout.addView(pickerView, params);
        pickerViews.add(pickerView);
        return pickerView;
    }

    /** The layout holding the picker views. */
    public LinearLayout view() {
        return rootLayout;
    }
}
