package eu.ralravik.javalib.data.context.updater.event.list;

import eu.ralravik.javalib.data.context.mainTabs.MainTabsContextHolder;
import eu.ralravik.javalib.data.context.mainTabs.MainTabsModel;
import eu.ralravik.javalib.data.context.mainTabs.MainTabsModelImpl;
import eu.ralravik.javalib.data.context.mainTabs.MyGamesInfo;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The my teams tab: entering it stops the my teams count updater, leaving starts it again, and
 * the main tabs show the current my games and my teams counts.
 */
public class MyGamesContextTest {

    /**
     * One log collects both the listener calls and the updater manager calls, in order.
     */
    private final List<String> events = new ArrayList<>();

    private MyGamesContextHolder<Object> screen() {
        return new MyGamesContextHolder<Object>(true, true, false) {
            @Override public void onLoadFinished(Object data) { }
            @Override public void onRefresh() { }
            @Override public void onRestart() { }
            @Override public void onNetworkError(boolean wasInForeground) { }
            @Override public void onContextDestroyed() { }
        };
    }

    /**
     * Logs tab entry, tab exit and every count change.
     */
    private final MyGamesContextListener recordingListener = new MyGamesContextListener() {
        @Override public void onEnterMyTeamsTab() { events.add("enter"); }
        @Override public void onLeaveMyTeamsTab() { events.add("leave"); }
        @Override public void onMyTeamsCountChange(int value) { events.add("count:" + value); }
    };

    @Test
    public void myTeamsTabIsEnteredByTheFirstScreenAndLeftByTheLast() {
        MyGamesContextHolder<Object> counter = screen();
        // The counter holder is handed to the collection and is never added itself.
        MyGamesHolderCollection<Object> holders = new MyGamesHolderCollection<>(counter, recordingListener);
        MyGamesContextHolder<Object> first = screen();
        MyGamesContextHolder<Object> second = screen();

        // While no screen is added, the counter holder is hidden too.
        assertTrue(holders.getAll().isEmpty());
        holders.add(first);
        holders.add(second);
        // the count holder gets the data too, but only while a screen shows the tab
        assertEquals(3, holders.getAll().size());
        assertTrue(holders.getAll().contains(counter));
        holders.remove(first);
        holders.remove(second);
        // Removing the last screen drops the counter holder and reports "leave".
        assertFalse(holders.getAll().contains(counter));
        holders.add(first);
        // Clear does not report leaving, so the events end with the second "enter".
        holders.clear();

        // The second add causes no event, so only the first screen enters and only the last
        // removal leaves.
        assertEquals(Arrays.asList("enter", "leave", "enter"), events);
    }

    @Test
    public void countsReachTheMainTabsAndTheUpdaterFollowsTheTab() {
        // This count of 4 becomes the main tabs' my games count.
        MyGamesContextListenerImpl listener = new MyGamesContextListenerImpl(new MyGamesInfo() {
            @Override
            public int getCount() {
                return 4;
            }
        });
        final List<MainTabsModel> shown = new ArrayList<>();
        MainTabsContextHolder mainTabs = new MainTabsContextHolder(new MainTabsModelImpl()) {
            @Override public void onLoadFinished(MainTabsModel data) { shown.add(data); }
            @Override public void onRefresh() { }
            @Override public void onRestart() { }
            @Override public void onNetworkError(boolean wasInForeground) { }
            @Override public void onContextDestroyed() { }
        };
        listener.setMyTeamsUpdaterManager(new MyGamesContextListenerDI.UpdaterManager() {
            @Override public void start() { events.add("updater start"); }
            @Override public void stop() { events.add("updater stop"); }
            @Override public void setMyTeamsCount(int count) { events.add("my teams " + count); }
        });

        // without main tabs on screen a count change is dropped
        listener.onMyTeamsCountChange(1);
        // Only from here on do counts reach the main tabs and the updater manager.
        listener.setContextHolder(mainTabs);
        listener.onMyTeamsCountChange(2);
        listener.onEnterMyTeamsTab();
        listener.onLeaveMyTeamsTab();

        assertEquals(2, shown.size());
        // The model holds the latest my teams count (2) and the my games count (4).
        assertEquals(2, mainTabs.getResponseData().getMyTeamsCount());
        assertEquals(4, mainTabs.getResponseData().getMyGamesCount());
        // Count 1 reached neither side. Entering the tab stops the updater, and leaving starts it.
        assertEquals(Arrays.asList("my teams 2", "updater stop", "updater start"), events);
    }
}
