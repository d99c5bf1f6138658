/** Stand-in for the app's feedback, rating and device-info server (not available here): a small HTTP server on this machine. */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers the requests the app makes from what they carry:
 * <ul>
 * <li>a POST whose body (JSON or multipart fields) holds {@code deviceId} registers the device and
 * answers a new token ({@code {"status":true,"token":...}});</li>
 * <li>a GET of {@code .../categories} with a known token answers the categories this server holds
 * (given when it starts), with {@code "json"} telling whether a backup file may be sent;</li>
 * <li>a multipart POST with a known token stores the feedback (text fields and files);</li>
 * <li>a JSON POST holding {@code rating} with a known token stores the review.</li>
 * </ul>
 * An unknown or missing token is answered with 401. Every request is kept in {@link #received()}.
 * Start it on 127.0.0.1 with port 0 and point the app's settings at {@link #url()}.
 */
public final class FeedbackServer implements AutoCloseable {

    /** One request as the server read it. */
    public static final class Received {
        public final String method;
        public final String path;
        public final Map<String, String> headers = new LinkedHashMap<>();
        /** Text fields: JSON members or multipart parts without a file name. */
        public final Map<String, String> fields = new LinkedHashMap<>();
        /** File parts: the part name, its file name and its length in bytes. */
        public final List<String[]> files = new ArrayList<>();
        public int status;

        Received(String method, String path) {
            this.method = method;
            this.path = path;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + status + " " + fields;
        }
    }

    private final HttpServer server;
    private final JsonArray categories;
    private final boolean backupEnabled;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());

    /**
     * @param categories the categories to serve, as a JSON array of {@code {"_id","name","subCategories"}}
     * @param backupEnabled whether the category answer allows the encrypted backup file
     */
    public FeedbackServer(String categories, boolean backupEnabled) throws IOException {
        this.categories = JsonParser.parseString(categories).getAsJsonArray();
        this.backupEnabled = backupEnabled;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The server's base URL, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Received request = new Received(exchange.getRequestMethod(), exchange.getRequestURI().getPath());
        exchange.getRequestHeaders().forEach((name, values) -> request.headers.put(name.toLowerCase(), values.get(0)));
        byte[] body = readAll(exchange.getRequestBody());
        String type = request.headers.getOrDefault("content-type", "");
        if (type.startsWith("multipart/")) {
            readMultipart(body, type, request);
        } else if (type.startsWith("application/json")) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    request.fields.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            }
        }
        received.add(request);

        JsonObject answer = new JsonObject();
        int status = 200;
        String device = tokens.get(tokenOf(request.headers.get("authorization")));
        if (request.fields.containsKey("deviceId")) {
            String token = "t" + (tokens.size() + 1) + "-" + Integer.toHexString(request.fields.get("deviceId").hashCode());
            tokens.put(token, request.fields.get("deviceId"));
            answer.addProperty("status", true);
            answer.addProperty("message", "registered");
            answer.addProperty("token", token);
        } else if (device == null) {
            status = 401;
            answer.addProperty("status", false);
            answer.addProperty("message", "unauthorized");
        } else if ("GET".equals(request.method) && request.path.endsWith("/categories")) {
            answer.addProperty("status", true);
            answer.addProperty("message", "");
            answer.add("data", categories);
            answer.addProperty("json", backupEnabled);
        } else if (type.startsWith("multipart/") || request.fields.containsKey("rating")) {
            answer.addProperty("status", true);
            answer.addProperty("message", request.fields.containsKey("rating") ? "Review added" : "Feedback added");
        } else {
            status = 400;
            answer.addProperty("status", false);
            answer.addProperty("message", "unknown request");
        }
        request.status = status;
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private static String tokenOf(String authorization) {
        if (authorization == null) return "";
        return authorization.startsWith("Bearer ") ? authorization.substring(7) : authorization;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** Splits a multipart body on its boundary; ISO-8859-1 keeps one char per byte, so lengths stay byte counts. */
    private static void readMultipart(byte[] body, String type, Received request) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (fileName != null) {
                request.files.add(new String[] {name, fileName, String.valueOf(content.length())});
            } else if (name != null) {
                request.fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
