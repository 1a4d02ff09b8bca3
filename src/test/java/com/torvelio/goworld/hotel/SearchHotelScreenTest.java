package com.torvelio.goworld.hotel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DataSetObserver;
import android.widget.ListView;

import com.torvelio.base.utils.StringUtils;
import com.torvelio.goworld.R;
import com.torvelio.goworld.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.atomic.AtomicBoolean;

/** The hotel search as the 住宿 tab's 查找 opens it. */
@RunWith(RobolectricTestRunner.class)
public class SearchHotelScreenTest {

    @Test
    public void newDatesListTheHotelsOnce() {
        TestServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchHotelActivity.class);
        intent.putExtra("title", "酒店");
        intent.putExtra("catid", "1");
        intent.putExtra("startTimer", StringUtils.getDateAfterDays(1));
        intent.putExtra("endTimer", StringUtils.getDateAfterDays(2));
        SearchHotelActivity activity = Robolectric.buildActivity(SearchHotelActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.attraction_search_list);
        TestServer.await(() -> list.getAdapter().getCount() == 3);

        activity.findViewById(R.id.search_attraction_lr_timer).performClick();
        ShadowActivity.IntentForResult calendar = shadowOf(activity).getNextStartedActivityForResult();
        Intent dates = new Intent().putExtra("begDate", StringUtils.getDateAfterDays(3))
                .putExtra("endDate", StringUtils.getDateAfterDays(4));
        AtomicBoolean answered = new AtomicBoolean();
        list.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                answered.set(true);
            }
        });
        shadowOf(activity).receiveResult(calendar.intent, 200, dates);
        TestServer.await(answered::get);
        assertEquals(3, list.getAdapter().getCount());
    }
}
