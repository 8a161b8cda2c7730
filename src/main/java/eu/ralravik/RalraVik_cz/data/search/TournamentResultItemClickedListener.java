/*
 * Handles a click on a tournament search result by choosing which league screen the navigator
 * opens, based on how many stages the tournament has.
 */
package eu.ralravik.RalraVik_cz.data.search;

import eu.ralravik.RalraVik_cz.utils.navigation.Navigator;
import eu.ralravik.javalib.data.search.TournamentResultItemModel;

class TournamentResultItemClickedListener implements SearchResultItemClickedListener<TournamentResultItemModel> {

    @Override
    public void onClicked(TournamentResultItemModel resultItemModel, Navigator navigator) {
        String[] tournamentStageIds = resultItemModel.getTournamentStageIds();
        // Exactly one stage opens that stage's league page directly. Zero stages, or two or more,
        // open the stage list instead, which uses only the sport, tournament and template ids.
        if (tournamentStageIds.length == 1) {
            navigator.showLeaguePage(resultItemModel.getSportId(),
                    tournamentStageIds[0],
                    resultItemModel.getTournamentId(),
                    resultItemModel.getTemplateId());
        } else {
            // show list of tournament stages
            navigator.showLeagueStagesPage(resultItemModel.getSportId(),
                    resultItemModel.getTournamentId(),
                    resultItemModel.getTemplateId());
        }
    }
}
