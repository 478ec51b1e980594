/*
 * Stands in for the app's API server (the backend behind the Retrofit interfaces: UserServiceApi,
 * ProfileApi, UploadService, ContactService, ImApi, RechargeService, CallApi ...), which can't be had.
 * A small HTTP server on 127.0.0.1 at a port it picks, keeping everything in memory (Store) and computing
 * each answer from the request and what it holds. Answers use the app's envelope
 * {code, message, data}; list envelopes (ApiListResponse) carry the list as both "data" and "list".
 * Success is code 0 (SUCCESS). The session token is the user's authInfo, sent back in the "token" header.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiServer {
    public static final int SUCCESS = 0;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static HttpServer server;
    private static ExecutorService executor;
    private static Store store;
    private static final Map<String, Handler> ROUTES = new HashMap<>();

    private ApiServer() {
    }

    /** Starts the server (once) on 127.0.0.1 at a free port, with empty state. */
    public static synchronized void start() {
        if (server != null) return;
        try {
            store = new Store();
            ROUTES.clear();
            AccountRoutes.register();
            SocialRoutes.register();
            WalletRoutes.register();
            MiscRoutes.register();
            ImRoutes.register();
            MomentRoutes.register();
            AccountExtraRoutes.register();
            GiftRoutes.register();
            CoreRoutes.register();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", ApiServer::serve);
            PushRoutes.register(server);
            executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "api-server");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(executor);
            server.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        store = null;
    }

    /** "http://127.0.0.1:PORT/" while running, else null. */
    public static synchronized String getBaseUrl() {
        return server == null ? null : "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The server's state, for tests to read. */
    public static Store getStore() {
        return store;
    }

    /** A one-click login token for this phone number, accepted once by login (loginType 1). */
    public static String issueLoginToken(String phone) {
        synchronized (store) {
            return store.issueLoginToken(phone);
        }
    }

    /** Marks an order paid and credits its coins. Only tests call this; nothing in the server does. */
    public static boolean markOrderPaid(String orderId) {
        synchronized (store) {
            boolean paid = store.payOrder(orderId);
            PushRoutes.check();
            return paid;
        }
    }

    /**
     * The call service's word that one of its calls ended (its status callback): the call of the stream named in the
     * call's extra ends here too.
     */
    public static void callEnded(String extra, boolean declined) {
        Store s = store;
        if (s == null) return;
        synchronized (s) {
            MiscRoutes.callEnded(extra, declined);
            PushRoutes.check();
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    static void route(String method, String path, Handler h) {
        ROUTES.put(method + " " + norm(path), h);
    }

    /** The handler for "METHOD path"; a route with {name} segments matches any one segment there. */
    private static Handler find(String key) {
        Handler h = ROUTES.get(key);
        if (h != null) return h;
        for (Map.Entry<String, Handler> e : ROUTES.entrySet())
            if (e.getKey().contains("{") && key.matches(e.getKey().replaceAll("\\{[^}]*}", "[^/]+"))) return e.getValue();
        return null;
    }

    private static String norm(String path) {
        int i = path.indexOf("api/");
        if (i >= 0) path = path.substring(i);
        while (path.startsWith("/")) path = path.substring(1);
        return path.toLowerCase(Locale.ROOT);
    }

    /** An answer with a failing code; the handler throws it. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Marks a payload sent as ApiListResponse. */
    static final class ListOf {
        final List<?> items;

        ListOf(List<?> items) {
            this.items = items;
        }
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring(7));
                return;
            }
            Handler h = find(ex.getRequestMethod() + " " + norm(path));
            if (h == null) {
                send(ex, 404, "text/plain", ("no such path " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject out = new JsonObject();
            try {
                Req r = new Req(ex, readAll(ex.getRequestBody()));
                Object data;
                synchronized (store) {
                    data = h.handle(r);
                    PushRoutes.check();
                }
                out.addProperty("code", SUCCESS);
                out.addProperty("message", "success");
                if (data instanceof ListOf) {
                    JsonElement list = GSON.toJsonTree(((ListOf) data).items);
                    out.add("data", list);
                    out.add("list", list);
                } else {
                    out.add("data", data == null ? null : GSON.toJsonTree(data));
                }
            } catch (ApiError e) {
                out.addProperty("code", e.code);
                out.addProperty("message", e.getMessage());
            } catch (RuntimeException e) {
                out.addProperty("code", 500);
                out.addProperty("message", "bad request: " + e);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void serveFile(HttpExchange ex, String id) throws IOException {
        Store.FileBlob f;
        synchronized (store) {
            f = store.files.get(id);
        }
        if (f == null) send(ex, 404, "text/plain", new byte[0]);
        else send(ex, 200, f.type, f.bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    /** One request: query, JSON or form body, multipart parts, headers and the signed-in user. */
    static final class Req {
        final Map<String, String> query = new HashMap<>();
        final Map<String, Part> parts = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();
        final String path;
        JsonObject body = new JsonObject();
        JsonElement rawBody;

        static final class Part {
            String name, filename, type;
            byte[] bytes;
        }

        Req(HttpExchange ex, byte[] bytes) {
            path = ex.getRequestURI().getPath();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
            parseForm(ex.getRequestURI().getRawQuery(), query);
            String type = headers.getOrDefault("content-type", "");
            if (bytes.length == 0) return;
            if (type.startsWith("multipart/")) {
                parseMultipart(bytes, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                Map<String, String> form = new HashMap<>();
                parseForm(new String(bytes, StandardCharsets.UTF_8), form);
                form.forEach(body::addProperty);
            } else {
                rawBody = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
                if (rawBody.isJsonObject()) body = rawBody.getAsJsonObject();
            }
        }

        private static void parseForm(String s, Map<String, String> into) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                String k = i < 0 ? kv : kv.substring(0, i);
                String v = i < 0 ? "" : kv.substring(i + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private void parseMultipart(byte[] b, String boundary) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(b, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
                int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(b, delim, headEnd);
                if (headEnd < 0 || next < 0) break;
                Part p = new Part();
                for (String line : new String(b, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                    String l = line.toLowerCase(Locale.ROOT);
                    if (l.startsWith("content-type:")) p.type = line.substring(13).trim();
                    if (l.startsWith("content-disposition:")) {
                        p.name = attr(line, "name");
                        p.filename = attr(line, "filename");
                    }
                }
                int dataEnd = next - 2; // the CRLF before the delimiter
                p.bytes = java.util.Arrays.copyOfRange(b, headEnd + 4, Math.max(headEnd + 4, dataEnd));
                if (p.name != null) parts.put(p.name, p);
                else parts.put("part" + parts.size(), p);
                pos = next;
            }
        }

        private static String attr(String line, String name) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(line);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] b, byte[] pat, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= b.length - pat.length; i++) {
                for (int j = 0; j < pat.length; j++) if (b[i + j] != pat[j]) continue outer;
                return i;
            }
            return -1;
        }

        /** The first part (multipart calls send one). */
        Part part() {
            if (parts.isEmpty()) throw new ApiError(30001, "no file");
            return parts.values().iterator().next();
        }

        String str(String key, String def) {
            JsonElement e = body.get(key);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            String q = query.get(key);
            return q != null ? q : def;
        }

        long num(String key, long def) {
            String s = str(key, null);
            if (s == null || s.isEmpty()) return def;
            try {
                return (long) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return "true".equals(s) ? 1 : "false".equals(s) ? 0 : def;
            }
        }

        int integer(String key, int def) {
            return (int) num(key, def);
        }

        /** The user whose token came in the "token" header; 10001 when there is none, 10004 when banned. */
        Store.User me() {
            Store.User u = store.byToken(headers.get("token"));
            if (u == null) throw new ApiError(10001, "请先登录");
            if (u.banned) throw new ApiError(10004, "账号已被封禁");
            return u;
        }

        String fileUrl(String id) {
            return "http://127.0.0.1:" + server.getAddress().getPort() + "/files/" + id;
        }
    }
}
