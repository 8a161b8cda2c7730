/*
 * Adapts a DataProviderRowManager to the my-teams row contract. Day titles, delimiters and events
 * are forwarded unchanged, and only the league header adds something extra: an optional my-teams
 * subheader row taken from the league's own dependency resolver.
 */
package eu.ralravik.RalraVik_cz.data.event.list.dataProviderBuilder;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.data.event.list.DataProviderRowManager;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderBuilder;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListConvertViewManagerConfigImpl;
import eu.ralravik.RalraVik_cz.view.event.list.item.section.DaySectionModel;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;

/**
 * Implementation adding custom styled rows
 */
class MyTeamsDataProviderRowManagerImpl implements MyTeamsDataProviderRowManager {

    private final DataProviderRowManager dataProviderRowManager;

    MyTeamsDataProviderRowManagerImpl(DataProviderRowManager dataProviderRowManager) {
        this.dataProviderRowManager = dataProviderRowManager;
    }

    @Override
    public void addDaySectionTitleToList(EventListDataProviderBuilder dataProviderBuilder,
                                         DaySectionModel dayTitleModel) {
        dataProviderRowManager.addDaySectionTitleToList(dataProviderBuilder, dayTitleModel);
    }

    @Override
    public void addLeagueHeaderWithGrayFullDescription(EventListDataProviderBuilder builder, LeagueEntity param) {
        dataProviderRowManager.addLeagueHeaderWithGrayFullDescription(builder, param);
        ConvertViewManager<LeagueEntity> sportConvertViewManager = param.getDependencyResolver()
                .convertViewManagerResolver().forMyTeamsEventListLeagueSubHeader();
        if (sportConvertViewManager != null) {
            builder.add(
                    EventListAdapter.ViewType.MY_TEAM_SUB_HEADER,
                    param,
                    sportConvertViewManager
            );
        }
    }

    @Override
    public void addDelimiter(EventListDataProviderBuilder dataProviderBuilder) {
        dataProviderRowManager.addDelimiter(dataProviderBuilder);
    }

    /**
     * Forwards to addEventToProvider with the given config. The timeline builder argument is
     * ignored.
     */
    @Override
    public void addEvent(EventListDataProviderBuilder dataProviderBuilder,
                         EventEntity event,
                         EventListConvertViewManagerConfigImpl config, MyTeamsTimelineDataProviderBuilder myTeamsTimelineDataProviderBuilder) {
        dataProviderRowManager.addEventToProvider(dataProviderBuilder, event, config);
    }
}
