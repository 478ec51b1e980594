/*
 * Shows call-history entries in a RecyclerView, one row per CallHistory, with time, avatar, name,
 * hang-up text and a call icon whose color depends on whether a hang-up type is set. The adapter
 * reads the list it was given directly, so the owner changes that list and then notifies the
 * adapter. Each view holder listens to OnlineStatusManager for its row's uid while attached and
 * stops on detach, updating the online dot when status events arrive. Tapping the call icon starts
 * a call through a routed SessionCallback or a permission request, and tapping the row opens the
 * profile route.
 */
package com.valvatec.social.history;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.AppContext;

import app.service.SessionCallback;

import common.DateUtils;
import app.common.PermissionRequester;
import app.common.PluginGate;

import config.AppConfig;

import app.ui.view.ImageViewExtKt;

import app.online.OnlineStatusListener;
import app.online.OnlineStatusManager;

import prirodex.RouteBuilder;

import app.res.ResourceIds;

import app.config2.AppResources;

import router.Router;

import com.blankj.utilcode.util.ActivityUtils;

import com.blankj.utilcode.util.ConvertUtils;
import com.valvatec.social.history.model.CallHistory;
import com.zebra.social.main.databinding.ItemP2pHistoryBinding;

import androidx.annotation.NonNull;

import java.util.List;

public class CallHistoryAdapter extends RecyclerView.Adapter<CallHistoryAdapter.CallHistoryViewHolder> {

    /**
     * Created from the first parent's context in onCreateViewHolder and reused for every later
     * row.
     */
    public LayoutInflater inflater;
    /**
     * Held by reference: the fragment passes the presenter's own list, so rows appended or cleared
     * there appear here after a notify call.
     */
    public final List<CallHistory> callHistories;

    public CallHistoryAdapter(List<CallHistory> callHistories) {
        this.callHistories = callHistories;
    }

    /**
     * Returns null for a position at or past the end, or when the list is null, so callers that
     * iterate by index can skip rows that are missing.
     */
    public CallHistory getItem(int position) {
        if (callHistories != null && position < callHistories.size()) {
            return callHistories.get(position);
        } else {
            return null;
        }
    }

    @NonNull
    @Override
    public CallHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ItemP2pHistoryBinding binding = ItemP2pHistoryBinding.inflate(inflater, parent, false);
        return new CallHistoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CallHistoryViewHolder holder, int position) {
        // Indexes the list directly, unlike getItem, because RecyclerView only passes positions
        // below getItemCount.
        holder.bind(callHistories.get(position));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CallHistoryViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Ties the holder's status subscription to its time on screen, so off-screen rows get no
        // status updates.
        holder.onViewAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CallHistoryViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onViewDetachedFromWindow();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return callHistories == null ? 0 : callHistories.size();
    }

    /**
     * One object serves as both the click handler for its row and the status listener registered
     * for the row's uid.
     */
    public static class CallHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, OnlineStatusListener {

        public final ItemP2pHistoryBinding binding;
        public CallHistory history;
        public long peerUid;
        /**
         * The uid this holder is currently registered under, or 0 when none; it is kept apart from
         * peerUid because a holder can be rebound to another uid while it is still attached.
         */
        private long registeredUid;

        public CallHistoryViewHolder(@NonNull ItemP2pHistoryBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            // The root click opens the profile, and bind adds the call-icon click; onClick tells
            // the two apart by view.
            binding.getRoot().setOnClickListener(this);
        }

        @SuppressLint("SetTextI18n")
        public void bind(CallHistory history) {
            this.history = history;
            // peerUid decides which status events apply and which uid is registered on attach.
            this.peerUid = history.uid;
            // A holder rebound while attached, for example registered under uid 42 and now bound
            // to 57, removes its listener under 42 and registers again under 57, so it stops
            // reacting to the old peer.
            if (registeredUid != 0 && registeredUid != peerUid) {
                OnlineStatusManager.getInstance().removeListener(registeredUid, this);
                registeredUid = 0;
                onViewAttachedToWindow();
            }

            //时间
            String dataString = DateUtils.formatTime(history.ctime * 1000L, false, true, true, true, " ", true);
            // ctime is multiplied by 1000 above, so it is read as seconds and turned into
            // milliseconds, and the 1000L literal makes that product a long.
            binding.tvTime.setText(dataString);

            //头像
            if (AppConfig.FlavorCheck.isEnabled()) {
                // The flavor check picks a 12dp rounded-corner avatar; otherwise the image is
                // cropped and uses the circular placeholder.
                ImageViewExtKt.loadWithRadius(binding.itemP2pHistoryIv, history.portrait,
                        ResourceIds.DrawableIds.default_user_cover, ConvertUtils.dp2px(12));
            } else {
                ImageViewExtKt.loadCroppedWithPlaceholder(binding.itemP2pHistoryIv,
                        history.portrait, ResourceIds.DrawableIds.default_user_cover_circle);
            }
            // The starting dot comes from the record's online field, and later changes arrive
            // through onStatusChanged.
            binding.itemOnline.setVisibility(OnlineStatusManager.getInstance().isOnline(history.online) ? View.VISIBLE : View.GONE);

            //名称
            binding.tvName.setText(history.nickName);

            // hangupName is parsed as HTML, so any markup in it styles the text instead of showing
            // as tags.
            binding.tvDesc.setText(Html.fromHtml(history.hangupName));

            boolean isVideo = history.isVideoCall();

            // An empty or null hangupType gives the green icon and dark text; any other value
            // gives the red icon and red text, with video or voice icons chosen by isVideoCall.
            if (TextUtils.isEmpty(history.hangupType)) {
                binding.ivCall.setImageResource(isVideo ? ResourceIds.DrawableIds.ic_call_history_video_green_28dp : ResourceIds.DrawableIds.ic_call_history_voice_green_28dp);
                binding.tvDesc.setTextColor(AppContext.get().getColor(ResourceIds.ColorIds.color_373630));
            } else {
                binding.ivCall.setImageResource(isVideo ? ResourceIds.DrawableIds.ic_call_history_video_red_28dp : ResourceIds.DrawableIds.ic_call_history_voice_red_28dp);
                binding.tvDesc.setTextColor(AppContext.get().getColor(ResourceIds.ColorIds.color_ff4f4f));
            }


            // Set again on every bind; onClick tells the icon apart from the row by its id.
            binding.ivCall.setOnClickListener(this);
        }

        /**
         * Does nothing when PluginGate reports the plugin enabled; otherwise it asks for call
         * permissions, passing true for video (type 2), and goes on to onPickerResult when a
         * result comes back.
         */
        public final void showCallTypePicker(int callType) {
            if (PluginGate.isPluginEnabled(itemView.getContext())) return;
            new PermissionRequester().requestCallPermissions(
                    ActivityUtils.getActivityByContext(itemView.getContext()), callType == 2,
                    result -> onPickerResult(callType, result));
        }

        private void onPickerResult(int callType, int result) {
            applyCallType(callType);
        }

        public final void applyCallType(int callType) {
        }

        @Override
        public void onClick(View v) {
            // In both branches the call type is 2 for a video record and 1 for voice, and the uid
            // is sent as a decimal string.
            if (v.getId() == AppResources.IdRes.iv_call) {
                SessionCallback service = Router.getService(SessionCallback.class);
                if (service != null) {
                    service.onError(history.isVideoCall() ? 2 : 1, history.uid + "", 0, "");
                } else {
                    showCallTypePicker(history.isVideoCall() ? 2 : 1);
                }
            } else {
                // Only the row's root view opens the profile, with the record's uid as the route
                // argument.
                if (itemView == v) {
                    // 进入用户资料
                    RouteBuilder date = new RouteBuilder(itemView.getContext(), "/profile");
                    date.put("uid", history.uid);
                    Router.navigate(date);
                }
            }
        }

        @Override
        public void onStatusChanged(long uid, int status) {
            // Events for other uids are ignored, since one listener may receive updates not meant
            // for this row.
            if (uid == peerUid) {
                binding.itemOnline.setVisibility(OnlineStatusManager.getInstance().isOnline(status) ? View.VISIBLE : View.GONE);
            }
        }

        public void onViewAttachedToWindow() {
            // peerUid stays 0 until bind runs, so an unbound holder registers nothing.
            if (peerUid != 0) {
                OnlineStatusManager.getInstance().addListener(peerUid, this);
                registeredUid = peerUid;
            }
        }

        public void onViewDetachedFromWindow() {
            // Removes the listener under the uid it was registered with.
            OnlineStatusManager.getInstance().removeListener(registeredUid, this);
            // Reset so that a later bind does not try to remove a listener that is already gone.
            registeredUid = 0;
        }
    }

}
