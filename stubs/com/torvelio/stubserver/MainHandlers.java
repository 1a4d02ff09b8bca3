package com.torvelio.stubserver;

import static com.torvelio.stubserver.HotelHandlers.byId;
import static com.torvelio.stubserver.HotelHandlers.objects;
import static com.torvelio.stubserver.HotelHandlers.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The home page and the attraction screens: home page, global search, the attraction ticket list
 * with its filters, attraction search and hot words, attraction detail, collect toggles and visitor
 * evaluations. (The home page's new / hot lists are mall product lists, 10047 of MallHandlers.)
 */
final class MainHandlers {
    /** Collect type of an attraction (the collection screen's 景点门票 tab); its evaluations are type "3". */
    static final String COLLECT_ATTRACTION = "2";
    static final String EVALUATION_ATTRACTION = "3";

    private MainHandlers() {
    }

    static void register(Map<String, Handler> table) {
        table.put("10009", MainHandlers::homePage);
        table.put("10093", MainHandlers::globalSearch);
        table.put("10013", MainHandlers::attractionList);
        table.put("10045", MainHandlers::attractionSearch);
        table.put("10046", MainHandlers::attractionHotWords);
        table.put("10040", MainHandlers::attractionDetail);
        // Codes other areas use too: each is taken here only for the requests these screens send.
        share(table, "10028", call -> true, MainHandlers::toggleCollect);
        share(table, "10113", call -> call.data.has("hasimg"), MainHandlers::evaluationList);
    }

    interface Test {
        boolean test(Call call);
    }

    /** Puts handler under code for the calls mine accepts; any other call goes to what was there. */
    private static void share(Map<String, Handler> table, String code, Test mine, Handler handler) {
        final Handler other = table.get(code);
        table.put(code, call -> mine.test(call) || other == null ? handler.handle(call) : other.handle(call));
    }

    // ---- home page (10009) ----

    /**
     * The home page's own parts (phone, banner, promotion slots, find and community grids) with
     * the shelves taken from the other areas: the mall's ceramics products as the item flow, the
     * tours by tour category (you) and by place (you1).
     */
    private static Object homePage(Call call) {
        JsonObject page = call.store.section("home_page");
        JsonObject bean = new JsonObject();
        for (String key : new String[]{"mobile", "ad", "huodong", "find", "shequ"}) {
            bean.add(key, page.get(key));
        }
        String ceramics = "";
        JsonElement categories = call.store.section("mall").get("categories");
        if (categories != null && categories.isJsonArray()) {
            for (JsonObject c : objects(categories.getAsJsonArray())) {
                if (text(c, "name").equals(text(page, "ceramics_category"))) {
                    ceramics = text(c, "id");
                }
            }
        }
        JsonArray items = new JsonArray();
        for (JsonObject p : objects(call.store.list("mall_products"))) {
            if (text(p, "type_id").equals(ceramics)) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "type_id", "title", "img", "price"}) {
                    row.add(key, p.get(key));
                }
                items.add(row);
            }
        }
        bean.add("item", items);
        JsonObject tourism = call.store.section("tourism");
        bean.add("you", shelves(call.store, tourism.get("you"), "cate_id"));
        bean.add("you1", shelves(call.store, tourism.get("place"), "place_id"));
        return bean;
    }

    /** One tab per group (id, name) with the tours whose field equals the group's id. */
    private static JsonArray shelves(Store store, JsonElement groups, String field) {
        JsonArray tabs = new JsonArray();
        if (groups == null || !groups.isJsonArray()) {
            return tabs;
        }
        for (JsonObject g : objects(groups.getAsJsonArray())) {
            JsonArray tours = new JsonArray();
            for (JsonObject t : objects(store.list("tours"))) {
                if (text(t, field).equals(text(g, "id"))) {
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"id", "title", "img", "oldprice"}) {
                        row.add(key, t.get(key));
                    }
                    tours.add(row);
                }
            }
            JsonObject tab = new JsonObject();
            tab.add("name", g.get("name"));
            tab.add("xx", tours);
            tabs.add(tab);
        }
        return tabs;
    }

    // ---- global search (10093) ----

    /**
     * delete "0" empties the user's history. A keyword is put first in the history (once, at
     * most ten kept) and counted in each area: 1 tours, 2 hotels and holiday homes, 3 attractions,
     * 4 mall products, 5 local fun.
     */
    private static Object globalSearch(Call call) {
        JsonObject histories = call.store.section("search_history");
        JsonArray history = histories.has(call.userId) ? histories.getAsJsonArray(call.userId) : new JsonArray();
        if ("0".equals(call.str("delete"))) {
            history = new JsonArray();
        }
        String keyword = call.str("keyword").trim();
        JsonArray counts = new JsonArray();
        if (!keyword.isEmpty()) {
            JsonArray kept = new JsonArray();
            kept.add(keyword);
            for (JsonElement e : history) {
                if (!e.getAsString().equals(keyword) && kept.size() < 10) {
                    kept.add(e);
                }
            }
            history = kept;
            counts.add(count("1", countMatches(call.store, keyword, "tours"), ""));
            counts.add(count("2", countMatches(call.store, keyword, "hotels", "vacation_houses"), "1"));
            counts.add(count("3", countMatches(call.store, keyword, "attractions"), ""));
            counts.add(count("4", countMatches(call.store, keyword, "mall_products"), ""));
            counts.add(count("5", countMatches(call.store, keyword, "localfun_shops", "localfun_deals"), ""));
        }
        histories.add(call.userId, history);
        JsonObject bean = new JsonObject();
        bean.add("history", history);
        bean.add("hot", call.store.list("search_hot"));
        bean.add("count", counts);
        return bean;
    }

    private static JsonObject count(String type, int n, String cateId) {
        JsonObject row = new JsonObject();
        row.addProperty("type", type);
        row.addProperty("count", String.valueOf(n));
        row.addProperty("cate_id", cateId);
        return row;
    }

    /** Entries of the named store lists whose title (or name) contains keyword. */
    private static int countMatches(Store store, String keyword, String... lists) {
        int n = 0;
        for (String name : lists) {
            for (JsonElement e : store.list(name)) {
                if (e.isJsonObject() && (text(e.getAsJsonObject(), "title").contains(keyword)
                        || text(e.getAsJsonObject(), "name").contains(keyword))) {
                    n++;
                }
            }
        }
        return n;
    }

    // ---- attraction ticket list (10013) ----

    /**
     * The list and hot grid under the chosen place (place_id, "0" = all), star level (start, "不限"
     * = all) and kind (type, "0" = all), with the filter choices, banner and phone.
     */
    private static Object attractionList(Call call) {
        JsonObject centre = call.store.section("attraction_centre");
        String place = call.str("place_id");
        String star = call.str("start");
        String type = call.str("type");
        JsonArray items = new JsonArray();
        JsonArray hot = new JsonArray();
        for (JsonObject a : objects(call.store.list("attractions"))) {
            if ((!place.isEmpty() && !"0".equals(place) && !place.equals(text(a, "place_id")))
                    || (!star.isEmpty() && !"不限".equals(star) && !star.equals(text(a, "star")))
                    || (!type.isEmpty() && !"0".equals(type) && !type.equals(text(a, "type_id")))) {
                continue;
            }
            items.add(listRow(a));
            if (a.has("hot") && a.get("hot").getAsBoolean()) {
                JsonObject h = new JsonObject();
                h.add("id", a.get("id"));
                h.add("title", a.get("title"));
                h.add("img", a.get("img"));
                hot.add(h);
            }
        }
        JsonObject bean = new JsonObject();
        bean.add("tel", centre.get("tel"));
        bean.add("ad", centre.get("ad"));
        bean.add("hotitem", hot);
        bean.add("item", items);
        bean.add("place", centre.get("place"));
        bean.add("star", centre.get("star"));
        bean.add("type", centre.get("type"));
        return bean;
    }

    private static JsonObject listRow(JsonObject a) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "title", "img", "price", "degress", "distance", "cate"}) {
            row.add(key, a.get(key));
        }
        return row;
    }

    // ---- attraction search (10045) and hot words (10046) ----

    /** Attractions whose name, address or level contains keyword, page p of pagesize rows. */
    private static Object attractionSearch(Call call) {
        String keyword = call.str("keyword").trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : objects(call.store.list("attractions"))) {
            if (text(a, "title").contains(keyword) || text(a, "short_title").contains(keyword)
                    || text(a, "cate").contains(keyword)) {
                found.add(a);
            }
        }
        int size = call.num("pagesize") > 0 ? call.num("pagesize") : 10;
        int page = Math.max(1, call.num("p"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            list.add(listRow(found.get(i)));
        }
        JsonObject bean = new JsonObject();
        bean.add("list", list);
        return bean;
    }

    /** Suggestions: names of attractions containing keyword, or of the hot ones for no keyword. */
    private static Object attractionHotWords(Call call) {
        String keyword = call.str("keyword").trim();
        JsonArray list = new JsonArray();
        for (JsonObject a : objects(call.store.list("attractions"))) {
            boolean hot = a.has("hot") && a.get("hot").getAsBoolean();
            if (keyword.isEmpty() ? hot : text(a, "title").contains(keyword)) {
                JsonObject word = new JsonObject();
                word.add("title", a.get("title"));
                list.add(word);
            }
        }
        JsonObject bean = new JsonObject();
        bean.add("list", list);
        return bean;
    }

    // ---- attraction detail (10040) ----

    /**
     * One attraction: its fields (collect "1" when this user has it among the collections), its
     * pictures, ticket groups, latest evaluation and the four nearest hotels.
     */
    private static Object attractionDetail(Call call) throws Failure {
        JsonObject a = byId(call.store.list("attractions"), call.str("id"));
        if (a == null) {
            throw new Failure("景点不存在");
        }
        JsonObject item = new JsonObject();
        for (String key : new String[]{"id", "title", "short_title", "cate", "img", "url", "vr_url", "info", "intro",
                "origin", "seo_desc", "longitude", "latitude", "item"}) {
            item.add(key, a.get(key));
        }
        item.addProperty("collect", collected(call.store, call.userId, COLLECT_ATTRACTION, text(a, "id")) ? "1" : "0");
        JsonArray images = new JsonArray();
        for (JsonElement img : images(a)) {
            JsonObject i = new JsonObject();
            i.add("url", img);
            images.add(i);
        }
        JsonObject bean = new JsonObject();
        bean.add("item", item);
        bean.add("item_img", images);
        bean.add("attrs", a.get("attrs"));
        bean.add("comment", latestComment(call.store, text(a, "id")));
        bean.add("hotel", nearbyHotels(call.store, a));
        return bean;
    }

    /** The newest attraction evaluation as the detail's comment block, or an empty one. */
    private static JsonObject latestComment(Store store, String attractionId) {
        JsonObject latest = null;
        for (JsonObject e : evaluationsOf(store, EVALUATION_ATTRACTION, attractionId)) {
            if (latest == null || Long.parseLong(text(e, "add_time")) > Long.parseLong(text(latest, "add_time"))) {
                latest = e;
            }
        }
        JsonObject comment = new JsonObject();
        if (latest != null) {
            comment.add("id", latest.get("id"));
            comment.add("nickname", latest.get("nickname"));
            comment.addProperty("avatar", "/data/attachment/avatar/" + text(latest, "avatar"));
            comment.add("degrees", latest.get("star"));
            comment.add("add_time", latest.get("add_time"));
            comment.add("memos", latest.get("info"));
            JsonArray imgs = new JsonArray();
            for (JsonElement img : images(latest)) {
                JsonObject i = new JsonObject();
                i.add("url", img);
                imgs.add(i);
            }
            comment.add("img", imgs);
        }
        return comment;
    }

    /** Hotels of the store with coordinates, nearest first, at most four; the distance goes in product_id. */
    private static JsonArray nearbyHotels(Store store, JsonObject a) {
        final double lat = Double.parseDouble(text(a, "latitude"));
        final double lng = Double.parseDouble(text(a, "longitude"));
        List<JsonObject> hotels = new ArrayList<>();
        for (JsonObject h : objects(store.list("hotels"))) {
            if (!text(h, "latitude").isEmpty() && !text(h, "longitude").isEmpty()) {
                hotels.add(h);
            }
        }
        Collections.sort(hotels, Comparator.comparingDouble(h -> km(lat, lng, h)));
        JsonArray near = new JsonArray();
        for (JsonObject h : hotels.subList(0, Math.min(4, hotels.size()))) {
            JsonObject row = new JsonObject();
            row.add("id", h.get("id"));
            row.add("title", h.get("title"));
            row.add("img", h.get("img"));
            row.add("price", h.get("price"));
            row.addProperty("product_id", String.format("%.1fkm", km(lat, lng, h)));
            near.add(row);
        }
        return near;
    }

    static double km(double lat, double lng, JsonObject h) {
        double lat2 = Math.toRadians(Double.parseDouble(text(h, "latitude")));
        double lat1 = Math.toRadians(lat);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(Double.parseDouble(text(h, "longitude")) - lng);
        double s = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.asin(Math.sqrt(s));
    }

    // ---- collect toggle (10028) ----

    /** Adds (reply "1") or removes (reply "2") the user's collection of item id of the given type. */
    private static Object toggleCollect(Call call) throws Failure {
        if (call.userId.isEmpty()) {
            throw new Failure("请先登录");
        }
        String id = call.str("id");
        String type = call.str("type");
        if (id.isEmpty() || type.isEmpty()) {
            throw new Failure("参数错误");
        }
        JsonArray collections = call.store.list("collections");
        for (int i = 0; i < collections.size(); i++) {
            JsonObject c = collections.get(i).getAsJsonObject();
            if (call.userId.equals(text(c, "user_id")) && type.equals(text(c, "type")) && id.equals(text(c, "id"))) {
                collections.remove(i);
                return "2";
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("user_id", call.userId);
        c.addProperty("type", type);
        c.addProperty("id", id);
        c.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
        collections.add(c);
        return "1";
    }

    static boolean collected(Store store, String userId, String type, String id) {
        for (JsonObject c : objects(store.list("collections"))) {
            if (userId.equals(text(c, "user_id")) && type.equals(text(c, "type")) && id.equals(text(c, "id"))) {
                return true;
            }
        }
        return false;
    }

    // ---- evaluations (10113 with hasimg) ----

    /**
     * Evaluations of item_id of the given type, newest first, only those with pictures when hasimg
     * is 1, page p of pagesize; the list goes in msg.
     */
    private static Object evaluationList(Call call) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject e : evaluationsOf(call.store, call.str("type"), call.str("item_id"))) {
            if (call.num("hasimg") != 1 || images(e).size() > 0) {
                found.add(e);
            }
        }
        Collections.sort(found, (x, y) -> Long.compare(Long.parseLong(text(y, "add_time")), Long.parseLong(text(x, "add_time"))));
        int size = call.num("pagesize") > 0 ? call.num("pagesize") : 10;
        int page = Math.max(1, call.num("p"));
        JsonArray msg = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            JsonObject e = found.get(i);
            JsonObject row = new JsonObject();
            row.add("nickname", e.get("nickname"));
            row.add("avatar", e.get("avatar"));
            row.add("star", e.get("star"));
            row.add("info", e.get("info"));
            row.add("add_time", e.get("add_time"));
            JsonArray imgs = new JsonArray();
            for (JsonElement img : images(e)) {
                JsonObject i2 = new JsonObject();
                i2.add("img", img);
                imgs.add(i2);
            }
            row.add("img", imgs);
            msg.add(row);
        }
        JsonObject bean = new JsonObject();
        bean.add("msg", msg);
        return bean;
    }

    private static List<JsonObject> evaluationsOf(Store store, String type, String itemId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject e : objects(store.list("evaluations"))) {
            if (type.equals(text(e, "type")) && itemId.equals(text(e, "item_id"))) {
                found.add(e);
            }
        }
        return found;
    }

    private static JsonArray images(JsonObject e) {
        return e.has("imgs") && e.get("imgs").isJsonArray() ? e.getAsJsonArray("imgs") : new JsonArray();
    }
}
