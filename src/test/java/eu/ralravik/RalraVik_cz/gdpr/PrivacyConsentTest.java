package eu.ralravik.RalraVik_cz.gdpr;

import android.app.Activity;
import android.app.Dialog;

import com.mopub.common.MoPub;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import eu.ralravik.RalraVik_cz.AppHost;
import eu.ralravik.RalraVik_cz.GdprConsentActivity;
import eu.ralravik.RalraVik_cz.PrivacySettingsActivity;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.StartMain;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.RalraVik_cz.view.settings.AnalyticsView;
import eu.ralravik.RalraVik_cz.view.settings.PersonalisedAdView;
import stubs.server.StubServers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * On the first start the consent screen covers the app; the user opens the privacy settings,
 * cancels turning analytics off, turns personalised ads off (confirming the dialog) and agrees there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class PrivacyConsentTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void agreeingWithoutPersonalisedAdsStoresConsentAndTellsTheAdNetworks() {
        AppHost host = new AppHost();
        host.start(StartMain.launcherIntent());
        assertTrue(host.runUntil(activity -> activity instanceof GdprConsentActivity, 60000));
        host.topActivity().findViewById(R.id.btnPrivacySettings).performClick();
        assertTrue(host.runUntil(activity -> activity instanceof PrivacySettingsActivity, 10000));

        Activity privacy = host.topActivity();
        ((AnalyticsView) privacy.findViewById(R.id.analyticsSwitch)).getSwitch().performClick();
        host.run(200);
        ShadowDialog.getLatestDialog().cancel();
        ((PersonalisedAdView) privacy.findViewById(R.id.personalisedAdSwitch)).getSwitch().performClick();
        host.run(200);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.positiveButton).performClick();
        privacy.findViewById(R.id.btnAgree).performClick();

        assertTrue("consent screen closed, main screen shown", host.runUntil(StartMain::isMainScreenShown, 60000));
        assertTrue(Settings.INSTANCE.getBool(Settings.Keys.GDPR_CONSENT_GIVEN));
        assertTrue("analytics stays on after the turn-off was cancelled", Settings.INSTANCE.getBool(Settings.Keys.ANALYTICS_ENABLED));
        assertFalse(Settings.INSTANCE.getBool(Settings.Keys.PERSONALIZED_ADS));
        assertFalse(MoPub.getPersonalInformationManager().canCollectPersonalInformation());
    }
}
