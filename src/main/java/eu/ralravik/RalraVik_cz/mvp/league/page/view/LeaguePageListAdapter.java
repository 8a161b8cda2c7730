package eu.ralravik.RalraVik_cz.mvp.league.page.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.view.list.DataAdapter;

import java.util.List;

/**
 * Adapter of the league page list; each row builds its own view.
 */
public class LeaguePageListAdapter extends DataAdapter<ContentViewListItem> {

    public LeaguePageListAdapter(Context context, List<ContentViewListItem> items, int viewTypeCount) {
        super(context, items, viewTypeCount);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each item inflates or reuses its own view. The viewTypeCount given to the constructor
        // must cover every kind of item for convertView reuse to work.
        return items.get(position).getView(layoutInflater, convertView, parent);
    }
}
