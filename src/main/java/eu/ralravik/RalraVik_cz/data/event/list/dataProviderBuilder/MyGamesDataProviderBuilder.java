/*
 * Builds an event list that keeps only events marked as my games, making one pass over all events.
 * A sport section row comes before the first my-game of each sport run, so sports without my games
 * get no section. A league header and subheader are added when the league reference changes, then
 * each kept event is followed by a delimiter. Unlike the default builder, it adds no round rows or
 * links. It logs an error when the result is empty and the settings carry no sport.
 */
package eu.ralravik.RalraVik_cz.data.event.list.dataProviderBuilder;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.data.event.list.DataProviderRowManager;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProvider;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderBuilder;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderSettings;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListConvertViewManagerConfigImpl;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;

/**
 * Adds events from my games
 */
public class MyGamesDataProviderBuilder implements DataProviderBuilder {

    private final DataProviderRowManager dataProviderRowManager;

    public MyGamesDataProviderBuilder(DataProviderRowManager dataProviderRowManager) {
        this.dataProviderRowManager = dataProviderRowManager;
    }

    @Override
    public EventListDataProvider build(EventListDataProviderSettings settings, EventListEntityDataGetter eventListEntityDataGetter) {
        LeagueEntity previousLeague = null;
        final EventListDataProviderBuilder builder = new EventListDataProviderBuilder();
        boolean isFirstInLeague = true;
        final EventListConvertViewManagerConfigImpl config = new EventListConvertViewManagerConfigImpl(
                settings.getDay(),
                settings.getTab(),
                false
        );
        final EventListConvertViewManagerConfigImpl configForFirstOnLeague = new EventListConvertViewManagerConfigImpl(
                settings.getDay(),
                settings.getTab(),
                true
        );

        // should we first add sport section?
        boolean canAddSportSection = false;
        // canAddSportSection is set on every sport change, even by events that are not my games.
        // It is cleared once a section is added, so a section appears at most once per sport run,
        // and only if that run holds a my-game. For example, sport A with no my games followed by
        // sport B with one yields only B's section.
        Sport currentlyProcessedSport = null;

        for (EventEntity eventEntity : eventListEntityDataGetter.getEvents()) {

            // is this new sport and thus needs its sport section first?
            if (currentlyProcessedSport == null || eventEntity.getSportId() != currentlyProcessedSport.getId()) {
                currentlyProcessedSport = Sports.getById(eventEntity.getSportId());
                canAddSportSection = true;
            }

            // is this my game?
            if (eventEntity.isMygame()) {

                // add sport section first if necessary
                if (canAddSportSection) {
                    canAddSportSection = false;

                    dataProviderRowManager.addSportSectionToList(currentlyProcessedSport, builder);
                }

                // add league header when league changes
                final LeagueEntity league = eventEntity.getLeague();
                // previousLeague is only updated by my games and is not reset by a new sport
                // section. If the same league object follows a sport section, no league header is
                // repeated.
                if (previousLeague == null || league != previousLeague) {
                    isFirstInLeague = true;
                    previousLeague = eventEntity.getLeague();
                    if (settings.isAddLeagueRow()) {
                        // League headers here go through the builder's own my-games method rather
                        // than the row manager.
                        builder.addMyGamesLeagueRow(previousLeague);
                    }
                    if (!settings.isSubheaderDisabled()) {
                        dataProviderRowManager.addSubheaderForLeague(builder, previousLeague);
                    }
                }

                // add event to list
                dataProviderRowManager.addEventToProvider(builder, eventEntity, isFirstInLeague ? configForFirstOnLeague : config);
                isFirstInLeague = false;
                dataProviderRowManager.addDelimiter(builder);
            }
        }

        // log when list is empty and sport is missing
        if (builder.isEmpty() && settings.getSport() == null) {
            // Reached only when no row at all was added and settings have no sport. The message is
            // sent to Crashlytics through Kocka at error level.
            Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
                @Override
                public void onEnabled(LogManager where) {
                    where.log("MyGamesEmptyListMessage cannot be added to list - EventListDataProviderSettingsImpl.sport is null!");
                }
            });
        }
        return builder.build();
    }

}
