package com.solrodex.im.ui.conversation.provider;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig;
import io.rong.imlib.model.MessageContent;

/**
 * Base of the app's own message rows; config is the row settings the kit reads.
 */
public abstract class MyBaseMessageItemProvider<T extends MessageContent> extends BaseMessageItemProvider<T> {
    protected MessageItemProviderConfig config = mConfig;
}
