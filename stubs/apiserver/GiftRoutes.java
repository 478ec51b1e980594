/*
 * Stands in for the app's API server, gift part: the gift catalogue of a location, each user's bag, and
 * sending a gift (from the bag, else paid from the balance; the receiver earns its value as income). Every
 * sent gift is kept in SENT, newest last. A gift sent in a private chat (location 1, no call) also goes into
 * that chat as an "app:Gift" IM message. The first gifts carry a full-screen animation (dynamicUrl): a Lottie
 * JSON written here (one solid square for half a second); the last one a WebP (a 1x1 lossless image), served
 * under files/.
 */
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Req;
import apiserver.Store.User;

import com.google.gson.JsonObject;

import io.rong.imlib.ImStore;
import io.rong.imlib.model.Conversation;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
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

    /** The Lottie animation: 100x100, 30 fps, 15 frames, one solid layer. */
    static final String ANIM_LOTTIE = "{\"v\":\"5.7.0\",\"fr\":30,\"ip\":0,\"op\":15,\"w\":100,\"h\":100,\"layers\":[{\"ty\":1,"
            + "\"ind\":1,\"ip\":0,\"op\":15,\"st\":0,\"sw\":100,\"sh\":100,\"sc\":\"#ff3366\",\"ks\":{\"o\":{\"a\":0,\"k\":100},"
            + "\"r\":{\"a\":0,\"k\":0},\"p\":{\"a\":0,\"k\":[50,50,0]},\"a\":{\"a\":0,\"k\":[50,50,0]},\"s\":{\"a\":0,\"k\":[100,100,100]}}}]}";
    /** The WebP animation file: a 1x1 lossless WebP. */
    static final String ANIM_WEBP = "UklGRhoAAABXRUJQVlA4TA0AAAAvAAAAEAcQERGIiP4HAA==";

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
        long id = (long) g[0];
        o.put("dynamicUrl", id <= 2 ? ApiServer.getBaseUrl() + "files/gift_anim.json" : id == 9 ? ApiServer.getBaseUrl() + "files/gift_anim.webp" : "");
        return o;
    }

    static void register() {
        SENT.clear();
        BAGS.clear();
        Store.FileBlob lottie = new Store.FileBlob(), webp = new Store.FileBlob();
        lottie.type = "application/json";
        lottie.bytes = ANIM_LOTTIE.getBytes(StandardCharsets.UTF_8);
        webp.type = "image/webp";
        webp.bytes = Base64.getDecoder().decode(ANIM_WEBP);
        st().files.put("gift_anim.json", lottie);
        st().files.put("gift_anim.webp", webp);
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
            if (s.location == 1 && s.streamId == 0) {
                JsonObject gift = new JsonObject();
                gift.addProperty("id", s.giftId);
                gift.addProperty("num", num);
                gift.addProperty("name", (String) g[1]);
                gift.addProperty("url", "");
                gift.addProperty("receiveName", to.info.has("nick") ? to.info.get("nick").getAsString() : "");
                ImStore.get().deliver(String.valueOf(me.uid), Conversation.ConversationType.PRIVATE, String.valueOf(to.uid),
                        ImStore.get().decode("app:Gift", gift.toString().getBytes(StandardCharsets.UTF_8)), System.currentTimeMillis(), null);
            }
            return null;
        });
    }
}
