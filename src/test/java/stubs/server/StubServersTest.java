package stubs.server;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A plain HTTP client gets each feed the app asks the data server for, for a sport and day, with
 * the Date header and the signature trailer the app's download service checks.
 */
public class StubServersTest {

    static final String[] FEEDS = {
            "pc_android_1", "mc2_0", "f_1_0_0_cs_1_0", "fp_4_0_0_cs_1_0", "l_1_0_0_cs_1", "e_1_0_0_nlf_1",
            "tse_1_0_nlf2425a_-1", "pmp_1_0_riverton_x_1", "se_0_nlf2425a_1", "pmx_1_0_riverton_frostval", "r_1_1", "u_1_1",
            "pml_0_riverton", "tol_1", "tan_1", "ts_nlf2425_nlf2425a", "to_nlf2425_nlf2425a_1", "tt_nlf2425_nlf2425a",
            "pi_1_riverton", "sq_1_riverton", "tetr_riverton", "plm_rivfc9_0", "plc_1_rivfc9", "plt_1_rivfc9", "ra_rank1",
            "tsi_nlf2425a", "al_nlf7_1", "dsm_1_nlf7", "dc_1_nlf7", "g_1_nlf7", "df_su_1_nlf7", "df_st_1_nlf7",
            "df_li_1_nlf7", "df_hh_1_nlf7", "df_to_1_nlf7_1", "df_tt_1_nlf7"};

    static int port;

    @BeforeClass
    public static void start() throws IOException {
        port = StubServers.start(0);
    }

    @AfterClass
    public static void stop() {
        StubServers.stop();
    }

    /** The body of a GET, sent with the header X-Signature when sign is not null. */
    static String get(String path, String sign, String[] signHeader) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
        if (sign != null) {
            connection.setRequestProperty("X-Signature", sign);
        }
        assertEquals(path, 200, connection.getResponseCode());
        try {
            new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US).parse(connection.getHeaderField("Date"));
        } catch (java.text.ParseException e) {
            throw new AssertionError(path + ": Date header " + connection.getHeaderField("Date"), e);
        }
        if (signHeader != null) {
            signHeader[0] = connection.getHeaderField("X-Signature");
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static String feed(String name) throws IOException {
        return get("/x/feed/" + name, null, null);
    }

    @Test
    public void everyFeedIsServedWithItsSignature() throws IOException {
        for (String name : FEEDS) {
            String[] sign = new String[1];
            String body = get("/x/feed/" + name, null, sign);
            assertNotNull(name, sign[0]);
            assertTrue(name + ": " + body, body.endsWith("A1÷" + sign[0] + "¬~"));
            assertTrue(name + " has rows", body.length() > ("A1÷" + sign[0] + "¬~").length());
        }
    }

    @Test
    public void updateFeedsSendNoRowsWhileTheAppsSignIsCurrent() throws IOException {
        for (String name : new String[]{"u_1_1", "g_1_nlf7"}) {
            String[] sign = new String[1];
            String first = get("/x/feed/" + name, "d41d8cd98f00b204e9800998ecf8427e", sign);
            assertTrue(name, first.length() > ("A1÷" + sign[0] + "¬~").length());
            String again = get("/x/feed/" + name, sign[0], null);
            if (!again.equals("A1÷" + sign[0] + "¬~")) {
                // a live clock ticked over between the two calls: ask once more with the new sign
                get("/x/feed/" + name, null, sign);
                again = get("/x/feed/" + name, sign[0], null);
            }
            assertEquals(name, "A1÷" + sign[0] + "¬~", again);
        }
    }
}
