/*
 * Opens one's own profile with one seeded photo and checks the about tab. Its verify badges expand
 * from one to four and collapse back. Its gallery tag opens MyGalleryActivity, where the photo is
 * deleted through ReplaceImgDialog. Setup waits for the about fragment's view and for its gallery
 * to list the photo, so each test starts from a loaded tab.
 */
package com.zebra.profile.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.profile.Profile2Activity;
import com.zebra.profile.databinding.FragmentProfileAboutBinding;
import com.zebra.profile.databinding.ReplaceGalleryConfirmBinding;
import com.zebra.profile.edit.ReplaceImgDialog;
import com.zebra.profile.fragment.ProfileAboutFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import apiserver.Store;
import apptest.AppTest;

/** One's own "about" tab (verify badges, photos) and the "/my_gallery" page it opens. */
@RunWith(RobolectricTestRunner.class)
public class MyGalleryTest extends AppTest {

    /**
     * Static sign-in counter; the first number is 13740000800.
     */
    private static int next;
    /**
     * Binding of the loaded about tab, set during setup.
     */
    private FragmentProfileAboutBinding about;

    @Before
    public void ownProfileWithOnePhoto() {
        me = ApiServer.getStore().users.get(signIn(String.format("137400008%02d", next++)).uid);
        Store.Photo photo = new Store.Photo();
        photo.id = 801;
        photo.url = ApiServer.getBaseUrl() + "files/p801.jpg";
        me.photos.add(photo);
        Profile2Activity page = open("/profile", null);
        // One-element array, because the lambda can capture only effectively final locals and must
        // still hand back the fragment.
        ProfileAboutFragment[] shown = new ProfileAboutFragment[1];
        await(() -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                // Only a fragment whose view exists counts, since its binding is read next.
                if (f instanceof ProfileAboutFragment && f.getView() != null) shown[0] = (ProfileAboutFragment) f;
            }
            return shown[0] != null;
        });
        about = shown[0].getMBinding();
        // The about tab must list exactly the one seeded photo.
        await(() -> about.rvGallery.getAdapter() != null && about.rvGallery.getAdapter().getItemCount() == 1);
    }

    @Test
    public void verifyBadgesExpandAndCollapse() {
        RecyclerView badges = about.rvProfileVerifyTag;
        // Collapsed, one badge shows. Expanding shows four and switches the label to 收起;
        // collapsing restores 展开 and a single badge.
        assertEquals(1, badges.getAdapter().getItemCount());
        click(about.tvVerifyInfoExpand);
        assertEquals("收起", about.tvVerifyInfoExpand.getText().toString());
        assertEquals(4, badges.getAdapter().getItemCount());
        click(about.tvVerifyInfoExpand);
        assertEquals("展开", about.tvVerifyInfoExpand.getText().toString());
        assertEquals(1, badges.getAdapter().getItemCount());
    }

    @Test
    public void galleryTagOpensMyGalleryWhereAPhotoIsDeleted() {
        click(about.profileGalleryTag);
        Intent started = awaitStarted();
        // Builds MyGalleryActivity from the started Intent, because it is not launched on its own.
        MyGalleryActivity gallery = Robolectric.buildActivity(MyGalleryActivity.class, started).setup().get();
        RecyclerView photos = gallery.getMBinding().galleryRv;
        // More than one item is expected, with the seeded photo at row 0, which is tapped below.
        await(() -> photos.getAdapter() != null && photos.getAdapter().getItemCount() > 1);
        // Lays out the grid so that row 0 exists.
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        photos.layout(0, 0, 1080, photos.getMeasuredHeight());
        click(photos.getChildAt(0));
        // The dialog is attached under the content layout, and the last ReplaceImgDialog child
        // found is the one used.
        ViewGroup content = gallery.findViewById(android.R.id.content);
        ReplaceImgDialog dialog = null;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof ReplaceImgDialog) dialog = (ReplaceImgDialog) content.getChildAt(i);
        }
        assertNotNull(dialog);
        click(ReplaceGalleryConfirmBinding.bind(dialog.getPopupImplView()).deletePic);
        // Deleting must remove the only photo from the store.
        await(me.photos::isEmpty);
    }
}
