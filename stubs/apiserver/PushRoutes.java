/*
 * Stands in for the app's API server, push part (the long connection behind the app's netty.NettyClient).
 * GET api/push/connect with the session's "token" header answers with a stream that stays open: one JSON
 * message a line, {"module":1,"action":"...","id":n,"data":...}, the shape the app's NettyMsgBody reads.
 * push(uid, action, json) sends a message to every open connection of a user (tests call it). After each
 * request the server pushes what that request changed for a connected user: "change_balance" (type "coin"
 * for coins, "bean" for income) when the balance or income moved, and "be_kicked" (then closes) once banned;
 * a sent gift goes to its receiver as "action_receive_gift" (the gift, its number, sender and receiver). The call
 * routes push "active_match", "change_balance", "push_income", "insufficient_balance" and "insufficient_balance_hangup".
 */
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

public final class PushRoutes {
    /** The end of a connection's queue. */
    private static final String CLOSE = "";

    private static final List<Channel> channels = new CopyOnWriteArrayList<>();
    private static long nextId;

    private static final class Channel {
        final Store.User user;
        final BlockingQueue<String> queue = new LinkedBlockingQueue<>();
        double balance, income;

        Channel(Store.User user) {
            this.user = user;
            balance = user.balance;
            income = user.income;
        }
    }

    private PushRoutes() {
    }

    static void register(HttpServer server) {
        server.createContext("/api/push/connect", PushRoutes::connect);
        ApiServer.Handler send = prior("POST api/core/gift/send");
        ApiServer.route("POST", "api/core/gift/send", r -> {
            Object out = send.handle(r);
            GiftRoutes.Sent s = GiftRoutes.SENT.get(GiftRoutes.SENT.size() - 1);
            Map<String, Object> gift = GiftRoutes.info(GiftRoutes.gift(r.num("giftId", 0)));
            gift.put("giftNum", s.giftNum);
            gift.put("senderUid", s.senderUid);
            gift.put("receiverUid", s.receiverUid);
            push(s.receiverUid, "action_receive_gift", ApiServer.GSON.toJsonTree(gift));
            return out;
        });
    }

    @SuppressWarnings("unchecked")
    private static ApiServer.Handler prior(String key) {
        try {
            Field f = ApiServer.class.getDeclaredField("ROUTES");
            f.setAccessible(true);
            return ((Map<String, ApiServer.Handler>) f.get(null)).get(key);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sends {"module":1,"action":action,"id":n,"data":json} to every open connection of the user; json may be null. */
    public static void push(long uid, String action, String json) {
        push(uid, action, json == null ? JsonNull.INSTANCE : JsonParser.parseString(json));
    }

    /** Whether the user has a push connection open. */
    public static boolean connected(long uid) {
        for (Channel c : channels) if (c.user.uid == uid) return true;
        return false;
    }

    static synchronized void push(long uid, String action, JsonElement data) {
        JsonObject msg = new JsonObject();
        msg.addProperty("module", 1);
        msg.addProperty("action", action);
        msg.addProperty("id", ++nextId);
        msg.add("data", data);
        String line = ApiServer.GSON.toJson(msg);
        for (Channel c : channels) if (c.user.uid == uid) c.queue.add(line);
    }

    /** Pushes what changed for each connected user since the last look (called with the store held). */
    static void check() {
        for (Channel c : channels) {
            Store.User u = c.user;
            if (u.banned) {
                push(u.uid, "be_kicked", JsonNull.INSTANCE);
                c.queue.add(CLOSE);
                channels.remove(c);
                continue;
            }
            if (u.balance != c.balance) push(u.uid, "change_balance", balance("coin", c.balance = u.balance));
            if (u.income != c.income) push(u.uid, "change_balance", balance("bean", c.income = u.income));
        }
    }

    private static JsonObject balance(String type, double value) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("balance", value);
        return o;
    }

    private static void connect(HttpExchange ex) throws IOException {
        Store store = ApiServer.getStore();
        Channel c = null;
        synchronized (store) {
            Store.User u = store.byToken(ex.getRequestHeaders().getFirst("token"));
            if (u != null && !u.banned) channels.add(c = new Channel(u));
        }
        if (c == null) {
            ex.sendResponseHeaders(401, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "application/x-ndjson; charset=utf-8");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream os = ex.getResponseBody()) {
            for (String line; !(line = c.queue.take()).equals(CLOSE); ) {
                os.write((line + "\n").getBytes(StandardCharsets.UTF_8));
                os.flush();
            }
        } catch (IOException | InterruptedException e) {
            // the app closed the connection, or the server stops
        } finally {
            channels.remove(c);
            ex.close();
        }
    }
}
