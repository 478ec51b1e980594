// Stands in for RongCloud RTC's RCRTCVideoView (cn.rongcloud.rtc, not served by the registry): the surface a call
// video is drawn on. No media flows here, so it keeps its settings and stays empty.
package cn.rongcloud.rtc.api.stream;

import android.content.Context;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

import cn.rongcloud.rtc.core.EglRenderer;
import cn.rongcloud.rtc.core.RendererCommon;

public class RCRTCVideoView extends SurfaceView {
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
    private boolean mirror;
    private final List<EglRenderer.FrameListener> frameListeners = new ArrayList<>();

    public RCRTCVideoView(Context context) {
        super(context);
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    public RendererCommon.ScalingType getScalingType() {
        return scalingType;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public boolean isMirror() {
        return mirror;
    }

    public void addFrameListener(EglRenderer.FrameListener listener, float samplingMultiplier) {
        if (listener != null) frameListeners.add(listener);
    }

    public void removeFrameListener(EglRenderer.FrameListener listener) {
        frameListeners.remove(listener);
    }
}
