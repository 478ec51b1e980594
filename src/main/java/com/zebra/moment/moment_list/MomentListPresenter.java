/*
 * Loads pages of moments and sends greetings on behalf of a MomentContract.MomentListView. Network
 * calls run on the IO scheduler and results are delivered on the main thread. Paging state belongs
 * to the view: each list request reads getItemOffset and getPageSize at the moment it is made.
 * Results that arrive after isInactive() reports true are dropped; the presenter is built from the
 * view's lifecycle. Only the latest list request is kept in subscription, and greeting requests
 * are not tracked there.
 */
package com.zebra.moment.moment_list;

import android.text.TextUtils;

import router.ServiceFactory;

import app.AppContext;

import bus.EventBusHelper;

import com.blankj.utilcode.util.ActivityUtils;
import com.zebra.biz_common.BaseContract;
import com.zebra.biz_common.BaseLifecyclePresenter;
import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.common.sollatix.SollatixApi;
import com.zebra.common.sollatix.SollatixReq;
import com.zebra.common.sollatix.SollatixResultBean;
import com.zebra.common.system.SystemConfigManager;
import com.zebra.moment.MomentContract;
import com.zebra.moment.api.MomentService;
import com.zebra.moment.model.MomentInfo;
import com.zebra.moment.model.MomentListReqBean;
import com.zebra.moment.model.MomentResp;

import event.Events;

import java.util.ArrayList;
import java.util.List;

import app.network.ErrorMessages;

import router.Router;

import rx.Subscription;

import app.service.GiftPanelCallback;

import app.common.ToastUtil;

import app.common.VerifyChecker;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MomentListPresenter extends BaseLifecyclePresenter implements BaseContract.PagedListSource<MomentInfo> {

    /**
     * All results are reported back to this view, which also supplies the paging values for each
     * request.
     */
    public final MomentContract.MomentListView view;

    public MomentListPresenter(MomentContract.MomentListView presenter) {
        super(presenter.getLifecycle());
        view = presenter;
    }

    public Subscription subscription;

    @Override
    public void onDestroyed() {
        super.onDestroyed();
        // Cancels any pending list request, so no page is delivered after the lifecycle ends.
        unsubscribeAll(subscription);
    }

    public void loadMomentList(int type, long rid) {
        // Only the newest list request can reach the view. For example, a refresh started while a
        // load-more is pending drops the load-more response.
        unsubscribeAll(subscription);
        subscription = ServiceFactory.createService(MomentService.class).getMomentList(new MomentListReqBean(type, rid, view.getItemOffset(), view.getPageSize()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<MomentResp>() {
                    @Override
                    public void onResponseSucceed(MomentResp data) {
                        super.onResponseSucceed(data);
                        if (isInactive()) {
                            return;
                        }
                        // A null body is passed on as an empty page, so the view still finishes
                        // its refresh and shows the empty state.
                        if (data == null) {
                            view.onBusinessSuccess(new ArrayList<>(), null, null);
                            return;
                        }
                        view.onBusinessSuccess(data.list, data.bannerList, data.userRecommendList);
                    }

                    @Override
                    public void onResponseFailed(int code, String error) {
                        super.onResponseFailed(code, error);
                        if (isInactive()) {
                            return;
                        }
                        String msg = ErrorMessages.INSTANCE.getMessage(code, error);
                        view.onBusinessFailed(msg);
                    }
                });
    }

    public void sayHello(long rid) {
        // When greeting is switched off in the system config, no request is made and the view gets
        // no callback.
        if (!SystemConfigManager.getInstance().canSollatix()) {
            return;
        }
        SollatixReq sollatixReq = new SollatixReq();
        sollatixReq.setRid(rid);
        ServiceFactory.createService(SollatixApi.class).sollatixUser(sollatixReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<SollatixResultBean>() {
                    @Override
                    public void onResponseFailed(int code, String error) {
                        super.onResponseFailed(code, error);
                        if (isInactive()) {
                            return;
                        }
                        String msg = ErrorMessages.INSTANCE.getMessage(code, error);
                        // Codes 60003, 20008, 40005 and 40006 get their own handling. 60003 opens
                        // the gift panel service if one is registered, or else the recharge route.
                        // 20008 posts a SollatixErrorEvent and clears the message. 40005 opens the
                        // custom message route and shows a toast. 40006 runs the verification
                        // check. Every other code just shows a toast.
                        if (code == 60003) {
                            GiftPanelCallback giftPanelCallback = Router.getService(GiftPanelCallback.class);
                            if (giftPanelCallback != null) {
                                giftPanelCallback.onEmpty();
                            } else {
                                Router.navigate(ActivityUtils.getTopActivity(), "/recharge");
                            }
                        } else if (code == 20008) {
                            EventBusHelper.post(new Events.SollatixErrorEvent(msg));
                            msg = "";
                        } else if (code == 40005) {
                            Router.navigate(ActivityUtils.getTopActivity(), "/custom_message");
                            ToastUtil.showStringToast(AppContext.getApplication(), msg);
                        } else if (code == 40006) {
                            VerifyChecker.checkVerifiedDefault();
                        } else {
                            ToastUtil.showStringToast(AppContext.getApplication(), msg);
                        }
                        // Every failure branch reports to the view, with an empty message for
                        // 20008. The fragment acts on this only while it is refreshing.
                        view.onBusinessFailed(msg);
                    }

                    @Override
                    public void onResponseSucceed(SollatixResultBean data) {
                        super.onResponseSucceed(data);
                        if (isInactive()) {
                            return;
                        }
                        // The view is told about the greeting before the toast, and it receives
                        // data as-is even when data is null.
                        view.onBusinessSuccess(data, rid);
                        // A toast text from the server takes priority. Without one, a fixed
                        // success message is shown.
                        if (data != null && !TextUtils.isEmpty(data.getToast())) {
                            ToastUtil.showStringToast(AppContext.getApplication(), data.getToast());
                        } else {
                            ToastUtil.showStringToast(AppContext.getApplication(), "打招呼成功");
                        }
                    }
                });
    }

    /**
     * This source always reports null for its items.
     */
    @Override
    public List<MomentInfo> getItems() {
        return null;
    }
}
