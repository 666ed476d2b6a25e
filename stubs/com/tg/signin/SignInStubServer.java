package com.tg.signin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.UUID;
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
 * "profile_pic_url"}; the same credentials always give the same user. A request without the
 * app's API key in the X-Api-Key header gets 401, one without its credentials 400.
 *
 * Start it with  java -cp target/classes com.tg.signin.SignInStubServer 8089  (the port of the
 * app's signin_base_url setting), or from a test with start() and stop().
 */
public final class SignInStubServer {

    /** AppModule.provideDatabaseKey's value, which the app sends as its API key. */
    private static final String API_KEY = "ABCXYZ123TEST";

    private final int port;
    private final AtomicInteger requestCount = new AtomicInteger();
    private HttpServer server;

    public SignInStubServer(int port) {
        this.port = port;
    }

    public static void main(String[] args) throws IOException {
        new SignInStubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089).start();
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/login/email", exchange -> handle(exchange, "email", "email", "password"));
        server.createContext("/login/google", exchange -> handle(exchange, "Google", "google_user_id", "google_id_token"));
        server.createContext("/login/facebook", exchange -> handle(exchange, "Facebook", "fb_user_id", "fb_access_token"));
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** How many requests reached a sign-in endpoint, refused ones included. */
    public int getRequestCount() {
        return requestCount.get();
    }

    private void handle(HttpExchange exchange, String mode, String userField, String secretField) throws IOException {
        requestCount.incrementAndGet();
        if (!API_KEY.equals(exchange.getRequestHeaders().getFirst("X-Api-Key"))) {
            reply(exchange, 401, "{\"error\":\"missing or wrong API key\"}");
            return;
        }
        String body = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
        String user = field(body, userField);
        String secret = field(body, secretField);
        if (user == null || secret == null) {
            reply(exchange, 400, "{\"error\":\"credentials missing\"}");
            return;
        }
        String name = mode + " user " + user;
        String email = mode.toLowerCase() + "-" + user + "@example.com";
        if (mode.equals("email")) {
            email = user;
            name = user.contains("@") ? user.substring(0, user.indexOf('@')) : user;
        }
        long userId = ((mode + ":" + user).hashCode() & 0x7fffffffL) + 1;
        String token = UUID.nameUUIDFromBytes((mode + ":" + user + ":" + secret).getBytes(StandardCharsets.UTF_8)).toString();
        String picture = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/avatars/" + userId + ".png";
        reply(exchange, 200, String.format("{\"access_token\":\"%s\",\"user_id\":%d,\"user_name\":\"%s\",\"email\":\"%s\",\"profile_pic_url\":\"%s\"}",
                token, userId, name, email, picture));
    }

    /** The string value of a field in the flat JSON object the app sends, or null. */
    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        return m.find() && !m.group(1).isEmpty() ? m.group(1) : null;
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
