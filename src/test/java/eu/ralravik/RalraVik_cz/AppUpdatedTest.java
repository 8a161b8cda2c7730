package eu.ralravik.RalraVik_cz;

import android.content.Intent;
import android.net.Uri;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.push.PushFactory;
import eu.ralravik.javalib.push.Channel;
import stubs.server.StubServers;

import static eu.ralravik.RalraVik_cz.push.PushNotificationTest.awaitReceived;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * After an update Android tells the app its package was replaced; the app subscribes its push
 * channels again and deletes the self-update APK it had stored. An update of another package
 * changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdatedTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void packageReplacedResubscribesAndDeletesTheStoredApk() throws IOException {
        AppHost host = new AppHost();
        PushFactory.shared().addChannel(new Channel(Config.get(Keys.LANGUAGE) + "_g1", MyGames.PUSH_CHANNELS_TAG));
        File apk = new File(new File(App.getInstance().getFilesDir(), "installation"), "app.apk");
        apk.getParentFile().mkdirs();
        assertTrue(apk.createNewFile());
        host.run(1000);

        // Robolectric delivers no broadcast with data to a manifest receiver: handed as Android does
        new AppUpdatedReceiver.PackageReplacedReceiver().onReceive(App.getInstance(),
                new Intent(Intent.ACTION_PACKAGE_REPLACED, Uri.parse("package:com.example.other")));
        host.run(1000);
        assertTrue(apk.exists());
        assertTrue(StubServers.received("/lsnp/v2/android-subscribe-all/").isEmpty());

        App.getInstance().sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        List<Map<String, String>> subscribeAll = awaitReceived(host, "/lsnp/v2/android-subscribe-all/");
        assertFalse(apk.exists());
        assertEquals(1, subscribeAll.size());
        assertEquals("[\"" + Config.get(Keys.LANGUAGE) + "_g1\"]", subscribeAll.get(0).get("channels"));
    }
}
