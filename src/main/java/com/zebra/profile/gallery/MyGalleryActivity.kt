/*
 * Lets the user manage their profile photos in a grid driven by UploadGalleryAdapter.
 * ProfileEditPresenter does the cropping, uploading and deleting. Tapping add or replace opens a
 * PicturePicker through chooseImage. A picked image is marked with state -8 in the grid and handed
 * to cropAndUploadImage. The presenter answers through the anonymous ProfileView, whose callbacks
 * find grid entries by position and change, add or remove them. imageChooser stays alive between
 * the picker dialog and the activity result and permission callbacks, which forward to it.
 */
package com.zebra.profile.gallery

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import app.common.PicturePicker
import app.res.ResourceIds
import com.blankj.utilcode.util.BarUtils
import com.zebra.common.base.EmptyViewModel
import com.zebra.common.base.VmVbActivity
import com.zebra.common.databinding.MergeCommonTitleBinding
import com.zebra.common.model.UploadImage
import com.zebra.common.model.UserInfoInterestTagUploadBean
import com.zebra.common.model.UserProfile
import com.zebra.profile.ProfileContract
import com.zebra.profile.databinding.ActivityMyGalleryBinding
import com.zebra.profile.edit.ProfileEditPresenter
import com.zebra.profile.edit.ReplaceImgDialog
import com.zebra.profile.edit.UploadGalleryAdapter
import app.AppContext
import config.AppConfig
import route.Route as d_2
import logging.Logger
import com.lxj.xpopup.XPopup
import app.common.ToastUtil as AppToast

@d_2(path = "/my_gallery")
class MyGalleryActivity : VmVbActivity<EmptyViewModel, ActivityMyGalleryBinding>(), UploadGalleryAdapter.OnImageActionListener {

    /**
     * This is the picker that is currently open. It is cleared in onComplete and onError but not
     * in onCancel, so later results still reach a cancelled picker.
     */
    private var imageChooser: PicturePicker? = null
    /**
     * This holds the delayed runnable that forwards an activity result. It is kept so a newer
     * result or onDestroy can remove it from the main-thread queue.
     */
    private var pendingChooserCallback: Runnable? = null
    private var uploadAdapter: UploadGalleryAdapter? = null
    private var profileEditPresenter: ProfileEditPresenter? = null

    override fun isRegisterEventBus(): Boolean = false

    override fun initViewBinding(): ActivityMyGalleryBinding = ActivityMyGalleryBinding.inflate(layoutInflater)

    override fun initData2(bundle: Bundle?) {
        BarUtils.setStatusBarColor(this, Color.WHITE)
        val titleBinding = MergeCommonTitleBinding.bind(mBinding.root)
        titleBinding.titleTv.text = "我的相册"
        titleBinding.backBtn.setOnClickListener { finish() }
        BarUtils.addMarginTopEqualStatusBarHeight(titleBinding.titleBg)

        val adapter = UploadGalleryAdapter()
        uploadAdapter = adapter
        adapter.setClickListener(this)
        // The grid uses 4 columns on the pad flavor and 5 otherwise.
        val spanCount = if (AppConfig.FlavorCheck.isPad()) 4 else 5
        mBinding.galleryRv.layoutManager = GridLayoutManager(this, spanCount)
        mBinding.galleryRv.adapter = adapter

        profileEditPresenter = ProfileEditPresenter(object : ProfileContract.ProfileView {
            override fun getLifecycle(): Lifecycle = this@MyGalleryActivity.lifecycle

            // i is the grid position and i2 the type passed to cropAndUploadImage (2 for add, 3
            // for replace). i3 and i4 become the entry's state and id. Only types 2 and 3 with a
            // real position change the grid. If there is no entry at i, a new one is added;
            // otherwise the existing entry is updated in place and redrawn. unlockMedia(0L) runs
            // in every case.
            override fun showRangeResult(str: String?, i: Int, i2: Int, i3: Int, i4: Int) {
                if (i2 == 2 || i2 == 3) {
                    if (i != -1) {
                        val image = this@MyGalleryActivity.uploadAdapter!!.getImage(i)
                        if (image == null) {
                            val uploadImage = UploadImage()
                            uploadImage.url = str
                            uploadImage.state = i3
                            uploadImage.id = i4
                            val uploadAdapter2 = this@MyGalleryActivity.uploadAdapter
                            uploadAdapter2!!.addImage(uploadImage)
                        } else {
                            image.url = str
                            image.state = i3
                            image.id = i4
                            val uploadAdapter3 = this@MyGalleryActivity.uploadAdapter
                            uploadAdapter3!!.notifyItemChanged(i)
                        }
                    }
                }
                val progressEditPresenter = this@MyGalleryActivity.profileEditPresenter
                if (progressEditPresenter != null) {
                    progressEditPresenter.unlockMedia(0L)
                }
            }

            // This callback is ignored once the activity is destroyed. Messages containing
            // "Stream", and null or empty messages, are replaced by a fixed fallback text before
            // the toast.
            override fun updateBasicInfo(i: Int, i2: Int, i3: Int, str: String?) {
                if (this@MyGalleryActivity.isDestroyed) {
                    return
                }
                var reason = str
                if (reason != null && reason.contains("Stream")) {
                    reason = "上传失败"
                }
                val displayText = if (!reason.isNullOrEmpty()) reason else "上传失败"
                AppToast.showStringToast(AppContext.getContext(), displayText)

                // For an add (2), the entry at i is removed. For a replace (3), the entry stays
                // and goes back to state 1.
                when (i2) {
                    2 -> {
                        if (i != -1) {
                            val adapter = this@MyGalleryActivity.uploadAdapter
                            adapter!!.removeImage(i)
                        }
                    }
                    3 -> {
                        val adapter = this@MyGalleryActivity.uploadAdapter
                        val image = adapter!!.getImage(i)
                        if (image != null) {
                            image.state = 1
                            val adapter2 = this@MyGalleryActivity.uploadAdapter
                            adapter2!!.notifyItemChanged(i)
                        }
                    }
                }
            }

            // This removes the entry at position i. It does nothing if the adapter has not been
            // created.
            override fun showTab(i: Int) {
                val adapter = this@MyGalleryActivity.uploadAdapter
                if (adapter != null) {
                    adapter.removeImage(i)
                }
            }

            override fun updateExtras(map: MutableMap<String, Any>) {
                val progressEditPresenter = this@MyGalleryActivity.profileEditPresenter
                if (progressEditPresenter != null) {
                    progressEditPresenter.unlockMedia(0L)
                }
            }

            // hideLoading shows the edit_failed toast, and showEmptyState shows delete_failed.
            override fun hideLoading() {
                AppToast.makeTextResource(AppContext.getContext(), ResourceIds.StringIds.edit_failed).show()
            }

            override fun showEmptyState() {
                AppToast.makeTextResource(AppContext.getContext(), ResourceIds.StringIds.delete_failed).show()
            }

            // This replaces the whole grid with the profile's photos. A null profile leaves the
            // grid as it is.
            override fun onBusinessSuccess(userProfile: UserProfile?) {
                super.onBusinessSuccess(userProfile)
                if (userProfile != null) {
                    val adapter = this@MyGalleryActivity.uploadAdapter
                    if (adapter != null) {
                        adapter.setImages(userProfile.photos)
                    }
                }
            }

            override fun onBusinessFailed(str: String?) {
                super.onBusinessFailed(str)
            }

            override fun onTagsUploaded(userInfoInterestTagUploadBean: UserInfoInterestTagUploadBean) {
            }
        })
        // This first call runs right after the presenter is created, before any user action.
        profileEditPresenter?.unlockMedia(0L)
    }

    override fun initListeners() {}

    /**
     * A null runnable is ignored, so callers need not check whether a forward is pending.
     */
    private fun removeChooserCallback(runnable: Runnable?) {
        if (runnable == null) return
        AppContext.getApp().executors().mainThread().removeCallbacks(runnable)
    }

    override fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        super.onActivityResult(i, i2, intent)
        // The result reaches the picker after 300 ms on the main thread. Any earlier pending
        // forward is removed first, so only the latest result is delivered. The runnable reads
        // imageChooser when it runs, so a picker cleared in the meantime receives nothing.
        if (imageChooser != null) {
            removeChooserCallback(pendingChooserCallback)
            pendingChooserCallback = Runnable { imageChooser?.onActivityResult(i, i2, intent) }
            AppContext.getApp().executors().mainThread().postDelayed(pendingChooserCallback!!, 300)
        }
        // Request code 1000 triggers unlockMedia(0L).
        if (i == 1000) {
            profileEditPresenter?.unlockMedia(0L)
        }
    }

    override fun onClickAdd() {
        val adapter = uploadAdapter
        // The position passed is the current image count. For example, with 4 photos the new entry
        // gets position 4.
        chooseImage(2, adapter!!.imageCount, null)
    }

    override fun onClickImage(uploadImage: UploadImage, i: Int) {
        // Entries in state 0 cannot be edited. A notice toast is shown and no dialog opens.
        if (uploadImage.state == 0) {
            AppToast.makeTextResource(AppContext.getContext(), ResourceIds.StringIds.photo_edit_notice).show()
            return
        }
        val replaceImgDialog = ReplaceImgDialog(this)
        // Replace reuses this entry's position with type 3. Delete hands the entry and position to
        // the presenter's uploadImage.
        replaceImgDialog.replaceClickListener = { chooseImage(3, i, uploadImage) }
        replaceImgDialog.deleteClickListener = { profileEditPresenter?.uploadImage(uploadImage, i) }
        XPopup.Builder(this).asCustom(replaceImgDialog).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pending forward is removed so it cannot run after the activity is gone.
        removeChooserCallback(pendingChooserCallback)
    }

    override fun onRequestPermissionsResult(i: Int, strArr: Array<String>, iArr: IntArray) {
        super.onRequestPermissionsResult(i, strArr, iArr)
        imageChooser?.onRequestPermissionsResult(this, i, strArr, iArr)
    }

    private fun chooseImage(type: Int, i: Int, uploadImage: UploadImage?) {
        // Each call replaces any earlier picker. With the types used here (2 and 3) the flag
        // passed is always false.
        imageChooser = PicturePicker(this, type == 1)
        imageChooser?.showSelectDialog(object : PicturePicker.PickerCallback {
            override fun onCancel() {
                Logger.e("chooseImage canceled")
            }

            override fun onComplete(uri: Uri) {
                // The picker is cleared first, so later activity results are no longer forwarded
                // to it.
                imageChooser = null
                Logger.log("ProfileEditActivity", "onComplete: $uri")
                // On the add path, a new entry holding the uri, state -8 and position i is added.
                // On the replace path, the entry at i is set to -8 and redrawn. Both paths then go
                // to cropAndUploadImage.
                if (uploadImage == null) {
                    val image = UploadImage()
                    image.uri = uri
                    image.state = -8
                    image.position = i
                    val adapter = uploadAdapter
                    adapter!!.addImage(image)
                } else if (type == 3) {
                    val adapter2 = uploadAdapter
                    val image2 = adapter2!!.getImage(i)
                    if (image2 != null) {
                        image2.state = -8
                        val adapter3 = uploadAdapter
                        adapter3!!.notifyItemChanged(i)
                    }
                }
                profileEditPresenter?.cropAndUploadImage(uri, type, i, uploadImage)
            }

            override fun onError(str: String) {
                Logger.e("chooseImage error %s", str)
                // The picker is dropped after the upload_failed toast, so a new chooseImage starts
                // from scratch.
                AppToast.makeTextResource(AppContext.getContext(), ResourceIds.StringIds.upload_failed).show()
                imageChooser = null
            }
        })
    }
}
