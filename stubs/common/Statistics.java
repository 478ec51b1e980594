// Stand-in for the face-liveness SDK's statistics events: a tag, a running index and event lines.
package common;

import org.json.JSONObject;

import java.util.Map;

public class Statistics {
    private static String tag = "";
    private static int index;

    public static void setTag(String t) {
        tag = t;
    }

    public static void setIndex(int i) {
        index = i;
    }

    public static int getIndex() {
        return index;
    }

    public static String buildEvent(String name, String bizToken, int level) {
        try {
            return new JSONObject().put("tag", tag).put("event", name).put("biz_token", bizToken)
                    .put("level", level).put("time", System.currentTimeMillis()).toString();
        } catch (Exception e) {
            return name;
        }
    }

    public static String buildMap(Map<String, Object> event) {
        JSONObject o = new JSONObject(event);
        try {
            o.put("tag", tag);
        } catch (Exception ignored) {
        }
        return o.toString();
    }
}
