/* Stands in for RongCloud IMKit's HQVoiceMessageItemProvider: a voice bubble with its length; a tap plays it. */
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.manager.AudioPlayManager;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;

import java.util.List;

public class HQVoiceMessageItemProvider extends BaseMessageItemProvider<HQVoiceMessage> {
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        int pad = (int) (10 * parent.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setTextColor(0xFF373630);
        return new ViewHolder(parent.getContext(), tv);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, HQVoiceMessage t, UiMessage uiMessage,
                                                int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ((TextView) holder.itemView).setText(t.getDuration() + "\"");
        // A flat colour marks the direction here. IMKit draws a bubble with a voice icon that
        // animates while the message plays.
        holder.itemView.setBackgroundColor(uiMessage.getMessageDirection() == Message.MessageDirection.SEND ? 0xFFFFE36B : 0xFFEDEDED);
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, HQVoiceMessage t, UiMessage uiMessage, int position, List<UiMessage> list,
                                  IViewProviderListener<UiMessage> listener) {
        AudioPlayManager.getInstance().startPlay(holder.getContext(), t.getMediaUrl() != null ? t.getMediaUrl() : t.getLocalPath());
        return true;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof HQVoiceMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, HQVoiceMessage t) {
        return new SpannableString("[语音]");
    }
}
