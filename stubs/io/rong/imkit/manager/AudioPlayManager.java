/* Stands in for RongCloud IMKit's io.rong.imkit.manager.AudioPlayManager: plays voice messages with MediaPlayer. */
package io.rong.imkit.manager;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

public class AudioPlayManager {
    private static final AudioPlayManager INSTANCE = new AudioPlayManager();
    private MediaPlayer player;
    private Uri playingUri;

    public static AudioPlayManager getInstance() {
        return INSTANCE;
    }

    public Uri getPlayingUri() {
        return playingUri;
    }

    public void startPlay(Context context, Uri uri) {
        stopPlay();
        try {
            player = MediaPlayer.create(context, uri);
            if (player == null) return;
            playingUri = uri;
            player.setOnCompletionListener(mp -> stopPlay());
            player.start();
        } catch (RuntimeException e) {
            stopPlay();
        }
    }

    public void stopPlay() {
        if (player != null) player.release();
        player = null;
        playingUri = null;
    }
}
