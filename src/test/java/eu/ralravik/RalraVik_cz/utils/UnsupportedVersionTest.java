package eu.ralravik.RalraVik_cz.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.AppHost;
import eu.ralravik.RalraVik_cz.GdprConsentActivity;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.SplashScreenActivity;
import eu.ralravik.RalraVik_cz.StartMain;
import eu.ralravik.RalraVik_cz.Translate;
import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The web config feed marks this version as no longer supported ("version-check-hard"): the
 * app shows only the hard report, whose one button leads to the store and closes the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class UnsupportedVersionTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @After
    public void withdraw() {
        StubServers.webConfig("version-check-hard", null);
    }

    @Test
    public void hardVersionCheckLeadsOnlyToTheStore() {
        StubServers.webConfig("version-check-hard", "");
        AppHost host = new AppHost();
        host.start(new Intent(App.getInstance(), GdprConsentActivity.class)).findViewById(R.id.btnAgree).performClick();
        host.run(100);
        host.start(StartMain.launcherIntent());
        assertTrue(host.runUntil(activity -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 30000));

        Activity report = host.topActivity();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(Translate.get("TRANS_UNSUPPORTED_VERSION_HARD"), ((TextView) dialog.findViewById(R.id.messageTextView)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.negativeButton).getVisibility());
        dialog.findViewById(R.id.positiveButton).performClick();
        host.run(1000);

        assertTrue(report instanceof SplashScreenActivity && report.isFinishing());
        assertEquals("market://details?id=" + App.getInstance().getPackageName(), host.outsideIntents().get(0).getDataString());
    }
}
