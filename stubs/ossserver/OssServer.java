package ossserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the OSS server (a cloud storage service, not to be had here): on 127.0.0.1 it
 * stores the body of each PUT under its path (/BUCKET/KEY) and answers a GET of that path with it.
 * Run it with `java ossserver.OssServer PORT`, or start it from a test.
 */
public class OssServer {
    private static HttpServer server;
    public static final Map<String, byte[]> OBJECTS = new ConcurrentHashMap<>();

    public static synchronized void start(int port) throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body;
            int status = 200;
            if (exchange.getRequestMethod().equals("PUT")) {
                try (InputStream in = exchange.getRequestBody()) {
                    OBJECTS.put(path, in.readAllBytes());
                }
                body = new byte[0];
            } else {
                body = OBJECTS.get(path);
                if (body == null) {
                    status = 404;
                    body = new byte[0];
                }
            }
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }
}
