/*
 * Handles taps on league stage list rows, choosing an action by the wrapped model's type and the
 * row's view type. For a league row, the rankings-link view type opens its ranking list, and the
 * top-league-link view type calls SportActivity.toggleMyLeague for it. A race stage row records an
 * analytics event and then adds an event list for that stage to the current navigator stack.
 * Sport, day and template id come from the fragment's arguments at construction and are reused for
 * every tap.
 */
package eu.ralravik.RalraVik_cz.mvp.league.stage.view;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.SportActivity;
import eu.ralravik.RalraVik_cz.StackFragment;
import eu.ralravik.RalraVik_cz.analytics.Analytics;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.data.event.list.EventListViewListableWrapper;
import eu.ralravik.RalraVik_cz.mvp.event.list.view.EventListFragment;
import eu.ralravik.RalraVik_cz.mvp.standing.list.country.view.RankingListNavigator;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentNavigator;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.TabTypes;
import eu.ralravik.RalraVik_cz.view.event.list.item.RaceStageModel;
import eu.ralravik.javalib.data.standingsList.rankingsList.RankingModelImpl;
import eu.ralravik.javalib.mvp.league.stage.model.ActionBarTitleResolver;
import eu.ralravik.javalib.navigation.Navigator;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;

public class LeagueStagesNavigator implements Navigator {

    private final int sportId;

    private final String templateId;

    private final int day;

    private final FragmentNavigator navigator;

    private final SportActivity activity;

    public LeagueStagesNavigator(int sportId, int day, String templateId, FragmentNavigator navigator, SportActivity activity) {
        this.sportId = sportId;
        this.day = day;
        this.templateId = templateId;
        this.navigator = navigator;
        this.activity = activity;
    }

    @Override
    public void goTo(Object data, final int viewType) {
        // Data that is not an EventListViewListableWrapper is ignored.
        if (data instanceof EventListViewListableWrapper) {
            Object modelData = ((EventListViewListableWrapper)data).getModel();

            // viewType is compared with enum ordinals, so the adapter must pass its ViewType
            // ordinal. A league row with any other view type does nothing.
            if (modelData instanceof LeagueEntity && viewType == EventListAdapter.ViewType.RANKINGS_LINK.ordinal()) {
                LeagueEntity league = (LeagueEntity) modelData;
                // The ranking uses the league's own ranking id, name and sport id, not this
                // navigator's sportId.
                RankingModelImpl ranking = new RankingModelImpl(league.getRankingId(), league.getRankingName(), league.getSport().getId());
                RankingListNavigator rankingListNavigator = new RankingListNavigator(navigator);
                rankingListNavigator.goTo(ranking, viewType);
            } else if (modelData instanceof LeagueEntity && viewType == EventListAdapter.ViewType.TOP_LEAGUE_LINK.ordinal()) {
                LeagueEntity league = (LeagueEntity) modelData;
                SportActivity.toggleMyLeague(league.getSport().getId(), league.getTemplateId(), activity);
            }

            // Race stage rows open regardless of viewType.
            if (modelData instanceof RaceStageModel) {
                final Class fragmentClass = EventListFragment.class;
                final RaceStageModel raceStageModel = (RaceStageModel) modelData;

                final ActionBarTitleResolver actionBarTitleResolver = Dependency.getForConfig(DependencyConfig.forSport(Sports.getById(sportId)))
                        .getActionBarTitleResolver();

                // The event list gets this navigator's sport, day and template id, the stage's
                // league and stage ids, and a title built from league and country names. Its tag
                // uses only the matches tab, sport and day.
                final Bundle fragmentArguments = StackFragment.makeArguments(fragmentClass,
                        EventListFragment.makeTag(TabTypes.MATCHES, sportId, day),
                        EventListFragment.makeArguments(
                                sportId,
                                day,
                                TabTypes.MATCHES,
                                raceStageModel.getLeagueId(),
                                actionBarTitleResolver.getEventListTitle(raceStageModel.getLeagueName(), raceStageModel.getCountryName()),
                                raceStageModel.getRaceStageId(),
                                templateId
                        )
                );
                // The analytics event is sent before navigation, with the stored template id and
                // the stage id.
                Analytics.getInstance().trackOpenScreenRace(sportId, templateId, raceStageModel.getRaceStageId(), AnalyticsEvent.ValueFrom.APP);
                navigator.addToCurrentStack(fragmentArguments);
            }
        }
    }

}
