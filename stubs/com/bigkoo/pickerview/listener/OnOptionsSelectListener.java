// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by the registry): the answer of an
// options picker: the index picked on each wheel.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
