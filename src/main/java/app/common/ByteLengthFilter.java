/*
 * Trims typed or pasted text so that the field's whole content fits a byte budget, measured by
 * encoding each part in the chosen charset.
 */
package app.common;

import android.text.InputFilter;
import android.text.Spanned;

import java.nio.charset.Charset;

/**
 * Limits an input to a number of bytes in the given charset (GBK when none is given, so a Chinese
 * character counts as two).
 */
public class ByteLengthFilter implements InputFilter {

    private final int maxBytes;
    private final Charset charset;

    public ByteLengthFilter(int maxBytes, String charsetName) {
        this.maxBytes = maxBytes;
        // An unknown charset name makes Charset.forName throw here.
        this.charset = Charset.forName(charsetName == null ? "GBK" : charsetName);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // These are the bytes of text that stays outside the replaced range. For example, with a
        // limit of 5, kept text "a中" is 3 GBK bytes, which leaves a room of 2.
        int kept = byteLength(dest.subSequence(0, dstart)) + byteLength(dest.subSequence(dend, dest.length()));
        int room = maxBytes - kept;
        if (room <= 0) {
            return "";
        }
        int i = start;
        while (i < end) {
            // Steps one code point at a time so a surrogate pair is never split.
            int next = Character.offsetByCodePoints(source, i, 1);
            int len = byteLength(source.subSequence(i, next));
            if (len > room) {
                break;
            }
            room -= len;
            i = next;
        }
        // Null keeps the source exactly as typed. Otherwise only the prefix that fit is inserted,
        // and that prefix may be empty.
        return i == end ? null : source.subSequence(start, i);
    }

    private int byteLength(CharSequence s) {
        return s.toString().getBytes(charset).length;
    }
}
