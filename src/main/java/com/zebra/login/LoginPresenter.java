/*
 * Turns login and SMS requests into network calls and reports results to a
 * LoginContract.LoginView. One-key login first obtains an operator token through JVerifyHelper,
 * then sends that token through doLogin like the other modes. Each request kind keeps one
 * Subscription, cancelled before a new request and in onDestroyed, and callbacks that reach the
 * view check isInactive first, so the view is not called after its lifecycle has ended.
 */
package com.zebra.login;

import android.content.Context;

import api.LoginApi;

import cn.jiguang.verifysdk.api.VerifyListener;

import com.zebra.biz_common.BaseLifecyclePresenter;
import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.common.model.UserInfo;
import com.zebra.login.model.SendCodeReq;

import app.network.ErrorMessages;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

import core.PreferenceStore;

import app.account.LoginRequest;

import rx.Observable;
import rx.Subscription;

import subscribers.SubscriberAdapter;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenter extends BaseLifecyclePresenter {
    /**
     * Values written to last_login_mode after a successful login; loginWithPassword and
     * loginWithToken pass the matching literals 2 and 1.
     */
    public static final int LOGIN_MODE_PASSWORD = 2;
    public static final int LOGIN_MODE_SMS = 4;
    public static final int LOGIN_MODE_TOKEN = 1;
    public static final int RETRY_LIMIT = 5;
    public Subscription loginSubscription;
    public Subscription smsSubscription;
    public final LoginContract.LoginView view;

    public LoginPresenter(LoginContract.LoginView loginView) {
        // Binds the presenter to the view's lifecycle, which is what isInactive and onDestroyed
        // follow.
        super(loginView.getLifecycle());
        this.view = loginView;
    }

    @Override
    public void onDestroyed() {
        super.onDestroyed();
        unsubscribeAll(this.loginSubscription, this.smsSubscription);
    }

    public void startLoginAuth(Context context, int timeout) {
        JVerifyHelper.getInstance().startLoginAuth(context, timeout, new SoftReference<>(new VerifyListener() {
            @Override
            public void onResult(int code, String token, String operator, JSONObject json) {
                // Only 6000 carries a usable token; -10700 goes to onVerifyUnavailable and every
                // other code goes to onLoginFailed with a message looked up for that code.
                if (code == 6000) {
                    loginWithToken(token);
                } else if (code == -10700) {
                    // Switches to the main thread before touching the view, since the SDK callback
                    // thread is not fixed here.
                    Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriberAdapter<Integer>() {
                        @Override
                        public void onNext(Integer num) {
                            if (LoginPresenter.this.isInactive()) {
                                return;
                            }
                            LoginPresenter.this.view.onVerifyUnavailable();
                        }
                    });
                } else {
                    Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriberAdapter<Integer>() {
                        @Override
                        public void onNext(Integer num) {
                            if (LoginPresenter.this.isInactive()) {
                                return;
                            }
                            LoginPresenter.this.view.onLoginFailed(code, JVerifyHelper.getMessageForCode(code));
                        }
                    });
                }
            }
        }));
    }

    public void loginWithPassword(String phone, String password) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.loginType = 2;
        loginRequest.phone = phone;
        // The password argument travels in the verificationCode field of the request.
        loginRequest.verificationCode = password;
        doLogin(loginRequest, 2);
    }

    public final void loginWithToken(String loginToken) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.loginToken = loginToken;
        loginRequest.loginType = 1;
        unsubscribeAll(this.loginSubscription);
        doLogin(loginRequest, 1);
    }

    public final void doLogin(final LoginRequest loginRequest, final int loginType) {
        // Cancels any login still in flight so at most one result reaches the view.
        unsubscribeAll(this.loginSubscription);
        // The request runs on the io scheduler and its result is delivered on the main thread.
        this.loginSubscription = LoginApi.getService().doLogin(loginRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseCallback<UserInfo>() {
            @Override
            public void onResponseFailed(int code, String message) {
                super.onResponseFailed(code, message);
                if (LoginPresenter.this.isInactive()) {
                    return;
                }
                // Maps the server code and message to display text before handing it to the view.
                String errorMessage = ErrorMessages.INSTANCE.getErrorMessage(code, message);
                if (LoginPresenter.this.view != null) {
                    LoginPresenter.this.view.onLoginFailed(code, errorMessage);
                }
            }

            @Override
            public void onResponseSucceed(UserInfo userInfo) {
                super.onResponseSucceed(userInfo);
                if (LoginPresenter.this.isInactive()) {
                    return;
                }
                // The session is stored before the view sees the user, so screens opened from
                // onBusinessSuccess can read it.
                UserSession.saveSession(userInfo);
                // Records which mode succeeded, using the loginType the caller passed.
                PreferenceStore.getInstance().putInt("last_login_mode", loginType);
                if (LoginPresenter.this.view != null) {
                    LoginPresenter.this.view.onBusinessSuccess(userInfo);
                }
            }
        });
    }

    public void sendSmsCode(String phone) {
        // A new send cancels the previous one, so repeated taps keep only the newest request.
        unsubscribeAll(this.smsSubscription);
        // The country code is fixed to 86 for every SMS request.
        this.smsSubscription = LoginApi.getService().sendSms(new SendCodeReq(phone, "86")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseCallback<Void>() {
            @Override
            public void onResponseFailed(int code, String message) {
                super.onResponseFailed(code, message);
                String errorMessage = ErrorMessages.INSTANCE.getErrorMessage(code, message);
                if (LoginPresenter.this.isInactive()) {
                    return;
                }
                if (LoginPresenter.this.view != null) {
                    LoginPresenter.this.view.onSmsSendFailed(code, errorMessage);
                }
            }

            @Override
            public void onResponseSucceed(Void result) {
                super.onResponseSucceed(result);
                if (LoginPresenter.this.isInactive()) {
                    return;
                }
                if (LoginPresenter.this.view != null) {
                    LoginPresenter.this.view.onCodeSent();
                }
            }
        });
    }
}
