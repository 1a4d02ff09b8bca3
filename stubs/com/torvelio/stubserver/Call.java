package com.torvelio.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** One decoded request: its pack_no, user_id, data and uploaded pictures, with the store it acts on. */
public class Call {
    public final String packNo;
    public final String userId;
    public final JsonObject data;
    public final Store store;
    /** The names the pictures uploaded with a multipart request are kept under, in order. */
    public final List<String> files = new ArrayList<>();

    public Call(String packNo, String userId, JsonObject data, Store store) {
        this.packNo = packNo;
        this.userId = userId == null ? "" : userId;
        this.data = data == null ? new JsonObject() : data;
        this.store = store;
    }

    /** The data value under key as text, "" when absent or null. */
    public String str(String key) {
        JsonElement e = data.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The data value under key as a whole number, 0 when absent or not a number. */
    public int num(String key) {
        try {
            return (int) Double.parseDouble(str(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
