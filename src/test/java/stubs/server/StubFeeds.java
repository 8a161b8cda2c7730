package stubs.server;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;

/**
 * Starts the stand-in servers for the feed parser tests and gets a feed's body with a plain HTTP
 * client.
 */
public class StubFeeds {

    static int port;

    public static void start() throws IOException {
        port = StubServers.start(0);
    }

    public static void stop() {
        StubServers.stop();
    }

    /** The body of a GET. */
    static String get(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
        assertEquals(path, 200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static String feed(String name) throws IOException {
        return get("/x/feed/" + name);
    }
}
