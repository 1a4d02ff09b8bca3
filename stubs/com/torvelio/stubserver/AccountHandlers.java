package com.torvelio.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.Random;

/** Accounts and start-up: welcome advert, update check, SMS codes, login, register, reset, user info, service centre. */
final class AccountHandlers {
    private static final Random RANDOM = new Random();

    private AccountHandlers() {
    }

    static void register(Map<String, Handler> table) {
        table.put("10117", AccountHandlers::welcomeAdvert);
        table.put("10111", AccountHandlers::updateCheck);
        table.put("10043", AccountHandlers::sendCode);
        table.put("10000", AccountHandlers::login);
        table.put("10001", AccountHandlers::registerUser);
        table.put("10069", AccountHandlers::phoneRegistered);
        table.put("10002", AccountHandlers::resetPassword);
        table.put("10116", AccountHandlers::agreement);
        table.put("10007", AccountHandlers::userInfo);
        table.put("10011", call -> call.store.section("service_centre"));
        table.put("10077", AccountHandlers::thirdPartyLogin);
        table.put("10078", AccountHandlers::bindPhone);
    }

    /** The first advert switched on: its image name and its guide pages. */
    private static Object welcomeAdvert(Call call) throws Failure {
        for (JsonElement e : call.store.list("adverts")) {
            JsonObject advert = e.getAsJsonObject();
            if (advert.get("status").getAsInt() == 1) {
                JsonArray pages = new JsonArray();
                for (JsonElement guide : advert.getAsJsonArray("guides")) {
                    JsonObject page = new JsonObject();
                    page.add("content", guide);
                    pages.add(page);
                }
                JsonObject bean = new JsonObject();
                bean.add("wel", advert.get("image"));
                bean.add("yind", pages);
                return bean;
            }
        }
        throw new Failure("暂无广告");
    }

    /** status 0 when the version code sent is older than the latest, 1 when it is up to date. */
    private static Object updateCheck(Call call) {
        JsonObject latest = call.store.section("app_version");
        JsonObject bean = new JsonObject();
        bean.addProperty("status", call.num("version") < latest.get("code").getAsInt() ? 0 : 1);
        bean.addProperty("version", latest.get("code").getAsString());
        bean.addProperty("address", latest.get("address").getAsString());
        return bean;
    }

    /** Keeps a fresh code for this phone and purpose (type); the log line stands for the SMS. */
    private static Object sendCode(Call call) throws Failure {
        String mobile = call.str("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new Failure("手机号格式不正确");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        call.store.section("sms_codes").addProperty(mobile + ":" + call.str("type"), code);
        System.out.println("[stub] SMS to " + mobile + " (type " + call.str("type") + "): code " + code);
        return new JsonObject();
    }

    /** type 1: phone and password; type 2: phone and the SMS code sent for type 10. */
    private static Object login(Call call) throws Failure {
        String mobile = call.str("nickname");
        JsonObject user = userByMobile(call.store, mobile);
        if ("2".equals(call.str("type"))) {
            useCode(call.store, mobile, "10", call.str("code"));
            if (user == null) {
                throw new Failure("该手机号未注册");
            }
            return bean(call.store, user);
        }
        if (user == null) {
            throw new Failure("用户不存在");
        }
        if (!user.has("password") || !user.get("password").getAsString().equals(call.str("password"))) {
            throw new Failure("密码错误");
        }
        return bean(call.store, user);
    }

    private static Object registerUser(Call call) throws Failure {
        String mobile = call.str("mobile");
        if (userByMobile(call.store, mobile) != null) {
            throw new Failure("手机号已注册");
        }
        if (!call.str("password").equals(call.str("cfpassword"))) {
            throw new Failure("密码不一致");
        }
        useCode(call.store, mobile, "3", call.str("code"));
        JsonObject user = newUser(call.store, mobile, mobile, "");
        user.addProperty("password", call.str("password"));
        return bean(call.store, user);
    }

    /** Succeeds only while the phone is free. */
    private static Object phoneRegistered(Call call) throws Failure {
        if (userByMobile(call.store, call.str("mobile")) != null) {
            throw new Failure("手机号已注册");
        }
        return new JsonObject();
    }

    private static Object resetPassword(Call call) throws Failure {
        String mobile = call.str("mobile");
        JsonObject user = userByMobile(call.store, mobile);
        if (user == null) {
            throw new Failure("该手机号未注册");
        }
        if (!call.str("password").equals(call.str("cfpassword"))) {
            throw new Failure("密码不一致");
        }
        useCode(call.store, mobile, "4", call.str("code"));
        user.addProperty("password", call.str("password"));
        return new JsonObject();
    }

    /** The agreement of the type asked for, as a page address the app's web view opens. */
    private static Object agreement(Call call) throws Failure {
        JsonElement text = call.store.section("agreements").get(call.str("type"));
        if (text == null) {
            throw new Failure("暂无协议");
        }
        return "data:text/html;charset=utf-8;base64,"
                + Base64.getEncoder().encodeToString(text.getAsString().getBytes(StandardCharsets.UTF_8));
    }

    private static Object userInfo(Call call) throws Failure {
        return bean(call.store, currentUser(call));
    }

    /** The user the request's user_id names. */
    static JsonObject currentUser(Call call) throws Failure {
        if (call.userId.isEmpty()) {
            throw new Failure("请先登录");
        }
        for (JsonElement e : call.store.list("users")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(call.userId)) {
                return e.getAsJsonObject();
            }
        }
        throw new Failure("用户不存在");
    }

    /** A social account (type 1 QQ, 2 WeChat, 3 Weibo) logs in once a phone is bound to it. */
    private static Object thirdPartyLogin(Call call) throws Failure {
        for (JsonElement e : call.store.list("users")) {
            JsonElement key = e.getAsJsonObject().getAsJsonObject("keys").get(call.str("type"));
            if (key != null && !call.str("key").isEmpty() && key.getAsString().equals(call.str("key"))) {
                return bean(call.store, e.getAsJsonObject());
            }
        }
        throw new Failure("第一次登录请先绑定手机号");
    }

    /** Binds a social account to a phone (its code sent for type 7), making the user when the phone is new. */
    private static Object bindPhone(Call call) throws Failure {
        String mobile = call.str("mobile");
        useCode(call.store, mobile, "7", call.str("code"));
        JsonObject user = userByMobile(call.store, mobile);
        if (user == null) {
            user = newUser(call.store, mobile, call.str("nickname"), call.str("avatar"));
        }
        user.getAsJsonObject("keys").addProperty(call.str("key_type"), call.str("key"));
        JsonArray types = user.getAsJsonArray("key_type");
        if (!types.contains(new JsonPrimitive(call.str("key_type")))) {
            types.add(call.str("key_type"));
        }
        return bean(call.store, user);
    }

    private static JsonObject userByMobile(Store store, String mobile) {
        for (JsonElement e : store.list("users")) {
            if (e.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Checks the code kept for this phone and purpose; a matching code is used up. */
    static void useCode(Store store, String mobile, String type, String code) throws Failure {
        JsonObject codes = store.section("sms_codes");
        JsonElement kept = codes.get(mobile + ":" + type);
        if (kept == null || code.isEmpty() || !kept.getAsString().equals(code)) {
            throw new Failure("验证码错误");
        }
        codes.remove(mobile + ":" + type);
    }

    private static JsonObject newUser(Store store, String mobile, String nickname, String avatar) {
        JsonObject user = new JsonObject();
        user.addProperty("id", store.nextId());
        user.addProperty("mobile", mobile);
        user.addProperty("nickname", nickname);
        user.addProperty("avatar", avatar);
        for (String zero : new String[]{"sex", "score", "pcount", "tcount", "mcount", "ecount", "zf_pass"}) {
            user.addProperty(zero, "0");
        }
        for (String empty : new String[]{"sheng", "shi", "county", "address"}) {
            user.addProperty(empty, "");
        }
        user.addProperty("balance", "0.00");
        user.add("key_type", new JsonArray());
        user.add("keys", new JsonObject());
        store.list("users").add(user);
        return user;
    }

    /** What the app is told of a user: the record without its password and social keys. */
    /** The user as the app reads it: no password or keys; money is the count of vouchers to use (我的's 抵用券). */
    static JsonObject bean(Store store, JsonObject user) {
        JsonObject bean = user.deepCopy();
        bean.remove("password");
        bean.remove("keys");
        bean.addProperty("money", MineHandlers.unusedVouchers(store, user));
        return bean;
    }
}
