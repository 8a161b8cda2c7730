package eu.ralravik.RalraVik_cz.utils.debug.mode;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.AppHost;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.SettingsActivity;
import eu.ralravik.RalraVik_cz.StartMain;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A tester switches debug mode on by broadcast from the adb shell, which holds DUMP (a sender
 * without it can't); Settings then offers the developer options, where a GeoIP override becomes
 * the GeoIP the app sends with its requests.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class DeveloperOptionsTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void debugModeBroadcastUnlocksDeveloperOptionsWhoseGeoIpOverrideIsUsed() {
        AppHost host = new AppHost();
        StartMain.toMainScreen(host);
        App.getInstance().sendBroadcast(new Intent(DebugModeBroadcastReceiver.ACTION).putExtra(DebugModeBroadcastReceiver.EXTRA_ENABLED, true));
        host.run(200);
        assertFalse(DebugModeHolder.getInstance().isEnabled());

        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.DUMP);
        App.getInstance().sendBroadcast(new Intent(DebugModeBroadcastReceiver.ACTION).putExtra(DebugModeBroadcastReceiver.EXTRA_ENABLED, true));
        host.run(200);

        Activity settings = host.start(new Intent(App.getInstance(), SettingsActivity.class));
        host.run(500);
        View developerOptions = settings.findViewById(R.id.settingsDeveloperOptionsSection);
        assertEquals(View.VISIBLE, developerOptions.getVisibility());
        developerOptions.performClick();
        assertTrue(host.runUntil(activity -> activity instanceof DeveloperOptionsActivity, 10000));

        ViewGroup options = host.topActivity().findViewById(R.id.developerOptionsContent);
        for (int i = 0; i < options.getChildCount(); i++) {
            TextView option = (TextView) options.getChildAt(i);
            if ("GeoIP override".contentEquals(option.getText())) {
                option.performClick();
            } else if (option instanceof EditText && "GeoIP".contentEquals(option.getHint())) {
                option.setText("CZ");
            }
        }
        assertEquals("CZ", Config.get(Keys.GEO_IP));
    }
}
