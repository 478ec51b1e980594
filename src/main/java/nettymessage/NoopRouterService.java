/*
 * Registers a ResourceProvider whose text and background getters both return 0, the id Android
 * uses for no resource.
 */
package nettymessage;

import com.sankuai.waimai.router.annotation.RouterService;

import app.service.ResourceProvider;

@RouterService(interfaces = ResourceProvider.class)
public class NoopRouterService implements ResourceProvider {
    @Override
    public int getTextRes() {
        return 0;
    }

    @Override
    public int getBackgroundRes() {
        return 0;
    }
}
