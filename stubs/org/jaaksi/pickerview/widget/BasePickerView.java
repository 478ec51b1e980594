// Stand-in for jaaksi pickerview (org.jaaksi:pickerview, not served by the registry): a vertical wheel of items;
// dragging or tapping turns it, it settles on the nearest item, the middle one is selected, and the listener hears
// of every new selection. The static fields are the defaults of every picker view made after they are set.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public abstract class BasePickerView extends View {
    /** Height of one item, in dp. */
    public static int sDefaultItemSize = 50;

    public interface OnSelectedListener {
        void onSelected(BasePickerView pickerView, int position);
    }

    private int visibleItemCount = 5;
    private boolean isCirculation;
    private final int itemSize;
    private int selectedPosition;
    private float dragOffset;
    private float downY;
    private float lastY;
    private boolean dragged;
    private OnSelectedListener listener;

    public BasePickerView(Context context) {
        this(context, null);
    }

    public BasePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemSize = Math.round(sDefaultItemSize * getResources().getDisplayMetrics().density);
    }

    public abstract int getItemCount();

    /** Draws the item at position centred on y; fraction is 0 in the middle and 1 one item away or further. */
    protected abstract void drawItem(Canvas canvas, int position, float y, float fraction);

    protected abstract void drawCenter(Canvas canvas, float top, float bottom);

    public int getItemSize() {
        return itemSize;
    }

    public void setVisibleItemCount(int count) {
        visibleItemCount = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    /** Lets the wheel run round from the last item to the first, when it has more items than it shows. */
    public void setIsCirculation(boolean circulation) {
        isCirculation = circulation;
        invalidate();
    }

    private boolean circulates() {
        return isCirculation && getItemCount() > visibleItemCount;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        int count = getItemCount();
        selectedPosition = count == 0 ? 0 : Math.max(0, Math.min(position, count - 1));
        dragOffset = 0;
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = itemSize * visibleItemCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = centerY();
        int count = getItemCount();
        if (count > 0) {
            int half = visibleItemCount / 2 + 1;
            int shift = Math.round(dragOffset / itemSize);
            for (int i = -half - Math.abs(shift); i <= half + Math.abs(shift); i++) {
                int position = selectedPosition + i;
                if (circulates()) {
                    position = ((position % count) + count) % count;
                } else if (position < 0 || position >= count) {
                    continue;
                }
                float y = centerY + i * itemSize - dragOffset;
                float fraction = Math.min(1f, Math.abs(y - centerY) / itemSize);
                drawItem(canvas, position, y, fraction);
            }
        }
        drawCenter(canvas, centerY - itemSize / 2f, centerY + itemSize / 2f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                dragged = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += lastY - event.getY();
                lastY = event.getY();
                if (Math.abs(event.getY() - downY) > itemSize / 4f) {
                    dragged = true;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int steps = dragged ? Math.round(dragOffset / itemSize) : Math.round((event.getY() - centerY()) / itemSize);
                // Unlike the library's view, which keeps a released wheel turning with its fling
                // speed and scrolls it smoothly onto the nearest item, this stub ignores how fast
                // the finger moved and jumps straight to the item nearest to where the drag ended,
                // or to the tapped row.
                settle(selectedPosition + steps);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void settle(int position) {
        int count = getItemCount();
        int old = selectedPosition;
        if (circulates()) {
            selectedPosition = ((position % count) + count) % count;
            dragOffset = 0;
            invalidate();
        } else {
            setSelectedPosition(position);
        }
        if (selectedPosition != old && listener != null) {
            listener.onSelected(this, selectedPosition);
        }
    }
}
