package app.service;

import com.zebra.common.model.CustomMessage;
import com.zebra.common.model.CustomMsgData;
import com.zebra.common.model.HeartScoreDetailBean;

import java.util.List;

import rx.Subscription;

/**
 * Chat API calls.
 */
public interface ChatApi {
    /** Fetch chat messages. */
    Subscription fetchMessages(ResultCallback<List<CustomMessage>> callback, long id);

    /** Fetch blocked word list. */
    Subscription fetchBlockedWords(ResultCallback<List<String>> callback);

    /** Fetch latest messages. */
    Subscription fetchLatestMessages(ResultCallback<List<CustomMessage>> callback);

    /** Fetch chat token. */
    Subscription fetchChatToken(long id, int mSelected, ResultCallback<String> callback);

    /** Fetch custom message data. */
    Subscription fetchCustomData(ResultCallback<CustomMsgData> callback);

    /** Delete a message. */
    Subscription deleteMessage(long id, ResultCallback<Void> callback);

    /** Fetch with a result callback. */
    <T> Subscription fetchWithCallback(long id, ResultCallback<T> callback);

    /** Fetch heart score detail. */
    Subscription fetchHeartScoreDetail(long id, ResultCallback<HeartScoreDetailBean> okCallBack);

    /** Send a heartbeat. */
    Subscription sendHeartbeat(long id, ResultCallback<Void> callback);

    /** Send a message. */
    Subscription sendMessage(String content, String extra, ResultCallback<Void> callback);
}
