/*
 * Stand-in for the exchange-rate server that Currency_Conversion asks
 * (https://api.exchangerate.host/convert?from=X&to=Y), which can't be had here. It serves
 * GET /convert on this machine's loopback, answering {"info":{"rate":R}} with R worked out from a
 * table of rates per US dollar (the "rate" column of the app's Countrydata.json), and route()
 * sends that host's https requests to it, so the app's URL stays as it is.
 */
package exchangerate;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExchangeRateServer {
    private static volatile String routedHost;
    private static volatile int routedPort;

    private final Map<String, Double> perDollar = new HashMap<>();
    private final HttpServer server;

    /**
     * Reads the rate table from a JSON file of {"code":…, "rate":…} entries and starts serving on
     * a free loopback port.
     */
    public ExchangeRateServer(Path table) throws IOException {
        Matcher m = Pattern.compile("\"code\"\\s*:\\s*\"(\\w+)\"[^}]*\"rate\"\\s*:\\s*([0-9.]+)").matcher(Files.readString(table));
        while (m.find()) {
            perDollar.put(m.group(1), Double.parseDouble(m.group(2)));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/convert", this::convert);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Sends every later https request for host to this server, over plain http on loopback. The
     * JVM takes one URL handler factory, so the first call installs it and later calls re-point it.
     */
    public void route(String host) {
        routedHost = host;
        routedPort = port();
        try {
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) throws IOException {
                    if (!u.getHost().equals(routedHost)) {
                        throw new IOException("only " + routedHost + " is served here");
                    }
                    return new URL("http", "127.0.0.1", routedPort, u.getFile()).openConnection();
                }
            });
        } catch (Error alreadySet) {
            // installed by an earlier call; the fields above re-point it
        }
    }

    private void convert(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        Double from = perDollar.get(query.get("from")), to = perDollar.get(query.get("to"));
        boolean known = from != null && to != null;
        // The rate from one currency to the other: to per dollar over from per dollar.
        byte[] body = (known ? "{\"success\":true,\"info\":{\"rate\":" + (to / from) + "}}"
                : "{\"success\":false,\"error\":\"unknown currency\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(known ? 200 : 400, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
