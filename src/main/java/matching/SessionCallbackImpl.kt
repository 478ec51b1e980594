package matching

import android.os.Bundle
import app.common.PermissionRequester
import app.common.VerifyChecker
import app.service.RoomUserManager
import app.service.SessionCallback
import com.blankj.utilcode.util.ActivityUtils
import com.sankuai.waimai.router.annotation.RouterService
import prirodex.RouteBuilder
import router.Router

/**
 * The match and call entries' session, on the top activity once the call permissions are asked: onResult(1 or 2)
 * starts a voice or video match (women through the prepare page), onError(1 or 2, uid, ...) calls that user.
 */
@RouterService(interfaces = [SessionCallback::class], singleton = true)
class SessionCallbackImpl : SessionCallback {

    override fun onResult(code: Int) {
        val activity = ActivityUtils.getTopActivity() ?: return
        if (!VerifyChecker.checkVerifiedDefault()) return
        val woman = Router.getService(RoomUserManager::class.java)?.getCurrentUser()?.isWoman == true
        PermissionRequester<Any>().requestCallPermissions(activity, code == 2 || woman) {
            RouteBuilder(activity, if (woman) "/p2p_prepare_matching" else "/p2p_dispatch")
                .withInt("matching_type", code).withInt("dispatch_to", 1).navigate()
        }
    }

    override fun onData(payload: Bundle?) {
    }

    override fun onError(errCode: Int, errMsg: String, payload: Int, serviceData: String) {
        val activity = ActivityUtils.getTopActivity() ?: return
        if (!VerifyChecker.checkVerifiedDefault()) return
        PermissionRequester<Any>().requestCallPermissions(activity, errCode == 2) {
            RouteBuilder(activity, "/p2p_dispatch").withLong("uid", errMsg.toLong())
                .withInt("dispatch_to", 2).withInt("calling_type", errCode).navigate()
        }
    }
}
