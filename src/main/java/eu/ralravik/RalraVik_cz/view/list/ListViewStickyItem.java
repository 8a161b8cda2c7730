package eu.ralravik.RalraVik_cz.view.list;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Class for creating sticky item.
 */
public class ListViewStickyItem {
    private final ListView listView;
    private BitmapDrawable stickyItem;
    /**
     * Bitmaps are cached per item id and are never removed, so each sticky item is rendered once
     * and then reused.
     */
    private Map<Long,BitmapDrawable> stickyItemsById=new HashMap<Long, BitmapDrawable>();
    private final Resources resources;

    public ListViewStickyItem(ListView listView, Resources resources) {
        this.listView = listView;
        this.resources = resources;
    }

    /**
     * A method that should be called in the list view's dispatchDraw(Canvas) method.
     * 
     * @param canvas
     */
    public void draw(Canvas canvas) {
        // Without an adapter nothing is drawn, not even a previously pinned item.
        if (listView.getAdapter() == null) {
            return;
        }
        dispatchStickyItemDraw();
        if (stickyItem != null) {
            stickyItem.draw(canvas);
        }
    }

    /**
     * Looks which is the first visible item and creates a bitmap out of it if it's not already
     * done.
     */
    private void dispatchStickyItemDraw() {
        final int firstVisiblePosition = listView.getFirstVisiblePosition();

        final ListAdapter listAdapter = listView.getAdapter();
        // With an empty adapter, the last stickyItem is kept and is still drawn.
        if(listAdapter.getCount()==0){
            return;
        }
        AdapterItem firstVisibleItem = (AdapterItem) listAdapter.getItem(firstVisiblePosition);

        // A non-sticky first row is covered by the nearest sticky item at or above it. If there is
        // none, nothing is pinned.
        if (!firstVisibleItem.isSticky()) {
            // look for the previous sticky item
            stickyItem = null;

            for (int i = firstVisiblePosition; i >= 0; i--) {
                AdapterItem item = (AdapterItem) listAdapter.getItem(i);
                if (item.isSticky()) {
                    registerStickyItem(i, item);
                    break;
                }
            }

            if (stickyItem != null) {
                // If there is a sticky item move it up
                moveStickyItem(firstVisibleItem);
            }
        } else {
            registerStickyItem(firstVisiblePosition, firstVisibleItem);

        }
    }

    /**
     * If the sticky item is not already in our map of previously created bitmaps (per ID) Find it's
     * view by either getting it from {@link ListView#getViewForID(long)}. Or ask it's view
     * from the adapter and manually measure and layout it since it's not actually displayed at this
     * time.
     * 
     * @param position - Position to get sticky item from
     * @param item - Sticky item
     */
    private void registerStickyItem(int position, AdapterItem item) {
        // A view is looked up and rendered only on the first request for this id.
        if (!stickyItemsById.containsKey(item.getItemId())) {
            long stickyId = item.getItemId();

            // Find the sticky item view through the list
            View stickyItemView = listView.getViewForID(item.getItemId());

            // If the item is not displayed in the list ask it to the Adapter.
            if (stickyItemView == null) {
                stickyItemView = getViewFromAdapter(position);
            }

            Bitmap bitmap = listView.getBitmapFromView(item, stickyItemView);
            BitmapDrawable value = new BitmapDrawable(resources, bitmap);
            stickyItemsById.put(stickyId, value);
        }
        if (stickyItemsById.containsKey(item.getItemId())) {
            stickyItem = stickyItemsById.get(item.getItemId());
        }
        // Bounds are reset to the top of the list. moveStickyItem may shift them up afterwards.
        if (stickyItem != null) {
            stickyItem.setBounds(0, 0, stickyItem.getIntrinsicWidth(), stickyItem.getIntrinsicHeight());
        }

    }

    /**
     * @param position
     * @return The view of the item at the requested position
     */
    private View getViewFromAdapter(int position) {
        ViewGroup parentForItem = listView.getParentForItem();
        View stickyItemView = listView.getAdapter().getView(position, null, parentForItem);
        
        stickyItemView.measure(parentForItem.getWidth(), parentForItem.getHeight());
        stickyItemView.layout(0, 0, parentForItem.getWidth(), stickyItemView.getMeasuredHeight());

        return stickyItemView;
    }

    /**
     * Goes over all the views on the screen to find out which one is a sticky item and how far down
     * is it.
     * 
     * @param firstVisibleItem
     */
    private void moveStickyItem(AdapterItem firstVisibleItem) {
        // currentY adds up row heights from the list top until the next sticky row. When that row
        // is within one item height, the pinned item is shifted up by the overlap.
        int currentY = 0;
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        int visibleItems = listView.getLastVisiblePosition() - firstVisiblePosition;

        ListAdapter listAdapter = listView.getAdapter();
        int currentL = firstVisiblePosition;

        while (currentL < (firstVisiblePosition + visibleItems)) {
            AdapterItem currentItem = (AdapterItem) listAdapter.getItem(currentL);
            View currentView = listView.getViewForID(currentItem.getItemId());
            if (currentItem.isSticky()) {
                int stickyHeight = stickyItem.getIntrinsicHeight();
                if (currentY <= stickyHeight) {
                    // Example: a 50 px item with the next sticky row at y=30 gets top -20, so 20
                    // px slide off the top.
                    int bitmapY = currentY - stickyHeight;
                    stickyItem.setBounds(0, bitmapY, stickyItem.getIntrinsicWidth(), bitmapY + stickyHeight);
                }
                break;
            }
            currentY += currentView.getHeight();
            if (currentL == firstVisiblePosition) {
                // The first row's top is zero or negative when it is partly scrolled off, so
                // adding it gives that row's visible bottom edge.
                currentY += currentView.getTop();
            }
            currentL++;
        }

    }

    public interface AdapterItem {
        boolean isSticky();

        public long getItemId();

    }

    public interface ListView {
        Bitmap getBitmapFromView(AdapterItem item, View view);
        
        ListAdapter getAdapter();
        
        ViewGroup getParentForItem();

        View getViewForID(long itemId);

        int getFirstVisiblePosition();

        int getLastVisiblePosition();
    }
}
