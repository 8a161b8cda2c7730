package stubs.adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the ad SDK's own servers (the *.example hosts that com.bravotra.sdk loads its
 * engine and ad tags from and posts its logs to), on this machine only. The SDK calls it when the
 * system property bravotra.server holds {@link #baseUrl()} (SdkInitializer.resolveUrl).
 * It serves a plain engine whose fetchAd answers every request with the same placeholder ad (and
 * switches the SDK's analytics and crash reports on), a plain tag page that shows that ad, and
 * keeps every log report posted to it.
 */
public final class AdServer {

    static final String ENGINE = ""
            + "fetchAd = function(params) {\n"
            + "  Android.onResponse(JSON.stringify({\n"
            + "    analytics: {banner: 'YES', interstitial: 'YES'}, crashReport: 'YES',\n"
            + "    type: 'html', moat: '0',\n"
            + "    ad: {request: {s: params.s}, width: Number(params.adspace_width), height: Number(params.adspace_height),\n"
            + "         html: '<div style=\"background:#1565C0;color:#FFFFFF;text-align:center\">Ad</div>'}\n"
            + "  }));\n"
            + "};\n";

    static final String TAG = "<!DOCTYPE html><html><body><div id=\"ad\"></div><script>\n"
            + "var ad = JSON.parse(bravotra.adJSONString());\n"
            + "document.getElementById('ad').innerHTML = ad.json.html;\n"
            + "bravotra.onSuccess();\n"
            + "</script></body></html>\n";

    private final HttpServer server;
    private final List<String> reports = new CopyOnWriteArrayList<>();

    private AdServer(HttpServer server) {
        this.server = server;
    }

    /**
     * Starts on 127.0.0.1 at the port (0: any free one).
     */
    public static AdServer start(int port) throws IOException {
        AdServer adServer = new AdServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
        adServer.server.createContext("/", adServer::handle);
        adServer.server.start();
        return adServer;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * The log reports posted so far, as their JSON text.
     */
    public List<String> reports() {
        return reports;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if ("POST".equals(exchange.getRequestMethod()) && "/".equals(path)) {
            reports.add(read(exchange.getRequestBody()));
            send(exchange, 200, "application/json", "{}");
        } else if (path.startsWith("/dist/engine/") && path.endsWith(".js")) {
            exchange.getResponseHeaders().set("Cache-Control", "max-age=60");
            send(exchange, 200, "application/javascript; charset=utf-8", ENGINE);
        } else if (path.equals("/dist/tags/tagAndroid.html") || path.equals("/dist/tagBanner.html")) {
            send(exchange, 200, "text/html; charset=utf-8", TAG);
        } else {
            send(exchange, 404, "text/plain; charset=utf-8", "not found");
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    private static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Runs the stand-in alone: java stubs.adserver.AdServer [port] (default 8089).
     */
    public static void main(String[] args) throws IOException {
        AdServer adServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("ad server stand-in at " + adServer.baseUrl() + " (run the app with -Dbravotra.server=" + adServer.baseUrl() + ")");
    }
}
