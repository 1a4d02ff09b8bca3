/*
 * Builds the encoded parameter string for a request. buildParams reads the stored user id and
 * takes the current time in milliseconds. It derives a token from the pack number, user id, time
 * and a constant salt, and adds the device id when the phone-state permission is granted. It then
 * wraps the payload under "data" and passes the JSON text through EncodeUtils. On a JSON or
 * encoding failure it returns an empty string.
 */
package com.torvelio.goworld.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;

import com.torvelio.base.utils.PreferenceHelper;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.TourismPresenter;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestSigner {
	private static final String TOUR_KEY = "YOUR_TOKEN_SALT";

	public static String buildParams(Context context, String source, Object object) {
		JSONObject jsonObject = new JSONObject();
		String res = "";
		try {
			String userId = "";
			// Without a stored login id the user id stays empty, so signed-out requests still get
			// a token and a user_id field.
			if (!StringUtils.isEmpty(PreferenceHelper.getInstance(context).getString("loginiid"))) {
				userId = PreferenceHelper.getInstance(context).getString("loginiid");
			}
			// The same timestamp goes into both the token and the date field, so the two always
			// match.
			String date = System.currentTimeMillis() + "";
			// token is derived from pack number, user id, timestamp and the salt
			String msg = source + userId + date + TOUR_KEY;
			String token = TourismPresenter.getInstance().encrypt(msg);
			jsonObject.put("token", token);
			try {
				String deviceId;
				TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
				if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
					assert tm != null;
					// When the plain id is empty, API 23 and later fall back to the slot-0 id;
					// older versions add no deviceId key.
					if (StringUtils.isEmpty(tm.getDeviceId())) {
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
							deviceId = tm.getDeviceId(0);
							jsonObject.put("deviceId", deviceId);
						}
					} else {
						deviceId = tm.getDeviceId();
						jsonObject.put("deviceId", deviceId);
					}
				}
			} catch (Exception e) {
				// Any failure while reading the id, such as a SecurityException, stores an empty
				// deviceId instead of aborting the request.
				jsonObject.put("deviceId", "");
			}
			jsonObject.put("roles", "");
			jsonObject.put("pack_no", source);
			jsonObject.put("date", date);
			jsonObject.put("user_id", userId);
			// A String is parsed as JSON text and a Map is converted entry by entry. A null
			// payload fails both instanceof tests and stores an empty object in the last branch.
			if (object instanceof String){
				jsonObject.put("data", object == null ? new JSONObject() : new JSONObject((String) object));
			}else if(object instanceof Map<?,?>){
				jsonObject.put("data", object == null ? new JSONObject() : new JSONObject((Map<?, ?>) object));
			}else{
				jsonObject.put("data", object == null ? new JSONObject() : (JSONObject) object);
			}
			res = com.torvelio.base.utils.EncodeUtils.encode(jsonObject.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return res;
	}
}
