/*
 * Collects the profile data a new account must complete (gender, nickname, birthday, avatar and an
 * optional invitation code) and submits it through CompleteInfoPresenter. onCreate binds the views
 * and seeds a default birthday. Once the system config is available, either at once or after
 * polling, it fills a random nickname and attaches the nickname watcher. Radio listeners, the
 * nickname watcher, birthday confirmation and avatar-upload callbacks all write shared fields
 * (gender, birthDate, portraitUploaded, userInfo, systemConfig) and then call updateGenderViews
 * and updateSubmitEnabled, which recompute the camera hints and the submit button from those
 * fields. Avatar picking goes through PicturePicker with delayed result forwarding, and a
 * successful submit reloads the config before routing to the main screen.
 */
package com.zebra.login.info_complete;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.zebra.biz_common.response.ResponseData;
import com.zebra.common.model.UserInfo;
import com.zebra.common.resource.EditMenuFragment;
import com.zebra.common.resource.ZbBottomDialog;
import com.zebra.common.system.SystemConfig;
import com.zebra.common.system.SystemConfigManager;
import com.zebra.login.LoginResourceIds;
import com.zebra.login.UserSession;
import com.zebra.login.databinding.ActivityCompleteInfoOldBinding;

import dialog.LoadingDialog;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import kotlin.Unit;

import text.SimpleTextWatcher;

import picker.PickerKt;

import app.AppContext;
import app.common.ByteLengthFilter;
import app.common.PicturePicker;
import app.common.UnreadManager;
import app.config.FeatureToggle;
import util.DateUtils2;
import app.ui.view.ImageViewExtKt;
import logging.Logger;
import app.ui.Gender;
import app.res.ResourceIds;
import router.Router;
import toast.MemeToast;
import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own click listener and as the view side of the complete-info contract, receiving
 * upload and registration results from the presenter.
 */
public class OldCompleteInfoActivity extends AppCompatActivity implements View.OnClickListener, CompleteInfoContract.CompleteInfoView {
    public ActivityCompleteInfoOldBinding binding;
    /**
     * Starts as the male value before any radio is checked; updateSubmitEnabled separately
     * requires one radio to be checked, so this default alone never enables submit.
     */
    public int gender = Gender.Male.getValue();
    public ImageView avatarView;
    public TextView cameraTip;
    public RadioButton femaleRadio;
    public RadioButton maleRadio;
    public EditText nickInput;
    public TextView nickError;
    public TextView birthdayText;
    public TextView submitButton;
    public Runnable notifyRun;
    public PicturePicker imagePicker;
    /**
     * Set true after a successful upload, by the female fallback in onDenied/onError, or when
     * refreshPortraitAudit finds a custom avatar; set false only in onPortraitFailed.
     */
    public boolean portraitUploaded;
    /**
     * Created lazily on the first pickRandomNickname call that finds a config.
     */
    public Random random;
    public CompleteInfoPresenter presenter;
    public ViewGroup rootView;
    /**
     * birthCalendar, birthDate and birthDateText form the committed birthday; every path that
     * writes one of them writes all three.
     */
    public Calendar birthCalendar;
    public Date birthDate;
    public String birthDateText;
    public LoadingDialog loadingDialog;
    public UserInfo userInfo;
    public int statusBarHeight;
    public SystemConfig systemConfig;
    public Group auditGroup;
    public TextView auditText;
    public EditText inviteCodeInput;
    /**
     * pickedCalendar, pickedDate and pickedDateText hold the picker's staged selection and are
     * copied into the committed fields only on confirm.
     */
    public Calendar pickedCalendar;
    public Date pickedDate;
    public String pickedDateText;
    /**
     * Holds the infinitely repeating sets so onDestroy can cancel them.
     */
    private final List<AnimatorSet> floatingAnimators = new ArrayList<>();

    /**
     * A null date counts as not adult. Otherwise the age from DateUtils2.getAge must be at least
     * 18, so a birthday exactly 17 years back returns false.
     */
    public static boolean isAdult(Date date) {
        if (date == null) return false;
        int age = DateUtils2.getAge(date);
        return age >= 18;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompleteInfoOldBinding.inflate(getLayoutInflater());
        setContentView(rootView = binding.getRoot());
        // The posted runnable runs after the first layout pass, when the navigation bar state can
        // be read.
        BarUtils.transparentNavBar(this);
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                if (BarUtils.isNavBarVisible(OldCompleteInfoActivity.this)) {
                    // The navigation bar height is stored in statusBarHeight and later used as
                    // bottom padding in showBottomDialog; it stays 0 when the bar is not visible.
                    int statusBarHeight = BarUtils.getNavBarHeight();
                    OldCompleteInfoActivity.this.statusBarHeight = statusBarHeight;
                }
            }
        });
        birthCalendar = Calendar.getInstance();
        // The default birthday is today's month and day 32 years back, so the age rule already
        // passes before the user picks a date.
        birthCalendar.set(Calendar.YEAR, birthCalendar.get(Calendar.YEAR) - 32);
        userInfo = UserSession.getUserInfo();
        // bindViews must run first because refreshPortraitAudit and the birthday text below use
        // the views it assigns.
        bindViews(binding);
        refreshPortraitAudit();
        birthDate = birthCalendar.getTime();
        birthDateText = DateUtils2.format(birthCalendar.getTime(), "yyyy-MM-dd");
        birthdayText.setText(birthDateText);
        birthdayText.setTextColor(0xFF222222);
        presenter = new CompleteInfoPresenter(this);
        systemConfig = SystemConfigManager.getInstance().getConfig();
        // Without a config the same setup is deferred to the poll listener. onLoadFailed does
        // nothing, so on failure no nickname is filled and no watcher is attached.
        if (systemConfig == null) {
            SystemConfigManager.getInstance().startPolling(new SoftReference<>(new SystemConfigManager.ConfigListener() {
                @Override
                public void onConfigLoaded(SystemConfig config) {
                    systemConfig = config;
                    nickInput.setText(pickRandomNickname());
                    refreshPortraitAudit();
                    addNickWatcher();
                    updateSubmitEnabled();
                }

                @Override
                public void onLoadFailed() {
                }
            }));
        } else {
            // The nickname is set before addNickWatcher, so this first fill does not fire the
            // watcher; updateSubmitEnabled is called explicitly instead.
            nickInput.setText(pickRandomNickname());
            refreshPortraitAudit();
            addNickWatcher();
            updateSubmitEnabled();
        }
        // A clipboard text whose trimmed length is exactly 6 is copied untrimmed into the
        // invitation field; any exception is only logged so onCreate continues.
        try {
            ClipboardManager clipboard = (ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
            CharSequence content = clipboard.getText();
            if (!TextUtils.isEmpty(content) && TextUtils.getTrimmedLength(content) == 6) {
                binding.invitationInput.setText(content);
            }
        } catch (Exception e) {
            Logger.logError(e);
        }
        // The left coin drifts up-left by 40 px and the right one up-right by 30 px.
        playFloatingAnimation(binding.coinLeftIcon, -40, -40);
        playFloatingAnimation(binding.coinRightIcon, 30, -30);
    }

    /**
     * The scale animators go from 1 to 1, so they change nothing visible. Alpha has twelve evenly
     * spaced keyframes, stays fully opaque through the seventh and fades to 0 by the end. tY
     * drives translationX and tX drives translationY, so transX and transY still land on the right
     * axes.
     */
    public final void playFloatingAnimation(ImageView imageView, int transX, int transY) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 1f, 1f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(imageView, "alpha", 1f, 1f, 1f, 1f, 1f, 1f, 1f, 0.8f, 0.6f, 0.4f, 0.2f, 0);
        ObjectAnimator tY = ObjectAnimator.ofFloat(imageView, "translationX", 0, transX);
        ObjectAnimator tX = ObjectAnimator.ofFloat(imageView, "translationY", 0, transY);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scaleX).with(scaleY).with(alpha).with(tY).with(tX);

        // Each child gets its own infinite RESTART repeat because AnimatorSet has no repeat of its
        // own; every child loops every 1200 ms until the set is cancelled.
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleX.setRepeatMode(ValueAnimator.RESTART);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatMode(ValueAnimator.RESTART);
        alpha.setRepeatCount(ValueAnimator.INFINITE);
        alpha.setRepeatMode(ValueAnimator.RESTART);
        tY.setRepeatCount(ValueAnimator.INFINITE);
        tY.setRepeatMode(ValueAnimator.RESTART);
        tX.setRepeatCount(ValueAnimator.INFINITE);
        tX.setRepeatMode(ValueAnimator.RESTART);

        animatorSet.setDuration(1200);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.start();
        floatingAnimators.add(animatorSet);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clearAnimation only stops view Animations, so the property-animator sets are cancelled
        // separately below.
        binding.coinLeftIcon.clearAnimation();
        binding.coinRightIcon.clearAnimation();
        for (AnimatorSet set : floatingAnimators) {
            set.cancel();
        }
        floatingAnimators.clear();
        // Drops any pending delayed picker result so it cannot run after destruction.
        removeCallback(notifyRun);
    }

    public final void bindViews(ActivityCompleteInfoOldBinding binding) {
        avatarView = binding.header;
        cameraTip = binding.headGuideTip;
        femaleRadio = binding.femaleRadio;
        maleRadio = binding.maleRadio;
        CheckedTextView femaleText = binding.femaleText;
        CheckedTextView maleText = binding.maleText;
        nickInput = binding.nickInput;
        nickError = binding.nickError;
        // Every nickname edit passes through a ByteLengthFilter built with 8; fillRandomNickname
        // separately cuts picked names to 8 chars.
        ByteLengthFilter byteLengthFilter = new ByteLengthFilter(8, null);
        nickInput.setFilters(new InputFilter[]{byteLengthFilter});
        femaleRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Choosing female clears the nickname and hides the shuffle button, so the user
                // has to type a name. It shows the gray default avatar unless a custom one exists
                // and re-checks the current birthDate.
                if (isChecked) {
                    gender = Gender.Female.getValue();
                    // gender is updated before updateGenderViews so the camera hints reflect the
                    // female rules.
                    updateGenderViews();
                    maleRadio.setChecked(false);
                    maleText.setChecked(false);
                    femaleText.setChecked(true);
                    updateSubmitEnabled();
                    // If the watcher is attached, clearing the text fires it again and shows the
                    // nickname error.
                    nickInput.setText("");
                    binding.nickChange.setVisibility(View.GONE);
                    if (hasCustomAvatar()) {
                        loadAvatar();
                    } else {
                        ImageViewExtKt.loadWithRadius(avatarView, ResourceIds.DrawableIds.default_user_cover_gray, 0, ConvertUtils.dp2px(12f));
                    }
                    try {
                        checkBirthday(birthDate);
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            }
        });
        maleRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Choosing male restores the committed birthday from birthCalendar, reloads the
                // avatar and refills a nickname.
                if (isChecked) {
                    gender = Gender.Male.getValue();
                    femaleRadio.setChecked(false);
                    femaleText.setChecked(false);
                    maleText.setChecked(true);
                    binding.nickChange.setVisibility(View.VISIBLE);
                    try {
                        birthDate = birthCalendar.getTime();
                        birthDateText = DateUtils2.format(birthDate, "yyyy-MM-dd");
                        birthdayText.setText(birthDateText);
                        birthdayText.setTextColor(0xFF222222);
                        checkBirthday(birthDate);
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                    loadAvatar();
                    updateSubmitEnabled();
                    // Runs after femaleRadio is unchecked, so pickRandomNickname draws from the
                    // male list.
                    fillRandomNickname();
                }
            }
        });
        loadAvatar();
        avatarView.setOnClickListener(this);
        binding.nickChange.setOnClickListener(this);
        binding.birthdayBg.setOnClickListener(this);
        birthdayText = binding.birthday;
        // submitButton is assigned after the listeners are installed; updateSubmitEnabled returns
        // early while it is still null.
        submitButton = binding.commitButton;
        submitButton.setOnClickListener(this);
        auditGroup = binding.reviewGroup;
        auditText = binding.reviewText;
        inviteCodeInput = binding.invitationInput;
    }

    /**
     * Uses the portrait URL with default_user_cover as placeholder when one exists, otherwise the
     * default drawable, in both cases with a 12 dp corner radius.
     */
    public final void loadAvatar() {
        if (userInfo != null && userInfo.getPortrait() != null) {
            ImageViewExtKt.loadWithRadius(avatarView, userInfo.getPortrait(), ResourceIds.DrawableIds.default_user_cover, ConvertUtils.dp2px(12f));
        } else {
            ImageViewExtKt.loadWithRadius(avatarView, ResourceIds.DrawableIds.default_user_cover, 0, ConvertUtils.dp2px(12f));
        }
    }

    /**
     * The review label text is set only when showing; hiding leaves the last text in place.
     */
    public final void setAuditVisible(boolean visible) {
        auditGroup.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            auditText.setText("审核中");
        }
    }

    /**
     * No-op without user info. It can only set portraitUploaded, never clear it, and because
     * hasCustomAvatar needs systemConfig it is called again once the config arrives.
     */
    public final void refreshPortraitAudit() {
        if (userInfo == null) {
            return;
        }
        if (hasCustomAvatar()) {
            portraitUploaded = true;
        }
        setAuditVisible(userInfo.isPortraitVerifying());
    }

    public final void addNickWatcher() {
        // Every edit re-checks the nickname error, camera hints and submit state.
        nickInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateNickError();
                updateGenderViews();
                updateSubmitEnabled();
            }
        });
    }

    /**
     * Submit is enabled only when all of these hold. The gender or avatar rule passes for a male,
     * a custom avatar or an uploaded portrait. One radio must be checked. The nickname length must
     * be 1 to 12 chars. The birthday must be adult. Example: female, no custom avatar, nothing
     * uploaded gives false whatever the other inputs.
     */
    public final void updateSubmitEnabled() {
        if (submitButton == null) {
            return;
        }
        int length = nickInput.length();
        boolean haveNickError = false;
        if (length > 12) {
            haveNickError = true;
        }
        if (length == 0) {
            haveNickError = true;
        }
        boolean adult = isAdult(birthDate);
        boolean isEnabled = gender == Gender.Male.getValue() || hasCustomAvatar() || portraitUploaded;
        isEnabled = isEnabled && (maleRadio.isChecked() || femaleRadio.isChecked());
        isEnabled = isEnabled && !haveNickError;
        isEnabled = isEnabled && adult;
        submitButton.setEnabled(isEnabled);
    }

    /**
     * Reads getAvatar, while loadAvatar and submitInfo use the portrait field. It is false until
     * the config is loaded, and any avatar path containing "/sys/default/" counts as not custom.
     */
    public final boolean hasCustomAvatar() {
        return systemConfig != null && userInfo != null && userInfo.getAvatar() != null && !userInfo.getAvatar().contains("/sys/default/");
    }

    public final void setCameraVisible(boolean visible) {
        if (cameraTip != null) {
            cameraTip.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * An empty pick leaves the current text unchanged; a pick of 10 chars is cut to its first 8.
     */
    public final void fillRandomNickname() {
        String nick = pickRandomNickname();
        if (!TextUtils.isEmpty(nick)) {
            int length = nick.length();
            if (length > 8) {
                nick = nick.substring(0, 8);
            }
            nickInput.setText(nick);
        }
        updateGenderViews();
        updateNickError();
    }

    /**
     * Reads the config from the manager each time instead of the field. The girl list is used only
     * while femaleRadio is checked. The result is null when the config or the list is missing or
     * empty; for a list of 5, nextInt(5) picks an index from 0 to 4.
     */
    public final String pickRandomNickname() {
        String nick = null;
        SystemConfig systemConfig = SystemConfigManager.getInstance().getConfig();
        if (systemConfig != null) {
            if (random == null) {
                random = new Random();
            }
            List<String> list;
            if (femaleRadio.isChecked()) {
                list = systemConfig.nickLibGirl;
            } else {
                list = systemConfig.nickLib;
            }
            if (list != null && list.size() != 0) {
                nick = list.get(random.nextInt(list.size()));
            }
        }
        return nick;
    }

    /**
     * Visibility is changed only when it actually differs, so typing does not start a new
     * transition on every keystroke.
     */
    public final void updateNickError() {
        boolean error = nickInput.length() == 0;
        if (error && nickError.getVisibility() != View.VISIBLE) {
            updateConstraints(LoginResourceIds.ViewIds.info_complete_nick_error, View.VISIBLE);
        } else if (!error && nickError.getVisibility() != View.GONE) {
            updateConstraints(LoginResourceIds.ViewIds.info_complete_nick_error, View.GONE);
        }
    }

    public final void setBirthdayErrorVisible(boolean visible) {
        updateConstraints(LoginResourceIds.ViewIds.info_complete_birthday_error, visible ? View.VISIBLE : View.GONE);
    }

    /**
     * All three rules share one condition (female, nothing uploaded, no custom avatar): it shows
     * the tip and the big camera and hides the small one, and the opposite otherwise.
     */
    public final void updateGenderViews() {
        setCameraVisible(gender == Gender.Female.getValue() && !portraitUploaded && !hasCustomAvatar());
        updateConstraints(LoginResourceIds.ViewIds.iv_camera, (gender == Gender.Female.getValue() && !portraitUploaded && !hasCustomAvatar()) ? View.GONE : View.VISIBLE);
        updateConstraints(LoginResourceIds.ViewIds.iv_camera_big, (gender == Gender.Female.getValue() && !portraitUploaded && !hasCustomAvatar()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Requires the binding root to be a ConstraintLayout. It copies the current constraints,
     * changes one view's visibility and reapplies them under a 100 ms AutoTransition started after
     * a 50 ms delay.
     */
    public final void updateConstraints(int viewId, int visibility) {
        final ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        TransitionSet transition = new AutoTransition();
        transition.setDuration(100L);
        transition.setStartDelay(50L);
        TransitionManager.beginDelayedTransition(constraintLayout, transition);
        final ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        constraintSet.setVisibility(viewId, visibility);
        constraintSet.applyTo(constraintLayout);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id against the LoginResourceIds constants; other ids are ignored.
        int id = v.getId();
        if (id == LoginResourceIds.ViewIds.infoCompleteHeader) {
            pickAvatar();
        } else if (id == LoginResourceIds.ViewIds.info_complete_nick_change) {
            fillRandomNickname();
        } else if (id == LoginResourceIds.ViewIds.info_complete_birthday_bg) {
            showBirthdayPicker();
        } else if (id == LoginResourceIds.ViewIds.infoCompleteCommitBtn) {
            submitInfo();
        }
    }

    /**
     * The selectable range runs from 60 to 18 years before today, on today's month and day, with
     * the committed birthday preselected. Selection stages the value, confirm commits it and the
     * third callback does nothing.
     */
    public final void showBirthdayPicker() {
        KeyboardUtils.hideSoftInput(this);
        Calendar initialDate = Calendar.getInstance();
        Calendar minDate = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();

        minDate.set(Calendar.YEAR, initialDate.get(Calendar.YEAR) - 60);

        maxDate.set(Calendar.YEAR, initialDate.get(Calendar.YEAR) - 18);
        if (birthDate != null) {
            selectedDate.setTime(birthDate);
        }
        PickerKt.showDatePicker(
                this,
                "",
                selectedDate,
                minDate,
                maxDate,
                (Date date) -> applyPickedDate(date),
                () -> confirmPickedDate(),
                OldCompleteInfoActivity::emptyCallback
        );
    }

    /**
     * Only stages the selection; returning null satisfies the Kotlin Unit return type expected by
     * the picker.
     */
    private Unit applyPickedDate(Date date) {
        pickedDate = date;

        Calendar tmp = Calendar.getInstance();
        tmp.setTime(pickedDate);
        pickedCalendar = tmp;

        pickedDateText = TimeUtils.date2String(date, "yyyy-MM-dd");
        return null;
    }

    /**
     * Commits the staged triple, then re-runs the birthday, camera and submit checks in the same
     * order as the other birthday paths.
     */
    private Unit confirmPickedDate() {
        birthCalendar = pickedCalendar;
        birthDate = pickedDate;
        birthDateText = pickedDateText;

        birthdayText.setText(birthDateText);
        birthdayText.setTextColor(0xFF222222);

        checkBirthday(birthDate);
        updateGenderViews();
        updateSubmitEnabled();
        return null;
    }

    private static Unit emptyCallback() {
        return null;
    }

    public final void showDatePicker() {
        // Calendar months are zero-based on both sides, so the committed month passes to the
        // dialog and back unchanged.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, ResourceIds.StyleIds.ZbDatePickerDialog, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                // set(year, month, day) keeps the current time of day from getInstance.
                calendar.set(year, month, dayOfMonth);
                birthCalendar = calendar;
                birthDate = calendar.getTime();
                birthDateText = DateUtils2.format(birthDate, "yyyy-MM-dd");
                birthdayText.setText(birthDateText);
                birthdayText.setTextColor(0xFF222222);
                checkBirthday(birthDate);
                updateGenderViews();
                updateSubmitEnabled();
            }
        }, birthCalendar.get(Calendar.YEAR), birthCalendar.get(Calendar.MONTH), birthCalendar.get(Calendar.DATE));
        datePickerDialog.show();
    }

    public final void checkBirthday(Date birthday) {
        if (!isAdult(birthday)) {
            setBirthdayErrorVisible(true);
        } else {
            setBirthdayErrorVisible(false);
        }
    }

    /**
     * Pads the menu by the navigation bar height stored in onCreate so its items stay above the
     * bar.
     */
    public final void showBottomDialog(EditMenuFragment editMenuFragment, String tag) {
        ZbBottomDialog bottomDialog = new ZbBottomDialog();
        editMenuFragment.setPaddingBottom(statusBarHeight);
        bottomDialog.setBusinessFragment(editMenuFragment);
        bottomDialog.show(getSupportFragmentManager(), tag);
    }

    /**
     * Receives the outcome of PicturePicker.
     */
    private PicturePicker.PickerCallback pickerCallback = new PicturePicker.PickerCallback() {
        @Override
        public void onComplete(Uri uri) {
            if (uri == null) {
                return;
            }
            ImageViewExtKt.loadWithRadius(avatarView, uri, ResourceIds.DrawableIds.default_user_cover_gray, ConvertUtils.dp2px(12f));
            auditText.setText("上传中…");
            auditGroup.setVisibility(View.VISIBLE);
            avatarView.setEnabled(false);
            presenter.uploadAvatar(uri);
            imagePicker = null;
        }

        @Override
        public void onDenied() {
            if (hasCustomAvatar() || gender == Gender.Male.getValue()) {
                return;
            }
            ImageViewExtKt.loadWithRadius(avatarView, SystemConfigManager.getInstance().getDefaultPortrait(), ResourceIds.DrawableIds.default_user_cover_gray, ConvertUtils.dp2px(12f));
            avatarView.setEnabled(true);
            portraitUploaded = true;
            updateGenderViews();
            setAuditVisible(false);
            updateSubmitEnabled();
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onError(String message) {
            onPortraitFailed(-1, message);
            imagePicker = null;
            if (hasCustomAvatar() || gender == Gender.Male.getValue()) {
                return;
            }
            ImageViewExtKt.loadWithRadius(avatarView, SystemConfigManager.getInstance().getDefaultPortrait(), ResourceIds.DrawableIds.default_user_cover_gray, ConvertUtils.dp2px(12f));
            avatarView.setEnabled(true);
            portraitUploaded = true;
            updateGenderViews();
            setAuditVisible(false);
            updateSubmitEnabled();
        }
    };

    /**
     * A new picker is kept in the field so permission and activity results can be routed to it.
     */
    public final void pickAvatar() {
        imagePicker = new PicturePicker(this);
        imagePicker.pick(pickerCallback);
    }

    /**
     * Sends userInfo.portrait unless the user is female without a custom avatar, in which case the
     * default portrait is sent. The nickname is trimmed; the invitation code is not.
     */
    public final void submitInfo() {
        showLoading();
        String avatar = userInfo.portrait;
        boolean isDefaultAvatar = gender == Gender.Male.getValue() || hasCustomAvatar();
        if (!isDefaultAvatar) {
            avatar = SystemConfigManager.getInstance().getDefaultPortrait();
        }
        presenter.submitInfo(gender, avatar, nickInput.getText().toString().trim(),
                birthDateText, inviteCodeInput.getText().toString(), new ArrayList<>());
    }

    /**
     * Any existing dialog is dismissed first so only one loading dialog is shown at a time.
     */
    public final void showLoading() {
        dismissLoading();
        loadingDialog = LoadingDialog.create(this, false);
        loadingDialog.show();
    }

    public final void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result reaches the picker 300 ms later, and a new result replaces any pending one.
        // imagePicker is checked again at run time because onComplete may have cleared it.
        if (imagePicker != null) {
            removeCallback(notifyRun);
            notifyRun = new Runnable() {
                @Override
                public void run() {
                    if (imagePicker != null) {
                        imagePicker.onActivityResult(requestCode, resultCode, data);
                    }
                }
            };
            AppContext.getInstance().executors().mainThread().postDelayed(notifyRun, 300);
        }
    }

    public final void removeCallback(Runnable runnable) {
        AppContext.getInstance().executors().mainThread().removeCallbacks(runnable);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded only while a pick is in progress.
        if (imagePicker != null) {
            imagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A release strictly inside the disabled submit button's window bounds refreshes the
        // camera hints, showing what is still missing. The event is then dispatched as usual.
        if (submitButton != null && !submitButton.isEnabled() && ev.getAction() == MotionEvent.ACTION_UP) {
            float x = ev.getX();
            float y = ev.getY();
            int[] location = new int[2];
            submitButton.getLocationInWindow(location);
            if (x > location[0] && y > location[1] && x < (location[0] + submitButton.getWidth()) && y < (location[1] + submitButton.getHeight())) {
                updateGenderViews();
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void onPortraitChanged(int verifyState, String url) {
        UserInfo userInfo = this.userInfo;
        if (userInfo != null) {
            userInfo.portrait = url;
        }
        MemeToast.showStringToast(AppContext.getContext(), "上传成功");
        avatarView.setEnabled(true);
        portraitUploaded = true;
        updateGenderViews();
        setAuditVisible(verifyState == 0);
        updateSubmitEnabled();
    }

    @Override
    public void onPortraitFailed(long errorCode, String msg) {
        avatarView.setEnabled(true);
        portraitUploaded = false;
        // Any message containing "Stream" is replaced by the generic failure text before being
        // shown.
        if (msg.contains("Stream")) {
            msg = "上传失败";
        }
        if (!TextUtils.isEmpty(msg)) {
            MemeToast.showStringToast(AppContext.getContext(), msg);
        }
        updateGenderViews();
        // Restores the previous avatar over the failed preview and takes the review label state
        // from userInfo.
        loadAvatar();
        setAuditVisible(userInfo.isPortraitVerifying());
        updateSubmitEnabled();
    }

    @Override
    public void onBusinessFailed(String msg) {
        // A null or empty message falls back to a generic registration failure text.
        if (msg != null && !msg.isEmpty()) {
            MemeToast.makeTextString(AppContext.getContext(), msg).show();
        } else {
            MemeToast.makeTextString(AppContext.getContext(), "注册失败").show();
        }
        dismissLoading();
    }

    @Override
    public void onBusinessSuccess(ResponseData response) {
        dismissLoading();
        // The config is reloaded before leaving. Both outcomes navigate to the main route, post
        // FeatureToggle(true) and finish; only the failure branch also marks the user's unread
        // state through UnreadManager.
        SystemConfigManager.getInstance().reset(new SoftReference<>(new SystemConfigManager.ConfigListener() {
            @Override
            public void onConfigLoaded(SystemConfig config) {
                Router.navigate(OldCompleteInfoActivity.this, "/main_activity");
                EventBus.getDefault().post(new FeatureToggle(true));
                finish();
            }

            @Override
            public void onLoadFailed() {
                UnreadManager.markRead(userInfo.uid);
                Router.navigate(OldCompleteInfoActivity.this, "/main_activity");
                EventBus.getDefault().post(new FeatureToggle(true));
                finish();
            }
        }));
    }
}
