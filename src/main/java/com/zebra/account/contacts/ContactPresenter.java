/*
 * Loads one page of a contact list (friends, follows or fans) and keeps the accumulated items for
 * a paged view. loadContacts picks the service call for the list type and requests 20 items from
 * the view's current offset on an IO thread. Results are delivered on the main thread. Success
 * either restarts or extends the list and hands it to the view, and failure is turned into a
 * message. Each load and onDestroyed cancel the previous subscription, and results that arrive
 * after the presenter becomes inactive are dropped.
 */
package com.zebra.account.contacts;

import com.zebra.account.contacts.api.ContactService;
import com.zebra.account.contacts.model.ContactListRespBean;
import com.zebra.account.contacts.model.ContactUser;
import com.zebra.biz_common.BaseContract;
import com.zebra.biz_common.BaseLifecyclePresenter;
import com.zebra.biz_common.response.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import app.network.ErrorMessages;

import request.ContactListRequest;

import router.ServiceFactory;

import rx.Subscription;

import rx.schedulers.Schedulers;

public class ContactPresenter extends BaseLifecyclePresenter implements BaseContract.PagedListSource<ContactUser> {

    /**
     * 关注列表
     */
    public static final int CONTACT_TYPE_FOLLOW = 2;
    /**
     * 粉丝列表
     */
    public static final int CONTACT_TYPE_FANS = 3;

    public final ContactContract.View contactView;

    /**
     * Owned by the presenter for its whole lifetime. The same instance is passed to the view on
     * every success and returned by getItems.
     */
    public final ArrayList<ContactUser> contacts;

    public ContactPresenter(ContactContract.View view) {
        super(view.getLifecycle());
        contactView = view;
        contacts = new ArrayList<>();
    }

    /**
     * Holds only the latest request; each loadContacts call unsubscribes it before replacing it.
     */
    public Subscription subscription;

    @Override
    public void onDestroyed() {
        super.onDestroyed();
        unsubscribeAll(subscription);
    }

    /**
     * Any type other than fans or follow, including unknown values, takes the default branch and
     * loads the friend list. Where the default label sits among the cases does not change this.
     */
    public void loadContacts(int listType) {
        // Cancels any earlier page request, so a late response cannot append to the list after a
        // newer request has started.
        unsubscribeAll(subscription);
        switch (listType) {
            case CONTACT_TYPE_FANS:
                subscription = ServiceFactory.create(ContactService.class)
                        .getFansContacts(new ContactListRequest(contactView.getItemOffset(), 20))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResponseCallback<ContactListRespBean>() {
                            @Override
                            public void onResponseSucceed(ContactListRespBean contactListRespBean) {
                                super.onResponseSucceed(contactListRespBean);
                                // Drops the result once the presenter's lifecycle is no longer
                                // active, so a finished screen is not updated.
                                if (isInactive()) {
                                    return;
                                }
                                // The offset is read again when the response arrives, and 0 means
                                // a fresh first page, so old items are cleared. For example, a
                                // first call at offset 0 that returns 20 users gives 20 items. The
                                // next call at offset 20 appends another 20, for 40.
                                if (contactView.getItemOffset() == 0) {
                                    contacts.clear();
                                }
                                List<ContactUser> list = contactListRespBean.getList();
                                // A null list adds nothing, but success is still reported with the
                                // current items.
                                if (list != null) {
                                    contacts.addAll(list);
                                }
                                contactView.onBusinessSuccess(contacts);
                            }

                            @Override
                            public void onResponseFailed(int errorCode, String msg) {
                                super.onResponseFailed(errorCode, msg);
                                // 错误码信息
                                String errorMsg = ErrorMessages.INSTANCE.getErrorMessage(errorCode, msg);
                                // The message is resolved from the error code before this check;
                                // only delivery to the view is skipped.
                                if (isInactive()) {
                                    return;
                                }
                                contactView.onBusinessFailed(errorMsg);
                            }
                        });
                break;
            default:
                // Same handling as the fans branch, against the friend-list endpoint.
                subscription = ServiceFactory.create(ContactService.class)
                        .getFriendContacts(new ContactListRequest(contactView.getItemOffset(), 20))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResponseCallback<ContactListRespBean>() {
                            @Override
                            public void onResponseSucceed(ContactListRespBean contactListRespBean) {
                                super.onResponseSucceed(contactListRespBean);
                                if (isInactive()) {
                                    return;
                                }
                                if (contactView.getItemOffset() == 0) {
                                    contacts.clear();
                                }
                                List<ContactUser> list = contactListRespBean.getList();
                                if (list != null) {
                                    contacts.addAll(list);
                                }
                                contactView.onBusinessSuccess(contacts);
                            }

                            @Override
                            public void onResponseFailed(int errorCode, String msg) {
                                super.onResponseFailed(errorCode, msg);
                                // 错误码信息
                                String errorMsg = ErrorMessages.INSTANCE.getErrorMessage(errorCode, msg);
                                if (isInactive()) {
                                    return;
                                }
                                contactView.onBusinessFailed(errorMsg);
                            }
                        });
                break;
            case CONTACT_TYPE_FOLLOW:
                // Same handling again, against the follow-list endpoint.
                subscription = ServiceFactory.create(ContactService.class)
                        .getFollowContacts(new ContactListRequest(contactView.getItemOffset(), 20))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResponseCallback<ContactListRespBean>() {
                            @Override
                            public void onResponseSucceed(ContactListRespBean contactListRespBean) {
                                super.onResponseSucceed(contactListRespBean);
                                if (isInactive()) {
                                    return;
                                }
                                if (contactView.getItemOffset() == 0) {
                                    contacts.clear();
                                }
                                List<ContactUser> list = contactListRespBean.getList();
                                if (list != null) {
                                    contacts.addAll(list);
                                }
                                contactView.onBusinessSuccess(contacts);
                            }

                            @Override
                            public void onResponseFailed(int errorCode, String msg) {
                                super.onResponseFailed(errorCode, msg);
                                // 错误码信息
                                String errorMsg = ErrorMessages.INSTANCE.getErrorMessage(errorCode, msg);
                                if (isInactive()) {
                                    return;
                                }
                                contactView.onBusinessFailed(errorMsg);
                            }
                        });
                break;
        }
    }

    @Override
    public List<ContactUser> getItems() {
        // Returns the live list rather than a copy, so later loads change what callers already
        // hold.
        return contacts;
    }
}
