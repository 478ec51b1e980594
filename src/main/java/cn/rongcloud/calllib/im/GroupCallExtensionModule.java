package cn.rongcloud.calllib.im;

import android.content.Context;

import cn.rongcloud.calllib.api.RCRTCCallClient;
import cn.rongcloud.calllib.impl.RCCallClientImpl;
import cn.rongcloud.calllib.retry.api.RetryClient;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.callplus.api.RCCallPlusSummaryMessageContent;

import io.rong.imlib.IHandler;
import io.rong.imlib.IMLibExtensionModule;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.HardwareResource;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Hooks the call library into the IM lifecycle and registers its message types.
 */
@SuppressWarnings("unused")
public class GroupCallExtensionModule implements IMLibExtensionModule {
    @Override
    public void onCreate(Context context, String appKey) {
        // The call client is set up when the module is created, before any login.
        RCCallClientImpl.getInstance().initCall(context);
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onServiceConnected(Context context, IHandler ipcHandler, IRongCoreListener.OnReceiveMessageListener receiveMessageListener) {
    }

    @Override
    public void onLogin(String userId, String token) {
        CallReportUtil.libStatus("CallProcessLog", "desc", "IMLibExtensionModule.onLogin");
        // Each login clears any call session still held for the current user before new calls
        // start.
        RCRTCCallClient.getInstance().cleanCurrentUserCallSession(false,null);
    }

    /**
     * IM 退出时的回调.
     */
    @Override
    public void onLogout() {
        // Pending retry work is cancelled so none runs after logout; disconnect does the same.
        RetryClient.getInstance().cancelAllWork();
    }

    @Override
    public void onDisconnect() {
        RetryClient.getInstance().cancelAllWork();
    }

    @Override
    public void onConnectStatusChanged(IRongCoreListener.ConnectionStatusListener.ConnectionStatus status) {
        RCCallClientImpl.getInstance().onIMConnectChanged(status);
    }

    @Override
    public boolean onReceiveMessage(Message message, int nLeft, boolean offline, int cmdLeft) {
        // Every private-conversation message with content is claimed with true, but only miss-call
        // messages are forwarded. Everything else returns false.
        if (message.getConversationType().equals(Conversation.ConversationType.PRIVATE) && message.getContent() != null) {
            if (message.getContent() instanceof RCCallPlusMissCallMessageContent) {
                CallReportUtil.libStatus("CallProcessLog", "message", "onReceiveMessage: " + message.toString());
                RCRTCCallClient.getInstance().sendCustomMessage(20079, message);
            }
            return true;

        }
        return false;
    }


    @Override
    public boolean onRequestHardwareResource(HardwareResource.ResourceType type) {
        // The call module never claims a hardware resource through this hook.
        return false;
    }


    /**
     * Both types must be listed here so IM can decode incoming messages of these kinds.
     */
    @Override
    public List<Class<? extends MessageContent>> getMessageContentList() {
        List<Class<? extends MessageContent>> classes = new ArrayList<>();
        classes.add(RCCallPlusMissCallMessageContent.class);
        classes.add(RCCallPlusSummaryMessageContent.class);
        return classes;
    }

    @Override
    public List<Class<? extends MessageContent>> getCmdMessageContentList() {
        return null;
    }
}
