/*
 * Shows HeartEnoughMessage notices as centred rows with no avatar, bubble or status marks. The
 * constructor sets the config flags the base provider reads when it builds the row. Binding
 * renders the message content as HTML, while the conversation summary uses the same content as
 * plain text.
 */
package app.conversation.list;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrodex.im.ui.conversation.message.HeartEnoughMessage;
import com.solrodex.im.ui.conversation.provider.MyBaseMessageItemProvider;

import io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import app.im.R;

public class HeartEnoughMessageItemProvider extends MyBaseMessageItemProvider<HeartEnoughMessage> {
    /**
     * Every decoration flag is turned off and the row is centred horizontally, so only the content
     * view is shown.
     */
    public HeartEnoughMessageItemProvider() {
        MessageItemProviderConfig config = this.config;
        config.showReadState = false;
        config.showPortrait = false;
        config.showProgress = false;
        config.showContentBubble = false;
        config.showWarning = false;
        config.centerInHorizontal = true;
    }


    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_heart_enough, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        // Unlike the call and gift providers, this check does not exclude self-destructing
        // messages.
        return messageContent instanceof HeartEnoughMessage;
    }


    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, HeartEnoughMessage message, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TextView tv = holder.getView(R.id.tv);
        // The content is parsed as HTML, so markup in it is shown as styled text rather than raw
        // tags.
        tv.setText(Html.fromHtml(message.getContent()));
    }

    @Override
    public boolean onItemClick(ViewHolder holder, HeartEnoughMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, HeartEnoughMessage message) {
        // Null or empty content returns null instead of a summary; otherwise the raw content
        // string is returned without HTML parsing.
        if (message == null || TextUtils.isEmpty(message.getContent())) {
            return null;
        }
        return new SpannableString(message.getContent());
    }

    @Override
    public boolean showBubble() {
        // False here, and showContentBubble is also off, so no bubble is drawn.
        return false;
    }
}
