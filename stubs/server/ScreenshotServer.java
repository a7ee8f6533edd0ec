// Stands in for the screenshot analysis server: it describes an image's format and size instead of analysing it.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Iterator;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

/** Serves POST /screenshot-analyze on 127.0.0.1. Run: java stubs/server/ScreenshotServer.java PORT TOKEN */
public final class ScreenshotServer {
    public final HttpServer server;

    /** Starts the server; port 0 takes a free port. */
    public ScreenshotServer(int port, String token) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/screenshot-analyze", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!token.equals(exchange.getRequestHeaders().getFirst("X-Token"))) {
                answer(exchange, 401, "{\"ok\":false,\"error\":\"invalid token\"}");
                return;
            }
            String text;
            try {
                int start = body.indexOf("\"image_base64\":\"") + 16;
                String base64 = body.substring(start, body.indexOf('"', start)).replace("\\/", "/");
                ImageInputStream image = ImageIO.createImageInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(base64)));
                Iterator<ImageReader> readers = ImageIO.getImageReaders(image);
                ImageReader reader = readers.next();
                reader.setInput(image);
                text = reader.getFormatName() + " image, " + reader.getWidth(0) + "x" + reader.getHeight(0) + " pixels";
            } catch (RuntimeException | IOException e) {
                answer(exchange, 422, "{\"ok\":false,\"error\":\"not an image\"}");
                return;
            }
            answer(exchange, 200, "{\"ok\":true,\"text\":\"" + text + "\"}");
        });
        server.start();
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        new ScreenshotServer(Integer.parseInt(args[0]), args[1]);
        System.out.println("ScreenshotServer on http://127.0.0.1:" + args[0]);
    }
}
