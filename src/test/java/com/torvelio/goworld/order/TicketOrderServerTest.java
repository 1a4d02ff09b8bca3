/*
 * Runs the ticket order presenter, then the payment screen and the review presenter, against the
 * test server as user 1001. One Recorder serves as the view for both presenters and keeps each
 * callback's argument in its own field; the test waits for a field to turn non-null before the
 * next step. The steps go in order: request a type-1 code, fail with a wrong code, place a
 * three-ticket order, pay it from balance with pay password 135790, then post a review with one
 * image.
 */
package com.torvelio.goworld.order;

import static com.torvelio.goworld.TestServer.fields;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.google.gson.JsonObject;
import com.torvelio.base.utils.PreferenceHelper;
import com.torvelio.goworld.QuietView;
import com.torvelio.goworld.PaymentKeypad;
import com.torvelio.goworld.TestServer;
import com.torvelio.goworld.main.bean.OrderToFillinBean;
import com.torvelio.goworld.main.bean.VerifyCodeBean;
import com.torvelio.goworld.order.bean.EvaluationAllBean;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

/** The ticket order form's presenter against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class TicketOrderServerTest {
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
    public void ticketOrderCostsPriceTimesCountOnceTheCodeMatchesAndIsReviewed() throws Exception {
        OrderFillinPresenter presenter = new OrderFillinPresenter(view);
        presenter.loadVerifyCode(RequestSigner.buildParams(context, "10043", fields("type", "1", "mobile", "13800000005")));
        TestServer.await(() -> view.code != null);
        // Codes are keyed by mobile:type, here "13800000005:1".
        String code = server.getStore().section("sms_codes").get("13800000005:1").getAsString();

        presenter.loadOrderToFillin(RequestSigner.buildParams(context, "10044", fields("tickets_id", "3101",
                "tour_time", "1767225600", "nums", "3", "name", "李四", "mobile", "13800000005", "verify_code", "999999", "price", "285.00")));
        // 999999 differs from the issued code, so the order fails with 验证码错误; showError and
        // showVerifyCodeError both write error.
        TestServer.await(() -> view.error != null);
        assertEquals("验证码错误", view.error);

        presenter.loadOrderToFillin(RequestSigner.buildParams(context, "10044", fields("tickets_id", "3101",
                "tour_time", "1767225600", "nums", "3", "name", "李四", "mobile", "13800000005", "verify_code", code, "price", "285.00")));
        // Three tickets at 95.00 each give 285.00, the price the order info must echo.
        TestServer.await(() -> view.order != null);
        assertEquals("285.00", view.order.getInfo().getPrice());
        JsonObject user = server.getStore().list("users").get(0).getAsJsonObject();
        OrderPaymentActivity pay = PaymentKeypad.open(OrderPaymentActivity.class, user, "135790",
                "tourism_productdetail_catid", view.order.getInfo().getId(), "tourism_price", "285.00");
        PaymentKeypad.payFromBalance(pay, "135790");
        TestServer.await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(PayToCompleteActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        // Paying 285.00 from the balance must leave 215.00 on the stored row.
        assertEquals("215.00", user.get("balance").getAsString());

        // An empty temp file is enough as the review image; only its name is checked later.
        File photo = File.createTempFile("kiln", ".png");
        new EvaluationPresenter(view).uploadImages(RequestSigner.buildParams(context, "10113", fields("item_id", "3001",
                "order_id", view.order.getInfo().getId(), "star", "4", "info", "窑火很壮观", "type", "3")), Arrays.asList(photo));
        TestServer.await(() -> view.reviewed != null);
        // The review is the last entry in evaluations. Its first image path must end in "_" plus
        // the temp file's name, for example "_kiln123.png".
        JsonObject review = server.getStore().list("evaluations").get(server.getStore().list("evaluations").size() - 1).getAsJsonObject();
        assertEquals("窑火很壮观", review.get("info").getAsString());
        assertEquals("3001", review.get("item_id").getAsString());
        assertTrue(review.getAsJsonArray("imgs").get(0).getAsString().endsWith("_" + photo.getName()));
    }


    /**
     * Implements both view interfaces so one object can follow the whole flow. Each field starts
     * null and is awaited on its own.
     */
    static class Recorder extends QuietView implements OrderFillinView, EvaluationView {
        EvaluationAllBean reviewed;
        VerifyCodeBean code;
        OrderToFillinBean order;
        String error;

        @Override public void showOrderToFillin(OrderToFillinBean bean) { order = bean; }
        /**
         * A null bean is replaced by an empty one so the wait on code != null still ends.
         */
        @Override public void showVerifyCode(VerifyCodeBean bean) { code = bean == null ? new VerifyCodeBean() : bean; }
        @Override public void showEvaluationResult(EvaluationAllBean bean) { reviewed = bean; }
        @Override public void showError(String message) { error = message; }
        @Override public void showVerifyCodeError(String message) { error = message; }
    }
}
