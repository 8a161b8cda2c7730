/*
 * Sorts an event list in place. A ListSort supplied by the settings wins outright. Otherwise,
 * events are ordered by a string key compared with LocaleStringComparator, and the key is chosen
 * for each event from the filter type and flags.
 */
package eu.ralravik.RalraVik_cz.data.event.list.dataProviderBuilder;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderSettings;
import eu.ralravik.RalraVik_cz.mvp.event.list.view.FilterType;
import eu.ralravik.javalib.utils.sort.ListSort;
import eu.ralravik.javalib.utils.sort.ListSortImpl;
import eu.ralravik.javalib.utils.sort.LocaleStringComparator;
import eu.ralravik.javalib.utils.sort.SortKeyProvider;

import java.util.List;

public class EventsSorter {

    public void sort(final List<EventEntity> events, final boolean useSortAll,
                     final EventListDataProviderSettings eventListDataProviderSettings) {
        ListSort<EventEntity> listSort = eventListDataProviderSettings.getListSort();
        // With a custom ListSort, the key-based sort below is skipped entirely.
        if (listSort != null){
            listSort.sort(events);
            return;
        }

        // Without useSortAll, the key is getSort. With it, the timeline, yesterday and live
        // filters use the my-teams key (the today filter does not). Otherwise, ignoring popular
        // uses the my-matches key, and any other case uses the sort-all key. The filter type is
        // read on every key request.
        final SortKeyProvider<String, EventEntity> sortProvider = new SortKeyProvider<String, EventEntity>() {
            @Override
            public String getSortKey(EventEntity object) {
                FilterType filterType = eventListDataProviderSettings.getFilterType();
                if (useSortAll) {
                    if (filterType == FilterType.FILTER_MY_TEAMS_TIMELINE
                            || filterType == FilterType.FILTER_MY_TEAMS_YESTERDAY
                            || filterType == FilterType.FILTER_MY_TEAMS_LIVE) {
                        return object.getSortAllMyTeams();
                    }
                    if (eventListDataProviderSettings.isIgnorePopular()) {
                        return object.getSortAllMyMatches();
                    }
                    return object.getSortAll();
                }
                return object.getSort();
            }
        };
        // sort event list
        new ListSortImpl<>(sortProvider, new LocaleStringComparator()).sort(events);
    }

}
