/*
 * Gives TokenFetcher callers the portrait URI of user "1" from RongIM's user info manager, or an
 * empty string when no info or portrait exists.
 */
package userinfo

import app.service.TokenFetcher
import com.sankuai.waimai.router.annotation.RouterService
import io.rong.imkit.userinfo.RongUserInfoManager

@RouterService(interfaces = [TokenFetcher::class])
class RongPortraitProvider : TokenFetcher {
    override fun fetchToken(callback: (String) -> Unit) {
        callback(RongUserInfoManager.getInstance().getUserInfo("1")?.portraitUri?.toString()?:"")
    }

    override fun fetchTokenFor(userId: Long, callback: (String) -> Unit) {

    }
}
