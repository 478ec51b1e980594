/* Stands in for RongCloud IMKit's io.rong.imkit.conversation.extension.RongExtensionManager. */
package io.rong.imkit.conversation.extension;

/**
 * Only stored here, nothing reads it; IMKit uses it for plugins.
 */
public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private DefaultExtensionConfig config = new DefaultExtensionConfig();

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public void setExtensionConfig(DefaultExtensionConfig config) {
        this.config = config;
    }
}
