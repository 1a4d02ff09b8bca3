/*
 * Runs the green mall's presenters and screens against a stub server started fresh for each test.
 * The tests check home, list and search data, cart rules, balance and points orders, refunds,
 * exchange records and address defaults. Each request is built by RequestSigner.buildParams from a
 * code and field pairs and handed to a presenter, or comes from an activity built by Robolectric.
 * Replies arrive asynchronously, so each step awaits a Recorder field before asserting. Tests
 * change the server's store in place to set up balances, points or orders, and the session's login
 * id must be set before any request.
 */
package com.torvelio.goworld.greenmall;

import static com.torvelio.goworld.TestServer.fields;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torvelio.base.utils.PreferenceHelper;
import com.torvelio.goworld.QuietView;
import com.torvelio.goworld.PaymentKeypad;
import com.torvelio.goworld.R;
import com.torvelio.goworld.TestServer;
import com.torvelio.goworld.greenmall.bean.CommdityAddCardBean;
import com.torvelio.goworld.greenmall.bean.CommodityDetailsBean;
import com.torvelio.goworld.greenmall.bean.CommodityListBean;
import com.torvelio.goworld.greenmall.bean.ConfirmOrderBean;
import com.torvelio.goworld.greenmall.bean.DeleteShoppingCartBean;
import com.torvelio.goworld.greenmall.bean.GreenMallExchangeRecordBean;
import com.torvelio.goworld.greenmall.bean.GreenMallSearchBean;
import com.torvelio.goworld.greenmall.bean.GreenMallSearchListBean;
import com.torvelio.goworld.greenmall.bean.MallMainBean;
import com.torvelio.goworld.greenmall.bean.ShoppingCartBean;
import com.torvelio.goworld.greenmall.bean.ShoppingCartListBean;
import com.torvelio.goworld.mine.bean.AddAddressBean;
import com.torvelio.goworld.mine.bean.AddressManageBean;
import com.torvelio.goworld.mine.bean.ListOfBean;
import com.torvelio.goworld.order.RefundPresenter;
import com.torvelio.goworld.order.RefundView;
import com.torvelio.goworld.order.bean.RefundApplicationBean;
import com.torvelio.goworld.tourism.TourismOrderPresenter;
import com.torvelio.goworld.tourism.TourismOrderView;
import com.torvelio.goworld.tourism.TourismPaymentView;
import com.torvelio.goworld.tourism.bean.RefundOrderBean;
import com.torvelio.goworld.tourism.bean.TourismOrderDetailsBean;
import com.torvelio.goworld.tourism.bean.TourismOrderPaymentBean;
import com.torvelio.goworld.tourism.bean.TourismOrderToFillInBean;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

/** The green mall through the presenters its screens use, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class MallServerTest {
    /**
     * Started anew in setUp, so store changes made by one test do not reach the next.
     */
    private StubServer server;
    private Context context;
    /**
     * Receives every presenter callback; its fields are what the tests wait on and assert against.
     */
    private Recorder view;

    @Before
    public void setUp() {
        server = TestServer.start();
        context = RuntimeEnvironment.getApplication();
        // The login id read when requests are signed; "1001" is also the key of the mall account
        // whose orders the exchange-record test edits.
        PreferenceHelper.getInstance(context).put("loginiid", "1001");
        view = new Recorder();
    }

    @Test
    public void homeListAndSearchComeFromTheProducts() {
        new MallMainPresenter(view).loadMallMain(RequestSigner.buildParams(context, "10014", null));
        TestServer.await(() -> view.home != null);
        assertEquals(4, view.home.getItem_cate().size());
        assertEquals("5001", view.home.getHot_item().get(0).getId());
        assertEquals("陶瓷", view.home.getItem().get(0).getType());

        CommodityListPresenter list = new CommodityListPresenter(view);
        list.loadCommodityList(RequestSigner.buildParams(context, "10047",
                fields("type_id", "6", "price_type", "1", "page", "1", "pagesize", "10")));
        TestServer.await(() -> view.list != null);
        assertEquals("5002", view.list.getList().get(0).getId());
        assertEquals("价格", view.list.getChoice_title()[1]);
        // The recorder still holds the previous list, so it is cleared first; otherwise the await
        // below would pass at once on the old reply.
        view.list = null;
        list.loadCommodityList(RequestSigner.buildParams(context, "10047",
                fields("type_id", "164", "integral_id", "1", "page", "1", "pagesize", "10")));
        TestServer.await(() -> view.list != null);
        // With integral_id added under type_id 164 only one product comes back, and its integral
        // field reads "100".
        assertEquals(1, view.list.getList().size());
        assertEquals("100", view.list.getList().get(0).getIntegral());

        // main/NewHotActivity's 新品推荐 (4) and 火爆热销 (5): every product but the points mall's
        view.list = null;
        list.loadCommodityList(RequestSigner.buildParams(context, "10047", fields("type_id", "4", "page", "1", "pagesize", "10")));
        TestServer.await(() -> view.list != null);
        assertEquals(6, view.list.getList().size());
        // The assertions here and below check the first item, so they also pin the order in which
        // the server returns products for each type_id.
        assertEquals("5004", view.list.getList().get(0).getId());
        view.list = null;
        list.loadCommodityList(RequestSigner.buildParams(context, "10047", fields("type_id", "5", "page", "1", "pagesize", "10")));
        TestServer.await(() -> view.list != null);
        assertEquals("5001", view.list.getList().get(0).getId());

        SearchPresenter search = new SearchPresenter(view);
        // The two searches are sent without waiting in between, and the await covers both, since
        // each fills a different recorder field.
        search.search(RequestSigner.buildParams(context, "10056", fields("keyword", "茶", "p", "1", "pagesize", "10")));
        search.loadSearchList(RequestSigner.buildParams(context, "10056", fields("keyword", "紫陶")));
        TestServer.await(() -> view.found != null && view.words != null);
        assertEquals(2, view.found.getList().size());
        assertEquals("建水紫陶茶壶", view.words.getList().get(0).getTitle());
    }

    @Test
    public void addedSpecShowsInCartWithinItsStock() {
        new CommodityDetailsPresenter(view).addCommodityToCart(RequestSigner.buildParams(context, "10049",
                fields("item_id", "5001", "type", "0", "type_id", "4", "did", "5102", "price", "188.00", "number", "2")));
        TestServer.await(() -> view.added != null);
        ShoppingCartPresenter cart = new ShoppingCartPresenter(view);
        cart.loadShoppingCart(RequestSigner.buildParams(context, "10050", null));
        TestServer.await(() -> view.cart != null);
        // The new spec is read from the last row, so this relies on the server appending added
        // items at the end of the cart.
        ShoppingCartListBean row = view.cart.getList().get(view.cart.getList().size() - 1);
        assertEquals("熟茶 357g", row.getAttr_info().getAttr_name());
        assertEquals("188.00", row.getPrice());
        assertEquals("2", row.getNumber());

        // Asking for 21 of the spec added as 2 is rejected with this message, so that spec's stock
        // must be below 21.
        cart.updateCartItem(RequestSigner.buildParams(context, "10055", fields("cart_id", row.getId(), "number", "21")));
        TestServer.await(() -> view.error != null);
        assertEquals("数量已上限", view.error);
        cart.deleteCartItem(RequestSigner.buildParams(context, "10051", fields("cart_id", row.getId())));
        // cartDeleted only turns true, so the wait ends on the first delete reply, with no reset
        // needed in a fresh recorder.
        TestServer.await(() -> view.cartDeleted);
        // Cleared so the await below waits for the cart as reloaded after the delete, not the one
        // loaded before it.
        view.cart = null;
        cart.loadShoppingCart(RequestSigner.buildParams(context, "10050", null));
        TestServer.await(() -> view.cart != null);
        // Each remaining row is checked, so the test also passes if the cart is now empty.
        for (ShoppingCartListBean left : view.cart.getList()) {
            assertTrue(!left.getId().equals(row.getId()));
        }
    }

    @Test
    public void cartEmptiedByDeletingAllHidesItsBottomBar() {
        new CommodityDetailsPresenter(view).addCommodityToCart(RequestSigner.buildParams(context, "10049",
                fields("item_id", "5001", "type", "0", "type_id", "4", "did", "5102", "price", "188.00", "number", "2")));
        TestServer.await(() -> view.added != null);
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        // The edit button only shows once the cart has loaded, so clicking before this would act
        // on an empty list.
        TestServer.await(() -> cart.findViewById(R.id.tv_right).isShown());
        // Select-all then the right-hand button sends every row for deletion, and the dialog below
        // must be confirmed.
        cart.findViewById(R.id.cb_choosAll).performClick();
        cart.findViewById(R.id.tv_right).performClick();
        ArrayList<View> confirm = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        confirm.get(confirm.size() - 1).performClick(); // the button; the message above it says 确定 too
        TestServer.await(() -> cart.findViewById(R.id.cartEmptyView).isShown());
        // Once the last row is gone the empty view shows, and the bottom bar must be gone rather
        // than just hidden.
        assertEquals(View.GONE, cart.findViewById(R.id.shopcart_bottom).getVisibility());
    }

    @Test
    public void groupBuyDetailStartsAtQuantityOne() {
        // Opens the detail screen as a group-buy product, using the extras the screen reads.
        Intent intent = new Intent(context, CommodityDetailsActivity.class).putExtra("greenmall_ids", "5005")
                .putExtra("greenmall_id", "2").putExtra("greenmall_name", "团购");
        CommodityDetailsActivity detail = Robolectric.buildActivity(CommodityDetailsActivity.class, intent).setup().get();
        TextView title = detail.findViewById(R.id.commodity_detail_tv_title);
        // The title appearing shows the details reply has been applied, so the quantity field is
        // checked only after the screen has filled it.
        TestServer.await(() -> "鲜花饼礼盒团购".equals(title.getText().toString()));
        assertEquals("1", ((TextView) detail.findViewById(R.id.commodity_etAmount)).getText().toString());
    }

    @Test
    public void boughtNowPaidFromBalanceThenRefundApplied() {
        JsonObject user = server.getStore().list("users").get(0).getAsJsonObject();
        // The stored user object is changed in place, so the server sees this balance on the next
        // request, and the deduction can be read from the same object afterwards.
        user.addProperty("balance", "500.00");
        new CommodityDetailsPresenter(view).addCommodityToCart(RequestSigner.buildParams(context, "10049",
                fields("item_id", "5003", "type", "1", "type_id", "3", "did", "5003", "number", "1")));
        TestServer.await(() -> view.added != null);
        OrderFillPresenter fill = new OrderFillPresenter(view);
        fill.loadConfirmOrder(RequestSigner.buildParams(context, "10052", fields("type", "1")));
        TestServer.await(() -> view.confirm != null);
        assertEquals("268.00", view.confirm.getAccount().getTotal());
        fill.submitOrder(RequestSigner.buildParams(context, "10053", fields("type", "1",
                "address_id", view.confirm.getAddress().getId(), "remark", "", "ship_way", "1")));
        TestServer.await(() -> view.submitted != null);

        // Opens the payment screen with this user's pay password and the new order number as
        // extras; the amount passed matches the confirmed total.
        GreenMallOrderPaymentActivity pay = PaymentKeypad.open(GreenMallOrderPaymentActivity.class, user, "246810",
                "tourism_productdetail_catid", view.submitted.getOrder_sn(), "tourism_price", "268.00");
        PaymentKeypad.payFromBalance(pay, "111111");
        // A wrong password must raise this toast and leave the balance untouched.
        TestServer.await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        PaymentKeypad.payFromBalance(pay, "246810");
        TestServer.await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        // 500.00 minus the 268.00 total leaves 232.00, so exactly one payment was taken despite
        // the earlier failed attempt.
        assertEquals("232.00", user.get("balance").getAsString());
        // The order id reaches the next screen as an extra, and the detail and refund requests
        // below use it.
        String orderId = shadowOf(pay).getNextStartedActivity().getStringExtra("tourism_order_catid");

        new TourismOrderPresenter(view).loadOrderDetails(RequestSigner.buildParams(context, "10080",
                fields("id", orderId, "order_type", "4")));
        TestServer.await(() -> view.detail != null);
        assertEquals("2", view.detail.getStatus());
        assertEquals("小游", view.detail.getReceive_man());
        new RefundPresenter(view).loadRefundApplication(RequestSigner.buildParams(context, "10084",
                fields("order_type", "4", "id", orderId, "amount", "268.00", "reason", "不想要了")));
        TestServer.await(() -> view.refund != null);
        // Status "3" and a cash amount equal to the full 268.00 paid are what the refund
        // application reply must carry.
        assertEquals("3", view.refund.getStatus());
        assertEquals("268.00", view.refund.getCash());
    }

    @Test
    public void pointsOrderNeedsEnoughPointsAndShowsInExchangeRecords() {
        JsonObject user = server.getStore().list("users").get(0).getAsJsonObject();
        // 120 points are enough for 5007 but not for 5008, as the two attempts below show.
        user.addProperty("score", "120");
        CommodityDetailsPresenter details = new CommodityDetailsPresenter(view);
        OrderFillPresenter fill = new OrderFillPresenter(view);
        details.addCommodityToCart(RequestSigner.buildParams(context, "10049",
                fields("item_id", "5008", "type", "1", "type_id", "164", "did", "5008", "number", "1")));
        TestServer.await(() -> view.added != null);
        fill.confirmTourismOrder(RequestSigner.buildParams(context, "10054", fields("address_id", "6001", "ship_way", "1")));
        // The error field is not cleared afterwards, so the later wait for success uses the
        // redeemed field instead.
        TestServer.await(() -> view.error != null);
        assertEquals("您当前积分不足", view.error);

        // Cleared so the next await waits for the second add-to-cart reply, not the first.
        view.added = null;
        details.addCommodityToCart(RequestSigner.buildParams(context, "10049",
                fields("item_id", "5007", "type", "1", "type_id", "164", "did", "5007", "number", "1")));
        TestServer.await(() -> view.added != null);
        fill.confirmTourismOrder(RequestSigner.buildParams(context, "10054", fields("address_id", "6001", "ship_way", "1")));
        TestServer.await(() -> view.redeemed != null);
        // 120 points less the 100 this redemption took leaves 20.
        assertEquals("20", user.get("score").getAsString());
        new ExchangeRecordPresenter(view).loadExchangeRecords(RequestSigner.buildParams(context, "10058",
                fields("p", "1", "pagesize", "10")));
        TestServer.await(() -> view.records != null);
        assertEquals("旅行明信片套装", view.records.getInfo().get(0).getItem_name());
        assertEquals("2", view.records.getInfo().get(0).getEng_status());
    }

    @Test
    public void exchangeRecordAskedBackHidesTheCancelButtonItShowedBefore() {
        JsonArray orders = server.getStore().section("mall_accounts").getAsJsonObject("1001").getAsJsonArray("orders");
        // A deep copy, so the account's first order stays as it was while the copy becomes a
        // points order with status "2".
        JsonObject redeemed = orders.get(0).getAsJsonObject().deepCopy();
        redeemed.addProperty("kind", "points");
        redeemed.addProperty("status", "2");
        orders.add(redeemed);
        // The copy stays the same object in the store, so the status change further down is seen
        // by the refresh without re-adding it.
        GreenMallExchangeRecordActivity activity = Robolectric.buildActivity(GreenMallExchangeRecordActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.exchange_pulllist);
        TestServer.await(() -> list.getChildCount() > 0);
        // With status "2" the row shows its cancel button.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.item_exchange_tv_cancledd).getVisibility());

        redeemed.addProperty("status", "11");
        // Calls the pull-to-refresh handler directly so the list is reloaded with status "11".
        activity.onRefresh(activity.findViewById(R.id.exchange_pullrefresh));
        // The row's type label reading "申请退货" marks the redrawn row, so the visibility check below
        // sees the refreshed data.
        TestServer.await(() -> ((TextView) list.getChildAt(0).findViewById(R.id.item_exchange_tv_dd_type)).getText().toString().equals("申请退货"));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.item_exchange_tv_cancledd).getVisibility());
    }

    @Test
    public void groupBuyRefusedAfterItsEndAndBeyondItsQuota() {
        CommodityDetailsPresenter details = new CommodityDetailsPresenter(view);
        details.addCommodityToCart(RequestSigner.buildParams(context, "10049",
                fields("item_id", "5006", "type", "0", "type_id", "2", "did", "5006", "number", "1")));
        // Product 5006's group buy has ended, so adding it fails before any stock check.
        TestServer.await(() -> view.error != null);
        assertEquals("该活动已结束", view.error);
        view.error = null;
        details.addCommodityToCart(RequestSigner.buildParams(context, "10049",
                fields("item_id", "5005", "type", "0", "type_id", "2", "did", "5005", "number", "6")));
        TestServer.await(() -> view.error != null);
        // Six of 5005 exceeds what the group buy allows, and added stays null since neither
        // attempt succeeded.
        assertEquals("库存不足", view.error);
        assertNull(view.added);
    }

    @Test
    public void newDefaultAddressReplacesTheOldDefault() {
        com.torvelio.goworld.mine.AddressPresenter addresses = new com.torvelio.goworld.mine.AddressPresenter(view);
        // status "1" asks for this new address to become the default.
        addresses.saveAddress(RequestSigner.buildParams(context, "10006", fields("shperson", "老游", "mobile", "13800000009",
                "address", "金碧路2号", "status", "1", "province", "云南省", "city", "昆明市", "county", "西山区")));
        TestServer.await(() -> view.addressAdded);
        addresses.loadAddressList(RequestSigner.buildParams(context, "10004", null));
        TestServer.await(() -> view.addresses != null);
        for (AddressManageBean a : view.addresses.getList()) {
            // Only the new address may be the default; every other address, including any earlier
            // default, must read "0".
            assertEquals(a.getShperson().equals("老游") ? "1" : "0", a.getStatus());
        }
        // Then address 6001 is set as the default, and the reply must carry status "1".
        addresses.setDefaultAddress(RequestSigner.buildParams(context, "10008", fields("id", "6001", "status", "1")));
        TestServer.await(() -> view.defaultSet != null);
        assertEquals("1", view.defaultSet.getStatus());
    }


    /** Stands where the screens stand: keeps what each presenter hands it. */
    static class Recorder extends QuietView implements MallMainView, CommodityListView, SearchView, CommodityDetailsView, ShoppingCartView,
            OrderFillView, TourismPaymentView, TourismOrderView, RefundView, ExchangeRecordView,
            com.torvelio.goworld.mine.AddressView {
        MallMainBean home;
        CommodityListBean list;
        GreenMallSearchBean found;
        GreenMallSearchListBean words;
        CommdityAddCardBean added;
        ShoppingCartBean cart;
        boolean cartDeleted;
        ConfirmOrderBean confirm;
        TourismOrderToFillInBean submitted;
        TourismOrderToFillInBean redeemed;
        TourismOrderPaymentBean paid;
        TourismOrderDetailsBean detail;
        RefundApplicationBean refund;
        GreenMallExchangeRecordBean records;
        boolean addressAdded;
        ListOfBean addresses;
        AddressManageBean defaultSet;
        /**
         * Shared by every error callback, so a test that waits for a second error must clear this
         * first, or the wait passes on the old message.
         */
        String error;

        public void showMallMain(MallMainBean bean) { home = bean; }
        public void showCommodityList(CommodityListBean bean) { list = bean; }
        public void showSearchResult(GreenMallSearchBean bean) { found = bean; }
        public void showSearchList(GreenMallSearchListBean bean) { words = bean; }
        public void showCommodityDetails(CommodityDetailsBean bean) { }
        public void showCollectSuccess(String type) { }
        /**
         * A reply with no bean still counts as done: a null becomes an empty bean, so the wait on
         * added ends.
         */
        public void showAddToCart(CommdityAddCardBean bean) { added = bean == null ? new CommdityAddCardBean() : bean; }
        public void showShoppingCart(ShoppingCartBean bean) { cart = bean; }
        public void showDeleteResult(DeleteShoppingCartBean bean) { cartDeleted = true; }
        public void showUpdateResult(CommdityAddCardBean bean) { }
        public void showConfirmOrder(ConfirmOrderBean bean) { confirm = bean; }
        public void showSubmittedOrder(TourismOrderToFillInBean bean) { submitted = bean; }
        public void showTourismOrderConfirmed(TourismOrderToFillInBean bean) { redeemed = bean; }
        public void showPaymentResult(TourismOrderPaymentBean bean) { paid = bean; }
        public void showOrderDetails(TourismOrderDetailsBean bean) { detail = bean; }
        public void showRefundApplication(RefundApplicationBean bean) { refund = bean; }
        public void showExchangeRecords(GreenMallExchangeRecordBean bean) { records = bean; }
        public void showDeleteResult(com.torvelio.goworld.mine.bean.MerOrderDeleteBean bean) { }
        public void showCancelResult(com.torvelio.goworld.mine.bean.MerOrderDeleteBean bean) { }
        public void showConfirmResult(com.torvelio.goworld.mine.bean.MerOrderDeleteBean bean) { }
        public void showRefundOrder(RefundOrderBean bean) { }
        public void showAddResult(AddAddressBean bean) { addressAdded = true; }
        public void showAddressList(ListOfBean bean) { addresses = bean; }
        public void showDefaultResult(AddressManageBean bean) { defaultSet = bean; }
        public void showDeleteResult(AddressManageBean bean) { }
        public void showUpdateResult(AddAddressBean bean) { }
        public void showDefaultError(String msg) { error = msg; }

        public void showError(String msg) { error = msg; }
        public void showLoadError(String msg) { error = msg; }
        public void showDetailsError(String msg) { error = msg; }
        public void showCollectError(String msg) { error = msg; }
        public void showAddError(String msg) { error = msg; }
        public void showDeleteError(String msg) { error = msg; }
        public void showUpdateError(String msg) { error = msg; }
        public void showSubmitError(String msg) { error = msg; }
        public void showPaymentError(String msg) { error = msg; }
        public void showConfirmError(String msg) { error = msg; }
        public void showSearchError(String msg) { error = msg; }
        public void showSearchListError(String msg) { error = msg; }
        public void showCancelError(String msg) { error = msg; }
        public void showReloadError(String msg) { error = msg; }
        public void showOtherError(String msg) { error = msg; }

    }
}
