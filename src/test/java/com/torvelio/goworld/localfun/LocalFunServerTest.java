/*
 * Runs the local-fun presenters, and the shared order, refund and my-orders presenters, against
 * the test server. Each request map comes from RequestSigner.buildParams with an interface code
 * and fields, and the test then waits until Recorder holds the delivered result. Recorder
 * implements every view interface involved and writes each callback into its own field. For that
 * reason a test sets a field back to null before repeating a call, or the wait would end at once
 * on the old value. setUp starts a fresh server and stores login id "1001" before each test. Some
 * tests read or change the server's store directly: they seed a balance or an SMS code, or insert
 * an order.
 */
package com.torvelio.goworld.localfun;

import static com.torvelio.goworld.TestServer.fields;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.torvelio.base.utils.PreferenceHelper;
import com.torvelio.goworld.QuietView;
import com.torvelio.goworld.PaymentKeypad;
import com.torvelio.goworld.TestServer;
import com.torvelio.goworld.mine.bean.MerOrderDeleteBean;
import com.torvelio.goworld.localfun.bean.LocalFunInterfeceBean;
import com.torvelio.goworld.localfun.bean.LocalFunOrdertoFillinBean;
import com.torvelio.goworld.localfun.bean.LocalFunScreenBean;
import com.torvelio.goworld.localfun.bean.LocalFunSearchBean;
import com.torvelio.goworld.main.bean.OrderToFillinBean;
import com.torvelio.goworld.main.bean.VerifyCodeBean;
import com.torvelio.goworld.mine.MineOrderPresenter;
import com.torvelio.goworld.mine.MineOrderView;
import com.torvelio.goworld.mine.bean.MineOrderListBean;
import com.torvelio.goworld.order.RefundPresenter;
import com.torvelio.goworld.order.RefundView;
import com.torvelio.goworld.order.bean.RefundApplicationBean;
import com.torvelio.goworld.tourism.TourismOrderPresenter;
import com.torvelio.goworld.tourism.TourismOrderView;
import com.torvelio.goworld.tourism.bean.RefundOrderBean;
import com.torvelio.goworld.tourism.bean.TourismOrderDetailsBean;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import java.util.List;
import java.util.Map;

/** Local fun through the presenters its screens use, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class LocalFunServerTest {
    /**
     * Kept so that tests can read and edit the server's store, for users, sms_codes and
     * localfun_orders.
     */
    private StubServer server;
    private Context context;
    private Recorder view;

    @Before
    public void setUp() {
        server = TestServer.start();
        context = RuntimeEnvironment.getApplication();
        // Preference "loginiid" is "1001", which is the user_id given to the order inserted in
        // refundScreenShowsTheRefundOfARefundingOrder, so that order belongs to the logged-in
        // user.
        PreferenceHelper.getInstance(context).put("loginiid", "1001");
        view = new Recorder();
    }

    @Test
    public void homeListsNearestShopFirstAndCategorySortsByPrice() {
        new LocalFunInterfacePresenter(view).loadInterface(RequestSigner.buildParams(context, "10015",
                fields("longitude", "117.2300", "latitude", "29.3100")));
        TestServer.await(() -> view.home != null);
        assertEquals("陶溪川电影院", view.home.getItem().get(0).getTitle());
        // At these coordinates the first home item must be the cinema with distance "0".
        assertEquals("0", view.home.getItem().get(0).getDistance());

        new LocalFunScreenPresenter(view).loadScreenList(RequestSigner.buildParams(context, "10061",
                fields("cate_id", "156", "distance_type", "0", "price_type", "2", "sale_type", "0", "page", "1", "pagesize", "10")));
        TestServer.await(() -> view.screen != null);
        assertEquals(2, view.screen.getItem().size());
        assertEquals("瓷都KTV量贩", view.screen.getItem().get(0).getTitle());
        assertEquals("100元代金券", view.screen.getItem().get(0).getCoupon_money());
    }

    @Test
    public void searchFindsShopsByName() {
        new LocalFunSearchPresenter(view).search(RequestSigner.buildParams(context, "10066",
                fields("keyword", "饺子", "page", "1", "pagesize", "10")));
        TestServer.await(() -> view.search != null);
        assertEquals(1, view.search.getItem().size());
        // Exactly one shop matches the keyword, and it is identified by id "5003".
        assertEquals("5003", view.search.getItem().get(0).getId());
    }

    @Test
    public void orderPaidFromBalanceThenRefundedAndRefundWithdrawn() {
        // The user object is the live store entry, so setting balance to "500.00" here lets the
        // balance payment succeed. The later balance check reads this same object.
        JsonObject user = server.getStore().list("users").get(0).getAsJsonObject();
        user.addProperty("balance", "500.00");
        LocalFunOrderPresenter order = new LocalFunOrderPresenter(view);
        // A verify code is requested with type "9" for this mobile, and the wait ends on the view
        // callback, which Recorder turns into an empty bean if null is delivered.
        order.requestVerifyCode(RequestSigner.buildParams(context, "10043", fields("type", "9", "mobile", "13800000002")));
        TestServer.await(() -> view.code != null);
        // The server keeps codes under "mobile:type", so "13800000002:9" matches the request just
        // made, and the real code is read back instead of guessed.
        String code = server.getStore().section("sms_codes").get("13800000002:9").getAsString();
        // Two items for "256.00" means 128.00 each, the same price the deal detail screen shows
        // for 5102.
        order.loadOrderToFillin(RequestSigner.buildParams(context, "10065", fields("id", "5102", "nums", "2",
                "name", "张三", "mobile", "13800000002", "code", code, "amount", "256.00")));
        TestServer.await(() -> view.order != null);
        String orderId = view.order.getInfo().getId();
        assertEquals("256.00", view.order.getInfo().getAmount());

        // The payment activity is opened for this user with "135790", the password the second
        // attempt below succeeds with.
        LocalOrderPaymentActivity pay = PaymentKeypad.open(LocalOrderPaymentActivity.class, user, "135790",
                "tourism_productdetail_catid", orderId, "tourism_price", "256.00");
        // "111111" must be refused with the wrong-password toast before the right one is tried.
        PaymentKeypad.payFromBalance(pay, "111111");
        TestServer.await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The clock moves on a second between the two payment attempts, the same spacing the
        // search screen test puts between taps.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        PaymentKeypad.payFromBalance(pay, "135790");
        TestServer.await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        // On success the payment screen starts a next activity whose "tourism_productdetail_catid"
        // extra is "5001".
        assertEquals("5001", shadowOf(pay).getNextStartedActivity().getStringExtra("tourism_productdetail_catid"));
        // 500.00 − 256.00 = 244.00, so exactly the order amount was taken from the balance.
        assertEquals("244.00", user.get("balance").getAsString());

        TourismOrderPresenter detail = new TourismOrderPresenter(view);
        // order_type "5" is used for every local-fun order request in this class.
        detail.loadOrderDetails(RequestSigner.buildParams(context, "10080", fields("id", orderId, "order_type", "5")));
        TestServer.await(() -> view.detail != null);
        // After payment the detail reports status "2", and the coupon code must be non-empty.
        assertEquals("2", view.detail.getStatus());
        assertEquals("0798-8301111", view.detail.getProduct_id());
        assertFalse(view.detail.getCoupon_code().isEmpty());

        new RefundPresenter(view).loadRefundApplication(RequestSigner.buildParams(context, "10084",
                fields("order_type", "5", "id", orderId, "amount", "256.00", "reason", "计划有变")));
        TestServer.await(() -> view.refund != null);
        // Applying for a refund moves the order to status "3" with the full 256.00 as cash.
        assertEquals("3", view.refund.getStatus());
        assertEquals("256.00", view.refund.getCash());

        // Interface 10088 withdraws the refund; Recorder stores an empty bean if null arrives, so
        // this wait always ends once the callback fires.
        detail.loadRefundOrder(RequestSigner.buildParams(context, "10088", fields("id", orderId, "order_type", "5")));
        TestServer.await(() -> view.refundCancelled != null);
        // The old detail is cleared so the next wait cannot be satisfied by the bean fetched
        // before the refund.
        view.detail = null;
        detail.loadOrderDetails(RequestSigner.buildParams(context, "10080", fields("id", orderId, "order_type", "5")));
        TestServer.await(() -> view.detail != null);
        // The status is back to "2", the paid status seen before the refund was applied.
        assertEquals("2", view.detail.getStatus());
    }

    @Test
    public void unpaidOrderCancelledThenDeletedInMyOrders() {
        // The code is put straight into sms_codes under the "mobile:type" key, so this test needs
        // no verify-code request.
        server.getStore().section("sms_codes").addProperty("13800000002:9", "246810");
        new LocalFunOrderPresenter(view).loadOrderToFillin(RequestSigner.buildParams(context, "10065", fields("id", "5101",
                "nums", "1", "name", "张三", "mobile", "13800000002", "code", "246810")));
        TestServer.await(() -> view.order != null);
        MineOrderPresenter orders = new MineOrderPresenter(view);
        Map<String, String> list = fields("order_type", "5", "p", "1", "pagesize", "10");
        orders.loadOrders(RequestSigner.buildParams(context, "10079", list));
        TestServer.await(() -> view.orders != null);
        // The my-orders row joins the shop title and the coupon title, and takes the coupon's
        // image.
        assertEquals("瓷都KTV量贩 100元代金券", view.orders.get(0).getArr().get(0).getTrv_title());
        assertEquals("ktv_coupon.jpg", view.orders.get(0).getArr().get(0).getImg());

        // The same id map serves both the cancel and the delete request.
        Map<String, String> row = fields("order_type", "5", "id", view.order.getInfo().getId());
        orders.cancelOrder(RequestSigner.buildParams(context, "10082", row));
        TestServer.await(() -> view.operated != null);
        assertEquals("取消成功", view.operated.getERROR_Param_Format());
        // Cancel and delete both report through operated, so it is cleared between them.
        view.operated = null;
        orders.deleteOrder(RequestSigner.buildParams(context, "10081", row));
        TestServer.await(() -> view.operated != null);
        assertEquals("删除成功", view.operated.getERROR_Param_Format());
        // The order list is reloaded after the delete and must now be empty.
        view.orders = null;
        orders.loadOrders(RequestSigner.buildParams(context, "10079", list));
        TestServer.await(() -> view.orders != null);
        assertEquals(0, view.orders.size());
    }

    @Test
    public void orderRejectsWrongCodeAndTooMany() {
        LocalFunOrderPresenter order = new LocalFunOrderPresenter(view);
        // No code was stored for 13800000003, so "000000" must fail with the wrong-code message.
        order.loadOrderToFillin(RequestSigner.buildParams(context, "10065", fields("id", "5102", "nums", "1",
                "name", "张三", "mobile", "13800000003", "code", "000000")));
        TestServer.await(() -> view.error != null);
        assertEquals("验证码错误", view.error);
        view.error = null;
        // With four items and the same wrong code, the expected message is the quantity limit, so
        // that check is reported ahead of the code check.
        order.loadOrderToFillin(RequestSigner.buildParams(context, "10065", fields("id", "5102", "nums", "4",
                "name", "张三", "mobile", "13800000003", "code", "000000")));
        TestServer.await(() -> view.error != null);
        assertEquals("数量已上限", view.error);
        // Neither rejected request may have delivered an order.
        assertNull(view.order);
    }

    @Test
    public void refundScreenShowsTheRefundOfARefundingOrder() {
        // An order is built by hand and added to the store: status "3" (the refunding status seen
        // above) and a nested refund object with cash, reason, serial and a Unix-seconds add_time.
        JsonObject order = new JsonObject();
        order.addProperty("id", "59001");
        order.addProperty("order_type", "5");
        order.addProperty("user_id", "1001");
        order.addProperty("status", "3");
        order.addProperty("title2", "双人观影套餐");
        JsonObject refund = new JsonObject();
        refund.addProperty("cash", "69.90");
        refund.addProperty("reason", "计划有变");
        refund.addProperty("tuikuan_sn", "TK1");
        refund.addProperty("add_time", "1700000000");
        order.add("refund", refund);
        server.getStore().list("localfun_orders").add(order);

        // The screen is given the order id and amount as extras, the way the calling screen would
        // pass them.
        Intent intent = new Intent(context, LocalFunDetailsoFrefundActivity.class)
                .putExtra("refund_application_id", "59001").putExtra("refund_application_amount_price", "69.90");
        LocalFunDetailsoFrefundActivity screen = Robolectric.buildActivity(LocalFunDetailsoFrefundActivity.class, intent).setup().get();
        // The order's title2 appearing in the name view marks that the data has loaded; the amount
        // is shown with a "¥" prefix.
        TestServer.await(() -> "双人观影套餐".contentEquals(screen.refund_detail_tv_name.getText()));
        assertEquals("¥69.90", screen.refund_detail_tv_amount.getText().toString());
        assertEquals("计划有变", screen.refund_detail_tv_reason.getText().toString());
    }


    /** Stands where the screens stand: keeps what each presenter hands it. */
    static class Recorder extends QuietView implements LocalFunInterfaceView, LocalFunScreenView, LocalFunSearchView, LocalFunOrderView,
            TourismOrderView, RefundView, MineOrderView {
        LocalFunInterfeceBean home;
        LocalFunScreenBean screen;
        LocalFunSearchBean search;
        VerifyCodeBean code;
        OrderToFillinBean order;
        TourismOrderDetailsBean detail;
        RefundApplicationBean refund;
        RefundOrderBean refundCancelled;
        List<MineOrderListBean> orders;
        MerOrderDeleteBean operated;
        /**
         * Every error callback, and showToast, writes this one field, so a test reads the latest
         * message whichever path reported it.
         */
        String error;

        @Override public void showInterfaceResult(LocalFunInterfeceBean bean) { home = bean; }
        @Override public void showScreenList(LocalFunScreenBean data) { screen = data; }
        @Override public void showSearchResult(LocalFunSearchBean bean) { search = bean; }
        @Override public void showOrderToFillin(OrderToFillinBean data) { order = data; }
        /**
         * Left empty because no test here waits on this callback.
         */
        @Override public void showLocalFunOrder(LocalFunOrdertoFillinBean data) { }
        /**
         * A null result is turned into an empty bean so that a wait on "code != null" still ends.
         */
        @Override public void showVerifyCode(VerifyCodeBean data) { code = data == null ? new VerifyCodeBean() : data; }
        @Override public void showOrderDetails(TourismOrderDetailsBean details) { detail = details; }
        @Override public void showRefundApplication(RefundApplicationBean bean) { refund = bean; }
        /**
         * The same null replacement as for the verify code, so the withdraw-refund wait ends even
         * without a body.
         */
        @Override public void showRefundOrder(RefundOrderBean bean) { refundCancelled = bean == null ? new RefundOrderBean() : bean; }
        @Override public void showOrderError(String message) { error = message; }
        @Override public void showVerifyCodeError(String message) { error = message; }
        @Override public void showLoadError(String message) { error = message; }
        @Override public void showReloadError(String message) { error = message; }
        @Override public void showDeleteError(String message) { error = message; }
        @Override public void showCancelError(String message) { error = message; }
        @Override public void showOtherError(String message) { error = message; }
        @Override public void showOrders(List<MineOrderListBean> list) { orders = list; }
        @Override public void showCancelResult(MerOrderDeleteBean result) { operated = result; }
        @Override public void showConfirmResult(MerOrderDeleteBean result) { }
        @Override public void showConfirmError(String message) { error = message; }
        @Override public void showDeleteResult(MerOrderDeleteBean result) { operated = result; }
        @Override public void showError(String msg) { error = msg; }
        @Override public void showToast(String msg) { error = msg; }
    }
}
