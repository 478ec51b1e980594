/*
 * A full-screen activity that plays one video URL in a loop with the AliPlayer SDK, drawing the
 * frames into a TextureView. The static launch method puts the URL in the intent, and onCreate
 * reads it, closes the screen if it is empty, and otherwise calls initPlayer. initPlayer registers
 * the listeners, links the TextureView's surface to the player and prepares the source with
 * auto-play on. The state listener keeps playerState up to date, and togglePlayPause and onPause
 * both read it. The lifecycle methods pause and resume playback, and the player is released either
 * in onPause when finishing or in onDestroy.
 */
package com.zebra.common.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.gyf.immersionbar.ImmersionBar;
import com.zebra.common.databinding.ActivitySimpleVideoBinding;

import app.AppContext;
import app.common.DeviceIds;
import app.res.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import logging.Logger;

/**
 * @description 视频播放
 */
public class SimpleVideoActivity extends AppCompatActivity {
    public static final String TAG = "SimpleVideoActivity";

    /**
     * launch writes the URL under this key and onCreate reads it back.
     */
    public static final String EXTRA_VIDEO_KEY = "EXT_MESSAGE_VIDEO_KEY";

    public ActivitySimpleVideoBinding binding;

    public String videoUrl;
    public AliPlayer player;

    /**
     * This holds the last state reported to the state-changed listener, and starts at 0 until the
     * first report; togglePlayPause and onPause decide what to do from it.
     */
    public int playerState;
    /**
     * onPause sets this so that onResume restarts only a video that was actually playing, and a
     * video the user paused stays paused.
     */
    public boolean resumeOnResume;

    /**
     * This is created from the TextureView's SurfaceTexture when it becomes available, and it is
     * released and cleared when that texture is destroyed.
     */
    private Surface videoSurface;

    /**
     * Playback is stopped but the player stays allocated; it is released only on finishing or
     * destroy.
     */
    private void onError(ErrorInfo errorInfo) {
        ErrorCode errorCode = errorInfo.getCode();
        String msg = errorInfo.getMsg();
        Logger.log("AliPlayer", "onError code: "  + errorCode + ", msg: " + msg);

        if (player != null) {
            player.stop();
        }
    }

    public static void onPrepared() {
        Logger.log("AliPlayer", "onPrepared");
    }

    public static void onCompletion() {
        Logger.log("AliPlayer", "onCompletion");
    }

    public static void onInfo(InfoBean infoBean) {
        InfoCode infoCode = infoBean.getCode();
        String msg = infoBean.getExtraMsg();
        long value = infoBean.getExtraValue();
        Logger.trace("AliPlayer", "onInfo code:" + infoCode + ", value:" + value + ", msg:" + msg);
    }

    private void onStateChanged(int newState) {
        playerState = newState;
        Logger.log("AliPlayer", "onStateChanged state:" + newState);
    }

    private void onClickPlayButton(View view) {
        togglePlayPause();
    }


    public static void launch(Context context, String videoUrl) {
        Intent intent = new Intent(context, SimpleVideoActivity.class);
        intent.putExtra(EXTRA_VIDEO_KEY, videoUrl);
        context.startActivity(intent);
    }

    /**
     * This acts only in the started or paused state, so a tap while the player is preparing or
     * stopped does nothing. The play icon is shown only while paused. Any exception is logged and
     * not rethrown.
     */
    public final void togglePlayPause() {
        try {
            if (playerState == IPlayer.started) {
                // 暂停
                player.pause();
                binding.ivPlay.setVisibility(View.VISIBLE);
            } else if (playerState == IPlayer.paused) {
                // 播放
                player.start();
                binding.ivPlay.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * binding and videoUrl must already be set. All listeners and options are set before prepare
     * is called, which is the last step.
     */
    public final void initPlayer() {
        player = AliPlayerFactory.createAliPlayer(AppContext.get());
        player.setTraceId(DeviceIds.getTraceId());
        player.setOnErrorListener(this::onError);
        player.setOnPreparedListener(SimpleVideoActivity::onPrepared);
        player.setOnCompletionListener(SimpleVideoActivity::onCompletion);
        player.setOnInfoListener(SimpleVideoActivity::onInfo);
        player.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                Logger.log("AliPlayer", "onLoadingBegin");
            }

            @Override
            public void onLoadingProgress(int i, float v) {
                Logger.log("AliPlayer", "onLoadingProgress percent:" + i + ", netSpeed:" + v);
            }

            @Override
            public void onLoadingEnd() {
                Logger.log("AliPlayer", "onLoadingEnd");
            }
        });
        player.setOnStateChangedListener(this::onStateChanged);

        binding.videoTexture.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                Logger.log("AliPlayer", "onSurfaceTextureAvailable");
                if (player != null) {
                    // The SurfaceTexture is wrapped in a Surface because that is what the player
                    // is given. The player null check skips this if the player was already
                    // released.
                    videoSurface = new Surface(surface);
                    player.setSurface(videoSurface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
                Logger.log("AliPlayer", "onSurfaceTextureSizeChanged");
                if (player != null) {
                    player.surfaceChanged();
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                Logger.log("AliPlayer", "onSurfaceTextureDestroyed");
                if (player != null) {
                    // The player is detached first, so it no longer holds the Surface when the
                    // Surface is released just below.
                    player.setSurface(null);
                }
                if (videoSurface != null) {
                    videoSurface.release();
                    videoSurface = null;
                }
                // Returning true tells TextureView to release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {

            }
        });
        binding.videoTexture.setVisibility(View.VISIBLE);
        // Tapping anywhere on the video toggles between pause and play.
        binding.videoTexture.setOnClickListener(this::onClickPlayButton);
        player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        // With auto-play and loop both on, prepare leads straight into playback that repeats
        // without end, and no explicit start call is needed.
        player.setAutoPlay(true);
        player.setLoop(true);
        player.setMute(false);
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(videoUrl);
        player.setDataSource(urlSource);
        player.prepare();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySimpleVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ImmersionBar.with(this)
                .statusBarColor(ResourceIds.ColorIds.black)
                .statusBarDarkFont(false)
                .init();

        if (getIntent() != null) {
            videoUrl = getIntent().getStringExtra(EXTRA_VIDEO_KEY);
        }

        // The early return skips initPlayer, so the player stays null; the null checks in onPause,
        // onResume and onDestroy cover this case.
        if (TextUtils.isEmpty(videoUrl)) {
            finish();
            return;
        }

        initPlayer();
    }

    @Override
    public void onPause() {
        super.onPause();

        // playerState is read before pause() is called, so it records whether playback was running
        // before this pause.
        resumeOnResume = playerState == IPlayer.started;
        if (player != null) {
            player.pause();
        }

        // When the activity is finishing, the player is released here and set to null, so the
        // release in onDestroy is skipped and never runs twice.
        if (isFinishing()) {
            if (player != null) {
                player.stop();
                player.release();
                player = null;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (resumeOnResume) {
            if (player != null) {
                player.start();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // This covers a destroy that onPause did not handle as finishing, for example when
        // isFinishing was false at pause time.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }
}
