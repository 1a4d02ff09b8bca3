/*
 * Checks the footprint list against the stub server, first through FootprintPresenter with a
 * recording view and then through the real FootprintActivity. Footprints come from loading hotel
 * details with HotelDetailPresenter (request 10029) while loginiid is set, so each test first
 * views hotels and waits for each detail to arrive. Listing is request 10089 for page 1 of size
 * 10, and deleting is request 10091 by item_id. Footprints stores results in fields that the test
 * polls with TestServer.await, and its error callbacks throw an AssertionError that carries the
 * message.
 */
package com.torvelio.goworld.hotel;

import static com.torvelio.goworld.TestServer.fields;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.torvelio.base.utils.PreferenceHelper;
import com.torvelio.goworld.QuietView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.TestServer;
import com.torvelio.goworld.mine.FootprintPresenter;
import com.torvelio.goworld.mine.FootprintView;
import com.torvelio.goworld.mine.bean.FootprintBean;
import com.torvelio.goworld.mine.bean.FootprintDeleteBean;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** A viewed hotel becomes a footprint, which the footprint screen's presenter lists and deletes. */
@RunWith(RobolectricTestRunner.class)
public class FootprintServerTest {

    @Test
    public void viewedHotelIsListedThenDeleted() {
        TestServer.start();
        Context context = RuntimeEnvironment.getApplication();
        PreferenceHelper.getInstance(context).put("loginiid", "1001");
        HotelServerTest.Recorder hotel = new HotelServerTest.Recorder();
        // Loading this detail as user 1001 is what records hotel 5001 as a footprint.
        new HotelDetailPresenter(hotel).loadHotelDetail(RequestSigner.buildParams(context, "10029", fields("id", "5001")));
        TestServer.await(() -> hotel.detail != null);

        Footprints view = new Footprints();
        FootprintPresenter presenter = new FootprintPresenter(view);
        presenter.loadFootprints(RequestSigner.buildParams(context, "10089", fields("p", "1", "pagesize", "10")));
        TestServer.await(() -> view.list != null);
        assertEquals(1, view.list.size());
        assertEquals("5001", view.list.get(0).getItem_id());

        presenter.deleteFootprint(RequestSigner.buildParams(context, "10091", fields("item_id", "5001")));
        TestServer.await(() -> view.deleted);
        // list is cleared before reloading so the await below waits for the new response instead
        // of passing on the old one.
        view.list = null;
        presenter.loadFootprints(RequestSigner.buildParams(context, "10089", fields("p", "1", "pagesize", "10")));
        TestServer.await(() -> view.list != null);
        // The deleted hotel is no longer listed, so the list is now empty.
        assertEquals(0, view.list.size());
    }

    @Test
    public void reenteringEditModeForgetsTheEarlierTick() {
        StubServer server = TestServer.start();
        Context context = RuntimeEnvironment.getApplication();
        PreferenceHelper.getInstance(context).put("loginiid", "1001");
        HotelServerTest.Recorder hotel = new HotelServerTest.Recorder();
        for (String id : new String[] {"5001", "5002"}) {
            // detail is reset each round so that each await waits for its own hotel's response.
            hotel.detail = null;
            new HotelDetailPresenter(hotel).loadHotelDetail(RequestSigner.buildParams(context, "10029", fields("id", id)));
            TestServer.await(() -> hotel.detail != null);
        }

        FootprintActivity screen = Robolectric.buildActivity(FootprintActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.exchange_pulllist);
        // Two rows means both viewed hotels are shown and can be clicked.
        TestServer.await(() -> list.getChildCount() == 2);
        // The first row's id is saved as the one expected to survive, because only the second row
        // ends up ticked.
        String untouched = ((FootprintBean) list.getItemAtPosition(0)).getItem_id();
        View edit = screen.findViewById(R.id.tv_right);
        // tv_right toggles edit mode: row 0 is ticked, edit mode is left and entered again, then
        // row 1 is ticked. If the first tick outlived the re-entry, both footprints would be
        // deleted and the final size check would fail.
        edit.performClick();
        list.performItemClick(list.getChildAt(0), 0, 0);
        edit.performClick(); // done
        edit.performClick(); // edit again: nothing ticked
        list.performItemClick(list.getChildAt(1), 1, 1);
        screen.findViewById(R.id.exchange_tv_delete).performClick();
        ArrayList<View> confirm = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        // The last match is clicked, because findViewsWithText can return more than one view in
        // the dialog containing that text.
        confirm.get(confirm.size() - 1).performClick();
        // The stub's stored footprints dropping below two shows the delete request arrived, and
        // the checks below confirm that only the untouched hotel remains.
        TestServer.await(() -> server.getStore().list("footprints").size() < 2);
        assertEquals(1, server.getStore().list("footprints").size());
        assertEquals(untouched, server.getStore().list("footprints").get(0).getAsJsonObject().get("item_id").getAsString());
    }

    static class Footprints extends QuietView implements FootprintView {
        List<FootprintBean> list;
        boolean deleted;

        @Override public void showDeleteResult(FootprintDeleteBean bean) { deleted = true; }
        @Override public void showFootprints(List<FootprintBean> list) { this.list = list; }
        @Override public void showError(String msg) { throw new AssertionError(msg); }
        @Override public void showDeleteError(String msg) { throw new AssertionError(msg); }
    }
}
