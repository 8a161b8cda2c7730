/*
 * Declares the factory contract for the convert-view managers that render headers, sub-headers,
 * stage rows and links in event, standings, participant and my-teams lists. Each method returns a
 * manager typed by the model it renders, so callers must pass LeagueEntity, EventEntity,
 * StandingLeagueModel, ParticipantModel, AllMatchesLinkViewModel or RaceStageModel objects to the
 * matching manager.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.event.list.item.RaceStageModel;
import eu.ralravik.RalraVik_cz.view.league.list.AllMatchesLinkViewModel;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.javalib.data.standingsList.StandingLeagueModel;

public interface EventListItemsConvertViewProviderInterface {
    ConvertViewManager<LeagueEntity> getEventListLeagueHeader(LeagueHeaderType type);
    ConvertViewManager<LeagueEntity> getEventListSubHeaderRow(LeagueHeaderType type);
    ConvertViewManager<LeagueEntity> getFirstParticipantPageLeagueHeader();
    ConvertViewManager<LeagueEntity> getMyTeamsEventListLeagueHeader();
    ConvertViewManager<LeagueEntity> getMyteamsSubHeaderRow(LeagueHeaderType type);
    ConvertViewManager<LeagueEntity> getMyGamesEventListLeagueHeader(LeagueHeaderType type);
    ConvertViewManager<LeagueEntity> getParticipantPageLeagueHeader();
    ConvertViewManager<EventEntity> getEventDetailLeagueHeader();
    ConvertViewManager<StandingLeagueModel> getStandingsLeagueListHeader();
    ConvertViewManager<StandingLeagueModel> getStandingsStageListLeagueHeader();
    ConvertViewManager<ParticipantModel> getMyTeamHeader(Sport sport);
    ConvertViewManager<AllMatchesLinkViewModel> getAllMatchesLink(AllMatchesLinkType allMatchesLinkType);
    /**
     * The flag and the LeagueHeaderType, Sport and AllMatchesLinkType arguments let an
     * implementation vary the manager per case, but an implementation may ignore them, as the golf
     * provider does.
     */
    ConvertViewManager<RaceStageModel> getEventListLeagueStage(boolean mergeStageType);
    ConvertViewManager<LeagueEntity> getStageListLeagueHeader(LeagueHeaderType leagueHeaderType);
}
