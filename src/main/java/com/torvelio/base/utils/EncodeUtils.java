package com.torvelio.base.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * The request body encoding: Base64 (no line breaks) of the UTF-8 bytes.
 */
public class EncodeUtils {

    public static String encode(String json) throws UnsupportedEncodingException {
        return Base64.encodeToString(json.getBytes("UTF-8"), Base64.NO_WRAP);
    }
}
