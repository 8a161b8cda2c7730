/*
 * Turns a tap on a league-list item into navigation for a fixed sport and day. The all-matches
 * link and league rows or headers lead to a new fragment added to the current stack. The
 * empty-list link only changes the day in an EventListActivity, and any other item is ignored. A
 * template with several leagues opens the league stages screen when the sport enables it;
 * otherwise an event list opens, filtered to the league or unfiltered. Each path that opens a
 * screen logs an analytics event for it.
 */
package eu.ralravik.RalraVik_cz.mvp.league.list.view;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.StackFragment;
import eu.ralravik.RalraVik_cz.analytics.Analytics;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.data.TournamentTemplateEntity;
import eu.ralravik.RalraVik_cz.data.event.list.EventListViewListableWrapper;
import eu.ralravik.RalraVik_cz.data.event.list.MatchesEmptyLinkModel;
import eu.ralravik.RalraVik_cz.mvp.event.list.view.EventListFragment;
import eu.ralravik.RalraVik_cz.mvp.league.stage.view.LeagueStagesFragment;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentNavigator;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.TabTypes;
import eu.ralravik.RalraVik_cz.view.event.list.league.LeagueListViewModel;
import eu.ralravik.javalib.navigation.Navigator;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;

public class LeagueListNavigator implements Navigator {
    private final int sportId;
    private final int day;
    private final FragmentNavigator navigatorManager;
    private final LsFragmentActivity baseActivity;

    public LeagueListNavigator(int sportId, int day, FragmentNavigator navigatorManager, LsFragmentActivity baseActivity) {
        this.sportId = sportId;
        this.day = day;
        this.navigatorManager = navigatorManager;
        this.baseActivity = baseActivity;
    }

    @Override
    public void goTo(Object item, int viewType) {

        final LeagueEntity leagueEntity;
        final TournamentTemplateEntity tournamentTemplate;

        // The all-matches link leaves both league and template null, which later selects the
        // unfiltered event list.
        if (viewType == EventListAdapter.ViewType.ALL_MATCHES_LINK.ordinal()) {
            leagueEntity = null;
            tournamentTemplate = null;
        } else if (item instanceof EventListViewListableWrapper) {
            EventListViewListableWrapper listable = (EventListViewListableWrapper) item;
            switch (listable.getViewType()) {
                // Changes the day and tracks it only when the activity is an EventListActivity,
                // and returns in every case without opening a screen.
                case EMPTY_LIST_LINK:
                    final MatchesEmptyLinkModel emptyLinkModel = (MatchesEmptyLinkModel) listable.getModel();
                    if(baseActivity instanceof EventListActivity) {
                        final EventListActivity eventListActivity = (EventListActivity) baseActivity;
                        eventListActivity.changeDay(emptyLinkModel.getDayToChange());
                        Analytics.getInstance().trackOpenScreenChangeDay(
                                emptyLinkModel.getDayToChange(),
                                sportId,
                                AnalyticsEvent.DayChangeOrigin.LAST_NEXT
                        );
                    }
                    return;
                case LEAGUE_ROW:
                // A header and a row behave the same: the template's first league is the one
                // opened.
                case LEAGUE_HEADER:
                    final LeagueListViewModel leagueListViewModel = (LeagueListViewModel) listable.getModel();
                    tournamentTemplate = leagueListViewModel.tournamentTemplateEntity();
                    leagueEntity = tournamentTemplate.getFirstLeague();
                    break;
                // Any other view type of a wrapped item opens nothing.
                default:
                    return;
            }
        } else {
            // Items that are neither the all-matches link nor a wrapped listable are ignored.
            return;
        }

        final Sport sport = Sports.getById(sportId);

        Bundle unitFragmentArguments;

        // Stages open only when the sport enables them and the template has more than one league;
        // a null template (all-matches link) always falls to the event list.
        if (sport.isLeagueStagesFragmentEnabled() && tournamentTemplate != null && tournamentTemplate.hasMultiLeagues()) {

            Class<LeagueStagesFragment> fragmentClass = LeagueStagesFragment.class;
            final String filterId = tournamentTemplate.tournamentTemplateId();
            final String tag = LeagueStagesFragment.makeTag(filterId);
            // The template id becomes both the stages filter id and part of the fragment tag.
            Bundle arguments = LeagueStagesFragment.makeArguments(sportId, day, filterId, leagueEntity.getRawTemplateId());
            unitFragmentArguments = StackFragment.makeArguments(fragmentClass, tag, arguments);

            Analytics.getInstance().trackOpenScreenRaceStageList(sportId, leagueEntity.getRawTemplateId());

        } else {
            Class<EventListFragment> fragmentClass = EventListFragment.class;
            Bundle arguments;

            // No league means the all-matches link, so the list opens for the sport and day with
            // no league filter.
            if (leagueEntity == null) {
                arguments = EventListFragment.makeArguments(
                        sportId,
                        day,
                        TabTypes.MATCHES
                );
                Analytics.getInstance().trackOpenScreenAllMatches(sportId);
            } else {

                String tournamentStageId = null;
                // The tournament stage id is passed only for sports with league stages enabled;
                // otherwise it stays null.
                if (sport.isLeagueStagesFragmentEnabled()) {
                    tournamentStageId = leagueEntity.getTournamentStageId();
                }

                arguments = EventListFragment.makeArguments(
                        sportId,
                        day,
                        TabTypes.MATCHES,
                        leagueEntity.getTemplateId(),
                        leagueEntity.getShortName(),
                        tournamentStageId,
                        leagueEntity.getRawTemplateId()
                );

                // Duel leagues are logged as an event list with tournament and stage ids, other
                // leagues as a race.
                if (leagueEntity.isDuel()) {
                    Analytics.getInstance().trackOpenScreenEventList(
                            sportId,
                            leagueEntity.getRawTemplateId(),
                            leagueEntity.getTournamentId(),
                            leagueEntity.getTournamentStageId()
                    );
                } else {
                    Analytics.getInstance().trackOpenScreenRace(
                            sportId,
                            leagueEntity.getRawTemplateId(),
                            leagueEntity.getTournamentStageId(),
                            AnalyticsEvent.ValueFrom.APP
                    );
                }
            }

            // The tag depends only on tab, sport and day, so every league opened for the same
            // sport and day gets the same tag.
            String tag = EventListFragment.makeTag(
                    TabTypes.MATCHES,
                    sportId,
                    day
            );
            unitFragmentArguments = StackFragment.makeArguments(fragmentClass, tag, arguments);
        }
        // Pushes whichever screen was chosen onto the current fragment stack.
        navigatorManager.addToCurrentStack(unitFragmentArguments);

    }
}
