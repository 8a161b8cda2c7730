/*
 * Builds participant page event lists from a shared event list entity. For a tab request it
 * composes a filter from the current sport, the selected menu item's rule if any, then the tab's
 * own rules; picks a sort; packs these into provider settings; asks the entity for a data
 * provider; and turns that provider into rows through the config's DataListFactory. The page
 * config is made once in the constructor from the participant model's config factory type and also
 * supplies the tab list.
 */
package eu.ralravik.RalraVik_cz.data.participant;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.data.event.filter.FilterFactory;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderSettingsImpl;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.sportList.dependency.participantPage.ParticipantPageConfig;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.utils.filter.CollectionFilterBuilder;
import eu.ralravik.javalib.utils.filter.FilterRule;
import eu.ralravik.javalib.utils.sort.IntArrayComparator;
import eu.ralravik.javalib.utils.sort.ListSort;
import eu.ralravik.javalib.utils.sort.ListSortImpl;
import eu.ralravik.javalib.utils.sort.SortKeyProvider;

import java.util.ArrayList;
import java.util.List;

public class ParticipantPageImpl implements ParticipantPage {

    private final EventListEntity eventListEntity;
    private final ParticipantModel participantModel;
    private final ParticipantPageConfig participantPageConfig;

    public ParticipantPageImpl(
            EventListEntity eventListEntity,
            ParticipantModel participantModel
    ) {
        this.eventListEntity = eventListEntity;
        this.participantModel = participantModel;
        // Made once per page; getSortedDetailTabs and getDataForTab both read from this instance.
        this.participantPageConfig = participantModel.getParticipantPageConfigFactoryType().make();
    }

    @Override
    public ParticipantModel getParticipantModel() {
        return participantModel;
    }

    @Override
    public List<? extends eu.ralravik.RalraVik_cz.view.fragment.detail.Tab> getSortedDetailTabs() {
        return participantPageConfig.getTabs();
    }

    @Override
    public Menu getMenuForTab(ParticipantPageTabs tab) {
        return tab.getParticipantPageTabsMenu().getTabMenu(participantModel);
    }

    @Override
    public ArrayList<TabFragment.TabListableInterface> getDataForTab(ParticipantPageTabs tabPosition, eu.ralravik.javalib.tabMenu.Tab selectedMenuIterm, int currentSportId) {
        CollectionFilterBuilder<EventEntity> filterBuilder = new CollectionFilterBuilder<EventEntity>()
            .addRule(
                    FilterFactory.makeEventSportIdFilterRule(
                            currentSportId
                    )
            );

        // The selected menu item may yield no rule, in which case only the sport rule and the
        // tab's rules filter the events.
        FilterRule<EventEntity> filterRule = tabPosition.getParticipantPageTabsMenu().getFilterRule(selectedMenuIterm);
        if (filterRule != null) {
            filterBuilder.addRule(filterRule);
        }

        tabPosition.addRulesToFilter(filterBuilder);

        // Only the MEETING_ALL tab uses the three-part meeting key; every other tab sorts by event
        // start time alone.
        boolean consiserMeetingSort = tabPosition == ParticipantPageTabs.MEETING_ALL;
        EventListDataProviderSettingsImpl eventListDataProviderSettings = new EventListDataProviderSettingsImpl.Builder()
                .setFilter(
                        filterBuilder.build()
                ).setEmptyTextMessage(Translate.get("TRANS_MATCH_LIST_NOT_FOUND"))
                .setEmptyImage(currentSportId)
                .setListSort(consiserMeetingSort ? getEventListComparatorMeeting(tabPosition) : getEventListComparator(tabPosition))
                .setSubheaderDisabled(true)
                .setIsParticipantPage(true)
                .setParticipantPageConfigFactory(participantModel.getParticipantPageConfigFactoryType())
                .setSport(Sports.getById(currentSportId))
                .build();

        // The entity builds the provider from these settings, so filter, sort and empty-list text
        // all take effect here.
        EventListAdapter.DataProvider eventListDataProvider = eventListEntity.getEventListDataProvider(
                eventListDataProviderSettings
        );

        return participantPageConfig.getDataListFactory().build(eventListDataProvider, participantModel);
    }

    private ListSort<EventEntity> getEventListComparator(ParticipantPageTabs tabPosition) {
        // The tab decides whether the comparator orders keys descending or not; the same flag
        // drives the meeting sort.
        IntArrayComparator comparator = new IntArrayComparator(tabPosition.isSortDescendant());

        SortKeyProvider<Integer[], EventEntity> sortKeyProvider = new SortKeyProvider<Integer[], EventEntity>() {
            @Override
            public Integer[] getSortKey(EventEntity element) {
                // A one-element key holding only the event's start time.
                return new Integer[]{
                        element.getStartTime()
                };
            }
        };

        return new ListSortImpl<>(sortKeyProvider, comparator);
    }

    private ListSort<EventEntity> getEventListComparatorMeeting(ParticipantPageTabs tabPosition) {
        IntArrayComparator comparator = new IntArrayComparator(tabPosition.isSortDescendant());

        SortKeyProvider<Integer[], EventEntity> sortKeyProvider = new SortKeyProvider<Integer[], EventEntity>() {
            @Override
            public Integer[] getSortKey(EventEntity element) {
                // Keys hold meeting end time, then the flipped meeting start time, then event
                // start time. Subtracting from Integer.MAX_VALUE makes a larger start give a
                // smaller value: starts 100 and 200 give MAX-100 and MAX-200, so 200 sorts before
                // 100 in whichever direction the comparator applies. Non-negative start times
                // cannot overflow the subtraction.
                return new Integer[]{
                        element.getLeague().getModel().meetingEndTime,
                        // reversed order for meetingStartTime
                        Integer.MAX_VALUE - element.getLeague().getModel().meetingStartTime,
                        element.getStartTime()
                };
            }
        };

        return new ListSortImpl<>(sortKeyProvider, comparator);
    }

    public static boolean enabled(Sport sport) {
        // Both the global config flag and the sport's own switch must be on.
        return Config.getBool(Keys.PARTICIPANT_PAGE_ENABLED) && sport.isParticipantPageEnabled();
    }
}
