/*
 * Draws a downward arrow filling its bounds: a vertical shaft from the top edge down to a head
 * whose tip sits at the bottom centre. The outline is built once for each bounds size and reused
 * on later draws.
 */
package ui.drawable;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import base.BaseDrawable;

public class ArrowDrawable extends BaseDrawable {
    public final Path path = new Path();
    public int lastWidth = 0, lastHeight = 0;

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int w = bounds.width();
        int h = bounds.height();

        // Both fields start at 0, so a 0×0 bounds never builds the path and the empty path is
        // drawn.
        if (lastWidth != w || lastHeight != h) {
            // Stroke width is 30/225 of the width in integer math, so w=225 gives 30. The prong
            // offset is its 45° component, 30·0.7071 ≈ 21.2, and the shaft spans x 97.5 to 127.5.
            final int strokeWidth = 30 * w / 225;
            final float prong = strokeWidth * 0.70710677F;

            path.reset();
            path.moveTo(((float) w) / 2, h); // corner
            path.lineTo(0, ((float) h) / 2); // left

            // top left line
            path.lineTo(prong, ((float) h) / 2 - prong);
            path.lineTo((((float) w) / 2) - (strokeWidth / (float) 2), h - strokeWidth / 0.70710677F - (strokeWidth / (float) 2));

            // left line up
            path.lineTo((((float) w) / 2) - (strokeWidth / (float) 2), 0);
            path.lineTo((((float) w) / 2) + (strokeWidth / (float) 2), 0);

            // right line down
            path.lineTo((((float) w) / 2) + (strokeWidth / (float) 2), h - strokeWidth / 0.70710677F - (strokeWidth / (float) 2));

            // top right line
            path.lineTo(w - prong, ((float) h) / 2 - prong);
            path.lineTo(w, ((float) h) / 2);
            path.close();

            lastWidth = w;
            lastHeight = h;
        }

        canvas.drawPath(path, paint);
    }
}
