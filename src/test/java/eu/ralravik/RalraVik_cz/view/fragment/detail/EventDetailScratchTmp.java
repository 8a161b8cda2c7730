package eu.ralravik.RalraVik_cz.view.fragment.detail;

import android.app.Activity;
import eu.ralravik.RalraVik_cz.AppHost;
import eu.ralravik.RalraVik_cz.StartMain;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stubs.server.StubServers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class EventDetailScratchTmp {
    @Test
    public void fromList() throws Exception {
        StubServers.start();
        AppHost host = new AppHost();
        Activity screen = StartMain.toMainScreen(host);
        System.out.println("DBG1 " + AppHost.shownTexts(screen));
        System.out.println("DBG tap " + AppHost.tapText(screen, "First League"));
        host.runUntil(a -> AppHost.shownTexts(a).contains("Lakeview Athletic"), 10000);
        System.out.println("DBG2 " + AppHost.shownTexts(host.topActivity()));
        System.out.println("DBG tap " + AppHost.tapText(host.topActivity(), "Lakeview Athletic"));
        host.runUntil(a -> AppHost.shownTexts(a).contains("Lineups"), 20000);
        System.out.println("DBG3 " + host.topActivity().getClass() + AppHost.shownTexts(host.topActivity()));
        AppHost.savePng(host.topActivity(), new java.io.File("/tmp/jd-fromlist.png"));
    }
}
