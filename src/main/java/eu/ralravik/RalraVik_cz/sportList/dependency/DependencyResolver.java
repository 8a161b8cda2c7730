package eu.ralravik.RalraVik_cz.sportList.dependency;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.EventLiveChecker;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.data.event.formatter.StageResultsFormatter;
import eu.ralravik.RalraVik_cz.data.event.list.TournamentTemplateInfoProvider.TournamentTemplateInfoProviderFactory;
import eu.ralravik.RalraVik_cz.data.event.list.dataProviderBuilder.MyTeamsTeamsDataProviderBuilder;
import eu.ralravik.RalraVik_cz.mvp.event.list.model.EventListFragmentArguments;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentArgumentsComparator;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.ConvertViewManagerResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.EventListLayoutResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.detail.EventDetailDependency;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.detail.EventSummaryParts;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.formatter.EventResultFillerResolver;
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

/**
 * Instance bude na zaklade sportu (SportList.Sport) vytvorena vo Factory
 * Sport library FactoryResolver bude vyhladavat instancie v SportList/Impl triedach
 */
public interface DependencyResolver {
    
    // parser
    /**
     * @return can not be null
     */
    ParserResolver getParserResolver();

    /**
     * Sports for which this is true are not shown as two-sided duels. It is paired with
     * getRaceStageModel for list rows.
     */
    boolean isNoDuelSport();

    /**
     * The league key lets one league override the sport's default list layout.
     */
    EventListLayoutType getEventListLayoutType(String activeLeagueKey);

    /**
     * The league key lets one league override the sport's default detail layout.
     */
    EventDetailLayoutType getEventDetailLayoutType(String activeLeagueKey);

    /**
     * not-null value must be returned
     * @return <code>RaceStageModel</code>
     */
    RaceStageModel getRaceStageModel(LeagueEntity leagueEntity);

    SortKeyFactory getSortKeyType();

    EventLiveChecker getEventLiveChecker();

    ConvertViewManagerResolver convertViewManagerResolver();

    /**
     * Mus vzdy vratit nejaky objekt (nie null)
     * @return  <code>ResourceResolver</code>
     */
    ResourceResolver getResourceResolver();

    /**
     * Sport specific implementation
     * @return  <code>ShareInfoResolver</code>
     */
	ShareInfoResolver getShareInfoResolverType();

    /**
     * Must return some implementation. (null is not alloved)
     * @return  <code>LoaderFactoryResolver</code>
     */
    LoaderFactoryResolver getLoaderFactoryResolver();

    /**
     * Must return some implementation, null is not allowed
     * @return <code>ActionBarTitleResolver</code>
     */
    ActionBarTitleResolver getActionBarTitleResolver();

    /**
     * Must return some implementation, null is not allowed
     * @return <code>EventSummaryParts</code>
     */
    EventSummaryParts getEventSummaryParts();

    /**
     * Pridaš dodatok do FinalResult duelu pre turnaje
     * @return can not be null
     */
    StageResultsFormatter getSummaryStageResultsFormatter();

    /**
     * Must return some implementation, null is not allowed
     * @return <code>FeedUrlResolverSet</code>
     */
    FeedUrlResolverSet getFeedUrlResolverSet();

    /**
     * Supplies the feed factories for this sport, in contrast to the URL set returned by
     * getFeedUrlResolverSet.
     */
    FeedFactoryResolver getFeedFactoryResolver();

    boolean hasLeagueHeaderInMyTeamsTeams();

    boolean hasSmallTextScoreCell();

    /**
     * Squad tab in participant page is an addition to "Players & coaches" tab. 
     * If true, corresponding tab is displayed.
     */
    boolean hasSquadInParticipantPage();

    /**
     * handle the display of singles and doubles
     */
    boolean hasSinglesDoublesInParticipantPage();

    ParticipantPageFilter getParticipantPageFilter();

    EventModelPostParser getEventModelPostParser();

    FragmentArgumentsComparator<EventListFragmentArguments> getEventListFragmentArgsComparator();

    TournamentTemplateInfoProviderFactory getTournamentTemplateInfoProviderFactory();

    HighlightManager getHighlightManager();

    PlayerPageConfig getPlayerPageConfig();

    StatsDataProviderFactory getStatisticsDataProviderFactory();

    StatsDataProviderFactory getPlayerStatsDataProviderFactory();

    EventResultFillerResolver getEventResultFillerResolver();

    EventDetailDependency getEventDetailDependency();

    /**
     * Returns Type of betting which should sport which is represented by instance of object implementing this interface
     * use.
     */
    Type getBettingType();

    ServiceSideResolver getServiceSideResolver();

    EventListLayoutResolver getEventListLayoutResolver();

    /**
     * Decides per sport whether a given detail tab is shown.
     */
    boolean isTabAvailable(EventEntity.DetailTabs tab);

	MyTeamsTeamsDataProviderBuilder.SportEventGroupper getMyTeamsTeamsSportEventGroupper();
}
