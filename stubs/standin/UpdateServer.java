// Stand-in for the app's update service (the maker's server, which cannot be had here). A small
// HTTP server on this machine that answers GET /api/android/version?lang=cn|en with the newest
// Android release named by its own configuration: the system properties update.versionName,
// update.versionCode and update.message (the app's string api_server_url points here).
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class UpdateServer {
    private final HttpServer server;

    private UpdateServer(int port) throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/api/android/version", exchange -> {
            String json = "{\"code\":200,\"data\":{\"versionName\":\"" + System.getProperty("update.versionName", "1.0.0")
                    + "\",\"versionCode\":" + Integer.getInteger("update.versionCode", 1)
                    + ",\"message\":\"" + System.getProperty("update.message", "") + "\"}}";
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public static UpdateServer start(int port) throws Exception {
        return new UpdateServer(port);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }
}
