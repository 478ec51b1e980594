/*
 * Shows a form for banning the user whose id arrives in the intent. The form has a single-choice
 * grid of seven fixed reasons, a free-text box with a 200-character counter and a commit button.
 * On commit, onClick turns the selected reason's list position into a numeric code. It passes that
 * code and the text to submitBan, which sends a ProfileBanReq through ProfileApi on the io
 * scheduler and handles the reply on the main thread. The subscription field holds the in-flight
 * request, so a new submit and onDestroy can cancel it.
 */
package com.zebra.profile.report;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.profile.ProfileApi;
import com.zebra.profile.R;
import com.zebra.profile.databinding.ActivityBanUserBinding;
import com.zebra.profile.model.ProfileBanReq;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import app.AppContext;
import app.network.ErrorMessages;
import router.ServiceFactory;
import router.Router;
import com.zebra.login.UserSession;
import app.common.ToastUtil;
import app.service.RoomUserManager;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@route.Route(path = "/ban_user")
public class BanUserActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Counter limit only: longer text turns the counter to the warning colour but never disables
     * commit or trims the text.
     */
    public static final int MAX_TEXT_LENGTH = 200;
    public ReportReasonAdapter reasonAdapter;
    /**
     * Target user id; it falls back to the signed-in user's id when the intent carries neither an
     * int nor a long uid.
     */
    public long uid;
    /**
     * Latest ban request; each submitBan unsubscribes and replaces it, and onDestroy unsubscribes
     * it.
     */
    public Subscription subscription;
    public ActivityBanUserBinding binding;

    /**
     * Labels in display order; onClick converts their index, not their text, into the server code,
     * so reordering them changes which code is sent.
     */
    public final ArrayList<String> reasons = new ArrayList<>();
    public EditText reasonInput;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge layout: the window no longer pads for system bars, so onApplyInsets pushes
        // topSpace below the status bar instead.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        binding = ActivityBanUserBinding.inflate(getLayoutInflater());
        ConstraintLayout root = binding.getRoot();
        setContentView(root);
        ViewCompat.setOnApplyWindowInsetsListener(root, this::onApplyInsets);

        Intent intent = getIntent();
        // The uid extra may have been put as an int or a long; getIntExtra returns -1 for a
        // missing or long-typed extra, and then the long read is tried. An int extra equal to -1
        // is treated like a missing one.
        int extra = intent.getIntExtra("uid", -1);
        if (extra == -1) {
            uid = intent.getLongExtra("uid", UserSession.getUid());
        } else {
            uid = extra;
        }
        binding.reportCommit.setOnClickListener(this);
        // Commit starts enabled; this screen only disables it while a request is in flight.
        binding.reportCommit.setEnabled(true);

        // Single-choice mode; the listener must be set before setAdapter because each view holder
        // copies the listener when it is created.
        reasonAdapter = new ReportReasonAdapter(true);
        reasonAdapter.setOnReasonSelectedListener(this::onReasonChanged);
        reasons.add("色情低俗");
        reasons.add("涉黄");
        reasons.add("引流");
        reasons.add("视频质量差");
        reasons.add("欺诈");
        reasons.add("辱骂");
        reasons.add("其他");
        // setReasons also preselects position 0, so one reason is already selected before the user
        // taps anything.
        reasonAdapter.setReasons(reasons);
        binding.reportReasonRv.setAdapter(reasonAdapter);
        // Three columns, so the seven reasons fill rows of 3, 3 and 1.
        binding.reportReasonRv.setLayoutManager(new GridLayoutManager(this, 3));

        reasonInput = binding.reportInputEt;
        reasonInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            @SuppressLint("DefaultLocale")
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the raw length even past the limit, e.g. 205 characters reads 205/200.
                binding.reportCountTv.setText(String.format("%d/%d", s.length(), MAX_TEXT_LENGTH));
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                boolean tooLong = length > MAX_TEXT_LENGTH;
                // The first colour marks text over 200 characters and the second is the normal
                // counter colour; commit stays enabled either way.
                binding.reportCountTv.setTextColor(tooLong ? 0xFFEB6967 : 0xFF999999);
                binding.reportCommit.setEnabled(true);
            }
        });
        binding.closeBtn.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any in-flight ban so its callbacks do not re-enable the button or call finish on
        // a destroyed activity.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Called by the adapter after each tap in single-choice mode; it re-evaluates the counter
     * colour, since the adapter does not see the text box, and keeps commit enabled.
     */
    private void onReasonChanged(String reason) {
        int length = binding.reportInputEt.length();
        binding.reportCountTv.setTextColor(length > MAX_TEXT_LENGTH ? 0xFFEB6967 : 0xFF999999);
        binding.reportCommit.setEnabled(true);
    }

    /**
     * Checks the adapter's current selection against three fixed labels by text, not by position.
     */
    public final boolean hasSevereReason() {
        List<String> selectedReasons = reasonAdapter.getSelectedReasons();
        return selectedReasons.contains("色情低俗") || selectedReasons.contains("骚扰广告") || selectedReasons.contains("政治敏感");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.reportCommit) {
            // The selection comes back in list-position order; with single choice it holds at most
            // one reason.
            List<String> selectedReasons = reasonAdapter.getSelectedReasons();
            String content = reasonInput.getText().toString();
            if (selectedReasons != null) {
                selectedReasons.size();
            }
            StringBuilder stringBuilder = new StringBuilder();
            // -1 is what submitBan receives when no selected label matches an entry in reasons.
            int i = -1;
            if (!selectedReasons.isEmpty()) {
                for (String selectedReason : selectedReasons) {
                    if (reasons.contains(selectedReason)) {
                        // Maps the list position to the server's reason code
                        i = reasons.indexOf(selectedReason) + 1;
                        // Position 1 (the first label) becomes 7 and every other position n
                        // becomes n - 1, e.g. the last label, position 7, becomes 6.
                        if (i == 1) {
                            i = 7;
                        } else if (i == 2) {
                            i = 1;
                        } else if (i == 3) {
                            i = 2;
                        } else if (i == 4) {
                            i = 3;
                        } else if (i == 5) {
                            i = 4;
                        } else if (i == 6) {
                            i = 5;
                        } else if (i == 7) {
                            i = 6;
                        }
                        // i is overwritten on each match, so with several selections only the last
                        // code reaches submitBan.
                        stringBuilder.append(i);
                        stringBuilder.append(",");
                    }
                }
                String string = stringBuilder.toString();
                if (string.endsWith(",")) {
                    string = string.substring(0, string.length() - 1);
                }
            }

            // Stays disabled until the request fails and re-enables it, so a second tap cannot
            // send a duplicate ban.
            binding.reportCommit.setEnabled(false);

            submitBan(i, content);
        } else if (id == R.id.closeBtn) {
            finish();
        }
    }

    public final void submitBan(int reason, String content) {
        // The nick comes from the current user of the RoomUserManager obtained through the router;
        // the 2 and 0 arguments are the same for every ban sent from here.
        ProfileBanReq req = new ProfileBanReq(uid, 2, reason, content, 0, ((RoomUserManager) Router.getService(RoomUserManager.class)).getCurrentUser().getNick());
        // Only one ban request may be live; an earlier one is cancelled before the new one starts.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = ServiceFactory.getService(ProfileApi.class)
                .ban(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<Void>() {
                    @Override
                    public void onResponseSucceed(Void data) {
                        super.onResponseSucceed(data);
                        // No toast if the activity is already finishing, for example when close
                        // was tapped while the request was running.
                        if (!BanUserActivity.this.isFinishing()) {
                            ToastUtil.makeTextString(AppContext.getContext(), "封禁成功").show();
                        }
                        finishIfAlive();
                    }

                    // Avoids calling finish again on an activity that is already closing.
                    private void finishIfAlive() {
                        if (BanUserActivity.this.isFinishing()) {
                            return;
                        }
                        BanUserActivity.this.finish();
                    }

                    @Override
                    public void onResponseFailed(int code, String message) {
                        super.onResponseFailed(code, message);
                        // ErrorMessages picks the text shown for the code and server message; the
                        // button is re-enabled so the user can retry.
                        ToastUtil.makeTextString(AppContext.getContext(), ErrorMessages.INSTANCE.getMessage(code, message)).show();
                        binding.reportCommit.setEnabled(true);
                    }
                });
    }

    private WindowInsetsCompat onApplyInsets(View v, WindowInsetsCompat insets) {
        // Only the status-bar inset is used; its top height becomes the top margin of topSpace.
        Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars());
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.topSpace.getLayoutParams();
        layoutParams.topMargin = systemInsets.top;
        // Returning CONSUMED stops the insets from being dispatched to child views.
        return WindowInsetsCompat.CONSUMED;
    }
}
