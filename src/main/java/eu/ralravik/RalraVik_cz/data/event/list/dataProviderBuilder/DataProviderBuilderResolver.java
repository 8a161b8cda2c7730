/*
 * Chooses which DataProviderBuilder turns a settings object into an event list. The constructor
 * creates one my-games, one my-teams, one default and one my-teams timeline builder, all sharing a
 * single DataProviderRowManager. getFor returns these same instances on every call, so any state
 * they cache is shared between lists. Participant pages are the exception: their builder comes
 * from the settings' config factory.
 */
package eu.ralravik.RalraVik_cz.data.event.list.dataProviderBuilder;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.data.event.list.DataProviderRowManager;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderBuilder;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderBuilderFactory;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderSettings;
import eu.ralravik.RalraVik_cz.mvp.event.list.view.FilterType;
import eu.ralravik.javalib.utils.time.ServerTime;

public class DataProviderBuilderResolver {

    private final DataProviderBuilder myGamesDataProviderBuilder;
    private final DataProviderBuilder myTeamsDataProviderBuilder;
    private final DataProviderBuilder dataProviderBuilder;
    private final DataProviderBuilder myTeamsTimelineBuilder;

    public DataProviderBuilderResolver(DataProviderRowManager dataProviderRowManager,
                                       EventsSorter eventSorter) {
        this.myGamesDataProviderBuilder = new MyGamesDataProviderBuilder(dataProviderRowManager);
        this.myTeamsDataProviderBuilder = new MyTeamsTeamsDataProviderBuilder(dataProviderRowManager, eventSorter);
        this.dataProviderBuilder = new DataProviderBuilderImpl(dataProviderRowManager);
        // The factory returns a new EventListDataProviderBuilder on each make call. This lets the
        // timeline builder start every list from an empty builder.
        EventListDataProviderBuilderFactory eventListDataProviderBuilderFactory = new EventListDataProviderBuilderFactory() {
            @Override
            public EventListDataProviderBuilder make() {
                return new EventListDataProviderBuilder();
            }
        };
        // The timeline builder receives the row manager wrapped for my-teams rows and the
        // ServerTime clock.
        this.myTeamsTimelineBuilder = new MyTeamsTimelineDataProviderBuilder(
                eventListDataProviderBuilderFactory,
                new MyTeamsDataProviderRowManagerImpl(dataProviderRowManager),
                ServerTime.getInstance()
        );
    }

    /**
     * Sport sections take precedence over participant pages, and within sections my games are
     * checked before my teams. My teams also need the MY_TEAMS_ENABLED config flag. When sections
     * are on but neither case applies, this returns null, so callers must handle null.
     */
    public DataProviderBuilder getFor(EventListDataProviderSettings eventListDataProviderSettings) {
        if (eventListDataProviderSettings.isSportSections()) {
            if (eventListDataProviderSettings.isShowMyGames()) {
                return myGamesDataProviderBuilder;
            } else if (Config.getBool(Keys.MY_TEAMS_ENABLED) && eventListDataProviderSettings.isShowMyTeams()) {
                return resolveMyTeamsTabDataProviderBuilder(eventListDataProviderSettings.getFilterType());
            }
        } else if (eventListDataProviderSettings.isParticipantPage()) {
            return eventListDataProviderSettings.getParticipantPageConfigFactory()
                    .make()
                    .getDataProviderBuilder();
        } else {
            return dataProviderBuilder;
        }
        return null;
    }

    /**
     * The timeline, yesterday, today and live filters go to the timeline builder, and any other
     * filter goes to the grouped my-teams builder. A null filterType makes the enum switch throw
     * NullPointerException.
     */
    private DataProviderBuilder resolveMyTeamsTabDataProviderBuilder(FilterType filterType) {
        switch (filterType) {
            case FILTER_MY_TEAMS_TIMELINE:
            case FILTER_MY_TEAMS_YESTERDAY:
            case FILTER_MY_TEAMS_TODAY:
            case FILTER_MY_TEAMS_LIVE:
                return myTeamsTimelineBuilder;
            default:
                return myTeamsDataProviderBuilder;
        }
    }
}
