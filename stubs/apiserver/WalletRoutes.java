/*
 * Stands in for the app's API server, wallet part: products and orders (created, never paid), income and
 * spend records, exchange of diamonds into coins, withdrawal accounts and requests, tasks and their
 * rewards, daily sign-in, nobleman subscriptions and the prices a user sets.
 */
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.ListOf;
import apiserver.ApiServer.Req;
import apiserver.Store.Entry;
import apiserver.Store.Order;
import apiserver.Store.User;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static apiserver.AccountRoutes.st;
import static apiserver.ApiServer.route;

final class WalletRoutes {
    /** Coin packs: productId, coins, price in yuan. */
    static final Object[][] PRODUCTS = {{"coin_60", 60, 6.0}, {"coin_300", 300, 30.0}, {"coin_980", 980, 98.0}, {"coin_1980", 1980, 198.0}};
    /** Withdrawal products: productId, diamonds, yuan. */
    static final Object[][] ATM = {{"atm_100", 1000, 100}, {"atm_300", 3000, 300}, {"atm_500", 5000, 500}};
    /** Diamond -> coin exchange products: productId, diamonds, coins. */
    static final Object[][] EXCHANGE = {{"ex_100", 100, 100}, {"ex_500", 500, 520}, {"ex_1000", 1000, 1080}};
    /** Tasks: code, title, coins, daily, the app's route key and its extra. */
    static final Object[][] TASKS = {
            {"portrait", "上传头像", 20, false, "edit_profile", "{}"}, {"info", "完善资料", 20, false, "edit_profile", "{}"},
            {"photo", "上传照片", 20, false, "edit_profile", "{}"}, {"notify", "开启通知", 10, false, "notification_setting", "{}"},
            {"recharge", "首次充值", 50, false, "route", "{\"name\":\"/recharge\"}"}, {"sign", "每日签到", 5, true, "sign_in_dialog", "{}"},
            {"greet", "打一次招呼", 5, true, "heart_dialog", "{}"}, {"follow", "关注一位用户", 5, true, "main_tab", "{\"tab_str\":\"home\"}"}};
    /** Nobleman types: type, name, coins for 7 / 30 / 90 days. */
    static final Object[][] NOBLEMAN = {{1, "骑士", 700.0, 2800.0, 7800.0}, {2, "子爵", 1500.0, 5800.0, 15800.0}, {3, "公爵", 3000.0, 11800.0, 32800.0}};
    static final String[][] RIGHTS = {{"专属标识", "资料页显示贵族标识"}, {"炫彩昵称", "昵称显示专属颜色"}, {"访客记录", "查看全部访客"}, {"私信折扣", "私信享受折扣"}};

    private WalletRoutes() {
    }

    /** The sign-in icon of the me tab (a 1x1 PNG), served under files/. */
    static final String SIGN_ICON = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4P9MYAARmAczNu+uHAAAAAElFTkSuQmCC";

    static void register() {
        Store.FileBlob icon = new Store.FileBlob();
        icon.type = "image/png";
        icon.bytes = Base64.getDecoder().decode(SIGN_ICON);
        st().files.put("sign_in.png", icon);
        route("GET", "api/payment/products", r -> {
            User me = r.me();
            boolean first = st().orders.values().stream().noneMatch(o -> o.uid == me.uid && o.paid);
            List<Object> lists = new ArrayList<>();
            for (String channel : new String[]{"alipay", "weixin"}) {
                List<Object> ps = new ArrayList<>();
                for (Object[] p : PRODUCTS) {
                    Map<String, Object> o = new HashMap<>();
                    o.put("productId", p[0]);
                    o.put("coin", p[1]);
                    o.put("amount", p[2]);
                    o.put("sendCoin", first ? (int) p[1] / 10 : 0);
                    o.put("totalCoin", (int) p[1] + (first ? (int) p[1] / 10 : 0));
                    o.put("chargeFirst", first ? 1 : 0);
                    o.put("haveSend", first ? 1 : 0);
                    o.put("channel", channel);
                    o.put("productMsg", p[1] + "金币");
                    ps.add(o);
                }
                lists.add(Map.of("channel", channel, "products", ps));
            }
            return Map.of("list", lists, "balance", me.balance);
        });
        route("GET", "api/payment/{channel}/deposit/initial", r -> {
            User me = r.me();
            String channel = r.path.replaceAll(".*/api/payment/([^/]+)/deposit/initial.*", "$1");
            String productId = r.str("productId", "");
            Object[] p = null;
            for (Object[] x : PRODUCTS) if (x[0].equals(productId)) p = x;
            if (p == null) throw new ApiError(60001, "商品不存在");
            Order o = new Order();
            o.orderId = "OD" + st().id();
            o.uid = me.uid;
            o.productId = productId;
            boolean first = st().orders.values().stream().noneMatch(x -> x.uid == me.uid && x.paid);
            o.coin = (int) p[1] + (first ? (int) p[1] / 10 : 0);
            o.rmb = (double) p[2];
            o.channel = channel;
            o.time = System.currentTimeMillis();
            st().orders.put(o.orderId, o);
            Map<String, Object> out = new HashMap<>();
            out.put("orderId", o.orderId);
            out.put("alipayParams", "out_trade_no=" + o.orderId + "&total_amount=" + o.rmb);
            out.put("extra", r.str("passthrough", ""));
            out.put("prepayId", o.orderId);
            out.put("appId", r.str("appid", ""));
            out.put("nonceStr", Long.toHexString(st().id()));
            out.put("timeStamp", String.valueOf(o.time / 1000));
            out.put("packageValue", "Sign=WXPay");
            return out;
        });
        for (String type : new String[]{"income", "consume"})
            route("GET", "api/payment/" + type + "/list", r -> {
                User me = r.me();
                List<Object> out = new ArrayList<>();
                for (int i = st().ledger.size() - 1; i >= 0; i--) {
                    Entry e = st().ledger.get(i);
                    if (e.uid != me.uid || (type.equals("income") ? e.amount < 0 : e.amount > 0)) continue;
                    Map<String, Object> o = new HashMap<>();
                    o.put("consumeType", e.type);
                    o.put("title", e.title);
                    o.put("value", (e.amount > 0 ? "+" : "") + fmt(e.amount));
                    o.put("ctime", e.time / 1000);
                    o.put("unit", e.unit);
                    o.put("amount", e.amount);
                    out.add(o);
                }
                return new ListOf(AccountRoutes.page(out, r));
            });
        route("GET", "api/payment/exchange/list", r -> {
            User me = r.me();
            List<Object> out = new ArrayList<>();
            for (int i = st().exchanges.size() - 1; i >= 0; i--) {
                Entry e = st().exchanges.get(i);
                if (e.uid != me.uid) continue;
                Map<String, Object> o = new HashMap<>();
                o.put("consumeType", e.type);
                o.put("title", e.title);
                o.put("value", fmt(e.amount));
                o.put("valueStr", fmt(e.amount) + e.unit);
                o.put("unit", e.unit);
                o.put("status", e.status);
                o.put("account", e.account);
                o.put("exchangeTime", String.valueOf(e.time));
                o.put("exchangeTimeMsg", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(e.time)));
                out.add(o);
            }
            return new ListOf(AccountRoutes.page(out, r));
        });
        route("GET", "api/payment/atm/products", r -> {
            User me = r.me();
            List<Object> out = new ArrayList<>();
            for (Object[] p : ATM) out.add(item((String) p[0], (int) p[1], 0, (int) p[2], me));
            return new ListOf(out);
        });
        route("GET", "api/payment/exchange/products", r -> {
            User me = r.me();
            List<Object> out = new ArrayList<>();
            for (Object[] p : EXCHANGE) out.add(item((String) p[0], (int) p[1], (int) p[2], 0, me));
            long today = LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            double income = 0;
            for (Entry e : st().ledger) if (e.uid == me.uid && e.amount > 0 && "钻石".equals(e.unit) && e.time >= today) income += e.amount;
            Map<String, Object> o = new HashMap<>();
            o.put("exchangeProducts", out);
            o.put("todayIncome", income);
            return o;
        });
        route("GET", "api/payment/atm/exchangeRule", r -> {
            r.me();
            StringBuilder sb = new StringBuilder();
            for (Object[] p : ATM) sb.append(p[1]).append("钻石可提现").append(p[2]).append("元；");
            for (Object[] p : EXCHANGE) sb.append(p[1]).append("钻石可兑换").append(p[2]).append("金币；");
            return Map.of("title", "兑换规则", "content", sb.toString());
        });
        route("POST", "api/payment/atm/exchange", r -> {
            User me = r.me();
            Object[] p = find(EXCHANGE, r.str("productId", ""));
            int diamonds = (int) p[1];
            if (me.income < diamonds) throw new ApiError(60005, "钻石不足");
            me.income -= diamonds;
            st().book(me.uid, 2, "兑换金币", -diamonds, "钻石");
            me.balance += (int) p[2];
            st().book(me.uid, 1, "钻石兑换", (int) p[2], "金币");
            exchange(me, 1, "兑换金币", (int) p[2], "金币", "已完成", "");
            return null;
        });
        route("GET", "api/payment/atm/user/types", r -> {
            User me = r.me();
            Object[] p = find(ATM, r.str("productId", ""));
            List<Object> out = new ArrayList<>();
            for (int payment : new int[]{1, 2}) {
                Map<String, Object> o = new HashMap<>();
                o.put("payment", payment);
                o.put("account", me.withdrawAccount.getOrDefault(payment + ".account", ""));
                o.put("phone", me.withdrawAccount.getOrDefault(payment + ".phone", ""));
                o.put("name", me.info.has("idCardName") ? me.info.get("idCardName").getAsString() : "");
                o.put("desc", "提现" + p[2] + "元");
                o.put("realRMB", ((Integer) p[2]).doubleValue());
                out.add(o);
            }
            return new ListOf(out);
        });
        route("POST", "api/payment/atm/preorder", r -> {
            User me = r.me();
            Object[] p = find(ATM, r.str("productId", ""));
            int type = r.integer("atmType", 1);
            String account = me.withdrawAccount.get(type + ".account");
            if (account == null) throw new ApiError(60006, "请先绑定提现账号");
            if (!me.humanVerify) throw new ApiError(40006, "请先完成真人认证");
            int diamonds = (int) p[1];
            if (me.income < diamonds) throw new ApiError(60005, "钻石不足");
            me.income -= diamonds;
            st().book(me.uid, 2, "提现", -diamonds, "钻石");
            exchange(me, 2, "提现", (int) p[2], "元", "审核中", account);
            return null;
        });
        route("POST", "api/payment/atm/edit", r -> {
            User me = r.me();
            String account = r.str("account", "").trim();
            if (account.isEmpty()) throw new ApiError(60007, "请填写账号");
            int type = r.integer("type", 1);
            me.withdrawAccount.put(type + ".account", account);
            me.withdrawAccount.put(type + ".phone", r.str("phone", ""));
            return null;
        });

        // Tasks and sign-in.
        route("POST", "api/core/tasks/list", WalletRoutes::tasks);
        route("GET", "api/user/tasks/list", WalletRoutes::tasks);
        ApiServer.Handler inform = r -> {
            r.me().tasksDone.add("notify");
            return null;
        };
        route("GET", "api/core/tasks/inform", inform);
        route("GET", "api/user/tasks/inform", inform);
        route("GET", "api/user/tasks/get/coin", r -> {
            User me = r.me();
            String code = r.str("taskCode", "");
            Object[] t = find(TASKS, code);
            if (!done(me, t)) throw new ApiError(50001, "任务未完成");
            String claim = claimKey(t);
            if (!me.tasksDone.add(claim)) throw new ApiError(50002, "奖励已领取");
            me.balance += (int) t[2];
            st().book(me.uid, 1, "任务奖励：" + t[1], (int) t[2], "金币");
            return null;
        });
        route("GET", "api/user/tasks/award", r -> {
            User me = r.me();
            int total = 0, residue = 0;
            for (Object[] t : TASKS) {
                total += (int) t[2];
                if (!me.tasksDone.contains(claimKey(t))) residue += (int) t[2];
            }
            return Map.of("totalAmount", total, "residueAmount", residue);
        });
        route("GET", "api/core/signIn/list", r -> signInfo(r.me()));
        route("POST", "api/core/signIn/set", r -> {
            User me = r.me();
            String today = Store.today();
            if (today.equals(me.lastSignDay)) throw new ApiError(50003, "今天已经签到过了");
            String yesterday = LocalDate.now().minusDays(1).toString();
            me.signDays = yesterday.equals(me.lastSignDay) && me.signDays < 7 ? me.signDays + 1 : 1;
            me.lastSignDay = today;
            me.tasksDone.add("sign:" + today);
            int coin = 5 * me.signDays;
            me.balance += coin;
            st().book(me.uid, 1, "签到奖励", coin, "金币");
            Map<String, Object> o = new HashMap<>(signInfo(me));
            o.put("coin", coin);
            o.put("title", "签到成功，获得" + coin + "金币");
            o.put("btnTitle", "好的");
            o.put("icon", "");
            return o;
        });

        // Nobleman.
        route("GET", "api/core/nobleman/list", r -> {
            User me = r.me();
            List<Object> types = new ArrayList<>();
            for (Object[] n : NOBLEMAN) {
                Map<String, Object> o = new HashMap<>();
                o.put("type", n[0]);
                o.put("name", n[1]);
                o.put("coin7", n[2]);
                o.put("coin30", n[3]);
                o.put("coin90", n[4]);
                o.put("rightCount", RIGHTS.length - 3 + (int) n[0]);
                o.put("img", "");
                boolean mine = me.noblemanType == (int) n[0] && me.noblemanUntil > System.currentTimeMillis();
                o.put("endTime", mine ? java.time.Instant.ofEpochMilli(me.noblemanUntil).toString().substring(0, 10) : "");
                types.add(o);
            }
            List<Object> rights = new ArrayList<>();
            for (String[] g : RIGHTS) rights.add(Map.of("haveImg", "", "noImg", "", "title", g[0], "content", g[1]));
            return Map.of("noblemanTypeList", types, "noblemanRightList", rights);
        });
        route("POST", "api/core/nobleman/subscribe", r -> {
            User me = r.me();
            int type = r.integer("type", 0), day = r.integer("day", 0);
            Object[] n = null;
            for (Object[] x : NOBLEMAN) if ((int) x[0] == type) n = x;
            if (n == null) throw new ApiError(60001, "贵族类型不存在");
            double cost = day == 7 ? (double) n[2] : day == 30 ? (double) n[3] : day == 90 ? (double) n[4] : -1;
            if (cost < 0) throw new ApiError(60002, "开通天数不正确");
            st().spend(me, cost, "开通" + n[1]);
            long base = me.noblemanType == type ? Math.max(me.noblemanUntil, System.currentTimeMillis()) : System.currentTimeMillis();
            me.noblemanType = type;
            me.noblemanUntil = base + day * 86_400_000L;
            return null;
        });

        // Prices.
        route("POST", "api/core/pay/price", r -> {
            User me = r.me();
            long rid = r.num("rid", 0);
            User u = rid == 0 ? me : st().user(rid);
            Map<String, Object> o = new HashMap<>(Map.of("imPrice", u.imPrice, "voicePrice", u.voicePrice, "videoPrice", u.videoPrice));
            String[] lists = {"voicePrices", "videoPrices", "imPrices"};
            for (int t = 0; u == me && t < 3; t++) {
                List<Object> l = new ArrayList<>();
                for (int price : new int[]{0, 20, 50, 100}) l.add(Map.of("id", t * 1000 + price, "type", t, "price", price, "status", 1, "unLockValue", 0));
                o.put(lists[t], l);
            }
            return o;
        });
        route("POST", "api/core/pay/set", r -> {
            User me = r.me();
            int price = r.integer("price", -1);
            if (price < 0 || price > 1000) throw new ApiError(60008, "价格不正确");
            int type = r.integer("type", -1);
            if (type == 3) throw new ApiError(60008, "不支持设置礼物价格");
            if (me.gender() != 0 || !me.humanVerify) throw new ApiError(40006, "认证女用户才能设置价格");
            if (type == 0) me.voicePrice = price;
            else if (type == 1) me.videoPrice = price;
            else if (type == 2) me.imPrice = price;
            else throw new ApiError(60008, "类型不正确");
            return null;
        });
        route("GET", "api/user/woman/price/conf", r -> {
            User me = r.me();
            List<Object> list = new ArrayList<>();
            int[][] levels = {{0, 0, 0}, {20, 100, 200}, {50, 200, 400}, {100, 400, 800}};
            String[] names = {"免费", "普通", "高级", "尊贵"};
            int charm = (int) (me.income / 1000);
            for (int i = 0; i < levels.length; i++) {
                Map<String, Object> o = new HashMap<>();
                o.put("name", names[i]);
                o.put("describe", "私信" + levels[i][0] + "金币/条，语音" + levels[i][1] + "金币/分钟，视频" + levels[i][2] + "金币/分钟");
                o.put("imPrice", levels[i][0]);
                o.put("voicePrice", levels[i][1]);
                o.put("videoPrice", levels[i][2]);
                o.put("isChecked", me.imPrice == levels[i][0] && me.voicePrice == levels[i][1] && me.videoPrice == levels[i][2]);
                o.put("unlocked", i <= charm + 1);
                o.put("lockLevel", Math.max(0, i - 1));
                list.add(o);
            }
            Map<String, Object> o = new HashMap<>();
            o.put("priceList", list);
            o.put("imPrice", me.imPrice);
            o.put("voicePrice", me.voicePrice);
            o.put("videoPrice", me.videoPrice);
            return o;
        });
        route("POST", "api/user/update/woman/price", r -> {
            User me = r.me();
            if (me.gender() != 0) throw new ApiError(40006, "认证女用户才能设置价格");
            for (String k : new String[]{"imPrice", "voicePrice", "videoPrice"}) {
                int v = r.integer(k, -1);
                if (v < -1 || v > 1000) throw new ApiError(60008, "价格不正确");
                if (v < 0) continue;
                if (k.equals("imPrice")) me.imPrice = v;
                else if (k.equals("voicePrice")) me.voicePrice = v;
                else me.videoPrice = v;
            }
            return null;
        });
    }

    private static Object tasks(Req r) {
        User me = r.me();
        List<Object> once = new ArrayList<>(), daily = new ArrayList<>();
        for (Object[] t : TASKS) {
            boolean done = done(me, t), claimed = me.tasksDone.contains(claimKey(t));
            Map<String, Object> o = new HashMap<>();
            o.put("taskCode", t[0]);
            o.put("task", t[1]);
            o.put("id", java.util.Arrays.asList(TASKS).indexOf(t) + 1);
            o.put("coin", t[2]);
            o.put("girlScore", 0);
            o.put("complete", claimed ? 2 : done ? 1 : 0);
            o.put("taskDone", claimed ? "已领取" : done ? "领取" : "去完成");
            o.put("taskCount", (done ? 1 : 0) + "/1");
            o.put("taskDescribe", t[1] + "可获得" + t[2] + "金币");
            o.put("taskSimp", "+" + t[2]);
            o.put("taskAwardText", t[2] + "金币");
            o.put("mroute", t[4]);
            o.put("extra", t[5]);
            o.put("icon", "");
            ((boolean) t[3] ? daily : once).add(o);
        }
        Map<String, Object> o = new HashMap<>();
        o.put("coin", fmt(me.balance));
        o.put("bean", fmt(me.income));
        o.put("tasks", once);
        o.put("tasksDay", daily);
        return o;
    }

    private static boolean done(User me, Object[] t) {
        String code = (String) t[0];
        return me.tasksDone.contains((boolean) t[3] ? code + ":" + Store.today() : code);
    }

    private static String claimKey(Object[] t) {
        return "claimed:" + t[0] + ((boolean) t[3] ? ":" + Store.today() : "");
    }

    private static Map<String, Object> signInfo(User me) {
        boolean today = Store.today().equals(me.lastSignDay);
        boolean alive = today || LocalDate.now().minusDays(1).toString().equals(me.lastSignDay);
        int days = alive ? me.signDays : 0;
        Map<String, Object> o = new HashMap<>();
        o.put("needDays", 7 - days);
        o.put("todaySign", today ? 1 : 0);
        o.put("signDayCount", days);
        o.put("buttonText", today ? "今日已签到" : "签到");
        o.put("profileImage", ApiServer.getBaseUrl() + "files/sign_in.png");
        o.put("homeSign", HomeRoutes.signDays(days));
        return o;
    }

    private static Object[] find(Object[][] table, String id) {
        for (Object[] x : table) if (x[0].equals(id)) return x;
        throw new ApiError(60001, "商品不存在");
    }

    private static Map<String, Object> item(String id, int diamonds, int coin, int rmb, User me) {
        Map<String, Object> o = new HashMap<>();
        o.put("productId", id);
        o.put("bean", diamonds);
        o.put("coin", coin);
        o.put("rmb", rmb);
        o.put("status", 0);
        o.put("icon", "");
        return o;
    }

    private static void exchange(User me, int type, String title, double amount, String unit, String status, String account) {
        Entry e = new Entry();
        e.uid = me.uid;
        e.type = type;
        e.title = title;
        e.amount = amount;
        e.unit = unit;
        e.status = status;
        e.account = account;
        e.time = System.currentTimeMillis();
        st().exchanges.add(e);
    }

    static String fmt(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.format("%.2f", d);
    }
}
