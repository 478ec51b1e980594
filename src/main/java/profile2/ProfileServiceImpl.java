/*
 * Sends profile requests behind the ChatApi contract: reporting a user, loading custom message
 * lists, blocking and unblocking a user relative to the current user, loading a profile or heart
 * score detail, and uploading a location. Each method obtains a ProfileApi through
 * ServiceFactory.create, checks or reshapes the response in an anonymous ResponseCallback, and
 * forwards it to the caller's ResultCallback. The class holds no fields, so calls share no state
 * and need no particular order.
 */
package profile2;

import com.sankuai.waimai.router.annotation.RouterService;
import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.common.model.CustomMessage;
import com.zebra.common.model.CustomMsgData;
import com.zebra.common.model.HeartScoreDetailBean;
import com.zebra.common.model.UserInfoReqBean;
import com.zebra.common.model.UserProfile;
import com.zebra.profile.ProfileApi;

import java.util.ArrayList;
import java.util.List;

import app.network.ErrorMessages;

import router.Router;

import rx.android.schedulers.AndroidSchedulers;

import com.zebra.profile.model.ReportRequest;

import rx.schedulers.Schedulers;

import router.ServiceFactory;

import rx.Subscription;

import app.service.ChatApi;
import app.service.ResultCallback;
import app.service.RoomUserManager;

/**
 * ChatApi registered with the router. Each method calls one ProfileApi endpoint, subscribes on
 * Schedulers.io(), observes on AndroidSchedulers.mainThread(), and reports through the given callback. The returned Subscription
 * lets the caller stop delivery.
 */
@RouterService(interfaces = {ChatApi.class})
public class ProfileServiceImpl implements ChatApi {
    
    // Reports toUid through reportUser, with code turned into the reason string, e.g. code 3 gives
    // reason "3". The callback gets an empty string on success and the server's error message on
    // failure, so callers tell the two outcomes apart by content; a null callback is allowed.
    @Override
    public Subscription fetchChatToken(long toUid, int code, ResultCallback<String> cb){
        ReportRequest requestBody = new ReportRequest();
        requestBody.userId = toUid;
        requestBody.reason = code + "";
        return ServiceFactory.create( ProfileApi.class ).reportUser(requestBody)
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new ResponseCallback< Void >() {
                    @Override
                    public void onResponseSucceed(Void data) {
                        super.onResponseSucceed( data );
                        if(cb!=null) {
                            cb.onResult("");
                        }
                    }

                    @Override
                    public void onResponseFailed(int errCode, String errorMessage) {
                        super.onResponseFailed( errCode,errorMessage );
                        if(cb!=null) {
                            cb.onResult(errorMessage);
                        }
                    }
                } );
    }

    // Passes page straight to getRecentCustomMsgDataList. Only success is overridden, so on
    // failure the callback is never invoked and callers must not wait on it.
    @Override
    public Subscription fetchMessages(ResultCallback<List<CustomMessage>> cb, long page) {
         return ServiceFactory.create( ProfileApi.class ).getRecentCustomMsgDataList(page)
            .subscribeOn( Schedulers.io() )
            .observeOn( AndroidSchedulers.mainThread() )
            .subscribe( new ResponseCallback< List<CustomMessage>>() {
                @Override
                public void onResponseSucceed(List<CustomMessage> data) {
                    super.onResponseSucceed( data );
                    // A null list is dropped here, so the callback only ever sees a non-null list,
                    // possibly empty.
                    if(data == null) {
                        return;
                    }
                    if( cb != null) {
                        cb.onResult( data );
                    }
                }
            } );
    }

    // Same flow as fetchMessages without paging, backed by getSetCustomMsgDataList; failures and
    // null lists reach no callback.
    @Override
    public Subscription fetchLatestMessages(ResultCallback<List<CustomMessage>> cb) {
        return ServiceFactory.create( ProfileApi.class ).getSetCustomMsgDataList()
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new ResponseCallback< List<CustomMessage>>() {
                    @Override
                    public void onResponseSucceed(List<CustomMessage> data) {
                        super.onResponseSucceed( data );
                        if(data == null) {
                            return;
                        }
                        if( cb != null) {
                            cb.onResult( data );
                        }
                    }
                } );
    }

    // Reduces the list from getCustomMessageList to its customMsgContent strings in response
    // order, e.g. messages with contents "a" and "b" yield ["a", "b"].
    @Override
    public Subscription fetchBlockedWords(ResultCallback<List<String>> cb) {
        return ServiceFactory.create( ProfileApi.class ).getCustomMessageList()
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new ResponseCallback< List<CustomMessage>>() {
                    @Override
                    public void onResponseSucceed(List<CustomMessage> data) {
                        super.onResponseSucceed( data );
                        if(data == null) {
                            return;
                        }
                        // An empty response is treated like no response: the callback is skipped
                        // rather than given an empty list.
                        if( cb != null   && !data.isEmpty()) {
                            List<String>  words = new ArrayList<>();
                            for( CustomMessage m : data){
                                words.add(m.customMsgContent);
                            }
                            cb.onResult( words );
                        }
                    }
                } );
    }

    // Calls getCustomMsgDataListNew with the argument fixed at 0 and hands a non-null
    // CustomMsgData on unchanged.
    @Override
    public Subscription fetchCustomData(ResultCallback<CustomMsgData> cb) {
        return ServiceFactory.create( ProfileApi.class ).getCustomMsgDataListNew(0)
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new ResponseCallback< CustomMsgData>() {
                    @Override
                    public void onResponseSucceed(CustomMsgData data) {
                        super.onResponseSucceed( data );
                        if(data == null) {
                            return;
                        }
                        if( cb != null) {
                            cb.onResult( data );
                        }
                    }
                } );
    }

    // Calls addBlack with the current user's uid first and uid second. The current user is read
    // from RoomUserManager at call time, before the request exists, so one must be present. The
    // callback receives the Void payload on success; failures reach only the base handler.
    @Override
    public Subscription deleteMessage(long uid, ResultCallback<Void> cb) {
      return ServiceFactory.create( ProfileApi.class )
        .addBlack(Router.get(RoomUserManager.class).getCurrentUser().uid,
        uid)
        .subscribeOn( Schedulers.io() )
        .observeOn( AndroidSchedulers.mainThread() )
        .subscribe( new ResponseCallback< Void >() {
            @Override
            public void onResponseSucceed(Void data) {
                super.onResponseSucceed( data );
                if(cb!=null) {
                    cb.onResult(data);
                }
            }

        } );
    }

    // Loads the profile of userId through a UserInfoReqBean whose second argument is fixed at 2.
    // Unlike the other methods, callback is required: both outcomes call it without a null check.
    @Override
    public <T> Subscription fetchWithCallback(long userId, final ResultCallback<T> callback)
    {
        return ServiceFactory.create( ProfileApi.class )
                .getProfile( new UserInfoReqBean( userId, 2 ) )
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new ResponseCallback< UserProfile >() {
                    @Override
                    public void onResponseSucceed(UserProfile data) {
                        super.onResponseSucceed( data );
                        // The unchecked cast to T means a callback typed for anything but
                        // UserProfile fails where it uses the value, not here.
                        callback.onResult((T) data);
                    }

                    @Override
                    public void onResponseFailed(int errCode, String errorMessage) {
                        super.onResponseFailed( errCode, errorMessage );
                        // The failure is shown through ErrorMessages and then reported as null, so
                        // the callback sees null after a failure and also if a success carries no
                        // data.
                        ErrorMessages.INSTANCE.show(errCode,errorMessage);
                        callback.onResult(null);
                    }
                } );
    }

    // Null data, a null callback or a failed request all end without calling back.
    @Override
    public Subscription fetchHeartScoreDetail(long userId,final ResultCallback<HeartScoreDetailBean> callback) {
        return  ServiceFactory.create( ProfileApi.class )
                .getHeartScoreDetail( userId )
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new ResponseCallback<HeartScoreDetailBean>() {
                    @Override
                    public void onResponseSucceed(HeartScoreDetailBean data) {
                        super.onResponseSucceed( data );
                        if(data == null) {
                            return;
                        }
                        if( callback != null) {
                            callback.onResult( data );
                        }
                    }
                } );
    }

    // Mirror of deleteMessage through cancelBlack, with the current user's uid first and uid
    // second, and the same need for a current user at call time.
    @Override
    public Subscription sendHeartbeat(long uid, ResultCallback<Void> cb) {
        return ServiceFactory.create( ProfileApi.class )
        .cancelBlack(Router.get(RoomUserManager.class).getCurrentUser().uid,
        uid )
            .subscribeOn( Schedulers.io() )
            .observeOn( AndroidSchedulers.mainThread() )
            .subscribe( new ResponseCallback< Void >() {
                @Override
                public void onResponseSucceed(Void data) {
                    super.onResponseSucceed( data );
                    if(cb!=null) {
                        cb.onResult(data);
                    }
                }

            } );
    }

    // Forwards both coordinate strings unparsed to uploadUserLocation; nothing checks their format
    // or range here, and the callback fires only on success.
    @Override
    public Subscription sendMessage(String latitude, String longitude,
                                    ResultCallback<Void> cb) {
        return ServiceFactory.create( ProfileApi.class )
                .uploadUserLocation( latitude, longitude )
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new ResponseCallback< Void >() {
                    @Override
                    public void onResponseSucceed(Void data) {
                        super.onResponseSucceed( data );
                        if(cb!=null) {
                            cb.onResult(data);
                        }
                    }

                } );
    }
}
