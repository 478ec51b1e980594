package netty;

import com.zebra.login.UserSession;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import app.net.HeaderInterceptor;
import logging.Logger;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import router.Router;
import router.ServiceFactory;

/**
 * The app's push connection: one long streaming request to the API server's push endpoint (api/push/connect under
 * ServiceFactory's base URL, with the app's request headers), read one JSON message a line:
 * {"module":1,"action":"...","id":n,"data":...}. Each message goes, on the reading thread, to the listeners added for
 * its module and action and to the app's push dispatcher (the NettyMessageListener router service). The connection
 * opens when a listener is added while signed in (or on connect(), which start-up calls for a saved session), and is opened again after it drops (unless the server refused it)
 * or, on the next listener, when the session changed.
 */
public class NettyClient {
    private static final NettyClient INSTANCE = new NettyClient();

    private final List<Entry> listeners = new CopyOnWriteArrayList<>();
    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new HeaderInterceptor())
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .build();
    private Call call;
    private String token;

    public static NettyClient getInstance() {
        return INSTANCE;
    }

    public void addListener(int module, String action, NettyMessageListener<?> listener) {
        listeners.add(new Entry(module, action, listener));
        connect();
    }

    public void removeListener(NettyMessageListener<?> listener) {
        for (Entry e : listeners) {
            if (e.listener == listener) listeners.remove(e);
        }
    }

    public synchronized void connect() {
        String current = UserSession.getSavedAuthToken();
        if (current.isEmpty() || (call != null && current.equals(token))) return;
        if (call != null) call.cancel();
        String url;
        try {
            url = ServiceFactory.getBaseUrl() + "api/push/connect";
        } catch (IllegalStateException e) {
            return;
        }
        token = current;
        final Call c = call = client.newCall(new Request.Builder().url(url).build());
        Thread reader = new Thread(() -> read(c), "push-connection");
        reader.setDaemon(true);
        reader.start();
    }

    private void read(Call c) {
        boolean refused = false;
        try (Response response = c.execute()) {
            refused = !response.isSuccessful();
            BufferedReader in = new BufferedReader(new InputStreamReader(response.body().byteStream(), StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.isEmpty()) dispatch(line);
            }
        } catch (Exception e) {
            if (!c.isCanceled()) Logger.error(e);
        }
        synchronized (this) {
            if (call != c) return;
            call = null;
        }
        if (!refused && !c.isCanceled() && !listeners.isEmpty()) {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                return;
            }
            connect();
        }
    }

    private void dispatch(String text) {
        JSONObject json;
        try {
            json = new JSONObject(text);
        } catch (Exception e) {
            Logger.error(e);
            return;
        }
        String action = json.optString("action", null);
        int module = json.optInt("module");
        long id = json.optLong("id");
        NettyMessageListener<?> handler = Router.getService(NettyMessageListener.class);
        if (handler != null) handler.onReceiveNettyText(text, action, module, id);
        for (Entry e : listeners) {
            if (e.module == module && (e.action == null || e.action.equals(action))) {
                e.listener.onReceiveNettyText(text, action, module, id);
            }
        }
    }

    private static final class Entry {
        final int module;
        final String action;
        final NettyMessageListener<?> listener;

        Entry(int module, String action, NettyMessageListener<?> listener) {
            this.module = module;
            this.action = action;
            this.listener = listener;
        }
    }
}
