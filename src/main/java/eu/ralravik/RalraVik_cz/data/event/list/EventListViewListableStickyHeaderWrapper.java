package eu.ralravik.RalraVik_cz.data.event.list;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;

/**
 * A wrapped row that the event list draws as a sticky section header.
 *
 * @param <M> type of the wrapped model
 */
public class EventListViewListableStickyHeaderWrapper<M> extends EventListViewListableWrapper<M> implements EventListAdapter.StickyHeader {

    /**
     * Behaves like a plain wrapped row. Only the StickyHeader marker makes the event list draw it
     * as a sticky header.
     */
    public EventListViewListableStickyHeaderWrapper(EventListAdapter.ViewType type, ConvertViewManager<M> convertViewManager, M model) {
        super(type, convertViewManager, model);
    }
}
