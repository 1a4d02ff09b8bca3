package com.torvelio.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.torvelio.stubserver.HotelHandlers.byId;
import static com.torvelio.stubserver.HotelHandlers.money;
import static com.torvelio.stubserver.HotelHandlers.num;
import static com.torvelio.stubserver.HotelHandlers.objects;
import static com.torvelio.stubserver.HotelHandlers.row;
import static com.torvelio.stubserver.HotelHandlers.text;

/**
 * Tours (order_type 1, list "tours") and custom tours (order_type 6): the tour columns and lists,
 * search, product detail, the dated quote and the order with its SMS code; the custom-tour
 * showcase, requests for a custom tour, the user's requests, the recommended routes and their
 * orders. Payment, order detail and refunds of both go through HotelHandlers.
 */
final class TourismHandlers {

    static void register(Map<String, Handler> table) {
        table.put("10010", TourismHandlers::columns);
        table.put("10022", TourismHandlers::list);
        table.put("10037", TourismHandlers::search);
        table.put("10038", TourismHandlers::searchMenu);
        table.put("10023", TourismHandlers::detail);
        table.put("10036", TourismHandlers::quote);
        table.put("10024", TourismHandlers::order);
        table.put("10026", TourismHandlers::customShowcase);
        table.put("10025", TourismHandlers::customInformation);
        table.put("10100", TourismHandlers::customRequest);
        table.put("10101", TourismHandlers::myRequests);
        table.put("10102", TourismHandlers::route);
        table.put("10103", TourismHandlers::customOrderForm);
        table.put("10105", TourismHandlers::customOrder);
    }

    // ---- tours ----

    /** 10010: the tour columns. */
    private static Object columns(Call call) {
        JsonObject bean = new JsonObject();
        bean.add("you", call.store.section("tourism").get("you"));
        return bean;
    }

    /** 10022: the banner and one page (p, pagesize) of a column's (Id) tours, best sellers first. */
    private static Object list(Call call) {
        List<JsonObject> tours = new ArrayList<>();
        for (JsonObject tour : objects(call.store.list("tours"))) {
            if (call.str("Id").isEmpty() || call.str("Id").equals(text(tour, "cate_id"))) {
                tours.add(tour);
            }
        }
        tours.sort(Comparator.comparingDouble((JsonObject t) -> num(text(t, "sales"))).reversed());
        JsonArray item = new JsonArray();
        for (JsonObject tour : page(tours, call.num("p"), call.num("pagesize"))) {
            item.add(row(tour, "id", "title", "img", "oldprice"));
        }
        JsonObject bean = new JsonObject();
        bean.add("ad", call.store.section("tourism").get("ad"));
        bean.add("item", item);
        return bean;
    }

    /**
     * 10037: one page (page, pagesize) of a column's (cate_id) tours whose title holds the search
     * text, from a gathering place (place_id), sorted by order ("oldprice asc", "oldprice desc",
     * "sales desc").
     */
    private static Object search(Call call) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject tour : objects(call.store.list("tours"))) {
            if ((call.str("cate_id").isEmpty() || call.str("cate_id").equals(text(tour, "cate_id")))
                    && (call.str("place_id").isEmpty() || call.str("place_id").equals(text(tour, "place_id")))
                    && text(tour, "title").contains(call.str("title"))) {
                found.add(tour);
            }
        }
        String order = call.str("order");
        if (order.startsWith("oldprice")) {
            Comparator<JsonObject> byPrice = Comparator.comparingDouble(t -> num(text(t, "oldprice")));
            found.sort(order.endsWith("desc") ? byPrice.reversed() : byPrice);
        } else if (order.startsWith("sales")) {
            found.sort(Comparator.comparingDouble((JsonObject t) -> num(text(t, "sales"))).reversed());
        }
        JsonArray mem = new JsonArray();
        for (JsonObject tour : page(found, call.num("page"), call.num("pagesize"))) {
            mem.add(row(tour, "id", "img", "title", "titles", "oldprice", "unit"));
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("count", String.valueOf(found.size()));
        bean.add("mem", mem);
        return bean;
    }

    /** 10038: the search menus: sort names, gathering places and the columns. */
    private static Object searchMenu(Call call) {
        JsonObject tourism = call.store.section("tourism");
        JsonObject bean = new JsonObject();
        bean.add("order", tourism.get("order"));
        bean.add("place", tourism.get("place"));
        bean.add("cate", tourism.get("you"));
        return bean;
    }

    /**
     * 10023: a tour (id) with its pictures, detail tabs and departure dates (start_time in Unix
     * seconds, each day at midnight); collect is "1" when the user has collected it (type 3).
     */
    private static Object detail(Call call) throws Failure {
        JsonObject tour = tour(call.store, call.str("id"));
        JsonObject item = row(tour, "url", "intro", "title", "oldprice", "oldprice2", "product_id", "label");
        item.addProperty("collect", MainHandlers.collected(call.store, call.userId, "3", text(tour, "id")) ? "1" : "0");
        JsonObject bean = new JsonObject();
        bean.add("item", item);
        JsonArray img = new JsonArray();
        for (JsonElement e : tour.getAsJsonArray("imgs")) {
            JsonObject url = new JsonObject();
            url.add("url", e);
            img.add(url);
        }
        bean.add("img", img);
        bean.add("one", tour.get("one"));
        bean.add("money", new JsonArray());
        JsonArray price = new JsonArray();
        for (long day : departures(tour)) {
            JsonObject p = new JsonObject();
            p.addProperty("start_time", String.valueOf(day));
            p.addProperty("price", text(tour, "price"));
            p.addProperty("price2", text(tour, "price2"));
            price.add(p);
        }
        bean.add("price", price);
        return bean;
    }

    /**
     * 10036: the quote for a tour (item_id) on a departure day (date1): man adults and mans
     * children at that day's prices, from the store.
     */
    private static Object quote(Call call) throws Failure {
        JsonObject tour = tour(call.store, call.str("item_id"));
        if (!departures(tour).contains((long) num(call.str("date1")))) {
            throw new Failure("该日期不可预订");
        }
        int man = call.num("man");
        int mans = call.num("mans");
        if (man + mans <= 0) {
            throw new Failure("请选择出行人数");
        }
        JsonObject tourism = call.store.section("tourism");
        JsonObject bean = new JsonObject();
        bean.addProperty("zong", total(tour, man, mans));
        bean.addProperty("man", String.valueOf(man));
        bean.addProperty("mans", String.valueOf(mans));
        bean.addProperty("info", text(tourism, "info"));
        bean.addProperty("xianzhi", text(tourism, "xianzhi"));
        JsonArray mingxi = new JsonArray();
        mingxi.add(line("成人", text(tour, "price"), man));
        mingxi.add(line("儿童", text(tour, "price2"), mans));
        bean.add("mingxi", mingxi);
        return bean;
    }

    /**
     * 10024: a tour order (id) for man adults and mans children departing start_time, by a
     * logged-in user with the SMS code sent for type 8; the amount is computed from the store.
     */
    private static Object order(Call call) throws Failure {
        JsonObject user = AccountHandlers.currentUser(call);
        JsonObject tour = tour(call.store, call.str("id"));
        long day = (long) num(call.str("start_time"));
        if (!departures(tour).contains(day)) {
            throw new Failure("该日期不可预订");
        }
        int man = call.num("man");
        int mans = call.num("mans");
        if (man + mans <= 0) {
            throw new Failure("请选择出行人数");
        }
        HotelHandlers.checkContact(call, call.str("verify"), "8");
        JsonObject order = HotelHandlers.newOrder(call, user, HotelHandlers.TOUR, total(tour, man, mans));
        order.addProperty("item_id", text(tour, "id"));
        order.addProperty("title", text(tour, "title"));
        order.addProperty("img", text(tour, "img"));
        order.addProperty("man", String.valueOf(man));
        order.addProperty("mans", String.valueOf(mans));
        order.addProperty("data1", String.valueOf(day));
        order.addProperty("id_code", call.str("id_code"));
        order.addProperty("mp", text(tour, "label"));
        // The order screen shows product_id as the hotline.
        order.addProperty("product_id", text(tour, "product_id"));
        call.store.list("tourism_orders").add(order);
        tour.addProperty("sales", String.valueOf((int) num(text(tour, "sales")) + man + mans));
        JsonObject bean = new JsonObject();
        bean.addProperty("id", text(order, "id"));
        bean.addProperty("price", text(order, "amount"));
        return bean;
    }

    private static String total(JsonObject tour, int man, int mans) {
        return money(num(text(tour, "price")) * man + num(text(tour, "price2")) * mans);
    }

    private static JsonObject line(String title, String price, int num) {
        JsonObject line = new JsonObject();
        line.addProperty("title", title);
        line.addProperty("price", price);
        line.addProperty("num", String.valueOf(num));
        return line;
    }

    /** The tour's departure days: today plus each of its "days", at local midnight, in Unix seconds. */
    private static List<Long> departures(JsonObject tour) {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        List<Long> days = new ArrayList<>();
        for (JsonElement e : tour.getAsJsonArray("days")) {
            Calendar day = (Calendar) today.clone();
            day.add(Calendar.DAY_OF_MONTH, e.getAsInt());
            days.add(day.getTimeInMillis() / 1000);
        }
        return days;
    }

    private static JsonObject tour(Store store, String id) throws Failure {
        JsonObject tour = byId(store.list("tours"), id);
        if (tour == null) {
            throw new Failure("线路不存在");
        }
        return tour;
    }

    private static List<JsonObject> page(List<JsonObject> all, int page, int pagesize) {
        int size = pagesize <= 0 ? 10 : pagesize;
        int from = (Math.max(1, page) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    // ---- custom tours ----

    /** 10026: the custom-tour showcase: background advert and featured themes. */
    private static Object customShowcase(Call call) {
        JsonObject custom = call.store.section("custom_tourism");
        JsonObject bean = new JsonObject();
        bean.add("ad", custom.get("ad"));
        bean.add("list", custom.get("list"));
        return bean;
    }

    /** 10025: the hotels and tickets a custom tour can include. */
    private static Object customInformation(Call call) {
        JsonObject custom = call.store.section("custom_tourism");
        JsonObject bean = new JsonObject();
        bean.add("hotel", custom.get("hotel"));
        bean.add("tickets", custom.get("tickets"));
        return bean;
    }

    /** 10100: a logged-in user asks for a custom tour; customer service follows it up (status 0). */
    private static Object customRequest(Call call) throws Failure {
        JsonObject user = AccountHandlers.currentUser(call);
        if (call.str("name").trim().isEmpty() || call.str("mobile").trim().isEmpty()) {
            throw new Failure("请填写联系人和电话");
        }
        if (call.str("data").isEmpty()) {
            throw new Failure("请选择出游日期");
        }
        JsonObject need = new JsonObject();
        need.addProperty("id", String.valueOf(call.store.nextId()));
        need.addProperty("user_id", text(user, "id"));
        for (String key : new String[]{"place", "days", "data", "number", "remark", "per_capita", "name", "mobile"}) {
            need.addProperty(key, call.str(key));
        }
        need.addProperty("status", "0");
        need.addProperty("tuijian_id", "");
        need.addProperty("fabu_time", String.valueOf(System.currentTimeMillis() / 1000));
        call.store.list("custom_needs").add(need);
        return new JsonObject();
    }

    /** 10101: one page (p, pagesize) of the user's custom-tour requests, newest first. */
    private static Object myRequests(Call call) throws Failure {
        JsonObject user = AccountHandlers.currentUser(call);
        List<JsonObject> mine = MineHandlers.mine(call.store.list("custom_needs"), user);
        Collections.reverse(mine);
        JsonArray rows = new JsonArray();
        for (JsonObject need : page(mine, call.num("p"), call.num("pagesize"))) {
            rows.add(row(need, "id", "status", "place", "days", "data", "number", "remark", "per_capita", "fabu_time"));
        }
        return rows;
    }

    /** 10102: a recommended route (tuijian_id: the route's id, or that of the request it answers). */
    private static Object route(Call call) throws Failure {
        JsonObject route = route(call.store, call.str("tuijian_id"));
        JsonObject bean = row(route, "phone", "total", "title");
        bean.add("img", route.get("img"));
        bean.add("list", route.get("list"));
        return bean;
    }

    /**
     * 10103: the order form of a route: its total, what is left to pay after the user's coupon
     * (id) when one is chosen, and how many of the user's coupons it could take.
     */
    private static Object customOrderForm(Call call) throws Failure {
        AccountHandlers.currentUser(call);
        JsonObject route = route(call.store, call.str("tuijian_id"));
        JsonObject custom = call.store.section("custom_tourism");
        double total = num(text(route, "total"));
        JsonObject bean = new JsonObject();
        bean.addProperty("protocol", text(custom, "protocol"));
        bean.addProperty("astrict", text(custom, "astrict"));
        bean.addProperty("count", String.valueOf(usableCoupons(call, total).size()));
        bean.addProperty("total", money(total));
        bean.addProperty("total_for", money(total - couponAmount(call, total)));
        return bean;
    }

    /**
     * 10105: orders a route (tuijian_id) for a logged-in user with the SMS code sent for type 15;
     * the amount is the route's total less the chosen coupon (id), from the store.
     */
    private static Object customOrder(Call call) throws Failure {
        JsonObject user = AccountHandlers.currentUser(call);
        JsonObject route = route(call.store, call.str("tuijian_id"));
        double total = num(text(route, "total"));
        double off = couponAmount(call, total);
        HotelHandlers.checkContact(call, call.str("verify_code"), "15");
        JsonObject order = HotelHandlers.newOrder(call, user, HotelHandlers.CUSTOM, money(total - off));
        order.addProperty("item_id", text(route, "id"));
        order.addProperty("tuijian_id", text(route, "id"));
        order.addProperty("coupon_id", call.str("id"));
        order.addProperty("title", text(route, "title"));
        order.addProperty("product_id", text(route, "phone"));
        JsonArray list = route.getAsJsonArray("list");
        order.addProperty("way_plan", list != null && list.size() > 1 ? text(list.get(1).getAsJsonObject(), "content") : "");
        JsonArray imgs = route.getAsJsonArray("img");
        order.addProperty("img", imgs != null && imgs.size() > 0 ? imgs.get(0).getAsString() : "");
        if (!call.str("id").isEmpty()) {
            for (JsonObject coupon : usableCoupons(call, total)) {
                if (text(coupon, "id").equals(call.str("id"))) {
                    coupon.addProperty("used", "1");
                }
            }
        }
        call.store.list("custom_orders").add(order);
        JsonObject info = new JsonObject();
        info.addProperty("id", text(order, "id"));
        info.addProperty("amount", text(order, "amount"));
        JsonObject bean = new JsonObject();
        bean.add("info", info);
        return bean;
    }

    private static JsonObject route(Store store, String id) throws Failure {
        JsonObject route = byId(store.list("custom_routes"), id);
        if (route == null) {
            JsonObject need = byId(store.list("custom_needs"), id);
            route = need == null ? null : byId(store.list("custom_routes"), text(need, "tuijian_id"));
        }
        if (route == null) {
            throw new Failure("线路不存在");
        }
        return route;
    }

    /**
     * The user's unused coupons (store list "mine_coupons", which the coupon screen lists too) that
     * a total this big can take.
     */
    private static List<JsonObject> usableCoupons(Call call, double total) {
        List<JsonObject> usable = new ArrayList<>();
        for (JsonObject coupon : objects(call.store.list("mine_coupons"))) {
            if (call.userId.equals(text(coupon, "user_id")) && !"1".equals(text(coupon, "used"))
                    && num(text(coupon, "full")) <= total) {
                usable.add(coupon);
            }
        }
        return usable;
    }

    /** The amount of the chosen coupon (id), 0 when none is chosen; a coupon the user cannot use is refused. */
    private static double couponAmount(Call call, double total) throws Failure {
        if (call.str("id").isEmpty()) {
            return 0;
        }
        for (JsonObject coupon : usableCoupons(call, total)) {
            if (text(coupon, "id").equals(call.str("id"))) {
                return Math.min(total, num(text(coupon, "amount")));
            }
        }
        throw new Failure("优惠券不可用");
    }
}
