/*
 * Routes a selected standings-list item by its runtime type. A country model opens the league list
 * fragment on the current stack, a StandingModelImpl is passed to the LeagueListNavigator, and a
 * RankingModelImpl is passed to the RankingListNavigator. Anything else is ignored. The instanceof
 * tests check the concrete Impl classes, so other implementations of StandingModel or RankingModel
 * fall through without doing anything.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list.country.view;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.StackFragment;
import eu.ralravik.RalraVik_cz.analytics.Analytics;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.mvp.standing.list.league.view.LeagueListFragment;
import eu.ralravik.RalraVik_cz.mvp.standing.list.league.view.LeagueListNavigator;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentNavigator;
import eu.ralravik.javalib.data.standingsList.StandingCountryModel;
import eu.ralravik.javalib.data.standingsList.StandingModel;
import eu.ralravik.javalib.data.standingsList.StandingModelImpl;
import eu.ralravik.javalib.data.standingsList.rankingsList.RankingModel;
import eu.ralravik.javalib.data.standingsList.rankingsList.RankingModelImpl;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.navigation.Navigator;

class CountryListNavigator implements Navigator {
    private final FragmentNavigator navigatorManager;
    private final LeagueListNavigator leagueListNavigator;
    private final RankingListNavigator rankingListNavigator;


    CountryListNavigator(FragmentNavigator navigatorManager, LeagueListNavigator leagueListNavigator, RankingListNavigator rankingListNavigator) {
        this.navigatorManager = navigatorManager;
        this.leagueListNavigator = leagueListNavigator;
        this.rankingListNavigator = rankingListNavigator;
    }

    @Override
    public void goTo(Object model, int distance) {
        // Checked first, so a model that is also one of the later types is handled as a country.
        if (model instanceof StandingCountryModel) {
            StandingCountryModel countryModel = (StandingCountryModel) model;
            goToLeagueListFragment(countryModel.getSportId(), countryModel.getCountryId(), countryModel.getCountryName());
        } else if (model instanceof StandingModelImpl) {
            StandingModel standingCountryModel = (StandingModel) model;
            leagueListNavigator.goTo(standingCountryModel, distance);
        } else if (model instanceof RankingModelImpl) {
            RankingModel rankingModel = (RankingModel) model;
            rankingListNavigator.goTo(rankingModel, distance);
        }
    }

    /**
     * Builds the league-list arguments, logs, pushes the fragment onto the current stack and then
     * records the screen in analytics. The tag is made from the country id, so each country gets a
     * distinct tag.
     */
    private void goToLeagueListFragment(final int sportId, final int countryId, final String name) {
        final Bundle arguments = LeagueListFragment.makeArguments(sportId, countryId, name);
        // The message is built inside the callback, so the string concatenation happens only when
        // the logger invokes it.
        Kocka.log(Level.DEBUG, new LogCallback() {
            @Override
            public void onEnabled(LogManager message) {
                // Here this is the anonymous LogCallback, not the navigator.
                message.log("StandingCountryFragment adding StandingLeaguesFragment. " + this);
            }
        });
        // Unlike the ranking navigator, this adds to the current stack, so going back returns to
        // the country list.
        navigatorManager.addToCurrentStack(StackFragment.makeArguments(
                LeagueListFragment.class,
                LeagueListFragment.makeTag(countryId),
                arguments
        ));
        Analytics.getInstance().trackOpenScreenStandingsLeagueList(sportId, countryId);
    }

}
