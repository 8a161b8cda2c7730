package eu.ralravik.RalraVik_cz;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;

/**
 * Settings reached from the side menu; the sports order changed there shows in the menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class})
public class SettingsJobTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void sportsOrderChangedInSettingsShowsInSideMenu() {
        AppHost host = SettingsSteps.startApp();
        Activity settings = SettingsSteps.openSettings(host);
        Activity sportSort = SettingsSteps.open(host, settings.findViewById(R.id.sportSortLabel), SportSortActivity.class);
        ListView list = sportSort.findViewById(R.id.sortable_listview);
        assertEquals(Arrays.asList("Soccer", "Hockey"), sportNames(list).subList(0, 2));

        drag(list, rowOf(list, "Hockey"), rowOf(list, "Soccer"));
        host.run(500);
        assertEquals(Arrays.asList("Hockey", "Soccer"), sportNames(list).subList(0, 2));
        sportSort.onBackPressed();
        host.run(1000);
        settings.onBackPressed();
        host.run(2000);

        StickyListHeadersListView menu = host.topActivity().findViewById(R.id.menu_drawer_list);
        assertEquals(Arrays.asList("Hockey", "Soccer"), sportNames(menu.getWrappedList()).subList(0, 2));
    }

    private static List<String> sportNames(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.sport_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    private static View rowOf(ListView list, String sport) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.sport_name);
            if (name != null && sport.contentEquals(name.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(sport + " is not listed");
    }

    /** Holds the row's sort handle and drags it onto the target row, as a finger does. */
    private static void drag(ListView list, View row, View target) {
        int[] handleAt = new int[2];
        int[] listAt = new int[2];
        row.findViewById(R.id.sort_handler).getLocationInWindow(handleAt);
        list.getLocationInWindow(listAt);
        float x = handleAt[0] - listAt[0] + 1;
        float y = handleAt[1] - listAt[1] + 1;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x, y - 5, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, x, target.getTop() + 1, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x, target.getTop() + 1, 0));
    }
}
