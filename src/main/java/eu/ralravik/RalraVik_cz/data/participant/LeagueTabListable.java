/*
 * Row object for a league header in a participant tab; it picks its view manager once, at
 * construction, from the dependencies configured for the league's sport, and reuses it on each
 * fill.
 */
package eu.ralravik.RalraVik_cz.data.participant;

import android.view.View;

import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.ConvertViewManagerResolver;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;

public class LeagueTabListable implements TabFragment.TabListableInterface {

    private final LeagueEntity league;
    private final boolean isFirst;
    private final ConvertViewManager<LeagueEntity> convertViewManager;

    public LeagueTabListable(LeagueEntity league, boolean isFirst) {
        this.league = league;
        this.isFirst = isFirst;

        // Resolved per sport, so league headers of different sports can use different managers.
        ConvertViewManagerResolver convertViewManagerResolver = Dependency.getForConfig(DependencyConfig.forSport(league.getSport())).convertViewManagerResolver();

        // The first row of the list gets its own header manager, distinct from the one used for
        // later league headers.
        if (isFirst) {
            convertViewManager = convertViewManagerResolver.forFirstParticipantPageLeagueHeader();
        } else {
            convertViewManager = convertViewManagerResolver.forParticipantPageLeagueHeader();
        }
    }

    @Override
    public View fillView(TabFragment.DetailTabSettings detailTabSettings) {
        // Passes the settings' context, parent and convert view so the manager can fill the league
        // into an existing row view.
        return convertViewManager.getView(detailTabSettings.context(), detailTabSettings.parent(), detailTabSettings.convertView(), league);
    }

    @Override
    public ViewFiller.ViewModel viewModel() {
        // League rows supply no view model; callers receive null.
        return null;
    }

    @Override
    public ViewType getViewType() {
        return ViewType.PARTICIPANT_LEAGUE;
    }
}
