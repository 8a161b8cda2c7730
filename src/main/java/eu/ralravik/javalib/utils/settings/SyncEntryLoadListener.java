package eu.ralravik.javalib.utils.settings;

import eu.ralravik.javalib.data.event.sort.SortBy;

public interface SyncEntryLoadListener {

    /**
     * Gives and takes the chosen sort order for a synced entry.
     */
    SortBy getSelectedSort();

    void setSelectedSort(SortBy sortBy);
}
