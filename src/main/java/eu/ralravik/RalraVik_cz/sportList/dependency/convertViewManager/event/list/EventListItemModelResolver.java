/*
 * Builds the race-stage row model for an event list. The configured RaceStageType picks the stage
 * label: either the league's stage time, formatted in the provided time zone, or the league's
 * stage name.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list;

import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.view.event.list.item.RaceStageModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.RaceStageModelImpl;
import eu.ralravik.javalib.utils.time.TimeDateFormatter;
import eu.ralravik.javalib.utils.time.TimeZoneProvider;

public class EventListItemModelResolver {

    private final TimeZoneProvider timeZoneProvider;
    private final RaceStageType raceStageType;

    public EventListItemModelResolver(TimeZoneProvider timeZoneProvider, RaceStageType raceStageType) {
        this.timeZoneProvider = timeZoneProvider;
        this.raceStageType = raceStageType;
    }

    /**
     * Pairs the league with the chosen label, and getStageTime is read as seconds. Any
     * RaceStageType constant not handled here fails with IllegalStateException instead of
     * producing a blank label.
     */
    public RaceStageModel getRaceStageModel(LeagueEntity model) {
        String stage;
        switch (raceStageType) {
            case WITH_START_TIME:
                stage = TimeDateFormatter.TIME.getInTZFromSeconds(timeZoneProvider, model.getStageTime());
                break;
            case WITH_LEAGUE_NAME:
                stage = model.getStageName();
                break;
            default:
                throw new IllegalStateException("Unknown RaceStageType." + raceStageType);
        }

        return new RaceStageModelImpl(model, stage);
    }
}
