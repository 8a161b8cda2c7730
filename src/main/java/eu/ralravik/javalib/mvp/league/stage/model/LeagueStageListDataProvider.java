package eu.ralravik.javalib.mvp.league.stage.model;

/**
 * Names of the leagues of a stage list, by tournament template id.
 */
public interface LeagueStageListDataProvider {

    /**
     * Name of the tournament template with the given id.
     */
    String getTournamentTemplateName(String tournamentTemplateId);

    String getCountryName(String tournamentTemplateId);
}
