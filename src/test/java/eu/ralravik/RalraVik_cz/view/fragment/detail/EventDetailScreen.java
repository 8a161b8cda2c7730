package eu.ralravik.RalraVik_cz.view.fragment.detail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.AppHost;
import eu.ralravik.RalraVik_cz.GdprConsentActivity;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.RightPaneActivity;

/**
 * Opens an event's detail as a phone shows it: RightPaneActivity with the StackFragment arguments
 * the navigators build for the event's ParentFragment; the user agrees to the consent screen that
 * covers the app on its first use. The stand-in servers must run.
 */
public final class EventDetailScreen {

    private static final long MAX_MILLIS = 60000;

    private EventDetailScreen() {
    }

    public static Activity open(AppHost host, String eventId, int sportId, String shownText) {
        Intent intent = new Intent(App.getInstance(), RightPaneActivity.class);
        RightPaneActivity.fillIntent(intent, FragmentFactory.getFragmentClass(), FragmentFactory.makeEventTag(eventId, null),
                FragmentFactory.makeEventArguments(eventId, null, sportId, 0), 0, sportId);
        host.start(intent);
        host.runUntil(activity -> activity instanceof GdprConsentActivity, MAX_MILLIS);
        host.topActivity().findViewById(R.id.btnAgree).performClick();
        host.runUntil(activity -> activity instanceof RightPaneActivity && shows(activity, shownText), MAX_MILLIS);
        return host.topActivity();
    }

    public static void selectTab(Activity activity, String title) {
        click(activity.findViewById(R.id.tabhost), title);
    }

    public static boolean shows(Activity activity, String text) {
        return AppHost.shownTexts(activity).contains(text);
    }

    /** Clicks the shown view under root that holds the text, or the nearest clickable view around it. */
    public static void click(View root, String text) {
        View view = find(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
