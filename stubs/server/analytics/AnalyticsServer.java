// Stand-in for the analytics library's server: its session and batch endpoints, on loopback, keeping what it gets.
package server.analytics;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AnalyticsServer {
    /** Every session opened, as its decoded JSON object. */
    public final List<Map<String, Object>> sessions = new CopyOnWriteArrayList<>();
    /** Every event of every accepted batch, with its batch id under "batchId". */
    public final List<Map<String, Object>> events = new CopyOnWriteArrayList<>();
    /** What a valid batch is answered; another status refuses it and keeps none of its events. */
    public volatile int batchStatus = 200;
    private final HttpServer server;
    private final Gson gson = new Gson();

    /** Port 0 takes a free one. */
    public AnalyticsServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/session", this::session);
        server.createContext("/batch", this::batch);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    @SuppressWarnings("unchecked")
    private void session(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        sessions.add(gson.fromJson(decode(body), Map.class));
        answer(ex, 200);
    }

    @SuppressWarnings("unchecked")
    private void batch(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String id = ex.getRequestHeaders().getFirst("X-Batch-Id");
        if (id == null || !md5(body).equals(ex.getRequestHeaders().getFirst("X-Checksum"))) {
            answer(ex, 400);
            return;
        }
        if (batchStatus != 200) {
            answer(ex, batchStatus);
            return;
        }
        for (Map<String, Object> event : (List<Map<String, Object>>) gson.fromJson(decode(body), List.class)) {
            event.put("batchId", id);
            events.add(event);
        }
        answer(ex, 200);
    }

    private static String decode(String base64) {
        return new String(Base64.getDecoder().decode(base64.trim()), StandardCharsets.UTF_8);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void answer(HttpExchange ex, int code) throws IOException {
        ex.sendResponseHeaders(code, -1);
        ex.close();
    }

    /** Port from the first argument, else 8092 (RetrofitClient's default). */
    public static void main(String[] args) throws IOException {
        AnalyticsServer server = new AnalyticsServer(args.length > 0 ? Integer.parseInt(args[0]) : 8092);
        System.out.println("Analytics server on http://127.0.0.1:" + server.getPort() + "/");
    }
}
