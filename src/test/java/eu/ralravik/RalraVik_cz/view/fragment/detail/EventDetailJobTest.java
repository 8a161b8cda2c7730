package eu.ralravik.RalraVik_cz.view.fragment.detail;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.AppHost;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.StartMain;
import eu.ralravik.RalraVik_cz.webView.view.WebViewActivity;
import eu.ralravik.RalraVik_cz.webView.view.WebViewTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A match tapped in the list opens its detail: teams, score, state and tabs, the summary's
 * incidents so far, and the line-ups once that tab is picked; the live cup final's other tabs; a
 * kabaddi match's player statistics.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class, WebViewTest.DeviceWebView.class})
public class EventDetailJobTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void detailShowsHeaderTabsAndTabRows() {
        AppHost host = new AppHost();
        // the match began 35 minutes before the servers started
        Activity detail = EventDetailScreen.open(host, "First League", "Hillside United", "Will Hale (Vince Ashby)");

        List<String> texts = AppHost.shownTexts(detail);
        assertTrue(texts.toString(), texts.containsAll(List.of("Hillside United", "Riverton FC", "1", "0",
                "Summary", "Statistics", "Lineups", "H2H", "1st Half", "Dan Vance")));

        EventDetailScreen.selectTab(detail, "Lineups");
        assertTrue(AppHost.shownTexts(detail).toString(),
                host.runUntil(activity -> EventDetailScreen.shows(activity, "L. Hale"), 10000));
    }

    @Test
    public void liveCupFinalShowsEveryPart() {
        AppHost host = new AppHost();
        // the Final began 70 minutes before the servers started: 2-1 since minute 50, in the second half
        Activity detail = EventDetailScreen.open(host, "Northland Cup", "Lakeview Athletic", "2nd Half");

        summaryParts(host, detail);
        commentTabs(host, detail);
        newsAndHighlights(host, detail);
        drawTab(host, detail);
    }

    /**
     * The summary's TV channels (the cup's and the Final's own) and live odds (the main bookmaker
     * shortens the leader's price at 2-1), and the missing players, which a live match lists under
     * its line-ups.
     */
    private static void summaryParts(AppHost host, Activity detail) {
        assertTrue(host.runUntil(activity -> scrolledToEnd(activity)
                && AppHost.shownTexts(activity).contains("Northland Sport 1, Rovers TV"), 10000));
        List<String> live = pricesAbove(detail, "Live odds");
        List<String> prematch = pricesAbove(detail, "Odds");
        assertEquals(live.toString(), 3, live.size());
        assertTrue(live + " " + prematch, Double.parseDouble(live.get(0)) < Double.parseDouble(prematch.get(0))
                && Double.parseDouble(live.get(2)) > Double.parseDouble(prematch.get(2)));

        EventDetailScreen.selectTab(detail, "Lineups");
        assertTrue(AppHost.shownTexts(detail).toString(), host.runUntil(activity -> scrolledToEnd(activity)
                && EventDetailScreen.shows(activity, "Missing players") && EventDetailScreen.shows(activity, "Leo Ashby"), 10000));
    }

    /**
     * Kabaddi, picked in the side menu: its live match's Scorecard (the player statistics tab) lists
     * a player's points and cards so far, the home team's first.
     */
    @Test
    public void kabaddiMatchShowsPlayerStatistics() {
        AppHost host = new AppHost();
        Activity screen = StartMain.toSport(host, "Kabaddi");
        assertTrue(host.runUntil(activity -> AppHost.tapText(activity, "Kabaddi League"), 10000));
        // the live match (Marwood Titans v Eastbay Bulls) lists before the later one of Eastbay Bulls
        assertTrue(host.runUntil(activity -> AppHost.tapText(activity, "Eastbay Bulls"), 10000));
        assertTrue(host.runUntil(activity -> EventDetailScreen.shows(activity, "Scorecard"), 10000));
        Activity detail = host.topActivity();

        EventDetailScreen.selectTab(detail, "Scorecard");
        assertTrue(host.runUntil(activity -> EventDetailScreen.shows(activity, "Manoj Rao"), 10000));
        assertEquals(List.of("Player", "P", "YC"), rowTexts(detail, "Player"));
        assertEquals(List.of("Manoj Rao", "3", "0"), rowTexts(detail, "Manoj Rao"));
    }

    /** The texts of the row that shows that text. */
    private static List<String> rowTexts(Activity detail, String text) {
        List<View> views = new ArrayList<>();
        shownViews(detail.getWindow().getDecorView(), views);
        for (View view : views) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                List<String> texts = new ArrayList<>();
                ViewGroup row = (ViewGroup) view.getParent();
                for (int i = 0; i < row.getChildCount(); i++) {
                    if (row.getChildAt(i).isShown()) {
                        texts.add(((TextView) row.getChildAt(i)).getText().toString());
                    }
                }
                return texts;
            }
        }
        return List.of();
    }

    /** Scrolls each shown list to its last row, as a swipe up does; true once done. */
    private static boolean scrolledToEnd(Activity activity) {
        List<View> views = new ArrayList<>();
        shownViews(activity.getWindow().getDecorView(), views);
        for (View view : views) {
            if (view instanceof AbsListView) {
                ((AbsListView) view).setSelection(((AbsListView) view).getCount() - 1);
            }
        }
        return true;
    }

    /** The prices of the bookmaker box titled so. */
    private static List<String> pricesAbove(Activity detail, String title) {
        List<String> prices = new ArrayList<>();
        List<View> views = new ArrayList<>();
        shownViews(detail.getWindow().getDecorView(), views);
        for (View view : views) {
            if (view.getId() == R.id.title && title.equals(((TextView) view).getText().toString())) {
                List<View> box = new ArrayList<>();
                shownViews((View) view.getParent(), box);
                box.stream().filter(v -> v.getId() == R.id.odds_button_custom_layout_textview_oddsValue)
                        .forEach(v -> prices.add(((TextView) v).getText().toString()));
            }
        }
        return prices;
    }

    /** The live comment of a goal played, and a match comment of the data set. */
    private static void commentTabs(AppHost host, Activity detail) {
        EventDetailScreen.selectTab(detail, "Commentary");
        assertTrue(AppHost.shownTexts(detail).toString(), host.runUntil(activity -> EventDetailScreen.shows(activity,
                "Goal! Ugo Vance (Lakeview Athletic), assisted by Theo Orton. Lakeview Athletic 2-1 Sandbay Rovers."), 10000));

        EventDetailScreen.selectTab(detail, "Match preview");
        assertTrue(AppHost.shownTexts(detail).toString(), host.runUntil(activity -> EventDetailScreen.shows(activity,
                "Played at a neutral ground; a draw goes to extra time and penalties."), 10000));
    }

    /** An article's title opens the article in the in-app browser; a goal's video opens in the phone's player. */
    private static void newsAndHighlights(AppHost host, Activity detail) {
        EventDetailScreen.selectTab(detail, "News");
        String title = "Lakeview Athletic and Sandbay Rovers meet in the cup final";
        assertTrue(AppHost.shownTexts(detail).toString(), host.runUntil(activity -> EventDetailScreen.shows(activity, title), 10000));
        tapRow(detail, title);
        assertTrue(host.runUntil(activity -> activity instanceof WebViewActivity, 5000));
        assertEquals("http://localhost:38217/news/nlc3-preview",
                shadowOf((WebView) host.topActivity().findViewById(R.id.web_view)).getLastLoadedUrl());
        host.topActivity().onBackPressed();
        assertTrue(host.runUntil(activity -> activity == detail, 5000));

        String video = "http://localhost:38217/video/nlc3-50";
        ResolveInfo player = new ResolveInfo();
        player.activityInfo = new ActivityInfo();
        player.activityInfo.packageName = "org.example.player";
        player.activityInfo.name = "org.example.player.PlayerActivity";
        player.activityInfo.exported = true;
        shadowOf(detail.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(video)), player);
        EventDetailScreen.selectTab(detail, "Highlights");
        assertTrue(AppHost.shownTexts(detail).toString(), host.runUntil(activity -> EventDetailScreen.shows(activity, "Goal: Ugo Vance"), 10000));
        tapRow(detail, "Goal: Ugo Vance");
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        host.run(100);
        List<Intent> sent = host.outsideIntents();
        assertEquals(video, sent.get(sent.size() - 1).getDataString());
    }

    /** A tap on a list row's text: the row's own click listener takes it, as on a device. */
    private static void tapRow(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View v = null;
        for (View view : found) {
            v = view.isShown() && ((TextView) view).getText().toString().equals(text) ? view : v;
        }
        while (v != null && !v.isClickable()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        assertTrue(text, v != null && v.performClick());
    }

    /** The cup's draw: the semi-final Sandbay Rovers 2-1 Northport City. */
    private static void drawTab(AppHost host, Activity detail) {
        EventDetailScreen.selectTab(detail, "Draw");
        assertTrue(host.runUntil(activity -> AppHost.tapText(activity, "Semi-finals"), 10000));
        assertTrue(AppHost.shownTexts(detail).toString(), host.runUntil(activity -> String.join("/", AppHost.shownTexts(activity))
                .contains("Sandbay Rovers/Northport City/2/1"), 10000));
    }

    private static void shownViews(View view, List<View> views) {
        if (view.isShown()) {
            views.add(view);
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                shownViews(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }
}
