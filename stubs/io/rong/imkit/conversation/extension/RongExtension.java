/* Stands in for RongCloud IMKit's io.rong.imkit.conversation.extension.RongExtension: the view below a chat that holds the input panel. */
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import io.rong.imkit.conversation.extension.component.inputpanel.InputPanel;

public class RongExtension extends LinearLayout {
    private final InputPanel inputPanel;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inputPanel = new InputPanel(context, this);
        addView(inputPanel.getRootView());
    }

    public InputPanel getInputPanel() {
        return inputPanel;
    }
}
