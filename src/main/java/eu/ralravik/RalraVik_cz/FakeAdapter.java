/*
 * Shifts positions by fakeItemsCount so callers see the wrapped BaseAdapter without its first
 * fakeItemsCount items, and the count shrinks to match.
 */
package eu.ralravik.RalraVik_cz;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class FakeAdapter {

	protected int fakeItemsCount = 0;
	protected BaseAdapter realAdapter;

	public FakeAdapter(BaseAdapter realAdapter) {
		this.realAdapter = realAdapter;
	}

	public int getRealPosition(int position) {
		// Example: with fakeItemsCount 2, position 0 maps to real position 2.
		return fakeItemsCount + position;
	}

	public int getFakePosition(int position) {
		return position - fakeItemsCount;
	}

	public void setRealAdapter(BaseAdapter realAdapter) {
		this.realAdapter = realAdapter;
	}

	public View getView(int position, View convertView, ViewGroup parent){
		return realAdapter.getView(getRealPosition(position), convertView, parent);
	}

	public Object getItem(int position) {
		final int realPosition = getRealPosition(position);
		// Positions past the wrapped adapter's end give null instead of an index error.
		if (realPosition >= realAdapter.getCount()) {
			return null;
		}
		return realAdapter.getItem(realPosition);
	}

	public int getCount() {
		return realAdapter.getCount() - fakeItemsCount;
	}
	
	public void setFakeItemsCount(int count){
		this.fakeItemsCount=count;
	}

}
