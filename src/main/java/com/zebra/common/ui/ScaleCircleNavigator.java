package com.zebra.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * Dots for a pager: one per page, the dot of the current page drawn at the largest radius and in
 * the selected colour, the others at the smallest. A tap on a dot goes to the click listener.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int circleCount;
    private int circleSpacing;
    private int maxRadius;
    private int minRadius;
    private int selectedCircleColor;
    private int normalCircleColor;
    private int currentIndex;
    private float scrollOffset;
    private boolean followTouch = true;
    private OnCircleClickListener circleClickListener;

    public interface OnCircleClickListener {
        void onClick(int index);
    }

    public ScaleCircleNavigator(Context context) {
        super(context);
    }

    public void setFollowTouch(boolean followTouch) {
        this.followTouch = followTouch;
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
        requestLayout();
    }

    public void setCircleSpacing(int circleSpacing) {
        this.circleSpacing = circleSpacing;
        requestLayout();
    }

    public void setMaxRadius(int maxRadius) {
        this.maxRadius = maxRadius;
        requestLayout();
    }

    public void setMinRadius(int minRadius) {
        this.minRadius = minRadius;
        invalidate();
    }

    public void setSelectedCircleColor(int selectedCircleColor) {
        this.selectedCircleColor = selectedCircleColor;
        invalidate();
    }

    public void setNormalCircleColor(int normalCircleColor) {
        this.normalCircleColor = normalCircleColor;
        invalidate();
    }

    public void setCircleClickListener(OnCircleClickListener circleClickListener) {
        this.circleClickListener = circleClickListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = circleCount <= 0 ? 0 : circleCount * maxRadius * 2 + (circleCount - 1) * circleSpacing;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(maxRadius * 2 + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    private float centerX(int index) {
        float start = (getWidth() - (circleCount * maxRadius * 2 + (circleCount - 1) * circleSpacing)) / 2f;
        return start + maxRadius + index * (maxRadius * 2 + circleSpacing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        for (int i = 0; i < circleCount; i++) {
            float weight = i == currentIndex ? 1f - scrollOffset : (i == currentIndex + 1 ? scrollOffset : 0f);
            paint.setColor(weight >= 0.5f ? selectedCircleColor : normalCircleColor);
            canvas.drawCircle(centerX(i), cy, minRadius + (maxRadius - minRadius) * weight, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (circleClickListener == null || circleCount <= 0) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int nearest = 0;
            for (int i = 1; i < circleCount; i++) {
                if (Math.abs(centerX(i) - event.getX()) < Math.abs(centerX(nearest) - event.getX())) nearest = i;
            }
            circleClickListener.onClick(nearest);
        }
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (!followTouch) return;
        currentIndex = position;
        scrollOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        scrollOffset = 0f;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        requestLayout();
        invalidate();
    }
}
