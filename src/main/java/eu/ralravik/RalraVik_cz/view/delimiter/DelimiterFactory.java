/*
 * Supplies delimiter rows for several lists: a view manager, an item for detail tabs, one for the
 * event list and one for a DataAdapter.
 */
package eu.ralravik.RalraVik_cz.view.delimiter;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.RalraVik_cz.view.list.DataAdapter;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;

public interface DelimiterFactory {
    ConvertViewManager<Void> makeCvm();

    TabFragment.TabListableInterface makeForDetail();

    EventListAdapter.EventListViewListable makeForEventList();

    DataAdapter.AdapterItem makeAdapterItem();
}
