/*
 * Adapts a league entity to the race-stage model that event-list items read. The stage name is
 * fixed at construction. Every other getter reads the wrapped entity on each call, so later
 * changes to that entity show through.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventStage;
import eu.ralravik.RalraVik_cz.data.EventStageType;
import eu.ralravik.RalraVik_cz.data.League.RaceStageInfo;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;

public class RaceStageModelImpl implements RaceStageModel {

    final private LeagueEntity leagueEntity;
    final private String stageName;

    public RaceStageModelImpl(LeagueEntity leagueEntity, String stageName) {
        this.leagueEntity = leagueEntity;
        this.stageName = stageName;
    }

    @Override
    public String getStageName() {
        return stageName;
    }

    @Override
    public EventStage getStageStatus() {
        // Status and status type are raw ids on the entity, mapped through the enum lookups; what
        // an unknown id yields is up to getById.
        return EventStage.getById(leagueEntity.getStageStatusId());
    }

    @Override
    public EventStageType getStageStatusType() {
        return EventStageType.getById(leagueEntity.getStageStatusTypeId());
    }

    @Override
    public boolean isMain() {
        RaceStageInfo raceStageInfo = leagueEntity.getRaceStageInfo();
        // A missing race-stage info counts as not main, so callers get false rather than a null
        // failure.
        return raceStageInfo != null && raceStageInfo.isMain();
    }

    @Override
    public String getLeagueId() {
        // The league id is the entity's template id, not a separate league key.
        return leagueEntity.getTemplateId();
    }

    @Override
    public String getLeagueName() {
        return leagueEntity.getShortName();
    }

    @Override
    public String getCountryName() {
        return leagueEntity.getCountryName();
    }

    @Override
    public String getRaceStageId() {
        // The race-stage id is the entity's tournament stage id.
        return leagueEntity.getTournamentStageId();
    }
}
