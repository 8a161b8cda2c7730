/*
 * Contract for adding my-teams-styled rows to an EventListDataProviderBuilder: day section titles,
 * league headers, delimiters and events.
 */
package eu.ralravik.RalraVik_cz.data.event.list.dataProviderBuilder;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderBuilder;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListConvertViewManagerConfigImpl;
import eu.ralravik.RalraVik_cz.view.event.list.item.section.DaySectionModel;

/**
 * Adding custom styled rows for my teams tab
 */
public interface MyTeamsDataProviderRowManager {

    void addDaySectionTitleToList(EventListDataProviderBuilder dataProviderBuilder, DaySectionModel dayTitleModel);

    void addLeagueHeaderWithGrayFullDescription(EventListDataProviderBuilder dataProviderBuilder, LeagueEntity param);

    void addDelimiter(EventListDataProviderBuilder dataProviderBuilder);

    /**
     * Also receives the timeline builder that is making the call.
     * MyTeamsDataProviderRowManagerImpl does not use it.
     */
    void addEvent(EventListDataProviderBuilder dataProviderBuilder, EventEntity param,
                  EventListConvertViewManagerConfigImpl eventListConvertViewManagerConfig, MyTeamsTimelineDataProviderBuilder myTeamsTimelineDataProviderBuilder);
}
