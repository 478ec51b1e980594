/*
 * Shows a full-screen anti-fraud reminder with a close icon and a tappable label. A tap on the
 * label routes to a web page built by `WebUrls` and then closes the popup.
 */
package com.solrodex.im.ui.dialog

import android.app.Activity
import com.solrodex.im.databinding.DialogFraudReminderBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import app.common.WebUrls
import app.route2.UriRouter
import org.json.JSONException
import org.json.JSONObject
import app.im.ResourceIds
import app.ui.view.setOnThrottledClickListener

/**
 * Function: 防诈骗提示对话框
 */
class FraudReminderDialog(val context: Activity) : FullScreenPopupView(context) {
    public override fun getImplLayoutId() = ResourceIds.LayoutId.dialog_fraud_reminder

    public override fun onCreate() {
        super.onCreate()

        val viewBinding = DialogFraudReminderBinding.bind(popupImplView)

        viewBinding.run {
            closeIcon.setOnThrottledClickListener { dismiss() }

            // The route target is given as JSON with the page address under the key `link`. The
            // `web` route and the trailing `0` are passed through to `UriRouter` unchanged.
            label.setOnThrottledClickListener {
                val json = JSONObject()
                try {
                    json.put("link", WebUrls.buildH5Url("/h5/#/anti-spoofing"))
                    UriRouter.route(context, "web", json, 0)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // This sits outside the try, so the popup closes even when building the JSON
                // throws `JSONException`.
                dismiss()
            }
        }
    }
}
