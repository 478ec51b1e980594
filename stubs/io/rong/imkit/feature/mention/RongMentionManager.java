/* Stands in for RongCloud IMKit's io.rong.imkit.feature.mention.RongMentionManager (mentionMember1 as in the app's modified kit): puts "@name " into the focused chat input. */
package io.rong.imkit.feature.mention;

import android.widget.EditText;

import io.rong.imlib.model.UserInfo;

import java.lang.ref.WeakReference;

public class RongMentionManager {
    private static final RongMentionManager INSTANCE = new RongMentionManager();
    private WeakReference<EditText> input = new WeakReference<>(null);

    public static RongMentionManager getInstance() {
        return INSTANCE;
    }

    /** The chat's input box, set by the input panel. */
    public void attach(EditText editText) {
        input = new WeakReference<>(editText);
    }

    public void mentionMember1(UserInfo user) {
        EditText e = input.get();
        if (e == null || user == null) return;
        String name = user.getName() == null ? user.getUserId() : user.getName();
        e.getText().insert(Math.max(e.getSelectionStart(), 0), "@" + name + " ");
    }
}
