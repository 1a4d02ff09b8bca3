/*
 * Starts the app from its launcher intent, passes the welcome screen, and opens the main tabs,
 * then checks tab switching, the city shown from a location fix, and the home page with an extra
 * activity entry. launchToMainTabs marks the welcome flag, builds the welcome activity, and waits
 * in real and shadow time until it starts MainActivity. Location comes from system properties that
 * the test sets and always clears. Server data can be changed before launch by passing a prepared
 * stub server.
 */
package com.torvelio.goworld.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torvelio.goworld.R;
import com.torvelio.goworld.TestServer;
import com.torvelio.goworld.main.bean.HomepageFindFascBean;
import com.torvelio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.locks.LockSupport;

/** From the launcher through the welcome advert to the main tabs, as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherRoutesToMainTabsAndTabsSwitchPages() {
        MainActivity main = launchToMainTabs();
        // The tab buttons sit in the bottom tab view's first child; five are expected.
        ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.main_bottomtab)).getChildAt(0);
        assertEquals(5, strip.getChildCount());
        assertEquals(0, main.mainfragment_viewpage.getCurrentItem());

        strip.getChildAt(1).performClick();
        // Idling the main looper lets the click's page change finish before the current item is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, main.mainfragment_viewpage.getCurrentItem());

        // the community tab is not open yet: it says so and the page stays
        strip.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("正在开发", ShadowToast.getTextOfLatestToast());
        assertEquals(1, main.mainfragment_viewpage.getCurrentItem());
    }

    @Test
    public void laterLaunchWithPermissionsHeldShowsTheCityOnceTheFixComes() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The location fix is supplied through these properties, and the finally block removes
        // them so later tests start without them.
        System.setProperty("goworld.lat", "29.27");
        System.setProperty("goworld.lng", "117.18");
        System.setProperty("goworld.city", "南昌市");
        try {
            MainActivity main = launchToMainTabs();
            // Gives the fix two seconds of shadow time to arrive and fill the city label.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals("南昌市", ((TextView) main.findViewById(R.id.homepage_tv_adress)).getText().toString());
        } finally {
            System.clearProperty("goworld.lat");
            System.clearProperty("goworld.lng");
            System.clearProperty("goworld.city");
        }
    }

    @Test
    public void aFourthHomeActivityStillShowsTheHomePage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StubServer server = TestServer.start();
        JsonObject fourth = new JsonObject();
        fourth.addProperty("name", "限时秒杀");
        fourth.addProperty("desc", "手慢无");
        fourth.addProperty("content", "huodong_flash.jpg");
        // Appends a fourth entry to the home page's "huodong" array before launch, so the screen
        // has four entries to lay out.
        server.getStore().section("home_page").getAsJsonArray("huodong").add(fourth);

        MainActivity main = launchToMainTabs(server);
        GridView find = main.findViewById(R.id.homepage_grideview_dao);
        // Waits for the first find item's name, which comes from the server reply, before checking
        // the fixed heading.
        TestServer.await(() -> "摄影游".equals(((HomepageFindFascBean) find.getAdapter().getItem(0)).getName()));
        assertEquals("大家都在买", ((TextView) main.findViewById(R.id.homepage_tv_hbrx)).getText().toString());
    }

    private MainActivity launchToMainTabs() {
        return launchToMainTabs(TestServer.start());
    }

    private MainActivity launchToMainTabs(StubServer server) {
        Application app = RuntimeEnvironment.getApplication();
        // Sets "ishlash" in the "welcome" preferences before launch, so this launch is treated as
        // one after the first.
        app.getSharedPreferences("welcome", Context.MODE_PRIVATE).edit().putBoolean("ishlash", true).commit();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher intent must point at WelcomePageActivity.
        assertEquals(WelcomePageActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(WelcomePageActivity.class, launch).setup();

        Intent next = null;
        // the advert's timer starts on the server's reply, which comes on a real thread
        long end = System.currentTimeMillis() + 10_000;
        // Loops for up to ten wall-clock seconds: each pass idles the main looper for 100 ms of
        // shadow time, reads the next started activity, and parks for 20 ms of real time so the
        // server thread can reply. It stops once an intent with a component appears.
        while ((next == null || next.getComponent() == null) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(app).getNextStartedActivity(); // the permission request comes first
            LockSupport.parkNanos(20_000_000);
        }
        // If no intent with a component appeared in time, next may still be null here and the test
        // fails at this line.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }
}
