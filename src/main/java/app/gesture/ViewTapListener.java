/*
 * Callback for a tap on a view, given that view and the tap coordinates.
 */
package app.gesture;

import android.view.View;

public interface ViewTapListener {
    public void onViewTap(View view, float x, float y);
}
