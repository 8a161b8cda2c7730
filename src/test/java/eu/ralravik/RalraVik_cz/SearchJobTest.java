package eu.ralravik.RalraVik_cz;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.speech.RecognitionService;
import android.speech.RecognizerIntent;
import android.widget.EditText;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen's search button opens the search, which first lists the most popular
 * searches and asks for more than two letters; a spoken name lists the team, and tapping it opens
 * the team's page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class SearchJobTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void spokenNameFindsTeamThatOpensItsPage() {
        SpeechRecognizerActivity.install();
        AppHost host = new AppHost();
        StartMain.toMainScreen(host).findViewById(R.id.searchButton).performClick();
        // Nothing typed: the most popular searches; too short a text: a hint instead of a search.
        assertTrue(host.runUntil(a -> a instanceof SearchActivity && AppHost.shownTexts(a).contains("Most popular searches"), 30000));
        EditText searchField = host.topActivity().findViewById(R.id.search_field);
        searchField.setText("Ri");
        assertTrue(host.runUntil(a -> AppHost.shownTexts(a).contains("Type the name of a team or a competition."), 30000));

        // The microphone hands the search to the speech recognizer; its best result is searched.
        assertTrue(host.topActivity().findViewById(R.id.speech_to_text).isShown());
        host.topActivity().findViewById(R.id.speech_to_text).performClick();
        assertTrue(host.runUntil(a -> a instanceof SearchActivity && AppHost.shownTexts(a).containsAll(Arrays.asList("Riverton FC", "Northland")), 30000));
        EditText spoken = host.topActivity().findViewById(R.id.search_field);
        assertEquals("Riverton", spoken.getText().toString());
        // A letter typed and deleted within the typing delay leaves the searched text: its results come back.
        spoken.append("x");
        spoken.getText().delete(8, 9);
        assertTrue(host.runUntil(a -> AppHost.shownTexts(a).contains("Riverton FC"), 30000));

        assertTrue(host.runUntil(a -> AppHost.tapText(a, "Riverton FC"), 30000));
        assertTrue(host.runUntil(a -> a instanceof EventListActivity && AppHost.shownTexts(a).containsAll(Arrays.asList("Riverton FC", "Squad")), 30000));
    }

    /**
     * The My teams tab's search button searches teams only, to add them to My teams.
     */
    @Test
    public void myTeamsSearchFindsTeamsOnly() {
        AppHost host = new AppHost();
        StartMain.toMainScreen(host);
        assertTrue(host.runUntil(a -> AppHost.tapText(a, "My teams"), 30000));
        assertTrue(host.runUntil(a -> a.findViewById(R.id.myTeamsSearchButton).isShown(), 30000));
        host.topActivity().findViewById(R.id.myTeamsSearchButton).performClick();
        assertTrue(host.runUntil(a -> a instanceof SearchActivity, 30000));

        ((EditText) host.topActivity().findViewById(R.id.search_field)).setText("North");
        assertTrue(host.runUntil(a -> AppHost.shownTexts(a).contains("Northport City"), 30000));
        List<String> shown = AppHost.shownTexts(host.topActivity());
        assertFalse(shown.toString(), shown.contains("Northland: First League") || shown.contains("Competitions"));
    }

    /**
     * A device's speech recognizer: present as a recognition service, its activity answers the
     * recognizer intent with what it heard, best match first.
     */
    public static class SpeechRecognizerActivity extends Activity {

        static void install() {
            ShadowPackageManager packages = shadowOf(App.getInstance().getPackageManager());
            ComponentName activity = new ComponentName("device.speech", SpeechRecognizerActivity.class.getName());
            packages.addActivityIfNotPresent(activity);
            IntentFilter recognize = new IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            recognize.addCategory(Intent.CATEGORY_DEFAULT);
            packages.addIntentFilterForActivity(activity, recognize);
            ComponentName service = new ComponentName("device.speech", "device.speech.RecognitionService");
            packages.addServiceIfNotPresent(service);
            packages.addIntentFilterForService(service, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                    new ArrayList<>(Arrays.asList("Riverton", "river town"))));
            finish();
        }
    }
}
