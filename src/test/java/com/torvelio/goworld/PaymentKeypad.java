package com.torvelio.goworld;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.goworld.home.bean.LoginBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A payment as a user makes it on the app's payment screens: 余额支付, 确认支付, then the password typed on the keypad. */
public final class PaymentKeypad {

    private PaymentKeypad() {
    }

    /**
     * The payment screen opened, as its order form opens it (extras: keys and values in turn), for the
     * store's user signed in, with payPassword set as the user's payment password.
     */
    public static <T extends Activity> T open(Class<T> type, JsonObject user, String payPassword, String... extras) {
        user.addProperty("zf_pass", "1");
        user.addProperty("zf_password", payPassword);
        UserLoginBiz.getInstance(RuntimeEnvironment.getApplication()).loginSuccess(new Gson().fromJson(user, LoginBean.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void payFromBalance(Activity screen, String password) {
        screen.findViewById(R.id.orderpayment_rt_yezf).performClick();
        screen.findViewById(R.id.view_bottom_text).performClick();
        type(password);
    }

    /** Types the digits on the keypad that the last tap opened; its keys have to show to be tapped. */
    public static void type(String password) {
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow keypad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        GridView keys = keypad.getContentView().findViewById(R.id.numbers_gridView);
        for (char digit : password.toCharArray()) {
            int key = digit == '0' ? 10 : digit - '1';
            assertTrue("key " + digit + " shows", keys.getChildAt(key).isShown());
            keys.performItemClick(keys.getChildAt(key), key, key);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
