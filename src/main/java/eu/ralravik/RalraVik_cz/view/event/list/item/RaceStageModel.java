/*
 * Read-only data for a race stage row: identifiers, display names, the stage status with its type,
 * and whether it is the main stage.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventStage;
import eu.ralravik.RalraVik_cz.data.EventStageType;

public interface RaceStageModel {
    String getLeagueId();

    String getRaceStageId();

    String getStageName();

    String getCountryName();

    String getLeagueName();

    EventStage getStageStatus();

    EventStageType getStageStatusType();

    /**
     * RaceStageHolderFiller uses this to hide or show the badge for the main stage.
     */
    boolean isMain();
}
