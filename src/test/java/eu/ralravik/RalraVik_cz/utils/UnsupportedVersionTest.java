package eu.ralravik.RalraVik_cz.utils;

import android.app.Dialog;
import android.content.Intent;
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
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.StartMain;
import stubs.server.StubServers;

import static org.robolectric.Shadows.shadowOf;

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
    public void explore() {
        StubServers.webConfig("version-check-hard", "");
        AppHost host = new AppHost();
        host.start(StartMain.launcherIntent());
        host.run(15000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("TOP " + host.topActivity() + " DIALOG " + dialog + " " + (dialog == null ? "" : dialog.isShowing() + " " + ((TextView) dialog.findViewById(R.id.messageTextView)).getText()
            + " later " + dialog.findViewById(R.id.negativeButton).getVisibility()));
        if (dialog != null) {
            dialog.findViewById(R.id.positiveButton).performClick();
            host.run(1000);
            Intent next = shadowOf(App.getInstance()).getNextStartedActivity();
            System.out.println("NEXT " + next + " top " + host.topActivity() + " fin " + (host.topActivity() == null ? "" : host.topActivity().isFinishing()));
        }
    }
}
