// Stand-in for Silhouette's SleConstraintLayout (com.github.FreddyChen:Silhouette, not served by the registry): a
// ConstraintLayout drawing its background shape, colours, stroke and corners (see SleShape) from XML.
package com.freddy.silhouette.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.freddy.silhouette.widget.SleShape;

public class SleConstraintLayout extends ConstraintLayout {
    public SleConstraintLayout(Context context) {
        this(context, null);
    }

    public SleConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SleConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new SleShape(this, context, attrs);
    }
}
