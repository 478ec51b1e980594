/*
 * Reserves space after each list item along the chosen orientation and paints that space in the
 * divider colour. getItemOffsets sets the gap for each position, which is dividerSize after the
 * item unless a ParamProvider supplies margins. onDraw then fills the end gap that the layout
 * manager recorded for each visible child. Instances come only from Builder, which defaults to
 * vertical with size 0 and colour 0.
 */
package com.ixdeza.widget.list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the items of a list by a divider of a given size and colour, after each item along the
 * orientation. A ParamProvider can give single positions their own start and end margins in
 * place of the divider.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * hasParam is asked first, and getParam only for positions where it returns true; a null Param
     * from getParam falls back to the plain divider.
     */
    public interface ParamProvider {
        Param getParam(int position);

        boolean hasParam(int position);
    }

    /**
     * Margins in pixels before and after one item; both start at 0, so a Param with only a start
     * margin leaves no gap after the item.
     */
    public static class Param {
        private int startMargin;
        private int endMargin;

        public Param setStartMargin(int startMargin) {
            this.startMargin = startMargin;
            return this;
        }

        public Param setEndMargin(int endMargin) {
            this.endMargin = endMargin;
            return this;
        }
    }

    private final Builder.Orientation orientation;
    private final int dividerSize;
    private final ParamProvider paramProvider;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private DividerDecoration(Builder builder) {
        orientation = builder.orientation;
        dividerSize = builder.dividerSize;
        paramProvider = builder.paramProvider;
        paint.setColor(builder.color);
    }

    private boolean horizontal() {
        return orientation == Builder.Orientation.HORIZONTAL;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // A view with no adapter position, for example one being removed, gets the plain divider
        // without the provider being asked.
        int position = parent.getChildAdapterPosition(view);
        int start = 0;
        int end = dividerSize;
        if (position != RecyclerView.NO_POSITION && paramProvider != null && paramProvider.hasParam(position)) {
            Param param = paramProvider.getParam(position);
            if (param != null) {
                start = param.startMargin;
                end = param.endMargin;
            }
        }
        // Example: vertical with dividerSize 8 gives the rect (0, 0, 0, 8), a gap of 8 below the
        // item; a Param with start 16 and end 0 gives (0, 16, 0, 0), a gap above and none below.
        if (horizontal()) {
            outRect.set(start, 0, end, 0);
        } else {
            outRect.set(0, start, 0, end);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Colour 0 is fully transparent, so painting is skipped, but the offsets still apply and
        // leave an empty gap.
        if (paint.getColor() == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutManager lm = parent.getLayoutManager();
            if (lm == null) {
                return;
            }
            if (horizontal()) {
                // The painted band is the right or bottom decoration, sized by whatever
                // getItemOffsets gave, so a Param's end margin is painted too while its start
                // margin stays empty.
                int left = lm.getDecoratedRight(child) - lm.getRightDecorationWidth(child);
                c.drawRect(left, child.getTop(), lm.getDecoratedRight(child), child.getBottom(), paint);
            } else {
                int top = lm.getDecoratedBottom(child) - lm.getBottomDecorationHeight(child);
                c.drawRect(child.getLeft(), top, child.getRight(), lm.getDecoratedBottom(child), paint);
            }
        }
    }

    public static class Builder {

        public enum Orientation {
            HORIZONTAL,
            VERTICAL
        }

        private final Context context;
        private Orientation orientation = Orientation.VERTICAL;
        private int dividerSize;
        private int color;
        private ParamProvider paramProvider;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOrientation(Orientation orientation) {
            this.orientation = orientation;
            return this;
        }

        /** The divider's size in pixels. */
        public Builder setDividerSize(int dividerSize) {
            this.dividerSize = dividerSize;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setParamProvider(ParamProvider paramProvider) {
            this.paramProvider = paramProvider;
            return this;
        }

        public DividerDecoration build() {
            return new DividerDecoration(this);
        }
    }
}
