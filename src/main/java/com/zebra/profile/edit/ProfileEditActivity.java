/*
 * Runs the profile editing screen. onBusinessSuccess receives a UserProfile and fills the rows,
 * and each row then edits one field through a picker, dialog or media capture and sends it back
 * with a presenter call. Each picker stores its choice in a field from one callback, and a later
 * callback reads that field to call the presenter and redraw the row, so the store must come
 * first. Photos and the portrait go through PicturePicker and the presenter, and their upload
 * outcomes are handled in updateBasicInfo and showRangeResult. Voice and video are recorded or
 * picked here, uploaded directly, then reported to the presenter.
 */
package com.zebra.profile.edit;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.AppContext;
import config.AppConfig;
import app.ui.view.ImageViewExtKt;
import app.profile.interesttag.ProfileInterestTagShowUtil;
import dialog.LoadingDialog;
import logging.Logger;
import router.ServiceFactory;
import picker.PickerKt;
import app.res.ResourceIds.ColorIds;
import app.res.ResourceIds.DrawableIds;
import app.res.ResourceIds.StringIds;
import app.common.AudioPlayer;
import app.common.BaseMediaRequest;
import app.common.ByteLengthFilter;
import app.common.GlideImageEngine;
import app.common.PermissionAlert;
import app.common.PicturePicker;
import toast.MemeToast;
import upload.BaseResponse;
import util.DateUtils2;
import json.JsonParser;
import videoupload.VideoUploader;

import com.ixdeza.widget.wheel_menu.wheel.MenuItem;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.luck.picture.lib.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.zebra.biz_common.response.ApiResponse;
import com.zebra.common.model.UploadImage;
import com.zebra.common.model.UserInfo;
import com.zebra.common.model.UserInfoInterestTagUploadBean;
import com.zebra.common.model.UserProfile;
import com.zebra.common.resource.ZbConfirmDialogKt;
import com.zebra.common.system.SystemConfigManager;
import com.zebra.common.video.SimpleVideoActivity;
import com.zebra.common.video.compress.CompressMediaController;
import com.zebra.profile.ProfileApi;
import com.zebra.profile.ProfileContract;
import com.zebra.profile.Resources2;
import com.zebra.profile.databinding.ActivityEditProfileBinding;
import com.zebra.profile.edit.model.ZbEditMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;

/**
 * Registered for the /edit_profile route. It is the click listener for the rows,
 * ProfileContract.ProfileView for presenter results, the gallery adapter's image listener, and the
 * AudioPlayer callback used while recording.
 */
@route.Route(path = "/edit_profile")
public class ProfileEditActivity extends AppCompatActivity implements View.OnClickListener, ProfileContract.ProfileView, UploadGalleryAdapter.OnImageActionListener, AudioPlayer.AudioPlayCallback {
    public static final String TAG = "ProfileEditActivity";
    private ActivityEditProfileBinding binding;
    /**
     * Created in onCreate, or in onNewIntent if still null. Most result handlers call it without a
     * null check.
     */
    private ProfileEditPresenter presenter;

    /**
     * 相册adapter
     */
    private UploadGalleryAdapter galleryAdapter;

    /**
     * 用户生日
     */
    private Date birthdayDate;
    /**
     * Seeds the birthday picker: set to now in onCreate, then to the parsed profile birthday in
     * onBusinessSuccess, then to each committed pick.
     */
    private Calendar birthdayCalendar;

    /**
     * 生日
     */
    private Date selectedBirthday;
    /**
     * applyBirthday writes selectedBirthday, selectedBirthdayCalendar and birthdayText. Only
     * updateBirthdayView copies them into the birthday fields and sends birthdayText, so until it
     * runs, birthdayCalendar keeps its earlier value.
     */
    private Calendar selectedBirthdayCalendar;
    private String birthdayText;

    /**
     * Null until onBusinessSuccess runs. Handlers that read it fall back to defaults or skip work
     * while it is null, and updateExtras patches it after each save.
     */
    private UserInfo userInfo;

    /**
     *  头像
     */
    private ImageView portraitView;

    /**
     * 图片选择
     */
    private PicturePicker mediaPicker;

    /**
     * 状态栏高度
     */
    private int statusBarHeight;

    /**
     * 输入法监听
     */
    private final KeyboardUtils.OnSoftInputChangedListener keyboardListener = new KeyboardUtils.OnSoftInputChangedListener() {
        @Override
        public void onSoftInputChanged(int height) {
            if ( height > 0) { //显示输入法
                syncFieldsFromViews();
            } else {
                // A zero height is treated as the keyboard closing. The nickname is submitted then
                // if its box still has focus and differs from the last value.
                checkNicknameOnFocusLost();
            }
        }
    };

    /**
     * Kept so a new activity result can replace the pending delayed forward, and so onDestroy can
     * cancel it.
     */
    private Runnable pendingActivityResultTask;

    /**
     * colorHighlight paints rows shown as 待完善 and colorMuted paints filled rows; see
     * updateNumericView and updateTextView.
     */
    private int colorHighlight;
    private int colorMuted;
    private String signature;
    /**
     * Last nickname saved or synced from the box. checkNicknameOnFocusLost and hasUnsavedChanges
     * compare the trimmed box text against it to decide whether to submit.
     */
    private String nickname;

   /**
     * 身高
     */
    private int heightCm;

    /**
     * 体重
     */
    private int weightKg;

    /**
     * 情感状态
     */
    private String affectiveStatus;

    /**
     * 学历
     */
    private String educationLevel;

    /**
     * 行业
     */
    private String workBusiness = "";
    /**
     * workBusiness and workJob hold the latest work picker choice until applyWorkSelection sends
     * both and writes them into the row joined by a dash.
     */
    private String workJob = "";

    /**
     * 所在地
     */
    private String locationProvince = "";
    /**
     * Refilled from userInfo.currentProvince and currentCity on every tap of the location row,
     * with 北京市 and 朝阳区 as defaults when empty. They therefore also set the picker's starting
     * position.
     */
    private String locationCity = "";

    /**
     * 家乡
     */
    private String hometownProvince = "";
    /**
     * Same pattern as the location pair, but read from userInfo.province and userInfo.city and
     * saved through presenter.updateLocation.
     */
    private String hometownCity = "";

    private boolean pendingFlag;

    /**
     * Checks the mime type first, then the file name, then the real path. The first non-empty one
     * that is not MP4 (mime video/mp4, or a name ending in .mp4 or .MP4) gives true. For example,
     * mime video/quicktime returns true at once, while an item with all three empty returns false.
     * Any exception is logged and also gives true.
     */
    private static boolean isNotMp4(LocalMedia media) {
        try {
            if (!TextUtils.isEmpty(media.getMimeType()) && !"video/mp4".equals(media.getMimeType())) {
                return true;
            }
            if (!TextUtils.isEmpty(media.getFileName()) && (!media.getFileName().endsWith(".mp4") && !media.getFileName().endsWith(".MP4"))) {
                return true;
            }
            return !TextUtils.isEmpty(media.getRealPath()) && (!media.getRealPath().endsWith(".mp4") && !media.getRealPath().endsWith(".MP4"));
        } catch (Exception e) {
            Logger.error(e);
        }
        return true;
    }

    /**
     * Limit types 9, 8 and 1 each pick a fixed tip text, which is shown as a toast, and return
     * true. Any other type shows nothing and returns false. The context, media and config
     * arguments are not read.
     */
    private static boolean showVideoLimitTip(Context context, LocalMedia media, SelectorConfig config, int limitType) {
        String tip = "";
        switch (limitType) {
            case 9:
                tip = "视频过短，建议在 10-15 秒之间";
                break;
            case 8:
                tip = "视频过长，建议在 10-15 秒之间";
                break;
            case 1:
                tip = "视频文件过大，建议在 50M 之内";
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(tip)) {
            MemeToast.showStringToast(AppContext.getContext(), tip);
            return true;
        }
        return false;
    }

    /**
     * Used as the selector's sandbox file engine. It copies the file at path into the app sandbox
     * with SandboxTransformUtils and reports the original path together with the result. A null
     * listener makes it do nothing.
     */
    private static void copyToSandbox(Context context, String path, String mimeType, OnKeyValueResultCallbackListener listener) {
        if (listener != null) {
            listener.onCallback(path, SandboxTransformUtils.copyPathToSandbox(context, path, mimeType));
        }
    }

    /**
     * Calls the superclass finish directly, so the delayed call scheduled by finish does not pass
     * through hasUnsavedChanges again and reschedule itself.
     */
    private void finishDelayed(){
        super.finish();
    }

    /**
     * Reads an asset JSON file as UTF-8 with a lenient Gson JsonReader, parses it as a list of
     * ZbEditMenu and emits it as one onNext. It never calls onCompleted. Any failure, including a
     * missing asset, goes to onError instead. The stream is closed in finally whatever happens,
     * and a close failure is only printed.
     */
    private void loadMenuFromAssets(String fileName, Subscriber<? super ArrayList<MenuItem<?>>> subscriber) {
        InputStream inputStream = null;
        try {
            inputStream = getResources().getAssets().open(fileName);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
            JsonReader jsonReader = new JsonReader(inputStreamReader);
            jsonReader.setLenient(true);
            Type type = new TypeToken<List<ZbEditMenu>>() {
            }.getType();

            ArrayList<MenuItem<?>> menuItems = (ArrayList<MenuItem<?>>) JsonParser.fromJson(jsonReader, type);
            subscriber.onNext(menuItems);
        } catch (Exception e) {
            subscriber.onError(e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置布局内容
        binding = ActivityEditProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Registered here and unregistered in onDestroy. The listener syncs and submits the
        // nickname as the keyboard opens and closes.
        KeyboardUtils.registerSoftInputChangedListener(ProfileEditActivity.this, keyboardListener);
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                if (BarUtils.isNavBarVisible(ProfileEditActivity.this)) {
                    int top = BarUtils.getNavBarHeight();
                    statusBarHeight = top;
                }

            }
        });

        portraitView = binding.portraitIv;
        binding.backBtn.setOnClickListener(this);
        binding.portraitIv.setOnClickListener(this);
        binding.portraitTipsTv.setOnClickListener(this);

        // Resolved once here because updateNumericView and updateTextView read them on every row
        // update.
        colorHighlight = getResources().getColor(ColorIds.color_ff9c4a);
        colorMuted = getResources().getColor(ColorIds.color_999999);

        binding.birthdayTv.setOnClickListener(this);
        binding.heightEdit.setOnClickListener(this);
        binding.weightEdit.setOnClickListener(this);

        binding.affectiveEdit.setOnClickListener(this);
        binding.educationEdit.setOnClickListener(this);
        binding.workEdit.setOnClickListener(this);
        binding.hometownEdit.setOnClickListener(this);
        binding.locationEdit.setOnClickListener(this);
        // Gallery clicks come back to onClickAdd and onClickImage on this activity.
        galleryAdapter = new UploadGalleryAdapter();
        galleryAdapter.setClickListener(this);

        boolean showFiveCol = AppConfig.flavorCheck.isMainFlavor();
        // The main flavor gets a 4-column grid and other flavors get 5.
        int colCount = showFiveCol ? 4 : 5;
        binding.galleryRv.setLayoutManager(new GridLayoutManager(this, colCount));
        binding.galleryRv.setAdapter(galleryAdapter);

        // Starts at now, so the birthday picker has a position even before the profile arrives.
        birthdayCalendar = Calendar.getInstance();

        presenter = new ProfileEditPresenter(this);
        // The same presenter call runs again after each successful edit, in onNewIntent, and on
        // return from the signature screen.
        presenter.unlockMedia(0);

        // ByteLengthFilter with 8 constrains what can be typed into the nickname box before
        // saveNickname sees it.
        ByteLengthFilter byteLengthFilter = new ByteLengthFilter(8, null);
        binding.nickEdit.setFilters(new InputFilter[]{byteLengthFilter});

        // The keyboard Done action submits the nickname and consumes the event. Other actions
        // return false so default handling continues.
        binding.nickEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    saveNickname();
                    return true;
                }
                return false;
            }
        });
        // The signature row opens EditSignActivity with request code 1000 instead of editing in
        // place.
        binding.signatureEdit.setOnClickListener(this);
        binding.bgAudio.setOnClickListener(this::onAudioButtonClick);
        binding.ivAudioDel.setOnClickListener(this::onAudioDeleteClick);
        // Together with the next check, this keeps the task tips visible unless the flavor is not
        // main and SystemConfigManager.forceDefaultUrl is set. The same condition gates the three
        // task tips in onBusinessSuccess.
        if (AppConfig.flavorCheck.isMainFlavor() || (!AppConfig.flavorCheck.isMainFlavor() && !SystemConfigManager.forceDefaultUrl)) {
            binding.taskTipsLayout.setVisibility(View.VISIBLE);
        }
        if (!AppConfig.flavorCheck.isMainFlavor() && SystemConfigManager.forceDefaultUrl) {
            binding.taskTipsLayout.setVisibility(View.GONE);
        }
        // An editInfo extra of 3 scrolls to the bottom. Posting defers the scroll until after this
        // onCreate pass.
        int showWorkBehavior = getIntent().getIntExtra("editInfo", 0);
        if (showWorkBehavior == 3) {
            binding.scrollView.post(() -> scrollToBottom());

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels the delayed picker forward so it cannot run after destruction.
        removeCallback(pendingActivityResultTask);

        // Stops any recording (passing false), stops playback and drops the keyboard listener.
        // Failures are only logged.
        try {
            if (audioRecorder != null) {
                audioRecorder.stopRecord(false);
            }
            stopPlayback();
            KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A relaunch onto an existing instance reuses the presenter, creating one only if it is
        // missing, then runs the same presenter call as onCreate.
        if (presenter == null) {
            presenter = new ProfileEditPresenter(this);
        }
        presenter.unlockMedia(0);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Only when the activity is finishing, every file in the app's external Movies directory
        // is deleted. Failures are logged and do not stop the pause.
        if (isFinishing()) {
            try {
                File dir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
                if (dir != null && dir.exists()) {
                    FileUtils.deleteAllInDir(dir);
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwards permission results to the active PicturePicker. mediaPicker is set only from
        // chooseImage until that pick completes or fails.
        if (mediaPicker != null) {
            mediaPicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The forward to PicturePicker runs 300 ms later on the main thread. Any earlier pending
        // forward is removed first, so only the newest result is delivered. The runnable re-checks
        // mediaPicker because onComplete or onError may clear it in the meantime.
        if (mediaPicker != null) {
            removeCallback(pendingActivityResultTask);
            pendingActivityResultTask = new Runnable() {
                @Override
                public void run() {
                    if (mediaPicker != null) {
                        mediaPicker.onActivityResult(requestCode, resultCode, data);
                    }
                }
            };
            AppContext.get().executors().mainThread().postDelayed(pendingActivityResultTask, 300);
        }
        // 修改个性签名
        if (requestCode == 1000) {
            // Request code 1000 is the EditSignActivity launch from onClick. On return, the
            // presenter call from onCreate runs again whatever the result code.
            if (presenter != null) {
                presenter.unlockMedia(0);
            }
        }
    }

    /**
     * Leaves normally when no profile is loaded, when reward tasks are disabled, or when all four
     * task strings are empty. Otherwise it shows the complete-profile dialog, whose close button
     * finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (userInfo == null) {
            super.onBackPressed();
            return;
        }

        if (!AppConfig.flavorCheck.isRewardTaskEnabled()) {
            super.onBackPressed();
            return;
        }

        boolean bankShow = TextUtils.isEmpty(userInfo.portraitTask)
                && TextUtils.isEmpty(userInfo.photoTask)
                && TextUtils.isEmpty(userInfo.videoTask)
                && TextUtils.isEmpty(userInfo.userInfoTask);
        if (bankShow) {
            super.onBackPressed();
        } else {
            showCompleteProfileDialog();
        }

    }

    /**
     * hasUnsavedChanges is not a pure check: it submits a changed nickname and hides the keyboard.
     * With a change, the real finish is handed to ThreadUtils.runOnUiThreadDelayed with 800L through finishDelayed;
     * otherwise it happens now.
     */
    @Override
    public void finish() {
        if (hasUnsavedChanges()) {
            ThreadUtils.runOnUiThreadDelayed(() -> finishDelayed(), 800L);
        } else {
            super.finish();
        }
    }

    @Override
    public void onClick(View view) {
        // Rows are told apart by view id from Resources2.Ids; ids not listed here are ignored.
        int id = view.getId();
        if (id == Resources2.Ids.signatureEdit) {
            startActivityForResult(new Intent(this, EditSignActivity.class), 1000);
        } else if (id == Resources2.Ids.portraitIv) {
            // Both the portrait image and its tips text start a portrait pick: type 1, no gallery
            // slot (-1) and no image to replace.
            chooseImage(1, -1, null);
        } else if (id == Resources2.Ids.portraitTipsTv) {
            chooseImage(1, -1, null);
        } else if (id == Resources2.Ids.backBtn) {
            onBackPressed();
        } else if (id == Resources2.Ids.birthdayTv) {
            KeyboardUtils.hideSoftInput(this);

            Calendar now = Calendar.getInstance();
            Calendar minDate = Calendar.getInstance();
            Calendar maxDate = Calendar.getInstance();

            Calendar selected;
            if (birthdayCalendar == null) {
                selected = Calendar.getInstance();
            } else {
                selected = birthdayCalendar;
            }
            // Only the YEAR field is moved, so month and day stay today's; by default the range
            // runs from 60 years ago to 18 years ago. With userInfo.ageRange, the last element
            // sets the earliest date and the first sets the latest, so ageRange [20, 45] gives 45
            // to 20 years back. A failure while reading ageRange is printed and leaves whatever
            // was already set.
            minDate.set(Calendar.YEAR, now.get(Calendar.YEAR) - 60);
            maxDate.set(Calendar.YEAR, now.get(Calendar.YEAR) - 18);
            if (userInfo != null && userInfo.ageRange != null && !userInfo.ageRange.isEmpty()) {
                try {
                    minDate.set(Calendar.YEAR, now.get(Calendar.YEAR) - userInfo.ageRange.get(userInfo.ageRange.size() - 1));
                    maxDate.set(Calendar.YEAR, now.get(Calendar.YEAR) - userInfo.ageRange.get(0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The picker gets three callbacks. applyBirthday stores the chosen date,
            // updateBirthdayView sends and shows it, and clearBirthdaySelection does nothing.
            PickerKt.showDatePicker(
                    this,
                    "",
                    selected,
                    minDate,
                    maxDate,
                    date -> applyBirthday(date),
                    ProfileEditActivity.this::updateBirthdayView,
                    ProfileEditActivity::clearBirthdaySelection
            );
        } else if (id == Resources2.Ids.heightEdit) {

            // Options are the strings 140 to 200, 61 entries. The start is the saved height, or
            // 175 for men and 165 otherwise. A saved height outside 140 to 200 gives indexOf -1,
            // which is passed on unchanged. For a saved 180 the start index is 40.
            ArrayList<String> options1 = new ArrayList<>();
            for (int i = 140; i <= 200; i++) {
                options1.add(String.format("%d", i));
            }
            String current;
            if (userInfo != null && userInfo.height != 0) {
                current = userInfo.height + "CM";
            } else if (userInfo != null && userInfo.isMan()) {
                current = "175CM";
            } else {
                current = "165CM";
            }

            PickerKt.showLabelOptionsPicker(
                    this,
                    "身高",
                    options1.indexOf(current.replace("CM", "")),
                    "CM",
                    options1,
                    (op1, op2, op3) -> applyHeightSelection(options1, op1, op2, op3),
                    this::updateHeightView,
                    ProfileEditActivity::clearHeightSelection
            );
        } else if (id == Resources2.Ids.weightEdit) {

            // Options are 30KG to 110KG (81 entries) plus 110+KG at index 81. A saved weight above
            // 110 starts on 110+KG. Otherwise the start is the saved weight, or 70KG for men and
            // 50KG otherwise, so a saved 60 starts at index 30.
            ArrayList<String> options2 = new ArrayList<>();
            for (int i = 30; i <= 110; i++) {
                options2.add(String.format("%dKG", i));
            }
            options2.add("110+KG");
            String current;
            if (userInfo != null && userInfo.weight != 0) {
                current = userInfo.weight + "KG";
            } else if (userInfo != null && userInfo.isMan()) {
                current = "70KG";
            } else {
                current = "50KG";
            }
            int selectedIndex = userInfo != null && userInfo.weight > 110 ? options2.size() - 1 : options2.indexOf(current);
            PickerKt.showLabelOptionsPicker(
                    this,
                    "体重",
                    selectedIndex,
                    "",
                    options2,
                    (op1, op2, op3) -> applyWeightSelection(options2, op1, op2, op3),
                    this::updateWeightView,
                    ProfileEditActivity::clearWeightSelection
            );
        } else if (id == Resources2.Ids.affectiveEdit) {
            ArrayList<String> options3 = new ArrayList<>();
            options3.add("单身");
            options3.add("恋爱中");
            options3.add("已婚");
            options3.add("离异");

            // The start is the saved affective text, or the single string resource when there is
            // none. Text that is not among the four options gives index -1.
            String businessInfo = userInfo != null && userInfo.affective != null ? userInfo.affective : getString(StringIds.single);
            PickerKt.showLabelOptionsPicker(
                    this,
                    "情感状态",
                    options3.indexOf(businessInfo),
                    "",
                    options3,
                    (op1, op2, op3) -> applyAffectiveSelection(options3, op1, op2, op3),
                    this::updateAffectiveView,
                    ProfileEditActivity::clearAffectiveSelection
            );
        } else if (id == Resources2.Ids.educationEdit) {
            ArrayList<String> options4 = new ArrayList<>();
            options4.add("小学");
            options4.add("初中");
            options4.add("高中");
            options4.add("大专");
            options4.add("本科");
            options4.add("研究生");
            options4.add("博士");

            // The default 大专 starts the picker at index 3.
            String current = userInfo != null && userInfo.edu != null ? userInfo.edu : "大专";
            PickerKt.showLabelOptionsPicker(
                    this,
                    "学历",
                    options4.indexOf(current),
                    "",
                    options4,
                    (op1, op2, op3) -> applyEducationSelection(options4, op1, op2, op3),
                    this::updateEducationView,
                    ProfileEditActivity::clearEducationSelection
            );
        } else if (id == Resources2.Ids.workEdit) {
            // work.json is read on an IO thread through createMenuObservable and delivered on the
            // main thread. Only onNext builds the picker; errors are printed and no picker
            // appears.
            Observable.unsafeCreate(createMenuObservable("work.json"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ArrayList<MenuItem<?>>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(ArrayList<MenuItem<?>> businessTypes) {
                            // The picker is skipped if parsing gave null, or if the activity is
                            // already destroyed or finishing by the time the file was read.
                            if (businessTypes == null || isDestroyed() || isFinishing()) {
                                return;
                            }
                            // Builds parallel lists: each top-level item's content is a business,
                            // and its sub items are that business's jobs. ob1 and ob2 start at 0
                            // and move to the positions that match the saved business and job.
                            List<String> businesses = new ArrayList<>();
                            List<List<String>> jobsList = new ArrayList<>();
                            int ob1 = 0;
                            int ob2 = 0;
                            for (int i = 0; i < businessTypes.size(); i++) {
                                List<String> jobs = new ArrayList<>();
                                MenuItem<?> businessType = businessTypes.get(i);
                                businesses.add(businessType.content);
                                // The saved business is compared with each item's content; with no
                                // match ob1 stays 0, the first business.
                                if (userInfo != null && !TextUtils.isEmpty(userInfo.business)) {
                                    String userBusiness = userInfo.business;
                                    if (userBusiness.equals(businessType.content)) {
                                        ob1 = i;
                                    }
                                }
                                if (businessType.subMenuItems != null) {
                                    for (int j = 0; j < businessType.subMenuItems.size(); j++) {
                                        MenuItem<?> childJob = (MenuItem<?>) businessType.subMenuItems.get(j);
                                        jobs.add(childJob.content);
                                        if (userInfo != null && !TextUtils.isEmpty(userInfo.job)
                                                && userInfo.job.equals(childJob.content)) {
                                            ob2 = j;
                                        }
                                    }
                                }
                                jobsList.add(jobs);
                            }

                            // The first callback returns null and does nothing. The second stores
                            // the chosen texts, and applyWorkSelection then sends and shows them.
                            PickerKt.showMultiOptionsPicker(
                                    ProfileEditActivity.this,
                                    "职业",
                                    ob1,
                                    ob2,
                                    businesses,
                                    jobsList,
                                    (op1, op2) -> null,
                                    (b, j) -> saveWorkSelection(b, j),
                                    this::applyWorkSelection,
                                    () -> null
                            );
                        }

                        // Only stores the texts; nothing is sent until applyWorkSelection runs.
                        Unit saveWorkSelection(String businessText, String jobText) {
                            workBusiness = businessText;
                            workJob = jobText;
                            return null;
                        }

                        // updateTextView sets the final text and color. Because the dash is always
                        // present, the joined text is never empty and the row never falls back to
                        // 待完善 here.
                        Unit applyWorkSelection() {
                            presenter.saveProfileText(workBusiness, workJob);
                            binding.workEdit.setText(workBusiness + "-" + workJob);
                            updateTextView(binding.workEdit, workBusiness + "-" + workJob, getString(StringIds.edit_work));
                            return null;
                        }
                    });
        } else if (id == Resources2.Ids.locationEdit) {
            // Defaults are applied after copying from userInfo, so an empty saved location still
            // starts the picker at 北京市 and 朝阳区.
            if (userInfo != null) {
                locationProvince = userInfo.currentProvince;
                locationCity = userInfo.currentCity;
            }

            if (TextUtils.isEmpty(locationProvince)) {
                locationProvince = "北京市";
            }
            if (TextUtils.isEmpty(locationCity)) {
                locationCity = "朝阳区";
            }

            // Loads address.json the same way as the work picker and builds province and city
            // lists. The seeded province and city choose the start positions.
            Observable.unsafeCreate(createMenuObservable("address.json"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ArrayList<MenuItem<?>>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(ArrayList<MenuItem<?>> businessTypes) {
                            if (businessTypes == null || isDestroyed() || isFinishing()) {
                                return;
                            }
                            List<String> provinces = new ArrayList<>();
                            List<List<String>> citiesList = new ArrayList<>();
                            int ob1 = 0;
                            int ob2 = 0;
                            for (int i = 0; i < businessTypes.size(); i++) {
                                List<String> cities = new ArrayList<>();
                                MenuItem<?> businessType = businessTypes.get(i);
                                provinces.add(businessType.content);
                                // A province not found in the file leaves ob1 at 0, the first
                                // entry.
                                if (locationProvince.equals(businessType.content)) {
                                    ob1 = i;
                                }
                                if (businessType.subMenuItems != null) {
                                    for (int j = 0; j < businessType.subMenuItems.size(); j++) {
                                        MenuItem<?> childJob = (MenuItem<?>) businessType.subMenuItems.get(j);
                                        cities.add(childJob.content);
                                        if (locationCity.equals(childJob.content)) {
                                            ob2 = j;
                                        }
                                    }
                                }
                                citiesList.add(cities);
                            }

                            PickerKt.showMultiOptionsPicker(
                                    ProfileEditActivity.this,
                                    "家乡",
                                    ob1,
                                    ob2,
                                    provinces,
                                    citiesList,
                                    (op1, op2) -> null,
                                    (b, j) -> saveLocationSelection(b, j),
                                    this::applyLocationSelection,
                                    () -> null
                            );
                        }

                        Unit saveLocationSelection(String provinceText, String cityText) {
                            locationProvince = provinceText;
                            locationCity = cityText;
                            return null;
                        }

                        Unit applyLocationSelection() {
                            // A province of 暂不设置 clears both parts, so the presenter receives two
                            // empty strings and the row shows 待完善.
                            if ("暂不设置".equals(locationProvince)) {
                                locationProvince = "";
                                locationCity = "";
                            }
                            // Sent as fromProvince and fromCity, the current location this row shows.
                            presenter.setSchool(locationProvince, locationCity);
                            binding.locationEdit.setText(locationProvince + locationCity);
                            updateTextView(binding.locationEdit, locationProvince + locationCity, getString(StringIds.edit_hometown));
                            return null;
                        }
                    });
        } else if (id == Resources2.Ids.hometownEdit) {
            if (userInfo != null) {
                hometownProvince = userInfo.province;
                hometownCity = userInfo.city;
            }

            if (TextUtils.isEmpty(hometownProvince)) {
                hometownProvince = "北京市";
            }
            if (TextUtils.isEmpty(hometownCity)) {
                hometownCity = "朝阳区";
            }

            // Reads the same address.json as the location row; only the fields seeded and saved
            // differ.
            Observable.unsafeCreate(createMenuObservable("address.json"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ArrayList<MenuItem<?>>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(ArrayList<MenuItem<?>> businessTypes) {
                            if (businessTypes == null || isDestroyed() || isFinishing()) {
                                return;
                            }

                            List<String> provinces = new ArrayList<>();
                            List<List<String>> citiesList = new ArrayList<>();
                            int ob1 = 0;
                            int ob2 = 0;
                            for (int i = 0; i < businessTypes.size(); i++) {
                                List<String> cities = new ArrayList<>();
                                MenuItem<?> businessType = businessTypes.get(i);
                                provinces.add(businessType.content);
                                if (hometownProvince.equals(businessType.content)) {
                                    ob1 = i;
                                }
                                if (businessType.subMenuItems != null) {
                                    for (int j = 0; j < businessType.subMenuItems.size(); j++) {
                                        MenuItem<?> childJob = (MenuItem<?>) businessType.subMenuItems.get(j);
                                        cities.add(childJob.content);
                                        if (hometownCity.equals(childJob.content)) {
                                            ob2 = j;
                                        }
                                    }
                                }
                                citiesList.add(cities);
                            }

                            PickerKt.showMultiOptionsPicker(
                                    ProfileEditActivity.this,
                                    "家乡",
                                    ob1,
                                    ob2,
                                    provinces,
                                    citiesList,
                                    (op1, op2) -> null,
                                    (b, j) -> saveHometownSelection(b, j),
                                    this::applyHometownSelection,
                                    () -> null
                            );
                        }

                        Unit saveHometownSelection(String provinceText, String cityText) {
                            hometownProvince = provinceText;
                            hometownCity = cityText;
                            return null;
                        }

                        Unit applyHometownSelection() {
                            // As in the location row, 暂不设置 clears both parts before
                            // presenter.updateLocation is called, which leaves the row at 待完善.
                            if ("暂不设置".equals(hometownProvince)) {
                                hometownProvince = "";
                                hometownCity = "";
                            }
                            presenter.updateLocation(hometownProvince, hometownCity);
                            binding.hometownEdit.setText(hometownProvince + hometownCity);
                            updateTextView(binding.hometownEdit, hometownProvince + hometownCity, getString(StringIds.edit_hometown));
                            return null;
                        }
                    });
        }
    }

    /**
     * Shows errMsg as a toast unless the activity is destroyed. A message containing Stream, or an
     * empty one, is replaced by the fixed 上传失败 text. Then the row that upload was for is reverted.
     */
    @Override
    public void updateBasicInfo(final int requestId, final int imageType, int state, final String errMsg) {
        if (isDestroyed()) {
            return;
        }

        String msg = errMsg;
        if (errMsg.contains("Stream")) {
            msg = "上传失败";
        }

        MemeToast.showStringToast(AppContext.getContext(), TextUtils.isEmpty(msg) ? "上传失败" : msg);
        // chooseImage uses type 1 for the portrait, 2 for a new gallery photo and 3 for a
        // replacement. Type 2 removes the placeholder at requestId unless it is -1. Type 3 sets
        // the existing image's state to 1 and redraws it. Type 1 reloads the saved portrait and
        // refreshes its status.
        if (imageType == 2) {
            if (requestId != -1) {
                galleryAdapter.removeImage(requestId);
            }
        } else if (imageType == 3) {
            UploadImage image =
                    galleryAdapter.getImage(requestId);
            if (image != null) {
                image.state = 1;
                galleryAdapter.notifyItemChanged(requestId);
            }
        } else if (imageType == 1) {
            if (userInfo != null) {
                ImageViewExtKt.loadCroppedWithPlaceholder(portraitView,
                        userInfo.getPortrait(), DrawableIds.default_user_cover_circle);
            }
            refreshPortraitStatus();
        }
    }

    /**
     * Returns a deferred source: nothing is read until subscription, so with
     * subscribeOn(Schedulers.io()) at the call sites the asset is parsed on an IO thread.
     */
    public Observable.OnSubscribe<ArrayList<MenuItem<?>>> createMenuObservable(String fileName) {
        return subscriber -> loadMenuFromAssets(fileName, subscriber);
    }

    @Override
    public void onTagsUploaded(UserInfoInterestTagUploadBean userInfoInterestTagUploadBean) {

    }

    /**
     * Scrolls to a fixed y of 2000 pixels rather than measuring the content.
     */
    private void scrollToBottom() {
        binding.scrollView.scrollTo(0, 2000);
    }

    /**
     * Removes the gallery image at index, the same adapter call updateBasicInfo uses for a failed
     * new photo.
     */
    @Override
    public void showTab(int index) {
        galleryAdapter.removeImage(index);
    }

    /**
     * For gallery types 2 and 3 with a real requestId, updates the image at that position with
     * url, state and id, or appends a new one if there is none; requestId -1 changes nothing. Any
     * other type is the portrait: its status is refreshed, it is reloaded from url, and
     * ivAvatarAdd is hidden. The presenter call from onCreate runs in every case.
     */
    @Override
    public void showRangeResult(String url, int requestId, int imageType, int state, int imageId) {
        if (imageType == 2 || imageType == 3) {
            if (requestId != -1) {
                UploadImage image = galleryAdapter.getImage(requestId);
                if (image == null) {
                    UploadImage tmp = new UploadImage();
                    tmp.url = url;
                    tmp.state = state;
                    tmp.id = imageId;
                    galleryAdapter.addImage(tmp);
                } else {
                    image.url = url;
                    image.state = state;
                    image.id = imageId;
                    galleryAdapter.notifyItemChanged(requestId);
                }
            }
        } else {
            refreshPortraitStatus();

            ImageViewExtKt.loadCroppedWithPlaceholder(binding.portraitIv,
                    url, DrawableIds.default_user_cover_circle);
            binding.ivAvatarAdd.setVisibility(View.GONE);
        }
        presenter.unlockMedia(0);
    }

    /**
     * Stores the profile as userInfo and fills the rows from it. A null profile or a destroyed
     * activity changes nothing.
     */
    @Override
    @SuppressLint("DefaultLocale")
    public void onBusinessSuccess(UserProfile data) {
        if (isDestroyed()) {
            return;
        }

        if (data == null) {
            return;
        }
        userInfo = data;
        galleryAdapter.setImages(data.photos);

        ImageViewExtKt.loadCroppedWithPlaceholder(binding.portraitIv,
                data.getPortrait(), DrawableIds.default_user_cover_circle);
        binding.ivAvatarAdd.setVisibility(View.GONE);
        refreshPortraitStatus();
        binding.nickEdit.setText(data.nickName);
        binding.genderTv.setText(data.isMan() ? "男" : "女");
        binding.birthdayTv.setText(data.birthday + "");

        binding.starEdit.setText(data.constellation + "");

        String birthday = data.birthday;

        // The birthday is parsed as yyyy-MM-dd to seed the picker. A parse failure is printed and
        // leaves the calendar at its previous value.
        if (birthday != null) {
            try {
                Date date = DateUtils2.parse(birthday, "yyyy-MM-dd");
                birthdayCalendar.setTime(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Numeric rows show 待完善 when the value is 0 or less. Weights above 110 are shown as
        // 110+KG, so a stored 125 appears as 110+KG.
        updateNumericView(binding.heightEdit, data.height, "%dCM", getString(StringIds.edit_height));
        updateNumericView(binding.weightEdit, data.weight > 110 ? 110 : data.weight, data.weight > 110 ? "%d+KG" : "%dKG", getString(StringIds.edit_weight));

        updateTextView(binding.affectiveEdit, data.affective, getString(StringIds.edit_affective));
        updateTextView(binding.educationEdit, data.edu, getString(StringIds.edit_education));
        // Work is shown only when both business and job are present; if either is missing, the row
        // gets null and shows 待完善.
        String workText = !TextUtils.isEmpty(data.business) && !TextUtils.isEmpty(data.job)
                ? data.business + "-" + data.job : null;

        updateTextView(binding.workEdit, workText,getString(StringIds.edit_work));

        updateTextView(binding.locationEdit,data.location, "");
        updateTextView(binding.hometownEdit, data.province + data.city, getString(StringIds.edit_hometown));
        updateTextView(binding.signatureEdit, data.signature, getString(StringIds.edit_hometown));
        nickname = data.nickName;
        signature = data.signature;
        // Each task tip shows only when its text is non-empty and the flavor condition from
        // onCreate holds; otherwise it is hidden.
        if (data.portraitTask != null && !data.portraitTask.isEmpty()
                && (AppConfig.flavorCheck.isMainFlavor() || (!AppConfig.flavorCheck.isMainFlavor() && !SystemConfigManager.forceDefaultUrl))) {
            binding.portraitTitleTaskTip.setText(data.portraitTask);
            binding.portraitTitleTaskTip.setVisibility(View.VISIBLE);
        } else {
            binding.portraitTitleTaskTip.setVisibility(View.GONE);
        }

        if (data.photoTask != null && !data.photoTask.isEmpty()
                && (AppConfig.flavorCheck.isMainFlavor() || (!AppConfig.flavorCheck.isMainFlavor() && !SystemConfigManager.forceDefaultUrl))) {
            binding.galleryTitleTip.setText(data.photoTask);
            binding.galleryTitleTip.setVisibility(View.VISIBLE);
        } else {
            binding.galleryTitleTip.setVisibility(View.GONE);
        }

        if (data.userInfoTask != null && !data.userInfoTask.isEmpty()
                && (AppConfig.flavorCheck.isMainFlavor() || (!AppConfig.flavorCheck.isMainFlavor() && !SystemConfigManager.forceDefaultUrl))) {
            binding.baseInfoTitleTaskTip.setText(data.userInfoTask);
            binding.baseInfoTitleTaskTip.setVisibility(View.VISIBLE);
        } else {
            binding.baseInfoTitleTaskTip.setVisibility(View.GONE);
        }

        loadUserMedia();

        // The interest tag list and its title are shown only when interestTags is non-empty, and
        // ProfileInterestTagShowUtil fills the list.
        boolean isKickKing = (data.interestTags != null && !data.interestTags.isEmpty());
        if (isKickKing) {
            binding.rvInterestTags.setVisibility(View.VISIBLE);
            binding.interestTitle.setVisibility(View.VISIBLE);
            ProfileInterestTagShowUtil.INSTANCE.setupRv(ProfileEditActivity.this, data, binding.rvInterestTags, data.interestTags);
        } else {
            binding.rvInterestTags.setVisibility(View.GONE);
            binding.interestTitle.setVisibility(View.GONE);
        }

    }

    /**
     * Copies the saved voice into voiceUrl and audioDuration and redraws the audio row. Video
     * fields are copied only when isWoman is true: videoStatus 0 sets videoReviewing and -1 sets
     * videoFailed.
     */
    private void loadUserMedia() {
        if (userInfo == null) {
            return;
        }

        voiceUrl = userInfo.voice;
        audioDuration = userInfo.voiceLength;
        refreshAudioState();

        if (userInfo.isWoman()) {
            videoUrl = userInfo.video;
            videoThumbUrl = userInfo.videoThumb;
            videoReviewing = userInfo.videoStatus == 0;
            videoFailed = userInfo.videoStatus == -1;
            refreshMediaState();
        }
    }

    /**
     * Applies a saved field to userInfo so later pickers start from it. The keys are checked as an
     * else-if chain, so only the first matching key is applied: a map with both nick and age
     * updates only the nickname. Numeric values are parsed from strings, and any failure is
     * printed.
     */
    @Override
    public void updateExtras(Map<String, Object> map) {

        try {
            if (map != null && userInfo != null) {
                if (map.containsKey("nick")) {
                    userInfo.nickName = (String) map.get("nick");
                } else if (map.containsKey("age")) {
                    String ageText = (String) map.get("age");
                    if (!TextUtils.isEmpty(ageText)) {
                        userInfo.age = Integer.parseInt(ageText);
                    }
                } else if (map.containsKey("height")) {
                    String heightText = (String) map.get("height");
                    if (!TextUtils.isEmpty(heightText)) {
                        userInfo.height = Integer.parseInt(heightText);
                    }
                } else if (map.containsKey("weight")) {
                    String weightText = (String) map.get("weight");
                    if (!TextUtils.isEmpty(weightText)) {
                        userInfo.weight = Integer.parseInt(weightText);
                    }
                } else if (map.containsKey("marriage")) {
                    userInfo.affective = (String) map.get("marriage");
                } else if (map.containsKey("edu")) {
                    userInfo.edu = (String) map.get("edu");
                } else if (map.containsKey("job") && map.containsKey("jobOpt")) {
                    // job and jobOpt must both be present; job fills userInfo.job and jobOpt fills
                    // userInfo.business.
                    userInfo.job = (String) map.get("job");
                    userInfo.business = (String) map.get("jobOpt");
                } else if (map.containsKey("mySign")) {
                    userInfo.signature = (String) map.get("mySign");
                } else if (map.containsKey("fromProvince") && map.containsKey("fromCity")) {
                    userInfo.currentProvince = (String) map.get("fromProvince");
                    userInfo.currentCity = (String) map.get("fromCity");
                } else if (map.containsKey("province") && map.containsKey("city")) {
                    userInfo.province = (String) map.get("province");
                    userInfo.city = (String) map.get("city");
                } else if (map.containsKey("voice")) {
                    userInfo.voice = (String) map.get("voice");
                    // The length comes from this activity's audioDuration, not from the map, so it
                    // reflects the last recording.
                    userInfo.voiceLength = audioDuration;
                } else if (map.containsKey("video")) {
                    userInfo.video = (String) map.get("video");
                    if (map.containsKey("videoLength")) {
                        userInfo.videoLength = (String) map.get("videoLength");
                    }
                    // A non-empty video sets videoStatus to 1 and videoReviewing, so openVideo
                    // then refuses to edit it.
                    if (!TextUtils.isEmpty(userInfo.video)) {
                        userInfo.videoStatus = 1;
                        videoReviewing = true;
                        videoFailed = false;
                    }
                    refreshMediaState();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs even when no key matched or parsing failed. Every call therefore ends with the
        // edit_success toast and the same presenter call as onCreate.
        MemeToast.makeTextResource(AppContext.getContext()
                , StringIds.edit_success).show();
        presenter.unlockMedia(0);
    }

    @Override
    public void hideLoading() {
        // Only shows the edit_failed string as a toast.
        MemeToast.makeTextResource(AppContext.getContext()
                , StringIds.edit_failed).show();
    }

    @Override
    public void showEmptyState() {
        // Only shows the delete_failed string as a toast.
        MemeToast.makeTextResource(AppContext.getContext()
                , StringIds.delete_failed).show();
    }

    /**
     * Submits the trimmed nickname box. Empty text, or text containing a space, shows a toast and
     * sends nothing. A valid name becomes nickname, goes to presenter.setSignature, and the box
     * loses focus.
     */
    private void saveNickname() {
        String text = binding.nickEdit.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {

            MemeToast.makeTextString(AppContext.getContext()
                    , "昵称不能为空").show();
            return;
        }
        if (text.contains(" ")) {

            MemeToast.makeTextString(AppContext.getContext()
                    , "昵称不能包含空格").show();
            return;
        }
        nickname = text;

        presenter.setSignature(text);
        binding.nickEdit.clearFocus();
    }

    /**
     * Only a focused nickname box whose trimmed text differs from nickname is submitted; nothing
     * happens once the activity is finishing.
     */
    private void checkNicknameOnFocusLost() {
        if (isFinishing()) {
            return;
        }

        if (binding.nickEdit.hasFocus()) {
            String text = binding.nickEdit.getText().toString().trim();
            if (!TextUtils.equals(text, nickname)) {
                saveNickname();
            }
        }
    }
    /**
     * Called when the keyboard opens, so checkNicknameOnFocusLost compares against the text at
     * that moment. As a result, only a name changed while the keyboard is open is submitted when
     * it closes.
     */
    private void syncFieldsFromViews() {
        signature = binding.signatureEdit.getText().toString();
        nickname = binding.nickEdit.getText().toString().trim();
    }

    //=============================语音控制===========================

    private File audioFile;
    /**
     * 音频相关的改变类型
     */
    private final int STATE_IDLE = 0;
    private final int STATE_RECORDING = 1;
    private final int STATE_PLAYBACK = 2;
    /**
     * toggleAudio reads this state. Idle asks for the microphone and records, recording stops, and
     * playback toggles play. refreshAudioState resets it according to whether any audio exists.
     */
    private int audioState = STATE_IDLE;

    /**
     * Voice length in whole seconds, taken from recordMillis / 1000 or from the profile's
     * voiceLength.
     */
    private long audioDuration;

    /**
     * 录音对象
     */
    private AudioPlayer audioRecorder;

    /**
     * 播放对象
     */
    private AudioPlayer audioPlayer;

    /**
     * Set when an upload fails with status 30008. It shows tvAudioError until a later upload
     * succeeds or the voice is deleted.
     */
    private boolean voiceUnsaved = false;

    /**
     * URL of the saved voice; non-empty means there is audio to play even without a local file.
     */
    private String voiceUrl = "";

    /**
     * Removes a task posted to the main-thread executor, here the delayed PicturePicker forward.
     */
    private void removeCallback(Runnable task) {
        AppContext.get().executors().mainThread().removeCallbacks(task);
    }

    private void onAudioButtonClick(View v) {
        toggleAudio();
    }

    private void onAudioDeleteClick(View v) {
        deleteAudio();
    }

    @Override
    public void onPlayStopped() {
        // Also the AudioPlayer callback used while recording; it resets the row to idle with the
        // start prompt.
        audioState = STATE_IDLE;
        binding.tvAudioStatus.setText("点击开始录制");
        binding.ivAudioStatus.setImageResource(DrawableIds.ic_audio_play);
    }

    @Override
    public void onAudioRecordFinished(Boolean finished) {
        if (finished) {
            audioFile = audioRecorder.recordFile;
            // Milliseconds are cut to whole seconds, so 4,900 ms becomes 4 and is rejected by the
            // 5-second check below, while 5,000 ms passes.
            audioDuration = audioRecorder.recordMillis / 1000;
            if (this.audioDuration < 5) {
                // A short recording is discarded and the row returns to idle; nothing is uploaded.
                MemeToast.showStringToast(AppContext.getContext(), "为了更好地展现自己\n请录制 5 秒以上语音介绍");
                audioFile = null;
                audioDuration = 0;
                audioState = STATE_IDLE;
                refreshAudioState();
                return;
            }
            refreshAudioState();
            uploadAudio();
            binding.ivAudioStatus.setImageResource(DrawableIds.ic_audio_play);
        } else {
            // An unfinished recording resets the row exactly like a stopped playback.
            onPlayStopped();
        }
    }

    private void onRecordPermissionResult(boolean allGranted, List<String> granted, List<String> denied) {
        // Recording starts only if RECORD_AUDIO was granted; a denial leaves the row idle without
        // a message.
        if (allGranted) {
            startRecording();
        }
    }

    private void requestRecordAudio() {
        PermissionX.init(this)
                .permissions(Manifest.permission.RECORD_AUDIO)
                .request(this::onRecordPermissionResult);
    }

    private void initAudioRecorder() {
        // Created on the first recording and kept; onDestroy stops any recording through it.
        if (audioRecorder == null) {
            audioRecorder = AudioPlayer.getInstance();
        }
    }

    private void pauseRecording() {
        try {
            // Only acts while recording. It clears the keep-screen-on flag set by startRecording
            // and stops the recorder with true; errors are logged.
            if (this.audioState != STATE_RECORDING) {
                return;
            }
            getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            audioRecorder.stopRecord(true);
            binding.ivAudioStatus.setImageResource(DrawableIds.ic_audio_play);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    private void startRecording() {
        try {
            // Guards against starting twice. Keeps the screen on during recording, sets the state
            // before calling startRecord, and passes 15 * 1000 ms with this activity as the
            // callback.
            if (audioState == STATE_RECORDING) {
                return;
            }

            getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            initAudioRecorder();
            binding.ivAudioStatus.setImageResource(DrawableIds.ic_audio_stop);
            audioState = STATE_RECORDING;
            binding.tvAudioStatus.setText("正在录制...");

            audioRecorder.startRecord(this, 15 * 1000);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    private void toggleAudio() {
        if (audioState == STATE_IDLE) {
            checkRecordPermissionAndStart();
        } else {
            if (audioState == STATE_RECORDING) {
                pauseRecording();
            } else if (audioState == STATE_PLAYBACK) {
                togglePlayAudio();
            }
        }
    }

    /**
     * 需要录音权限
     */
    private void checkRecordPermissionAndStart() {
        try {
            // When PermissionAlert.isNotEmpty reports true for RECORD_AUDIO, an explanation alert
            // is shown with requestRecordAudio as its listener; otherwise the request goes
            // straight out.
            if (PermissionAlert.isNotEmpty(new String[]{Manifest.permission.RECORD_AUDIO})) {
                PermissionAlert.showPermissionAlert(this
                                , getString(StringIds.permission_alert_voice_msg)
                        , this::requestRecordAudio);
            } else {
                requestRecordAudio();
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    private void refreshAudioState() {
        try {
            // Any local file or saved URL puts the row in playback mode, showing the delete
            // button, the animation and the duration text (7 seconds shows 7"), plus the error
            // text while voiceUnsaved is set. With neither, the row returns to idle. Exceptions
            // are logged.
            if (audioFile != null || !TextUtils.isEmpty(voiceUrl)) {
                binding.ivAudioDel.setVisibility(View.VISIBLE);
                binding.ivAudioAnim.setVisibility(View.VISIBLE);
                binding.tvAudioError.setVisibility(voiceUnsaved ? View.VISIBLE : View.GONE);
                binding.tvAudioStatus.setText(audioDuration > 0 ? audioDuration + "\"" : "");
                audioState = STATE_PLAYBACK;
                return;
            }
            binding.ivAudioDel.setVisibility(View.GONE);
            binding.ivAudioAnim.setVisibility(View.GONE);
            binding.tvAudioError.setVisibility(View.GONE);
            binding.tvAudioStatus.setText("点击开始录制");
            binding.ivAudioStatus.setImageResource(DrawableIds.ic_audio_play);
            audioState = STATE_IDLE;

        } catch (Exception e) {
            Logger.error(e);
        }
    }

    private void deleteAudio() {
        // Clears local and saved voice state, stops playback and redraws before asking the
        // presenter to delete. The saved voiceId is then zeroed, so a second delete sends 0.
        audioFile = null;
        audioDuration = 0;
        voiceUrl = "";
        voiceUnsaved = false;
        stopPlayback();
        refreshAudioState();
        if (userInfo != null) {
            presenter.delVoice(userInfo.voiceId);
            userInfo.voiceId = 0L;
        }
    }

    private void stopPlayback() {
        if (audioPlayer != null && audioPlayer.isPlaying()) {
            audioPlayer.stopPlay();
        }
    }

    private void togglePlayAudio() {
        // Stops if already playing. Otherwise a local file is preferred over voiceUrl, and each
        // playback gets its own callback that only resets the icon, so audioState stays at
        // playback throughout.
        if (audioPlayer == null) {
            audioPlayer = AudioPlayer.getInstance();
        }

        try {
            if (audioPlayer.isPlaying()) {
                audioPlayer.stopPlay();
                binding.ivAudioStatus.setImageResource(DrawableIds.ic_audio_play);
            } else {
                if (this.audioFile != null) {
                    audioPlayer.play(audioFile.getAbsolutePath(), new AudioPlayer.AudioPlayCallback() {
                        @Override
                        public void onPlayStopped() {
                            binding.ivAudioStatus.setImageResource(DrawableIds.ic_audio_play);
                        }

                        @Override
                        public void onAudioRecordFinished(Boolean finished) {
                            binding.ivAudioStatus.setImageResource(DrawableIds.ic_audio_play);
                        }
                    });
                    binding.ivAudioStatus.setImageResource(DrawableIds.ic_audio_stop);
                } else if (!TextUtils.isEmpty(voiceUrl)) {
                    audioPlayer.play(voiceUrl, new AudioPlayer.AudioPlayCallback() {
                        @Override
                        public void onPlayStopped() {
                            binding.ivAudioStatus.setImageResource(DrawableIds.ic_audio_play);
                        }

                        @Override
                        public void onAudioRecordFinished(Boolean finished) {
                            binding.ivAudioStatus.setImageResource(DrawableIds.ic_audio_play);
                        }
                    });
                    binding.ivAudioStatus.setImageResource(DrawableIds.ic_audio_stop);
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    private void uploadAudio() {
        // Uploads the local recording as a multipart part through ProfileApi.uploadMsgAudio behind
        // a non-cancelable loading dialog. On success the returned url becomes voiceUrl and goes
        // to presenter.setMediaCaption with the length in seconds.
        if (audioFile == null) {
            return;
        }

        showLoading("上传中...");
        new BaseMediaRequest<BaseResponse>(AppContext.get()) {
            @NonNull
            @Override
            public Observable<ApiResponse<BaseResponse>> buildObservable(MultipartBody.Part filePart, Map<String, String> args) {
                return ServiceFactory.create(ProfileApi.class).uploadMsgAudio(filePart);
            }
        }.requestAudio(Uri.fromFile(audioFile), new BaseMediaRequest.ProgressCallback<BaseResponse>() {
            @Override
            public void onError(long status, String error) {
                dismissLoading();
                // Status 30008 shows no toast; the error appears in the audio row through
                // voiceUnsaved instead. The local file is kept, so refreshAudioState stays in
                // playback mode. Any other status toasts the error, or a default text when it is
                // empty.
                if (status == 30008) {
                    voiceUnsaved = true;
                } else {
                    MemeToast.showStringToast(AppContext.getContext(), TextUtils.isEmpty(error)
                            ? "语音上传失败"
                            : error);
                }
                refreshAudioState();
            }

            @Override
            public void onResponse(BaseResponse info) {
                dismissLoading();
                voiceUrl = info.url;
                voiceUnsaved = false;
                audioState = STATE_PLAYBACK;
                refreshAudioState();
                presenter.setMediaCaption(voiceUrl, audioDuration);
            }
        });
    }

    //=============视频===========================
    private File videoFile;

    /**
     * Length in whole seconds, at least 1 once a video is picked.
     */
    private long videoDuration;
    /**
     * Set from videoStatus -1; openVideo sends a failed video back to the picker instead of
     * playing it.
     */
    private boolean videoFailed;

    /**
     * videoUrl comes from the profile for women or from a finished upload. An empty value makes
     * openVideo open the picker.
     */
    private String videoUrl;

    private String videoThumbUrl;

    /**
     * True after videoStatus 0 in the profile or right after a video save in updateExtras; while
     * it is true, openVideo refuses to edit.
     */
    private boolean videoReviewing;


    private void openVideo() {
        // Refuses while reviewing. A local file plays first; with none, a failed or missing upload
        // opens the picker and a saved url plays.
        if (videoReviewing) {
            MemeToast.showStringToast(AppContext.getContext(), "正在审核中，不可编辑");
            return;
        }

        if (videoFile != null) {
            SimpleVideoActivity.launch(this, videoFile.getPath());
        } else {
            if (videoFailed || TextUtils.isEmpty(videoUrl)) {
                checkVideoPermissionAndPick();
            } else {
                SimpleVideoActivity.launch(this, videoUrl);
            }
        }
    }

    private void checkVideoPermissionAndPick() {
        String[] permissions;
        // API 33 and up asks for READ_MEDIA_VIDEO and older versions ask for
        // READ_EXTERNAL_STORAGE. The alert shows only when PermissionAlert.isNotEmpty says so.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }

        if (PermissionAlert.isNotEmpty(permissions)) {
            PermissionAlert.showPermissionAlert(this
                            , getString(StringIds.permission_alert_profile_video)
                    , this::openVideoPicker);
        } else {
            openVideoPicker();
        }
    }

    private void openVideoPicker() {
        // Configures a single-video picker limited to 3 to 15 seconds, for both picking and
        // recording, and to 50 MiB. Items are filtered with isNotMp4, and permission requests are
        // routed through PermissionInterceptor.
        final long MAX_VIDEO_DURATION = 15;
        final long MAX_VIDEO_DURATION_TO_UPLOAD = 3;

        final long MAX_VIDEO_SIZE = 50 * 1048576L;
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();

        PictureWindowAnimationStyle windowAnimationStyle = new PictureWindowAnimationStyle();
        windowAnimationStyle.setActivityEnterAnimation(R.anim.ps_anim_up_in);
        windowAnimationStyle.setActivityExitAnimation(R.anim.ps_anim_down_out);
        selectorStyle.setWindowAnimationStyle(windowAnimationStyle);

        SelectMainStyle mainStyle = selectorStyle.getSelectMainStyle();
        mainStyle.setAdapterCameraDrawableTop(DrawableIds.ic_camera);
        mainStyle.setAdapterCameraText(" ");
        mainStyle.setAdapterCameraTextSize(1);
        mainStyle.setAdapterCameraTextColor(Color.WHITE);
        mainStyle.setSelectText("完成");

        selectorStyle.setSelectMainStyle(mainStyle);

        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setSelectorUIStyle(selectorStyle)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isPreviewFullScreenMode(false)
                .isFilterSizeDuration(true)
                .isSelectZoomAnim(false)
                .setImageSpanCount(3)
                .setMaxVideoSelectNum(1)
                .setPermissionsInterceptListener(new PermissionInterceptor(this))
                .setQueryFilterListener(media -> {
                    return isNotMp4(media);
                })
                .setRecordVideoMinSecond((int) MAX_VIDEO_DURATION_TO_UPLOAD)
                .setRecordVideoMaxSecond((int) MAX_VIDEO_DURATION)
                .setSelectMinDurationSecond((int) MAX_VIDEO_DURATION_TO_UPLOAD)
                .setSelectMaxDurationSecond((int) MAX_VIDEO_DURATION)
                .setSelectMaxFileSize(MAX_VIDEO_SIZE)//52428800
                .setImageEngine(GlideImageEngine.getInstance())
                .setSelectLimitTipsListener(ProfileEditActivity::showVideoLimitTip)
                .setSandboxFileEngine(ProfileEditActivity::copyToSandbox)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Uses the first result only. An empty result or a missing path ends with
                        // nothing more than a log line.
                        if (result == null || result.isEmpty()) {
                            return;
                        }
                        LocalMedia media = result.get(0);
                        String localPath = media.getAvailablePath();
                        if (TextUtils.isEmpty(localPath)) {
                            logging.Logger.e("chooseImage data is null");
                            return;
                        }
                        try {
                            videoFile = new File(localPath);
                            // The duration arrives in milliseconds; it becomes whole seconds, at
                            // least 1, so the division below cannot be by zero.
                            videoDuration = media.getDuration() > 0 ? media.getDuration() / 1000 : 0;
                            videoDuration = Math.max(1, videoDuration);
                            // An average above 1 MiB per second triggers compression first. A 12
                            // MiB clip of 10 seconds gives 1,258,291 bytes per second and is
                            // compressed, while 8 MiB over 10 seconds (838,860) uploads as is.
                            long currentSpeedPerSec = media.getSize() / videoDuration;
                            if (currentSpeedPerSec > 1024 * 1024L) {
                                compressAndUpload(videoFile);
                            } else {
                                uploadVideo(videoFile);
                            }
                        } catch (Exception e) {
                            Logger.info(TAG, "视频选择失败" + " error:" + e);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    private void compressAndUpload(File file) {
        // Compresses on an IO thread with CompressMediaController behind a processing dialog. A
        // non-empty result path replaces videoFile and is uploaded. An empty result, a cancel or a
        // failure uploads the original file instead, so every path reaches uploadVideo.
        if (file == null) {
            return;
        }
        showLoading("处理中...");

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                Logger.info(TAG, "compress start" + " path:" + file.getAbsolutePath() + ", file size:" + file.length());
                String path = CompressMediaController.getInstance().compress(file.getAbsolutePath());
                Logger.info(TAG, "compress done" + " path:" + path);
                return path;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    videoFile = new File(result);
                    uploadVideo(videoFile);
                } else {
                    uploadVideo(file);
                }
            }

            @Override
            public void onCancel() {
                uploadVideo(file);
            }

            @Override
            public void onFail(Throwable e) {
                uploadVideo(file);
            }
        });
    }

    private void uploadVideo(File file) {
        // Files under 1024 bytes are rejected with a toast and a full reset of the video fields.
        // Otherwise VideoUploader sends the file. Failure toasts and resets the same way as the
        // size check.
        if (file == null) {
            return;
        }
        long fileSize = videoFile.length();
        Logger.info(TAG, "uploadVideo start" + " path:" + file.getAbsolutePath() + ", file size:" + fileSize);

        if (fileSize < 1024) {
            MemeToast.showStringToast(AppContext.getContext(), "视频上传失败");
            dismissLoading();
            videoUrl = "";
            videoThumbUrl = "";
            videoFile = null;
            videoDuration = 0;
            videoFailed = false;
            videoReviewing = false;
            refreshMediaState();
            return;
        }

        showLoading("上传中...");
        new VideoUploader().upload(file, new VideoUploader.UploadCallback() {
            @Override
            public void onProgress(long currentOffset, long totalLength) {

            }

            @Override
            public void onSuccess(@NonNull String resourceUrl, @NonNull String coverUrl) {
                // coverUrl is not stored; only the resource URL is kept and passed to
                // presenter.setVoiceIntro with the duration in seconds.
                videoUrl = resourceUrl;
                //小视频上传成功
                presenter.setVoiceIntro(videoUrl, videoDuration);
                dismissLoading();
                refreshMediaState();
            }

            @Override
            public void onUploadEvent(@NonNull String path, @NonNull String extraInfo, @NonNull String error) {

            }

            @Override
            public void onFailure(@Nullable Exception e) {
                MemeToast.showStringToast(AppContext.getContext(), "视频上传失败");
                dismissLoading();
                videoUrl = "";
                videoThumbUrl = "";
                videoFile = null;
                videoDuration = 0;
                videoFailed = false;
                videoReviewing = false;
                refreshMediaState();
            }

            @Override
            public void onLog(@NonNull String msg) {

            }
        });
    }

    private void deleteVideo() {
        // Clears every local video field and redraws before asking the presenter to delete
        // userInfo.videoId, which is then zeroed.
        videoUrl = "";
        videoThumbUrl = "";
        videoFile = null;
        videoDuration = 0;
        videoFailed = false;
        videoReviewing = false;
        refreshMediaState();
        if (userInfo != null) {
            presenter.delVideo(userInfo.videoId);
            userInfo.videoId = 0L;
        }
    }

    private void refreshMediaState() {
    }


    //=============图片选择和裁剪上传===========================

    private void refreshPortraitStatus() {
        if (userInfo == null) {
            return;
        }
        // The cover with its status text shows only while isPortraitVerifying is true. When it is
        // false, the cover is hidden and its old text is left.
        binding.portraitCoverGroup.setVisibility(userInfo.isPortraitVerifying() ? View.VISIBLE : View.GONE);
        if (userInfo.isPortraitVerifying()) {
            binding.portraitUploadState.setText("审核中");
        }
    }

    /**
     * 选择图片
     */
    private void chooseImage(int type, int requestId, @Nullable UploadImage uploadImage) {
        // A new PicturePicker replaces any previous one and stays in mediaPicker so permission and
        // activity results can be forwarded to it. Type 1 (portrait) passes true as the second
        // argument.
        mediaPicker = new PicturePicker(this, type == 1);
        mediaPicker.showSelectDialog(new PicturePicker.PickerCallback() {
            @Override
            public void onCancel() {
                logging.Logger.e("chooseImage canceled");
            }

            @Override
            public void onComplete(Uri uri) {
                // Cleared on completion and on error; a cancel leaves it set.
                mediaPicker = null;
                if (uri == null) {
                    logging.Logger.e("chooseImage data is null");
                    return;
                }
                Logger.info(ProfileEditActivity.TAG, "onComplete: " + uri.toString());

                // Shows the choice before upload. The portrait gets the image and an uploading
                // cover, a new photo is added as a placeholder with state -8 at position
                // requestId, and a replacement marks its existing slot -8. The null check on
                // uploadImage comes before the type 3 check, so a replacement relies on the
                // non-null image that replaceGalleryImage supplies.
                if (type == 1) {
                    ImageViewExtKt.loadCroppedWithPlaceholder(portraitView, uri,
                            DrawableIds.default_user_cover_circle);
                    binding.portraitCoverGroup.setVisibility(View.VISIBLE);
                    binding.portraitUploadState.setText("上传中");
                } else if (uploadImage == null) {
                    UploadImage tmp = new UploadImage();
                    tmp.uri = uri;
                    tmp.state = -8;
                    tmp.position = requestId;
                    galleryAdapter.addImage(tmp);
                } else if (type == 3) {
                    UploadImage tmp = galleryAdapter.getImage(requestId);
                    if (tmp != null) {
                        tmp.state = -8;
                        galleryAdapter.notifyItemChanged(requestId);
                    }
                }

                presenter.cropAndUploadImage(uri, type, requestId, uploadImage);
            }

            @Override
            public void onError(String errorMsg) {
                logging.Logger.e("chooseImage error %s", errorMsg);
                MemeToast.makeTextResource(AppContext.getContext()
                        , StringIds.upload_failed).show();
                mediaPicker = null;
            }
        });
    }

    @Override
    public void onClickAdd() {
        // Passes the current image count as requestId, which is the position the new photo will
        // take.
        chooseImage(2, galleryAdapter.getImageCount(), null);
    }

    @Override
    public void onClickImage(UploadImage image, int position) {
        // Images in state 0 cannot be edited and only show a notice; any other state opens the
        // replace and delete dialog.
        if (image.state == 0) {
            MemeToast.makeTextResource(AppContext.getContext()
                    , StringIds.photo_edit_notice).show();
            return;
        }

        ReplaceImgDialog dialog = new ReplaceImgDialog(this);
        dialog.setReplaceClickListener(() -> replaceGalleryImage(position, image));
        dialog.setDeleteClickListener(() -> deleteGalleryImage(image, position));
        new com.lxj.xpopup.XPopup.Builder(this)
                .asCustom(dialog)
                .show();
    }

    private Unit replaceGalleryImage(int position, UploadImage image) {
        chooseImage(3, position, image);
        return null;
    }

    private Unit deleteGalleryImage(UploadImage image, int position) {
        // Deletion goes through presenter.uploadImage with the image and its position.
        presenter.uploadImage(image, position);
        return null;
    }

    private static Unit clearWeightSelection() {
        return null;
    }

    private Unit applyWeightSelection(ArrayList<String> args, Integer op1, Integer op2, Integer op3) {
        // The last option, 110+KG, is stored as 111 so that later checks against 110 recognise it.
        // Other options drop the KG suffix, so 72KG becomes 72.
        if (op1 == args.size() - 1) {
            weightKg = 111;
        }else {
            weightKg = Integer.parseInt(args.get(op1).replace("KG", ""));
        }
        return null;
    }

    private Unit updateWeightView() {
        // Sends the weight as text through presenter.setJob. updateNumericView then writes the
        // row, showing 111 as 110+KG and overriding the text set just before.
        presenter.setJob(weightKg + "");
        binding.weightEdit.setText(weightKg > 110 ? weightKg + "+KG" : weightKg + "KG");
        updateNumericView(binding.weightEdit, weightKg > 110 ? 110 : weightKg, weightKg > 110 ? "%d+KG" : "%dKG", getString(StringIds.edit_weight));

        return null;
    }

    private static Unit clearAffectiveSelection() {
        return null;
    }

    private Unit applyAffectiveSelection(ArrayList<String> args, Integer op1, Integer op2, Integer op3) {
        affectiveStatus = args.get(op1);
        return null;
    }

    private Unit updateAffectiveView() {
        // Shows and sends the chosen status; the send goes through presenter.setHeight.
        binding.affectiveEdit.setText(affectiveStatus);
        presenter.setHeight(affectiveStatus);
        updateTextView(binding.affectiveEdit, affectiveStatus, getString(StringIds.edit_affective));
        return null;
    }

    private static Unit clearEducationSelection() {
        return null;
    }

    private Unit applyEducationSelection(ArrayList<String> args, Integer op1, Integer op2, Integer op3) {
        educationLevel = args.get(op1);
        return null;
    }

    private Unit updateEducationView() {
        // Shows and sends the chosen level through presenter.setHobby.
        binding.educationEdit.setText(educationLevel);
        presenter.setHobby(educationLevel);
        updateTextView(binding.educationEdit, educationLevel, getString(StringIds.edit_education));
        return null;
    }

    private static Unit clearHeightSelection() {
        return null;
    }

    private Unit applyBirthday(Date args) {
        // Stores the picked date, a Calendar for it and its yyyy-MM-dd text, without sending
        // anything.
        selectedBirthday = args;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selectedBirthday);
        selectedBirthdayCalendar = calendar;
        birthdayText = TimeUtils.date2String(args, "yyyy-MM-dd");
        return null;
    }

    private Unit updateBirthdayView() {
        // Commits the picked date to the fields that seed the next picker and sends birthdayText
        // through presenter.setWeight.
        birthdayCalendar = selectedBirthdayCalendar;
        birthdayDate = selectedBirthday;
        presenter.setWeight(birthdayText);
        binding.birthdayTv.setText(birthdayText);
        updateTextView(binding.birthdayTv, birthdayText, "");
        return null;
    }

    private static Unit clearBirthdaySelection() {
        return null;
    }

    private Unit applyHeightSelection(ArrayList<String> args, Integer op1, Integer op2, Integer op3) {
        // Options are plain numbers, so the chosen text parses straight to centimetres.
        heightCm = Integer.parseInt(args.get(op1));
        return null;
    }

    private Unit updateHeightView() {
        // Sends the height text through presenter.setHometown and shows it with a CM suffix.
        presenter.setHometown(heightCm + "");
        binding.heightEdit.setText(heightCm + "CM");
        updateTextView(binding.heightEdit, heightCm + "CM", getString(StringIds.edit_height));
        return null;
    }

    private void dismissLoading() {
        // Hides the dialog but keeps the reference; showLoading replaces it next time.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private LoadingDialog loadingDialog;

    private void showLoading(String message) {
        // Only one dialog exists at a time: any previous one is dismissed before a new
        // non-cancelable one is shown with the message.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = new LoadingDialog(this, false);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    /**
     * 完善资料弹窗
     */
    private void showCompleteProfileDialog() {
        // Built on the top activity. onClose finishes this activity through the finish override,
        // so a changed nickname is still submitted, while confirm and cancel run no code of their
        // own. Touching outside and pressing back do not dismiss it.
        Activity topActivity = ActivityUtils.getTopActivity();
        ZbConfirmDialogKt zbConfirmDialog = new ZbConfirmDialogKt(topActivity);
        zbConfirmDialog.setSingleConfirmButtonText("继续完善")
                .setSingleConfirmButtonVisible(true)
                .setTitleVisible(false)
                .setMessage("完善资料可得奖励，是否继续？")
                .setCloseButtonVisible(true)
                .setMessageGravity(Gravity.CENTER)
                .setOnConfirmDialogListener(new ZbConfirmDialogKt.OnConfirmDialogListener() {
                    @Override
                    public void onClose() {
                        ProfileEditActivity.this.finish();
                    }

                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onNoMoreConfirmed(boolean selected) {

                    }
                });

        new com.lxj.xpopup.XPopup.Builder(topActivity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(zbConfirmDialog)
                .show();
    }

    private void dismissDialogFragment(DialogFragment dialog) {
        // Dismisses only a showing dialog, allowing state loss so it can run after the activity
        // has saved its state.
        if (dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            dialog.dismissAllowingStateLoss();
        }
    }

    /**
     * 退出弹窗
     */
    private void showExitConfirm(String message) {
        // Same dialog setup as the complete-profile prompt but with a caller-supplied message;
        // closing it finishes the activity.
        Activity topActivity = ActivityUtils.getTopActivity();
        ZbConfirmDialogKt zbConfirmDialog = new ZbConfirmDialogKt(topActivity);
        zbConfirmDialog.setSingleConfirmButtonText("继续编辑")
                .setSingleConfirmButtonVisible(true)
                .setTitleVisible(false)
                .setMessage(message)
                .setCloseButtonVisible(true)
                .setMessageGravity(Gravity.CENTER)
                .setOnConfirmDialogListener(new ZbConfirmDialogKt.OnConfirmDialogListener() {
                    @Override
                    public void onClose() {
                        ProfileEditActivity.this.finish();

                    }

                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onNoMoreConfirmed(boolean selected) {

                    }
                });

        new com.lxj.xpopup.XPopup.Builder(topActivity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(zbConfirmDialog)
                .show();
    }

    private void updateNumericView(TextView view, int value, String format, String emptyText) {
        // Values of 0 or less show 待完善 in the highlight color. Others are formatted in the muted
        // color, so 175 with %dCM gives 175CM.
        boolean missing = value <= 0;
        view.setTextColor(missing ? colorHighlight : colorMuted);
        view.setText(missing ? "待完善" : String.format(format, value));
    }

    private void updateTextView(TextView view, String value, String emptyText) {
        // Null or empty text shows 待完善 in the highlight color; anything else is shown as is in the
        // muted color.
        boolean missing = TextUtils.isEmpty(value);
        view.setTextColor(missing ? colorHighlight : colorMuted);
        view.setText(missing ? "待完善" : value);
    }

    /**
     * 检测昵称是否有变更，有变更时提交
     */
    private boolean hasUnsavedChanges() {
        try {
            if (userInfo == null) {
                return false;
            }
            String editText = binding.nickEdit.getText().toString().trim();
            // A change counts only if a nickname was already known and the trimmed box text
            // differs, is non-empty and has no spaces, matching saveNickname's checks. The
            // keyboard is hidden whatever the outcome. An exception returns false, so finish
            // proceeds at once.
            boolean isNicknameChange = !TextUtils.isEmpty(nickname)
                    && !TextUtils.equals(editText, nickname)
                    && !TextUtils.isEmpty(editText)
                    && !editText.contains(" ");

            if (isNicknameChange) {
                presenter.setSignature(editText);
            }
            KeyboardUtils.hideSoftInput(this);
            return isNicknameChange;
        } catch (Exception e) {
            Logger.error(e);
        }
        return false;
    }

}
