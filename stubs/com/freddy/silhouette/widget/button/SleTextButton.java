// Stand-in for Silhouette's SleTextButton (com.github.FreddyChen:Silhouette, not served by the registry): a text
// button drawing its background shape, colours, stroke and corners (see SleShape) from XML and the setters.
package com.freddy.silhouette.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.freddy.silhouette.widget.SleShape;

public class SleTextButton extends AppCompatButton {
    private final SleShape sleShape;

    public SleTextButton(Context context) {
        this(context, null);
    }

    public SleTextButton(Context context, AttributeSet attrs) {
        // No button style: it looks like plain text on its own shape.
        this(context, attrs, 0);
    }

    public SleTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sleShape = new SleShape(this, context, attrs);
    }

    /** Draws the background again from the current shape settings. */
    public void init() {
        sleShape.apply();
    }

    public int getColor() {
        return sleShape.getColor();
    }

    /** The fill colour of the normal state. */
    public void setColor(int color) {
        sleShape.setColor(color);
    }

    public void setStroke(int width, int color) {
        sleShape.setStroke(width, color);
    }

    public void setCornersRadius(float radius) {
        sleShape.setCornersRadius(radius, radius, radius, radius);
    }

    public void setCornersRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        sleShape.setCornersRadius(topLeft, topRight, bottomRight, bottomLeft);
    }
}
