/*
 * Full-screen popup that shows the given users in a three-column grid, all preselected, and lets
 * the user toggle each one. The send button gathers the ids still selected, disables itself,
 * stores them in sentUserIds and posts one request on the IO scheduler, with results delivered on
 * the main thread. StartHeartResponseCallback reads sentUserIds and helloCallback from the dialog:
 * on success it reports the ids and closes the popup, and on failure it shows a toast and
 * re-enables the button.
 */
package com.valvatec.social.heart

import android.app.Activity
import androidx.annotation.Keep
import app.common.ToastUtil
import app.config2.AppResources
import com.valvatec.social.heart.HeartUser
import app.network.ErrorMessages
import app.ui.view.setOnThrottledClickListener
import com.lxj.xpopup.impl.FullScreenPopupView
import com.valvatec.social.api.AppApi
import com.zebra.biz_common.response.ResponseCallback
import com.zebra.profile.Resources2
import com.zebra.social.main.databinding.DialogHeart3Binding
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import router.ServiceFactory
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * @Description 打招呼弹窗
 */
class HeartDialog3(context: Activity, val userList: List<HeartUser>, val btnText: String) : FullScreenPopupView(context) {
    private var mBinding: DialogHeart3Binding? = null
    val contextActivity: Activity = context
    var helloCallback: (List<Long>) -> Unit = {}
    /**
     * Kept so the response callback reports the same ids that were sent, even if the selection
     * changes while the request is pending.
     */
    private var sentUserIds: List<Long> = emptyList()

    override fun getImplLayoutId(): Int {
        return AppResources.LayoutRes.dialog_heart_3
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogHeart3Binding.bind(popupImplView)

        mBinding!!.rv.apply {
            grid(3).setup {
                addType<HeartUser3ItemModel>(AppResources.LayoutRes.item_heart_user_3)
                onClick(Resources2.Ids.cl_content) {
                    val model = getModel<HeartUser3ItemModel>()
                    val bean = model.data
                    // Toggling changes the shared bean, so both the redraw and the button check
                    // below read the new state.
                    bean.selected = !bean.selected
                    mBinding!!.rv.bindingAdapter?.notifyItemChanged(modelPosition)

                    val selected = mBinding!!.rv.models?.filter {
                        (it as HeartUser3ItemModel).data.selected
                    }
                    // After each toggle the button is enabled only if at least one user is
                    // selected; for example, deselecting the last of three users disables it.
                    mBinding?.tvHello?.isEnabled = selected?.isNotEmpty() == true
                }
            }
            models = userList.map {
                // Every user starts selected, so the first press sends to the whole list.
                HeartUser3ItemModel(HeartUserBean(it, true))
            }
        }

        mBinding!!.tvHello.setOnThrottledClickListener {
            val selectedUserList = mBinding!!.rv.models?.filter {
                (it as HeartUser3ItemModel).data.selected
            }?.map {
                (it as HeartUser3ItemModel).data.user.id
            } ?: emptyList()

            if (selectedUserList.isNotEmpty()) {
                // Disabled to block a second request until the callback re-enables it on failure
                // or closes the popup on success.
                mBinding?.tvHello?.isEnabled = false
                sentUserIds = selectedUserList
                ServiceFactory.create(AppApi::class.java).startHeart(
                    StartHeartReqBean(
                    selectedUserList
                )
                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(StartHeartResponseCallback(this))
            }
        }

        mBinding!!.ivClose.setOnThrottledClickListener {
            dismiss()
        }

        mBinding!!.tvHello.text = btnText
    }

    @Keep
    data class HeartUserBean(
        val user: HeartUser,
        var selected: Boolean,
    )

    class StartHeartResponseCallback (
        private val dialog: HeartDialog3
    ) : ResponseCallback<Void>() {
        override fun onResponseSucceed(data: Void?) {
            super.onResponseSucceed(data)
            // Called before the dismiss check, so the caller learns of success even if the popup
            // is already closed.
            dialog.helloCallback(dialog.sentUserIds)
            if (dialog.isDismiss) {
                return
            }
            dialog.dismiss()
        }

        override fun onResponseFailed(code: Int, errorMessage: String) {
            super.onResponseFailed(code, errorMessage)
            val msg = ErrorMessages.getMessage(code, errorMessage)
            if (msg.isNullOrEmpty())
                // Falls back to a fixed greeting-failure text when no mapped message exists.
                ToastUtil.showToast("打招呼失败")
            else ToastUtil.showToast(msg)
            dialog.mBinding?.tvHello?.isEnabled = true
        }

    }
}
