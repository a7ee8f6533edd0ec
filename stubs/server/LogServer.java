// Stands in for the log server: it takes gzipped JSON log batches on /log and answers with a fixed wait.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/** Serves POST /log on 127.0.0.1. Run: java stubs/server/LogServer.java PORT WAIT_MS */
public final class LogServer {
    public final HttpServer server;
    /** The bodies taken, inflated. */
    public final List<String> bodies = new CopyOnWriteArrayList<>();
    /** The X-Goog-Api-Key of each body taken, "null" when absent. */
    public final List<String> apiKeys = new CopyOnWriteArrayList<>();

    /** Starts the server; port 0 takes a free port. */
    public LogServer(int port, long waitMillis) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            byte[] raw = exchange.getRequestBody().readAllBytes();
            if (!exchange.getRequestURI().getPath().equals("/log")) {
                exchange.getResponseHeaders().set("Location", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/log");
                exchange.sendResponseHeaders(302, -1);
                exchange.close();
                return;
            }
            String body;
            try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(raw))) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8).strip();
            } catch (IOException e) {
                body = "";
            }
            if (!"gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding")) || !body.startsWith("{") || !body.endsWith("}")) {
                exchange.sendResponseHeaders(400, -1);
                exchange.close();
                return;
            }
            String apiKey = exchange.getRequestHeaders().getFirst("X-Goog-Api-Key");
            bodies.add(body);
            apiKeys.add(String.valueOf(apiKey));
            System.out.println("key " + apiKey + ": " + body);
            byte[] answer = ("{\"nextRequestWaitMillis\":\"" + waitMillis + "\"}").getBytes(StandardCharsets.UTF_8);
            String accepted = exchange.getRequestHeaders().getFirst("Accept-Encoding");
            if (accepted != null && accepted.contains("gzip")) {
                ByteArrayOutputStream zipped = new ByteArrayOutputStream();
                try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
                    out.write(answer);
                }
                answer = zipped.toByteArray();
                exchange.getResponseHeaders().set("Content-Encoding", "gzip");
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    public static void main(String[] args) throws IOException {
        new LogServer(Integer.parseInt(args[0]), Long.parseLong(args[1]));
        System.out.println("LogServer on http://127.0.0.1:" + args[0] + "/log");
    }
}
