package com.torvelio.stubserver;

import static com.torvelio.stubserver.HotelHandlers.byId;
import static com.torvelio.stubserver.HotelHandlers.money;
import static com.torvelio.stubserver.HotelHandlers.num;
import static com.torvelio.stubserver.HotelHandlers.objects;
import static com.torvelio.stubserver.HotelHandlers.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * The user's own screens (app package mine): profile edits (10003), payment password change with
 * the old one (10032) and reset with an SMS code (10033), daily sign-in (10067), points records
 * (10068), wallet (10071), recharge (10070), bank cards (10106 list/unbind, 10108 types/add),
 * withdrawal (10107), balance records (10109), vouchers (10075), order coupons (10104),
 * collections (10112 list, 10115 delete) and the user's evaluations (10118). Users are the
 * "users" of AccountHandlers; the rest lives under the data file's "mine_*" keys, one entry per
 * user_id. The payment password is kept in the user's zf_password, zf_pass "1" once it is set.
 */
public class MineHandlers {
    private static final Random RANDOM = new Random();

    static void register(Map<String, Handler> table) {
        table.put("10003", MineHandlers::profile);
        table.put("10032", MineHandlers::changePayPassword);
        table.put("10033", MineHandlers::resetPayPassword);
        table.put("10067", MineHandlers::signIn);
        table.put("10068", MineHandlers::pointsRecords);
        table.put("10071", MineHandlers::wallet);
        table.put("10070", MineHandlers::recharge);
        table.put("10106", MineHandlers::bankCards);
        table.put("10108", MineHandlers::addBankCard);
        table.put("10107", MineHandlers::withdraw);
        table.put("10109", MineHandlers::balanceRecords);
        table.put("10075", MineHandlers::vouchers);
        table.put("10104", MineHandlers::coupons);
        table.put("10112", MineHandlers::collections);
        table.put("10115", MineHandlers::deleteCollection);
        table.put("10118", MineHandlers::evaluations);
    }

    // ---- profile (10003, by status) ----

    /**
     * status 1 nickname, 2 sex, 3 home place (sheng, shi, county, dizhi), 4 login password (the old
     * one checked), 5 first payment password; status "" with mobile and code changes the phone (its
     * code sent for type 5); no data at all is the avatar upload, whose file part is not kept.
     */
    private static Object profile(Call call) throws Failure {
        JsonObject user = AccountHandlers.currentUser(call);
        if (call.data.size() == 0) {
            String avatar = "/data/attachment/avatar/" + text(user, "id") + "_" + call.store.nextId() + ".png";
            user.addProperty("avatar", avatar);
            JsonObject bean = new JsonObject();
            bean.addProperty("avatar", avatar);
            return bean;
        }
        switch (call.str("status")) {
            case "1":
                if (call.str("nickname").trim().isEmpty()) {
                    throw new Failure("用户昵称不能为空");
                }
                user.addProperty("nickname", call.str("nickname"));
                break;
            case "2":
                if (!call.str("sex").equals("0") && !call.str("sex").equals("1")) {
                    throw new Failure("参数错误");
                }
                user.addProperty("sex", call.str("sex"));
                break;
            case "3":
                user.addProperty("sheng", call.str("sheng"));
                user.addProperty("shi", call.str("shi"));
                user.addProperty("county", call.str("county"));
                user.addProperty("address", call.str("dizhi"));
                break;
            case "4":
                if (!text(user, "password").equals(call.str("oldpassword"))) {
                    throw new Failure("原密码错误");
                }
                if (call.str("password").isEmpty() || !call.str("password").equals(call.str("cfpassword"))) {
                    throw new Failure("密码不一致");
                }
                user.addProperty("password", call.str("password"));
                break;
            case "5":
                if (payPasswordSet(user)) {
                    throw new Failure("支付密码已设置");
                }
                setPayPassword(user, call.str("password"), call.str("cfpassword"));
                break;
            default:
                String mobile = call.str("mobile");
                if (!mobile.matches("1\\d{10}")) {
                    throw new Failure("手机号格式不正确");
                }
                for (JsonObject other : objects(call.store.list("users"))) {
                    if (text(other, "mobile").equals(mobile) && other != user) {
                        throw new Failure("手机号已注册");
                    }
                }
                AccountHandlers.useCode(call.store, mobile, "5", call.str("code"));
                user.addProperty("mobile", mobile);
                break;
        }
        return new JsonObject();
    }

    /** Changes a set payment password: the old one (password) must match. */
    private static Object changePayPassword(Call call) throws Failure {
        JsonObject user = AccountHandlers.currentUser(call);
        if (!payPasswordSet(user)) {
            throw new Failure("支付密码未设置");
        }
        if (!text(user, "zf_password").equals(call.str("password"))) {
            throw new Failure("原支付密码错误");
        }
        setPayPassword(user, call.str("zf_password"), call.str("cfzf_password"));
        return new JsonObject();
    }

    /** Sets a new payment password for the user's own phone, with the code sent for type 2. */
    private static Object resetPayPassword(Call call) throws Failure {
        JsonObject user = AccountHandlers.currentUser(call);
        if (!text(user, "mobile").equals(call.str("mobile"))) {
            throw new Failure("手机号与账号不符");
        }
        if (call.str("password").length() != 6 || !call.str("password").equals(call.str("cfpassword"))) {
            throw new Failure("密码不一致");
        }
        AccountHandlers.useCode(call.store, call.str("mobile"), "2", call.str("code"));
        setPayPassword(user, call.str("password"), call.str("cfpassword"));
        return new JsonObject();
    }

    private static boolean payPasswordSet(JsonObject user) {
        String flag = text(user, "zf_pass");
        return !flag.isEmpty() && !flag.equals("0") && !text(user, "zf_password").isEmpty();
    }

    private static void setPayPassword(JsonObject user, String password, String confirm) throws Failure {
        if (!password.matches("\\d{6}")) {
            throw new Failure("支付密码必须为6位数字");
        }
        if (!password.equals(confirm)) {
            throw new Failure("密码不一致");
        }
        user.addProperty("zf_password", password);
        user.addProperty("zf_pass", "1");
    }

    // ---- sign-in and points ----

    /** Once a day: adds mine_sign_in.points to the user's score and to the income records. */
    private static Object signIn(Call call) throws Failure {
        JsonObject user = AccountHandlers.currentUser(call);
        JsonObject signIn = call.store.section("mine_sign_in");
        if (!signIn.has("days")) {
            signIn.add("days", new JsonObject());
        }
        JsonObject days = signIn.getAsJsonObject("days");
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        if (today.equals(text(days, text(user, "id")))) {
            throw new Failure("今日已签到");
        }
        int points = (int) num(text(signIn, "points"));
        days.addProperty(text(user, "id"), today);
        user.addProperty("score", String.valueOf((int) num(text(user, "score")) + points));
        JsonObject record = new JsonObject();
        record.addProperty("user_id", text(user, "id"));
        record.addProperty("kind", "1");
        record.addProperty("type", "每日签到");
        record.addProperty("detail_time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date()));
        record.addProperty("integral", String.valueOf(points));
        call.store.list("mine_points_records").add(record);
        JsonObject bean = new JsonObject();
        bean.addProperty("nums", String.valueOf(points));
        return bean;
    }

    /** The user's points records of type 1 (income) or 2 (spending), newest first, page p of pagesize. */
    private static Object pointsRecords(Call call) throws Failure {
        JsonObject user = AccountHandlers.currentUser(call);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : mine(call.store.list("mine_points_records"), user)) {
            if (text(r, "kind").equals(call.str("type"))) {
                found.add(0, r);
            }
        }
        JsonObject bean = new JsonObject();
        bean.add("list", page(found, call));
        return bean;
    }

    // ---- wallet, recharge, withdrawal, balance records ----

    private static Object wallet(Call call) throws Failure {
        JsonObject user = AccountHandlers.currentUser(call);
        JsonObject bean = new JsonObject();
        bean.addProperty("balance", text(user, "balance"));
        bean.addProperty("score", text(user, "score"));
        bean.addProperty("card_nums", String.valueOf(mine(call.store.list("mine_bank_cards"), user).size()));
        bean.addProperty("coupon_nums", unusedVouchers(call.store, user));
        return bean;
    }

    /** How many of the user's vouchers are still to be used (status 0), as the wallet and 我的 count them. */
    static String unusedVouchers(Store store, JsonObject user) {
        int coupons = 0;
        for (JsonObject v : mine(store.list("mine_vouchers"), user)) {
            if (text(v, "status").equals("0")) {
                coupons++;
            }
        }
        return String.valueOf(coupons);
    }

    /**
     * Starts a recharge of amount: zf_type 1 WeChat or 2 Alipay get what their SDKs need; the
     * balance changes only when a payment reports back, which the stand-ins never do.
     */
    private static Object recharge(Call call) throws Failure {
        JsonObject user = AccountHandlers.currentUser(call);
        double amount = num(call.str("amount"));
        if (amount <= 0) {
            throw new Failure("金额格式不对");
        }
        String orderSn = "CZ" + System.currentTimeMillis() / 1000 + call.store.nextId();
        JsonObject order = new JsonObject();
        order.addProperty("user_id", text(user, "id"));
        order.addProperty("order_sn", orderSn);
        order.addProperty("amount", money(amount));
        order.addProperty("zf_type", call.str("zf_type"));
        order.addProperty("status", "1");
        JsonObject bean = new JsonObject();
        bean.addProperty("order_id", orderSn);
        switch (call.str("zf_type")) {
            case "1":
                bean.addProperty("appid", "wx_stub_appid");
                bean.addProperty("partnerid", "stub_partner");
                bean.addProperty("prepayid", "wx" + orderSn);
                bean.addProperty("noncestr", Integer.toHexString(RANDOM.nextInt()));
                bean.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                bean.addProperty("packagename", "Sign=WXPay");
                bean.addProperty("sign", "stub");
                break;
            case "2":
                bean.addProperty("pay_info", "out_trade_no=" + orderSn + "&total_amount=" + money(amount));
                break;
            default:
                throw new Failure("暂不支持该充值方式");
        }
        call.store.list("mine_recharges").add(order);
        return bean;
    }

    /**
     * get_type 1 WeChat, 2 Alipay (name and accounts), 3 a bound card (accounts): checks the
     * payment password and the balance, takes money and records it as a withdrawal (type 3).
     */
    private static Object withdraw(Call call) throws Failure {
        JsonObject user = AccountHandlers.currentUser(call);
        if (!payPasswordSet(user)) {
            throw new Failure("支付密码未设置");
        }
        if (!text(user, "zf_password").equals(call.str("zfpassword"))) {
            throw new Failure("支付密码错误");
        }
        String getType = call.str("get_type");
        if (call.str("accounts").isEmpty() || (!getType.equals("3") && call.str("name").isEmpty())) {
            throw new Failure("请填写提现账号");
        }
        if (getType.equals("3") && bankCard(call.store, user, "bank_account", call.str("accounts")) == null) {
            throw new Failure("银行卡不存在");
        }
        double amount = num(call.str("money"));
        if (amount <= 0) {
            throw new Failure("请输入提现金额");
        }
        double balance = num(text(user, "balance"));
        if (balance < amount) {
            throw new Failure("余额不足");
        }
        user.addProperty("balance", money(balance - amount));
        JsonObject record = new JsonObject();
        record.addProperty("user_id", text(user, "id"));
        record.addProperty("type", "3");
        record.addProperty("type_name", "提现");
        record.addProperty("pay_time", String.valueOf(System.currentTimeMillis() / 1000));
        record.addProperty("order_money", money(amount));
        record.addProperty("get_type", getType);
        record.addProperty("accounts", call.str("accounts"));
        call.store.list("mine_balance_records").add(record);
        return new JsonObject();
    }

    /** The user's balance records, newest first, page p of pagesize. */
    private static Object balanceRecords(Call call) throws Failure {
        JsonObject user = AccountHandlers.currentUser(call);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : mine(call.store.list("mine_balance_records"), user)) {
            found.add(0, r);
        }
        return page(found, call);
    }

    // ---- bank cards ----

    /** With id: unbinds that card of the user. Either way: the user's cards as res. */
    private static Object bankCards(Call call) throws Failure {
        JsonObject user = AccountHandlers.currentUser(call);
        JsonArray cards = call.store.list("mine_bank_cards");
        if (!call.str("id").isEmpty()) {
            JsonObject card = bankCard(call.store, user, "id", call.str("id"));
            if (card == null) {
                throw new Failure("银行卡不存在");
            }
            cards.remove(card);
        }
        JsonArray res = new JsonArray();
        for (JsonObject card : mine(cards, user)) {
            res.add(card);
        }
        JsonObject bean = new JsonObject();
        bean.add("res", res);
        return bean;
    }

    /**
     * Without card fields: the card types (res). With bankname, branch, accounts and uname: binds
     * the card (16 to 19 digits, one of the types, not bound yet) and answers the types too.
     */
    private static Object addBankCard(Call call) throws Failure {
        JsonObject user = AccountHandlers.currentUser(call);
        JsonArray types = call.store.list("mine_card_types");
        JsonObject bean = new JsonObject();
        bean.add("res", types.deepCopy());
        if (call.data.size() == 0) {
            return bean;
        }
        String account = call.str("accounts").replace(" ", "");
        if (!types.contains(new com.google.gson.JsonPrimitive(call.str("bankname")))) {
            throw new Failure("请选择卡片类型");
        }
        if (call.str("uname").isEmpty() || call.str("branch").isEmpty()) {
            throw new Failure("请填写持卡人和开户地址");
        }
        if (!account.matches("\\d{16,19}")) {
            throw new Failure("银行卡卡号要在16到19位");
        }
        if (bankCard(call.store, user, "bank_account", account) != null) {
            throw new Failure("该银行卡已绑定");
        }
        JsonObject card = new JsonObject();
        card.addProperty("id", String.valueOf(call.store.nextId()));
        card.addProperty("user_id", text(user, "id"));
        card.addProperty("bankname", call.str("bankname"));
        card.addProperty("branch", call.str("branch"));
        card.addProperty("uname", call.str("uname"));
        card.addProperty("bank_account", account);
        card.addProperty("four", account.substring(account.length() - 4));
        call.store.list("mine_bank_cards").add(card);
        return bean;
    }

    private static JsonObject bankCard(Store store, JsonObject user, String key, String value) {
        for (JsonObject card : mine(store.list("mine_bank_cards"), user)) {
            if (text(card, key).equals(value)) {
                return card;
            }
        }
        return null;
    }

    // ---- vouchers and coupons ----

    /** The user's vouchers of status type: 0 to use, 1 expired, 2 used. */
    private static Object vouchers(Call call) throws Failure {
        JsonObject user = AccountHandlers.currentUser(call);
        JsonArray list = new JsonArray();
        for (JsonObject v : mine(call.store.list("mine_vouchers"), user)) {
            if (text(v, "status").equals(call.str("type"))) {
                list.add(v);
            }
        }
        JsonObject bean = new JsonObject();
        bean.add("list", list);
        return bean;
    }

    /** The user's unused coupons, each with status "1" when the order amount reaches its full. */
    private static Object coupons(Call call) throws Failure {
        JsonObject user = AccountHandlers.currentUser(call);
        double amount = num(call.str("amount"));
        JsonArray list = new JsonArray();
        for (JsonObject c : mine(call.store.list("mine_coupons"), user)) {
            if (text(c, "used").equals("1")) {
                continue;
            }
            JsonObject row = c.deepCopy();
            row.addProperty("status", amount >= num(text(c, "full")) ? "1" : "0");
            list.add(row);
        }
        return list;
    }

    // ---- collections and evaluations ----

    /** Item lists by collection / evaluation type: 1 tours, 2 hotels, 3 attractions, 4 mall, 5 local fun, 6 custom routes. */
    private static final String[] EVALUATION_ITEMS = {"", "tours", "hotels", "attractions", "mall_products", "localfun_shops", "custom_routes"};
    /** Collection types: 1 mall, 2 attractions, 3 tours, 4 hotels, 5 local fun. */
    private static final String[] COLLECTION_ITEMS = {"", "mall_products", "attractions", "tours", "hotels", "localfun_shops"};

    /** The user's collections of type, newest first, page p of pagesize, each with its item's fields. */
    private static Object collections(Call call) throws Failure {
        JsonObject user = AccountHandlers.currentUser(call);
        int type = call.num("type");
        if (type < 1 || type >= COLLECTION_ITEMS.length) {
            throw new Failure("参数错误");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : mine(call.store.list("collections"), user)) {
            JsonObject item = byId(call.store.list(COLLECTION_ITEMS[type]), text(c, "id"));
            if (item == null && type == 5) {
                // local fun collects group deals too, under the same type
                item = byId(call.store.list("localfun_deals"), text(c, "id"));
            }
            if (!text(c, "type").equals(String.valueOf(type)) || item == null) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", text(item, "id"));
            row.addProperty("title", text(item, "title"));
            row.addProperty("img", text(item, item.has("img") ? "img" : "logo"));
            row.addProperty("price", text(item, "price"));
            row.addProperty("score", text(item, "score"));
            row.addProperty("star", text(item, "star"));
            row.addProperty("cate", text(item, "cate"));
            row.addProperty("points", text(item, item.has("degress") ? "degress" : "score"));
            if (type == 1) {
                row.addProperty("item_type", "1");
                row.addProperty("type_id", text(item, "type_id"));
                row.addProperty("type_name", "商城");
            }
            found.add(0, row);
        }
        return page(found, call);
    }

    private static Object deleteCollection(Call call) throws Failure {
        JsonObject user = AccountHandlers.currentUser(call);
        JsonArray collections = call.store.list("collections");
        for (JsonObject c : mine(collections, user)) {
            if (text(c, "id").equals(call.str("item_id")) && text(c, "type").equals(call.str("type"))) {
                collections.remove(c);
                return "";
            }
        }
        throw new Failure("收藏不存在");
    }

    /** The user's evaluations of type (only those with pictures when hasimg is 1), newest first, with the item evaluated. */
    private static Object evaluations(Call call) throws Failure {
        JsonObject user = AccountHandlers.currentUser(call);
        int type = call.num("type");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject e : mine(call.store.list("evaluations"), user)) {
            JsonArray imgs = e.has("imgs") && e.get("imgs").isJsonArray() ? e.getAsJsonArray("imgs") : new JsonArray();
            if (!text(e, "type").equals(String.valueOf(type)) || (call.num("hasimg") == 1 && imgs.size() == 0)) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String key : new String[]{"add_time", "avatar", "info", "nickname"}) {
                row.addProperty(key, text(e, key));
            }
            JsonArray img = new JsonArray();
            for (JsonElement i : imgs) {
                JsonObject one = new JsonObject();
                one.addProperty("img", i.getAsString());
                img.add(one);
            }
            row.add("img", img);
            JsonObject item = type >= 1 && type < EVALUATION_ITEMS.length
                    ? byId(call.store.list(EVALUATION_ITEMS[type]), text(e, "item_id")) : null;
            JsonObject good = new JsonObject();
            good.addProperty("id", text(e, "item_id"));
            good.addProperty("title", text(item, "title"));
            good.addProperty("img", text(item, "img"));
            good.addProperty("price", text(item, "price"));
            good.addProperty("cate_id", text(item, "cate_id"));
            good.addProperty("good_type", "1");
            row.add("good", good);
            found.add(0, row);
        }
        return page(found, call);
    }

    // ---- helpers ----

    /** The entries of list whose user_id is the user's id. */
    static List<JsonObject> mine(JsonArray list, JsonObject user) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : objects(list)) {
            if (text(o, "user_id").equals(text(user, "id"))) {
                found.add(o);
            }
        }
        return found;
    }

    /** Page p (from 1) of pagesize rows (10 when absent). */
    private static JsonArray page(List<JsonObject> rows, Call call) {
        int size = call.num("pagesize") > 0 ? call.num("pagesize") : 10;
        int p = Math.max(1, call.num("p"));
        JsonArray out = new JsonArray();
        for (int i = (p - 1) * size; i < rows.size() && i < p * size; i++) {
            out.add(rows.get(i));
        }
        return out;
    }
}
