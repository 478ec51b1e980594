/*
 * Stands in for the app's API server, gift part: the gift catalogue of a location, each user's bag, and
 * sending a gift (from the bag, else paid from the balance; the receiver earns its value as income). Every
 * sent gift is kept in SENT, newest last.
 */
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Req;
import apiserver.Store.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static apiserver.AccountRoutes.st;
import static apiserver.ApiServer.route;

public final class GiftRoutes {
    /** The catalogue: giftId, name, coins, original coins. */
    static final Object[][] GIFTS = {
            {1L, "玫瑰", 1.0, 1.0}, {2L, "爱心", 10.0, 10.0}, {3L, "棒棒糖", 20.0, 20.0}, {4L, "香水", 52.0, 66.0},
            {5L, "钻戒", 99.0, 99.0}, {6L, "跑车", 188.0, 188.0}, {7L, "城堡", 520.0, 520.0}, {8L, "火箭", 999.0, 999.0},
            {9L, "游艇", 1314.0, 1314.0}};

    /** One sent gift. */
    public static final class Sent {
        public long senderUid, receiverUid, giftId, giftNum, streamId;
        public int location;
        public double coins;
        public boolean fromBag;
    }

    /** Every gift sent since the server started (read by tests while the server thread adds). */
    public static final List<Sent> SENT = java.util.Collections.synchronizedList(new ArrayList<>());
    /** Each user's bag: giftId to count. */
    public static final Map<Long, Map<Long, Long>> BAGS = new HashMap<>();

    private GiftRoutes() {
    }

    /** Puts gifts into a user's bag (the server grants them; tests may call this). */
    public static void grant(long uid, long giftId, long num) {
        synchronized (ApiServer.getStore()) {
            BAGS.computeIfAbsent(uid, k -> new LinkedHashMap<>()).merge(giftId, num, Long::sum);
        }
    }

    static Object[] gift(long giftId) {
        for (Object[] g : GIFTS) if ((long) g[0] == giftId) return g;
        throw new ApiError(70001, "礼物不存在");
    }

    static Map<String, Object> info(Object[] g) {
        Map<String, Object> o = new HashMap<>();
        o.put("giftId", g[0]);
        o.put("name", g[1]);
        o.put("coin", g[2]);
        o.put("originalCoin", g[3]);
        o.put("url", "");
        o.put("dynamicUrl", "");
        return o;
    }

    static void register() {
        SENT.clear();
        BAGS.clear();
        route("POST", "api/core/gift/list", r -> {
            User me = r.me();
            List<Object> list = new ArrayList<>();
            for (Object[] g : GIFTS) list.add(info(g));
            Map<Long, Long> bag = BAGS.get(me.uid);
            boolean hasBag = bag != null && bag.values().stream().anyMatch(n -> n > 0);
            Map<String, Object> out = new HashMap<>();
            out.put("list", list);
            out.put("bagShow", hasBag ? 1 : 0);
            out.put("bagDot", hasBag ? 1 : 0);
            return out;
        });
        route("POST", "api/core/gift/bag", r -> {
            User me = r.me();
            List<Object> list = new ArrayList<>();
            Map<Long, Long> bag = BAGS.getOrDefault(me.uid, new HashMap<>());
            for (Map.Entry<Long, Long> e : bag.entrySet()) {
                if (e.getValue() <= 0) continue;
                Map<String, Object> o = info(gift(e.getKey()));
                o.put("giftNum", e.getValue());
                o.put("num", e.getValue());
                list.add(o);
            }
            Map<String, Object> out = new HashMap<>();
            out.put("list", list);
            out.put("bagShow", list.isEmpty() ? 0 : 1);
            out.put("bagDot", 0);
            return out;
        });
        route("POST", "api/core/gift/send", r -> {
            User me = r.me();
            Object[] g = gift(r.num("giftId", 0));
            long num = Math.max(1, r.num("giftNum", 1));
            User to = st().users.get(r.num("rid", 0));
            if (to == null) throw new ApiError(20001, "用户不存在");
            Sent s = new Sent();
            s.giftId = (long) g[0];
            Map<Long, Long> bag = BAGS.get(me.uid);
            long owned = bag == null ? 0 : bag.getOrDefault(s.giftId, 0L);
            s.coins = (double) g[2] * num;
            if (owned >= num) {
                bag.put(s.giftId, owned - num);
                s.fromBag = true;
            } else {
                st().spend(me, s.coins, "送礼物 " + g[1]);
            }
            st().earn(to, s.coins, "收到礼物 " + g[1]);
            s.senderUid = me.uid;
            s.receiverUid = to.uid;
            s.giftNum = num;
            s.streamId = r.num("streamId", 0);
            s.location = r.integer("location", 0);
            SENT.add(s);
            return null;
        });
    }
}
