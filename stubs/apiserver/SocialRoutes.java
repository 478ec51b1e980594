/*
 * Stands in for the app's API server, social part: greetings (sollatix), paid IM messages, heart scores,
 * the square (group chat) with its admin actions, hello words and heart words, today's meet and
 * "yuan" lists, photo-wall messages, IM token and quick replies.
 */
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.ListOf;
import apiserver.ApiServer.Req;
import apiserver.Store.User;
import apiserver.Store.Word;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static apiserver.AccountRoutes.st;
import static apiserver.ApiServer.route;

final class SocialRoutes {
    private SocialRoutes() {
    }

    static void register() {
        route("POST", "api/core/im/sollatix/send", r -> {
            User me = r.me();
            User target = st().user(r.num("rid", 0));
            Map<String, Object> o = greet(me, target, null);
            return o;
        });
        route("POST", "api/core/im/get/HeartScore", r -> {
            User me = r.me();
            List<Object> out = new ArrayList<>();
            for (long rid : AccountRoutes.uidsOf(r)) {
                User u = st().users.get(rid);
                if (u != null) out.add(st().userJson(u, me));
            }
            return new ListOf(out);
        });
        route("POST", "api/core/im/send", r -> {
            User me = r.me();
            User target = st().user(Long.parseLong(r.str("targetId", "0")));
            return payMessage(me, target, r);
        });
        route("POST", "api/core/square/sendMessage", r -> {
            User me = r.me();
            if (!st().square.contains(me.uid)) throw new ApiError(40002, "你不在广场中");
            if (st().squareMuted.contains(me.uid)) throw new ApiError(40002, "你已被禁言");
            return sent(me, r.str("appPreMsgId", ""), 0);
        });
        route("POST", "api/core/square/deleteMessage", r -> {
            admin(r.me(), "delete");
            return null;
        });
        route("POST", "api/core/square/banSay", r -> {
            admin(r.me(), "banSay");
            long rid = r.num("rid", 0);
            if (!st().squareMuted.remove(rid)) st().squareMuted.add(rid);
            return null;
        });
        route("POST", "api/core/square/kick", r -> {
            admin(r.me(), "kick");
            st().square.remove(r.num("rid", 0));
            return null;
        });
        route("POST", "api/core/square/addBlack", r -> {
            User me = r.me();
            admin(me, "black");
            st().blacks.add(Store.key(me.uid, r.num("rid", 0)));
            st().square.remove(r.num("rid", 0));
            return null;
        });
        route("POST", "api/core/square/ban", r -> {
            admin(r.me(), "ban");
            User u = st().user(r.num("rid", 0));
            u.banned = true;
            st().square.remove(u.uid);
            return null;
        });
        route("GET", "api/core/square/userList", r -> {
            User me = r.me();
            List<Object> list = new ArrayList<>();
            for (long uid : st().square) list.add(st().userJson(st().users.get(uid), me));
            return Map.of("squareUserList", list);
        });
        route("POST", "api/core/square/enter", r -> {
            User me = r.me();
            if (me.teenager) throw new ApiError(40003, "青少年模式下不能进入广场");
            st().square.add(me.uid);
            return null;
        });
        route("POST", "api/core/square/leave", r -> {
            st().square.remove(r.me().uid);
            return null;
        });
        route("POST", "api/service/hello/word/im", r -> {
            User me = r.me();
            User target = st().user(r.num("rid", 0));
            Word w = word(me, r.integer("wordId", 0));
            greet(me, target, w);
            return sent(me, "", 0);
        });
        route("GET", "api/user/imToken", r -> {
            User me = r.me();
            return Map.of("token", "im-" + me.uid + "-" + me.token, "uid", me.uid);
        });
        route("POST", "api/core/im/unread/count", r -> {
            r.me().info.addProperty("imCount", r.integer("unread", 0));
            return null;
        });
        route("GET", "api/service/boyStartMessage", r -> {
            User me = r.me();
            List<String> out = new ArrayList<>();
            for (Word w : me.helloWords) if (w.type == 1 || w.type == 4) out.add(w.content);
            return new ListOf(out);
        });
        route("POST", "api/service/send/photoWall", r -> {
            User me = r.me();
            User target = st().user(r.num("rid", 0));
            if (st().blocked(target.uid, me.uid)) throw new ApiError(40002, "对方已将你拉黑");
            long pid = r.num("photoWallId", 0);
            if (me.photos.stream().noneMatch(p -> p.id == pid)) throw new ApiError(30007, "照片不存在");
            st().addHeart(me.uid, target.uid, 0.1);
            return null;
        });

        // Hello words (greetings a user sets up) and heart words.
        route("GET", "api/service/hello/word/list", r -> wordData(r.me().helloWords, r.integer("type", 0)));
        route("POST", "api/service/add/hello/word", r -> {
            User me = r.me();
            String content = r.str("content", "").trim();
            if (content.isEmpty()) throw new ApiError(30008, "内容不能为空");
            Word w = new Word();
            w.id = (int) st().id();
            w.type = r.integer("type", 1);
            w.content = content;
            w.remark = r.str("remark", "");
            w.voiceLength = r.num("voiceLength", 0);
            me.helloWords.add(w);
            return null;
        });
        route("POST", "api/service/del/hello/word", r -> {
            User me = r.me();
            int id = r.integer("id", 0);
            if (!me.helloWords.removeIf(w -> w.id == id)) throw new ApiError(30009, "招呼语不存在");
            return null;
        });
        route("POST", "api/service/hello/word/sort", r -> {
            User me = r.me();
            int type = r.integer("type", 0);
            List<Word> ofType = new ArrayList<>();
            for (Word w : me.helloWords) if (type == 0 || w.type == type) ofType.add(w);
            int from = r.integer("from", 0), to = r.integer("to", 0);
            if (from < 0 || to < 0 || from >= ofType.size() || to >= ofType.size()) throw new ApiError(30010, "位置不正确");
            ofType.add(to, ofType.remove(from));
            me.helloWords.removeAll(ofType);
            me.helloWords.addAll(ofType);
            return null;
        });
        route("GET", "api/service/hello/word/lastWord", r -> {
            User me = r.me();
            String last = st().lastWords.get(Store.key(me.uid, r.num("rid", 0)));
            List<Object> out = new ArrayList<>();
            for (Word w : me.helloWords) if (last != null && last.equals(String.valueOf(w.id))) out.add(wordJson(w));
            return out;
        });
        route("GET", "api/service/hello/word/saveWord", r -> {
            List<Object> out = new ArrayList<>();
            for (Word w : r.me().helloWords) out.add(wordJson(w));
            return out;
        });
        route("POST", "api/service/hello/word/send", r -> {
            User me = r.me();
            Word w = r.integer("wordId", 0) == 0 ? HomeRoutes.pickedWord(me, r) : word(me, r.integer("wordId", 0));
            for (long rid : ridList(r)) greet(me, st().user(rid), w);
            return null;
        });
        route("GET", "api/service/heart/word/list", r -> {
            List<Object> out = new ArrayList<>();
            for (Word w : r.me().heartWords) out.add(wordJson(w));
            return out;
        });
        route("GET", "api/service/heart/word/v2/list", r -> wordData(r.me().heartWords, 0));
        route("POST", "api/service/add/heart/word", r -> {
            User me = r.me();
            Word w = new Word();
            w.id = (int) st().id();
            fillHeartWord(w, r);
            me.heartWords.add(w);
            return wordJson(w);
        });
        route("POST", "api/service/edit/heart/word", r -> {
            Word w = heartWord(r.me(), r.integer("customMsgId", 0));
            fillHeartWord(w, r);
            return wordJson(w);
        });
        route("POST", "api/service/del/heart/word", r -> {
            User me = r.me();
            me.heartWords.remove(heartWord(me, r.integer("customMsgId", 0)));
            return null;
        });

        // Today's meet (heart) lists. Each ask brings the candidates after the last batch (a grid of them: 9 for a
        // woman, 6 for a man), going round them.
        route("GET", "api/service/today/meet/list/v2", r -> {
            User me = r.me();
            List<Object> all = candidates(me, Integer.MAX_VALUE), batch = new ArrayList<>();
            int from = st().meetNext.getOrDefault(me.uid, 0), n = Math.min(all.size(), me.gender() == 0 ? 9 : 6);
            for (int i = 0; i < n; i++) batch.add(all.get((from + i) % all.size()));
            st().meetNext.put(me.uid, from + n);
            return new ListOf(batch);
        });
        ApiServer.Handler meet = r -> {
            User me = r.me();
            List<Long> rids = ridList(r);
            if (rids.isEmpty()) throw new ApiError(30011, "请选择用户");
            Word w = r.integer("wordId", 0) == 0 ? null : word(me, r.integer("wordId", 0));
            for (long rid : rids) greet(me, st().user(rid), w);
            return null;
        };
        route("POST", "api/service/today/meet/start", meet);
        route("GET", "api/core/im/yuan/list", r -> {
            User me = r.me();
            boolean free = !me.tasksDone.contains("yuan:" + Store.today());
            Map<String, Object> o = new HashMap<>();
            o.put("userList", candidates(me, 9));
            o.put("isFree", free ? 1 : 0);
            o.put("buttonMsg", free ? "免费打招呼" : "一键打招呼");
            return o;
        });
        route("POST", "api/core/im/yuan/start", r -> {
            User me = r.me();
            List<Long> rids = ridList(r);
            if (rids.isEmpty()) throw new ApiError(30011, "请选择用户");
            me.tasksDone.add("yuan:" + Store.today());
            for (long rid : rids) greet(me, st().user(rid), null);
            return null;
        });
        route("GET", "api/service/heartScore/detail", r -> {
            User me = r.me();
            long rid = r.num("rid", 0);
            st().user(rid);
            double score = st().heartScore(me.uid, rid);
            Map<String, Object> rule = Map.of("title", "心动值", "detail", "互相发消息、打招呼、送礼物、通话都会增加心动值",
                    "remind", "心动值达到" + 1.0 + "可以发图片");
            Map<String, Object> o = new HashMap<>();
            o.put("interactionDay", st().interactionDays.getOrDefault(Store.pair(me.uid, rid), new java.util.HashSet<>()).size());
            o.put("heartScore", score);
            o.put("remind", score >= 1.0 ? "已解锁图片消息" : "还差" + String.format("%.1f", 1.0 - score) + "解锁图片消息");
            o.put("remark", "当前心动值" + String.format("%.1f", score));
            o.put("heartRemark", rule);
            return o;
        });
    }

    static List<Long> ridList(Req r) {
        List<Long> ids = new ArrayList<>();
        for (String k : new String[]{"ridList", "rids"})
            if (r.body.has(k)) for (JsonElement e : r.body.getAsJsonArray(k)) ids.add(e.getAsLong());
        if (ids.isEmpty() && r.num("rid", 0) != 0) ids.add(r.num("rid", 0));
        return ids;
    }

    /** Users of the other gender the user has not greeted today, not blocked either way. */
    private static List<Object> candidates(User me, int max) {
        List<Object> out = new ArrayList<>();
        for (User u : st().users.values()) {
            if (out.size() >= max) break;
            if (u.uid == me.uid || u.status != 1 || u.banned || u.gender() == me.gender()) continue;
            if (st().blocked(me.uid, u.uid) || st().blocked(u.uid, me.uid)) continue;
            if (st().greeted.contains(Store.key(me.uid, u.uid) + ":" + Store.today())) continue;
            com.google.gson.JsonObject o = st().userJson(u, me);
            o.addProperty("id", u.uid);
            o.addProperty("userId", u.uid);
            o.addProperty("nickname", u.nick());
            o.addProperty("avatar", o.has("portrait") ? o.get("portrait").getAsString() : "");
            o.addProperty("avatarUrl", o.get("avatar").getAsString());
            out.add(o);
        }
        return out;
    }

    /**
     * One greeting from me to target: blocked -> 40002; already greeted today -> 20008; a woman must be
     * verified (40006) and have hello words (40005); a man pays the target's message price (60003).
     */
    static Map<String, Object> greet(User me, User target, Word w) {
        if (target.uid == me.uid) throw new ApiError(20002, "不能给自己打招呼");
        if (st().blocked(target.uid, me.uid)) throw new ApiError(40002, "对方已将你拉黑");
        String today = Store.key(me.uid, target.uid) + ":" + Store.today();
        if (st().greeted.contains(today)) throw new ApiError(20008, "今天已经和TA打过招呼了");
        if (me.gender() == 0) {
            if (!me.humanVerify) throw new ApiError(40006, "请先完成真人认证");
            if (me.helloWords.isEmpty()) throw new ApiError(40005, "请先设置招呼语");
        }
        int price = me.gender() == 1 ? target.imPrice : 0;
        st().spend(me, price, "打招呼");
        st().earn(target, price, "收到招呼");
        st().greeted.add(today);
        st().greeted.add(Store.key(me.uid, target.uid));
        if (w != null) st().lastWords.put(Store.key(me.uid, target.uid), String.valueOf(w.id));
        st().addHeart(me.uid, target.uid, 0.1);
        st().interactionDays.computeIfAbsent(Store.pair(me.uid, target.uid), k -> new java.util.HashSet<>()).add(Store.today());
        me.tasksDone.add("greet:" + Store.today());
        Map<String, Object> o = new HashMap<>();
        o.put("sex", target.gender());
        o.put("isPay", price > 0 ? 1 : 0);
        o.put("imPrice", price);
        o.put("extension", 0);
        o.put("toast", price > 0 ? "消耗" + price + "金币" : "打招呼成功");
        return o;
    }

    /** A one-to-one message: blocked -> 40002; unverified woman -> 40006; a man pays the target's price. */
    private static Map<String, Object> payMessage(User me, User target, Req r) {
        if (st().blocked(target.uid, me.uid)) throw new ApiError(40002, "对方已将你拉黑");
        if (target.banned) throw new ApiError(40001, "对方账号异常");
        if (me.gender() == 0 && !me.humanVerify) throw new ApiError(40006, "请先完成真人认证");
        int price = me.gender() == 1 && st().friends(me.uid).stream().noneMatch(f -> f.uid == target.uid) ? target.imPrice : 0;
        st().spend(me, price, "私信");
        st().earn(target, price, "收到私信");
        st().addHeart(me.uid, target.uid, 0.1);
        st().interactionDays.computeIfAbsent(Store.pair(me.uid, target.uid), k -> new java.util.HashSet<>()).add(Store.today());
        return sent(me, r.str("appPreMsgId", ""), price);
    }

    private static Map<String, Object> sent(User me, String preMsgId, int price) {
        Map<String, Object> o = new HashMap<>();
        o.put("appPreMsgId", preMsgId);
        o.put("msgId", String.valueOf(st().id()));
        o.put("price", price);
        o.put("balance", me.balance);
        return o;
    }

    private static void admin(User me, String right) {
        int admin = me.info.has("admin") ? me.info.get("admin").getAsInt() : 0;
        if (admin != 1) throw new ApiError(40010, "没有权限");
    }

    private static Word word(User me, int id) {
        for (Word w : me.helloWords) if (w.id == id) return w;
        throw new ApiError(30009, "招呼语不存在");
    }

    private static Word heartWord(User me, int id) {
        for (Word w : me.heartWords) if (w.id == id) return w;
        throw new ApiError(30009, "私聊语不存在");
    }

    private static void fillHeartWord(Word w, Req r) {
        w.type = r.integer("type", 1);
        w.content = r.str("content", r.str("customMsgContent", r.str("image", r.str("voice", ""))));
        // A greeting template carries its text, picture and voice each under its own key, and needs two of them.
        if (r.body.has("customMsgContent")) {
            w.image = r.str("image", "");
            w.voice = r.str("voice", "");
            if ((w.content.trim().isEmpty() ? 0 : 1) + (w.image.isEmpty() ? 0 : 1) + (w.voice.isEmpty() ? 0 : 1) < 2) throw new ApiError(30008, "至少填写两种信息");
        } else if (w.content.trim().isEmpty()) throw new ApiError(30008, "内容不能为空");
        w.remark = r.str("remark", "");
        w.voiceLength = r.num("voiceLength", 0);
    }

    static Map<String, Object> wordJson(Word w) {
        Map<String, Object> o = new HashMap<>();
        o.put("customMsgId", w.id);
        o.put("id", w.id);
        o.put("type", w.type);
        o.put("content", w.content);
        o.put("customMsgContent", w.content);
        o.put("remark", w.remark);
        o.put("status", 0);
        o.put("voiceLength", w.voiceLength);
        if (w.type == 2) o.put("voice", w.content);
        if (w.type == 3) o.put("image", w.content);
        if (w.image != null) o.put("image", w.image);
        if (w.voice != null) o.put("voice", w.voice);
        return o;
    }

    /** CustomMsgData: the words split by type (1 text, 2 voice, 3 image, 4 IM text); type filters. */
    private static Map<String, Object> wordData(List<Word> words, int type) {
        Map<String, List<Object>> lists = new HashMap<>();
        for (String k : new String[]{"normalList", "helloList", "textList", "voiceList", "imageList", "imTextList"})
            lists.put(k, new ArrayList<>());
        for (Word w : words) {
            if (type != 0 && w.type != type) continue;
            Object j = wordJson(w);
            lists.get("helloList").add(j);
            lists.get("normalList").add(j);
            lists.get(w.type == 2 ? "voiceList" : w.type == 3 ? "imageList" : w.type == 4 ? "imTextList" : "textList").add(j);
        }
        return new HashMap<>(lists);
    }
}
