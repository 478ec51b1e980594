/*
 * Checks the greeting settings: the entry row that opens the detail page on its text tab, adding
 * and deleting a text greeting through the add dialog, and a woman adding a picture greeting on
 * the image tab. Each test gets a newly numbered sign-in from @Before. Pages are opened by route
 * with a selectItem extra, and fragments are found among the activity's attached fragments. List
 * rows are laid out by hand before they are clicked. Results are read from the signed-in user's
 * helloWords in the ApiServer store.
 */
package com.zebra.profile.custom_msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.profile.R;
import com.zebra.profile.custom_msg.dialog.CustomTextAddDialog;
import com.zebra.profile.databinding.FragmentCustomTextBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import apiserver.Store;
import apptest.AppTest;

/** Greeting settings: "/custom_message" entry and the text greetings of "/custom_message_detail". */
@RunWith(RobolectricTestRunner.class)
public class GreetingSettingsTest extends AppTest {

    /**
     * Sign-in counter. It is static so it keeps counting across the fresh instance JUnit makes for
     * each test; for example, 0 formats as 13740000200.
     */
    private static int next;

    @Before
    public void signedIn() {
        // Signs in a new number before each test and keeps its store record as me.
        me = ApiServer.getStore().users.get(signIn(String.format("137400002%02d", next++)).uid);
    }

    /**
     * Returns the binding of the first attached CustomTextFragment, or fails when none is
     * attached.
     */
    private static FragmentCustomTextBinding textPage(ChatSettingActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof CustomTextFragment) return ((CustomTextFragment) f).getMBinding();
        }
        throw new AssertionError("no text page");
    }

    @Test
    public void womanAddsAPictureGreetingOnTheImageTab() throws Exception {
        // Takes its own number rather than using the @Before user, so the gender change applies to
        // a user made just for this test.
        String phone = String.format("137400002%02d", next++);
        Store.User woman = ApiServer.getStore().users.get(signIn(phone).uid);
        // The store record exists only after the first sign-in, so gender 0 is set on it there,
        // and the same number signs in again after the change.
        woman.info.addProperty("gender", 0);
        signIn(phone);
        Intent extras = new Intent();
        // selectItem 1 is the extra the entry row sends, as entryRowOpensTheGreetingTextSettings
        // checks.
        extras.putExtra("selectItem", 1);
        ChatSettingActivity page = open("/custom_message_detail", extras);
        CustomImageFragment images = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof CustomImageFragment) images = (CustomImageFragment) f;
        }
        assertNotNull(images);
        RecyclerView grid = images.getMBinding().rv;
        // Waits for the image grid to hold exactly one item, which is the tile tapped next.
        await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1);
        layOut(grid);
        click(grid.getChildAt(0));

        // Reads the private mPortraitPicker and completes its callback with a file URI, skipping
        // the picture source screens.
        java.lang.reflect.Field f = CustomImageFragment.class.getDeclaredField("mPortraitPicker");
        f.setAccessible(true);
        java.io.File file = new java.io.File(page.getCacheDir(), "greeting.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        ((app.common.PicturePicker) f.get(images)).callback.onComplete(android.net.Uri.fromFile(file));
        // The picture greeting is stored with type 3 and an uploaded URL as its content, while the
        // text greeting below is stored with type 1 and its text.
        await(() -> woman.helloWords.size() == 1);
        assertEquals(3, woman.helloWords.get(0).type);
        assertTrue(woman.helloWords.get(0).content.startsWith(ApiServer.getBaseUrl().replaceAll("/$", "")));
    }

    /**
     * Measures the list at exactly 1080 wide and at most 1920 high, then lays it out at the
     * measured height. RecyclerView creates child rows only during layout, so without this
     * getChildAt would return null.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    @Test
    public void entryRowOpensTheGreetingTextSettings() {
        ChatSettingSelectorActivity entry = open("/custom_message", null);
        // Tapping the entry row starts an Intent, which is checked for its target class and for
        // selectItem 1.
        click(entry.getMBinding().llSollatix);
        Intent started = awaitStarted();
        assertEquals(ChatSettingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("selectItem", 0));
    }

    @Test
    public void textGreetingIsAddedListedAndDeleted() {
        Intent extras = new Intent();
        extras.putExtra("selectItem", 1);
        ChatSettingActivity page = open("/custom_message_detail", extras);
        FragmentCustomTextBinding text = textPage(page);
        click(text.addMsgBtn);
        // The add dialog is attached as a view under android.R.id.content, so it is searched for
        // among that layout's children; the last match wins.
        ViewGroup content = page.findViewById(android.R.id.content);
        CustomTextAddDialog dialog = null;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof CustomTextAddDialog) dialog = (CustomTextAddDialog) content.getChildAt(i);
        }
        assertNotNull(dialog);
        ((EditText) dialog.getPopupImplView().findViewById(R.id.et_content)).setText("hi, nice to meet you");
        click(dialog.getPopupImplView().findViewById(R.id.tv_ok));

        java.util.List<Store.Word> words = me.helloWords;
        await(() -> words.size() == 1);
        assertEquals("hi, nice to meet you", words.get(0).content);
        assertEquals(1, words.get(0).type);
        // The list reloads after the save. Once it shows one row, it is laid out so the text of
        // row 0 can be read.
        await(() -> text.rv.getAdapter() != null && text.rv.getAdapter().getItemCount() == 1);
        layOut(text.rv);
        assertEquals("hi, nice to meet you", ((TextView) text.rv.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());

        // Deleting the only row must empty both the store list and the adapter.
        click(text.rv.getChildAt(0).findViewById(R.id.iv_delete));
        await(words::isEmpty);
        await(() -> text.rv.getAdapter().getItemCount() == 0);
    }
}
