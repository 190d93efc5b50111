// Stand-in for the game-stream host of one powered-on cloud PC: plain HTTP with XML
// answers for serverinfo, pair (against the PIN the back end got from moonlight) and applist. No TLS, no crypto.
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Serves the host's serverinfo, pair and applist queries as plain HTTP on an ephemeral loopback
 * port, always with HTTP status 200. The XML status code carries any failure. HttpsPort reports
 * that same plain port, where the host it imitates names a separate TLS port. Pairing is a single
 * /pair request whose pin must match the one passed to setPin within 5 s. The host it imitates
 * uses a multi-step certificate and challenge exchange instead.
 */
class GameHost implements HttpHandler {
    final String vmName;
    final String userId;
    private final String uuid = UUID.randomUUID().toString().toUpperCase();
    private final Set<String> paired = new HashSet<>();
    private final HttpServer server;
    private String pin;

    GameHost(String vmName, String userId, Executor executor) throws IOException {
        this.vmName = vmName;
        this.userId = userId;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this);
        server.setExecutor(executor);
        server.start();
    }

    int port() {
        return server.getAddress().getPort();
    }

    void stop() {
        server.stop(0);
    }

    /** The PIN the back end received from moonlight for this VM; a new one replaces the old. */
    synchronized void setPin(String pin) {
        this.pin = pin;
        notifyAll();
    }

    /** Waits up to 5 s for the back end's PIN to equal the given one. */
    private synchronized boolean pair(String client, String given) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (given != null && !given.equals(pin) && System.currentTimeMillis() < end) {
            wait(Math.max(1, end - System.currentTimeMillis()));
        }
        if (given == null || !given.equals(pin)) {
            return false;
        }
        paired.add(client);
        return true;
    }

    private synchronized boolean isPaired(String client) {
        return paired.contains(client);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String part : raw == null ? new String[0] : raw.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                q.put(part.substring(0, eq), URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String client = q.getOrDefault("uniqueid", "");
        String xml;
        try {
            switch (ex.getRequestURI().getPath()) {
                case "/serverinfo":
                    xml = root("200", "OK", "<hostname>" + vmName + "</hostname><uniqueid>" + uuid + "</uniqueid><HttpsPort>"
                            + port() + "</HttpsPort><PairStatus>" + (isPaired(client) ? 1 : 0)
                            + "</PairStatus><currentgame>0</currentgame><state>ONLINE</state>");
                    break;
                case "/pair":
                    xml = root("200", "OK", "<paired>" + (pair(client, q.get("pin")) ? 1 : 0) + "</paired>");
                    break;
                case "/applist":
                    xml = isPaired(client) ? root("200", "OK", "<App><AppTitle>Desktop</AppTitle><ID>1</ID></App>")
                            : root("401", "not paired", null);
                    break;
                default:
                    xml = root("400", "bad request", null);
            }
        } catch (InterruptedException e) {
            xml = root("400", "interrupted", null);
        }
        byte[] body = xml.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static String root(String code, String message, String inner) {
        String head = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<root status_code=\"" + code + "\" status_message=\"" + message + "\"";
        return inner == null ? head + "/>" : head + ">" + inner + "</root>";
    }
}
