package eu.ralravik.RalraVik_cz.mvp.event.list.model;

import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderSettingsImpl;
import eu.ralravik.RalraVik_cz.mvp.event.list.view.FilterType;

/**
 * Holds the current filter and turns it, with the fragment arguments, into provider settings.
 */
public interface EventListDataProviderSettingsFactory {

    void setCurrentFilter(FilterType currentFilter);

    EventListDataProviderSettingsImpl makeSettings();

    /** Get current event filter
     * @return FilterType Current event filter
     */
    FilterType getCurrentFilter();
}
