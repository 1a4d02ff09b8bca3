package com.torvelio.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's server: GoWorldApi's one POST path, the encoded requestData field, an
 * action per pack_no, state in memory seeded from stubs/data.json. Run main() to serve on
 * 127.0.0.1 at the port of system property goworld.stub_port (default 8088).
 */
public class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final Store store;
    private final Map<String, Handler> table = new HashMap<>();

    private StubServer(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
        // the dispatch table: one register line per area
        AccountHandlers.register(table);
        MainHandlers.register(table);
        LocalFunHandlers.register(table);
        CommunityHandlers.register(table);
        HotelHandlers.register(table);
        TourismHandlers.register(table);
        MallHandlers.register(table);
        MineHandlers.register(table);
    }

    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StubServer stub = new StubServer(http, Store.load());
        http.createContext("/", stub::exchange);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return stub;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public Store getStore() {
        return store;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = start(Integer.getInteger("goworld.stub_port", 8088));
        System.out.println("stub server on http://127.0.0.1:" + stub.getPort() + "/");
    }

    private void exchange(HttpExchange ex) throws IOException {
        JsonObject reply;
        try {
            reply = answer(ex);
        } catch (RuntimeException e) {
            reply = failure("server error: " + e);
            System.out.println("[stub] " + e);
        }
        byte[] body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject answer(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        if (!"POST".equals(ex.getRequestMethod()) || !ex.getRequestURI().getPath().endsWith("/app.php")
                || query == null || !query.contains("a=processing")) {
            System.out.println("[stub] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> not served");
            return failure("no such path: " + ex.getRequestURI());
        }
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        List<String> files = new ArrayList<>();
        String encoded = requestData(readAll(ex.getRequestBody()), contentType == null ? "" : contentType, files);
        if (encoded == null || encoded.isEmpty()) {
            System.out.println("[stub] request without requestData -> failure");
            return failure("requestData missing");
        }
        JsonObject request = new JsonParser().parse(
                new String(Base64.getMimeDecoder().decode(encoded.trim()), StandardCharsets.UTF_8)).getAsJsonObject();
        String packNo = text(request.get("pack_no"));
        String userId = text(request.get("user_id"));
        JsonElement data = request.get("data");
        if (data != null && data.isJsonPrimitive()) {
            data = new JsonParser().parse(data.getAsString());
        }
        Call call = new Call(packNo, userId, data != null && data.isJsonObject() ? data.getAsJsonObject() : null, store);
        for (String file : files) {
            // an uploaded picture is kept under a name of its own, as the server's attachments are
            call.files.add(store.nextId() + "_" + file);
        }
        Handler handler = table.get(packNo);
        JsonObject reply;
        String outcome;
        if (handler == null) {
            reply = failure("unknown pack_no " + packNo);
            outcome = "unknown code";
        } else {
            try {
                Object result;
                synchronized (store) {
                    result = handler.handle(call);
                }
                reply = new JsonObject();
                reply.addProperty("code", 1);
                reply.addProperty("msg", "");
                reply.add("data", GSON.toJsonTree(result));
                outcome = "ok";
            } catch (Failure f) {
                reply = failure(f.getMessage());
                outcome = "failure: " + f.getMessage();
            }
        }
        System.out.println("[stub] " + packNo + " user=" + call.userId + " data=" + call.data + " -> " + outcome);
        return reply;
    }

    private static JsonObject failure(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("msg", msg);
        return reply;
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /**
     * The requestData field of a form-urlencoded body, or the requestData part of a multipart one,
     * whose file parts' file names are added to files.
     */
    private static String requestData(byte[] body, String contentType, List<String> files) throws IOException {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        if (contentType.startsWith("multipart/")) {
            String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            String found = null;
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                String head = split > 0 ? part.substring(0, split) : "";
                if (head.contains("name=\"requestData\"")) {
                    found = part.substring(split + 4).replaceAll("\r\n$", "");
                } else if (head.contains("filename=\"")) {
                    files.add(head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"));
                }
            }
            return found;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), "UTF-8").equals("requestData")) {
                return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
