package com.torvelio.goworld.bean;

import android.content.Context;

import com.google.gson.Gson;
import com.torvelio.base.utils.PreferenceHelper;
import com.torvelio.goworld.event.EventMessage;
import com.torvelio.goworld.home.bean.LoginBean;

import de.greenrobot.event.EventBus;

/**
 * The login state: whether a user is signed in and their LoginBean (as JSON), kept in the app's
 * preferences so they outlive the process, with the user id under "loginiid" for request signing.
 * A login is posted as EventMessage 2, which closes the login screen and repaints the user; a
 * logout as EventMessage 1, and a saved change of the user as an UpdataUserEvent.
 */
public class UserLoginBiz {

    private static final String KEY_LOGIN = "login_status";
    private static final String KEY_USER = "login_user_info";
    private static final String KEY_ID = "loginiid";

    private static UserLoginBiz instance;

    private final Context appContext;
    private final Gson gson = new Gson();

    UserLoginBiz(Context context) {
        appContext = context.getApplicationContext();
    }

    public static synchronized UserLoginBiz getInstance(Context context) {
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new UserLoginBiz(context);
        }
        return instance;
    }

    private PreferenceHelper preferences() {
        return PreferenceHelper.getInstance(appContext);
    }

    /** Whether a user is signed in. */
    public boolean detectUserLoginStatus() {
        return preferences().getInt(KEY_LOGIN) == 1;
    }

    public void loginSuccess(LoginBean bean) {
        preferences().put(KEY_USER, gson.toJson(bean));
        preferences().put(KEY_ID, bean.getId());
        preferences().put(KEY_LOGIN, 1);
        EventBus.getDefault().post(new EventMessage((byte) 2));
    }

    /** Saves an edited copy of the signed-in user. */
    public void updataSuccess(LoginBean bean) {
        preferences().put(KEY_USER, gson.toJson(bean));
        EventBus.getDefault().post(new UpdataUserEvent(true));
    }

    /** The signed-in user; an empty bean when nobody is. */
    public LoginBean readUserInfo() {
        String json = preferences().getString(KEY_USER);
        LoginBean bean = json.isEmpty() ? null : gson.fromJson(json, LoginBean.class);
        return bean == null ? new LoginBean() : bean;
    }

    public void logout() {
        preferences().put(KEY_LOGIN, 0);
        preferences().put(KEY_USER, "");
        preferences().put(KEY_ID, "");
        EventBus.getDefault().post(new EventMessage((byte) 1));
    }
}
