/*
 * Fills in the hotel booking screen the way a user would and checks the hand-off to payment. The
 * intent carries the detail screen's extras: one night starting tomorrow, a price of 268.00 and
 * category and room ids. loginiid is written to preferences before the screen starts, so the
 * booking is made as user 1001. After a code is requested and read back from the stub's sms_codes
 * store, the bottom button submits the form, and the test waits for the next activity to be
 * started.
 */
package com.torvelio.goworld.hotel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.torvelio.base.utils.PreferenceHelper;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.goworld.R;
import com.torvelio.goworld.TestServer;
import com.torvelio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Booking a room on the booking screen as a user fills it in. */
@RunWith(RobolectricTestRunner.class)
public class BookingScreenTest {

    @Test
    public void codeThenSubmitOpensPayment() {
        StubServer server = TestServer.start();
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).put("loginiid", "1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookingHotelHomeActivity.class);
        intent.putExtra("hotel_vacation_title", "酒店");
        intent.putExtra("hoteldetail_starttimer", StringUtils.getDateAfterDays(1));
        intent.putExtra("hoteldetail_endtimer", StringUtils.getDateAfterDays(2));
        intent.putExtra("hoteldetail_days", "1");
        intent.putExtra("hoteldetail_title", "瓷都大酒店");
        intent.putExtra("hoteldetail_catid", "5001");
        intent.putExtra("hoteldetail_attrid", "5101");
        intent.putExtra("hoteldetail_price", "268.00");
        intent.putExtra("hoteldetail_havefinish", "5");
        BookingHotelHomeActivity activity = Robolectric.buildActivity(BookingHotelHomeActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.bookingvacationhome_ed_name)).setText("李四");
        ((EditText) activity.findViewById(R.id.bookingvacationhome_ed_phone)).setText("13800000003");
        activity.findViewById(R.id.bookingvacationhome_tv_hqyzm).performClick();
        // The key is the phone number plus ":5", the code type that the booking code request uses
        // (HotelServerTest sends type 5 on request 10043).
        TestServer.await(() -> server.getStore().section("sms_codes").has("13800000003:5"));
        ((EditText) activity.findViewById(R.id.bookingvacationhome_ed_yzm)).setText(
                server.getStore().section("sms_codes").get("13800000003:5").getAsString());
        activity.findViewById(R.id.view_bottom_text).performClick();
        // peekNextStartedActivity leaves the intent queued, so polling does not use it up before
        // getNextStartedActivity takes it on the next line.
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HotelOrderPaymentActivity.class.getName(), next.getComponent().getClassName());
        // the total shown (Double text) goes on to the payment screen
        assertEquals("268.0", next.getStringExtra("tourism_price"));
        // The bottom total shows the same text: one day (hoteldetail_days "1") at 268.00 gives
        // 268.0.
        assertEquals("268.0", ((TextView) activity.findViewById(R.id.view_bottom_price_tv_number)).getText().toString());
    }
}
