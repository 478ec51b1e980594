package ui;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Builds shape drawables and two-state drawables.
 */
public class DrawableHelper {

    /**
     * Shows stateDrawable in the given state (e.g. android.R.attr.state_checked) and normal
     * otherwise.
     */
    public static Drawable createStateDrawable(Drawable normal, Drawable stateDrawable, int state) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{state}, stateDrawable);
        drawable.addState(new int[]{}, normal);
        return drawable;
    }

    public static class Builder {

        private final GradientDrawable drawable = new GradientDrawable();

        /**
         * shape is a GradientDrawable shape: 0 rectangle, 1 oval, 2 line, 3 ring.
         */
        public Builder(int shape) {
            drawable.setShape(shape);
        }

        public Builder setRadius(float radius) {
            drawable.setCornerRadius(radius);
            return this;
        }

        public Builder setColor(int color) {
            drawable.setColor(color);
            return this;
        }

        public GradientDrawable build() {
            return drawable;
        }
    }
}
