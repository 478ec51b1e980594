/*
 * Immutable pair of an encryption flag and an optional message string, both fixed at construction.
 */
package cn.rongcloud.callplus.api;

/**
 * 加密状态与数据
 */
public final class RCCallPlusEncryption {
    private final boolean mIsEncrypted;
    private final String mEncryptedMessage;

    /**
     * The single-argument form leaves the message null, so getEncryptedMessage returns null for
     * it.
     */
    public RCCallPlusEncryption(boolean isEncrypted) {
        mIsEncrypted = isEncrypted;
        mEncryptedMessage = null;
    }

    public RCCallPlusEncryption(boolean isEncrypted, String encryptedMessage) {
        mIsEncrypted = isEncrypted;
        mEncryptedMessage = encryptedMessage;
    }

    public String getEncryptedMessage() {
        return mEncryptedMessage;
    }

    public boolean isEncrypted() {
        return mIsEncrypted;
    }

    /**
     * A null message prints as the word null inside the quotes.
     */
    @Override
    public String toString() {
        return "RCCallPlusEncryption{" +
                "IsEncrypted='" + mIsEncrypted + '\'' +
                ", EncryptedMessage='" + mEncryptedMessage + '\'' +
                '}';
    }
}
