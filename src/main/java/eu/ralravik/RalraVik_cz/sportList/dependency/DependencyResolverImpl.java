/*
 * Implements the sport dependency interface by composition. Most getters forward straight to the
 * SportTypeParams given at construction. Parser and duel questions go to the
 * SportDependencyResolver, race-stage models go to the EventListItemModelResolver, and the
 * resource resolver and betting type are returned as stored. Two layout resolvers combine an
 * active league key with the sport's default layout type, and one ConvertViewManagerResolverImpl
 * is built in the constructor and shared by every caller.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.EventLiveChecker;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.data.event.formatter.StageResultsFormatter;
import eu.ralravik.RalraVik_cz.data.event.list.TournamentTemplateInfoProvider.TournamentTemplateInfoProviderFactory;
import eu.ralravik.RalraVik_cz.data.event.list.dataProviderBuilder.MyTeamsTeamsDataProviderBuilder;
import eu.ralravik.RalraVik_cz.mvp.event.list.model.EventListFragmentArguments;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentArgumentsComparator;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.SportTypeParams;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.ConvertViewManagerResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.ConvertViewManagerResolverImpl;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.EventListItemModelResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.EventListLayoutResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.detail.EventDetailDependency;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.detail.EventDetailLayoutTypeResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.detail.EventSummaryParts;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.formatter.EventResultFillerResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.list.EventListLayoutTypeResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.loader.LoaderFactoryResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.net.FeedFactoryResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.net.FeedUrlResolverSet;
import eu.ralravik.RalraVik_cz.sportList.dependency.parser.EventModelPostParser;
import eu.ralravik.RalraVik_cz.sportList.dependency.parser.ParserResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.playerPage.PlayerPageConfig;
import eu.ralravik.RalraVik_cz.sportList.dependency.shareInfo.ShareInfoResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.sortKeyParams.SortKeyFactory;
import eu.ralravik.RalraVik_cz.view.event.detail.stats.StatsDataProviderFactory;
import eu.ralravik.RalraVik_cz.view.event.highlight.HighlightManager;
import eu.ralravik.RalraVik_cz.view.event.list.item.RaceStageModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.ServiceSideResolver;
import eu.ralravik.javalib.data.event.Odds.Type;
import eu.ralravik.javalib.data.participant.ParticipantPageFilter;
import eu.ralravik.javalib.mvp.league.stage.model.ActionBarTitleResolver;

public class DependencyResolverImpl implements DependencyResolver {

    /**
     * Created per instance with no arguments. Each call to getEventListLayoutType passes it the
     * sport's default layout from sportTypeParams, so both the league key and that default reach
     * getFor.
     */
    private final EventListLayoutTypeResolver eventListLayoutTypeResolver = new EventListLayoutTypeResolver();
    private final EventDetailLayoutTypeResolver eventDetailLayoutTypeResolver = new EventDetailLayoutTypeResolver();
    /**
     * Returned exactly as given. The interface asks for a non-null resolver, so whoever builds
     * this object must pass one, because no check is made here.
     */
    private final ResourceResolver resourceResolver;
    private final Type bettingType;
	/**
	 * Answers only the parser and no-duel questions; everything else that is sport-specific comes
	 * from sportTypeParams.
	 */
	private final SportDependencyResolver sportDependencyResolver;
    private final EventListItemModelResolver eventListItemModelResolver;
    private final SportTypeParams sportTypeParams;
    /**
     * Built once in the constructor from the sport and the params, so every
     * convertViewManagerResolver() call returns the same instance.
     */
    private final ConvertViewManagerResolverImpl headerConvertViewManager;

    /**
     * Stores all collaborators without validating them. The Sport argument is used only to build
     * the header convert-view manager and is not kept in a field.
     */
    public DependencyResolverImpl(SportTypeParams sportTypeParams
            , ResourceResolver resourceResolver
            , SportDependencyResolver sportDependencyResolver
            , EventListItemModelResolver eventListItemModelResolver, Type bettingType, Sport sport) {
        this.bettingType = bettingType;
        this.resourceResolver = resourceResolver;
		this.sportDependencyResolver = sportDependencyResolver;
        this.eventListItemModelResolver = eventListItemModelResolver;
        this.sportTypeParams = sportTypeParams;

        // Must stay after the sportTypeParams assignment, because it reads this.sportTypeParams;
        // moved earlier, it would receive null.
        headerConvertViewManager = new ConvertViewManagerResolverImpl(sport, this.sportTypeParams);
    }

    @Override
    public ConvertViewManagerResolver convertViewManagerResolver() {
        return headerConvertViewManager;
    }

    @Override
    public SortKeyFactory getSortKeyType() {
        return sportTypeParams.getSortKeyType();
    }

    @Override
    public ResourceResolver getResourceResolver() {
        return resourceResolver;
    }

    @Override
    public ShareInfoResolver getShareInfoResolverType() {
        return sportTypeParams.getShareInfoResolverType();
    }

    @Override
    public EventLiveChecker getEventLiveChecker() {
        // Not cached: every call asks the resolver type to make() a checker again. Callers that
        // need one checker across several calls should keep the returned object.
        return sportTypeParams.getEventLiveCheckerResolverType().make();
    }


    @Override
    public ParserResolver getParserResolver() {
        // Parser selection is delegated to the sport-level resolver rather than to
        // sportTypeParams.
        return sportDependencyResolver.getParserResolver();
    }

    @Override
    public boolean isNoDuelSport() {
        return sportDependencyResolver.isNoDuelSport();
    }

    @Override
    public RaceStageModel getRaceStageModel(LeagueEntity leagueEntity) {
        // The interface requires a non-null model. This method forwards the league to the
        // item-model resolver, which therefore has to uphold that requirement.
        return eventListItemModelResolver.getRaceStageModel(leagueEntity);
    }

    @Override
    public EventListLayoutType getEventListLayoutType(String activeLeagueKey) {
        // Passes both the active league key and the sport's default list layout to the resolver,
        // which decides between them; what happens for a null key depends on getFor.
        return eventListLayoutTypeResolver.getFor(activeLeagueKey, sportTypeParams.getEventListLayoutType());
    }

    @Override
    public EventDetailLayoutType getEventDetailLayoutType(String activeLeagueKey) {
        // Follows the same pattern as the list layout, using the detail resolver and the sport's
        // default detail layout type.
        return eventDetailLayoutTypeResolver.getFor(activeLeagueKey, sportTypeParams.getEventDetailLayoutType());
    }

    @Override
    public LoaderFactoryResolver getLoaderFactoryResolver() {
        return sportTypeParams.getLoaderFactoryResolver();
    }

    @Override
    public FeedFactoryResolver getFeedFactoryResolver() {
        return sportTypeParams.getFeedFactoryResolver();
    }

    @Override
    public ActionBarTitleResolver getActionBarTitleResolver() {
        return sportTypeParams.getActionBarTitleResolver();
    }

    @Override
    public EventSummaryParts getEventSummaryParts() {
        return sportTypeParams.getEventSummaryParts();
    }

    @Override
    public boolean hasLeagueHeaderInMyTeamsTeams() {
        // Forwards to hasLeagueHeaderInMyTeams on the params; the interface method's name carries
        // an extra "Teams" but reads the same flag.
        return sportTypeParams.hasLeagueHeaderInMyTeams();
    }

    @Override
    public boolean hasSmallTextScoreCell() {
        return sportTypeParams.hasSmallTextScoreCell();
    }

    @Override
    public ParticipantPageFilter getParticipantPageFilter() {
        return sportTypeParams.getParticipantPageFilter();
    }

    @Override
    public EventModelPostParser getEventModelPostParser() {
        return sportTypeParams.getEventModelPostParser();
    }

    @Override
    public boolean isTabAvailable(EventEntity.DetailTabs tab) {
        // Two-step lookup: fetches the availability object from sportTypeParams on each call, then
        // asks it about the given tab.
        return sportTypeParams.getDetailTabsAvailability().isTabAvailable(tab);
    }

    @Override
    public FragmentArgumentsComparator<EventListFragmentArguments> getEventListFragmentArgsComparator() {
        return sportTypeParams.getEventListFragmentArgsComparator();
    }

    @Override
    public TournamentTemplateInfoProviderFactory getTournamentTemplateInfoProviderFactory() {
        return sportTypeParams.getTournamentTemplateInfoProviderFactory();
    }

    @Override
    public EventListLayoutResolver getEventListLayoutResolver() {
        return sportTypeParams.getEventListLayoutResolver();
    }

    @Override
    public PlayerPageConfig getPlayerPageConfig() {
        return sportTypeParams.getPlayerPageConfig();
    }

    @Override
    public EventResultFillerResolver getEventResultFillerResolver() {
        return sportTypeParams.getEventResultFillerResolver();
    }

    @Override
    public boolean hasSquadInParticipantPage() {
        return sportTypeParams.hasSquadInParticipantPage();
    }

    @Override
    public boolean hasSinglesDoublesInParticipantPage() {
        return sportTypeParams.hasSinglesDoublesInParticipantPage();
    }

    @Override
    public HighlightManager getHighlightManager() {
    	return sportTypeParams.getHighlightManager();
    }

	@Override
	public StatsDataProviderFactory getStatisticsDataProviderFactory() {
		return sportTypeParams.getStatisticsDataProviderFactory();
	}

    /**
     * Player statistics use a separate factory from event statistics, although both come from
     * sportTypeParams.
     */
    @Override
    public StatsDataProviderFactory getPlayerStatsDataProviderFactory() {
        return sportTypeParams.getPlayerStatsDataProviderFactory();
    }

    @Override
    public EventDetailDependency getEventDetailDependency() {
        return sportTypeParams.getEventDetailDependency();
    }

    @Override
    public Type getBettingType() {
        // Fixed at construction; unlike most getters here, it does not come from sportTypeParams.
        return bettingType;
    }

	@Override
	public ServiceSideResolver getServiceSideResolver() {
		return sportTypeParams.getServiceSideResolver();
	}

    @Override
    public StageResultsFormatter getSummaryStageResultsFormatter() {
        return sportTypeParams.getSummaryStageResultsFormatter();
    }

	@Override
	public FeedUrlResolverSet getFeedUrlResolverSet(){
		return sportTypeParams.getFeedUrlResolverSet();
	}
	
	@Override
	public MyTeamsTeamsDataProviderBuilder.SportEventGroupper getMyTeamsTeamsSportEventGroupper(){
		// Like the other pass-through getters, it returns whatever sportTypeParams holds,
		// including null if the params return null.
		return sportTypeParams.getMyTeamsTeamsSportEventGroupper();
	}
}
