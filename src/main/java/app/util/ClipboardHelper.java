/*
 * Copies text to the system clipboard as a plain-text clip with no label; when the clipboard
 * service is not available, the call does nothing.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.AppContext;

/**
 * Puts plain text on the system clipboard.
 */
public class ClipboardHelper {

    public static void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) AppContext.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }
}
