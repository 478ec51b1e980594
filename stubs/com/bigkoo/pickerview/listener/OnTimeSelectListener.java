// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by the registry): the answer of a
// time picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
