package eu.ralravik.RalraVik_cz.view.fragment.detail;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.AppHost;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.StartMain;

/**
 * Opens a match's detail as a user does on a phone: the main screen, a tap on the league, a tap
 * on the match (EventListNavigator, EventListActivity.onItemSelected). The stand-in servers must
 * run; the test class needs StartMain's tab host shadows.
 */
public final class EventDetailScreen {

    /**
     * The waits in open do not assert, so running out of time only shows up later, in the caller's
     * own checks.
     */
    private static final long MAX_MILLIS = 60000;

    private EventDetailScreen() {
    }

    public static Activity open(AppHost host, String league, String homeTeam, String shownText) {
        Activity screen = StartMain.toMainScreen(host);
        // Both taps go to the main screen's activity, so the league's matches must list inside it.
        AppHost.tapText(screen, league);
        host.runUntil(activity -> shows(activity, homeTeam), MAX_MILLIS);
        AppHost.tapText(screen, homeTeam);
        // Both texts are needed: "Summary" proves the detail is open, and shownText proves its
        // data has come.
        host.runUntil(activity -> shows(activity, "Summary") && shows(activity, shownText), MAX_MILLIS);
        return host.topActivity();
    }

    public static boolean shows(Activity activity, String text) {
        return AppHost.shownTexts(activity).contains(text);
    }

    /** Taps the detail tab of that title. */
    public static void selectTab(Activity activity, String title) {
        ViewGroup tabs = tabs(activity);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Every tab must hold a tabsText view. A title with no tab taps nothing and throws
            // nothing.
            if (title.equals(((TextView) tabs.getChildAt(i).findViewById(R.id.tabsText)).getText().toString())) {
                tabs.getChildAt(i).performClick();
            }
        }
    }

    /** The detail's tabs under the header (a tab's own menu has a tab host too). */
    public static ViewGroup tabs(Activity activity) {
        // The search starts inside the scroll view, so a tab's own menu tab host is never picked.
        return activity.findViewById(R.id.detail_tabs_scroll_view).findViewById(R.id.tabhost);
    }
}
