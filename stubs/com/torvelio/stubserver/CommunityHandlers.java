package com.torvelio.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The community tab: travel notes (type 1), expert tips (type 2) and the photo feed (type 3),
 * likes, and publishing a photo post.
 */
final class CommunityHandlers {
    static final String PHOTO_FEED = "3";

    private CommunityHandlers() {
    }

    static void register(Map<String, Handler> table) {
        table.put("10016", CommunityHandlers::list);
        table.put("10017", CommunityHandlers::toggleLike);
        table.put("10060", CommunityHandlers::publish);
    }

    /**
     * Posts of one type, newest first, page p of pagesize. Each says how many like it (click_nums
     * and count) and whether this user does (status 1, else 0).
     */
    private static Object list(Call call) {
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject post : HotelHandlers.objects(call.store.list("community_posts"))) {
            if (call.str("type").equals(HotelHandlers.text(post, "type"))) {
                posts.add(post);
            }
        }
        posts.sort((a, b) -> Long.compare(time(b), time(a)));
        JsonArray comment = new JsonArray();
        for (JsonObject post : LocalFunHandlers.page(posts, call.num("page"), call.num("pagesize"))) {
            JsonObject row = post.deepCopy();
            row.remove("likes");
            row.remove("user_id");
            int likes = likes(post).size();
            row.addProperty("click_nums", String.valueOf(likes));
            row.addProperty("count", String.valueOf(likes));
            row.addProperty("status", likedBy(post, call.userId) ? 1 : 0);
            comment.add(row);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("count", String.valueOf(posts.size()));
        bean.add("comment", comment);
        bean.add("item_cate", new JsonArray());
        return bean;
    }

    /** Likes the post (id), or takes the like back when the user already likes it. */
    private static Object toggleLike(Call call) throws Failure {
        AccountHandlers.currentUser(call);
        JsonObject post = HotelHandlers.byId(call.store.list("community_posts"), call.str("id"));
        if (post == null) {
            throw new Failure("内容不存在");
        }
        JsonArray likes = likes(post);
        boolean liked = likedBy(post, call.userId);
        if (liked) {
            for (int i = 0; i < likes.size(); i++) {
                if (likes.get(i).getAsString().equals(call.userId)) {
                    likes.remove(i);
                    break;
                }
            }
        } else {
            likes.add(call.userId);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("status", liked ? 0 : 1);
        bean.addProperty("count", String.valueOf(likes.size()));
        return bean;
    }

    /** A photo post by the user with the text info and the pictures uploaded with it; it leads the photo feed. */
    private static Object publish(Call call) throws Failure {
        JsonObject user = AccountHandlers.currentUser(call);
        String info = call.str("info").trim();
        if (info.isEmpty()) {
            throw new Failure("这一刻你想说什么...");
        }
        JsonObject post = new JsonObject();
        post.addProperty("id", call.store.nextId());
        post.addProperty("type", PHOTO_FEED);
        post.addProperty("title", "");
        post.addProperty("img", "");
        post.addProperty("hits", "0");
        post.addProperty("user_id", call.userId);
        post.addProperty("nickname", HotelHandlers.text(user, "nickname"));
        post.addProperty("avatar", HotelHandlers.text(user, "avatar"));
        post.addProperty("intro", "");
        post.addProperty("info", info);
        post.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
        post.addProperty("share_url", "");
        JsonArray url = new JsonArray();
        for (String file : call.files) {
            JsonObject picture = new JsonObject();
            picture.addProperty("url", "/data/attachment/photo/" + file);
            url.add(picture);
        }
        post.add("url", url);
        post.add("likes", new JsonArray());
        call.store.list("community_posts").add(post);
        return new JsonObject();
    }

    private static JsonArray likes(JsonObject post) {
        JsonElement e = post.get("likes");
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            post.add("likes", e);
        }
        return e.getAsJsonArray();
    }

    private static boolean likedBy(JsonObject post, String userId) {
        if (userId.isEmpty()) {
            return false;
        }
        for (JsonElement e : likes(post)) {
            if (e.getAsString().equals(userId)) {
                return true;
            }
        }
        return false;
    }

    private static long time(JsonObject post) {
        try {
            return Long.parseLong(HotelHandlers.text(post, "add_time"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
