/*
 * Video rendering view for the call API, built on the RTC video view. It maps the call render-mode
 * enum onto the renderer's scaling types and passes mirror and frame-listener calls straight to
 * the parent. The small-stream switch goes to the shared client instance, not to this view.
 */
package cn.rongcloud.callplus.api;

import android.content.Context;

import cn.rongcloud.callplus.impl.CallPlusClientImpl;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.core.EglRenderer;
import cn.rongcloud.rtc.core.RendererCommon;

public abstract class RCCallPlusVideoView extends RCRTCVideoView {
    public RCCallPlusVideoView(Context context) {
        super(context);
    }

    /**
     * 设置视频渲染模式
     * @param renderMode 视频渲染模式
     */
    public void setRenderMode(RCCallPlusRenderMode renderMode) {
        // A null mode is ignored, so the current scaling type stays in effect.
        if (null == renderMode) {
            return;
        }

        // Aspect-fit is the default, so every mode other than FILL and BALANCED renders as
        // aspect-fit.
        RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
        switch (renderMode) {
            case FILL:
                scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL;
                break;
            case BALANCED:
                scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
                break;
            default:
                break;
        }
        super.setScalingType(scalingType);
    }

    /**
     * 设置是否开启预览镜像
     * @param mirror true 开启镜像模式，false 不开启
     */
    @Override
    public void setMirror(boolean mirror) {
        super.setMirror(mirror);
    }

    /**
     * 添加视频帧监听
     * @param listener 监听
     */
    @Override
    public void addFrameListener(EglRenderer.FrameListener listener, float samplingMultiplier) {
        // The sampling multiplier is passed on to the parent renderer unchanged.
        super.addFrameListener(listener, samplingMultiplier);
    }

    /**
     * 移除视频帧监听
     * @param listener 监听
     */
    @Override
    public void removeFrameListener(EglRenderer.FrameListener listener) {
        super.removeFrameListener(listener);
    }

    public void enableTinyStream(String userId, boolean enable){
        // Acts on the given user's stream through the client singleton; this view's own state is
        // not involved.
        CallPlusClientImpl.getInstance().enableTinyStream(userId, enable);
    }

}
