package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list;

/**
 * What a race stage row shows as its label: the stage's start time or the league (stage) name.
 */
public enum RaceStageType {
    WITH_START_TIME,
    WITH_LEAGUE_NAME
}
