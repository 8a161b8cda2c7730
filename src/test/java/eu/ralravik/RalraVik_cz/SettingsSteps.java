package eu.ralravik.RalraVik_cz;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.data.event.sort.SortByTypes;
import eu.ralravik.RalraVik_cz.view.settings.EventSortView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * What a user does on the way to and in the settings screens, for the settings, login and
 * feedback job tests: start the app to its main screen, tap, type, log in, pick a setting.
 */
final class SettingsSteps {

    /**
     * Two minutes of app time, enough for the first start to reach the main screen.
     */
    private static final long MAX_MILLIS = 120000;

    private SettingsSteps() {
    }

    /** Starts the app from the launcher and agrees to the consent screen, up to the main screen. */
    static AppHost startApp() {
        AppHost host = new AppHost();
        host.start(StartMain.launcherIntent());
        // A first start may show the consent screen. The wait ends at whichever of the two screens
        // comes first.
        host.runUntil(activity -> activity instanceof GdprConsentActivity || StartMain.isMainScreenShown(activity), MAX_MILLIS);
        if (host.topActivity() instanceof GdprConsentActivity) {
            host.topActivity().findViewById(R.id.btnAgree).performClick();
        }
        // This is the check that actually fails when the main screen never shows, whether or not
        // consent was asked for.
        assertTrue(host.runUntil(StartMain::isMainScreenShown, MAX_MILLIS));
        return host;
    }

    /** The settings button in the main screen's side menu. */
    static Activity openSettings(AppHost host) {
        return open(host, host.topActivity().findViewById(R.id.settings_btn), SettingsActivity.class);
    }

    /** Taps the view and checks that the screen it opens is on top. */
    static Activity open(AppHost host, View view, Class<? extends Activity> screen) {
        view.performClick();
        // One second after the tap lets the new activity be created and come to the top before its
        // class is checked.
        host.run(1000);
        Activity top = host.topActivity();
        assertEquals(screen, top.getClass());
        return top;
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The settings' account row opens the login screen, which closes once logged in. */
    static void logIn(AppHost host, Activity settings, String email, String password) {
        Activity login = open(host, settings.findViewById(R.id.userView), LoginActivity.class);
        type(login, R.id.loginEmail, email);
        type(login, R.id.loginPassword, password);
        login.findViewById(R.id.loginButton).performClick();
        // Waits up to 10 s for the login screen to close and settings to be on top again, then one
        // more second.
        host.runUntil(activity -> activity == settings, 10000);
        host.run(1000);
    }

    /** "Order matches by": the row opens a list of the orders, the user picks one. */
    static void pickSort(AppHost host, Activity settings, SortByTypes sort) {
        find(settings.getWindow().getDecorView(), EventSortView.class).performClick();
        host.run(500);
        // The dialog is found by this tag. A different tag leaves dialog null.
        DialogFragment dialog = (DialogFragment) ((AppCompatActivity) settings).getSupportFragmentManager().findFragmentByTag("list_view_dialog_tag");
        ListView list = dialog.getDialog().findViewById(R.id.list_view_dialog_data);
        // Position, id and child index all use the enum ordinal. This relies on the dialog listing
        // SortByTypes in declaration order, with every row laid out from the top.
        list.performItemClick(list.getChildAt(sort.ordinal()), sort.ordinal(), sort.ordinal());
        host.run(2000);
    }

    /**
     * Depth-first search, with the view itself checked first. Returns the first match in child
     * order, or null when there is none.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
