package app.device;

/**
 * This device's id as the server knows it.
 */
public interface DeviceIdProvider {
    String getDeviceId();
}
