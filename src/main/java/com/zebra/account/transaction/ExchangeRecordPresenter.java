/*
 * Loads exchange records page by page into one list that the view's adapter reads directly. Each
 * load asks the view for its current offset and requests 20 records from that position. On success
 * it either replaces the list (offset 0) or extends it, then passes the whole list to the view. It
 * is bound to the view's lifecycle: callbacks are skipped once inactive, and the request is
 * unsubscribed on destroy.
 */
package com.zebra.account.transaction;

import com.zebra.account.transaction.model.ExchangeRecord;
import com.zebra.biz_common.BaseContract;
import com.zebra.biz_common.BaseLifecyclePresenter;
import com.zebra.biz_common.response.ApiListResponse;
import com.zebra.biz_common.response.BaseResponseCallback;

import app.network.ErrorMessages;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import router.ServiceFactory;

import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRecordPresenter extends BaseLifecyclePresenter implements BaseContract.PagedListSource<ExchangeRecord>   {

    private Subscription subscription;
    /**
     * Created once and handed out by getItems, so the adapter's reference keeps seeing every
     * change.
     */
    private final ArrayList<ExchangeRecord> records;
    private final BaseContract.ListContract<ExchangeRecord> view;

    public ExchangeRecordPresenter(BaseContract.ListContract<ExchangeRecord> view) {
        super(view.getLifecycle());
        this.view = view;
        this.records = new ArrayList<>();
    }

    @Override
    public void onDestroyed() {
        super.onDestroyed();
        unsubscribeAll(subscription);
    }

    /**
     * 加载数据
     */
    public void loadRecords() {
        // Starting a load drops the previous request, so a refresh made during load more takes
        // over.
        unsubscribeAll(subscription);
        // Captured at request time so the callback clears or appends according to the offset this
        // page was requested with.
        final int offset = view.getItemOffset();
        subscription = ServiceFactory.create(TransactionServiceApi.class).getExchangeRecordList(offset, 20).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseCallback<ExchangeRecord>() {
                    @Override
                    public void onResponseSucceed(ApiListResponse<ExchangeRecord> obj) {
                        super.onResponseSucceed(obj);

                        if (isInactive()) {
                            return;
                        }
                        // A response without a list leaves the records and the view untouched.
                        if (obj != null && obj.getList() != null) {

                            if (offset == 0) {
                                records.clear();
                            }
                            records.addAll(obj.getList());
                            view.onBusinessSuccess(records);
                        }
                    }

                    @Override
                    public void onResponseFailed(int errorCode, String errorMessage) {
                        super.onResponseFailed(errorCode, errorMessage);
                        if (isInactive()) {
                            return;
                        }
                        // handleError returns the message that is passed to the view.
                        String errorMsg = ErrorMessages.INSTANCE.handleError(errorCode, errorMessage);
                        view.onBusinessFailed(errorMsg);
                    }
                });
    }

    @Override
    public List<ExchangeRecord> getItems() {
        return this.records;
    }
}
