/*
 * Stands in for RongCloud IMKit's InputPanel (setOnSendBtnClickListener and emojiBtnClick as in the app's
 * modified kit): the chat input bar inflated from rc_extension_input_panel; the send button hands over
 * to the page's listener, or else sends the text through the store.
 */
package io.rong.imkit.conversation.extension.component.inputpanel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import io.rong.imkit.R;
import io.rong.imkit.feature.mention.RongMentionManager;

public class InputPanel {
    public interface OnSendBtnClickListener {
        void onClick();
    }

    private final View rootView;
    private final EditText editText;
    private OnSendBtnClickListener sendListener;
    private Runnable defaultSend;

    public InputPanel(Context context, ViewGroup parent) {
        rootView = LayoutInflater.from(context).inflate(R.layout.rc_extension_input_panel, parent, false);
        editText = rootView.findViewById(R.id.edit_btn);
        RongMentionManager.getInstance().attach(editText);
        View send = rootView.findViewById(R.id.input_panel_send_btn);
        if (send != null) send.setOnClickListener(v -> {
            if (sendListener != null) sendListener.onClick();
            else if (defaultSend != null) defaultSend.run();
        });
    }

    public View getRootView() {
        return rootView;
    }

    public EditText getEditText() {
        return editText;
    }

    public void setOnSendBtnClickListener(OnSendBtnClickListener listener) {
        sendListener = listener;
    }

    public void setDefaultSend(Runnable send) {
        defaultSend = send;
    }

    /** Toggles the emoji panel; here the keyboard's own emoji stand for it, so the input box takes focus. */
    public void emojiBtnClick() {
        editText.requestFocus();
    }
}
