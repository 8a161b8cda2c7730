package eu.ralravik.RalraVik_cz.mvp.league.stage.view;

/**
 * Arguments of the league stages screen.
 */
public interface LeagueStagesFragmentArguments {

    int getSportId();

    String getTournamentTeplateId();

    int getDay();

    String getTemplateId();
}
