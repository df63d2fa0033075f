// Stand-in servers for this machine: one HTTP server on loopback that plays every outside server
// the app calls (its own API, the billing confirmation, the colouriser, the image-process API,
// the object store and WeChat). The app reaches it through the setting zq.server (see
// constans/Constant.server): each address keeps its original host as the first path segment,
// e.g. http://127.0.0.1:PORT/203.0.113.10/v1/token/get.json, and that segment picks the handler.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StandInServer {

    /** One request as a handler sees it: the path below the host, the headers, the form fields. */
    public static class Request {
        public final String method;
        public final String path;
        public final HttpExchange exchange;
        public final byte[] body;
        public final Map<String, String> form;

        Request(HttpExchange exchange, String path, byte[] body) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = path;
            this.body = body;
            this.form = new LinkedHashMap<>();
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            parseForm(exchange.getRequestURI().getRawQuery());
            if (contentType == null || contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parseForm(String query) {
            if (query == null || query.isEmpty()) return;
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }
    }

    /** An answer: status, content type and body. */
    public static class Response {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Response json(int status, String json) {
            return new Response(status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }
    }

    public interface Handler {
        Response handle(Request request) throws IOException;
    }

    private final Map<String, Handler> hosts = new ConcurrentHashMap<>();
    private HttpServer server;

    /** Serves the given original host name (the first path segment) with the handler. */
    public StandInServer host(String name, Handler handler) {
        hosts.put(name, handler);
        return this;
    }

    /** Starts on 127.0.0.1 at the port (0 picks a free one) and returns the base address for zq.server. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::serve);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void serve(HttpExchange exchange) throws IOException {
        Response response;
        try {
            String[] parts = exchange.getRequestURI().getPath().substring(1).split("/", 2);
            Handler handler = hosts.get(parts[0]);
            byte[] body = readAll(exchange.getRequestBody());
            response = handler == null
                    ? Response.json(404, "{\"error\":\"no stand-in for " + parts[0] + "\"}")
                    : handler.handle(new Request(exchange, parts.length > 1 ? parts[1] : "", body));
        } catch (Exception e) {
            response = Response.json(500, "{\"error\":\"" + e + "\"}");
        }
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** Every stand-in this project has, on one server. */
    public static StandInServer all() {
        StandInServer server = new StandInServer();
        server.host("203.0.113.10", new AppServer())
                .host("pay.example", new PayServer())
                .host("api.deepai.org", new DeepAi())
                .host("aip.baidubce.com", new Baidu())
                .host("zq-oss.example", new ObjectStore());
        // WeChat's hosts
        WeChatStandIn.register(server);
        return server;
    }

    /** Runs the stand-ins alone: java standin.StandInServer [port]. */
    public static void main(String[] args) throws IOException {
        String base = all().start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("stand-in servers at " + base + " (set -Dzq.server=" + base + ")");
    }
}
