/*
 * Checks the shared dialogs on a bare AppCompat activity: the fragment confirm dialog, the
 * permission explanation built on it, the XPopup confirm dialog, the bottom sheet hosting an
 * option fragment, and the bottom select dialog. Each test logs callbacks as strings in `heard`
 * and compares the whole list, so order and the absence of extra callbacks are checked too. Clicks
 * are followed by idling the main looper so posted callbacks and dismissals run before the
 * assertions.
 */
package com.zebra.common.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.XPopup;
import com.zebra.biz_common.AppResources;
import com.zebra.common.ui.dialog.BottomSelectDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.common.PermissionAlert;
import apptest.AppTest;
import app.common.ResourceIds;

/** The shared dialogs: confirm dialogs, with the "no more" box; the bottom sheet hosting a business fragment; bottom select; the permission explanation. */
@RunWith(RobolectricTestRunner.class)
public class SharedDialogsTest extends AppTest {
    private AppCompatActivity host;
    /**
     * Callback log; JUnit creates a new test instance for each method, so every test starts with
     * an empty list.
     */
    private final List<String> heard = new ArrayList<>();

    @Before
    public void aScreenIsOpen() {
        // Initialises the utility library with the test application before any dialog is built.
        Utils.init(RuntimeEnvironment.getApplication());
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup because AppCompat views need an AppCompat theme at
        // inflation time, which happens during creation.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        host = controller.setup().get();
    }

    @Test
    public void theConfirmDialogReportsTheNoMoreChoiceThenTheConfirm() {
        ZbConfirmDialog dialog = new ZbConfirmDialog().setTitle("title").setMessage("message").setShowNoMore(true)
                .setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
                    @Override public void onConfirm() { heard.add("confirm"); }
                    @Override public void onConfirmWithNoMore(boolean noMore) { heard.add("noMore " + noMore); }
                });
        dialog.show(host.getSupportFragmentManager(), "confirm");
        // Runs the show transaction now, so getView returns the dialog's view on the next line.
        host.getSupportFragmentManager().executePendingTransactions();
        View root = dialog.getView();
        assertEquals("message", ((TextView) root.findViewById(ResourceIds.ViewIds.dialogMessage)).getText().toString());
        // Ticking the no-more box first means the expected log is the no-more choice followed by
        // the confirm.
        root.findViewById(ResourceIds.ViewIds.dialogNoMore).performClick();
        root.findViewById(ResourceIds.ViewIds.dialogConfirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("noMore true", "confirm"), heard);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void thePermissionExplanationGoesOnToTheRequestOnlyWhenConfirmed() {
        // The explanation is shown as a ZbConfirmDialog under the tag "permission_alert_dialog",
        // found on the next lines.
        PermissionAlert.showPermissionAlert(host, "need the camera", new PermissionAlert.ConfirmListener() {
            @Override public void onConfirm2() { heard.add("request"); }
            @Override public void onCancel2() { heard.add("cancel"); }
        });
        host.getSupportFragmentManager().executePendingTransactions();
        ZbConfirmDialog dialog = (ZbConfirmDialog) host.getSupportFragmentManager().findFragmentByTag("permission_alert_dialog");
        assertEquals("need the camera", ((TextView) dialog.getView().findViewById(ResourceIds.ViewIds.dialogMessage)).getText().toString());
        dialog.getView().findViewById(ResourceIds.ViewIds.dialogCancel).performClick();
        ShadowLooper.idleMainLooper();
        // Cancelling logs only the cancel; the request callback never fires.
        assertEquals(List.of("cancel"), heard);
    }

    @Test
    public void thePopupConfirmDialogCancelsWithoutConfirming() {
        ZbConfirmDialogKt dialog = new ZbConfirmDialogKt(host).setMessage("message").setCancelButtonText("later")
                .setOnConfirmDialogListener(new ZbConfirmDialogKt.OnConfirmDialogListener() {
                    @Override public void onConfirm() { heard.add("confirm"); }
                    @Override public void onCancel() { heard.add("cancel"); }
                    @Override public void onClose() { heard.add("close"); }
                    @Override public void onNoMoreConfirmed(boolean noMore) { heard.add("noMore"); }
                });
        new XPopup.Builder(host).asCustom(dialog).show();
        TextView cancel = dialog.findViewById(ResourceIds.ViewIds.dialogCancel);
        assertEquals("later", cancel.getText().toString());
        cancel.performClick();
        ShadowLooper.idleMainLooper();
        // Only onCancel fires: neither onClose nor onConfirm is called for the cancel button.
        assertEquals(List.of("cancel"), heard);
    }

    @Test
    public void aBottomSheetHostsTheOptionFragmentAndClosesOnAPick() {
        ZbBottomSheetConfirmBizFragment options = new ZbBottomSheetConfirmBizFragment();
        // Two options give two rows in the sheet's list.
        options.setOptions("first", "second");
        options.setOnOptionItemClickListener(position -> heard.add("option " + position));
        BottomSheet sheet = new BottomSheet(host);
        sheet.setBusinessFragment(options);
        new XPopup.Builder(host).asCustom(sheet).show();
        ShadowLooper.idleMainLooper();
        RecyclerView list = options.getView().findViewById(ResourceIds.ViewIds.bottomSheetOptionRv);
        // Exact width 1080 and at-most height 1920 give the list a real size; without measure and
        // layout it has no child rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getChildCount());
        // The second row reports position 1, so positions are zero-based.
        list.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("option 1"), heard);
        assertFalse(sheet.isShow());
    }

    @Test
    public void theBottomSelectDialogHandsOnThePickedIndexAndCloses() {
        BottomSelectDialog dialog = new BottomSelectDialog(host, new String[]{"camera", "album"},
                (d, which) -> heard.add("picked " + which));
        new XPopup.Builder(host).asCustom(dialog).show();
        ListView list = dialog.findViewById(AppResources.Ids.dialog_alert_list);
        // Takes row 1 straight from the adapter instead of from a laid-out ListView.
        View album = list.getAdapter().getView(1, null, list);
        assertEquals("album", ((TextView) album.findViewById(AppResources.Ids.item_text)).getText().toString());
        // performClick returns true only when a click listener is set, so this proves the row
        // itself handles the tap.
        assertTrue(album.performClick());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("picked 1"), heard);
    }
}
