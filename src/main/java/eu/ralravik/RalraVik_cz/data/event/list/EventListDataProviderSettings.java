/*
 * Read-only settings consulted when building an event-list data provider. They cover the day,
 * sport and tab; flags that choose which rows and links to add and where the list appears; the
 * filter and sort applied to events; and the image and texts used when the list is empty. The
 * interface declares getters only, with no defaults.
 */
package eu.ralravik.RalraVik_cz.data.event.list;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.mvp.event.list.view.FilterType;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.dependency.participantPage.ParticipantPageConfigFactory;
import eu.ralravik.RalraVik_cz.utils.TabTypes;
import eu.ralravik.javalib.utils.filter.CollectionFilter;
import eu.ralravik.javalib.utils.sort.ListSort;

/**
 * Settings used for building event list data provider
 */
public interface EventListDataProviderSettings {
    int getDay();

    Sport getSport();

    TabTypes getTab();

    boolean isParticipantPage();

    boolean isShowMyGames();

    boolean isShowMyTeams();

    boolean isAddLeagueRow();

    boolean isAddRoundRow();

    boolean isSportSections();

    boolean isAddLinks();

    boolean isAddShowMore();

    FilterType getFilterType();

    boolean isIgnorePopular();

    boolean isShowParticipantsWithoutEvents();

    boolean isSubheaderDisabled();

    ParticipantPageConfigFactory.ConfigType getParticipantPageConfigFactory();

    /**
     * List filter
     *
     * @return filter
     */
    CollectionFilter<EventEntity> getFilter();

    /**
     * Rows order in event list
     * @return sort
     */
    ListSort<EventEntity> getListSort();

    int getEmptyImage();

    String getEmptyTextMessage();

    String getMyTeamsEmptyMessage();
}
