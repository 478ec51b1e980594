// Stand-in for the background handling of the Silhouette shape views (com.github.FreddyChen:Silhouette, not served
// by the registry): the shape, per-state fill colours, stroke and corners of a view, read from its XML attributes
// (res/values/attrs.xml, styleable SleView) and setters, drawn as the view's background.
package com.freddy.silhouette.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.valvatec.social.R;

public final class SleShape {
    private final View view;
    private int shape = GradientDrawable.RECTANGLE;
    private int normalColor;
    private Integer pressedColor;
    private Integer selectedColor;
    private Integer disabledColor;
    private int strokeColor;
    private int strokeWidth;
    /** Top-left, top-right, bottom-right, bottom-left. */
    private final float[] corners = new float[4];

    public SleShape(View view, Context context, AttributeSet attrs) {
        this.view = view;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SleView);
            shape = a.getInt(R.styleable.SleView_sle_shape, shape) == 1 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE;
            normalColor = a.getColor(R.styleable.SleView_sle_normalBackgroundColor, 0);
            pressedColor = colorOrNull(a, R.styleable.SleView_sle_pressedBackgroundColor);
            selectedColor = colorOrNull(a, R.styleable.SleView_sle_selectedBackgroundColor);
            disabledColor = colorOrNull(a, R.styleable.SleView_sle_disabledBackgroundColor);
            strokeColor = a.getColor(R.styleable.SleView_sle_normalStrokeColor, 0);
            strokeWidth = a.getDimensionPixelSize(R.styleable.SleView_sle_strokeWidth, 0);
            float radius = a.getDimension(R.styleable.SleView_sle_cornersRadius, 0f);
            corners[0] = a.getDimension(R.styleable.SleView_sle_cornersTopLeftRadius, radius);
            corners[1] = a.getDimension(R.styleable.SleView_sle_cornersTopRightRadius, radius);
            corners[2] = a.getDimension(R.styleable.SleView_sle_cornersBottomRightRadius, radius);
            corners[3] = a.getDimension(R.styleable.SleView_sle_cornersBottomLeftRadius, radius);
            boolean styled = a.getIndexCount() > 0;
            a.recycle();
            if (!styled) {
                return;
            }
        }
        apply();
    }

    private static Integer colorOrNull(TypedArray a, int index) {
        return a.hasValue(index) ? a.getColor(index, 0) : null;
    }

    public int getColor() {
        return normalColor;
    }

    public void setColor(int color) {
        normalColor = color;
        apply();
    }

    public void setStroke(int width, int color) {
        strokeWidth = width;
        strokeColor = color;
        apply();
    }

    public void setCornersRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        corners[0] = topLeft;
        corners[1] = topRight;
        corners[2] = bottomRight;
        corners[3] = bottomLeft;
        apply();
    }

    /** Draws the current shape as the view's background, one fill per state that has a colour of its own. */
    public void apply() {
        StateListDrawable states = new StateListDrawable();
        if (disabledColor != null) {
            states.addState(new int[]{-android.R.attr.state_enabled}, shape(disabledColor));
        }
        if (pressedColor != null) {
            states.addState(new int[]{android.R.attr.state_pressed}, shape(pressedColor));
        }
        if (selectedColor != null) {
            states.addState(new int[]{android.R.attr.state_selected}, shape(selectedColor));
        }
        states.addState(new int[]{}, shape(normalColor));
        view.setBackground(states);
    }

    private Drawable shape(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        drawable.setColor(color);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        if (shape == GradientDrawable.RECTANGLE) {
            drawable.setCornerRadii(new float[]{corners[0], corners[0], corners[1], corners[1],
                    corners[2], corners[2], corners[3], corners[3]});
        }
        return drawable;
    }
}
