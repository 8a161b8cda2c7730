package eu.ralravik.RalraVik_cz.data.event.list;

import android.view.View;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;

/**
 * Wraps a model so it can be used as a row of the event list; the row view is supplied by the given ConvertViewManager.
 *
 * @param <M> type of the wrapped model
 */
public class EventListViewListableWrapper<M> implements EventListAdapter.EventListViewListable {

    private final EventListAdapter.ViewType type;
    private final ConvertViewManager<M> convertViewManager;
    private final M model;

    public EventListViewListableWrapper(EventListAdapter.ViewType type, ConvertViewManager<M> convertViewManager, M model) {
        this.type = type;
        this.convertViewManager = convertViewManager;
        this.model = model;
    }

    /**
     * Always reports not updated, and setUpdated ignores its argument, so the wrapper keeps no
     * update state.
     */
    @Override
    public boolean isUpdated() {
        return false;
    }

    @Override
    public void setUpdated(boolean updated) {

    }

    @Override
    public EventListAdapter.ViewType getViewType() {
        return type;
    }

    /**
     * The ConvertViewManager decides whether to reuse convertView or create a new view for the
     * model.
     */
    @Override
    public View fillView(EventListAdapter.EventListSettings settings) {
        return convertViewManager.getView(settings.context(), settings.parent(), settings.convertView(), model);
    }

    /**
     * Callers must not ask a wrapper for a view model; this always throws.
     */
    @Override
    public ViewFiller.ViewModel viewModel() {
        throw new RuntimeException("Not implemented!!!");
    }

    public M getModel() {
        return model;
    }
}
