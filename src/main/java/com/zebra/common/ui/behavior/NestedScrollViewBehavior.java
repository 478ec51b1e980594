/*
 * An AppBarLayout behavior that accepts every nested scroll whose axes value is exactly vertical,
 * so the app bar follows vertical scrolling from any descendant, and leaves all other axes to the
 * stock behavior; the scroll events themselves are passed unchanged to the base class.
 */
package com.zebra.common.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.NonNull;

/**
 * @description 滚动
 */
public class NestedScrollViewBehavior extends AppBarLayout.Behavior {

    public NestedScrollViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull View directTargetChild, View target, int axes, int type) {
        // This is an equality test, not a bit test, so an axes value that carries both horizontal
        // and vertical flags does not match here and the base behavior decides instead.
        if (axes == ViewCompat.SCROLL_AXIS_VERTICAL) {
            return true;
        } else {
            return super.onStartNestedScroll(parent, child, directTargetChild, target, axes, type);
        }
    }

    @Override
    public void onNestedScroll(final CoordinatorLayout coordinatorLayout, @NonNull final AppBarLayout child, final View target, final int dxConsumed, final int dyConsumed, final int dxUnconsumed, final int dyUnconsumed, int type, final int[] consumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
    }
}
