package com.torvelio.goworld.greenmall;

import static com.torvelio.goworld.greenmall.MallServerTest.fields;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.JsonObject;
import com.torvelio.base.utils.PreferenceHelper;
import com.torvelio.goworld.TestServer;
import com.torvelio.goworld.mine.MineOrderPresenter;
import com.torvelio.goworld.mine.MineOrderView;
import com.torvelio.goworld.mine.bean.MerOrderDeleteBean;
import com.torvelio.goworld.mine.bean.MineOrderListBean;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The mall's rows of the order list (order type 4) through the presenter MerchandiseOrderActivity uses. */
@RunWith(RobolectricTestRunner.class)
public class MallOrderListTest {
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
    public void shippedOrderListedThenReceivedAndUnpaidOrderCancelled() {
        MineOrderPresenter orders = new MineOrderPresenter(view);
        orders.loadOrders(RequestSigner.buildParams(context, "10079", fields("order_type", "4", "p", "1", "pagesize", "50")));
        TestServer.await(() -> view.orders != null);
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

        new CommodityDetailsPresenter(view).addCommodityToCart(RequestSigner.buildParams(context, "10049",
                fields("item_id", "5004", "type", "1", "type_id", "3", "did", "5004", "number", "2")));
        TestServer.await(() -> view.added != null);
        new OrderFillPresenter(view).submitOrder(RequestSigner.buildParams(context, "10053",
                fields("type", "1", "address_id", "6001", "ship_way", "1")));
        TestServer.await(() -> view.submitted != null);
        assertEquals("798.00", view.submitted.getTotal_price());
        assertEquals("3", product("5004").get("inventory").getAsString());
        view.operated = null;
        orders.cancelOrder(RequestSigner.buildParams(context, "10082", fields("order_type", "4", "id", view.submitted.getId())));
        TestServer.await(() -> view.operated != null);
        assertEquals("取消成功", view.operated.getERROR_Param_Format());
        assertEquals("5", product("5004").get("inventory").getAsString());
    }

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
    static class Recorder extends MallServerTest.Recorder implements MineOrderView {
        List<MineOrderListBean> orders;
        MerOrderDeleteBean operated;

        public void showOrders(List<MineOrderListBean> list) { orders = list; }
        public void showDeleteResult(MerOrderDeleteBean bean) { operated = bean; }
        public void showCancelResult(MerOrderDeleteBean bean) { operated = bean; }
        public void showConfirmResult(MerOrderDeleteBean bean) { operated = bean; }
    }
}
