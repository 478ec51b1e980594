/*
 * Reformats a phone-number field after each edit by stripping spaces, regrouping the characters
 * and rewriting the whole text with the cursor at the end. Only afterTextChanged does work, and
 * the formatting flag keeps the rewrite it makes from being formatted again.
 */
package text;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Groups a phone number as it is typed: 3, 4 and 4 digits separated by spaces ("138 0013 8000").
 */
public class EditTextWatcher implements TextWatcher {

    private final EditText editText;
    private boolean formatting;

    public EditTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public synchronized void afterTextChanged(Editable s) {
        if (formatting) return;
        String digits = s.toString().replaceAll(" ", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A space goes before the 4th and 8th characters, so "13800138000" becomes "138 0013
            // 8000"; characters past the 11th all join the last group.
            if (i == 3 || i == 7) grouped.append(' ');
            grouped.append(digits.charAt(i));
        }
        // Returning when the text is already grouped ends the cycle and leaves the cursor where
        // the user put it.
        if (grouped.toString().equals(s.toString())) return;
        formatting = true;
        s.replace(0, s.length(), grouped);
        editText.setSelection(s.length());
        formatting = false;
    }
}
