/*
 * Exercises custom tours two ways: through their screens, built by Robolectric and tapped, and
 * through the presenters those screens use. The presenters' results land in a Recorder that
 * implements all four views, and each asynchronous call is followed by TestServer.await on the
 * field it fills. The longest test walks one recommended route from its details to a paid order.
 * On the way it reads the SMS code from the server's store and pays on the keypad screen via
 * PaymentKeypad. It then checks the balance and that the coupon is used up.
 */
package com.torvelio.goworld.customtourism;

import static com.torvelio.goworld.TestServer.fields;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.torvelio.base.utils.PreferenceHelper;
import com.torvelio.goworld.QuietView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.PaymentKeypad;
import com.torvelio.goworld.TestServer;
import com.torvelio.goworld.customtourism.bean.CustomMyNeedsBean;
import com.torvelio.goworld.customtourism.bean.CustomProductDetailsBean;
import com.torvelio.goworld.customtourism.bean.CustomTourismBean;
import com.torvelio.goworld.customtourism.bean.CustomTourismInformationBean;
import com.torvelio.goworld.customtourism.bean.SubmitCustomizedBean;
import com.torvelio.goworld.main.bean.VerifyCodeBean;
import com.torvelio.goworld.tourism.TourismOrderFillInPresenter;
import com.torvelio.goworld.tourism.TourismOrderFillInView;
import com.torvelio.goworld.tourism.bean.CustomOrderCommitBean;
import com.torvelio.goworld.tourism.bean.CustomOrderToFillInBean;
import com.torvelio.goworld.tourism.bean.TourismOrderToFillInBean;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** Custom tours through the presenters their screens use, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class CustomTourismServerTest {
    /**
     * Kept so tests can read and seed the server's store directly, for SMS codes and the user
     * record.
     */
    private StubServer server;
    private Context context;
    private Recorder view;

    @Before
    public void setUp() {
        server = TestServer.start();
        context = RuntimeEnvironment.getApplication();
        PreferenceHelper.getInstance(context).put("loginiid", "1001");
        view = new Recorder();
    }

    @Test
    public void emptyCountFieldPlusGivesOne() {
        CustomTourismMainActivity activity = Robolectric.buildActivity(CustomTourismMainActivity.class).setup().get();
        EditText count = activity.findViewById(R.id.custon_tourism_ed_rsnum);
        // Clearing the count first is the case under test: plus on an empty field must yield 1
        // rather than leave the field empty.
        count.setText("");
        activity.findViewById(R.id.custon_tourism_tv_rsjia).performClick();
        assertEquals("1", count.getText().toString());
    }

    @Test
    public void hotelTitleOpensThatHotelsDetails() {
        CustomSelectAccommodationActivity activity = Robolectric.buildActivity(CustomSelectAccommodationActivity.class).setup().get();
        // The grid lives in the activity's first fragment, not in the activity layout, so it is
        // reached through the fragment manager.
        GridView grid = activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.custom_select_accommodation_gride);
        // The grid fills only once the server answers, so a tap before this await would find no
        // child.
        TestServer.await(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).findViewById(R.id.item_custom_select_gride_tv_title).performClick();
        // getNextStartedActivity takes the intent the title tap started; its extras carry the
        // first hotel's id and title.
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals("5001", details.getStringExtra("hoteldetail_catid"));
        assertEquals("瓷都大酒店", details.getStringExtra("hoteldetail_title"));
    }

    @Test
    public void requestShowsFirstAmongMyRequests() {
        new CustomTourismPresenter(view).submitCustomized(RequestSigner.buildParams(context, "10100", fields("name", "小游",
                "mobile", "13800000001", "place", "瑶里", "number", "3", "per_capita", "600", "days", "2", "remark", "", "data", "2026-10-01")));
        TestServer.await(() -> view.submitted != null);

        new CustomMyNeedsPresenter(view).loadMyNeeds(RequestSigner.buildParams(context, "10101", fields("p", "1", "pagesize", "10")));
        TestServer.await(() -> view.needs != null);
        // The request just submitted comes first in the list, with status "0".
        assertEquals("瑶里", view.needs.get(0).getPlace());
        assertEquals("0", view.needs.get(0).getStatus());
    }

    @Test
    public void recommendedRouteOrderedWithCode() {
        new CustomProductDetailsPresenter(view).loadProductDetails(RequestSigner.buildParams(context, "10102", fields("tuijian_id", "7101")));
        TestServer.await(() -> view.route != null);
        assertEquals("1680.00", view.route.getTotal());

        TourismOrderFillInPresenter fillIn = new TourismOrderFillInPresenter(view);
        fillIn.loadCustomOrderToFillIn(RequestSigner.buildParams(context, "10103", fields("tuijian_id", "7001")));
        TestServer.await(() -> view.form != null);
        assertEquals("1680.00", view.form.getTotal_for());
        // of the coupons CouponMainActivity lists, only 满500减50 fits 1680.00
        assertEquals("1", view.form.getCount());

        fillIn.loadVerifyCode(RequestSigner.buildParams(context, "10043", fields("type", "15", "mobile", "13800000005")));
        TestServer.await(() -> view.code != null);
        // Instead of reading an SMS, the test takes the code the server stored under the mobile
        // and the code type joined by a colon, matching the type 15 sent just before.
        String code = server.getStore().section("sms_codes").get("13800000005:15").getAsString();
        // The amount field sent is 1.00, but the order comes back at 1630.00: the route's 1680.00
        // less the 50 of the one coupon that fits.
        fillIn.submitCustomOrder(RequestSigner.buildParams(context, "10105", fields("name", "赵六", "mobile", "13800000005",
                "verify_code", code, "amount", "1.00", "tuijian_id", "7001", "id", "9201")));
        TestServer.await(() -> view.order != null);
        assertEquals("1630.00", view.order.getInfo().getAmount());
        // The first stored user gets a balance of 2000.00; PaymentKeypad.open then sets the
        // payment password on this same object and signs it in.
        JsonObject user = server.getStore().list("users").get(0).getAsJsonObject();
        user.addProperty("balance", "2000.00");
        CustomOrderPaymentActivity pay = PaymentKeypad.open(CustomOrderPaymentActivity.class, user, "135790",
                "tourism_productdetail_catid", view.order.getInfo().getId(), "tourism_price", "1630.00");
        PaymentKeypad.payFromBalance(pay, "135790");
        // peekNextStartedActivity leaves the intent queued, so the next line can still take it
        // with getNextStartedActivity.
        TestServer.await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(CustomPaytoCompleteActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        // 2000.00 less the 1630.00 paid leaves 370.00.
        assertEquals("370.00", user.get("balance").getAsString());
        // Cleared so the await waits for the reload. The count of fitting coupons, 1 before
        // paying, must drop to 0 once the order has used the coupon.
        view.form = null;
        fillIn.loadCustomOrderToFillIn(RequestSigner.buildParams(context, "10103", fields("tuijian_id", "7001")));
        TestServer.await(() -> view.form != null);
        assertEquals("0", view.form.getCount());
    }


    @Test
    public void couponOrderDetailShowsWhatIsPaid() {
        // The code is seeded straight into the store under the same mobile:type key, so no
        // verification request is needed; this order also sends no amount field.
        server.getStore().section("sms_codes").addProperty("13800000005:15", "246810");
        new TourismOrderFillInPresenter(view).submitCustomOrder(RequestSigner.buildParams(context, "10105", fields("name", "赵六",
                "mobile", "13800000005", "verify_code", "246810", "tuijian_id", "7001", "id", "9201")));
        TestServer.await(() -> view.order != null);
        Intent intent = new Intent(context, CustomOrderDetailsTwoActivity.class)
                .putExtra("tourism_order_catid", view.order.getInfo().getId()).putExtra("order_type", "6");
        CustomOrderDetailsTwoActivity screen = Robolectric.buildActivity(CustomOrderDetailsTwoActivity.class, intent).setup().get();
        // getText returns a CharSequence, so contentEquals compares it without toString. The await
        // also covers the details loading after setup.
        TestServer.await(() -> "1630.00".contentEquals(screen.mCustomOrdeDetailTvSum.getText()));
        assertEquals("0.00", screen.mCustomOrdeDetailTvYwx.getText().toString());
    }


    /**
     * Only the six result callbacks the tests await store anything; the rest are required by the
     * four interfaces and do nothing.
     */
    static class Recorder extends QuietView implements CustomTourismView, CustomMyNeedsView, CustomProductDetailsView, TourismOrderFillInView {
        SubmitCustomizedBean submitted;
        List<CustomMyNeedsBean> needs;
        CustomProductDetailsBean route;
        CustomOrderToFillInBean form;
        VerifyCodeBean code;
        CustomOrderCommitBean order;

        @Override public void showSubmitResult(SubmitCustomizedBean bean) { submitted = bean; }
        @Override public void showMyNeeds(List<CustomMyNeedsBean> beans) { needs = beans; }
        @Override public void showProductDetails(CustomProductDetailsBean bean) { route = bean; }
        @Override public void showCustomOrderFillIn(CustomOrderToFillInBean bean) { form = bean; }
        @Override public void showVerifyCode(VerifyCodeBean bean) { code = bean; }
        @Override public void showCustomOrderCommit(CustomOrderCommitBean bean) { order = bean; }
        @Override public void showTourism(CustomTourismBean bean) { }
        @Override public void showInformation(CustomTourismInformationBean bean) { }
        @Override public void showError(String msg) { }
        @Override public void showSubmitError(String msg) { }
        @Override public void showInformationError(String msg) { }
        @Override public void showTourismOrderFillIn(TourismOrderToFillInBean bean) { }
        @Override public void showFillInLoadError(String message) { }
        @Override public void showCommitError(String message) { }
        @Override public void showVerifyError(String message) { }
    }
}
