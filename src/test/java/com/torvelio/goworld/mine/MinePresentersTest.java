/*
 * Drives the user-account presenters and one screen against the in-process test server. setUp
 * seeds a new user row in the store and records its id under "loginiid". Each test then builds
 * signed request strings with request(), hands them to a presenter whose view is a recording
 * proxy, and waits with next() for the success or error callback it expects. The proxy writes into
 * calls and args, which next() reads; next() empties calls each time, so each wait sees only
 * callbacks that arrived after the previous one. Several tests read values such as SMS codes
 * straight out of the store to feed the following request.
 */
package com.torvelio.goworld.mine;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.torvelio.goworld.R;
import com.torvelio.base.utils.PreferenceHelper;
import com.torvelio.goworld.TestServer;
import com.torvelio.goworld.home.bean.LoginBean;
import com.torvelio.goworld.localfun.LocalFunDetailPresenter;
import com.torvelio.goworld.localfun.LocalFunDetailView;
import com.torvelio.goworld.localfun.LocalFunOrderPresenter;
import com.torvelio.goworld.localfun.LocalFunOrderView;
import com.torvelio.goworld.main.bean.OrderToFillinBean;
import com.torvelio.goworld.mine.bean.BalanceListBean;
import com.torvelio.goworld.mine.bean.MineOrderListBean;
import com.torvelio.goworld.mine.bean.MineSignInBean;
import com.torvelio.goworld.mine.bean.MyCollectionBean;
import com.torvelio.goworld.order.OrderFillinPresenter;
import com.torvelio.goworld.order.OrderFillinView;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.stubserver.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The user's own screens as their presenters send them to the server replacement, each test as a fresh user. */
@RunWith(RobolectricTestRunner.class)
public class MinePresentersTest {

    /**
     * Names of view callbacks in arrival order; emptied by next() after each match.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Latest first argument per callback name. It is never cleared, so a later call with the same
     * name overwrites the earlier value, and args.get(next(...)) reads the one that just arrived.
     */
    private final Map<String, Object> args = new HashMap<>();
    private Context context;
    private Store store;
    private String mobile;

    @Before
    public void setUp() {
        store = TestServer.start().getStore();
        context = RuntimeEnvironment.getApplication();
        JsonObject user = new JsonObject();
        // The store hands out a new id per test. The mobile is "139" plus the id zero-padded to
        // eight digits, so id 42 gives "13900000042" and each test's user gets its own number and
        // its own SMS code keys.
        int id = store.nextId();
        mobile = "139" + String.format("%08d", id);
        user.addProperty("id", id);
        user.addProperty("mobile", mobile);
        // Score 20 and balance 100.00 are the figures the assertions count from: 20 plus the 5
        // sign-in points is 25, and 100.00 less a 30 withdrawal is 70.00.
        user.addProperty("score", "20");
        user.addProperty("balance", "100.00");
        // The user starts with zf_pass "0". Tests that need a pay password set it first with a
        // 10003 request, or, in the last test, by editing the row directly.
        user.addProperty("zf_pass", "0");
        store.list("users").add(user);
        // The id is stored as a string after the row exists, so every request built later in the
        // test is made as this fresh user.
        PreferenceHelper.getInstance(context).put("loginiid", String.valueOf(id));
    }

    /** A screen that records each callback with its first argument. */
    private <V> V view(Class<V> type) {
        // A dynamic proxy implements the view interface. Every interface method is recorded and
        // returns null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, a) -> {
            // Object methods are answered here instead of being recorded: equals by identity,
            // hashCode by identity hash, and anything else (toString) returns "view". Putting the
            // view in a collection or logging it therefore adds nothing to calls.
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == a[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "view";
            }
            calls.add(method.getName());
            // a is null for callbacks without parameters, so those store null; otherwise only the
            // first argument is kept.
            args.put(method.getName(), a == null ? null : a[0]);
            return null;
        }));
    }

    /** Waits for the first of the given callbacks and gives its name. */
    private String next(String... names) {
        // Blocks through TestServer.await until some recorded name is one of names; other
        // callbacks recorded meanwhile don't end the wait.
        TestServer.await(() -> calls.stream().anyMatch(Arrays.asList(names)::contains));
        // Takes the earliest matching name in arrival order, then clears the whole list, including
        // names that didn't match.
        String found = calls.stream().filter(Arrays.asList(names)::contains).findFirst().get();
        calls.clear();
        return found;
    }

    /**
     * keyValues is read as key, value pairs: ("type", "2", "mobile", m) gives {type=2, mobile=m}.
     * A duplicate key keeps its last value, and an odd count fails at keyValues[i + 1].
     */
    private String request(String packNo, String... keyValues) {
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            data.put(keyValues[i], keyValues[i + 1]);
        }
        // With no pairs the map is replaced by null, which is how the bare 10067 and 10007
        // requests are built.
        return RequestSigner.buildParams(context, packNo, keyValues.length == 0 ? null : data);
    }

    @Test
    public void dailySignInAddsPointsOnceADay() {
        // Signs in, expects 5 points and a score of 25 (20 + 5), then signs in again on the same
        // day and expects the error text as the callback argument.
        MinePresenter presenter = new MinePresenter(view(MineView.class));
        presenter.signIn(request("10067"));
        assertEquals("showSignInResult", next("showSignInResult", "showSignInError"));
        assertEquals("5", ((MineSignInBean) args.get("showSignInResult")).getNums());

        presenter.loadUserInfo(request("10007"));
        assertEquals("showUserInfo", next("showUserInfo", "showUserInfoError"));
        assertEquals("25", ((LoginBean) args.get("showUserInfo")).getScore());

        presenter.signIn(request("10067"));
        assertEquals("showSignInError", next("showSignInResult", "showSignInError"));
        assertEquals("今日已签到", args.get("showSignInError"));
    }

    @Test
    public void payPasswordIsSetThenChangedOnlyWithTheOldOne() {
        MyProfilePresenter presenter = new MyProfilePresenter(view(MyProfileView.class));
        // as MineSetPaymentPasswordActivity sends it
        presenter.changePayPasswordRequest(request("10003", "password", "123456", "cfpassword", "123456", "status", "5"));
        assertEquals("showPayPasswordChanged", next("showPayPasswordChanged", "showPayPasswordError"));

        // as MineUpdatePaymentPasswordActivity sends it
        presenter.setPayPasswordRequest(request("10032", "password", "000000", "zf_password", "654321", "cfzf_password", "654321"));
        // The old password 000000 differs from the 123456 just set, so this change must fail; the
        // next request repeats it with 123456.
        assertEquals("showPayPasswordSetError", next("showPayPasswordSet", "showPayPasswordSetError"));
        assertEquals("原支付密码错误", args.get("showPayPasswordSetError"));

        presenter.setPayPasswordRequest(request("10032", "password", "123456", "zf_password", "654321", "cfzf_password", "654321"));
        assertEquals("showPayPasswordSet", next("showPayPasswordSet", "showPayPasswordSetError"));
    }

    @Test
    public void forgottenPayPasswordIsResetWithTheSmsCode() {
        MyProfilePresenter presenter = new MyProfilePresenter(view(MyProfileView.class));
        // as MineModifyPaymentPasswordActivity sends it
        presenter.requestVerifyCode(request("10043", "type", "2", "mobile", mobile));
        assertEquals("showVerifyCode", next("showVerifyCode", "showVerifyCodeError"));
        // The code is read under mobile + ":2", the same type 2 the code request used. "000000x"
        // cannot equal it, so the first reset must fail.
        String code = store.section("sms_codes").get(mobile + ":2").getAsString();

        presenter.resetPayPasswordRequest(request("10033", "mobile", mobile, "code", "000000x", "password", "111111", "cfpassword", "111111"));
        assertEquals("验证码错误", args.get(next("showPayPasswordReset", "showPayPasswordResetError")));

        presenter.resetPayPasswordRequest(request("10033", "mobile", mobile, "code", code, "password", "111111", "cfpassword", "111111"));
        assertEquals("showPayPasswordReset", next("showPayPasswordReset", "showPayPasswordResetError"));
    }

    @Test
    public void withdrawalChecksThePayPasswordAndTakesTheBalance() {
        new MyProfilePresenter(view(MyProfileView.class))
                .changePayPasswordRequest(request("10003", "password", "123456", "cfpassword", "123456", "status", "5"));
        // The outcome is waited on but not checked; the pay password 123456 only has to exist
        // before the withdrawals.
        next("showPayPasswordChanged", "showPayPasswordError");
        WithdrawPresenter presenter = new WithdrawPresenter(view(WithdrawView.class));
        // as WithdrawalsActivity sends an Alipay withdrawal
        presenter.requestCashWithdrawal(request("10107", "get_type", "2", "money", "30", "type", "3", "zfpassword", "999999", "name", "小游", "accounts", "a@b.c"));
        assertEquals("支付密码错误", args.get(next("showCashWithdrawal", "showError")));

        presenter.requestCashWithdrawal(request("10107", "get_type", "2", "money", "300", "type", "3", "zfpassword", "123456", "name", "小游", "accounts", "a@b.c"));
        assertEquals("余额不足", args.get(next("showCashWithdrawal", "showError")));

        presenter.requestCashWithdrawal(request("10107", "get_type", "2", "money", "30", "type", "3", "zfpassword", "123456", "name", "小游", "accounts", "a@b.c"));
        assertEquals("showCashWithdrawal", next("showCashWithdrawal", "showError"));
        presenter.requestLogin(request("10007"));
        next("showLogin", "showFailure");
        assertEquals("70.00", ((LoginBean) args.get("showLogin")).getBalance());

        new BalancePresenter(view(BalanceView.class)).loadBalanceList(request("10109", "p", "1", "pagesize", "10"));
        next("showBalanceList", "showError");
        // Expects row 0 of the fresh user's balance list to be the withdrawal just made, with type
        // 3 and 30.00.
        BalanceListBean row = ((List<BalanceListBean>) args.get("showBalanceList")).get(0);
        assertEquals("3", row.getType());
        assertEquals("30.00", row.getOrder_money());
    }

    @Test
    public void myOrdersListTicketAndLocalFunOrders() {
        // as OrderToFillinActivity and LocalFunOrdertoFillinActivity place them
        OrderFillinPresenter ticket = new OrderFillinPresenter(view(OrderFillinView.class));
        // Each order is placed with an SMS code of its own type, 1 for tickets and 9 for local
        // fun, read from the store by mobile:type.
        ticket.loadVerifyCode(request("10043", "type", "1", "mobile", mobile));
        next("showVerifyCode", "showVerifyCodeError");
        ticket.loadOrderToFillin(request("10044", "tickets_id", "3101", "tour_time", "1767225600", "nums", "2", "name", "小游",
                "mobile", mobile, "verify_code", store.section("sms_codes").get(mobile + ":1").getAsString()));
        // The placed order's id is kept so it can be matched against the first row of the order
        // list.
        String ticketId = ((OrderToFillinBean) args.get(next("showOrderToFillin", "showError"))).getInfo().getId();
        LocalFunOrderPresenter fun = new LocalFunOrderPresenter(view(LocalFunOrderView.class));
        fun.requestVerifyCode(request("10043", "type", "9", "mobile", mobile));
        next("showVerifyCode", "showVerifyCodeError");
        fun.loadOrderToFillin(request("10065", "id", "5104", "nums", "1", "name", "小游", "mobile", mobile,
                "code", store.section("sms_codes").get(mobile + ":9").getAsString()));
        String funId = ((OrderToFillinBean) args.get(next("showOrderToFillin", "showOrderError"))).getInfo().getId();

        // as MerchandiseOrderActivity's 门票 and 当地玩乐 tabs ask
        MineOrderPresenter orders = new MineOrderPresenter(view(MineOrderView.class));
        // order_type 3 lists the ticket order and 5 the local-fun order, each expected first. Two
        // tickets for 3101 total 190.00, and one local-fun item 5104 totals 45.00.
        orders.loadOrders(request("10079", "pagesize", "10", "p", "1", "order_type", "3"));
        MineOrderListBean row = ((List<MineOrderListBean>) args.get(next("showOrders", "showLoadError"))).get(0);
        assertEquals(ticketId, row.getId());
        assertEquals("190.00", row.getTotal());
        assertEquals("古窑民俗博览区", row.getArr().get(0).getTrv_title());
        orders.loadOrders(request("10079", "pagesize", "10", "p", "1", "order_type", "5"));
        row = ((List<MineOrderListBean>) args.get(next("showOrders", "showLoadError"))).get(0);
        assertEquals(funId, row.getId());
        assertEquals("45.00", row.getTotal());
    }

    @Test
    public void collectedGroupDealIsListedUnderLocalFun() {
        // as LocalFunGroupPurchaseDetailActivity's collect button sends it
        new LocalFunDetailPresenter(view(LocalFunDetailView.class)).loadDetailInfo(request("10028", "id", "5102", "type", "5"));
        assertEquals("showDetailInfo", next("showDetailInfo", "showDetailError"));
        // The collection query uses the same type 5 as the detail request, and its first row must
        // carry the group deal's title.
        new MyCollectionPresenter(view(MyCollectionView.class)).loadMyCollection(request("10112", "type", "5", "p", "1", "pagesize", "10"));
        List<MyCollectionBean> rows = (List<MyCollectionBean>) args.get(next("showMyCollection", "showCollectionError"));
        assertEquals("欢唱3小时套餐", rows.get(0).getTitle());
    }

    @Test
    public void changePayPasswordScreenClosesOnSuccess() {
        // Takes the last user row, which is the one setUp just appended. It gives that row an
        // existing pay password 123456 directly in the store, so the screen's old-password field
        // can match it.
        JsonObject user = store.list("users").get(store.list("users").size() - 1).getAsJsonObject();
        user.addProperty("zf_pass", "1");
        user.addProperty("zf_password", "123456");
        // Drives the real activity: the old password 123456 and the new 222222 twice, then the
        // confirm click.
        MineUpdatePaymentPasswordActivity screen = Robolectric.buildActivity(MineUpdatePaymentPasswordActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.update_payment_password_et_ymm)).setText("123456");
        ((EditText) screen.findViewById(R.id.update_payment_password_et_xmm)).setText("222222");
        ((EditText) screen.findViewById(R.id.update_payment_password_et_qrxmm)).setText("222222");
        screen.findViewById(R.id.update_payment_password_tv_qd).performClick();
        // Waits for the activity to finish itself, then checks the toast and that the new password
        // reached the same row object the store holds.
        TestServer.await(screen::isFinishing);
        assertEquals("修改支付密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals("222222", user.get("zf_password").getAsString());
    }
}
