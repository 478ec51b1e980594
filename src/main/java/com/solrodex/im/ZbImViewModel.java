package com.solrodex.im;

import androidx.lifecycle.MutableLiveData;

import com.zebra.common.base.BaseViewModel;
import com.zebra.biz_common.vm.Resource;
import com.zebra.common.model.CustomMessage;
import com.zebra.common.model.CustomMsgData;
import com.zebra.common.model.HeartScoreDetailBean;
import com.zebra.common.model.UserInfo;

import java.util.List;

import router.Router;

import rx.Subscription;

import app.service.ChatApi;
import app.service.ResultCallback;
import app.service.RoomUserManager;

/**
 * IM模块 ViewModel
 */
public class ZbImViewModel extends BaseViewModel {

    /**
     * Resolved once when the view model is built. The count methods check for null in case the
     * lookup yields nothing.
     */
    public final RoomUserManager userRepo = Router.getService(RoomUserManager.class);
    /**
     * Filled in by whichever request method runs first, then reused by all of them.
     */
    public ChatApi imService;
    public MutableLiveData<Integer> imCount = new MutableLiveData<>();
    public MutableLiveData<Double> amount = new MutableLiveData<>();
    public MutableLiveData<Integer> position = new MutableLiveData<>();
    public MutableLiveData<Resource<List<CustomMessage>>> messages = new MutableLiveData<>();
    public MutableLiveData<Resource<CustomMsgData>> customMsg = new MutableLiveData<>();
    public MutableLiveData<HeartScoreDetailBean> heartScore = new MutableLiveData<>();
    public MutableLiveData<Boolean> banState = new MutableLiveData<>();

    /**
     * Each stream has one handle. It is cancelled before being replaced, and all four are
     * cancelled in onCleared.
     */
    public Subscription messageSubscription;
    public Subscription heartScoreSubscription;
    public Subscription banSubscription;
    public Subscription unbanSubscription;


    /**
     * A result that arrives after the view model is cleared is dropped, so no LiveData is touched
     * after teardown.
     */
    private void onHeartScore(HeartScoreDetailBean bean) {
        if (isCleared()) {
            return;
        }
        heartScore.postValue(bean);
    }

    /**
     * Any result from the stream started in observeBan sets the state to true. The payload is
     * ignored.
     */
    private void onBanOn(Void data) {
        if (isCleared()) {
            return;
        }
        banState.postValue(true);
    }

    /**
     * Any result from the stream started in observeUnban sets the state to false.
     */
    private void onBanOff(Void data) {
        if (isCleared()) {
            return;
        }
        banState.postValue(false);
    }


    /**
     * Clamps at zero. A count of 0 drops to -1 and is reset to 0, so repeated calls never publish
     * a negative count.
     */
    public void decrementImCount() {
        if (userRepo != null) {
            userRepo.getCurrentUser().imCount--;
            if (userRepo.getCurrentUser().imCount < 0) {
                userRepo.getCurrentUser().imCount = 0;
            }
            imCount.setValue(userRepo.getCurrentUser().imCount);
        }
    }

    public void setPosition(int position) {
        this.position.setValue(position);
    }

    public void newMessagesList() {
        if (imService == null) {
            imService = Router.getService(ChatApi.class);
        }
        // loadMessageList also uses messageSubscription, so starting either request cancels the
        // other one if it is still pending.
        unsubscribe(messageSubscription);
        messageSubscription = imService.fetchCustomData(new ResultCallback<CustomMsgData>() {
            @Override
            public void onResult(CustomMsgData data) {
                if (isCleared()) {
                    return;
                }
                setResult(customMsg, Resource.Status.SUCCESS, data);
            }
        });
    }


    /**
     * Republishes the stored count without changing it. Does nothing when there is no repository
     * or no current user.
     */
    public void refreshImCount() {
        if (userRepo != null) {
            UserInfo info = userRepo.getCurrentUser();
            if (info != null) {
                imCount.setValue(info.imCount);
            }
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Cancels every outstanding request. The isCleared checks in the callbacks cover results
        // that are already on their way.
        unsubscribe(messageSubscription, heartScoreSubscription, banSubscription, unbanSubscription);
    }

    /**
     * nowTime goes to fetchMessages unchanged.
     */
    public void loadMessageList(long nowTime) {
        if (imService == null) {
            imService = Router.getService(ChatApi.class);
        }
        unsubscribe(messageSubscription);
        messageSubscription = imService.fetchMessages(new ResultCallback<List<CustomMessage>>() {
            @Override
            public void onResult(List<CustomMessage> data) {
                if (isCleared()) {
                    return;
                }
                setResult(messages, Resource.Status.SUCCESS, data);
            }
        }, nowTime);
    }


    public MutableLiveData<Double> getAmount() {
        return amount;
    }

    public MutableLiveData<Integer> getImCount() {
        return imCount;
    }

    public void observeBan(long targetUserId) {
        if (imService == null) {
            imService = Router.getService(ChatApi.class);
        }
        unsubscribe(banSubscription);
        banSubscription = imService.deleteMessage(targetUserId, this::onBanOn);
    }

    public void observeHeartScore(long targetUserId) {
        if (imService == null) {
            imService = Router.getService(ChatApi.class);
        }
        unsubscribe(heartScoreSubscription);
        heartScoreSubscription = imService.fetchHeartScoreDetail(targetUserId, bean -> {
            onHeartScore(bean);
        });
    }

    public MutableLiveData<Integer> getPosition() {
        return position;
    }

    public MutableLiveData<Resource<List<CustomMessage>>> getMessages() {
        return messages;
    }

    public void observeUnban(long targetUserId) {
        if (imService == null) {
            imService = Router.getService(ChatApi.class);
        }
        unsubscribe(unbanSubscription);
        unbanSubscription = imService.sendHeartbeat(targetUserId, this::onBanOff);
    }

    public void setAmount(double amount) {
        this.amount.setValue(amount);
    }
}
