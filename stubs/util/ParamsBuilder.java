// Stand-in for the face-liveness SDK's event-parameter builder (token, device, time).
package util;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ParamsBuilder {
    private final Context context;

    public ParamsBuilder(Context context) {
        this.context = context;
    }

    public Map<String, Object> build(String bizToken) {
        Map<String, Object> m = new HashMap<>();
        m.put("biz_token", bizToken);
        m.put("device", DeviceInfoProvider.getDeviceInfo(context));
        m.put("time", System.currentTimeMillis());
        return m;
    }
}
