/*
 * Part of the stand-in for the app's API server: the moment endpoints of MomentService (feed, detail,
 * likes, comments, messages, publish, delete, level). Moments live with the server's Store and are
 * computed from what the app sent. A like or comment on someone's moment pushes them the count of unread
 * moment messages ("action_moment_msg_count"); reading the message list clears it. An empty feed other than
 * one's own comes with up to six users one does not follow, to recommend. A moment's video is liked as the moment
 * (its id stands for the video's) and gets a cover picture when published.
 */
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.Store.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import static apiserver.AccountRoutes.st;
import static apiserver.ApiServer.route;

/**
 * Keeps each store's moments, per-author message lists and unread counts in a State that is
 * created on first use and keyed weakly by the Store, so a new store starts with no moments.
 * register() installs the handlers. Each handler finds its moment by the request's postsId through
 * moment(), which answers error 30004 when there is none, and builds its reply with the json
 * helpers, which read likes, comments and follow state at the time of the call. The feed and
 * message list are walked from the newest insertion back, and comments are inserted at the front,
 * so every list comes newest first. page() then cuts each list to the request's offset and size,
 * with size 20 when it is absent or not positive; for example, offset 20 on a 25-moment feed
 * returns the 5 oldest.
 */
final class MomentRoutes {
    private MomentRoutes() {
    }

    static final class Moment {
        long id, uid, videoLength;
        String content, video, cover, time;
        int level;
        final List<String> images = new ArrayList<>();
        final Set<Long> likes = new LinkedHashSet<>();
        final List<Comment> comments = new ArrayList<>();
    }

    static final class Comment {
        long id, uid;
        String content, time;
    }

    static final class Msg {
        long momentId, uid;
        boolean like;
        String content;
    }

    static final class State {
        final Map<Long, Moment> moments = new LinkedHashMap<>();
        final Map<Long, List<Msg>> msgs = new LinkedHashMap<>();
        final Map<Long, Integer> unread = new LinkedHashMap<>();
    }

    private static final Map<Store, State> STATES = new WeakHashMap<>();

    /** The cover made of a published video: a plain dark picture (a 1x1 PNG). */
    private static final String VIDEO_COVER = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNwcfEBAAGkANWIX8l0AAAAAElFTkSuQmCC";

    /** The moments of the running server's store. */
    static State state() {
        return STATES.computeIfAbsent(st(), s -> new State());
    }

    static void register() {
        route("POST", "api/core/posts/list", r -> {
            User me = r.me();
            int type = r.integer("type", 0);
            long rid = r.num("rid", 0);
            List<JsonObject> list = new ArrayList<>();
            List<Moment> all = new ArrayList<>(state().moments.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                Moment m = all.get(i);
                if (rid > 0 ? m.uid != rid
                        : type == 2 ? !st().following(me.uid, m.uid)
                        : type == 3 && m.uid != me.uid) continue;
                list.add(json(m, me));
            }
            JsonObject out = new JsonObject();
            out.add("list", ApiServer.GSON.toJsonTree(page(list, r)));
            out.add("bannerList", new JsonArray());
            JsonArray recommend = new JsonArray();
            if (list.isEmpty() && type != 3 && rid <= 0)
                for (User u : st().users.values())
                    if (u.uid != me.uid && !st().following(me.uid, u.uid) && recommend.size() < 6)
                        recommend.add(st().userJson(u, me));
            out.add("userRecommendList", recommend);
            return out;
        });
        route("POST", "api/core/posts/info", r -> json(moment(r), r.me()));
        route("POST", "api/core/posts/publish", r -> {
            User me = r.me();
            Moment m = new Moment();
            m.id = st().id();
            m.uid = me.uid;
            m.content = r.str("content", "");
            m.video = r.str("videoPath", null);
            m.videoLength = r.num("videoLength", 0);
            if (m.video != null && !m.video.isEmpty())
                m.cover = r.fileUrl(st().saveFile(java.util.Base64.getDecoder().decode(VIDEO_COVER), "image/png"));
            JsonElement images = r.body.get("images");
            if (images != null && images.isJsonArray())
                for (JsonElement e : images.getAsJsonArray()) m.images.add(e.getAsString());
            if (m.content.trim().isEmpty() && m.images.isEmpty() && (m.video == null || m.video.isEmpty()))
                throw new ApiError(30008, "动态内容不能为空");
            m.time = Store.today();
            state().moments.put(m.id, m);
            return null;
        });
        route("POST", "api/core/posts/delete", r -> {
            User me = r.me();
            Moment m = moment(r);
            if (m.uid != me.uid) throw new ApiError(30003, "只能删除自己的动态");
            state().moments.remove(m.id);
            return null;
        });
        route("POST", "api/core/posts/like", r -> {
            User me = r.me();
            Moment m = moment(r);
            like(m, me, r.num("like", 1) != 0);
            JsonObject out = new JsonObject();
            out.addProperty("likeNum", m.likes.size());
            return out;
        });
        route("POST", "api/core/posts/like/list", r -> {
            Moment m = moment(r);
            List<JsonObject> list = new ArrayList<>();
            for (long uid : m.likes) {
                User u = st().users.get(uid);
                if (u == null) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", uid);
                o.addProperty("uid", uid);
                o.add("userInfo", st().userJson(u, r.me()));
                list.add(o);
            }
            return listOf(page(list, r));
        });
        route("POST", "api/core/posts/comment/list", r -> {
            Moment m = moment(r);
            List<JsonObject> list = new ArrayList<>();
            for (Comment c : m.comments) list.add(json(c, r.me()));
            return listOf(page(list, r));
        });
        route("POST", "api/core/posts/comment", r -> {
            User me = r.me();
            Moment m = moment(r);
            String content = r.str("content", "").trim();
            if (content.isEmpty()) throw new ApiError(30008, "评论内容不能为空");
            Comment c = new Comment();
            c.id = st().id();
            c.uid = me.uid;
            c.content = content;
            c.time = Store.today();
            m.comments.add(0, c);
            message(m, me, false, content);
            return json(c, me);
        });
        route("POST", "api/core/posts/comment/delete", r -> {
            User me = r.me();
            Moment m = moment(r);
            long id = r.num("commentId", 0);
            if (!m.comments.removeIf(c -> c.id == id && (c.uid == me.uid || m.uid == me.uid)))
                throw new ApiError(30004, "评论不存在");
            return null;
        });
        route("POST", "api/core/posts/level", r -> {
            r.me();
            moment(r).level = r.integer("level", 0);
            return null;
        });
        route("POST", "api/core/posts/msg/list", r -> {
            User me = r.me();
            state().unread.remove(me.uid);
            List<JsonObject> list = new ArrayList<>();
            List<Msg> msgs = state().msgs.getOrDefault(me.uid, new ArrayList<>());
            for (int i = msgs.size() - 1; i >= 0; i--) {
                Msg g = msgs.get(i);
                Moment m = state().moments.get(g.momentId);
                User u = st().users.get(g.uid);
                if (u == null) continue;
                JsonObject o = new JsonObject();
                o.addProperty("postsId", g.momentId);
                o.addProperty("isLike", g.like);
                o.addProperty("content", g.content);
                o.add("images", ApiServer.GSON.toJsonTree(m == null ? new ArrayList<>() : m.images));
                o.add("userInfo", st().userJson(u, me));
                list.add(o);
            }
            return listOf(page(list, r));
        });
    }

    private static Moment moment(ApiServer.Req r) {
        Moment m = state().moments.get(r.num("postsId", 0));
        if (m == null) throw new ApiError(30004, "动态不存在");
        return m;
    }

    /** Likes the moment (telling its author) or takes the like back. */
    private static void like(Moment m, User me, boolean like) {
        if (like && m.likes.add(me.uid)) message(m, me, true, "");
        if (!like) m.likes.remove(me.uid);
    }

    private static void message(Moment m, User from, boolean like, String content) {
        if (m.uid == from.uid) return;
        Msg g = new Msg();
        g.momentId = m.id;
        g.uid = from.uid;
        g.like = like;
        g.content = content;
        state().msgs.computeIfAbsent(m.uid, k -> new ArrayList<>()).add(g);
        JsonObject count = new JsonObject();
        count.addProperty("count", state().unread.merge(m.uid, 1, Integer::sum));
        PushRoutes.push(m.uid, "action_moment_msg_count", count);
    }

    private static JsonObject json(Moment m, User me) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        User author = st().users.get(m.uid);
        o.add("userInfo", author == null ? null : st().userJson(author, me));
        o.addProperty("content", m.content);
        o.add("images", ApiServer.GSON.toJsonTree(m.images));
        o.add("imagesThum", ApiServer.GSON.toJsonTree(m.images));
        o.addProperty("video", m.video);
        o.addProperty("videoImg", m.cover);
        o.addProperty("videoId", m.cover == null ? 0 : m.id);
        o.addProperty("videoLiked", m.likes.contains(me.uid) ? 1 : 0);
        o.addProperty("videoLikeNum", m.likes.size());
        o.addProperty("time", m.time);
        o.addProperty("likeNum", m.likes.size());
        o.addProperty("postsLiked", m.likes.contains(me.uid) ? 1 : 0);
        o.addProperty("commentNum", m.comments.size());
        o.addProperty("level", m.level);
        o.addProperty("friendStatus", st().following(me.uid, m.uid) ? 1 : 0);
        o.addProperty("sayHello", st().greeted.contains(Store.key(me.uid, m.uid)) ? 1 : 0);
        return o;
    }

    /** Likes or unlikes the video of the moment whose id it has, as liking the moment does; null when there is none. */
    static Map<String, Object> likeVideo(long id, User me, boolean like) {
        Moment m = state().moments.get(id);
        if (m == null || m.cover == null) return null;
        like(m, me, like);
        return Map.of("videoLiked", m.likes.contains(me.uid) ? 1 : 0, "videoLikeNum", m.likes.size());
    }

    /** A user's moments as a profile's moments strip reads them: newest first, each its video (type 1) or first picture. */
    static JsonArray postsImages(long uid) {
        JsonArray out = new JsonArray();
        List<Moment> all = new ArrayList<>(state().moments.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            Moment m = all.get(i);
            boolean video = m.video != null && !m.video.isEmpty();
            if (m.uid != uid || !video && m.images.isEmpty()) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", m.id);
            o.addProperty("url", video ? m.video : m.images.get(0));
            o.addProperty("status", 1);
            o.addProperty("type", video ? 1 : 0);
            out.add(o);
        }
        return out;
    }

    private static JsonObject json(Comment c, User me) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("uid", c.uid);
        o.addProperty("content", c.content);
        o.addProperty("time", c.time);
        User u = st().users.get(c.uid);
        if (u != null) {
            o.add("userInfo", st().userJson(u, me));
            o.addProperty("nick", u.nick());
        }
        return o;
    }

    private static <T> List<T> page(List<T> all, ApiServer.Req r) {
        int offset = Math.max(0, r.integer("offset", 0));
        int size = r.integer("size", 20);
        if (size <= 0) size = 20;
        return new ArrayList<>(all.subList(Math.min(offset, all.size()), Math.min(offset + size, all.size())));
    }

    /** A page wrapped the way MomentCommentListRespBean and MomentMessageListRespBean read it. */
    private static JsonObject listOf(List<JsonObject> list) {
        JsonObject out = new JsonObject();
        out.add("list", ApiServer.GSON.toJsonTree(list));
        return out;
    }
}
