package eu.ralravik.RalraVik_cz.utils.shortcuts;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.AppHost;
import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.StartMain;
import eu.ralravik.RalraVik_cz.mvp.mainTabs.MainTabsFragment;
import eu.ralravik.RalraVik_cz.utils.TabTypes;
import stubs.server.StubServers;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The app publishes launcher shortcuts; the "My games" one brings the running app to its main
 * screen with the My games tab open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class ShortcutTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void myGamesShortcutOpensTheMyGamesTab() {
        AppHost host = new AppHost();
        StartMain.toMainScreen(host);

        Intent myGames = null;
        for (ShortcutInfo shortcut : App.getInstance().getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
            if ("My games".contentEquals(shortcut.getShortLabel())) {
                myGames = shortcut.getIntent();
            }
        }
        assertNotNull("a My games shortcut is published", myGames);

        host.start(myGames.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        assertTrue(host.runUntil(activity -> activity instanceof EventListActivity && activeTab(activity) == TabTypes.MYGAMES, 30000));
    }

    private static TabTypes activeTab(Activity activity) {
        MainTabsFragment tabs = (MainTabsFragment) ((EventListActivity) activity).getSupportFragmentManager().findFragmentByTag(MainTabsFragment.makeTag());
        return tabs == null ? null : tabs.getActiveTab();
    }
}
