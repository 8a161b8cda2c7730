package eu.ralravik.RalraVik_cz.view.participant;

/**
 * Which rows the participant page header shows under the participant's name.
 */
public enum ParticipantPageInfoType {
    DEFAULT_NAME_SHORT,
    NAME_RANK_AGE,
    NAME_TEAM_NAME_RANK,
    NAME_TEAM_NAME_AGE,
    NAME_TEAM_NAME_AGE_TEAMLOGO,
    NAME_TEAM_NAME_PLAYER_POSITION_AGE_TEAMLOGO
}
