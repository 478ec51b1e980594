/*
 * Stands in for RongCloud IMKit's PrivateConversationProvider: a conversation list row with the peer's
 * portrait and name (from RongUserInfoManager), the last message's summary, its time and the unread count.
 */
package io.rong.imkit.conversationlist.provider;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class PrivateConversationProvider {
    public static final int PORTRAIT = 1, TITLE = 2, CONTENT = 3, TIME = 4, UNREAD = 5;

    /**
     * Every conversation matches here, so this provider draws group and system rows too. IMKit's
     * private provider accepts only private chats.
     */
    public boolean isItemViewType(BaseUiConversation item) {
        return true;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context ctx = parent.getContext();
        float d = ctx.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(ctx);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding((int) (12 * d), (int) (10 * d), (int) (12 * d), (int) (10 * d));
        ImageView portrait = new ImageView(ctx);
        portrait.setId(PORTRAIT);
        portrait.setBackgroundColor(0xFFCCCCCC);
        row.addView(portrait, new LinearLayout.LayoutParams((int) (48 * d), (int) (48 * d)));
        LinearLayout texts = new LinearLayout(ctx);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding((int) (10 * d), 0, 0, 0);
        TextView title = new TextView(ctx);
        title.setId(TITLE);
        title.setTextColor(0xFF373630);
        title.setTextSize(16);
        TextView content = new TextView(ctx);
        content.setId(CONTENT);
        texts.addView(title);
        texts.addView(content);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout side = new LinearLayout(ctx);
        side.setOrientation(LinearLayout.VERTICAL);
        TextView time = new TextView(ctx);
        time.setId(TIME);
        TextView unread = new TextView(ctx);
        unread.setId(UNREAD);
        unread.setBackgroundColor(0xFFFF4F4F);
        unread.setTextColor(0xFFFFFFFF);
        unread.setGravity(Gravity.CENTER);
        unread.setMinWidth((int) (18 * d));
        side.setGravity(Gravity.END);
        side.addView(time, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        side.addView(unread, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(side);
        return new ViewHolder(ctx, row);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void bindViewHolder(ViewHolder holder, BaseUiConversation item) {
        Conversation c = item.mCore;
        Context ctx = holder.getContext();
        UserInfo user = RongUserInfoManager.getInstance().getUserInfo(c.getTargetId());
        holder.setText(TITLE, user != null && user.getName() != null ? user.getName() : c.getTargetId());
        if (user != null && user.getPortraitUri() != null)
            RongConfigCenter.featureConfig().getKitImageEngine()
                    .loadConversationListPortrait(ctx, user.getPortraitUri().toString(), holder.getView(PORTRAIT), c);
        Message latest = c.getLatestMessage();
        CharSequence summary = "";
        // Only the latest message's summary is shown. IMKit's row can also show a draft or a
        // mention notice before it.
        if (latest != null && latest.getContent() != null)
            for (BaseMessageItemProvider p : RongConfigCenter.conversationConfig().getMessageListProvider())
                if (p.isItemViewType(new UiMessage(latest))) {
                    summary = p.getSummarySpannable(ctx, latest.getContent());
                    break;
                }
        holder.setText(CONTENT, summary);
        // One fixed month-day hour-minute format is used for every time. IMKit formats the time
        // relative to today.
        holder.setText(TIME, latest == null ? "" : DateFormat.format("MM-dd HH:mm", latest.getSentTime()));
        int n = c.getUnreadMessageCount();
        holder.setText(UNREAD, n > 99 ? "99+" : String.valueOf(n));
        holder.setVisible(UNREAD, n > 0);
    }
}
