package eu.ralravik.RalraVik_cz.net;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.AppHost;
import eu.ralravik.RalraVik_cz.GdprConsentActivity;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.StartMain;
import stubs.server.StubServers;

import static org.junit.Assert.assertTrue;

/**
 * The app starts while its servers can't be reached; the download service gives up after its
 * retries and the screen shows the network error with "try again". Once the servers answer again,
 * the tap resumes the loading and the main screen lists matches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class NetworkErrorRecoveryTest {

    @After
    public void stopServers() {
        StubServers.stop();
    }

    @Test
    public void tryAgainAfterTheServersAreBackLoadsTheMainScreen() throws IOException {
        AppHost host = new AppHost();
        host.start(new Intent(App.getInstance(), GdprConsentActivity.class)).findViewById(R.id.btnAgree).performClick();
        host.run(100);
        host.start(StartMain.launcherIntent());
        assertTrue(host.runUntil(activity -> isShown(activity.findViewById(R.id.try_again_button)), 30000));
        assertTrue(AppHost.shownTexts(host.topActivity()).contains("Connection failed. Check the internet connection."));

        StubServers.start();
        host.topActivity().findViewById(R.id.try_again_button).performClick();
        assertTrue(host.runUntil(StartMain::isMainScreenShown, 60000));
    }

    private static boolean isShown(View view) {
        return view != null && view.isShown();
    }
}
