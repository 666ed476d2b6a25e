package com.tg.signin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's sign-in service, which is not rebuilt here. A plain JDK HTTP server on
 * loopback that answers the three endpoints RemoteApiImpl posts to:
 *
 *   POST /login/email     {"email": ..., "password": ...}
 *   POST /login/google    {"google_user_id": ..., "google_id_token": ...}
 *   POST /login/facebook  {"fb_user_id": ..., "fb_access_token": ...}
 *
 * with a user made from the request: {"access_token", "user_id", "user_name", "email",
 * "profile_pic_url"}. The user id and access token are derived from the credentials, so the same
 * credentials always give the same user. A request without the app's API key in the X-Api-Key
 * header gets 401; a body without the expected fields gets 400.
 *
 * Start it from the command line (JDK classes only, so target/classes is enough):
 *   java -cp target/classes com.tg.signin.SignInStubServer [port [apiKey]]
 * or in-process from a test with start() and stop(). The port defaults to 8089, the port of the
 * app's signin_base_url setting; the key defaults to the one AppModule.provideDatabaseKey gives.
 */
public final class SignInStubServer {

    public static final int DEFAULT_PORT = 8089;

    /** AppModule.provideDatabaseKey's value, which the app sends as its API key. */
    public static final String DEFAULT_API_KEY = "ABCXYZ123TEST";

    public static final String HEADER_API_KEY = "X-Api-Key";

    private final int port;
    private final String apiKey;
    private final AtomicInteger requestCount = new AtomicInteger();
    private HttpServer server;

    public SignInStubServer(int port) {
        this(port, DEFAULT_API_KEY);
    }

    public SignInStubServer(int port, String apiKey) {
        this.port = port;
        this.apiKey = apiKey;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        String key = args.length > 1 ? args[1] : DEFAULT_API_KEY;
        SignInStubServer stub = new SignInStubServer(port, key);
        stub.start();
        System.out.println("sign-in stand-in listening on http://"
                + InetAddress.getLoopbackAddress().getHostAddress() + ":" + stub.getPort() + "/");
    }

    /** Binds the loopback address and starts serving; port 0 picks a free port. */
    public synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        HttpServer created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        created.createContext("/login/email", exchange -> handle(exchange, "email"));
        created.createContext("/login/google", exchange -> handle(exchange, "google"));
        created.createContext("/login/facebook", exchange -> handle(exchange, "facebook"));
        created.createContext("/", exchange -> reply(exchange, 404, error("not found")));
        created.start();
        server = created;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The bound port once started, else the port asked for. */
    public synchronized int getPort() {
        return server != null ? server.getAddress().getPort() : port;
    }

    /** How many requests reached a sign-in endpoint, refused ones included. */
    public int getRequestCount() {
        return requestCount.get();
    }

    private void handle(HttpExchange exchange, String mode) throws IOException {
        try {
            requestCount.incrementAndGet();
            String path = exchange.getRequestURI().getPath();
            if (!path.equals("/login/" + mode)) {
                reply(exchange, 404, error("not found"));
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.getResponseHeaders().set("Allow", "POST");
                reply(exchange, 405, error("use POST"));
                return;
            }
            if (!apiKey.equals(exchange.getRequestHeaders().getFirst(HEADER_API_KEY))) {
                reply(exchange, 401, error("missing or wrong API key"));
                return;
            }
            String body = readBody(exchange.getRequestBody());
            String user;
            String secret;
            String userName;
            String email;
            if (mode.equals("email")) {
                user = field(body, "email");
                secret = field(body, "password");
                email = user;
                int at = user == null ? -1 : user.indexOf('@');
                userName = at > 0 ? user.substring(0, at) : user;
            } else if (mode.equals("google")) {
                user = field(body, "google_user_id");
                secret = field(body, "google_id_token");
                userName = "Google user " + user;
                email = "google-" + user + "@example.com";
            } else {
                user = field(body, "fb_user_id");
                secret = field(body, "fb_access_token");
                userName = "Facebook user " + user;
                email = "facebook-" + user + "@example.com";
            }
            if (user == null || user.isEmpty() || secret == null || secret.isEmpty()) {
                reply(exchange, 400, error("credentials missing"));
                return;
            }

            byte[] idHash = sha256(mode + ":" + user);
            long userId = 0;
            for (int i = 0; i < 6; i++) { // 48 bits: positive, never 0, safe in any JSON reader
                userId = (userId << 8) | (idHash[i] & 0xff);
            }
            userId += 1;
            String accessToken = hex(sha256(mode + ":" + user + ":" + secret));
            String host = exchange.getRequestHeaders().getFirst("Host");
            if (host == null) {
                host = InetAddress.getLoopbackAddress().getHostAddress() + ":" + getPort();
            }
            String picture = "http://" + host + "/avatars/" + userId + ".png";

            String json = "{"
                    + "\"access_token\":" + quote(accessToken) + ","
                    + "\"user_id\":" + userId + ","
                    + "\"user_name\":" + quote(userName) + ","
                    + "\"email\":" + quote(email) + ","
                    + "\"profile_pic_url\":" + quote(picture)
                    + "}";
            reply(exchange, 200, json);
        } catch (RuntimeException e) {
            reply(exchange, 500, error(String.valueOf(e)));
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** The string value of a top-level field in a flat JSON object, or null. */
    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(name) + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        if (!m.find()) {
            return null;
        }
        String raw = m.group(1);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < raw.length(); i++) {
            char c = raw.charAt(i);
            if (c != '\\' || i + 1 >= raw.length()) {
                sb.append(c);
                continue;
            }
            char e = raw.charAt(++i);
            switch (e) {
                case 'n': sb.append('\n'); break;
                case 't': sb.append('\t'); break;
                case 'r': sb.append('\r'); break;
                case 'b': sb.append('\b'); break;
                case 'f': sb.append('\f'); break;
                case 'u':
                    if (i + 4 < raw.length()) {
                        sb.append((char) Integer.parseInt(raw.substring(i + 1, i + 5), 16));
                        i += 4;
                    }
                    break;
                default: sb.append(e);
            }
        }
        return sb.toString();
    }

    private static String quote(String s) {
        if (s == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder("\"");
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.append('"').toString();
    }

    private static String error(String message) {
        return "{\"error\":" + quote(message) + "}";
    }

    private static byte[] sha256(String s) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }
}
