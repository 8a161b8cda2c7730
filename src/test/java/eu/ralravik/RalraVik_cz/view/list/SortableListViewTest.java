package eu.ralravik.RalraVik_cz.view.list;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.view.settings.SettingsListviewItems;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Sport order screen: a dragged sport moves over the sports it passes, but not out of its section
 * (headers bound it) nor over a sport that cannot be sorted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SortableListViewTest {

    static class Item implements DataAdapter.AdapterItem {
        final String name;

        Item(String name) {
            this.name = name;
        }

        @Override
        public long getItemId() {
            return name.hashCode();
        }

        @Override
        public int getViewType() {
            return 0;
        }

        @Override
        public View getView(LayoutInflater layoutInflater, View convertView, ViewGroup parent) {
            return new View(parent.getContext());
        }

        @Override
        public boolean isSticky() {
            return false;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    static class Fixed extends Item implements SortableListView.NotSortable {
        Fixed(String name) {
            super(name);
        }
    }

    @Test
    public void draggedRowMovesWithinItsSectionOnly() {
        SortableListView list = new SortableListView(RuntimeEnvironment.getApplication());
        DataAdapter.AdapterItem popular = SettingsListviewItems.makeHeader(1, "popular");
        DataAdapter.AdapterItem other = SettingsListviewItems.makeHeader(2, "other");
        List<DataAdapter.AdapterItem> items = new ArrayList<>(Arrays.asList(
                popular, new Item("a"), new Item("b"), new Item("c"), other, new Fixed("x")));
        list.setItems(items);

        list.startDrag(3);
        list.moveTo(0);
        assertEquals("[popular, c, a, b, other, x]", names(list.getItems(), popular, other));

        list.moveTo(5);
        assertEquals("[popular, a, b, c, other, x]", names(list.getItems(), popular, other));

        assertFalse(list.startDrag(5));
    }

    static class Handled extends Item implements SortableListView.CustomSortHandlerView {
        Handled(String name) {
            super(name);
        }

        @Override
        public View getView(LayoutInflater layoutInflater, View convertView, ViewGroup parent) {
            View view = new View(parent.getContext());
            view.setMinimumHeight(20);
            return view;
        }

        @Override
        public void setOnTouchView(View sortableView, View.OnTouchListener listener) {
            sortableView.setOnTouchListener(listener);
        }
    }

    @Test
    public void tappingAHandleWithoutMovingEndsTheDrag() {
        SortableListView list = new SortableListView(RuntimeEnvironment.getApplication());
        List<DataAdapter.AdapterItem> items = new ArrayList<>(Arrays.asList(new Handled("a"), new Handled("b")));
        final List<String> calls = new ArrayList<>();
        list.setSortListener(new SortableListView.SortListener() {
            @Override
            public void onStart(View view) {
                calls.add("start");
            }

            @Override
            public void onFinish() {
                calls.add("finish");
            }
        });
        list.setItems(items);
        list.setAdapter(new SortableListView.Adapter<>(RuntimeEnvironment.getApplication(), items, 1));
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 100);

        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 10, 0));

        assertEquals(Arrays.asList("start", "finish"), calls);
        assertFalse(list.onInterceptTouchEvent(MotionEvent.obtain(20, 20, MotionEvent.ACTION_DOWN, 10, 10, 0)));
    }

    private static String names(List<DataAdapter.AdapterItem> items, Object popular, Object other) {
        List<String> names = new ArrayList<>();
        for (DataAdapter.AdapterItem item : items) {
            names.add(item == popular ? "popular" : item == other ? "other" : item.toString());
        }
        return names.toString();
    }
}
