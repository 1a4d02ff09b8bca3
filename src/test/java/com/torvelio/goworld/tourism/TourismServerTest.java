/*
 * Drives the tourism presenters and screens through whole booking flows against an in-process stub
 * server. Each test calls a presenter with a request built by RequestSigner. It then waits with
 * TestServer.await until the Recorder view has captured the answer, and checks the captured
 * fields. setUp starts a fresh server and stores a login id before every test. Results feed
 * forward within a test: the product detail's first start time becomes the booking day, and the
 * submitted order's id opens the payment and details screens.
 */
package com.torvelio.goworld.tourism;

import static com.torvelio.goworld.TestServer.fields;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torvelio.base.utils.PreferenceHelper;
import com.torvelio.goworld.QuietView;
import com.torvelio.goworld.PaymentKeypad;
import com.torvelio.goworld.R;
import com.torvelio.goworld.TestServer;
import com.torvelio.goworld.main.bean.VerifyCodeBean;
import com.torvelio.goworld.tourism.bean.CustomOrderCommitBean;
import com.torvelio.goworld.tourism.bean.CustomOrderToFillInBean;
import com.torvelio.goworld.tourism.bean.TourismBean;
import com.torvelio.goworld.tourism.bean.TourismColumnBean;
import com.torvelio.goworld.tourism.bean.TourismOrderToFillInBean;
import com.torvelio.goworld.tourism.bean.TourismProductDetailBean;
import com.torvelio.goworld.tourism.bean.TourismSelectCalenderBean;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

/** Tours through the presenters their screens use, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class TourismServerTest {
    private StubServer server;
    private Context context;
    /**
     * Holds the last bean or error that a presenter callback delivered; each field stays null
     * until its answer arrives, which is what the await conditions poll for.
     */
    private Recorder view;

    @Before
    public void setUp() {
        server = TestServer.start();
        context = RuntimeEnvironment.getApplication();
        // Signed requests read this login id as user_id (as RequestSignerTest checks), so every
        // request in these tests names user 1001.
        PreferenceHelper.getInstance(context).put("loginiid", "1001");
        view = new Recorder();
    }

    @Test
    public void columnsThenColumnListBestSellersFirst() {
        TourismPresenter presenter = new TourismPresenter(view);
        presenter.loadTourismColumns(RequestSigner.buildParams(context, "10010", null));
        // Presenter answers arrive asynchronously, so each step waits for its callback to fill the
        // field before asserting or building the next request from it.
        TestServer.await(() -> view.columns != null);
        assertEquals("周边游", view.columns.getYou().get(0).getName());

        // Asks for column 61, page 1, ten per page; the answer must hold two items with 6001, the
        // product the later tests book, listed first.
        presenter.loadTourismList(RequestSigner.buildParams(context, "10022", fields("Id", "61", "p", "1", "pagesize", "10")));
        TestServer.await(() -> view.list != null);
        assertEquals(2, view.list.getItem().size());
        assertEquals("6001", view.list.getItem().get(0).getId());
    }

    @Test
    public void datedQuoteThenOrderWithCodeThenPaidFromBalance() {
        // Gives the first stored user a balance of 1000.00 so the order can be paid from it; the
        // final check expects 1000.00 - 497.00 = 503.00.
        JsonObject user = server.getStore().list("users").get(0).getAsJsonObject();
        user.addProperty("balance", "1000.00");
        new TourismProductDetailPresenter(view).loadProductDetail(RequestSigner.buildParams(context, "10023", fields("id", "6001")));
        TestServer.await(() -> view.detail != null);
        // The first price entry's start time is a day the server offers, so the quote and order
        // below refer to a bookable departure.
        String day = view.detail.getPrice().get(0).getStart_time();

        // Quotes product 6001 on that day with man=2 and mans=1; the answer must total 497.00 with
        // two lines in its mingxi breakdown.
        new TourismSelectCalenderPresenter(view).loadSelectCalender(RequestSigner.buildParams(context, "10036",
                fields("man", "2", "mans", "1", "date1", day, "item_id", "6001", "price", "1", "price2", "1")));
        TestServer.await(() -> view.quote != null);
        assertEquals("497.00", view.quote.getZong());
        assertEquals(2, view.quote.getMingxi().size());

        TourismOrderFillInPresenter fillIn = new TourismOrderFillInPresenter(view);
        fillIn.loadVerifyCode(RequestSigner.buildParams(context, "10043", fields("type", "8", "mobile", "13800000004")));
        TestServer.await(() -> view.code != null);
        // The code is read straight from the server's sms_codes section under the key mobile:type
        // (13800000004:8), which matches the type 8 request just made.
        String code = server.getStore().section("sms_codes").get("13800000004:8").getAsString();
        // The price sent is the quoted 497.00, and the order that comes back must carry the same
        // price.
        fillIn.submitTourismOrder(RequestSigner.buildParams(context, "10024", fields("id", "6001", "mobile", "13800000004",
                "name", "王五", "verify", code, "man", "2", "mans", "1", "price", "497.00", "start_time", day)));
        TestServer.await(() -> view.order != null);
        assertEquals("497.00", view.order.getPrice());

        // Opens the payment screen with the order id and amount as extras; 112233 is the code that
        // payFromBalance then enters on the keypad.
        TourismOrderpaymentActivity pay = PaymentKeypad.open(TourismOrderpaymentActivity.class, user, "112233",
                "tourism_productdetail_catid", view.order.getId(), "tourism_price", "497.00");
        PaymentKeypad.payFromBalance(pay, "112233");
        // A successful payment shows as the screen starting another activity; that activity must
        // be the completion screen, and the balance must have dropped by 497.00.
        TestServer.await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(TourismPaytoCompleteActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertEquals("503.00", user.get("balance").getAsString());
    }

    @Test
    public void tourOrderPaidWhileAwayOffersRefundOnReturn() {
        JsonObject user = server.getStore().list("users").get(0).getAsJsonObject();
        user.addProperty("balance", "1000.00");
        new TourismProductDetailPresenter(view).loadProductDetail(RequestSigner.buildParams(context, "10023", fields("id", "6001")));
        TestServer.await(() -> view.detail != null);
        TourismOrderFillInPresenter fillIn = new TourismOrderFillInPresenter(view);
        fillIn.loadVerifyCode(RequestSigner.buildParams(context, "10043", fields("type", "8", "mobile", "13800000004")));
        TestServer.await(() -> view.code != null);
        // Books one person (man=1, mans=0) at 199.00 on the first offered day, with the code read
        // from sms_codes as in the test above.
        fillIn.submitTourismOrder(RequestSigner.buildParams(context, "10024", fields("id", "6001", "mobile", "13800000004",
                "name", "王五", "verify", server.getStore().section("sms_codes").get("13800000004:8").getAsString(),
                "man", "1", "mans", "0", "price", "199.00", "start_time", view.detail.getPrice().get(0).getStart_time())));
        TestServer.await(() -> view.order != null);

        Intent intent = new Intent(context, TourismOrderDetailsActivity.class).putExtra("tourism_order_catid", view.order.getId())
                .putExtra("tourism_productdetail_catid", "6001").putExtra("order_type", "1");
        // setup() takes the details screen through create, start and resume, so it loads the
        // order; an unpaid order shows 待支付.
        ActivityController<TourismOrderDetailsActivity> details = Robolectric.buildActivity(TourismOrderDetailsActivity.class, intent).setup();
        TextView status = details.get().findViewById(R.id.tourism_order_detail_tv_status);
        TestServer.await(() -> "待支付".equals(status.getText().toString()));
        // The details screen is paused while payment happens on another screen and resumed
        // afterwards, so the checks below prove that it reloads the order on return.
        details.pause();
        TourismOrderpaymentActivity pay = PaymentKeypad.open(TourismOrderpaymentActivity.class, user, "112233",
                "tourism_productdetail_catid", view.order.getId(), "tourism_price", view.order.getPrice());
        PaymentKeypad.payFromBalance(pay, "112233");
        TestServer.await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        details.resume();
        // After payment the status must change to 待出行, and the refund offer
        // (tourism_order_detail_tv_tk) must become visible.
        TestServer.await(() -> "待出行".equals(status.getText().toString()));
        assertEquals(View.VISIBLE, details.get().findViewById(R.id.tourism_order_detail_tv_tk).getVisibility());
    }

    @Test
    public void quoteRefusesDayWithoutDeparture() {
        // The day given as 86400 has no departure for 6001, so the quote must fail and report
        // 该日期不可预订 through an error callback instead of showSelectCalender.
        new TourismSelectCalenderPresenter(view).loadSelectCalender(RequestSigner.buildParams(context, "10036",
                fields("man", "1", "mans", "0", "date1", "86400", "item_id", "6001")));
        TestServer.await(() -> view.error != null);
        assertEquals("该日期不可预订", view.error);
    }


    /**
     * One object serves all four view interfaces, so the same Recorder can be handed to every
     * presenter. Five of the error callbacks write the single error field, so a test sees the last
     * error from any presenter. The extra and custom-order callbacks do nothing.
     */
    static class Recorder extends QuietView implements TourismListView, TourismProductDetailView, TourismSelectCalenderView,
            TourismOrderFillInView {
        TourismColumnBean columns;
        TourismBean list;
        TourismProductDetailBean detail;
        TourismSelectCalenderBean quote;
        VerifyCodeBean code;
        TourismOrderToFillInBean order;
        String error;

        @Override public void showColumn(TourismColumnBean bean) { columns = bean; }
        @Override public void showTourism(TourismBean bean) { list = bean; }
        @Override public void showProductDetail(TourismProductDetailBean bean) { detail = bean; }
        @Override public void showSelectCalender(TourismSelectCalenderBean bean) { quote = bean; }
        @Override public void showVerifyCode(VerifyCodeBean bean) { code = bean; }
        @Override public void showTourismOrderFillIn(TourismOrderToFillInBean bean) { order = bean; }
        @Override public void showError(String message) { error = message; }
        @Override public void showTourismError(String message) { error = message; }
        @Override public void showColumnError(String message) { error = message; }
        @Override public void showSubmitError(String message) { error = message; }
        @Override public void showVerifyError(String message) { error = message; }
        @Override public void showExtra(String extra) { }
        @Override public void showExtraError(String message) { }
        @Override public void showCustomOrderFillIn(CustomOrderToFillInBean bean) { }
        @Override public void showFillInLoadError(String message) { }
        @Override public void showCustomOrderCommit(CustomOrderCommitBean bean) { }
        @Override public void showCommitError(String message) { }
    }
}
