/*
 * Drives both login routes end to end under Robolectric, against the stub server that
 * TestServer.start brings up. The account test opens the main screen, switches the bottom tab,
 * taps the header name to get the login intent, logs in, and then reads header views it captured
 * before logging in, so the main screen must update its existing views in place. The quick-login
 * test switches to the second pager page, asks the stub for an SMS code, reads that code back from
 * the stub's store, and finally checks the login status helper.
 */
package com.torvelio.goworld.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.torvelio.goworld.R;
import com.torvelio.goworld.TestServer;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Logging in from the 我的 page, as a user who is not logged in meets it. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {

    @Test
    public void accountLoginClosesTheLoginScreenAndShowsTheUserOnMinePage() {
        TestServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.main_bottomtab)).getChildAt(0)).getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView header = main.findViewById(R.id.mine_tv_header_name);
        header.performClick();
        // getNextStartedActivity hands back the intent that the header click started, so building
        // MemberLoginActivity from it gives the login screen the same extras a real launch would.
        Intent next = shadowOf(main).getNextStartedActivity();
        MemberLoginActivity login = Robolectric.buildActivity(MemberLoginActivity.class, next).setup().get();

        ((EditText) login.findViewById(R.id.memberlogin_et_yhm)).setText("13800000001");
        ((EditText) login.findViewById(R.id.memberlogin_et_mm)).setText("secret123");
        login.findViewById(R.id.memberlogin_tv_ljdlan).performClick();
        // The test waits on isFinishing rather than on a fixed delay; the login screen closing is
        // the sign that the login went through.
        TestServer.await(login::isFinishing);
        // The header was fetched before login, so this shows that the view already on screen was
        // updated.
        assertEquals("小游", header.getText().toString());
        assertEquals("1张", ((TextView) main.findViewById(R.id.mine_tv_dpjz)).getText().toString()); // vouchers to use
    }

    @Test
    public void quickLoginTabLogsInWithTheSmsCode() {
        StubServer server = TestServer.start();
        MemberLoginActivity login = Robolectric.buildActivity(MemberLoginActivity.class).setup().get();
        login.findViewById(R.id.act_memberlogin_rb2).performClick();
        assertEquals(1, login.act_memberlogin_viewpager.getCurrentItem());

        ((EditText) login.findViewById(R.id.memberlogin_et_sjh)).setText("13800000001");
        login.findViewById(R.id.memberlogin_tv_hqyzm).performClick();
        // The stub keys each sent code by phone number plus a type suffix, here ":10" for this
        // screen's request, and waiting for that key shows the request reached the stub.
        TestServer.await(() -> server.getStore().section("sms_codes").has("13800000001:10"));
        ((EditText) login.findViewById(R.id.memberlogin_et_yzm)).setText(
                server.getStore().section("sms_codes").get("13800000001:10").getAsString());
        ((CheckBox) login.findViewById(R.id.memberlogin_check_yhxy)).setChecked(true);
        login.findViewById(R.id.memberlogin_tv_dl).performClick();
        TestServer.await(login::isFinishing);
        assertTrue(UserLoginBiz.getInstance(RuntimeEnvironment.getApplication()).detectUserLoginStatus());
    }
}
