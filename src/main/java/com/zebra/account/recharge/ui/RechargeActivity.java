/*
 * Shows the user's coin balance around a FullRechargeFragment, together with a recharge button, a
 * link to the recharge records and an agreement line. The balance comes from the cached user on
 * each resume and then from a fresh fetch. It is also updated from UserInfo events for the
 * signed-in uid and from "change_balance" pushes received over the Netty client. EventBus and the
 * Netty listener are registered in onCreate and dropped in onDestroy. The recharge button and back
 * presses are handed to the fragment.
 */
package com.zebra.account.recharge.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ac.netty.msg.NettyMsgBody;
import com.google.gson.reflect.TypeToken;
import com.zebra.account.AccountResources;
import com.zebra.account.databinding.ActivityRechargeBinding;
import com.zebra.common.model.BalanceChangeMsg;
import com.zebra.common.model.UserInfo;

import java.lang.reflect.Type;

import androidx.annotation.Nullable;

import netty.NettyMessageListener;

import app.common.AmountFormatter;
import app.common.ResourceIds.ViewIds;
import app.common.WebUrls;

import app.service.RoomUserManager;

import router.Router;

import route.Route;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import text.LinkMovementHelper;
import text.SpanBuilder;

import prirodex.RouteBuilder;

import com.zebra.login.UserSession;

import androidx.core.graphics.Insets;

import text.LinkSpan;

import json.JsonParser;

import event.Events;

import netty.NettyClient;

import config.AppConfig;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.BarUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * /recharge is also the path that the adapters' more tiles navigate to.
 */
@Route(path = "/recharge")
public class RechargeActivity extends AppCompatActivity implements NettyMessageListener<Object> {

    public ActivityRechargeBinding binding;
    public RoomUserManager userModel;
    /**
     * Created in onCreate and placed in rechargeContent; onRechargeClick and onBackPressed both
     * delegate to it.
     */
    public FullRechargeFragment rechargeFragment;


    /**
     * Goes through onBackPressed so the fragment can keep the page open, just as with the system
     * back key.
     */
    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    // 协议文字本身由 LinkSpan 处理点击
    public static void onAgreementClick(View view) {
    }


    private WindowInsetsCompat onWindowInsetsApplied(View v, WindowInsetsCompat insets) {
        Insets barInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars());
        View titleBg = findViewById(ViewIds.titleBg);
        ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams) titleBg.getLayoutParams());

        View topSpace = findViewById(ViewIds.topSpace);
        ViewGroup.MarginLayoutParams topParam = (ViewGroup.MarginLayoutParams) topSpace.getLayoutParams();
        // One value sets both the top space height and the title background margin, so the two stay
        // equal: the status bar's inset, and at least its height, as the page lies under the bar.
        topParam.height = layoutParams.topMargin = Math.max(barInsets.top, BarUtils.getStatusBarHeight());

        // Returning CONSUMED keeps the insets from being passed on to child views, so nothing
        // below the root pads itself for the status bar a second time.
        return WindowInsetsCompat.CONSUMED;
    }

    private void onRechargeClick(View view) {
        // Acts only while the fragment is visible, and hands the fragment back its own current
        // choice, mSelectedPurchase.
        if(rechargeFragment.isVisible()) {
            rechargeFragment.handleRechargeClick(rechargeFragment.mSelectedPurchase);
        }
    }

    private void onUserInfoLoaded(UserInfo info) {
        // The fetch result can arrive after the page has started closing, and it is dropped in
        // that case.
        if (isFinishing()) return;
        showUserInfo(info);
    }

    public final void initAgreement() {
        SpanBuilder sb2 = new SpanBuilder();
        sb2.append("充值即阅读并同意");
        // pos marks where the bracketed title starts, so the LinkSpan below covers only that title
        // and not the lead-in text.
        int pos = sb2.length();

        // Only the link color differs between the two styles.
        if (AppConfig.FlavorCheck.isAlternateStyle()) {
            sb2
                    .pushSpan(new ForegroundColorSpan(0xFFFF9C4A))
                    .append("《充值协议》")
                    .popSpan();
        } else {
            sb2
                    .pushSpan(new ForegroundColorSpan(0xFFC06AFF))
                    .append("《充值协议》")
                    .popSpan();
        }

        sb2.setSpan(new LinkSpan(WebUrls.getRechargeAgreementUrl()), pos, sb2.length(), Spannable.SPAN_MARK_MARK);
        // setTextIsSelectable can reset the movement method, so it runs before LinkMovementHelper
        // is installed.
        binding.paymentUserAgreement.setTextIsSelectable(false);
        binding.paymentUserAgreement.setText(sb2.build());
        binding.paymentUserAgreement.setMovementMethod(LinkMovementHelper.getInstance());
        binding.paymentUserAgreement.setOnClickListener(RechargeActivity::onAgreementClick);
    }

    @Override
    public void onBackPressed() {
        // A fragment that implements OnBackClickListener decides: true lets the activity's back
        // run, and false keeps the page open. With no such fragment, back behaves normally.
        if(null != rechargeFragment && rechargeFragment instanceof FragmentUtils.OnBackClickListener) {
            if (rechargeFragment.onBackClick()) {
                super.onBackPressed();
            }
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, android.graphics.Color.WHITE);
        binding = ActivityRechargeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        findViewById(ViewIds.backBtn).setOnClickListener(this::onBackButtonClick);

        TextView tv = findViewById(ViewIds.titleTv);
        tv.setText("我的金币");

        // The status bar inset sets the top spacer height and the title margin; see
        // onWindowInsetsApplied.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), this::onWindowInsetsApplied);

        binding.rechargeRecordBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                RouteBuilder routeBuilder = new RouteBuilder(RechargeActivity.this, "/recharge_record");
                routeBuilder.withInt("transaction_type", 1);
                routeBuilder.navigate();
            }
        });

        rechargeFragment = new FullRechargeFragment();

        // commitAllowingStateLoss does not throw if state was already saved. The commit is
        // asynchronous, so the fragment is not attached yet when onCreate returns.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(AccountResources.IdRes.rechargeContent, rechargeFragment)
                .commitAllowingStateLoss();

        // Subscribes to "change_balance" messages, the same string matched in onReceiveNettyText;
        // onDestroy removes this listener.
        NettyClient.getInstance().addListener(1, "change_balance", this);

        // Needs binding, so it must follow the inflate above.
        initAgreement();

        binding.rechargeBtn.setOnClickListener(this::onRechargeClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering keeps EventBus and Netty callbacks from reaching the activity after it is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        NettyClient.getInstance().removeListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.PageFinishEvent event) {
        finish();
    }

    @Override
    public void onReceiveNettyText(String message, String eventType, int sessionId, long sequence) {
        if (eventType == null) {
            return;
        }
        switch (eventType) {
            case "change_balance":
                // The anonymous TypeToken subclass keeps the full generic type, so JsonParser can
                // build the nested BalanceChangeMsg.
                Type type = new TypeToken<NettyMsgBody<BalanceChangeMsg>>() {
                }.getType();
                NettyMsgBody<BalanceChangeMsg> msg = (NettyMsgBody<BalanceChangeMsg>) JsonParser.fromJson(message, type);
                // A message that does not parse, carries no data, or arrives while the page is
                // finishing changes nothing.
                if (msg == null || msg.getData() == null || isFinishing()) {
                    return;
                }
                double newBalance = msg.getData().balance;
                // A balance of -1 is skipped, which leaves the shown balance as it was.
                if (newBalance != -1) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateBalance(RechargeActivity.this, newBalance);
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The service is looked up once and kept; if the lookup returns null, it is tried again on
        // the next resume.
        if (this.userModel == null) {
            this.userModel = Router.getService(RoomUserManager.class);
        }
        if (this.userModel != null) {
            // The cached user is shown at once, then fetchUserInfo refreshes it through
            // onUserInfoLoaded, so the balance updates on every return to this page.
            UserInfo curUser = this.userModel.getCurrentUser();
            if (curUser != null) {
                showUserInfo(curUser);
            }
            this.userModel.fetchUserInfo(UserSession.getUid(), this::onUserInfoLoaded);
        }
    }

    public static void updateBalance(RechargeActivity activity, double balance) {
        activity.setBalance(balance);
    }

    public final void setBalance(double balance) {
        // Guards the case where binding has not been set yet.
        if (binding != null) {
            binding.balanceTv.setText(AmountFormatter.formatAmount(balance));
        }
    }

    public final void showUserInfo(UserInfo user) {
        if (user == null) {
            return;
        }
        setBalance(user.balance);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.UserInfoEvent event) {
        // Only events about the signed-in user update the balance.
        if (event == null || event.user == null || event.user.uid != UserSession.getUid()) {
            return;
        }
        showUserInfo(event.user);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.PriceChanged event) {
        if (event == null) {
            return;
        }
        // Shows the event's price text as given, with no formatting.
        binding.tvSpendNumber.setText(event.price);
    }
}
