// Stands in for RongCloud RTC's EglRenderer (cn.rongcloud.rtc.core, not served by the registry): only its frame
// listener type, handed the rendered frames.
package cn.rongcloud.rtc.core;

import android.graphics.Bitmap;

public class EglRenderer {
    public interface FrameListener {
        void onFrame(Bitmap frame);
    }
}
