/*
 * Stands in for RongCloud IMKit's io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider:
 * one message type's row. The row holds the sender's portrait (received messages) and the content view
 * the subclass makes, on the right for sent messages and on the left for received ones; taps go to the
 * subclass, then to IMCenter's ConversationClickListener.
 */
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public abstract class BaseMessageItemProvider<T extends MessageContent> {
    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T t, UiMessage uiMessage,
                                                         int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    protected abstract boolean onItemClick(ViewHolder holder, T t, UiMessage uiMessage, int position, List<UiMessage> list,
                                           IViewProviderListener<UiMessage> listener);

    protected abstract boolean isMessageViewType(MessageContent messageContent);

    public abstract Spannable getSummarySpannable(Context context, T t);

    public boolean showBubble() {
        return true;
    }

    public boolean isItemViewType(UiMessage item) {
        return isMessageViewType(item.getContent());
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context ctx = parent.getContext();
        LinearLayout row = new LinearLayout(ctx);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = (int) (8 * ctx.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        ImageView portrait = new ImageView(ctx);
        portrait.setBackgroundColor(0xFFCCCCCC);
        int size = pad * 5;
        row.addView(portrait, new LinearLayout.LayoutParams(size, size));
        ViewHolder content = onCreateMessageContentViewHolder(row, viewType);
        row.addView(content.itemView);
        ViewHolder holder = new ViewHolder(ctx, row);
        row.setTag(content);
        return holder;
    }

    @SuppressWarnings("unchecked")
    public void bindViewHolder(ViewHolder holder, UiMessage uiMessage, int position, List<UiMessage> list,
                               IViewProviderListener<UiMessage> listener) {
        LinearLayout row = (LinearLayout) holder.itemView;
        ViewHolder content = (ViewHolder) row.getTag();
        boolean sent = uiMessage.getMessageDirection() == Message.MessageDirection.SEND;
        // Of mConfig, this stub reads only centerInHorizontal and showPortrait, and nothing reads
        // showBubble(). In IMKit the read-state, bubble, progress and warning settings also change
        // the row.
        row.setGravity(mConfig.centerInHorizontal ? Gravity.CENTER_HORIZONTAL : sent ? Gravity.END : Gravity.START);
        ImageView portrait = (ImageView) row.getChildAt(0);
        UserInfo user = uiMessage.getUserInfo();
        // Sent messages never show a portrait in this stub. IMKit shows the sender's own portrait
        // on the right.
        portrait.setVisibility(sent || !mConfig.showPortrait ? View.GONE : View.VISIBLE);
        if (!sent && user.getPortraitUri() != null) Glide.with(portrait).load(user.getPortraitUri()).into(portrait);
        Context ctx = holder.getContext();
        portrait.setOnClickListener(v -> {
            ConversationClickListener l = IMCenter.conversationClickListener;
            if (l != null) l.onUserPortraitClick(ctx, uiMessage.getMessage().getConversationType(), user, uiMessage.getSenderUserId());
        });
        portrait.setOnLongClickListener(v -> {
            ConversationClickListener l = IMCenter.conversationClickListener;
            return l != null && l.onUserPortraitLongClick(ctx, uiMessage.getMessage().getConversationType(), user, uiMessage.getSenderUserId());
        });
        T t = (T) uiMessage.getContent();
        bindMessageContentViewHolder(content, holder, t, uiMessage, position, list, listener);
        content.itemView.setOnClickListener(v -> {
            if (onItemClick(content, t, uiMessage, position, list, listener)) return;
            ConversationClickListener l = IMCenter.conversationClickListener;
            if (l != null) l.onMessageClick(ctx, v, uiMessage.getMessage());
        });
        content.itemView.setOnLongClickListener(v -> {
            ConversationClickListener l = IMCenter.conversationClickListener;
            return l != null && l.onMessageLongClick(ctx, v, uiMessage);
        });
    }
}
