package com.ixdeza.widget.indicator;

import android.content.Context;

/**
 * A ScaleTransitionPagerTitleView whose text is bold while its tab is selected.
 */
public class SelectedBoldIndicatorTextView extends ScaleTransitionPagerTitleView {

    public SelectedBoldIndicatorTextView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        getPaint().setFakeBoldText(true);
        invalidate();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        getPaint().setFakeBoldText(false);
        invalidate();
    }

    /** Sets the same padding on the left and right. */
    public void setPadding(int padding) {
        setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
    }
}
