/*
 * Callback that receives a RectF each time the observed matrix changes.
 */
package app.gesture;

import android.graphics.RectF;

public interface MatrixChangeListener {
    public void onMatrixChanged(RectF rect);
}
