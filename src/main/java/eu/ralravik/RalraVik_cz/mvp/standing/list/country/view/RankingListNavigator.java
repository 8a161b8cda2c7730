/*
 * Opens the ranking list for a selected RankingModelImpl on a new stack and ignores any other
 * model. The fragment's arguments carry the model's sport id and ranking id, and its tag is made
 * from the ranking id. A debug log is written before the fragment is added, and the screen is
 * tracked in analytics after it.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list.country.view;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.analytics.Analytics;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.mvp.ranking.view.RankingListFragment;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentNavigator;
import eu.ralravik.javalib.data.standingsList.rankingsList.RankingModel;
import eu.ralravik.javalib.data.standingsList.rankingsList.RankingModelImpl;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.navigation.Navigator;

public class RankingListNavigator implements Navigator {

    private final FragmentNavigator navigatorManager;

    public RankingListNavigator(FragmentNavigator navigatorManager) {
        this.navigatorManager = navigatorManager;
    }

    @Override
    public void goTo(Object model, int distance) {
        if (model instanceof RankingModelImpl) {
            final RankingModel standingModel = (RankingModel) model;
            final Bundle arguments = RankingListFragment.makeArguments(standingModel.getSportId(), standingModel.getId());
            Kocka.log(Level.DEBUG, new LogCallback() {
                @Override
                public void onEnabled(LogManager message) {
                    // The qualified this points at the navigator rather than at the anonymous
                    // callback.
                    message.log("StandingCountryFragment adding RankingListFragment. " + RankingListNavigator.this);
                }
            });
            // A new stack, unlike the league list, which goes onto the current one.
            navigatorManager.addToNewStack(
                    RankingListFragment.class,
                    RankingListFragment.makeTag(standingModel.getId()),
                    arguments
            );

            // Tracked only after the fragment has been added.
            Analytics.getInstance().trackOpenScreenRanking(standingModel.getSportId(), standingModel.getId());
        }
    }
}
