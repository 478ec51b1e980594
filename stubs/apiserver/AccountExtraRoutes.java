/*
 * Stands in for the app's API server, account part the other route files don't serve: system notices and
 * their tabs, the inviter binding of the security screen, the SMS check before deleting the account, and
 * deleting it, and the card bag.
 */
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.ListOf;
import apiserver.Store.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static apiserver.AccountRoutes.st;
import static apiserver.ApiServer.route;

final class AccountExtraRoutes {
    /** Notices per uid, oldest first; the first request of a user gets the welcome notice. */
    static final Map<Long, List<Map<String, Object>>> NOTICES = new HashMap<>();

    private AccountExtraRoutes() {
    }

    static List<Map<String, Object>> notices(User me) {
        return NOTICES.computeIfAbsent(me.uid, uid -> {
            List<Map<String, Object>> list = new ArrayList<>();
            Map<String, Object> o = new HashMap<>();
            o.put("id", 1);
            o.put("ctime", System.currentTimeMillis());
            o.put("content", "欢迎你，" + me.nick() + "（ID " + me.uid + "）！完善资料可以认识更多朋友。");
            o.put("mroute", "route");
            o.put("extra", "{\"name\":\"/complete_info\"}");
            o.put("btnTitle", "去完善");
            list.add(o);
            return list;
        });
    }

    static void register() {
        NOTICES.clear();
        route("GET", "api/core/notice/list", r -> {
            List<Map<String, Object>> all = notices(r.me());
            List<Map<String, Object>> newestFirst = new ArrayList<>(all);
            java.util.Collections.reverse(newestFirst);
            return new ListOf(AccountRoutes.page(newestFirst, r));
        });
        route("GET", "api/core/notice/tabs", r -> {
            r.me();
            List<Object> tabs = new ArrayList<>();
            String[][] t = {{"任务中心", "reward_center_activity", "{}"}, {"联系客服", "route", "{\"name\":\"/customer_service\"}"}};
            for (String[] x : t) {
                Map<String, Object> o = new HashMap<>();
                o.put("title", x[0]);
                o.put("mroute", x[1]);
                o.put("extra", x[2]);
                tabs.add(o);
            }
            return new ListOf(tabs);
        });
        route("GET", "api/core/card/bag", r -> {
            User me = r.me();
            List<Object> usable = new ArrayList<>();
            long left = (me.noblemanUntil - System.currentTimeMillis()) / 1000;
            if (left > 0) {
                Map<String, Object> card = new HashMap<>();
                card.put("id", me.noblemanType);
                card.put("title", "贵族特权卡");
                card.put("tip", "贵族身份生效中");
                card.put("btnText", "去查看");
                card.put("countDown", left);
                card.put("expiredTimeText", "####后到期");
                card.put("mroute", "route");
                card.put("extra", "{\"name\":\"/nobleman\"}");
                usable.add(card);
            }
            List<Object> tabs = new ArrayList<>();
            Map<String, Object> tab = new HashMap<>();
            tab.put("title", "可使用");
            tab.put("list", usable);
            tabs.add(tab);
            tab = new HashMap<>();
            tab.put("title", "已失效");
            tab.put("list", new ArrayList<>());
            tabs.add(tab);
            Map<String, Object> o = new HashMap<>();
            o.put("list", tabs);
            return o;
        });
        route("GET", "api/core/invite/bind/info", r -> inviter(r.me()));
        route("POST", "api/core/invite/bind", r -> {
            User me = r.me();
            String code = r.str("code", "").trim().toUpperCase();
            if (me.info.has("invitedBy")) throw new ApiError(30016, "已绑定邀请人");
            User inviter = null;
            for (User u : st().users.values())
                if (u.uid != me.uid && code.equals(Store.inviteCode(u)))
                    inviter = u;
            if (inviter == null) throw new ApiError(30015, "邀请码不存在");
            me.info.addProperty("invitedBy", code);
            return inviter(me);
        });
        route("POST", "api/core/user/verify/code", r -> {
            String phone = r.str("phone", "");
            String code = r.str("vCode", "");
            if (code.isEmpty() || !code.equals(st().smsCodes.get(phone))) throw new ApiError(10002, "验证码错误");
            st().smsCodes.remove(phone);
            return null;
        });
        route("POST", "api/core/user/delete", r -> {
            User me = r.me();
            st().users.remove(me.uid);
            NOTICES.remove(me.uid);
            return null;
        });
    }

    private static Map<String, Object> inviter(User me) {
        Map<String, Object> o = new HashMap<>();
        if (!me.info.has("invitedBy")) return o;
        String code = me.info.get("invitedBy").getAsString();
        for (User u : st().users.values()) {
            String c = Store.inviteCode(u);
            if (!c.equals(code)) continue;
            o.put("uid", u.uid);
            o.put("nickName", u.nick());
            o.put("portrait", u.info.has("portrait") ? u.info.get("portrait").getAsString() : "");
        }
        return o;
    }
}
