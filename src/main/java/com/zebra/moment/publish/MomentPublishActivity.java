/*
 * Screen for composing a moment from text plus either a set of photos or one video; each file is
 * uploaded as a base64 data URI before the moment itself is published. Picked media arrives
 * through onMediaSelected, either from the launching intent or from the picker. Photos become
 * UploadImage items in the adapter, and their integer state tracks the upload; a video is kept in
 * localVideo. publish() checks the input, then either compresses and uploads the video or hands
 * each pending photo to the presenter. The presenter reports back through
 * showProgress/showUploadError, and checkImageStatus decides when all photos are finished, after
 * which afterUpload asks the presenter to publish and onBusinessSuccess/onBusinessFailed end the
 * flow.
 */
package com.zebra.moment.publish;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zebra.biz_common.BizRouter;
import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.common.model.UploadImage;
import com.zebra.common.model.UploadReqBean;
import com.zebra.common.model.UploadRespBean;
import com.zebra.common.service.UploadService;
import com.zebra.common.video.SimpleVideoActivity;
import com.zebra.common.video.compress.CompressMediaController;
import com.zebra.moment.databinding.ActivityMomentPublishBinding;

import app.AppContext;
import bus.EventBusHelper;
import dialog.LoadingDialog;
import event.Events;
import logging.Logger;
import app.network.ErrorMessages;
import resources.R;
import router.ServiceFactory;
import text.SimpleTextWatcher;
import app.common.ToastUtil;
import app.ui.view.ImageViewExtKt;
import upload.UploadType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import androidx.core.view.WindowCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import androidx.core.graphics.Insets;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@route.Route(path = "/moment_publish")
public class MomentPublishActivity extends AppCompatActivity implements PublishContract.PublishView,
        UploadMomentPhotoAdapter.ActionListener {

    public static final String TAG = "MomentPublishActivity";
    public MomentPublishPresenter presenter;
    public ActivityMomentPublishBinding binding;
    public UploadMomentPhotoAdapter photoAdapter;
    public LoadingDialog progressDialog;

    /**
     * A non-null value means a video is chosen; publish() then uploads it instead of any photos,
     * and compressVideo may replace it with the compressed file.
     */
    public File localVideo;
    /**
     * Whole seconds, raised to at least 1 when a video is picked, so the bitrate check can divide
     * by it; it is sent with the publish request.
     */
    public long videoDuration;

    /**
     * videoUrl is filled from the upload response; a non-empty value makes the presenter publish a
     * video moment instead of an image list.
     */
    public String videoUrl, coverUrl;
    public boolean isReviewing;
    /**
     * Recomputed on each video pick from the file's bytes per second; publish() reads it to choose
     * between compressVideo and uploadVideo.
     */
    public boolean needCompress;
    /**
     * Keyed by adapter position and rebuilt from scratch on every checkImageStatus call, so it
     * only holds items that were available at the last check.
     */
    public final HashMap<Integer, String> uploadedUrls = new HashMap<>();
    /**
     * Only ever assigned false in resetState; editVideo reads it to decide whether a remote
     * videoUrl may be previewed.
     */
    public boolean videoUploaded;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window draws behind the system bars, so the inset listener below has to push the
        // title bar down itself.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        binding = ActivityMomentPublishBinding.inflate(getLayoutInflater());
        ConstraintLayout view = binding.getRoot();
        setContentView(view);

        // Only the status-bar top inset is applied, as the title bar's top margin; returning
        // CONSUMED keeps child views from applying the insets again.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) binding.titleBar.getLayoutParams();
            mlp.topMargin = systemBars.top;
            return WindowInsetsCompat.CONSUMED;
        });

        binding.backButton.setOnClickListener(this::onBackClick);
        binding.videoCover.setOnClickListener(this::onPreviewClick);
        binding.videoDelete.setOnClickListener(this::onResetClick);
        photoAdapter = new UploadMomentPhotoAdapter();
        photoAdapter.setListener(this);
        binding.photoList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.photoList.setAdapter(photoAdapter);
        // Every edit refreshes the counter and the publish button; the counter is hidden while the
        // text is empty.
        binding.contentEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable s) {
                super.afterTextChanged(s);
                binding.wordCount.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                binding.wordCount.setText(s.length() + " / 100");
                updatePublishButton();
            }
        });
        binding.publishButton.setOnClickListener(this::onPublishClick);

        presenter = new MomentPublishPresenter(this);
        // Media chosen before this screen opened goes through the same path as picker results,
        // starting at position 0.
        ArrayList<LocalMedia> mediaSelectList = (ArrayList<LocalMedia>) BizRouter.getInstance().getMediaList(getIntent());
        if (mediaSelectList != null && mediaSelectList.size() > 0) {
            onMediaSelected(mediaSelectList, 0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only runs when the screen is really leaving, not on a plain pause. FileUtils.deleteAllInDir is applied to
        // the app's external Movies directory, and any exception is only logged.
        if (isFinishing()) {
            try {
                File file = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
                if (file != null && file.exists()) {
                    FileUtils.deleteAllInDir(file);
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog from outliving the activity window it
        // is attached to.
        dismissProgressDialog();
        super.onDestroy();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onPublishClick(View view) {
        publish();
    }

    private void onPreviewClick(View view) {
        editVideo();
    }

    private void onResetClick(View view) {
        resetState();
    }

    /**
     * Clears every piece of video state so that refreshCover falls back to the photo grid.
     * needCompress is left as it is, but it is rewritten on the next video pick before it is read.
     */
    public final void resetState() {
        videoUrl = "";
        coverUrl = "";
        localVideo = null;
        videoDuration = 0L;
        videoUploaded = false;
        isReviewing = false;
        refreshCover();
    }

    /**
     * The selected state acts as the enabled flag: publish() refuses to continue while it is
     * unselected. It needs non-blank text and at least one photo or a local video.
     */
    public final void updatePublishButton() {
        boolean hasContent = photoAdapter.getImageCount() > 0 || localVideo != null;
        boolean hasText = binding.contentEdit.getText().toString().trim().length() > 0;
        binding.publishButton.setSelected(hasText && hasContent);
    }

    /**
     * Shows the video area when either a local file or a remote URL exists, otherwise the photo
     * grid. The local file wins for the cover image. Load errors are only logged so that the
     * button update below still runs.
     */
    public final void refreshCover() {
        try {
            if (TextUtils.isEmpty(videoUrl) && localVideo == null) {
                binding.videoLayout.setVisibility(View.GONE);
                binding.photoList.setVisibility(View.VISIBLE);
            } else {
                if (localVideo != null) {
                    ImageViewExtKt.loadWithRadius(binding.videoCover, Uri.fromFile(localVideo), R.drawable.default_user_cover_gray, ConvertUtils.dp2px(6.0F));
                } else if (!TextUtils.isEmpty(coverUrl)) {
                    ImageViewExtKt.loadWithRadius(binding.videoCover, Uri.parse(coverUrl), R.drawable.default_user_cover_gray, ConvertUtils.dp2px(6.0F));
                }
                binding.videoLayout.setVisibility(View.VISIBLE);
                binding.photoList.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.error(e);
        }

        updatePublishButton();
    }

    /**
     * Any existing dialog is dismissed first, so at most one dialog is shown; it cannot be
     * cancelled by the user.
     */
    public final void showProgressDialog(String tips) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = new LoadingDialog(this, false);
        progressDialog.setCancelable(false);
        progressDialog.setTips(tips);
        progressDialog.show();
    }

    public final void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Checks run in order: blank text, then the button state and the presence of media, each with
     * its own toast. If a local video is set, the photos are not uploaded at all.
     */
    public final void publish() {
        String text = binding.contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtil.show(AppContext.get(), "动态内容不能为空");
            return;
        }

        if (!binding.publishButton.isSelected()
                || (photoAdapter.getImageCount() == 0 && localVideo == null)) {
            ToastUtil.show(AppContext.get(), "至少选择一张照片或视频");
            return;
        }

        if (localVideo != null) {
            if (needCompress) {
                compressVideo(localVideo);
            } else {
                uploadVideo(localVideo);
            }
        } else if (photoAdapter.getImageCount() > 0) {
            uploadImages();
        }
    }

    public final void openPicker(int currentSelect) {
        MomentPhotoPicker.pickPhotos(this, currentSelect, this::onMediaSelected);
    }

    /**
     * The first pass aborts on the first image already marked non-compliant and names its 1-based
     * position. The second pass starts an upload for every item with a negative state, which
     * covers not-yet-uploaded (-9), failed (-7) and still-uploading (-8) items, and skips items
     * with a state of 0 or more, such as 1 after success.
     */
    public final void uploadImages() {
        // check image state
        Logger.info(TAG, "uploadImages start");
        for (int i = 0; i < photoAdapter.getImageCount(); i++) {
            UploadImage image = photoAdapter.getImage(i);
            // -1: image was rejected as non-compliant
            if (image.state == -1) {
                ToastUtil.show(AppContext.get(), "第" + (i + 1) + "张图片不合规，请修改后重试");
                Logger.info(TAG, "uploadImages return for item state:" + image.state + ", url:" + image.url);
                return;
            }
        }

        // do requests
        for (int i = 0; i < photoAdapter.getImageCount(); i++) {
            UploadImage image = photoAdapter.getImage(i);
            if (image.state >= 0) {
                continue;
            }

            // -8: uploading
            image.state = -8;
            photoAdapter.notifyItemChanged(i);

            // This is called once per started upload, but showProgressDialog dismisses the
            // previous dialog, so only one stays on screen.
            showProgressDialog("上传中");
            presenter.onImageSelected(image.uri, i);
        }

        // check state
        checkImageStatus();
    }

    /**
     * The MIME type of the first item decides the branch. For photos, every item is appended with
     * position set to currentSelect, which is the image count before picking when the picker was
     * opened from onClickAdd. For a video, only the first item is used.
     */
    public final void onMediaSelected(ArrayList<LocalMedia> mediaSelectList, int currentSelect) {
        if (mediaSelectList == null || mediaSelectList.isEmpty()) {
            return;
        }

        LocalMedia firstEntity = mediaSelectList.get(0);
        if (!PictureMimeType.isHasVideo(firstEntity.getMimeType())) {
            binding.photoList.setVisibility(View.VISIBLE);
            binding.videoLayout.setVisibility(View.GONE);
            for (LocalMedia i : mediaSelectList) {
                UploadImage e = new UploadImage();
                String srcPath = i.getAvailablePath();
                e.uri = Uri.fromFile(new File(srcPath));
                // -9: not uploaded yet
                e.state = -9;
                e.position = currentSelect;
                photoAdapter.addImage(e);
            }
        } else {
            String videoPath;
            if (TextUtils.isEmpty((videoPath = firstEntity.getAvailablePath()))) {
                Logger.info(TAG, "chooseImage data is null");
                return;
            }
            binding.videoLayout.setVisibility(View.VISIBLE);
            binding.photoList.setVisibility(View.GONE);
            try {
                localVideo = new File(videoPath);
                videoDuration = firstEntity.getDuration();
                // The duration is divided by 1000 and floored at 1. For example, 500 gives 0 and
                // then 1, and 0 or a negative value also gives 1, so the division on the next line
                // never divides by zero.
                videoDuration = Math.max(videoDuration > 0 ? videoDuration / 1000 : 0, 1);
                // compress when the video exceeds 1 MB per second
                needCompress = firstEntity.getSize() / videoDuration > 1048576L;
                ImageViewExtKt.loadWithRadius(binding.videoCover, Uri.fromFile(localVideo), R.drawable.default_user_cover_gray, ConvertUtils.dp2px(6.0F));
            } catch (Exception e) {
                Logger.info(TAG, "视频选择失败 error:" + e);
            }
        }

        // set publish button state
        updatePublishButton();
    }

    // trace progress
    public final void checkImageStatus() {
        // Runs after uploads are started and after every presenter callback. An item in state -9
        // or -8 means uploads are not done yet. Only when all are done does this either publish,
        // if every item is available, or toast the failing positions, with non-compliant items
        // taking priority over unusable ones.
        uploadedUrls.clear();
        boolean allImageReady = true;
        boolean uploadDone = true;
        StringBuilder illegalImages = new StringBuilder();
        StringBuilder disableImages = new StringBuilder();

        for (int i = 0; i < photoAdapter.getImageCount(); i++) {
            UploadImage image = photoAdapter.getImage(i);
            // -9: not uploaded yet, -8: uploading
            if (image.state == -9
                    || image.state == -8) {
                uploadDone = false;
            }
            if (image.isMomentPhotoAvailable()) {
                uploadedUrls.put(i, image.url);
                Logger.info(TAG, "checkImageStatus available item state:" + image.state + ", url:" + image.url);
            } else {
                allImageReady = false;
                if (image.state == -1) {
                    illegalImages.append(i + 1).append(",");
                } else {
                    disableImages.append(i + 1).append(",");
                }
                Logger.info(TAG, "checkImageStatus unavailable item state:" + image.state + ", url:" + image.url);
            }
        }

        Logger.info(TAG, "checkImageStatus uploadDone:" + uploadDone + ", allImageReady:" + allImageReady + ", illegals:" + illegalImages + ", disables:" + disableImages);
        if (uploadDone) {
            dismissProgressDialog();
            if (allImageReady) {
                afterUpload();
            } else if (!TextUtils.isEmpty(illegalImages)) {
                // Removes the trailing comma. For example, failing positions 2 and 4 build "2,4,"
                // and the toast shows "2,4".
                illegalImages.delete(illegalImages.length() - 1, illegalImages.length());
                ToastUtil.show(AppContext.get(), "第" + illegalImages + "张图片不合规，请修改后重试");
            } else if (!TextUtils.isEmpty(disableImages)) {
                disableImages.delete(disableImages.length() - 1, disableImages.length());
                ToastUtil.show(AppContext.get(), "第" + disableImages + "张图片不可用，请修改后重试");
            }
        }
    }

    // publish entity
    public final void afterUpload() {
        Logger.info(TAG, "afterUpload start publish");
        String publish = binding.contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(publish)) {
            return;
        }
        presenter.onUploadResult(publish, videoUrl, videoDuration, uploadedUrls);
    }

    /**
     * Compression runs on an IO thread. Every outcome ends in uploadVideo: a non-empty result
     * uploads the compressed file and stores it in localVideo for later cover and preview use; an
     * empty result, a failure or a cancellation uploads the original file.
     */
    public final void compressVideo(File file) {
        if (file == null) {
            return;
        }
        showProgressDialog("处理中...");
        Logger.info(TAG, "compressVideo start");
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                Logger.info(TAG, "compress start path:" + file.getAbsolutePath() + ", file size:" + file.length());
                String path = CompressMediaController.getInstance().compress(file.getAbsolutePath());
                Logger.info(TAG, "compress done path:" + path);
                return path;
            }

            @Override
            public void onSuccess(String fullPath) {
                if (!TextUtils.isEmpty(fullPath)) {
                    localVideo = new File(fullPath);
                    // upload compressed video
                    uploadVideo(localVideo);
                } else {
                    // upload origin video
                    uploadVideo(file);
                }
            }

            @Override
            public void onFail(Throwable t) {
                // upload origin video
                uploadVideo(file);
            }

            @Override
            public void onCancel() {
                // upload origin video
                uploadVideo(file);
            }
        });
    }

    /**
     * Files under 1024 bytes, measured on localVideo, are rejected before any work starts. The
     * whole file is read into memory and base64-encoded on an IO thread, then posted through
     * UploadService, with results delivered on the main thread. Each callback returns early once
     * the activity is finishing or destroyed.
     */
    public final void uploadVideo(File file) {
        if (file == null) {
            return;
        }
        long originSize = localVideo.length();
        Logger.info(TAG, "uploadVideo start, path:" + file.getAbsolutePath() + ", file size:" + originSize);
        if (originSize < 1024) {
            ToastUtil.show(AppContext.get(), "视频上传失败");
            Logger.info(TAG, "uploadVideo fail, e: 压缩失败");
            dismissProgressDialog();
            refreshCover();
            return;
        }
        showProgressDialog("上传中...");
        // For a file named clip.mp4 this yields the prefix "data:video/mp4;base64,", which is
        // prepended to the encoded bytes.
        String format = "video/" + FileUtils.getFileExtension(file);
        String fileType = "data:" + format + ";base64,";
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                return EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(file));
            }

            @Override
            public void onFail(Throwable t) {
                Logger.info(TAG, "uploadVideo fail, e:" + t);
                if (MomentPublishActivity.this.isDestroyed() || MomentPublishActivity.this.isFinishing()) {
                    return;
                }
                ToastUtil.show(AppContext.get(), "视频上传失败");
                dismissProgressDialog();
                refreshCover();
            }

            @Override
            public void onSuccess(String base64) {
        UploadReqBean uploadReq = new UploadReqBean(fileType + base64, UploadType.POST.getValue());
        ServiceFactory.create(UploadService.class).upload(uploadReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<UploadRespBean>() {
                    @Override
                    public void onResponseSucceed(UploadRespBean response) {
                        super.onResponseSucceed(response);
                        if (MomentPublishActivity.this.isDestroyed() || MomentPublishActivity.this.isFinishing()) {
                            return;
                        }
                        // Setting videoUrl before afterUpload is what makes the presenter build a
                        // video request rather than an image list.
                        videoUrl = response.getUrl();
                        Logger.info(TAG, "uploadVideo success, path:" + videoUrl);
                        dismissProgressDialog();
                        refreshCover();
                        afterUpload();
                    }

                    @Override
                    public void onResponseFailed(int code, String message) {
                        super.onResponseFailed(code, message);
                        if (MomentPublishActivity.this.isDestroyed() || MomentPublishActivity.this.isFinishing()) {
                            return;
                        }
                        String e = ErrorMessages.INSTANCE.getMessage(code, message);
                        ToastUtil.show(AppContext.get(), "视频上传失败");
                        Logger.info(TAG, "uploadVideo fail, e:" + code + ", msg:" + e);
                        dismissProgressDialog();
                        refreshCover();
                    }
                });
            }
        });
    }

    /**
     * Nothing can be edited while isReviewing is set. A local file is preferred for the preview;
     * the remote URL is opened only when videoUploaded is false.
     */
    public final void editVideo() {
        if (isReviewing) {
            ToastUtil.show(AppContext.get(), "正在审核中，不可编辑");
        } else {
            if (localVideo != null) {
                SimpleVideoActivity.launch(this, localVideo.getPath());
            } else if (!videoUploaded && !TextUtils.isEmpty(videoUrl)) {
                SimpleVideoActivity.launch(this, videoUrl);
            }
        }
    }

    // com.zebra.moment.publish.ActionListener implements

    @Override
    public void onClickImage(UploadImage item, int position) {
    }

    @Override
    public void onClickDelete(UploadImage item, int position) {
        // Negative positions are ignored; the button is refreshed because removing the last photo
        // can disable publishing.
        if (photoAdapter != null && position >= 0) {
            photoAdapter.removeImage(position);
            updatePublishButton();
        }
    }

    @Override
    public void onClickAdd() {
        // The current count is passed on, so newly picked images are tagged with the position
        // where they will be appended.
        openPicker(photoAdapter.getImageCount());
    }


    // PublishView implements

    @Override
    public void showProgress(String url, int position, int state, int code) {
        // Results arriving after the screen starts closing are dropped. Otherwise the URL, state
        // and code are stored on the item and the whole set is re-checked, which may trigger
        // publishing.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        UploadImage image = photoAdapter.getImage(position);
        image.url = url;
        image.state = state;
        image.id = code;
        photoAdapter.notifyItemChanged(position);
        checkImageStatus();
    }

    @Override
    public void showUploadError(int position, int state, String msg) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // Only the failure state is kept; checkImageStatus turns it into the user-facing toast
        // once no upload is still pending.
        UploadImage image = photoAdapter.getImage(position);
        image.state = state;
        photoAdapter.notifyItemChanged(position);
        checkImageStatus();
    }

    @Override
    public void onBusinessSuccess(Void t) {
        Logger.info(TAG, "publish onBusinessSuccess");
        // Posts the event on the bus before the toast and closes the screen, so a successful
        // publish always leaves this activity.
        EventBusHelper.post(new Events.MomentPublishedEvent());
        ToastUtil.show(AppContext.get(), "发布成功");
        finish();
    }

    @Override
    public void onBusinessFailed(String msg) {
        // A generic failure text is used when the server gives no message; the screen stays open
        // so the user can retry.
        ToastUtil.show(AppContext.get(), TextUtils.isEmpty(msg) ? "发布失败" : msg);
        Logger.info(TAG, "publish onBusinessFailed reason:" + msg);
    }
}
