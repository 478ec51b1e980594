/*
 * Picks a video for the moment publisher, taps its cover and checks the SimpleVideoActivity it
 * starts. A temporary .mp4 file is registered with ShadowMediaPlayer as a 5000 ms clip so the
 * player can prepare it. The picked media reaches the publisher through BizRouter's extras, and
 * the player page is built from the captured intent. Tapping the video surface toggles between
 * paused and started, with the play icon shown only while paused.
 */
package com.zebra.common.video;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.aliyun.player.IPlayer;
import com.luck.picture.lib.entity.LocalMedia;
import com.zebra.biz_common.BizRouter;
import com.zebra.moment.publish.MomentPublishActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import apptest.AppTest;

/** The full-screen video player as the moment publisher's preview opens it. */
@RunWith(RobolectricTestRunner.class)
public class SimpleVideoActivityTest extends AppTest {

    @Test
    public void thePickedVideoPlaysAndATapPausesThenResumesIt() throws Exception {
        signIn("13741000001");
        // createTempFile gives a real path for the media entry and the data source.
        File video = File.createTempFile("clip", ".mp4");
        // MediaInfo(5000, 0) is a 5000 ms duration with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(video.getPath())),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        LocalMedia picked = new LocalMedia();
        picked.setPath(video.getPath());
        picked.setRealPath(video.getPath());
        picked.setMimeType("video/mp4");
        picked.setDuration(5000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MomentPublishActivity.class);
        BizRouter.getInstance().putExtraPhotos(new ArrayList<>(List.of(picked)), intent);
        MomentPublishActivity publish = Robolectric.buildActivity(MomentPublishActivity.class, intent).setup().get();

        click(publish.binding.videoCover);
        Intent play = awaitStarted();
        assertEquals(SimpleVideoActivity.class.getName(), play.getComponent().getClassName());
        SimpleVideoActivity page = Robolectric.buildActivity(SimpleVideoActivity.class, play).setup().get();
        // The player receives the local file path as its URL.
        assertEquals(video.getPath(), page.videoUrl);
        await(() -> page.playerState == IPlayer.started);
        click(page.binding.videoTexture);
        // The first tap pauses and shows the play icon; the second resumes and hides it.
        assertEquals(IPlayer.paused, page.playerState);
        assertEquals(View.VISIBLE, page.binding.ivPlay.getVisibility());
        click(page.binding.videoTexture);
        assertEquals(IPlayer.started, page.playerState);
        assertEquals(View.GONE, page.binding.ivPlay.getVisibility());
    }
}
