/*
 * Follows mall orders after purchase through the presenters of the order, return, logistics and
 * review screens, against a fresh stub server per test. buyNow places orders by adding a spec to
 * the cart and submitting the order form. order and product read records straight from the
 * server's store, and some tests change an order's status there where no screen can. One Recorder,
 * extending the mall tests' recorder, implements every view involved. Each asynchronous call is
 * followed by TestServer.await on the field it fills.
 */
package com.torvelio.goworld.greenmall;

import static com.torvelio.goworld.TestServer.fields;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torvelio.base.utils.PreferenceHelper;
import com.torvelio.goworld.TestServer;
import com.torvelio.goworld.greenmall.bean.FillReturnLogisticsBean;
import com.torvelio.goworld.greenmall.bean.GreenMallSelectReturnGoodsBean;
import com.torvelio.goworld.greenmall.bean.LogisticsBean;
import com.torvelio.goworld.greenmall.bean.RefundGoodsBean;
import com.torvelio.goworld.mine.MineOrderPresenter;
import com.torvelio.goworld.mine.MineOrderView;
import com.torvelio.goworld.mine.bean.MerOrderDeleteBean;
import com.torvelio.goworld.mine.bean.MineOrderListBean;
import com.torvelio.goworld.order.EvaluationPresenter;
import com.torvelio.goworld.order.EvaluationView;
import com.torvelio.goworld.order.bean.EvaluationAllBean;
import com.torvelio.goworld.tourism.TourismOrderPresenter;
import com.torvelio.goworld.tourism.TourismPaymentPresenter;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Mall orders after they are placed: the order list, receipt, cancelling, returns and the trace, through the presenters their screens use. */
@RunWith(RobolectricTestRunner.class)
public class MallOrderListTest {
    /**
     * Kept for reading and editing the store: order records, product inventory and the first user.
     */
    private StubServer server;
    private Context context;
    private Recorder view;

    @Before
    public void setUp() {
        server = TestServer.start();
        context = RuntimeEnvironment.getApplication();
        // User 1001 is also the key order() looks under in mall_accounts, so this id and that
        // lookup must agree.
        PreferenceHelper.getInstance(context).put("loginiid", "1001");
        view = new Recorder();
    }

    @Test
    public void shippedOrderListedThenReceivedAndUnpaidOrderCancelled() {
        MineOrderPresenter orders = new MineOrderPresenter(view);
        orders.loadOrders(RequestSigner.buildParams(context, "10079", fields("order_type", "4", "p", "1", "pagesize", "50")));
        TestServer.await(() -> view.orders != null);
        // Order 7001 is seeded as shipped; if the list lacked it, shipped would stay null and the
        // next assertion would throw.
        MineOrderListBean shipped = null;
        for (MineOrderListBean o : view.orders) {
            if (o.getId().equals("7001")) {
                shipped = o;
            }
        }
        assertEquals("1", shipped.getStatus2());
        orders.confirmOrder(RequestSigner.buildParams(context, "10094", fields("order_type", "4", "id", "7001")));
        TestServer.await(() -> view.operated != null);
        assertEquals("确认收货成功", view.operated.getERROR_Param_Format());

        // Two of spec 5004 total 798.00, and ordering them takes inventory from 5 to 3. Cancelling
        // the unpaid order returns both, back to 5.
        buyNow("5004", "3", "5004", "2");
        assertEquals("798.00", view.submitted.getTotal_price());
        assertEquals("3", product("5004").get("inventory").getAsString());
        // Cleared after the confirm so the await waits for the cancel's result instead of
        // returning on the old one.
        view.operated = null;
        orders.cancelOrder(RequestSigner.buildParams(context, "10082", fields("order_type", "4", "id", view.submitted.getId())));
        TestServer.await(() -> view.operated != null);
        assertEquals("取消成功", view.operated.getERROR_Param_Format());
        assertEquals("5", product("5004").get("inventory").getAsString());
    }

    @Test
    public void shippedOrderReturnedWithItsWaybill() {
        // The payment password and balance are written straight into the stored user, so the
        // payment presenter can be called directly with pay_pwd 246810.
        JsonObject user = server.getStore().list("users").get(0).getAsJsonObject();
        user.addProperty("zf_pass", "1");
        user.addProperty("zf_password", "246810");
        user.addProperty("balance", "500.00");
        buyNow("5001", "4", "5101", "1");
        // Payment names the order by its order_sn, while the later calls use its id.
        new TourismPaymentPresenter(view).submitPayment(RequestSigner.buildParams(context, "10042",
                fields("zf_type", "4", "type", "4", "pay_pwd", "246810", "id", view.submitted.getOrder_sn())));
        TestServer.await(() -> view.paid != null);
        String orderId = view.submitted.getId();
        new ReturnGoodsSelectPresenter(view).loadSelectReturnGoods(RequestSigner.buildParams(context, "10086",
                fields("id", orderId, "item_id", "5001-1", "reason", "质量问题")));
        // Right after payment the order is not yet in a state that allows returns, so the first
        // request fails with the server's message.
        TestServer.await(() -> view.error != null);
        assertEquals("当前状态，不可申请退货", view.error);

        order(orderId).addProperty("status", "9"); // shipped: no app screen does this
        new ReturnGoodsSelectPresenter(view).loadSelectReturnGoods(RequestSigner.buildParams(context, "10086",
                fields("id", orderId, "item_id", "5001-1", "reason", "质量问题")));
        TestServer.await(() -> view.returned != null);
        // The waybill code given here is later found in the order's return record in the store.
        new ReturnLogisticsPresenter(view).loadReturnLogistics(RequestSigner.buildParams(context, "10095",
                fields("id", orderId, "log_sn", "SF000111", "name", "SF")));
        TestServer.await(() -> view.waybill != null);
        assertEquals("顺丰速运", view.waybill.getRe().get(0).getFall_name());
        new RefundGoodsPresenter(view).loadRefundGoods(RequestSigner.buildParams(context, "10097", fields("id", orderId)));
        TestServer.await(() -> view.returnDetail != null);
        assertEquals("168.00", view.returnDetail.getRe().getAmount());
        assertEquals("5", view.returnDetail.getRe().getStatus());
        assertEquals("0", view.returnDetail.getGoods().get(0).getStatus_sku());
        assertEquals("SF000111", order(orderId).getAsJsonObject("return").get("log_sn").getAsString());
    }

    @Test
    public void receivedLineReviewedUnderItsProductThenOrderDone() {
        buyNow("5001", "6", "5102", "1");
        String orderId = view.submitted.getId();
        order(orderId).addProperty("status", "9"); // paid and shipped: no app screen ships
        new MineOrderPresenter(view).confirmOrder(RequestSigner.buildParams(context, "10094", fields("order_type", "4", "id", orderId)));
        TestServer.await(() -> view.operated != null);

        EvaluationPresenter evaluation = new EvaluationPresenter(view);
        // The review is filed against spec 5102 with an empty picture list. The listing request
        // passes null pictures and asks by product 5001, so the review must show under the
        // product.
        evaluation.uploadImages(RequestSigner.buildParams(context, "10114", fields("item_id", "5102", "order_id", orderId,
                "star", "5", "info", "熟茶醇厚", "item_num", "1")), new ArrayList<>());
        TestServer.await(() -> view.reviewed != null);
        // Cleared so the await waits for the listing rather than the submit's response.
        view.reviewed = null;
        evaluation.uploadImages(RequestSigner.buildParams(context, "10113", fields("item_id", "5001", "type", "4",
                "hasimg", "0", "pagesize", "10", "p", "1")), null);
        TestServer.await(() -> view.reviewed != null);
        assertEquals("熟茶醇厚", view.reviewed.getMsg().get(0).getInfo());
        new TourismOrderPresenter(view).loadOrderDetails(RequestSigner.buildParams(context, "10080", fields("order_type", "4", "id", orderId)));
        TestServer.await(() -> view.detail != null);
        // After receipt and review, the order detail status is 7.
        assertEquals("7", view.detail.getStatus());
    }

    @Test
    public void shippedOrderShowsItsTrace() {
        // Reads the trace for seeded order 7001, which needs no purchase first; the trace holds
        // two entries.
        new LogisticsPresenter(view).loadLogistics(RequestSigner.buildParams(context, "10096", fields("id", "7001")));
        TestServer.await(() -> view.trace != null);
        assertEquals("SF1234567890", view.trace.getMsg().getShipperCode());
        assertEquals(2, view.trace.getMsg().getTraces().size());
    }

    /** Orders number of a product's spec (did) at once, as its detail screen's 立即购买 and the order form do. */
    private void buyNow(String itemId, String typeId, String did, String number) {
        // Neither step resets added or submitted, so within one Recorder the awaits only work on
        // the first call. The submit names no item, so it orders what the add step put in.
        new CommodityDetailsPresenter(view).addCommodityToCart(RequestSigner.buildParams(context, "10049",
                fields("item_id", itemId, "type", "1", "type_id", typeId, "did", did, "number", number)));
        TestServer.await(() -> view.added != null);
        new OrderFillPresenter(view).submitOrder(RequestSigner.buildParams(context, "10053",
                fields("type", "1", "address_id", "6001", "ship_way", "1")));
        TestServer.await(() -> view.submitted != null);
    }

    /**
     * Linear search of user 1001's orders in the store by id; null when none matches.
     */
    private JsonObject order(String id) {
        for (JsonElement o : server.getStore().section("mall_accounts").getAsJsonObject("1001").getAsJsonArray("orders")) {
            if (o.getAsJsonObject().get("id").getAsString().equals(id)) {
                return o.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Calls list("mall_products") on every pass of a linear search by id, and returns null when no
     * product matches.
     */
    private JsonObject product(String id) {
        for (int i = 0; i < server.getStore().list("mall_products").size(); i++) {
            JsonObject p = server.getStore().list("mall_products").get(i).getAsJsonObject();
            if (p.get("id").getAsString().equals(id)) {
                return p;
            }
        }
        return null;
    }

    /** Keeps what the order presenter hands it, besides what the mall presenters do. */
    static class Recorder extends MallServerTest.Recorder implements MineOrderView, ReturnGoodsSelectView,
            ReturnLogisticsView, RefundGoodsView, LogisticsView, EvaluationView {
        /**
         * added, submitted, paid, detail and error, used above, are inherited from the base
         * recorder.
         */
        List<MineOrderListBean> orders;
        MerOrderDeleteBean operated;
        GreenMallSelectReturnGoodsBean returned;
        FillReturnLogisticsBean waybill;
        RefundGoodsBean returnDetail;
        LogisticsBean trace;
        EvaluationAllBean reviewed;

        public void showSelectReturnGoods(GreenMallSelectReturnGoodsBean bean) { returned = bean; }
        public void showReturnLogistics(FillReturnLogisticsBean bean) { waybill = bean; }
        public void showRefundGoods(RefundGoodsBean bean) { returnDetail = bean; }
        public void showLogistics(LogisticsBean bean) { trace = bean; }
        public void showEvaluationResult(EvaluationAllBean bean) { reviewed = bean; }

        public void showOrders(List<MineOrderListBean> list) { orders = list; }
        /**
         * Delete, cancel and confirm all land in operated, which is why tests clear it between
         * such calls.
         */
        public void showDeleteResult(MerOrderDeleteBean bean) { operated = bean; }
        public void showCancelResult(MerOrderDeleteBean bean) { operated = bean; }
        public void showConfirmResult(MerOrderDeleteBean bean) { operated = bean; }
    }
}
