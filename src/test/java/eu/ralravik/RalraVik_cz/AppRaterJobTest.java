package eu.ralravik.RalraVik_cz;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A user of more than 14 days and 10 uses is asked, when the main screen comes up, to rate
 * the app; "Rate now" opens the app's store page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class AppRaterJobTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void longTimeUserIsAskedToRate() {
        App.getInstance().getSharedPreferences("APPRATER_PREFS", Context.MODE_PRIVATE).edit()
                .putLong("FIRSTUSE", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(15))
                .putInt("USECOUNT", 10)
                .commit();
        AppHost host = new AppHost();
        StartMain.toMainScreen(host);

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull("the rating prompt did not show", prompt);
        assertTrue(prompt.isShowing());
        ArrayList<View> rate = new ArrayList<>();
        prompt.getWindow().getDecorView().findViewsWithText(rate, "Rate now", View.FIND_VIEWS_WITH_TEXT);
        rate.get(0).performClick();
        host.run(500);
        Intent store = host.outsideIntents().get(host.outsideIntents().size() - 1);
        assertEquals("market://details?id=" + App.getInstance().getPackageName(), store.getDataString());
        assertFalse("rated, yet the prompt would come again", AppRater.ratingConditionsHaveBeenMet());
    }
}
