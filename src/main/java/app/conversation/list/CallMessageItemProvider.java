/*
 * Renders voice and video call records as chat rows and builds their short conversation-list
 * summaries. The list adapter first calls isMessageViewType to pick this provider, then
 * onCreateMessageContentViewHolder to inflate the row, then bindMessageContentViewHolder for each
 * bind. Binding works out the side from the message direction and uses it for the text, the icon,
 * the colours, the bubble background and the constraints set by setDirection. The call type and
 * status strings drive both the icon choice and the summary text.
 */
package app.conversation.list;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrodex.im.ui.conversation.message.CallMessage;
import com.solrodex.im.ui.conversation.provider.MyBaseMessageItemProvider;

import androidx.core.text.TextUtilsCompat;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.Locale;

import app.im.IncomeViewSetup;
import app.im.R;

public class CallMessageItemProvider extends MyBaseMessageItemProvider<CallMessage> {

    /**
     * The config object comes from the base provider; here read state is turned on for call rows.
     */
    public CallMessageItemProvider() {
        config.showReadState = true;
    }


    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_call, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        // Self-destructing call messages are excluded, so this provider never binds them.
        return messageContent instanceof CallMessage && !messageContent.isDestruct();
    }


    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, CallMessage message, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        View ll_content = holder.getView(R.id.ll_content);
        TextView tv_text = holder.getView(R.id.tv_text);
        TextView tv_time = holder.getView(R.id.tv_time);

        // 1 is right-to-left
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
            tv_text.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
        }

        // Rows are recycled, so the message id tag is rewritten on every bind to match the current
        // message.
        tv_text.setTag(uiMessage.getMessageId());

        // True when the local user sent the call; sent rows sit on the end side and received rows
        // on the start side.
        boolean right = uiMessage.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND);
        // getShowStr gets true for received messages and false for sent ones.
        tv_text.setText(message.getShowStr(!right));
        // Type "2" selects the video icons and any other type selects the voice icons; busy,
        // no_answer, cancel and refuse pick the failed icon, and every other status picks the
        // success icon.
        if ("2".equals(message.getType())) {
            if ("busy".equals(message.getStatus())
                    || "no_answer".equals(message.getStatus())
                    || "cancel".equals(message.getStatus())
                    || "refuse".equals(message.getStatus())) {
                if (right) {
                    // Relative drawables follow layout direction: sent rows put the icon at the
                    // start of the text, received rows at the end.
                    tv_text.setCompoundDrawablesRelativeWithIntrinsicBounds(app.res.R.drawable.ic_message_video_call_failed_right, 0, 0, 0);
                } else {
                    tv_text.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, app.res.R.drawable.ic_message_video_call_failed_left, 0);
                }
            } else {
                if (right) {
                    tv_text.setCompoundDrawablesRelativeWithIntrinsicBounds(app.res.R.drawable.ic_message_video_call_success_right, 0, 0, 0);
                } else {
                    tv_text.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, app.res.R.drawable.ic_message_video_call_success_left, 0);
                }
            }
        } else {
            if ("busy".equals(message.getStatus())
                    || "no_answer".equals(message.getStatus())
                    || "cancel".equals(message.getStatus())
                    || "refuse".equals(message.getStatus())) {
                if (right) {
                    tv_text.setCompoundDrawablesRelativeWithIntrinsicBounds(app.res.R.drawable.ic_message_voice_call_failed_right, 0, 0, 0);
                } else {
                    tv_text.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, app.res.R.drawable.ic_message_voice_call_failed_left, 0);
                }
            } else {
                if (right) {
                    tv_text.setCompoundDrawablesRelativeWithIntrinsicBounds(app.res.R.drawable.ic_message_voice_call_success_right, 0, 0, 0);
                } else {
                    tv_text.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, app.res.R.drawable.ic_message_voice_call_success_left, 0);
                }
            }
        }

        // Sent rows use color_84540c for both text and time, received rows use color_373630.
        tv_text.setTextColor(right ? holder.getContext().getColor(app.res.R.color.color_84540c) : tv_text.getContext().getColor(app.res.R.color.color_373630));
        tv_time.setTextColor(right ? holder.getContext().getColor(app.res.R.color.color_84540c) : tv_text.getContext().getColor(app.res.R.color.color_373630));

        // The bubble background is applied here only when the config allows it, because showBubble
        // returns false.
        if (config.showContentBubble) {
            holder.setBackgroundRes(R.id.ll_content, right ? app.res.R.drawable.bg_message_right : app.res.R.drawable.bg_message_left);
        }

        setDirection(tv_text, right);

        // Passes the conversation target id and the message expansion to IncomeViewSetup, which
        // fills the ll_income container.
        IncomeViewSetup.INSTANCE.setUpIncome(uiMessage.getTargetId(), uiMessage.getExpansion(), (ViewGroup) holder.getView(R.id.ll_income));
    }

    @Override
    public boolean onItemClick(ViewHolder holder, CallMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Returns false and does nothing on tap.
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, CallMessage message) {
        // A null message or an empty status falls back to the generic bracketed call label.
        if (message == null || TextUtils.isEmpty(message.getStatus())) {
            return new SpannableString("[通话]");
        }

        String showStr = "";
        // Only the "over" status adds getTrueDuration to the label; type "1" is voice, "2" is
        // video, and any other type leaves the summary as an empty string.
        if ("over".equals(message.getStatus())) {
            if("1".equals(message.getType())){
                showStr = "[语音通话 "+message.getTrueDuration()+" ]";
            }else if ("2".equals(message.getType())){
                showStr = "[视频通话 "+message.getTrueDuration()+" ]";
            }
        }else {
            if("1".equals(message.getType())){
                showStr = "[语音通话]";
            }else if ("2".equals(message.getType())){
                showStr = "[视频通话]";
            }
        }
        return new SpannableString(showStr);
    }

    @Override
    public boolean showBubble() {
        return false;
    }

    /**
     * Pins the view to one horizontal edge of its ConstraintLayout parent; the view's layout
     * params must be ConstraintLayout.LayoutParams or the cast throws.
     */
    public final void setDirection(View v, boolean right) {
        ConstraintLayout.LayoutParams p = (ConstraintLayout.LayoutParams) v.getLayoutParams();

        // -1 clears the constraint, 0 attaches it to the parent
        if (right) {
            // Sent: only the end edge is attached, so in a left-to-right layout the view sits on
            // the right.
            p.startToStart = -1;
            p.endToEnd = 0;
        } else {
            p.startToStart = 0;
            p.endToEnd = -1;
        }
        v.setLayoutParams(p);
    }
}
