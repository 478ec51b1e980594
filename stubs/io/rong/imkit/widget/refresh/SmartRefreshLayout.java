/* Stands in for RongCloud IMKit's io.rong.imkit.widget.refresh.SmartRefreshLayout: the pull-to-load frame round the message list. */
package io.rong.imkit.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
