/*
 * Registered with the router as a singleton ServiceProvider. Each method turns a service class and
 * URL into an instance through the xh createService extensions. createDefault supplies
 * ServiceFactory.getBaseUrl(), and createWithParams also forwards a ParamManager.
 */
package router

import com.sankuai.waimai.router.annotation.RouterService
import fh.ServiceProvider
import xh.ParamManager
import xh.createService
import xh.createServiceWithParams

@RouterService(interfaces = [ServiceProvider::class], singleton = true)
class RouterServiceImpl: ServiceProvider {
    override fun <T : Any?> createWithUrl(type: Class<T>, url: String): T {
        return type.createService(url)
    }

    override fun <T : Any?> createDefault(type: Class<T>): T {
        // This is createWithUrl with the configured base URL; callers needing another host must use
        // createWithUrl.
        return createWithUrl(type, ServiceFactory.getBaseUrl())
    }

    override fun <T : Any?> createWithParams(type: Class<T>, url: String, paramManager: ParamManager): T {
        return type.createServiceWithParams(url, paramManager)
    }
}
