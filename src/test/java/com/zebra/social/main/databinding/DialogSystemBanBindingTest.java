/*
 * Robolectric check that `DialogSystemBanBinding` inflates its layout and binds its views. The ids
 * are compared both with constants from `app.config2.R` and by resource entry name, so the
 * binding's views must be the ones those ids name.
 */
package com.zebra.social.main.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config2.R;

@RunWith(RobolectricTestRunner.class)
public class DialogSystemBanBindingTest {
    @Test
    public void inflatesTheLinkedLayoutAndBindsItsViews() {
        Context context = RuntimeEnvironment.getApplication();

        // Inflated with no parent, so the binding's root is the layout's own root view.
        DialogSystemBanBinding binding = DialogSystemBanBinding.inflate(LayoutInflater.from(context));

        assertEquals(R.id.tv_content, binding.tvContent.getId());
        // The bound field must be the same view instance that a lookup from the root returns.
        assertSame(binding.tvContent, binding.getRoot().findViewById(R.id.tv_content));
        // Checked by entry name rather than by constant, so this needs only the name
        // "tv_contact_service" to exist.
        assertEquals("tv_contact_service",
                context.getResources().getResourceEntryName(binding.tvContactService.getId()));
    }
}
