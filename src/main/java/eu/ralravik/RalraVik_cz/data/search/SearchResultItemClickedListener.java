package eu.ralravik.RalraVik_cz.data.search;

import eu.ralravik.RalraVik_cz.utils.navigation.Navigator;

/**
 * Opens the page of a search result that was tapped.
 */
public interface SearchResultItemClickedListener<T> {

    /**
     * T is the tapped result's model. Navigation goes through the given navigator.
     */
    void onClicked(T resultItemModel, Navigator navigator);
}
