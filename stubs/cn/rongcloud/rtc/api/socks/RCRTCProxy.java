// Stands in for RongCloud RTC's RCRTCProxy (cn.rongcloud.rtc.api.socks, not served by the registry): a SOCKS proxy
// address for the media connection.
package cn.rongcloud.rtc.api.socks;

public class RCRTCProxy {
    private final String host;
    private final int port;

    public RCRTCProxy(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public String toString() {
        return host + ":" + port;
    }
}
