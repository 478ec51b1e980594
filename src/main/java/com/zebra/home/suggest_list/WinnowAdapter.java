/*
 * Shows a list of recommended users mixed with banner rows in a RecyclerView. Each HomeData row
 * becomes a banner row when it carries bannerData and a user row otherwise. The adapter builds and
 * binds the matching holder. VH fills a user card: cover, age, up to three attribute slots, busy
 * marker, level icon and heart button. While attached it is registered with OnlineStatusManager,
 * so the busy marker follows live status. BannerVH runs an auto-looping image gallery that starts
 * and stops with attach and detach. Taps are tracked through EventTracker and then open a profile,
 * greet through the listener, join a live room or follow a banner link.
 */
package com.zebra.home.suggest_list;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.youth.banner.listener.OnBannerListener;
import com.zebra.common.banner.ImageBannerAdapter;
import com.zebra.common.model.BannerData;
import com.zebra.common.resource.HeartButton2;
import com.zebra.home.databinding.ItemBannerContainerBinding;
import com.zebra.home.databinding.ItemWinnowListBinding;

import app.common.FeatureGate;
import app.common.VerifyChecker;
import app.online.OnlineStatusListener;
import app.online.OnlineStatusManager;
import app.res.ResourceIds;
import app.route2.UriRouter;
import app.service.EventTracker;
import app.service.LiveRoomController;
import app.ui.view.ImageViewExtKt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import router.Router;

import logging.Logger;

import prirodex.RouteBuilder;

import recommend.DebounceClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.zebra.login.UserSession;

import rx.Subscription;

import config.AppConfig;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Keeps the caller's list object itself, not a copy, so edits to that list appear after one of the
 * notify calls below.
 */
public class WinnowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These two values match the literals 1 and 0 that getItemViewType returns and
     * onCreateViewHolder checks.
     */
    public static final int VIEW_TYPE_BANNER = 1;
    public static final int VIEW_TYPE_ITEM = 0;
    /**
     * Created on the first onCreateViewHolder from the parent's context and reused for every later
     * row.
     */
    public LayoutInflater inflater;
    public SuggestListDiffCallback diffCallback;
    public EventTracker tracker;
    public List<HomeData> items = new ArrayList();
    /**
     * Passed into each user holder on every bind, so a new listener reaches a row the next time it
     * is bound.
     */
    public SuggestListFragment.OnSayHelloListener listener;

    public WinnowAdapter(List<HomeData> list) {
        this.items = list;
        this.tracker = Router.getService(EventTracker.class);
    }

    /**
     * Returns null instead of throwing when the list is null or the index is at or past its end.
     */
    public HomeData getItem(int i) {
        List<HomeData> list = this.items;
        if (list != null && i < list.size()) {
            return this.items.get(i);
        }
        return null;
    }

    /**
     * Start 0 redraws everything. A count of 0 with a nonzero start does nothing. A positive count
     * with a start inside the list redraws that range, for example start 5 and count 10 on 20
     * items. Any other case, such as a start of 25 on 20 items, falls back to a full refresh.
     */
    public void notifyRangeChanged(List<HomeData> list, int i, int i2) {
        if (i == 0) {
            notifyDataSetChanged();
        } else if (i2 != 0) {
            if (i2 > 0 && this.items.size() > i) {
                notifyItemRangeChanged(i, i2);
            } else {
                notifyDataSetChanged();
            }
        }
    }

    public void setListener(SuggestListFragment.OnSayHelloListener onSayHelloListener) {
        this.listener = onSayHelloListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no rows.
        List<HomeData> list = this.items;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int i) {
        try {
            // Banner rows share one fixed id, user rows use the uid
            return this.items.get(i).bannerData != null ? 1000000L : this.items.get(i).getUid();
        } catch (Exception e) {
            Logger.error(e);
            return this.items.get(i).getUid();
        }
    }

    /**
     * Type 1 goes to banner rows and 0 to user rows. On failure the row takes the base
     * RecyclerView type, which is 0, so it is built as a user row.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        try {
            return this.items.get(i).bannerData != null ? 1 : 0;
        } catch (Exception e) {
            Logger.error(e);
            return super.getItemViewType(i);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The listener is set after bind on every call, so recycled holders always carry the
        // adapter's current listener.
        if (viewHolder instanceof VH) {
            VH vh = (VH) viewHolder;
            vh.bind(this.items.get(i), i);
            ((VH) viewHolder).setListener(this.listener);
        } else if (viewHolder instanceof BannerVH) {
            ((BannerVH) viewHolder).bind(this.items.get(i));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(viewGroup.getContext());
        }
        // Type 1 builds the banner holder, and every other type builds a user card that receives
        // the shared tracker.
        if (i == 1) {
            return new BannerVH(ItemBannerContainerBinding.inflate(this.inflater, viewGroup, false));
        }
        return new VH(ItemWinnowListBinding.inflate(this.inflater, viewGroup, false), this.tracker);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder viewHolder) {
        // Forwards attach events so user rows register for status updates and banners start
        // looping only while visible.
        super.onViewAttachedToWindow(viewHolder);
        if (viewHolder instanceof VH) {
            ((VH) viewHolder).onViewAttachedToWindow();
        } else if (viewHolder instanceof BannerVH) {
            ((BannerVH) viewHolder).onViewAttachedToWindow();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder viewHolder) {
        // Forwards detach events so user rows drop their status listener and banners stop looping
        // once off screen.
        super.onViewDetachedFromWindow(viewHolder);
        if (viewHolder instanceof VH) {
            ((VH) viewHolder).onViewDetachedFromWindow();
        } else if (viewHolder instanceof BannerVH) {
            ((BannerVH) viewHolder).onViewDetachedFromWindow();
        }
    }

    /**
     * An empty payload list means a full bind. Any other payload goes to partialBind, which
     * redraws only the heart button, so sending payload 1 avoids reloading the cover.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i, @NonNull List<Object> list) {
        if (viewHolder instanceof VH) {
            if (list.isEmpty()) {
                ((VH) viewHolder).bind(this.items.get(i), i);
            } else {
                ((VH) viewHolder).partialBind(this.items.get(i), i, list);
            }
            ((VH) viewHolder).setListener(this.listener);
        } else if (viewHolder instanceof BannerVH) {
            ((BannerVH) viewHolder).bind(this.items.get(i));
        }
    }

    /**
     * One user card. The uid, the position and the data of the last full bind drive clicks,
     * tracking and status filtering.
     */
    public static class VH extends RecyclerView.ViewHolder implements OnlineStatusListener {
        public final ItemWinnowListBinding binding;
        public HomeData data;
        public EventTracker tracker;

        /**
         * Sent as the click index in trackClick.
         */
        public int position;

        /**
         * Read at attach time for listener registration, and compared against every status
         * callback.
         */
        public long uid;

        public boolean woman;

        public SuggestListFragment.OnSayHelloListener listener;

        /**
         * Only released on detach; nothing in this class assigns it.
         */
        public Subscription subscription;
        /**
         * Kept apart from uid so detach removes exactly the registration that attach made.
         */
        private long registeredUid;

        public VH(@NonNull ItemWinnowListBinding itemWinnowListBinding, EventTracker eventTracker) {
            super(itemWinnowListBinding.getRoot());
            this.tracker = eventTracker;
            this.binding = itemWinnowListBinding;
            // A tap anywhere on the card records an "avatar" click, then opens the profile page
            // for the bound uid.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    VH vh = VH.this;
                    vh.trackClick(vh.data, "avatar");
                    RouteBuilder routeBuilder = new RouteBuilder(VH.this.itemView.getContext(), "/profile");
                    routeBuilder.withLong("uid", VH.this.data.uid);
                    Router.open(routeBuilder);
                }
            });
            // The debounced heart button records a "chat" click before deciding what the tap does.
            itemWinnowListBinding.heartButton.setOnClickListener(new DebounceClickListener() {
                @Override // recommend.DebounceClickListener
                public void onThrottledClick(@Nullable View view) {
                    super.onThrottledClick(view);
                    try {
                        VH.this.trackClick(VH.this.data, "chat");
                        // The cast assumes the resolved activity is a FragmentActivity; a failure
                        // lands in the catch below and the tap does nothing.
                        FragmentActivity activity = (FragmentActivity) ActivityUtils.getActivityByContext(VH.this.itemView.getContext());
                        // With no activity the verification step is skipped and the tap goes on.
                        // Otherwise the tap goes on only when checkVerified returns true.
                        if (activity == null || VerifyChecker.checkVerified(activity.getSupportFragmentManager())) {
                            // In the sollatix state the tap greets through the listener. In any
                            // other state it joins the user's live room, and does nothing when no
                            // room service is registered.
                            if (itemWinnowListBinding.heartButton.getHeartType() != HeartButton2.HeartButton2Type.TypeSollatix) {
                                LiveRoomController liveRoomController = Router.getService(LiveRoomController.class);
                                if (liveRoomController != null) {
                                    liveRoomController.joinRoom(VH.this.data.uid, VH.this.itemView.getContext());
                                    return;
                                }
                                return;
                            }
                            // Uses the listener handed in at bind time.
                            VH.this.listener.onSayHello(VH.this.data);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void onStatusChanged(long j, int i) {
            // Callbacks for any other uid are ignored. Only the uid that is bound now counts, even
            // though registration used registeredUid.
            if (j == this.uid) {
                boolean isBusyStatus = OnlineStatusManager.getInstance().isBusyStatus(i);
                // The values 0 and 8 are View.VISIBLE and View.GONE.
                this.binding.onlineText.setVisibility(isBusyStatus ? 0 : 8);
            }
        }

        /**
         * Stores data, uid, sex and position first, because the click handlers and status
         * callbacks read them later.
         */
        public void bind(HomeData homeData, int i) {
            this.data = homeData;
            this.uid = homeData.uid;
            this.woman = homeData.isWoman();
            this.position = i;
            // An empty portrait shows the default cover, which is also the placeholder, with the
            // same 18dp corner radius as a real image.
            if (TextUtils.isEmpty(homeData.portrait)) {
                ImageViewExtKt.loadWithRadius(this.binding.cover, ResourceIds.DrawableIds.default_user_cover_squre, ResourceIds.DrawableIds.default_user_cover_squre, ConvertUtils.dp2px(18.0f));
            } else {
                String str = homeData.portrait;
                if (str.contains("?")) {
                    // Load the portrait without its query part
                    ImageViewExtKt.loadWithRadius(this.binding.cover, str.substring(0, str.indexOf("?")), ResourceIds.DrawableIds.default_user_cover_squre, ConvertUtils.dp2px(18.0f));
                } else {
                    ImageViewExtKt.loadWithRadius(this.binding.cover, homeData.portrait, ResourceIds.DrawableIds.default_user_cover_squre, ConvertUtils.dp2px(18.0f));
                }
            }
            // Age is shown as a number turned into a string; a 0 age shows "0".
            this.binding.infoText1.setText(homeData.age + "");
            // Button type 3 marks a first greeting, and type 2 covers every other case.
            if (homeData.isFirstSayHello()) {
                this.binding.heartButton.setButtonType(3);
            } else {
                this.binding.heartButton.setButtonType(2);
            }
            // Which attribute took the first info slot, so the next slot skips it
            int i2 = 3;
            // Name and attribute slots are written only when this check passes.
            if (AppConfig.FlavorCheck.check()) {
                this.binding.userName.setText(homeData.getFinalNickName());
                // Women show at most two attribute slots, so slot 4 and its divider are hidden
                // first.
                if (homeData.isWoman()) {
                    this.binding.infoText4.setVisibility(View.GONE);
                    this.binding.infoSplit4.setVisibility(View.GONE);
                    // Slot 2 takes the first present of height, affective and constellation, and
                    // i2 records which one: 1, 2, or the initial 3 for constellation. When none is
                    // present i2 becomes 0 and the slot hides.
                    if (homeData.height > 0) {
                        this.binding.infoText2.setText(homeData.height + "cm");
                        this.binding.infoText2.setVisibility(View.VISIBLE);
                        i2 = 1;
                    } else if (!TextUtils.isEmpty(homeData.affective)) {
                        this.binding.infoText2.setText(homeData.affective);
                        this.binding.infoText2.setVisibility(View.VISIBLE);
                        i2 = 2;
                    } else if (!TextUtils.isEmpty(homeData.constellation)) {
                        this.binding.infoText2.setText(homeData.constellation);
                        this.binding.infoText2.setVisibility(View.VISIBLE);
                    } else {
                        i2 = 0;
                        this.binding.infoText2.setVisibility(View.GONE);
                    }
                    // Slot 3 takes a later attribute than slot 2. Example: height 170 and
                    // affective present gives "170cm" then affective. Height 0 with affective
                    // present gives i2 2, so slot 3 shows constellation if that is present. With
                    // only constellation present, i2 stays 3 and slot 3 hides.
                    if (!TextUtils.isEmpty(homeData.affective) && i2 <= 1) {
                        this.binding.infoText3.setText(homeData.affective);
                        this.binding.infoText3.setVisibility(View.VISIBLE);
                        this.binding.infoSplit3.setVisibility(View.VISIBLE);
                    } else if (!TextUtils.isEmpty(homeData.constellation) && i2 <= 2) {
                        this.binding.infoText3.setText(homeData.constellation);
                        this.binding.infoText3.setVisibility(View.VISIBLE);
                        this.binding.infoSplit3.setVisibility(View.VISIBLE);
                    } else {
                        this.binding.infoText3.setVisibility(View.GONE);
                        this.binding.infoSplit3.setVisibility(View.GONE);
                    }
                } else {
                    // Men always show constellation in slot 2, even when it is empty.
                    this.binding.infoText2.setText(homeData.constellation);
                    this.binding.infoText2.setVisibility(View.VISIBLE);
                    int i3;
                    // Slot 3 takes the first present of height, affective, edu and job, and i3
                    // records its rank from 1 to 4, or 0 when all are absent.
                    if (homeData.height > 0) {
                        this.binding.infoText3.setText(homeData.height + "CM");
                        this.binding.infoText3.setVisibility(View.VISIBLE);
                        this.binding.infoSplit3.setVisibility(View.VISIBLE);
                        i3 = 1;
                    } else if (!TextUtils.isEmpty(homeData.affective)) {
                        this.binding.infoText3.setText(homeData.affective);
                        this.binding.infoText3.setVisibility(View.VISIBLE);
                        this.binding.infoSplit3.setVisibility(View.VISIBLE);
                        i3 = 2;
                    } else if (!TextUtils.isEmpty(homeData.edu)) {
                        this.binding.infoText3.setText(homeData.edu);
                        this.binding.infoText3.setVisibility(View.VISIBLE);
                        this.binding.infoSplit3.setVisibility(View.VISIBLE);
                        i3 = 3;
                    } else if (!TextUtils.isEmpty(homeData.job)) {
                        i3 = 4;
                        this.binding.infoText3.setText(homeData.job);
                        this.binding.infoText3.setVisibility(View.VISIBLE);
                        this.binding.infoSplit3.setVisibility(View.VISIBLE);
                    } else {
                        i3 = 0;
                        this.binding.infoText3.setVisibility(View.GONE);
                        this.binding.infoSplit3.setVisibility(View.GONE);
                    }
                    // Slot 4 takes the next present attribute ranked after slot 3. Example: only
                    // edu and job present gives i3 3, so slot 3 shows edu and slot 4 shows job.
                    // Only job present gives i3 4, so slot 4 hides.
                    if (!TextUtils.isEmpty(homeData.affective) && i3 <= 1) {
                        this.binding.infoText4.setText(homeData.affective);
                        this.binding.infoText4.setVisibility(View.VISIBLE);
                        this.binding.infoSplit4.setVisibility(View.VISIBLE);
                    } else if (!TextUtils.isEmpty(homeData.edu) && i3 <= 2) {
                        this.binding.infoText4.setText(homeData.edu);
                        this.binding.infoText4.setVisibility(View.VISIBLE);
                        this.binding.infoSplit4.setVisibility(View.VISIBLE);
                    } else if (!TextUtils.isEmpty(homeData.job) && i3 <= 3) {
                        this.binding.infoText4.setText(homeData.job);
                        this.binding.infoText4.setVisibility(View.VISIBLE);
                        this.binding.infoSplit4.setVisibility(View.VISIBLE);
                    } else {
                        this.binding.infoText4.setVisibility(View.GONE);
                        this.binding.infoSplit4.setVisibility(View.GONE);
                    }
                }
            }
            // Sets the busy marker from the status in the row data; later changes arrive through
            // onStatusChanged while attached.
            if (OnlineStatusManager.getInstance().isBusyStatus(homeData.online)) {
                this.binding.onlineText.setVisibility(View.VISIBLE);
            } else {
                this.binding.onlineText.setVisibility(View.GONE);
            }
            // The level icon shows only when a URL is present, and the method ends here in that
            // case.
            if (!TextUtils.isEmpty(homeData.levelIcon)) {
                this.binding.levelIcon.setVisibility(View.VISIBLE);
                ImageViewExtKt.loadPlain(this.binding.levelIcon, homeData.levelIcon);
                return;
            }
            this.binding.levelIcon.setVisibility(View.GONE);
        }

        /**
         * Reacts only when the first payload element is the Integer 1, redrawing the heart button
         * alone. Data, uid and position keep the values from the last full bind.
         */
        public void partialBind(HomeData homeData, int i, @NonNull List<Object> list) {
            if (!list.isEmpty() && (list.get(0) instanceof Integer) && ((Integer) list.get(0)).intValue() == 1) {
                if (homeData.isFirstSayHello()) {
                    this.binding.heartButton.setButtonType(3);
                } else {
                    this.binding.heartButton.setButtonType(2);
                }
            }
        }

        public final boolean shouldShowHello(int i) {
            return FeatureGate.isEnabled(i, true, false, false);
        }

        /**
         * Does nothing without a tracker. Otherwise it sends the viewer's uid, the row's uid as
         * rid, the row position and the module name. Example: an avatar tap on row 4 sends index 4
         * and module "avatar". Any failure is logged rather than thrown.
         */
        public void trackClick(HomeData homeData, String str) {
            if (this.tracker == null) {
                return;
            }
            try {
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("uid", UserSession.getUid());
                hashMap.put("rid", homeData.uid);
                hashMap.put("index", Integer.valueOf(this.position));
                hashMap.put("module", str);
                this.tracker.trackPage("recommend_list_item_click", hashMap);
            } catch (Exception e) {
                Logger.error(e);
            }
        }

        public final void openRecharge(FragmentActivity fragmentActivity) {
            Router.openPath(fragmentActivity, "/recharge");
        }

        public void setListener(SuggestListFragment.OnSayHelloListener onSayHelloListener) {
            this.listener = onSayHelloListener;
        }

        /**
         * Rows whose uid is 0 are not registered. registeredUid is still set to 0 so detach stays
         * paired with attach.
         */
        public void onViewAttachedToWindow() {
            long j = this.uid;
            this.registeredUid = j;
            if (j != 0) {
                OnlineStatusManager.getInstance().addListener(j, this);
            }
        }

        /**
         * Cancels any live subscription and clears it, so a later detach does not cancel it twice.
         */
        public void onViewDetachedFromWindow() {
            Subscription subscription = this.subscription;
            if (subscription != null && !subscription.isUnsubscribed()) {
                this.subscription.unsubscribe();
                this.subscription = null;
            }
            // Removal uses the uid registered at attach time, which a rebind while attached does
            // not change.
            OnlineStatusManager.getInstance().removeListener(this.registeredUid, this);
        }
    }

    /**
     * One banner row wrapping a looping image gallery whose adapter is built once and then reused.
     */
    public static class BannerVH extends RecyclerView.ViewHolder {
        public final ItemBannerContainerBinding binding;
        public ImageBannerAdapter adapter;

        public BannerVH(@NonNull ItemBannerContainerBinding itemBannerContainerBinding) {
            super(itemBannerContainerBinding.getRoot());
            this.binding = itemBannerContainerBinding;
            // Turning off padding clipping lets the neighbouring pages draw into the padding, so
            // the gallery effect shows the side items.
            itemBannerContainerBinding.homeBanner.getViewPager2().setClipToPadding(false);
            // Pages advance on their own every 5000 ms.
            itemBannerContainerBinding.homeBanner.isAutoLoop(true).setLoopTime(5000L).setBannerGalleryEffect(10, 10, 1.0f);
        }

        /**
         * A non-empty route is followed with its extra parsed as JSON, or an empty object when
         * there is no extra. Malformed extra JSON is printed and nothing opens. The cast assumes
         * the row's context is an Activity.
         */
        private void openBannerLink(BannerData bannerData, int i) {
            Context context = this.itemView.getContext();
            if (!TextUtils.isEmpty(bannerData.mroute)) {
                try {
                    UriRouter.INSTANCE.route((Activity) context, bannerData.mroute, TextUtils.isEmpty(bannerData.extra) ? new JSONObject() : new JSONObject(bannerData.extra), 0L);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            }
            // Without a route the banner opens its link in the web page
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("link", bannerData.jumpUrl);
                UriRouter.INSTANCE.route((Activity) context, "web", jSONObject, 0L);
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }

        private void refreshTransform() {
            requestTransform2();
        }

        /**
         * Bind does nothing when the binding is null. A null or empty banner list hides the
         * banner.
         */
        public void bind(HomeData homeData) {
            List<BannerData> list = homeData.bannerData;
            if (this.binding == null) {
                return;
            }
            if (list != null && list.size() != 0) {
                this.binding.homeBanner.setVisibility(View.VISIBLE);
                // The first bind creates the adapter and the click handler. Later binds only swap
                // the data, which keeps the existing listener.
                if (this.adapter == null) {
                    this.adapter = new ImageBannerAdapter(list);
                    this.binding.homeBanner.setAdapter(this.adapter);
                    this.binding.homeBanner.setOnBannerListener((OnBannerListener<BannerData>) (bannerData, i) -> openBannerLink(bannerData, i));
                } else {
                    this.binding.homeBanner.setDatas(list);
                }
                // Posting delays the transform request until after this bind returns, so the page
                // transformer runs over the newly set pages.
                this.binding.homeBanner.post(() -> refreshTransform());
                return;
            }
            this.binding.homeBanner.setVisibility(View.GONE);
        }

        /**
         * Any failure while asking the pager to reapply its transform is printed and ignored.
         */
        public final void requestTransform2() {
            try {
                this.binding.homeBanner.getViewPager2().requestTransform();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Looping starts on attach and stops on detach, so off-screen banners do not keep
         * advancing.
         */
        public void onViewAttachedToWindow() {
            if (this.binding != null) {
                this.binding.homeBanner.start();
            }
        }

        public void onViewDetachedFromWindow() {
            if (this.binding != null) {
                this.binding.homeBanner.stop();
            }
        }
    }
}
