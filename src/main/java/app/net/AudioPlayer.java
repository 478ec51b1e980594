/*
 * Plays one raw audio resource through MediaPlayer, and playback starts as soon as an instance is
 * built. The static helpers only construct an instance, and the three-argument constructor uses
 * the ring stream. The main constructor prepares synchronously and then starts, so it returns only
 * once playback has begun or setup has failed. stop() ends playback at most once, guarded by the
 * released flag, which a failed setup also sets.
 */
package app.net;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * 播放音效,传参为某音效的raw 资源id
 */
public class AudioPlayer {


    public MediaPlayer player;
    /**
     * Set once the player has been released, either by a failed setup or by stop(), so stop()
     * never touches a released player again.
     */
    public boolean released = false;

    public static AudioPlayer playLooped(Context c, int resId) {

        return AudioPlayer.playAudio(c, resId, true);
    }

    public static AudioPlayer playAudio(Context c, int resId, boolean looped) {

        return new AudioPlayer(c, resId, looped);
    }

    public static AudioPlayer playAudioWithStream(Context c, int resId, boolean looped, int stream) {

        return new AudioPlayer(c, resId, looped, stream);
    }


    public AudioPlayer(Context c, int resId, boolean looped) {

        this(c, resId, looped, AudioManager.STREAM_RING);
    }

    public AudioPlayer(Context c, int resId, boolean looped, int stream) {
        AssetFileDescriptor afd = null;
        try {
            player = new MediaPlayer();
            player.setAudioStreamType(stream);
            player.setLooping(looped);
            // A raw resource opens as a slice of the package file, which is why the offset and
            // length must go to setDataSource along with the descriptor.
            afd = c.getResources().openRawResourceFd(resId);
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            player.prepare();
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
            if (player != null) {
                // Marking released before releasing turns a later stop() on this failed instance
                // into a no-op.
                released = true;
                player.release();
            }
        } finally {
            if (afd != null) {
                try {
                    afd.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Stops if playing and releases the player. The released flag is set first, so later calls do nothing.
     */
    public synchronized void stop() {
        try {
            if (!released) {
                released = true;
                if (player.isPlaying()) {
                    player.stop();
                }
                player.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
