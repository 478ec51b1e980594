/*
 * Helpers that hand pixel amounts to TouchAreaUtils to widen a view's touch area, evenly or per
 * side.
 */
package dimens

import android.view.View
import app.display.TouchAreaUtils

public fun View.setPaddingDp(padding: Int = 10f.dpToPx()) {
    TouchAreaUtils.expandTouchArea(this, padding)
}
public fun View.setPaddingsDp(start: Int, top: Int, end: Int, bottom: Int) {
    TouchAreaUtils.expandTouchAreaBy(this, start, top, end, bottom)
}
