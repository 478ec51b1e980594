/*
 * Feeds a RecyclerView of recommended users: each HomeData becomes a user row (VH), or a
 * profile-task guide card (TaskGuideVH) when its editInfo is positive, and BannerVH binds a
 * looping carousel of BannerData. The adapter holds the caller's list itself, so callers change
 * that list and then call notifyRangeChanged or a RecyclerView notify method. RecyclerView binds
 * through the payload overload of onBindViewHolder, which redraws a whole row or only its greeting
 * button. Attach and detach callbacks are forwarded so each user row listens to
 * OnlineStatusManager while on screen and a banner loops only while visible.
 */
package com.zebra.home.suggest_list;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.youth.banner.listener.OnBannerListener;
import com.zebra.common.banner.ImageBannerAdapter;
import com.zebra.common.model.BannerData;
import com.zebra.common.resource.HeartButton1;
import com.zebra.home.databinding.ItemBannerContainerBinding;
import com.zebra.home.databinding.ItemHomeListTaskGuideBinding;
import com.zebra.home.databinding.ItemSuggestListBinding;

import router.Router;

import logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.zebra.login.UserSession;

import rx.Subscription;

import recommend.DebounceClickListener;
import config.AppConfig;
import app.AppContext;
import app.common.FeatureGate;
import app.ui.view.ImageViewExtKt;
import app.online.OnlineStatusListener;
import app.online.OnlineStatusManager;
import prirodex.RouteBuilder;
import app.res.ResourceIds;
import app.service.EventTracker;
import app.service.LiveRoomController;
import app.service.RoomUserManager;
import app.route2.UriRouter;

public class SuggestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType only ever returns TYPE_ITEM or TYPE_TASK_GUIDE.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_BANNER = 1;
    public static final int TYPE_TASK_GUIDE = 2;
    /**
     * Shared with the caller, not copied; getItemCount and getItem treat null as an empty list,
     * while the bind methods assume the position lies inside it.
     */
    public List<HomeData> homeDataList; // 首页数据列表
    public SuggestListFragment.OnSayHelloListener listener; // 打招呼监听器
    public SuggestListDiffCallback diffCallback;
    /**
     * Created lazily from the first parent's context and reused for every later view holder.
     */
    public LayoutInflater inflater;
    /**
     * Looked up once through Router and passed to each user row; VH.reportItemClick sends nothing
     * when this is null.
     */
    public EventTracker tracker;

    public SuggestAdapter(List<HomeData> homeDataList) {
        this.homeDataList = new ArrayList<>();
        // The list is kept by reference, so items the caller adds or removes show up here once a
        // notify call runs.
        this.homeDataList = homeDataList;
        tracker = Router.getService(EventTracker.class);
    }

    /**
     * Returns null for a position at or past the end, or when no list is set.
     */
    public HomeData getItem(int position) {
        if (homeDataList != null && position < homeDataList.size()) {
            return homeDataList.get(position);
        }
        return null;
    }

    /**
     * Picks the narrowest notify call for a change starting at positionStart, judged against the
     * adapter's current list. Example with 20 items: (10, 5) refreshes rows 10 to 14 only; (25, 5)
     * and any call with start 0 refresh everything; (10, 0) does nothing.
     */
    public void notifyRangeChanged(List<HomeData> homeDataList, int positionStart, int itemCount) {
    if (positionStart == 0) {
      notifyDataSetChanged();
    } else {
      if (itemCount == 0) {
        return;
      }
      // Only a start inside the current list can be refreshed as a range; a start at or past the
      // end, or a negative count, falls back to a full refresh.
      if (itemCount > 0 && this.homeDataList.size() > positionStart) {
        // 使用 notifyItemRangeChanged 只刷新变化的数据
        notifyItemRangeChanged(positionStart, itemCount);
      } else {
        // 如果新增超过原来的数量，使用 notifyDataSetChanged
        notifyDataSetChanged();
      }
    }
    }

    public void setListener(SuggestListFragment.OnSayHelloListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return homeDataList == null ? 0 : homeDataList.size();
    }

    @Override
    public long getItemId(int position) {
        // Task-guide items all share the id 1000000 while user rows use their uid; any exception
        // is logged and the uid path is tried again.
        try {
            return homeDataList.get(position).editInfo > 0 ? 1000000 : homeDataList.get(position).getUid();
        } catch (Exception e) {
            Logger.logError(e);
            return homeDataList.get(position).getUid();
        }
    }

    @Override
    public int getItemViewType(int position) {
        try {
            // Positive editInfo marks a task-guide card; any exception is logged and
            // RecyclerView's default type 0, equal to TYPE_ITEM, is returned.
            return homeDataList.get(position).editInfo > 0 ? TYPE_TASK_GUIDE : TYPE_ITEM;
        } catch (Exception e) {
            Logger.logError(e);
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binds the whole row for each holder kind and gives user rows the current say-hello
        // listener.
        if (holder instanceof VH) {
            VH h = (VH) holder;
            h.bind(homeDataList.get(position),position);
            h.setListener(listener);
        } else if (holder instanceof BannerVH) {
            BannerVH h = (BannerVH) holder;
            h.bind(homeDataList.get(position));
        } else if (holder instanceof TaskGuideVH) {
            TaskGuideVH h = (TaskGuideVH) holder;
            h.bind(homeDataList.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());
        // Only task cards get their own layout; every other view type, TYPE_BANNER included, is
        // inflated as a user row.
        if (viewType == TYPE_TASK_GUIDE) {
            ItemHomeListTaskGuideBinding binding = ItemHomeListTaskGuideBinding.inflate(inflater, parent, false);
            return new TaskGuideVH(binding);
        }
        ItemSuggestListBinding binding = ItemSuggestListBinding.inflate(inflater, parent, false);
        return new VH(binding, tracker);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof VH) {
            ((VH) holder).onViewAttachedToWindow();
        } else if (holder instanceof BannerVH) {
            ((BannerVH) holder).onViewAttachedToWindow();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof VH) {
            ((VH) holder).onViewDetachedFromWindow();
        } else if (holder instanceof BannerVH) {
            ((BannerVH) holder).onViewDetachedFromWindow();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof VH) {
            if (payloads.isEmpty()) {
                ((VH) holder).bind(homeDataList.get(position),position);
            } else {
                ((VH) holder).partialBind(homeDataList.get(position),position, payloads);
            }
            ((VH) holder).setListener(listener);
        } else if (holder instanceof BannerVH) {
            BannerVH h = (BannerVH) holder;
            h.bind(homeDataList.get(position));
        } else if (holder instanceof TaskGuideVH) {
            TaskGuideVH h = (TaskGuideVH) holder;
            h.bind(homeDataList.get(position));
        }
    }

    /**
     * One recommended user row; it keeps the bound HomeData and uid so click handlers and
     * online-status callbacks act on whichever user the recycled view currently shows.
     */
    public static class VH extends RecyclerView.ViewHolder implements OnlineStatusListener {

        public boolean woman;
        /**
         * Compared in onStatusChanged to ignore events for other users; 0 means no online-status
         * listener is registered on attach.
         */
        public long uid;
        public HomeData data;
        /**
         * Adapter position at the last bind, sent as index in click events.
         */
        public int position;
        public SuggestListFragment.OnSayHelloListener listener;

        /**
         * Cancelled and cleared in onViewDetachedFromWindow when still active.
         */
        public Subscription s;
        public EventTracker tracker;

        public final ItemSuggestListBinding binding;

        /**
         * Captured before any nickname color is applied, so rows without nickColor can return to
         * the layout's own colors after recycling.
         */
        private final ColorStateList defaultNameColors;
        /**
         * The uid registered with OnlineStatusManager on attach; detach removes this one even if
         * bind has changed uid since.
         */
        private long registeredUid;

        public VH(@NonNull ItemSuggestListBinding binding, EventTracker tracker) {
            super(binding.getRoot());
            this.tracker = tracker;
            this.binding = binding;
            this.defaultNameColors = binding.userName.getTextColors();
            // The row click reads the data field set by bind, so bind must run before the view can
            // be clicked; it reports the click with label avatar, then opens the profile route for
            // that uid.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reportItemClick(data, "avatar");
                    RouteBuilder routeBuilder = new RouteBuilder(itemView.getContext(), "/profile");
                    routeBuilder.withLong("uid", data.uid);
                    Router.navigate(routeBuilder);
                }
            });
            binding.heartButton.setOnClickListener(new DebounceClickListener() {
                @Override
                public void onThrottledClick(@Nullable View v) {
                    super.onThrottledClick(v);
                    // Sollatix types send a say-hello through the listener; every other type joins
                    // the user's live room if that service exists. Any exception from either
                    // branch is printed and the click is dropped.
                    try {
                        if (binding.heartButton.getHeartType() == HeartButton1.HeartButton1Type.TypeSollatix || binding.heartButton.getHeartType() == HeartButton1.HeartButton1Type.TypeSollatixAnim) {
                            listener.onSayHello(data);
                        } else {
                            LiveRoomController liveRoomController = Router.getService(LiveRoomController.class);
                            if (liveRoomController != null) {
                                liveRoomController.joinRoom(data.uid, itemView.getContext());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * Redraws the row from data because the holder is reused for different users, so each
         * optional view is set visible or gone here rather than left from the previous user.
         */
        public void bind(HomeData data, int position){
            this.data = data;
            this.uid = data.uid;
            this.woman = data.isWoman();
            this.position = position;

            // 重置所有元素为不可见
            binding.picture1.setVisibility(View.GONE);
            // Pictures and splits start hidden; the branches below only turn on what this user
            // has.
            binding.picture2.setVisibility(View.GONE);
            binding.picture3.setVisibility(View.GONE);
            binding.infoSplit3.setVisibility(View.GONE);
            binding.infoSplit4.setVisibility(View.GONE);

            binding.avatarView.setData(data.portraitDecoration);

            if (!TextUtils.isEmpty(data.nickColor)) {
                try {
                    // Color.parseColor throws on a malformed value; the exception is printed and
                    // the name keeps whatever color the view already had.
                    binding.userName.setTextColor(Color.parseColor(data.nickColor));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                binding.userName.setTextColor(defaultNameColors);
            }
            //年龄
            binding.infoText1.setText(data.age + "");
            // Greeting button: before the first greeting it shows type 4 if dynamic, else 3;
            // afterwards type 2. partialBind repeats this mapping and must stay in step with it.
            if (data.isFirstSayHello()) {
                if (data.isSayHelloDynamic()){
                    binding.heartButton.setButtonType(4);
                }else{
                    binding.heartButton.setButtonType(3);
                }
            } else {
                binding.heartButton.setButtonType(2);
            }

            //个性签名
            if (TextUtils.isEmpty(data.signature)) {
                // Placeholder shown when signature is null or empty.
                binding.signature.setText("这个人很懒，什么都没留下~");
            } else {
                binding.signature.setText(data.signature);
            }

            // The featured post pictures are used only when this check is active; the name is set
            // on both branches.
            if (AppConfig.FlavorCheck.isActive()) {
                binding.userName.setText(data.getFinalNickName()); // 名字
                    // Pictures appear only when there are at least three posts; with fewer, all
                    // three stay hidden.
                    if (data.goodPost == null || data.goodPost.size() < 3) {
                        binding.picture1.setVisibility(View.GONE);
                        binding.picture2.setVisibility(View.GONE);
                        binding.picture3.setVisibility(View.GONE);
                    } else {
                        // Indices past 2 match no branch, so only the first three posts are drawn.
                        // Each picture gets a new listener capturing its own index, so a click
                        // opens the detail route for that post's postId.
                        for (int i = 0;i<data.goodPost.size();i++ ){
                            final int index = i;
                            DebounceClickListener _dlistener = new DebounceClickListener() {
                                @Override
                                public void onThrottledClick(@Nullable View v) {
                                    super.onThrottledClick(v);
                                    RouteBuilder rb = new RouteBuilder(itemView.getContext(), "/moment_detail");
                                    rb.withInt("moment_id", data.goodPost.get(index).postId);
                                    Router.navigate(rb);
                                }
                            };
                            if (i == 0) {
                                binding.picture1.setVisibility(View.VISIBLE);
                                ImageViewExtKt.loadWithRadius(binding.picture1, data.goodPost.get(i).url, ResourceIds.DrawableIds.default_user_cover, ConvertUtils.dp2px(10));
                                binding.picture1.setOnClickListener(_dlistener);
                            } else if (i == 1) {
                                binding.picture2.setVisibility(View.VISIBLE);
                                ImageViewExtKt.loadWithRadius(binding.picture2, data.goodPost.get(i).url, ResourceIds.DrawableIds.default_user_cover, ConvertUtils.dp2px(10));
                                binding.picture2.setOnClickListener(_dlistener);
                            } else if (i == 2) {
                                binding.picture3.setVisibility(View.VISIBLE);
                                ImageViewExtKt.loadWithRadius(binding.picture3, data.goodPost.get(i).url, ResourceIds.DrawableIds.default_user_cover, ConvertUtils.dp2px(10));
                                binding.picture3.setOnClickListener(_dlistener);
                            }
                        }
                    }
            } else {
                binding.userName.setText(data.getFinalNickName()); // 名字
            }
            // Records which field filled infoText2 (1 height, 2 affective, 3 constellation, 0
            // none) so infoText3 can show the next field without repeating it.
            int visibleTagCount = 0;

            //信息统计
            if (data.height > 0) {
                binding.infoText2.setText(data.height +"cm");
                binding.infoText2.setVisibility(View.VISIBLE);
                visibleTagCount = 1;
            } else if (!TextUtils.isEmpty(data.affective)) {
                binding.infoText2.setText(data.affective);
                binding.infoText2.setVisibility(View.VISIBLE);
                visibleTagCount = 2;
            } else if (!TextUtils.isEmpty(data.constellation)) {
                binding.infoText2.setText(data.constellation);
                binding.infoText2.setVisibility(View.VISIBLE);
                visibleTagCount = 3;
            } else {
                binding.infoText2.setVisibility(View.GONE);
            }

            // infoText3 shows the field after the one in infoText2. Example: height 170 with
            // affective and constellation set gives 170cm then affective; no height gives
            // affective then constellation; only constellation set puts it in infoText2 and hides
            // infoText3.
            if (!TextUtils.isEmpty(data.affective) && visibleTagCount <= 1) {
                binding.infoText3.setText(data.affective);
                binding.infoText3.setVisibility(View.VISIBLE);
                binding.infoSplit3.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(data.constellation) && visibleTagCount <= 2) {
                binding.infoText3.setText(data.constellation);
                binding.infoText3.setVisibility(View.VISIBLE);
                binding.infoSplit3.setVisibility(View.VISIBLE);
            } else {
                binding.infoText3.setVisibility(View.GONE);
                binding.infoSplit3.setVisibility(View.GONE);
            }
            // 在线状态更新
            if (OnlineStatusManager.getInstance().isOnlineStatus(data.online)) {
                binding.onlineIndicator.setVisibility(View.VISIBLE);
                if (!AppConfig.FlavorCheck.isActive()) {
                    binding.onlineSplitName.setVisibility(View.VISIBLE);
                }
            } else {
                binding.onlineIndicator.setVisibility(View.GONE);
                if (!AppConfig.FlavorCheck.isActive()) {
                    binding.onlineSplitName.setVisibility(View.GONE);
                }
            }

            //新人标签
            if (data.isNewcomer()) {
                binding.newcomerIcon.setVisibility(View.VISIBLE);
            } else {
                binding.newcomerIcon.setVisibility(View.GONE);
            }

            //等级图标
            if (!TextUtils.isEmpty(data.levelIcon)) {
                binding.levelIcon.setVisibility(View.VISIBLE);
                ImageViewExtKt.loadPlain(binding.levelIcon, data.levelIcon);
            } else {
                binding.levelIcon.setVisibility(View.GONE);
            }

            //贵族
            if (!TextUtils.isEmpty(data.nobleIcon)) {
                binding.nobelIcon.setVisibility(View.VISIBLE);
                ImageViewExtKt.loadPlain(binding.nobelIcon, data.nobleIcon);
            } else {
                binding.nobelIcon.setVisibility(View.GONE);
            }
        }

        public void partialBind(HomeData data, int position, @NonNull List<Object> payloads) {
            // Handles only an Integer first payload equal to 1, redrawing the greeting button with
            // the same mapping as bind; any other payload leaves the row unchanged, and later
            // payload entries are not read.
            if (!payloads.isEmpty() && payloads.get(0) instanceof Integer) {
                int changeType = (int) payloads.get(0);
                // 1：打招呼按钮状态刷新
                if (changeType == 1) {
                    if (data.isFirstSayHello()) {
                        if (data.isSayHelloDynamic()){
                            binding.heartButton.setButtonType(4);
                        }else{
                            binding.heartButton.setButtonType(3);
                        }
                    } else {
                        binding.heartButton.setButtonType(2);
                    }
                }
            }
        }

        public final boolean isAllowed(int source) {
            boolean check = FeatureGate.isEnabled(source, true, false, false);
            return check;
        }

        /**
         * Sends a recommend_list_item_click event with the signed-in user's uid, the shown user's
         * uid as rid, the bound position and the label; failures while building or sending are
         * logged and dropped.
         */
        public void reportItemClick(HomeData data, String label) {
            if (tracker != null) {
                try {
                    Map<String, Object> map = new HashMap<>();
                    map.put("uid", UserSession.getUid());
                    map.put("rid", data.uid);
                    map.put("index", position);
                    map.put("module", label);
                    tracker.trackPage("recommend_list_item_click", map);
                } catch (Exception e) {
                    Logger.logError(e);
                }
            }
        }

        public final void openRecharge(FragmentActivity activity) {
            Router.open(activity, "/recharge");

        }

        public void setListener(SuggestListFragment.OnSayHelloListener listener) {
            this.listener = listener;
        }

        @Override
        public void onStatusChanged(long uid, int status) {
            // A recycled holder may now show another user, so events for any uid but the bound one
            // are ignored.
            if (uid == this.uid) {
                boolean isOnline = OnlineStatusManager.getInstance().isOnlineStatus(status);
                binding.onlineIndicator.setVisibility(isOnline ? View.VISIBLE : View.GONE);
                if (!AppConfig.FlavorCheck.isActive()) {
                    binding.onlineSplitName.setVisibility(isOnline ? View.VISIBLE : View.GONE);
                }
            }
        }

        public void onViewAttachedToWindow(){
            // Registers only for a non-zero uid; registeredUid is saved either way so detach pairs
            // with this call.
            registeredUid = this.uid;
            if (this.uid != 0){
                OnlineStatusManager.getInstance().addListener(this.uid, this);
            }
        }

        public void onViewDetachedFromWindow(){
            if (s != null && !s.isUnsubscribed()){
                s.unsubscribe();
                s = null;
            }
            // Removes the listener for registeredUid rather than uid, so a rebind between attach
            // and detach does not leave the old registration behind.
            OnlineStatusManager.getInstance().removeListener(registeredUid, this);
        }
    }

    /**
     * Shows a looping image carousel of BannerData and opens a banner's route or web link on
     * click.
     */
    public static class BannerVH extends RecyclerView.ViewHolder{

        public final ItemBannerContainerBinding binding;

        public ImageBannerAdapter adapter;

        public BannerVH(@NonNull ItemBannerContainerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Pages may draw into the ViewPager2 padding area instead of being cut at it.
            binding.homeBanner.getViewPager2().setClipToPadding(false);
            // Auto-loop switches page every 5000 ms.
            binding.homeBanner.isAutoLoop(true).setLoopTime(5000).setBannerGalleryEffect(10, 10, 1f);
        }

        /**
         * A non-empty mroute is routed with extra parsed as JSON, an empty extra becoming an empty
         * object; invalid extra JSON is printed and nothing opens. Without mroute, jumpUrl is
         * opened through the web route under the key link. The context is cast to Activity, so the
         * banner must sit in an Activity.
         */
        private void openBannerLink(BannerData item, int position){
            Context context = itemView.getContext();
            if (!TextUtils.isEmpty(item.mroute)) {
                try {
                    UriRouter.INSTANCE.route((Activity) context, item.mroute, TextUtils.isEmpty(item.extra) ? new JSONObject() : new JSONObject(item.extra), 0L);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                JSONObject object = new JSONObject();
                try {
                    object.put("link", item.jumpUrl);
                    UriRouter.INSTANCE.route((Activity) context, "web", object, 0L);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        private void refreshTransform(){
            requestPageTransform();
        }

        /**
         * A null or empty banner list hides the carousel. The adapter and click listener are set
         * up on the first bind only; later binds just replace its data.
         */
        public void bind(HomeData data){
            List<BannerData> bannerDataList = data.bannerData;
            if (binding == null){
                return;
            }

            if (bannerDataList == null || bannerDataList.size() == 0) {
                binding.homeBanner.setVisibility(View.GONE);
                return;
            }
            binding.homeBanner.setVisibility(View.VISIBLE);

            if (adapter == null) {
                adapter = new ImageBannerAdapter(bannerDataList);
                binding.homeBanner.setAdapter(adapter);
                binding.homeBanner.setOnBannerListener((OnBannerListener<BannerData>) (item, position) -> {
                    openBannerLink(item, position);
                });
            } else {
                binding.homeBanner.setDatas(bannerDataList);
            }

            // 确保Banner完全渲染后再获取ViewPager进行变换
            binding.homeBanner.post(() -> {
                refreshTransform();
            });
        }

        public final void requestPageTransform() {
            // Any exception from the transform request is printed and ignored.
            try {
                binding.homeBanner.getViewPager2().requestTransform();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void onViewAttachedToWindow() {
            if (binding != null) {
                binding.homeBanner.start();
            }
        }

        public void onViewDetachedFromWindow() {
            if (binding != null) {
                binding.homeBanner.stop();
            }
        }
    }

    /**
     * Card prompting the user to finish a profile step; its attach and detach hooks do nothing.
     */
    public static class TaskGuideVH extends RecyclerView.ViewHolder {

        public final ItemHomeListTaskGuideBinding binding;

        public TaskGuideVH(@NonNull ItemHomeListTaskGuideBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onViewAttachedToWindow() {
        }

        /**
         * Styles the card for editInfo 1, 2 or 3, with texts for 1 and 2 chosen by the current
         * user's gender; any other value leaves the card as last drawn. Needs the RoomUserManager
         * service and its current user to be present.
         */
        public void bind(HomeData homeData) {
            RoomUserManager roomUserManager = Router.getService(RoomUserManager.class);
            boolean isFemale = roomUserManager.getCurrentUser().isWoman();
            int state = homeData.editInfo;
            // 任务引导状态（1-上传真人头像，2-完善基础资料，3-选择兴趣标签）
            if (state == 1) {
                binding.viewBg.setBackgroundResource(ResourceIds.DrawableIds.bg_8dp_corner_edfff1);
                binding.ivIcon.setImageResource(ResourceIds.DrawableIds.ic_home_list_task_guide_1);
                binding.tvDesc.setText(isFemale ? "上传真人头像  获得更多曝光机会" : "上传真人头像  获得1次免费视频体验");
                binding.tvDesc.setTextColor(
                        AppContext.get().getColor(ResourceIds.ColorIds.color_1bad7c)
                );
            } else if (state == 2) {
                binding.viewBg.setBackgroundResource(ResourceIds.DrawableIds.bg_8dp_corner_ffe9d9);
                binding.ivIcon.setImageResource(ResourceIds.DrawableIds.ic_home_list_task_guide_2);
                binding.tvDesc.setText(isFemale ? "完善基础资料  获得钻石奖励" : "完善基础资料  获得金币奖励");
                binding.tvDesc.setTextColor(
                        AppContext.get().getColor(ResourceIds.ColorIds.color_cb8119)
                );
            } else if (state == 3) {
                binding.viewBg.setBackgroundResource(ResourceIds.DrawableIds.bg_8dp_corner_d8eaff);
                binding.ivIcon.setImageResource(ResourceIds.DrawableIds.ic_home_list_task_guide_3);
                binding.tvDesc.setText("选择兴趣标签  获得精准匹配");
                binding.tvDesc.setTextColor(
                        AppContext.get().getColor(ResourceIds.ColorIds.color_186ac3)
                );
            }

            // A new listener is set on each bind so the edit route receives this item's editInfo,
            // not one from an earlier bind.
            binding.getRoot().setOnClickListener(new DebounceClickListener() {
                @Override
                public void onThrottledClick(@Nullable View v) {
                    super.onThrottledClick(v);
                    RouteBuilder routeBuilder = new RouteBuilder(itemView.getContext(), "/edit_profile");
                    routeBuilder.withInt("editInfo", homeData.editInfo);
                    Router.navigate(routeBuilder);
                }
            });
        }

        public void onViewDetachedFromWindow() {
        }

    }
}
