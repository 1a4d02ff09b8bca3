/*
 * Holds one eagerly created instance with no fields. Each encrypt call obtains its own
 * MessageDigest, so calls share nothing.
 */
package com.torvelio.base.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Request signing: encrypt gives the MD5 digest of the text as 32 lower-case hex digits.
 */
public class TourismPresenter {

    private static final TourismPresenter INSTANCE = new TourismPresenter();

    private TourismPresenter() {
    }

    public static TourismPresenter getInstance() {
        return INSTANCE;
    }

    public String encrypt(String text) throws UnsupportedEncodingException {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff maps a negative byte into 0..255 so %02x always writes two
                // digits: -1 becomes "ff", 5 becomes "05".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a digest every Java platform must provide; wrapping this unchecked leaves
            // callers to declare only the encoding exception.
            throw new IllegalStateException(e);
        }
    }
}
