/*
 * Defines every supported sport as an enum constant configured by a SportTypeParams value built
 * once, at class initialization, through nested builders for resources, result fillers, layouts,
 * feeds and loaders. Seven constants also pass a factory that derives a no-duel params set from
 * the regular one by overriding a few fields, and the others use one params object for both. The
 * constructor precomputes values from the regular params, a static block links parent sports to
 * their children, and a static index over values() serves lookups by id. Most getters delegate to
 * params. Translations, the layout helper and stage-time configs are built lazily per constant,
 * each under its own lock.
 */
package eu.ralravik.RalraVik_cz.sportList;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.Bookmaker;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.EventStage;
import eu.ralravik.RalraVik_cz.data.LeagueCategory;
import eu.ralravik.RalraVik_cz.data.event.formatter.AussieRulesEventResultsFormatter;
import eu.ralravik.RalraVik_cz.data.event.formatter.AussieRulesStageResultsFormatter;
import eu.ralravik.RalraVik_cz.data.event.formatter.FightEventResultsFinalScoreFormatter;
import eu.ralravik.RalraVik_cz.data.event.formatter.FightEventResultsFormatter;
import eu.ralravik.RalraVik_cz.data.event.formatter.FightEventWithoutNameResultsFormatter;
import eu.ralravik.RalraVik_cz.data.event.formatter.GolfEventResultsFormatter;
import eu.ralravik.RalraVik_cz.data.event.formatter.StatsDuelEventFormatter;
import eu.ralravik.RalraVik_cz.data.event.formatter.stageTime.StageTimeConfig;
import eu.ralravik.RalraVik_cz.data.event.list.TournamentTemplateInfoProvider.TournamentTemplateInfoProviderFactory;
import eu.ralravik.RalraVik_cz.data.event.list.dataProviderBuilder.GroupEventsByLeagueId;
import eu.ralravik.RalraVik_cz.data.event.list.dataProviderBuilder.GroupEventsByTemplateId;
import eu.ralravik.RalraVik_cz.loader.league.LeagueOnlyLoaderFactory;
import eu.ralravik.RalraVik_cz.loader.league.stage.LeagueStageOnlyLoaderFactory;
import eu.ralravik.RalraVik_cz.mvp.event.list.model.StageListFragmentArgumentsComparator;
import eu.ralravik.RalraVik_cz.net.updater.event.detail.AvailableFeedFeedsExtractorImpl;
import eu.ralravik.RalraVik_cz.net.updater.event.detail.StageSportAvailableFeedFeedsExtractor;
import eu.ralravik.RalraVik_cz.net.updater.feed.FullFeedEventListFactory;
import eu.ralravik.RalraVik_cz.net.updater.feed.FullFeedMyGameFactory;
import eu.ralravik.RalraVik_cz.net.updater.feed.LeagueEventListFactoryImpl;
import eu.ralravik.RalraVik_cz.net.updater.feed.LeagueEventsMyGameFactory;
import eu.ralravik.RalraVik_cz.net.updater.feed.LeagueListFeedFactoryImpl;
import eu.ralravik.RalraVik_cz.sportList.dependency.EventDetailLayoutType;
import eu.ralravik.RalraVik_cz.sportList.dependency.EventListLayoutType;
import eu.ralravik.RalraVik_cz.sportList.dependency.ResourceSet;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail.HeaderViewType;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail.HorizontalSummaryConvertViewManagerFactory;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail.LineupResourceSet;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail.NewHorizontalSummaryConvertViewManagerFactory;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail.SportSummaryType;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.AllMatchesLinkType;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.EventListLayoutResolverImpl;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.FeedLayoutResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.GolfEventListItemsConvertViewProvider;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.GolfMyteamsEventListLayoutResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.GolfNoDuelEventListItemsConvertViewProvider;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.LeagueHeaderType;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.LiveLayoutResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.RaceStageType;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.StageRacingEventListLayoutResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.WinterRacingEventListLayoutResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.detail.EventDetailDependencyBuilder;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.detail.EventSummaryPartsImpl;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.detail.summary.IncidentResourceSet;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.formatter.EventResultFillerResolverImpl;
import eu.ralravik.RalraVik_cz.sportList.dependency.eventLiveChecker.EventLiveCheckerResolverType;
import eu.ralravik.RalraVik_cz.sportList.dependency.loader.LoaderFactoryResolverImpl;
import eu.ralravik.RalraVik_cz.sportList.dependency.net.FeedFactoryResolverImpl;
import eu.ralravik.RalraVik_cz.sportList.dependency.net.FeedUrlResolverSet;
import eu.ralravik.RalraVik_cz.sportList.dependency.parser.BookmakerParserType;
import eu.ralravik.RalraVik_cz.sportList.dependency.parser.CricketEventModelPostParser;
import eu.ralravik.RalraVik_cz.sportList.dependency.playerPage.PlayerPageConfigFactory;
import eu.ralravik.RalraVik_cz.sportList.dependency.shareInfo.ShareInfoResolverType;
import eu.ralravik.RalraVik_cz.sportList.dependency.sortKeyParams.SortKeyType;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.field.PlayerJerseyResolverImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.stats.basketball.BasketballStatsDataProviderFactory;
import eu.ralravik.RalraVik_cz.view.event.detail.stats.statistics.StatisticsDataProviderFactory;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.ConvertViewManagerDataPart;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.CyclingExtraDataPart;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.GolfSummaryViewFactory;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.SummaryViewFactoryImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler.BestOfFramesFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler.DartsResultFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler.HighlightResultsFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler.ParticipantNameFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler.ServiceFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler.SummaryFillerBuilder;
import eu.ralravik.RalraVik_cz.view.event.highlight.HighlightManagerFactory;
import eu.ralravik.RalraVik_cz.view.event.icon.IncidentIcons;
import eu.ralravik.RalraVik_cz.view.event.list.item.Layout;
import eu.ralravik.RalraVik_cz.view.event.list.item.StatsServiceSideResolver;
import eu.ralravik.RalraVik_cz.view.event.list.item.part.DartsScoreFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.part.DartsScorePartHolder;
import eu.ralravik.RalraVik_cz.view.event.result.filler.AussieRulesResultParticipantPageFiller;
import eu.ralravik.RalraVik_cz.view.event.result.filler.CricketResultStyleFiller;
import eu.ralravik.RalraVik_cz.view.event.result.filler.CricketScoreDetailResultFiller;
import eu.ralravik.RalraVik_cz.view.event.result.filler.CricketScoreResultFiller;
import eu.ralravik.RalraVik_cz.view.event.result.filler.EventScoreResultFiller;
import eu.ralravik.RalraVik_cz.view.event.result.filler.EventScoreResultParticipantPageFiller;
import eu.ralravik.RalraVik_cz.view.event.result.filler.FinalScoreResultDetailSummaryFiller;
import eu.ralravik.RalraVik_cz.view.event.result.filler.FinalScoreResultFiller;
import eu.ralravik.RalraVik_cz.view.event.result.filler.GolfResultParticipantPageFiller;
import eu.ralravik.RalraVik_cz.view.event.result.filler.ResultStyleFiller;
import eu.ralravik.RalraVik_cz.view.event.summary.DartsDetailSummaryResolver;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.RalraVik_cz.view.participant.ParticipantPageInfoType;
import eu.ralravik.RalraVik_cz.view.util.convertView.ConvertViewManagerFactory;
import eu.ralravik.javalib.data.event.Odds.Types;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarConfig;
import eu.ralravik.javalib.mvp.league.stage.model.ActionBarTitleResolver;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedUrlResolverDetail;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedUrlResolverDetailImpl;
import eu.ralravik.sharedlib.config.ConfigResolver;
import eu.ralravik.sharedlib.config.Settings;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Package-private enum in which each constant is both a Sport and an IdentAble keyed by its
 * integer id, which lets ParsedKeyByIdent index the constants for getById. Ids are not in
 * declaration order (GOLF, 23, follows PESAPALLO, 30), and values such as 20 and 27 are skipped,
 * so nothing may rely on ordinal() matching an id. Keep ids unique: with a duplicate, which
 * constant getById returns depends on ParsedKeyByIdent.
 */
enum SportType implements Sport, IdentAble<Integer> {

    /**
     * Id 1, with a vertical summary, participant logos in the event list and a squad on the
     * participant page. It is one of two constants here that set a PlayerPageConfig, so
     * isPlayerPageEnabled is true for it. The lineup uses the football field image and the
     * soccer-specific field layout, with three short-sleeve jersey drawables handed to
     * PlayerJerseyResolverImpl. The same soccer incident icon resolver goes to both the lineup and
     * the highlights, and incidents get a separate own-goal drawable next to the default ball.
     */
    SOCCER(
            new SportTypeParamsImpl.Builder()
                    .setId(1)
                    .setName(Translate.get("TRANS_SPORT_SOCCER"))
                    .setEventDetailSummaryType(SportSummaryType.VERTICAL)
                    .setParticipantLogoInEventListEnabled(true)
                    .setParticipantPageInfoType(ParticipantPageInfoType.NAME_RANK_AGE)
                    .setPlayerPageConfig(PlayerPageConfigFactory.makeForPlayer())
                    .setPlayerPageInfoType(ParticipantPageInfoType.NAME_TEAM_NAME_PLAYER_POSITION_AGE_TEAMLOGO)
                    .setHasSquadInParticipantPage(true)
                    .setResourceSet(new ResourceSet.Builder()
                            .setActionBarColor(R.color.actionbar_bg_soccer)
                            .setLineupResourceSet(
                                    new LineupResourceSet.Builder()
                                            .setFieldImage(R.drawable.fcl_bg_lineup_football)
                                            .setFieldBackground(R.color.fcl_bg_football_field)
                                            .setFieldLayout(R.layout.lineup_field_view_soccer)
                                            .setPlayerJerseyResolver(new PlayerJerseyResolverImpl(
                                                    R.drawable.fcl_jersey_white_short_sleeves,
                                                    R.drawable.fcl_jersey_blue_short_sleeves,
                                                    R.drawable.fcl_jersey_red_short_sleeves
                                            ))
                                            .setIncidentIconResolver(IncidentIcons.SOCCER.getIncidentIconResolver())
                                            .build()
                            )
                            .setHighlightsIncidentIconResolver(IncidentIcons.SOCCER.getIncidentIconResolver())
                            .setIncidentResourceSet(
                                    new IncidentResourceSet.Builder()
                                            .setIconResourceDefault(R.drawable.fcl_incident_icon_soccer_ball)
                                            .setIconResourceOwnGoal(R.drawable.fcl_incident_icon_soccer_own_goal)
                                            .build()
                            )
                            .build()
                    )
                    .build()
    ),

    /**
     * Id 2. It is the only constant here that sets a LeagueCategory, so getLeagueCategory returns
     * TENNIS only for it, and other sports get whatever the params hold by default. Horizontal
     * summary with a tennis-specific layout and a service icon, the singles/doubles flag on the
     * participant page and the CURRENT_GAME detail tab. Unlike the team sports around it, no
     * participant logo flag is set, and no custom result filler is given, so the builder's default
     * result handling applies.
     */
    TENNIS(
            new SportTypeParamsImpl.Builder()
                    .setId(2)
                    .setName(Translate.get("TRANS_SPORT_TENNIS"))
                    .setLeagueCategory(LeagueCategory.TENNIS)
                    .setEventDetailSummaryType(SportSummaryType.HORIZONTAL)
                    .setParticipantPageInfoType(ParticipantPageInfoType.NAME_RANK_AGE)
                    .setHasSinglesDoublesInParticipantPage(true)
                    .setDetailTabAvailable(EventEntity.DetailTabs.CURRENT_GAME)
                    .setResourceSet(new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_tennis)
                                    .setEventDetailSummaryLayout(R.layout.fragment_event_detail_tab_summary_horizontal_sport_tennis_layout)
                                    .setServiceIconResource(R.drawable.fcl_incident_icon_tennis)
                                    .build()
                    )
                    .build()
    ),
    /**
     * Id 3. The PLAYER_STATISTICS_NEW detail tab is enabled, and
     * BasketballStatsDataProviderFactory is set in the same constant as its player stats data
     * source. The lineup uses the shared lineup_field_view layout and two sleeveless jersey
     * drawables instead of the three used by SOCCER and HOCKEY. No lineup incident icon resolver
     * is set, so lineup incidents fall back to the LineupResourceSet defaults.
     */
    BASKETBALL(
            new SportTypeParamsImpl.Builder()
                    .setId(3)
                    .setName(Translate.get("TRANS_SPORT_BASKETBALL"))
                    .setEventDetailSummaryType(SportSummaryType.HORIZONTAL)
                    .setParticipantLogoInEventListEnabled(true)
                    .setDetailTabAvailable(EventEntity.DetailTabs.PLAYER_STATISTICS_NEW)
                    .setResourceSet(new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_basketball)
                                    .setEventDetailSummaryLayout(R.layout.fragment_event_detail_tab_summary_horizontal_sport_basketball_layout)
                                    .setLineupResourceSet(
                                            new LineupResourceSet.Builder()
                                                    .setFieldImage(R.drawable.fcl_bg_lineup_basket)
                                                    .setFieldBackground(R.color.fcl_bg_basketball_field)
                                                    .setFieldLayout(R.layout.lineup_field_view)
                                                    .setPlayerJerseyResolver(new PlayerJerseyResolverImpl(
                                                            R.drawable.fcl_jersey_white_no_sleeves,
                                                            R.drawable.fcl_jersey_blue_no_sleeves
                                                    ))
                                                    .build()
                                    )
                                    .build()
                    )
                    .setPlayerStatsDataProviderFactory(new BasketballStatsDataProviderFactory())
                    .build()
    ),
    /**
     * Id 4. It mirrors SOCCER's participant and player page setup, but its player page config
     * comes from makeForPlayerHockey. The lineup uses the generic field layout with three
     * long-sleeve jerseys and the hockey incident icon resolver, which the highlights share.
     * Incidents have only a default puck icon, with no own-goal icon, and turn on
     * setWrapSubIncidents, as FLOORBALL does.
     */
    HOCKEY(
            new SportTypeParamsImpl.Builder()
                    .setId(4)
                    .setName(Translate.get("TRANS_SPORT_HOCKEY"))
                    .setEventDetailSummaryType(SportSummaryType.VERTICAL)
                    .setParticipantLogoInEventListEnabled(true)
                    .setParticipantPageInfoType(ParticipantPageInfoType.NAME_RANK_AGE)
                    .setPlayerPageConfig(PlayerPageConfigFactory.makeForPlayerHockey())
                    .setPlayerPageInfoType(ParticipantPageInfoType.NAME_TEAM_NAME_PLAYER_POSITION_AGE_TEAMLOGO)
                    .setHasSquadInParticipantPage(true)
                    .setResourceSet(
                            new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_hockey)
                                    .setLineupResourceSet(
                                            new LineupResourceSet.Builder()
                                                    .setFieldImage(R.drawable.fcl_bg_lineup_hockey)
                                                    .setFieldBackground(R.color.fcl_bg_hockey_field)
                                                    .setFieldLayout(R.layout.lineup_field_view)
                                                    .setPlayerJerseyResolver(new PlayerJerseyResolverImpl(
                                                            R.drawable.fcl_jersey_yellow_long_sleeves,
                                                            R.drawable.fcl_jersey_blue_long_sleeves,
                                                            R.drawable.fcl_jersey_red_long_sleeves
                                                    ))
                                                    .setIncidentIconResolver(IncidentIcons.HOCKEY.getIncidentIconResolver())
                                                    .build()
                                    )
                                    .setHighlightsIncidentIconResolver(IncidentIcons.HOCKEY.getIncidentIconResolver())
                                    .setIncidentResourceSet(
                                            new IncidentResourceSet.Builder()
                                                    .setIconResourceDefault(R.drawable.fcl_incident_icon_hockey_puck)
                                                    .setWrapSubIncidents(true)
                                                    .build()
                                    )
                                    .build()
                    )
                    .build()
    ),
    /**
     * Id 5, with a vertical summary and participant logos. Its resource set reuses the baseball
     * horizontal summary layout resource and sets a football service icon. RUGBY_UNION and
     * RUGBY_LEAGUE reference the same default incident ball drawable, so replacing that drawable
     * resource changes all three sports.
     */
    AMERICAN_FOOTBALL(
            new SportTypeParamsImpl.Builder()
                    .setId(5)
                    .setName(Translate.get("TRANS_SPORT_AMERICAN_FOOTBALL"))
                    .setEventDetailSummaryType(SportSummaryType.VERTICAL)
                    .setParticipantLogoInEventListEnabled(true)
                    .setResourceSet(
                            new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_american_football)
                                    .setEventDetailSummaryLayout(R.layout.fragment_event_detail_tab_summary_horizontal_sport_baseball_layout)
                                    .setServiceIconResource(R.drawable.fcl_incident_icon_american_football)
                                    .setIncidentResourceSet(
                                            new IncidentResourceSet.Builder()
                                                    .setIconResourceDefault(R.drawable.fcl_incident_icon_american_football_ball)
                                                    .build()
                                    )
                                    .build()
                    )
                    .build()
    ),
    /**
     * Id 6, with a horizontal summary sharing its layout resource with AMERICAN_FOOTBALL. Besides
     * the service icon it sets a batsman icon, and CRICKET is the only other constant here that
     * sets one.
     */
    BASEBALL(
            new SportTypeParamsImpl.Builder()
                    .setId(6)
                    .setName(Translate.get("TRANS_SPORT_BASEBALL"))
                    .setEventDetailSummaryType(SportSummaryType.HORIZONTAL)
                    .setParticipantLogoInEventListEnabled(true)
                    .setResourceSet(
                            new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_baseball)
                                    .setEventDetailSummaryLayout(R.layout.fragment_event_detail_tab_summary_horizontal_sport_baseball_layout)
                                    .setServiceIconResource(R.drawable.fcl_incident_icon_baseball)
                                    .setBatsmanIconResource(R.drawable.fcl_incident_icon_baseball_bat)
                                    .build()
                    )
                    .build()
    ),
    /**
     * Id 7. It uses the futsal horizontal summary layout, which FUTSAL and KABADDI also use. Its
     * LineupResourceSet has no field image, background, layout or jerseys, only a group incidents
     * count limit of 1 and the handball incident icon resolver. AUSSIE_RULES passes the same
     * limit.
     */
    HANDBALL(
            new SportTypeParamsImpl.Builder()
                    .setId(7)
                    .setName(Translate.get("TRANS_SPORT_HANDBALL"))
                    .setEventDetailSummaryType(SportSummaryType.HORIZONTAL)
                    .setParticipantLogoInEventListEnabled(true)
                    .setResourceSet(
                            new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_handball)
                                    .setEventDetailSummaryLayout(R.layout.fragment_event_detail_tab_summary_horizontal_sport_futsal_layout)
                                    .setLineupResourceSet(
                                            new LineupResourceSet.Builder()
                                                    .setGroupIncidentsCountLimit(1)
                                                    .setIncidentIconResolver(IncidentIcons.HANDBALL.getIncidentIconResolver())
                                                    .build()
                                    )
                                    .build()
                    )
                    .build()
    ),
    /**
     * Id 8, with a vertical summary and no summary layout resource of its own. Only the action bar
     * colour and a default incident icon are configured, the icon being the American football ball
     * drawable. RUGBY_LEAGUE is set up the same way apart from id, name and colour.
     */
    RUGBY_UNION(
            new SportTypeParamsImpl.Builder()
                    .setId(8)
                    .setName(Translate.get("TRANS_SPORT_RUGBY_UNION"))
                    .setEventDetailSummaryType(SportSummaryType.VERTICAL)
                    .setParticipantLogoInEventListEnabled(true)
                    .setResourceSet(
                            new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_rugby_union)
                                    .setIncidentResourceSet(
                                            new IncidentResourceSet.Builder()
                                                    .setIconResourceDefault(R.drawable.fcl_incident_icon_american_football_ball)
                                                    .build()
                                    )
                                    .build()
                    )
                    .build()
    ),
    /**
     * Id 9. Besides the floorball layout, the lineup incident resolver and a wrapping default
     * incident icon, it is one of two constants, with FUTSAL, that supply their own
     * FeedUrlResolverSet. Its detail resolver takes DUEL_DEFAULT as the default resolver and
     * registers the string "df_sui_" for DetailFeed.SUMMARY, so the summary feed is the one detail
     * feed given an explicit entry.
     */
    FLOORBALL(
            new SportTypeParamsImpl.Builder()
                    .setId(9)
                    .setName(Translate.get("TRANS_SPORT_FLOORBALL"))
                    .setEventDetailSummaryType(SportSummaryType.VERTICAL)
                    .setParticipantLogoInEventListEnabled(true)
                    .setResourceSet(
                            new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_floorball)
                                    .setEventDetailSummaryLayout(R.layout.fragment_event_detail_tab_summary_horizontal_sport_floorball_layout)
                                    .setLineupResourceSet(
                                            new LineupResourceSet.Builder()
                                                    .setIncidentIconResolver(IncidentIcons.FLOORBALL.getIncidentIconResolver())
                                                    .build()
                                    )
                                    .setIncidentResourceSet(
                                            new IncidentResourceSet.Builder()
                                                    .setIconResourceDefault(R.drawable.fcl_incident_icon_floorball_ball)
                                                    .setWrapSubIncidents(true)
                                                    .build()
                                    )
                                    .build()
                    )
                    .setFeedUrlResolverSet(
                            new FeedUrlResolverSet.Builder()
                                    .setFeedUrlResolverDetail(
                                            new FeedUrlResolverDetailImpl.Builder()
                                                    .setDefaultResolver(FeedUrlResolverDetail.DUEL_DEFAULT)
                                                    .add(DetailFeed.SUMMARY, "df_sui_")
                                                    .build()
                                    )
                                    .build()
                    )
                    .build()
    ),
    /**
     * Id 10, a minimal horizontal configuration: logos, colour and a bandy summary layout. Every
     * other setting comes from the builder's defaults.
     */
    BANDY(
            new SportTypeParamsImpl.Builder()
                    .setId(10)
                    .setName(Translate.get("TRANS_SPORT_BANDY"))
                    .setEventDetailSummaryType(SportSummaryType.HORIZONTAL)
                    .setParticipantLogoInEventListEnabled(true)
                    .setResourceSet(
                            new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_bandy)
                                    .setEventDetailSummaryLayout(R.layout.fragment_event_detail_tab_summary_horizontal_sport_bandy_layout)
                                    .build()
                    )
                    .build()
    ),
    /**
     * Id 11, with a vertical summary plus the futsal layout that HANDBALL and KABADDI reuse. As in
     * SOCCER, incidents get a default ball and an own-goal icon. It builds the same
     * FeedUrlResolverSet as FLOORBALL, mapping DetailFeed.SUMMARY to "df_sui_" over DUEL_DEFAULT.
     * The two sets are separate instances built inline, so editing one leaves the other unchanged.
     */
    FUTSAL(
            new SportTypeParamsImpl.Builder()
                    .setId(11)
                    .setName(Translate.get("TRANS_SPORT_FUTSAL"))
                    .setEventDetailSummaryType(SportSummaryType.VERTICAL)
                    .setParticipantLogoInEventListEnabled(true)
                    .setResourceSet(
                            new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_futsal)
                                    .setEventDetailSummaryLayout(R.layout.fragment_event_detail_tab_summary_horizontal_sport_futsal_layout)
                                    .setLineupResourceSet(
                                            new LineupResourceSet.Builder()
                                                    .setIncidentIconResolver(IncidentIcons.FUTSAL.getIncidentIconResolver())
                                                    .build()
                                    )
                                    .setIncidentResourceSet(
                                            new IncidentResourceSet.Builder()
                                                    .setIconResourceDefault(R.drawable.fcl_incident_icon_futsal_ball)
                                                    .setIconResourceOwnGoal(R.drawable.fcl_incident_icon_futsal_own_goal)
                                                    .build()
                                    )
                                    .build()
                    )
                    .setFeedUrlResolverSet(
                            new FeedUrlResolverSet.Builder()
                                    .setFeedUrlResolverDetail(
                                            new FeedUrlResolverDetailImpl.Builder()
                                                    .setDefaultResolver(FeedUrlResolverDetail.DUEL_DEFAULT)
                                                    .add(DetailFeed.SUMMARY, "df_sui_")
                                                    .build()
                                    )
                                    .build()
                    )
                    .build()
    ),
    /**
     * Id 12, with a horizontal summary, a volleyball layout and a service icon. BEACH_VOLLEYBALL
     * declares its own separate layout and icon rather than sharing these.
     */
    VOLLEYBALL(
            new SportTypeParamsImpl.Builder()
                    .setId(12)
                    .setName(Translate.get("TRANS_SPORT_VOLLEYBALL"))
                    .setEventDetailSummaryType(SportSummaryType.HORIZONTAL)
                    .setParticipantLogoInEventListEnabled(true)
                    .setResourceSet(
                            new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_volleyball)
                                    .setEventDetailSummaryLayout(R.layout.fragment_event_detail_tab_summary_horizontal_sport_volleyball_layout)
                                    .setServiceIconResource(R.drawable.fcl_incident_icon_volleyball)
                                    .build()
                    )
                    .build()
    ),
    /**
     * Id 13, the only constant here with an event model post parser, CricketEventModelPostParser.
     * Summary rows come from NewHorizontalSummaryConvertViewManagerFactory. List and detail
     * results use different cricket fillers, and each wraps its own CricketResultStyleFiller
     * instance. It also sets the CRICKET detail header, two detail tabs with one
     * setDetailTabAvailable call each, the cricket highlight manager, the EVENT_CRICKET share
     * resolver and a batsman icon.
     */
    CRICKET(
            new SportTypeParamsImpl.Builder()
                    .setId(13)
                    .setEventModelPostParser(new CricketEventModelPostParser())
                    .setName(Translate.get("TRANS_SPORT_CRICKET"))
                    .setEventDetailSummaryType(SportSummaryType.HORIZONTAL)
                    .setParticipantLogoInEventListEnabled(true)
                    .setSummaryConvertViewManagerFactory(new NewHorizontalSummaryConvertViewManagerFactory())
                    .setEventResultFillerResolver(
                            new EventResultFillerResolverImpl.Builder()
                                    .setListFiller(
                                            new CricketScoreResultFiller(
                                                    new CricketResultStyleFiller()
                                            )
                                    )
                                    .setDetailFiller(
                                            new CricketScoreDetailResultFiller(
                                                    new CricketResultStyleFiller()
                                            )
                                    )
                                    .build()
                    )
                    .setEventDetailHeaderType(HeaderViewType.CRICKET)
                    .setDetailTabAvailable(EventEntity.DetailTabs.PLAYER_STATISTICS)
                    .setDetailTabAvailable(EventEntity.DetailTabs.LIVE_COMMENTS_NEW)
                    .setResourceSet(
                            new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_cricket)
                                    .setEventDetailSummaryLayout(R.layout.fragment_event_detail_tab_summary_horizontal_sport_cricket_layout)
                                    .setBatsmanIconResource(R.drawable.fcl_incident_icon_cricket_bat)
                                    .build()
                    )
                    .setHighlightManager(HighlightManagerFactory.getCricket())
                    .setShareInfoResolverType(ShareInfoResolverType.EVENT_CRICKET)
                    .build()
    ),
    /**
     * Id 14, with the match history submenu off, as for ESPORTS. The ResourceSet holds a
     * DartsDetailSummaryResolver instead of a summary layout resource. List and detail results use
     * separate EventScoreResultFiller instances over StatsDuelEventFormatter built with 62, and
     * StatsServiceSideResolver is built with 64. The list layout resolver puts the feed-driven
     * DARTS_LEGS layout inside a LiveLayoutResolver, with DEFAULT as the fallback. Summary fillers
     * are added in this order: darts result, service, participant names, highlighted results,
     * best-of frames. Statistics use StatisticsDataProviderFactory, with three new-style detail
     * tabs.
     */
    DARTS(
            new SportTypeParamsImpl.Builder()
                    .setId(14)
                    .setName(Translate.get("TRANS_SPORT_DARTS"))
                    .setEventDetailSummaryType(SportSummaryType.HORIZONTAL)
                    .setHasMatchHistorySubMenu(false)
                    .setParticipantPageInfoType(ParticipantPageInfoType.NAME_RANK_AGE)
                    .setResourceSet(
                            new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_darts)
                                    .setEventDetailSummaryResolver(new DartsDetailSummaryResolver())
                                    .setServiceIconResource(R.drawable.fcl_incident_icon_darts)
                                    .build()
                    )
                    .setEventResultFillerResolver(
                            new EventResultFillerResolverImpl.Builder()
                                    .setListFiller(
                                            new EventScoreResultFiller(new StatsDuelEventFormatter(62), new ResultStyleFiller())
                                    )
                                    .setDetailFiller(
                                            new EventScoreResultFiller(new StatsDuelEventFormatter(62), new ResultStyleFiller())
                                    )
                                    .build()
                    )
                    .setServiceSideResolver(new StatsServiceSideResolver(64))
                    .setEventListLayoutResolver(
                            new LiveLayoutResolver(
                                    new FeedLayoutResolver(
                                            Layout.DARTS_LEGS // result in list
                                    ),
                                    Layout.DEFAULT // fallback
                            )
                    )
                    .setSummaryConvertViewManagerFactory(
                            new HorizontalSummaryConvertViewManagerFactory(
                                    new SummaryViewFactoryImpl(
                                            new SummaryFillerBuilder()
                                                    .addFiller(
                                                            new DartsResultFiller(
                                                                    new DartsScoreFiller(),
                                                                    new DartsScorePartHolder()
                                                            )
                                                    )
                                                    .addFiller(new ServiceFiller())
                                                    .addFiller(new ParticipantNameFiller())
                                                    .addFiller(new HighlightResultsFiller())
                                                    .addFiller(new BestOfFramesFiller())
                                                    .build()
                                    )
                            )
                    )
                    .setStatisticsDataProviderFactory(new StatisticsDataProviderFactory())
                    .setDetailTabAvailable(EventEntity.DetailTabs.STATISTICS_NEW)
                    .setDetailTabAvailable(EventEntity.DetailTabs.MATCH_HISTORY_NEW)
                    .setDetailTabAvailable(EventEntity.DetailTabs.CURRENT_GAME_NEW)
                    .build()
    ),
    /**
     * Id 15, an individual-sport setup: NAME_RANK_AGE participant info, no participant logos, and
     * a horizontal summary with a snooker layout and no service icon.
     */
    SNOOKER(
            new SportTypeParamsImpl.Builder()
                    .setId(15)
                    .setName(Translate.get("TRANS_SPORT_SNOOKER"))
                    .setEventDetailSummaryType(SportSummaryType.HORIZONTAL)
                    .setParticipantPageInfoType(ParticipantPageInfoType.NAME_RANK_AGE)
                    .setResourceSet(
                            new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_snooker)
                                    .setEventDetailSummaryLayout(R.layout.fragment_event_detail_tab_summary_horizontal_sport_snooker_layout)
                                    .build()
                    )
                    .build()
    ),
    /**
     * Id 16. It uses small-text score cells and four fillers. The list and detail
     * FinalScoreResultFiller instances differ only in the boolean given to
     * FightEventResultsFormatter: false for list, true for detail. A detail-summary filler uses
     * the final-score formatter, and the participant page filler uses the formatter without a
     * score name. hasSingleRowScore names BOXING directly rather than reading params. MMA repeats
     * this setup with its own instances, so a change here does not reach it.
     */
    BOXING(
            new SportTypeParamsImpl.Builder()
                    .setId(16)
                    .setName(Translate.get("TRANS_SPORT_BOXING"))
                    .setEventDetailSummaryType(SportSummaryType.HORIZONTAL)
                    .setParticipantPageInfoType(ParticipantPageInfoType.NAME_RANK_AGE)
                    .setSmallTextScoreCell(true)
                    .setEventResultFillerResolver(
                            new EventResultFillerResolverImpl.Builder()
                                    .setListFiller(
                                            new FinalScoreResultFiller(
                                                    new FightEventResultsFormatter(false),
                                                    new ResultStyleFiller()
                                            )
                                    )
                                    .setDetailFiller(
                                            new FinalScoreResultFiller(
                                                    new FightEventResultsFormatter(true),
                                                    new ResultStyleFiller()
                                            )
                                    )
                                    .setDetailSummaryFiller(
                                            new FinalScoreResultDetailSummaryFiller(
                                                    new FightEventResultsFinalScoreFormatter()
                                            )
                                    )
                                    .setParticipantPageFiller(
                                            // final score expected, without score name
                                            new FinalScoreResultDetailSummaryFiller(
                                                    new FightEventWithoutNameResultsFormatter()
                                            )
                                    )
                                    .build()
                    )
                    .setResourceSet(
                            new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_boxing)
                                    .setEventDetailSummaryLayout(R.layout.fragment_event_detail_tab_summary_horizontal_sport_boxing_layout)
                                    .build()
                    )
                    .build()
    ),
    /**
     * Id 17, a horizontal individual-style setup with NAME_RANK_AGE participant info and its own
     * layout and service icon, without participant logos.
     */
    BEACH_VOLLEYBALL(
            new SportTypeParamsImpl.Builder()
                    .setId(17)
                    .setName(Translate.get("TRANS_SPORT_BEACH_VOLLEYBALL"))
                    .setEventDetailSummaryType(SportSummaryType.HORIZONTAL)
                    .setParticipantPageInfoType(ParticipantPageInfoType.NAME_RANK_AGE)
                    .setResourceSet(
                            new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_beach_volleyball)
                                    .setEventDetailSummaryLayout(R.layout.fragment_event_detail_tab_summary_horizontal_sport_beach_volleyball_layout)
                                    .setServiceIconResource(R.drawable.fcl_incident_icon_beach_volleyball)
                                    .build()
                    )
                    .build()
    ),
    /**
     * Id 18. List and detail results each use their own EventScoreResultFiller over
     * AussieRulesEventResultsFormatter, and the participant page gets
     * AussieRulesResultParticipantPageFiller. It is the only constant here that sets a summary
     * stage results formatter. The service icon reuses the American football icon. Like
     * HANDBALL's, its lineup set holds only a group incidents limit of 1 and an incident icon
     * resolver. Its summary type is VERTICAL, so isEventSummaryUpdatedFromEventList is false.
     */
    AUSSIE_RULES(
            new SportTypeParamsImpl.Builder()
                    .setId(18)
                    .setName(Translate.get("TRANS_SPORT_AUSSIE_RULES"))
                    .setEventDetailSummaryType(SportSummaryType.VERTICAL)
                    .setParticipantLogoInEventListEnabled(true)
                    .setEventResultFillerResolver(
                            new EventResultFillerResolverImpl.Builder()
                                    .setListFiller(
                                            new EventScoreResultFiller(
                                                    new AussieRulesEventResultsFormatter(),
                                                    new ResultStyleFiller()
                                            )
                                    )
                                    .setDetailFiller(
                                            new EventScoreResultFiller(
                                                    new AussieRulesEventResultsFormatter(),
                                                    new ResultStyleFiller()
                                            )
                                    )
                                    .setParticipantPageFiller(
                                            new AussieRulesResultParticipantPageFiller()
                                    )
                                    .build()
                    )
                    .setSummaryStageResultsFormatter(
                            new AussieRulesStageResultsFormatter()
                    )
                    .setResourceSet(
                            new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_aussie_rules)
                                    .setServiceIconResource(R.drawable.fcl_incident_icon_american_football)
                                    .setLineupResourceSet(
                                            new LineupResourceSet.Builder()
                                                    .setGroupIncidentsCountLimit(1)
                                                    .setIncidentIconResolver(IncidentIcons.AUSSIE_RULES.getIncidentIconResolver())
                                                    .build()
                                    )
                                    .setIncidentResourceSet(
                                            new IncidentResourceSet.Builder()
                                                    .setIconResourceDefault(R.drawable.fcl_incident_icon_aussie_rules_ball)
                                                    .build()
                                    )
                                    .build()
                    )
                    .build()
    ),
    /**
     * Id 19, the same shape as RUGBY_UNION: vertical summary, logos, colour, and the American
     * football ball as the default incident icon.
     */
    RUGBY_LEAGUE(
            new SportTypeParamsImpl.Builder()
                    .setId(19)
                    .setName(Translate.get("TRANS_SPORT_RUGBY_LEAGUE"))
                    .setEventDetailSummaryType(SportSummaryType.VERTICAL)
                    .setParticipantLogoInEventListEnabled(true)
                    .setResourceSet(
                            new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_rugby_league)
                                    .setIncidentResourceSet(
                                            new IncidentResourceSet.Builder()
                                                    .setIconResourceDefault(R.drawable.fcl_incident_icon_american_football_ball)
                                                    .build()
                                    )
                                    .build()
                    )
                    .build()
    ),
    /**
     * Id 21; no constant here uses id 20. Horizontal, with NAME_RANK_AGE participant info, a
     * badminton layout and a service icon.
     */
    BADMINTON(
            new SportTypeParamsImpl.Builder()
                    .setId(21)
                    .setName(Translate.get("TRANS_SPORT_BADMINTON"))
                    .setEventDetailSummaryType(SportSummaryType.HORIZONTAL)
                    .setParticipantPageInfoType(ParticipantPageInfoType.NAME_RANK_AGE)
                    .setResourceSet(
                            new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_badminton)
                                    .setEventDetailSummaryLayout(R.layout.fragment_event_detail_tab_summary_horizontal_sport_badminton_layout)
                                    .setServiceIconResource(R.drawable.fcl_incident_icon_badminton)
                                    .build()
                    )
                    .build()
    ),
    /**
     * Id 22, a horizontal team-sport setup with logos and a water polo layout. It sets no service
     * icon and no lineup set.
     */
    WATER_POLO(
            new SportTypeParamsImpl.Builder()
                    .setId(22)
                    .setName(Translate.get("TRANS_SPORT_WATER_POLO"))
                    .setEventDetailSummaryType(SportSummaryType.HORIZONTAL)
                    .setParticipantLogoInEventListEnabled(true)
                    .setResourceSet(
                            new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_water_polo)
                                    .setEventDetailSummaryLayout(R.layout.fragment_event_detail_tab_summary_horizontal_sport_water_polo_layout)
                                    .build()
                    )
                    .build()
    ),
    /**
     * Id 24, because 23 belongs to GOLF further down. Horizontal, with logos and a field hockey
     * layout; it shares nothing with HOCKEY's lineup or incident configuration.
     */
    FIELD_HOCKEY(
            new SportTypeParamsImpl.Builder()
                    .setId(24)
                    .setName(Translate.get("TRANS_SPORT_FIELD_HOCKEY"))
                    .setEventDetailSummaryType(SportSummaryType.HORIZONTAL)
                    .setParticipantLogoInEventListEnabled(true)
                    .setResourceSet(
                            new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_field_hockey)
                                    .setEventDetailSummaryLayout(R.layout.fragment_event_detail_tab_summary_horizontal_sport_field_hockey_layout)
                                    .build()
                    )
                    .build()
    ),
    /**
     * Id 25, following the same pattern as BADMINTON: NAME_RANK_AGE, no logos, and its own layout
     * and service icon.
     */
    TABLE_TENNIS(
            new SportTypeParamsImpl.Builder()
                    .setId(25)
                    .setName(Translate.get("TRANS_SPORT_TABLE_TENNIS"))
                    .setEventDetailSummaryType(SportSummaryType.HORIZONTAL)
                    .setParticipantPageInfoType(ParticipantPageInfoType.NAME_RANK_AGE)
                    .setResourceSet(
                            new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_table_tennis)
                                    .setEventDetailSummaryLayout(R.layout.fragment_event_detail_tab_summary_horizontal_sport_table_tennis_layout)
                                    .setServiceIconResource(R.drawable.fcl_incident_icon_table_tennis)
                                    .build()
                    )
                    .build()
    ),
    /**
     * Id 26, with a horizontal summary, unlike SOCCER's vertical one, plus logos and a beach
     * soccer layout. It sets no incident or lineup resources.
     */
    BEACH_SOCCER(
            new SportTypeParamsImpl.Builder()
                    .setId(26)
                    .setName(Translate.get("TRANS_SPORT_BEACH_SOCCER"))
                    .setEventDetailSummaryType(SportSummaryType.HORIZONTAL)
                    .setParticipantLogoInEventListEnabled(true)
                    .setResourceSet(
                            new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_beach_soccer)
                                    .setEventDetailSummaryLayout(R.layout.fragment_event_detail_tab_summary_horizontal_sport_beach_soccer_layout)
                                    .build()
                    )
                    .build()
    ),
    /**
     * Id 28, with the same result setup as BOXING: small text cells, FightEventResultsFormatter
     * with false for list and true for detail, a final-score detail summary and a participant page
     * filler without the score name. hasSingleRowScore also names MMA directly. Apart from these
     * fresh instances, only the id, name, colour and summary layout differ from BOXING.
     */
    MMA(
            new SportTypeParamsImpl.Builder()
                    .setId(28)
                    .setName(Translate.get("TRANS_SPORT_MMA"))
                    .setEventDetailSummaryType(SportSummaryType.HORIZONTAL)
                    .setParticipantPageInfoType(ParticipantPageInfoType.NAME_RANK_AGE)
                    .setSmallTextScoreCell(true)
                    .setEventResultFillerResolver(
                            new EventResultFillerResolverImpl.Builder()
                                    .setListFiller(
                                            new FinalScoreResultFiller(
                                                    new FightEventResultsFormatter(false),
                                                    new ResultStyleFiller()
                                            )
                                    )
                                    .setDetailFiller(
                                            new FinalScoreResultFiller(
                                                    new FightEventResultsFormatter(true),
                                                    new ResultStyleFiller()
                                            )
                                    )
                                    .setDetailSummaryFiller(
                                            new FinalScoreResultDetailSummaryFiller(
                                                    new FightEventResultsFinalScoreFormatter()
                                            )
                                    )
                                    .setParticipantPageFiller(
                                            // final score expected, without score name
                                            new FinalScoreResultDetailSummaryFiller(
                                                    new FightEventWithoutNameResultsFormatter()
                                            )
                                    )
                                    .build()
                    )
                    .setResourceSet(
                            new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_mma)
                                    .setEventDetailSummaryLayout(R.layout.fragment_event_detail_tab_summary_horizontal_sport_mma_layout)
                                    .build()
                    )
                    .build()
    ),
    /**
     * Id 29, a horizontal setup with logos and a netball layout.
     */
    NETBALL(
            new SportTypeParamsImpl.Builder()
                    .setId(29)
                    .setName(Translate.get("TRANS_SPORT_NETBALL"))
                    .setEventDetailSummaryType(SportSummaryType.HORIZONTAL)
                    .setParticipantLogoInEventListEnabled(true)
                    .setResourceSet(
                            new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_netball)
                                    .setEventDetailSummaryLayout(R.layout.fragment_event_detail_tab_summary_horizontal_sport_netball_layout)
                                    .build()
                    )
                    .build()
    ),
    /**
     * Id 30, a horizontal setup with logos, a pesapallo layout and a service icon.
     */
    PESAPALLO(
            new SportTypeParamsImpl.Builder()
                    .setId(30)
                    .setName(Translate.get("TRANS_SPORT_PESAPALLO"))
                    .setEventDetailSummaryType(SportSummaryType.HORIZONTAL)
                    .setParticipantLogoInEventListEnabled(true)
                    .setResourceSet(
                            new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_pesapallo)
                                    .setEventDetailSummaryLayout(R.layout.fragment_event_detail_tab_summary_horizontal_sport_pesapallo_layout)
                                    .setServiceIconResource(R.drawable.fcl_incident_icon_pesapallo)
                                    .build()
                    )
                    .build()
    ),
    /**
     * Id 23. Its GOLF summary type counts as updated from the event list in the constructor. The
     * regular params hold the duel-oriented pieces: STANDARD header and GOLF league header; my
     * teams enabled, grouped by league id and with a league header there; participant page
     * enabled; a golf list item provider; and a layout resolver that wraps the default one for my
     * teams. The summary uses GolfSummaryViewFactory, and results use GolfEventResultsFormatter in
     * the list, detail and participant page fillers. Detail feeds pass through
     * StageSportAvailableFeedFeedsExtractor, and the summary adds the duel golf legend as extra
     * event data.
     */
    GOLF(
            new SportTypeParamsImpl.Builder()
                    .setId(23)
                    .setName(Translate.get("TRANS_SPORT_GOLF"))
                    .setEventDetailSummaryType(SportSummaryType.GOLF)
                    .setEventDetailHeaderType(HeaderViewType.STANDARD)
                    .setMyTeamsEnabled(true)
                    .setMyTeamsTeamsSportEventGrouper(new GroupEventsByLeagueId())
                    .setParticipantPageEnabled(true)
                    .setHasLeagueHeaderInMyTeams(true)
                    .setParticipantPageInfoType(ParticipantPageInfoType.NAME_RANK_AGE)
                    .setEventListLeagueHeaderType(LeagueHeaderType.GOLF)
                    .setEventListItemsConvertViewProvider(new GolfEventListItemsConvertViewProvider())
                    .setEventListLayoutResolver(new GolfMyteamsEventListLayoutResolver(new EventListLayoutResolverImpl()))
                    .setSummaryConvertViewManagerFactory(
                            new HorizontalSummaryConvertViewManagerFactory(
                                    new GolfSummaryViewFactory()
                            )
                    )
                    .setEventResultFillerResolver(
                            new EventResultFillerResolverImpl.Builder()
                                    .setListFiller(
                                            new EventScoreResultFiller(new GolfEventResultsFormatter(), new ResultStyleFiller())
                                    )
                                    .setDetailFiller(
                                            new EventScoreResultFiller(new GolfEventResultsFormatter(), new ResultStyleFiller())
                                    )
                                    .setParticipantPageFiller(
                                            new GolfResultParticipantPageFiller(
                                                    new EventScoreResultParticipantPageFiller(),
                                                    new GolfEventResultsFormatter()
                                            )
                                    )
                                    .build()
                    )
                    .setResourceSet(
                            new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_golf)
                                    .setNoDuelEventDetailLayout(R.layout.fragment_event_detail_header_golf)
                                    .setEventDetailSummaryLayout(R.layout.fragment_event_detail_tab_summary_horizontal_sport_golf_layout)
                                    .build()
                    )
                    .setEventDetailDependency(
                            new EventDetailDependencyBuilder()
                                    .setAvailableFeedFeedsExtractor(new StageSportAvailableFeedFeedsExtractor(new AvailableFeedFeedsExtractorImpl()))
                                    .build()
                    )
                    .setEventSummaryParts(
                            new EventSummaryPartsImpl.Builder()
                                    .setExtraEventDataPart(new ConvertViewManagerDataPart<>(
                                            TabFragment.TabListableInterface.ViewType.EXTRA_EVENT_DATA,
                                            ConvertViewManagerFactory.makeLayoutInflateConvertViewManager(R.layout.layout_summary_golf_legend_duel))
                                    )
                                    .build()
                    )
                    .build(),
            new SportTypeParamsFactory() {
                // The constructor calls this once with GOLF's regular params, and the result is
                // stored as noDuelSportTypeParams for the constant's lifetime.
                @Override
                public SportTypeParams makeFrom(SportTypeParams params) {
                    // Starts from a builder seeded with the regular params, so fields not set here
                    // come from those params as Builder(params) and build(params) combine them.
                    // No-duel golf switches to the GOLF header, the no-duel sort key and league
                    // header, and its own list item provider. It also sets tournament sharing, the
                    // golf event live checker, my teams grouping by template id instead of league
                    // id, the BT_TWP odds override, the legend layout without the duel suffix, and
                    // the DETAIL_NODUEL feed set.
                    return new SportTypeParamsImpl.Builder(params)
                            .setEventDetailHeaderType(HeaderViewType.GOLF)
                            .setSortKeyType(SortKeyType.SORT_TYPE_NODUEL_GOLF)
                            .setEventListLeagueHeaderType(LeagueHeaderType.GOLF_NODUEL)
                            .setEventListItemsConvertViewProvider(new GolfNoDuelEventListItemsConvertViewProvider())
                            .setShareInfoResolverType(ShareInfoResolverType.TOURNAMENT)
                            .setEventLiveCheckerResolverType(EventLiveCheckerResolverType.GOLF_EVENT)
                            .setMyTeamsTeamsSportEventGrouper(new GroupEventsByTemplateId())
                            .setOddsTwpOverride(Types.BT_TWP)
                            .setEventSummaryParts(
                                    new EventSummaryPartsImpl.Builder()
                                            .setExtraEventDataPart(new ConvertViewManagerDataPart<>(
                                                    TabFragment.TabListableInterface.ViewType.EXTRA_EVENT_DATA,
                                                    ConvertViewManagerFactory.makeLayoutInflateConvertViewManager(R.layout.layout_summary_golf_legend))
                                            )
                                            .build()
                            )
                            .setFeedUrlResolverSet(FeedUrlResolverSet.DETAIL_NODUEL)
                            .build(params);
                }
            }
    ),
    /**
     * Id 34, a stage-racing sport configured in one params object with no factory, so
     * getNoDuelParams returns the same params. It sets racing summary, header and league header,
     * the racing sort key, the league stages fragment and stages-status tournament info. It also
     * sets race bookmaker parsing, tournament sharing, the stage racing list resolver, a league
     * header in my teams, the BT_TWP_RACE odds override, CyclingExtraDataPart as extra summary
     * data and DETAIL_NODUEL feeds. MOTORSPORT, AUTORACING and HORSE_RACING reuse its no-duel
     * detail header layout.
     */
    CYCLING(
            new SportTypeParamsImpl.Builder()
                    .setId(34)
                    .setName(Translate.get("TRANS_SPORT_CYCLING"))
                    .setEventDetailSummaryType(SportSummaryType.RACING)
                    .setEventDetailHeaderType(HeaderViewType.RACING)
                    .setEventListLeagueHeaderType(LeagueHeaderType.RACING)
                    .setSortKeyType(SortKeyType.SORT_TYPE_RACING_EVENT)
                    .setLeagueStagesFragmentEnabled(true)
                    .setTournamentTemplateInfoProviderFactory(TournamentTemplateInfoProviderFactory.forStagesStatus)
                    .setBookmakerParserType(BookmakerParserType.RACE)
                    .setShareInfoResolverType(ShareInfoResolverType.TOURNAMENT)
                    .setEventListLayoutResolver(new StageRacingEventListLayoutResolver())
                    .setHasLeagueHeaderInMyTeams(true)
                    .setParticipantPageInfoType(ParticipantPageInfoType.NAME_TEAM_NAME_AGE)
                    .setEventDetailDependency(
                            new EventDetailDependencyBuilder()
                                    .setAvailableFeedFeedsExtractor(new StageSportAvailableFeedFeedsExtractor(new AvailableFeedFeedsExtractorImpl()))
                                    .build()
                    )
                    .setResourceSet(
                            new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_cycling)
                                    .setNoDuelEventDetailLayout(R.layout.fragment_event_detail_header_cycling)
                                    .build()
                    )
                    .setOddsTwpOverride(Types.BT_TWP_RACE)
                    .setEventSummaryParts(
                            new EventSummaryPartsImpl.Builder()
                                    .setExtraEventDataPart(new CyclingExtraDataPart())
                                    .build()
                    )
                    .setFeedUrlResolverSet(FeedUrlResolverSet.DETAIL_NODUEL)
                    .build()
    ),
    /**
     * Id 36, horizontal with logos and an esports layout. As for DARTS, the match history submenu
     * is turned off.
     */
    ESPORTS(
            new SportTypeParamsImpl.Builder()
                    .setId(36)
                    .setName(Translate.get("TRANS_SPORT_ESPORTS"))
                    .setEventDetailSummaryType(SportSummaryType.HORIZONTAL)
                    .setHasMatchHistorySubMenu(false)
                    .setParticipantLogoInEventListEnabled(true)
                    .setResourceSet(
                            new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_esports)
                                    .setEventDetailSummaryLayout(R.layout.fragment_event_detail_tab_summary_horizontal_sport_esports_layout)
                                    .build()
                    )
                    .build()
    ),
    /**
     * Id 31, linked by the static block as the parent of AUTORACING and MOTORACING, so
     * isParentSport is true and both children return it from getParentSport. It carries a menu
     * subtitle, the league stages fragment, stages-status tournament info, a disabled participant
     * page and the race odds override. It sets no summary type, so
     * isEventSummaryUpdatedFromEventList depends on what the params return when none is set. Both
     * children share its action bar colour resource.
     */
    MOTORSPORT(
            new SportTypeParamsImpl.Builder()
                    .setId(31)
                    .setName(Translate.get("TRANS_SPORT_MOTORSPORT"))
                    .setMenuSubTitle(Translate.get("TRANS_PORTABLE_SPORT_MENU_ADDITIONAL_LABEL_MOTORSPORT"))
                    .setLeagueStagesFragmentEnabled(true)
                    .setParticipantPageEnabled(false)
                    .setTournamentTemplateInfoProviderFactory(TournamentTemplateInfoProviderFactory.forStagesStatus)
                    .setResourceSet(
                            new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_motorsport)
                                    .setNoDuelEventDetailLayout(R.layout.fragment_event_detail_header_cycling)
                                    .build()
                    )
                    .setOddsTwpOverride(Types.BT_TWP_RACE)
                    .build()
    ),
    /**
     * Id 32. The regular params describe a HORIZONTAL summary, STANDARD header and league header,
     * and the motorsport summary layout. Race bookmaker parsing, the stage racing list resolver,
     * the league header in my teams and NAME_TEAM_NAME_RANK participant info are not overridden by
     * the factory, so both variants keep them. Because the regular summary type is HORIZONTAL, the
     * constructor marks this sport as updated from the event list.
     */
    AUTORACING(
            new SportTypeParamsImpl.Builder()
                    .setId(32)
                    .setName(Translate.get("TRANS_SPORT_MOTORSPORT_AUTO_RACING"))
                    .setEventListLeagueHeaderType(LeagueHeaderType.STANDARD)
                    .setLeagueStagesFragmentEnabled(true)
                    .setTournamentTemplateInfoProviderFactory(TournamentTemplateInfoProviderFactory.forStagesStatus)
                    .setBookmakerParserType(BookmakerParserType.RACE)
                    .setEventDetailSummaryType(SportSummaryType.HORIZONTAL)
                    .setEventDetailHeaderType(HeaderViewType.STANDARD)
                    .setEventListLayoutResolver(new StageRacingEventListLayoutResolver())
                    .setHasLeagueHeaderInMyTeams(true)
                    .setResourceSet(
                            new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_motorsport)
                                    .setNoDuelEventDetailLayout(R.layout.fragment_event_detail_header_cycling)
                                    .setEventDetailSummaryLayout(R.layout.fragment_event_detail_tab_summary_horizontal_sport_motorsport_layout)
                                    .build()
                    )
                    .setParticipantPageInfoType(ParticipantPageInfoType.NAME_TEAM_NAME_RANK)
                    .setEventDetailDependency(
                            new EventDetailDependencyBuilder()
                                    .setAvailableFeedFeedsExtractor(new StageSportAvailableFeedFeedsExtractor(new AvailableFeedFeedsExtractorImpl()))
                                    .build()
                    )
                    .build(),
            new SportTypeParamsFactory() {
                // Runs once while AUTORACING is constructed. MOTORACING has a factory with the
                // same body in its own anonymous class, so the two must be edited separately.
                @Override
                public SportTypeParams makeFrom(SportTypeParams params) {
                    // No-duel auto racing switches to racing summary, header and league header,
                    // and adds the racing sort key, tournament sharing, the race odds override and
                    // DETAIL_NODUEL feeds. Everything else comes from the regular params the
                    // builder was seeded with.
                    return new SportTypeParamsImpl.Builder(params)
                            .setEventDetailSummaryType(SportSummaryType.RACING)
                            .setEventDetailHeaderType(HeaderViewType.RACING)
                            .setEventListLeagueHeaderType(LeagueHeaderType.RACING)
                            .setSortKeyType(SortKeyType.SORT_TYPE_RACING_EVENT)
                            .setShareInfoResolverType(ShareInfoResolverType.TOURNAMENT)
                            .setOddsTwpOverride(Types.BT_TWP_RACE)
                            .setFeedUrlResolverSet(FeedUrlResolverSet.DETAIL_NODUEL)
                            .build(params);
                }
            }
    ),
    /**
     * Id 33, the same as AUTORACING except for the no-duel detail header layout: it uses the
     * columns header that the winter sports use instead of the cycling one.
     */
    MOTORACING(
            new SportTypeParamsImpl.Builder()
                    .setId(33)
                    .setName(Translate.get("TRANS_SPORT_MOTORSPORT_MOTO_RACING"))
                    .setEventListLeagueHeaderType(LeagueHeaderType.STANDARD)
                    .setLeagueStagesFragmentEnabled(true)
                    .setTournamentTemplateInfoProviderFactory(TournamentTemplateInfoProviderFactory.forStagesStatus)
                    .setBookmakerParserType(BookmakerParserType.RACE)
                    .setEventDetailSummaryType(SportSummaryType.HORIZONTAL)
                    .setEventDetailHeaderType(HeaderViewType.STANDARD)
                    .setEventListLayoutResolver(new StageRacingEventListLayoutResolver())
                    .setHasLeagueHeaderInMyTeams(true)
                    .setResourceSet(
                            new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_motorsport)
                                    .setNoDuelEventDetailLayout(R.layout.fragment_event_detail_header_columns)
                                    .setEventDetailSummaryLayout(R.layout.fragment_event_detail_tab_summary_horizontal_sport_motorsport_layout)
                                    .build()
                    )
                    .setParticipantPageInfoType(ParticipantPageInfoType.NAME_TEAM_NAME_RANK)
                    .setEventDetailDependency(
                            new EventDetailDependencyBuilder()
                                    .setAvailableFeedFeedsExtractor(new StageSportAvailableFeedFeedsExtractor(new AvailableFeedFeedsExtractorImpl()))
                                    .build()
                    )
                    .build(),
            new SportTypeParamsFactory() {
                // Called once from the constructor with MOTORACING's regular params. Its result is
                // what getNoDuelParams returns for this sport.
                @Override
                public SportTypeParams makeFrom(SportTypeParams params) {
                    // Applies the same racing overrides as AUTORACING's factory: racing summary,
                    // header and league header, racing sort key, tournament sharing, race odds and
                    // DETAIL_NODUEL feeds.
                    return new SportTypeParamsImpl.Builder(params)
                            .setEventDetailSummaryType(SportSummaryType.RACING)
                            .setEventDetailHeaderType(HeaderViewType.RACING)
                            .setEventListLeagueHeaderType(LeagueHeaderType.RACING)
                            .setSortKeyType(SortKeyType.SORT_TYPE_RACING_EVENT)
                            .setShareInfoResolverType(ShareInfoResolverType.TOURNAMENT)
                            .setOddsTwpOverride(Types.BT_TWP_RACE)
                            .setFeedUrlResolverSet(FeedUrlResolverSet.DETAIL_NODUEL)
                            .build(params);
                }
            }
    ),
    /**
     * Id 35, which sets the most options away from the defaults. My teams, the participant page
     * and event detail are disabled, there is no all-matches link, and it uses the HORSE_RACING
     * league header and the racing sort key. Tournament info uses stage counts where the other
     * stage sports use stage status, and race stages show a start time. It is the only constant
     * here with its own loader and feed factory resolvers: league-only loaders for the list and
     * stages, and my-game and event-list feeds that wrap the full-feed factories in league-based
     * ones.
     */
    HORSE_RACING(
            new SportTypeParamsImpl.Builder()
                    .setId(35)
                    .setName(Translate.get("TRANS_SPORT_HORSE_RACING"))
                    .setMyTeamsEnabled(false)
                    .setParticipantPageEnabled(false)
                    .setEventListLeagueHeaderType(LeagueHeaderType.HORSE_RACING)
                    .setSortKeyType(SortKeyType.SORT_TYPE_RACING_EVENT)
                    .setLeagueStagesFragmentEnabled(true)
                    .setTournamentTemplateInfoProviderFactory(TournamentTemplateInfoProviderFactory.forStagesCount)
                    .setBookmakerParserType(BookmakerParserType.RACE)
                    .setShareInfoResolverType(ShareInfoResolverType.TOURNAMENT)
                    .setRaceStageType(RaceStageType.WITH_START_TIME)
                    .setEventDetailDisabled(true)
                    .setAllMatchesLinkType(AllMatchesLinkType.NONE)
                    .setLoaderFactoryResolver(
                            new LoaderFactoryResolverImpl.Builder()
                                    .setLeagueListLoaderFactory(new LeagueOnlyLoaderFactory())
                                    .setLeagueStageLoaderFactory(new LeagueStageOnlyLoaderFactory())
                                    .build()
                    )
                    .setFeedFactoryResolver(
                            new FeedFactoryResolverImpl.Builder()
                                    .setMyGameDownloadFeedFactory(
                                            new LeagueEventsMyGameFactory(new FullFeedMyGameFactory())
                                    )
                                    .setLeagueListFeedFactory(new LeagueListFeedFactoryImpl())
                                    .setEventListFeedFactory(
                                            new LeagueEventListFactoryImpl(new FullFeedEventListFactory())
                                    )
                                    .build()
                    )
                    .setResourceSet(
                            new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_horse_racing)
                                    .setNoDuelEventDetailLayout(R.layout.fragment_event_detail_header_cycling)
                                    .build()
                    )
                    .setOddsTwpOverride(Types.BT_TWP_RACE)
                    .build()
    ),
    /**
     * Id 37, the parent of the four winter disciplines linked in the static block. It compares
     * event list fragment arguments with StageListFragmentArgumentsComparator and carries a menu
     * subtitle. It enables the league stages fragment and participant page, disables event detail,
     * keeps event stage names in the overall stage and titles the action bar by country name. The
     * children share its action bar colour resource but have their own detail configuration.
     */
    WINTERSPORTS(
            new SportTypeParamsImpl.Builder()
                    .setId(37)
                    .setEventListFragmentArgsComparator(new StageListFragmentArgumentsComparator())
                    .setName(Translate.get("TRANS_SPORT_WINTER_SPORTS"))
                    .setMenuSubTitle(Translate.get("TRANS_PORTABLE_SPORT_MENU_ADDITIONAL_LABEL_WINTER_SPORTS"))
                    .setLeagueStagesFragmentEnabled(true)
                    .setParticipantPageEnabled(true)
                    .setTournamentTemplateInfoProviderFactory(TournamentTemplateInfoProviderFactory.forStagesStatus)
                    .setEventDetailDisabled(true)
                    .setHasEventStageNameInOverallStage(true)
                    .setResourceSet(
                            new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_wintersports)
                                    .setNoDuelEventDetailLayout(R.layout.fragment_event_detail_header_columns)
                                    .build()
                    )
                    .setOddsTwpOverride(Types.BT_TWP_RACE)
                    .setActionBarTitleResolver(ActionBarTitleResolver.COUNTRY_NAME)
                    .build()
    ),
    /**
     * Id 38. Its regular params have the same shape as those of ALPINE_SKIING, CROSS_COUNTRY and
     * BIATHLON: team member profiles, participant page, STANDARD league header, stages fragment
     * and race bookmaker parsing. They also share a horizontal summary with the WINTER_SPORT
     * header, the country-name title, stage names in the overall stage, the winter racing list
     * resolver and the motorsport summary layout. The four differ only in id, name and the layout
     * maps their factories set.
     */
    SKI_JUMPING(
            new SportTypeParamsImpl.Builder()
                    .setId(38)
                    .setTeamMemberProfileEnabled(true)
                    .setName(Translate.get("TRANS_SPORT_WINTER_SPORTS_SKI_JUMPING"))
                    .setParticipantPageEnabled(true)
                    .setEventListLeagueHeaderType(LeagueHeaderType.STANDARD)
                    .setLeagueStagesFragmentEnabled(true)
                    .setTournamentTemplateInfoProviderFactory(TournamentTemplateInfoProviderFactory.forStagesStatus)
                    .setBookmakerParserType(BookmakerParserType.RACE)
                    .setEventDetailSummaryType(SportSummaryType.HORIZONTAL)
                    .setEventDetailHeaderType(HeaderViewType.WINTER_SPORT)
                    .setActionBarTitleResolver(ActionBarTitleResolver.COUNTRY_NAME)
                    .setHasEventStageNameInOverallStage(true)
                    .setEventListLayoutResolver(new WinterRacingEventListLayoutResolver())
                    .setParticipantPageInfoType(ParticipantPageInfoType.NAME_RANK_AGE)
                    .setResourceSet(
                            new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_wintersports)
                                    .setNoDuelEventDetailLayout(R.layout.fragment_event_detail_header_columns)
                                    .setEventDetailSummaryLayout(R.layout.fragment_event_detail_tab_summary_horizontal_sport_motorsport_layout)
                                    .build()
                    )
                    .setEventDetailDependency(
                            new EventDetailDependencyBuilder()
                                    .setAvailableFeedFeedsExtractor(new StageSportAvailableFeedFeedsExtractor(new AvailableFeedFeedsExtractorImpl()))
                                    .build()
                    )
                    .build(),
            new SportTypeParamsFactory() {
                // Invoked once during construction. Only the no-duel params receive the layout
                // maps below; getParams returns params in which they were never set.
                @Override
                public SportTypeParams makeFrom(SportTypeParams params) {
                    // Maps event stages to list layouts. FIRST_ROUND and SECOND_ROUND get
                    // round-specific layouts, RACE and MAIN both get the two-round layout, the
                    // stage default is the one-round layout, and the national default is the
                    // jumps-count layout. Detail layouts use jump points for STAGE_DEFAULT, points
                    // for STAGE_MAIN, and jumps count with points for national default stages. Of
                    // the four winter factories, only this one sets national layouts.
                    return new SportTypeParamsImpl.Builder(params)
                            .setSortKeyType(SortKeyType.SORT_TYPE_RACING_EVENT)
                            .setShareInfoResolverType(ShareInfoResolverType.TOURNAMENT)
                            .setEventListLayoutType(new EventListLayoutType()
                                    .setStageLayoutDefault(EventListLayoutType.LayoutType.SKI_JUMPING_ONE_ROUND)
                                    .setStageLayout(EventStage.FIRST_ROUND, EventListLayoutType.LayoutType.SKI_JUMPING_FIRST_ROUND)
                                    .setStageLayout(EventStage.SECOND_ROUND, EventListLayoutType.LayoutType.SKI_JUMPING_SECOND_ROUND)
                                    .setStageLayout(EventStage.RACE, EventListLayoutType.LayoutType.SKI_JUMPING_TWO_ROUND)
                                    .setStageLayout(EventStage.MAIN, EventListLayoutType.LayoutType.SKI_JUMPING_TWO_ROUND)
                                    .setStageLayoutDefaultNational(EventListLayoutType.LayoutType.SKI_JUMPING_JUMPS_COUNT)
                            )
                            .setEventDetailLayoutType(new EventDetailLayoutType()
                                    .setStageLayout(EventDetailLayoutType.StageType.STAGE_DEFAULT, EventDetailLayoutType.LayoutType.SKI_JUMPING_JUMP_POINTS)
                                    .setStageLayout(EventDetailLayoutType.StageType.STAGE_MAIN, EventDetailLayoutType.LayoutType.SKI_JUMPING_POINTS)
                                    .setStageLayoutNational(EventDetailLayoutType.StageType.STAGE_DEFAULT, EventDetailLayoutType.LayoutType.SKI_JUMPING_JUMPS_COUNT_POINTS)
                            )
                            .setFeedUrlResolverSet(FeedUrlResolverSet.DETAIL_NODUEL)
                            .build(params);
                }
            }
    ),
    /**
     * Id 39, with the same regular setup as SKI_JUMPING; only the layout maps in its factory
     * differ.
     */
    ALPINE_SKIING(
            new SportTypeParamsImpl.Builder()
                    .setId(39)
                    .setTeamMemberProfileEnabled(true)
                    .setName(Translate.get("TRANS_SPORT_WINTER_SPORTS_ALPINE_SKIING"))
                    .setParticipantPageEnabled(true)
                    .setEventListLeagueHeaderType(LeagueHeaderType.STANDARD)
                    .setLeagueStagesFragmentEnabled(true)
                    .setTournamentTemplateInfoProviderFactory(TournamentTemplateInfoProviderFactory.forStagesStatus)
                    .setBookmakerParserType(BookmakerParserType.RACE)
                    .setEventDetailSummaryType(SportSummaryType.HORIZONTAL)
                    .setEventDetailHeaderType(HeaderViewType.WINTER_SPORT)
                    .setActionBarTitleResolver(ActionBarTitleResolver.COUNTRY_NAME)
                    .setHasEventStageNameInOverallStage(true)
                    .setEventListLayoutResolver(new WinterRacingEventListLayoutResolver())
                    .setParticipantPageInfoType(ParticipantPageInfoType.NAME_RANK_AGE)
                    .setResourceSet(
                            new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_wintersports)
                                    .setNoDuelEventDetailLayout(R.layout.fragment_event_detail_header_columns)
                                    .setEventDetailSummaryLayout(R.layout.fragment_event_detail_tab_summary_horizontal_sport_motorsport_layout)
                                    .build()
                    )
                    .setEventDetailDependency(
                            new EventDetailDependencyBuilder()
                                    .setAvailableFeedFeedsExtractor(new StageSportAvailableFeedFeedsExtractor(new AvailableFeedFeedsExtractorImpl()))
                                    .build()
                    )
                    .build(),
            new SportTypeParamsFactory() {
                // Runs once while ALPINE_SKIING is constructed, on its regular params.
                @Override
                public SportTypeParams makeFrom(SportTypeParams params) {
                    // The default and every listed stage use the time-gap list layout, except
                    // MAIN, which gets the time-gap-time variant. Detail uses the time-gap layout
                    // for both STAGE_DEFAULT and STAGE_MAIN. No national layouts are set.
                    return new SportTypeParamsImpl.Builder(params)
                            .setSortKeyType(SortKeyType.SORT_TYPE_RACING_EVENT)
                            .setShareInfoResolverType(ShareInfoResolverType.TOURNAMENT)
                            .setEventListLayoutType(new EventListLayoutType()
                                    .setStageLayoutDefault(EventListLayoutType.LayoutType.ALPINESKIING_TIMEGAP)
                                    .setStageLayout(EventStage.FIRST_ROUND, EventListLayoutType.LayoutType.ALPINESKIING_TIMEGAP)
                                    .setStageLayout(EventStage.SECOND_ROUND, EventListLayoutType.LayoutType.ALPINESKIING_TIMEGAP)
                                    .setStageLayout(EventStage.RACE, EventListLayoutType.LayoutType.ALPINESKIING_TIMEGAP)
                                    .setStageLayout(EventStage.MAIN, EventListLayoutType.LayoutType.ALPINESKIING_TIMEGAPTIME)
                            )
                            .setEventDetailLayoutType(new EventDetailLayoutType()
                                    .setStageLayout(EventDetailLayoutType.StageType.STAGE_DEFAULT, EventDetailLayoutType.LayoutType.ALPINESKIING_TIME_GAP)
                                    .setStageLayout(EventDetailLayoutType.StageType.STAGE_MAIN, EventDetailLayoutType.LayoutType.ALPINESKIING_TIME_GAP)
                            )
                            .setFeedUrlResolverSet(FeedUrlResolverSet.DETAIL_NODUEL)
                            .build(params);
                }
            }
    ),
    /**
     * Id 40, with the same regular setup as the other winter disciplines; the setters appear in a
     * different order but set the same options.
     */
    CROSS_COUNTRY(
            new SportTypeParamsImpl.Builder()
                    .setId(40)
                    .setTeamMemberProfileEnabled(true)
                    .setName(Translate.get("TRANS_SPORT_WINTER_SPORTS_CROSS_COUNTRY"))
                    .setParticipantPageEnabled(true)
                    .setEventListLeagueHeaderType(LeagueHeaderType.STANDARD)
                    .setLeagueStagesFragmentEnabled(true)
                    .setTournamentTemplateInfoProviderFactory(TournamentTemplateInfoProviderFactory.forStagesStatus)
                    .setBookmakerParserType(BookmakerParserType.RACE)
                    .setEventDetailSummaryType(SportSummaryType.HORIZONTAL)
                    .setEventDetailHeaderType(HeaderViewType.WINTER_SPORT)
                    .setActionBarTitleResolver(ActionBarTitleResolver.COUNTRY_NAME)
                    .setHasEventStageNameInOverallStage(true)
                    .setEventListLayoutResolver(new WinterRacingEventListLayoutResolver())
                    .setParticipantPageInfoType(ParticipantPageInfoType.NAME_RANK_AGE)
                    .setEventDetailDependency(
                            new EventDetailDependencyBuilder()
                                    .setAvailableFeedFeedsExtractor(new StageSportAvailableFeedFeedsExtractor(new AvailableFeedFeedsExtractorImpl()))
                                    .build()
                    )
                    .setResourceSet(
                            new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_wintersports)
                                    .setNoDuelEventDetailLayout(R.layout.fragment_event_detail_header_columns)
                                    .setEventDetailSummaryLayout(R.layout.fragment_event_detail_tab_summary_horizontal_sport_motorsport_layout)
                                    .build()
                    )
                    .build(),
            new SportTypeParamsFactory() {
                // Runs once while CROSS_COUNTRY is constructed, on its regular params.
                @Override
                public SportTypeParams makeFrom(SportTypeParams params) {
                    // Only RACE and MAIN are mapped explicitly, both to the cross-country time-gap
                    // layout, which is also the stage default. FIRST_ROUND and SECOND_ROUND get no
                    // entry of their own, so they come under the default. Detail uses the
                    // cross-country time-gap layout for both stage types.
                    return new SportTypeParamsImpl.Builder(params)
                            .setSortKeyType(SortKeyType.SORT_TYPE_RACING_EVENT)
                            .setShareInfoResolverType(ShareInfoResolverType.TOURNAMENT)
                            .setEventListLayoutType(new EventListLayoutType()
                                    .setStageLayoutDefault(EventListLayoutType.LayoutType.CROSSCOUNTRY_TIMEGAP)
                                    .setStageLayout(EventStage.RACE, EventListLayoutType.LayoutType.CROSSCOUNTRY_TIMEGAP)
                                    .setStageLayout(EventStage.MAIN, EventListLayoutType.LayoutType.CROSSCOUNTRY_TIMEGAP)
                            )
                            .setEventDetailLayoutType(new EventDetailLayoutType()
                                    .setStageLayout(EventDetailLayoutType.StageType.STAGE_DEFAULT, EventDetailLayoutType.LayoutType.CROSSCOUNTRY_TIME_GAP)
                                    .setStageLayout(EventDetailLayoutType.StageType.STAGE_MAIN, EventDetailLayoutType.LayoutType.CROSSCOUNTRY_TIME_GAP)
                            )
                            .setFeedUrlResolverSet(FeedUrlResolverSet.DETAIL_NODUEL)
                            .build(params);
                }
            }
    ),
    /**
     * Id 41, with the same regular setup as CROSS_COUNTRY.
     */
    BIATHLON(
            new SportTypeParamsImpl.Builder()
                    .setId(41)
                    .setTeamMemberProfileEnabled(true)
                    .setName(Translate.get("TRANS_SPORT_WINTER_SPORTS_BIATHLON"))
                    .setParticipantPageEnabled(true)
                    .setEventListLeagueHeaderType(LeagueHeaderType.STANDARD)
                    .setLeagueStagesFragmentEnabled(true)
                    .setTournamentTemplateInfoProviderFactory(TournamentTemplateInfoProviderFactory.forStagesStatus)
                    .setBookmakerParserType(BookmakerParserType.RACE)
                    .setEventDetailSummaryType(SportSummaryType.HORIZONTAL)
                    .setEventDetailHeaderType(HeaderViewType.WINTER_SPORT)
                    .setActionBarTitleResolver(ActionBarTitleResolver.COUNTRY_NAME)
                    .setHasEventStageNameInOverallStage(true)
                    .setEventListLayoutResolver(new WinterRacingEventListLayoutResolver())
                    .setParticipantPageInfoType(ParticipantPageInfoType.NAME_RANK_AGE)
                    .setEventDetailDependency(
                            new EventDetailDependencyBuilder()
                                    .setAvailableFeedFeedsExtractor(new StageSportAvailableFeedFeedsExtractor(new AvailableFeedFeedsExtractorImpl()))
                                    .build()
                    )
                    .setResourceSet(
                            new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_wintersports)
                                    .setNoDuelEventDetailLayout(R.layout.fragment_event_detail_header_columns)
                                    .setEventDetailSummaryLayout(R.layout.fragment_event_detail_tab_summary_horizontal_sport_motorsport_layout)
                                    .build()
                    )
                    .build(),
            new SportTypeParamsFactory() {
                // Runs once while BIATHLON is constructed, on its regular params.
                @Override
                public SportTypeParams makeFrom(SportTypeParams params) {
                    // Follows the same mapping pattern as CROSS_COUNTRY, but uses the biathlon
                    // shooting time-gap layouts for the default, RACE and MAIN list stages and for
                    // both detail stage types.
                    return new SportTypeParamsImpl.Builder(params)
                            .setSortKeyType(SortKeyType.SORT_TYPE_RACING_EVENT)
                            .setShareInfoResolverType(ShareInfoResolverType.TOURNAMENT)
                            .setEventListLayoutType(new EventListLayoutType()
                                    .setStageLayoutDefault(EventListLayoutType.LayoutType.BIATHLON_SHOOTING_TIMEGAP)
                                    .setStageLayout(EventStage.RACE, EventListLayoutType.LayoutType.BIATHLON_SHOOTING_TIMEGAP)
                                    .setStageLayout(EventStage.MAIN, EventListLayoutType.LayoutType.BIATHLON_SHOOTING_TIMEGAP)
                            )
                            .setEventDetailLayoutType(new EventDetailLayoutType()
                                    .setStageLayout(EventDetailLayoutType.StageType.STAGE_DEFAULT, EventDetailLayoutType.LayoutType.BIATHLON_SHOOTING_TIME_GAP)
                                    .setStageLayout(EventDetailLayoutType.StageType.STAGE_MAIN, EventDetailLayoutType.LayoutType.BIATHLON_SHOOTING_TIME_GAP)
                            )
                            .setFeedUrlResolverSet(FeedUrlResolverSet.DETAIL_NODUEL)
                            .build(params);
                }
            }
    ),
    /**
     * Id 42, the highest here. Horizontal, with logos, the futsal summary layout and the
     * PLAYER_STATISTICS tab, which CRICKET also enables. The semicolon after it ends the constant
     * list.
     */
    KABADDI(
            new SportTypeParamsImpl.Builder()
                    .setId(42)
                    .setName(Translate.get("TRANS_SPORT_KABADDI"))
                    .setEventDetailSummaryType(SportSummaryType.HORIZONTAL)
                    .setParticipantLogoInEventListEnabled(true)
                    .setDetailTabAvailable(EventEntity.DetailTabs.PLAYER_STATISTICS)
                    .setResourceSet(
                            new ResourceSet.Builder()
                                    .setActionBarColor(R.color.actionbar_bg_kabaddi)
                                    .setEventDetailSummaryLayout(R.layout.fragment_event_detail_tab_summary_horizontal_sport_futsal_layout)
                                    .build()
                    )
                    .build()
    );

    static {
        // Runs after every constant has been constructed, because enum constants are initialized
        // before later static initializers, so each childSportTypes set already exists. The links
        // cannot be made in the constructors, because an enum constructor may not refer to the
        // enum's static fields, and the constants are such fields. After these calls MOTORSPORT
        // and WINTERSPORTS are the only parents and these six constants the only children.
        MOTORSPORT.addChild(AUTORACING);
        MOTORSPORT.addChild(MOTORACING);

        // The four winter disciplines go under WINTERSPORTS. The set is a HashSet, so
        // getChildrenSportTypes yields them in no fixed order.
        WINTERSPORTS.addChild(SKI_JUMPING);
        WINTERSPORTS.addChild(ALPINE_SKIING);
        WINTERSPORTS.addChild(CROSS_COUNTRY);
        WINTERSPORTS.addChild(BIATHLON);
    }

    /**
     * Static fields initialize in textual order, so this index is built after the constants and
     * the parent links, from values() in declaration order. getById reads only this index. What
     * the null argument means for ids that no constant declares is decided by ParsedKeyByIdent.
     */
    private static ParsedKeyByIdent<Integer, SportType> keysByIdent = new ParsedKeyByIdent<>(
            SportType.values(),
            null
    );

    // helpers
    private LayoutHelperImpl layoutHelperImpl;


    /**
     * Regular params, used by every getter here except getNoDuelParams. The constructor derives
     * isEventSummaryUpdatedFromEventList and actionBarConfig from these alone.
     */
    private final SportTypeParams params;
    /**
     * Params for no-duel events. Without a factory in the constructor, this is the same object as
     * params.
     */
    private final SportTypeParams noDuelSportTypeParams;

    // translates
    private Translates translates;

    // locks for lazy initialization
    private final Object layoutHelperLock = new Object();
    /**
     * Each lazy cache has its own lock object, so building a stage-time config never waits for a
     * translation or layout helper build on the same sport. The locks are instance fields, so
     * different sports never contend with each other.
     */
    private final Object stageTimeLock = new Object();
    /**
     * Guards the check-and-create of translates in getTrans.
     */
    private final Object translatesLock = new Object();

    // default dependencies
    private Bookmaker mainBookmaker = new Bookmaker();
    /**
     * Cache of stage-time configs keyed by the isDetailed flag, so it holds at most two entries,
     * one per boolean value. getStageTime fills it on demand.
     */
    private HashMap<Boolean, StageTimeConfig> stageTimesHolder = new HashMap<>();

    // optimizations
    private final boolean isEventSummaryUpdatedFromEventList;
    /**
     * Built once in the constructor from the regular resource set, so getActionBarConfig returns
     * the same instance on every call.
     */
    private final ActionBarConfig actionBarConfig;
    // end optimizations

    private SportType parentSportType;

    /**
     * Children of this sport, filled only by the static block through addChild. The set stays
     * empty for every constant except MOTORSPORT and WINTERSPORTS.
     */
    private Set<SportType> childSportTypes;

    /**
     * Links the child to this parent in both directions: first the child's back-reference, then
     * the parent's set. A previous parent keeps the child, so a child passed to two parents would
     * appear in both sets but point only to the later parent. The static block passes each child
     * once.
     */
    private void addChild(SportType child) {
        child.parentSportType = this;
        childSportTypes.add(child);
    }

    /**
     * Returns the internal set itself, not a copy, so a caller that adds or removes entries also
     * changes isParentSport and getChildrenSports. getChildrenSports returns a copy instead.
     */
    @Override
    public Set<SportType> getChildrenSportTypes() {
        return childSportTypes;
    }

    /**
     * The order matters: the factory runs first on the incoming params, then the regular params
     * are stored, then the derived fields are computed from them. Field initializers such as the
     * locks, mainBookmaker and stageTimesHolder have already run before this body.
     */
    SportType(SportTypeParams params, SportTypeParamsFactory noDuelParamsFactory) {
        // without a factory the no-duel params are the same as the regular params
        this.noDuelSportTypeParams = (noDuelParamsFactory != null) ? noDuelParamsFactory.makeFrom(params) : params;
        this.params = params;

        // True for the HORIZONTAL, GOLF and RACING summary types and false for VERTICAL or any
        // other value. For example, SOCCER (VERTICAL) gets false, while TENNIS (HORIZONTAL) and
        // CYCLING (RACING) get true. AUTORACING gets true from its regular HORIZONTAL type; its
        // no-duel params switch to RACING, but only the regular params are checked.
        isEventSummaryUpdatedFromEventList =
                this.params.getEventDetailSummaryType() == SportSummaryType.HORIZONTAL
                        || this.params.getEventDetailSummaryType() == SportSummaryType.GOLF
                        || this.params.getEventDetailSummaryType() == SportSummaryType.RACING;

        // Reads the resource set of the regular params. None of the factories here override the
        // resource set, so both params variants refer to the same resources.
        actionBarConfig = new SportActionBarConfig(this.params.getResourceSet());

        // Every constant gets its own empty set here, and the static block fills the two parents'
        // sets after all constructors have run.
        childSportTypes = new HashSet<>();
    }

    /**
     * Used by constants without a no-duel factory. It passes null, so getNoDuelParams returns the
     * regular params.
     */
    SportType(SportTypeParams params) {
        this(params, null);
    }

    /**
     * The name was fetched through Translate.get when the constant was built during class
     * initialization, so this returns that stored string without a new lookup.
     */
    @Override
    public String getName() {
        return params.getName();
    }

    /**
     * Returns the id set in params, for example 1 for SOCCER or 23 for GOLF; getIdent boxes this
     * value for the id index.
     */
    @Override
    public int getId() {
        return params.getId();
    }

    /**
     * Each constant creates its own Bookmaker at construction and returns that same instance to
     * every caller of this sport.
     */
    @Override
    public Bookmaker getMainBookmaker() {
        return mainBookmaker;
    }

    /**
     * Returns the flag fixed at construction, which does not vary with the params a caller later
     * uses.
     */
    @Override
    public boolean isEventSummaryUpdatedFromEventList() {
        return isEventSummaryUpdatedFromEventList;
    }

    /**
     * Looks up text through a per-sport TranslatesImpl created on the first call, then substitutes
     * the sport's menu name for the [sport] token.
     */
    @Override
    public String getTrans(int transId) {
        // The lock covers only the creation of translates, so each constant builds at most one
        // TranslatesImpl even when several threads make their first call at once.
        synchronized (translatesLock) {
            if (translates == null) {
                translates = new TranslatesImpl(this);
            }
        }

        // translates.get supplies the raw text for transId, and it is returned unchanged unless it
        // contains the token.
        String res = translates.get(transId);
        // replace the [sport] placeholder with the sport's menu name
        if (res.matches("^.*\\[sport\\].*$")) {
            // String.replace swaps every occurrence, so a text with two [sport] tokens gets the
            // menu name twice. The name comes from the default Settings for this sport's id, the
            // same lookup getActionBarName makes. For example, with a menu name of Tennis, "Top
            // [sport] events" becomes "Top Tennis events".
            res = res.replace("[sport]", ConfigResolver.getInstance().forSettings(Settings.getDefaultFor(params.getId())).names().menuName());
        }
        return res;
    }

    /**
     * GOLF sets this true and HORSE_RACING false; every other constant returns the params'
     * default.
     */
    @Override
    public boolean isMyTeamsEnabled() {
        return params.isMyTeamsEnabled();
    }

    /**
     * Set true by GOLF, WINTERSPORTS and the four winter disciplines, and false by MOTORSPORT and
     * HORSE_RACING; the others use the default.
     */
    @Override
    public boolean isParticipantPageEnabled() {
        return params.isParticipantPageEnabled();
    }

    /**
     * Derived from whether a player page config exists rather than from a flag. SOCCER and HOCKEY
     * are the constants here that set one.
     */
    @Override
    public boolean isPlayerPageEnabled() {
        return params.getPlayerPageConfig() != null;
    }

    /**
     * True for the four winter disciplines, which are the only constants here that set it.
     */
    @Override
    public boolean isTeamMemberProfileEnabled() {
        return params.isTeamMemberProfileEnabled();
    }

    /**
     * Hard-coded to three constants instead of read from params, so a new sport that needs
     * single-row scores must be added here. BOXING and MMA also set small text score cells; GOLF
     * does not.
     */
    @Override
    public boolean hasSingleRowScore() {
        return this == MMA || this == BOXING || this == GOLF;
    }

    /**
     * Delegates to EventStageNames together with this constant, so the name for the same stage can
     * depend on the sport.
     */
    @Override
    public String getEventStageName(EventStage eventStage) {
        return EventStageNames.getName(this, eventStage);
    }

    /**
     * Makes the same delegation through the event-list variant of the name lookup.
     */
    @Override
    public String getEventStageNameForEventList(EventStage eventStage) {
        return EventStageNames.getNameEventList(this, eventStage);
    }

    /**
     * Lazily creates one LayoutHelperImpl bound to this constant and returns it on every later
     * call.
     */
    @Override
    public LayoutHelper getLayoutHelper() {
        // Creation happens under layoutHelperLock, so concurrent first calls build a single
        // helper.
        synchronized (layoutHelperLock) {
            if (layoutHelperImpl == null) {
                layoutHelperImpl = new LayoutHelperImpl(this);
            }
        }

        return layoutHelperImpl;
    }

    /**
     * Returns one StageTimeConfig per isDetailed value, built on first request by
     * StageTimesImpl.getBySport for this sport. For example, the first getStageTime(true) builds
     * and stores the detailed config and later calls with true return it, while the first call
     * with false builds a second entry.
     */
    @Override
    public StageTimeConfig getStageTime(boolean isDetailed) {
        synchronized (stageTimeLock) {
            // Tests with containsKey rather than for a null from get, so a null returned by
            // getBySport is stored too and not rebuilt on every call.
            if (!stageTimesHolder.containsKey(isDetailed)) {
                stageTimesHolder.put(isDetailed, StageTimesImpl.getBySport(this, isDetailed));
            }
        }

        return stageTimesHolder.get(isDetailed);
    }

    /**
     * Returns the config built in the constructor from the regular resource set.
     */
    @Override
    public ActionBarConfig getActionBarConfig() {
        return actionBarConfig;
    }

    /**
     * DARTS and ESPORTS set this to false; the others return the default.
     */
    @Override
    public boolean hasMatchHistorySubMenu() {
        return params.hasMatchHistorySubMenu();
    }

    /**
     * Set true by CYCLING, MOTORSPORT and its two children, HORSE_RACING, WINTERSPORTS and its
     * four children.
     */
    @Override
    public boolean isLeagueStagesFragmentEnabled() {
        return params.isLeagueStagesFragmentEnabled();
    }

    /**
     * Returns the regular params' resource set on every call. The no-duel detail header layouts
     * are stored inside this same set.
     */
    @Override
    public ResourceSet getResourceSet() {
        return params.getResourceSet();
    }

    /**
     * Boxes the int id so the constant can serve as an IdentAble<Integer> in keysByIdent.
     */
    @Override
    public Integer getIdent() {
        return getId();
    }

    /**
     * Static lookup through the index built from values(), with the int argument boxed to match
     * the Integer idents. For example, getById(23) looks up GOLF and getById(1) SOCCER. For an id
     * no constant declares, such as 20, the result depends on ParsedKeyByIdent.
     */
    public static SportType getById(int sportId) {
        return keysByIdent.getKey(sportId);
    }

    /**
     * The regular params, from which all the delegating getters above read.
     */
    @Override
    public SportTypeParams getParams() {
        return params;
    }

    /**
     * Equals getParams for constants without a factory. For GOLF, AUTORACING, MOTORACING and the
     * four winter disciplines it is the factory-built variant.
     */
    @Override
    public SportTypeParams getNoDuelParams() {
        return noDuelSportTypeParams;
    }

    /**
     * Null unless the static block linked this constant as a child, which it does for AUTORACING,
     * MOTORACING and the four winter disciplines.
     */
    @Override
    public SportType getParentSport() {
        return parentSportType;
    }

    /**
     * Only MOTORSPORT and WINTERSPORTS set a subtitle here, each translated once during class
     * initialization.
     */
    @Override
    public String getMenuSubTitle() {
        return params.getMenuSubTitle();
    }

    /**
     * True for HORSE_RACING and WINTERSPORTS, the two constants that set it.
     */
    @Override
    public boolean isEventDetailDisabled() {
        return params.isEventDetailDisabled();
    }

    /**
     * Most team sports here set this true; individual and racing sports keep the default.
     */
    @Override
    public boolean isParticipantLogoInEventListEnabled() {
        return params.isParticipantLogoInEventListEnabled();
    }

    /**
     * TENNIS is the only constant that sets a category.
     */
    @Override
    public LeagueCategory getLeagueCategory() {
        return params.getLeagueCategory();
    }

    /**
     * Looks up the menu name from configuration on each call, using the default Settings for this
     * sport's id. Unlike getName, it does not use the translated name stored in params.
     */
    @Override
    public String getActionBarName() {
        return  ConfigResolver.getInstance().forSettings(Settings.getDefaultFor(params.getId())).names().menuName();
    }

    /**
     * Derived from the child set, so it becomes true only after the static block has run, and then
     * only for MOTORSPORT and WINTERSPORTS.
     */
    @Override
    public boolean isParentSport() {
        return !childSportTypes.isEmpty();
    }

    /**
     * Copies the children into a new Set<Sport>, because in Java generics a Set<SportType> is not
     * a Set<Sport>. Changes to the returned set do not touch childSportTypes.
     */
    @Override
    public Set<Sport> getChildrenSports() {
        Set<Sport> childSports = new HashSet<>();
        childSports.addAll(getChildrenSportTypes());
        return childSports;
    }
}
