/*
 * Feeds WeChat pay responses into WXPayEntryActivity and checks which of them reach EventBus
 * subscribers. For each response, answer builds a PayResp, serialises it into intent extras with
 * toBundle, and creates only the activity. Listener stays registered on the default bus for the
 * whole test and is removed in finally, so it cannot collect events from later tests in the same
 * process.
 */
package com.torvelio.goworld.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.torvelio.goworld.event.EventMessage;
import com.torvelio.goworld.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/** WeChat's answer to a payment: only a paid answer tells the payment screens (EventMessage 11). */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryTest {

    @Test
    public void postsPaidOnlyForSuccessfulPayment() {
        Listener listener = new Listener();
        // The greenrobot EventBus finds subscribers by their public onEvent method name, so
        // Listener needs no annotation.
        EventBus.getDefault().register(listener);
        try {
            // A cancelled payment still closes the screen but must post nothing, so the list stays
            // empty.
            assertTrue(answer(BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing());
            assertEquals(0, listener.types.size());

            // After a successful payment there is exactly one event, and its type is 11.
            assertTrue(answer(BaseResp.ErrCode.ERR_OK).isFinishing());
            assertEquals(1, listener.types.size());
            assertEquals(11, (int) listener.types.get(0));
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }

    private static WXPayEntryActivity answer(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(extras);
        ActivityController<WXPayEntryActivity> controller = Robolectric.buildActivity(WXPayEntryActivity.class, intent);
        // Only create() is run, not the full setup, so isFinishing reflects what onCreate alone
        // did with the response.
        return controller.create().get();
    }

    public static class Listener {
        final List<Integer> types = new ArrayList<>();

        public void onEvent(EventMessage message) {
            types.add(message.getType());
        }
    }
}
