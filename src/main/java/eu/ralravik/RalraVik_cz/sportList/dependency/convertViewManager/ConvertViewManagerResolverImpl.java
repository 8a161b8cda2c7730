/*
 * Answers each resolver request for one sport by delegating to a provider or factory and feeding
 * it sport-specific settings held in SportTypeParams, such as resource sets, league header types
 * and page info types. The constructor stores the Sport and SportTypeParams and creates the
 * lineup, scratch, participant-info, highlight and incident providers once. List and header
 * requests instead go to the event-list provider returned by sportTypeParams on each call. The
 * detail-header provider is the one piece of changing state: built from the event detail header
 * view type on first use, then kept.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.data.event.summary.Vertical;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.SportTypeParams;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail.DetailHeaderConvertViewManagerProvider;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail.HighlightConvertViewProvider;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail.IncidentConvertViewProvider;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail.LineupConvertViewProvider;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail.ScratchConvertViewProvider;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.LeagueHeaderType;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.list.SectionHeaderModel;
import eu.ralravik.RalraVik_cz.view.event.detail.list.PlayersRowModel;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.incident.IncidentModel;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.stage.StageModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.RaceStageModel;
import eu.ralravik.RalraVik_cz.view.league.list.AllMatchesLinkViewModel;
import eu.ralravik.RalraVik_cz.view.participant.ParticipantPageInfoConvertViewProvider;
import eu.ralravik.RalraVik_cz.view.playerpage.click.PlayerPageNavigatorImpl;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.javalib.data.event.highlights.HighlightModel;
import eu.ralravik.javalib.data.event.lineup.FormationFieldModel;
import eu.ralravik.javalib.data.event.lineup.Player;
import eu.ralravik.javalib.data.standingsList.StandingLeagueModel;

public class ConvertViewManagerResolverImpl implements ConvertViewManagerResolver {

    /**
     * Used for the scratch player navigator and the My Team header; the lineup provider also
     * receives it at construction.
     */
    private final Sport sport;
    /**
     * Holds every per-sport setting read below; the methods query it on each call instead of
     * caching results, so values come from it at request time.
     */
    private final SportTypeParams sportTypeParams;
    /**
     * Not final: stays null until the first forEventDetailHeader call creates it, then is reused
     * for the life of this resolver.
     */
    private DetailHeaderConvertViewManagerProvider detailHeaderConvertViewManagerProvider;
    private final LineupConvertViewProvider lineupConvertViewProvider;
    private final ScratchConvertViewProvider scratchConvertViewProvider;
    private final ParticipantPageInfoConvertViewProvider participantPageInfoConvertViewProvider;
    private final HighlightConvertViewProvider highlightConvertViewProvider;
    private final IncidentConvertViewProvider incidentConvertViewProvider;

    /**
     * Builds the five eagerly created providers; only the lineup one needs the sport, and the
     * scratch one is handed the shared DelimiterFactoryImpl instance.
     */
    public ConvertViewManagerResolverImpl(Sport sport, SportTypeParams sportTypeParams) {
        this.sport = sport;
        this.sportTypeParams = sportTypeParams;
        this.lineupConvertViewProvider = new LineupConvertViewProvider(sport);
        this.scratchConvertViewProvider = new ScratchConvertViewProvider(DelimiterFactoryImpl.INSTANCE);
        this.participantPageInfoConvertViewProvider = new ParticipantPageInfoConvertViewProvider();
        this.highlightConvertViewProvider = new HighlightConvertViewProvider();
        this.incidentConvertViewProvider = new IncidentConvertViewProvider();
    }

    @Override
    public ConvertViewManager<EventModel> forEventDetailHeader(EventModel model) {
        // The header view type is read from sportTypeParams only on this first call; later calls
        // reuse the provider without reading it again.
        if (detailHeaderConvertViewManagerProvider == null) {
            // created lazily on first use
            detailHeaderConvertViewManagerProvider = sportTypeParams.getEventDetailHeaderViewType().makeConvertViewManager();
        }
        // The model is passed on every call, so one cached provider can return a manager chosen
        // for the given event.
        return detailHeaderConvertViewManagerProvider.getConvertViewProvider(model);
    }

    @Override
    public ConvertViewManager<FormationFieldModel> forEventLineupField() {
        // Field, players-row and team-members managers all draw on the same lineup resource set
        // from the sport's resource set, fetched afresh per call.
        return lineupConvertViewProvider.getFieldFor(sportTypeParams.getResourceSet().getLineupResourceSet());
    }

    @Override
    public ConvertViewManager<SectionHeaderModel> forEventLineupSectionHeader() {
        return lineupConvertViewProvider.getLineupSectionHeaderConvertViewManager();
    }

    @Override
    public ConvertViewManager<PlayersRowModel<Player>> forEventLineupPlayersRow() {
        return lineupConvertViewProvider.getPlayersRowFor(sportTypeParams.getResourceSet().getLineupResourceSet());
    }

    @Override
    public ConvertViewManager<PlayersRowModel<Player>> forTeamMemberPlayersRow() {
        return lineupConvertViewProvider.getTeamMembersRowFor(sportTypeParams.getResourceSet().getLineupResourceSet());
    }

    @Override
    public ConvertViewManager<PlayersRowModel<eu.ralravik.javalib.data.event.lineup.scratch.Player>> forEventScratchPlayersRow() {
        // A new PlayerPageNavigatorImpl bound to this sport is created on each call, so managers
        // returned by separate calls never share a navigator.
        return scratchConvertViewProvider.getPlayersRow(new PlayerPageNavigatorImpl(sport));
    }

    @Override
    public ConvertViewManager<Void> forEventScratchRowDelimiter() {
        return scratchConvertViewProvider.getDelimiterRow();
    }

    @Override
    public ConvertViewManager<LeagueEntity> forEventListSubHeaderRow() {
        // Same provider method as forEventListSubHeaderRowColumns; this one supplies the sport's
        // configured league header type.
        return sportTypeParams.getEventListItemsConvertViewProvider().getEventListSubHeaderRow(sportTypeParams.getEventListLeagueHeaderType());
    }

    @Override
    public ConvertViewManager<LeagueEntity> forEventListSubHeaderRowColumns(LeagueHeaderType leagueHeaderType) {
        // The caller-supplied type takes the place of the configured one.
        return sportTypeParams.getEventListItemsConvertViewProvider().getEventListSubHeaderRow(leagueHeaderType);
    }

    @Override
    public ConvertViewManager<RaceStageModel> forEventListLeagueStage() {
        // Passes whether the sport shows the event stage name inside the overall stage, so the
        // provider can choose the stage row by that flag.
        return sportTypeParams.getEventListItemsConvertViewProvider().getEventListLeagueStage(sportTypeParams.hasEventStageNameInOverallStage());
    }

    @Override
    public ConvertViewManager<LeagueEntity> forEventListLeagueHeader() {
        return sportTypeParams.getEventListItemsConvertViewProvider().getEventListLeagueHeader(sportTypeParams.getEventListLeagueHeaderType());
    }

    @Override
    public ConvertViewManager<StandingLeagueModel> forStandingsLeagueListHeader() {
        // The standings header takes no per-sport argument, unlike the league header just above.
        return sportTypeParams.getEventListItemsConvertViewProvider().getStandingsLeagueListHeader();
    }

    @Override
    public ConvertViewManager<LeagueEntity> forMyGamesEventListLeagueHeader() {
        // My Games header, stage list header and My Teams sub-header all reuse the configured
        // league header type; the My Teams header below takes none.
        return sportTypeParams.getEventListItemsConvertViewProvider().getMyGamesEventListLeagueHeader(sportTypeParams.getEventListLeagueHeaderType());
    }

    @Override
    public ConvertViewManager<LeagueEntity> forMyTeamsEventListLeagueHeader() {
        return sportTypeParams.getEventListItemsConvertViewProvider().getMyTeamsEventListLeagueHeader();
    }

    @Override
    public ConvertViewManager<LeagueEntity> forMyTeamsEventListLeagueSubHeader() {
        return sportTypeParams.getEventListItemsConvertViewProvider().getMyteamsSubHeaderRow(sportTypeParams.getEventListLeagueHeaderType());
    }

    @Override
    public ConvertViewManager<EventEntity> forEventDetailLeagueHeader() {
        // Keyed on the event entity and served by the event-list provider, not by the lazily built
        // detail-header provider.
        return sportTypeParams.getEventListItemsConvertViewProvider().getEventDetailLeagueHeader();
    }

    @Override
    public ConvertViewManager<LeagueEntity> forStageListLeagueHeader() {
        return sportTypeParams.getEventListItemsConvertViewProvider().getStageListLeagueHeader(sportTypeParams.getEventListLeagueHeaderType());
    }

    @Override
    public ConvertViewManager<LeagueEntity> forParticipantPageLeagueHeader() {
        return sportTypeParams.getEventListItemsConvertViewProvider().getParticipantPageLeagueHeader();
    }

    @Override
    public ConvertViewManager<LeagueEntity> forFirstParticipantPageLeagueHeader() {
        // Separate manager for the first league header on the participant page, obtained without
        // settings like the one above.
        return sportTypeParams.getEventListItemsConvertViewProvider().getFirstParticipantPageLeagueHeader();
    }

    @Override
    public ConvertViewManager<ParticipantModel> forParticipantPageInfo() {
        // Participant and player pages share one provider method and differ only in the info type
        // taken from sportTypeParams.
        return participantPageInfoConvertViewProvider.getParticipantPageInfoConvertViewManager(sportTypeParams.getParticipantPageInfoType());
    }

    @Override
    public ConvertViewManager<ParticipantModel> forPlayerPageInfo() {
        return participantPageInfoConvertViewProvider.getParticipantPageInfoConvertViewManager(sportTypeParams.getPlayerPageInfoType());
    }

    @Override
    public ConvertViewManager<ParticipantModel> forMyTeamHeader() {
        // The Sport itself is passed here, the only event-list provider call that receives it.
        return sportTypeParams.getEventListItemsConvertViewProvider().getMyTeamHeader(sport);
    }

    @Override
    public ConvertViewManager<AllMatchesLinkViewModel> forAllMatchesLink() {
        // The link manager is chosen by the sport's AllMatchesLinkType setting.
        return sportTypeParams.getEventListItemsConvertViewProvider().getAllMatchesLink(sportTypeParams.getAllMatchesLinkType());
    }

    @Override
    public ConvertViewManager<StandingLeagueModel> forStandingsStageListLeagueHeader() {
        return sportTypeParams.getEventListItemsConvertViewProvider().getStandingsStageListLeagueHeader();
    }

    @Override
    public ConvertViewManager<HighlightModel> forEventHighlightRow() {
        // The icon resolver handed to highlight rows comes from the sport's resource set, so it
        // differs per sport.
        return highlightConvertViewProvider.getHighlightRow(sportTypeParams.getResourceSet().getHighlightsIncidentIconResolver());
    }

    @Override
    public ConvertViewManager<Vertical> forEventHorizontalSummary() {
        // make() runs on every request, so each call may yield a new manager from the factory held
        // in sportTypeParams.
        return sportTypeParams.getEventHorizontalSummaryConvertViewManager().make();
    }

    @Override
    public ConvertViewManager<IncidentModel> forIncidentSummary() {
        // Incident rows use the incident resource set; stage rows below come from the same
        // provider but need no resources.
        return incidentConvertViewProvider.getIncidentRow(sportTypeParams.getResourceSet().getIncidentResourceSet());
    }

    @Override
    public ConvertViewManager<StageModel> forStageSummary() {
        return incidentConvertViewProvider.getStageRow();
    }
}
