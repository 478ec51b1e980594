// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by the registry): handed the picker's
// own layout once it is inflated, to find and wire its views.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
