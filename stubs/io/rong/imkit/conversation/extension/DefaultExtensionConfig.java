/* Stands in for RongCloud IMKit's io.rong.imkit.conversation.extension.DefaultExtensionConfig: the input bar's plugin set (none here). */
package io.rong.imkit.conversation.extension;

public class DefaultExtensionConfig {
}
