// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by the registry): the settings a
// builder collects and its picker view reads.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public float lineSpacingMultiplier = 1.6f;
    public int itemsVisibleCount = 7;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;

    /** Year, month, day, hour, minute, second. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String[] timeLabels = {"", "", "", "", "", ""};

    public int option1;
    public int option2;
    public int option3;
    public String[] optionLabels = {"", "", ""};
}
