/*
 * Robolectric tests of the `ChatApi` service obtained from `Router`. Each call is checked by its
 * effect in the store, whatever its name says. `fetchChatToken` files a report whose reason is the
 * number passed, and answers an empty string once sent. `deleteMessage` adds the "me:other" pair
 * to the block list and `sendHeartbeat` removes it. `fetchWithCallback` loads the other user's
 * profile. Callbacks write into small arrays that the test waits on.
 */
package profile2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.zebra.common.model.UserProfile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import apiserver.ApiServer;
import apiserver.Store;
import app.service.ChatApi;
import apptest.AppTest;
import router.Router;

/** The ChatApi service the profile module provides to chat and the greet dialogs. */
@RunWith(RobolectricTestRunner.class)
public class ChatApiServiceTest extends AppTest {

    private static int next;
    private ChatApi api;
    private Store.User other;

    @Before
    public void signedIn() {
        // A static counter gives each test its own signed-in phone number.
        me = ApiServer.getStore().users.get(signIn(String.format("137400011%02d", next++)).uid);
        other = ApiServer.getStore().addUser("13740001199", "dan", 0, 26);
        api = Router.getService(ChatApi.class);
    }

    @Test
    public void reportCarriesTheReasonCodeAndAnEmptyResultMeansSent() {
        List<JsonObject> reports = ApiServer.getStore().reports;
        int before = reports.size();
        String[] result = new String[1];
        api.fetchChatToken(other.uid, 3, r -> result[0] = r);
        await(() -> result[0] != null);
        // An empty string, rather than null, is the answer that means the report went through.
        assertEquals("", result[0]);
        // The entry at the old size is the first report added by this call.
        JsonObject report = reports.get(before);
        assertEquals(other.uid, report.get("targetId").getAsLong());
        assertEquals("3", report.get("reason").getAsString());
    }

    @Test
    public void blockAndUnblockReachTheServerAndTheProfileLoads() {
        // The store keeps block entries as "blocker uid:blocked uid".
        String key = me.uid + ":" + other.uid;
        boolean[] done = new boolean[2];
        api.deleteMessage(other.uid, r -> done[0] = true);
        await(() -> done[0]);
        assertTrue(ApiServer.getStore().blacks.contains(key));
        api.sendHeartbeat(other.uid, r -> done[1] = true);
        await(() -> done[1]);
        // The unblock must remove the same pair the block added.
        assertTrue(!ApiServer.getStore().blacks.contains(key));

        UserProfile[] profile = new UserProfile[1];
        // The type argument tells the generic callback to deliver a `UserProfile`.
        api.<UserProfile>fetchWithCallback(other.uid, p -> profile[0] = p);
        await(() -> profile[0] != null);
        assertEquals("dan", profile[0].getNick());
    }
}
