package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventStageType;
import eu.ralravik.RalraVik_cz.data.event.RaceResults;
import eu.ralravik.RalraVik_cz.view.event.icon.Jersey;

import java.util.Set;

/**
 * Read-only accessors for a race list row, covering the participant's result, standing and
 * identity, the jerseys to show, whether the row comes first, and the nested no-duel event model.
 */
public interface RaceEventViewModel {
    RaceResults raceResults();

    EventStageType stageType();

    int eventParticipantStatus();

    int eventParticipantOnCourse();

    String eventParticipantRank();

    String raceTeamNameShort();

    String racerName();

    Set<Jersey> jerseys();

    boolean isFirst();

    NoDuelEventModel getNoDuelEventModel();
}
