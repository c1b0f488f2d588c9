/*
 * Part of the stand-in for the app's server (stubs/backend): an HTTP server on 127.0.0.1 that routes
 * /api/<Area>/<Action> (case-insensitively) to the actions the area classes register, and answers
 * each with the envelope {IsError, Value, Message, Result}. Each start loads fresh records from
 * backend-seed.json.
 */
package com.seltatix.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class Backend {

    /** One endpoint: computes the envelope from the request and the stored records. */
    public interface Action {
        JsonObject handle(Request request);
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public final Store store = Store.load();
    private final Map<String, Action> actions = new HashMap<>();
    private final HttpServer server;
    /** Answers the requests outside /api/: the files the OSS stand-in stores (OssApi). */
    HttpHandler files;

    private Backend(int port) throws IOException {
        // one line per area
        new SwimApi(this);
        new ZimApi(this);
        new CardApi(this);
        new HomeApi(this);
        new ProductOrderApi(this);
        new PayApi(this);
        new ClassApi(this);
        new EntranceApi(this);
        new OssApi(this);
        new PoolApi(this);
        new MemberApi(this);
        new BookingApi(this);
        new SubjectApi(this);
        new ClubApi(this);
        new FaceCheckApi(this);
        new SettingApi(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts serving on the port (0: any free port). */
    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Serves /api/<area>/<action>. */
    public void add(String area, String action, Action handler) {
        actions.put((area + "/" + action).toLowerCase(Locale.ROOT), handler);
    }

    public static JsonObject ok(String message, JsonElement result) {
        return envelope(false, 0, message, result);
    }

    public static JsonObject error(String message) {
        return envelope(true, 1, message, null);
    }

    private static JsonObject envelope(boolean isError, int value, String message, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("IsError", isError);
        o.addProperty("Value", value);
        o.addProperty("Message", message);
        o.add("Result", result);
        return o;
    }

    private void serve(HttpExchange exchange) throws IOException {
        if (files != null && !exchange.getRequestURI().getPath().toLowerCase(Locale.ROOT).startsWith("/api/")) {
            files.handle(exchange);
            return;
        }
        try {
            String[] parts = exchange.getRequestURI().getPath().split("/");
            Action action = parts.length == 4 && parts[1].equalsIgnoreCase("api")
                    ? actions.get((parts[2] + "/" + parts[3]).toLowerCase(Locale.ROOT)) : null;
            if (action == null) {
                reply(exchange, 404, error("接口不存在"));
            } else {
                reply(exchange, 200, action.handle(new Request(exchange)));
            }
        } catch (RuntimeException e) {
            reply(exchange, 500, error("服务器错误：" + e));
        } finally {
            exchange.close();
        }
    }

    private static void reply(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The README's start command: port from args[0] (default 8080). */
    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(backend.baseUrl());
    }
}
