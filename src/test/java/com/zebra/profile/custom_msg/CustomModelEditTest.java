/*
 * Drives the custom message edit page through a refused save and then a successful one. The page
 * is opened by route, and its private view binding is read by reflection. The album is skipped by
 * handing a picked picture straight to the selector's result listener. The saved greeting is read
 * back from the signed-in user's heartWords in the ApiServer store.
 */
package com.zebra.profile.custom_msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.zebra.common.resource.ZbConfirmDialog;
import com.zebra.profile.databinding.ActivityCustomMsgEditBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.common.ResourceIds;
import apiserver.ApiServer;
import apiserver.Store;
import apptest.AppTest;
import toast.MemeToast;

/** A greeting template (text, picture, voice: two of them) added on "/custom_message_edit". */
@RunWith(RobolectricTestRunner.class)
public class CustomModelEditTest extends AppTest {

    /**
     * Reads the page's private binding field; if the field is renamed, getDeclaredField throws
     * NoSuchFieldException and the test fails.
     */
    private static ActivityCustomMsgEditBinding views(CustomModelEditActivity page) throws ReflectiveOperationException {
        Field f = CustomModelEditActivity.class.getDeclaredField("binding");
        f.setAccessible(true);
        return (ActivityCustomMsgEditBinding) f.get(page);
    }

    @Test
    public void aTemplateNeedsTwoKindsThenItsTextAndPictureAreSaved() throws Exception {
        // Keeps the store record of the signed-in number, so the saved greeting can be read from
        // it at the end.
        Store.User me = ApiServer.getStore().users.get(signIn("13741000002").uid);
        // Granting READ_MEDIA_IMAGES first lets the picture tap reach the album once the
        // explanation dialog is confirmed.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // the album library takes an open within 600 ms of the clock's start for a double tap
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        CustomModelEditActivity page = open("/custom_message_edit", null);
        ActivityCustomMsgEditBinding view = views(page);
        view.etTxt.setText("周末一起去看海吗");
        // With only text filled in, the save is refused and a toast asks for at least two kinds.
        click(view.tvSave);
        assertEquals("至少填写两种信息", ((MemeToast) ShadowToast.getLatestToast()).textView.getText().toString());

        click(view.ivImgBg);
        // The first tap on the picture slot shows the explanation dialog tagged
        // permission_alert_dialog, and its confirm button opens the album activity.
        ZbConfirmDialog why = (ZbConfirmDialog) page.getSupportFragmentManager().findFragmentByTag("permission_alert_dialog");
        click(why.getView().findViewById(ResourceIds.ViewIds.dialogConfirm));
        assertEquals(PictureSelectorSupporterActivity.class.getName(), awaitStarted().getComponent().getClassName());
        // Writes a real 8x8 PNG, so the page finds a readable file at the picked path.
        File picture = new File(page.getCacheDir(), "sea.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia photo = new LocalMedia();
        photo.setPath(picture.getPath());
        photo.setMimeType("image/png");
        // Calls the selector's result listener directly with one picked photo, in place of
        // choosing it in the album screen.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(photo)));
        // The picture's delete icon turning visible shows that the picture was accepted.
        await(() -> view.ivImgDel.getVisibility() == View.VISIBLE);

        // the save button ignores a second tap within a second
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        click(view.tvSave);
        // A finishing page marks a successful save; only after that is heartWords read.
        await(page::isFinishing);
        Store.Word saved = me.heartWords.get(0);
        assertEquals("周末一起去看海吗", saved.content);
        // The image must be a server URL. replaceAll strips one trailing slash from the base, so a
        // base ending in '/' still matches as a prefix.
        assertTrue(saved.image.startsWith(ApiServer.getBaseUrl().replaceAll("/$", "")));
    }
}
