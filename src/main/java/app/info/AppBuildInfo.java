/*
 * Router-registered singleton that reports the installed package's version name, read through
 * AppUtils on each call.
 */
package app.info;

import com.blankj.utilcode.util.AppUtils;
import com.sankuai.waimai.router.annotation.RouterService;

/**
 * BuildInfo from the installed package.
 */
@RouterService(interfaces = BuildInfo.class, singleton = true)
public class AppBuildInfo implements BuildInfo {

    @Override
    public String getVersionName() {
        return AppUtils.getAppVersionName();
    }
}
