/*
 * Verifies a phone number with an SMS code, then returns RESULT_OK and may open a routed page. The
 * launching intent supplies the phone number, the title, whether the number can be edited, and a
 * target URI. An 11-character number enables the send button, and a tap sends the code through
 * SecurityApi. A successful send starts a 59-second countdown keyed "verify_phone_sms" and moves
 * focus to the code field, and a sixth code character sends the verify request. The state field
 * gates send taps, and onDestroy cancels the countdown and both requests.
 */
package com.zebra.account.security;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Group;

import app.common.ResourceIds;

import countdown.CountdownManager;
import countdown.Countdown;

import com.zebra.account.databinding.ActivityPhoneVerifyBinding;
import com.zebra.biz_common.response.ResponseCallback;

import androidx.annotation.Nullable;

import route.Route;

import text.EditTextWatcher;

import app.res.ResourceIds.StringIds;

import router.ServiceFactory;

import rx.Subscription;

import com.blankj.utilcode.util.KeyboardUtils;

import app.network.ErrorMessages;

import router.Router;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import app.AppContext;

import toast.MemeToast;

@Route(path = "/verify_phone_number")
public class VerifyPhoneNumberActivity extends AppCompatActivity {

    /**
     * Latest text of the code field, updated on every edit and sent as vCode by verifyCode.
     */
    private String code;

    private EditText phoneInput;
    /**
     * Number used for sending and verifying: first the intent extra, then replaced with the
     * field's text, spaces removed, each time refreshGetCodeButton runs.
     */
    private String phone;
    private EditText codeInput;
    private TextView getCodeButton;
    private Group countdownGroup;
    private String targetPageUri;
    private Subscription verifySubscription;
    private Subscription sendSubscription;
    /**
     * Send states: IDLE before any send or after a failed send, SENDING while a send request is in
     * flight, COUNTDOWN after a successful send; the click handler accepts taps only in IDLE or
     * COUNTDOWN.
     */
    private static final int STATE_IDLE = 1;
    private static final int STATE_SENDING = 2;
    private static final int STATE_COUNTDOWN = 3;
    private volatile int state = STATE_IDLE;


    private void onBackClick(View v) {
        finish();
    }

    /**
     * Runs after a successful send: starts the resend timer, disables the send button, marks
     * COUNTDOWN, reveals the code group and opens the keyboard on the code field.
     */
    private void showCodeInput() {
        if (isFinishing()) {
            return;
        }
        startCountdown();
        setGetCodeEnabled(false);
        state = STATE_COUNTDOWN;
        setCountdownVisible(true);
        codeInput.requestFocus();
        KeyboardUtils.showSoftInput(codeInput);

    }

    private void setCountdownVisible(boolean visible) {
        countdownGroup.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The key "verify_phone_sms" is the one refreshGetCodeButton and cancelCountdown use to query
     * and stop this same timer.
     */
    private void startCountdown() {
        //设置59s的倒计时
        final Countdown countdownTask = CountdownManager.getInstance().createCountdown(59 * 1000, 1000, "verify_phone_sms");
        countdownTask.setRunInBackground(true);
        countdownTask.setListener(new Countdown.Listener() {
            @Override
            public void onTick(long remaining) {
                if (isFinishing()) {
                    return;
                }

                // Adds one so the label never shows 0 while time remains: 58400 ms left gives 58 +
                // 1 = 59, and 400 ms gives 1.
                long countdownSeconds = remaining / 1000 + 1;
                if (getCodeButton != null) {
                    getCodeButton.setText(getString(StringIds.resend_sms, countdownSeconds));
                }
            }

            @Override
            public void onFinish() {
                if (isFinishing()) {
                    return;
                }
                if (getCodeButton != null) {
                    // Restores the default label, then refreshGetCodeButton decides from the
                    // current number whether the button is enabled again.
                    getCodeButton.setText("获取验证码");
                }
                refreshGetCodeButton();
            }
        });

        countdownTask.start();
    }

    /**
     * Enables sending only for an 11-character number (spaces removed) with no countdown seconds
     * left; remaining is truncated without onTick's +1, so 800 ms left counts as 0 and does not
     * block the button.
     */
    private void refreshGetCodeButton() {
        phone = phoneInput.getText().toString().replaceAll(" ", "");
        long remaining = CountdownManager.getInstance().getRemaining("verify_phone_sms");
        long countdownSeconds = remaining / 1000;
        boolean isCountdown = countdownSeconds > 0;

        setGetCodeEnabled(!TextUtils.isEmpty(phone) && phone.length() == 11 && !isCountdown);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActivityPhoneVerifyBinding binding = ActivityPhoneVerifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        // Extras: the prefilled number, the screen title, input_enable (false by default, which
        // locks the number field) and an optional URI opened after verification.
        phone = intent.getStringExtra("phone");
        String title = intent.getStringExtra("title");
        boolean enable = intent.getBooleanExtra("input_enable", false);
        targetPageUri = intent.getStringExtra("target_page_uri");

        findViewById(ResourceIds.ViewIds.backBtn).setOnClickListener(this::onBackClick);
        ((TextView)findViewById(ResourceIds.ViewIds.titleTv)).setText(title);
        phoneInput = binding.phoneNumEt;
        countdownGroup = binding.smsGroup;
        getCodeButton = binding.smsSendBtn;
        codeInput = binding.phoneLoginSmsNum;

        phoneInput.setEnabled(enable);
        phoneInput.setFocusable(enable);
        countdownGroup.setVisibility(View.GONE);
        // Each edit re-checks the send button and shows the clear icon only while the field has
        // text.
        phoneInput.addTextChangedListener(new EditTextWatcher(phoneInput) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                refreshGetCodeButton();

                binding.phoneInputClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        // The watcher is already attached, so this prefill also runs refreshGetCodeButton and
        // updates phone.
        phoneInput.setText(phone);
        // When editable, the clear icon is shown whatever the prefill and empties the field on
        // tap; when locked, the icon stays hidden and the button state comes from the fixed
        // number.
        if (enable) {
            binding.phoneInputClear.setVisibility(View.VISIBLE);
            binding.phoneInputClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    phoneInput.setText("");
                }
            });
        } else {
            refreshGetCodeButton();
            binding.phoneInputClear.setVisibility(View.GONE);
        }
        getCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps during SENDING are dropped, so only one send request is started at a time.
                if (state == STATE_IDLE || state == STATE_COUNTDOWN) {
                    requestSmsCode();
                }
            }
        });
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Verification fires once the field holds exactly 6 characters; other lengths only
                // update code.
                code = s.toString();

                if (s.length() == 6) {
                    tryVerifyCode();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the keyed timer and unsubscribes both requests.
        cancelCountdown();
        cancelSubscription(sendSubscription);
        cancelSubscription(verifySubscription);
    }

    /**
     * Both the number and the code must have their full lengths, 11 and 6, before a request is
     * sent.
     */
    private void tryVerifyCode() {
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            if (!TextUtils.isEmpty(code) && code.length() == 6) {
                verifyCode();
            }
        }
    }

    private void cancelSubscription(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    private void cancelCountdown() {
        CountdownManager.getInstance().cancel("verify_phone_sms");
    }

    private void verifyCode() {
        // A new verify request replaces any earlier one still pending, so only the latest code's
        // result is handled.
        cancelSubscription(verifySubscription);
        SmsVerifyReq verifyReq = new SmsVerifyReq();
        verifyReq.phone = phone;
        verifyReq.vCode = code;
        verifyReq.type = 1;
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // the views are updated.
        verifySubscription = ServiceFactory.create(SecurityApi.class).verifySms(verifyReq).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<Void>() {
                    @Override
                    public void onResponseSucceed(Void obj) {
                        super.onResponseSucceed(obj);
                        showVerifySuccess();
                    }

                    @Override
                    public void onResponseFailed(int errorCode, String errorMessage) {
                        super.onResponseFailed(errorCode, errorMessage);
                        ErrorMessages.INSTANCE.handleError(errorCode, errorMessage);
                        showVerifyFailure();
                    }
                });
    }

    private void setGetCodeEnabled(boolean enabled) {
        getCodeButton.setEnabled(enabled);
    }

    private void showSendCodeFailure() {
        if (isFinishing()) {
            return;
        }
        // Returning to IDLE accepts a new tap; the countdown is cancelled and the button
        // re-evaluated for a retry.
        state = STATE_IDLE;
        MemeToast.makeTextString(AppContext.get(), "验证码发送失败").show();
        cancelCountdown();
        refreshGetCodeButton();
    }

    private void showVerifyFailure() {
        if (isFinishing()) {
            return;
        }
        MemeToast.makeTextString(AppContext.get(), "验证失败").show();
    }

    private void showVerifySuccess() {
        if (isFinishing()) {
            return;
        }
        MemeToast.makeTextString(AppContext.get(), "验证通过").show();
        // RESULT_OK is set before finish so the caller receives it; a non-empty target URI is
        // opened through Router first.
        setResult(RESULT_OK);
        if (!TextUtils.isEmpty(targetPageUri)) {
            Router.open(this, targetPageUri);
        }
        finish();
    }

    private void sendSmsCode(String phoneNumber) {
        cancelSubscription(sendSubscription);
        SecurityApi api = ServiceFactory.create(SecurityApi.class);
        // Sends the number with the fixed arguments "86" and 1; any earlier pending send is
        // unsubscribed first.
        sendSubscription = api.sendSms("86", phoneNumber, 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<Void>() {
                    @Override
                    public void onResponseSucceed(Void obj) {
                        super.onResponseSucceed(obj);
                        // Both outcomes check isFinishing so a closing activity is not updated.
                        if (isFinishing()) {
                            return;
                        }
                        showCodeInput();
                    }

                    @Override
                    public void onResponseFailed(int errorCode, String errorMessage) {
                        super.onResponseFailed(errorCode, errorMessage);
                        if (isFinishing()) {
                            return;
                        }
                        ErrorMessages.INSTANCE.handleError(errorCode, errorMessage);
                        showSendCodeFailure();
                    }
                });
    }

    private void requestSmsCode() {
        // A number that is not exactly 11 characters is ignored with no feedback, and the state is
        // left unchanged.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            state = STATE_SENDING;
            sendSmsCode(phone);
        }
    }
}
