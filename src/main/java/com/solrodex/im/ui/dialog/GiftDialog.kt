/*
 * Shows a bottom sheet whose body comes entirely from `RoomView`. The popup creates that service's
 * mic view for `uid` and `steamId` and places it in its own container.
 */
package com.solrodex.im.ui.dialog

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.solrodex.im.databinding.DialogGiftBinding
import com.lxj.xpopup.core.BottomPopupView
import app.im.ResourceIds
import router.Router
import app.service.RoomView

class GiftDialog(
    val context: Activity,
    val uid: Long,
    val steamId: Long
) : BottomPopupView(context) {
    public override fun getImplLayoutId() = ResourceIds.LayoutId.dialog_gift

    public override fun onCreate() {
        super.onCreate()

        val viewBinding = DialogGiftBinding.bind(popupImplView)

        viewBinding.run {
            // The cast means the `context` passed in must be a `FragmentActivity`; any other
            // `Activity` fails here with a `ClassCastException`.
            val view = Router.getService(RoomView::class.java).createMicView(
                context as FragmentActivity,
                false,
                uid,
                steamId,
                1,
                emptyList()
            )
            // The popup adds no views of its own beyond this one, so closing and layout inside it
            // are left to the returned view.
            container.addView(view)
        }
    }
}
