// Stand-in for jaaksi pickerview (org.jaaksi:pickerview, not served by the registry): the two lines above and
// below the selected item. The static fields are the defaults of every picker view made after they are set.
package org.jaaksi.pickerview.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class DefaultCenterDecoration {
    /** Line width in dp; 0 draws no lines. */
    public static float sDefaultLineWidth = 1f;
    public static int sDefaultLineColor = Color.BLUE;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineWidth;

    DefaultCenterDecoration(float density) {
        lineWidth = sDefaultLineWidth * density;
        paint.setColor(sDefaultLineColor);
        paint.setStrokeWidth(lineWidth);
    }

    void draw(Canvas canvas, float left, float right, float top, float bottom) {
        if (lineWidth <= 0 || Color.alpha(paint.getColor()) == 0) {
            return;
        }
        canvas.drawLine(left, top, right, top, paint);
        canvas.drawLine(left, bottom, right, bottom, paint);
    }
}
