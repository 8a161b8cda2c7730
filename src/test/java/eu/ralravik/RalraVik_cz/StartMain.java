package eu.ralravik.RalraVik_cz;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TabHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import java.io.File;
import java.io.IOException;
import java.util.List;

import stubs.server.StubServers;

import static org.junit.Assert.assertTrue;

/**
 * The start command (README): starts the stand-in servers, lets Robolectric create App as Android
 * does, launches SplashScreenActivity as the launcher does and runs the app until the main screen
 * lists matches; then prints the texts the screen shows and saves it as a PNG
 * (-Dstart.png=file, default main-screen.png in the build directory, target/).
 * Run: {@code mvn test -Dtest=StartMain}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class StartMain {

    // Two minutes of app time for the start to reach the main screen.
    private static final long MAX_MILLIS = 120000;

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void start() throws IOException {
        Activity screen = toMainScreen(new AppHost());
        System.out.println("== " + screen.getClass().getSimpleName() + " shows:");
        List<String> texts = AppHost.shownTexts(screen);
        for (String text : texts) {
            System.out.println(text);
        }
        // The start.png system property overrides the path. Otherwise the file goes to
        // main-screen.png in the build directory.
        File png = AppHost.savePng(screen, new File(System.getProperty("start.png", buildDir() + "/main-screen.png")));
        System.out.println("== screen saved to " + png.getAbsolutePath());
        // The stand-in data server's sport and countries (stubs/data/sports.txt).
        assertTrue(texts.toString(), texts.contains("All Soccer matches") && texts.contains("Northland"));
    }

    /** The main screen, with a sport picked in the side menu as a user picks it. */
    public static Activity toSport(AppHost host, String sport) {
        Activity screen = toMainScreen(host);
        // The left action-bar button opens the side menu. The one-second wait lets it open before
        // the sport name is tapped.
        screen.findViewById(R.id.abLeftButton).performClick();
        host.run(1000);
        assertTrue(AppHost.tapText(screen, sport));
        return screen;
    }

    /**
     * Starts the app from the launcher and brings it to its main screen as a user does on the first
     * start: agrees to the consent screen and taps the help screens away. Fails when the main
     * screen does not list anything.
     */
    public static Activity toMainScreen(AppHost host) {
        host.start(launcherIntent());
        // On a first start the consent screen comes first. The wait ends at whichever screen shows
        // first.
        host.runUntil(activity -> activity instanceof GdprConsentActivity || isMainScreenShown(activity), MAX_MILLIS);
        if (host.topActivity() instanceof GdprConsentActivity) {
            host.topActivity().findViewById(R.id.btnAgree).performClick();
        }
        assertTrue("the main screen did not show its list", host.runUntil(StartMain::isMainScreenShown, MAX_MILLIS));
        Activity screen = host.topActivity();
        View helpScreens = screen.findViewById(R.id.dialogs_view);
        // Taps away at most five help screens, always the first child, waiting half a second after
        // each. Stops once the container is empty or is not a ViewGroup.
        for (int i = 0; i < 5 && helpScreens instanceof ViewGroup && ((ViewGroup) helpScreens).getChildCount() > 0; i++) {
            tap(((ViewGroup) helpScreens).getChildAt(0));
            host.run(500);
        }
        return screen;
    }

    /** The build directory (the parent of test-classes), where the PNG goes by default. */
    private static String buildDir() {
        // Finds this class's own .class file. When it is not loaded from a plain file, for example
        // from a jar, "target" is used.
        java.net.URL self = ClassLoader.getSystemResource(StartMain.class.getName().replace('.', '/') + ".class");
        if (self == null || !"file".equals(self.getProtocol())) {
            return "target";
        }
        File dir = new File(self.getPath());
        // Climbs one directory per name part. eu.ralravik.RalraVik_cz.StartMain has 4 parts, so
        // .../test-classes/eu/ralravik/RalraVik_cz/StartMain.class climbs to .../test-classes, and
        // getParent then gives the build directory.
        for (int i = StartMain.class.getName().split("\\.").length; i > 0; i--) {
            dir = dir.getParentFile();
        }
        return dir.getParent();
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // View-local (1, 1) is just inside the view's corner. The 50 ms between down and up stays
        // well under the long-press timeout, so this counts as a click.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /**
     * Robolectric's own TabHost stand-in puts the tab buttons into the TabHost itself; these empty
     * shadows let Android's TabHost and TabSpec code run, so the tabs sit in their TabWidget.
     */
    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    // TabSpec is not a view, so this shadow extends nothing. Being empty, it lets the real TabSpec
    // code run.
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    // Same action, category and flags as a launcher start. NEW_TASK is needed because the start
    // comes from outside an activity.
    public static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(App.getInstance(), SplashScreenActivity.class.getName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * The main screen shows once EventListActivity is on top with a filled list in its tabs.
     */
    public static boolean isMainScreenShown(Activity activity) {
        // Requires EventListActivity on top and at least one laid-out list row under
        // content_frame.
        return activity instanceof EventListActivity && hasFilledList(activity.findViewById(R.id.content_frame));
    }

    private static boolean hasFilledList(View view) {
        // isShown is false when the view or any ancestor is hidden, so lists in hidden tabs do not
        // count.
        if (view == null || !view.isShown()) {
            return false;
        }
        if (view instanceof AbsListView && ((AbsListView) view).getChildCount() > 0) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasFilledList(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
