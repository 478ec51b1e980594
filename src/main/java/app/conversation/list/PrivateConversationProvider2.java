package app.conversation.list;

import android.widget.ImageView;
import android.widget.TextView;

import com.zebra.common.manager.im.ImMsgManager;
import com.zebra.common.model.UserInfo;

import app.res.ResourceIds;
import app.ui.view.ImageViewExtKt;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imkit.widget.adapter.ViewHolder;

/**
 * The app's private conversation row, registered in place of the kit's own by ChatProviderRegistry:
 * the peer's name and portrait come from the user cache the conversation list fills
 * (ImMsgManager.userInfoCache), when it holds the peer.
 */
public class PrivateConversationProvider2 extends PrivateConversationProvider {
    @Override
    public void bindViewHolder(ViewHolder holder, BaseUiConversation item) {
        super.bindViewHolder(holder, item);
        UserInfo user = null;
        try {
            user = ImMsgManager.INSTANCE.getUserInfoCache().get(Long.parseLong(item.mCore.getTargetId()));
        } catch (NumberFormatException ignored) {
        }
        if (user == null) return;
        ((TextView) holder.getView(TITLE)).setText(user.getFinalNickName());
        ImageViewExtKt.loadCroppedWithPlaceholder((ImageView) holder.getView(PORTRAIT), user.portrait, ResourceIds.DrawableIds.default_user_cover_circle);
    }
}
