/*
 * Declares a per-sport parameter set: accessors that return resolvers, factories, type selectors
 * and feature switches used across feeds, parsing, event lists, event detail and participant
 * pages. Sport exposes two of these sets through getParams and getNoDuelParams. The shared getters
 * come from SportAndSportTypeParamsIntersection. The interface holds no logic, so every value
 * comes from the implementing class.
 */
package eu.ralravik.RalraVik_cz.sportList;

import eu.ralravik.RalraVik_cz.data.event.formatter.StageResultsFormatter;
import eu.ralravik.RalraVik_cz.data.event.list.TournamentTemplateInfoProvider.TournamentTemplateInfoProviderFactory;
import eu.ralravik.RalraVik_cz.data.event.list.dataProviderBuilder.MyTeamsTeamsDataProviderBuilder;
import eu.ralravik.RalraVik_cz.mvp.event.list.model.EventListFragmentArguments;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentArgumentsComparator;
import eu.ralravik.RalraVik_cz.sportList.dependency.EventDetailLayoutType;
import eu.ralravik.RalraVik_cz.sportList.dependency.EventListLayoutType;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail.HeaderViewType;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail.SportSummaryType;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail.SummaryConvertViewManagerFactory;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.AllMatchesLinkType;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.EventListItemsConvertViewProviderInterface;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.EventListLayoutResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.LeagueHeaderType;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.RaceStageType;
import eu.ralravik.RalraVik_cz.sportList.dependency.detailTab.DetailTabAvailability;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.detail.EventDetailDependency;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.detail.EventSummaryParts;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.formatter.EventResultFillerResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.eventLiveChecker.EventLiveCheckerResolverType;
import eu.ralravik.RalraVik_cz.sportList.dependency.loader.LoaderFactoryResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.net.FeedFactoryResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.net.FeedUrlResolverSet;
import eu.ralravik.RalraVik_cz.sportList.dependency.parser.BookmakerParserType;
import eu.ralravik.RalraVik_cz.sportList.dependency.parser.EventModelPostParser;
import eu.ralravik.RalraVik_cz.sportList.dependency.playerPage.PlayerPageConfig;
import eu.ralravik.RalraVik_cz.sportList.dependency.shareInfo.ShareInfoResolverType;
import eu.ralravik.RalraVik_cz.sportList.dependency.sortKeyParams.SortKeyType;
import eu.ralravik.RalraVik_cz.view.event.detail.stats.StatsDataProviderFactory;
import eu.ralravik.RalraVik_cz.view.event.highlight.HighlightManager;
import eu.ralravik.RalraVik_cz.view.event.list.item.ServiceSideResolver;
import eu.ralravik.RalraVik_cz.view.participant.ParticipantPageInfoType;
import eu.ralravik.javalib.data.event.Odds.Types;
import eu.ralravik.javalib.data.participant.ParticipantPageFilter;
import eu.ralravik.javalib.mvp.league.stage.model.ActionBarTitleResolver;

public interface SportTypeParams extends SportAndSportTypeParamsIntersection {

    ServiceSideResolver getServiceSideResolver();

    boolean hasLeagueHeaderInMyTeams();

    boolean hasSmallTextScoreCell();

    boolean hasEventStageNameInOverallStage();

    Types getOddsTwpOverride();

    EventLiveCheckerResolverType getEventLiveCheckerResolverType();

    BookmakerParserType getBookmakerParserType();

    EventModelPostParser getEventModelPostParser();

    FeedUrlResolverSet getFeedUrlResolverSet();

    /**
     * Returns the same type as getPlayerPageInfoType, so participant and player pages are
     * configured with one kind of value.
     */
    ParticipantPageInfoType getParticipantPageInfoType();

    ParticipantPageFilter getParticipantPageFilter();

    TournamentTemplateInfoProviderFactory getTournamentTemplateInfoProviderFactory();

    EventListItemsConvertViewProviderInterface getEventListItemsConvertViewProvider();

    AllMatchesLinkType getAllMatchesLinkType();

    /**
     * Returns the same factory type as getPlayerStatsDataProviderFactory, so event statistics and
     * player statistics are each given their own provider factory of one kind.
     */
    StatsDataProviderFactory getStatisticsDataProviderFactory();

    EventDetailLayoutType getEventDetailLayoutType();

    DetailTabAvailability getDetailTabsAvailability();

    HeaderViewType getEventDetailHeaderViewType();

    /**
     * Returns a SummaryConvertViewManagerFactory, which is a factory rather than a manager despite
     * the getter's name.
     */
    SummaryConvertViewManagerFactory getEventHorizontalSummaryConvertViewManager();

    SportSummaryType getEventDetailSummaryType();

    SortKeyType getSortKeyType();

    HighlightManager getHighlightManager();

    ShareInfoResolverType getShareInfoResolverType();

    PlayerPageConfig getPlayerPageConfig();

    EventDetailDependency getEventDetailDependency();

    FragmentArgumentsComparator<EventListFragmentArguments> getEventListFragmentArgsComparator();

    RaceStageType getRaceStageType();

    ActionBarTitleResolver getActionBarTitleResolver();

    EventResultFillerResolver getEventResultFillerResolver();

    MyTeamsTeamsDataProviderBuilder.SportEventGroupper getMyTeamsTeamsSportEventGroupper();

    EventListLayoutResolver getEventListLayoutResolver();

    FeedFactoryResolver getFeedFactoryResolver();

    LoaderFactoryResolver getLoaderFactoryResolver();

    StageResultsFormatter getSummaryStageResultsFormatter();

    EventListLayoutType getEventListLayoutType();

    LeagueHeaderType getEventListLeagueHeaderType();

    StatsDataProviderFactory getPlayerStatsDataProviderFactory();
    boolean hasSinglesDoublesInParticipantPage();

    boolean hasSquadInParticipantPage();

    ParticipantPageInfoType getPlayerPageInfoType();

    EventSummaryParts getEventSummaryParts();

}
