/*
 * Routes a tap on an event-list row to the next screen, choosing by the clicked object's type and
 * by the row's view type, compared against adapter ViewType ordinals. Racing and stage rows from
 * my teams push a stage event list onto the current stack. Other events open a detail screen on a
 * new stack. League links open a league page or a ranking list, or toggle the league as one of the
 * user's leagues. Most branches also report the opened screen to analytics. The day given at
 * construction is carried into the tags and arguments of the event screens.
 */
package eu.ralravik.RalraVik_cz.mvp.event.list;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.SportActivity;
import eu.ralravik.RalraVik_cz.StackFragment;
import eu.ralravik.RalraVik_cz.analytics.Analytics;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.data.NoDuelEventEntity;
import eu.ralravik.RalraVik_cz.mvp.event.list.view.EventListFragment;
import eu.ralravik.RalraVik_cz.mvp.league.page.view.LeaguePageFragment;
import eu.ralravik.RalraVik_cz.mvp.standing.list.country.view.RankingListNavigator;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentNavigator;
import eu.ralravik.RalraVik_cz.utils.TabTypes;
import eu.ralravik.RalraVik_cz.view.fragment.detail.FragmentFactory;
import eu.ralravik.javalib.data.standingsList.rankingsList.RankingModelImpl;
import eu.ralravik.javalib.navigation.Navigator;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;

public class EventListNavigator implements Navigator {

    /**
     * Day value passed into the stage list tag and into the event detail arguments.
     */
    private int day;
    private final FragmentNavigator navigatorManager;
    private final SportActivity activity;

    public EventListNavigator(int day, FragmentNavigator navigatorManager, SportActivity activity) {
        this.day = day;
        this.navigatorManager = navigatorManager;
        this.activity = activity;
    }

    /**
     * Branch order matters: the first branch takes an EventEntity only for the two my-teams racing
     * and stage row types, so the plain EventEntity branch handles every other view type. Data
     * that matches no branch, null included, is ignored.
     */
    @Override
    public void goTo(Object data, int viewType) {
        if(data instanceof EventEntity
                && (
                viewType == EventListAdapter.ViewType.EVENT_ROW_LAYOUT_RACING_MY_TEAMS.ordinal()
                        || viewType == EventListAdapter.ViewType.EVENT_ROW_LAYOUT_STAGE_MY_TEAMS.ordinal()
        )) {
            Class<EventListFragment> clazz = EventListFragment.class;
            EventEntity event = (EventEntity) data;
            LeagueEntity league = event.getLeague();
            int sportId = league.getSport().getId();

            // The arguments list the events of the league's tournament stage under the matches
            // tab. The tag is keyed by tab, sport and day, so each combination gets its own
            // fragment.
            Bundle fragmentArgs = EventListFragment.makeArgumentsForStageEvents(sportId, TabTypes.MATCHES, league.getTournamentStageId());
            Bundle arguments = StackFragment.makeArguments(clazz, EventListFragment.makeTag(TabTypes.MATCHES,  sportId, day), fragmentArgs);
            Analytics.getInstance().trackOpenScreenRace(event.getSportId(), league.getRawTemplateId(), league.getTournamentStageId(), AnalyticsEvent.ValueFrom.APP);

            // Added to the current stack, whereas the other navigating branches start a new stack.
            navigatorManager.addToCurrentStack(arguments);
        } else if( data instanceof EventEntity) {
            EventEntity event = (EventEntity) data;
            String eventId = event.getId();
            // Stays null for ordinary events; only no-duel entries replace the event id and supply
            // a participant id.
            String participantId = null;

            if (event instanceof NoDuelEventEntity) {
                eventId = ((NoDuelEventEntity)event).getNoDuelId();
                participantId = ((NoDuelEventEntity)event).getEventParticipantId();
                Analytics.getInstance().trackOpenScreenRaceParticipant(event.getSportId(), participantId);
            } else {
                Analytics.getInstance().trackOpenScreenEvent(event.getSportId(), eventId, AnalyticsEvent.ValueFrom.APP);
            }

            // The tag and the arguments are both built from eventId and participantId, so for a
            // no-duel entry the replaced id is what identifies the detail screen.
            navigatorManager.addToNewStack(
                    FragmentFactory.getFragmentClass(),
                    FragmentFactory.makeEventTag(eventId, participantId),
                    FragmentFactory.makeEventArguments(eventId, participantId, event.getSportId(), day)
            );
        } else if( data instanceof LeagueEntity
                && viewType == EventListAdapter.ViewType.STANDINGS_LINK.ordinal()) {
            LeagueEntity leagueEntity = (LeagueEntity) data;
            Bundle arguments = LeaguePageFragment.makeArguments(
                    leagueEntity.getSport().getId(),
                    leagueEntity.getTournamentStageId()
            );
            String tag = LeaguePageFragment.getTag(leagueEntity.getTournamentStageId());
            navigatorManager.addToNewStack(LeaguePageFragment.class, tag, arguments);
            Analytics.getInstance().trackOpenScreenTournament(leagueEntity.getSport().getId(), leagueEntity.getRawTemplateId(), leagueEntity.getTournamentId(), leagueEntity.getTournamentStageId(), AnalyticsEvent.ValueFrom.APP);
        } else if( data instanceof LeagueEntity
                && viewType == EventListAdapter.ViewType.RANKINGS_LINK.ordinal()) {
            LeagueEntity leagueEntity = (LeagueEntity) data;
            RankingModelImpl rankingModel = new RankingModelImpl(
                    leagueEntity.getRankingId(),
                    leagueEntity.getRankingName(),
                    leagueEntity.getSport().getId()
            );

            // Ranking links are handed to the ranking list navigator, with a model built from the
            // league's ranking id, ranking name and sport, and the same viewType passed on.
            new RankingListNavigator(navigatorManager).goTo(rankingModel, viewType);
        } else if( data instanceof LeagueEntity
                && viewType == EventListAdapter.ViewType.TOP_LEAGUE_LINK.ordinal()) {
            LeagueEntity leagueEntity = (LeagueEntity) data;
            // Top-league links do not navigate; they toggle the league's template for its sport
            // through the activity.
            SportActivity.toggleMyLeague(leagueEntity.getSport().getId(), leagueEntity.getTemplateId(), activity);
        }
    }

}
