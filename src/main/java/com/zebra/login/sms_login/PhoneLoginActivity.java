/*
 * SMS-code login screen. The user enters an 11-character phone number, requests a code, and enters
 * the 6-character code, and LoginPresenter reports back through the LoginView callbacks. A
 * volatile state value gates the send and login clicks. A countdown keyed "verify_sms" relabels
 * the send button and, through onPhoneChanged, keeps it disabled until time runs out. While the
 * stored agreement flag is unset, the checkbox must be checked or the agreement dialog accepted
 * before a code request or login goes out. On success, the user status decides between profile
 * completion, the main screen once system config loads, or a ban notice.
 */
package com.zebra.login.sms_login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import app.AppContext;

import com.zebra.common.model.UserInfo;
import com.zebra.common.resource.ZbConfirmDialog;
import com.zebra.common.system.SystemConfig;
import com.zebra.common.system.SystemConfigManager;
import com.zebra.login.LoginContract;
import com.zebra.login.LoginPresenter;
import com.zebra.login.LoginResourceIds.StringIds;
import com.zebra.login.LoginResourceIds.ViewIds;
import com.zebra.login.UrlClickableSpan;
import com.zebra.login.UserAgreementDialog;
import com.zebra.login.UserAgreementLoignAlertDialog;
import com.zebra.login.UserSession;
import com.zebra.login.complete.CompleteInfoActivity;
import com.zebra.login.databinding.ActivityPhoneLoginBinding;

import app.common.UrlUtils;
import core.UserIdHolder;
import app.common.WebUrls;

import config.AppConfig.FlavorCheck;

import countdown.Countdown;
import countdown.CountdownManager;

import androidx.annotation.Nullable;

import event.Events.LoginStateEvent;

import java.lang.ref.SoftReference;

import androidx.core.view.WindowCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import logging.Logger;

import core.PreferenceStore;

import androidx.core.graphics.Insets;

import app.res.ResourceIds.ColorIds;

import router.Router;

import app.service.Disconnectable;
import app.service.Releasable;

import text.EditTextWatcher;
import text.LinkMovementHelper;
import text.SpanBuilder;

import toast.MemeToast;

import com.blankj.utilcode.util.KeyboardUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Description: PhoneLoginActivity
 * 登录界面
 */
@route.Route(path = "/phone_login")
public class PhoneLoginActivity extends AppCompatActivity implements View.OnClickListener, LoginContract.LoginView {

    /**
     * Send and login clicks are acted on only in STATE_IDLE or STATE_CODE_SENT, so taps while a
     * code request is in flight are dropped.
     */
    public static final int STATE_IDLE = 1;
    public static final int STATE_REQUESTING = 2;
    public static final int STATE_CODE_SENT = 3;

    /**
     * requestSmsCode moves it to REQUESTING, onCodeSent to CODE_SENT, and onSmsSendFailed back to
     * IDLE. Login attempts leave it unchanged.
     */
    public volatile int state = STATE_IDLE;

    /**
     * phone holds the digits with spaces stripped, refreshed by onPhoneChanged. smsCode holds the
     * raw text of whichever code field changed last.
     */
    public String phone;
    public String smsCode;

    public EditText phoneEdit;
    public EditText codeEdit;
    public TextView sendCodeView;

    public ActivityPhoneLoginBinding binding;
    public LoginPresenter loginPresenter;

    /**
     * Held in a field because fetchConfig receives only a SoftReference to it. Without this strong
     * reference the callback could be collected before the config request finishes.
     */
    private SystemConfigManager.ConfigCallback configCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is drawn behind the system bars. The insets listener below pushes content down
        // instead by giving the spacer a top margin equal to the status-bar height.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        binding = ActivityPhoneLoginBinding.inflate(getLayoutInflater());

        final ConstraintLayout root = binding.getRoot();
        setContentView(root);
        final Space space = binding.space;
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
            final Insets statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            ((ViewGroup.MarginLayoutParams)space.getLayoutParams()).topMargin = statusBars.top;
            // Consuming the insets stops them from being dispatched to child views, so only the
            // spacer accounts for the status bar.
            return WindowInsetsCompat.CONSUMED;
        });

        sendCodeView = binding.sendCode;
        sendCodeView.setOnClickListener(this);

        phoneEdit = binding.phoneField;
        phoneEdit.requestFocus();

        // Used as the code input when FlavorCheck is enabled; otherwise onCodeSent focuses
        // binding.codeField. Both fields write smsCode and can trigger login.
        this.codeEdit = binding.codeClearField;

        binding.clearPhone.setOnClickListener(this::clearPhone);

        // After each edit, recomputes whether sending is allowed. The clear button shows only
        // while there is text, and the hint only while the field is empty.
        phoneEdit.addTextChangedListener(new EditTextWatcher(phoneEdit){
            @Override
            public synchronized void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                onPhoneChanged();
                binding.clearPhone.setVisibility(s.length()>0 ? View.VISIBLE : View.GONE);
                binding.hintText.setVisibility(s.length()>0 ? View.GONE : View.VISIBLE);
            }
        });

        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                smsCode = s.toString();
                // Logs in automatically at exactly six characters. login rechecks both lengths and
                // the agreement, so an early trigger is harmless.
                if (s.length() == 6) {
                    login();
                }
            }
        });

        binding.codeField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                smsCode = s.toString();

                // This field disables the login button on every change, whatever its length. Only
                // onLoginFailed turns the button back on.
                if (s.length() == 6) {
                    binding.loginButton.setEnabled(false);
                    login();
                }
                else {
                    binding.loginButton.setEnabled(false);
                }
            }
        });


        binding.loginButton.setOnClickListener(this);

        loginPresenter = new LoginPresenter(this);

        // Prefills the last used number with the cursor at its end. setText also fires the phone
        // watcher, so the send button state is computed straight away.
        if(UserSession.isPasswordLoginMode()) {
            phoneEdit.setText(UserSession.getLastLoginNum());
            phoneEdit.requestFocus();
            if(phoneEdit.length() > 0){
                phoneEdit.setSelection(phoneEdit.length());
            }
        }else{
            phoneEdit.requestFocus();
        }
        //延迟唤起输入法
        phoneEdit.post(new Runnable() {
            @Override
            public void run() {
                // Runs after the current layout pass, when phoneEdit is attached and already
                // focused, so the keyboard request has a ready view.
                KeyboardUtils.showSoftInput(phoneEdit);
            }
        });

        // The checkbox and linked text appear only until "accept_agreement" is stored as true.
        // While they are hidden, isAgreementAccepted treats the agreement as accepted.
        if (!PreferenceStore.getInstance().getBoolean("accept_agreement", false)) {
            binding.agreeCheck.setVisibility(View.VISIBLE);
            binding.agreeText.setVisibility(View.VISIBLE);

            SpanBuilder spanBuilder = new SpanBuilder();
            spanBuilder.append(getString(StringIds.i_have_agree));

            final int agreementColor = 0xFF222222;

            // Each link range starts at the builder's length before its text is appended and ends
            // at the length after, so the clickable span covers exactly that text.
            // INCLUSIVE_EXCLUSIVE keeps the span from growing over text appended right after it.
            int start = spanBuilder.length();
            spanBuilder
                    .pushSpan(new ForegroundColorSpan(agreementColor))
                    .append(getString(StringIds.agreement))
                    .endSpan();
            spanBuilder.setSpan(new UrlClickableSpan(WebUrls.getUserAgreementUrl()), start, spanBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            spanBuilder
                    .append(getString(StringIds.and));

            start = spanBuilder.length();
            spanBuilder
                    .pushSpan(new ForegroundColorSpan(agreementColor))
                    .append(getString(StringIds.privacy))
                    .endSpan();

            spanBuilder.setSpan(new UrlClickableSpan(WebUrls.getPrivacyPolicyUrl()), start, spanBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            binding.agreeText.setTextIsSelectable(false);
            binding.agreeText.setText(spanBuilder.build());
            // A plain TextView ignores taps on ClickableSpan ranges, so a movement method is set
            // to make the two links respond.
            binding.agreeText.setMovementMethod(LinkMovementHelper.getInstance());
            binding.agreeText.setOnClickListener(this);

            binding.agreeCheck.setOnCheckedChangeListener((b, isChecked) -> {
                // Every toggle is stored, so unchecking also clears a previously saved acceptance.
                PreferenceStore.getInstance().putBoolean("accept_agreement", isChecked);
            });
        }

        // Disconnects the Disconnectable service and releases the Releasable service when one is
        // registered.
        Router.getService(Disconnectable.class).disconnect();
        Releasable releasable = Router.getService(Releasable.class);
        if (releasable != null) {
            releasable.release();
        }
    }


    private void clearPhone(View view) {
        phoneEdit.setText("");
    }

    public final void setCodeInputVisible(boolean b) {
        codeEdit.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.back_btn) {
            finish();
        } else if (id == ViewIds.sms_send_btn) {
            if ((state == STATE_IDLE) || (state == STATE_CODE_SENT)) {
                if (isAgreementAccepted()) {
                    // When the agreement is not yet accepted, the dialog's accept callback checks
                    // the box and stores acceptance before sending the code.
                    requestSmsCode();
                } else {
                    showAgreementDialog(UserAgreementLoignAlertDialog.getPhoneLoginAgreement(), this::acceptAgreementAndSendCode);
                }
            }
        } else if (id == ViewIds.login) {
            if ((state == STATE_IDLE) || (state == STATE_CODE_SENT)) {
                if (isAgreementAccepted()) {
                    login();
                } else {
                    showAgreementDialog(UserAgreementLoignAlertDialog.getPhoneLoginAgreement(), this::acceptAgreementAndLogin);
                }
            }
        } else if (id == ViewIds.login_user_agreement_tv) {
            final boolean isChecked = binding.agreeCheck.isChecked();
            // Tapping the agreement text flips the checkbox. The flag is written here directly as
            // well as by the checkbox listener.
            binding.agreeCheck.setChecked(!isChecked);
            PreferenceStore.getInstance().putBoolean("accept_agreement", !isChecked);
        }
    }

    public final void onPhoneChanged() {
        // Stripping spaces lets a number typed in groups of 3, 4 and 4 digits still count as 11
        // characters.
        phone = phoneEdit.getText().toString().replaceAll(" ", "");

        final long remainingMills = CountdownManager.getInstance().getRemainingMillis("verify_sms");
        // Integer division drops a final partial second. 999 ms remaining gives 0 and counts as
        // finished, while 1500 ms gives 1 and keeps sending disabled.
        final boolean isCountingDown = remainingMills / 1000 > 0;
        // Only the length is checked, not whether the characters are digits.
        final boolean enabled = !TextUtils.isEmpty(phone) && phone.length() == 11 && !isCountingDown;
        setSendButtonEnabled(enabled);
    }

    public final void setSendButtonEnabled(boolean isEnable) {
            sendCodeView.setEnabled(isEnable);
    }

    public final void requestSmsCode() {
        // Does nothing for a phone number that is not exactly 11 characters, and state stays as it
        // was.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            state = STATE_REQUESTING;
            loginPresenter.sendSmsCode(phone);
        }
    }

    public final void showAgreementDialog(SpannableStringBuilder spannableStringBuilder, UserAgreementDialog.AgreementCallback callback) {
        UserAgreementLoignAlertDialog userAgreementLoginAlertDialog = new UserAgreementLoignAlertDialog();
        // Back presses and outside taps don't dismiss the dialog. The callback runs only when the
        // accept listener fires.
        userAgreementLoginAlertDialog.setCancelable(false);
        userAgreementLoginAlertDialog.setAgreementSpan(spannableStringBuilder);
        userAgreementLoginAlertDialog.setOnAgreementClickListener(() -> {
                    if (callback != null) {
                        callback.onAccept();
                    }
                });
        userAgreementLoginAlertDialog.show(getSupportFragmentManager(), "user_agreement_reconfirm");
    }


    @Override
    public void onCodeSent() {
        // Results that arrive while the activity is finishing are ignored.
        if (isFinishing()) return;

        MemeToast.showStringToast(AppContext.get(), "验证码已发送");
        // The countdown starts before the button is disabled. Its finish handler calls
        // onPhoneChanged, which is what enables sending again.
        startCountdown();
        setSendButtonEnabled(false);
        state = STATE_CODE_SENT;
        setCodeInputVisible(true);

        // FlavorCheck decides which of the two code fields is focused and gets the keyboard.
        if (FlavorCheck.Companion.isEnabled()) {
            codeEdit.requestFocus();
            KeyboardUtils.showSoftInput(codeEdit);
        }
        else {
            binding.codeField.requestFocus();
            KeyboardUtils.showSoftInput(binding.codeField);
        }
    }

    @Override
    public void onBusinessSuccess(UserInfo userInfo) {
        if (userInfo == null) return;

        // Saves the number for the next prefill. Status 0 opens profile completion, 1 opens the
        // main screen once config is fetched, and any other value shows a ban toast and stays on
        // this screen.
        UserSession.saveLastLoginNum(phone);
        final int status = userInfo.status;
        if (status == 0) {
            // 需要补全资料
            startActivity(new Intent(this, CompleteInfoActivity.class));
            EventBus.getDefault().post(new LoginStateEvent(true));
            finish();
        } else if (status == 1) {
            // Both callbacks navigate to the main screen, post a logged-in event and finish. Only
            // onComplete also stores the uid in UserIdHolder.
            SystemConfigManager.getInstance().fetchConfig(new SoftReference<>(configCallback = new SystemConfigManager.ConfigCallback() {
                @Override
                public void onComplete() {
                    UserIdHolder.setUserId(userInfo.uid);
                    Router.navigate(PhoneLoginActivity.this, "/main_activity");
                    EventBus.getDefault().post(new LoginStateEvent(true));
                    PhoneLoginActivity.this.finish();
                }

                @Override
                public void onConfigLoaded(SystemConfig config) {
                    Router.navigate(PhoneLoginActivity.this, "/main_activity");
                    EventBus.getDefault().post(new LoginStateEvent(true));
                    PhoneLoginActivity.this.finish();
                }
            }));
        } else {
            MemeToast.makeTextString(AppContext.get(), "账号被封禁").show();
        }
    }

    @Override
    public void onSmsSendFailed(int code, String invalidateFormatMsg) {
        if (isFinishing()) return;

        // Returns to idle and cancels the countdown. onPhoneChanged then re-enables sending if the
        // number is still 11 characters.
        state = STATE_IDLE;
        cancelCountdown();
        onPhoneChanged();
        // Code 10004 opens the forbidden dialog with its customer-service option. Other failures
        // show the server text, or a default message when that text is empty.
        if (code == 10004) {
            showForbiddenDialog(invalidateFormatMsg);
        } else {
            MemeToast.showStringToast(AppContext.get(), TextUtils.isEmpty(invalidateFormatMsg) ? "验证码发送失败" : invalidateFormatMsg);
        }
    }

    public final void startCountdown() {
        //倒计时60秒发送
        final long totalMills = 59000, intervalMills = 1000;
        Countdown counter = CountdownManager.getInstance().create(totalMills, intervalMills, "verify_sms");
        counter.setAutoDismiss(true);
        counter.setListener(new Countdown.Listener() {
            @Override
            public void onFinish() {
                if (isFinishing()) return;

                if (null != sendCodeView) {
                    sendCodeView.setText("获取验证码");
                    if (!FlavorCheck.Companion.isEnabled()) {
                        sendCodeView.setTextColor(AppContext.get().getColor(ColorIds.color_ffd832));
                    }
                }

                // Re-evaluates the send button now that the "verify_sms" countdown has run out.
                onPhoneChanged();
            }

            @Override
            public void onTick(long millisLeft) {
                if (isFinishing()) return;

                final long second = (millisLeft / intervalMills ) + 1;
                if (sendCodeView != null) {
                    sendCodeView.setText(getString(app.res.ResourceIds.StringIds.resend_sms, second));
                }
            }
        });
        counter.start();
        // Colors change only when FlavorCheck is disabled, and onFinish restores the highlight
        // color under the same condition.
        if (!FlavorCheck.Companion.isEnabled()) {
            sendCodeView.setTextColor(AppContext.get().getColor(ColorIds.color_666666));
        }
    }

    public final void cancelCountdown() {
        CountdownManager.getInstance().cancel("verify_sms");
    }

    public final boolean isAgreementAccepted() {
        // True when the checkbox is hidden because acceptance was stored earlier, or when it is
        // checked.
        return binding.agreeCheck.getVisibility() != View.VISIBLE || binding.agreeCheck.isChecked();
    }

    /**
     * Used as the agreement dialog's accept callback. It records acceptance in both the checkbox
     * and preferences before continuing, so later checks pass without showing the dialog again.
     */
    private void acceptAgreementAndSendCode() {
        binding.agreeCheck.setChecked(true);
        PreferenceStore.getInstance().putBoolean("accept_agreement", true);
        requestSmsCode();
    }


    /**
     * Login counterpart of acceptAgreementAndSendCode.
     */
    private void acceptAgreementAndLogin() {
        binding.agreeCheck.setChecked(true);
        PreferenceStore.getInstance().putBoolean("accept_agreement", true);
        login();
    }
    public final void login() {
        // Returns without any message unless the phone number has 11 characters and the code has
        // 6. The code is passed as the second argument of loginWithPassword.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11 && !TextUtils.isEmpty(smsCode) && smsCode.length() == 6) {
            if (isAgreementAccepted()) {
                loginPresenter.loginWithPassword(phone, smsCode);
            } else {
                // Same as the login button: ask for the agreement, then log in once accepted.
                showAgreementDialog(UserAgreementLoignAlertDialog.getPhoneLoginAgreement(), this::acceptAgreementAndLogin);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels the "verify_sms" entry in the shared CountdownManager, whose listener refers to
        // this activity.
        cancelCountdown();
    }

    @Override
    public void onLoginFailed(int errorCode, String invalidateFormatMsg) {
        try {
            // Re-enables the button that the codeField watcher disabled. Any exception in this
            // handler is logged rather than thrown.
            binding.loginButton.setEnabled(true);
            switch (errorCode) {
                case 10004:
                    showForbiddenDialog(invalidateFormatMsg);
                    break;
                default:
                    MemeToast.showStringToast(AppContext.get(), TextUtils.isEmpty(invalidateFormatMsg) ? "登录失败：" + errorCode : invalidateFormatMsg);
                    break;
            }
            // With FlavorCheck enabled, the clearable code field is emptied so a new code can be
            // typed.
            if (FlavorCheck.Companion.isEnabled()) {
                binding.codeClearField.clearText();
            }
        }
        catch (Exception e) {
            Logger.logError(e);
        }
    }

    public final void showForbiddenDialog(final String invalidateFormatMsg) {
        try {
            ZbConfirmDialog confirmDialog = new ZbConfirmDialog();
            // Only the cancel button, labeled for customer service, has an action here. It passes
            // the failure message on to openCustomerService.
            confirmDialog
                    .setTitle("登录异常")
                    .setMessageVisible(false)
                    .setCancelButtonText("联系客服")
                    .setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onCancel() {
                            openCustomerService(invalidateFormatMsg);
                        }
                    });
            confirmDialog.setCancelable(false);
            confirmDialog.show(getSupportFragmentManager(), "forbidden_dialog");
        }
        catch (Exception e) {
            Logger.logError(e);
        }
    }

    public final void openCustomerService(String uid) {
        try {
            // The received value goes into the JSON otherParams as the nickName with a fixed
            // prefix, and also becomes clientId. appendParams adds these and the page title to the
            // fixed web-chat address.
            final Pair<String, String> otherParamsPair = Pair.create("otherParams", String.format("{\"agent\":\"8000\",\"peerId\":\"YOUR_PEER_ID\",\"nickName\":\"%s\"}", "(心)" + uid));
            final Pair<String, String> clientIdPair = Pair.create("clientId", uid);
            final String targetUrl = UrlUtils.appendParams("https://ykf-webchat.7moor.com/wapchat.html?accessId=YOUR_ACCESS_ID&fromUrl=https://www.vendor.example/&language=ZHCN",
                    otherParamsPair,
                    Pair.create("urlTitle", "APP-意见反馈"),
                    clientIdPair
            );
            UrlUtils.openWebLinkEvent(this, targetUrl);
        }
        catch (Exception e) {
            Logger.logError(e);
        }
    }

}
