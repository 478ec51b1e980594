/*
 * Many names map onto four logcat levels: log, info, i and j write at info, debug and d at debug,
 * trace at verbose, error and e at error. Every throwable overload goes through logError with the
 * default tag, and Entry builds a key=value line that it writes at warn.
 */
package logging;

import android.util.Log;

import java.util.Locale;

/**
 * The app's log: writes tagged lines and errors to logcat.
 */
public class Logger {

    private static final String DEFAULT_TAG = "App";

    public static void log(String tag, String msg) {
        // String.valueOf writes a null message as the text null.
        Log.i(tag, String.valueOf(msg));
    }

    public static void log(String msg) {
        log(DEFAULT_TAG, msg);
    }

    public static void log(Throwable e) {
        logError(e);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void info(String msg) {
        info(DEFAULT_TAG, msg);
    }

    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    public static void i(String msg) {
        info(DEFAULT_TAG, msg);
    }

    public static void i(Throwable e) {
        logError(e);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void trace(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void j(String tag, String msg) {
        info(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String msg) {
        error(DEFAULT_TAG, msg);
    }

    public static void error(Throwable e) {
        logError(e);
    }

    public static void e(Throwable e) {
        logError(e);
    }

    public static void e(String format, Object... args) {
        // With no args the format is written as it is, so a stray % in a plain message is not
        // parsed; otherwise Locale.ENGLISH fixes the number format, e.g. e("took %d ms", 5) gives
        // "took 5 ms".
        error(DEFAULT_TAG, args.length == 0 ? format : String.format(Locale.ENGLISH, format, args));
    }

    public static void logError(Throwable e) {
        // The message is the throwable's toString, and passing the throwable again adds its stack
        // trace.
        Log.e(DEFAULT_TAG, String.valueOf(e), e);
    }

    public static void logException(Throwable e) {
        logError(e);
    }

    /** Logcat writes at once; nothing is buffered. */
    public static void flush() {
    }

    public static Entry create(String tag) {
        return new Entry(tag);
    }

    /** One structured log line: named values and throwables, written by send(). */
    public static class Entry {
        private final String tag;
        private final StringBuilder text = new StringBuilder();
        private Throwable throwable;

        Entry(String tag) {
            this.tag = tag;
        }

        public Entry putString(String key, String value) {
            // Each pair ends in a space that send trims, e.g.
            // putString("a","1").putString("b","2") sends "a=1 b=2".
            text.append(key).append('=').append(value).append(' ');
            return this;
        }

        public Entry putThrowable(String key, Throwable value) {
            text.append(key).append('=').append(value).append(' ');
            // Only the last throwable put is attached as a stack trace; earlier ones appear only
            // as text.
            throwable = value;
            return this;
        }

        public void send() {
            Log.w(tag, text.toString().trim(), throwable);
        }
    }
}
