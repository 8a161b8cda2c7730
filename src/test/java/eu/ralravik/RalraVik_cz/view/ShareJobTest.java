package eu.ralravik.RalraVik_cz.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.AppHost;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.StartMain;
import eu.ralravik.RalraVik_cz.view.fragment.detail.EventDetailScreen;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The share button of an event's detail offers a screenshot of the detail under a logo
 * header, with the match, its score and the event's link, through the system chooser.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class ShareJobTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void shareSendsScreenshotAndLink() throws IOException {
        Activity detail = EventDetailScreen.open(new AppHost(), "First League", "Hillside United", "Will Hale (Vince Ashby)");

        View share = detail.findViewById(R.id.shareButton);
        assertTrue(share.isShown());
        share.performClick();
        // the capture waits for the layout without the banner
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        Intent chooser = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Hillside United - Riverton FC", send.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Hillside United - Riverton FC 1:0"));
        assertTrue(text, text.endsWith("http://www.localhost:38217/?r=1:nlf7"));

        Uri screenshot = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("eu.ralravik.RalraVik_cz.fileprovider", screenshot.getAuthority());
        // the provider's "files" root is the app's files directory
        assertEquals("/files/screenshot/screenshot.jpg", screenshot.getPath());
        byte[] jpeg = Files.readAllBytes(new File(detail.getFilesDir(), "screenshot/screenshot.jpg").toPath());
        Bitmap image = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        View content = detail.findViewById(R.id.fragment_event_detail_root);
        assertEquals(content.getWidth(), image.getWidth());
        assertTrue(image.getHeight() > content.getHeight());
    }
}
