package notifier

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.pelvelin.call.CallActivity

/**
 * Opens the call screen: uid is the other user (-1 when matching), callType 1 voice / 2 video,
 * callMode 1 matching / 2 request / 3 accept; source and extra go to the screen as they are.
 */
object CallNotifier {

    @JvmStatic
    fun notifyCall(context: Context?, uid: Long, callType: Int, callMode: Int, source: String, extra: String) {
        val ctx = context ?: return
        val intent = Intent(ctx, CallActivity::class.java)
            .putExtra("uid", uid)
            .putExtra("calling_type", callType)
            .putExtra("dispatch_to", callMode)
            .putExtra("source", source)
            .putExtra("extra", extra)
        if (ctx !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        ctx.startActivity(intent)
    }

    @JvmStatic
    fun showIncomingCall(context: Context?, uid: Long, callType: Int, callMode: Int, source: String, extra: String) =
        notifyCall(context, uid, callType, callMode, source, extra)

    @JvmStatic
    fun startQuickMatch(context: Context?, uid: Long, callType: Int, callMode: Int, source: String, extra: String) =
        notifyCall(context, uid, callType, callMode, source, extra)

    @JvmStatic
    fun launch(context: Context?, uid: Long, callType: Int, callMode: Int, source: String, extra: String) =
        notifyCall(context, uid, callType, callMode, source, extra)

    /** After a matched call ends: back to matching with the same call type. */
    @JvmStatic
    fun showCallEnded(context: Context?, notificationId: Long, streamType: Int, accept: Int, minutes: String, price: String) =
        notifyCall(context, notificationId, streamType, accept, minutes, price)
}
