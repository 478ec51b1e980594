/*
 * Makes a ShapeDrawable filled with one color, whose rectangle has the same corner radius at every
 * corner.
 */
package util;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

/**
 * Solid round-cornered rectangle backgrounds.
 */
public class DrawableUtil {

    public static ShapeDrawable roundRect(int color, int radius) {
        // RoundRectShape takes eight values, an x and a y radius for each of the four corners;
        // null for the inset leaves no inner hole.
        float[] radii = new float[8];
        java.util.Arrays.fill(radii, radius);
        ShapeDrawable drawable = new ShapeDrawable(new RoundRectShape(radii, null, null));
        drawable.getPaint().setColor(color);
        return drawable;
    }
}
