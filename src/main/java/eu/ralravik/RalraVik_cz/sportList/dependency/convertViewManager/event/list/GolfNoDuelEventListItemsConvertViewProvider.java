/*
 * Golf no-duel provider that overrides only the my-teams league header and inherits every other
 * manager from the base provider.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list;

import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.view.league.LeagueViewModelTransformer;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;

public class GolfNoDuelEventListItemsConvertViewProvider extends EventListItemsConvertViewProvider {

    private ConvertViewManager<LeagueEntity> myTeamsGolfLeagueHeaderConvertView;

    @Override
    public ConvertViewManager<LeagueEntity> getMyTeamsEventListLeagueHeader() {
        if (myTeamsGolfLeagueHeaderConvertView == null) {

            // Built once and cached. Unlike the golf duel provider, it keeps the full league name,
            // though it still ignores the popular flag.
            LeagueViewModelTransformer leagueViewModelTransformer = new LeagueViewModelTransformer.Builder()
                    .setIgnorePopular(true)
                    .setUseShortName(false)
                    .build();

            myTeamsGolfLeagueHeaderConvertView = makeLeagueHeader(leagueViewModelTransformer);
        }
        return myTeamsGolfLeagueHeaderConvertView;
    }
}
