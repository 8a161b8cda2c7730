package eu.ralravik.RalraVik_cz;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import stubs.server.StubServers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class PagesScratchTmp {

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    void once(String n) {
        AppHost host = new AppHost();
        LsFragmentActivity main = (LsFragmentActivity) StartMain.toMainScreen(host);
        System.out.println("==== " + n + " main " + main + " texts " + AppHost.shownTexts(main));
        main.getNavigation().getNavigator().showParticipantPage("riverton", 1);
        boolean ok = host.runUntil(a -> AppHost.shownTexts(a).contains("Lakeview Athletic"), 30000);
        System.out.println("==== " + n + " ok " + ok + " top " + host.topActivity() + " texts " + AppHost.shownTexts(host.topActivity()));
    }

    @Test public void a() { once("a"); }
    @Test public void b() { once("b"); }
}
