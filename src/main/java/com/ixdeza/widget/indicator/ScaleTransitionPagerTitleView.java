/*
 * A pager tab title whose scale follows the swipe: as a tab enters, its scale grows from mMinScale
 * to 1, and as it leaves, it shrinks back. The selected and deselected callbacks snap it to those
 * end values.
 */
package com.ixdeza.widget.indicator;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * A tab title that blends its colour like ColorTransitionPagerTitleView and shrinks to mMinScale
 * while it is not selected.
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    protected float mMinScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Linear blend: with mMinScale 0.75 and enterPercent 0.5, the scale is 0.75 + 0.25 × 0.5 =
        // 0.875.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Mirror of onEnter: leavePercent 0 keeps 1.0, and leavePercent 1 gives mMinScale.
        setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
        setScaleX(1.0f);
        setScaleY(1.0f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
        setScaleX(mMinScale);
        setScaleY(mMinScale);
    }

    public float getMinScale() {
        return mMinScale;
    }

    /**
     * Takes effect at the next callback; the current scale is left as it is.
     */
    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }
}
