package eu.ralravik.RalraVik_cz.view.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.List;

/**
 * List whose rows are reordered by dragging their sort handle. A row moves over the rows it is
 * dragged across, but never across a SortAreaDelimiter that blocks that direction nor onto a
 * NotSortable row. The listener hears when a drag starts and ends.
 */
public class SortableListView extends ListView {

    /**
     * Told when a drag starts, with the dragged row's view, and when it ends.
     */
    public interface SortListener {
        void onStart(View view);

        void onFinish();
    }

    /**
     * A row that starts dragging from its own handle view: it puts the given listener on it.
     */
    public interface CustomSortHandlerView {
        void setOnTouchView(View sortableView, View.OnTouchListener listener);
    }

    /**
     * A row that cannot be dragged nor be passed over.
     */
    public interface NotSortable {
    }

    /**
     * A row that bounds the sortable area: dragging from above stops at it when hitFromTop, and
     * from below when hitFromBottom.
     */
    public interface SortAreaDelimiter {
        boolean hitFromTop();

        boolean hitFromBottom();
    }

    /**
     * Adapter over the same items as the list; it hands the drag listener to the sortable rows.
     */
    public static class Adapter<T extends DataAdapter.AdapterItem> extends DataAdapter<T> {

        public Adapter(Context context, List<T> items, int viewTypeCount) {
            super(context, items, viewTypeCount);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            T item = getItem(position);
            View view = item.getView(layoutInflater, convertView, parent);
            if (item instanceof CustomSortHandlerView && !(item instanceof NotSortable) && parent instanceof SortableListView) {
                ((CustomSortHandlerView) item).setOnTouchView(view, ((SortableListView) parent).handleTouchListener);
            }
            return view;
        }
    }

    private SortListener sortListener;
    private List<DataAdapter.AdapterItem> items;
    private int draggedPosition = INVALID_POSITION;

    private final View.OnTouchListener handleTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View handle, MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                return startDrag(getPositionForView(handle));
            }
            return draggedPosition != INVALID_POSITION;
        }
    };

    public SortableListView(Context context) {
        super(context);
    }

    public SortableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SortableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSortListener(SortListener sortListener) {
        this.sortListener = sortListener;
    }

    /**
     * The items shown, the same list the adapter holds; a drag reorders it in place.
     */
    public void setItems(List<DataAdapter.AdapterItem> items) {
        this.items = items;
    }

    public List<DataAdapter.AdapterItem> getItems() {
        return items;
    }

    boolean startDrag(int position) {
        if (items == null || position == INVALID_POSITION || position >= items.size()
                || items.get(position) instanceof NotSortable) {
            return false;
        }
        draggedPosition = position;
        if (sortListener != null) {
            View row = getChildAt(position - getFirstVisiblePosition());
            if (row != null) {
                sortListener.onStart(row);
            }
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Once a handle started a drag, the rest of the gesture comes to this list.
        if (draggedPosition != INVALID_POSITION && (event.getActionMasked() == MotionEvent.ACTION_UP
                || event.getActionMasked() == MotionEvent.ACTION_CANCEL)) {
            onTouchEvent(event);
            return true;
        }
        return draggedPosition != INVALID_POSITION || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (draggedPosition == INVALID_POSITION) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                moveTo(pointToPosition((int) event.getX(), (int) event.getY()));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                draggedPosition = INVALID_POSITION;
                if (sortListener != null) {
                    sortListener.onFinish();
                }
                break;
        }
        return true;
    }

    /**
     * Moves the dragged row as far towards the target as the rows in between allow.
     */
    void moveTo(int target) {
        if (target == INVALID_POSITION || target == draggedPosition) {
            return;
        }
        int step = target > draggedPosition ? 1 : -1;
        int reachable = draggedPosition;
        for (int i = draggedPosition + step; step > 0 ? i <= target : i >= target; i += step) {
            DataAdapter.AdapterItem item = items.get(i);
            if (item instanceof NotSortable || (item instanceof SortAreaDelimiter
                    && (step > 0 ? ((SortAreaDelimiter) item).hitFromTop() : ((SortAreaDelimiter) item).hitFromBottom()))) {
                break;
            }
            reachable = i;
        }
        if (reachable != draggedPosition) {
            items.add(reachable, items.remove(draggedPosition));
            draggedPosition = reachable;
            ListAdapter adapter = getAdapter();
            if (adapter instanceof BaseAdapter) {
                ((BaseAdapter) adapter).notifyDataSetChanged();
            }
        }
    }
}
