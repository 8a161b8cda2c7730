/*
 * Serves adapter rows from a list given at construction. Each position indexes straight into that
 * list for the item, its view type and its view. Views are made by wrapping the recycled view in
 * fresh settings and letting the row fill them. restore only raises a flag that rebuildNeeded
 * reports.
 */
package eu.ralravik.RalraVik_cz.data.event.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.ViewTypeInterface;

import java.util.List;

class StageListDataProvider implements EventListAdapter.DataProvider {
    private final List<EventListAdapter.EventListViewListable> stages;
    /**
     * False until restore is called, and nothing in this class sets it back.
     */
    boolean rebuildNeeded;

    public StageListDataProvider(List<EventListAdapter.EventListViewListable> stages) {
        this.stages = stages;
    }

    @Override
    public EventListAdapter.EventListViewListable getItem(int position) {
        // Positions must lie within 0 to count() minus 1, because List.get throws outside that
        // range.
        return this.stages.get(position);
    }

    @Override
    public boolean isEmpty() {
        return this.stages.isEmpty();
    }

    /**
     * Rebuild next call
     */
    @Override
    public void restore()
    {
        this.rebuildNeeded = true;
    }

    @Override
    public int count() {
        return this.stages.size();
    }

    @Override
    public boolean rebuildNeeded() {
        return this.rebuildNeeded;
    }

    @Override
    public View getView(int position, Context context, ViewGroup viewGroup, View recycled) {
        // A new settings object is built on every call, with null and 0 as its last two arguments.
        EventListAdapter.EventListSettings settings = new EventListAdapter.EventListSettings(
                LayoutInflater.from(context),
                context.getResources(),
                context,
                null,
                0
        );
        // This runs before fillView so the row can read the recycled view back, as ShowMoreRow
        // does through convertView().
        settings.recycle(recycled, viewGroup, LayoutInflater.from(context));
        return this.stages.get(position).fillView(settings);
    }

    @Override
    public ViewTypeInterface getViewType(int position) {
        return this.stages.get(position).getViewType();
    }
}
