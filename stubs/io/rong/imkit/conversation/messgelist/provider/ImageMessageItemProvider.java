/* Stands in for RongCloud IMKit's ImageMessageItemProvider: the picture, loaded with Glide from its local or remote uri. */
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;

import java.util.List;

public class ImageMessageItemProvider extends BaseMessageItemProvider<ImageMessage> {
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        ImageView iv = new ImageView(parent.getContext());
        int size = (int) (120 * parent.getResources().getDisplayMetrics().density);
        iv.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(parent.getContext(), iv);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, ImageMessage t, UiMessage uiMessage,
                                                int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ImageView iv = (ImageView) holder.itemView;
        Object src = t.getMediaUrl() != null ? t.getMediaUrl().toString() : t.getThumUri() != null ? t.getThumUri() : t.getLocalPath();
        Glide.with(iv).load(src).into(iv);
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, ImageMessage t, UiMessage uiMessage, int position, List<UiMessage> list,
                                  IViewProviderListener<UiMessage> listener) {
        // Returning false passes the tap on to ConversationClickListener. IMKit's image provider
        // opens the picture in a full-screen viewer instead.
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof ImageMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, ImageMessage t) {
        return new SpannableString("[图片]");
    }
}
