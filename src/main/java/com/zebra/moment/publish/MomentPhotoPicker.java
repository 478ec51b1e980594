/*
 * Opens a multi-select photo and video gallery for a moment post, asking for media-read permission
 * first. pickPhotos chooses the permission set for the platform level and may show an explanatory
 * alert first. requestGalleryPermission then asks through PermissionX, and
 * openGalleryAfterPermission either opens the gallery or asks again for the denied permissions
 * through PermissionUtils. openGallery sets the picker's style, size and duration filters, and its
 * hooks call back into isValidMedia, showLimitTips, copyToSandbox and compressFiles. The picked
 * list goes to the PickResultListener together with the count passed in.
 */
package com.zebra.moment.publish;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.res.ResourceIds.DrawableIds;
import app.res.ResourceIds.StringIds;

import com.luck.picture.lib.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.zebra.biz_common.AppResources.Strings;

import androidx.annotation.NonNull;

import logging.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.permissionx.guolindev.PermissionX;
import app.common.GlideImageEngine;
import app.common.PermissionAlert;
import app.AppContext;
import app.common.ToastUtil;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.Luban;
import permissionutil.PermissionUtils;
import permissionutil.SimplePermissionCallback;

public class MomentPhotoPicker {

    /**
     * Receives the picker result; selectedCount is passed back unchanged from the call that opened
     * the gallery.
     */
    public interface PickResultListener {
        void onMediaPicked(ArrayList<LocalMedia> list, int selectedCount);
    }

    /**
     * selectedCount is how many items the caller already holds, so the photo limit is what remains
     * of nine, e.g. 3 held gives maxSelectNum 6.
     */
    public static void openGallery(FragmentActivity activity, final int selectedCount, PickResultListener resultListener) {
        int maxSelectNum = 9-selectedCount;
        int mimeType = SelectMimeType.ofAll();
        // Once anything is already held, only images are listed, so a video cannot join an
        // existing set; with nothing held both images and videos are listed.
        if(selectedCount>0){
            mimeType = SelectMimeType.ofImage();
        }

        PictureSelectorStyle mSelectorUIStyle = new PictureSelectorStyle();
        PictureWindowAnimationStyle mAnimation = new PictureWindowAnimationStyle();
        mAnimation.setActivityEnterAnimation(R.anim.ps_anim_up_in);
        mAnimation.setActivityExitAnimation(R.anim.ps_anim_down_out);
        mSelectorUIStyle.setWindowAnimationStyle(mAnimation);

        SelectMainStyle selectMainStyle = mSelectorUIStyle.getSelectMainStyle();
        selectMainStyle.setAdapterCameraDrawableTop(DrawableIds.ic_camera);
        // A single space at text size 1 leaves the camera tile showing in effect only its
        // drawable.
        selectMainStyle.setAdapterCameraText(" ");
        selectMainStyle.setAdapterCameraTextSize(1);
        selectMainStyle.setAdapterCameraTextColor(0XFFFFFFFF);
        selectMainStyle.setSelectText("完成");
        mSelectorUIStyle.setSelectMainStyle(selectMainStyle);

        // Videos are limited to one per pick, 3 to 15 seconds and 50 * 1024 * 1024 bytes; the
        // hooks below hand permission work to PermissionInterceptor and the query filter, limit
        // messages, sandbox copies and compression to this class's static methods.
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .setSelectorUIStyle(mSelectorUIStyle)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isPreviewFullScreenMode(false)
                .isFilterSizeDuration(true)
                .isSelectZoomAnim(false)
                .setImageSpanCount(3)  //每行显示个数
                .setMaxSelectNum(maxSelectNum)
                .setMaxVideoSelectNum(1)
                .setRecordVideoMinSecond(3)    // 视频录制 最小秒数
                .setRecordVideoMaxSecond(15)
                .setSelectMinDurationSecond(3)  //筛选条件：超过最大15秒的将不可选，不足3秒的将不可选
                .setSelectMaxDurationSecond(15)
                .setSelectMaxFileSize(50 * 1024 * 1024)  //视频筛选条件：超过50M的视频将不可选
                .setImageEngine(GlideImageEngine.getInstance())
                .setPermissionsInterceptListener(new PermissionInterceptor())
                .setQueryFilterListener(media ->  isValidMedia(media))
                .setSelectLimitTipsListener((context, media, config, limitType) -> showLimitTips(maxSelectNum, context, media, config, limitType))
                .setSandboxFileEngine((context, srcPath, mineType, call) -> copyToSandbox(context, srcPath, mineType, call))
                .setCompressEngine((CompressFileEngine) (context, list, call) -> compressFiles(context, list, call))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // With a null listener the result is dropped.
                        if (resultListener != null) {
                            resultListener.onMediaPicked(result, selectedCount);
                        }
                    }

                    // Cancelling notifies nobody, so the caller gets no callback in that case.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    // 判断是否为不支持的视频格式，出错时也返回 true
    public static boolean isValidMedia(LocalMedia media) {
        // Returns true for a video whose MIME type is not exactly video/mp4, or whose non-empty
        // file name or real path lacks a .mp4/.MP4 suffix; e.g. a video/mp4 item named clip.mov is
        // caught by the name check. Non-video media returns false unless an exception occurs.
        try {
            //不支持三方库筛选的视频格式
            if (PictureMimeType.isHasVideo(media.getMimeType()) && !"video/mp4".equals(media.getMimeType())) {
                return true;
            }
            if (PictureMimeType.isHasVideo(media.getMimeType()) && !TextUtils.isEmpty(media.getFileName()) && !(media.getFileName().endsWith(".mp4") || media.getFileName().endsWith(".MP4"))) {
                return true;
            }
            if (PictureMimeType.isHasVideo(media.getMimeType()) && !TextUtils.isEmpty(media.getRealPath()) && !(media.getRealPath().endsWith(".mp4") || media.getRealPath().endsWith(".MP4"))) {
                return true;
            }
        } catch (Exception e) {
            Logger.log(e);
            return true;
        }
        return false;
    }

    // 选择限制
    public static boolean showLimitTips(int maxSelectNum, Context context, LocalMedia media, SelectorConfig config, int limitType) {
        // Six limit codes each get their own toast, and true is returned only when a toast was
        // shown; any other code returns false silently. The code-4 message embeds maxSelectNum,
        // e.g. 6 when 3 items were already held.
        String toast = "";
        switch (limitType) {
            case 3:
                toast = "不能同时选择图片和视频";
                break;
            case 9:
                toast = "视频过短，建议在 10-15 秒之间";
                break;
            case 8:
                toast = "视频过长，建议在 10-15 秒之间";
                break;
            case 1:
                toast = "视频文件过大，建议在 50M 之内";
                break;
            case 6:
                toast = "最多选择1个视频";
                break;
            case 4:
                toast = "本次最多选择" + maxSelectNum + "张图片";
                break;
        }
        if (!TextUtils.isEmpty(toast)) {
            ToastUtil.showStringToast(AppContext.getContext(), toast);
            return true;
        }
        return false;
    }

    /**
     * Reports the source path paired with its sandbox copy's path; with a null callback no copy is
     * made.
     */
    public static void copyToSandbox(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
        if (call != null) {
            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
        }
    }

    /**
     * Compresses each entry of list through Luban with 100 as the ignoreBy threshold, reporting
     * every source with its compressed file's absolute path as it finishes.
     */
    public static void compressFiles(Context context, ArrayList list, OnKeyValueResultCallbackListener callback) {
        Luban.with(context)
                .load(list)
                .ignoreBy(100)
                .setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        if (callback != null) {
                            callback.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        // A failed compression still answers for that source, with a null result
                        // path.
                        if (callback != null) {
                            callback.onCallback(source, null);
                        }
                    }
                })
                .launch();
    }

    // 权限申请结果回调
    public static void openGalleryAfterPermission(FragmentActivity activity, int selectedCount, PickResultListener resultListener,
                                                        boolean allGranted,
                                                        @NonNull List<String> granted,
                                                        @NonNull List<String> denied) {
        // A full grant opens the gallery at once; otherwise only the denied permissions are asked
        // again with the storage explanation, and the gallery opens if that retry is granted.
        if(allGranted){
            openGallery(activity, selectedCount, resultListener);
        }else{
            // 申请存储权限
            PermissionUtils permissionUtils = PermissionUtils.getInstance();
            if (permissionUtils != null && activity != null) {
                permissionUtils.requestPermissions(activity,
                        new SimplePermissionCallback(){
                            @Override
                            public void onGranted(int code) {
                                super.onGranted(code);
                                openGallery(activity, selectedCount, resultListener);
                            }
                            @Override
                            public void onDenied(int code, @NonNull List<String> denied) {
                                // Denial here ends the flow without calling the result listener.
                                super.onDenied(code, denied);
                            }
                        },
                        denied,
                        activity.getString(Strings.permission_storage),
                        activity.getString(Strings.permission_storage));
            }
        }
    }

    // 申请权限
    public static void requestGalleryPermission(FragmentActivity activity, String[] permissions, int selectedCount, PickResultListener resultListener){
        // The outcome, with its granted and denied lists, is passed on to
        // openGalleryAfterPermission.
        PermissionX.init(activity)
                .permissions(permissions)
                .request((allGranted, granted, denied) -> openGalleryAfterPermission(activity, selectedCount, resultListener, allGranted, granted, denied)
                );
    }

    // 申请权限入口
    public static void pickPhotos(FragmentActivity activity, int selectedCount, PickResultListener resultListener) {
        // Without an activity nothing is requested or opened.
        if (activity == null) {
            return;
        }
        String[] permissions;
        // From API 33 media access is split into separate image and video read permissions; older
        // versions use the single external-storage read permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        // 申请权限
        if(PermissionAlert.isNotEmpty(permissions)){
            // permissions is assigned in two branches and is not effectively final, so this copy
            // is what the lambda captures.
            String[] requestPermissions = permissions;
            //显示权限申请弹窗
            PermissionAlert.showPermissionAlert(activity, activity.getString(StringIds.permission_alert_moment_gallery), ()->{requestGalleryPermission(activity, requestPermissions, selectedCount, resultListener);});
        }else{
            openGallery(activity, selectedCount, resultListener);
        }
    }
}
