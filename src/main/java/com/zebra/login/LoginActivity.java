/*
 * Login screen offering one-key operator login and phone-number login, both gated by a
 * user-agreement checkbox or a reconfirm dialog. A click passes the agreement gate, then
 * startQuickLogin either starts one-key login through LoginPresenter or falls back to the
 * phone-login route, depending on SDK init, SIM state and remote config. The presenter reports
 * back through onBusinessSuccess and onLoginFailed, which dismiss the shared loading dialog and
 * route by account status or error code. One main-thread Handler drives two repeating runnables,
 * background auto-scroll and a rotating online count; onResume starts them and onPause and
 * onDestroy clear them.
 */
package com.zebra.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import api.LoginApi;

import app.AppContext;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.RequestCallback;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.zebra.common.model.UserInfo;
import com.zebra.common.resource.ZbConfirmDialog;
import com.zebra.common.system.SystemConfig;
import com.zebra.common.system.SystemConfigManager;
import com.zebra.login.complete.CompleteInfoActivity;
import com.zebra.login.databinding.ActivityLoginBinding;

import config.AppConfig;

import androidx.annotation.Nullable;

import app.config.FeatureToggle;

import java.lang.ref.SoftReference;

import androidx.core.view.WindowCompat;

import dialog.LoadingDialog;

import logging.Logger;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import core.PreferenceStore;

import router.Router;

import route.Route;

import app.service.Action;
import app.service.Disconnectable;
import app.service.Releasable;

import text.LinkMovementHelper;
import text.SpanBuilder;

import toast.MemeToast;

import app.common.UnreadManager;
import app.common.UrlUtils;
import app.common.WebUrls;
import org.greenrobot.eventbus.EventBus;

@Route(path = "/login")
public class LoginActivity extends AppCompatActivity implements View.OnClickListener, LoginContract.LoginView {
    public static final String TAG = "LoginActivity";
    public LoadingDialog loadingDialog;
    public LoginPresenter presenter;
    public ActivityLoginBinding binding;
    /**
     * Holds a strong reference to the post-login config listener, because SystemConfigManager is
     * handed only a SoftReference to it.
     */
    private SystemConfigManager.ConfigListener configListener;
    /**
     * Position in the online-number list for the next tick of numberRunnable.
     */
    public int numberIndex = 0;
    /**
     * Shared by both runnables, so removeCallbacksAndMessages(null) stops both loops at once.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as a double but truncated to int for scrollTo.
     */
    public double scrollOffset = 0;
    // Scrolls one pixel per frame and jumps back to the top once the bottom is reached.
    public Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            LoginActivity.this.binding.scrollView.scrollTo(0, (int) LoginActivity.this.scrollOffset);
            LoginActivity.this.scrollOffset += 1.0d;
            if (LoginActivity.this.isScrollAtBottom(LoginActivity.this.binding.scrollView)) {
                LoginActivity.this.scrollOffset = 0;
                LoginActivity.this.binding.scrollView.scrollTo(0, 0);
            }
            // A 16 ms delay gives roughly sixty steps per second.
            LoginActivity.this.handler.postDelayed(this, 16);
        }
    };
    // Shows the next online number every five seconds, wrapping around at the end of the list.
    public Runnable numberRunnable = new Runnable() {
        @Override
        public void run() {
            // An empty or missing list ends the loop without reposting; it only starts again on
            // the next onResume.
            if (SystemConfigManager.getInstance().getOnlineNumbers() == null || SystemConfigManager.getInstance().getOnlineNumbers().isEmpty()) {
                return;
            }
            // The config may have replaced the list with a shorter one since the index moved on.
            LoginActivity.this.binding.numberView.setNumberText(SystemConfigManager.getInstance().getOnlineNumbers().get(LoginActivity.this.numberIndex % SystemConfigManager.getInstance().getOnlineNumbers().size()));
            LoginActivity.this.binding.numberView.play();
            try {
                // With a list of 3, index 2 shows item 2, then 2 + 1 >= 3 resets the index to 0.
                if (LoginActivity.this.numberIndex + 1 >= SystemConfigManager.getInstance().getOnlineNumbers().size()) {
                    LoginActivity.this.numberIndex = 0;
                } else {
                    LoginActivity.this.numberIndex++;
                }
            } catch (Exception e) {
                e.printStackTrace();
                LoginActivity.this.numberIndex = 0;
            }
            LoginActivity.this.handler.postDelayed(this, 5000L);
        }
    };

    /**
     * Mirrors the checkbox state into preferences on every change, including changes made in code
     * by onClick.
     */
    public static void onAgreementCheckedChanged(CompoundButton compoundButton, boolean checked) {
        PreferenceStore.getInstance().putBoolean("accept_agreement", checked);
    }

    /**
     * Accepting in the reconfirm dialog records consent before running the action the user first
     * chose.
     */
    public static void onAgreementAccepted(UserAgreementDialog.AgreementCallback agreementCallback) {
        PreferenceStore.getInstance().putBoolean("accept_agreement", true);
        if (agreementCallback != null) {
            agreementCallback.onAccept();
        }
    }

    public static void onFullViewClick(View view) {
    }

    /**
     * Only code 7000 is logged; every other pre-login result is dropped silently.
     */
    public static void logPreLoginResult(int code, String message, JSONObject json) {
        if (7000 == code) {
            Logger.log(TAG, "preLogin success: " + code + ", " + message + ", " + json);
        }
    }

    /**
     * With a 1200 px child in an 800 px view, the bottom is reached at scrollY >= 400; a child no
     * taller than the view gives a limit of 0, so the scroll resets on every frame.
     */
    public boolean isScrollAtBottom(ScrollView scrollView) {
        View childAt = scrollView.getChildAt(0);
        if (childAt != null) {
            return scrollView.getScrollY() >= Math.max(0, childAt.getHeight() - scrollView.getHeight());
        }
        return false;
    }

    /**
     * Pre-login runs only after the SDK init callback reports 8000 and the device passes
     * checkVerifyEnable.
     */
    private void onPreLoginResult(int code, String message) {
        if (code == 8000 && JVerificationInterface.checkVerifyEnable(getApplicationContext())) {
            JVerifyHelper.getInstance().preLogin(new SoftReference<>((PreLoginListener) (resultCode, resultMessage, json) -> logPreLoginResult(resultCode, resultMessage, json)));
        }
    }

    @Override
    public void onBusinessSuccess(final UserInfo userInfo) {
        // A null user leaves the loading dialog showing and the screen unchanged.
        if (userInfo != null) {
            dismissLoading();
            clearLoginState();
            reportLoginSuccess();
            int status = userInfo.status;
            // Status 0 goes to profile completion, status 1 reloads config and then opens the main
            // screen, and any other status shows a toast and stays here.
            if (status == 0) {
                startActivity(new Intent(this, CompleteInfoActivity.class));
                finish();
            } else if (status != 1) {
                MemeToast.makeTextString(AppContext.getContext(), "账号被封禁").show();
            } else {
                // Both outcomes open the main screen, so a failed config load does not block
                // login; only the failure path also calls markRead for this user.
                SystemConfigManager.getInstance().reset(new SoftReference<>(configListener = new SystemConfigManager.ConfigListener() {
                    @Override
                    public void onConfigLoaded(SystemConfig systemConfig) {
                        Router.navigate(LoginActivity.this, "/main_activity");
                        LoginActivity.this.finish();
                    }

                    @Override
                    public void onLoadFailed() {
                        UnreadManager.markRead(userInfo.uid);
                        Router.navigate(LoginActivity.this, "/main_activity");
                        LoginActivity.this.finish();
                    }
                }));
            }
        }
    }

    /**
     * Decision order: SDK init failed, then phone login if config allows it; init succeeded with
     * SIM ready and verify enabled, then one-key login; otherwise phone login if allowed, else
     * only a toast.
     */
    public final void startQuickLogin() {
        boolean simReady = JVerifyHelper.getInstance().isSimReady();
        if (JVerifyHelper.getInstance().isInitSuccess()) {
            if (simReady && JVerificationInterface.checkVerifyEnable(getApplicationContext())) {
                startOneKeyLogin();
                return;
            } else if (SystemConfigManager.getInstance().isPhoneLoginShow()) {
                MemeToast.makeTextString(AppContext.getContext(), "不支持一键登录，已自动为您切换到手机号登录").show();
                startPhoneLogin();
                return;
            } else {
                MemeToast.makeTextString(AppContext.getContext(), "不支持一键登录").show();
                return;
            }
        }
        if (SystemConfigManager.getInstance().isPhoneLoginShow()) {
            MemeToast.makeTextString(AppContext.getContext(), "一键登录失败，已自动为您切换到手机号登录").show();
            startPhoneLogin();
        } else {
            MemeToast.makeTextString(AppContext.getContext(), "一键登录失败").show();
        }
    }

    /**
     * Not cancelable, so the user must accept or leave through the dialog's own controls; the
     * callback runs only after consent is stored.
     */
    public final void showAgreementDialog(SpannableStringBuilder spannableStringBuilder, final UserAgreementDialog.AgreementCallback agreementCallback) {
        UserAgreementLoignAlertDialog userAgreementLoignAlertDialog = new UserAgreementLoignAlertDialog();
        userAgreementLoignAlertDialog.setCancelable(false);
        userAgreementLoignAlertDialog.setAgreementSpan(spannableStringBuilder);
        userAgreementLoignAlertDialog.setOnAgreementClickListener(() -> onAgreementAccepted(agreementCallback));
        userAgreementLoignAlertDialog.show(getSupportFragmentManager(), "user_agreement_reconfirm");
    }

    public final void startOneKeyLogin() {
        // The presenter is created lazily on first one-key attempt and reused afterwards.
        if (this.presenter == null) {
            this.presenter = new LoginPresenter(this);
        }
        showLoading();
        // The loading dialog shown above stays up until onBusinessSuccess or onLoginFailed
        // dismisses it.
        this.presenter.startLoginAuth(this, 5000);
    }

    public final void startPhoneLogin() {
        Router.navigate(this, "/phone_login");
    }

    /**
     * Every path dismisses loading first. -10701 switches to phone login silently, 6002 does
     * nothing more, 10004 shows the blocked-account dialog, and any other code switches to phone
     * login with a toast only when config shows phone login.
     */
    @Override
    public void onLoginFailed(int code, String message) {
        dismissLoading();
        if (code == -10701) {
            if (SystemConfigManager.getInstance().isPhoneLoginShow()) {
                startPhoneLogin();
            }
        } else {
            if (code == 6002) {
                return;
            }
            if (code == 10004) {
                // The message is passed on as the error id that sendFeedback puts into the support
                // request.
                showForbiddenDialog(message);
                return;
            }
            if (SystemConfigManager.getInstance().isPhoneLoginShow()) {
                MemeToast.makeTextString(AppContext.getContext(), "一键登录失败，已自动为您切换到手机号登录").show();
                startPhoneLogin();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onClick(View view) {
        // Both login buttons share the same agreement gate; unchecked, the chosen action is
        // deferred until the dialog is accepted.
        if (view.getId() == LoginResourceIds.ViewIds.login_by_phone) {
            if (isAgreementChecked()) {
                startPhoneLogin();
                return;
            } else {
                showAgreementDialog(UserAgreementLoignAlertDialog.getPhoneLoginAgreement(), () -> startPhoneLogin());
                return;
            }
        }
        if (view.getId() == LoginResourceIds.ViewIds.quick_login) {
            if (isAgreementChecked()) {
                startQuickLogin();
                return;
            } else {
                showAgreementDialog(UserAgreementLoignAlertDialog.getPhoneLoginAgreement(), () -> startQuickLogin());
                return;
            }
        }
        // Clicks on the agreement text itself toggle the checkbox; link spans in the text are
        // handled by the movement method.
        if (view.getId() != LoginResourceIds.ViewIds.login_user_agreement_tv) {
            return;
        }
        boolean checked = this.binding.userAgreementCheckBox.isChecked();
        // setChecked also fires onAgreementCheckedChanged, so the preference is written by that
        // listener and again on the next line with the same value.
        this.binding.userAgreementCheckBox.setChecked(checked ? false : true);
        PreferenceStore.getInstance().putBoolean("accept_agreement", checked ? false : true);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        this.binding = ActivityLoginBinding.inflate(getLayoutInflater());
        View root = this.binding.getRoot();
        setContentView(root);
        // Posted so the nav-bar padding is applied after the root view is attached to the window.
        root.post(new Runnable() {
            @Override
            public void run() {
                if (BarUtils.isNavBarVisible(LoginActivity.this)) {
                    LoginActivity.this.binding.navView.setPadding(0, 0, 0, BarUtils.getNavBarHeight());
                }
            }
        });
        this.binding.loginByPhone.setOnClickListener(this);
        this.binding.quickLogin.setOnClickListener(this);
        this.binding.fullView.setOnClickListener(view -> onFullViewClick(view));
        SpanBuilder spanBuilder = new SpanBuilder();
        spanBuilder.append(getString(LoginResourceIds.StringIds.i_have_agree));
        // Span offsets are captured before each append so the clickable span covers exactly the
        // appended link text.
        int agreementStart = spanBuilder.length();
        spanBuilder.pushSpan(new ForegroundColorSpan(AppConfig.flavorCheck.isFlavorEnabled() ? -10592938 : -4166913)).append(getString(LoginResourceIds.StringIds.agreement)).popSpan();
        spanBuilder.setSpan(new UrlClickableSpan(WebUrls.getUserAgreementUrl()), agreementStart, spanBuilder.length(), 17);
        spanBuilder.append(getString(LoginResourceIds.StringIds.and));
        int privacyStart = spanBuilder.length();
        spanBuilder.pushSpan(new ForegroundColorSpan(AppConfig.flavorCheck.isFlavorEnabled() ? -10592938 : -4166913)).append(getString(LoginResourceIds.StringIds.privacy)).popSpan();
        spanBuilder.setSpan(new UrlClickableSpan(WebUrls.getPrivacyPolicyUrl()), privacyStart, spanBuilder.length(), 17);
        this.binding.userAgreementText.setTextIsSelectable(false);
        this.binding.userAgreementText.setText(spanBuilder.build());
        this.binding.userAgreementText.setMovementMethod(LinkMovementHelper.getInstance());
        this.binding.userAgreementText.setOnClickListener(this);
        this.binding.userAgreementCheckBox.setOnCheckedChangeListener((button, checked) -> onAgreementCheckedChanged(button, checked));
        // Consent is reset on every creation of this screen, so earlier acceptance does not carry
        // over.
        PreferenceStore.getInstance().putBoolean("accept_agreement", false);
        initPhoneAuth();
        // Registration is paired with unregister in onDestroy; onEvent finishes this screen when a
        // FeatureToggle arrives enabled.
        EventBus.getDefault().register(this);
        UserInfo userInfo = UserSession.getUserInfo();
        // A stored session whose status is 0 goes straight to profile completion.
        if (userInfo != null && userInfo.status == 0) {
            startActivity(new Intent(this, CompleteInfoActivity.class));
            finish();
        }
        // Leaves this activity as the only one in the stack.
        ActivityUtils.finishOtherActivities(LoginActivity.class);
        LoginApi.reset();
        SystemConfigManager.getInstance().reset(new SoftReference<>(new SystemConfigManager.ConfigListener() {
            @Override
            public void onConfigLoaded(SystemConfig systemConfig) {
                // 0 and 4 are View.VISIBLE and View.INVISIBLE, so the hidden button keeps its
                // layout space.
                LoginActivity.this.binding.loginByPhone.setVisibility(SystemConfigManager.getInstance().isPhoneLoginShow() ? 0 : 4);
            }

            @Override
            public void onLoadFailed() {
            }
        }));
        ((Disconnectable) Router.getService(Disconnectable.class)).disconnect();
        Releasable releasable = (Releasable) Router.getService(Releasable.class);
        if (releasable != null) {
            releasable.release();
        }
        // Applies the current config at once; the listener above applies it again after the
        // reload.
        this.binding.loginByPhone.setVisibility(SystemConfigManager.getInstance().isPhoneLoginShow() ? 0 : 4);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops both runnables so neither reposts after the binding is gone.
        this.handler.removeCallbacksAndMessages(null);
        this.binding.scrollView.clearAnimation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeatureToggle featureToggle) {
        if (featureToggle.enabled) {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops both loops while paused; onResume starts them again.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.handler.post(this.numberRunnable);
        this.handler.post(this.scrollRunnable);
    }

    public final void clearLoginState() {
        UnreadManager.clearUnread();
    }

    /**
     * Always clears the field, even when the dialog was already hidden, so showLoading starts from
     * null.
     */
    public final void dismissLoading() {
        LoadingDialog dialog = this.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
        this.loadingDialog = null;
    }

    public final void initPhoneAuth() {
        JCollectionAuth.setAuth(getApplicationContext(), true);
        // The callback only forwards the init result to onPreLoginResult.
        JVerifyHelper.getInstance().initSdk(new SoftReference<>((RequestCallback<String>) (code, message) -> onPreLoginResult(code, message)), 500);
    }

    public final boolean isAgreementChecked() {
        return this.binding.userAgreementCheckBox.isChecked();
    }

    public final void reportLoginSuccess() {
        Action action = (Action) Router.getService(Action.class);
        if (action != null) {
            action.execute();
        }
    }

    /**
     * The error id becomes the clientId and, prefixed and passed through JSONObject.quote, a JSON
     * string nickname inside otherParams; any failure is logged and nothing opens.
     */
    public final void sendFeedback(String errId) {
        try {
            Pair otherParamsPair = Pair.create("otherParams", String.format("{\"agent\":\"8000\",\"peerId\":\"YOUR_PEER_ID\",\"nickName\":%s}", JSONObject.quote("(心)" + errId)));
            Pair clientIdPair = Pair.create("clientId", errId);
            UrlUtils.openWebLinkEvent(this, UrlUtils.appendParams("https://ykf-webchat.7moor.com/wapchat.html?accessId=YOUR_ACCESS_ID&fromUrl=https://www.app-site.example/&language=ZHCN", otherParamsPair, Pair.create("urlTitle", "APP-意见反馈"), clientIdPair));
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    public final void showForbiddenDialog(final String errId) {
        try {
            ZbConfirmDialog zbConfirmDialog = new ZbConfirmDialog();
            // The cancel button is relabelled as a contact action and opens the feedback page with
            // the error id.
            zbConfirmDialog.setTitle("登录异常").setMessageVisible(false).setCancelButtonText("联系客服").setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onCancel() {
                    LoginActivity.this.sendFeedback(errId);
                }
            }).setCancelable(false);
            zbConfirmDialog.show(getSupportFragmentManager(), "forbidden_dialog");
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    public final void showLoading() {
        // Skips when the activity is finishing or destroyed; a previous dialog is dismissed first
        // so only one is ever held.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        dismissLoading();
        this.loadingDialog = LoadingDialog.create(this, false);
        this.loadingDialog.show();
    }
}
