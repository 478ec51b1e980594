/*
 * Feedback screen where the user types an issue and an optional contact, then posts them as a
 * Feedback body through FeedbackApi on an IO thread, with the result handled on the main thread.
 * Text watchers on both inputs recompute the submit button state, and the issue watcher also
 * updates the character counter. The button is enabled only while the trimmed issue text is 1 to
 * 200 characters. A successful submit clears both inputs, which fires those watchers again and
 * disables the button. Two other buttons either copy a support address to the clipboard or open a
 * web chat page with the user's id and nickname appended as parameters.
 */
package com.zebra.account.feedback;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.account.databinding.ActivityFeedbackBinding;
import com.zebra.biz_common.model.BaseUser;
import com.zebra.biz_common.response.ApiResponse;
import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.common.databinding.MergeCommonTitleBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.UrlUtils;
import app.network.ErrorMessages;
import app.service.RoomUserManager;
import com.zebra.login.UserSession;
import router.ServiceFactory;
import app.AppContext;
import app.common.ToastUtil;
import com.blankj.utilcode.util.ClipboardUtils;
import router.Router;
import route.Route;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import text.SimpleTextWatcher;

import rx.Observable;

/**
 * 意见反馈界面
 */
@Route(path = "/feedback_activity")
public class FeedbackActivity extends AppCompatActivity {
    /**
     * Upper bound on trimmed issue length for enabling submit, also shown as the denominator of
     * the counter.
     */
    public static final int maxLength = 200;

    public TextView submitButton;
    public EditText issueEdit;
    public EditText contactEdit;

    /**
     * Trimmed contact text, rewritten by each hasContact call; submitFeedback reads it right after
     * making that call.
     */
    public String contact;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityFeedbackBinding binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        ConstraintLayout root = binding.getRoot();
        setContentView(root);
        MergeCommonTitleBinding titleBinding = MergeCommonTitleBinding.bind(root);
        titleBinding.titleTv.setText("帮助及反馈");
        titleBinding.backBtn.setOnClickListener(this::onBackClick);

        submitButton = binding.feedbackCommitBtn;
        issueEdit = binding.feedbackContentEt;
        contactEdit = binding.feedbackPhoneEt;

        submitButton.setOnClickListener(v -> triggerSubmit(FeedbackActivity.this));

        binding.feedbackContact.setOnClickListener(v -> {
            ClipboardUtils.copyText("service@contact.example");
            ToastUtil.makeText(AppContext.getContext(), "复制成功", Toast.LENGTH_SHORT).show();
        });
        binding.feedbackContentEt.addTextChangedListener(new SimpleTextWatcher() {
            @SuppressLint("DefaultLocale")
            @Override
            public void afterTextChanged(@NonNull Editable editable) {
                super.afterTextChanged(editable);
                triggerUpdateSubmitState(FeedbackActivity.this);
                // The counter uses the raw length, spaces included, while the button check trims,
                // so "  a " shows 4/200 but counts as 1.
                binding.feedbackContentNum.setText(String.format("%d/%d", editable.length(), maxLength));
            }
        });
        // Contact edits also recompute the button, though only the issue text decides its state.
        binding.feedbackPhoneEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                triggerUpdateSubmitState(FeedbackActivity.this);
            }
        });

        binding.consumerServiceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoomUserManager userManager = (RoomUserManager) Router.getService(RoomUserManager.class);
                BaseUser user = userManager.getCurrentUser();
                // With no current user, nick stays null, and string concatenation then puts the
                // text null into the nickname.
                String nick = null;
                if (null != user) {
                    nick = user.getNick();
                }
                String userId = String.valueOf(UserSession.getUserId());
                // The nickname field embeds the user id and nick in a JSON string, which
                // appendParams adds with a page title and the user id as clientId.
                String postParams = String.format("{\"agent\":\"8000\",\"peerId\":\"YOUR_PEER_ID\",\"nickName\":\"%s\"}",
                        "(心)" + userId + " " + nick);
                Pair<String, String> pair = Pair.create("otherParams", postParams);
                Pair<String, String> clientId = Pair.create("clientId", userId);
                String url = UrlUtils.appendParams("https://ykf-webchat.7moor.com/wapchat.html?accessId=YOUR_ACCESS_ID&fromUrl=https://www.company.example/&language=ZHCN", pair, Pair.create("urlTitle", "APP-意见反馈"), clientId);
                UrlUtils.openWebLinkEvent(FeedbackActivity.this, url);
            }
        });
    }


    private void onBackClick(View v) {
        finish();
    }

    public final void clearInputs() {
        contactEdit.setText("");
        issueEdit.setText("");
    }

    public final void submitFeedback() {
        Feedback feedback = new Feedback();
        feedback.issue = issueEdit.getText().toString();
        // hasContact runs first because it refreshes the contact field; a blank or all-space
        // contact is sent as null.
        feedback.contact = hasContact() ? contact : null;
        Observable<ApiResponse<Void>> observable = ServiceFactory.create(FeedbackApi.class).commitFeedback(feedback);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseCallback<Void>() {
            @Override
            public void onResponseSucceed(Void response) {
                super.onResponseSucceed(response);
                // The activity may be closing by the time the response arrives, so UI work is
                // skipped then.
                if (isFinishing()) return;
                // Clearing both inputs fires the text watchers, which disables submit until new
                // issue text is typed.
                triggerClear(FeedbackActivity.this);
                ToastUtil.makeText(AppContext.getContext(), "感谢您的反馈\n我们会尽快与您取得联系", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponseFailed(int code, String message) {
                super.onResponseFailed(code, message);
                if (isFinishing()) return;
                // Maps the code and server message to display text; if that yields an empty
                // string, a generic retry message is shown instead.
                message = ErrorMessages.INSTANCE.toMessage(code, message);
                ToastUtil.makeText(AppContext.getContext(), TextUtils.isEmpty(message) ? "提交失败，请重试" : message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public final boolean hasContact() {
        contact = this.contactEdit.getText().toString().trim();
        return !TextUtils.isEmpty(contact);
    }

    public final void updateSubmitState() {
        // The trimmed length decides the state: whitespace-only text gives 0 and 201 characters
        // exceed maxLength, and both disable the button, while 1 to 200 enables it.
        int len = issueEdit.getText().toString().trim().length();

        boolean canIssueCommit = len > 0 && len <= maxLength;

        submitButton.setEnabled(canIssueCommit);
    }

    /**
     * These static helpers only forward to the matching instance method of the given activity.
     */
    public static void triggerClear(FeedbackActivity activity) {
        activity.clearInputs();
    }

    public static void triggerSubmit(FeedbackActivity activity) {
        activity.submitFeedback();
    }

    public static void triggerUpdateSubmitState(FeedbackActivity activity) {
        activity.updateSubmitState();
    }
}
