package eu.ralravik.RalraVik_cz.data.search;

import eu.ralravik.RalraVik_cz.view.list.DataAdapter;

import java.util.List;

/**
 * Interface for search result list.
 */
public interface SearchResultList {
    /**
     * The rows in display order, ready for the adapter.
     */
    List<DataAdapter.AdapterItem> getAdapterItems();
}
