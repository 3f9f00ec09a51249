// Stand-in for the app's web server on loopback: licence endpoints refuse, feedback is recorded, card payment stays unpaid;
// it keeps the form fields of each request it gets.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class StandInServer {
    final HttpServer http;
    public final int port;
    /** e.g. http://127.0.0.1:8089, the value for the system property api.host */
    public final String baseUrl;
    /** Form fields of each request received, by path, in order. */
    public final Map<String, List<Map<String, String>>> received = new ConcurrentHashMap<>();
    final AtomicInteger orders = new AtomicInteger(1000);

    /** Starts on the given port (0: any free port). */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    StandInServer(int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        refuse("/web/rest/register", "Registration is not available on this server.");
        refuse("/web/rest/activato", "Activation refused: no valid payment or key for this device.");
        refuse("/web/rest/confirm-google-payment", "Payment could not be confirmed.");
        http.createContext("/web/rest/feedback", ex -> {
            record(ex);
            reply(ex, "application/json", "{\"status\":\"true\",\"message\":\"Thank you, your message has been received.\"}");
        });
        http.createContext("/web/rest/card-payment", ex -> {
            if (ex.getRequestURI().getPath().endsWith("/result")) {
                reply(ex, "text/html", "<html><body>Payment not completed.</body></html>");
                return;
            }
            // no payment is ever taken here: the page goes straight to the unpaid result
            String result = "http://" + ex.getRequestHeaders().getFirst("Host")
                    + "/web/rest/card-payment/result?order_number=" + orders.incrementAndGet() + "&payment_status=false";
            reply(ex, "text/html", "<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + result.replace("&", "&amp;")
                    + "\"></head><body><a href=\"" + result.replace("&", "&amp;") + "\">Continue</a></body></html>");
        });
        http.start();
        this.port = http.getAddress().getPort();
        baseUrl = "http://" + loopback.getHostAddress() + ":" + this.port;
    }

    public void stop() {
        http.stop(0);
    }

    public List<Map<String, String>> received(String path) {
        return received.computeIfAbsent(path, p -> Collections.synchronizedList(new ArrayList<>()));
    }

    void record(HttpExchange ex) throws IOException {
        received(ex.getRequestURI().getPath()).add(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
    }

    void refuse(String path, String message) {
        http.createContext(path, ex -> {
            record(ex);
            reply(ex, "application/json", "{\"status\":\"false\",\"message\":\"" + message + "\"}");
        });
    }

    static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    static void reply(HttpExchange ex, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
