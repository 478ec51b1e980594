/*
 * Part of the stand-in for the app's API server: what the main screen's answers add. A feed row carries the
 * user's good posts (the newest three moments with a picture); a verified woman's first home load starts her
 * half hour of super exposure (boomTime, when it began; boomMoreSecond, seconds left); the hello banner lists
 * the newest five online users of the feed with whether one has greeted them; the sign-in list
 * carries the seven days of the cycle; a woman's batch greeting sends the words she picked per slot.
 */
package apiserver;

import apiserver.Store.User;
import apiserver.Store.Word;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static apiserver.AccountRoutes.st;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static final long EXPOSURE_MS = 30 * 60_000L;

    private static final Map<Store, Map<Long, Long>> BOOSTS = new WeakHashMap<>();

    /** A feed row: the user, with up to three of their newest moments that have a picture. */
    static JsonObject row(User u, User me) {
        JsonObject o = st().userJson(u, me);
        JsonArray posts = new JsonArray();
        List<MomentRoutes.Moment> all = new ArrayList<>(MomentRoutes.state().moments.values());
        for (int i = all.size() - 1; i >= 0 && posts.size() < 3; i--) {
            MomentRoutes.Moment m = all.get(i);
            if (m.uid != u.uid || m.images.isEmpty()) continue;
            JsonObject p = new JsonObject();
            p.addProperty("url", m.images.get(0));
            p.addProperty("postId", m.id);
            posts.add(p);
        }
        o.add("goodPost", posts);
        return o;
    }

    /** The hello banner's newly online users: the newest five online ones of the feed's users. */
    static List<Object> newOnline(User me, List<User> feed) {
        List<Object> out = new ArrayList<>();
        for (User u : feed) {
            if (!u.online || out.size() == 5) continue;
            Map<String, Object> o = new HashMap<>();
            o.put("uid", u.uid);
            o.put("avatar", u.info.has("portrait") ? u.info.get("portrait").getAsString() : "");
            o.put("name", u.nick());
            o.put("tip", "刚刚上线");
            o.put("sayHello", st().greeted.contains(Store.key(me.uid, u.uid)) ? 1 : 0);
            out.add(o);
        }
        return out;
    }

    /** boomTime and boomMoreSecond of the home answer: -1 for those without super exposure. */
    static void exposure(User me, Map<String, Object> out) {
        long start = -1, left = -1;
        if (me.gender() == 0 && me.humanVerify) {
            start = BOOSTS.computeIfAbsent(st(), s -> new HashMap<>()).computeIfAbsent(me.uid, k -> System.currentTimeMillis());
            long ms = start + EXPOSURE_MS - System.currentTimeMillis();
            if (ms > 0) left = ms / 1000;
        }
        out.put("boomTime", start);
        out.put("boomMoreSecond", left);
    }

    /** The seven days of the sign-in cycle; the first `signed` of them done. */
    static List<Object> signDays(int signed) {
        List<Object> days = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            Map<String, Object> d = new HashMap<>();
            d.put("day", "第" + i + "天");
            d.put("coin", 5 * i);
            d.put("icon", "");
            d.put("complete", i <= signed ? 1 : 0);
            days.add(d);
        }
        return days;
    }

    /**
     * The word a batch greeting carries from helloWordList (text, voice, image slots): the first slot
     * holding a word id, else a random word of the first slot set to random (0); -1 and -2 send none.
     */
    static Word pickedWord(User me, ApiServer.Req r) {
        JsonElement slots = r.body.get("helloWordList");
        if (slots == null || !slots.isJsonArray()) return null;
        for (int i = 0; i < slots.getAsJsonArray().size(); i++) {
            int id = slots.getAsJsonArray().get(i).getAsInt();
            List<Word> ofType = new ArrayList<>();
            for (Word w : me.helloWords) if (id > 0 ? w.id == id : w.type == i + 1) ofType.add(w);
            if (id >= 0 && !ofType.isEmpty()) return ofType.get((int) (Math.random() * ofType.size()));
        }
        return null;
    }
}
