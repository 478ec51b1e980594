/*
 * Stands in for the app's API server, IM part: the server sends a paid chat message (private or square)
 * through the IM service once it is paid for. Each send route the social part answers is kept, and after
 * it succeeds the message goes into the IM replacement (io.rong.imlib.ImStore) from the sender to the
 * receiver: type 0 text, 1 voice (data URI, with its duration), 2 image (data URI). The message carries
 * the request's appPreMsgId as expansion "localAppPreMsgId", so the sender's chat can match its local copy.
 */
package apiserver;

import android.net.Uri;

import apiserver.ApiServer.Handler;
import apiserver.ApiServer.Req;

import io.rong.imlib.ImStore;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.lang.reflect.Field;
import java.util.Map;

import static apiserver.ApiServer.route;

final class ImRoutes {
    private ImRoutes() {
    }

    static void register() {
        Handler privateSend = prior("POST api/core/im/send");
        route("POST", "api/core/im/send", r -> {
            if (!r.body.has("targetId") && r.body.has("rid")) r.body.addProperty("targetId", r.body.get("rid").getAsString());
            Object out = privateSend.handle(r);
            deliver(r, Conversation.ConversationType.PRIVATE, r.str("targetId", "0"));
            return out;
        });
        Handler squareSend = prior("POST api/core/square/sendmessage");
        route("POST", "api/core/square/sendMessage", r -> {
            Object out = squareSend.handle(r);
            deliver(r, Conversation.ConversationType.GROUP, r.str("targetId", "0"));
            return out;
        });
    }

    private static void deliver(Req r, Conversation.ConversationType type, String targetId) {
        String message = r.str("message", "");
        int kind = r.integer("type", 0);
        MessageContent content;
        if (kind == 1) {
            HQVoiceMessage voice = HQVoiceMessage.obtain(null, (int) r.num("duration", 0));
            voice.setMediaUrl(Uri.parse(message));
            content = voice;
        } else if (kind == 2) {
            ImageMessage image = ImageMessage.obtain();
            image.setMediaUrl(Uri.parse(message));
            content = image;
        } else {
            content = TextMessage.obtain(message);
        }
        ImStore.get().deliver(String.valueOf(r.me().uid), type, targetId, content, System.currentTimeMillis(),
                Map.of("localAppPreMsgId", r.str("appPreMsgId", "")));
    }

    /** The handler the other route files registered for "METHOD path" (lower-case path). */
    @SuppressWarnings("unchecked")
    private static Handler prior(String key) {
        try {
            Field f = ApiServer.class.getDeclaredField("ROUTES");
            f.setAccessible(true);
            return ((Map<String, Handler>) f.get(null)).get(key);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
