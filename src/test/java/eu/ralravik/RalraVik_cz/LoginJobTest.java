package eu.ralravik.RalraVik_cz;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import eu.ralravik.RalraVik_cz.data.event.sort.SortByTypes;
import eu.ralravik.RalraVik_cz.lsid.User;
import stubs.server.StubServers;

import static eu.ralravik.RalraVik_cz.SettingsSteps.open;
import static eu.ralravik.RalraVik_cz.SettingsSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Against the LSID stand-in: from settings the user registers, logs in, changes a synced
 * setting, logs out in the profile, and at the next login gets the setting back from the account;
 * the side menu then names the user. A social button hands over to the provider's own sign-in
 * screen (its SDK can sign no one in here).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class LoginJobTest {

    private static final String EMAIL = "reader@example.com";
    private static final String PASSWORD = "secret1";

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void registerLogInSyncSettingAndLogOut() {
        AppHost host = SettingsSteps.startApp();
        Activity settings = SettingsSteps.openSettings(host);
        Activity login = open(host, settings.findViewById(R.id.userView), LoginActivity.class);
        ShadowActivity shadowLogin = shadowOf(login);
        login.findViewById(R.id.loginFacebook).performClick();
        ShadowActivity.IntentForResult started;
        ShadowActivity.IntentForResult last = null;
        while ((started = shadowLogin.getNextStartedActivityForResult()) != null) {
            last = started;
        }
        assertEquals("com.facebook.FacebookActivity", last.intent.getComponent().getClassName());
        host.run(1000);

        Activity registration = open(host, login.findViewById(R.id.registerButton), RegistrationActivity.class);
        type(registration, R.id.registration_email_editText, EMAIL);
        type(registration, R.id.registration_password_editText, PASSWORD);
        type(registration, R.id.registration_passwordConfirm_editText, PASSWORD);
        registration.findViewById(R.id.registration_registration_button).performClick();
        assertTrue(host.runUntil(top -> ((RegistrationActivity) registration).registrationSuccessfulDialog.isShowing(), 10000));
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        host.run(500);
        // As Android does, the login screen gets the registration's result and closes too.
        shadowLogin.receiveResult(registration.getIntent(), shadowOf(registration).getResultCode(), null);
        host.run(1000);
        assertSame(settings, host.topActivity());

        SettingsSteps.logIn(host, settings, EMAIL, PASSWORD);
        assertTrue(User.getInstance().loggedIn());
        assertTrue(AppHost.shownTexts(settings).contains(EMAIL));
        SettingsSteps.pickSort(host, settings, SortByTypes.START_TIME);

        Activity profile = open(host, settings.findViewById(R.id.userView), UserProfileActivity.class);
        assertTrue(AppHost.shownTexts(profile).contains(EMAIL));
        profile.findViewById(R.id.userProfileLogout).performClick();
        host.run(2000);
        assertSame(settings, host.topActivity());
        assertFalse(User.getInstance().loggedIn());
        assertFalse(AppHost.shownTexts(settings).contains(EMAIL));

        SettingsSteps.pickSort(host, settings, SortByTypes.LEAGUE_NAME);
        SettingsSteps.logIn(host, settings, EMAIL, PASSWORD);
        // The setting comes back with the account data reload that follows the login.
        assertTrue(host.runUntil(top -> SortByTypes.getSelected() == SortByTypes.START_TIME, 10000));

        settings.onBackPressed();
        host.run(1000);
        TextView menuUser = host.topActivity().findViewById(R.id.user_login_status);
        assertEquals(EMAIL, menuUser.getText().toString());
        assertEquals(View.VISIBLE, menuUser.getVisibility());
    }
}
