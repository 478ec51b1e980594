/* Stands in for RongCloud IMLib's io.rong.imlib.IMLibExtensionModule: a module IMLib tells of start, login and messages. */
package io.rong.imlib;

import android.content.Context;

import io.rong.imlib.model.HardwareResource;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public interface IMLibExtensionModule {
    void onCreate(Context context, String appKey);

    void onDestroy();

    void onServiceConnected(Context context, IHandler ipcHandler, IRongCoreListener.OnReceiveMessageListener receiveMessageListener);

    void onLogin(String userId, String token);

    void onLogout();

    void onDisconnect();

    void onConnectStatusChanged(IRongCoreListener.ConnectionStatusListener.ConnectionStatus status);

    boolean onReceiveMessage(Message message, int left, boolean offline, int cmdLeft);

    boolean onRequestHardwareResource(HardwareResource.ResourceType type);

    List<Class<? extends MessageContent>> getMessageContentList();

    List<Class<? extends MessageContent>> getCmdMessageContentList();
}
