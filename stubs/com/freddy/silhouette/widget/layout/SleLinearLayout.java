// Stand-in for Silhouette's SleLinearLayout (com.github.FreddyChen:Silhouette, not served by the registry): a
// LinearLayout drawing its background shape, colours, stroke and corners (see SleShape) from XML.
package com.freddy.silhouette.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.freddy.silhouette.widget.SleShape;

public class SleLinearLayout extends LinearLayout {
    public SleLinearLayout(Context context) {
        this(context, null);
    }

    public SleLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new SleShape(this, context, attrs);
    }
}
