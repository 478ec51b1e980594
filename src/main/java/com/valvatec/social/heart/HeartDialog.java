/*
 * Shows a dialog where the current user checks people in a three-column grid and sends all of them
 * a greeting in one tap. The caller sets mWoman in showHeartDialog before the fragment is shown,
 * and onViewCreated branches on it. One mode sends hello messages built from three per-kind
 * choices (text, audio, image) and is gated by a shared countdown in CountdownManager. The other
 * mode sends a plain heart and is gated by a per-day free count kept in PreferenceStore. HeartVM
 * fetches the users, runs the send and holds the counters as LiveData, while the observers here
 * turn those values into labels and into heartBtn's enabled state. Child panel fragments report
 * the per-kind choices back through one lazily built LiveRoomListener, and a successful send
 * updates stored counters, posts events and closes the dialog.
 */
package com.valvatec.social.heart;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.config2.AppResources;
import com.valvatec.social.heart.HeartUser;
import app.res.ResourceIds;
import app.service.ChatApi;
import app.service.LiveRoomListener;
import app.service.ResultCallback;
import app.service.RoomUserManager;
import app.ui.view.ImageViewExtKt;

import app.AppContext;

import com.ixdeza.widget.list.DividerDecoration;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.zebra.biz_common.vm.FetchResultObserver;
import com.zebra.common.model.CustomMessage;
import com.zebra.common.model.UserInfo;
import com.zebra.common.system.SystemConfig;
import com.zebra.common.system.SystemConfigManager;
import com.zebra.profile.custom_msg.CustomAudioHeartFragment;
import com.zebra.profile.custom_msg.CustomImageHeartFragment;
import com.zebra.profile.custom_msg.CustomTextHeartFragment;
import com.zebra.social.main.databinding.DialogHeartBinding;

import bus.EventBusHelper;
import core.PreferenceStore;
import com.zebra.login.UserSession;

import event.Events;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import router.Router;

import countdown.Countdown;
import countdown.CountdownManager;

import app.common.ToastUtil;

import util.DateUtils2;
import util.DimenUtil;

/**
 * Two click paths come in here: onClick routes heartChangeBtn and heartBtn, and HeartUserAdapter
 * calls onCheckStateChange when a grid user is checked or unchecked, which re-evaluates heartBtn.
 */
public class HeartDialog extends DialogFragment implements View.OnClickListener, HeartUserAdapter.OnCheckStateChangeListener {

    /**
     * Callbacks for whoever shows the dialog. Every call site below first checks that a listener
     * was set with setHeartListener, so leaving it null is allowed.
     */
    public interface HeartListener {
        /**
         * Called from onHeartSuccess after each successful send in both modes, before the dialog
         * is dismissed.
         */
        void onSendSuccess();

        /**
         * Called only when a new cooldown countdown has been created and started after a send in
         * the mWoman mode, and only if the config has a chatUpInterval.
         */
        void onTimerStart();

        void onCancel();

        /**
         * Called from onDismiss, so it fires however the dialog closes, including the close button
         * and the dismiss after a send.
         */
        void dismiss();
    }

    private HeartListener mHeartListener;
    /**
     * Created in onViewCreated with this fragment as owner. It must exist before the observers are
     * attached and the countdown or free-count values are set.
     */
    private HeartVM mHeartVM;
    /**
     * Built lazily by getIChatSettingHeartCallback and handed to all three panel fragments, so one
     * instance receives every choice made in any panel.
     */
    public LiveRoomListener mIChatSettingHeartCallback;

    // 随机抽取
    private int RANDOM = 0;

    // 不发送
    private int NO = -1;

    private DialogHeartBinding mBinding;
    private HeartUserAdapter mUserAdapter;
    private QuickMsgAdapter mQuickMsgAdapter;
    /**
     * Optional users supplied by the caller before the view is created. When non-empty they fill
     * the grid at once, and the fetch started at the end of onViewCreated replaces them when it
     * succeeds.
     */
    public List<HeartUser> heartUsers;

    /**
     * Name of the shared countdown in CountdownManager. It is read on open, restarted after a send
     * and cancelled when the count reaches zero, and nothing here cancels it on close, so the
     * cooldown keeps running after this dialog is gone.
     */
    public static final String TIMER_NAME = "heart_internal_timer";
    /**
     * Set by showHeartDialog from the current user and saved in onSaveInstanceState. It picks the
     * mode for the whole dialog: user count, gate, hello panels and which send call runs.
     */
    private boolean mWoman;

    /**
     * When confirm builds the ids for a kind, a chosen message wins over the random flag and the
     * random flag wins over the no flag. The panel callbacks clear the other two when they set
     * one.
     */
    private boolean textRandom = false;
    private boolean audioRandom = false;
    private boolean imgRandom = false;

    private boolean textNo = false;
    private boolean audioNo = false;
    private boolean imgNo = false;

    /**
     * The specific message chosen for each kind, or null. Its customMsgId goes into the send list
     * and into the panel's curId argument.
     */
    private CustomMessage textCustomMessage;
    private CustomMessage audioCustomMessage;
    private CustomMessage imgCustomMessage;
    /**
     * Listener attached to the TIMER_NAME countdown while this view exists. The previous listener
     * is removed before a new one is added, so only one is kept attached.
     */
    private Countdown.Listener mTimerCallback;

    /**
     * Number of users checked at the last confirm. onHeartSuccess adds it to the stored counter,
     * so confirm must run before the send result arrives.
     */
    private int checkUserCount = 0;

    /**
     * Must be set before the dialog is shown, so that send, timer-start and dismiss events reach
     * the caller.
     */
    public void setHeartListener(HeartListener heartListener) {
        this.mHeartListener = heartListener;
    }

    @Override
    public int getTheme() {
        return com.ixdeza.widget.R.style.Translucent_BottomSlideDialog_FullWidth;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because the LiveData observers, the countdown listener
        // and the panel callback all write to its views later.
        mBinding = DialogHeartBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // horizontalMargin is a fraction of the screen width, so 26dp is converted to pixels and
        // divided by widthPixels. At 3x density on a 1080-pixel-wide screen that is 78 / 1080,
        // about 0.072.
        attributes.horizontalMargin = (float) DimenUtil.dp2px(26) / getResources().getDisplayMetrics().widthPixels;
        dialog.getWindow().setAttributes(attributes);
        return dialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only mWoman is written here, under the key read back in onViewCreated. Otherwise it is
        // set only by showHeartDialog, which does not run when the system re-creates the fragment.
        outState.putBoolean("woman", mWoman);
    }

    @Override
    public void onDestroyView() {
        // The countdown outlives this view, so its listener is detached here. Without this, later
        // ticks would keep writing to the views of a destroyed binding.
        if (mTimerCallback != null) {
            CountdownManager.getInstance().removeCallback((TIMER_NAME), mTimerCallback);
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Sets the scale-in-and-out window animation each time the fragment starts. getDialog
            // returns null when the fragment is not showing as a dialog, hence the check.
            dialog.getWindow().setWindowAnimations(ResourceIds.StyleIds.CenterScaleInAndOutStyle);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On re-creation the saved mode overrides the field, which would otherwise hold its
        // default false. If the key is absent, the current field value is the fallback.
        if (savedInstanceState != null) {
            mWoman = savedInstanceState.getBoolean("woman", mWoman);
        }
        // The ViewModel must exist before any observer below is attached and before the countdown
        // or free-count values are set.
        mHeartVM = new ViewModelProvider(this).get(HeartVM.class);

        mBinding.heartCloseBtn.setOnClickListener(v -> dismissAllowingStateLoss());
        // This lambda is replaced further down when the fragment itself is set as the button's
        // listener. Both paths end in refresh.
        mBinding.heartChangeBtn.setOnClickListener(v -> refresh());
        // With no item animator, re-binding a cell on a check change does not run a change
        // animation.
        mBinding.heartUserList.setItemAnimator(null);
        mUserAdapter = new HeartUserAdapter();
        mUserAdapter.setOnCheckStateChangeListener(this);
        mBinding.heartUserList.setAdapter(mUserAdapter);
        // Three columns match the 9 or 6 users requested by fetchHeartUsers: three rows in one
        // mode, two in the other.
        mBinding.heartUserList.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // Caller-supplied users are shown immediately and the empty view is hidden. When none are
        // given, the grid stays empty until the fetch result arrives.
        if (heartUsers != null && !heartUsers.isEmpty()) {
            mUserAdapter.setUsers(heartUsers);
            if (heartUsers != null && !heartUsers.isEmpty()) {
                mBinding.heartEmptyView.setVisibility(View.GONE);
            } else {
                mBinding.heartEmptyView.setVisibility(View.VISIBLE);
            }
        }

        // The three hello buttons act as a toggle group. Clicking the selected one closes the
        // panel and removes its fragment, and clicking another opens that kind's panel; either way
        // the other two are deselected. Text uses type 1, image 3 and audio 2.
        mBinding.textHelloBtn.setOnClickListener(v -> {
            if (mBinding.textHelloBtn.isSelected()) {
                mBinding.textHelloBtn.setSelected(false);
                mBinding.chatSettingLayout.setVisibility(View.GONE);
                FragmentUtils.removeAll(getChildFragmentManager());
            } else {
                showChatSetting(1);
                mBinding.textHelloBtn.setSelected(true);
            }
            mBinding.imageHelloBtn.setSelected(false);
            mBinding.audioHelloBtn.setSelected(false);
        });
        mBinding.imageHelloBtn.setOnClickListener(v -> {
            if (mBinding.imageHelloBtn.isSelected()) {
                mBinding.imageHelloBtn.setSelected(false);
                mBinding.chatSettingLayout.setVisibility(View.GONE);
                FragmentUtils.removeAll(getChildFragmentManager());
            } else {
                showChatSetting(3);
                mBinding.imageHelloBtn.setSelected(true);
            }
            mBinding.textHelloBtn.setSelected(false);
            mBinding.audioHelloBtn.setSelected(false);
        });
        mBinding.audioHelloBtn.setOnClickListener(v -> {
            if (mBinding.audioHelloBtn.isSelected()) {
                mBinding.audioHelloBtn.setSelected(false);
                mBinding.chatSettingLayout.setVisibility(View.GONE);
                FragmentUtils.removeAll(getChildFragmentManager());
            } else {
                showChatSetting(2);
                mBinding.audioHelloBtn.setSelected(true);
            }
            mBinding.textHelloBtn.setSelected(false);
            mBinding.imageHelloBtn.setSelected(false);
        });

        mQuickMsgAdapter = new QuickMsgAdapter();

        // Only position 0 carries the 16dp start and 10dp end margins. Every divider uses the
        // builder's size 10 and color 0, which as an ARGB int is fully transparent.
        DividerDecoration itemDecoration = new DividerDecoration.Builder(getContext()).setParamProvider(new DividerDecoration.ParamProvider() {

            @Override
            public DividerDecoration.Param getParam(int position) {
                DividerDecoration.Param param = new DividerDecoration.Param();
                param.setStartMargin(DimenUtil.dp2px(16)).setEndMargin(DimenUtil.dp2px(10));
                return param;
            }

            @Override
            public boolean hasParam(int position) {
                return position == 0;
            }
        }).setOrientation(DividerDecoration.Builder.Orientation.HORIZONTAL).setDividerSize(10).setColor(0).build();
        mBinding.quickMsgList.addItemDecoration(itemDecoration);
        mBinding.quickMsgList.setItemAnimator(null);
        mBinding.quickMsgList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.quickMsgList.setAdapter(mQuickMsgAdapter);

        // Fetch results land here. An error shows the empty view, and a success replaces the
        // grid's users and shows the empty view only for a null or empty list.
        mHeartVM.usersLiveData.observe(this, new FetchResultObserver<List<HeartUser>>() {

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                mBinding.heartEmptyView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(List<HeartUser> heartUsers) {
                super.onSuccess(heartUsers);
                mUserAdapter.setUsers(heartUsers);
                if (heartUsers != null && !heartUsers.isEmpty()) {
                    mBinding.heartEmptyView.setVisibility(View.GONE);
                } else {
                    mBinding.heartEmptyView.setVisibility(View.VISIBLE);
                }
            }
        });
        // Quick messages feed the horizontal row. changeGenderMode runs afterwards because the
        // selected-message layout depends on whether the adapter now has a selected message.
        mHeartVM.customMsgLiveData.observe(this, new FetchResultObserver<List<CustomMessage>>() {

            @Override
            public void onSuccess(List<CustomMessage> customMessages) {
                super.onSuccess(customMessages);
                mQuickMsgAdapter.setMessages(customMessages);
                changeGenderMode();
            }
        });
        // Both send calls in confirm report here. Only success is handled, and this is the sole
        // caller of onHeartSuccess, always passing true.
        mHeartVM.sendResultLiveData.observe(this, new FetchResultObserver<Void>() {

            @Override
            public void onSuccess(Void aVoid) {
                super.onSuccess(aVoid);
                onHeartSuccess(true);
            }
        });
        // Cooldown mode: countLiveData holds the remaining seconds. Its observer is attached
        // before the first value is set, so the initial value runs through the same code as later
        // changes.
        if (mWoman) {
            // The remaining time is read before any new send can restart the timer, so a countdown
            // still running from an earlier send is picked up here.
            long heartTimer = CountdownManager.getInstance().getRemainingMillis(TIMER_NAME);
            mHeartVM.countLiveData.observe(this, integer -> {
                if (integer != null && integer > 0) {
                    // Seconds become a label. 150 gives 2.5 minutes and shows 2 minutes. 60 gives
                    // exactly 1.0, which is not above 1, so it shows 61 seconds. 45 shows 46
                    // seconds because one is added.
                    float min = integer / 60F;
                    if (min > 1) {
                        mBinding.heartBtn.setText(String.format("%d分钟后可使用", (int) min));
                    } else {
                        mBinding.heartBtn.setText(String.format("%d秒后可使用", (integer + 1)));
                    }
                    // Each positive value re-registers the tick listener, so the previous one is
                    // removed first to keep a single listener per view.
                    if (mTimerCallback != null) {
                        CountdownManager.getInstance().removeCallback(TIMER_NAME, mTimerCallback);
                    }
                    mTimerCallback = new Countdown.Listener() {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Under a minute the label shows whole seconds plus one, so 59500 ms
                            // shows 60 seconds. From 60000 up, the minute label is written only
                            // when the value is above one minute: 125000 gives 2.08 and shows 2
                            // minutes.
                            if (millisUntilFinished < 60000) {
                                mBinding.heartBtn.setText(String.format("%d秒后可使用", (millisUntilFinished / 1000 + 1)));
                            } else {
                                float min = millisUntilFinished / 60000F;
                                if (min > 1) {
                                    mBinding.heartBtn.setText(String.format("%d分钟后可使用", (int) min));
                                }
                            }
                        }

                        @Override
                        public void onFinish() {
                            // Reaching zero feeds back into the observer's else branch, which
                            // cancels the timer, restores the button text and re-checks whether
                            // heartBtn can be enabled.
                            mHeartVM.countLiveData.setValue(0);
                        }
                    };
                    CountdownManager.getInstance().addCallback((TIMER_NAME), mTimerCallback);
                } else {
                    // A null, zero or negative value cancels the named countdown and shows the
                    // idle label.
                    CountdownManager.getInstance().cancel((TIMER_NAME));
                    mBinding.heartBtn.setText("一键搭讪");
                }
                refreshConfirmButtonState();
            });
            // Whole seconds are taken from the remaining millis, rounded down, so 90500 ms becomes
            // 90. No remaining time sets 0, which allows sending once users are checked.
            if (heartTimer > 0) {
                mHeartVM.countLiveData.setValue((int) (heartTimer / 1000));
            } else {
                mHeartVM.countLiveData.setValue(0);
            }
        } else {
            SystemConfig config = SystemConfigManager.getInstance().getConfig();
            // Free mode: the stored count applies only if the stored timestamp falls on today. On
            // a new day the allowance resets to the config's chatUpTop, or to 20 when there is no
            // config or no value.
            boolean sameDay = DateUtils2.isSameDay(PreferenceStore.getInstance().getLong("last_free_heart_count_" + UserSession.getUserId(), 0L), System.currentTimeMillis());
            int count = 20;
            if (sameDay) {
                // On the same day the saved remaining count is used, with chatUpTop (or 20) as the
                // default when nothing is saved.
                count = PreferenceStore.getInstance().getInt("free_heart_count_" + UserSession.getUserId(), config != null ? config.chatUpTop != null ? config.chatUpTop : count : count);
            } else {
                if (config != null) {
                    count = config.chatUpTop != null ? config.chatUpTop : count;
                }
            }
            // The value is set before observing, so the observer also receives this current value
            // once the fragment is active. refreshLeftCount below writes the label straight away.
            mHeartVM.freeHeartCountLiveData.setValue(count);
            mHeartVM.freeHeartCountLiveData.observe(this, integer -> {
                refreshLeftCount(integer);
                refreshConfirmButtonState();
            });
            refreshLeftCount(count);
        }

        // Setting the fragment as listener replaces the earlier lambda on heartChangeBtn. onClick
        // routes that button to refresh and heartBtn to confirm.
        mBinding.heartChangeBtn.setOnClickListener(this);
        mBinding.heartBtn.setOnClickListener(this);
        refreshConfirmButtonState();
        // Runs once before any quick messages arrive, so the hello layout and the action layout's
        // bottom anchor match the mode from the start.
        changeGenderMode();
        // 几位异性
        mHeartVM.fetchHeartUsers((mWoman ? 9 : 6));
        // Saved hello choices are loaded only in the hello mode. Until they arrive, all three
        // kinds count as unselected.
        if (mWoman) {
            getAllCustomMessage();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The caller is told after the fragment's own dismiss handling, whatever caused the
        // dismissal.
        if (mHeartListener != null) {
            mHeartListener.dismiss();
        }
    }

    private void refreshLeftCount(@Nullable Integer count) {
        if (count != null) {
            // A null count leaves the label unchanged.
            mBinding.heartLeftCount.setText(String.format("今日剩余次数：%d次", count));
        }
    }

    private void refresh() {
        // Requests a fresh set of users, 9 or 6 by mode. The result replaces the grid through the
        // usersLiveData observer.
        mHeartVM.fetchHeartUsers((mWoman ? 9 : 6));
    }

    private void confirm() {
        // A logged-out user only sees the dialog close, and nothing is sent.
        if (!SystemConfigManager.getInstance().isLogin()) {
            dismiss();
            return;
        }
        // The current user is read again at send time. A woman who is not fully verified gets a
        // toast and is sent to the verify centre instead of sending.
        UserInfo currentUser = Router.getService(RoomUserManager.class).getCurrentUser();
        if (currentUser == null) {
            return;
        }
        if (currentUser.isWoman() && !currentUser.isFullVerify()) {
            ToastUtil.showStringToast(AppContext.getContext(), "请先完成认证");
            Router.navigate(getActivity(), "/verify_center");
            return;
        }
        // Nothing is sent without at least one checked user; refreshConfirmButtonState also keeps
        // heartBtn disabled in that case.
        List<Long> checkedUserIds = mUserAdapter.getCheckedUserIds();
        if (checkedUserIds == null || checkedUserIds.isEmpty()) {
            Logger.error("checked users is null");
            return;
        }
        // Remembered for onHeartSuccess, which adds it to the stored counter after the send
        // succeeds.
        this.checkUserCount = checkedUserIds.size();

        // Each kind resolves to one id: its chosen message's customMsgId, else RANDOM (0), else NO
        // (-1), else -2 for untouched. For example, text random, audio no and image untouched give
        // [0, -1, -2].
        if (mWoman) {
            // -2 表示该项未选择
            int textHelloId = -2;
            int audioId = -2;
            int imageId = -2;
            if (textCustomMessage != null) {
                textHelloId = textCustomMessage.customMsgId;
            } else if (textRandom) {
                textHelloId = RANDOM;
            } else if (textNo) {
                textHelloId = NO;
            }
            if (audioCustomMessage != null) {
                audioId = audioCustomMessage.customMsgId;
            } else if (audioRandom) {
                audioId = RANDOM;
            } else if (audioNo) {
                audioId = NO;
            }
            if (imgCustomMessage != null) {
                imageId = imgCustomMessage.customMsgId;
            } else if (imgRandom) {
                imageId = RANDOM;
            } else if (imgNo) {
                imageId = NO;
            }
            // If all three kinds are untouched, a toast blocks the send. Any single choice, even
            // NO, is enough.
            if (textHelloId == -2 && audioId == -2 && imageId == -2) {
                ToastUtil.showStringToast(AppContext.getContext(), "文字、语音和照片招呼，至少选择一项呦~");
                return;
            }
            // The list order is fixed as text, audio, image, and sendHelloHeart receives it in
            // that order.
            List<Integer> helloIds = new ArrayList<>();
            helloIds.add(textHelloId);
            helloIds.add(audioId);
            helloIds.add(imageId);
            mHeartVM.sendHelloHeart(helloIds, checkedUserIds);
        } else {
            // The plain mode sends with 0 as the first argument and no hello ids.
            mHeartVM.sendHeart(0, checkedUserIds);
        }
    }

    @Override
    public void onCheckStateChange() {
        refreshConfirmButtonState();
    }

    private void refreshConfirmButtonState() {
        List<Long> checkedUserIds = mUserAdapter.getCheckedUserIds();
        // heartBtn is enabled only with at least one checked user and an open gate. In the hello
        // mode the cooldown value must be exactly 0; in the other mode the free count must be
        // above 0. A null value keeps it disabled.
        boolean canEnabled = checkedUserIds != null && !checkedUserIds.isEmpty();
        if (mWoman) {
            canEnabled &= mHeartVM.countLiveData.getValue() != null && mHeartVM.countLiveData.getValue() == 0;
        } else {
            canEnabled &= mHeartVM.freeHeartCountLiveData.getValue() != null && mHeartVM.freeHeartCountLiveData.getValue() > 0;
        }
        mBinding.heartBtn.setEnabled(canEnabled);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Ids are compared against AppResources.IdRes. Any other view id falls through with no
        // action.
        if (id == AppResources.IdRes.heartChangeBtn) {
            refresh();
        } else if (id == AppResources.IdRes.heartBtn) {
            confirm();
        }
    }

    private void onHeartSuccess(boolean isToast) {
        // The current time is stored under a per-user key on every success, in both modes.
        PreferenceStore.getInstance().putLong("sollatix_today_count_down_" + UserSession.getUserId(), TimeUtils.getNowMills());

        if (mHeartListener != null) {
            mHeartListener.onSendSuccess();
        }
        if (mWoman) {
            // The counter grows only for a fully verified woman. With 5 stored and 3 users
            // checked, 8 is saved and posted in a SollatixCountEvent.
            UserInfo userInfo = Router.getService(RoomUserManager.class).getCurrentUser();
            if (userInfo != null && userInfo.isWoman() && userInfo.isFullVerify()) {
                int count = PreferenceStore.getInstance().getInt("main_sollatix_time_" + UserSession.getUserId(), 0);
                count += checkUserCount;
                PreferenceStore.getInstance().putInt("main_sollatix_time_" + UserSession.getUserId(), count);
                EventBusHelper.post(new Events.SollatixCountEvent(count));
            }
            // Any running cooldown is cancelled and replaced by a fresh one of chatUpInterval
            // seconds ticking each second, so 300 gives 300000 ms. With no interval configured, no
            // countdown is created and onTimerStart is not called.
            CountdownManager.getInstance().cancel(TIMER_NAME);
            SystemConfig config = SystemConfigManager.getInstance().getConfig();
            Integer chatUpInterval = config != null ? config.chatUpInterval : null;
            if (chatUpInterval != null) {
                CountdownManager.getInstance().create((long) (chatUpInterval * 1000), 1000, TIMER_NAME);
                CountdownManager.getInstance().start(TIMER_NAME);
                if (mHeartListener != null) {
                    mHeartListener.onTimerStart();
                }
            }
            // The dialog closes before the toast. The state-loss variant lets a success that
            // arrives after state is saved still dismiss it.
            dismissAllowingStateLoss();
            if (isToast) {
                ToastUtil.showStringToast(AppContext.getContext(), "发送成功！去私信页面和他们聊天吧~");
            }
        } else {
            // The plain mode stores today's date as yyyy-MM-dd under a per-user key and lets
            // HeartVM take one from the free count.
            PreferenceStore.getInstance().putString("sollatix_today_" + UserSession.getUserId(), TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
            mHeartVM.consumeFreeHeart();
            if (isToast) {
                ToastUtil.showStringToast(AppContext.getContext(), "已为您向她发送了搭讪信号，可在聊天页查看");
            }
            dismiss();
        }
        // The ids come from every user in the grid, not only the checked ones.
        List<Long> heartUserList = new ArrayList<>();
        for (int i = 0; i < mUserAdapter.users.size(); i++) {
            heartUserList.add(mUserAdapter.users.get(i).userId);
        }
        EventBusHelper.post(new Events.ReadMessagesEvent(heartUserList));
    }

    private LiveRoomListener getIChatSettingHeartCallback() {
        // Created on first use and then reused, so every panel fragment opened later shares the
        // same instance and writes into the same fields.
        if (mIChatSettingHeartCallback == null) {
            mIChatSettingHeartCallback = new LiveRoomListener() {
                @Override
                public void onPanelMessageReceived(@NonNull CustomMessage customMessage) {
                    // The image panel picked a specific message. It becomes the image choice, its
                    // preview loads with a 4dp corner radius, and both image flags are cleared so
                    // the message wins in confirm.
                    imgCustomMessage = customMessage;
                    mBinding.imageEmptyView.setVisibility(View.GONE);
                    mBinding.imageSelectedLayout.setVisibility(View.VISIBLE);
                    mBinding.imageSelectedMark.setVisibility(View.VISIBLE);
                    mBinding.imageContent.setVisibility(View.VISIBLE);
                    ImageViewExtKt.loadWithRadius(mBinding.imageContent, customMessage.content, 0, ConvertUtils.dp2px(4));
                    // 重置
                    imgNo = false;
                    imgRandom = false;
                    mBinding.imageHelloBtn.setSelected(false);

                    refreshConfirmButtonState();
                }

                @Override
                public void onPanelMessageClicked(@NonNull CustomMessage customMessage) {
                    // The audio panel picked a specific message. Its remark is shown, and both
                    // audio flags are cleared so the message wins in confirm.
                    audioCustomMessage = customMessage;
                    mBinding.audioEmptyView.setVisibility(View.GONE);
                    mBinding.audioSelectedLayout.setVisibility(View.VISIBLE);
                    mBinding.audioSelectedMark.setVisibility(View.VISIBLE);
                    mBinding.audioRemark.setVisibility(View.VISIBLE);
                    mBinding.audioRemark.setText(customMessage.remark);
                    // 重置
                    audioNo = false;
                    audioRandom = false;
                    mBinding.audioHelloBtn.setSelected(false);

                    refreshConfirmButtonState();

                }

                @Override
                public void onPanelMessageHidden(@NonNull CustomMessage customMessage) {
                    // The text panel picked a specific message. Its content is shown, and both
                    // text flags are cleared so the message wins in confirm.
                    textCustomMessage = customMessage;

                    mBinding.textEmptyView.setVisibility(View.GONE);
                    mBinding.textSelectedLayout.setVisibility(View.VISIBLE);
                    mBinding.textSelectedMark.setVisibility(View.VISIBLE);
                    mBinding.textContent.setVisibility(View.VISIBLE);
                    mBinding.textContent.setText(customMessage.content);
                    // 重置
                    textNo = false;
                    textRandom = false;
                    mBinding.textHelloBtn.setSelected(false);
                    refreshConfirmButtonState();
                }

                @Override
                public void setVoiceEnabled(boolean enabled) {
                    // Clears any chosen text message, sets the text random flag to enabled and
                    // clears the text no flag. The text button is deselected only when enabled is
                    // true.
                    textCustomMessage = null;
                    mBinding.textEmptyView.setVisibility(View.VISIBLE);
                    mBinding.textSelectedLayout.setVisibility(View.GONE);
                    mBinding.textSelectedMark.setVisibility(View.GONE);
                    mBinding.textContent.setVisibility(View.GONE);

                    textNo = false;
                    textRandom = enabled;
                    if (enabled) {
                        mBinding.textHelloBtn.setSelected(false);
                    }
                    refreshConfirmButtonState();
                }

                @Override
                public void setVideoEnabled(boolean enabled) {
                    // Clears any chosen audio message, sets the audio no flag to enabled and
                    // clears the audio random flag.
                    audioCustomMessage = null;
                    mBinding.audioEmptyView.setVisibility(View.VISIBLE);
                    mBinding.audioSelectedLayout.setVisibility(View.GONE);
                    mBinding.audioSelectedMark.setVisibility(View.GONE);
                    mBinding.audioRemark.setVisibility(View.GONE);

                    audioNo = enabled;
                    audioRandom = false;
                    if (enabled) {
                        mBinding.audioHelloBtn.setSelected(false);
                    }
                    refreshConfirmButtonState();
                }

                @Override
                public void setGiftEnabled(boolean enabled) {
                    // Clears any chosen image message, sets the image random flag to enabled and
                    // clears the image no flag.
                    imgCustomMessage = null;
                    mBinding.imageEmptyView.setVisibility(View.VISIBLE);
                    mBinding.imageSelectedLayout.setVisibility(View.GONE);
                    mBinding.imageSelectedMark.setVisibility(View.GONE);
                    mBinding.imageContent.setVisibility(View.GONE);

                    imgNo = false;
                    imgRandom = enabled;
                    if (enabled) {
                        mBinding.imageHelloBtn.setSelected(false);
                    }
                    refreshConfirmButtonState();
                }

                @Override
                public void setChatEnabled(boolean enabled) {
                    // Clears any chosen text message, sets the text no flag to enabled and clears
                    // the text random flag.
                    textCustomMessage = null;
                    mBinding.textEmptyView.setVisibility(View.VISIBLE);
                    mBinding.textSelectedLayout.setVisibility(View.GONE);
                    mBinding.textSelectedMark.setVisibility(View.GONE);
                    mBinding.textContent.setVisibility(View.GONE);

                    textNo = enabled;
                    textRandom = false;
                    if (enabled) {
                        mBinding.textHelloBtn.setSelected(false);
                    }
                    refreshConfirmButtonState();
                }

                @Override
                public void setFollowEnabled(boolean enabled) {
                    // Clears any chosen image message, sets the image no flag to enabled and
                    // clears the image random flag.
                    imgCustomMessage = null;
                    mBinding.imageEmptyView.setVisibility(View.VISIBLE);
                    mBinding.imageSelectedLayout.setVisibility(View.GONE);
                    mBinding.imageSelectedMark.setVisibility(View.GONE);
                    mBinding.imageContent.setVisibility(View.GONE);

                    imgNo = enabled;
                    imgRandom = false;
                    if (enabled) {
                        mBinding.imageHelloBtn.setSelected(false);
                    }
                    refreshConfirmButtonState();
                }

                @Override
                public void dismiss(int type, boolean visible) {
                    // A panel closing hides the container, and with visible true all three buttons
                    // are deselected. Otherwise the next kind with nothing chosen opens through
                    // performClick, which runs that button's listener and so showChatSetting: type
                    // 1 opens the image panel, 2 the text panel, 3 the audio panel.
                    mBinding.chatSettingLayout.setVisibility(View.GONE);
                    if (visible) {
                        mBinding.textHelloBtn.setSelected(false);
                        mBinding.imageHelloBtn.setSelected(false);
                        mBinding.audioHelloBtn.setSelected(false);
                    } else {
                        // 选择一项，且默认未选择否和随机抽取，自动触发打开
                        if (type == 1 && imgCustomMessage == null && !imgNo && !imgRandom) {
                            mBinding.imageHelloBtn.performClick();
                        } else if (type == 2 && textCustomMessage == null && !textNo && !textRandom) {
                            mBinding.textHelloBtn.performClick();
                        } else if (type == 3 && audioCustomMessage == null && !audioNo && !audioRandom) {
                            mBinding.audioHelloBtn.performClick();
                        }
                    }
                }

                @Override
                public void setLandscape(boolean landscape) {
                    // Clears any chosen audio message, sets the audio random flag to landscape and
                    // clears the audio no flag.
                    audioCustomMessage = null;
                    mBinding.audioEmptyView.setVisibility(View.VISIBLE);
                    mBinding.audioSelectedLayout.setVisibility(View.GONE);
                    mBinding.audioSelectedMark.setVisibility(View.GONE);
                    mBinding.audioRemark.setVisibility(View.GONE);

                    audioNo = false;
                    audioRandom = landscape;
                    if (landscape) {
                        mBinding.audioHelloBtn.setSelected(false);
                    }
                    refreshConfirmButtonState();
                }
            };
        }
        return mIChatSettingHeartCallback;
    }

    private void getAllCustomMessage() {
        ChatApi chatApi = Router.getService(ChatApi.class);
        // Without a ChatApi service no saved choices load, and all three kinds stay unselected.
        if (chatApi != null) {
            chatApi.fetchLatestMessages(new ResultCallback<List<CustomMessage>>() {
                @Override
                public void onResult(List<CustomMessage> customMessages) {
                    // The result is dropped when the activity is destroyed or the fragment is
                    // hidden, since the init methods write to the binding's views.
                    if ((getActivity() != null && getActivity().isDestroyed()) || isHidden()) {
                        return;
                    }
                    if (customMessages == null) {
                        return;
                    }
                    // Each message is routed by type (1 text, 2 audio, 3 image), and other types
                    // are skipped. A later message of the same type is applied on top of an
                    // earlier one.
                    for (int i = 0; i < customMessages.size(); i++) {
                        if (customMessages.get(i).type == 1) {
                            initTextCustomMsg(customMessages.get(i));
                        } else if (customMessages.get(i).type == 2) {
                            initAudioCustomMsg(customMessages.get(i));
                        } else if (customMessages.get(i).type == 3) {
                            initImgCustomMsg(customMessages.get(i));
                        }
                    }
                    // Called once after all messages are applied, because the init methods do not
                    // refresh the button themselves.
                    refreshConfirmButtonState();
                }
            });
        }
    }

    private void initTextCustomMsg(CustomMessage customMessage) {
        if (customMessage == null) return;

        // customMsgId 0 and -1 match RANDOM and NO: they only set the flag and leave the text
        // views untouched. Any other id is kept as the chosen message and shown.
        if (customMessage.customMsgId == 0) {
            textRandom = true;
            return;
        }

        if (customMessage.customMsgId == -1) {
            textNo = true;
            return;
        }
        textCustomMessage = customMessage;
        mBinding.textEmptyView.setVisibility(View.GONE);
        mBinding.textSelectedLayout.setVisibility(View.VISIBLE);
        mBinding.textSelectedMark.setVisibility(View.VISIBLE);
        mBinding.textContent.setVisibility(View.VISIBLE);
        mBinding.textContent.setText(textCustomMessage.content);
        mBinding.textHelloBtn.setSelected(false);
    }

    private void initAudioCustomMsg(CustomMessage customMessage) {
        if (customMessage == null) return;

        // Same id rules as the text kind: 0 sets the random flag, -1 sets the no flag, and
        // anything else becomes the chosen audio message with its remark shown.
        if (customMessage.customMsgId == 0) {
            audioRandom = true;
            return;
        }

        if (customMessage.customMsgId == -1) {
            audioNo = true;
            return;
        }

        audioCustomMessage = customMessage;
        mBinding.audioEmptyView.setVisibility(View.GONE);
        mBinding.audioSelectedLayout.setVisibility(View.VISIBLE);
        mBinding.audioSelectedMark.setVisibility(View.VISIBLE);
        mBinding.audioRemark.setVisibility(View.VISIBLE);
        mBinding.audioRemark.setText(audioCustomMessage.remark);
        mBinding.audioHelloBtn.setSelected(false);
    }

    private void initImgCustomMsg(CustomMessage customMessage) {
        if (customMessage == null) return;

        // Same id rules: 0 sets the random flag, -1 sets the no flag, and anything else becomes
        // the chosen image with its preview loaded at a 4dp corner radius.
        if (customMessage.customMsgId == 0) {
            imgRandom = true;
            return;
        }

        if (customMessage.customMsgId == -1) {
            imgNo = true;
            return;
        }
        imgCustomMessage = customMessage;

        mBinding.imageEmptyView.setVisibility(View.GONE);
        mBinding.imageSelectedLayout.setVisibility(View.VISIBLE);
        mBinding.imageSelectedMark.setVisibility(View.VISIBLE);
        mBinding.imageContent.setVisibility(View.VISIBLE);
        ImageViewExtKt.loadWithRadius(mBinding.imageContent, imgCustomMessage.content, 0, ConvertUtils.dp2px(4));
        mBinding.imageHelloBtn.setSelected(false);
    }

    private void changeGenderMode() {
        // The hello settings layout shows only in the hello mode, and the selected quick message
        // layout only when that mode also has a selected message.
        boolean isSelected = mQuickMsgAdapter.getSelectedMessage() != null;
        mBinding.helloSettingLayout.setVisibility(mWoman ? View.VISIBLE : View.GONE);
        mBinding.quickMsgSelectedLayout.setVisibility(mWoman && isSelected ? View.VISIBLE : View.GONE);
        final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.heartActionLayout.getLayoutParams();
        // The action layout is anchored to heartUserBottomSpace in the hello mode and to
        // heartBottomSpace otherwise.
        layoutParams.bottomToBottom = mWoman ? AppResources.IdRes.heartUserBottomSpace : AppResources.IdRes.heartBottomSpace;
    }

    /**
     * The numbers are 1 text, 2 audio, 3 image, matching the three hello buttons. The image panel
     * gets 255 and the others 288 before ConvertUtils.dp2px.
     */
    private void showChatSetting(int i) {
        // Removing all child fragments first keeps at most one panel in the container, since each
        // branch below adds a new one.
        FragmentUtils.removeAll(getChildFragmentManager());
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.chatSettingLayout.getLayoutParams();
        layoutParams.height = ConvertUtils.dp2px(i == 3 ? 255F : 288f);

        mBinding.chatSettingLayout.setLayoutParams(layoutParams);
        if (i == 1) {
            mBinding.chatSettingLayout.setVisibility(View.VISIBLE);

            CustomTextHeartFragment f = new CustomTextHeartFragment();
            Bundle args = new Bundle();
            // The panel receives the current state: curId is the chosen message's id, or -1 when
            // none, along with the no and random flags. It also gets the shared callback to report
            // back through.
            args.putInt("curId", textCustomMessage == null ? -1 : textCustomMessage.customMsgId);
            args.putBoolean("noChecked", textNo);
            args.putBoolean("randomChecked", textRandom);
            f.setArguments(args);
            f.setIChatSettingHeartCallback(getIChatSettingHeartCallback());
            FragmentUtils.add(getChildFragmentManager(), f, mBinding.chatSettingContainer.getId());
        }
        if (i == 3) {
            mBinding.chatSettingLayout.setVisibility(View.VISIBLE);
            CustomImageHeartFragment f = new CustomImageHeartFragment();
            Bundle args = new Bundle();
            args.putInt("curId", imgCustomMessage == null ? -1 : imgCustomMessage.customMsgId);
            args.putBoolean("noChecked", imgNo);
            args.putBoolean("randomChecked", imgRandom);
            f.setArguments(args);
            f.setIChatSettingHeartCallback(getIChatSettingHeartCallback());
            FragmentUtils.add(getChildFragmentManager(), f, mBinding.chatSettingContainer.getId());
        }
        if (i == 2) {
            mBinding.chatSettingLayout.setVisibility(View.VISIBLE);

            CustomAudioHeartFragment f = new CustomAudioHeartFragment();
            Bundle args = new Bundle();
            args.putInt("curId", audioCustomMessage == null ? -1 : audioCustomMessage.customMsgId);
            args.putBoolean("noChecked", audioNo);
            args.putBoolean("randomChecked", audioRandom);
            f.setArguments(args);
            f.setIChatSettingHeartCallback(getIChatSettingHeartCallback());
            FragmentUtils.add(getChildFragmentManager(), f, mBinding.chatSettingContainer.getId());
        }
    }

    /**
     * Entry point for callers. mWoman must be set here before show, because onViewCreated reads it
     * to choose the mode. Nothing is shown without a RoomUserManager service or a current user.
     */
    public void showHeartDialog(Context context, FragmentManager fragmentManager) {
        RoomUserManager roomUserManager = Router.getService(RoomUserManager.class);
        if (roomUserManager == null) {
            return;
        }
        UserInfo userInfo = roomUserManager.getCurrentUser();
        if (userInfo == null) {
            return;
        }
        mWoman = userInfo.isWoman();
        // An unverified woman is sent to the verify centre with a toast, and the dialog does not
        // open.
        if (mWoman && !userInfo.isFullVerify()) {
            Router.navigate(context, "/verify_center");
            ToastUtil.showStringToast(AppContext.getContext(), "请先完成认证");
            return;
        }
        // Any exception from show, such as FragmentManager's IllegalStateException after state is
        // saved, is ignored, and the dialog does not appear.
        try {
            show(fragmentManager, null);
        } catch (Exception ignored) {
        }
    }
}
