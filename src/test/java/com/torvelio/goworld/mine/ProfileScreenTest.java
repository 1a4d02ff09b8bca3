/*
 * Opens the real 我的 screens with Robolectric against the test server, signed in as the store's
 * first user. logIn writes that user's id to preferences and passes the row, converted to a
 * LoginBean, to UserLoginBiz.loginSuccess. Tests type into fields and click views and dialogs,
 * then wait on the user row or on a screen's text. openMinePage builds MainActivity, taps the
 * fifth bottom tab and drains the main looper so the Mine page is filled before any assertion.
 */
package com.torvelio.goworld.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvelio.base.utils.PreferenceHelper;
import com.torvelio.goworld.PaymentKeypad;
import com.torvelio.goworld.R;
import com.torvelio.goworld.TestServer;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.goworld.home.MainActivity;
import com.torvelio.goworld.home.bean.LoginBean;
import com.torvelio.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The signed-in user's own screens under 我的, as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreenTest {
    private StubServer server;
    private JsonObject user;

    @Before
    public void logIn() {
        server = TestServer.start();
        // The first seeded row is shared by every test here. The reference is the store's own
        // object, so updates the server makes show through user.
        user = server.getStore().list("users").get(0).getAsJsonObject();
        Application app = RuntimeEnvironment.getApplication();
        PreferenceHelper.getInstance(app).put("loginiid", user.get("id").getAsString());
        UserLoginBiz.getInstance(app).loginSuccess(new Gson().fromJson(user, LoginBean.class));
    }

    @Test
    public void phoneChangesWithTheCodeSentToTheNewNumber() {
        MineModifyCellPhoneNumberActivity activity = Robolectric.buildActivity(MineModifyCellPhoneNumberActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.modify_cell_phone_number_et_newsjh)).setText("13900000009");
        activity.findViewById(R.id.modify_cell_phone_number_tv_hqyzm).performClick();
        // The code is keyed by the new number with type 5, "13900000009:5". Waiting for that key
        // ensures the server has issued it before the field is filled.
        TestServer.await(() -> server.getStore().section("sms_codes").has("13900000009:5"));
        ((EditText) activity.findViewById(R.id.modify_cell_phone_number_et_sryzm)).setText(
                server.getStore().section("sms_codes").get("13900000009:5").getAsString());
        activity.findViewById(R.id.modify_cell_phone_number_tv_bc).performClick();
        // Saving has succeeded once the server rewrites the mobile of the live row.
        TestServer.await(() -> user.get("mobile").getAsString().equals("13900000009"));
    }

    @Test
    public void tappingMaleInTheSexDialogSavesIt() {
        MineMyProfileActivity activity = Robolectric.buildActivity(MineMyProfileActivity.class).setup().get();
        activity.findViewById(R.id.myprofile_ll_xb).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_sex_boy).performClick();
        // Both the stored sex "0" and the label 男 are awaited.
        TestServer.await(() -> user.get("sex").getAsString().equals("0"));
        TestServer.await(() -> "男".equals(((TextView) activity.findViewById(R.id.myprofile_tv_xb)).getText().toString()));
    }

    @Test
    public void withdrawalIsConfirmedWithThePayPasswordOnTheKeypad() {
        WithdrawalsActivity activity = PaymentKeypad.open(WithdrawalsActivity.class, user, "123456", "chongzhi_tixian", "zfbtixian");
        ((EditText) activity.findViewById(R.id.add_bank_card_et_name)).setText("小游");
        ((EditText) activity.findViewById(R.id.add_bank_card_et_ckrs)).setText("a@b.c");
        ((EditText) activity.findViewById(R.id.withdrawalas_ed_je)).setText("30");
        // Confirm button, then the dialog's commit, then 123456 on the keypad. The activity
        // finishing marks the withdrawal done, and the stored balance must then be 30 lower, at
        // 470.00.
        activity.findViewById(R.id.withdrawalas_tv_queding).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.whithdrawals_dialog_commit).performClick();
        PaymentKeypad.type("123456");
        TestServer.await(activity::isFinishing);
        assertEquals("470.00", user.get("balance").getAsString());
    }

    @Test
    public void loggingOutInSettingsShowsMinePageLoggedOut() {
        MainActivity main = openMinePage();
        TextView header = main.findViewById(R.id.mine_tv_header_name);
        TestServer.await(() -> "小游".equals(header.getText().toString()));
        main.findViewById(R.id.mine_lr_wdsz).performClick();
        // Settings is built from the intent MainActivity actually started, so it receives whatever
        // extras Main put in it.
        MineMySettingActivity settings = Robolectric.buildActivity(MineMySettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.my_setting_tv_tcdqzh).performClick();
        ArrayList<View> confirm = new ArrayList<>();
        // The confirm button is found by its 确定 text in the dialog's decor view, and the first
        // match is clicked.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        confirm.get(0).performClick();
        // Checked without waiting: right after confirming, the header reads 点击登录 and mine_tv_dpjz
        // reads 0张.
        assertEquals("点击登录", header.getText().toString());
        assertEquals("0张", ((TextView) main.findViewById(R.id.mine_tv_dpjz)).getText().toString());
    }

    @Test
    public void aNewNicknameShowsOnMinePage() {
        // Main is opened first so its Mine page exists while the nickname is saved in the other
        // activity; the header must show the new name once that activity finishes.
        MainActivity main = openMinePage();
        MineModifyNicknameActivity activity = Robolectric.buildActivity(MineModifyNicknameActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.modify_nickname_et_qsryyhnm)).setText("瓷都旅人");
        activity.findViewById(R.id.modify_nickname_tv_qd).performClick();
        TestServer.await(activity::isFinishing);
        assertEquals("瓷都旅人", ((TextView) main.findViewById(R.id.mine_tv_header_name)).getText().toString());
    }

    @Test
    public void deleteAfterElevenKeypadDigitsLeavesTen() {
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        GridView keypad = activity.findViewById(R.id.numbers_gridView);
        // Position 0 is clicked eleven times and position 11 once; the field must then hold 10
        // characters, eleven entered minus one removed.
        for (int i = 0; i < 11; i++) {
            keypad.performItemClick(null, 0, 0);
        }
        keypad.performItemClick(null, 11, 11);
        assertEquals(10, ((EditText) activity.findViewById(R.id.rescharge_ed_je)).getText().length());
    }

    private static MainActivity openMinePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.main_bottomtab)).getChildAt(0)).getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }
}
