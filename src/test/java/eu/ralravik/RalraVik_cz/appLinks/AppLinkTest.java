package eu.ralravik.RalraVik_cz.appLinks;

import android.content.Intent;
import android.net.Uri;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.List;

import eu.ralravik.RalraVik_cz.AppHost;
import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.GdprConsentActivity;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.StartMain;
import stubs.server.StubServers;

import static org.junit.Assert.assertTrue;

/**
 * A link "/?t=1&id=<event>" on the share domain opens the app at that match's detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class AppLinkTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void eventLinkOpensTheMatchDetail() {
        AppHost host = new AppHost();
        host.start(new Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost:" + StubServers.PORT + "/?t=1&id=nlf7"))
                .addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.runUntil(activity -> activity instanceof GdprConsentActivity || activity instanceof EventListActivity, 60000);
        if (host.topActivity() instanceof GdprConsentActivity) {
            host.topActivity().findViewById(R.id.btnAgree).performClick();
        }
        assertTrue(host.runUntil(activity -> activity instanceof EventListActivity
                && AppHost.shownTexts(activity).contains("Riverton FC"), 60000));
        List<String> texts = AppHost.shownTexts(host.topActivity());
        assertTrue(texts.toString(), texts.contains("Hillside United") && texts.contains("First League - Round 4"));
    }
}
