/*
 * Tests the HttpConnections request helpers against a JDK HttpServer on loopback. send opens a
 * POST connection, applies the RequestData headers and writes the body, then reads the response
 * code, which sends the request and waits for the reply. The server's handler records the raw body
 * bytes and the X-Test header in fields for the assertions. readStream is checked on its own.
 */
package io.privonor.protection.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.zip.GZIPOutputStream;

@RunWith(RobolectricTestRunner.class)
public class HttpConnectionsTest {

    private HttpServer server;
    /**
     * Written by the server's handler thread; each test reads it only after getResponseCode has
     * returned.
     */
    private byte[] received;
    private String receivedHeader;

    @Before
    public void startServer() throws IOException {
        // Port 0 picks a free port, and a backlog of 0 leaves the queue length to the system.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received = exchange.getRequestBody().readAllBytes();
            receivedHeader = exchange.getRequestHeaders().getFirst("X-Test");
            // A length of -1 sends the 200 with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private HttpURLConnection send(RequestData data) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/").openConnection();
        conn.setRequestMethod("POST");
        HttpConnections.applyRequestHeaders(data, conn);
        HttpConnections.writeRequestBody(data, conn);
        // getResponseCode blocks until the server replies, so received and receivedHeader are set
        // once it returns.
        assertEquals(200, conn.getResponseCode());
        return conn;
    }

    private static RequestData request(String body, String... headers) {
        RequestData data = new RequestData();
        data.body = body;
        data.headers = new HashMap<>();
        // Headers are alternating name and value pairs; an odd count runs past the end of the
        // array.
        for (int i = 0; i < headers.length; i += 2) data.headers.put(headers[i], headers[i + 1]);
        return data;
    }

    @Test
    public void writesBodyAsItIsAndAppliesHeaders() throws IOException {
        send(request("{\"a\":1}", "X-Test", "yes"));
        assertEquals("{\"a\":1}", new String(received, StandardCharsets.UTF_8));
        assertEquals("yes", receivedHeader);
    }

    @Test
    public void writesNonLatinBodyAsUtf8() throws IOException {
        // Cyrillic text fails unless the body is encoded as UTF-8 rather than a single-byte
        // charset.
        String body = "{\"name\":\"Привет, мир\"}";
        send(request(body));
        assertEquals(body, new String(received, StandardCharsets.UTF_8));
    }

    @Test
    public void gzipsBodyOnContentEncodingGzip() throws IOException {
        // The lower-case header name still turns on gzip. The expected bytes come from the JDK's
        // GZIPOutputStream and are compared byte for byte.
        send(request("hello hello hello", "content-encoding", "gzip"));
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(expected)) {
            gz.write("hello hello hello".getBytes(StandardCharsets.UTF_8));
        }
        assertArrayEquals(expected.toByteArray(), received);
    }

    @Test
    public void emptyBodySwitchesNothingOn() throws IOException {
        HttpURLConnection conn = send(request(""));
        // With an empty body, output is never enabled and the server receives zero bytes.
        assertFalse(conn.getDoOutput());
        assertEquals(0, received.length);
    }

    @Test
    public void readStreamJoinsLinesAndGivesEmptyForNull() throws IOException {
        // Line breaks are dropped rather than kept, so "a\nb\n" becomes "ab", and a null stream
        // yields "".
        assertEquals("ab", HttpConnections.readStream(new ByteArrayInputStream("a\nb\n".getBytes(StandardCharsets.UTF_8))));
        assertEquals("", HttpConnections.readStream(null));
    }
}
