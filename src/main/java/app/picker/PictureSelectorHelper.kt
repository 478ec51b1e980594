/*
 * Launches image picking through PictureSelector, using its in-app gallery, the system gallery or
 * the camera, and hands the chosen LocalMedia list to a lambda supplied by the caller. Each
 * launcher attaches CompressEngineImpl, which runs Luban over the selection and writes
 * compressPath back into each item. Some launchers also attach CropEngineImpl, which opens UCrop
 * and writes a new file into an app-private Sandbox folder. Results arrive through one of the
 * listener classes, which forward onResult to the lambda and ignore cancellation.
 */
package app.picker

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.common.GlideImageEngine
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressEngine
import com.luck.picture.lib.engine.CropEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.SdkVersionUtils
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import java.io.File
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import top.zibin.luban.OnCompressListener
import top.zibin.luban.Luban

object PictureSelectorHelper {

    /**
     * Opens the selector's own gallery, limited to one picked item, with thumbnails loaded through
     * GlideImageEngine; compression is always attached, and cropping only when enableCrop is true.
     */
    fun openGallery3(
        activity: Activity,
        enableCrop: Boolean,
        onSelectedPicsCallback: (List<LocalMedia>) -> Unit
    ) {
        val selectionModel = PictureSelector.create(activity)
            .openGallery(1)
            .setLanguage(0)
            .setSelectionMode(1)
            .setMaxSelectNum(1)
            .setImageEngine(GlideImageEngine.getInstance())
            .setCompressEngine(CompressEngineImpl())
            .isDisplayCamera(false) // 不在相册内显示相机
            .setSkipCropMimeType(
                PictureMimeType.ofGIF(), PictureMimeType.ofWEBP()
            ) // gif 和 webp 不裁剪

        if (enableCrop) {
            selectionModel.setCropEngine(CropEngineImpl())
        }

        selectionModel.forResult(GalleryResultListener(onSelectedPicsCallback))
    }

    /**
     * Uses the platform image picker with compression but with no crop engine; results reach the
     * lambda through SystemGalleryResultListener.
     */
    fun openSystemGallery2(
        activity: Activity,
        onSelectedPicsCallback: (List<LocalMedia>) -> Unit
    ) {
        PictureSelector.create(activity)
            .openSystemGallery(SelectMimeType.ofImage())
            .setSelectionMode(1)
            .setCompressEngine(CompressEngineImpl())
            .setSkipCropMimeType(PictureMimeType.ofWEBP())
            .forSystemResult(SystemGalleryResultListener(onSelectedPicsCallback))
    }

    /**
     * Uses the same system picker as openSystemGallery2 and adds CropEngineImpl; here only WEBP is
     * excluded from cropping, unlike the GIF and WEBP pair in openGallery3.
     */
    fun openSystemGalleryWithCrop(
        activity: Activity,
        onSelectedPicsCallback: (List<LocalMedia>) -> Unit
    ) {
        PictureSelector.create(activity)
            .openSystemGallery(SelectMimeType.ofImage())
            .setSelectionMode(1)
            .setCompressEngine(CompressEngineImpl())
            .setCropEngine(CropEngineImpl())
            .setSkipCropMimeType(PictureMimeType.ofWEBP())
            .forSystemResult(SystemGalleryCropResultListener(onSelectedPicsCallback))
    }

    /**
     * Takes a photo with the camera instead of picking one; apply keeps the builder chain intact
     * and adds the crop engine only when enableCrop is true.
     */
    fun openCamera2(
        activity: Activity,
        enableCrop: Boolean,
        onSelectedPicsCallback: (List<LocalMedia>) -> Unit
    ) {
        PictureSelector.create(activity)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(CompressEngineImpl())
            .apply {
                if (enableCrop) {
                    setCropEngine(CropEngineImpl())
                }
            }
            .forResult(CameraResultListener(onSelectedPicsCallback))
    }

    /**
     * Returns the Sandbox folder under the app's external files dir, ending in a separator, and
     * creates the folder on first use. It expects getExternalFilesDir to return a directory; the
     * !! throws if it returns null.
     */
    private fun getSandboxPath(context: Context): String {
        val externalFilesDir = context.getExternalFilesDir("")
        val customFile = File(externalFilesDir!!.absolutePath, "Sandbox")
        if (!customFile.exists()) {
            customFile.mkdirs()
        }
        return customFile.absolutePath + File.separator
    }

    /**
     * 自定义裁剪引擎，使用 UCrop 执行裁剪
     */
    class CropEngineImpl : CropEngine {
        /**
         * Loads the images that UCrop displays. Both loaders return early when the context's
         * Activity is finishing or destroyed, because Glide.with rejects a destroyed Activity.
         */
        class UCropImageLoader : UCropImageEngine {
            override fun loadImage(context: Context, url: String, imageView: ImageView) {
                if (!ActivityStateChecker.isContextAlive(context)) return
                // Requests a 180 by 180 pixel size rather than the full image.
                Glide.with(context).load(url)
                    .override(180, 180)
                    .into(imageView)
            }

            override fun loadImage(
                context: Context,
                url: Uri,
                maxWidth: Int, maxHeight: Int,
                call: UCropImageEngine.OnCallbackListener<Bitmap>
            ) {
                // If the context is gone, the method returns without invoking call, so UCrop
                // receives no bitmap.
                if (!ActivityStateChecker.isContextAlive(context)) return
                // The bitmap is decoded no larger than maxWidth by maxHeight and is handed to call
                // through BitmapLoadTarget.
                Glide.with(context)
                    .asBitmap()
                    .override(maxWidth, maxHeight)
                    .load(url)
                    .into(BitmapLoadTarget(call))
            }

            /**
             * 获取Bitmap 进调用裁剪
             */
            class BitmapLoadTarget(private val listener: UCropImageEngine.OnCallbackListener<Bitmap>?) :
                CustomTarget<Bitmap>() {

                /**
                 * There is nothing to do on clear, because the target keeps no reference to the
                 * bitmap after passing it on.
                 */
                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // A failed load reports null, so the UCrop callback runs on failure as well as
                    // on success.
                    listener?.onCall(null)
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    listener?.onCall(resource)
                }
            }
        }

        /**
         * Crops currentLocalMedia with UCrop into a new CROP_ file in the sandbox folder; the
         * output always gets a .jpg extension, whatever the source type.
         */
        override fun onStartCrop(
            fragment: Fragment,
            currentLocalMedia: LocalMedia,
            dataSource: ArrayList<LocalMedia>,
            requestCode: Int
        ) {
            val currentCropPath = currentLocalMedia.availablePath
            val inputUri =
                if (PictureMimeType.isContent(currentCropPath) || PictureMimeType.isHasHttp(
                        currentCropPath
                    )
                ) {
                    Uri.parse(currentCropPath)
                } else {
                    Uri.fromFile(File(currentCropPath))
                }
            val imageName = DateUtils.getCreateFileName("CROP_") + ".jpg"
            val fileName = imageName
            val destinationUri = Uri.fromFile(
                File(
                    getSandboxPath(fragment.requireContext()), fileName
                )
            )

            val options = createCropOptions()

            // The available path of every selected item is passed along with the current one, so
            // UCrop receives the whole selection.
            val dataCropSource = ArrayList<String>().apply {
                dataSource.forEach {
                    add(it.availablePath)
                }
            }

            val uCrop = UCrop.of(inputUri, destinationUri, dataCropSource).apply {
                withOptions(options)
                setImageEngine(UCropImageLoader())
            }
            // The crop result is delivered to fragment under requestCode; requireContext and
            // requireActivity throw if the fragment is not attached.
            uCrop.start(fragment.requireActivity(), fragment, requestCode)
        }
    }

    /**
     * 自定义压缩引擎
     */
    class CompressEngineImpl : CompressEngine {
        /**
         * Maps Luban's per-index callbacks back onto the LocalMedia list, so list must be in the
         * same order as the URIs passed to load.
         */
        class CompressResultCallback(
            private val list: ArrayList<LocalMedia>,
            private val listener: OnCallbackListener<ArrayList<LocalMedia>>
        ) : OnCompressListener {
            override fun onStart() {

            }

            override fun onError(index: Int, e: Throwable) {
                // An index of -1 matches no list entry and is skipped; for a real index the
                // compress fields are cleared, so the item no longer points at a compressed file.
                if (index != -1) {
                    val media = list[index]
                    media.isCompressed = false
                    media.compressPath = null
                    media.sandboxPath = null
                    // A failure on the last item still completes the batch.
                    if (index == list.size - 1) {
                        listener.onCall(list)
                    }
                }
            }

            override fun onSuccess(index: Int, compressFile: File) {
                val media = list[index]
                // If the output file is missing, the item is left unchanged, but completion is
                // still signalled below when it is the last item.
                if (compressFile.exists() && !TextUtils.isEmpty(
                        compressFile.absolutePath
                    )
                ) {
                    media.isCompressed = true
                    media.compressPath = compressFile.absolutePath
                    // sandboxPath mirrors compressPath only on Android 10 (Q) and later; on
                    // earlier versions it is null.
                    media.sandboxPath = if (SdkVersionUtils.isQ()) media.compressPath else null
                }
                // The listener fires when the last index reports, whether that item failed or
                // succeeded; with 3 items it fires on index 2.
                if (index == list.size - 1) {
                    listener.onCall(list)
                }
            }
        }

        /**
         * Converts every item to a URI with the same rule as onStartCrop, then starts Luban; the
         * results come back through CompressResultCallback.
         */
        override fun onStartCompress(
            context: Context?,
            list: ArrayList<LocalMedia>,
            listener: OnCallbackListener<ArrayList<LocalMedia>>
        ) {
            val compressFileName = list.map { media ->
                media.availablePath.let {
                    if (PictureMimeType.isContent(it) || PictureMimeType.isHasHttp(it)) {
                        Uri.parse(it)
                    } else {
                        Uri.fromFile(File(it))
                    }
                }
            }

            // When there is nothing to compress, the unchanged list is returned at once.
            if (compressFileName.isEmpty()) {
                listener.onCall(list)
                return
            }

            // ignoreBy makes Luban leave files under 100 KB alone, and the filter passes only
            // local image paths, never http ones.
            val compressEngine = Luban.with(context)
                .load(compressFileName)
                .ignoreBy(100)
                .filter { path: String ->
                    PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(
                        path
                    )
                }.setRenameListener { filePath: String? ->
                    val fileName = filePath!!.substringAfterLast('/')
                    // filePath must not be null because of the !! above, and the output name is
                    // CMP_ followed by a generated name.
                    val extension = fileName.indexOf(".")
                        .run { if (this != -1) fileName.substring(this) else ".jpg" }

                    // The extension is taken from the first dot in the file name, e.g. "pic.png" ends
                    // in ".png" and "a.b.png" in ".b.png"; with no dot ".jpg" is used.
                    DateUtils.getCreateFileName("CMP_") + extension
                }
                .setCompressListener(CompressResultCallback(list, listener))

            // launch starts Luban's work off the calling thread, so onStartCompress returns before
            // any result arrives.
            compressEngine.launch()
        }
    }

    /**
     * 相机结果监听
     */
    private class CameraResultListener(private val onSelectedPicsCallback: Function1<List<LocalMedia>, Unit>) :
        OnResultCallbackListener<LocalMedia> {
        /**
         * Passes the camera result straight to the lambda as a List.
         */
        override fun onResult(result: ArrayList<LocalMedia>) {
            onSelectedPicsCallback.invoke(result)
        }

        /**
         * A cancelled capture never calls the lambda.
         */
        override fun onCancel() {}
    }

    /**
     * 图库结果监听
     */
    private class GalleryResultListener(private val onSelectedPicsCallback: Function1<List<LocalMedia>, Unit>) :
        OnResultCallbackListener<LocalMedia> {
        /**
         * Forwards the in-app gallery selection to the lambda unchanged.
         */
        override fun onResult(result: ArrayList<LocalMedia>) {
            onSelectedPicsCallback.invoke(result)
        }

        /**
         * Cancelling the gallery leaves the lambda uncalled.
         */
        override fun onCancel() {}
    }

    private class SystemGalleryCropResultListener(private val onSelectedPicsCallback: Function1<List<LocalMedia>, Unit>) :
        OnResultCallbackListener<LocalMedia> {
        /**
         * Forwards the cropped system-gallery result to the lambda.
         */
        override fun onResult(result: ArrayList<LocalMedia>) {
            onSelectedPicsCallback.invoke(result)
        }

        override fun onCancel() {}
    }

    private class SystemGalleryResultListener(private val onSelectedPicsCallback: Function1<List<LocalMedia>, Unit>) :
        OnResultCallbackListener<LocalMedia> {
        /**
         * Forwards the uncropped system-gallery result; as in the other listeners, onCancel below
         * drops cancellation.
         */
        override fun onResult(result: ArrayList<LocalMedia>) {
            onSelectedPicsCallback.invoke(result)
        }

        override fun onCancel() {}
    }
}
