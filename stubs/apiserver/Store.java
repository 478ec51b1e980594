/*
 * Stands in for the app's API server's storage: the in-memory state of ApiServer (users, sessions, SMS
 * codes, files, relations, moments, greetings, wallet, orders, tasks, calls, reports, config).
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class Store {
    public static final class User {
        public long uid;
        public String phone;
        public String token;
        /** 0: profile wizard not done, 1: complete. */
        public int status;
        public boolean banned;
        public boolean teenager;
        public boolean online = true;
        public boolean humanVerify;
        public boolean nameVerify;
        /** Profile fields under the app's names (nick, gender, birthday, age, portrait, height, job ...). */
        public final JsonObject info = new JsonObject();
        public double balance;
        public double income;
        public int imPrice, voicePrice, videoPrice;
        public final List<Photo> photos = new ArrayList<>();
        public final Set<Integer> tagIds = new HashSet<>();
        public final List<Word> helloWords = new ArrayList<>();
        public final List<Word> heartWords = new ArrayList<>();
        public int noblemanType;
        public long noblemanUntil;
        public int signDays;
        public String lastSignDay;
        public final Set<String> tasksDone = new HashSet<>();
        public final Map<String, String> withdrawAccount = new HashMap<>();
        public long streamId;

        public int gender() {
            return info.has("gender") ? info.get("gender").getAsInt() : -1;
        }

        public String nick() {
            return info.has("nick") ? info.get("nick").getAsString() : "";
        }
    }

    public static final class Photo {
        public int id;
        public String url;
        public int type;
        @com.google.gson.annotations.SerializedName("status")
        public int state = 1;
    }

    public static final class Word {
        public int id;
        public int type;
        public String content;
        public String remark;
        public long voiceLength;
        /** A greeting template's picture and voice, beside its text in content. */
        public String image, voice;
    }

    public static final class Order {
        public String orderId;
        public long uid;
        public String productId;
        public int coin;
        public double rmb;
        public String channel;
        public boolean paid;
        public long time;
    }

    public static final class Entry {
        public long uid;
        public int type;
        public String title;
        public double amount;
        public String unit;
        public long time;
        public String status;
        public String account;
    }

    public static final class Call {
        public long streamId;
        public long caller;
        public long callee;
        public int callType;
        public String state = "calling";
        public long start;
        public long answerTime;
        public long end;
        public boolean match;
        /** What the callee earned from the call's minutes. */
        public double income;
    }

    public static final class FileBlob {
        public String type;
        public byte[] bytes;
    }

    public final Map<Long, User> users = new LinkedHashMap<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    public final Map<String, FileBlob> files = new HashMap<>();
    public final Set<String> follows = new HashSet<>();
    public final Set<String> blacks = new HashSet<>();
    public final Set<String> mutes = new HashSet<>();
    public final Map<String, String> remarks = new HashMap<>();
    /** visited uid -> visitor uid -> last visit time; and which visits are read. */
    public final Map<Long, LinkedHashMap<Long, Long>> visits = new HashMap<>();
    public final Set<String> visitsRead = new HashSet<>();
    public final Set<String> greeted = new HashSet<>();
    /** uid -> how many of today's meet candidates were handed to that user so far (the next batch starts there). */
    public final Map<Long, Integer> meetNext = new HashMap<>();
    /** "me:rid" -> id of the hello word last sent. */
    public final Map<String, String> lastWords = new HashMap<>();
    /** Pair of users -> days they interacted on. */
    public final Map<String, Set<String>> interactionDays = new HashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final List<Entry> ledger = new ArrayList<>();
    public final List<Entry> exchanges = new ArrayList<>();
    public final Map<Long, Call> calls = new LinkedHashMap<>();
    public final List<JsonObject> reports = new ArrayList<>();
    public final List<JsonObject> feedback = new ArrayList<>();
    public final Set<Long> matching = new HashSet<>();
    public final Set<Long> square = new HashSet<>();
    public final Set<Long> squareMuted = new HashSet<>();
    /** Heart scores between two users, key "a:b" with a < b. */
    public final Map<String, Double> heart = new HashMap<>();
    /** One-click login tokens handed out by the sign-in service stand-in: token -> phone. */
    public final Map<String, String> loginTokens = new HashMap<>();
    public final Map<Long, Set<Long>> redPoints = new HashMap<>();
    /** How long a charged call minute lasts. */
    public long callMinuteMs = 60_000;
    private long nextId = 1000;
    private long nextUid = 100001;

    long id() {
        return ++nextId;
    }

    static String key(long a, long b) {
        return a + ":" + b;
    }

    static String pair(long a, long b) {
        return Math.min(a, b) + ":" + Math.max(a, b);
    }

    User byToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User u : users.values()) if (token.equals(u.token)) return u;
        return null;
    }

    User byPhone(String phone) {
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    User user(long uid) {
        User u = users.get(uid);
        if (u == null) throw new ApiServer.ApiError(20001, "用户不存在");
        return u;
    }

    User newUser(String phone) {
        User u = new User();
        u.uid = nextUid++;
        u.phone = phone;
        users.put(u.uid, u);
        return u;
    }

    String newToken(User u) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        return u.token;
    }

    /** Issues a one-click login token for a phone number (what the sign-in service hands the app). */
    public String issueLoginToken(String phone) {
        String t = "ot-" + UUID.randomUUID();
        loginTokens.put(t, phone);
        return t;
    }

    /** Creates a user with a complete profile (for seeding other people in tests and runs). */
    public User addUser(String phone, String nick, int gender, int age) {
        User u = newUser(phone);
        u.status = 1;
        u.info.addProperty("nick", nick);
        u.info.addProperty("gender", gender);
        u.info.addProperty("age", age);
        return u;
    }

    String saveFile(byte[] bytes, String type) {
        FileBlob f = new FileBlob();
        f.bytes = bytes;
        f.type = type == null ? "application/octet-stream" : type;
        String id = id() + ext(f.type);
        files.put(id, f);
        return id;
    }

    private static String ext(String type) {
        if (type.contains("png")) return ".png";
        if (type.contains("jpeg") || type.contains("jpg")) return ".jpg";
        if (type.contains("audio") || type.contains("aac") || type.contains("amr")) return ".aac";
        if (type.contains("mp4") || type.contains("video")) return ".mp4";
        return "";
    }

    boolean following(long a, long b) {
        return follows.contains(key(a, b));
    }

    boolean blocked(long a, long b) {
        return blacks.contains(key(a, b));
    }

    List<User> followList(long uid, boolean fans) {
        List<User> out = new ArrayList<>();
        for (User u : users.values()) {
            if (u.uid == uid) continue;
            if (fans ? following(u.uid, uid) : following(uid, u.uid)) out.add(u);
        }
        return out;
    }

    List<User> friends(long uid) {
        List<User> out = new ArrayList<>();
        for (User u : users.values()) if (u.uid != uid && following(uid, u.uid) && following(u.uid, uid)) out.add(u);
        return out;
    }

    double heartScore(long a, long b) {
        return heart.getOrDefault(pair(a, b), 0.0);
    }

    void addHeart(long a, long b, double d) {
        heart.put(pair(a, b), heartScore(a, b) + d);
    }

    /** Takes coins from a user's balance, or fails with 60003 when it is too low; books the spend. */
    void spend(User u, double coins, String title) {
        if (coins <= 0) return;
        if (u.balance < coins) throw new ApiServer.ApiError(60003, "余额不足，请充值");
        u.balance -= coins;
        book(u.uid, 2, title, -coins, "金币");
    }

    /** Credits income (diamonds) to a user, booked as income. */
    void earn(User u, double amount, String title) {
        if (amount <= 0) return;
        u.income += amount;
        book(u.uid, 1, title, amount, "钻石");
    }

    void book(long uid, int type, String title, double amount, String unit) {
        Entry e = new Entry();
        e.uid = uid;
        e.type = type;
        e.title = title;
        e.amount = amount;
        e.unit = unit;
        e.time = System.currentTimeMillis();
        ledger.add(e);
    }

    boolean payOrder(String orderId) {
        Order o = orders.get(orderId);
        if (o == null || o.paid) return false;
        o.paid = true;
        User u = users.get(o.uid);
        u.balance += o.coin;
        book(u.uid, 1, "充值", o.coin, "金币");
        u.tasksDone.add("recharge");
        return true;
    }

    /** A user's invite code: the one they hold, else their uid in base 36 padded to the 6 characters the app asks for. */
    static String inviteCode(User u) {
        return u.info.has("inviteCode") ? u.info.get("inviteCode").getAsString() : String.format("%6s", Long.toString(u.uid, 36)).replace(' ', '0').toUpperCase();
    }

    static String today() {
        return LocalDate.now().toString();
    }

    /** The interest tag catalogue: groups of labels with ids. */
    static final String[][] TAGS = {
            {"运动", "1:跑步", "2:健身", "3:游泳", "4:篮球"},
            {"音乐", "11:流行", "12:摇滚", "13:古典", "14:民谣"},
            {"美食", "21:火锅", "22:烧烤", "23:甜品", "24:咖啡"},
            {"旅行", "31:海边", "32:登山", "33:自驾", "34:露营"},
    };

    /** Every tag group with all its labels, the user's picks marked (pick 1). */
    JsonArray interestTags(User u) {
        JsonArray groups = new JsonArray();
        for (String[] g : TAGS) {
            JsonObject group = new JsonObject();
            group.addProperty("name", g[0]);
            group.addProperty("type", g[0]);
            JsonArray labels = new JsonArray();
            for (int i = 1; i < g.length; i++) {
                int id = Integer.parseInt(g[i].split(":")[0]);
                boolean pick = u != null && u.tagIds.contains(id);
                JsonObject l = new JsonObject();
                l.addProperty("id", id);
                l.addProperty("name", g[i].split(":")[1]);
                l.addProperty("pick", pick ? 1 : 0);
                labels.add(l);
            }
            group.add("labels", labels);
            groups.add(group);
        }
        return groups;
    }

    /** Reads tag ids out of an interestTags body (groups with labels picked) or a plain id list. */
    static Set<Integer> tagIdsOf(JsonElement e) {
        Set<Integer> ids = new HashSet<>();
        if (e == null || !e.isJsonArray()) return ids;
        for (JsonElement x : e.getAsJsonArray()) {
            if (x.isJsonPrimitive()) ids.add(x.getAsInt());
            else if (x.isJsonObject() && x.getAsJsonObject().has("labels")) {
                for (JsonElement l : x.getAsJsonObject().getAsJsonArray("labels")) {
                    JsonObject o = l.getAsJsonObject();
                    if (!o.has("pick") || o.get("pick").getAsInt() == 1) ids.add(o.get("id").getAsInt());
                }
            } else if (x.isJsonObject() && x.getAsJsonObject().has("id")) ids.add(x.getAsJsonObject().get("id").getAsInt());
        }
        return ids;
    }

    /** The star sign of a "yyyy-MM-dd" birthday, or "" without one. */
    static String constellation(String birthday) {
        LocalDate date;
        try {
            date = LocalDate.parse(birthday);
        } catch (RuntimeException e) {
            return "";
        }
        int month = date.getMonthValue(), day = date.getDayOfMonth();
        // the day of each month on which its second sign begins
        int[] starts = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        String[] signs = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        return signs[day < starts[month - 1] ? month - 1 : month];
    }

    /** A user as the app's UserInfo sees it, from the viewer's side. */
    JsonObject userJson(User u, User viewer) {
        JsonObject o = u.info.deepCopy();
        boolean self = viewer != null && viewer.uid == u.uid;
        o.addProperty("uid", u.uid);
        o.addProperty("status", u.status);
        String portrait = o.has("portrait") ? o.get("portrait").getAsString() : "";
        o.addProperty("portraitUrl", portrait);
        o.addProperty("portraitStatus", portrait.isEmpty() ? 0 : 1);
        o.addProperty("online", u.online ? 1 : 0);
        o.addProperty("humanVerify", u.humanVerify ? 1 : 0);
        o.addProperty("namedVerify", u.nameVerify ? 1 : 0);
        if (!o.has("authTime")) o.addProperty("authTime", u.humanVerify && u.nameVerify ? System.currentTimeMillis() / 1000 : 0);
        o.addProperty("imPrice", u.imPrice);
        o.addProperty("voicePrice", u.voicePrice);
        o.addProperty("videoPrice", u.videoPrice);
        o.addProperty("followCount", followList(u.uid, false).size());
        o.addProperty("fansCount", followList(u.uid, true).size());
        o.addProperty("friendCount", friends(u.uid).size());
        o.addProperty("heartScore", viewer == null || self ? 0 : heartScore(u.uid, viewer.uid));
        o.add("interestTags", interestTags(u));
        JsonObject level = new JsonObject();
        level.addProperty("name", "");
        level.addProperty("level", 0);
        if (!o.has("wealthLevel")) o.add("wealthLevel", level);
        if (!o.has("charmLevel")) o.add("charmLevel", level.deepCopy());
        JsonArray photos = new JsonArray();
        for (Photo p : u.photos) photos.add(ApiServer.GSON.toJsonTree(p));
        o.add("photos", photos);
        o.add("photoList", photos);
        o.add("postsImgUrl", MomentRoutes.postsImages(u.uid));
        // no cover is made from an uploaded video here: the video's own address stands for it
        if (o.has("video")) o.add("videoImg", o.get("video"));
        // The edit page shows these as they come: unset ones are "", the star sign follows the birthday.
        for (String k : new String[]{"birthday", "province", "city"}) if (!o.has(k)) o.addProperty(k, "");
        o.addProperty("constellation", constellation(o.get("birthday").getAsString()));
        if (u.noblemanUntil > System.currentTimeMillis()) o.addProperty("level", u.noblemanType);
        if (self) {
            o.addProperty("phone", u.phone);
            o.addProperty("coin", u.balance);
            o.addProperty("bean", u.income);
            o.addProperty("newFansCount", redPoints.getOrDefault(u.uid, Set.of()).size());
            LinkedHashMap<Long, Long> v = visits.getOrDefault(u.uid, new LinkedHashMap<>());
            int unread = 0;
            for (Long who : v.keySet()) if (!visitsRead.contains(key(u.uid, who))) unread++;
            o.addProperty("visitNum", v.size());
            o.addProperty("visitUnReadNum", unread);
            o.addProperty("authInfo", u.token);
            o.addProperty("token", u.token);
            o.addProperty("imToken", "im-" + u.uid + "-" + u.token);
            o.addProperty("inviteCode", inviteCode(u));
            // The profile's reward tasks not done yet (portrait, photo, info): their texts ask the user to go on.
            for (Object[] t : WalletRoutes.TASKS)
                if ("edit_profile".equals(t[4]) && !u.tasksDone.contains((String) t[0]))
                    o.addProperty(("info".equals(t[0]) ? "userInfo" : t[0]) + "Task", t[1] + "可获得" + t[2] + "金币");
        } else if (viewer != null) {
            o.addProperty("isFollow", following(viewer.uid, u.uid) ? 1 : 0);
            o.addProperty("friendStatus", following(viewer.uid, u.uid) ? 1 : 0);
            o.addProperty("isBlack", blocked(viewer.uid, u.uid) ? 2 : 1);
            String remark = remarks.get(key(viewer.uid, u.uid));
            if (remark != null) o.addProperty("remark", remark);
            if (remark != null) o.addProperty("remarkNick", remark);
            o.addProperty("sayHello", greeted.contains(key(viewer.uid, u.uid)) ? 1 : 0);
            // The recommended-user card's action (RecommendUserCardUtil): greet (1) one of the other gender, message
            // (4) once greeted; follow (3) one of the same gender.
            int button = u.gender() == viewer.gender() ? 3 : greeted.contains(key(viewer.uid, u.uid)) ? 4 : 1;
            o.addProperty("button", button);
            o.addProperty("buttonTitle", button == 1 ? "打招呼" : button == 4 ? "私信" : "关注");
        }
        return o;
    }
}
