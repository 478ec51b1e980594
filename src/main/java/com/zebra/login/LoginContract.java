package com.zebra.login;

import com.zebra.biz_common.BaseContract;
import com.zebra.common.model.UserInfo;

/**
 * What the login presenter reports to its screen; a logged-in user arrives through
 * onBusinessSuccess.
 */
public interface LoginContract {

    interface LoginView extends BaseContract.LifecycleView<UserInfo> {
        void onLoginFailed(int code, String message);

        default void onCodeSent() {
        }

        default void onSmsSendFailed(int code, String message) {
        }

        default void onVerifyUnavailable() {
        }
    }
}
