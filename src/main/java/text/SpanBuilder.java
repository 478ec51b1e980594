/*
 * Wraps a SpannableStringBuilder with two parallel stacks. pushSpan records the span and the
 * current length as its start, text is appended, and popSpan closes the most recent span at the
 * current end. Spans nest like brackets, so each pop must match an earlier push.
 */
package text;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Builds styled text: spans pushed before an append cover the appended text until popped.
 */
public class SpanBuilder {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private final Deque<Object> spans = new ArrayDeque<>();
    private final Deque<Integer> starts = new ArrayDeque<>();

    public SpanBuilder append(CharSequence text) {
        builder.append(text);
        return this;
    }

    public SpanBuilder pushSpan(Object span) {
        spans.push(span);
        starts.push(builder.length());
        return this;
    }

    public SpanBuilder popSpan() {
        // Example: push bold at length 0, append "ab", push red, append "c"; the first pop sets
        // red over 2..3, the second sets bold over 0..3. Popping with nothing pushed throws, as
        // ArrayDeque.pop does on an empty deque.
        builder.setSpan(spans.pop(), starts.pop(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanBuilder endSpan() {
        return popSpan();
    }

    public SpanBuilder setSpan(Object span, int start, int end, int flags) {
        builder.setSpan(span, start, end, flags);
        return this;
    }

    public int length() {
        return builder.length();
    }

    public SpannableStringBuilder build() {
        // Returns the live builder, not a copy, so later appends change the text already returned.
        return builder;
    }
}
