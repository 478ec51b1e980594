/*
 * Registers one shared device-id provider with the router; its id is the Android id from
 * DeviceIds, which is empty when the system has none.
 */
package app.device;

import com.sankuai.waimai.router.annotation.RouterService;

import app.common.DeviceIds;

/**
 * DeviceIdProvider over DeviceIds.
 */
@RouterService(interfaces = DeviceIdProvider.class, singleton = true)
public class AppDeviceIdProvider implements DeviceIdProvider {

    @Override
    public String getDeviceId() {
        return DeviceIds.getDeviceId();
    }
}
