/* Stands in for RongCloud IMKit's io.rong.imkit.feature.resend.ResendManager: nothing is queued for resending in this store. */
package io.rong.imkit.feature.resend;

public class ResendManager {
    private static final ResendManager INSTANCE = new ResendManager();

    public static ResendManager getInstance() {
        return INSTANCE;
    }

    public void removeResendMessage(int messageId) {
    }
}
