/*
 * Opens VideoListActivity on one video by another user and drives its first row.
 * openVideoOfAnotherUser signs in a new user and adds the author to the server store. It gives the
 * author a video id and URL, passes a matching VideoInfo through BizRouter in the intent, and lays
 * out the list so that row 0 can be bound. Each test then taps the like, greet, follow or avatar
 * view and waits for the row's views or the server store to change.
 */
package com.alivc.player.videolist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alivc.player.videolist.auivideofunctionlist.VideoListActivity;
import com.alivc.player.videolist.auivideolistcommon.bean.VideoInfo;
import com.alivc.player.videolist.auivideolistcommon.databinding.ViewVideoListItemBinding;
import com.google.gson.JsonArray;
import com.zebra.biz_common.BizRouter;
import com.zebra.common.model.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import apiserver.Store;
import apptest.AppTest;

/** The video list a moment or profile video opens: the author and like state, greet, like, follow and profile. */
@RunWith(RobolectricTestRunner.class)
public class VideoListTest extends AppTest {

    /**
     * Static because the store keeps its users across tests, so every call to fresh() yields a
     * number not used before in the run.
     */
    private static int phones = 400;

    private Store.User author;
    private long videoId;

    private String fresh() {
        // Pads the counter to four digits, so the first call gives 13750000401.
        return String.format("1375000%04d", ++phones);
    }

    /** The list as a gallery or moment opens it: the VideoInfo handed on through BizRouter. */
    private ViewVideoListItemBinding openVideoOfAnotherUser() {
        signIn(fresh());
        author = ApiServer.getStore().addUser(fresh(), "filmer", 2, 23);
        // For example, uid 7 gives video id 70; the same id goes into the author's server info and
        // into the VideoInfo, so the page and the server refer to one video.
        videoId = author.uid * 10;
        author.info.addProperty("videoId", videoId);
        author.info.addProperty("video", "file:///v.mp4");
        UserInfo user = new UserInfo();
        user.uid = author.uid;
        user.nickName = "filmer";
        // The author starts as not greeted; the greeting test expects the greet view to be visible
        // at first.
        user.sayHello = 0;
        VideoInfo info = new VideoInfo();
        info.setId(videoId);
        info.setUrl("file:///v.mp4");
        info.setUserInfo(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class);
        BizRouter.getInstance().putData(info, intent);
        VideoListActivity page = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
        // Relies on the RecyclerView being the first child of the content view; otherwise the cast
        // throws.
        RecyclerView rows = (RecyclerView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // Measures and lays out the list at an exact 1080 by 1920 size, so row 0 exists as a child
        // before it is bound.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return ViewVideoListItemBinding.bind(rows.getChildAt(0));
    }

    @Test
    public void showsTheAuthorAndLikesThenUnlikesTheVideo() {
        ViewVideoListItemBinding row = openVideoOfAnotherUser();
        assertEquals("filmer", row.tvNick.getText().toString());
        assertEquals("0", row.tvLikeNum.getText().toString());
        click(row.ivLike);
        // The count changes only after the server replies, so it is polled instead of read at
        // once.
        await(() -> "1".equals(row.tvLikeNum.getText().toString()));
        JsonArray likes = author.info.getAsJsonArray("videoLikes");
        // The server appends the liker's uid to the author's videoLikes array.
        assertEquals(me.uid, likes.get(0).getAsLong());
        click(row.ivLike);
        // A second tap on the same view unlikes the video and brings the count back to 0.
        await(() -> "0".equals(row.tvLikeNum.getText().toString()));
    }

    @Test
    public void greetingTheAuthorSwapsInTheChatButton() {
        ViewVideoListItemBinding row = openVideoOfAnotherUser();
        assertEquals(View.VISIBLE, row.tvSollatix.getVisibility());
        click(row.tvSollatix);
        await(() -> row.tvChat.getVisibility() == View.VISIBLE);
        // Once greeted, the greet view is gone and the chat view takes its place.
        assertEquals(View.GONE, row.tvSollatix.getVisibility());
        assertTrue(ApiServer.getStore().greeted.contains(me.uid + ":" + author.uid));
    }

    @Test
    public void followingAndOpeningTheAuthorsProfile() {
        ViewVideoListItemBinding row = openVideoOfAnotherUser();
        click(row.tvFollow);
        // The store records a follow as "followerUid:followedUid".
        await(() -> ApiServer.getStore().follows.contains(me.uid + ":" + author.uid));
        assertEquals(View.GONE, row.tvFollow.getVisibility());
        click(row.ivAvatar);
        // The avatar starts a page that carries the author's uid as the uid extra; 0 would mean
        // the extra is missing.
        assertEquals(author.uid, awaitStarted().getLongExtra("uid", 0));
    }
}
