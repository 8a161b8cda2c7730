package eu.ralravik.RalraVik_cz;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import eu.ralravik.RalraVik_cz.utils.navigation.Navigator;
import stubs.server.StubServers;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class PagesScratchTmp {

    @BeforeClass
    public static void startServers() throws IOException {
        for (int i = 0; ; i++) {
            try { StubServers.start(); return; } catch (java.net.BindException e) { if (i > 300) throw e; try { Thread.sleep(1000); } catch (InterruptedException x) { } }
        }
    }

    static void dump(AppHost host, String what) {
        Activity a = host.topActivity();
        System.out.println("==== " + what + " on " + a.getClass().getSimpleName());
        for (String t : AppHost.shownTexts(a)) System.out.println("  " + t);
    }

    static boolean click(View v, String text) {
        if (!v.isShown()) return false;
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString().trim())) {
            View c = v;
            while (c != null && !c.isClickable() && !(c.getParent() instanceof android.widget.AdapterView)) c = c.getParent() instanceof View ? (View) c.getParent() : null;
            if (c == null) return false;
            if (c.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> av = (android.widget.AdapterView<?>) c.getParent();
                int pos = av.getPositionForView(c);
                return av.performItemClick(c, pos, av.getItemIdAtPosition(pos));
            }
            return c.performClick();
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (click(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void explore() {
        AppHost host = new AppHost();
        host.start(StartMain.launcherIntent());
        host.runUntil(a -> a instanceof GdprConsentActivity || StartMain.isMainScreenShown(a), 60000);
        if (host.topActivity() instanceof GdprConsentActivity) host.topActivity().findViewById(R.id.btnAgree).performClick();
        System.out.println("main shown " + host.runUntil(StartMain::isMainScreenShown, 60000));
        String what = System.getProperty("pages", "participant,player,league,stages");
        for (String w : what.split(",")) {
            Navigator nav = ((LsFragmentActivity) host.topActivity()).getNavigation().getNavigator();
            try {
                switch (w) {
                    case "participant": nav.showParticipantPage("rivfc", 1); break;
                    case "player": nav.showPlayerPage("rivfc9", 1); break;
                    case "league": nav.showLeaguePage(1, "nlf2425a", "nlf2425", "nlf"); break;
                    case "stages": nav.showLeagueStagesPage(1, "nlf2425", "nlf"); break;
                    case "back": host.topActivity().onBackPressed(); break;
                    case "search": host.topActivity().findViewById(R.id.searchButton).performClick(); host.run(3000);
                        ((android.widget.EditText) host.topActivity().findViewById(R.id.search_field)).setText("River"); break;
                    default: if (w.startsWith("png:")) { AppHost.savePng(host.topActivity(), new java.io.File("/tmp/jp/" + w.substring(4) + ".png")); continue; }
                        if (w.startsWith("click:")) System.out.println("clicked " + click(host.topActivity().getWindow().getDecorView(), w.substring(6)));
                }
                host.run(8000);
                dump(host, w);
            } catch (Throwable t) {
                System.out.println("==== " + w + " FAILED");
                t.printStackTrace(System.out);
            }
        }
    }
}
