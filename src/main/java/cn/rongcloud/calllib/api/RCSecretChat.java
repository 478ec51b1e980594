package cn.rongcloud.calllib.api;

import org.json.JSONObject;

public class RCSecretChat {
    private final boolean mSecretChat;
    private final String mSecretChatKey;

    public RCSecretChat(boolean secretChat, String secretChatKey) {
        mSecretChat = secretChat;
        mSecretChatKey = secretChatKey;
    }

    /**
     * 密聊会话密钥
     */
    public String getSecretChatKey() {
        return mSecretChatKey;
    }

    /**
     * 是否是密聊模式
     */
    public boolean isSecretChat() {
        return mSecretChat;
    }

    @Override
    public String toString() {
        return "RCSecretChat{" +
                "SecretChat=" + mSecretChat +
                ", SecretChatKey=" + mSecretChatKey +
                '}';
    }

    /**
     * Only the number 1 turns secret mode on. A missing key or any other number gives false. A
     * missing key gives an empty key string, not null.
     */
    public RCSecretChat(JSONObject object) {
        mSecretChat = object.optInt("secretChat", 0) == 1;
        mSecretChatKey = object.optString("secretChatKey");
    }
}
