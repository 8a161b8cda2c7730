/*
 * Navigator for the stage list. When the tapped item is a StandingStageModelImpl, it records a
 * tournament-open analytics event and then opens the league page for that stage's table-stage id
 * in a new stack. Items of any other type cause no action.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list.stage.view;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.analytics.Analytics;
import eu.ralravik.RalraVik_cz.mvp.league.page.view.LeaguePageFragment;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentNavigator;
import eu.ralravik.javalib.data.standingsList.StandingLeagueModel;
import eu.ralravik.javalib.data.standingsList.StandingStageModel;
import eu.ralravik.javalib.data.standingsList.StandingStageModelImpl;
import eu.ralravik.javalib.navigation.Navigator;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;

public class StageListNavigator implements Navigator {

    private final int sportId;
    private final FragmentNavigator fragmentNavigator;

    public StageListNavigator(int sportId, FragmentNavigator fragmentNavigator) {
        this.sportId = sportId;
        this.fragmentNavigator = fragmentNavigator;
    }

    @Override
    public void goTo(Object transitionItem, int requestCode) {
        // The check is on the concrete Impl class, but only the StandingStageModel interface is
        // used after the cast.
        if (transitionItem instanceof StandingStageModelImpl) {
            StandingStageModel model = (StandingStageModel) transitionItem;

            StandingLeagueModel league = model.getLeague();
            // The league id goes to analytics as the tournament id, while the table-stage id
            // serves both as the analytics template id and as the page argument.
            String analyticsTournamentId = league.getId();
            String tournamentTemplateId = model.getTableStageId();

            Bundle arguments = LeaguePageFragment.makeArguments(sportId, tournamentTemplateId);

            // For a template id of "12_34_5" the code below gives "34_5"; a null id, or one
            // without "_", is passed through unchanged.
            String templateId = league.getTemplateId();
            // Drop everything up to and including the first underscore of the template id
            String uniqueTournamentId = ((templateId != null) && templateId.contains("_")) ? templateId.substring(templateId.indexOf("_") + 1) : templateId;
            // The event is tracked before navigation, using the ids derived above.
            Analytics.getInstance().trackOpenScreenTournament(sportId, uniqueTournamentId, analyticsTournamentId, tournamentTemplateId, AnalyticsEvent.ValueFrom.APP);
            // The fragment tag is built from the same table-stage id as the arguments, so the tag
            // and the page content stay in step.
            fragmentNavigator.addToNewStack(LeaguePageFragment.class, LeaguePageFragment.getTag(tournamentTemplateId), arguments);
        }
    }
}
