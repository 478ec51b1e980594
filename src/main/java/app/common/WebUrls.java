/*
 * Supplies web addresses for agreements, recharge, rankings and the guard page. H5 pages are built
 * on a domain taken from the server's SystemConfig when its h5Domain is set. Otherwise the domain
 * comes from the hard-coded agreement URLs with "/agreement" removed: the https host for
 * production builds, the http host for the rest. The agreement and policy getters return fixed
 * addresses on a separate host regardless of config or flavor.
 */
package app.common;

import com.zebra.common.system.SystemConfig;
import com.zebra.common.system.SystemConfigManager;

import androidx.annotation.Nullable;
import config.AppConfig;

public class WebUrls {
    public static final int LEVEL_LIMIT = 6;
    // 用户协议URL
    public static final String USER_AGREEMENT_URL = "https://www.vendor.example/agreement";
    // 用户协议URL（http 域名）
    public static final String USER_AGREEMENT_BACKUP_URL = "http://alt.vendor.example/agreement";
    // 充值页面URL
    public static final String RECHARGE_URL = "https://www.vendor.example/recharge";
    // 隐私协议URL
    public static final String POLICY_URL = "https://www.vendor.example/policy";
    // 隐私协议URL（http 域名）
    public static final String POLICY_BACKUP_URL = "http://alt.vendor.example/policy";
    // 注销账号URL
    public static final String CANCELLATION_URL = "https://www.vendor.example/cancellation";

    // 女生榜URL
    public static final String FEMALE_RANK_URL = "https://www.vendor.example/h5/#/female-rank";
    // 男生榜URL
    public static final String MALE_RANK_URL = "https://www.vendor.example/h5/#/male-rank";

    @Nullable
    public static String buildH5Url(String path) {
        String domain = getH5Domain();
        return domain != null ? domain + path : null;
    }

    public static String getFemaleRankUrl() {
        // With no server config in production, the domain is USER_AGREEMENT_URL minus
        // "/agreement", so appending "/h5/#/female-rank" rebuilds exactly FEMALE_RANK_URL, which
        // is also the fallback when the build yields null.
        String url = buildH5Url("/h5/#/female-rank");
        return url != null ? url : FEMALE_RANK_URL;
    }

    public static String getMaleRankUrl() {
        String url = buildH5Url("/h5/#/male-rank");
        return url != null ? url : MALE_RANK_URL;
    }

    /** h5 域名 */
    public static String getH5Domain() {
        SystemConfig systemConfig = SystemConfigManager.getInstance().getConfig();
        if (systemConfig != null && systemConfig.h5Domain != null) {
            return systemConfig.h5Domain;
        }
        // Only a null h5Domain triggers this fallback; any non-null configured value is returned
        // as given.
        return AppConfig.FlavorCheck.isProduction()
                ? USER_AGREEMENT_URL.replace("/agreement", "")
                : USER_AGREEMENT_BACKUP_URL.replace("/agreement", "");
    }

    public static String getTermsAgreementUrl() {
        return "http://oss.vendor.example/sys/xy/zhzxyhxz.html";
    }

    public static String getRechargeAgreementUrl() {
        return  "http://oss.vendor.example/sys/xy/yhczxy.html";
    }

    public static String getPrivacyPolicyUrl() {
        return "http://oss.vendor.example/sys/xy/yszc.html";
    }

    public static String getUserAgreementUrl() {
        return "http://oss.vendor.example/sys/xy/yhxy.html";
    }

    /** The guard page: the server-configured h5 host serves the new page, the built-in host the old one. */
    public static boolean isNewVersion() {
        // True exactly when getH5Domain would return the server-configured domain, so callers can
        // use this to choose between getNewUrl and getOldUrl.
        SystemConfig systemConfig = SystemConfigManager.getInstance().getConfig();
        return systemConfig != null && systemConfig.h5Domain != null;
    }

    public static String getNewUrl() {
        return buildH5Url("/h5/#/protect");
    }

    public static String getOldUrl() {
        // Uses the same domain as getNewUrl but a plain "/protect" path without the "/h5/#"
        // prefix.
        return getH5Domain() + "/protect";
    }

}
