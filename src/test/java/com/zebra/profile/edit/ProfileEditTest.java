/*
 * Exercises the own-profile edit page against the ApiServer store: nickname, height, birthday and
 * star sign, location, signature, interest tags, gallery photos, avatar, voice intro and the back
 * button's reward prompt. Each test signs in a new number and seeds the store user where needed.
 * It then opens the page through openLoaded and waits on the store or the views for the result.
 * The binding and the media picker are private, so they are reached by reflection. Started Intents
 * are turned into real activities with follow. Picture libraries are driven through their config
 * objects or callbacks rather than their screens.
 */
package com.zebra.profile.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.zebra.biz_common.AppResources;
import com.zebra.common.resource.ZbConfirmDialog;
import com.zebra.common.resource.ZbConfirmDialogKt;
import com.zebra.common.ui.dialog.BottomSelectDialog;
import com.zebra.profile.databinding.ActivityEditInterestTagBinding;
import com.zebra.profile.databinding.ActivityEditProfileBinding;
import com.zebra.profile.databinding.ReplaceGalleryConfirmBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import apiserver.Store;
import app.common.AudioPlayer;
import app.common.ResourceIds;
import apptest.AppTest;

/**
 * Editing one's own profile on "/edit_profile" and the screens it opens; the photo picker as the gallery tile opens it
 * (source, permission, album, compress) and the upload.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest extends AppTest {

    /**
     * Static so numbers keep rising across the instances JUnit makes for each test; the first is
     * 13740000100.
     */
    private static int next;

    @Before
    public void signedIn() {
        // Keeps the signed-in user's store record in me, both for seeding and for reading saved
        // values.
        me = ApiServer.getStore().users.get(signIn(String.format("137400001%02d", next++)).uid);
    }

    /**
     * Wraps reflection failures in AssertionError, so it can be called from lambdas and from
     * methods without a throws clause.
     */
    private static ActivityEditProfileBinding views(ProfileEditActivity page) {
        try {
            Field f = ProfileEditActivity.class.getDeclaredField("binding");
            f.setAccessible(true);
            return (ActivityEditProfileBinding) f.get(page);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the page's private mediaPicker, so a test can complete its callback without going
     * through the source sheet.
     */
    private static app.common.PicturePicker picker(ProfileEditActivity page) {
        try {
            Field f = ProfileEditActivity.class.getDeclaredField("mediaPicker");
            f.setAccessible(true);
            return (app.common.PicturePicker) f.get(page);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** What the album hands the picker's callback: a small picture file. */
    private static android.net.Uri pickedPicture(Activity page) throws java.io.IOException {
        java.io.File file = new java.io.File(page.getCacheDir(), "picked.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // File URI of the written PNG. The file name is fixed, so each call overwrites the same
        // file.
        return android.net.Uri.fromFile(file);
    }

    /**
     * Waits until the nickname field shows the store's nickname, which marks the profile as
     * loaded. Any seeding of the store must happen before this call.
     */
    private ProfileEditActivity openLoaded() {
        ProfileEditActivity page = open("/edit_profile", null);
        await(() -> me.nick().contentEquals(views(page).nickEdit.getText()));
        return page;
    }

    /**
     * Measures and lays out the list at 1080 wide, so RecyclerView creates the rows that
     * getChildAt returns.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /**
     * Checks that the Intent targets the given class, then builds and sets up that activity from
     * it, because a started Intent is not launched by Robolectric on its own.
     */
    private static <T extends Activity> T follow(Intent started, Class<T> page) {
        assertEquals(page.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(page, started).setup().get();
    }

    @Test
    public void newNicknameIsSavedOnDone() {
        ProfileEditActivity page = openLoaded();
        ActivityEditProfileBinding view = views(page);
        view.nickEdit.setText("Neo");
        // The Done editor action is what triggers the nickname save.
        view.nickEdit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        await(() -> "Neo".equals(me.nick()));
    }

    @Test
    public void heightPickerSavesTheChosenHeight() {
        ProfileEditActivity page = openLoaded();
        click(views(page).heightEdit);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertNotNull(picker);
        // Wheel index 30 is expected to save a height of 170, shown as 170CM.
        find(picker.getWindow().getDecorView(), WheelView.class).setCurrentItem(30);
        click(picker.findViewById(common.R.id.btnSubmit));
        await(() -> me.info.has("height") && "170".equals(me.info.get("height").getAsString()));
        assertEquals("170CM", views(page).heightEdit.getText().toString());
    }

    @Test
    public void unsetFieldsShowNoNullAndTheStarSignFollowsASavedBirthday() {
        ActivityEditProfileBinding view = views(openLoaded());
        // An unset birthday and star sign show empty text, and an unset hometown shows the
        // placeholder 待完善, never the word null.
        assertEquals("", view.birthdayTv.getText().toString());
        assertEquals("", view.starEdit.getText().toString());
        assertEquals("待完善", view.hometownEdit.getText().toString());
        click(view.birthdayTv);
        // Submitting the date picker unchanged saves its default date.
        click(ShadowDialog.getLatestDialog().findViewById(common.R.id.btnSubmit));
        await(() -> me.info.has("birthday"));
        // A freshly opened page derives the star sign from the saved birthday, and every star sign
        // name ends in 座.
        assertTrue(views(openLoaded()).starEdit.getText().toString().endsWith("座"));
    }

    @Test
    public void aPickedCurrentLocationIsSavedAsTheLocationNotTheHometown() {
        ProfileEditActivity page = openLoaded();
        click(views(page).locationEdit);
        await(() -> ShadowDialog.getLatestDialog() != null);
        // Submits the region picker at its default selection, which is expected to be 北京市.
        click(ShadowDialog.getLatestDialog().findViewById(common.R.id.btnSubmit));
        await(() -> me.info.has("fromProvince") && "北京市".equals(me.info.get("fromProvince").getAsString()));
        // The pick must land in fromProvince while province stays absent or empty; the ternary
        // covers the absent case.
        assertEquals("", me.info.has("province") ? me.info.get("province").getAsString() : "");
    }

    @Test
    public void signatureIsEditedOnItsOwnScreen() {
        // Seeded before opening, so the signature screen starts with this text.
        me.info.addProperty("mySign", "旧签名");
        ProfileEditActivity page = openLoaded();
        click(views(page).signatureEdit);
        // Tapping the row starts EditSignActivity, and follow builds it from that Intent.
        EditSignActivity sign = follow(awaitStarted(), EditSignActivity.class);
        await(() -> "旧签名".contentEquals(sign.getMBinding().signatureEdit.getText()));
        sign.getMBinding().signatureEdit.setText("周末喝咖啡");
        click(sign.getMBinding().tvSave);
        await(() -> me.info.has("mySign") && "周末喝咖啡".equals(me.info.get("mySign").getAsString()));
        // Saving also closes the signature screen.
        await(sign::isFinishing);
    }

    @Test
    public void aSignatureWithASpaceOrAChineseCommaShowsWholeOnItsScreen() {
        // The signature contains a space and a full-width comma, and the screen must show the
        // whole string, not just a part of it.
        me.info.addProperty("mySign", "周末 喝咖啡，也喝茶");
        ProfileEditActivity page = openLoaded();
        click(views(page).signatureEdit);
        EditSignActivity sign = follow(awaitStarted(), EditSignActivity.class);
        await(() -> "周末 喝咖啡，也喝茶".contentEquals(sign.getMBinding().signatureEdit.getText()));
    }

    @Test
    public void interestTagsOfATypeWithNoPickYetAreSaved() {
        // Tag 1 is already chosen and must survive a save made in another type.
        me.tagIds.add(1);
        ProfileEditActivity page = openLoaded();
        RecyclerView types = views(page).rvInterestTags;
        // Four type rows are expected; row 1 is a type with nothing picked yet.
        await(() -> types.getAdapter() != null && types.getAdapter().getItemCount() == 4);
        layOut(types);
        click(types.getChildAt(1).findViewById(com.zebra.profile.R.id.cl_content));
        EditInterestTagActivity tags = follow(awaitStarted(), EditInterestTagActivity.class);
        ActivityEditInterestTagBinding view = tags.getMBinding();
        await(() -> view.tagList.getAdapter() != null && view.tagList.getAdapter().getItemCount() == 4);
        layOut(view.tagList);
        // Row 1 among that type's tags is expected to be tag id 12.
        click(view.tagList.getChildAt(1).findViewById(com.zebra.profile.R.id.cl_content));
        click(view.saveButton);
        await(() -> me.tagIds.contains(12));
        assertTrue(me.tagIds.contains(1));
        await(tags::isFinishing);
    }

    @Test
    public void galleryPhotoIsDeletedFromItsDialog() {
        // The seeded photo comes before the add tile, so the gallery has more than one item and
        // row 0 is the photo.
        Store.Photo photo = new Store.Photo();
        photo.id = 77;
        photo.url = ApiServer.getBaseUrl() + "files/p77.jpg";
        me.photos.add(photo);
        ProfileEditActivity page = openLoaded();
        RecyclerView gallery = views(page).galleryRv;
        await(() -> gallery.getAdapter() != null && gallery.getAdapter().getItemCount() > 1);
        layOut(gallery);
        click(gallery.getChildAt(0));
        // ReplaceImgDialog is attached as a view, so it is looked up under the content layout.
        ReplaceImgDialog dialog = find(page.findViewById(android.R.id.content), ReplaceImgDialog.class);
        assertNotNull(dialog);
        click(ReplaceGalleryConfirmBinding.bind(dialog.getPopupImplView()).deletePic);
        await(me.photos::isEmpty);
    }

    @Test
    public void pickedAvatarIsUploadedAsThePortrait() throws Exception {
        ProfileEditActivity page = openLoaded();
        // Tapping the avatar starts the pick flow. The picker's callback is then completed
        // directly with a picture file.
        click(views(page).portraitIv);
        picker(page).callback.onComplete(pickedPicture(page));
        // Upload is done once portrait holds a non-empty URL and the upload state view is hidden.
        await(() -> me.info.has("portrait") && !me.info.get("portrait").getAsString().isEmpty());
        await(() -> views(page).portraitUploadState.getVisibility() == View.GONE);
    }

    /** Picks the photo source (0 camera, 1 album) in the picker's sheet and confirms the permission explanation. */
    private static void chooseSourceAndAllowIt(ProfileEditActivity page, int source) {
        BottomSelectDialog sheet = find(page.findViewById(android.R.id.content), BottomSelectDialog.class);
        ListView options = sheet.findViewById(AppResources.Ids.dialog_alert_list);
        // Builds the row view for position source from the sheet's adapter and clicks it.
        click(options.getAdapter().getView(source, null, options));
        // The explanation dialog is a fragment tagged permission_alert_dialog. If it is not shown,
        // why is null and the next line fails.
        ZbConfirmDialog why = (ZbConfirmDialog) page.getSupportFragmentManager().findFragmentByTag("permission_alert_dialog");
        click(why.getView().findViewById(ResourceIds.ViewIds.dialogConfirm));
    }

    @Test
    public void theCameraOptionOfTheAvatarOpensThePhonesCamera() {
        // Grants the camera permission and registers one camera app for ACTION_IMAGE_CAPTURE, so
        // the capture Intent has an activity to resolve to.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "com.example.camera";
        cameraApp.activityInfo.name = "com.example.camera.Capture";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
        // the picture library takes an open within 600 ms of the clock's start for a double tap
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ProfileEditActivity page = openLoaded();
        click(views(page).portraitIv);
        chooseSourceAndAllowIt(page, 0);
        // Only the started Intent's action is checked; the registered camera activity is never
        // run.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, awaitStarted().getAction());
    }

    @Test
    public void albumPhotoOnTheAddTileIsCompressedAndJoinsTheGallery() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // the album library takes an open within 600 ms of the clock's start for a double tap
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ProfileEditActivity page = openLoaded();
        RecyclerView gallery = views(page).galleryRv;
        // An empty gallery holds only the add tile, so the count is 1 and row 0 opens the source
        // sheet.
        await(() -> gallery.getAdapter() != null && gallery.getAdapter().getItemCount() == 1);
        layOut(gallery);
        click(gallery.getChildAt(0));
        chooseSourceAndAllowIt(page, 1);
        assertEquals(PictureSelectorSupporterActivity.class.getName(), awaitStarted().getComponent().getClassName());

        SelectorConfig album = SelectorProviders.getInstance().getSelectorConfig();
        // The album must be configured with a crop engine.
        assertNotNull(album.cropEngine);
        LocalMedia photo = new LocalMedia();
        photo.setPath(pickedPicture(page).getPath());
        // Both path and realPath point at the written file.
        photo.setRealPath(photo.getPath());
        photo.setMimeType("image/png");
        // Runs the configured compress engine on the photo, with the album's result listener as
        // its completion. The photo therefore reaches the page by the same route it takes after
        // compression in the album.
        album.compressEngine.onStartCompress(page, new ArrayList<>(List.of(photo)), album.onResultCallListener::onResult);
        // The compressed photo is uploaded and joins the store's gallery.
        await(() -> me.photos.size() == 1);
    }

    @Test
    public void backWithProfileRewardTasksLeftAsksToGoOnAndItsCloseLeaves() {
        ProfileEditActivity page = openLoaded();
        click(views(page).backBtn);
        // While reward tasks are left, back shows a confirm dialog asking whether to go on,
        // instead of finishing.
        ZbConfirmDialogKt ask = find(page.findViewById(android.R.id.content), ZbConfirmDialogKt.class);
        assertNotNull(ask);
        assertEquals("完善资料可得奖励，是否继续？", ((TextView) ask.findViewById(ResourceIds.ViewIds.dialogMessage)).getText().toString());
        assertFalse(page.isFinishing());
        // The dialog's close button leaves the page.
        click(ask.findViewById(ResourceIds.ViewIds.dialogCloseBtn));
        await(page::isFinishing);
    }

    @Test
    public void backWithTheRewardTasksDoneLeavesAtOnce() {
        // Marking all three reward tasks as done removes the prompt.
        me.tasksDone.addAll(List.of("portrait", "photo", "info"));
        ProfileEditActivity page = openLoaded();
        click(views(page).backBtn);
        assertNull(find(page.findViewById(android.R.id.content), ZbConfirmDialogKt.class));
        // No await is needed because back finishes the page at once.
        assertTrue(page.isFinishing());
    }

    @Test
    public void aVoiceIntroOfSixSecondsIsRecordedUploadedAndShown() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ProfileEditActivity page = openLoaded();
        // Tapping bgAudio and confirming the explanation dialog starts recording, which the status
        // text then shows.
        click(views(page).bgAudio);
        ZbConfirmDialog why = (ZbConfirmDialog) page.getSupportFragmentManager().findFragmentByTag("permission_alert_dialog");
        click(why.getView().findViewById(ResourceIds.ViewIds.dialogConfirm));
        await(() -> "正在录制...".contentEquals(views(page).tvAudioStatus.getText()));
        // Writes 64 zero bytes to the recorder's output file, so there is a non-empty file to
        // upload.
        java.nio.file.Files.write(AudioPlayer.getInstance().recordFile.toPath(), new byte[64]);
        // Advances the main looper's clock by 6 seconds and runs whatever falls due in that time.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        click(views(page).bgAudio);
        // The second tap stops recording. The store gets the voice URL and a length of 6, which
        // the status shows as 6".
        await(() -> me.info.has("voice") && me.info.get("voiceLength").getAsInt() == 6);
        assertEquals("6\"", views(page).tvAudioStatus.getText().toString());
    }

    @Test
    public void voiceIntroIsDeleted() {
        // Seeds a saved voice intro with its id and length before the page opens.
        me.info.addProperty("voice", ApiServer.getBaseUrl() + "files/v1.aac");
        me.info.addProperty("voiceId", 5);
        me.info.addProperty("voiceLength", 12);
        ProfileEditActivity page = openLoaded();
        click(views(page).ivAudioDel);
        // Deleting must remove voice from the store info.
        await(() -> !me.info.has("voice"));
    }
}
