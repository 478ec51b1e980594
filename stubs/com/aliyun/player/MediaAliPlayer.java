// Stand-in for the Aliyun player SDK's player (not served by the registry): AliPlayer on android.media.MediaPlayer,
// reporting the SDK's states, errors and infos to the listeners.
package com.aliyun.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;

class MediaAliPlayer implements AliPlayer {
    private final Context context;
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private OnErrorListener onErrorListener;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnInfoListener onInfoListener;
    private OnLoadingStatusListener onLoadingStatusListener;
    private OnStateChangedListener onStateChangedListener;
    private UrlSource source;
    private boolean autoPlay;
    private boolean loop;
    private int state = idle;

    MediaAliPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mediaPlayer.setOnPreparedListener(mp -> {
            changeState(prepared);
            if (onLoadingStatusListener != null) onLoadingStatusListener.onLoadingEnd();
            if (onPreparedListener != null) onPreparedListener.onPrepared();
            if (autoPlay) start();
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            // With looping on, no completion is reported and, unlike the SDK, no loop-start info
            // is sent either.
            if (loop) return;
            changeState(completion);
            if (onCompletionListener != null) onCompletionListener.onCompletion();
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            changeState(error);
            if (onErrorListener != null) onErrorListener.onError(new ErrorInfo(ErrorCode.ERROR_UNKNOWN, "what=" + what + " extra=" + extra));
            return true;
        });
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && onLoadingStatusListener != null) onLoadingStatusListener.onLoadingBegin();
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && onLoadingStatusListener != null) onLoadingStatusListener.onLoadingEnd();
            // Each MediaPlayer info arrives as InfoCode.Unknown, with its code as text and extra
            // as value, so the SDK's position and buffer infos never come from this stub.
            if (onInfoListener != null) onInfoListener.onInfo(new InfoBean(InfoCode.Unknown, extra, String.valueOf(what)));
            return false;
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            // Net speed is always 0 here; the SDK reports a measured speed.
            if (onLoadingStatusListener != null) onLoadingStatusListener.onLoadingProgress(percent, 0f);
        });
    }

    private void changeState(int newState) {
        state = newState;
        if (onStateChangedListener != null) onStateChangedListener.onStateChanged(newState);
    }

    @Override public void setOnErrorListener(OnErrorListener listener) { onErrorListener = listener; }
    @Override public void setOnPreparedListener(OnPreparedListener listener) { onPreparedListener = listener; }
    @Override public void setOnCompletionListener(OnCompletionListener listener) { onCompletionListener = listener; }
    @Override public void setOnInfoListener(OnInfoListener listener) { onInfoListener = listener; }
    @Override public void setOnLoadingStatusListener(OnLoadingStatusListener listener) { onLoadingStatusListener = listener; }
    @Override public void setOnStateChangedListener(OnStateChangedListener listener) { onStateChangedListener = listener; }

    @Override
    public void setDataSource(UrlSource urlSource) {
        source = urlSource;
    }

    @Override
    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    @Override
    public void surfaceChanged() {
    }

    /**
     * Every scale mode looks the same here, where the SDK fits, fills or stretches as asked.
     */
    @Override
    public void setScaleMode(ScaleMode scaleMode) {
        // The TextureView the app gives keeps its own size; the picture is scaled into it.
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public void setLoop(boolean loop) {
        this.loop = loop;
        mediaPlayer.setLooping(loop);
    }

    @Override
    public void setMute(boolean mute) {
        mediaPlayer.setVolume(mute ? 0f : 1f, mute ? 0f : 1f);
    }

    @Override
    public void setTraceId(String traceId) {
    }

    @Override
    public void prepare() {
        if (source == null || source.getUri() == null) {
            changeState(error);
            if (onErrorListener != null) onErrorListener.onError(new ErrorInfo(ErrorCode.ERROR_LOADING_TIMEOUT, "no source"));
            return;
        }
        try {
            mediaPlayer.setDataSource(context, Uri.parse(source.getUri()));
            changeState(initalized);
            if (onLoadingStatusListener != null) onLoadingStatusListener.onLoadingBegin();
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            changeState(error);
            if (onErrorListener != null) onErrorListener.onError(new ErrorInfo(ErrorCode.ERROR_UNKNOWN, String.valueOf(e.getMessage())));
        }
    }

    @Override
    public void start() {
        if (state == prepared || state == paused || state == completion) {
            mediaPlayer.start();
            changeState(started);
        }
    }

    @Override
    public void pause() {
        if (state == started) {
            mediaPlayer.pause();
            changeState(paused);
        }
    }

    @Override
    public void stop() {
        if (state == prepared || state == started || state == paused || state == completion) {
            mediaPlayer.stop();
        }
        if (state != idle) changeState(stopped);
    }

    @Override
    public void release() {
        mediaPlayer.release();
        state = idle;
    }
}
