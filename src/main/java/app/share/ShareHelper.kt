/*
 * Sends a web page card to WeChat through its open SDK. shareWebPage builds the message, the
 * optional thumbnail and the request, registers the app id and returns what sendReq answers.
 * shareWebPageWithImageUrl first loads a picture on an IO thread with Glide, then calls
 * shareWebPage with or without it.
 */
package app.share

import android.graphics.Bitmap
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** Shares a web page to WeChat: to a chat (SESSION) or to the moments timeline (TIMELINE). */
object ShareHelper {
    private const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
    private const val THUMB_SIZE = 150

    enum class Scene(val value: Int) {
        SESSION(SendMessageToWX.Req.WXSceneSession),
        TIMELINE(SendMessageToWX.Req.WXSceneTimeline)
    }

    @JvmStatic
    fun shareWebPage(title: String, desc: String, url: String, thumb: Bitmap?, scene: Scene): Boolean {
        val message = WXMediaMessage(WXWebpageObject(url))
        message.title = title
        message.description = desc
        if (thumb != null) {
            // createScaledBitmap forces exactly 150 by 150 pixels, so a non-square picture is
            // stretched, not cropped.
            message.setThumbImage(Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true))
        }
        val req = SendMessageToWX.Req()
        // The transaction id is "webpage" followed by the current time in milliseconds.
        req.transaction = "webpage" + System.currentTimeMillis()
        req.message = message
        req.scene = scene.value
        val api = WXAPIFactory.createWXAPI(Utils.getApp(), WECHAT_APP_ID, true)
        api.registerApp(WECHAT_APP_ID)
        return api.sendReq(req)
    }

    /** The picture at imageUrl is fetched off the main thread first; an empty url shares with no picture. */
    @JvmStatic
    fun shareWebPageWithImageUrl(title: String, desc: String, url: String, imageUrl: String?, scene: Scene) {
        if (imageUrl.isNullOrEmpty()) {
            shareWebPage(title, desc, url, null, scene)
            return
        }
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Bitmap?>() {
            // get blocks this IO thread until Glide has the picture at 150 by 150. A load error is
            // thrown here and ends in onFail.
            override fun doInBackground(): Bitmap? =
                Glide.with(Utils.getApp()).asBitmap().load(imageUrl).submit(THUMB_SIZE, THUMB_SIZE).get()

            override fun onSuccess(result: Bitmap?) {
                shareWebPage(title, desc, url, result, scene)
            }

            // A failed load still shares, just without a picture. On both paths the Boolean from
            // shareWebPage is dropped.
            override fun onFail(t: Throwable?) {
                shareWebPage(title, desc, url, null, scene)
            }
        })
    }
}
