/*
 * Builds the settings object that drives the event list data provider, from a chosen filter type
 * and the fragment's parsed arguments. setEventListFragmentArguments must be called before
 * makeSettings, because makeSettings reads those arguments with no null check. A league id in the
 * arguments takes precedence: the list is then filtered by league and stage, and the filter type's
 * own filter and flags are ignored. The tab decides whether the list is split into sport sections,
 * and the sport id and day are passed through unchanged.
 */
package eu.ralravik.RalraVik_cz.mvp.event.list.model;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.event.filter.FilterFactory;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderSettingsImpl;
import eu.ralravik.RalraVik_cz.mvp.event.list.view.FilterType;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.TabTypes;
import eu.ralravik.javalib.utils.filter.CollectionFilter;
import eu.ralravik.javalib.utils.filter.CollectionFilterBuilder;

public class EventListDataProviderSettingsFactoryImpl implements EventListDataProviderSettingsFactory {

    /**
     * Read by makeSettings on each call, so a setCurrentFilter call takes effect at the next
     * settings build.
     */
    private FilterType currentFilter;
    private EventListFragmentArguments eventListFragmentArguments;

    public EventListDataProviderSettingsFactoryImpl(FilterType currentFilter) {
        this.currentFilter = currentFilter;
    }

    @Override
    public void setCurrentFilter(FilterType currentFilter) {
        this.currentFilter = currentFilter;
    }

    @Override
    public EventListDataProviderSettingsImpl makeSettings() {
        final EventListDataProviderSettingsImpl.Builder builder = new EventListDataProviderSettingsImpl.Builder();

        CollectionFilter eventFilter;

        // The league filter rule also receives the stage id, which may be null here since only the
        // league id is checked.
        final boolean isLeagueDetail = eventListFragmentArguments.getLeagueId() != null;
        if (isLeagueDetail) {
            eventFilter = new CollectionFilterBuilder<EventEntity>()
                    .addRule(FilterFactory.makeEventLeagueFilterRule(
                            eventListFragmentArguments.getLeagueId(),
                            eventListFragmentArguments.getStageId())
                    )
                    .build();
        } else {
            eventFilter = null;
        }

        boolean showMyGames = false;
        boolean showMyTeams = false;
        // Taken only when no league id is set: the filter, my-games and my-teams flags come from
        // the filter type itself. Only the three my-teams filters add extra builder settings: an
        // empty-list message for live or today, or listing participants that have no events.
        if (eventFilter == null) {
            eventFilter = currentFilter.filter;
            showMyGames = currentFilter.showMyGames;
            showMyTeams = currentFilter.showMyTeams;

            switch (currentFilter) {
                case FILTER_MY_TEAMS_LIVE:
                    builder.setMyTeamsEmptyMessage(Translate.get("TRANS_MATCH_LIST_NOT_FOUND_LIVE"));
                    break;
                case FILTER_MY_TEAMS_TODAY:
                    builder.setMyTeamsEmptyMessage(Translate.get("TRANS_MATCH_LIST_NOT_FOUND_TODAY"));
                    break;
                case FILTER_MY_TEAMS_ALL_MATCHES:
                    builder.setShowParticipantsWithoutEvents(true);
                    break;
                default:
            }

        } else {
            // In league detail, links are added and both my games and my teams are shown, whatever
            // the current filter type is.
            builder.setAddLinks(true);
            showMyGames = true;
            showMyTeams = true;
        }


        builder.setFilter(eventFilter);
        builder.setShowMyTeams(showMyTeams);
        builder.setShowMyGames(showMyGames);
        // The filter type is recorded even when the league filter replaced its filter.
        builder.setFilterType(currentFilter);

        builder.setSport(Sports.getById(eventListFragmentArguments.getSportId()));


        // My games and my teams tabs are split into sport sections and ignore popular leagues
        final boolean isSportSections = eventListFragmentArguments.getTab() == TabTypes.MYGAMES
                || eventListFragmentArguments.getTab() == TabTypes.MYTEAMS;
        // For example, tab MYGAMES gives sport sections and ignored popular leagues, while tab
        // MATCHES gives neither.
        builder.setSportSections(isSportSections);

        builder.setIgnorePopular(isSportSections);

        builder.setDay(eventListFragmentArguments.getDay());


        builder.setTab(eventListFragmentArguments.getTab());

        return builder.build();
    }

    public void setEventListFragmentArguments(
            EventListFragmentArguments eventListFragmentArguments) {
        this.eventListFragmentArguments = eventListFragmentArguments;
    }

    /** Get current event filter
     * @return FilterType Current event filter
     */
    @Override
    public FilterType getCurrentFilter() {
        return currentFilter;
    }
}
