/*
 * Drives two local-fun screens in Robolectric against the server that TestServer.start brings up.
 * The first test types three keywords into the search field in turn and taps the search button
 * after each one. Between taps the clock moves on a second, and each result is awaited through the
 * list count or the latest toast. The second test rewrites deal 5102 in the server's store so that
 * it has no pictures, before the detail activity loads it. It then checks that tapping the
 * picture-and-text link still starts another activity.
 */
package com.torvelio.goworld.localfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import com.torvelio.goworld.R;
import com.torvelio.goworld.TestServer;
import com.torvelio.goworld.localfun.bean.LocalFunItemBean;
import com.torvelio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The local-fun shop search as the local-fun page's search opens it. */
@RunWith(RobolectricTestRunner.class)
public class LocalFunSearchScreenTest {

    @Test
    public void eachSearchShowsOnlyItsOwnShops() {
        TestServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocalFunSearchActivity.class);
        LocalFunSearchActivity activity = Robolectric.buildActivity(LocalFunSearchActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.localfun_search_list);
        EditText search = activity.findViewById(R.id.localfun_search_ed);
        search.setText("瓷都");
        activity.findViewById(R.id.localfun_search_lr_sousuo).performClick();
        // The reply is awaited rather than asserted straight after the click, because the list
        // only fills once the search result comes back.
        TestServer.await(() -> list.getCount() == 2);

        // The list must drop from two shops to one, which shows that a new search replaces the
        // earlier rows instead of adding to them.
        search.setText("电影");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // a second tap, not a double tap
        activity.findViewById(R.id.localfun_search_lr_sousuo).performClick();
        TestServer.await(() -> list.getCount() == 1);
        assertEquals("陶溪川电影院", ((LocalFunItemBean) list.getAdapter().getItem(0)).getTitle());

        // A keyword with no match must end with the screen's toast and a count of 0, so an empty
        // result also clears the single shop left by the previous search.
        search.setText("不存在的店");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.findViewById(R.id.localfun_search_lr_sousuo).performClick();
        TestServer.await(() -> "没有更多啦".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getCount());
    }

    @Test
    public void aGroupDealWithoutPicturesStillOpensItsDetails() {
        // The permission is granted on the application before setup() runs the detail activity's
        // lifecycle.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        StubServer server = TestServer.start();
        // The store's JSON objects are edited in place, and JsonObject.add replaces an existing
        // member. Deal 5102 is therefore served with an empty imgs array, while other deals are
        // left unchanged.
        for (JsonElement deal : server.getStore().list("localfun_deals")) {
            if (deal.getAsJsonObject().get("id").getAsInt() == 5102) {
                deal.getAsJsonObject().add("imgs", new JsonArray());
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocalFunGroupPurchaseDetailActivity.class);
        intent.putExtra("localfun_main_id", "5102");
        LocalFunGroupPurchaseDetailActivity activity = Robolectric.buildActivity(LocalFunGroupPurchaseDetailActivity.class, intent).setup().get();
        TextView price = activity.findViewById(R.id.localfun_grouppurchase_detail_tv_price);
        // The price reaching "128.00" shows that the deal's response has been bound to the screen,
        // so the link below is tapped only after loading.
        TestServer.await(() -> "128.00".equals(price.getText().toString()));

        activity.findViewById(R.id.localfun_grouppurchase_detail_tv_cktw).performClick();
        // getNextStartedActivity takes the queued intent, and null here would mean the tap started
        // nothing.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("图文详情 opened nothing", next);
        assertEquals(LocalFunBenDanDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}
