// Stand-in for the face-liveness SDK's event trace: a trace id and the recorded event lines.
package util;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class EventTracker {
    public static String traceId = "";
    public static String spanId = "";
    private static final List<String> events = new ArrayList<>();

    public static synchronized void clear() {
        events.clear();
    }

    public static void init(Context context) {
        traceId = UUID.randomUUID().toString();
        spanId = UUID.randomUUID().toString();
    }

    public static synchronized void record(String event) {
        events.add(event);
    }

    public static String getTraceId() {
        return traceId;
    }
}
