/*
 * Renders gift messages as chat rows and supplies a fixed summary label for the conversation list.
 * The adapter picks this provider through isMessageViewType, inflates the row in
 * onCreateMessageContentViewHolder, then binds it in bindMessageContentViewHolder. Binding uses
 * the message direction to choose which of two mirrored icon and tip views is shown, how ll_info
 * is aligned and padded, and which background is used. Taps on the content post a gift event on
 * the event bus instead of going through onItemClick.
 */
package app.conversation.list;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.view.ImageViewExtKt;
import event.Events;
import bus.EventBusHelper;
import app.im.IncomeViewSetup;

import com.solrodex.im.ui.conversation.message.GiftMessage;
import com.solrodex.im.ui.conversation.provider.MyBaseMessageItemProvider;
import com.blankj.utilcode.util.ConvertUtils;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import app.im.R;

public class GiftMessageItemProvider extends MyBaseMessageItemProvider<GiftMessage> {

    /**
     * Read state is shown for gift rows; the other config flags keep the base provider's values.
     */
    public GiftMessageItemProvider() {
        config.showReadState = true;
    }


    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_gift, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        // Self-destructing gift messages are excluded.
        return messageContent instanceof GiftMessage && !messageContent.isDestruct();
    }


    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, GiftMessage message, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        View ll_content = holder.getView(R.id.ll_content);
        ll_content.setTag(uiMessage.getMessageId());

        // True for gifts the local user sent.
        boolean right = uiMessage.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND);

        if (right) {
            // Sent rows load the gift image into the left icon view and received rows into the
            // right one, matching the visibility set below.
            ImageViewExtKt.loadPlain(holder.getView(R.id.iv_gift_icon_left), message.getUrl());

            LinearLayout ll_info = holder.getView(R.id.ll_info);
            // The padding is given in dp through dp2px; sent rows get 12dp at the end only,
            // received rows 12dp at the start and 10dp at the end.
            ll_info.setGravity(Gravity.RIGHT);
            ((LinearLayout) holder.getView(R.id.ll_info)).setPadding(0, 0, ConvertUtils.dp2px(12), 0);
        } else {
            ImageViewExtKt.loadPlain(holder.getView(R.id.iv_gift_icon_right), message.getUrl());

            LinearLayout ll_info = holder.getView(R.id.ll_info);
            ll_info.setGravity(Gravity.LEFT);
            ((LinearLayout) holder.getView(R.id.ll_info)).setPadding(ConvertUtils.dp2px(12), 0, ConvertUtils.dp2px(10), 0);
        }

        // Each pair of views is toggled both ways on every bind, so a recycled row never keeps the
        // other side's icon or tip visible.
        holder.getView(R.id.iv_gift_icon_left).setVisibility(right ? View.VISIBLE : View.GONE);
        holder.getView(R.id.iv_gift_icon_right).setVisibility(right ? View.GONE : View.VISIBLE);
        holder.getView(R.id.tv_tip_right).setVisibility(right ? View.VISIBLE : View.GONE);
        holder.getView(R.id.tv_tip_left).setVisibility(right ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv_gift_name, message.getName());

        // With a receiver name, both tips show the same "give to" text with that name; without
        // one, the received tip addresses the viewer and the sent tip shows a plain sent label.
        if (!TextUtils.isEmpty(message.getReceiveName())) {
            holder.setText(R.id.tv_tip_left, "送给 " + message.getReceiveName());
            holder.setText(R.id.tv_tip_right, "送给 " + message.getReceiveName());
        } else {
            holder.setText(R.id.tv_tip_left, "送给你");
            holder.setText(R.id.tv_tip_right, "送出");
        }

        holder.setBackgroundRes(R.id.view_bg, right ? app.res.R.drawable.bg_msg_gift_right : app.res.R.drawable.bg_msg_gift_left);
        // A new listener replaces the old one on each bind; it posts GiftEventAction with a null
        // argument through EventBusHelper.
        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusHelper.post(new Events.GiftEventAction(null));
            }
        });

        IncomeViewSetup.INSTANCE.setUpIncome(uiMessage.getTargetId(), uiMessage.getExpansion(), (ViewGroup) holder.getView(R.id.ll_income));
    }

    @Override
    public boolean onItemClick(ViewHolder holder, GiftMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Returns false, so row taps are handled only by the ll_content listener above.
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, GiftMessage message) {
        return new SpannableString("[礼物]");
    }

    @Override
    public boolean showBubble() {
        return false;
    }

    /**
     * Same edge pinning as in the call provider: -1 clears a constraint and 0 attaches it to the
     * parent; bind does not call it here.
     */
    public final void setDirection(View v, boolean right) {
        ConstraintLayout.LayoutParams p = (ConstraintLayout.LayoutParams) v.getLayoutParams();

        // -1 clears the constraint, 0 attaches it to the parent
        if (right) {
            p.startToStart = -1;
            p.endToEnd = 0;
        } else {
            p.startToStart = 0;
            p.endToEnd = -1;
        }
        v.setLayoutParams(p);
    }

}
