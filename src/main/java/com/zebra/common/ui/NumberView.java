package com.zebra.common.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows a number that rolls up to its new value when played.
 */
public class NumberView extends AppCompatTextView {

    private static final long ROLL_DURATION = 1000L;

    private int shown;
    private int number;
    private ValueAnimator animator;

    public NumberView(Context context) {
        super(context);
    }

    public NumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The number the next play() rolls to. */
    public void setNumberText(int number) {
        this.number = number;
    }

    /** Rolls the shown number from its current value to the one set. */
    public void play() {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(shown, number);
        animator.setDuration(ROLL_DURATION);
        animator.addUpdateListener(animation -> {
            shown = (int) animation.getAnimatedValue();
            setText(String.valueOf(shown));
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }
}
