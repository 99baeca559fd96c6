package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend, which cannot be had: an HTTP server on loopback that takes the
 * push token POST (POST /fcm-token, {"token": "..."}), keeps and prints each token, and answers
 * with JSON naming the stored token. Start: java stubs/backend/TokenBackend.java [port]
 */
public final class TokenBackend {
    private static final Pattern TOKEN = Pattern.compile("\"token\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

    public final List<String> tokens = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public TokenBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/fcm-token", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Matcher matcher = TOKEN.matcher(body);
        String token = null;
        int status = 400;
        String answer = "{\"error\":\"expected a POST of a token\"}";
        if ("POST".equals(exchange.getRequestMethod()) && matcher.find()) {
            token = matcher.group(1);
            status = 201;
            answer = "{\"stored\":\"" + token + "\"}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        // kept once answered, so that whoever sees it stored may stop the server
        if (token != null) {
            tokens.add(token);
            System.out.println("token stored: " + token);
        }
    }

    public static void main(String[] args) throws IOException {
        TokenBackend backend = new TokenBackend(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend listening on http://127.0.0.1:" + backend.port() + "/");
    }
}
