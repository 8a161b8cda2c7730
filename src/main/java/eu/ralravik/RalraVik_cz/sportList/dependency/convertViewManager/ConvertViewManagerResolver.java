/*
 * Declares the single place screens ask for a ConvertViewManager, with one factory method per kind
 * of row, header or summary item, each typed by the model that manager receives. The
 * implementation takes a Sport and its settings and decides which manager to hand back, so callers
 * only name the screen element they need.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.data.event.summary.Vertical;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.LeagueHeaderType;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.list.SectionHeaderModel;
import eu.ralravik.RalraVik_cz.view.event.detail.list.PlayersRowModel;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.incident.IncidentModel;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.stage.StageModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.RaceStageModel;
import eu.ralravik.RalraVik_cz.view.league.list.AllMatchesLinkViewModel;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.javalib.data.event.highlights.HighlightModel;
import eu.ralravik.javalib.data.event.lineup.FormationFieldModel;
import eu.ralravik.javalib.data.event.lineup.Player;
import eu.ralravik.javalib.data.standingsList.StandingLeagueModel;

public interface ConvertViewManagerResolver {
    /**
     * The only method that takes the model itself; the implementation passes it through so the
     * returned header manager can depend on the event being shown.
     */
    ConvertViewManager<EventModel> forEventDetailHeader(EventModel model);
    /**
     * Header over the event detail screen, keyed on the event entity rather than on a league
     * entity.
     */
    ConvertViewManager<EventEntity> forEventDetailLeagueHeader();
    ConvertViewManager<FormationFieldModel> forEventLineupField();
    ConvertViewManager<SectionHeaderModel> forEventLineupSectionHeader();
    ConvertViewManager<PlayersRowModel<Player>> forEventLineupPlayersRow();
    ConvertViewManager<PlayersRowModel<Player>> forTeamMemberPlayersRow();
    /**
     * Rows here hold the scratch Player type, a different class from the lineup Player used by the
     * two methods above.
     */
    ConvertViewManager<PlayersRowModel<eu.ralravik.javalib.data.event.lineup.scratch.Player>> forEventScratchPlayersRow();
    /**
     * Void model: the delimiter row is built without any data of its own.
     */
    ConvertViewManager<Void> forEventScratchRowDelimiter();
    ConvertViewManager<LeagueEntity> forEventListSubHeaderRow();
    /**
     * Lets the caller pick the column layout through LeagueHeaderType, whereas
     * forEventListSubHeaderRow uses the type the sport is configured with.
     */
    ConvertViewManager<LeagueEntity> forEventListSubHeaderRowColumns(LeagueHeaderType type);
    ConvertViewManager<RaceStageModel> forEventListLeagueStage();
    ConvertViewManager<LeagueEntity> forEventListLeagueHeader();
    ConvertViewManager<StandingLeagueModel> forStandingsLeagueListHeader();
    ConvertViewManager<LeagueEntity> forMyGamesEventListLeagueHeader();
    ConvertViewManager<LeagueEntity> forMyTeamsEventListLeagueHeader();
    ConvertViewManager<LeagueEntity> forMyTeamsEventListLeagueSubHeader();
    ConvertViewManager<LeagueEntity> forStageListLeagueHeader();
    ConvertViewManager<LeagueEntity> forParticipantPageLeagueHeader();
    ConvertViewManager<LeagueEntity> forFirstParticipantPageLeagueHeader();
    /**
     * Participant info and forPlayerPageInfo share one provider method in the implementation and
     * differ only in the info type chosen from the sport's settings.
     */
    ConvertViewManager<ParticipantModel> forParticipantPageInfo();
    ConvertViewManager<ParticipantModel> forPlayerPageInfo();
    ConvertViewManager<ParticipantModel> forMyTeamHeader();
    ConvertViewManager<AllMatchesLinkViewModel> forAllMatchesLink();
    ConvertViewManager<StandingLeagueModel> forStandingsStageListLeagueHeader();
    ConvertViewManager<HighlightModel> forEventHighlightRow();
    ConvertViewManager<Vertical> forEventHorizontalSummary();
    ConvertViewManager<IncidentModel> forIncidentSummary();
    ConvertViewManager<StageModel> forStageSummary();
}
