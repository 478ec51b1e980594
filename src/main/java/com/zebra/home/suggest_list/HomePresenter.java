/*
 * Loads the paged home recommendation list and sends say-hello requests, passing each result to
 * the view callbacks it was built with. loadHome and loadNearby both go through loadHomeList,
 * which asks for a page at the view's current offset. A first page replaces the shared items list,
 * and a later page is filtered against that list and then appended. The loading flag and the
 * single subscription field mean only one list request is tracked at a time, and onDestroyed
 * releases it. Every callback returns early once isInactive() reports true, so no result reaches a
 * view after its lifecycle ends.
 */
package com.zebra.home.suggest_list;

import android.text.TextUtils;

import com.zebra.biz_common.BaseContract;
import com.zebra.biz_common.BaseLifecyclePresenter;
import com.zebra.biz_common.response.ApiResponse;
import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.common.sollatix.SollatixApi;
import com.zebra.common.sollatix.SollatixReq;
import com.zebra.common.sollatix.SollatixResultBean;
import com.zebra.common.model.UserInfo;
import com.zebra.common.online.OnlineRep;
import com.zebra.common.system.SystemConfigManager;
import com.zebra.home.HomeCallbacks;
import com.zebra.home.api.HomeService;
import com.zebra.home.model.HomeReq;
import com.zebra.home.model.HomeResp;

import app.AppContext;

import bus.EventBusHelper;
import core.PreferenceStore;
import com.zebra.login.UserSession;

import androidx.annotation.NonNull;

import app.network.ErrorMessages;

import event.Events;

import rx.functions.Func1;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import router.ServiceFactory;

import app.online.OnlineStatusManager;

import rx.schedulers.Schedulers;

import router.Router;

import rx.Observable;
import rx.Subscription;

import app.service.GiftPanelCallback;
import app.service.RoomUserManager;

import settings.ModelSettings;

import toast.MemeToast;

import app.common.VerifyChecker;
import rx.android.schedulers.AndroidSchedulers;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * 首页推荐列表
 */
public class HomePresenter extends BaseLifecyclePresenter implements BaseContract.PagedListSource<HomeData> {

    /**
     * Builds a fixed adult, online, fully verified profile whose uid is mockIndex, so several
     * entries made with different indexes stay distinct.
     */
    @NonNull
    public static HomeData createMockHomeData(String nickName, String signature, int mockIndex) {
        HomeData mock = new HomeData();
        mock.age = 20;
        mock.portrait = "https://images.unsplash.com/photo-1682685796852-aa311b46f50d?ixlib=rb-4.0.3&ixid=M3wxMjA3fDF8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8fA%3D%3D&auto=format&fit=crop&w=2070&q=80";
        mock.gender = 0;
        mock.hasHeart = 1;
        mock.nickName = nickName;
        mock.online = 1;
        mock.humanVerify = 1;
        mock.namedVerify = 1;
        mock.signature = signature;
        mock.uid = mockIndex;
        return mock;
    }

    /**
     * Receives each page and each say-hello result or error message.
     */
    public final HomeCallbacks.HomeDataListener view;
    public final HomeCallbacks.LifecycleProvider secondaryView;
    /**
     * Gets the chat-up config with each first page, and a flag call after every successful page.
     */
    public final HomeCallbacks.ChatUpListener chatUpView;
    /**
     * Accumulated list across pages, cleared only when a first page arrives; the same object is
     * handed to the view and returned by getItems.
     */
    public final ArrayList<HomeData> items;

    /**
     * Passes the view's lifecycle to the base class, which the isInactive checks in the callbacks
     * depend on.
     */
    public HomePresenter(HomeCallbacks.HomeDataListener view, HomeCallbacks.LifecycleProvider secondaryView, HomeCallbacks.ChatUpListener chatUpV) {
        super(view.getLifecycle());
        this.view = view;
        this.secondaryView = secondaryView;
        this.chatUpView = chatUpV;
        items = new ArrayList<>();
    }

    /**
     * True from the moment a list request is sent until its response arrives or fails; only
     * next-page calls are blocked by it.
     */
    public boolean loading = false;
    /**
     * The list request now in flight, replaced by each loadHomeList call.
     */
    public Subscription subscription;

    @Override
    public void onDestroyed() {
        super.onDestroyed();
        // Releases the list request in flight so its callbacks do not run after the presenter is
        // gone.
        unsubscribeAll(subscription);
    }

    public void loadHome() {
        loadHomeList("home");
    }

    /**
     * The source string goes into the request unchanged; loadHome sends "home" and loadNearby
     * sends "nearby".
     */
    public void loadHomeList(String source) {
        // A next-page call made while a page is loading is dropped, not queued. A first-page call
        // (a refresh) goes through and the request in flight is released below.
        if (loading && view.getItemOffset() != 0) return;
        Logger.info("HomePresenter", "getHomeList ," + source);
        // Releases any earlier request first, so a refresh that passed the check above replaces
        // the load still in flight.
        unsubscribeAll(subscription);
        loading = true;
        subscription = ServiceFactory.create(HomeService.class)
                .getHomeList(new HomeReq(view.getItemOffset(), view.getPageSize(), source))
                .flatMap(new Func1<ApiResponse<HomeResp>, Observable<ApiResponse<HomeResp>>>() {
                    @Override
                    public Observable<ApiResponse<HomeResp>> call(ApiResponse<HomeResp> response) {
                        loading = false;
                        // A first page is passed through whole, since the success callback clears
                        // items before adding it.
                        if (items==null||view.getItemOffset()==0){
                            return Observable.just(response);
                        }else if(response==null||response.data==null||response.data.recommend==null||response.data.recommend.isEmpty()){
                            return Observable.just(response);
                        }else{
                            // Keeps only users not already in items, as judged by equals; if a
                            // page returns A and B and A is already listed, recommend becomes [B]
                            // and the view is told 1 new item.
                            List<HomeData> list = new ArrayList<>();
                            for (HomeData data: response.data.recommend){
                                if (!items.contains(data)){
                                    list.add(data);
                                }
                            }
                            response.data.recommend = list;
                            return Observable.just(response);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseCallback<HomeResp>() {
                    @Override
                    public void onResponseSucceed(HomeResp data) {
                        super.onResponseSucceed(data);
                        // Reset before the lifecycle check, so a response that arrives after the
                        // view is gone still clears the flag.
                        loading = false;
                        if (isInactive()) return;

                        if (data==null){
                            // With no data, the view still gets the current list, zero new items,
                            // null extras and -1 for both boom times.
                            view.onBusinessSuccess(items, 0, null,null, null,-1,-1,0);
                            return;
                        }
                        // The offset is read from the view again at response time, so the branch
                        // follows the view's current offset, not the one the request was sent
                        // with.
                        if (view.getItemOffset() == 0) {
                            chatUpView.onChatUpConfigLoaded(data.chatUpConf);
                            items.clear();
                            if (data.recommend != null) {
                                items.addAll(data.recommend);
                            }
                        } else {
                            if (data.recommend != null) {
                                items.addAll(data.recommend);
                            }
                        }
                        // Online statuses are sent only for this page's users, not the whole
                        // accumulated list.
                        if (data.recommend != null && !data.recommend.isEmpty()) {
                            List<OnlineRep> onlineRepList = new ArrayList<>();
                            for (int i = 0; i < data.recommend.size(); i++) {
                                onlineRepList.add(new OnlineRep(data.recommend.get(i).uid, data.recommend.get(i).online));
                            }
                            OnlineStatusManager.getInstance().dispatchStatuses(onlineRepList);
                        }

                        if (chatUpView != null) {
                            chatUpView.onFlagChanged(true);
                        }
                        // Only the exact string "on" turns a mode on; null or any other value
                        // turns it off.
                        ModelSettings.instance.setLineModelOn("on".equals(data.lineModel));
                        ModelSettings.instance.setTeenagerModelOn("on".equals(data.teenagerModel));

                        // The second argument is this page's item count after filtering, while the
                        // first is the whole list.
                        view.onBusinessSuccess(items, data.recommend == null ? 0 : data.recommend.size(), data.bannerList, data.headerData, data.newOnlineList, data.boomTime, data.boomMoreSecond, data.editInfo);
                    }

                    @Override
                    public void onResponseFailed(int errCode, String errMsg) {
                        // Cleared before anything else, so the next page can be requested even
                        // when the view is gone.
                        loading = false;
                        super.onResponseFailed(errCode, errMsg);
                        if (isInactive()) return;
                        // The raw code and message are turned into the text the view shows.
                        errMsg = ErrorMessages.INSTANCE.format(errCode, errMsg);
                        view.onBusinessFailed(errMsg);
                    }
                });

    }


    public void loadNearby() {
        loadHomeList("nearby");
    }


    @Override
    public List<HomeData> getItems() {
        return items;
    }

    /**
     * Sends one say-hello for rid, and does nothing when the system config does not allow it.
     */
    public void sollatix(long rid) {
        if (!SystemConfigManager.getInstance().isSollatixAllowed()) {
            return;
        }
        SollatixReq req = new SollatixReq();
        req.setRid(rid);
        ServiceFactory.create(SollatixApi.class)
                .sollatixUser(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<SollatixResultBean>() {
                    @Override
                    public void onResponseFailed(int errorCode, String errorMsg) {
                        super.onResponseFailed(errorCode, errorMsg);
                        if (isInactive()) return;
                        errorMsg = ErrorMessages.INSTANCE.format(errorCode, errorMsg);
                        // Each case below either consumes the message by setting it to "" or lets
                        // it fall through to the toast.
                        switch (errorCode) {
                            case 60003:
                                GiftPanelCallback give = Router.get(GiftPanelCallback.class);
                                // With no GiftPanelCallback registered the app opens "/recharge"
                                // and still toasts the message; with one, onEmpty handles it and
                                // the toast is skipped.
                                if (give == null) {
                                    Router.navigate(ActivityUtils.getTopActivity(), "/recharge");
                                } else {
                                    give.onEmpty();
                                    errorMsg = "";
                                }
                                break;
                            // The message is shown through an event instead of a toast.
                            case 20008:
                                EventBusHelper.post(new Events.ShowMessageEvent(errorMsg));
                                errorMsg = "";
                                break;
                            // The app opens "/custom_message" and the message is still toasted.
                            case 40005:
                                Router.navigate(ActivityUtils.getTopActivity(), "/custom_message");
                                break;
                            case 40006:
                                VerifyChecker.checkVerifiedDefault();
                                break;
                            default:
                                break;

                        }
                        if (errorMsg != null && errorMsg.length() > 0) {
                            MemeToast.showStringToast(AppContext.getContext(), errorMsg);
                        }
                        // The view is always told, even when the message was emptied above.
                        view.onBusinessFailed(errorMsg);
                    }

                    @Override
                    public void onResponseSucceed(SollatixResultBean data) {
                        super.onResponseSucceed(data);
                        if (isInactive()) return;
                        // Posts a read event for just this one rid.
                        List<Long> longList = new ArrayList<>();
                        longList.add(rid);
                        EventBusHelper.post(new Events.ReadMessagesEvent(longList));
                        view.onBusinessSuccess(data);

                        // The server's toast text wins; otherwise a fixed success text is shown.
                        if (data != null && !TextUtils.isEmpty(data.getToast())) {
                            MemeToast.showStringToast(AppContext.getContext(), data.getToast());
                        } else {
                            MemeToast.showStringToast(AppContext.getContext(), "打招呼成功");
                        }

                        // 更新打招呼次数
                        RoomUserManager roomUserManager = Router.get(RoomUserManager.class);
                        UserInfo user = roomUserManager.getCurrentUser();
                        // The count only moves for a current user for whom isWoman() and
                        // isFullVerify() both return true.
                        if (user != null && user.isWoman() && user.isFullVerify()) {
                            // The key carries the logged-in user's id, so each user keeps a
                            // separate count; a stored 2 becomes 3, which is saved and posted.
                            int time = PreferenceStore.getInstance().getInt("main_sollatix_time_" + UserSession.getUserId(), 0) + 1;
                            PreferenceStore.getInstance().putInt("main_sollatix_time_" + UserSession.getUserId(), time);
                            EventBusHelper.post(new Events.MainSollatixEvent(time));
                        }

                    }
                });
    }
}
