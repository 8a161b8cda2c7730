package eu.ralravik.RalraVik_cz.service.apkSelfUpdate;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.widget.TextView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.IOException;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.AppHost;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.StartMain;
import eu.ralravik.RalraVik_cz.Translate;
import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J20: the web config feed offers a new APK; the main screen asks the user, and "update" hands the
 * download to Android's DownloadManager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class ApkSelfUpdateTest {

    private static final String APK_URL = "http://localhost:38217/apk/RalraVik_2.0.1.apk";

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @After
    public void withdrawUpdate() {
        StubServers.webConfig("apk-self-update", null);
    }

    @Test
    public void offeredApkIsDownloadedWhenTheUserAgrees() {
        StubServers.webConfig("apk-self-update", APK_URL);
        AppHost host = new AppHost();
        StartMain.toMainScreen(host);
        host.run(1000);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(Translate.get("TRANS_PORTABLE_UNSUPPORTED_VERSION_DIALOG_MESSAGE"),
                ((TextView) dialog.findViewById(R.id.messageTextView)).getText().toString());
        dialog.findViewById(R.id.positiveButton).performClick();
        host.run(1000);

        ShadowDownloadManager downloads = shadowOf((DownloadManager) App.getInstance().getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        assertEquals(APK_URL, shadowOf(downloads.getRequest(0)).getUri().toString());
    }
}
