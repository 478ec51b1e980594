/*
 * Callback for drag gestures that reports the current x and y coordinates.
 */
package app.gesture;

public interface DragListener {
    public void onDrag(float x, float y);
}
