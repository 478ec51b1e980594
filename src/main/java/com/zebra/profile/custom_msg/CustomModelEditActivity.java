/*
 * Lets the user create or edit a custom greeting template made of text, an image and a voice clip,
 * then saves it through CustomMessagePresenter. onCreate reads an optional CustomMessage from the
 * intent: with one, the delete button is shown, and its visibility later makes submit call update
 * instead of add. A picked image is copied to the sandbox, compressed and uploaded at once, and
 * the returned URL replaces message.image. The has* and hasPending* flags are recomputed by the
 * refresh methods and onTextChanged, and updateSubmitState combines them. Presenter callbacks show
 * a toast and close the screen on success.
 */
package com.zebra.profile.custom_msg;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.luck.picture.lib.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.zebra.biz_common.response.ApiResponse;
import com.zebra.common.model.CustomMessage;
import com.zebra.common.resource.ZbConfirmDialog;
import com.zebra.profile.ProfileApi;
import com.zebra.profile.databinding.ActivityCustomMsgEditBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import upload.BaseResponse;
import dialog.LoadingDialog;
import router.ServiceFactory;
import app.res.ResourceIds;
import text.SimpleTextWatcher;
import com.permissionx.guolindev.PermissionX;
import androidx.core.graphics.Insets;
import app.common.BaseMediaRequest;
import app.common.ResourceIds.ViewIds;
import app.common.GlideImageEngine;
import app.common.PermissionAlert;
import app.common.ThrottleUtil;
import app.AppContext;
import toast.MemeToast;
import router.Router;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.Luban;
import app.ui.view.ImageViewExtKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowCompat;

import okhttp3.MultipartBody;

import rx.Observable;

@route.Route(path = "/custom_message_edit")
public class CustomModelEditActivity extends AppCompatActivity implements CustomMessageContract.View2 {
    private ActivityCustomMsgEditBinding binding;
    /**
     * Replaced by each showUploadingDialog call and hidden by dismissLoading.
     */
    private LoadingDialog loadingDialog;
    /**
     * Built in onCreate with this activity as its view, so the add, update and delete results come
     * back through the on*Success and on*Failed callbacks below.
     */
    private CustomMessagePresenter presenter;
    //消息
    private CustomMessage message;

    /**
     * A part counts as present only when its content exists and it is not pending. The image and
     * voice flags also need a server URL.
     */
    private boolean hasText ;
    private boolean hasImage ;
    private boolean hasVoice ;
    private boolean canSubmit ;
    /**
     * The pending flags are set when an image or voice upload fails with code 30008. While any of
     * them is true, both updateSubmitState and submit refuse to save.
     */
    private boolean hasPendingText ;
    private boolean hasPendingImage ;
    private boolean hasPendingVoice ;

    // 存储待上传的图片路径
    private String imagePath = "";
    // 存储待上传的音频路径
    private File voiceFile;
    // 音频时长
    private long voiceLength;

    // 0 空闲，1播放中, 2 已录制
    private int audioState = 0;
    /**
     * These are the values audioState takes; toggleVoicePlayback picks its action from them, and
     * showRecordingUi compares against the literal 1, which equals playingState.
     */
    private final int idleState = 0;
    private final int playingState = 1;
    private final int recordedState = 2;

    /**
     * Makes the margin changes run once. tvDelete's top margin is added to with +=, so a second
     * insets dispatch would add the status bar height again.
     */
    private boolean insetsApplied=false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is drawn behind the system bars, so applyWindowInsets has to push the title down
        // and lift the scroll view itself.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        binding = ActivityCustomMsgEditBinding.inflate(getLayoutInflater());
        ConstraintLayout rootView = binding.getRoot();
        setContentView(rootView);
        View titleBg = findViewById(ViewIds.titleBg);
        findViewById(ViewIds.backBtn).setOnClickListener(this::onBackClicked);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> applyWindowInsets(titleBg, v, insets));
        TextView topTitle = findViewById(ViewIds.titleTv);
        topTitle.setText("添加模版");
        binding.ivImgBg.setOnClickListener(this::onPickImageClicked);
        binding.bgAudio.setOnClickListener(this::onVoiceButtonClicked);

        binding.ivImgDel.setOnClickListener(this::onClearImageClicked);
        binding.ivAudioDel.setOnClickListener(this::onClearVoiceClicked);
        binding.tvSave.setOnClickListener(this::onSubmitClicked);
        // Each edit, including the programmatic setText in refreshTextUi, goes through
        // onTextChanged to update the counter and submit state.
        binding.etTxt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable editable) {
                CustomModelEditActivity.this.onTextChanged();
            }
        });
        binding.scrollContent.setOnClickListener(this::onHelpClicked);

        // 初始化
        presenter = new CustomMessagePresenter(this);
        // If reading the extra throws, the error is logged and message stays null, so the screen
        // falls back to add mode.
        try{
            message = getIntent().getParcelableExtra("message");
        }catch (Exception e){
            logging.Logger.logException(e);
        }
        // With no template, a blank CustomMessage is used (add mode). With one, voiceLength is
        // copied so submit writes it back, and the visible delete button marks edit mode.
        if (message==null){
            message = new CustomMessage();
        }else{
            voiceLength = message.voiceLength;
            //　显示删除标志
            binding.tvDelete.setVisibility(View.VISIBLE);
            binding.tvDelete.setOnClickListener(this::onDeleteClicked);
        }

        // Must run after the text watcher is attached and message is set, because it fills every
        // view from message and recomputes all flags.
        refreshAllUi();
    }

    /** 将选中的文件复制到应用沙箱，并通过回调返回沙箱路径。 */
    public static void copySandboxFile(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener onKeyValueResultCallbackListener) {
        if (onKeyValueResultCallbackListener!=null){
            onKeyValueResultCallbackListener.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
        }
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Sets the title background's top margin to the status bar height, adds that height to the
     * delete button's margin, and sets the scroll view's bottom margin to the navigation bar
     * height. The insets are returned unconsumed so child views still receive them.
     */
    private WindowInsetsCompat applyWindowInsets(View titleBg, View v, WindowInsetsCompat insets) {
        if (!insetsApplied){
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ((ViewGroup.MarginLayoutParams) titleBg.getLayoutParams()).topMargin = systemBars.top;
            ((ViewGroup.MarginLayoutParams) binding.tvDelete.getLayoutParams()).topMargin += systemBars.top;
            insetsApplied=true;

            Insets navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            ((ViewGroup.MarginLayoutParams) binding.scrollView.getLayoutParams()).bottomMargin = navigationBars.bottom;
        }
        return insets;
    }

    private void onPickImageClicked(View v) {
        pickImage();
    }

    private void onVoiceButtonClicked(View v) {
        toggleVoicePlayback();
    }

    private void onClearImageClicked(View v) {
        clearImage();
    }

    private void onClearVoiceClicked(View v) {
        clearVoice();
    }

    private void onSubmitClicked(View v) {
        submit();
    }

    private void onHelpClicked(View v) {
        Router.navigate(this, "/feedback_activity");
    }

    private void onDeleteClicked(View v) {
        confirmDelete();
    }

    /**
     * 隐藏上传中对话框。
     */
    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void startRecorder() {
    }

    /**
     * 删除当前模板。
     */
    private void deleteMessageRequest() {
        try{
            presenter.deleteMessage(0,message);
        }catch (Exception e){
            logging.Logger.logException(e);
        }
    }

    private void releaseRecorder() {
    }

    /**
     * 展示录音中的交互。
     */
    private void showRecordingUi() {
        try{
            if (audioState==1){
                return;
            }
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            startRecorder();
            audioState = playingState;
            binding.ivAudioStatus.setImageResource(ResourceIds.DrawableIds.ic_audio_stop);
        }catch (Exception e){
            logging.Logger.logException(e);
        }
    }

    /**
     * When any permission is denied nothing happens, and audioState stays at its current value.
     */
    private void onRecordPermissionResult(boolean isAllGranted, List<String> granted, List<String> denied) {
        if (isAllGranted){
            showRecordingUi();
        }
    }

    /**
     * Opens a single-choice, images-only gallery with GIF and WebP hidden. Picks are copied to the
     * sandbox by copySandboxFile and shrunk by compressImages before the result callback runs.
     */
    private void openGalleryPicker() {
        // 设置选择器的样式配置。
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        // 设置选择器的动画样式。
        PictureWindowAnimationStyle animationStyle = new PictureWindowAnimationStyle();
        animationStyle.setActivityEnterAnimation(R.anim.ps_anim_up_in);
        animationStyle.setActivityExitAnimation(R.anim.ps_anim_down_out);
        // 设置选择器的窗口动画样式。
        selectorStyle.setWindowAnimationStyle(animationStyle);

        SelectMainStyle selectMainStyle = selectorStyle.getSelectMainStyle();
        // 设置默认相机图标样式。
        selectMainStyle.setAdapterCameraDrawableTop(ResourceIds.DrawableIds.ic_camera);
        // A single space at size 1 leaves the camera tile's label effectively blank next to its
        // icon.
        selectMainStyle.setAdapterCameraText(" ");
        // 设置相机文字大小。
        selectMainStyle.setAdapterCameraTextSize(1);
        selectMainStyle.setAdapterCameraTextColor(Color.WHITE);
        selectMainStyle.setSelectText("完成");
        selectorStyle.setSelectMainStyle(selectMainStyle);

        CustomModelEditActivity that = this;
        PictureSelector.create(this)
                // 仅图片
                .openGallery(SelectMimeType.ofImage())
                // 设置样式。
                .setSelectorUIStyle(selectorStyle)
                // 单选
                .setSelectionMode(1)
                // 是否全屏预览。
                .isPreviewFullScreenMode(false)
                // 是否显示 GIF。
                .isGif(false)
                // 是否显示 WebP。
                .isWebp(false)
                // 是否按大小和时长过滤文件。
                .isFilterSizeDuration(true)
                // 选择时的缩放动画。
                .isSelectZoomAnim(false)
                // 每行展示图片数。
                .setImageSpanCount(3)
                // 图片加载引擎。
                .setImageEngine(GlideImageEngine.getInstance())
                .setSandboxFileEngine(CustomModelEditActivity::copySandboxFile)
                .setCompressEngine((CompressFileEngine) that::compressImages)
                // 结果回调。
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                               @Override
                               public void onResult(ArrayList<LocalMedia> result) {
                                   // A null or empty result is ignored and the current image
                                   // stays.
                                   if (result == null || result.isEmpty()) {
                                       return;
                                   }
                                   LocalMedia media = result.get(0);
                                   String path = media.getAvailablePath();
                                   if (TextUtils.isEmpty(path)) {
                                       logging.Logger.error("chooseImage data is null");
                                       return;
                                   }
                                   File file = new File(path);
                                   // imagePath keeps the local file until the upload succeeds.
                                   // While it is set, refreshImageUi keeps hasImage false, even in
                                   // edit mode where message.image still holds the old URL.
                                   imagePath = path;
                                   ImageViewExtKt.loadWithRadius(binding.ivImg, imagePath, 0, ConvertUtils.dp2px(6.0F));
                                   binding.ivImg.setVisibility(View.VISIBLE);
                                   // The local preview is already shown. Unlike uploadVoice, no
                                   // loading dialog appears during this upload.
                                   uploadImage(Uri.fromFile(file));
                               }

                               @Override
                               public void onCancel() {
                               }
                           }

                );
    }

    /**
     * Luban leaves files under 100 KB uncompressed. Each source is reported through the callback
     * with either the compressed file's absolute path or null on error.
     */
    private void compressImages(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        Luban.with(context)
                .load(source)
                .ignoreBy(100)
                .setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用，可以在方法内开启 loading 弹框
                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        if (call != null) {
                            call.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        // 当压缩过程出现问题时调用
                        if (call != null) {
                            call.onCallback(source, null);
                        }
                    }
                }).launch();
    }

    /**
     * 暂停播放。
     */
    private void pauseVoice() {
        try{
            if (audioState!=playingState){
                return;
            }
            getWindow().setFlags(0,
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            binding.ivAudioStatus.setImageResource(ResourceIds.DrawableIds.ic_audio_play);
        }catch (Exception e){
            logging.Logger.logException(e);
        }
    }

    private void playVoice() {
    }


    /**
     * 启动 / 暂停 / 播放
     */
    private void toggleVoicePlayback() {
        if (audioState==idleState){
            checkRecordPermissionAndStart();
        }else if (audioState==playingState){
            pauseVoice();
        }else if (audioState==recordedState){
            playVoice();
        }
    }

    /**
     * 清除语音。
     */
    private void clearVoice() {
        voiceFile = null;
        voiceLength = 0;
        releaseRecorder();
        message.voice = "";
        hasPendingVoice=false;
        refreshVoiceUi();
    }

    /**
     * 确认删除。
     */
    private void confirmDelete() {
        try{
            new ZbConfirmDialog().setTitle("确认删除此条打招呼模板吗？")
                    .setMessageVisible(false)
                    .setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            deleteMessageRequest();
                        }
                    })
                    .show(getSupportFragmentManager(), "delete_confirm");
        }catch (Exception e){
            logging.Logger.logException(e);
        }

    }

    /**
     * 选择图片。
     */
    private void pickImage() {
        checkImagePermission();
    }

    /**
     * 清除图片。
     */
    private void clearImage() {
        message.image = "";
        imagePath = "";
        hasPendingImage=false;
        refreshImageUi();
    }

    /**
     * 提交保存。
     */
    private void submit() {

        if (ThrottleUtil.isThrottled(1000)) {
            return;
        }
        if (hasPendingImage||hasPendingVoice||hasPendingText){
            MemeToast.showStringToast(AppContext.getContext(),"请正确填写信息");
            return;
        }

        if (!canSubmit) {
            MemeToast.showStringToast(AppContext.getContext(),"至少填写两种信息");
            return;
        }
        try{
            message.type = 2;
            message.customMsgContent = binding.etTxt.getText().toString();
            if (voiceLength>0){
                message.voiceLength = (int) voiceLength;
            }
            // 有数据的情况下 做修改，否则做新增
            if (binding.tvDelete.getVisibility()==View.VISIBLE){
                presenter.updateMessage(message);
            }else{
                presenter.addMessage(message);
            }
        }catch (Exception e){
            logging.Logger.logException(e);
        }
    }

    /**
     * 刷新语音 UI。
     */
    private void refreshVoiceUi() {
        try{
            if (voiceFile == null && TextUtils.isEmpty(message.voice)) {
                binding.ivAudioDel.setVisibility(View.GONE);
                binding.ivAudioAnim.setVisibility(View.GONE);
                binding.tvAudioError.setVisibility(View.GONE);
                binding.tvAudioStatus.setText("点击开始录制");
                audioState = idleState;
                binding.ivAudioStatus.setImageResource(ResourceIds.DrawableIds.ic_audio_play);
            }else{
                binding.ivAudioDel.setVisibility(View.VISIBLE);
                binding.ivAudioAnim.setVisibility(View.VISIBLE);
                binding.ivAudioDel.setImageResource( hasPendingVoice?ResourceIds.DrawableIds.ic_del_red: ResourceIds.DrawableIds.ic_del_gray);
                binding.tvAudioError.setVisibility( hasPendingVoice?View.VISIBLE:View.GONE);
                binding.tvAudioStatus.setText(voiceLength > 0 ? voiceLength + "\"" : "");
                audioState = recordedState;
            }
            hasVoice = (!TextUtils.isEmpty(message.voice)) && !hasPendingVoice ;
            updateSubmitState();
        }catch (Exception e){
            logging.Logger.logException(e);
        }
    }

    /**
     * 刷新图片 UI。
     */
    private void refreshImageUi() {
        try{
            if (!TextUtils.isEmpty(message.image)) {
                if (hasPendingImage){
                    ImageViewExtKt.loadWithRadius(binding.ivImg, message.image, 0, ConvertUtils.dp2px(6.0F));
                }else{
                    ImageViewExtKt.loadWithRadius(binding.ivImg, Uri.parse(message.image), 0, ConvertUtils.dp2px(6.0F));
                }
                binding.ivImg.setVisibility( View.VISIBLE);
                binding.ivImgDel.setVisibility( View.VISIBLE);
                binding.ivImgDel.setImageResource(hasPendingImage?ResourceIds.DrawableIds.ic_del_red: ResourceIds.DrawableIds.ic_del_gray);
                binding.tvImgError.setVisibility( hasPendingImage?View.VISIBLE:View.GONE);
            }else{
                binding.ivImg.setVisibility( View.GONE);
                binding.ivImgDel.setVisibility( View.GONE);
                binding.tvImgError.setVisibility(View.GONE);
            }
            // True only after a successful upload: a URL exists, no local upload is in flight
            // (imagePath empty), and the image is not pending.
            hasImage =      (!TextUtils.isEmpty(message.image))
                    && (TextUtils.isEmpty(imagePath))
                    &&  !hasPendingImage ;
            updateSubmitState();
        }catch (Exception e){
            logging.Logger.logException(e);
        }
    }

    /**
     * At least two of the three parts are required, and any pending part blocks saving. For
     * example, text only gives false, text plus voice gives true, and text plus voice with a
     * pending image gives false. The save button's background reflects the result.
     */
    private void updateSubmitState() {
        canSubmit =
                (hasImage&&hasVoice)||(hasImage&&hasText)||(hasText&&hasVoice);
        canSubmit = canSubmit && !hasPendingImage && !hasPendingVoice && !hasPendingText;
        binding.tvSave.setBackgroundResource(canSubmit
                ? ResourceIds.DrawableIds.bg_corner_24dp_ffd832
                : ResourceIds.DrawableIds.bg_corner_24dp_e0e0e0);
    }

    /**
     * 刷新文字 UI。
     */
    private void refreshTextUi() {
        try{
            binding.etTxt.setText(message.customMsgContent);
            hasText = (!TextUtils.isEmpty(message.customMsgContent));
            updateSubmitState();
        }catch (Exception e){
            logging.Logger.logException(e);
        }
    }

    /**
     * 刷新所有 UI。
     */
    private void refreshAllUi() {
        try{
            refreshImageUi();
            refreshVoiceUi();
            refreshTextUi();
        }catch (Exception e){
            logging.Logger.logException(e);
        }
    }

    /**
     * 检查录音权限并启动录音。
     */
    private void checkRecordPermissionAndStart() {
        try{
            String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};
            if (PermissionAlert.isNotEmpty(permissions)) {
                CustomModelEditActivity that = this;
                PermissionAlert.showPermissionAlert(this, getString(ResourceIds.StringIds.permission_alert_voice_msg), () -> {
                    that.requestRecordPermission();
                });
            } else {
                this.requestRecordPermission();
            }
        }catch (Exception e){
            logging.Logger.logException(e);
        }
    }

    /**
     * PermissionX's three callback values are passed on unchanged; only the all-granted flag is
     * used.
     */
    private void requestRecordPermission() {
        CustomModelEditActivity that = this;
        PermissionX.init(this).permissions(Manifest.permission.RECORD_AUDIO).request((allGranted, granted, deniedForever) -> {
            that.onRecordPermissionResult(allGranted, granted, deniedForever);
        });
    }

    /**
     * 检查图片权限并选择图片。
     */
    private void checkImagePermission() {
        String[] permissions = Build.VERSION.SDK_INT >= 33
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
                : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (PermissionAlert.isNotEmpty(permissions)) {
            CustomModelEditActivity that = this;
            PermissionAlert.showPermissionAlert(this, getString(ResourceIds.StringIds.permission_alert_chat_image), that::openGalleryPicker);
        } else {
            this.openGalleryPicker();
        }
    }

    /**
     * 输入变化后立即刷新按钮状态，提交前再统一校验。
     */
    private void onTextChanged() {
        try{
            if (isFinishing() || isDestroyed()) return;
            String text = binding.etTxt.getText().toString();
            int length = text.length();
            binding.tvTxtCount.setText(String.format("%d / 30", length));

            hasText = length > 0;
            hasPendingText = false;

            updateSubmitState();
        }catch (Exception e){
            logging.Logger.logException(e);
        }

    }

    /**
     * 上传语音文件。
     */
    private void uploadVoice() {
        if (voiceFile == null) return;
        showUploadingDialog();
        CustomModelEditActivity that = this;
        new BaseMediaRequest<BaseResponse>(AppContext.getApplication()) {
            @NonNull
            @Override
            public Observable<ApiResponse<BaseResponse>> buildObservable(
                    MultipartBody.Part part, Map<String, String> extraParams) {
                return ServiceFactory.create(ProfileApi.class).uploadMsgAudio(part);
            }
        }.requestAudio(Uri.fromFile(voiceFile), new BaseMediaRequest.ProgressCallback<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                dismissLoading();
                if (that.message!=null){
                    that.message.voice = response.url;
                }

                // 上传成功，清除待处理标记。
                that.hasPendingVoice=false;
                // 上传成功，恢复可播放状态。
                that.audioState =recordedState;
                refreshVoiceUi();
            }

            @Override
            public void onError(long code, String msg) {
                dismissLoading();
                if (code==30008){
                    that.hasPendingVoice=true;
                }else{
                    MemeToast.showStringToast(AppContext.getContext(),TextUtils.isEmpty(msg) ? "语音上传失败" : msg);
                }
                refreshVoiceUi();
            }
        });
    }

    /**
     * Success stores the URL and clears imagePath, so hasImage can become true. Code 30008 keeps
     * the local path in message.image and marks it pending; any other error drops the image. A
     * toast appears on every error.
     */
    private void uploadImage(Uri file) {

            new BaseMediaRequest<BaseResponse>(AppContext.getApplication()) {
                @NonNull
                @Override
                public Observable<ApiResponse<BaseResponse>> buildObservable(
                        MultipartBody.Part part, Map<String, String> extraParams) {
                    return ServiceFactory.create(ProfileApi.class).uploadMsgImage(part);
                }
            }.requestImage(file, new BaseMediaRequest.ProgressCallback<BaseResponse>() {


                @Override
                public void onResponse(BaseResponse response) {
                    if (message != null) {
                        message.image = response.url;
                        imagePath = "";
                    }
                    hasPendingImage =false;
                    refreshImageUi();
                }

                @Override
                public void onError(long code, String msg) {
                    if (code==30008){
                        message.image = imagePath;
                        hasPendingImage =true;
                    }else{
                        message.image="";
                        imagePath="";
                    }
                    MemeToast.showStringToast(AppContext.getContext(), TextUtils.isEmpty(msg) ? "图片上传失败" : msg);
                    refreshImageUi();
                }
            });
    }

    /**
     * 显示默认上传提示框。
     */
    private void showUploadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = new LoadingDialog(this, false);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("上传中...");
        loadingDialog.show();
    }

    /**
     * Add and update both close the screen on success. The failure handlers only show a toast, so
     * the user can edit and retry.
     */
    @Override
    public void onAddSuccess(int index, CustomMessage msg) {
        MemeToast.showStringToast(AppContext.getContext(),"保存成功");
        finish();
    }

    @Override
    public void onAddFailed(int index, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            MemeToast.showStringToast(AppContext.getContext(), msg);
        } else {
            MemeToast.showStringToast(AppContext.getContext(), "保存失败");
        }
    }

    @Override
    public void onUpdateSuccess(CustomMessage msg) {
        MemeToast.showStringToast(AppContext.getContext(),"保存成功");
        finish();
    }

    @Override
    public void onUpdateFailed(int index, String msg) {
        MemeToast.showStringToast(AppContext.getContext(), TextUtils.isEmpty(msg) ? "保存失败" : msg);
    }

    @Override
    public void onDeleteSuccess(int index, CustomMessage msg, boolean isRemove) {
        MemeToast.showStringToast(AppContext.getContext(), "删除成功");
        finish();
    }

    @Override
    public void onDeleteFailed(int index, String msg) {

        MemeToast.showStringToast(AppContext.getContext(), TextUtils.isEmpty(msg) ? "删除失败" : msg);
    }

    /**
     * Runs releaseRecorder after the superclass teardown and logs any exception.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try{
            releaseRecorder();
        }catch (Exception e){
            logging.Logger.logException(e);
        }

    }

}
