/*
 * Feeds a RecyclerView from a list of HomeData rows. A row with non-null bannerData becomes a
 * looping banner card, and every other row becomes a user card. onCreateViewHolder picks the
 * holder class from getItemViewType, and both onBindViewHolder overloads hand the row at that
 * position to the holder. Attach and detach callbacks are forwarded so that user cards register
 * with OnlineStatusManager by uid and banners start or stop looping. The adapter keeps the
 * caller's list by reference, and refreshRange only sends notifications, so the list must already
 * hold the new rows when it is called.
 */
package com.zebra.home.suggest_list;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.youth.banner.listener.OnBannerListener;
import com.zebra.common.banner.ImageBannerAdapter;
import com.zebra.common.model.BannerData;
import com.zebra.common.resource.HeartButton;
import com.zebra.home.databinding.ItemBannerContainerBinding;
import com.zebra.home.databinding.ItemNearbyListBinding;

import router.Router;

import logging.Logger;

import app.online.OnlineStatusListener;
import app.online.OnlineStatusManager;

import res.R;

import app.common.FeatureGate;
import app.common.VerifyChecker;

import app.ui.Gender;

import app.route2.UriRouter;

import app.service.EventTracker;
import app.service.LiveRoomController;

import app.ui.view.ImageViewExtKt;

import prirodex.RouteBuilder;

import recommend.DebounceClickListener;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.zebra.login.UserSession;

import app.AppContext;

import config.AppConfig.FlavorCheck;

import com.blankj.utilcode.util.ActivityUtils;

public class NearbyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are the values returned by getItemViewType. onCreateViewHolder inflates a user card
     * for any value other than VIEW_TYPE_BANNER.
     */
    public static final int VIEW_TYPE_ITEM = 0;
    public static final int VIEW_TYPE_BANNER = 1;

    /**
     * Shared with the caller by reference and may be null; in that case getItemCount reports 0 and
     * getItem returns null.
     */
    public List<HomeData> data;
    /**
     * Created from the first parent seen in onCreateViewHolder and reused for every later
     * inflation.
     */
    public LayoutInflater inflater;
    /**
     * Greeting callback pushed into every user card on each bind, so a later setListener reaches
     * cards as they rebind.
     */
    public SuggestListFragment.OnSayHelloListener listener;

    public SuggestListDiffCallback diffCallback;

    /**
     * Looked up once through Router in the constructor and handed to each user card; VH.trackClick
     * does nothing when it is null.
     */
    public EventTracker tracker;

    public NearbyAdapter(List<HomeData> data) {
        this.data = new ArrayList<>();
        this.data = data;
        this.tracker = Router.get(EventTracker.class);
    }

    /**
     * Returns null instead of throwing when the list is null or the position is at or past its
     * size.
     */
    public HomeData getItem(int position) {
        if (data != null && position < data.size()) {
            return data.get(position);
        }
        return null;
    }

    /**
     * Picks the narrowest notification for a page already merged into data, where offset is where
     * the page starts and incomingCount is its size; newList is not read. Example: with 40 rows in
     * data, offset 20 and 20 incoming rows, items 20 to 39 are reported changed, while offset 0
     * always redraws everything.
     */
    public void refreshRange(List<HomeData> newList, int offset, int incomingCount) {
        // A negative count, or an offset at or past the current size, falls through to the full
        // refresh in the last branch.
        if (offset == 0) {
            // 首屏：全量刷新
            notifyDataSetChanged();
        } else if (incomingCount == 0) {
            // 没新数据，不动
        } else if (incomingCount > 0 && data.size() > offset) {
            // 既不是第一次，也不是空返回：只刷新新数据的范围
            notifyItemRangeChanged(offset, incomingCount);
        } else {
            // 其他情况直接全量刷新
            notifyDataSetChanged();
        }
    }

    public void setListener(SuggestListFragment.OnSayHelloListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * All banner rows share one fixed id, and user rows use their uid as the id.
     */
    @Override
    public long getItemId(int position) {
        try {
            // Banner 使用固定ID
            if (data.get(position).bannerData != null) {
                return 1000000L;
            }

            return data.get(position).getUid();
        } catch (Exception e) {
            Logger.log(e);
        }
        return data.get(position).getUid();
    }

    @Override
    public int getItemViewType(int position) {
        // A row counts as a banner whenever bannerData is non-null, even when that list is empty;
        // BannerVH.bind then hides the carousel. If reading the row throws, the exception is
        // logged and the base type 0 is returned, which equals VIEW_TYPE_ITEM.
        try {
            if (data.get(position).bannerData != null) {
                return VIEW_TYPE_BANNER;
            }
            return VIEW_TYPE_ITEM;
        } catch (Exception e) {
            Logger.log(e);
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Full bind: a user card gets its row plus the current listener, and a banner holder gets
        // the row to read bannerData from.
        if (holder instanceof VH) {
            ((VH) holder).bind(data.get(position), position);
            ((VH) holder).setListener(listener);
        } else if (holder instanceof BannerVH) {
            ((BannerVH) holder).bind(data.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        if (viewType == VIEW_TYPE_BANNER) {
            // 先创建 ViewBinding
            ItemBannerContainerBinding bannerBinding = ItemBannerContainerBinding.inflate(inflater, parent, false);
            return new BannerVH(bannerBinding);
        } else {
            ItemNearbyListBinding binding =
                    ItemNearbyListBinding.inflate(inflater, parent, false);
            // Each user card keeps the adapter's tracker for click tracking.
            return new VH(binding, tracker);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Forwarded so that a user card registers for its bound uid and a banner loops only while
        // it is on screen.
        if (holder instanceof VH) {
            ((VH) holder).onViewAttachedToWindow();
        } else if (holder instanceof BannerVH) {
            ((BannerVH) holder).onViewAttachedToWindow();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Mirrors attach: a user card drops its online-status registration and any subscription,
        // and a banner stops looping.
        if (holder instanceof VH) {
            ((VH) holder).onViewDetachedFromWindow();
        } else if (holder instanceof BannerVH) {
            ((BannerVH) holder).onViewDetachedFromWindow();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof VH) {
            // An empty payload list means a full rebind; otherwise only what bindPayload
            // understands is refreshed, leaving images and text untouched. Banners always rebind
            // fully.
            if (payloads.isEmpty()) {
                ((VH) holder).bind(data.get(position), position);
            } else {
                ((VH) holder).bindPayload(data.get(position), position, payloads);
            }
            ((VH) holder).setListener(listener);
        } else if (holder instanceof BannerVH) {
            ((BannerVH) holder).bind(data.get(position));
        }
    }

    /**
     * Holds one user row. bind copies the uid, gender and position out of the HomeData for later
     * callbacks, the two click handlers read item at tap time, and onStatusChanged updates the
     * online dot for the bound uid.
     */
    public static class VH extends RecyclerView.ViewHolder implements OnlineStatusListener {
        public final ItemNearbyListBinding binding;

        /**
         * Key for the online-status registration; it stays 0 until the first bind, and attach
         * skips registering while it is 0.
         */
        public long uid;
        public boolean woman;
        /**
         * Adapter position captured in bind and sent as index by trackClick; it changes only when
         * the holder is bound again.
         */
        public int position;

        public com.zebra.home.suggest_list.SuggestListFragment.OnSayHelloListener listener;

        /**
         * On detach, this subscription is cancelled and the field cleared if it is still active.
         */
        public rx.Subscription subscription;

        /**
         * Row last passed to bind; the click handlers read it when tapped, so after recycling they
         * act on the row now shown.
         */
        public HomeData item;

        public EventTracker tracker;

        public VH(@NonNull ItemNearbyListBinding binding, EventTracker tracker) {
            super(binding.getRoot());
            this.tracker = tracker;

            this.binding = binding;
            // A tap anywhere on the card logs an avatar click and opens /profile with the bound
            // row's uid.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    trackClick(item, "avatar");
                    RouteBuilder builder = new RouteBuilder(itemView.getContext(),
                            "/profile");
                    builder.put("uid", item.uid);
                    Router.open(builder);
                }
            });


            // Debounced tap. When an activity is found, an unverified user stops here. With no
            // activity the check is skipped. An sollatix-type button calls onSayHello, any other
            // type joins that user's live room, and exceptions are printed and swallowed.
            binding.itemHeartButton.setOnClickListener(new DebounceClickListener() {
                @Override
                public void onThrottledClick(@Nullable View v) {
                    super.onThrottledClick(v);
                    try {
                        // The click is tracked before the verification check, so a tap that is
                        // then blocked is still logged.
                        trackClick(item, "chat");
                        FragmentActivity activity = (FragmentActivity) ActivityUtils.getActivityByContext(itemView.getContext());
                        if (activity != null) {
                            if (!VerifyChecker.checkVerified(activity.getSupportFragmentManager())) {
                                return;
                            }
                        }

                        // The heart button's type, last set by bind or bindPayload, decides
                        // between greeting and joining a room.
                        if (binding.itemHeartButton.getHeartType()
                                == HeartButton.HeartButtonType.TypeSollatix) {
                            listener.onSayHello(item);
                        } else {
                            LiveRoomController liveRoomController = Router.get(
                                    LiveRoomController.class);
                            // Nothing happens when Router has no LiveRoomController.
                            if (liveRoomController != null) {
                                liveRoomController.joinRoom(item.uid, itemView.getContext());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void onStatusChanged(long uid, int status) {
            // Events for other uids, including one this holder showed before recycling, are
            // ignored. The name separator is touched only when the flavor check is false, the same
            // rule bind uses.
            if (uid == this.uid) {
                boolean isOnline = OnlineStatusManager.getInstance().isOnlineStatus(status);
                binding.itemOnline.setVisibility(isOnline ? View.VISIBLE : View.GONE);
                if (!FlavorCheck.INSTANCE.check()) {
                    binding.onlineSplitName.setVisibility(isOnline ? View.VISIBLE : View.GONE);
                }
            }
        }


        /**
         * Rebuilds the card from user. It starts by hiding the three photos, the split and the
         * extra-info line, so a recycled holder shows none of an earlier row's leftovers there.
         * The flavor check then picks one of two layouts: signature, photos, location and job, or
         * a recolored gender-age view with location.
         */
        public void bind(HomeData user, int position) {
            // 重要变量赋值
            this.item = user;
            this.uid = user.uid;
            this.woman = user.isWoman();
            this.position = position;

            binding.ivPic1.setVisibility(View.GONE);
            binding.ivPic2.setVisibility(View.GONE);
            binding.ivPic3.setVisibility(View.GONE);
            binding.itemSplit.setVisibility(View.GONE);
            binding.extraInfo.setVisibility(View.GONE);

            // 1. 封面图
            if (TextUtils.isEmpty(user.portrait)) {
                ImageViewExtKt.loadWithTransform(binding.itemCover,
                        R.drawable.default_user_cover_squre, R.drawable.default_user_cover_squre,
                        ConvertUtils.dp2px(12f), FlavorCheck.INSTANCE.check() ? RoundedCornersTransformation.CornerType.ALL :
                                RoundedCornersTransformation.CornerType.TOP);
            } else {
                ImageViewExtKt.loadWithTransform(binding.itemCover, user.portrait,
                        R.drawable.default_user_cover_squre,
                        ConvertUtils.dp2px(12f), FlavorCheck.INSTANCE.check() ? RoundedCornersTransformation.CornerType.ALL :
                                RoundedCornersTransformation.CornerType.TOP);
            }
            binding.itemSignature.setVisibility(View.GONE);
            // bindPayload applies the same rule for payload 1, so a full bind and a partial bind
            // leave the heart button in the same state.
            if (user.isFirstSayHello()) {
                binding.itemHeartButton.setButtonType(3);
            } else {
                binding.itemHeartButton.setButtonType(2);
            }

            if (FlavorCheck.INSTANCE.check()) {
                binding.itemUserName.setText(user.getFinalNickName());
                binding.verifyBadgeNamed.setVisibility(user.namedVerify == 1 && !FlavorCheck.INSTANCE.check() ?
                        View.VISIBLE : View.GONE);
                // For women the separate woman view carries age and gender, while genderAgeView
                // stays INVISIBLE with its width shrunk to 1.
                if (user.isWoman()) {
                    binding.genderAgeViewWoman.setVisibility(View.VISIBLE);
                    ViewGroup.MarginLayoutParams layoutParams =
                            (ConstraintLayout.LayoutParams) binding.genderAgeView.getLayoutParams();
                    layoutParams.width = 1;
                    binding.genderAgeView.setLayoutParams(layoutParams);
                    binding.genderAgeView.setVisibility(View.INVISIBLE);
                    binding.genderAgeViewWoman.setAge(user.age + "");
                    binding.genderAgeViewWoman.setGender(Gender.fromValue(user.gender));
                } else {
                    binding.genderAgeViewWoman.setVisibility(View.GONE);
                    // A holder last bound to a woman's row still has the width of 1.
                    ViewGroup.LayoutParams layoutParams = binding.genderAgeView.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    binding.genderAgeView.setLayoutParams(layoutParams);
                    binding.genderAgeView.setVisibility(View.VISIBLE);
                    binding.genderAgeView.setAge(user.age + "");
                    binding.genderAgeView.setGender(Gender.fromValue(user.gender));
                }

                // An empty signature shows a fixed placeholder text.
                if (TextUtils.isEmpty(user.signature)) {
                    binding.itemSignature.setText("TA还没有签名");
                } else {
                    binding.itemSignature.setText(user.signature);
                }

                // affective becomes the secondary text shown after a man's location; when it is
                // empty, no secondary text is shown.
                String subLocation = "";
                if (!TextUtils.isEmpty(user.affective)) {
                    subLocation = user.affective;
                }

                // A woman with photos gets up to three thumbnails in place of the signature.
                // Example: with four photos, ivPic1 to ivPic3 are filled and the fourth is
                // skipped.
                if (user.isWoman() && user.photos != null && !user.photos.isEmpty()) {
                    binding.itemSignature.setVisibility(View.GONE);

                    for (int i = 0; i < user.photos.size(); i++) {
                        if (i == 0) {
                            binding.ivPic1.setVisibility(View.VISIBLE);
                            ImageViewExtKt.loadWithRadius(binding.ivPic1,
                                    user.photos.get(i), R.drawable.default_user_cover,
                                    ConvertUtils.dp2px(6f));
                        } else if (i == 1) {
                            binding.ivPic2.setVisibility(View.VISIBLE);
                            ImageViewExtKt.loadWithRadius(binding.ivPic2,
                                    user.photos.get(i), R.drawable.default_user_cover,
                                    ConvertUtils.dp2px(6f));
                        } else if (i == 2) {
                            binding.ivPic3.setVisibility(View.VISIBLE);
                            ImageViewExtKt.loadWithRadius(binding.ivPic3,
                                    user.photos.get(i), R.drawable.default_user_cover,
                                    ConvertUtils.dp2px(6f));
                        }
                    }
                } else {
                    binding.itemSignature.setVisibility(View.VISIBLE);
                    binding.ivPic1.setVisibility(View.GONE);
                    binding.ivPic2.setVisibility(View.GONE);
                    binding.ivPic3.setVisibility(View.GONE);
                }

                // Location overrides the earlier signature choice. A man with a location hides the
                // signature and shows the location, plus affective after a split when present,
                // with extraInfo's drawables cleared and its color reset. Anyone else with a
                // location shows it in extraInfo alone, without the split.
                if (!TextUtils.isEmpty(user.location)) {
                    if (user.isMan()) {
                        binding.itemSignature.setVisibility(View.GONE);
                        binding.itemLocation.setVisibility(View.VISIBLE);
                        binding.itemLocation.setText(user.location);

                        if (!TextUtils.isEmpty(subLocation)) {
                            binding.extraInfo.setVisibility(View.VISIBLE);
                            binding.extraInfo.setCompoundDrawables(null, null, null, null);
                            binding.extraInfo.setCompoundDrawablePadding(0);
                            binding.extraInfo.setTextColor(AppContext.getContext().getColor(R.color.color_999999));
                            binding.itemSplit.setVisibility(View.VISIBLE);
                            binding.extraInfo.setText(subLocation);
                        } else {
                            binding.itemSplit.setVisibility(View.GONE);
                            binding.extraInfo.setVisibility(View.GONE);
                        }
                    } else {
                        binding.itemLocation.setVisibility(View.GONE);
                        binding.extraInfo.setVisibility(View.VISIBLE);
                        binding.itemSplit.setVisibility(View.GONE);
                        binding.extraInfo.setText(user.location);
                    }
                } else {
                    binding.itemLocation.setVisibility(View.GONE);
                    binding.extraInfo.setVisibility(View.GONE);
                    binding.itemSplit.setVisibility(View.GONE);
                }

                // job reuses the tvOnline slot and its separator, and both are hidden when job is
                // empty.
                if (!TextUtils.isEmpty(user.job)) {
                    binding.tvOnline.setVisibility(View.VISIBLE);
                    binding.onlineSplit.setVisibility(View.VISIBLE);
                    binding.tvOnline.setText(user.job);
                } else {
                    binding.tvOnline.setVisibility(View.GONE);
                    binding.onlineSplit.setVisibility(View.GONE);
                }

            } else {
                // In this layout the gender-age view is always shown, after setTransparentColor
                // and showSplit, with its text colored one way for men and another for everyone
                // else.
                binding.genderAgeView.setVisibility(View.VISIBLE);
                binding.genderAgeView.setAge(user.age + "");
                binding.genderAgeView.setGender(Gender.fromValue(user.gender));

                binding.itemUserName.setText(user.getFinalNickName());
                binding.genderAgeView.setTransparentColor();
                binding.genderAgeView.showSplit();
                binding.genderAgeView.setGenderAgeTextColor(user.isMan() ?
                        AppContext.getContext().getColor(R.color.color_75b9eb) :
                        AppContext.getContext().getColor(R.color.color_ff3ec9));
                if (!TextUtils.isEmpty(user.location)) {
                    binding.onlineSplit.setVisibility(View.VISIBLE);
                    binding.itemLocation.setVisibility(View.VISIBLE);
                    binding.itemLocation.setText(user.location);
                } else {
                    binding.onlineSplit.setVisibility(View.GONE);
                    binding.itemLocation.setVisibility(View.GONE);
                }
            }

            // The initial online state comes from the row's online value; later changes arrive
            // through onStatusChanged once the card is attached.
            boolean isOnline = OnlineStatusManager.getInstance().isOnlineStatus(user.online);
            if (isOnline) {
                binding.itemOnline.setVisibility(View.VISIBLE);
                if (!FlavorCheck.INSTANCE.check()) {
                    binding.onlineSplitName.setVisibility(View.VISIBLE);
                }
            } else {
                binding.itemOnline.setVisibility(View.GONE);
                if (!FlavorCheck.INSTANCE.check()) {
                    binding.onlineSplitName.setVisibility(View.GONE);
                }
            }

            if (user.isNewcomer()) {
                binding.groupNewcomerCornerMark.setVisibility(View.VISIBLE);
            } else {
                binding.groupNewcomerCornerMark.setVisibility(View.GONE);
            }

            // The level icon shows only when its URL is non-empty.
            if (!TextUtils.isEmpty(user.levelIcon)) {
                binding.ivLevel.setVisibility(View.VISIBLE);
                ImageViewExtKt.loadPlain(binding.ivLevel, user.levelIcon);
            } else {
                binding.ivLevel.setVisibility(View.GONE);
            }
        }

        /**
         * Partial update driven by the first payload when it is an Integer. Only type 1 is
         * handled, refreshing the heart button from isFirstSayHello; any other value or payload
         * type leaves the card as it is, and later payload elements are not read.
         */
        public void bindPayload(HomeData user, int position, @NonNull List<Object> payloads) {
            if (payloads.isEmpty() || !(payloads.get(0) instanceof Integer)) {
                return;
            }

            int type = (Integer) payloads.get(0);
            if (type == 1) {
                if (user.isFirstSayHello()) {
                    binding.itemHeartButton.setButtonType(3);
                } else {
                    binding.itemHeartButton.setButtonType(2);
                }
            }
        }

        public final boolean formatValue(int osValue) {
            return FeatureGate.isEnabled(osValue, true, false, false);
        }

        /**
         * Sends recommend_list_item_click with the signed-in user's id, the row's uid, the bound
         * position and the module ("avatar" or "chat"). Errors are logged, so a tracking failure
         * does not stop the navigation that follows.
         */
        public void trackClick(HomeData item, String module) {
            if (tracker != null) {
                try {
                    Map<String, Object> params = new HashMap<>();
                    // 基础埋点信息
                    params.put("uid", UserSession.getUserId());
                    params.put("rid", item.uid);
                    params.put("index", position);
                    params.put("module", module);
                    tracker.trackPage("recommend_list_item_click", params);
                } catch (Exception e) {
                    Logger.log(e);
                }
            }
        }

        public final void openRecharge(FragmentActivity context) {
            Router.navigate(context, "/recharge");
        }

        public void setListener(SuggestListFragment.OnSayHelloListener listener) {
            this.listener = listener;
        }

        /**
         * Registers this holder only after a bind has set uid.
         */
        public void onViewAttachedToWindow() {
            if (uid != 0L) {
                OnlineStatusManager.getInstance().addListener(uid, this);
            }
        }

        /**
         * Cancels a subscription that is still active and clears the field, then unregisters from
         * OnlineStatusManager under the current uid.
         */
        public void onViewDetachedFromWindow() {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
                subscription = null;
            }
            OnlineStatusManager.getInstance().removeListener(uid, this);
        }
    }

    /**
     * Wraps one banner carousel. Its ImageBannerAdapter is created on the first bind and reused,
     * so later binds only swap the data.
     */
    public static class BannerVH extends RecyclerView.ViewHolder {
        public final ItemBannerContainerBinding binding;
        public ImageBannerAdapter adapter;

        public BannerVH(@NonNull ItemBannerContainerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Turning off clip-to-padding on the inner ViewPager2, together with the gallery
            // effect, lets neighbouring pages show at the sides; the carousel auto-loops with a
            // 5000 ms interval.
            binding.homeBanner.getViewPager2().setClipToPadding(false);

            binding.homeBanner.isAutoLoop(true)
                    .setLoopTime(5000L)
                    .setBannerGalleryEffect(10, 10, 1f);
        }

        /**
         * A non-empty mroute is routed with extra parsed as JSON, or with an empty object when
         * extra is empty. Otherwise jumpUrl is opened through the web route. Malformed extra JSON
         * is printed and the tap does nothing. The item's context is cast to Activity.
         */
        private void onBannerClick(BannerData banner, int position) {
            Context context = itemView.getContext();
            if (!TextUtils.isEmpty(banner.mroute)) {
                try {
                    UriRouter.INSTANCE.route((Activity) context, banner.mroute,
                            TextUtils.isEmpty(banner.extra) ? new JSONObject() : new JSONObject(banner.extra), 0L);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                JSONObject object = new JSONObject();
                try {
                    object.put("link", banner.jumpUrl);
                    UriRouter.INSTANCE.route((Activity) context, "web",
                            object, 0L);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        public void bind(HomeData item) {
            List<BannerData> banners = item.bannerData;
            if (binding == null) {
                return;
            }

            // A null or empty banner list hides the carousel, but the row itself stays in the
            // list.
            if (banners == null || banners.size() == 0) {
                binding.homeBanner.setVisibility(View.GONE);
                return;
            }
            binding.homeBanner.setVisibility(View.VISIBLE);

            // 初始化或更新Adapter
            if (adapter == null) {
                // The first bind creates the adapter and the click listener once; later binds
                // reuse both and just replace the banners.
                adapter = new ImageBannerAdapter(banners);

                binding.homeBanner.setAdapter(adapter);

                binding.homeBanner.setOnBannerListener((OnBannerListener<BannerData>) (banner, position) -> {
                    onBannerClick(banner, position);
                });
            } else {
                binding.homeBanner.setDatas(banners);
            }

            // Posted to the view's queue, so requestTransform runs after this bind has returned.
            binding.homeBanner.post(this::scheduleTransform);
        }

        private void scheduleTransform() {
            transformPages();
        }

        public final void transformPages() {
            try {
                binding.homeBanner.getViewPager2().requestTransform();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void onViewAttachedToWindow() {
            // Looping runs only while the holder is attached, because detach stops it.
            if (binding != null) binding.homeBanner.start();
        }

        public void onViewDetachedFromWindow() {
            if (binding != null) binding.homeBanner.stop();
        }
    }
}
