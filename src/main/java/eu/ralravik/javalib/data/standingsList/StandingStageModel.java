package eu.ralravik.javalib.data.standingsList;

/**
 * A stage of a league that has its own table.
 */
public interface StandingStageModel {
    String getTemplateId();

    StandingLeagueModel getLeague();

    String getTableStageId();

    String getTableStageName();
}
