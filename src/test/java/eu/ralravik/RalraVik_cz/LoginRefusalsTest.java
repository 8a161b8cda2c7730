package eu.ralravik.RalraVik_cz;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import eu.ralravik.RalraVik_cz.lsid.User;
import stubs.server.StubServers;

import static eu.ralravik.RalraVik_cz.SettingsSteps.open;
import static eu.ralravik.RalraVik_cz.SettingsSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

/**
 * Login refusals: a malformed form is refused on the phone with every reason at once, a wrong
 * password and an e-mail already registered are refused by the LSID stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class LoginRefusalsTest {

    private static final String PASSWORD = "secret1";

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void loginAndRegistrationRefusals() {
        AppHost host = SettingsSteps.startApp();
        Activity login = open(host, host.topActivity().findViewById(R.id.settings_login_btn), LoginActivity.class);
        type(login, R.id.loginEmail, "reader");
        type(login, R.id.loginPassword, "abc");
        login.findViewById(R.id.loginButton).performClick();
        assertEquals(Translate.get("TRANS_USER_ERROR_EMAIL_NOT_VALID") + "\n" + Translate.get("TRANS_USER_ERROR_PASSWORD_MIN_5_CHARACTERS"),
                ShadowToast.getTextOfLatestToast());

        type(login, R.id.loginEmail, "nobody@example.com");
        type(login, R.id.loginPassword, PASSWORD);
        login.findViewById(R.id.loginButton).performClick();
        host.run(3000);
        assertEquals(Translate.get("TRANS_USER_ERROR_LOGIN_FAILED"), ShadowToast.getTextOfLatestToast());
        assertFalse(User.getInstance().loggedIn());
        assertSame(login, host.topActivity());

        for (int i = 0; i < 2; i++) {
            Activity registration = open(host, login.findViewById(R.id.registerButton), RegistrationActivity.class);
            type(registration, R.id.registration_email_editText, "twice@example.com");
            type(registration, R.id.registration_password_editText, PASSWORD);
            type(registration, R.id.registration_passwordConfirm_editText, PASSWORD);
            registration.findViewById(R.id.registration_registration_button).performClick();
            host.run(3000);
            registration.finish();
            host.run(500);
        }
        assertEquals(Translate.get("TRANS_USER_ERROR_EMAIL_USED"), ShadowToast.getTextOfLatestToast());
    }
}
