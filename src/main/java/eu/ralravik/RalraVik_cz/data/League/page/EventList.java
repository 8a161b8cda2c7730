/*
 * Builds the row list for one league page section on the first request. It asks an EventListEntity
 * for a data provider set up with this section's filter and sort, then wraps each provider item as
 * a ViewFill. Event items become EventTabListable rows, with a separator flag taken from the item
 * that follows. Every other item becomes a WrapperTabListable that is given the provider and its
 * index. The rows are built once and cached, so later calls return the same list.
 */
package eu.ralravik.RalraVik_cz.data.League.page;

import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.event.filter.FilterFactory;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderSettingsImpl;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.data.participant.EventTabListable;
import eu.ralravik.RalraVik_cz.data.participant.WrapperTabListable;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.javalib.data.league.page.Section;
import eu.ralravik.javalib.utils.filter.CollectionFilter;
import eu.ralravik.javalib.utils.filter.CollectionFilterBuilder;
import eu.ralravik.javalib.utils.sort.ListSort;
import eu.ralravik.javalib.utils.sort.ListSortImpl;
import eu.ralravik.javalib.utils.sort.SortKeyProvider;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EventList {
    private boolean prepared = false;
    private final Section section;
    private final boolean showMore;
    private final List<ViewFiller.ViewFill> data;
    private final int sportId;

    private final EventListEntity eventListEntity;

    public EventList(Section section, EventListEntity eventListEntity, boolean showMore, int sportId) {
        this.section = section;
        this.showMore = showMore;
        this.sportId = sportId;
        data = new ArrayList<ViewFiller.ViewFill>();
        this.eventListEntity = eventListEntity;
    }

    public List<? extends ViewFiller.ViewFill> getData() {
        prepareData();
        return data;
    }

    /**
     * The flag is set before the loop runs. After the first call, getData returns the cached rows
     * and does not read the EventListEntity again.
     */
    private void prepareData() {
        if (!prepared) {
            prepared = true;
            EventListDataProviderSettingsImpl.Builder builder = new EventListDataProviderSettingsImpl.Builder();
            // The settings turn off links, league rows and subheaders and keep round rows. A
            // show-more row is added only when showMore is set, and the section-specific filter
            // and sort below are passed in.
            EventListDataProviderSettingsImpl settings = builder.setAddLinks(false).setEmptyTextMessage(Translate.get("TRANS_MATCH_LIST_NOT_FOUND"))
                    .setEmptyImage(sportId).addLeagueRow(false).addRoundRow(true).addShowMoreRow(showMore)
                    .setFilter(getFilter()).setListSort(getListSort()).setSubheaderDisabled(true).setSport(Sports.getById(sportId)).build();
            final EventListAdapter.DataProvider eventListDataProvider = eventListEntity.getEventListDataProvider(settings);
            final int count = eventListDataProvider.count();
            for (int i = 0; i < count; i++) {
                Object item = eventListDataProvider.getItem(i);
                if (item instanceof EventEntity) {
                    boolean separator = false;
                    // With showMore set, the item at index count-2 never gets a separator,
                    // whatever follows it. For example, with count 5 and i 3, 3+2 == 5. Otherwise
                    // a separator is set when the next item is not an event. The last item has no
                    // next item, so it gets none.
                    if (showMore && i + 2 == count) {
                        separator = false;
                    } else if (i + 1 < count) {
                        Object nextItem = eventListDataProvider.getItem(i + 1);
                        separator = !(nextItem instanceof EventEntity);
                    }

                    data.add(new EventTabListable((EventEntity)item, separator));
                } else {
                    data.add(new WrapperTabListable(eventListDataProvider, i));
                }
            }
        }

    }

    private ListSort<EventEntity> getListSort() {
        Comparator<String> comparator = new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                int i = Common.getCollator().compare(o1, o2);
                // Collator order is kept for FIXTURES and reversed for every other section. For
                // example, if the collator puts key "a" before "b", RESULTS lists "b" first.
                return section != Section.FIXTURES ? i * -1 : i;
            }
        };
        SortKeyProvider<String, EventEntity> sortKeyProvider = new SortKeyProvider<String, EventEntity>() {
            @Override
            public String getSortKey(EventEntity item) {
                return item.getSort();
            }
        };

        return new ListSortImpl<>(sortKeyProvider, comparator);
    }

    private CollectionFilter<EventEntity> getFilter() {

        CollectionFilterBuilder<EventEntity> builder = new CollectionFilterBuilder<>();
        // Only RESULTS gets the finished-event rule. Any other section, FIXTURES included, gets
        // the fixtures rule.
        if(section == Section.RESULTS) {
            builder.addRule(FilterFactory.makeFinishedEventFilterRule());
        } else {
            builder.addRule(FilterFactory.makeFixturesEventFilterRule());
        }

        return builder.build();
    }
}
