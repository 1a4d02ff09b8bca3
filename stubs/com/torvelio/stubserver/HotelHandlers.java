package com.torvelio.stubserver;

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
 * Hotels (category 1, list "hotels") and holiday homes (category 2, list "vacation_houses"): the
 * accommodation home with its category tabs, the filtered search, hotel and room detail, photos,
 * and booking with its SMS code. Also the order codes every order of this area and of tourism
 * (order_type 1 tours, 2 hotels and holiday homes, 6 custom tours) goes through: balance payment,
 * order detail, refund and cancelling a refund; and the order list, cancelling and deleting an
 * order of every kind but the mall's.
 */
final class HotelHandlers {
    static final String TOUR = "1";
    static final String HOTEL = "2";
    static final String CUSTOM = "6";
    private static final String[] ORDER_LISTS = {"tourism_orders", "hotel_orders", "custom_orders", "ticket_orders", "localfun_orders"};
    private static final Random RANDOM = new Random();

    static void register(Map<String, Handler> table) {
        table.put("10012", HotelHandlers::home);
        table.put("10035", HotelHandlers::search);
        table.put("10029", HotelHandlers::detail);
        table.put("10030", HotelHandlers::roomDetail);
        table.put("10034", HotelHandlers::pictures);
        table.put("10039", HotelHandlers::book);
        table.put("10089", HotelHandlers::footprints);
        table.put("10091", HotelHandlers::deleteFootprints);
        // Codes every kind of order uses: taken here only for order types 1, 2 and 6 (payment of a
        // holiday home is sent with type 6 too, so payment looks the order up by its id).
        share(table, "10042", call -> ours(call.str("type")), HotelHandlers::pay);
        share(table, "10079", call -> ours(call.str("order_type")), HotelHandlers::orderList);
        share(table, "10080", call -> ours(call.str("order_type")), HotelHandlers::orderDetail);
        share(table, "10084", call -> ours(call.str("order_type")), HotelHandlers::refund);
        share(table, "10088", call -> ours(call.str("order_type")), HotelHandlers::cancelRefund);
        // Every kind but the mall's, which MallHandlers takes first.
        table.put("10081", HotelHandlers::deleteOrder);
        table.put("10082", HotelHandlers::cancelOrder);
    }

    interface Test {
        boolean test(Call call);
    }

    private static boolean ours(String type) {
        return TOUR.equals(type) || HOTEL.equals(type) || CUSTOM.equals(type);
    }

    /** Puts handler under code for the calls mine accepts; any other call goes to what was there. */
    private static void share(Map<String, Handler> table, String code, Test mine, Handler handler) {
        final Handler other = table.get(code);
        table.put(code, call -> mine.test(call) || other == null ? handler.handle(call) : other.handle(call));
    }

    // ---- home and category tab (10012) ----

    /**
     * Without cid: banner, category tabs (you), areas, and every hot place. With cid: that
     * category's types and its hot places.
     */
    private static Object home(Call call) {
        JsonObject home = call.store.section("hotel_home");
        String cid = call.str("cid");
        JsonObject bean = new JsonObject();
        bean.add("ad", home.get("ad"));
        bean.add("you", home.get("you"));
        bean.add("address", home.get("address"));
        JsonObject types = home.getAsJsonObject("types");
        JsonArray typeRows = new JsonArray();
        for (Map.Entry<String, JsonElement> e : types.entrySet()) {
            if (cid.isEmpty() || cid.equals(e.getKey())) {
                typeRows.addAll(e.getValue().getAsJsonArray());
            }
        }
        bean.add("type", typeRows);
        JsonArray items = new JsonArray();
        for (JsonObject place : places(call.store, cid)) {
            if ("1".equals(text(place, "hot"))) {
                items.add(row(place, "id", "title", "img", "price"));
            }
        }
        bean.add("item", items);
        return bean;
    }

    // ---- search (10035) ----

    /**
     * One page (page, pagesize) of the category's places (cate_id) whose title holds the search
     * text, in the area (place_id: an area or one of its sub-areas) and of the types (type_id,
     * ids joined by ","); order "price asc"/"price desc" sorts by price. The filter menu comes
     * with every page.
     */
    private static Object search(Call call) {
        JsonObject home = call.store.section("hotel_home");
        String cid = call.str("cate_id");
        List<JsonObject> found = new ArrayList<>();
        List<String> typeIds = split(call.str("type_id"));
        for (JsonObject place : places(call.store, cid)) {
            if (!call.str("title").isEmpty() && !text(place, "title").contains(call.str("title"))) {
                continue;
            }
            if (!call.str("place_id").isEmpty() && !inArea(home, text(place, "place_id"), call.str("place_id"))) {
                continue;
            }
            if (!typeIds.isEmpty() && !typeIds.contains(text(place, "type_id"))) {
                continue;
            }
            found.add(place);
        }
        if ("price asc".equals(call.str("order"))) {
            found.sort(Comparator.comparingDouble(p -> num(text(p, "price"))));
        } else if ("price desc".equals(call.str("order"))) {
            found.sort(Comparator.comparingDouble((JsonObject p) -> num(text(p, "price"))).reversed());
        }
        int size = Math.max(1, call.num("pagesize") == 0 ? 10 : call.num("pagesize"));
        int from = (Math.max(1, call.num("page")) - 1) * size;
        JsonArray mem = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + size); i++) {
            mem.add(row(found.get(i), "id", "title", "img", "price", "star", "nums", "score"));
        }
        JsonObject bean = new JsonObject();
        bean.add("mem", mem);
        bean.add("title", home.get("menu_title"));
        bean.add("price", home.get("menu_price"));
        JsonArray types = new JsonArray();
        for (Map.Entry<String, JsonElement> e : home.getAsJsonObject("types").entrySet()) {
            if (cid.isEmpty() || cid.equals(e.getKey())) {
                types.addAll(e.getValue().getAsJsonArray());
            }
        }
        bean.add("type", types);
        return bean;
    }

    /** True when area is the place's own area or the area above it. */
    private static boolean inArea(JsonObject home, String placeArea, String area) {
        if (placeArea.equals(area)) {
            return true;
        }
        for (JsonObject parent : objects(home.getAsJsonArray("address"))) {
            if (text(parent, "id").equals(area)) {
                for (JsonObject sub : objects(parent.getAsJsonArray("xx"))) {
                    if (text(sub, "id").equals(placeArea)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // ---- detail (10029), room (10030), pictures (10034) ----

    /**
     * A hotel or holiday home (id): the place itself (collect "1" when the user has collected it,
     * type 4), its pictures, its rooms and, as 猜你喜欢, the attractions nearest first (the screen
     * opens those tiles as attractions).
     */
    private static Object detail(Call call) throws Failure {
        JsonObject place = place(call.store, call.str("id"));
        JsonObject item = row(place, "url", "intro", "unit", "type", "hotel", "seo_desc", "quota", "score", "info",
                "traffic", "longitude", "latitude");
        item.add("sheshi", place.get("sheshi"));
        item.addProperty("collect", MainHandlers.collected(call.store, call.userId, "4", text(place, "id")) ? "1" : "0");
        JsonObject bean = new JsonObject();
        bean.add("item", item);
        JsonArray img = urls(place.getAsJsonArray("imgs"));
        bean.add("img", img);
        bean.addProperty("num", String.valueOf(img.size()));
        JsonArray attr = new JsonArray();
        for (JsonObject room : objects(place.getAsJsonArray("rooms"))) {
            attr.add(row(room, "id", "attr_name", "attr_value", "attr_price", "attr_num", "img"));
        }
        bean.add("attr", attr);
        JsonArray items = new JsonArray();
        double lat = num(text(place, "latitude"));
        double lng = num(text(place, "longitude"));
        List<JsonObject> attractions = objects(call.store.list("attractions"));
        attractions.sort(Comparator.comparingDouble(a -> MainHandlers.km(lat, lng, a)));
        for (JsonObject a : attractions) {
            JsonObject near = row(a, "id", "title", "img", "price");
            near.addProperty("distance", String.format(Locale.ROOT, "%.1fkm", MainHandlers.km(lat, lng, a)));
            items.add(near);
        }
        bean.add("items", items);
        if (!call.userId.isEmpty()) {
            // a signed-in user's view is a footprint: the newest view of a place replaces older ones
            deleteFootprint(call.store, call.userId, text(place, "id"));
            JsonObject footprint = row(place, "title", "img", "price", "score");
            footprint.addProperty("user_id", call.userId);
            footprint.addProperty("item_id", text(place, "id"));
            // the footprint row shows attr_id as the place's star level
            footprint.addProperty("attr_id", text(place, "star"));
            call.store.list("footprints").add(footprint);
        }
        return bean;
    }

    /** One page (p, pagesize) of the user's footprints, newest first. */
    private static Object footprints(Call call) throws Failure {
        JsonObject user = AccountHandlers.currentUser(call);
        List<JsonObject> mine = MineHandlers.mine(call.store.list("footprints"), user);
        Collections.reverse(mine);
        int size = Math.max(1, call.num("pagesize"));
        int from = Math.max(0, call.num("p") - 1) * size;
        return mine.subList(Math.min(from, mine.size()), Math.min(from + size, mine.size()));
    }

    /** Deletes the user's footprints of the places in item_id ("12,15"). */
    private static Object deleteFootprints(Call call) throws Failure {
        JsonObject user = AccountHandlers.currentUser(call);
        for (String id : split(call.str("item_id"))) {
            deleteFootprint(call.store, text(user, "id"), id);
        }
        return new JsonObject();
    }

    private static void deleteFootprint(Store store, String userId, String itemId) {
        JsonArray footprints = store.list("footprints");
        for (JsonObject footprint : objects(footprints)) {
            if (text(footprint, "user_id").equals(userId) && text(footprint, "item_id").equals(itemId)) {
                footprints.remove(footprint);
            }
        }
    }

    /** One room type (id): its notes and pictures. */
    private static Object roomDetail(Call call) throws Failure {
        JsonObject room = room(call.store, call.str("id"));
        if (room == null) {
            throw new Failure("房型不存在");
        }
        JsonObject item = row(room, "id", "attr_blss", "attr_ydxz", "attr_remark");
        item.addProperty("ttr_place", text(room, "attr_place"));
        JsonObject bean = new JsonObject();
        bean.add("item", item);
        bean.add("img", urls(room.getAsJsonArray("imgs")));
        return bean;
    }

    /** The picture groups of a place (id) and its VR address. */
    private static Object pictures(Call call) throws Failure {
        JsonObject place = place(call.store, call.str("id"));
        JsonObject bean = new JsonObject();
        bean.add("img", place.get("pictures"));
        bean.addProperty("vr", text(place, "vr"));
        return bean;
    }

    // ---- booking (10039) ----

    /**
     * Books a hotel room type (type 1: id, attr_id, man rooms) or a holiday home (type 2: id) for
     * date nights from date1 to date2, for a logged-in user with the SMS code sent for type 5 (hotel)
     * or 6 (holiday home). The amount is unit price x rooms x nights, from the store; the rooms
     * are taken from what is left. The new order waits for payment.
     */
    private static Object book(Call call) throws Failure {
        JsonObject user = AccountHandlers.currentUser(call);
        boolean hotel = "1".equals(call.str("type"));
        JsonObject place = place(call.store, call.str("id"));
        if (hotel != "1".equals(text(place, "cate_id"))) {
            throw new Failure("预订类型不符");
        }
        long date1 = (long) num(call.str("date1"));
        long date2 = (long) num(call.str("date2"));
        int nights = (int) Math.round((date2 - date1) / 86400.0);
        if (date1 <= 0 || nights <= 0) {
            throw new Failure("请选择入住和离店日期");
        }
        int rooms = 1;
        double unit = num(text(place, "price"));
        String attrName = text(place, "type");
        JsonObject room = null;
        if (hotel) {
            room = room(call.store, call.str("attr_id"));
            if (room == null || !placeOf(call.store, text(room, "id")).equals(text(place, "id"))) {
                throw new Failure("请选择房型");
            }
            rooms = call.num("man");
            if (rooms <= 0) {
                throw new Failure("请选择房间数");
            }
            if (rooms > (int) num(text(room, "attr_num"))) {
                throw new Failure("该房类型已定完，您可以看看别的类型");
            }
            unit = num(text(room, "attr_price"));
            attrName = text(room, "attr_name");
        }
        checkContact(call, call.str("code"), hotel ? "5" : "6");
        if (room != null) {
            room.addProperty("attr_num", String.valueOf((int) num(text(room, "attr_num")) - rooms));
        }
        JsonObject order = newOrder(call, user, HOTEL, money(unit * rooms * nights));
        order.addProperty("item_id", text(place, "id"));
        order.addProperty("attr_id", room == null ? "" : text(room, "id"));
        order.addProperty("title", text(place, "title"));
        order.addProperty("attr_name", attrName);
        order.addProperty("rooms", String.valueOf(rooms));
        order.addProperty("nights", String.valueOf(nights));
        order.addProperty("data1", String.valueOf(date1));
        order.addProperty("data2", String.valueOf(date2));
        for (String key : new String[]{"unit", "seo_desc", "latitude", "longitude", "img"}) {
            order.addProperty(key, text(place, key));
        }
        // The order screens show product_id as the hotline.
        order.addProperty("product_id", text(place, "quota"));
        call.store.list("hotel_orders").add(order);
        JsonObject list = new JsonObject();
        list.addProperty("id", text(order, "id"));
        JsonObject bean = new JsonObject();
        bean.add("list", list);
        return bean;
    }

    /** Name and phone must be given and the SMS code must be the one kept for the phone and smsType; it is used up. */
    static void checkContact(Call call, String code, String smsType) throws Failure {
        String name = call.str("name").trim();
        if (name.isEmpty()) {
            throw new Failure("请输入联系人姓名");
        }
        if (!call.str("mobile").matches("1\\d{10}")) {
            throw new Failure("手机号格式不正确");
        }
        AccountHandlers.useCode(call.store, call.str("mobile"), smsType, code);
    }

    /** A new unpaid order of the user for the request's name and phone. */
    static JsonObject newOrder(Call call, JsonObject user, String orderType, String amount) {
        JsonObject order = new JsonObject();
        long now = System.currentTimeMillis() / 1000;
        order.addProperty("id", String.valueOf(call.store.nextId()));
        order.addProperty("order_type", orderType);
        order.addProperty("order_sn", String.format(Locale.ROOT, "%d%04d", now, RANDOM.nextInt(10000)));
        order.addProperty("user_id", text(user, "id"));
        order.addProperty("name", call.str("name").trim());
        order.addProperty("mobile", call.str("mobile"));
        order.addProperty("amount", amount);
        order.addProperty("total", amount);
        order.addProperty("other", "0.00");
        order.addProperty("status", "1");
        order.addProperty("coupon_code", "");
        order.addProperty("create_time", String.valueOf(now));
        return order;
    }

    // ---- payment, detail, refund (shared codes) ----

    /**
     * Pays an unpaid order (id) of the user. zf_type 4 pays from the balance: a payment password
     * must be set and pay_pwd must match it, and the balance must cover the amount, which is
     * taken; the order is then paid and gets its voucher code. zf_type 1 (WeChat) and 2 (Alipay)
     * get what their SDKs need and the order stays unpaid until they report back; zf_type 3
     * (UnionPay) is not available.
     */
    private static Object pay(Call call) throws Failure {
        return payOrder(call, ownOrder(call, call.str("id")));
    }

    /** Pays the given order of the user as pay() says; local-fun and ticket orders share it. */
    static Object payOrder(Call call, JsonObject order) throws Failure {
        JsonObject user = AccountHandlers.currentUser(call);
        if (!"1".equals(text(order, "status"))) {
            throw new Failure("订单已支付");
        }
        JsonObject res = new JsonObject();
        res.addProperty("orders_id", text(order, "id"));
        res.addProperty("item_id", text(order, "item_id"));
        res.addProperty("order_type", text(order, "order_type"));
        JsonObject bean = new JsonObject();
        bean.add("res", res);
        bean.addProperty("order_id", text(order, "order_sn"));
        switch (call.str("zf_type")) {
            case "4":
                String password = text(user, "zf_password");
                if ("0".equals(text(user, "zf_pass")) || password.isEmpty()) {
                    throw new Failure("请先设置支付密码");
                }
                if (!password.equals(call.str("pay_pwd"))) {
                    throw new Failure("支付密码错误");
                }
                double balance = num(text(user, "balance"));
                double amount = num(text(order, "amount"));
                if (balance < amount) {
                    throw new Failure("余额不足");
                }
                user.addProperty("balance", money(balance - amount));
                order.addProperty("status", "2");
                order.addProperty("pay_time", String.valueOf(System.currentTimeMillis() / 1000));
                order.addProperty("coupon_code", String.format(Locale.ROOT, "%012d", (long) (RANDOM.nextDouble() * 1e12)));
                return bean;
            case "1":
                bean.addProperty("appid", "wx_stub_appid");
                bean.addProperty("partnerid", "stub_partner");
                bean.addProperty("prepayid", "wx" + text(order, "order_sn"));
                bean.addProperty("noncestr", Integer.toHexString(RANDOM.nextInt()));
                bean.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                bean.addProperty("packagename", "Sign=WXPay");
                bean.addProperty("sign", "stub");
                return bean;
            case "2":
                bean.addProperty("pay_info", "out_trade_no=" + text(order, "order_sn") + "&total_amount=" + text(order, "amount"));
                return bean;
            case "3":
                throw new Failure("暂不支持银联支付");
            default:
                throw new Failure("请选择支付方式");
        }
    }

    /** One page (p, pagesize) of the user's orders of order_type, newest first, as the order list shows them. */
    private static Object orderList(Call call) throws Failure {
        JsonObject user = AccountHandlers.currentUser(call);
        String type = call.str("order_type");
        List<JsonObject> mine = new ArrayList<>();
        for (String list : ORDER_LISTS) {
            for (JsonObject order : objects(call.store.list(list))) {
                if (type.equals(text(order, "order_type")) && text(order, "user_id").equals(text(user, "id"))) {
                    mine.add(0, order);
                }
            }
        }
        int size = call.num("pagesize") <= 0 ? 10 : call.num("pagesize");
        int from = (Math.max(1, call.num("p")) - 1) * size;
        JsonArray rows = new JsonArray();
        for (int i = from; i < Math.min(mine.size(), from + size); i++) {
            JsonObject order = mine.get(i);
            JsonObject row = row(order, "id", "item_id", "order_sn", "order_type", "status", "amount", "total", "other");
            row.addProperty("status2", "");
            row.addProperty("freight", "0.00");
            int number = (int) num(text(order, "rooms")) + (int) num(text(order, "man")) + (int) num(text(order, "mans"));
            row.addProperty("number", String.valueOf(Math.max(1, number)));
            JsonObject line = row(order, "item_id", "title", "amount", "total", "order_sn", "status", "img", "label");
            line.addProperty("name", text(order, "attr_name"));
            line.addProperty("price", text(order, "amount"));
            line.addProperty("number", row.get("number").getAsString());
            line.addProperty("trv_title", (text(order, "title") + " " + text(order, "title2")).trim());
            line.addProperty("start_time", text(order, order.has("tour_time") ? "tour_time" : "data1"));
            JsonArray arr = new JsonArray();
            arr.add(line);
            row.add("arr", arr);
            rows.add(row);
        }
        return rows;
    }

    /** An order (id) of the user, as its detail screen shows it. */
    private static Object orderDetail(Call call) throws Failure {
        AccountHandlers.currentUser(call);
        JsonObject order = ownOrder(call, call.str("id"));
        JsonObject bean = order.deepCopy();
        bean.remove("refund");
        bean.remove("user_id");
        return bean;
    }

    /**
     * With a reason: applies for a refund of a paid, unused order (id), which is then refunding.
     * Without one: the refund applied for. Either way the refund record is answered.
     */
    private static Object refund(Call call) throws Failure {
        return refundOrder(call, ownOrder(call, call.str("id")), "title");
    }

    /** Applies for or answers the refund of the given order as refund() says, named by its nameKey field; local-fun and ticket orders share it. */
    static Object refundOrder(Call call, JsonObject order, String nameKey) throws Failure {
        AccountHandlers.currentUser(call);
        if (!call.str("reason").isEmpty()) {
            if (!"2".equals(text(order, "status"))) {
                throw new Failure("该订单不能退款");
            }
            JsonObject refund = new JsonObject();
            long now = System.currentTimeMillis() / 1000;
            refund.addProperty("tuikuan_sn", String.format(Locale.ROOT, "TK%d%04d", now, RANDOM.nextInt(10000)));
            refund.addProperty("cash", text(order, "amount"));
            refund.addProperty("realcash", text(order, "amount"));
            refund.addProperty("reason", call.str("reason"));
            refund.addProperty("add_time", String.valueOf(now));
            refund.addProperty("tuikuan_time", "");
            order.add("refund", refund);
            order.addProperty("status", "3");
        } else if (!order.has("refund")) {
            throw new Failure("暂无退款信息");
        }
        JsonObject bean = order.getAsJsonObject("refund").deepCopy();
        bean.addProperty("status", text(order, "status"));
        bean.addProperty("name", text(order, nameKey));
        bean.add("arr", new JsonArray());
        return bean;
    }

    /** Withdraws the refund of a refunding order (id): it is paid and unused again. */
    private static Object cancelRefund(Call call) throws Failure {
        AccountHandlers.currentUser(call);
        JsonObject order = ownOrder(call, call.str("id"));
        if (!"3".equals(text(order, "status"))) {
            throw new Failure("该订单没有待处理的退款");
        }
        order.remove("refund");
        order.addProperty("status", "2");
        return new JsonObject();
    }

    /** Cancels an unpaid order (id): a hotel booking's rooms are free again, a custom tour's coupon unused. */
    private static Object cancelOrder(Call call) throws Failure {
        AccountHandlers.currentUser(call);
        JsonObject order = ownOrder(call, call.str("id"));
        if (!"1".equals(text(order, "status"))) {
            throw new Failure("当前订单不可取消");
        }
        JsonObject room = room(call.store, text(order, "attr_id"));
        if (room != null) {
            room.addProperty("attr_num", String.valueOf((int) num(text(room, "attr_num")) + (int) num(text(order, "rooms"))));
        }
        JsonObject coupon = byId(call.store.list("mine_coupons"), text(order, "coupon_id"));
        if (coupon != null) {
            coupon.addProperty("used", "0");
        }
        order.addProperty("status", "8");
        return MallHandlers.message("取消成功");
    }

    /** Deletes an order (id) that is over: expired, refunded, done or cancelled. */
    private static Object deleteOrder(Call call) throws Failure {
        AccountHandlers.currentUser(call);
        JsonObject order = ownOrder(call, call.str("id"));
        if (!java.util.Arrays.asList("4", "5", "7", "8").contains(text(order, "status"))) {
            throw new Failure("当前订单不可删除");
        }
        for (String list : ORDER_LISTS) {
            call.store.list(list).remove(order);
        }
        return MallHandlers.message("删除成功");
    }

    /** The user's order with this id, of any order type of this area. */
    private static JsonObject ownOrder(Call call, String id) throws Failure {
        for (String list : ORDER_LISTS) {
            JsonObject order = byId(call.store.list(list), id);
            if (order != null && call.userId.equals(text(order, "user_id"))) {
                return order;
            }
        }
        throw new Failure("订单不存在");
    }

    // ---- store helpers ----

    /** Hotels and holiday homes, only those of category cid when it is given. */
    private static List<JsonObject> places(Store store, String cid) {
        List<JsonObject> all = new ArrayList<>();
        all.addAll(objects(store.list("hotels")));
        all.addAll(objects(store.list("vacation_houses")));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : all) {
            if (cid.isEmpty() || cid.equals(text(p, "cate_id"))) {
                found.add(p);
            }
        }
        return found;
    }

    private static JsonObject place(Store store, String id) throws Failure {
        for (JsonObject p : places(store, "")) {
            if (text(p, "id").equals(id)) {
                return p;
            }
        }
        throw new Failure("酒店不存在");
    }

    private static JsonObject room(Store store, String id) {
        for (JsonObject p : places(store, "")) {
            JsonObject room = byId(p.getAsJsonArray("rooms"), id);
            if (room != null) {
                return room;
            }
        }
        return null;
    }

    private static String placeOf(Store store, String roomId) {
        for (JsonObject p : places(store, "")) {
            if (byId(p.getAsJsonArray("rooms"), roomId) != null) {
                return text(p, "id");
            }
        }
        return "";
    }

    private static JsonArray urls(JsonArray names) {
        JsonArray img = new JsonArray();
        for (JsonElement e : names == null ? new JsonArray() : names) {
            JsonObject url = new JsonObject();
            url.add("url", e);
            img.add(url);
        }
        return img;
    }

    static JsonObject row(JsonObject source, String... keys) {
        JsonObject row = new JsonObject();
        for (String key : keys) {
            row.addProperty(key, text(source, key));
        }
        return row;
    }

    static List<String> split(String ids) {
        List<String> list = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (!id.trim().isEmpty()) {
                list.add(id.trim());
            }
        }
        return list;
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        if (array != null) {
            for (JsonElement e : array) {
                if (e.isJsonObject()) {
                    list.add(e.getAsJsonObject());
                }
            }
        }
        return list;
    }

    static JsonObject byId(JsonArray array, String id) {
        for (JsonObject o : objects(array)) {
            if (text(o, "id").equals(id)) {
                return o;
            }
        }
        return null;
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }
}
