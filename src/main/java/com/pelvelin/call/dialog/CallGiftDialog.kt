/*
 * Bottom popup that inflates the dialog_call_gift layout and fills its content container with a
 * mic view built by the RoomView service fetched from Router.
 */
package com.pelvelin.call.dialog

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.pelvelin.call.CallResources
import com.pelvelin.call.databinding.DialogCallGiftBinding
import com.lxj.xpopup.core.BottomPopupView
import router.Router
import app.service.RoomView

class CallGiftDialog(
    val context: Activity,
    val uid: Long,
    val steamId: Long
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int = CallResources.layout.dialog_call_gift

    override fun onCreate() {
        super.onCreate()
        val viewBinding = DialogCallGiftBinding.bind(popupImplView)
        // The context must be a FragmentActivity or this cast throws; uid and steamId pass through
        // as given, with 1 and an empty list fixed.
        viewBinding.content.addView(
            Router.getService(RoomView::class.java).createMicView(
                context as FragmentActivity, true, uid, steamId, 1, emptyList()
            )
        )
    }
}
