/* Stands in for RongCloud IMKit's io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig: what a message row shows around its content. */
package io.rong.imkit.conversation.messgelist.provider;

public class MessageItemProviderConfig {
    public boolean showReadState = false;
    public boolean showContentBubble = true;
    public boolean showPortrait = true;
    public boolean centerInHorizontal = false;
    public boolean showSummaryWithName = true;
    public boolean showProgress = true;
    public boolean showWarning = true;
}
