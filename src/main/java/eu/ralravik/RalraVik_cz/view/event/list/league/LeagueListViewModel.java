package eu.ralravik.RalraVik_cz.view.event.list.league;

import eu.ralravik.RalraVik_cz.data.ListRowInfoModel;
import eu.ralravik.RalraVik_cz.data.TournamentTemplateEntity;

/**
 * One competition row of the league list: flag, country, name and its tournament.
 */
public interface LeagueListViewModel {
    /**
     * A drawable resource id, not a country id.
     */
    int countryFlagResourceId();

    String countryName();

    String leagueName();

    ListRowInfoModel listRowInfoModel();

    TournamentTemplateEntity tournamentTemplateEntity();
}
