/*
 * Handles a selected league row. For a StandingModelImpl with two or more stages, it pushes a
 * StageListFragment onto the current stack. Otherwise it opens a LeaguePageFragment for the first
 * table stage in a new stack. Both branches then report the opened screen to Analytics with the
 * league id and a trimmed template id.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list.league.view;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.StackFragment;
import eu.ralravik.RalraVik_cz.analytics.Analytics;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.mvp.league.page.view.LeaguePageFragment;
import eu.ralravik.RalraVik_cz.mvp.standing.list.stage.view.StageListFragment;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentNavigator;
import eu.ralravik.javalib.data.standingsList.StandingModel;
import eu.ralravik.javalib.data.standingsList.StandingModelImpl;
import eu.ralravik.javalib.data.standingsList.StandingStageModel;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.navigation.Navigator;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;

import java.util.List;

public class LeagueListNavigator implements Navigator {

    private final int sportId;
    private final FragmentNavigator fragmentNavigator;


    public LeagueListNavigator(int sportId, FragmentNavigator fragmentNavigator) {
        this.sportId = sportId;
        this.fragmentNavigator = fragmentNavigator;
    }

    @Override
    public void goTo(Object object, int targetId) {

        // Only StandingModelImpl instances are handled; any other object, including null, falls
        // through with no navigation and no tracking.
        if(object instanceof StandingModelImpl) {
            final StandingModel standingModel = ((StandingModel)object);
            final List<StandingStageModel> stages = standingModel.getStages();

            // With several stages the user first picks a stage, so the stage list is added to the
            // current stack instead of starting a new one.
            if(stages.size()>=2){
                Kocka.log(Level.DEBUG, new LogCallback() {
                    @Override
                    public void onEnabled(final LogManager manager) {
                        manager.log("StandingCountryFragment adding StandingLeaguesFragment for stages");
                    }
                });
                final Bundle args = StageListFragment.makeArguments(sportId, standingModel.getLeague().getId());
                // The stage list tag combines the sport id and league id, so each league gets its
                // own tag.
                fragmentNavigator.addToCurrentStack(StackFragment.makeArguments(StageListFragment.class, StageListFragment.makeTag(sportId, standingModel.getLeague().getId()),args));

                // Ensure only tournament template id is passed to Analytics
                String tournamentTemplateId = standingModel.getLeague().getTemplateId();
                // Keeps only the text after the first underscore, so "ab_123" becomes "123" and
                // "a_b_c" becomes "b_c"; a null id or one without an underscore passes through
                // unchanged.
                if(tournamentTemplateId != null && tournamentTemplateId.contains("_")) {
                    tournamentTemplateId = tournamentTemplateId.substring(tournamentTemplateId.indexOf("_") + 1);
                }

                Analytics.getInstance().trackOpenScreenStandingsTournamentStageList(sportId,tournamentTemplateId,standingModel.getLeague().getId());

            } else{
                // This branch is also reached with zero stages, so it requires at least one stage
                // because the first one is read.
                final String tableStageId = stages.get(0).getTableStageId();
                final Bundle args = LeaguePageFragment.makeArguments(sportId, tableStageId);
                // The league page opens in a new stack, tagged by its table stage id.
                fragmentNavigator.addToNewStack(LeaguePageFragment.class,LeaguePageFragment.getTag(tableStageId),args);

                // Ensure only tournament template id is passed to Analytics
                String tournamentTemplateId = standingModel.getLeague().getTemplateId();
                if(tournamentTemplateId != null && tournamentTemplateId.contains("_")) {
                    tournamentTemplateId = tournamentTemplateId.substring(tournamentTemplateId.indexOf("_") + 1);
                }

                // This event also carries the table stage id and records the app as its source.
                Analytics.getInstance().trackOpenScreenTournament(sportId,tournamentTemplateId,standingModel.getLeague().getId(), tableStageId, AnalyticsEvent.ValueFrom.APP);
            }

        }
    }
}
