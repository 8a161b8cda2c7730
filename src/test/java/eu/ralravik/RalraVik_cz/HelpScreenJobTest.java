package eu.ralravik.RalraVik_cz;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * On the first start a tip covers the match list and a tap closes it; the first opening of
 * the side menu shows the menu tip; each is counted as shown, so it does not come again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class HelpScreenJobTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void firstStartTipsCloseOnTap() {
        AppHost host = new AppHost();
        host.start(StartMain.launcherIntent());
        host.runUntil(a -> a instanceof GdprConsentActivity, 60000);
        host.topActivity().findViewById(R.id.btnAgree).performClick();
        assertTrue(host.runUntil(StartMain::isMainScreenShown, 60000));
        Activity screen = host.topActivity();
        ViewGroup tips = screen.findViewById(R.id.dialogs_view);

        assertTrue(host.runUntil(a -> AppHost.shownTexts(a).contains(a.getString(R.string.help_screen_list_my_teams)), 5000));
        tap(tips.getChildAt(0));
        host.run(500);
        assertEquals(0, tips.getChildCount());

        screen.findViewById(R.id.abLeftButton).performClick();
        host.run(1000);
        assertTrue(AppHost.shownTexts(screen).contains(screen.getString(R.string.help_screen_menu)));
        tap(tips.getChildAt(0));
        host.run(500);
        assertEquals(0, tips.getChildCount());

        SharedPreferences shown = screen.getSharedPreferences("helpscreenStorrage", 0);
        assertEquals(1, shown.getInt("showCount", 0));
        assertEquals(1, shown.getInt("showCountLogin", 0));
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }
}
