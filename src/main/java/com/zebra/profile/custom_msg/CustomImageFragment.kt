/*
 * Manages the user's custom image list: it shows the images in a three-column grid, adds them
 * through a picker and deletes them through the shared ChatSettingViewModel. The refresh layout
 * loads list type 3 on start and on pull, and each reply replaces the adapter's images. Adding an
 * image inserts a placeholder, then uploads it. Any result code from the view model reloads list
 * type 3, so the grid is fetched again after each upload or delete. Activity results and
 * permission results are passed on to the active picker.
 */
package com.zebra.profile.custom_msg

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.zebra.common.base.VmVbFragment
import com.zebra.common.model.UploadImage
import com.zebra.profile.databinding.FragmentCustomImgBinding
import res.R
import app.common.PicturePicker
import app.AppContext
import logging.Logger
import toast.MemeToast

/**
 * 自定义图片列表
 */
class CustomImageFragment : VmVbFragment<ChatSettingViewModel, FragmentCustomImgBinding>(),
  UploadCustomImgAdapter.OnImageActionListener {

  private var mAdapter: UploadCustomImgAdapter? = null

  /**
   * Set when a pick starts and cleared on completion or error. onActivityResult and
   * onRequestPermissionsResult forward only while it is non-null.
   */
  private var mPortraitPicker: PicturePicker? = null
  /**
   * Pending forward of an activity result, kept so that a newer result can cancel it first.
   */
  private var mDelayAction: Runnable? = null

  /**
   * position marks where a new item goes or which existing item is updated. onClickAdd passes the
   * current image count, so new images are appended at the end.
   */
  private fun chooseImage(type: Int, position: Int, image: UploadImage?) {
    mPortraitPicker = PicturePicker(requireActivity(), type == 1)
    mPortraitPicker!!.showSelectDialog(object : PicturePicker.PickerCallback {

        override fun onComplete(data: Uri) {
          mPortraitPicker = null

          // With no image, a placeholder holding the picked Uri and state -8 is added. With type
          // 3, the existing item takes state -8 instead and is redrawn. In both cases the upload
          // follows.
          if (image == null) {
            mAdapter!!.addImage(UploadImage().apply {
              uri = data
              state = -8
              this.position = position
            })
          } else if (type == 3) {
            mAdapter!!.getImage(position)?.apply {
              state = -8
              mAdapter!!.notifyItemChanged(position)
            }
          }

          mViewModel.uploadImage(data)
        }

        override fun onCancel() {
          Logger.log("chooseImage canceled")
        }

        override fun onError(error: String) {
          Logger.log("chooseImage error %s", error)
          MemeToast.makeTextResource(AppContext.context(), R.string.upload_failed).show()
          mPortraitPicker = null
        }
      })
  }

  private fun removeDelayAction(runnable: Runnable?) {
    AppContext.get().executors().mainThread().removeCallbacks(runnable ?: return)
  }

  override fun createObserver() {
    mViewModel.customMsgLiveData.observe(viewLifecycleOwner) {
      mBinding.refreshLayout.finishRefresh()
      it?.imageList?.let { images ->
        mAdapter?.setImages(images.map { item ->
          UploadImage().apply {
            id = item.customMsgId
            url = item.content
            state = item.status
            // Only items with state 0 get a delete button.
            showDelete = state == 0
          }
        })
      }
    }

    mViewModel.resultCodeLiveData.observe(viewLifecycleOwner) {
      mViewModel.getChatSettingList(3)
    }
  }

  override fun initView(savedInstanceState: Bundle?) {
    mAdapter = UploadCustomImgAdapter()
    mAdapter?.setListener(this)

    mBinding.rv.layoutManager = GridLayoutManager(requireContext(), 3)
    mBinding.rv.adapter = mAdapter

    mBinding.refreshLayout.setEnableLoadMore(false)
    mBinding.refreshLayout.onRefresh {
      mViewModel.getChatSettingList(3)
    }
    mBinding.refreshLayout.refresh()
  }

  override fun initViewBinding() = FragmentCustomImgBinding.inflate(layoutInflater)

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (mPortraitPicker != null) {
      // Cancels a forward that is still pending, so only the latest result reaches the picker, 300
      // ms later.
      removeDelayAction(mDelayAction)
      mDelayAction = Runnable {
        mPortraitPicker?.onActivityResult(requestCode, resultCode, data)
      }
      AppContext.get().executors().mainThread().postDelayed(mDelayAction!!, 300L)
    }
  }

  override fun onClickImage(photo: UploadImage?, position: Int) {

  }

  override fun onClickDelete(photo: UploadImage?, position: Int) {
    // A null photo sends id 0.
    mViewModel.deleteChatSetting(photo?.id ?: 0)
  }

  override fun onClickAdd() {
    chooseImage(2, mAdapter!!.getImageCount(), null)
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    mPortraitPicker?.onRequestPermissionsResult(
      requireActivity(),
      requestCode,
      permissions,
      grantResults
    )
  }
}
