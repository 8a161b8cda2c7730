package eu.ralravik.RalraVik_cz.view.event.summary;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.AppHost;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.StartMain;
import eu.ralravik.RalraVik_cz.view.fragment.detail.EventDetailScreen;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A match's summary shows the main bookmaker's 1X2 odds, and a bet button opens the
 * bookmaker's affiliate link; the odds tab lists every bookmaker, and a row opens that bookmaker.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class BetLinksJobTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void oddsOpenBookmakerLinks() {
        AppHost host = new AppHost();
        Activity detail = EventDetailScreen.open(host, "First League", "Lakeview Athletic", "X");

        List<TextView> prices = shown(detail, R.id.odds_button_custom_layout_textview_oddsValue);
        assertEquals(3, prices.size());
        AppHost.tapText(detail, "X");
        String betLink = openedUrl();
        assertTrue(betLink, betLink.contains("/affiliate/16/?from=android-detail") && betLink.endsWith("&sport=1"));

        EventDetailScreen.selectTab(detail, "Odds");
        assertTrue(host.runUntil(activity -> shown(activity, R.id.fragment_event_detail_tab_odds_row_textView_oddsCellFirst).size() == 2, 10000));
        List<TextView> homePrices = shown(detail, R.id.fragment_event_detail_tab_odds_row_textView_oddsCellFirst);
        // the main bookmaker's row gives the summary's 1, X and 2 in that order
        assertEquals(texts(prices), texts(List.of(homePrices.get(0),
                shown(detail, R.id.fragment_event_detail_tab_odds_row_textView_oddsCellSecond).get(0),
                shown(detail, R.id.fragment_event_detail_tab_odds_row_textView_oddsCellThird).get(0))));
        View row = homePrices.get(1);
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        String oddsLink = openedUrl();
        assertTrue(oddsLink, oddsLink.contains("/affiliate/24/?from=android-odds-comparison") && oddsLink.endsWith("&sport=1"));
    }

    private static String openedUrl() {
        Intent intent = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    private static List<String> texts(List<TextView> views) {
        List<String> texts = new ArrayList<>();
        views.forEach(view -> texts.add(view.getText().toString()));
        return texts;
    }

    private static List<TextView> shown(Activity activity, int id) {
        List<TextView> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, views);
        return views;
    }

    private static void collect(View view, int id, List<TextView> views) {
        if (view.getId() == id && view.isShown()) {
            views.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, views);
            }
        }
    }
}
