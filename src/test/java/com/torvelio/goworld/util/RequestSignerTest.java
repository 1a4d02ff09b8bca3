/*
 * Checks that RequestSigner.buildParams returns Base64 text of a JSON object. That object must
 * carry the pack number as pack_no, the stored login id as user_id, and the given map under data.
 * It must also carry a token: TourismPresenter's encrypt applied to pack_no, user_id, the
 * request's date and a fixed salt, joined in that order.
 */
package com.torvelio.goworld.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.Base64;

import com.torvelio.base.utils.PreferenceHelper;
import com.torvelio.base.utils.TourismPresenter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RequestSignerTest {

    @Test
    public void requestReadsBackAsSignedJson() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceHelper.getInstance(context).put("loginiid", "1001");

        String request = RequestSigner.buildParams(context, "10007", Collections.singletonMap("page", "2"));

        JSONObject json = new JSONObject(new String(Base64.decode(request, Base64.NO_WRAP), "UTF-8"));
        assertEquals("10007", json.getString("pack_no"));
        assertEquals("1001", json.getString("user_id"));
        assertEquals("2", json.getJSONObject("data").getString("page"));
        // For this request the token input is 10007 + 1001 + the date the request itself carries +
        // the salt; any other order or date gives a different token.
        assertEquals(TourismPresenter.getInstance().encrypt("10007" + "1001" + json.getString("date") + "YOUR_TOKEN_SALT"),
                json.getString("token"));
    }
}
