// Stand-in for the app's servers, on one port: the ip-api.com location lookup (GET /json), the
// Firebase Realtime Database's REST reads (GET /<path>.json) and the chat backend (GET /getans,
// /balance, /getcoin), all served from the data files in stubs/data (or -Dstandin.data=DIR):
// locations.json (address -> location), database.json (the database tree), balances.json
// (starting token balances; "default" for users not listed) and backend.json (characters per
// token, the per-model token factor, the coins each reward type adds).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public final class StandInServer {

    /** Set once a server runs in this JVM; a system property, so every class loader sees it. */
    private static final String RUNNING = "standin.server.port";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final JsonObject locations;
    private final JsonElement database;
    private final JsonObject backend;
    private final JsonObject startBalances;
    private final Map<String, Integer> balances = new HashMap<>();

    private StandInServer(Path data) throws IOException {
        locations = read(data.resolve("locations.json")).getAsJsonObject();
        database = read(data.resolve("database.json"));
        backend = read(data.resolve("backend.json")).getAsJsonObject();
        startBalances = read(data.resolve("balances.json")).getAsJsonObject();
    }

    public static void main(String[] args) throws IOException {
        serve(args.length > 0 ? Integer.parseInt(args[0]) : 80);
    }

    /** Starts the server once per JVM; later calls do nothing. */
    public static synchronized void start(int port) {
        if (System.getProperty(RUNNING) != null) {
            return;
        }
        // Threads inherit the daemon flag: started from a daemon thread, the server's own thread
        // is a daemon and does not keep the JVM alive after the tests.
        IOException[] failure = new IOException[1];
        Thread starter = new Thread(() -> {
            try {
                serve(port);
            } catch (IOException e) {
                failure[0] = e;
            }
        }, "stand-in-server-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (failure[0] != null) {
            throw new UncheckedIOException("Stand-in server could not listen on port " + port, failure[0]);
        }
    }

    private static void serve(int port) throws IOException {
        StandInServer handler = new StandInServer(Paths.get(System.getProperty("standin.data", "stubs/data")));
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", handler::handle);
        server.start();
        System.setProperty(RUNNING, String.valueOf(port));
        System.out.println("Stand-in server listening on port " + port);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        JsonElement reply;
        try {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            if (!"GET".equals(exchange.getRequestMethod())) {
                status = 405;
                reply = error("only GET is served");
            } else if (path.equals("/json")) {
                reply = location(exchange.getRemoteAddress().getAddress().getHostAddress());
            } else if (path.equals("/getans")) {
                reply = answer(query);
            } else if (path.equals("/balance")) {
                reply = total(query, 0);
            } else if (path.equals("/getcoin")) {
                JsonElement coins = backend.getAsJsonObject("rewards").get(required(query, "type"));
                if (coins == null) {
                    throw new IllegalArgumentException("unknown reward type");
                }
                reply = total(query, coins.getAsInt());
            } else if (path.endsWith(".json")) {
                reply = node(path.substring(1, path.length() - ".json".length()));
            } else {
                status = 404;
                reply = error("no route " + path);
            }
        } catch (IllegalArgumentException e) {
            status = 400;
            reply = error(e.getMessage());
        }
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The caller's location in ip-api's shape; status "fail" for an address the table lacks. */
    private JsonObject location(String address) {
        JsonObject reply = new JsonObject();
        JsonElement place = locations.get(address);
        if (place == null) {
            reply.addProperty("status", "fail");
            reply.addProperty("message", "unknown address");
        } else {
            reply.addProperty("status", "success");
            for (Map.Entry<String, JsonElement> field : place.getAsJsonObject().entrySet()) {
                reply.add(field.getKey(), field.getValue());
            }
        }
        reply.addProperty("query", address);
        return reply;
    }

    /** The database node at a slash-separated path ("" is the root); JSON null when absent. */
    private JsonElement node(String path) {
        JsonElement node = database;
        for (String key : path.split("/")) {
            if (key.isEmpty()) {
                continue;
            }
            node = node.isJsonObject() ? node.getAsJsonObject().get(key) : null;
            if (node == null) {
                return JsonNull.INSTANCE;
            }
        }
        return node;
    }

    /**
     * An answer built from the request: it quotes the question, names the model and randomness,
     * and is cut to the requested length in characters. It costs ceil(characters / charsPerToken
     * * model factor) tokens, taken from the user's balance even when that goes below zero.
     */
    private synchronized JsonObject answer(Map<String, String> query) {
        String user = required(query, "user");
        String model = required(query, "model");
        String question = required(query, "question");
        int length = Integer.parseInt(required(query, "length"));
        double temperature = Double.parseDouble(required(query, "temperature"));
        JsonElement factor = backend.getAsJsonObject("models").get(model);
        if (factor == null || length <= 0 || !(temperature >= 0 && temperature <= 2)) {
            throw new IllegalArgumentException("unknown model, or length or temperature out of range");
        }
        String text = "[" + model + ", randomness " + temperature + "] You asked: \"" + question
                + "\". Here is an answer of up to " + length + " characters about " + question.trim() + ".";
        String answer = text.length() > length ? text.substring(0, length) : text;
        int cost = (int) Math.ceil(answer.length() / backend.get("charsPerToken").getAsDouble() * factor.getAsDouble());
        int tokens = balance(user) - cost;
        balances.put(user, tokens);
        JsonObject reply = new JsonObject();
        reply.addProperty("answer", answer);
        reply.addProperty("tokens", tokens);
        return reply;
    }

    /** Adds the coins to the user's balance and gives the new total. */
    private synchronized JsonObject total(Map<String, String> query, int coins) {
        String user = required(query, "user");
        int tokens = balance(user) + coins;
        balances.put(user, tokens);
        JsonObject reply = new JsonObject();
        reply.addProperty("totalTokens", tokens);
        return reply;
    }

    private int balance(String user) {
        JsonElement start = startBalances.has(user) ? startBalances.get(user) : startBalances.get("default");
        return balances.computeIfAbsent(user, u -> start.getAsInt());
    }

    private static String required(Map<String, String> query, String name) {
        String value = query.get(name);
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("missing parameter " + name);
        }
        return value;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                values.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static JsonObject error(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", message);
        return reply;
    }

    private static JsonElement read(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }
}
