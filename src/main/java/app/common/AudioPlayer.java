package app.common;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

import app.AppContext;
import logging.Logger;

/**
 * The app's one voice player and recorder: plays a voice clip from a URL or path, and records the
 * microphone to an AAC file in the cache directory, stopping by itself after the given time.
 */
public class AudioPlayer {

    /**
     * Playback: onPlayStopped when the clip ends, onAudioRecordFinished(false) when it fails.
     * Recording: onAudioRecordFinished(true) when the recording is kept, false when dropped.
     */
    public interface AudioPlayCallback {
        void onPlayStopped();

        void onAudioRecordFinished(Boolean finished);
    }

    private static final AudioPlayer INSTANCE = new AudioPlayer();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable recordTimeout = () -> stopRecord(true);
    private MediaPlayer player;
    private MediaRecorder recorder;
    private AudioPlayCallback recordCallback;
    /** The last recording's file and length in ms (its start while it records), for the callback to read. */
    public File recordFile;
    public long recordMillis;

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public boolean isPlaying() {
        try {
            return player != null && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public void play(String url, final AudioPlayCallback callback) {
        stop();
        final MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setOnCompletionListener(p -> {
            release(p);
            if (callback != null) callback.onPlayStopped();
        });
        mp.setOnErrorListener((p, what, extra) -> {
            release(p);
            if (callback != null) callback.onAudioRecordFinished(false);
            return true;
        });
        mp.setOnPreparedListener(MediaPlayer::start);
        try {
            mp.setDataSource(url);
            mp.prepareAsync();
        } catch (Exception e) {
            Logger.error(e);
            release(mp);
            if (callback != null) callback.onAudioRecordFinished(false);
        }
    }

    public void stop() {
        if (player != null) {
            MediaPlayer p = player;
            try {
                p.stop();
            } catch (IllegalStateException ignored) {
            }
            release(p);
        }
    }

    public void stopPlay() {
        stop();
    }

    private void release(MediaPlayer p) {
        p.release();
        if (player == p) {
            player = null;
        }
    }

    public void startRecord(AudioPlayCallback callback, long maxMillis) {
        stopRecord(false);
        recordCallback = callback;
        File file = new File(AppContext.getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".aac");
        MediaRecorder r = new MediaRecorder();
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            r.setOutputFile(file.getAbsolutePath());
            r.prepare();
            r.start();
            recorder = r;
            recordFile = file;
            recordMillis = SystemClock.elapsedRealtime();
            handler.postDelayed(recordTimeout, maxMillis);
        } catch (Exception e) {
            Logger.error(e);
            r.release();
            recordCallback = null;
            if (callback != null) callback.onAudioRecordFinished(false);
        }
    }

    /**
     * Stops a recording in progress; keep tells whether it is kept (finished) or dropped.
     */
    public void stopRecord(boolean keep) {
        handler.removeCallbacks(recordTimeout);
        if (recorder == null) {
            return;
        }
        boolean finished = keep;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            finished = false;
        }
        recorder.release();
        recorder = null;
        recordMillis = SystemClock.elapsedRealtime() - recordMillis;
        AudioPlayCallback callback = recordCallback;
        recordCallback = null;
        if (callback != null) callback.onAudioRecordFinished(finished);
    }
}
