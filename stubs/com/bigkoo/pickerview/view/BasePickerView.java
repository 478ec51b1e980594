// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by the registry): the picker's own
// layout, inflated once and shown at the bottom of the screen in a dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class BasePickerView {
    protected final PickerOptions options;
    protected final View contentView;
    /** The wheels of the layout, in layout order. */
    protected final List<WheelView> wheels = new ArrayList<>();
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        contentView = LayoutInflater.from(options.context).inflate(options.layoutRes, null);
        // Wheels are matched to their roles by their order in the layout, not by the view ids the
        // library looks up.
        collectWheels(contentView);
        for (WheelView wheel : wheels) {
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setDividerType(options.dividerType);
        }
    }

    /** Hands the layout to the custom listener, once the subclass has filled its wheels. */
    protected void initCustomLayout() {
        // This stub hands over the layout only after the wheels are filled, while the library
        // calls customLayout right after inflating it.
        if (options.customListener != null) {
            options.customListener.customLayout(contentView);
        }
    }

    private void collectWheels(View view) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i));
            }
        }
    }

    protected WheelView wheel(int index) {
        return index < wheels.size() ? wheels.get(index) : null;
    }

    /**
     * This stub always shows the picker in a Dialog, while the library by default adds its view to
     * the activity's decor view and uses a dialog only in dialog mode.
     */
    public void show() {
        if (dialog == null) {
            dialog = new Dialog(options.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(contentView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
