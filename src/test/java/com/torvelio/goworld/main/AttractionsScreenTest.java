/*
 * Runs the attraction list and attraction detail activities against the test server, with
 * CALL_PHONE granted in setUp. The list test waits for six tickets, opens the place chooser and
 * reads its private list by reflection. It then picks the fourth place and waits for the list to
 * narrow. The detail test logs in a user and opens attraction 3001. It waits for the address, then
 * taps collect twice and waits for each toast in turn.
 */
package com.torvelio.goworld.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.torvelio.goworld.TestServer;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.goworld.home.bean.LoginBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/** The attraction ticket list and detail screens as a user meets them, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class AttractionsScreenTest {
    private Application app;

    @Before
    public void setUp() {
        TestServer.start();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
    }

    @Test
    public void choosingAPlaceFiltersTheTicketList() throws Exception {
        AttractionsActivity screen = Robolectric.buildActivity(AttractionsActivity.class).setup().get();
        // The unfiltered list is awaited at six entries before any filter is applied.
        TestServer.await(() -> screen.attraction_listview.getAdapter().getCount() == 6);

        screen.attraction_lr_qy.performClick();
        // placeListView is not reachable through a view id, so the helper below reads it by
        // reflection.
        ListView places = (ListView) field(screen, "placeListView");
        assertEquals("浮梁县", places.getAdapter().getItem(3));
        // Choosing position 3 must cut the six tickets down to two.
        places.performItemClick(null, 3, 3);
        TestServer.await(() -> screen.attraction_listview.getAdapter().getCount() == 2);
    }

    @Test
    public void detailShowsTheAttractionAndCollectTogglesItsStar() {
        LoginBean user = new LoginBean();
        user.setId("7003");
        // A logged-in user with id "7003" is needed so that collecting has an owner.
        UserLoginBiz.getInstance(app).loginSuccess(user);
        Intent intent = new Intent(app, AttractionsDetailActivity.class)
                .putExtra("attractiondetail_catid", "3001").putExtra("attractiondetail_title", "古窑民俗博览区");
        AttractionsDetailActivity screen = Robolectric.buildActivity(AttractionsDetailActivity.class, intent).setup().get();
        TestServer.await(() -> "景德镇市珠山区枫树山盘龙岗".equals(screen.attraction_detail_tv_address.getText().toString()));
        // The ticket count is shown with the suffix "张".
        assertEquals("3张", screen.attraction_detail_topmuch.getText().toString());

        screen.attraction_detail_lr_sc.performClick();
        TestServer.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // The main looper runs on a second so the second tap is not taken as part of the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.attraction_detail_lr_sc.performClick();
        // The second tap must undo the collect, shown by a different toast.
        TestServer.await(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * getDeclaredField looks only at fields declared on the owner's own runtime class, so a field
     * inherited from a superclass throws NoSuchFieldException.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
