package eu.ralravik.RalraVik_cz.net;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The download service runs one request per key: GETs of the same URL and headers wait for the
 * running one and get its answer; every POST is sent on its own, its retries keeping its key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestsClientsManagerImplTest {

    /**
     * The headers belong to the key, so the same URL with other headers is a separate request.
     */
    private static Intent get(String url, String... headers) {
        Intent intent = new Intent();
        intent.putExtra(DownloadService.URL, url);
        intent.putExtra(DownloadService.HEADERS, new ArrayList<>(Arrays.asList(headers)));
        return intent;
    }

    private static Intent post(String url) {
        Intent intent = get(url);
        intent.putExtra(DownloadService.USE_POST, true);
        return intent;
    }

    @Test
    public void sameGetsShareOneRequestAndAllGetTheAnswer() {
        RequestsClientsManager manager = new RequestsClientsManagerImpl();
        Intent first = get("http://d/f_1_0");
        Intent same = get("http://d/f_1_0");

        // add returns true only for a request that has to be sent; false means it joined the
        // running one.
        assertTrue(manager.add(first));
        assertFalse(manager.add(same));
        assertTrue(manager.add(get("http://d/f_1_0", "X-Signature:s")));
        assertTrue(manager.add(get("http://d/f_1_1")));
        // Three keys: the plain URL, the same URL with a signature header, and the second URL.
        assertEquals(3, manager.size());

        List<Intent> answered = new ArrayList<>();
        // popAll hands over every intent waiting on that key, first one first, and removes the
        // key: 3 keys become 2.
        manager.popAll(manager.getKeyForIntent(first), answered);
        assertEquals(Arrays.asList(first, same), answered);
        assertEquals(2, manager.size());
    }

    @Test
    public void postsAreNeverMergedButARetryKeepsItsKey() {
        RequestsClientsManager manager = new RequestsClientsManagerImpl();
        Intent first = post("http://c/form");

        assertTrue(manager.add(first));
        // An equal POST still gets a key of its own.
        assertTrue(manager.add(post("http://c/form")));
        assertEquals(2, manager.size());

        Intent retry = new Intent(first);
        // A copy of the sent intent must give the same key, even though two equal POSTs never
        // share one.
        assertEquals(manager.getKeyForIntent(first), manager.getKeyForIntent(retry));

        manager.removeAll();
        assertEquals(0, manager.size());
    }
}
