/*
 * Seeds visits to the signed-in user in the test server's store and reads them back through the
 * visitor API and VisitorViewModel. The avatar peek is called twice with the same unread count,
 * showing it does not mark visits read. Loading the list through the view model then drops the
 * unread count to zero, and a second load still returns every visitor, newest first.
 */
package com.zebra.account.visitor;

import static org.junit.Assert.assertEquals;

import com.zebra.account.reward.model.VisitorBean;
import com.zebra.account.reward.model.VisitorRespBean;
import com.zebra.account.visitor.api.VisitorApi;
import com.zebra.account.visitor.ui.VisitorViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.List;

import apiserver.ApiServer;
import apiserver.Store;
import apptest.AppTest;
import router.ServiceFactory;

/**
 * Recent visitors as the visitor page loads them, and the avatar peek that must not mark visits read.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitorActivityTest extends AppTest {

    /**
     * Adds a guest and records its visit time in the signed-in user's visit map, creating the map
     * on first use; a larger time is a newer visit.
     */
    private Store.User visit(String phone, String nick, long time) {
        Store.User guest = ApiServer.getStore().addUser(phone, nick, 2, 22);
        ApiServer.getStore().visits.computeIfAbsent(me.uid, k -> new LinkedHashMap<>()).put(guest.uid, time);
        return guest;
    }

    private int unread() {
        // Blocking call for the first page of 20; only the unread count is used.
        VisitorRespBean peek = ServiceFactory.create(VisitorApi.class).getVisitorAvatarList(0, 20, 0).toBlocking().first().data;
        return peek.getUnreadNum();
    }

    @Test
    public void visitorListHoldsEveryVisitorNewestFirstAndMarksThemRead() {
        signIn("13811120001");
        visit("13811120002", "first", 1000L);
        Store.User last = visit("13811120003", "last", 2000L);
        assertEquals(2, unread());
        assertEquals(2, unread());

        VisitorViewModel model = new VisitorViewModel();
        model.loadVisitors(0);
        await(() -> model.getLiveData().getValue() != null);
        assertEquals(0, unread());
        // The second load still returns both visitors: "last" at 2000 comes before "first" at
        // 1000.
        model.loadVisitors(0);
        await(() -> model.getVisitors().size() == 2);
        List<VisitorBean> list = model.getLiveData().getValue();
        assertEquals(2, list.size());
        assertEquals(last.uid, list.get(0).getUid());
    }
}
