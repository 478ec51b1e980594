/*
 * Stands in for the app's API server, account part: SMS codes, login (SMS code or one-click token),
 * pre-register and register, user info and edits, uploads and photos, interest tags, levels, bans,
 * verification, teenager mode, online switch, follows, fans, friends, remarks, blacklist, visitors.
 */
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.ListOf;
import apiserver.ApiServer.Req;
import apiserver.Store.Photo;
import apiserver.Store.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static apiserver.ApiServer.route;

final class AccountRoutes {
    private static final Random RANDOM = new Random();
    private static final String[] GIRL_NICKS = {"晚风", "小鹿", "星河", "糖糖", "桃子", "月亮", "云朵", "橘子"};
    private static final String[] BOY_NICKS = {"远山", "阿泽", "北辰", "大海", "清风", "木木", "少年", "老街"};

    private AccountRoutes() {
    }

    static Store st() {
        return ApiServer.getStore();
    }

    static void register() {
        route("POST", "api/core/user/send/code", r -> {
            String phone = r.str("phone", "");
            if (!phone.matches("\\d{6,15}")) throw new ApiError(10003, "手机号格式不正确");
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            st().smsCodes.put(phone, code);
            return null;
        });
        route("POST", "api/core/user/login", r -> {
            int type = r.integer("loginType", 2);
            String phone;
            if (type == 1) {
                phone = st().loginTokens.remove(r.str("loginToken", ""));
                if (phone == null) throw new ApiError(10005, "一键登录失败，请使用验证码登录");
            } else {
                phone = r.str("phone", "");
                String code = r.str("verificationCode", r.str("code", ""));
                if (code.isEmpty() || !code.equals(st().smsCodes.get(phone))) throw new ApiError(10002, "验证码错误");
                st().smsCodes.remove(phone);
            }
            User u = st().byPhone(phone);
            if (u == null) u = st().newUser(phone);
            if (u.banned) throw new ApiError(10004, "账号已被封禁");
            st().newToken(u);
            u.online = true;
            return st().userJson(u, u);
        });
        route("POST", "api/core/user/pre/register", r -> {
            r.me();
            JsonObject o = new JsonObject();
            o.add("girlNicks", freeNicks(GIRL_NICKS, ""));
            o.add("girlNicks2", freeNicks(GIRL_NICKS, "酱"));
            o.add("boyNicks", freeNicks(BOY_NICKS, ""));
            o.add("boyNicks2", freeNicks(BOY_NICKS, "君"));
            JsonArray tags = new JsonArray();
            for (String[] g : Store.TAGS)
                for (int i = 1; i < g.length; i++) {
                    JsonObject t = new JsonObject();
                    t.addProperty("id", Integer.parseInt(g[i].split(":")[0]));
                    t.addProperty("name", g[i].split(":")[1]);
                    tags.add(t);
                }
            o.add("interestTags", tags);
            o.addProperty("boyPortrait", "");
            return o;
        });
        route("POST", "api/core/user/register", r -> {
            User u = r.me();
            String nick = r.str("nickname", r.str("nick", "")).trim();
            if (nick.isEmpty()) throw new ApiError(30002, "请填写昵称");
            checkNick(u, nick);
            int gender = r.integer("sex", r.integer("gender", -1));
            if (gender != 0 && gender != 1) throw new ApiError(30004, "请选择性别");
            String birthday = r.str("birthday", "");
            int age = age(birthday);
            if (age < 18) throw new ApiError(30005, "未满18岁不能注册");
            u.info.addProperty("nick", nick);
            u.info.addProperty("gender", gender);
            u.info.addProperty("birthday", birthday);
            u.info.addProperty("age", age);
            String portrait = r.str("portrait", "");
            if (!portrait.isEmpty()) u.info.addProperty("portrait", portrait);
            String invite = r.str("inviteCode", "").trim().toUpperCase();
            if (!invite.isEmpty()) u.info.addProperty("invitedBy", invite);
            u.tagIds.addAll(Store.tagIdsOf(r.body.get("tags")));
            u.info.addProperty("inviteCode", Store.inviteCode(u));
            u.status = 1;
            return st().userJson(u, u);
        });
        ApiServer.Handler info = r -> {
            User me = r.me();
            long rid = r.num("rid", 0);
            if (rid == 0 || rid == me.uid) return st().userJson(me, me);
            User other = st().user(rid);
            if (other.banned) throw new ApiError(10004, "该用户已被封禁");
            st().visits.computeIfAbsent(rid, k -> new LinkedHashMap<>()).remove(me.uid);
            st().visits.get(rid).put(me.uid, System.currentTimeMillis());
            st().visitsRead.remove(Store.key(rid, me.uid));
            JsonObject o = st().userJson(other, me);
            o.addProperty("whoPay", MiscRoutes.whoPay(me, other));
            return o;
        };
        route("POST", "api/core/user/info", info);
        ApiServer.Handler edit = r -> {
            User me = r.me();
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
                String k = e.getKey();
                switch (k) {
                    case "uid": case "status": case "balance": case "incomeValue": case "authInfo": case "phoneNumber":
                        break;
                    case "interestTags": case "tags":
                        me.tagIds.clear();
                        me.tagIds.addAll(Store.tagIdsOf(e.getValue()));
                        break;
                    case "nick": case "nickname":
                        String nick = e.getValue().getAsString().trim();
                        if (nick.isEmpty()) throw new ApiError(30002, "请填写昵称");
                        checkNick(me, nick);
                        me.info.addProperty("nick", nick);
                        break;
                    case "birthday":
                        me.info.addProperty("birthday", e.getValue().getAsString());
                        me.info.addProperty("age", age(e.getValue().getAsString()));
                        break;
                    default:
                        me.info.add(k, e.getValue());
                }
            }
            me.tasksDone.add("info");
            return null;
        };
        route("POST", "api/core/user/info/edit", edit);
        route("POST", "api/user/update/userinfo", edit);
        route("GET", "api/user/check/userInfo", r -> {
            User me = r.me();
            if (me.status != 1) throw new ApiError(30006, "请先完善资料");
            return null;
        });
        route("POST", "api/core/user/upload/base64", r -> {
            r.me();
            String data = r.str("base64", "");
            String type = "image/jpeg";
            int comma = data.indexOf(',');
            if (data.startsWith("data:") && comma > 0) {
                type = data.substring(5, data.indexOf(';') > 0 ? data.indexOf(';') : comma);
                data = data.substring(comma + 1);
            } else if (comma > 0 && comma < 100) data = data.substring(comma + 1);
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(data);
            } catch (IllegalArgumentException e) {
                throw new ApiError(30001, "文件格式错误");
            }
            if (bytes.length == 0) throw new ApiError(30001, "文件为空");
            return Map.of("url", r.fileUrl(st().saveFile(bytes, type)));
        });
        ApiServer.Handler portrait = r -> {
            User me = r.me();
            ApiServer.Req.Part p = r.part();
            String url = r.fileUrl(st().saveFile(p.bytes, p.type));
            me.info.addProperty("portrait", url);
            me.tasksDone.add("portrait");
            Map<String, Object> o = new HashMap<>();
            o.put("url", url);
            o.put("state", 1);
            o.put("id", (int) st().id());
            return o;
        };
        route("POST", "api/core/user/upload/portrait", portrait);
        route("POST", "api/core/user/photo/add", r -> {
            User me = r.me();
            String url = r.str("url", "");
            if (url.isEmpty()) throw new ApiError(30001, "图片地址为空");
            Photo p = addPhoto(me, url, r.integer("type", 0));
            return Map.of("url", p.url, "id", p.id);
        });
        ApiServer.Handler wallUpload = r -> {
            User me = r.me();
            ApiServer.Req.Part part = r.part();
            String url = r.fileUrl(st().saveFile(part.bytes, part.type));
            Photo p = addPhoto(me, url, 0);
            return Map.of("url", url, "id", p.id, "state", p.state);
        };
        route("POST", "api/user/upload/photo/wall", wallUpload);
        route("POST", "api/user/update/photo/wall", r -> {
            User me = r.me();
            long id = r.num("photoId", Long.parseLong(r.headers.getOrDefault("photoid", "0")));
            ApiServer.Req.Part part = r.part();
            String url = r.fileUrl(st().saveFile(part.bytes, part.type));
            for (Photo p : me.photos) if (p.id == id) {
                p.url = url;
                return Map.of("url", url, "id", p.id, "state", p.state);
            }
            Photo p = addPhoto(me, url, 0);
            return Map.of("url", url, "id", p.id, "state", p.state);
        });
        ApiServer.Handler delPhoto = r -> {
            User me = r.me();
            long id = r.num("photoId", r.num("id", 0));
            if (!me.photos.removeIf(p -> p.id == id)) throw new ApiError(30007, "照片不存在");
            return null;
        };
        route("POST", "api/core/user/photo/del", delPhoto);
        route("POST", "api/user/del/photo/wall", delPhoto);
        ApiServer.Handler media = r -> {
            User me = r.me();
            ApiServer.Req.Part part = r.part();
            String url = r.fileUrl(st().saveFile(part.bytes, part.type));
            return Map.of("url", url, "id", (int) st().id(), "state", 1);
        };
        route("POST", "api/user/upload/user/imImage", media);
        route("POST", "api/user/upload/user/imVoice", media);
        route("POST", "api/user/send/user/imVoice", media);
        route("GET", "api/user/del/video", r -> {
            User me = r.me();
            if (me.info.has("videoId") && me.info.get("videoId").getAsLong() != r.num("videoId", -1))
                throw new ApiError(30007, "视频不存在");
            for (String k : new String[]{"video", "videoImg", "videoId", "videoStatus", "videoLength"}) me.info.remove(k);
            return null;
        });
        route("GET", "api/user/del/voice", r -> {
            User me = r.me();
            for (String k : new String[]{"voice", "voiceId", "voiceLength"}) me.info.remove(k);
            return null;
        });
        route("GET", "api/user/video/like", r -> {
            User me = r.me();
            long videoId = r.num("videoId", 0);
            User owner = null;
            for (User u : st().users.values())
                if (u.info.has("videoId") && u.info.get("videoId").getAsLong() == videoId) owner = u;
            if (owner == null) {
                Map<String, Object> moment = MomentRoutes.likeVideo(videoId, me, "true".equals(r.query.get("like")));
                if (moment == null) throw new ApiError(30007, "视频不存在");
                return moment;
            }
            String key = "videoLikes";
            JsonArray likes = owner.info.has(key) ? owner.info.getAsJsonArray(key) : new JsonArray();
            likes.remove(new com.google.gson.JsonPrimitive(me.uid));
            if ("true".equals(r.query.get("like"))) likes.add(me.uid);
            owner.info.add(key, likes);
            owner.info.addProperty("videoLikeNum", likes.size());
            return Map.of("videoLiked", likes.contains(new com.google.gson.JsonPrimitive(me.uid)) ? 1 : 0, "videoLikeNum", likes.size());
        });
        route("POST", "api/core/user/interest", r -> Map.of("interestTags", st().interestTags(r.me())));
        route("POST", "api/core/user/level/info", r -> {
            User me = r.me();
            double spent = 0;
            for (Store.Entry e : st().ledger) if (e.uid == me.uid && e.amount < 0) spent -= e.amount;
            List<Object> out = new ArrayList<>();
            out.add(level(1, spent));
            out.add(level(2, me.income));
            return out;
        });
        route("POST", "api/core/user/banUser", r -> {
            User me = r.me();
            if (!me.info.has("admin") || me.info.get("admin").getAsInt() != 1) throw new ApiError(40010, "没有权限");
            User target = st().user(r.num("uid", 0));
            target.banned = r.integer("status", 2) == 2;
            return null;
        });
        route("GET", "api/core/user/verify/info", r -> {
            User me = r.me();
            Map<String, Object> o = new HashMap<>();
            o.put("verified", me.humanVerify);
            o.put("avatar", me.info.has("portrait") ? me.info.get("portrait").getAsString() : "");
            return o;
        });
        route("POST", "api/core/user/teenager/on", r -> {
            r.me().teenager = true;
            return null;
        });
        route("POST", "api/core/user/teenager/off", r -> {
            r.me().teenager = false;
            return null;
        });
        route("POST", "api/core/user/line/on", r -> {
            r.me().online = true;
            return null;
        });
        route("POST", "api/core/user/line/off", r -> {
            r.me().online = false;
            return null;
        });
        route("POST", "api/user/online/status", r -> {
            r.me();
            List<Map<String, Object>> out = new ArrayList<>();
            for (long uid : uidsOf(r)) {
                User u = st().users.get(uid);
                if (u != null) out.add(Map.of("uid", uid, "status", u.online ? 1 : 0));
            }
            return new ListOf(out);
        });
        route("GET", "api/user/update/ipInfo", r -> {
            User me = r.me();
            me.info.addProperty("longitude", r.str("longitude", ""));
            me.info.addProperty("latitude", r.str("latitude", ""));
            return null;
        });

        // Relations
        route("POST", "api/core/friend/follow", r -> {
            User me = r.me();
            User target = st().user(r.num("uid", r.num("rid", 0)));
            if (target.uid == me.uid) throw new ApiError(20002, "不能关注自己");
            if (st().blocked(target.uid, me.uid)) throw new ApiError(20003, "对方已将你拉黑");
            if (st().blocked(me.uid, target.uid)) throw new ApiError(20003, "请先将对方移出黑名单");
            if (st().follows.add(Store.key(me.uid, target.uid)))
                st().redPoints.computeIfAbsent(target.uid, k -> new java.util.HashSet<>()).add(me.uid);
            me.tasksDone.add("follow:" + Store.today());
            return Map.of("friendStatus", st().following(target.uid, me.uid) ? 1 : 0);
        });
        route("POST", "api/core/friend/unfollow", r -> {
            User me = r.me();
            long uid = r.num("uid", r.num("rid", 0));
            st().follows.remove(Store.key(me.uid, uid));
            st().redPoints.getOrDefault(uid, new java.util.HashSet<>()).remove(me.uid);
            return null;
        });
        route("POST", "api/core/friend/setRemarkNick", r -> {
            User me = r.me();
            long rid = r.num("rid", 0);
            st().user(rid);
            String remark = r.str("remarkNick", "").trim();
            if (remark.isEmpty()) st().remarks.remove(Store.key(me.uid, rid));
            else st().remarks.put(Store.key(me.uid, rid), remark);
            return null;
        });
        route("POST", "api/core/friend/list", r -> contacts(r, st().friends(r.me().uid)));
        route("POST", "api/core/friend/follow/list", r -> contacts(r, st().followList(r.me().uid, false)));
        route("POST", "api/core/friend/fans/list", r -> contacts(r, st().followList(r.me().uid, true)));
        route("POST", "api/core/friend/red/point", r -> {
            st().redPoints.remove(r.me().uid);
            return null;
        });
        route("GET", "api/user/black/add", r -> {
            User me = r.me();
            long rid = r.num("rid", 0);
            st().user(rid);
            if (rid == me.uid) throw new ApiError(20002, "不能拉黑自己");
            st().blacks.add(Store.key(me.uid, rid));
            st().follows.remove(Store.key(me.uid, rid));
            st().follows.remove(Store.key(rid, me.uid));
            return null;
        });
        route("GET", "api/user/black/del", r -> {
            st().blacks.remove(Store.key(r.me().uid, r.num("rid", 0)));
            return null;
        });
        route("GET", "api/user/visit/list", r -> {
            User me = r.me();
            LinkedHashMap<Long, Long> v = st().visits.getOrDefault(me.uid, new LinkedHashMap<>());
            List<Long> who = new ArrayList<>(v.keySet());
            java.util.Collections.reverse(who);
            boolean markRead = r.integer("uread", 0) == 1;
            List<Object> list = new ArrayList<>();
            int unread = 0;
            for (long uid : who) {
                boolean read = st().visitsRead.contains(Store.key(me.uid, uid));
                if (!read) unread++;
                JsonObject o = st().userJson(st().users.get(uid), me);
                o.addProperty("visitTime", v.get(uid));
                o.addProperty("isRead", read ? 1 : 0);
                list.add(o);
            }
            list = page(list, r);
            if (markRead) for (long uid : who) st().visitsRead.add(Store.key(me.uid, uid));
            Map<String, Object> o = new HashMap<>();
            o.put("list", list);
            o.put("total", who.size());
            o.put("unreadNum", unread);
            return o;
        });
        route("GET", "api/user/personaldata", r -> {
            User me = r.me();
            long today = LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            int visitsToday = 0;
            for (long t : st().visits.getOrDefault(me.uid, new LinkedHashMap<>()).values()) if (t >= today) visitsToday++;
            double incomeToday = 0;
            for (Store.Entry e : st().ledger) if (e.uid == me.uid && e.amount > 0 && e.time >= today && "钻石".equals(e.unit)) incomeToday += e.amount;
            List<Map<String, String>> cards = new ArrayList<>();
            cards.add(Map.of("title", "今日访客", "content", String.valueOf(visitsToday)));
            cards.add(Map.of("title", "粉丝", "content", String.valueOf(st().followList(me.uid, true).size())));
            cards.add(Map.of("title", "今日收益", "content", String.valueOf(incomeToday)));
            return Map.of("dataList", List.of(Map.of("title", "我的数据", "colNum", 3, "cardList", cards)));
        });
    }

    static Photo addPhoto(User me, String url, int type) {
        Photo p = new Photo();
        p.id = (int) st().id();
        p.url = url;
        p.type = type;
        me.photos.add(p);
        me.tasksDone.add("photo");
        return p;
    }

    static List<Long> uidsOf(Req r) {
        List<Long> ids = new ArrayList<>();
        JsonElement src = r.rawBody != null && r.rawBody.isJsonArray() ? r.rawBody : null;
        if (src == null) for (String k : new String[]{"uids", "uidList", "rids", "userIds"}) if (r.body.has(k)) src = r.body.get(k);
        if (src != null && src.isJsonArray()) for (JsonElement e : src.getAsJsonArray()) ids.add(e.getAsLong());
        else if (src != null) for (String s : src.getAsString().split(",")) if (!s.isBlank()) ids.add(Long.parseLong(s.trim()));
        return ids;
    }

    static Map<String, Object> contacts(Req r, List<User> users) {
        User me = r.me();
        List<Object> list = new ArrayList<>();
        for (User u : users) list.add(st().userJson(u, me));
        return Map.of("list", page(list, r));
    }

    static <T> List<T> page(List<T> list, Req r) {
        int offset = Math.max(0, r.integer("offset", 0));
        int size = r.integer("size", 20);
        if (size <= 0) size = 20;
        return new ArrayList<>(list.subList(Math.min(offset, list.size()), Math.min(offset + size, list.size())));
    }

    private static Map<String, Object> level(int type, double value) {
        int level = 0;
        long need = 100;
        while (value >= need) {
            level++;
            need *= 3;
        }
        Map<String, Object> o = new HashMap<>();
        o.put("type", type);
        o.put("level", level);
        o.put("levelValue", (int) value);
        o.put("nextLevel", level + 1);
        o.put("nextLevelValue", (int) need);
        o.put("nextLevelDesc", "距离下一级还差" + (int) (need - value));
        return o;
    }

    private static void checkNick(User me, String nick) {
        for (User u : st().users.values())
            if (u.uid != me.uid && nick.equals(u.nick())) throw new ApiError(30003, "昵称已被使用");
    }

    private static JsonArray freeNicks(String[] base, String suffix) {
        JsonArray out = new JsonArray();
        java.util.Set<String> used = new java.util.HashSet<>();
        for (User u : st().users.values()) used.add(u.nick());
        for (String n : base) if (!used.contains(n + suffix)) out.add(n + suffix);
        return out;
    }

    static int age(String birthday) {
        try {
            return Period.between(LocalDate.parse(birthday.length() > 10 ? birthday.substring(0, 10) : birthday), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            throw new ApiError(30005, "生日格式不正确");
        }
    }
}
