package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stubs.adserver.AdServer;

/**
 * Stand-ins for the servers the app talks to, on this machine only (localhost:{@link #PORT}, the
 * address src/main/res/values/config_servers.xml gives the app):
 * <ul>
 * <li>/x/feed/ - the data server's feeds in the app's text format ({@link DataFeeds}),</li>
 * <li>/search/ and /top/ - the search server ({@link SearchServer}),</li>
 * <li>/lsid/ - the sign-in and sync server ({@link LsidServer}),</li>
 * <li>/lsnp/ - the push subscription server and /contact/ - the contact form: they answer 2xx
 * and keep what they were sent ({@link #received(String)}),</li>
 * <li>/img/ - the image hosts, plain placeholder images ({@link ImageServer}),</li>
 * <li>/news/ and /video/ - the pages that news articles and highlight videos link to ({@link MatchTabFeeds}).</li>
 * </ul>
 * The ad SDK's own servers have their stand-in in stubs.adserver; {@link #start()} starts it too.
 * Start: {@code mvn compile exec:java} (main class), or {@link #start()} / {@link #stop()} in process.
 */
public final class StubServers {

    public static final int PORT = 38217;

    private static HttpServer server;
    private static ExecutorService executor;
    private static AdServer adServer;
    private static DataSet data;
    private static final Map<String, List<Map<String, String>>> RECEIVED = new ConcurrentHashMap<>();

    private StubServers() {
    }

    /** Starts all stand-ins at {@link #PORT} unless they run already; returns the port. */
    public static int start() throws IOException {
        return start(PORT);
    }

    /**
     * Starts all stand-ins at the port (0: any free one) unless they run already; returns the port
     * they listen at.
     */
    public static synchronized int start(int port) throws IOException {
        if (server != null) {
            return port();
        }
        // Robolectric loads this class once per sandbox: the servers another sandbox of this JVM started serve already.
        if (System.getProperty("stubs.server.port") != null) {
            return Integer.parseInt(System.getProperty("stubs.server.port"));
        }
        data = DataSet.load(Paths.get(System.getProperty("stubs.data", "stubs/data"), "sports.txt"), now());
        HttpServer created = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        DataFeeds feeds = new DataFeeds(data);
        SearchServer search = new SearchServer(data);
        LsidServer lsid = new LsidServer();
        created.createContext("/x/feed/", guarded(feeds::handle));
        created.createContext("/search/", guarded(search::handle));
        created.createContext("/top/", guarded(search::handle));
        created.createContext("/lsid/", guarded(lsid::handle));
        created.createContext("/lsnp/", guarded(StubServers::keep));
        created.createContext("/contact/", guarded(StubServers::keep));
        created.createContext("/img/", guarded(ImageServer::handle));
        MatchTabFeeds pages = new MatchTabFeeds(data);
        created.createContext("/news/", guarded(pages::page));
        created.createContext("/video/", guarded(pages::page));
        executor = Executors.newFixedThreadPool(4, task -> {
            Thread thread = new Thread(task, "stub-servers");
            thread.setDaemon(true);
            return thread;
        });
        created.setExecutor(executor);
        created.start();
        server = created;
        adServer = AdServer.start(0);
        System.setProperty("bravotra.server", adServer.baseUrl());
        System.setProperty("stubs.server.port", String.valueOf(port()));
        return port();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            System.clearProperty("stubs.server.port");
            executor.shutdown();
            adServer.stop();
            adServer = null;
            RECEIVED.clear();
        }
    }

    public static synchronized int port() {
        return server.getAddress().getPort();
    }

    /** The forms posted so far to a path such as "/lsnp/v2/android-subscribe/" or "/contact/". */
    public static List<Map<String, String>> received(String path) {
        return RECEIVED.getOrDefault(path, Collections.emptyList());
    }

    /**
     * Publishes a web config entry (pc_android_ feed), e.g. "apk-self-update" with its URL, as the
     * data server's operators would; null withdraws it. The app reads it at its next config load.
     */
    public static synchronized void webConfig(String type, String value) {
        if (value == null) {
            data.webConfig.remove(type);
        } else {
            data.webConfig.put(type, value);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("Stand-in servers at http://localhost:" + port + "/ (data feeds at /x/feed/), ad server at "
                + System.getProperty("bravotra.server") + "; Ctrl-C stops them.");
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The push subscription server and the contact form: keep the form, answer 200 with no body. */
    private static void keep(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        RECEIVED.computeIfAbsent(exchange.getRequestURI().getPath(), p -> Collections.synchronizedList(new ArrayList<>())).add(form);
        send(exchange, "POST".equals(exchange.getRequestMethod()) ? 200 : 405, "text/plain", new byte[0], null);
    }

    /** The query and, for a POST, the url-encoded form of a request. */
    static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), form);
        if ("POST".equals(exchange.getRequestMethod())) {
            parse(new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8), form);
        }
        return form;
    }

    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** Sends a body with the Date header the app syncs its clock from. */
    static void send(HttpExchange exchange, int status, String contentType, byte[] body, Map<String, String> headers) throws IOException {
        SimpleDateFormat date = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        date.setTimeZone(TimeZone.getTimeZone("GMT"));
        exchange.getResponseHeaders().set("Date", date.format(new Date()));
        exchange.getResponseHeaders().set("Content-Type", contentType);
        if (headers != null) {
            headers.forEach(exchange.getResponseHeaders()::set);
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static void sendText(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        send(exchange, status, contentType + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8), null);
    }

    /** Runs a handler, answering 500 with the message when it fails. */
    private static HttpHandler guarded(HttpHandler handler) {
        return exchange -> {
            try {
                handler.handle(exchange);
            } catch (RuntimeException e) {
                sendText(exchange, 500, "text/plain", String.valueOf(e));
            } finally {
                exchange.close();
            }
        };
    }
}
