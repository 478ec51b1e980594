/*
 * Stands in for the app's API server, remaining parts: system config, device report, OSS credentials,
 * discounts, banners, the home feed, reports and feedback, real-person and face verification,
 * one-to-one calls and matching with their records, and invitations. A talking call is charged a minute at a
 * time (Store.callMinuteMs), its caller told of his balance and its callee of his income as it runs.
 */
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.ListOf;
import apiserver.ApiServer.Req;
import apiserver.Store.Call;
import apiserver.Store.User;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import static apiserver.AccountRoutes.st;
import static apiserver.ApiServer.route;

/**
 * Registers the rest of the local server's routes on the shared Store: configuration, device and
 * storage credentials, discounts and banners, the home feed, reports and feedback, verification,
 * invitations, and one-to-one and matched calls. Answering moves a call from calling to talking.
 * Hangup, reject or the call service's end notice moves a live call to ended, rejected or
 * cancelled. busy and whoPay look only at calls that are calling or talking. Answering also starts
 * chargeMinute, which charges the minute and pushes balance and income. It then reschedules itself
 * every Store.callMinuteMs on one daemon thread, under the store's lock, until the call leaves
 * talking or its price is zero.
 */
final class MiscRoutes {
    private static final ScheduledExecutorService MINUTES = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "call-minutes");
        t.setDaemon(true);
        return t;
    });

    private MiscRoutes() {
    }

    static void register() {
        route("GET", "api/core/config", r -> {
            String base = ApiServer.getBaseUrl();
            Map<String, Object> o = new HashMap<>();
            o.put("h5Domain", base);
            o.put("domain", Map.of("domain", "127.0.0.1", "port", Integer.parseInt(base.replaceAll(".*:(\\d+)/$", "$1"))));
            List<String> boys = new ArrayList<>(), girls = new ArrayList<>();
            for (User u : st().users.values()) if (u.status == 1) (u.gender() == 0 ? girls : boys).add(u.nick());
            o.put("nickLib", boys);
            o.put("nickLibGirl", girls);
            o.put("squareId", "square-1");
            o.put("chatUpInterval", 300);
            o.put("womanShowSollatixInHome", true);
            o.put("manShowSollatixInBanner", true);
            o.put("womanShowSollatixInBanner", true);
            o.put("inviteShow", 1);
            o.put("gardenShow", 1);
            o.put("onlineNumbers", List.of((int) st().users.values().stream().filter(u -> u.online).count()));
            return o;
        });
        route("GET", "api/core/device", r -> {
            User me = r.me();
            for (String h : new String[]{"androidid", "oaid", "manufacturer", "model", "systemversion"})
                if (r.headers.containsKey(h)) me.info.addProperty("device_" + h, r.headers.get(h));
            return null;
        });
        route("GET", "api/core/oss/sts", r -> {
            User me = r.me();
            Map<String, Object> o = new HashMap<>();
            o.put("accessKeyId", "local-" + me.uid);
            o.put("accessKeySecret", me.token);
            o.put("securityToken", me.token);
            o.put("expiration", String.valueOf(System.currentTimeMillis() + 3_600_000L));
            o.put("bucket", "local");
            o.put("endpoint", ApiServer.getBaseUrl());
            return o;
        });
        route("GET", "api/user/discount", r -> {
            User me = r.me();
            boolean paid = st().orders.values().stream().anyMatch(o -> o.uid == me.uid && o.paid);
            boolean first = me.tasksDone.add("freeVideo");
            if (first) me.info.addProperty("freeVideoCount", 1);
            Map<String, Object> o = new HashMap<>();
            o.put("gotNewFreeVideoTime", first);
            if (!paid) {
                Object[] p = WalletRoutes.PRODUCTS[0];
                Map<String, Object> ali = Map.of("productId", p[0], "coin", p[1], "amount", p[2], "channel", "alipay");
                Map<String, Object> wx = Map.of("productId", p[0], "coin", p[1], "amount", p[2], "channel", "weixin");
                List<String> avatars = new ArrayList<>();
                for (User u : st().users.values()) if (u.uid != me.uid && u.info.has("portrait") && avatars.size() < 3) avatars.add(u.info.get("portrait").getAsString());
                o.put("oneDiscount", Map.of("wxProduct", wx, "aliProduct", ali, "avatars", avatars));
            }
            return o;
        });
        route("GET", "api/v1/banner", r -> {
            List<Object> out = new ArrayList<>();
            for (String[] b : banners(r.me())) {
                Map<String, Object> o = new HashMap<>();
                o.put("imageUrl", "");
                o.put("mroute", b[0]);
                o.put("jumpUrl", "");
                o.put("extra", b[1]);
                out.add(o);
            }
            return new ListOf(out);
        });
        route("GET", "api/service/guide/banner", r -> {
            List<Object> out = new ArrayList<>();
            for (String[] b : banners(r.me())) out.add(Map.of("image", "", "mroute", b[0], "extra", b[1], "isSollatix", false));
            return out;
        });
        route("POST", "api/core/home", r -> {
            User me = r.me();
            List<User> all = new ArrayList<>();
            for (User u : st().users.values()) {
                if (u.uid == me.uid || u.status != 1 || u.banned || (me.gender() >= 0 && u.gender() == me.gender())) continue;
                if (st().blocked(me.uid, u.uid) || st().blocked(u.uid, me.uid)) continue;
                all.add(u);
            }
            // Puts online users first, because false sorts before true, and within each group puts
            // higher uids first through -uid.
            all.sort(Comparator.comparing((User u) -> !u.online).thenComparing(u -> -u.uid));
            List<Object> rec = new ArrayList<>();
            for (User u : AccountRoutes.page(all, r)) rec.add(HomeRoutes.row(u, me));
            List<String> avatars = new ArrayList<>();
            for (User u : all) if (u.online && u.info.has("portrait") && avatars.size() < 3) avatars.add(u.info.get("portrait").getAsString());
            Map<String, Object> header = new HashMap<>();
            header.put("avatars", avatars);
            header.put("voiceNum", (int) all.stream().filter(u -> u.online && u.voicePrice >= 0).count());
            header.put("videoNum", (int) all.stream().filter(u -> u.online && u.videoPrice >= 0).count());
            header.put("gardenNum", st().square.size());
            List<Object> banners = new ArrayList<>();
            for (String[] b : banners(me)) banners.add(Map.of("imageUrl", "", "mroute", b[0], "jumpUrl", "", "extra", b[1]));
            Map<String, Object> o = new HashMap<>();
            o.put("recommend", rec);
            o.put("bannerList", banners);
            o.put("headerData", header);
            o.put("newOnlineList", HomeRoutes.newOnline(me, all));
            o.put("lineModel", me.online ? "1" : "0");
            o.put("teenagerModel", me.teenager ? "1" : "0");
            o.put("editInfo", me.info.has("portrait") && !me.photos.isEmpty() ? 0 : 1);
            o.put("isChatUp", 0);
            HomeRoutes.exposure(me, o);
            return o;
        });
        ApiServer.Handler report = r -> {
            User me = r.me();
            long target = r.num("targetId", r.num("userId", r.num("uid", r.num("rid", 0))));
            String reason = r.str("reason", r.str("reasons", "")).trim();
            if (reason.isEmpty()) throw new ApiError(30013, "请选择举报原因");
            JsonObject rec = r.body.deepCopy();
            rec.addProperty("reporter", me.uid);
            rec.addProperty("targetId", target);
            st().reports.add(rec);
            Set<Long> reporters = new HashSet<>();
            for (JsonObject x : st().reports)
                if (x.get("targetId").getAsLong() == target) reporters.add(x.get("reporter").getAsLong());
            User t = st().users.get(target);
            // The target is banned once three distinct users have reported it; repeated reports by
            // one reporter count once.
            if (t != null && reporters.size() >= 3) {
                t.banned = true;
            }
            return null;
        };
        route("POST", "api/core/report/submit", report);
        route("POST", "api/user/report", report);
        route("POST", "api/core/qa/submit", r -> {
            User me = r.me();
            if (r.str("issue", "").trim().isEmpty()) throw new ApiError(30012, "请填写问题描述");
            JsonObject f = r.body.deepCopy();
            f.addProperty("uid", me.uid);
            st().feedback.add(f);
            return null;
        });

        // Verification.
        route("GET", "api/core/megvii/check/realPeople", r -> {
            User me = r.me();
            if (!me.info.has("portrait") || me.info.get("portrait").getAsString().isEmpty())
                throw new ApiError(30030, "请先上传本人真实头像");
            return null;
        });
        route("POST", "api/core/megvii/token", r -> {
            User me = r.me();
            String name = r.str("idCardName", ""), number = r.str("idCardNumber", "");
            if (r.integer("comparisonType", 1) == 1 && (name.isEmpty() || !number.matches("\\d{17}[\\dXx]")))
                throw new ApiError(30031, "身份信息不正确");
            String biz = "biz-" + me.uid + "-" + st().id();
            me.info.addProperty("bizToken", biz);
            if (!name.isEmpty()) me.info.addProperty("idCardName", name);
            return Map.of("bizToken", biz);
        });
        route("POST", "api/core/megvii/verify", r -> {
            User me = r.me();
            if (!me.info.has("bizToken")) throw new ApiError(30032, "请先获取认证令牌");
            ApiServer.Req.Part p = r.part();
            if (p.bytes.length == 0) throw new ApiError(30033, "认证照片为空");
            st().saveFile(p.bytes, p.type);
            me.info.remove("bizToken");
            me.humanVerify = true;
            if (me.info.has("idCardName")) me.nameVerify = true;
            me.info.addProperty("enableVerify", 1);
            Map<String, Object> o = new HashMap<>();
            o.put("resultCode", 1000);
            o.put("gender", me.gender());
            o.put("content", "认证成功");
            o.put("tips", "");
            return o;
        });

        // Calls and matching.
        route("POST", "api/core/call/1v1/start", r -> {
            User me = r.me();
            User target = st().user(r.num("rid", 0));
            int type = r.integer("callType", 1);
            if (st().blocked(target.uid, me.uid)) throw new ApiError(40002, "对方已将你拉黑");
            if (me.gender() == 0 && !me.humanVerify) throw new ApiError(40006, "请先完成真人认证");
            if (!target.online) throw new ApiError(40011, "对方不在线");
            if (busy(target.uid) || busy(me.uid)) throw new ApiError(40003, "对方正在通话中");
            int price = price(me, target, type);
            if (me.balance < price) throw new ApiError(60003, "余额不足，请充值");
            Call c = newCall(me.uid, target.uid, type, false);
            return Map.of("streamId", c.streamId);
        });
        route("POST", "api/core/call/1v1/answer", r -> answer(r));
        route("POST", "api/core/call/match/answer", r -> answer(r));
        route("POST", "api/core/call/1v1/reject", r -> {
            User me = r.me();
            Call c = call(r, me);
            if ("rejected".equals(c.state)) return null;
            if (!"calling".equals(c.state)) throw new ApiError(40004, "通话已结束");
            end(c, "rejected");
            return null;
        });
        route("POST", "api/core/call/1v1/hangup", r -> hangup(r));
        route("POST", "api/core/call/match/hangup", r -> hangup(r));
        route("POST", "api/core/call/match/start", r -> {
            User me = r.me();
            int type = r.integer("callType", r.integer("mediaType", 1));
            if (me.gender() == 0 && !me.humanVerify) throw new ApiError(40006, "请先完成真人认证");
            if (busy(me.uid)) throw new ApiError(40003, "正在通话中");
            int price = type == 2 ? 600 : 300;
            if (me.gender() == 1 && me.balance < price) throw new ApiError(60003, "余额不足，请充值");
            User partner = null;
            // The partner ends up as the last eligible waiting user in the set's iteration order;
            // if there is none, this user joins the waiting set.
            for (long uid : st().matching) {
                User u = st().users.get(uid);
                if (u.gender() != me.gender() && !busy(uid) && !st().blocked(uid, me.uid) && !st().blocked(me.uid, uid)) partner = u;
            }
            if (partner != null) {
                st().matching.remove(partner.uid);
                // A man in the match is the caller, so perMinute charges him.
                User caller = me.gender() == 1 ? me : partner, callee = caller == me ? partner : me;
                Call c = newCall(caller.uid, callee.uid, type, true);
                PushRoutes.push(caller.uid, "active_match", ApiServer.GSON.toJsonTree(Map.of("streamId", c.streamId, "rid", callee.uid, "callType", type)));
            } else st().matching.add(me.uid);
            List<String> portraits = new ArrayList<>();
            for (User u : st().users.values())
                if (u.uid != me.uid && u.online && u.gender() != me.gender() && u.info.has("portrait") && portraits.size() < 6)
                    portraits.add(u.info.get("portrait").getAsString());
            return Map.of("portraits", portraits);
        });
        route("POST", "api/core/call/match/end", r -> {
            st().matching.remove(r.me().uid);
            return null;
        });
        route("GET", "api/service/1v1/record/list/v2", r -> {
            User me = r.me();
            List<Object> records = new ArrayList<>();
            List<Call> calls = new ArrayList<>(st().calls.values());
            java.util.Collections.reverse(calls);
            for (Call c : calls) {
                if (c.caller != me.uid && c.callee != me.uid) continue;
                User other = st().users.get(c.caller == me.uid ? c.callee : c.caller);
                Map<String, Object> o = new HashMap<>();
                o.put("uid", other.uid);
                o.put("ctime", c.start / 1000);
                o.put("portrait", other.info.has("portrait") ? other.info.get("portrait").getAsString() : "");
                o.put("online", other.online ? 1 : 0);
                o.put("nickName", other.nick());
                o.put("callType", c.callType);
                o.put("streamId", c.streamId);
                // Seconds between answer and end; zero for a call that was never answered or has
                // not ended.
                o.put("duration", c.answerTime > 0 && c.end > 0 ? (c.end - c.answerTime) / 1000 : 0);
                o.put("hangupName", c.state);
                o.put("hangupType", c.state.equals("ended") ? "" : c.state);
                records.add(o);
            }
            List<Object> recommend = new ArrayList<>();
            for (User u : st().users.values())
                if (u.uid != me.uid && u.online && u.status == 1 && u.gender() != me.gender() && recommend.size() < 4) recommend.add(st().userJson(u, me));
            return Map.of("recordList", AccountRoutes.page(records, r), "userRecommendList", recommend);
        });
        route("POST", "api/core/invite/info", r -> {
            User me = r.me();
            String code = Store.inviteCode(me);
            List<Object> invited = new ArrayList<>();
            double total = 0;
            for (User u : st().users.values()) {
                if (!u.info.has("invitedBy") || !code.equals(u.info.get("invitedBy").getAsString())) continue;
                double income = u.income * 0.1;
                total += income;
                Map<String, Object> o = new HashMap<>();
                o.put("rid", u.uid);
                o.put("nick", u.nick());
                o.put("portrait", u.info.has("portrait") ? u.info.get("portrait").getAsString() : "");
                o.put("taskDesc", u.status == 1 ? "已完善资料" : "未完善资料");
                o.put("itime", "");
                o.put("level", 0);
                o.put("income", income);
                o.put("status", u.status);
                invited.add(o);
            }
            Map<String, Object> o = new HashMap<>();
            o.put("inviteList", AccountRoutes.page(invited, r));
            o.put("totalReward", total);
            o.put("weeklyReward", total);
            o.put("basicList", new ArrayList<>());
            o.put("charmList", new ArrayList<>());
            o.put("totalInvite", invited.size());
            o.put("totalInviteBasic", invited.size());
            o.put("weeklyTotalInvite", invited.size());
            o.put("weeklyTotalInviteBasic", invited.size());
            o.put("inviteCode", code);
            return o;
        });
    }

    /** Banners computed from the user's state: route and extra. */
    private static List<String[]> banners(User me) {
        List<String[]> out = new ArrayList<>();
        if (st().orders.values().stream().noneMatch(o -> o.uid == me.uid && o.paid)) out.add(new String[]{"route", "{\"name\":\"/recharge\",\"params\":{\"first\":1}}"});
        if (!Store.today().equals(me.lastSignDay)) out.add(new String[]{"sign_in_dialog", "{}"});
        if (me.noblemanUntil < System.currentTimeMillis()) out.add(new String[]{"route", "{\"name\":\"/nobleman\"}"});
        if (!me.humanVerify) out.add(new String[]{"verify_center", "{}"});
        return out;
    }

    private static boolean busy(long uid) {
        for (Call c : st().calls.values())
            if ((c.caller == uid || c.callee == uid) && live(c)) return true;
        return false;
    }

    private static boolean live(Call c) {
        return c.state.equals("calling") || c.state.equals("talking");
    }

    /** Who pays for a call between the two: its caller, if a man, of their call under way, else of my call. */
    static long whoPay(User me, User other) {
        long caller = me.uid;
        for (Call c : st().calls.values())
            if (live(c) && (c.caller == me.uid && c.callee == other.uid || c.caller == other.uid && c.callee == me.uid)) caller = c.caller;
        return st().users.get(caller).gender() == 1 ? caller : 0;
    }

    private static int price(User caller, User callee, int type) {
        User woman = caller.gender() == 0 ? caller : callee;
        return caller.gender() == 1 ? (type == 2 ? woman.videoPrice : woman.voicePrice) : 0;
    }

    private static Call newCall(long caller, long callee, int type, boolean match) {
        Call c = new Call();
        c.streamId = st().id();
        c.caller = caller;
        c.callee = callee;
        c.callType = type;
        c.match = match;
        c.start = System.currentTimeMillis();
        st().calls.put(c.streamId, c);
        st().users.get(caller).streamId = c.streamId;
        st().users.get(callee).streamId = c.streamId;
        return c;
    }

    private static Call call(Req r, User me) {
        Call c = st().calls.get(r.num("streamId", 0));
        if (c == null || (c.caller != me.uid && c.callee != me.uid)) throw new ApiError(40004, "通话不存在");
        return c;
    }

    private static Object answer(Req r) {
        User me = r.me();
        Call c = call(r, me);
        if (!"calling".equals(c.state)) throw new ApiError(40004, "通话已结束");
        if (c.callee != me.uid && !c.match) throw new ApiError(40004, "不能接听自己发起的通话");
        c.state = "talking";
        c.answerTime = System.currentTimeMillis();
        st().addHeart(c.caller, c.callee, 0.5);
        chargeMinute(c);
        return null;
    }

    /** The price of a call's minute, paid by its caller: a man pays the woman's price, or the matching price. */
    private static int perMinute(Call c) {
        User caller = st().users.get(c.caller), callee = st().users.get(c.callee);
        return c.match ? (caller.gender() == 1 ? (c.callType == 2 ? 600 : 300) : 0) : price(caller, callee, c.callType);
    }

    /**
     * Charges a talking call's started minute: the caller pays it and the callee earns it, or a caller who can't is told
     * to hang up. The caller hears his balance (and, when it won't pay the next minute, the minutes left), the callee
     * his income from the call's minutes and gifts. The next minute is charged a minute later, until the call ends.
     */
    private static void chargeMinute(Call c) {
        int price = perMinute(c);
        // Stops the minute chain once the call leaves talking or its minute costs nothing, as when
        // a woman is the caller.
        if (!"talking".equals(c.state) || price <= 0) return;
        Store store = st();
        User payer = store.users.get(c.caller), earner = store.users.get(c.callee);
        boolean paid = payer.balance >= price;
        if (paid) {
            String title = c.callType == 2 ? "视频通话" : "语音通话";
            store.spend(payer, price, title);
            store.earn(earner, price, title);
            c.income += price;
        }
        PushRoutes.push(payer.uid, "change_balance", ApiServer.GSON.toJsonTree(Map.of("type", "coin", "balance", payer.balance)));
        if (!paid) PushRoutes.push(payer.uid, "insufficient_balance_hangup", JsonNull.INSTANCE);
        else if (payer.balance < price)
            PushRoutes.push(payer.uid, "insufficient_balance", ApiServer.GSON.toJsonTree(Map.of("callNextConsume", (store.callMinuteMs + 59_999) / 60_000)));
        double gifts = 0;
        for (GiftRoutes.Sent s : GiftRoutes.SENT) if (s.streamId == c.streamId && s.receiverUid == earner.uid) gifts += s.coins;
        PushRoutes.push(earner.uid, "push_income", ApiServer.GSON.toJsonTree(Map.of("income", c.income, "giftIncome", gifts)));
        // The next run takes the store's lock and checks the state again, so a hangup between
        // minutes stops further charges.
        MINUTES.schedule(() -> {
            synchronized (store) {
                chargeMinute(c);
                PushRoutes.check();
            }
        }, store.callMinuteMs, TimeUnit.MILLISECONDS);
    }

    private static void end(Call c, String state) {
        c.state = state;
        c.end = System.currentTimeMillis();
    }

    /** A call the call service ended (the extra holds its stream): declined, cancelled, or once talking, ended. */
    static void callEnded(String extra, boolean declined) {
        Call c;
        try {
            c = st().calls.get(JsonParser.parseString(extra).getAsJsonObject().get("streamId").getAsLong());
        } catch (RuntimeException e) {
            return;
        }
        if (c != null && live(c)) end(c, c.state.equals("talking") ? "ended" : declined ? "rejected" : "cancelled");
    }

    /** Ends a call; its minutes were charged as they started. */
    private static Object hangup(Req r) {
        User me = r.me();
        Call c = call(r, me);
        if (live(c)) end(c, c.state.equals("talking") ? "ended" : "cancelled");
        return null;
    }
}
