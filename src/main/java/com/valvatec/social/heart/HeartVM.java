/*
 * Loads candidate users for sending hearts, pages them out of a locally cached list, sends hearts
 * through two endpoints, keeps a free-heart count in preferences and loads approved custom
 * messages. Each network call runs on the io scheduler, reports on the main thread and publishes a
 * Resource with SUCCESS or FAILED into its own LiveData. Every call first unsubscribes its
 * previous Subscription, onCleared drops all three, and every callback checks isCleared before
 * publishing. For error code 20008 on the user fetch and both sends, the message goes out as an
 * EventBus ErrorEvent and the LiveData gets an empty message.
 */
package com.valvatec.social.heart;

import androidx.lifecycle.MutableLiveData;

import com.valvatec.social.heart.HeartUser;
import app.network.ErrorMessages;

import com.valvatec.social.api.AppApi;
import com.zebra.biz_common.response.ApiListResponse;
import com.zebra.biz_common.response.BaseResponseCallback;
import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.common.base.BaseViewModel;
import com.zebra.biz_common.vm.Resource;
import com.zebra.common.model.CustomMessage;
import com.zebra.common.model.CustomMsgData;
import com.zebra.profile.ProfileApi;

import bus.EventBusHelper;
import core.PreferenceStore;
import com.zebra.login.UserSession;

import event.Events;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import router.ServiceFactory;

import rx.Subscription;

import scheduler.RxSchedulers;

public class HeartVM extends BaseViewModel {
    /**
     * Receives either one page, a subList view of heartUsers, or the whole fetched list when it is
     * shorter than a page.
     */
    public final MutableLiveData<Resource<List<HeartUser>>> usersLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> countLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<List<CustomMessage>>> customMsgLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<Void>> sendResultLiveData = new MutableLiveData<>();
    /**
     * consumeFreeHeart does nothing while this holds no value.
     */
    public final MutableLiveData<Integer> freeHeartCountLiveData = new MutableLiveData<>();
    /**
     * Kept so that a repeat call or onCleared can cancel the request still in flight.
     */
    public Subscription heartUsersSubscription;
    /**
     * Shared by sendHeart and sendHelloHeart, so starting either send cancels a pending send of
     * the other kind.
     */
    public Subscription sendSubscription;
    public Subscription customMsgSubscription;
    /**
     * Last fetched list; served page by page from userOffset until used up.
     */
    public List<HeartUser> heartUsers;
    /**
     * Index in heartUsers of the first user of the next page.
     */
    public int userOffset = 0;

    /**
     * A page comes from the cached list while userOffset is below its size; the last page may be
     * shorter than pageSize. Once the list is used up it is fetched again from offset 0. With 20
     * users and pageSize 6, the fetch shows 0-6. The next calls show 6-12, 12-18 and 18-20, and
     * the call after that refetches the list.
     */
    public void fetchHeartUsers(int pageSize) {
        // pageSize should be positive. With 0 the page is empty and userOffset never advances; a
        // negative value makes subList throw, which is printed and nothing is published.
        if (heartUsers != null && userOffset < heartUsers.size()) {
            try {
                pageUsers(Math.min(pageSize, heartUsers.size() - userOffset));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The offset is reset and any earlier fetch is cancelled, so only the newest response
            // fills heartUsers.
            userOffset = 0;
            unsubscribe(heartUsersSubscription);
            heartUsersSubscription =
                    ServiceFactory.create(AppApi.class).getHeartUsers()
                            .subscribeOn(RxSchedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseResponseCallback<HeartUser>() {
                                @Override
                                public void onResponseSucceed(ApiListResponse<HeartUser> response) {
                                    super.onResponseSucceed(response);
                                    // Nothing is published once the ViewModel is cleared or when
                                    // the response is null.
                                    if (isCleared() || response == null) {
                                        return;
                                    }
                                    heartUsers = response.getList();
                                    userOffset = 0;
                                    // A short list is published whole with userOffset left at 0,
                                    // so the next call pages the same users again from the cache.
                                    // With 4 users and pageSize 6, the fetch shows all 4, the next
                                    // call shows 0-4, and the call after that refetches.
                                    if (heartUsers != null && heartUsers.size() >= pageSize) {
                                        pageUsers(pageSize);
                                        return;
                                    }
                                    setResult(usersLiveData, Resource.Status.SUCCESS, heartUsers);

                                }

                                @Override
                                public void onResponseFailed(int code, String info) {
                                    super.onResponseFailed(code, info);
                                    // The message is resolved from the code and the server text
                                    // before the cleared check.
                                    String errorMsg = ErrorMessages.INSTANCE.getErrorMessage(code, info);
                                    if (isCleared()) {
                                        return;
                                    }
                                    //该错误码的提示通过事件发出
                                    if (code == 20008) {
                                        EventBusHelper.post(new Events.ErrorEvent(errorMsg));
                                        errorMsg = "";
                                    }
                                    setError(usersLiveData, Resource.Status.FAILED, code, errorMsg);
                                }
                            });
        }
    }

    /**
     * Callers must keep userOffset + pageSize within heartUsers.size(), or subList throws;
     * fetchHeartUsers clamps the size first. With 20 users, offset 12 and pageSize 6, this
     * publishes 12-18 and moves the offset to 18.
     */
    public final void pageUsers(int pageSize) {
        List<HeartUser> list = heartUsers.subList(userOffset, userOffset + pageSize);
        userOffset += pageSize;
        setResult(usersLiveData, Resource.Status.SUCCESS, list);
    }

    /**
     * Sends the chosen wordId to every id in ridList; helloWordList stays null and meetType keeps
     * its default. Success publishes SUCCESS with null data.
     */
    public void sendHeart(int wordId, List<Long> ridList) {
        HeartReq req = new HeartReq();
        req.wordId = wordId;
        req.ridList = ridList;
        unsubscribe(sendSubscription);
        sendSubscription =
                ServiceFactory.create(AppApi.class).heartUser(req)
                        .subscribeOn(RxSchedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResponseCallback<Void>() {
                            @Override
                            public void onResponseSucceed(Void s) {
                                super.onResponseSucceed(s);
                                if (isCleared()) {
                                    return;
                                }
                                setResult(sendResultLiveData, Resource.Status.SUCCESS, null);
                            }

                            @Override
                            public void onResponseFailed(int code, String info) {
                                super.onResponseFailed(code, info);
                                String errorMsg = ErrorMessages.INSTANCE.getErrorMessage(code, info);
                                if (isCleared()) {
                                    return;
                                }
                                //该错误码的提示通过事件发出
                                if (code == 20008) {
                                    EventBusHelper.post(new Events.ErrorEvent(errorMsg));
                                    errorMsg = "";
                                }
                                setError(sendResultLiveData, Resource.Status.FAILED, code, errorMsg);
                            }
                        });

    }

    /**
     * Same flow as sendHeart but posts to heartUserNew with a list of hello word ids; wordId stays
     * 0.
     */
    public void sendHelloHeart(List<Integer> helloWordId, List<Long> ridList) {
        HeartReq req = new HeartReq();
        req.helloWordList = helloWordId;
        req.ridList = ridList;
        unsubscribe(sendSubscription);
        sendSubscription =
                ServiceFactory.create(AppApi.class).heartUserNew(req)
                        .subscribeOn(RxSchedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResponseCallback<Void>() {
                            @Override
                            public void onResponseSucceed(Void s) {
                                super.onResponseSucceed(s);
                                if (isCleared()) {
                                    return;
                                }

                                setResult(sendResultLiveData, Resource.Status.SUCCESS, null);
                            }

                            @Override
                            public void onResponseFailed(int code, String info) {
                                super.onResponseFailed(code, info);
                                String errorMsg = ErrorMessages.INSTANCE.getErrorMessage(code, info);
                                if (isCleared()) {
                                    return;
                                }
                                //该错误码的提示通过事件发出
                                if (code == 20008) {
                                    EventBusHelper.post(new Events.ErrorEvent(errorMsg));
                                    errorMsg = "";
                                }
                                setError(sendResultLiveData, Resource.Status.FAILED, code, errorMsg);
                            }
                        });

    }

    /**
     * Cancels the three requests so that no callback runs against a cleared ViewModel.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        unsubscribe(heartUsersSubscription, sendSubscription, customMsgSubscription);
    }

    /**
     * Lowers the cached count by one but never below zero, so 1 becomes 0 and 0 stays 0. The count
     * and the current time are stored under keys that end in the user id, then the LiveData is
     * updated. setValue requires the main thread.
     */
    public void consumeFreeHeart() {
        Integer cache = freeHeartCountLiveData.getValue();
        if (cache == null) {
            return;
        }
        int freeCurrent = cache - 1;
        if (freeCurrent < 0) {
            freeCurrent = 0;
        }
        PreferenceStore.getInstance().putInt("free_heart_count_" + UserSession.getUserId(), freeCurrent);
        PreferenceStore.getInstance().putLong("last_free_heart_count_" + UserSession.getUserId(), System.currentTimeMillis());
        freeHeartCountLiveData.setValue(freeCurrent);
    }


    /**
     * Keeps only approved entries of data.helloList in their original order. A null data object
     * publishes nothing, and a failure publishes FAILED with the resolved message.
     */
    public void fetchCustomMessages() {
        unsubscribe(customMsgSubscription);
        customMsgSubscription =
                ServiceFactory.create(ProfileApi.class)
                        .getCustomMsgDataList()
                        .subscribeOn(RxSchedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResponseCallback<CustomMsgData>() {
                            @Override
                            public void onResponseSucceed(CustomMsgData data) {
                                super.onResponseSucceed(data);
                                if (isCleared()) {
                                    return;
                                }
                                if (data != null) {
                                    List<CustomMessage> list = new ArrayList<>();
                                    for (CustomMessage item : data.helloList) {
                                        if (item.isApproved()) {
                                            list.add(item);
                                        }
                                    }
                                    setResult(customMsgLiveData, Resource.Status.SUCCESS, list);
                                }

                            }

                            @Override
                            public void onResponseFailed(int code, String info) {
                                super.onResponseFailed(code, info);
                                String errorMsg = ErrorMessages.INSTANCE.getErrorMessage(code, info);
                                if (isCleared()) {
                                    return;
                                }
                                setError(customMsgLiveData, Resource.Status.FAILED, code, errorMsg);
                            }
                        });
    }
}
