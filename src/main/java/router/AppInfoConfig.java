package router;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.sankuai.waimai.router.annotation.RouterService;
import com.zebra.common.model.UserInfo;
import com.zebra.login.UserSession;

import config.AppConfig;

/**
 * InfoConfig from the saved session and the build's channel.
 */
@RouterService(interfaces = InfoConfig.class, singleton = true)
public class AppInfoConfig implements InfoConfig {

    @Override
    public String getAuthInfo() {
        return UserSession.getSavedAuthToken();
    }

    /** MD5 of the session token, empty without a session. */
    @Override
    public String getSign() {
        String token = getAuthInfo();
        return token.isEmpty() ? "" : EncryptUtils.encryptMD5ToString(token).toLowerCase();
    }

    /** The channel the user registered from, else the build's. */
    @Override
    public String getAppChannel() {
        UserInfo user = UserSession.getUserInfo();
        return user != null && user.appChannel != null ? user.appChannel : AppConfig.getChannel();
    }

    @Override
    public String getChannel() {
        return AppConfig.getChannel();
    }

    @Override
    public String getClientIp() {
        return NetworkUtils.getIPAddress(true);
    }
}
