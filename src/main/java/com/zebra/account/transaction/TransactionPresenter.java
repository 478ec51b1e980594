/*
 * Loads transaction pages from TransactionServiceApi and keeps all loaded items in one list, which
 * the view's adapter reads directly. Each loadPage reads the view's offset, cancels any request
 * still running, fetches 20 records on an IO thread and delivers the result on the main thread. An
 * offset of 0 replaces the stored items and any other offset appends; the whole accumulated list
 * goes to onBusinessSuccess. Failures reach onBusinessFailed with a mapped message. Callbacks are
 * ignored once the presenter is inactive, and the subscription is cancelled on destroy.
 */
package com.zebra.account.transaction;

import com.zebra.account.transaction.model.Transaction;
import com.zebra.biz_common.BaseContract;
import com.zebra.biz_common.BaseLifecyclePresenter;
import com.zebra.biz_common.response.ApiListResponse;
import com.zebra.biz_common.response.BaseResponseCallback;

import rx.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import app.network.ErrorMessages;

import rx.schedulers.Schedulers;

import router.ServiceFactory;

import rx.Subscription;

public class TransactionPresenter extends BaseLifecyclePresenter implements BaseContract.PagedListSource<Transaction> {
    public final BaseContract.ListContract<Transaction> view;

    public Subscription subscription;
    /**
     * getItems returns this same instance, so views see every change without a copy.
     */
    public final ArrayList<Transaction> transactions;
    public TransactionPresenter(BaseContract.ListContract<Transaction> view) {
        super(view.getLifecycle());
        this.view = view;
        transactions = new ArrayList<>();
    }

    @Override
    public void onDestroyed() {
        super.onDestroyed();
        unsubscribeAll(subscription);
    }

    public void loadPage(boolean isIncome) {
        // Only the newest request may deliver results; an older one still in flight is cancelled,
        // so stale pages cannot overwrite newer data.
        unsubscribeAll(subscription);
        // Read once, so the choice between clearing and appending uses the offset at request time
        // even if the view changes it in the meantime.
        final int offset = view.getItemOffset();
        // The page size of 20 matches the full-page threshold the views use to decide whether more
        // data exists.
        subscription = ServiceFactory.create(TransactionServiceApi.class)
                .getTransactionList(isIncome ? "income" : "consume", offset, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseCallback<Transaction>() {
                    @Override
                    public void onResponseSucceed(ApiListResponse<Transaction> response) {
                        super.onResponseSucceed(response);
                        // After the lifecycle ends the view gets no callback. A null body or null
                        // data counts as an empty page.
                        if (isInactive()) return;
                        if (offset == 0) {
                            transactions.clear();
                        }
                        if (response != null && response.getList() != null) {
                            transactions.addAll(response.getList());
                        }
                        view.onBusinessSuccess(transactions);
                    }

                    @Override
                    public void onResponseFailed(int code, String message) {
                        super.onResponseFailed(code, message);
                        if (isInactive()) return;
                        // The raw message is replaced by the one ErrorMessages returns for this
                        // code and message.
                        message = ErrorMessages.INSTANCE.getMessage(code, message);
                        view.onBusinessFailed(message);
                    }
                });
    }

    @Override
    public List<Transaction> getItems() {
        return transactions;
    }

}
