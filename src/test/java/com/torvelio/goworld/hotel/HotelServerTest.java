/*
 * Exercises the hotel and holiday-home presenters directly against the stub server, with Recorder
 * acting as the view for all of them. setUp starts a fresh stub, writes loginiid 1001 into
 * preferences and makes a new Recorder, so each test runs as user 1001 with empty result fields.
 * Each call builds parameters with RequestSigner.buildParams for a numbered request, and the test
 * then waits with TestServer.await until the matching Recorder field is filled. The middle test
 * takes one order from detail through booking, balance payment, refund and refund cancellation, so
 * its later steps depend on the order id and the balance set in earlier ones.
 */
package com.torvelio.goworld.hotel;

import static com.torvelio.goworld.TestServer.fields;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.google.gson.JsonObject;
import com.torvelio.base.utils.PreferenceHelper;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.goworld.QuietView;
import com.torvelio.goworld.PaymentKeypad;
import com.torvelio.goworld.TestServer;
import com.torvelio.goworld.hotel.bean.BokkingHotelHomeBean;
import com.torvelio.goworld.hotel.bean.HotelBean;
import com.torvelio.goworld.hotel.bean.HotelDetailBean;
import com.torvelio.goworld.hotel.bean.HotelHouseDetailBean;
import com.torvelio.goworld.hotel.bean.HotelVacationSearchBean;
import com.torvelio.goworld.main.bean.AttractionSearchBean;
import com.torvelio.goworld.main.bean.AttractionSearchListBean;
import com.torvelio.goworld.main.bean.VerifyCodeBean;
import com.torvelio.goworld.mine.bean.MerOrderDeleteBean;
import com.torvelio.goworld.order.RefundPresenter;
import com.torvelio.goworld.order.RefundView;
import com.torvelio.goworld.order.bean.RefundApplicationBean;
import com.torvelio.goworld.tourism.TourismOrderPresenter;
import com.torvelio.goworld.tourism.TourismOrderView;
import com.torvelio.goworld.tourism.bean.RefundOrderBean;
import com.torvelio.goworld.tourism.bean.TourismOrderDetailsBean;
import com.torvelio.goworld.tourism.bean.TourismSearchBean;
import com.torvelio.goworld.tourism.bean.TourismSearchListBean;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** Hotels and holiday homes through the presenters their screens use, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class HotelServerTest {
    /**
     * This is the stub started for this test; its store is read and changed directly to set up
     * data and to check what requests did.
     */
    private StubServer server;
    private Context context;
    private Recorder view;

    @Before
    public void setUp() {
        server = TestServer.start();
        context = RuntimeEnvironment.getApplication();
        // Requests that need a user take it from this preference, so every call below is made as
        // user 1001.
        PreferenceHelper.getInstance(context).put("loginiid", "1001");
        view = new Recorder();
    }

    @Test
    public void categoryTabListsHotPlacesAndSearchFiltersAndSorts() {
        // Request 10012 with cid 2 loads the category home, which the stub answers with two items
        // and a type list whose first name is checked.
        new HotelPresenter(view).loadHotel(RequestSigner.buildParams(context, "10012", fields("cid", "2")));
        TestServer.await(() -> view.home != null);
        assertEquals(2, view.home.getItem().size());
        assertEquals("整套公寓", view.home.getType().get(0).getName());

        HotelSearchPresenter search = new HotelSearchPresenter(view);
        search.loadHotelVacation(RequestSigner.buildParams(context, "10035",
                fields("cate_id", "1", "page", "1", "pagesize", "10", "price", "price", "order", "price asc")));
        TestServer.await(() -> view.search != null);
        assertEquals("昌江快捷酒店", view.search.getMem().get(0).getTitle());
        assertEquals(3, view.search.getMem().size());

        // search is cleared so that the next await waits for the filtered response.
        view.search = null;
        search.loadHotelVacation(RequestSigner.buildParams(context, "10035",
                fields("cate_id", "1", "page", "1", "pagesize", "10", "place_id", "1", "type_id", "101,103")));
        TestServer.await(() -> view.search != null);
        assertEquals(1, view.search.getMem().size());
        assertEquals("5002", view.search.getMem().get(0).getId());
    }

    @Test
    public void roomBookedWithCodeThenPaidFromBalanceAndRefunded() {
        // The test relies on this JsonObject being the store's own entry: the balance set here is
        // what the payment spends, and the same object is read again after paying.
        JsonObject user = server.getStore().list("users").get(0).getAsJsonObject();
        user.addProperty("balance", "1500.00");
        HotelDetailPresenter detail = new HotelDetailPresenter(view);
        detail.loadHotelDetail(RequestSigner.buildParams(context, "10029", fields("id", "5001")));
        TestServer.await(() -> view.detail != null);
        // Room type 0 of hotel 5001 reports 5 rooms left.
        assertEquals("5", view.detail.getAttr().get(0).getAttr_num());
        // 猜你喜欢 opens its tiles as attractions: the nearest first, the ceramics museum
        assertEquals("3003", view.detail.getItems().get(0).getId());
        assertEquals("1.5km", view.detail.getItems().get(0).getDistance());

        BookingPresenter booking = new BookingPresenter(view);
        booking.fetchVerifyCode(RequestSigner.buildParams(context, "10043", fields("type", "5", "mobile", "13800000003")));
        TestServer.await(() -> view.code != null);
        String code = server.getStore().section("sms_codes").get("13800000003:5").getAsString();
        // Check-in is tomorrow and check-out three days out, both sent as timestamps, which gives
        // the two nights sent as date "2".
        String date1 = "" + StringUtils.dateToTimestamp(StringUtils.getDateAfterDays(1));
        String date2 = "" + StringUtils.dateToTimestamp(StringUtils.getDateAfterDays(3));
        // man "2" and date "2" ask for two rooms of type 5101 over two nights, and the code just
        // read from the stub is sent back as code.
        booking.submitBooking(RequestSigner.buildParams(context, "10039", fields("name", "李四", "mobile", "13800000003",
                "id", "5001", "attr_id", "5101", "man", "2", "date", "2", "code", code, "type", "1",
                "date1", date1, "date2", date2, "price", "1.00")));
        TestServer.await(() -> view.booked != null);
        // The new order id is used for payment, order details, the refund and the refund
        // cancellation below.
        String orderId = view.booked.getList().getId();

        // The payment screen is opened for this user with payment password 246810, and the
        // name/value pairs after it go to the screen as extras, including the order id and the
        // 1072.00 total.
        HotelOrderPaymentActivity pay = PaymentKeypad.open(HotelOrderPaymentActivity.class, user, "246810",
                "tourism_productdetail_catid", orderId, "tourism_price", "1072.00", "hoteldetail_title", "酒店");
        PaymentKeypad.payFromBalance(pay, "246810");
        TestServer.await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(HotelPayToCompleteActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        // two rooms for two nights at 268.00, whatever price the client sent
        assertEquals("428.00", user.get("balance").getAsString());

        TourismOrderPresenter order = new TourismOrderPresenter(view);
        order.loadOrderDetails(RequestSigner.buildParams(context, "10080", fields("id", orderId, "order_type", "2")));
        TestServer.await(() -> view.order != null);
        // Order type 2 selects the hotel order; status "2" is the state after a successful
        // payment.
        assertEquals("2", view.order.getStatus());
        assertEquals("标准双床房", view.order.getAttr_name());
        // The value checked under getProduct_id is a phone-number string.
        assertEquals("0798-8201111", view.order.getProduct_id());
        // A paid order carries a non-empty coupon code.
        assertFalse(view.order.getCoupon_code().isEmpty());

        // Request 10084 applies for a refund of the full 1072.00 with a reason; the reply has
        // status "3" and echoes the amount as cash.
        new RefundPresenter(view).loadRefundApplication(RequestSigner.buildParams(context, "10084",
                fields("order_type", "2", "id", orderId, "amount", "1072.00", "reason", "行程变更")));
        TestServer.await(() -> view.refund != null);
        assertEquals("3", view.refund.getStatus());
        assertEquals("1072.00", view.refund.getCash());

        // Request 10088 withdraws the refund, and order is cleared first so the reload below waits
        // for fresh details.
        order.loadRefundOrder(RequestSigner.buildParams(context, "10088", fields("id", orderId, "order_type", "2")));
        TestServer.await(() -> view.refundCancelled != null);
        view.order = null;
        order.loadOrderDetails(RequestSigner.buildParams(context, "10080", fields("id", orderId, "order_type", "2")));
        TestServer.await(() -> view.order != null);
        // After the refund is withdrawn, the order is back at the paid status "2".
        assertEquals("2", view.order.getStatus());
    }

    @Test
    public void bookingRefusesSoldOutRoomAndWrongCode() {
        BookingPresenter booking = new BookingPresenter(view);
        String date1 = "" + StringUtils.dateToTimestamp(StringUtils.getDateAfterDays(1));
        String date2 = "" + StringUtils.dateToTimestamp(StringUtils.getDateAfterDays(2));
        booking.submitBooking(RequestSigner.buildParams(context, "10039", fields("name", "李四", "mobile", "13800000003",
                "id", "5001", "attr_id", "5102", "man", "1", "code", "000000", "type", "1", "date1", date1, "date2", date2)));
        TestServer.await(() -> view.error != null);
        assertEquals("该房类型已定完，您可以看看别的类型", view.error);

        // error is cleared so the second await waits for the second refusal.
        view.error = null;
        booking.submitBooking(RequestSigner.buildParams(context, "10039", fields("name", "李四", "mobile", "13800000003",
                "id", "5002", "attr_id", "5103", "man", "1", "code", "000000", "type", "1", "date1", date1, "date2", date2)));
        TestServer.await(() -> view.error != null);
        assertEquals("验证码错误", view.error);
    }


    /**
     * One object implements every view interface involved, so the same instance can be handed to
     * each presenter, and FootprintServerTest reuses it for hotel details. Success callbacks store
     * their bean in a field, the error callbacks the tests check all write to error, and callbacks
     * no test here reads do nothing.
     */
    static class Recorder extends QuietView implements HotelView, HotelSearchView, HotelDetailView, BookingView, TourismOrderView,
            RefundView {
        HotelBean home;
        HotelVacationSearchBean search;
        HotelDetailBean detail;
        VerifyCodeBean code;
        BokkingHotelHomeBean booked;
        TourismOrderDetailsBean order;
        RefundApplicationBean refund;
        RefundOrderBean refundCancelled;
        String error;

        @Override public void showHotel(HotelBean hotelBean) { home = hotelBean; }
        @Override public void showHotelVacation(HotelVacationSearchBean bean) { search = bean; }
        @Override public void showHotelDetail(HotelDetailBean bean) { detail = bean; }
        @Override public void showVerifyCode(VerifyCodeBean bean) { code = bean; }
        @Override public void showBookingResult(BokkingHotelHomeBean bean) { booked = bean; }
        @Override public void showOrderDetails(TourismOrderDetailsBean bean) { order = bean; }
        @Override public void showRefundApplication(RefundApplicationBean bean) { refund = bean; }
        @Override public void showError(String message) { error = message; }
        @Override public void showHotelError(String message) { error = message; }
        @Override public void showHotelVacationError(String message) { error = message; }
        @Override public void showLoadError(String message) { error = message; }
        @Override public void showVerifyError(String message) { error = message; }
        @Override public void showTourism(TourismSearchBean bean) { }
        @Override public void showTourismError(String message) { }
        @Override public void showTourismList(TourismSearchListBean bean) { }
        @Override public void showTourismListError(String message) { }
        @Override public void showAttraction(AttractionSearchBean bean) { }
        @Override public void showAttractionError(String message) { }
        @Override public void showAttractionList(AttractionSearchListBean bean) { }
        @Override public void showAttractionListError(String message) { }
        @Override public void showHouseDetail(HotelHouseDetailBean bean) { }
        @Override public void showNotice(String notice) { }
        @Override public void showHouseError(String message) { }
        @Override public void showNoticeError(String message) { }
        @Override public void showCancelResult(MerOrderDeleteBean bean) { }
        @Override public void showReloadError(String message) { }
        @Override public void showConfirmResult(MerOrderDeleteBean bean) { }
        @Override public void showDeleteResult(MerOrderDeleteBean bean) { }
        @Override public void showDeleteError(String message) { }
        @Override public void showCancelError(String message) { }
        @Override public void showOtherError(String message) { }
        @Override public void showRefundOrder(RefundOrderBean bean) { refundCancelled = bean; }
    }
}
