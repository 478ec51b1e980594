package app.extension;

import io.rong.imkit.conversation.extension.DefaultExtensionConfig;

/**
 * The chat input bar's extension set; the app's own action buttons live in rc_extension_input_panel.
 */
public class ExtensionConfig extends DefaultExtensionConfig {
}
