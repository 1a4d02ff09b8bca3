/*
 * Drives the full request chain against TestServer: login builds signed parameters with
 * RequestSigner, sends them through ApiClient's service, unwraps the response with
 * RxHelper.handleResult and records either the payload or the error message in a field. Each test
 * waits with TestServer.await until one of the two fields is set, then asserts that only the
 * expected one was.
 */
package com.torvelio.base.baserx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.torvelio.goworld.TestServer;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.home.bean.LoginBean;
import com.torvelio.goworld.util.RequestSigner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** A request as models make it: ApiClient, RxHelper.handleResult(), an RxSubscriber. */
@RunWith(RobolectricTestRunner.class)
public class RxHelperTest {

    private Context context;
    private LoginBean bean;
    private String error;

    @Before
    public void setUp() {
        // The server is started before each test, and the application context is kept for the
        // signer and the subscriber.
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
    }

    private void login(String password) {
        Map<String, String> data = new HashMap<>();
        data.put("nickname", "13800000001");
        data.put("password", password);
        data.put("type", "1");
        // Only the password differs between the tests; the server's answer to it decides which of
        // the two callbacks runs.
        ApiClient.getInstance().apiService.loginByCode(RequestSigner.buildParams(context, "10000", data))
                .compose(RxHelper.<LoginBean>handleResult())
                .subscribe(new RxSubscriber<LoginBean>(context) {
                    @Override
                    protected void _onNext(LoginBean loginBean) {
                        bean = loginBean;
                    }

                    @Override
                    protected void _onError(String message) {
                        error = message;
                    }
                });
    }

    @Test
    public void successUnwrapsThePayload() {
        login("secret123");
        TestServer.await(() -> bean != null || error != null);
        assertNull(error);
        assertEquals("1001", bean.getId());
    }

    @Test
    public void serverFailureReachesOnErrorVerbatim() {
        login("wrong");
        TestServer.await(() -> bean != null || error != null);
        assertNull(bean);
        // The error text is compared exactly, so the chain must pass the server's message through
        // without rewording it.
        assertEquals("密码错误", error);
    }
}
