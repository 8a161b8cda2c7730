/*
 * Builds league page updaters for results, fixtures and standings by delegating to the app-wide
 * UpdaterFactory. The tournament stage and sport are read from the context holder each time a
 * method is called.
 */
package eu.ralravik.RalraVik_cz.net.updater.league.page;

import eu.ralravik.RalraVik_cz.data.StandingEntity;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.javalib.data.context.updater.league.page.LeaguePageContextHolder;
import eu.ralravik.javalib.data.league.page.Section;
import eu.ralravik.javalib.net.updater.Updater;

/**
 * Factory for League page Updaters
 */
public class UpdaterFactory implements eu.ralravik.javalib.net.updater.league.page.UpdaterFactory<StandingEntity, EventListEntity, EventListEntity> {

    private final LeaguePageContextHolder contextHolder;

    public UpdaterFactory(LeaguePageContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public Updater<EventListEntity> makeResultsUpdater(int tennisStageId) {
        return makeUpdater(Section.RESULTS, tennisStageId);
    }

    @Override
    public Updater<EventListEntity> makeFixturesUpdater(int tennisStageId) {
        return makeUpdater(Section.FIXTURES, tennisStageId);
    }

    @Override
    public Updater<StandingEntity> makeStandingsUpdater(String feedId) {

        // The standing entity gets null as its first argument, and its sport is resolved from the
        // holder's sport id through Sports.getById.
        return eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory.makeAbstractStandingUpdater(
            new StandingEntity(
                null,
                feedId,
                contextHolder.getTournamentStageId(),
                Sports.getById(contextHolder.getSportId())
            )
        );
    }

    /**
     * Results and fixtures differ only in the section passed here; the tennis stage id is passed
     * on together with the holder's tournament stage id and sport id.
     */
    private Updater<EventListEntity> makeUpdater(Section section, int tennisStageId) {
        return eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory.getLeaguePageUpdater(section, contextHolder.getTournamentStageId(), tennisStageId, contextHolder.getSportId());
    }
}
