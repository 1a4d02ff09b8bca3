/*
 * Signs in through the shared UserLoginBiz instance, then checks that separately constructed
 * instances see that login and, after logout, no longer do.
 */
package com.torvelio.goworld.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.torvelio.base.utils.PreferenceHelper;
import com.torvelio.goworld.home.bean.LoginBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserLoginBizTest {

    @Test
    public void loginOutlivesTheInstanceAndLogoutForgetsIt() {
        Context context = RuntimeEnvironment.getApplication();
        LoginBean bean = new LoginBean();
        bean.setId("1001");
        bean.setNickname("小游");
        UserLoginBiz.getInstance(context).loginSuccess(bean);

        // A new instance, sharing only the context with getInstance's, still reports the login,
        // and the id sits under loginiid, so the state is kept outside the object.
        UserLoginBiz fresh = new UserLoginBiz(context);
        assertTrue(fresh.detectUserLoginStatus());
        assertEquals("小游", fresh.readUserInfo().getNickname());
        assertEquals("1001", PreferenceHelper.getInstance(context).getString("loginiid"));

        fresh.logout();
        UserLoginBiz afterLogout = new UserLoginBiz(context);
        assertFalse(afterLogout.detectUserLoginStatus());
        // Logout also clears loginiid to an empty string, as a third instance sees.
        assertEquals("", PreferenceHelper.getInstance(context).getString("loginiid"));
    }
}
