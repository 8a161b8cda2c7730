/*
 * Serves adapter rows from a list of league rows: count, items and view types are all looked up by
 * position in that list, and getView lets the row at that position fill its own view. The
 * constructor keeps the list reference as given, so changes the owner makes to the list show up
 * here.
 */
package eu.ralravik.RalraVik_cz.data.event.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.ViewTypeInterface;

import java.util.List;

final class LeagueListDataProvider implements EventListAdapter.DataProvider {

    private final List<EventListAdapter.EventListViewListable> leagues;
    /**
     * Set to true by restore() and reported by rebuildNeeded(); nothing in this class sets it back
     * to false.
     */
    boolean rebuildNeeded;

    LeagueListDataProvider(List<EventListAdapter.EventListViewListable> leagues) {
        this.leagues = leagues;
    }

    @Override
    public EventListAdapter.EventListViewListable getItem(int position) {
        return leagues.get(position);
    }

    @Override
    public boolean isEmpty() {
        return leagues.isEmpty();
    }

    @Override
    public void restore() {
        rebuildNeeded = true;
    }

    @Override
    public int count() {
        return leagues.size();
    }

    @Override
    public boolean rebuildNeeded() {
        return rebuildNeeded;
    }

    @Override
    public View getView(int position, Context context, ViewGroup parent, View convertView) {
        // Builds fresh settings on each call, with a null fourth argument and 0. recycle then
        // supplies the convert view, parent and inflater that the row's fillView reads.
        EventListAdapter.EventListSettings settings = new EventListAdapter.EventListSettings(
                LayoutInflater.from(context), context.getResources(), context, null, 0
        );
        settings.recycle(convertView, parent, LayoutInflater.from(context));
        return leagues.get(position).fillView(settings);
    }

    @Override
    public ViewTypeInterface getViewType(int position) {
        return leagues.get(position).getViewType();
    }
}
