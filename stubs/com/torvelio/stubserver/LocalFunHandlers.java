package com.torvelio.stubserver;

import static com.torvelio.stubserver.HotelHandlers.byId;
import static com.torvelio.stubserver.HotelHandlers.checkContact;
import static com.torvelio.stubserver.HotelHandlers.money;
import static com.torvelio.stubserver.HotelHandlers.num;
import static com.torvelio.stubserver.HotelHandlers.objects;
import static com.torvelio.stubserver.HotelHandlers.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * Local fun (order_type 5) and scenic-ticket orders (order_type 3): the local-fun home, a category
 * with its sort menu, shop search, shop detail, group deal, the order form with its SMS code, and,
 * for both kinds of order, payment, order detail, refund and cancelling a refund; and posting a
 * review of an order.
 */
final class LocalFunHandlers {
    static final String LOCALFUN = "5";
    static final String TICKET = "3";
    /** Collect type of shops and deals (the collection screen's 本地玩乐 tab). */
    static final String COLLECT_LOCALFUN = "5";
    /** SMS purposes (10043 type): the local-fun order form and the ticket order form. */
    static final String SMS_LOCALFUN = "9";
    static final String SMS_TICKET = "1";

    private static final Random RANDOM = new Random();

    private LocalFunHandlers() {
    }

    static void register(Map<String, Handler> table) {
        table.put("10015", LocalFunHandlers::home);
        table.put("10061", LocalFunHandlers::category);
        table.put("10066", LocalFunHandlers::search);
        table.put("10062", LocalFunHandlers::shopDetail);
        table.put("10063", LocalFunHandlers::groupDeal);
        table.put("10064", LocalFunHandlers::orderForm);
        table.put("10065", LocalFunHandlers::placeLocalFunOrder);
        table.put("10044", LocalFunHandlers::placeTicketOrder);
        // Codes every kind of order uses: taken here only for local-fun and ticket orders.
        share(table, "10042", call -> ours(call.str("type")), LocalFunHandlers::pay);
        share(table, "10080", call -> ours(call.str("order_type")), LocalFunHandlers::orderDetail);
        share(table, "10084", call -> ours(call.str("order_type")), LocalFunHandlers::refund);
        share(table, "10088", call -> ours(call.str("order_type")), LocalFunHandlers::cancelRefund);
        // The review screen (order/EvaluationActivity) posts 10113 with order_id; lists send none.
        share(table, "10113", call -> call.data.has("order_id"), LocalFunHandlers::postEvaluation);
    }

    interface Test {
        boolean test(Call call);
    }

    private static boolean ours(String orderType) {
        return LOCALFUN.equals(orderType) || TICKET.equals(orderType);
    }

    /** Puts handler under code for the calls mine accepts; any other call goes to what was there. */
    private static void share(Map<String, Handler> table, String code, Test mine, Handler handler) {
        final Handler other = table.get(code);
        table.put(code, call -> mine.test(call) || other == null ? handler.handle(call) : other.handle(call));
    }

    // ---- shops ----

    /** The home: phone, banner and every shop, nearest first when the location is sent. */
    private static Object home(Call call) {
        JsonObject home = call.store.section("localfun_home");
        List<JsonObject> shops = objects(call.store.list("localfun_shops"));
        sortByDistance(call, shops);
        JsonObject bean = new JsonObject();
        bean.addProperty("tel", text(home, "tel"));
        bean.add("ad", home.has("ad") ? home.get("ad") : new JsonArray());
        bean.add("item", rows(call, shops));
        return bean;
    }

    /**
     * One category (cate_id), filtered and sorted by the three menus, one page at a time. Each
     * menu's first choice ("0") leaves the list as it is: distance_type N keeps the shops within N
     * metres, nearest first; price_type 1 / 2 sorts by the lowest deal price up / down; sale_type 1
     * puts the best sellers first.
     */
    private static Object category(Call call) {
        List<JsonObject> shops = new ArrayList<>();
        for (JsonObject shop : objects(call.store.list("localfun_shops"))) {
            if (call.str("cate_id").equals(text(shop, "cate_id"))) {
                shops.add(shop);
            }
        }
        final Store store = call.store;
        int within = call.num("distance_type");
        if (within > 0 && hasLocation(call)) {
            List<JsonObject> near = new ArrayList<>();
            for (JsonObject shop : shops) {
                if (metres(call, shop) <= within) {
                    near.add(shop);
                }
            }
            shops = near;
            sortByDistance(call, shops);
        } else if ("1".equals(call.str("price_type")) || "2".equals(call.str("price_type"))) {
            Comparator<JsonObject> byPrice = Comparator.comparingDouble(s -> lowestPrice(store, s));
            shops.sort("1".equals(call.str("price_type")) ? byPrice : byPrice.reversed());
        } else if ("1".equals(call.str("sale_type"))) {
            shops.sort(Comparator.comparingInt((JsonObject s) -> sales(store, s)).reversed());
        }
        JsonObject bean = new JsonObject();
        JsonArray title = new JsonArray();
        title.add("距离");
        title.add("价格");
        title.add("销量");
        bean.add("title", title);
        bean.add("value", options("0", "全城", "1000", "1km", "3000", "3km", "5000", "5km"));
        bean.add("value1", options("0", "价格不限", "1", "价格从低到高", "2", "价格从高到低"));
        bean.add("value2", options("0", "销量不限", "1", "销量从高到低"));
        bean.add("item", rows(call, page(shops, call.num("page"), call.num("pagesize"))));
        return bean;
    }

    /** Shops whose name holds the keyword, nearest first when the location is sent, one page. */
    private static Object search(Call call) throws Failure {
        String keyword = call.str("keyword").trim();
        if (keyword.isEmpty()) {
            throw new Failure("请输入店铺名称");
        }
        List<JsonObject> shops = new ArrayList<>();
        for (JsonObject shop : objects(call.store.list("localfun_shops"))) {
            if (text(shop, "title").contains(keyword)) {
                shops.add(shop);
            }
        }
        sortByDistance(call, shops);
        JsonObject bean = new JsonObject();
        bean.add("item", rows(call, page(shops, call.num("page"), call.num("pagesize"))));
        return bean;
    }

    /** A shop (store_id) with its vouchers and group deals and whether the user collected it. */
    private static Object shopDetail(Call call) throws Failure {
        JsonObject shop = byId(call.store.list("localfun_shops"), call.str("store_id"));
        if (shop == null) {
            throw new Failure("商家不存在");
        }
        JsonArray money = new JsonArray();
        JsonArray group = new JsonArray();
        for (JsonObject deal : dealsOf(call.store, text(shop, "id"))) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"id", "title", "label1", "label2", "img", "price", "market_price"}) {
                row.addProperty(key, text(deal, key));
            }
            ("money".equals(text(deal, "kind")) ? money : group).add(row);
        }
        JsonObject item = new JsonObject();
        item.add("money_coupon", money);
        item.add("group_coupon", group);
        JsonObject store = new JsonObject();
        for (String key : new String[]{"longitude", "latitude", "tel", "office_hours", "address", "notice", "info", "intro"}) {
            store.addProperty(key, text(shop, key));
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("is_collect", collectFlag(call, text(shop, "id")));
        bean.add("item", item);
        bean.add("store", store);
        bean.add("store_img", shop.has("store_img") ? shop.get("store_img") : new JsonArray());
        return bean;
    }

    /** A group deal (id) with its shop's address, hours and phone, its menu and pictures. */
    private static Object groupDeal(Call call) throws Failure {
        JsonObject deal = byId(call.store.list("localfun_deals"), call.str("id"));
        if (deal == null) {
            throw new Failure("团购不存在");
        }
        JsonObject shop = byId(call.store.list("localfun_shops"), text(deal, "store_id"));
        JsonObject detail = new JsonObject();
        for (String key : new String[]{"longitude", "latitude", "tel", "office_hours", "address"}) {
            detail.addProperty(key, shop == null ? "" : text(shop, key));
        }
        for (String key : new String[]{"title", "detail", "notice", "price", "market_price"}) {
            detail.addProperty(key, text(deal, key));
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("is_collect", collectFlag(call, text(deal, "id")));
        bean.add("imgs", deal.has("imgs") ? deal.get("imgs") : new JsonArray());
        bean.add("menu", deal.has("menu") ? deal.get("menu") : new JsonArray());
        bean.add("detail", detail);
        return bean;
    }

    // ---- ordering ----

    /** What the order form shows for a voucher or deal (id): title, price, notice, most per order. */
    private static Object orderForm(Call call) throws Failure {
        JsonObject deal = byId(call.store.list("localfun_deals"), call.str("id"));
        if (deal == null) {
            throw new Failure("商品不存在");
        }
        JsonObject detail = new JsonObject();
        for (String key : new String[]{"title", "price", "notice", "unit"}) {
            detail.addProperty(key, text(deal, key));
        }
        JsonObject bean = new JsonObject();
        bean.add("detail", detail);
        return bean;
    }

    /**
     * A local-fun order: nums of a voucher or deal (id) for the contact (name, mobile), checked
     * against the SMS code sent for type 9. The amount is price × nums; the order waits for payment.
     */
    private static Object placeLocalFunOrder(Call call) throws Failure {
        JsonObject user = AccountHandlers.currentUser(call);
        JsonObject deal = byId(call.store.list("localfun_deals"), call.str("id"));
        if (deal == null) {
            throw new Failure("商品不存在");
        }
        int nums = call.num("nums");
        if (nums < 1) {
            throw new Failure("请添加数量");
        }
        if (nums > num(text(deal, "unit"))) {
            throw new Failure("数量已上限");
        }
        checkContact(call, call.str("code"), SMS_LOCALFUN);
        JsonObject shop = byId(call.store.list("localfun_shops"), text(deal, "store_id"));
        JsonObject order = newOrder(call, user, LOCALFUN, nums, money(num(text(deal, "price")) * nums));
        order.addProperty("deal_id", text(deal, "id"));
        order.addProperty("item_id", text(deal, "store_id"));
        order.addProperty("price", text(deal, "price"));
        order.addProperty("title", shop == null ? "" : text(shop, "title"));
        order.addProperty("title2", text(deal, "title"));
        order.addProperty("img", text(deal, "img"));
        // The order list names a voucher (label 0) or a group deal (1).
        order.addProperty("label", "money".equals(text(deal, "kind")) ? "0" : "1");
        call.store.list("localfun_orders").add(order);
        return info(order);
    }

    /**
     * A ticket order: nums (1 to 100) of a ticket (tickets_id) for the day tour_time, for the
     * contact, checked against the SMS code sent for type 1. The amount is the ticket's price × nums.
     */
    private static Object placeTicketOrder(Call call) throws Failure {
        JsonObject user = AccountHandlers.currentUser(call);
        JsonObject attraction = null;
        JsonObject ticket = null;
        for (JsonObject a : objects(call.store.list("attractions"))) {
            for (JsonObject group : objects(array(a, "attrs"))) {
                JsonObject t = byId(array(group, "attr"), call.str("tickets_id"));
                if (t != null) {
                    attraction = a;
                    ticket = t;
                }
            }
        }
        if (ticket == null) {
            throw new Failure("门票不存在");
        }
        int nums = call.num("nums");
        if (nums < 1 || nums > 100) {
            throw new Failure("购买数量有误");
        }
        if (call.str("tour_time").isEmpty()) {
            throw new Failure("请选择日期");
        }
        checkContact(call, call.str("verify_code"), SMS_TICKET);
        JsonObject order = newOrder(call, user, TICKET, nums, money(num(text(ticket, "price")) * nums));
        order.addProperty("ticket_id", text(ticket, "id"));
        order.addProperty("item_id", text(attraction, "id"));
        order.addProperty("price", text(ticket, "price"));
        order.addProperty("title", text(attraction, "title"));
        order.addProperty("img", text(attraction, "img"));
        order.addProperty("attr_name", text(ticket, "title"));
        order.addProperty("tour_time", call.str("tour_time"));
        call.store.list("ticket_orders").add(order);
        return info(order);
    }

    private static JsonObject newOrder(Call call, JsonObject user, String orderType, int nums, String amount) {
        JsonObject order = new JsonObject();
        long now = System.currentTimeMillis() / 1000;
        order.addProperty("id", String.valueOf(call.store.nextId()));
        order.addProperty("order_type", orderType);
        order.addProperty("order_sn", String.format(Locale.ROOT, "%d%04d", now, RANDOM.nextInt(10000)));
        order.addProperty("user_id", text(user, "id"));
        order.addProperty("name", call.str("name").trim());
        order.addProperty("mobile", call.str("mobile"));
        order.addProperty("nums", String.valueOf(nums));
        order.addProperty("amount", amount);
        order.addProperty("total", amount);
        order.addProperty("other", "0.00");
        order.addProperty("status", "1");
        order.addProperty("coupon_code", "");
        order.addProperty("create_time", String.valueOf(now));
        return order;
    }

    /** What the order form gets back: the new order's id, and its amount (also as price). */
    private static JsonObject info(JsonObject order) {
        JsonObject info = new JsonObject();
        info.addProperty("id", text(order, "id"));
        info.addProperty("amount", text(order, "amount"));
        info.addProperty("price", text(order, "amount"));
        JsonObject bean = new JsonObject();
        bean.add("info", info);
        return bean;
    }

    // ---- payment, detail, refund (shared codes) ----

    /**
     * Pays an order (id) of type 5 or 3 that waits for payment. zf_type 4 pays from the balance:
     * the payment password (pay_pwd) must match the one set, and the balance must cover the
     * amount, which is taken; the order is then paid and gets its voucher code. zf_type 1 (WeChat)
     * and 2 (Alipay) get what their SDKs need and the order stays unpaid until they report back;
     * zf_type 3 (UnionPay) is not available.
     */
    private static Object pay(Call call) throws Failure {
        return HotelHandlers.payOrder(call, ownOrder(call, call.str("type"), call.str("id")));
    }

    /** An order (id) of the user, type 5 or 3, as its detail screen shows it. */
    private static Object orderDetail(Call call) throws Failure {
        AccountHandlers.currentUser(call);
        String orderType = call.str("order_type");
        JsonObject order = ownOrder(call, orderType, call.str("id"));
        JsonObject bean = new JsonObject();
        for (String key : new String[]{"status", "order_sn", "coupon_code", "amount", "name", "mobile", "nums", "create_time", "title", "attr_name"}) {
            bean.addProperty(key, text(order, key));
        }
        bean.addProperty("total", text(order, "amount"));
        bean.addProperty("other", "0.00");
        long created = (long) num(text(order, "create_time"));
        if (LOCALFUN.equals(orderType)) {
            JsonObject shop = byId(call.store.list("localfun_shops"), text(order, "item_id"));
            JsonObject deal = byId(call.store.list("localfun_deals"), text(order, "deal_id"));
            bean.addProperty("title2", text(order, "title2"));
            bean.addProperty("short_title", shop == null ? "" : text(shop, "address"));
            bean.addProperty("longitude", shop == null ? "" : text(shop, "longitude"));
            bean.addProperty("latitude", shop == null ? "" : text(shop, "latitude"));
            // The screen shows product_id as the shop's hotline.
            bean.addProperty("product_id", shop == null ? "" : text(shop, "tel"));
            bean.addProperty("mp", deal == null ? "" : text(deal, "notice"));
            bean.addProperty("start_time", String.valueOf(created));
            bean.addProperty("end_time", String.valueOf(created + 90L * 24 * 3600));
        } else {
            JsonObject attraction = byId(call.store.list("attractions"), text(order, "item_id"));
            bean.addProperty("short_title", attraction == null ? "" : text(attraction, "short_title"));
            bean.addProperty("longitude", attraction == null ? "" : text(attraction, "longitude"));
            bean.addProperty("latitude", attraction == null ? "" : text(attraction, "latitude"));
            bean.addProperty("get_time", attraction == null ? "" : text(attraction, "origin"));
            bean.addProperty("product_id", "");
            bean.addProperty("good_name", text(order, "attr_name"));
            bean.addProperty("data1", text(order, "tour_time"));
            bean.addProperty("start_time", text(order, "tour_time"));
            bean.addProperty("end_time", text(order, "tour_time"));
            bean.addProperty("mp", "");
        }
        return bean;
    }

    /**
     * With a reason: applies for the refund of a paid, unused order (status 2), which is then
     * refunding (3). Without one: the refund as applied for.
     */
    private static Object refund(Call call) throws Failure {
        AccountHandlers.currentUser(call);
        JsonObject order = ownOrder(call, call.str("order_type"), call.str("id"));
        return HotelHandlers.refundOrder(call, order, LOCALFUN.equals(text(order, "order_type")) ? "title2" : "attr_name");
    }

    /** Withdraws the refund of a refunding order (status 3): it is paid and unused (2) again. */
    private static Object cancelRefund(Call call) throws Failure {
        AccountHandlers.currentUser(call);
        JsonObject order = ownOrder(call, call.str("order_type"), call.str("id"));
        if (!"3".equals(text(order, "status"))) {
            throw new Failure("该订单不在退款中");
        }
        order.remove("refund");
        order.addProperty("status", "2");
        JsonObject bean = new JsonObject();
        bean.addProperty("ERROR_Param_Format", "取消成功");
        return bean;
    }

    /**
     * A review (star 1 to 5, info, the pictures uploaded with it) of the item (item_id) of an order
     * (order_id) of any type; it joins that item's evaluations. A local-fun or ticket order of the
     * user is then complete (7).
     */
    private static Object postEvaluation(Call call) throws Failure {
        JsonObject bean = keepEvaluation(call, call.str("type"), call.str("item_id"));
        if (ours(call.str("type"))) {
            JsonObject order = byId(call.store.list(LOCALFUN.equals(call.str("type")) ? "localfun_orders" : "ticket_orders"), call.str("order_id"));
            if (order != null && call.userId.equals(text(order, "user_id"))) {
                order.addProperty("status", "7");
            }
        }
        return bean;
    }

    /** Keeps the review (star 1 to 5, info, pictures) of order_id as an evaluation of item itemId of kind type. */
    static JsonObject keepEvaluation(Call call, String type, String itemId) throws Failure {
        JsonObject user = AccountHandlers.currentUser(call);
        if (call.str("info").trim().isEmpty()) {
            throw new Failure("请输入你的意见...");
        }
        int star = call.num("star");
        if (star < 1 || star > 5) {
            throw new Failure("请选择评分");
        }
        JsonObject evaluation = new JsonObject();
        evaluation.addProperty("id", call.store.nextId());
        evaluation.addProperty("type", type);
        evaluation.addProperty("item_id", itemId);
        evaluation.addProperty("order_id", call.str("order_id"));
        evaluation.addProperty("user_id", call.userId);
        evaluation.addProperty("nickname", text(user, "nickname"));
        evaluation.addProperty("avatar", text(user, "avatar"));
        evaluation.addProperty("star", String.valueOf(star));
        evaluation.addProperty("info", call.str("info").trim());
        evaluation.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
        JsonArray imgs = new JsonArray();
        call.files.forEach(imgs::add);
        evaluation.add("imgs", imgs);
        call.store.list("evaluations").add(evaluation);
        JsonObject bean = new JsonObject();
        bean.add("msg", new JsonArray());
        return bean;
    }

    private static JsonObject ownOrder(Call call, String orderType, String id) throws Failure {
        JsonObject order = byId(call.store.list(LOCALFUN.equals(orderType) ? "localfun_orders" : "ticket_orders"), id);
        if (order == null || !call.userId.equals(text(order, "user_id"))) {
            throw new Failure("订单不存在");
        }
        return order;
    }

    // ---- helpers ----

    /** List rows of shops: distance in metres from the sent location, and the first voucher and deal. */
    private static JsonArray rows(Call call, List<JsonObject> shops) {
        JsonArray rows = new JsonArray();
        for (JsonObject shop : shops) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"id", "title", "logo", "score"}) {
                row.addProperty(key, text(shop, key));
            }
            row.addProperty("distance", hasLocation(call) ? String.valueOf(Math.round(metres(call, shop))) : "");
            String money = "";
            String group = "";
            for (JsonObject deal : dealsOf(call.store, text(shop, "id"))) {
                if ("money".equals(text(deal, "kind")) && money.isEmpty()) {
                    money = text(deal, "title");
                } else if ("group".equals(text(deal, "kind")) && group.isEmpty()) {
                    group = text(deal, "title");
                }
            }
            row.addProperty("coupon_money", money);
            row.addProperty("coupon_group", group);
            rows.add(row);
        }
        return rows;
    }

    private static JsonArray options(String... idTitle) {
        JsonArray options = new JsonArray();
        for (int i = 0; i + 1 < idTitle.length; i += 2) {
            JsonObject option = new JsonObject();
            option.addProperty("id", idTitle[i]);
            option.addProperty("title", idTitle[i + 1]);
            options.add(option);
        }
        return options;
    }

    /** Page p (from 1) of size n; no page asked for gives everything. */
    static List<JsonObject> page(List<JsonObject> all, int p, int n) {
        if (p < 1 || n < 1) {
            return all;
        }
        int from = (p - 1) * n;
        return from >= all.size() ? Collections.<JsonObject>emptyList() : all.subList(from, Math.min(all.size(), from + n));
    }

    private static String collectFlag(Call call, String id) {
        return !call.userId.isEmpty() && MainHandlers.collected(call.store, call.userId, COLLECT_LOCALFUN, id) ? "1" : "0";
    }

    private static List<JsonObject> dealsOf(Store store, String shopId) {
        List<JsonObject> deals = new ArrayList<>();
        for (JsonObject deal : objects(store.list("localfun_deals"))) {
            if (shopId.equals(text(deal, "store_id"))) {
                deals.add(deal);
            }
        }
        return deals;
    }

    private static double lowestPrice(Store store, JsonObject shop) {
        double lowest = Double.MAX_VALUE;
        for (JsonObject deal : dealsOf(store, text(shop, "id"))) {
            lowest = Math.min(lowest, num(text(deal, "price")));
        }
        return lowest;
    }

    private static int sales(Store store, JsonObject shop) {
        int sales = 0;
        for (JsonObject deal : dealsOf(store, text(shop, "id"))) {
            sales += (int) num(text(deal, "sales"));
        }
        return sales;
    }

    private static boolean hasLocation(Call call) {
        return !call.str("longitude").isEmpty() && !call.str("latitude").isEmpty();
    }

    private static void sortByDistance(Call call, List<JsonObject> shops) {
        if (hasLocation(call)) {
            shops.sort(Comparator.comparingDouble(s -> metres(call, s)));
        }
    }

    /** Great-circle distance in metres from the sent location to the shop. */
    private static double metres(Call call, JsonObject shop) {
        double lat1 = Math.toRadians(num(call.str("latitude")));
        double lat2 = Math.toRadians(num(text(shop, "latitude")));
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(num(text(shop, "longitude")) - num(call.str("longitude")));
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
