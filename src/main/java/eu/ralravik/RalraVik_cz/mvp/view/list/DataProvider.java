package eu.ralravik.RalraVik_cz.mvp.view.list;

import android.view.View;
import android.view.ViewGroup;

/**
 * Items of a sticky list: their models, views, header flags and view types by position.
 */
public interface DataProvider {

    int count();

    Object getItem(int position);

    View getView(int position, View convertView, ViewGroup parent);

    boolean isHeader(int position);

    /**
     * Values must lie within the adapter's view type count; standings lists use 0, 1 and 2.
     */
    int getItemViewType(int position);
}
