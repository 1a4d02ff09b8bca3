package com.torvelio.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The server's state, in memory, seeded from the data file (system property goworld.stub_data). */
public class Store {
    private final JsonObject root;
    private int lastId = 1000;

    public Store(String path) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        root = new JsonParser().parse(text).getAsJsonObject();
        lastId = Math.max(lastId, highestId(root));
    }

    /** New ids start above every numeric "id" in the seed data. */
    private static int highestId(JsonElement e) {
        int max = 0;
        if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) {
                max = Math.max(max, highestId(c));
            }
        } else if (e.isJsonObject()) {
            for (java.util.Map.Entry<String, JsonElement> c : e.getAsJsonObject().entrySet()) {
                if (c.getKey().equals("id") && c.getValue().isJsonPrimitive()) {
                    try {
                        max = Math.max(max, Integer.parseInt(c.getValue().getAsString()));
                    } catch (NumberFormatException ignored) {
                    }
                } else {
                    max = Math.max(max, highestId(c.getValue()));
                }
            }
        }
        return max;
    }

    public static Store load() throws IOException {
        return new Store(System.getProperty("goworld.stub_data", "stubs/data.json"));
    }

    /** The live object under name, made empty when the file has none. */
    public synchronized JsonObject section(String name) {
        JsonElement e = root.get(name);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            root.add(name, e);
        }
        return e.getAsJsonObject();
    }

    /** The live array under name, made empty when the file has none. */
    public synchronized JsonArray list(String name) {
        JsonElement e = root.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            root.add(name, e);
        }
        return e.getAsJsonArray();
    }

    public synchronized int nextId() {
        return ++lastId;
    }
}
