package com.zebra.profile.custom_msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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

/** Greeting settings: "/custom_message" entry and the text greetings of "/custom_message_detail": P35, P36. */
@RunWith(RobolectricTestRunner.class)
public class GreetingSettingsTest extends AppTest {

    @Before
    public void signedIn() {
        me = ApiServer.getStore().users.get(signIn("13740000201").uid);
    }

    private static FragmentCustomTextBinding textPage(ChatSettingActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof CustomTextFragment) return ((CustomTextFragment) f).getMBinding();
        }
        throw new AssertionError("no text page");
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    @Test
    public void entryRowOpensTheGreetingTextSettings() {
        ChatSettingSelectorActivity entry = open("/custom_message", null);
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
        await(() -> text.rv.getAdapter() != null && text.rv.getAdapter().getItemCount() == 1);
        layOut(text.rv);
        assertEquals("hi, nice to meet you", ((TextView) text.rv.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());

        click(text.rv.getChildAt(0).findViewById(R.id.iv_delete));
        await(words::isEmpty);
        await(() -> text.rv.getAdapter().getItemCount() == 0);
    }
}
