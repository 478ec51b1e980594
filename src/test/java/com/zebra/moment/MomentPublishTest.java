/*
 * Publishes moments through MomentPublishActivity the way the media picker's result would open it.
 * Real 8x8 PNG files are written to temp files, wrapped as LocalMedia, and put on the intent by
 * BizRouter before the activity is built. After publish is tapped, the test waits for the activity
 * to finish and then asks MomentService for the moment list to check what reached the server. The
 * second test expects distinct toasts when the text is empty and when no media is given, and
 * expects nothing to be stored in either case.
 */
package com.zebra.moment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;

import com.luck.picture.lib.entity.LocalMedia;
import com.zebra.biz_common.BizRouter;
import com.zebra.moment.api.MomentService;
import com.zebra.moment.model.MomentInfo;
import com.zebra.moment.model.MomentListReqBean;
import com.zebra.moment.publish.MomentPublishActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import apptest.AppTest;
import router.ServiceFactory;
import toast.MemeToast;

/** Publishing a moment with the photos the picker handed over: the picker's result as the media pick passes it on. */
@RunWith(RobolectricTestRunner.class)
public class MomentPublishTest extends AppTest {

    /**
     * Static so successive tests sign in with distinct phones; the first call gives "13750000101".
     */
    private static int phones = 100;

    private void signInFresh() {
        signIn(String.format("1375000%04d", ++phones));
    }

    /** The publish screen as the picker's result opens it: the picked media handed over through BizRouter. */
    static MomentPublishActivity openWithPhotos(int count) throws IOException {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each pick is a real image file on disk, so both the path and the real path point at
            // a readable PNG.
            File file = File.createTempFile("moment", ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia media = new LocalMedia();
            media.setPath(file.getAbsolutePath());
            media.setRealPath(file.getAbsolutePath());
            media.setMimeType("image/png");
            picked.add(media);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MomentPublishActivity.class);
        // The picked list travels on the intent in the form BizRouter gives it, so the activity
        // reads it as it would after the picker.
        BizRouter.getInstance().putExtraPhotos(picked, intent);
        // setup() drives the activity through create, start and resume, so its binding is ready to
        // use.
        return Robolectric.buildActivity(MomentPublishActivity.class, intent).setup().get();
    }

    private static List<MomentInfo> myMoments() {
        // Blocks on the first response and returns data.list, which the tests treat as the
        // signed-in user's moments after a fresh sign-in.
        return ServiceFactory.create(MomentService.class).getMomentList(new MomentListReqBean(3, 0, 0, 20))
                .toBlocking().first().data.list;
    }

    private static String lastToast() {
        // The latest toast is cast to MemeToast and its textView is read, so this fails if the
        // last toast shown was of another kind.
        return ((MemeToast) ShadowToast.getLatestToast()).textView.getText().toString();
    }

    @Test
    public void textAndTwoPhotosArePublishedAfterTheUploads() throws IOException {
        signInFresh();
        MomentPublishActivity page = openWithPhotos(2);
        page.binding.contentEdit.setText("two photos");
        click(page.binding.publishButton);
        // The activity finishing is the signal that publishing is done; the list is queried only
        // after that.
        await(page::isFinishing);
        List<MomentInfo> mine = myMoments();
        assertEquals(1, mine.size());
        assertEquals("two photos", mine.get(0).content);
        // Both handed-over photos end up as images of the stored moment.
        assertEquals(2, mine.get(0).images.size());
    }

    @Test
    public void emptyTextIsRefusedWithItsOwnMessage() throws IOException {
        signInFresh();
        MomentPublishActivity page = openWithPhotos(1);
        // Media without text is refused with the empty-content message.
        click(page.binding.publishButton);
        assertEquals("动态内容不能为空", lastToast());

        // Built without extras, so no media is handed over; this second attempt has text and lacks
        // media.
        MomentPublishActivity bare = Robolectric.buildActivity(MomentPublishActivity.class).setup().get();
        bare.binding.contentEdit.setText("no media");
        click(bare.binding.publishButton);
        assertEquals("至少选择一张照片或视频", lastToast());
        // Neither refused attempt stored a moment.
        assertEquals(0, myMoments().size());
    }
}
