/*
 * Loads call history page by page for a HistoryView and keeps the collected records in one list
 * that the fragment's adapter also reads. loadRecords cancels any request still running, asks for
 * 20 items starting at the view's current item offset on an IO thread, and handles the result on
 * the main thread. On success it clears the list when the offset is 0, appends the page, and
 * passes the whole list plus the recommendations to the view; on failure it passes a mapped
 * message. Results that arrive once the lifecycle is inactive are dropped, and the subscription is
 * cancelled on destroy.
 */
package com.valvatec.social.history;

import com.valvatec.social.api.AppApi;
import com.valvatec.social.history.model.CallHistory;
import com.valvatec.social.history.model.CallHistoryResultBean;
import com.zebra.biz_common.BaseContract;
import com.zebra.biz_common.BaseLifecyclePresenter;
import com.zebra.biz_common.response.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import app.network.ErrorMessages;

import rx.android.schedulers.AndroidSchedulers;

import router.ServiceFactory;

import rx.schedulers.Schedulers;

import rx.Subscription;

public class HistoryPresenter extends BaseLifecyclePresenter implements BaseContract.PagedListSource<CallHistory> {

    public final HistoryContract.HistoryView view;
    /**
     * Shared with the adapter through getItems, so changes here are what the adapter shows, and
     * the view's offset is this list's size.
     */
    public final List<CallHistory> records;
    public Subscription subscription;

    public HistoryPresenter(HistoryContract.HistoryView view) {
        super(view.getLifecycle());
        this.view = view;
        this.records = new ArrayList<>();
    }

    @Override
    public void onDestroyed() {
        super.onDestroyed();
        unsubscribeAll(subscription);
    }

    public void loadRecords() {
        // Only one request runs at a time, so a refresh started during a load-more cancels it and
        // the two cannot both append.
        unsubscribeAll(subscription);
        subscription = ServiceFactory.create(AppApi.class).callHistory(
                        view.getItemOffset(), 20
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<CallHistoryResultBean>() {

                    @Override
                    public void onResponseSucceed(CallHistoryResultBean recordListResultBean) {
                        super.onResponseSucceed(recordListResultBean);
                        if (isInactive()) {
                            return;
                        }

                        // The offset is read again when the response arrives; 0 means this was a
                        // first-page load, so any rows left over are dropped before appending.
                        if (view.getItemOffset() == 0) {
                            records.clear();
                        }

                        List<CallHistory> callHistories = recordListResultBean.getRecordList();
                        if (callHistories != null) {
                            records.addAll(callHistories);
                        }

                        view.onBusinessSuccess(records, recordListResultBean.getUserRecommendList());
                    }

                    @Override
                    public void onResponseFailed(int code, String message) {
                        super.onResponseFailed(code, message);
                        // The message is worked out before the inactivity check, but it is only
                        // delivered to an active view.
                        String msg = ErrorMessages.INSTANCE.getMessage(code, message);
                        if (isInactive()) {
                            return;
                        }
                        view.onBusinessFailed(msg);
                    }


                }
        );
    }

    @Override
    public List<CallHistory> getItems() {
        return records;
    }


}
