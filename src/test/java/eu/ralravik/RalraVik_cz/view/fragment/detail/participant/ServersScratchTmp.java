package eu.ralravik.RalraVik_cz.view.fragment.detail.participant;

import eu.ralravik.RalraVik_cz.AppHost;
import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.StartMain;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.StubServers;

/** Development only (servers helper, removed at once): what the participant page shows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class ServersScratchTmp {
    @Test
    public void show() throws Exception {
        StubServers.start();
        AppHost host = new AppHost();
        LsFragmentActivity main = (LsFragmentActivity) StartMain.toMainScreen(host);
        main.getNavigation().getNavigator().showParticipantPage(System.getProperty("pid", "riverton"), 1);
        host.runUntil(a -> AppHost.shownTexts(a).contains("Lakeview Athletic"), 20000);
        System.out.println("SCRATCH " + host.topActivity() + " " + AppHost.shownTexts(host.topActivity()));
    }
}
