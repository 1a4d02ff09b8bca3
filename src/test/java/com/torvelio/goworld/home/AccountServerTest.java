/*
 * Runs update checks, registration, password login and one-time SMS login through their presenters
 * against a fresh stub server. Each request is signed by RequestSigner.buildParams and the replies
 * land in a Recorder that the test waits on. SMS codes are read back from the server's store, so a
 * test must request a code before it can use one.
 */
package com.torvelio.goworld.home;

import static com.torvelio.goworld.TestServer.fields;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.torvelio.goworld.QuietView;
import com.torvelio.goworld.BuildConfig;
import com.torvelio.goworld.TestServer;
import com.torvelio.goworld.home.bean.AppUpdateBean;
import com.torvelio.goworld.home.bean.ForgotPasswordBean;
import com.torvelio.goworld.home.bean.LoginBean;
import com.torvelio.goworld.main.bean.VerifyCodeBean;
import com.torvelio.goworld.mine.bean.MineSignInBean;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** The account screens' requests, through their presenters and models, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class AccountServerTest {
    private StubServer server;
    private Context context;
    private Recorder view;

    @Before
    public void setUp() {
        server = TestServer.start();
        context = RuntimeEnvironment.getApplication();
        view = new Recorder();
    }

    @Test
    public void updateCheckOffersNewVersionOnlyToOlderCode() {
        AppUpdatePresenter presenter = new AppUpdatePresenter(view);
        // Sending this build's own version code must yield status 0, while sending the code stored
        // as app_version yields status 1.
        presenter.checkUpdate(RequestSigner.buildParams(context, "10111", fields("version", String.valueOf(BuildConfig.VERSION_CODE), "type", "1")));
        TestServer.await(() -> view.update != null);
        assertEquals(0, view.update.getStatus());

        String latest = server.getStore().section("app_version").get("code").getAsString();
        // Cleared so the second check is awaited on its own reply.
        view.update = null;
        presenter.checkUpdate(RequestSigner.buildParams(context, "10111", fields("version", latest, "type", "1")));
        TestServer.await(() -> view.update != null);
        assertEquals(1, view.update.getStatus());
    }

    @Test
    public void registerWithCodeThenLoginWithThatPasswordOnly() {
        // A new number each run, so registering it does not hit the duplicate-mobile rule.
        String mobile = freshMobile();
        UserPresenter presenter = new UserPresenter(view);
        presenter.getVerifyCode(RequestSigner.buildParams(context, "10043", fields("mobile", mobile, "type", "3")));
        TestServer.await(() -> view.codeSent != null);

        presenter.register(RequestSigner.buildParams(context, "10001", fields("mobile", mobile,
                "code", smsCode(mobile, "3"), "password", "trip2024", "cfpassword", "trip2024")));
        // Waits for either outcome, so a failed registration shows up as a non-null error below.
        TestServer.await(() -> view.registered != null || view.error != null);
        assertNull(view.error);

        presenter.login(RequestSigner.buildParams(context, "10000", fields("nickname", mobile, "password", "trip2024", "type", "1")));
        TestServer.await(() -> view.login != null);
        assertEquals(String.valueOf(view.registered.getId()), String.valueOf(view.login.getId()));

        // The same number with another password must fail with "密码错误".
        presenter.login(RequestSigner.buildParams(context, "10000", fields("nickname", mobile, "password", "wrong99", "type", "1")));
        TestServer.await(() -> view.error != null);
        assertEquals("密码错误", view.error);

        // Cleared because the failed login left its message; without this the wait below would
        // pass at once.
        view.error = null;
        presenter.signIn(RequestSigner.buildParams(context, "10069", fields("mobile", mobile)));
        TestServer.await(() -> view.error != null);
        // The number just registered is refused by the sign-in request as already registered.
        assertEquals("手机号已注册", view.error);
    }

    @Test
    public void smsCodeLogsInOnceAndOnlyWithTheCodeSent() {
        String mobile = server.getStore().list("users").get(0).getAsJsonObject().get("mobile").getAsString();
        LoginPresenter presenter = new LoginPresenter(view);
        presenter.getVerifyCode(RequestSigner.buildParams(context, "10043", fields("type", "10", "mobile", mobile)));
        TestServer.await(() -> view.codeSent != null);
        String code = smsCode(mobile, "10");

        presenter.login(RequestSigner.buildParams(context, "10000", fields("nickname", mobile, "type", "2", "code", code)));
        TestServer.await(() -> view.login != null);
        assertEquals(mobile, view.login.getMobile());

        // Reusing the code that just logged in must fail, so each sent code works for one login
        // only.
        presenter.login(RequestSigner.buildParams(context, "10000", fields("nickname", mobile, "type", "2", "code", code)));
        TestServer.await(() -> view.error != null);
        assertEquals("验证码错误", view.error);
    }

    /**
     * Reads the code the server stored under "mobile:type", e.g. "13956789012:3" for a type 3
     * request.
     */
    private String smsCode(String mobile, String type) {
        return server.getStore().section("sms_codes").get(mobile + ":" + type).getAsString();
    }

    private static String freshMobile() {
        // "139" plus eight digits from the clock: a nanoTime of 123456789012345 gives 123456789012
        // microseconds, mod 100000000 is 56789012, so "13956789012"; %08d pads short values, 42
        // becoming "00000042".
        return "139" + String.format("%08d", (System.nanoTime() / 1000) % 100000000);
    }


    /** Stands where the screens stand: keeps what each presenter hands it. */
    static class Recorder extends QuietView implements UserView, LoginView, AppUpdateView {
        LoginBean login;
        LoginBean registered;
        VerifyCodeBean codeSent;
        AppUpdateBean update;
        String error;

        @Override public void showLogin(LoginBean bean) { login = bean; }
        @Override public void showRegister(LoginBean bean) { registered = bean; }
        /**
         * A reply with no bean becomes an empty bean, so the wait on codeSent still ends.
         */
        @Override public void showVerifyCode(VerifyCodeBean bean) { codeSent = bean == null ? new VerifyCodeBean() : bean; }
        @Override public void showAppUpdate(AppUpdateBean bean) { update = bean; }
        /**
         * Every error callback writes the same field, so a test that expects a second error must
         * clear it first.
         */
        @Override public void showLoginError(String e) { error = e; }
        @Override public void showRegisterError(String e) { error = e; }
        @Override public void showVerifyCodeError(String e) { error = e; }
        @Override public void showSignInError(String e) { error = e; }
        @Override public void showAppUpdateError(String e) { error = e; }
        @Override public void showForgotPassword(ForgotPasswordBean bean) { }
        @Override public void showThirdPartyLogin(LoginBean bean) { }
        @Override public void showSignIn(MineSignInBean bean) { }
        @Override public void showUnbind(LoginBean bean) { }
        @Override public void showForgotPasswordError(String e) { error = e; }
        @Override public void showThirdPartyLoginError(String e) { error = e; }
        @Override public void showUnbindError(String e) { error = e; }
        @Override public void showConfig(String config) { }
        @Override public void showConfigError(String e) { error = e; }
        @Override public void showError(String msg) { }
    }
}
