/*
 * Serves the mall screens from the seed data in Store, and changes it in place: products and their
 * stock in "mall_products", and each member's cart, buy-now line, addresses and orders under
 * "mall_accounts". register binds each request code to a handler. share wraps a code that another
 * area already holds, so only the mall's order type "4" reaches these handlers and any other type
 * goes to the handler that held the code before. Because share reads the table once, at
 * registration, the other areas must register those codes first, and anything registered later
 * under such a code replaces the wrapper. An order is created unpaid (status "1"), or already paid
 * for points goods (status "2"). After that, each handler checks the status it needs before moving
 * the order on.
 */
package com.torvelio.stubserver;

import static com.torvelio.stubserver.HotelHandlers.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The green mall: home page, category and points lists with their filters, search, product detail
 * (its favourite mark comes from the shared collections of 10028), cart, confirm and submit
 * order, addresses, mall orders (list, detail, cancel, delete, receipt, a line's review), balance
 * payment, refund, return goods and logistics.
 * Seed data: "mall" (page data and filter options), "mall_products", "mall_accounts" (per user id:
 * cart, buy_now, addresses, orders).
 * Codes shared with other areas (10042, 10079-10084, 10094) answer only the mall's type
 * (order type "4") and hand any other type to the handler registered before.
 */
final class MallHandlers {
    static final String ORDER_TYPE = "4";
    private static final String POINTS_TYPE = "164";
    private static final String GROUP_TYPE = "2";
    /** The home page's 新品推荐 and 火爆热销 (main/NewHotActivity's type_id): sections, not categories. */
    private static final String NEW_SECTION = "4";
    private static final String HOT_SECTION = "5";

    private MallHandlers() {
    }

    static void register(Map<String, Handler> table) {
        table.put("10014", MallHandlers::home);
        table.put("10047", MallHandlers::productList);
        table.put("10056", MallHandlers::search);
        table.put("10048", MallHandlers::detail);
        table.put("10049", MallHandlers::addToCart);
        table.put("10050", MallHandlers::cart);
        table.put("10051", MallHandlers::deleteCart);
        table.put("10055", MallHandlers::changeCart);
        table.put("10052", MallHandlers::confirmOrder);
        table.put("10053", MallHandlers::submitOrder);
        table.put("10054", MallHandlers::submitPointsOrder);
        table.put("10058", MallHandlers::exchangeRecords);
        table.put("10004", MallHandlers::addressListOrEdit);
        table.put("10005", MallHandlers::deleteAddress);
        table.put("10006", MallHandlers::addAddress);
        table.put("10008", MallHandlers::setDefaultAddress);
        share(table, "10079", "order_type", ORDER_TYPE, MallHandlers::orderList);
        share(table, "10080", "order_type", ORDER_TYPE, MallHandlers::orderDetail);
        share(table, "10081", "order_type", ORDER_TYPE, MallHandlers::deleteOrder);
        share(table, "10082", "order_type", ORDER_TYPE, MallHandlers::cancelOrder);
        share(table, "10094", "order_type", ORDER_TYPE, MallHandlers::confirmReceipt);
        share(table, "10042", "type", ORDER_TYPE, MallHandlers::pay);
        share(table, "10084", "order_type", ORDER_TYPE, MallHandlers::refund);
        table.put("10114", MallHandlers::review);
        table.put("10086", MallHandlers::applyReturn);
        table.put("10097", MallHandlers::returnDetail);
        table.put("10095", MallHandlers::returnLogistics);
        table.put("10096", MallHandlers::logistics);
    }

    /** Puts mine under code for calls whose key equals value; other calls go to the handler already there. */
    private static void share(Map<String, Handler> table, String code, String key, String value, Handler mine) {
        Handler other = table.get(code);
        table.put(code, call -> {
            if (value.equals(call.str(key))) {
                return mine.handle(call);
            }
            if (other == null) {
                throw new Failure("unknown " + key + " " + call.str(key) + " for " + code);
            }
            return other.handle(call);
        });
    }

    // ---------------------------------------------------------------- browse

    /** 10014: banner, categories, telephone, the best sellers (no points or group-buy goods) and the ceramics shelf. */
    private static Object home(Call call) {
        JsonObject mall = call.store.section("mall");
        JsonObject bean = new JsonObject();
        bean.add("tel", mall.get("tel"));
        bean.add("ad", mall.get("ad"));
        bean.add("item_cate", mall.get("categories"));
        List<JsonObject> all = products(call.store);
        all.sort(Comparator.comparingInt((JsonObject p) -> integer(p, "sales")).reversed());
        JsonArray hot = new JsonArray();
        JsonArray shelf = new JsonArray();
        for (JsonObject p : all) {
            if (isPoints(p)) {
                continue;
            }
            if (hot.size() < 4 && !isGroup(p)) {
                hot.add(shelfItem(call.store, p));
            }
            if (text(p, "type_id").equals("3")) {
                shelf.add(shelfItem(call.store, p));
            }
        }
        bean.add("hot_item", hot);
        bean.add("item", shelf);
        return bean;
    }

    private static JsonObject shelfItem(Store store, JsonObject p) {
        JsonObject item = new JsonObject();
        item.add("id", p.get("id"));
        item.add("type_id", p.get("type_id"));
        item.addProperty("type", categoryName(store, p));
        item.add("img", p.get("img"));
        item.add("title", p.get("title"));
        item.addProperty("price", text(p, "price"));
        item.addProperty("sales", text(p, "sales"));
        item.addProperty("order_nums", text(p, "sales"));
        return item;
    }

    /**
     * 10047: the products of one category (type_id; all when absent) or of the new or hot section
     * (every product but the points mall's, newest or best selling first), filtered by cate_id and
     * by integral_id (a points range), ordered by price_type (1 up, 2 down) or sale_type (1 best
     * selling), one page at a time. Also gives the filter options and the member's points.
     */
    private static Object productList(Call call) {
        JsonObject mall = call.store.section("mall");
        String type = call.str("type_id");
        String cate = call.str("cate_id");
        JsonObject range = null;
        for (JsonElement e : mall.getAsJsonArray("integral_ranges")) {
            if (text(e.getAsJsonObject(), "id").equals(call.str("integral_id"))) {
                range = e.getAsJsonObject();
            }
        }
        boolean section = type.equals(NEW_SECTION) || type.equals(HOT_SECTION);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : products(call.store)) {
            if (section ? isPoints(p) : !type.isEmpty() && !text(p, "type_id").equals(type)) {
                continue;
            }
            if (!cate.isEmpty() && !cate.equals("0") && !text(p, "cate_id").equals(cate)) {
                continue;
            }
            if (range != null && (integer(p, "integral") < integer(range, "min_value")
                    || integer(p, "integral") > integer(range, "max_value"))) {
                continue;
            }
            found.add(p);
        }
        if (call.str("price_type").equals("1")) {
            found.sort(Comparator.comparingDouble(p -> money(p, "price")));
        } else if (call.str("price_type").equals("2")) {
            found.sort(Comparator.comparingDouble((JsonObject p) -> money(p, "price")).reversed());
        } else if (call.str("sale_type").equals("1") || type.equals(HOT_SECTION)) {
            found.sort(Comparator.comparingInt((JsonObject p) -> integer(p, "sales")).reversed());
        } else if (type.equals(NEW_SECTION)) {
            found.sort(Comparator.comparingInt((JsonObject p) -> integer(p, "add_time")).reversed());
        }
        JsonArray list = new JsonArray();
        for (JsonObject p : page(found, call.num("page"), call.num("pagesize"))) {
            JsonObject item = new JsonObject();
            for (String key : new String[]{"id", "cate_id", "type_id", "img", "title", "price", "integral",
                    "int_nums", "oldprice", "acted_nums", "is_group"}) {
                item.addProperty(key, text(p, key));
            }
            item.addProperty("price", isGroup(p) ? text(p, "act_price") : text(p, "price"));
            item.addProperty("pay_nums", text(p, "sales"));
            item.addProperty("process", String.valueOf(progress(p)));
            item.addProperty("is_act", integer(p, "inventory") > 0 && secondsLeft(p) > 0 ? "0" : "1");
            list.add(item);
        }
        boolean points = type.equals(POINTS_TYPE);
        JsonObject bean = new JsonObject();
        bean.add("list", list);
        JsonArray titles = new JsonArray();
        titles.add("分类");
        titles.add(points ? "积分" : "价格");
        titles.add("销量");
        bean.add("choice_title", titles);
        bean.add("value1", mall.get("sub_categories"));
        bean.add("value2", points ? mall.get("integral_ranges") : mall.get("price_types"));
        bean.add("value3", mall.get("sale_types"));
        JsonObject user = loggedInUser(call);
        bean.addProperty("member_integral", user == null ? "" : text(user, "score"));
        return bean;
    }

    /**
     * 10056: with p, one page of the products whose title holds keyword; without it, up to ten
     * suggestion words: the titles that hold keyword, best selling first.
     */
    private static Object search(Call call) {
        String keyword = call.str("keyword").trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : products(call.store)) {
            if (text(p, "title").contains(keyword)) {
                found.add(p);
            }
        }
        JsonArray list = new JsonArray();
        JsonObject bean = new JsonObject();
        if (call.str("p").isEmpty()) {
            found.sort(Comparator.comparingInt((JsonObject p) -> integer(p, "sales")).reversed());
            for (JsonObject p : found.subList(0, Math.min(10, found.size()))) {
                JsonObject word = new JsonObject();
                word.add("title", p.get("title"));
                list.add(word);
            }
        } else {
            for (JsonObject p : page(found, call.num("p"), call.num("pagesize"))) {
                list.add(shelfItem(call.store, p));
            }
        }
        bean.add("list", list);
        return bean;
    }

    /** 10048: one product with its pictures, its extra specs, the time left and the member's favourite and points. */
    private static Object detail(Call call) throws Failure {
        JsonObject p = product(call.store, call.str("item_id"));
        JsonObject item = new JsonObject();
        for (String key : new String[]{"id", "title", "title2", "unit", "url", "intro", "info", "qq", "quota",
                "add_time", "acted_nums", "inventory", "ship_fee", "integral", "act_price", "oldprice", "price",
                "int_nums", "seo_desc"}) {
            item.addProperty(key, text(p, key));
        }
        item.addProperty("month_sales", text(p, "sales"));
        item.addProperty("end_time", isGroup(p) ? String.valueOf(secondsLeft(p)) : "");
        item.addProperty("process", progress(p));
        JsonObject user = loggedInUser(call);
        item.addProperty("is_collect", MainHandlers.collected(call.store, call.userId, "1", text(p, "id")) ? "1" : "0");
        JsonArray img = new JsonArray();
        for (JsonElement name : p.has("imgs") ? p.getAsJsonArray("imgs") : new JsonArray()) {
            JsonObject ad = new JsonObject();
            ad.add("img", name);
            img.add(ad);
        }
        JsonObject bean = new JsonObject();
        bean.add("item", item);
        bean.add("img", img);
        bean.add("attr", p.has("attrs") ? p.get("attrs") : new JsonArray());
        bean.addProperty("member_integral", user == null ? "" : text(user, "score"));
        return bean;
    }

    // ---------------------------------------------------------------- cart and order

    /**
     * 10049: type 0 puts number of the product (spec did; the product itself when did is 0 or its
     * own id) in the cart, adding to a row of the same spec; type 1 keeps it as the member's
     * buy-now line, replacing the last one. The price is the store's, for the product's mall.
     */
    private static Object addToCart(Call call) throws Failure {
        JsonObject account = account(call);
        JsonObject p = product(call.store, call.str("item_id"));
        JsonObject spec = spec(p, call.str("did"));
        int number = call.num("number");
        if (number <= 0) {
            throw new Failure("数量不正确");
        }
        if (isGroup(p) && secondsLeft(p) <= 0) {
            throw new Failure("该活动已结束");
        }
        JsonArray cart = account.getAsJsonArray("cart");
        JsonObject row = null;
        if (call.str("type").equals("0")) {
            for (JsonElement e : cart) {
                JsonObject r = e.getAsJsonObject();
                if (text(r, "item_id").equals(text(p, "id")) && text(r, "did").equals(text(spec, "id"))) {
                    row = r;
                }
            }
        }
        int total = number + (row == null ? 0 : integer(row, "number"));
        if (total > limit(p, spec)) {
            throw new Failure("库存不足");
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("id", String.valueOf(call.store.nextId()));
            row.addProperty("item_id", text(p, "id"));
            row.addProperty("item_name", text(p, "title"));
            row.addProperty("img", text(p, "img"));
            row.addProperty("type_id", text(p, "type_id"));
            row.addProperty("did", text(spec, "id"));
            row.addProperty("price", unitPrice(p, spec));
            row.addProperty("quota", text(p, "quota"));
            row.addProperty("inventory", String.valueOf(stock(p, spec)));
            JsonObject attr = new JsonObject();
            attr.addProperty("attr_name", specName(p, spec));
            attr.addProperty("attr_num", String.valueOf(stock(p, spec)));
            attr.addProperty("quota", text(spec, "quota"));
            row.add("attr_info", attr);
            if (call.str("type").equals("0")) {
                cart.add(row);
            } else {
                account.add("buy_now", row);
            }
        }
        row.addProperty("number", String.valueOf(total));
        return new JsonObject();
    }

    /** 10050: the cart rows and how much more buys free shipping (0 or less: free already). */
    private static Object cart(Call call) throws Failure {
        JsonArray cart = account(call).getAsJsonArray("cart");
        JsonObject bean = new JsonObject();
        bean.add("list", cart);
        bean.addProperty("tip_price", format(money(call.store.section("mall"), "free_shipping") - goodsTotal(rows(cart))));
        return bean;
    }

    /** 10051: takes the rows of cart_id (comma separated) out of the cart. */
    private static Object deleteCart(Call call) throws Failure {
        JsonArray cart = account(call).getAsJsonArray("cart");
        List<String> ids = ids(call.str("cart_id"));
        for (int i = cart.size() - 1; i >= 0; i--) {
            if (ids.contains(text(cart.get(i).getAsJsonObject(), "id"))) {
                cart.remove(i);
            }
        }
        return new JsonObject();
    }

    /** 10055: sets the number of one cart row, within its stock or group-buy quota. */
    private static Object changeCart(Call call) throws Failure {
        JsonObject row = cartRow(account(call), call.str("cart_id"));
        JsonObject p = product(call.store, text(row, "item_id"));
        int number = call.num("number");
        if (number <= 0 || number > limit(p, spec(p, text(row, "did")))) {
            throw new Failure("数量已上限");
        }
        row.addProperty("number", String.valueOf(number));
        return new JsonObject();
    }

    /** 10052: the lines to order (buy-now line for type 1, the cart rows of cart_id for type 0), the total and the default address. */
    private static Object confirmOrder(Call call) throws Failure {
        JsonObject account = account(call);
        List<JsonObject> lines = orderLines(call, account);
        JsonArray list = new JsonArray();
        for (JsonObject line : lines) {
            JsonObject row = new JsonObject();
            row.add("id", line.get("id"));
            row.add("item_name", line.get("item_name"));
            row.addProperty("attr_name", text(line.getAsJsonObject("attr_info"), "attr_name"));
            row.add("img", line.get("img"));
            row.add("number", line.get("number"));
            row.add("price", line.get("price"));
            list.add(row);
        }
        double freight = freight(call.store, lines);
        JsonObject totals = new JsonObject();
        totals.addProperty("total", pointsLines(lines) ? String.valueOf((int) goodsTotal(lines))
                : format(goodsTotal(lines) + freight));
        JsonObject bean = new JsonObject();
        bean.add("list", list);
        bean.add("account", totals);
        bean.addProperty("ship_fee", format(freight));
        JsonObject address = null;
        for (JsonElement e : account.getAsJsonArray("addresses")) {
            if (text(e.getAsJsonObject(), "status").equals("1")) {
                address = e.getAsJsonObject();
            }
        }
        bean.add("address", address == null ? JsonNull.INSTANCE : address);
        return bean;
    }

    /** 10053: a cash order, waiting for payment, from the same lines as 10052; the lines leave the cart and the stock. */
    private static Object submitOrder(Call call) throws Failure {
        JsonObject account = account(call);
        List<JsonObject> lines = orderLines(call, account);
        if (pointsLines(lines)) {
            throw new Failure("积分商品请兑换");
        }
        JsonObject order = newOrder(call, account, lines, "1", "cash");
        order.addProperty("freight", format(freight(call.store, lines)));
        order.addProperty("total", format(goodsTotal(lines) + freight(call.store, lines)));
        takeLines(call, account, lines);
        return filledIn(order);
    }

    /** 10054: redeems the buy-now points line: the member's points pay for it at once, so the order waits for shipping. */
    private static Object submitPointsOrder(Call call) throws Failure {
        JsonObject user = AccountHandlers.currentUser(call);
        JsonObject account = account(call.store, user);
        if (!account.has("buy_now") || !account.get("buy_now").isJsonObject()) {
            throw new Failure("订单有误,请重新下单");
        }
        List<JsonObject> lines = new ArrayList<>();
        lines.add(account.getAsJsonObject("buy_now"));
        if (!pointsLines(lines)) {
            throw new Failure("订单有误,请重新下单");
        }
        int cost = (int) goodsTotal(lines);
        int score = integer(user, "score");
        if (score < cost) {
            throw new Failure("您当前积分不足");
        }
        user.addProperty("score", String.valueOf(score - cost));
        JsonObject order = newOrder(call, account, lines, "2", "points");
        order.addProperty("freight", "0.00");
        order.addProperty("total", String.valueOf(cost));
        takeLines(call, account, lines);
        return filledIn(order);
    }

    /** 10058: the member's points orders, newest first, one page at a time. */
    private static Object exchangeRecords(Call call) throws Failure {
        JsonArray info = new JsonArray();
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject o : rows(account(call).getAsJsonArray("orders"))) {
            if (text(o, "kind").equals("points")) {
                orders.add(o);
            }
        }
        for (JsonObject o : page(newestFirst(orders), call.num("p"), call.num("pagesize"))) {
            JsonObject line = o.getAsJsonArray("arr").get(0).getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("id", o.get("id"));
            row.add("img", line.get("img"));
            row.add("item_name", line.get("item_name"));
            row.add("attr_name", line.get("guige"));
            row.add("number", line.get("number"));
            row.add("integral", o.get("total"));
            row.addProperty("eng_status", exchangeStatus(text(o, "status")));
            info.add(row);
        }
        JsonObject bean = new JsonObject();
        bean.add("info", info);
        return bean;
    }

    private static String exchangeStatus(String status) {
        switch (status) {
            case "1": return "1";
            case "2": return "2";
            case "9": return "3";
            case "6": return "4";
            case "11": return "5";
            case "12": return "7";
            default: return "8";
        }
    }

    // ---------------------------------------------------------------- addresses

    /** 10004: with an id and a receiver, edits that address; otherwise lists them. */
    private static Object addressListOrEdit(Call call) throws Failure {
        JsonObject account = account(call);
        if (!call.str("id").isEmpty() && !call.str("shperson").isEmpty()) {
            fillAddress(account, address(account, call.str("id")), call);
        }
        JsonObject bean = new JsonObject();
        bean.add("list", account.getAsJsonArray("addresses"));
        return bean;
    }

    /** 10006: a new address; status 1 makes it the default. */
    private static Object addAddress(Call call) throws Failure {
        JsonObject account = account(call);
        if (call.str("shperson").isEmpty() || call.str("mobile").isEmpty() || call.str("address").isEmpty()) {
            throw new Failure("请填写完整的收货信息");
        }
        JsonObject address = new JsonObject();
        address.addProperty("id", String.valueOf(call.store.nextId()));
        account.getAsJsonArray("addresses").add(address);
        fillAddress(account, address, call);
        return new JsonObject();
    }

    private static void fillAddress(JsonObject account, JsonObject address, Call call) {
        for (String key : new String[]{"shperson", "mobile", "province", "city", "county", "address"}) {
            address.addProperty(key, call.str(key));
        }
        setStatus(account, address, call.str("status"));
    }

    /** 10005: deletes one address. */
    private static Object deleteAddress(Call call) throws Failure {
        JsonObject account = account(call);
        JsonObject address = address(account, call.str("id"));
        account.getAsJsonArray("addresses").remove(address);
        return address;
    }

    /** 10008: status 1 makes the address the default (the others stop being it); 0 unsets it. */
    private static Object setDefaultAddress(Call call) throws Failure {
        JsonObject account = account(call);
        JsonObject address = address(account, call.str("id"));
        setStatus(account, address, call.str("status"));
        return address;
    }

    private static void setStatus(JsonObject account, JsonObject address, String status) {
        if (status.equals("1")) {
            for (JsonElement e : account.getAsJsonArray("addresses")) {
                e.getAsJsonObject().addProperty("status", "0");
            }
        }
        address.addProperty("status", status.equals("1") ? "1" : "0");
    }

    private static JsonObject address(JsonObject account, String id) throws Failure {
        for (JsonElement e : account.getAsJsonArray("addresses")) {
            if (text(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Failure("地址不存在");
    }

    // ---------------------------------------------------------------- mall orders

    /** 10079, order type 4: the member's mall orders, newest first, one page at a time. */
    private static Object orderList(Call call) throws Failure {
        JsonArray list = new JsonArray();
        for (JsonObject o : page(newestFirst(rows(account(call).getAsJsonArray("orders"))), call.num("p"),
                call.num("pagesize"))) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"id", "order_sn", "status", "amount", "total", "freight"}) {
                row.add(key, o.get(key));
            }
            row.add("item_id", o.getAsJsonArray("arr").get(0).getAsJsonObject().get("item_id"));
            row.addProperty("order_type", ORDER_TYPE);
            row.addProperty("status2", status2(o));
            int number = 0;
            for (JsonObject line : rows(o.getAsJsonArray("arr"))) {
                number += integer(line, "number");
            }
            row.addProperty("number", String.valueOf(number));
            row.addProperty("other", "");
            row.add("arr", o.get("arr"));
            list.add(row);
        }
        return list;
    }

    /** 10080, order type 4: one order with its receiver and lines. */
    private static Object orderDetail(Call call) throws Failure {
        JsonObject o = order(call);
        JsonObject bean = new JsonObject();
        for (String key : new String[]{"status", "order_sn", "total", "amount", "receive_man", "mobile", "address",
                "freight", "third", "create_time", "arr"}) {
            bean.add(key, o.get(key));
        }
        bean.addProperty("status2", status2(o));
        return bean;
    }

    /** "1" once the goods are shipped (they may be received or returned), "0" before. */
    private static String status2(JsonObject order) {
        String status = text(order, "status");
        return status.equals("9") || status.equals("6") || status.equals("7") ? "1" : "0";
    }

    /** 10081, order type 4: deletes a finished, cancelled or refunded order. */
    private static Object deleteOrder(Call call) throws Failure {
        JsonObject o = order(call);
        if (!java.util.Arrays.asList("4", "5", "7", "8", "12").contains(text(o, "status"))) {
            throw new Failure("当前订单不可删除");
        }
        account(call).getAsJsonArray("orders").remove(o);
        return message("删除成功");
    }

    /** 10082, order type 4: cancels an unpaid order; its goods go back to stock. */
    private static Object cancelOrder(Call call) throws Failure {
        JsonObject o = order(call);
        if (!text(o, "status").equals("1")) {
            throw new Failure("当前订单不可取消");
        }
        for (JsonObject line : rows(o.getAsJsonArray("arr"))) {
            JsonObject p = product(call.store, text(line, "item_id"));
            changeStock(p, spec(p, text(line, "did")), integer(line, "number"));
        }
        o.addProperty("status", "8");
        return message("取消成功");
    }

    /** 10094, order type 4: the member has received a shipped order, which now waits for a review. */
    private static Object confirmReceipt(Call call) throws Failure {
        JsonObject o = order(call);
        if (!text(o, "status").equals("9")) {
            throw new Failure("当前状态，不可确认收货");
        }
        o.addProperty("status", "6");
        return message("确认收货成功");
    }

    /**
     * 10114: the review of a received order's (order_id) line, item_id its spec (did), kept as 10113
     * keeps the other kinds' under the line's product; the order is done once every line is reviewed.
     */
    private static Object review(Call call) throws Failure {
        JsonObject o = order(call, call.str("order_id"));
        JsonObject line = null;
        for (JsonObject each : rows(o.getAsJsonArray("arr"))) {
            if (text(each, "did").equals(call.str("item_id")) && text(each, "is_ela").equals("0")) {
                line = each;
            }
        }
        if (line == null || !text(o, "status").equals("6")) {
            throw new Failure("当前状态，不可评价");
        }
        JsonObject bean = LocalFunHandlers.keepEvaluation(call, ORDER_TYPE, text(line, "item_id"));
        line.addProperty("is_ela", "1");
        boolean done = true;
        for (JsonObject each : rows(o.getAsJsonArray("arr"))) {
            done = done && text(each, "is_ela").equals("1");
        }
        if (done) {
            o.addProperty("status", "7");
        }
        return bean;
    }

    /**
     * 10042, type 4: pays the order whose order_sn (or id) is id. Balance (zf_type 4) needs the
     * payment password set and matching, and enough balance; it takes the total and the order
     * waits for shipping. WeChat and Alipay get their request data and leave the order unpaid
     * until their apps confirm; UnionPay takes nothing here.
     */
    private static Object pay(Call call) throws Failure {
        JsonObject user = AccountHandlers.currentUser(call);
        JsonObject o = null;
        for (JsonObject each : rows(account(call.store, user).getAsJsonArray("orders"))) {
            if (text(each, "order_sn").equals(call.str("id")) || text(each, "id").equals(call.str("id"))) {
                o = each;
            }
        }
        if (o == null) {
            throw new Failure("订单不存在");
        }
        if (!text(o, "status").equals("1")) {
            throw new Failure("订单已支付");
        }
        JsonObject bean = new JsonObject();
        switch (call.str("zf_type")) {
            case "4":
                String saved = text(user, "zf_password");
                if (saved.isEmpty() || text(user, "zf_pass").equals("0")) {
                    throw new Failure("支付密码未设置");
                }
                if (!saved.equals(call.str("pay_pwd"))) {
                    throw new Failure("支付密码错误");
                }
                double balance = money(user, "balance");
                double total = money(o, "total");
                if (balance < total) {
                    throw new Failure("余额不足");
                }
                user.addProperty("balance", format(balance - total));
                o.addProperty("status", "2");
                o.addProperty("third", "YE" + text(o, "order_sn"));
                break;
            case "1":
                // WeChat Pay's app flow needs a prepay id from the WeChat Pay server and a signed
                // request. Here no request reaches that server: appid and partnerid are fixed
                // values, prepayid is built from the order number, and sign is empty, so the order
                // stays unpaid.
                bean.addProperty("appid", "wx0000000000000000");
                bean.addProperty("partnerid", "1900000000");
                bean.addProperty("prepayid", "wx" + text(o, "order_sn"));
                bean.addProperty("noncestr", Integer.toHexString(call.store.nextId()));
                bean.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                bean.addProperty("packagename", "Sign=WXPay");
                bean.addProperty("sign", "");
                bean.addProperty("order_id", text(o, "id"));
                break;
            case "2":
                // Alipay's app SDK expects a signed order string from the merchant's server. This
                // string has a fixed app_id and carries no sign.
                bean.addProperty("pay_info", "app_id=2016000000000000&biz_content={\"out_trade_no\":\""
                        + text(o, "order_sn") + "\",\"total_amount\":\"" + text(o, "total") + "\"}");
                break;
            case "3":
                break;
            default:
                throw new Failure("请选择支付方式");
        }
        JsonObject res = new JsonObject();
        res.add("orders_id", o.get("id"));
        res.add("item_id", o.getAsJsonArray("arr").get(0).getAsJsonObject().get("item_id"));
        res.addProperty("order_type", ORDER_TYPE);
        bean.add("res", res);
        return bean;
    }

    /**
     * 10084, order type 4: with a reason, applies for the refund of a paid order not yet shipped
     * (the order turns 退款中, each line refunded its price times its number); without one, shows
     * the refund already applied for.
     */
    private static Object refund(Call call) throws Failure {
        JsonObject o = order(call);
        if (!call.str("reason").isEmpty()) {
            if (!text(o, "status").equals("2")) {
                throw new Failure("当前状态，不可申请退款");
            }
            JsonObject refund = new JsonObject();
            refund.addProperty("tuikuan_sn", "TK" + text(o, "order_sn"));
            refund.addProperty("cash", text(o, "total"));
            refund.addProperty("realcash", text(o, "total"));
            refund.addProperty("reason", call.str("reason"));
            refund.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            refund.addProperty("tuikuan_time", "");
            o.add("refund", refund);
            o.addProperty("status", "3");
            for (JsonObject line : rows(o.getAsJsonArray("arr"))) {
                line.addProperty("tuikuan", format(money(line, "price") * integer(line, "number")));
            }
        }
        if (!o.has("refund")) {
            throw new Failure("暂无退款信息");
        }
        JsonObject bean = o.getAsJsonObject("refund").deepCopy();
        bean.addProperty("status", text(o, "status"));
        bean.addProperty("name", text(o.getAsJsonArray("arr").get(0).getAsJsonObject(), "item_name"));
        bean.add("arr", o.get("arr"));
        return bean;
    }

    /**
     * 10086: returns goods of a shipped order. item_id lists "itemId-number" pairs; those lines
     * are marked as returning, and the return is agreed at once, waiting for the waybill.
     */
    private static Object applyReturn(Call call) throws Failure {
        JsonObject o = order(call);
        if (!status2(o).equals("1")) {
            throw new Failure("当前状态，不可申请退货");
        }
        double amount = 0;
        for (String pair : ids(call.str("item_id"))) {
            String[] parts = pair.split("-");
            for (JsonObject line : rows(o.getAsJsonArray("arr"))) {
                if (text(line, "item_id").equals(parts[0])) {
                    int number = parts.length > 1 ? Math.min(Integer.parseInt(parts[1]), integer(line, "number"))
                            : integer(line, "number");
                    amount += money(line, "price") * number;
                    line.addProperty("status_sku", "0");
                }
            }
        }
        if (amount == 0) {
            throw new Failure("请选择退货的商品");
        }
        JsonObject ret = new JsonObject();
        ret.addProperty("amount", format(amount));
        ret.addProperty("reason", call.str("reason"));
        ret.addProperty("explain", call.str("explain"));
        ret.addProperty("tuihuo_sn", "TH" + text(o, "order_sn"));
        ret.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
        ret.addProperty("end_time", "");
        ret.addProperty("status", "4");
        ret.addProperty("fal_reason", "");
        o.add("return", ret);
        o.addProperty("status", "11");
        return new JsonObject();
    }

    /** 10097: the order's return and the goods in it. */
    private static Object returnDetail(Call call) throws Failure {
        JsonObject o = order(call);
        if (!o.has("return")) {
            throw new Failure("暂无退货信息");
        }
        JsonArray goods = new JsonArray();
        for (JsonObject line : rows(o.getAsJsonArray("arr"))) {
            if (!text(line, "status_sku").equals("1")) {
                goods.add(line);
            }
        }
        JsonObject bean = new JsonObject();
        bean.add("re", o.get("return"));
        bean.add("goods", goods);
        return bean;
    }

    /** 10095: without a waybill, the carriers to choose from; with log_sn and name, files the return waybill. */
    private static Object returnLogistics(Call call) throws Failure {
        JsonObject o = order(call);
        JsonObject bean = new JsonObject();
        bean.add("re", call.store.section("mall").get("carriers"));
        if (call.str("log_sn").isEmpty() && call.str("name").isEmpty()) {
            return bean;
        }
        if (!o.has("return") || !text(o.getAsJsonObject("return"), "status").equals("4")) {
            throw new Failure("当前状态，不可填写物流");
        }
        JsonObject ret = o.getAsJsonObject("return");
        ret.addProperty("log_sn", call.str("log_sn"));
        ret.addProperty("express", call.str("name"));
        ret.addProperty("status", "5");
        return bean;
    }

    /** 10096: the trace of a shipped order. */
    private static Object logistics(Call call) throws Failure {
        JsonObject o = order(call);
        if (!o.has("logistics")) {
            throw new Failure("暂无物流信息");
        }
        return o.get("logistics");
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject order(Call call) throws Failure {
        return order(call, call.str("id"));
    }

    private static JsonObject order(Call call, String id) throws Failure {
        for (JsonObject o : rows(account(call).getAsJsonArray("orders"))) {
            if (text(o, "id").equals(id)) {
                return o;
            }
        }
        throw new Failure("订单不存在");
    }

    private static JsonObject newOrder(Call call, JsonObject account, List<JsonObject> lines, String status,
                                       String kind) throws Failure {
        JsonObject address = address(account, call.str("address_id"));
        JsonObject o = new JsonObject();
        int id = call.store.nextId();
        o.addProperty("id", String.valueOf(id));
        o.addProperty("order_sn", "GW" + (System.currentTimeMillis() / 1000) + id);
        o.addProperty("kind", kind);
        o.addProperty("status", status);
        o.addProperty("amount", pointsLines(lines) ? String.valueOf((int) goodsTotal(lines))
                : format(goodsTotal(lines)));
        o.addProperty("receive_man", text(address, "shperson"));
        o.addProperty("mobile", text(address, "mobile"));
        o.addProperty("address", text(address, "province") + text(address, "city") + text(address, "county")
                + text(address, "address"));
        o.addProperty("remark", call.str("remark"));
        o.addProperty("third", "");
        o.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        JsonArray arr = new JsonArray();
        for (JsonObject line : lines) {
            JsonObject item = new JsonObject();
            item.add("item_id", line.get("item_id"));
            item.add("did", line.get("did"));
            item.add("item_name", line.get("item_name"));
            item.add("img", line.get("img"));
            item.addProperty("guige", text(line.getAsJsonObject("attr_info"), "attr_name"));
            item.add("price", line.get("price"));
            item.add("number", line.get("number"));
            item.addProperty("status_sku", "1");
            item.addProperty("is_ela", "0");
            arr.add(item);
        }
        o.add("arr", arr);
        account.getAsJsonArray("orders").add(o);
        return o;
    }

    private static JsonObject filledIn(JsonObject order) {
        JsonObject bean = new JsonObject();
        bean.add("id", order.get("id"));
        bean.add("order_sn", order.get("order_sn"));
        bean.add("price", order.get("amount"));
        bean.add("total_price", order.get("total"));
        return bean;
    }

    /** The lines an order is made of: the buy-now line for type 1, the cart rows listed in cart_id otherwise. */
    private static List<JsonObject> orderLines(Call call, JsonObject account) throws Failure {
        List<JsonObject> lines = new ArrayList<>();
        if (call.str("type").equals("1")) {
            if (account.has("buy_now") && account.get("buy_now").isJsonObject()) {
                lines.add(account.getAsJsonObject("buy_now"));
            }
        } else {
            for (String id : ids(call.str("cart_id"))) {
                lines.add(cartRow(account, id));
            }
        }
        if (lines.isEmpty()) {
            throw new Failure("没有选择商品");
        }
        return lines;
    }

    /** The ordered lines leave the cart (or the buy-now slot) and their goods leave the stock. */
    private static void takeLines(Call call, JsonObject account, List<JsonObject> lines) throws Failure {
        for (JsonObject line : lines) {
            JsonObject p = product(call.store, text(line, "item_id"));
            JsonObject spec = spec(p, text(line, "did"));
            if (integer(line, "number") > limit(p, spec)) {
                throw new Failure("抱歉，库存不足");
            }
        }
        for (JsonObject line : lines) {
            JsonObject p = product(call.store, text(line, "item_id"));
            changeStock(p, spec(p, text(line, "did")), -integer(line, "number"));
            account.getAsJsonArray("cart").remove(line);
            if (line.equals(account.get("buy_now"))) {
                account.add("buy_now", JsonNull.INSTANCE);
            }
        }
    }

    private static void changeStock(JsonObject product, JsonObject spec, int change) {
        String key = isPoints(product) ? "int_nums" : isGroup(product) ? "acted_nums" : "sales";
        product.addProperty(key, String.valueOf(integer(product, key) - change));
        if (spec == product) {
            product.addProperty("inventory", String.valueOf(integer(product, "inventory") + change));
        } else {
            spec.addProperty("attr_num", String.valueOf(integer(spec, "attr_num") + change));
        }
    }

    /** The spec did of the product; the product itself when did is empty, 0 or the product's id. */
    private static JsonObject spec(JsonObject product, String did) throws Failure {
        if (did.isEmpty() || did.equals("0") || did.equals(text(product, "id"))) {
            return product;
        }
        if (product.has("attrs")) {
            for (JsonElement e : product.getAsJsonArray("attrs")) {
                if (text(e.getAsJsonObject(), "id").equals(did)) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new Failure("规格不存在");
    }

    /** How many of a spec one order may hold: its stock, and for a group buy no more than the quota. */
    private static int limit(JsonObject product, JsonObject spec) {
        return isGroup(product) ? Math.min(stock(product, spec), integer(product, "quota")) : stock(product, spec);
    }

    private static int stock(JsonObject product, JsonObject spec) {
        return spec == product ? integer(product, "inventory") : integer(spec, "attr_num");
    }

    /** A spec's name; the product's own spec is called as the detail screen calls it. */
    private static String specName(JsonObject product, JsonObject spec) {
        if (spec != product) {
            return text(spec, "attr_name");
        }
        return text(product, "seo_desc").isEmpty() ? "默认规格" : text(product, "seo_desc");
    }

    private static String unitPrice(JsonObject product, JsonObject spec) {
        boolean own = spec == product;
        if (isPoints(product)) {
            return text(spec, own ? "integral" : "attr_integral");
        }
        if (isGroup(product)) {
            return text(spec, "act_price");
        }
        return text(spec, own ? "price" : "attr_price");
    }

    private static boolean pointsLines(List<JsonObject> lines) {
        for (JsonObject line : lines) {
            if (!text(line, "type_id").equals(POINTS_TYPE)) {
                return false;
            }
        }
        return true;
    }

    private static double goodsTotal(List<JsonObject> lines) {
        double total = 0;
        for (JsonObject line : lines) {
            total += money(line, "price") * integer(line, "number");
        }
        return total;
    }

    /** The dearest shipping fee of the lines, nothing when the goods reach the free-shipping sum or are points goods. */
    private static double freight(Store store, List<JsonObject> lines) throws Failure {
        if (pointsLines(lines) || goodsTotal(lines) >= money(store.section("mall"), "free_shipping")) {
            return 0;
        }
        double fee = 0;
        for (JsonObject line : lines) {
            fee = Math.max(fee, money(product(store, text(line, "item_id")), "ship_fee"));
        }
        return fee;
    }

    private static JsonObject cartRow(JsonObject account, String id) throws Failure {
        for (JsonObject row : rows(account.getAsJsonArray("cart"))) {
            if (text(row, "id").equals(id)) {
                return row;
            }
        }
        throw new Failure("购物车中没有该商品");
    }

    private static List<JsonObject> products(Store store) {
        return rows(store.list("mall_products"));
    }

    private static JsonObject product(Store store, String id) throws Failure {
        for (JsonObject p : products(store)) {
            if (text(p, "id").equals(id)) {
                return p;
            }
        }
        throw new Failure("商品不存在");
    }

    private static boolean isPoints(JsonObject product) {
        return text(product, "type_id").equals(POINTS_TYPE);
    }

    private static boolean isGroup(JsonObject product) {
        return text(product, "type_id").equals(GROUP_TYPE);
    }

    private static String categoryName(Store store, JsonObject product) {
        for (JsonElement e : store.section("mall").getAsJsonArray("categories")) {
            if (text(e.getAsJsonObject(), "id").equals(text(product, "type_id"))) {
                return text(e.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    /** Seconds until a group buy ends (end_at, epoch seconds), 0 once it has. */
    private static long secondsLeft(JsonObject product) {
        if (!product.has("end_at")) {
            return Long.MAX_VALUE;
        }
        return Math.max(0, product.get("end_at").getAsLong() - System.currentTimeMillis() / 1000);
    }

    /** The sold share of a group buy in percent. */
    private static int progress(JsonObject product) {
        int sold = integer(product, "acted_nums");
        int all = sold + integer(product, "inventory");
        return all == 0 ? 0 : sold * 100 / all;
    }

    /** The signed-in member's mall account (cart, addresses, orders), made on first use. */
    private static JsonObject account(Call call) throws Failure {
        return account(call.store, AccountHandlers.currentUser(call));
    }

    private static JsonObject account(Store store, JsonObject user) {
        JsonObject accounts = store.section("mall_accounts");
        String id = text(user, "id");
        if (!accounts.has(id)) {
            accounts.add(id, new JsonObject());
        }
        JsonObject account = accounts.getAsJsonObject(id);
        for (String key : new String[]{"cart", "addresses", "orders"}) {
            if (!account.has(key)) {
                account.add(key, new JsonArray());
            }
        }
        return account;
    }

    private static JsonObject loggedInUser(Call call) {
        try {
            return call.userId.isEmpty() ? null : AccountHandlers.currentUser(call);
        } catch (Failure e) {
            return null;
        }
    }

    static JsonObject message(String text) {
        JsonObject bean = new JsonObject();
        bean.addProperty("ERROR_Param_Format", text);
        return bean;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> orders) {
        List<JsonObject> sorted = new ArrayList<>(orders);
        sorted.sort(Comparator.comparingLong((JsonObject o) -> Long.parseLong(text(o, "create_time"))).reversed());
        return sorted;
    }

    /** Page p (from 1) of size n; everything when n is 0. */
    private static List<JsonObject> page(List<JsonObject> all, int p, int n) {
        if (n <= 0) {
            return all;
        }
        int from = Math.max(0, (Math.max(p, 1) - 1) * n);
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + n));
    }

    private static List<JsonObject> rows(JsonArray array) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array) {
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    private static List<String> ids(String commaList) {
        List<String> ids = new ArrayList<>();
        for (String id : commaList.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    private static int integer(JsonObject o, String key) {
        try {
            return (int) Double.parseDouble(text(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double money(JsonObject o, String key) {
        try {
            return Double.parseDouble(text(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String format(double value) {
        return String.format(java.util.Locale.US, "%.2f", value);
    }
}
