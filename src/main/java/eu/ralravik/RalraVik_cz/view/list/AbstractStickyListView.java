package eu.ralravik.RalraVik_cz.view.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;

public abstract class AbstractStickyListView extends ListView implements ListViewStickyItem.ListView {

    public AbstractStickyListView(Context context) {
        super(context);
    }

    public AbstractStickyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractStickyListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Renders the pinned view into a bitmap framed by list dividers. The divider below is always
     * drawn. The divider above is drawn only when the item is visible at an adapter position above
     * 0, so position 0 and off-screen items (-1) get none.
     */
    @Override
    public Bitmap getBitmapFromView(ListViewStickyItem.AdapterItem stickyItem, View pinnedView) {
       
        int divider=getDividerHeight();
        int width=pinnedView.getWidth();
        int pathHeight=pinnedView.getHeight();
        Bitmap pinnedViewBitmap = Bitmap.createBitmap(width, pathHeight, Bitmap.Config.ARGB_8888);
       
        // Create a Canvas and pass viewBitmap to it
        Canvas c = new Canvas(pinnedViewBitmap);
        // Delegate drawing back to pinnedView
        pinnedView.draw(c);
       
        int posFor=getPositionForID(stickyItem.getItemId());
        boolean divFirst= posFor>0;
        // Example: a 40 px view with a 2 px divider gives 42 px, or 44 px when the top divider is
        // added.
        int canvasHeight=pathHeight+divider;
        if(divFirst){
            canvasHeight+=divider;
        }
        // Create a mutable Bitmap big enough for the pinned view and its dividers
        Bitmap srcBitmap = Bitmap.createBitmap(width, canvasHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(srcBitmap);
        Drawable div = getDivider();
        
        int divOffset=0;
        if(divFirst){
            div.setBounds(0, 0, width, divider);
            divOffset+=divider;
            div.draw(canvas);
        }
        // The bottom divider fills the remaining rows, from divOffset + pathHeight down to the end
        // of the canvas.
        div.setBounds(0, divOffset+pathHeight, width, canvasHeight);
        div.draw(canvas);
        
        // The view is shifted down by one divider when a top divider was drawn, so it sits between
        // both dividers.
        canvas.drawBitmap(pinnedViewBitmap, 0, (divFirst)?divider:0, null);
        
        return srcBitmap;
    }

    /**
     * @return The adapter position of the visible view with the given id, -1 if the view cannot be seen
     */
    public int getPositionForID(long id) {
        View clickedView = getViewForID(id);
        int position = -1;
        if (clickedView != null) {
            position = getPositionForView(clickedView);
        }
        return position;
    }

    /**
     * @param id
     * @return The view of the clicked item, null if the view cannot be seen
     */
    @Override
    public View getViewForID(long id) {
        int firstVisiblePosition = getFirstVisiblePosition();
        Adapter listAdapter = getAdapter();
        View clickedView = null;
        // Only attached children are searched, so an item scrolled off screen yields null.
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);

            // Map the child index back to the adapter position
            int position = firstVisiblePosition + i;

            long itemID = listAdapter.getItemId(position);
            if (itemID == id) {
                clickedView = view;
                break;
            }
        }
        return clickedView;
    }
    
    /**
     * The list itself is used as the parent when a sticky view has to be built from the adapter.
     */
    @Override
    public ViewGroup getParentForItem(){
        return this;
    }


}
