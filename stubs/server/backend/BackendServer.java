// Stand-in for the Kharch backend: a loopback HTTP server answering ApiInterface from in-memory state (seed.json).
package server.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BackendServer {

    /** A GET or POST endpoint: query parameters and JSON body in, an object to send as JSON out. */
    interface Route {
        Object answer(Map<String, String> query, JsonObject body);
    }

    /** One type of the ApiInterface.api action request, for a known user. */
    interface Action {
        JsonObject run(JsonObject user, JsonObject request);
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** The state, loaded from seed.json; tests may change it. */
    public final JsonObject data;
    /** Redemptions per user id, newest last. */
    public final Map<String, JsonArray> redemptions = new HashMap<>();
    /** Daily-offer proofs received, in order: user_id, offer, proof, date. */
    public final JsonArray proofs = new JsonArray();
    final Map<String, Route> routes = new HashMap<>();
    final Map<Integer, Action> actions = new HashMap<>();
    private final Map<String, Integer> plays = new HashMap<>();
    private final Set<String> used = new HashSet<>();
    /** The user_id header of the request being answered, or null. */
    private String caller;
    private final HttpServer http;

    private BackendServer(int port) throws IOException {
        data = JsonParser.parseReader(new InputStreamReader(
                BackendServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        routes.put("api", this::api);
        routes.put("tasks", (q, b) -> {
            JsonArray all = new JsonArray();
            for (String list : new String[]{"videos", "articles", "dailyoffers"})
                if (q.get("type") == null || q.get("type").equals(list)) all.addAll(open(list));
            return all;
        });
        routes.put("dailyoffers", (q, b) -> open("dailyoffers"));
        routes.put("rewards", this::rewards);
        routes.put("leaderboard", this::leaderboard);
        routes.put("faq", (q, b) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("faq"))
                if (str(e.getAsJsonObject(), "type").equals(q.get("type"))) list.add(e);
            return list;
        });
        routes.put("offerwalls", this::offerwalls);
        routes.put("offers/feed", (q, b) -> wrap("offers", data.getAsJsonArray("feed")));
        routes.put("cpaoffers", (q, b) -> {
            JsonArray list = data.getAsJsonArray("cpaoffers").deepCopy();
            for (JsonElement e : list)
                e.getAsJsonObject().addProperty("link", str(e.getAsJsonObject(), "link").replace("{user_id}", q.getOrDefault("user_id", "")));
            return list;
        });
        routes.put("gamelist", (q, b) -> data.getAsJsonArray("gamelist"));
        routes.put("stores", (q, b) -> data.getAsJsonArray("stores"));
        routes.put("promotions", (q, b) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("promotions"))
                if (str(e.getAsJsonObject(), "user_id").equals(q.get("user_id"))) list.add(e);
            return list;
        });
        routes.put("popup_banner", (q, b) -> banners(true));
        routes.put("banners", (q, b) -> banners(false));
        routes.put("login", this::login);
        routes.put("history", (q, b) -> redemptions.getOrDefault(q.get("user_id"), new JsonArray()));
        actions.put(1, this::playGame);
        actions.put(2, (user, r) -> gameState(user, game(Integer.parseInt(str(r, "s2")))));
        actions.put(4, this::creditTask);
        actions.put(6, this::redeem);
        actions.put(14, this::promo);
        actions.put(5, this::dailyProof);

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on loopback; port 0 takes a free one. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address to give WebApi.Api.setBase. */
    public String base() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in at " + server.base());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Route route = routes.get(ex.getRequestURI().getPath().substring(1));
            int status = 404;
            String out = "{}";
            if (route != null) {
                JsonObject body = "POST".equals(ex.getRequestMethod())
                        ? JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject()
                        : new JsonObject();
                synchronized (this) {
                    caller = ex.getRequestHeaders().getFirst("user_id");
                    out = GSON.toJson(route.answer(query(ex.getRequestURI().getRawQuery()), body));
                }
                // Links in the data name this server as {base}.
                out = out.replace("{base}", "http://" + ex.getRequestHeaders().getFirst("Host") + "/");
                status = 200;
            }
            byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length);
            ex.getResponseBody().write(bytes);
        } catch (RuntimeException e) {
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    /** The list without what the caller has done: tasks credited (type 4), offers whose proof was sent (type 5). */
    private JsonArray open(String list) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(list)) {
            String id = str(e.getAsJsonObject(), "id");
            if (caller == null || !used.contains("task:" + caller + ":" + id) && !used.contains("proof:" + caller + ":" + id))
                out.add(e);
        }
        return out;
    }

    private Object api(Map<String, String> q, JsonObject request) {
        JsonObject user = find("users", "id", str(request, "user_id"));
        if (user == null) return fail("User not found");
        Action action = actions.get(request.get("type").getAsInt());
        return action == null ? fail("Unknown request") : action.run(user, request);
    }

    /** Sign-in: the user without the password, or a refusal. */
    private Object login(Map<String, String> q, JsonObject body) {
        JsonObject user = find("users", "email", str(body, "email"));
        if (user == null || !str(user, "password").equals(str(body, "password"))) return fail("Wrong email or password");
        JsonObject r = ok(user, "Welcome " + str(user, "name"));
        JsonObject data = user.deepCopy();
        data.remove("password");
        r.add("data", data);
        return r;
    }

    private JsonObject game(int id) {
        return find("games", "id", String.valueOf(id));
    }

    private String playKey(JsonObject user, JsonObject game) {
        return str(user, "id") + ":" + game.get("id") + ":" + LocalDate.now();
    }

    private int playsLeft(JsonObject user, JsonObject game) {
        return game.get("limit").getAsInt() - plays.getOrDefault(playKey(user, game), 0);
    }

    /** Type 2: the game's plays left today, its interval, isClick and, for scratch, its coin range. */
    private JsonObject gameState(JsonObject user, JsonObject game) {
        if (game == null) return fail("Unknown game");
        JsonObject r = ok(user, "");
        r.addProperty("limit", playsLeft(user, game));
        r.addProperty("interval", game.get("interval").getAsInt());
        r.addProperty("isClick", game.get("isClick").getAsBoolean());
        if (game.has("coin")) r.addProperty("coin", str(game, "coin"));
        return r;
    }

    /** Type 1: credits game id with the points sent in s2, or the game's own points; refused at the daily limit. */
    private JsonObject playGame(JsonObject user, JsonObject request) {
        JsonObject game = game(request.get("id").getAsInt());
        if (game == null) return fail("Unknown game");
        if (playsLeft(user, game) <= 0) return fail("Today's limit is used up, come back tomorrow");
        String s2 = str(request, "s2");
        int points = s2.matches("\\d{1,6}") ? Integer.parseInt(s2) : game.get("points").getAsInt();
        plays.merge(playKey(user, game), 1, Integer::sum);
        credit(user, points);
        JsonObject r = gameState(user, game);
        r.addProperty("msg", points + " coins");
        return r;
    }

    /** Type 4: credits a home task (s2 its id) once per user. */
    private JsonObject creditTask(JsonObject user, JsonObject request) {
        String id = str(request, "s2");
        JsonObject task = null;
        for (String list : new String[]{"videos", "articles", "dailyoffers"})
            if (task == null) task = find(list, "id", id);
        if (task == null) return fail("Task not found");
        if (!used.add("task:" + str(user, "id") + ":" + id)) return fail("Task already completed");
        int points = Integer.parseInt(str(task, task.has("point") ? "point" : "coin"));
        credit(user, points);
        return ok(user, points + " coins");
    }

    /** Type 6: redeems reward id for input s1; 202 with a gift code where the reward has codes, else 201. */
    private JsonObject redeem(JsonObject user, JsonObject request) {
        JsonObject reward = find("rewards", "id", String.valueOf(request.get("id").getAsInt()));
        if (reward == null) return fail("Reward not found");
        int points = Integer.parseInt(str(reward, "points"));
        if (user.get("balance").getAsInt() < points) return fail("Not enough coins");
        JsonArray codes = reward.getAsJsonArray("codes");
        if (codes != null && codes.size() == 0) return fail("Out of stock, try later");
        credit(user, -points);
        String code = codes == null ? null : codes.remove(0).getAsString();
        JsonObject record = new JsonObject();
        record.addProperty("reward", str(reward, "title"));
        record.addProperty("points", points);
        record.addProperty("input", str(request, "s1"));
        record.addProperty("code", code);
        record.addProperty("status", code == null ? "pending" : "done");
        record.addProperty("date", LocalDate.now().toString());
        redemptions.computeIfAbsent(str(user, "id"), k -> new JsonArray()).add(record);
        if (code == null) return ok(user, "Request received, it will be processed soon");
        JsonObject r = ok(user, "Here is your gift code");
        r.addProperty("code", "202");
        r.addProperty("data1", code);
        return r;
    }

    /** Type 5: takes proof s1 for daily offer s2, once per user; coins follow a review, not this answer. */
    private JsonObject dailyProof(JsonObject user, JsonObject request) {
        String id = str(request, "s2"), proof = str(request, "s1").trim();
        if (find("dailyoffers", "id", id) == null) return fail("Offer not found");
        if (proof.isEmpty()) return fail("Enter your proof");
        if (!used.add("proof:" + str(user, "id") + ":" + id)) return fail("Proof already submitted");
        JsonObject record = new JsonObject();
        record.addProperty("user_id", str(user, "id"));
        record.addProperty("offer", id);
        record.addProperty("proof", proof);
        record.addProperty("date", LocalDate.now().toString());
        proofs.add(record);
        return ok(user, "Proof received, coins are added after review");
    }

    /** Type 14: claims promo code s1, once per user. */
    private JsonObject promo(JsonObject user, JsonObject request) {
        String code = str(request, "s1");
        JsonObject promo = find("promos", "code", code);
        if (promo == null) return fail("Invalid promo code");
        if (!used.add("promo:" + str(user, "id") + ":" + code)) return fail("Promo code already used");
        credit(user, promo.get("coin").getAsInt());
        return ok(user, promo.get("coin").getAsInt() + " coins");
    }

    private Object rewards(Map<String, String> q, JsonObject b) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("rewards")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            r.remove("codes");
            if (str(r, "cat").equals(q.get("id"))) list.add(r);
        }
        JsonObject out = wrap("data", list);
        out.addProperty("code", list.size() > 0 ? "201" : "404");
        return out;
    }

    private Object leaderboard(Map<String, String> q, JsonObject b) {
        List<JsonObject> users = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("users")) users.add(e.getAsJsonObject());
        users.sort((x, y) -> y.get("balance").getAsInt() - x.get("balance").getAsInt());
        JsonArray list = new JsonArray();
        for (JsonObject u : users) {
            JsonObject row = new JsonObject();
            for (String k : new String[]{"name", "balance", "profile", "type"}) row.add(k, u.get(k));
            list.add(row);
        }
        JsonObject out = wrap("data", list);
        out.addProperty("code", "201");
        return out;
    }

    private Object offerwalls(Map<String, String> q, JsonObject b) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("offerwalls")) {
            JsonObject w = e.getAsJsonObject().deepCopy();
            w.addProperty("data", GSON.toJson(w.get("data")));
            list.add(w);
        }
        return wrap("data", list);
    }

    private Object banners(boolean popup) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("banners"))
            if (popup == e.getAsJsonObject().has("popup")) list.add(e);
        return wrap("data", list);
    }

    private JsonObject find(String list, String key, String value) {
        for (JsonElement e : data.getAsJsonArray(list))
            if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    private static void credit(JsonObject user, int points) {
        user.addProperty("balance", user.get("balance").getAsInt() + points);
    }

    private static JsonObject ok(JsonObject user, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("code", "201");
        r.addProperty("msg", msg);
        r.addProperty("balance", user.get("balance").getAsInt());
        return r;
    }

    private static JsonObject fail(String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("code", "400");
        r.addProperty("msg", msg);
        return r;
    }

    private static JsonObject wrap(String key, JsonArray list) {
        JsonObject o = new JsonObject();
        o.add(key, list);
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
