/*
 * Robolectric test of `QuickReplyManager`. Four type-1 starter words are added to the signed-in
 * user in the store and loaded. The test then checks that one pick gives two different starters
 * and that the next pick shares none with it.
 */
package quickreply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import apiserver.Store;
import apptest.AppTest;

/** Men's quick-reply suggestions: load the starter messages, pick two, not the last two again. */
@RunWith(RobolectricTestRunner.class)
public class QuickReplyTest extends AppTest {

    @Test
    public void twoDistinctStartersArePickedAndTheNextPickAvoidsThem() {
        signIn("13770000500");
        // Four starters, so after avoiding the two just picked, exactly the other two remain for
        // the next pick.
        for (int i = 0; i < 4; i++) {
            Store.Word w = new Store.Word();
            w.id = 500 + i;
            w.type = 1;
            w.content = "starter " + i;
            me.helloWords.add(w);
        }
        QuickReplyManager.INSTANCE.loadIfEmpty();
        List<List<String>> picked = new ArrayList<>();
        // Loading is asynchronous. Each poll picks once and stops when a pick is non-empty, and
        // the last pick is the one checked.
        await(() -> picked.add(QuickReplyManager.INSTANCE.pickRandomMessages()) && !picked.get(picked.size() - 1).isEmpty());
        List<String> first = picked.get(picked.size() - 1);
        assertEquals(2, new HashSet<>(first).size());
        assertTrue(first.get(0).startsWith("starter "));
        Set<String> second = new HashSet<>(QuickReplyManager.INSTANCE.pickRandomMessages());
        assertEquals(2, second.size());
        // Keeps only what the two picks share. An empty result means the second pick avoided both
        // earlier starters.
        second.retainAll(first);
        assertTrue(second.isEmpty());
    }
}
