/*
 * Opens the picture browser for hotel 5001 and waits until its ViewPager exists. It then checks
 * that the pager and the TabLayout stay in step both ways: moving the pager selects the tab, and
 * selecting a tab moves the pager.
 */
package com.torvelio.goworld.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.torvelio.goworld.R;
import com.torvelio.goworld.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A hotel's picture groups, as 酒店详情's top picture opens them. */
@RunWith(RobolectricTestRunner.class)
public class HotelPictureScreenTest {

    @Test
    public void swipingToTheNextGroupSelectsItsTabAndATabTapSwitchesBack() {
        TestServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelPictureBrowseActivity.class)
                .putExtra("hoteldetail_title", "瓷都大酒店").putExtra("hoteldetail_catid", "5001").putExtra("hoteldetail_type", "1");
        HotelPictureBrowseActivity activity = Robolectric.buildActivity(HotelPictureBrowseActivity.class, intent).setup().get();
        // The pager is looked up only after it appears, since it is not there right after setup().
        TestServer.await(() -> activity.findViewById(R.id.fragment_hotel_pictures_viewpager) != null);
        ViewPager groups = activity.findViewById(R.id.fragment_hotel_pictures_viewpager);
        TabLayout tabs = activity.findViewById(R.id.fragment_hotel_pictures_tablayout);
        assertEquals(2, tabs.getTabCount()); // 外观, 客房

        groups.setCurrentItem(1); // where a swipe settles
        // Moving the pager to page 1 must also select tab 1.
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals(1, groups.getCurrentItem());
        tabs.getTabAt(0).select();
        // Selecting tab 0 must move the pager back to page 0.
        assertEquals(0, groups.getCurrentItem());
    }
}
