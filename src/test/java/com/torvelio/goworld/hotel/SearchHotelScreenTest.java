/*
 * Runs SearchHotelActivity and the holiday-home screen against the stub server and checks what the
 * result list shows. The search screen loads catid 1 on start, which gives three hotels, and
 * filters by the text box. Because responses arrive asynchronously, the tests wait on the adapter
 * count or on adapter change notices. Two tests check that each hotel appears only once when loads
 * overlap: after new dates are chosen with text typed, and after text is typed and cleared at
 * once. The other two start from VacationHouseHotelActivity: one picks a sub-area before opening
 * the search, the other adds a stay type to the stub data.
 */
package com.torvelio.goworld.hotel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.goworld.R;
import com.torvelio.goworld.TestServer;
import com.torvelio.goworld.hotel.bean.HotelVacationSearchMemBean;
import com.torvelio.goworld.vacationhome.VacationHouseHotelActivity;
import com.torvelio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/** The hotel search as the 住宿 tab's 查找 opens it. */
@RunWith(RobolectricTestRunner.class)
public class SearchHotelScreenTest {

    @Test
    public void newDatesListTheTypedNameOnce() {
        TestServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchHotelActivity.class);
        intent.putExtra("title", "酒店");
        intent.putExtra("catid", "1");
        intent.putExtra("startTimer", StringUtils.getDateAfterDays(1));
        intent.putExtra("endTimer", StringUtils.getDateAfterDays(2));
        SearchHotelActivity activity = Robolectric.buildActivity(SearchHotelActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.attraction_search_list);
        // Typing 瓷都 narrows the three starting hotels to one.
        TestServer.await(() -> list.getAdapter().getCount() == 3);
        ((EditText) activity.findViewById(R.id.attraction_search_ed)).setText("瓷都");
        TestServer.await(() -> list.getAdapter().getCount() == 1);

        activity.findViewById(R.id.search_attraction_lr_timer).performClick();
        // The timer row starts the calendar for a result; instead of running it, the test answers
        // with result code 200 and begin and end dates three and four days out.
        ShadowActivity.IntentForResult calendar = shadowOf(activity).getNextStartedActivityForResult();
        Intent dates = new Intent().putExtra("begDate", StringUtils.getDateAfterDays(3))
                .putExtra("endDate", StringUtils.getDateAfterDays(4));
        AtomicBoolean answered = new AtomicBoolean();
        // The observer is registered before the result is delivered, so any adapter change caused
        // by the new dates sets answered. Waiting on the count alone would pass at once, because
        // it is already 1 before the reload.
        list.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                answered.set(true);
            }
        });
        shadowOf(activity).receiveResult(calendar.intent, 200, dates);
        TestServer.await(answered::get);
        // Still one row, so reloading for the new dates replaces the list rather than adding to
        // it.
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void textTypedAndClearedAtOnceListsEachHotelOnce() {
        TestServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchHotelActivity.class);
        intent.putExtra("title", "酒店");
        intent.putExtra("catid", "1");
        SearchHotelActivity activity = Robolectric.buildActivity(SearchHotelActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.attraction_search_list);
        TestServer.await(() -> list.getAdapter().getCount() == 3);
        EditText box = activity.findViewById(R.id.attraction_search_ed);
        // Setting and clearing back to back fires both text changes before either response comes
        // back.
        box.setText("瓷都");
        box.setText("");
        // There is no count change to wait for, so the test waits one wall-clock second for late
        // responses and then expects all three hotels, each once.
        long settled = System.currentTimeMillis() + 1000;
        TestServer.await(() -> System.currentTimeMillis() > settled);
        assertEquals(3, list.getAdapter().getCount());
    }

    @Test
    public void findAfterPickingASubAreaListsItsHotelsOnly() {
        TestServer.start();
        VacationHouseHotelActivity home = Robolectric.buildActivity(VacationHouseHotelActivity.class).setup().get();
        // Waits until the first fragment exists and its list has rows before using its page.
        TestServer.await(() -> !home.getSupportFragmentManager().getFragments().isEmpty() && ((ListView) home
                .getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.vation_house_listview)).getCount() > 0);
        View page = home.getSupportFragmentManager().getFragments().get(0).getView();
        page.findViewById(R.id.vacation_house_lr_address).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ArrayList<View> confirm = new ArrayList<>();
        picker.findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        // The wheel row is the second child of the confirm button's grandparent.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) confirm.get(0).getParent().getParent()).getChildAt(1);
        NumberPicker areas = (NumberPicker) wheels.getChildAt(2); // 景德镇市's 珠山区, 昌江区
        // The shadow exposes the value-change listener, which is called directly to act as a
        // scroll from the first area to the second; NumberPicker.setValue would not call it.
        shadowOf(areas).getOnValueChangeListener().onValueChange(areas, 0, 1);
        confirm.get(0).performClick();
        // The address text joins the city and the chosen area.
        assertEquals("景德镇市昌江区", ((TextView) page.findViewById(R.id.vacation_house_tv_address)).getText().toString());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        page.findViewById(R.id.vacation_house_lr_chazhao).performClick();
        SearchHotelActivity search = Robolectric.buildActivity(SearchHotelActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ListView list = search.findViewById(R.id.attraction_search_list);
        TestServer.await(() -> list.getAdapter().getCount() > 0);
        assertEquals(1, list.getAdapter().getCount());
        // Only the hotel in the chosen sub-area is listed, and it is checked by title.
        assertEquals("昌江快捷酒店", ((HotelVacationSearchMemBean) list.getAdapter().getItem(0)).getTitle());
    }

    @Test
    public void aThirdStayTypeShowsAsAThirdTab() {
        StubServer server = TestServer.start();
        // The extra entry is added to the stub's hotel_home "you" array before the screen is
        // built, so the first load already includes it. The tab count is awaited at three, and the
        // third tab shows the new name.
        JsonObject third = new JsonObject();
        third.addProperty("id", "3");
        third.addProperty("name", "民宿");
        server.getStore().section("hotel_home").getAsJsonArray("you").add(third);
        VacationHouseHotelActivity home = Robolectric.buildActivity(VacationHouseHotelActivity.class).setup().get();
        TabLayout tabs = home.findViewById(R.id.id_stickynavlayout_indicator);
        TestServer.await(() -> tabs.getTabCount() == 3);
        assertEquals("民宿", tabs.getTabAt(2).getText().toString());
    }
}
