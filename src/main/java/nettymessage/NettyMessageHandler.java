/*
 * Dispatches text pushed over the Netty connection by its cmdAction string. Most actions parse
 * nettyText through JsonParser with a Gson TypeToken into a NettyMsgBody of one payload type, then
 * post an Events object, while a few change shared state directly. change_balance also writes
 * balance, beans, free minutes and the IM count into the current UserInfo, taken from a
 * RoomUserManager that is looked up through Router and cached in userInfoProvider. Online and
 * offline pushes become OnlineRep lists handed to OnlineStatusManager through ThreadUtils2, gift
 * pushes go to GiftPanelCallback, and toasts are shown directly. Unknown actions are ignored, as
 * are payloads that come back null or with no data.
 */
package nettymessage;

import android.text.TextUtils;

import app.online.OnlineStatusManager;
import app.service.GiftPanelCallback;
import app.service.RoomUserManager;

import app.AppContext;

import com.ac.netty.msg.NettyMsgBody;
import com.google.gson.reflect.TypeToken;
import com.sankuai.waimai.router.annotation.RouterService;
import com.zebra.common.model.AwardFreeTimeMsg;
import com.zebra.common.model.BalanceChangeMsg;
import com.zebra.common.model.HeartScoreMsg;
import com.zebra.common.model.NettyIncomeMsg;
import com.zebra.common.model.NettyInsufficientBalanceMsg;
import com.zebra.common.model.NettyMatchMsg;
import com.zebra.common.model.NettySquareMaxMsg;
import com.zebra.common.model.SystemNoticeMsg;
import com.zebra.common.model.TaskCompletedMsg;
import com.zebra.common.model.UserInfo;
import com.zebra.common.online.OnlineRep;
import com.zebra.gift.GiftListInfo;

import router.Router;

import event.Events;

import heart.HeartStats;

import java.util.ArrayList;
import java.util.List;

import json.JsonParser;

import logging.Logger;

import netty.NettyMessageListener;

import org.json.JSONException;
import org.json.JSONObject;

import subscribers.SubscriberAdapter;

import app.common.ToastUtil;

import bus.EventBusHelper;
import util.ThreadUtils2;

/**
 * The router annotation registers this class as the NettyMessageListener implementation and marks
 * it singleton, so one instance and its cached userInfoProvider serve every push.
 */
@RouterService(interfaces = NettyMessageListener.class, singleton = true)
public class NettyMessageHandler implements NettyMessageListener<Object> {
    /**
     * Filled lazily by the first change_balance branch that needs it; if Router returns no
     * RoomUserManager it stays null and is looked up again on the next push.
     */
    public RoomUserManager userInfoProvider;

    /**
     * Every case ends in return or break, and since nothing follows the switch the two have the
     * same effect.
     */
    @Override
    public void onReceiveNettyText(String nettyText, String cmdAction, int ret, long logId) {
        // Switching on a null String throws NullPointerException, so a push without an action is
        // dropped here first.
        if (cmdAction == null) {
            return;
        }
        switch (cmdAction) {
            case "be_kicked":
                EventBusHelper.post(new Events.BeKickedEvent());
                break;
            case "push_income":
            // Both income actions share one payload type and post the same IncomeEvent, kept for the
            // chatting page that opens after the call's first minute was charged at answer.
            case "push_gift_income": {
                NettyMsgBody<NettyIncomeMsg> msgBody = JsonParser.fromJson(nettyText, new TypeToken<NettyMsgBody<NettyIncomeMsg>>() {
                }.getType());
                // A push whose body or data is missing posts nothing.
                if (msgBody == null || msgBody.getData() == null) {
                    return;
                }
                // postSticky on the default EventBus keeps the latest IncomeEvent, so a newer
                // income push replaces the one held before; most other cases go through
                // EventBusHelper.post instead.
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new Events.IncomeEvent(msgBody.getData()));
                break;
            }

            case "change_balance":
                NettyMsgBody<BalanceChangeMsg> msgBody = JsonParser.fromJson(nettyText, new TypeToken<NettyMsgBody<BalanceChangeMsg>>() {
                }.getType());
                if (msgBody != null && msgBody.getData() != null) {
                    BalanceChangeMsg data = msgBody.getData();
                    double balance = data.getBalance();
                    // -1 marks a balance that is not part of this push: balance 12.5 posts
                    // BalanceEvent(12.5) and sets mUser.balance to 12.5, while -1 leaves both
                    // untouched and moves on to beans.
                    if (balance != -1) {
                        EventBusHelper.post(new Events.BalanceEvent(balance));
                        // The lazy lookup is repeated in each branch because any branch can be the
                        // first one to need the provider.
                        if (userInfoProvider == null) {
                            userInfoProvider = Router.getService(RoomUserManager.class);
                        }
                        if (userInfoProvider != null) {
                            UserInfo mUser = userInfoProvider.getCurrentUser();
                            if (mUser != null) {
                                mUser.balance = balance;
                            }
                        }
                    }

                    // Beans follow the same -1 rule, are stored in incomeValue, and are handled
                    // whether or not a balance was present.
                    double beans = data.getBeans();
                    if (beans != -1) {
                        EventBusHelper.post(new Events.BeansEvent(beans));
                        if (userInfoProvider == null) {
                            userInfoProvider = Router.getService(RoomUserManager.class);
                        }
                        if (userInfoProvider != null) {
                            UserInfo mUser = userInfoProvider.getCurrentUser();
                            if (mUser != null) {
                                mUser.incomeValue = beans;
                            }
                        }
                    }
                    // Free-time fields are read only when isFreeTimeUpdate is set; this block and
                    // the IM count block below each have their own catch, so an exception in one
                    // is logged and does not skip the other.
                    try {
                        if (data.isFreeTimeUpdate()) {
                            int voiceFreeMinutes = data.getVoiceFreeMinutes();
                            int videoFreeMinutes = data.getVideoFreeMinutes();
                            int oneDiscountMinutes = data.getOneDiscountMinutes();
                            // The event carries the raw values, -1 included, while the user fields
                            // below store 0 for anything not above -1.
                            EventBusHelper.post(new Events.VideoMinutesEvent(voiceFreeMinutes, videoFreeMinutes, oneDiscountMinutes));
                            if (userInfoProvider == null) {
                                userInfoProvider = Router.getService(RoomUserManager.class);
                            }
                            if (userInfoProvider != null) {
                                UserInfo mUser = userInfoProvider.getCurrentUser();
                                if (mUser != null) {
                                    // Example: voice -1, video 5 and discount 0 give the user
                                    // voiceFreeMinutes 0, videoFreeMinutes 5 and
                                    // oneDiscountMinutes 0.
                                    mUser.voiceFreeMinutes = voiceFreeMinutes > -1 ? voiceFreeMinutes : 0;
                                    mUser.videoFreeMinutes = videoFreeMinutes > -1 ? videoFreeMinutes : 0;
                                    mUser.oneDiscountMinutes = oneDiscountMinutes > -1 ? oneDiscountMinutes : 0;
                                }
                            }
                        }

                    } catch (Exception e) {
                        Logger.error(e);
                    }
                    try {
                        if (data.isFreeTimeUpdate()) {
                            int imFreeCount = data.getImFreeCount();
                            // Unlike the minutes, a count of -1 or less is not turned into 0:
                            // imCount keeps its old value, and no event is posted for the IM
                            // count.
                            if (imFreeCount > -1) {
                                if (userInfoProvider == null) {
                                    userInfoProvider = Router.getService(RoomUserManager.class);
                                }
                                if (userInfoProvider != null) {
                                    UserInfo mUser = userInfoProvider.getCurrentUser();
                                    if (mUser != null) {
                                        mUser.imCount = imFreeCount;
                                    }
                                }
                            }
                        }

                    } catch (Exception e) {
                        Logger.error(e);
                    }
                } else {
                    return;
                }
                break;
            case "active_match": {
                NettyMsgBody<NettyMatchMsg> msg = JsonParser.fromJson(nettyText, new TypeToken<NettyMsgBody<NettyMatchMsg>>() {
                }.getType());
                if (msg != null && msg.getData() != null) {
                    // CallEvent2 wraps the whole NettyMatchMsg payload.
                    EventBusHelper.post(new Events.CallEvent2(msg.getData()));
                } else {
                    return;
                }
                break;
            }
            // 心动值数据
            case "heart_score": {
                // 心动值更新数据
                NettyMsgBody<HeartScoreMsg> msg = JsonParser.fromJson(nettyText, new TypeToken<NettyMsgBody<HeartScoreMsg>>() {
                }.getType());
                if (msg != null && msg.getData() != null) {
                    // The shared HeartStats score for this uid is updated before the event is
                    // posted, so it is already current when the event goes out.
                    HeartStats.instance.update(msg.getData().getUid(), msg.getData().getHeartScore());
                    EventBusHelper.post(new Events.HeartScoreEvent(msg.getData()));
                } else {
                    return;
                }
                break;
            }

            case "action_system_notice": {
                NettyMsgBody<SystemNoticeMsg> msg = JsonParser.fromJson(nettyText, new TypeToken<NettyMsgBody<SystemNoticeMsg>>() {
                }.getType());
                if (msg != null && msg.getData() != null) {
                    EventBusHelper.post(new Events.SystemNoticeEvent(msg.getData()));
                } else {
                    return;
                }
                break;
            }

            case "insufficient_balance": {
                // 余额不足消息
                NettyMsgBody<NettyInsufficientBalanceMsg> msg = JsonParser.fromJson(nettyText, new TypeToken<NettyMsgBody<NettyInsufficientBalanceMsg>>() {
                }.getType());
                // Only the payload's callNextConsume value is carried into the event.
                if (msg != null && msg.getData() != null) {
                    // Kept, as the income is, for the payer's chatting page that opens after the answer.
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(new Events.InsufficientBalanceEvent(msg.getData().getCallNextConsume()));
                } else {
                    return;
                }
                break;
            }

            case "action_home_refresh":
                EventBusHelper.post(new Events.HomeRefreshEvent());
                break;
            case "action_user_online":
                try {
                    // Read with org.json because data here is a bare user id, not an object; a
                    // missing data key posts nothing, and text that isn't JSON or a data value
                    // that isn't a number raises JSONException, which is printed.
                    JSONObject object = new JSONObject(nettyText);
                    if (object.has("data")) {
                        long id = object.getLong("data");
                        // The online case builds its OnlineRep with 1 and the offline case with 0.
                        OnlineRep item = new OnlineRep(id, 1);
                        // Declared final so the anonymous SubscriberAdapter can capture it; the
                        // list reaches OnlineStatusManager inside onNext, whose Integer argument
                        // is ignored.
                        final List<OnlineRep> list = new ArrayList<>();
                        list.add(item);
                        ThreadUtils2.execute(new SubscriberAdapter<Integer>() {
                            @Override
                            public void onNext(Integer integer) {
                                OnlineStatusManager.getInstance().dispatchStatuses(list);
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "action_user_offline":
                try {
                    JSONObject object = new JSONObject(nettyText);
                    if (object.has("data")) {
                        long id = object.getLong("data");
                        OnlineRep item = new OnlineRep(id, 0);
                        final List<OnlineRep> list = new ArrayList<>();
                        list.add(item);
                        ThreadUtils2.execute(new SubscriberAdapter<Integer>() {
                            @Override
                            public void onNext(Integer integer) {
                                OnlineStatusManager.getInstance().dispatchStatuses(list);
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "action_upload_log":
                EventBusHelper.post(new Events.UploadLogEvent(0L));
                break;
            case "action_user_state": {
                NettyMsgBody<OnlineRep> msg = JsonParser.fromJson(nettyText, new TypeToken<NettyMsgBody<OnlineRep>>() {
                }.getType());
                // Here data is a whole OnlineRep, so no status value is filled in locally, unlike
                // the online and offline cases.
                if (msg != null && msg.getData() != null) {
                    final List<OnlineRep> list = new ArrayList<>();
                    list.add(msg.getData());
                    ThreadUtils2.execute(new SubscriberAdapter<Integer>() {
                        @Override
                        public void onNext(Integer integer) {
                            OnlineStatusManager.getInstance().dispatchStatuses(list);
                        }
                    });
                } else {
                    return;
                }
                break;
            }
            case "square_max": {
                NettyMsgBody<NettySquareMaxMsg> msg = JsonParser.fromJson(nettyText, new TypeToken<NettyMsgBody<NettySquareMaxMsg>>() {
                }.getType());
                // Posts SquareFullEvent with isFull; a missing payload simply breaks.
                if (msg != null && msg.getData() != null) {
                    EventBusHelper.post(new Events.SquareFullEvent(msg.getData().isFull()));
                }
                break;
            }
            case "insufficient_balance_hangup": {
                EventBusHelper.post(new Events.InsufficientBalanceHangupEvent());
                break;
            }
            case "action_award_free_times": {
                NettyMsgBody<AwardFreeTimeMsg> msg = JsonParser.fromJson(nettyText, new TypeToken<NettyMsgBody<AwardFreeTimeMsg>>() {
                }.getType());
                if (msg != null && msg.getData() != null) {
                    EventBusHelper.post(new Events.FreeTimeEvent(msg.getData()));
                } else {
                    return;
                }
                break;
            }
            case "grant_user_gift": {
                NettyMsgBody<GiftListInfo> msg = JsonParser.fromJson(nettyText, new TypeToken<NettyMsgBody<GiftListInfo>>() {
                }.getType());
                if (msg != null && msg.getData() != null) {
                    // The gift list goes to GiftPanelCallback through onGiftsLoaded; if no such
                    // service is registered the list is dropped.
                    GiftPanelCallback service = Router.getService(GiftPanelCallback.class);
                    if (service != null) {
                        service.onGiftsLoaded(msg.getData().list);
                    }
                } else {
                    return;
                }
                break;
            }

            case "action_task_completed": {
                NettyMsgBody<TaskCompletedMsg> msg = JsonParser.fromJson(nettyText, new TypeToken<NettyMsgBody<TaskCompletedMsg>>() {
                }.getType());
                if (msg != null && msg.getData() != null) {
                    // The event is posted only when isNotEmpty returns true, so an empty task
                    // payload is dropped without notice.
                    if (msg.getData().isNotEmpty()) {
                        EventBusHelper.post(new Events.TaskCompletedEvent(msg.getData()));
                    }
                } else {
                    return;
                }
                break;
            }
            case "action_new_user_task":
                // No payload is parsed for this action; it only calls onHide when a
                // GiftPanelCallback is registered.
                GiftPanelCallback service = Router.getService(GiftPanelCallback.class);
                if (service != null) {
                    service.onHide();
                }
                break;
            case "action_toast":
                NettyMsgBody<String> msg = JsonParser.fromJson(nettyText, new TypeToken<NettyMsgBody<String>>() {
                }.getType());
                // The data is a plain string shown as a toast with the application context;
                // TextUtils.isEmpty skips both null and empty text.
                if (msg != null && !TextUtils.isEmpty(msg.getData())) {
                    ToastUtil.showStringToast(AppContext.get(), msg.getData());
                } else {
                    return;
                }
                break;

            // Actions not listed above are ignored.
            default:
                break;
        }
    }
}
