/*
 * Lists rows with a sticky header drawn over them, plus an adapter whose items build their own
 * views. Each constructor runs init, so dispatchDraw never meets a null sticky helper.
 */
package eu.ralravik.RalraVik_cz.view.list;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Custom ListView with sticky header items and adapters.
 */
public class CustomListView extends AbstractStickyListView implements ListViewStickyItem.ListView {
	private ListViewStickyItem stickyItem;
	
	public CustomListView(Context context) {
		super(context);
		init(context);
	}

	public CustomListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public CustomListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		// Drawn after super.dispatchDraw so the sticky bitmap lands on top of the rows that were
		// just painted.
		stickyItem.draw(canvas);

	}

	public void init(Context context) {
		stickyItem=new ListViewStickyItem(this,context.getResources());
	}

	public static final class Adapter<T extends DataAdapter.AdapterItem> extends DataAdapter<T> {

		public Adapter(Context context, List<T> items, int viewTypeCount) {
			super(context, items, viewTypeCount);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
            // Each item builds or recycles its own view from the shared inflater, so row layout
            // lives in the item types and not in this adapter.
            return this.items.get(position).getView(layoutInflater, convertView, parent);
        }

	}

}
