/*
 * Holds one sport's display, parsing, loading and page settings behind the SportTypeParams
 * getters, with a nested Builder that is the only way to create instances. A Builder owns one
 * in-progress instance and its setters write straight into that instance's fields. build hands
 * that object out and puts a fresh one in its place, so later setter calls never reach an instance
 * already returned. Each new instance starts from the declared field defaults, or from a copy of
 * other params when the Builder is given them. Two getters fill their fields lazily on first read,
 * so the first read can change state: the horizontal summary factory and the default summary
 * filler it uses.
 */
package eu.ralravik.RalraVik_cz.sportList;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.LeagueCategory;
import eu.ralravik.RalraVik_cz.data.event.formatter.StageResultsFormatter;
import eu.ralravik.RalraVik_cz.data.event.list.TournamentTemplateInfoProvider.TournamentTemplateInfoProviderFactory;
import eu.ralravik.RalraVik_cz.data.event.list.dataProviderBuilder.GroupEventsByTemplateId;
import eu.ralravik.RalraVik_cz.data.event.list.dataProviderBuilder.MyTeamsTeamsDataProviderBuilder;
import eu.ralravik.RalraVik_cz.mvp.event.list.model.EventListFragmentArguments;
import eu.ralravik.RalraVik_cz.mvp.event.list.model.EventListFragmentArgumentsComparator;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentArgumentsComparator;
import eu.ralravik.RalraVik_cz.sportList.dependency.EventDetailLayoutType;
import eu.ralravik.RalraVik_cz.sportList.dependency.EventListLayoutType;
import eu.ralravik.RalraVik_cz.sportList.dependency.ResourceSet;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail.HeaderViewType;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail.HorizontalSummaryConvertViewManagerFactory;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail.SportSummaryType;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail.SummaryConvertViewManagerFactory;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.AllMatchesLinkType;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.EventListItemsConvertViewProvider;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.EventListItemsConvertViewProviderInterface;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.EventListLayoutResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.EventListLayoutResolverImpl;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.LeagueHeaderType;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.RaceStageType;
import eu.ralravik.RalraVik_cz.sportList.dependency.detailTab.DetailTabAvailability;
import eu.ralravik.RalraVik_cz.sportList.dependency.detailTab.DetailTabAvailabilityImpl;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.detail.EventDetailDependency;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.detail.EventSummaryParts;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.detail.EventSummaryPartsImpl;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.formatter.EventResultFillerResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.formatter.EventResultFillerResolverImpl;
import eu.ralravik.RalraVik_cz.sportList.dependency.eventLiveChecker.EventLiveCheckerResolverType;
import eu.ralravik.RalraVik_cz.sportList.dependency.loader.LoaderFactoryResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.loader.LoaderFactoryResolverImpl;
import eu.ralravik.RalraVik_cz.sportList.dependency.net.FeedFactoryResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.net.FeedFactoryResolverImpl;
import eu.ralravik.RalraVik_cz.sportList.dependency.net.FeedUrlResolverSet;
import eu.ralravik.RalraVik_cz.sportList.dependency.parser.BookmakerParserType;
import eu.ralravik.RalraVik_cz.sportList.dependency.parser.EventModelPostParser;
import eu.ralravik.RalraVik_cz.sportList.dependency.playerPage.PlayerPageConfig;
import eu.ralravik.RalraVik_cz.sportList.dependency.shareInfo.ShareInfoResolverType;
import eu.ralravik.RalraVik_cz.sportList.dependency.sortKeyParams.SortKeyType;
import eu.ralravik.RalraVik_cz.view.event.detail.stats.StatsDataProviderFactory;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.SummaryViewFactoryImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler.SummaryFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler.SummaryFillerBuilder;
import eu.ralravik.RalraVik_cz.view.event.highlight.HighlightManager;
import eu.ralravik.RalraVik_cz.view.event.highlight.HighlightManagerFactory;
import eu.ralravik.RalraVik_cz.view.event.list.item.ServiceSideResolver;
import eu.ralravik.RalraVik_cz.view.event.list.item.ServiceSideResolverImpl;
import eu.ralravik.RalraVik_cz.view.participant.ParticipantPageInfoType;
import eu.ralravik.javalib.data.event.Odds.Types;
import eu.ralravik.javalib.data.participant.ParticipantPageFilter;
import eu.ralravik.javalib.mvp.league.stage.model.ActionBarTitleResolver;

/**
 * Per-sport settings. Instances are filled through Builder; once built, they stay the same only as
 * long as nothing mutates the shared objects they hold.
 */
public final class SportTypeParamsImpl implements SportTypeParams {

    /**
     * Stays 0 until setId is called, unless the instance was copied from other params.
     */
    private int id;

    /**
     * Stays null unless setName is called or the name is copied from other params.
     */
    private String name;

    /**
     * This flag and the next two default to true, so a sport only has to call a setter to switch
     * one of them off.
     */
    private boolean myTeamsEnabled = true;

    private boolean participantPageEnabled = true;

    private boolean hasMatchHistorySubMenu = true;

    /**
     * Defaults to false, and the copy constructor does not read it, so a copy always starts with
     * team member profiles off.
     */
    private boolean teamMemberProfileEnabled;

    /**
     * Has no default, so getEventDetailSummaryType returns null unless it is set or copied.
     */
    private SportSummaryType eventDetailSummaryType;

    private BookmakerParserType bookmakerParserType = BookmakerParserType.STANDARD;

    private HeaderViewType eventDetailHeaderViewType = HeaderViewType.STANDARD;

    private LeagueHeaderType eventListLeagueHeaderType = LeagueHeaderType.STANDARD;

    /**
     * Off by default; only setLeagueStagesFragmentEnabled or a copy from params that have it on
     * turn it on.
     */
    private boolean leagueStagesFragmentEnabled = false;

    private SortKeyType sortKeyType = SortKeyType.SORT_TYPE_EVENT;

    private ShareInfoResolverType shareInfoResolverType = ShareInfoResolverType.EVENT;

    private EventLiveCheckerResolverType eventLiveCheckerResolverType = EventLiveCheckerResolverType.EVENT;

    private RaceStageType raceStageType = RaceStageType.WITH_LEAGUE_NAME;

    private boolean eventDetailDisabled = false;

    /**
     * Read back through getOddsTwpOverride and written by setOddsTwpOverride, despite the
     * different field name.
     */
    private Types oddsTwpType = Types.BT_TWP;

    /**
     * Both info types share the same default, and neither is carried over by the copy constructor.
     */
    private ParticipantPageInfoType participantPageInfoType = ParticipantPageInfoType.DEFAULT_NAME_SHORT;
    private ParticipantPageInfoType playerPageInfoType = ParticipantPageInfoType.DEFAULT_NAME_SHORT;

    /**
     * Each new instance builds its own default resolver here. The copy constructor then replaces
     * it with the source's object.
     */
    private LoaderFactoryResolver loaderFactoryResolver = new LoaderFactoryResolverImpl.Builder()
            .build();
    /**
     * The copy constructor never touches this field, so a copy keeps a freshly built default
     * resolver rather than sharing the source's.
     */
    private FeedFactoryResolver feedFactoryResolver = new FeedFactoryResolverImpl.Builder()
            .build();

    /**
     * Both layout types start as null, so their getters return null unless a setter or a copy
     * supplies a value.
     */
    private EventListLayoutType eventListLayoutType;
    private EventDetailLayoutType eventDetailLayoutType;
    private AllMatchesLinkType allMatchesLinkType = AllMatchesLinkType.STANDARD;
    private boolean hasEventStageNameInOverallStage = false;
    /**
     * No initializer, so the Java default of false applies until setSmallTextScoreCell or a copy
     * changes it.
     */
    private boolean hasSmallTextScoreCell;

    private boolean participantLogoInEventListEnabled = false;

    /**
     * This default and the list item provider below are built per instance, and neither is carried
     * over by the copy constructor.
     */
    private EventResultFillerResolver eventResultFillerResolver = new EventResultFillerResolverImpl.Builder().build();
    private EventListItemsConvertViewProviderInterface eventListItemsConvertViewProvider = new EventListItemsConvertViewProvider();

    private EventSummaryParts eventSummaryParts = new EventSummaryPartsImpl.Builder().build();

    private EventListLayoutResolver eventListLayoutResolver = new EventListLayoutResolverImpl();

    /**
     * null here means no player page config, and getPlayerPageConfig passes that null straight to
     * callers.
     */
    private PlayerPageConfig playerPageConfig = null;

    private boolean hasLeagueHeaderInMyTeams = false;

    private FragmentArgumentsComparator<EventListFragmentArguments> eventListFragmentArgsComparator = new EventListFragmentArgumentsComparator();

    /**
     * Default factory used unless setTournamentTemplateInfoProviderFactory or a copy replaces it.
     */
    private TournamentTemplateInfoProviderFactory tournamentTemplateInfoProviderFactory = TournamentTemplateInfoProviderFactory.forMatchesCount;

    private ParticipantPageFilter participantPageFilter = ParticipantPageFilter.ALLOW_ALL_PARTICIPANTS;

    /**
     * null means no factory has been chosen yet. getEventHorizontalSummaryConvertViewManager then
     * builds the default one on first read and keeps it here.
     */
    private SummaryConvertViewManagerFactory summaryConvertViewManagerFactory;

    /**
     * Written only by getDefaultSummaryFiller, so it stays null until the summary factory is built
     * lazily. No setter exists for it.
     */
    private SummaryFiller defaultSummaryFiller;

    private StageResultsFormatter summaryStageResultsFormatter = StageResultsFormatter.DEFAULT;

    private EventModelPostParser eventModelPostParser = EventModelPostParser.DUMMY;

    private boolean hasSquadInParticipantPage = false;

    private boolean hasSinglesDoublesInParticipantPage = false;

    /**
     * Every instance gets its own availability object, and the builder's tab setters change this
     * object in place instead of replacing it.
     */
    private DetailTabAvailability detailTabAvailability = new DetailTabAvailabilityImpl();

    private HighlightManager highlightManager = HighlightManagerFactory.getDefault();

    /**
     * Both stats factories default to the empty factory and are not copied, so a copy always
     * starts with empty stats factories.
     */
    private StatsDataProviderFactory statisticsDataProviderFactory = StatsDataProviderFactory.EMPTY_FACTORY;
    private StatsDataProviderFactory playerStatsDataProviderFactory = StatsDataProviderFactory.EMPTY_FACTORY;

    private LeagueCategory leagueCategory = LeagueCategory.DEFAULT;
    private EventDetailDependency eventDetailDependency = EventDetailDependency.DEFAULT;
    private ServiceSideResolver serviceSideResolver = new ServiceSideResolverImpl();
    /**
     * Default feed URL set, kept unless setFeedUrlResolverSet or a copy replaces it.
     */
    private FeedUrlResolverSet feedUrlResolverSet = FeedUrlResolverSet.DETAIL_DUEL;

    /**
     * A new grouper is created per instance. The copy constructor swaps in the source's grouper by
     * reference.
     */
    private MyTeamsTeamsDataProviderBuilder.SportEventGroupper myTeamsTeamsSportEventGroupper = new GroupEventsByTemplateId();

    /**
     * Stays null while an instance is being built. Builder.build fills in a default ResourceSet
     * just before handing the instance out.
     */
    private ResourceSet resourceSet;

    /**
     * No default; stays null unless setMenuSubTitle is called or the value is copied.
     */
    private String menuSubTitle;

    /**
     * Default title resolver, replaced by setActionBarTitleResolver or a copy.
     */
    private ActionBarTitleResolver actionBarTitleResolver = ActionBarTitleResolver.TOURNAMENT_TEMPLATE_NAME;

    /**
     * Private so that only Builder can create instances. All fields keep the values from their
     * declarations.
     */
    private SportTypeParamsImpl() {
        // inner constructor for builder
    }

    /**
     * Copy used by Builder(SportTypeParams). Only the fields read here are taken from params. The
     * rest, such as sortKeyType, shareInfoResolverType, raceStageType, feedFactoryResolver,
     * eventSummaryParts, highlightManager and the stats factories, keep their declared defaults.
     * Object-valued fields are assigned by reference, so the copy shares them with the source;
     * only the detail tab availability gets an object of its own.
     */
    private SportTypeParamsImpl(SportTypeParams params) {
        id = params.getId();
        name = params.getName();
        myTeamsEnabled = params.isMyTeamsEnabled();
        participantPageEnabled = params.isParticipantPageEnabled();
        hasMatchHistorySubMenu = params.hasMatchHistorySubMenu();
        eventDetailSummaryType = params.getEventDetailSummaryType();
        bookmakerParserType = params.getBookmakerParserType();
        eventDetailHeaderViewType = params.getEventDetailHeaderViewType();
        eventListLeagueHeaderType = params.getEventListLeagueHeaderType();
        leagueStagesFragmentEnabled = params.isLeagueStagesFragmentEnabled();
        // Taken by reference. If the source's ResourceSet is null it stays null here until build
        // supplies the default.
        resourceSet = params.getResourceSet();
        menuSubTitle = params.getMenuSubTitle();
        eventDetailDisabled = params.isEventDetailDisabled();
        // The field name differs from the getter, so the source's odds type arrives through
        // getOddsTwpOverride.
        oddsTwpType = params.getOddsTwpOverride();
        eventListLayoutType = params.getEventListLayoutType();
        eventDetailLayoutType = params.getEventDetailLayoutType();
        // Overwrites the resolver built by the field initializer with the source's own object.
        loaderFactoryResolver = params.getLoaderFactoryResolver();
        actionBarTitleResolver = params.getActionBarTitleResolver();
        hasEventStageNameInOverallStage = params.hasEventStageNameInOverallStage();
        participantLogoInEventListEnabled = params.isParticipantLogoInEventListEnabled();
        eventListLayoutResolver = params.getEventListLayoutResolver();
        playerPageConfig = params.getPlayerPageConfig();
        eventListFragmentArgsComparator = params.getEventListFragmentArgsComparator();
        tournamentTemplateInfoProviderFactory = params.getTournamentTemplateInfoProviderFactory();
        hasLeagueHeaderInMyTeams = params.hasLeagueHeaderInMyTeams();
        hasSmallTextScoreCell = params.hasSmallTextScoreCell();
        participantPageFilter = params.getParticipantPageFilter();
        // When the source is a SportTypeParamsImpl, this getter first creates its lazy default
        // factory if it had none. Source and copy then share that factory object.
        summaryConvertViewManagerFactory = params.getEventHorizontalSummaryConvertViewManager();
        summaryStageResultsFormatter = params.getSummaryStageResultsFormatter();
        eventModelPostParser = params.getEventModelPostParser();
        hasSquadInParticipantPage = params.hasSquadInParticipantPage();
        hasSinglesDoublesInParticipantPage = params.hasSinglesDoublesInParticipantPage();
        // The copy's own DetailTabAvailability shows the source's tabs, so setDetailTabAvailable
        // or setDetailTabDisabled on a builder made from these params leave the source's tabs alone.
        for (EventEntity.DetailTabs tab : EventEntity.DetailTabs.values()) {
            // Each tab's state is read from the source one tab at a time, so the copy ends up
            // matching the source for every DetailTabs value.
            if (params.getDetailTabsAvailability().isTabAvailable(tab)) {
                detailTabAvailability.addAvailableTab(tab);
            } else if (detailTabAvailability.isTabAvailable(tab)) {
                detailTabAvailability.disableTab(tab);
            }
        }
        leagueCategory = params.getLeagueCategory();
        serviceSideResolver = params.getServiceSideResolver();
        feedUrlResolverSet = params.getFeedUrlResolverSet();
        // Taken by reference, replacing the GroupEventsByTemplateId created by the field
        // initializer.
        myTeamsTeamsSportEventGroupper = params.getMyTeamsTeamsSportEventGroupper();
    }

    /**
     * Returns 0 for an instance whose id was never set.
     */
    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isMyTeamsEnabled() {
        return myTeamsEnabled;
    }

    @Override
    public boolean isParticipantPageEnabled() {
        return participantPageEnabled;
    }


    @Override
    public boolean hasMatchHistorySubMenu() {
        return hasMatchHistorySubMenu;
    }

    /**
     * May return null, because the summary type has no default.
     */
    @Override
    public SportSummaryType getEventDetailSummaryType() {
        return eventDetailSummaryType;
    }


    @Override
    public HeaderViewType getEventDetailHeaderViewType() {
        return eventDetailHeaderViewType;
    }

    @Override
    public LeagueHeaderType getEventListLeagueHeaderType() {
        return eventListLeagueHeaderType;
    }

    @Override
    public boolean isLeagueStagesFragmentEnabled() {
        return leagueStagesFragmentEnabled;
    }

    @Override
    public BookmakerParserType getBookmakerParserType() {
        return bookmakerParserType;
    }

    /**
     * Non-null on instances returned by build, since build supplies a default ResourceSet when
     * none was set.
     */
    @Override
    public ResourceSet getResourceSet() {
        return resourceSet;
    }

    @Override
    public SortKeyType getSortKeyType() {
        return sortKeyType;
    }

    @Override
    public ShareInfoResolverType getShareInfoResolverType() {
        return shareInfoResolverType;
    }

    @Override
    public EventLiveCheckerResolverType getEventLiveCheckerResolverType() {
        return eventLiveCheckerResolverType;
    }

    @Override
    public String getMenuSubTitle() {
        return menuSubTitle;
    }

    @Override
    public RaceStageType getRaceStageType() {
        return raceStageType;
    }

    @Override
    public boolean isEventDetailDisabled() {
        return eventDetailDisabled;
    }

    @Override
    public ParticipantPageInfoType getParticipantPageInfoType() {
        return participantPageInfoType;
    }

    @Override
    public ParticipantPageInfoType getPlayerPageInfoType() {
        return playerPageInfoType;
    }

    @Override
    public LoaderFactoryResolver getLoaderFactoryResolver() {
        return loaderFactoryResolver;
    }

    /**
     * Returns the oddsTwpType field, which defaults to Types.BT_TWP.
     */
    @Override
    public Types getOddsTwpOverride() {
        return oddsTwpType;
    }

    /**
     * Returns null unless a layout type was set or copied. The same holds for the detail layout
     * getter below.
     */
    @Override
    public EventListLayoutType getEventListLayoutType() {
        return eventListLayoutType;
    }

    @Override
    public EventDetailLayoutType getEventDetailLayoutType() {
        return eventDetailLayoutType;
    }

    @Override
    public FeedFactoryResolver getFeedFactoryResolver() {
        return feedFactoryResolver;
    }

    @Override
    public AllMatchesLinkType getAllMatchesLinkType() {
        return allMatchesLinkType;
    }

    @Override
    public ActionBarTitleResolver getActionBarTitleResolver() {
        return actionBarTitleResolver;
    }

    @Override
    public boolean hasEventStageNameInOverallStage() {
        return hasEventStageNameInOverallStage;
    }

    @Override
    public boolean isParticipantLogoInEventListEnabled() {
        return participantLogoInEventListEnabled;
    }

    @Override
    public EventListLayoutResolver getEventListLayoutResolver() {
        return eventListLayoutResolver;
    }

    /**
     * Returns null unless setPlayerPageConfig or a copy supplied a config.
     */
    @Override
    public PlayerPageConfig getPlayerPageConfig() {
        return playerPageConfig;
    }

    @Override
    public EventSummaryParts getEventSummaryParts() {
        return eventSummaryParts;
    }

    @Override
    public boolean hasLeagueHeaderInMyTeams() {
        return hasLeagueHeaderInMyTeams;
    }

    @Override
    public FragmentArgumentsComparator<EventListFragmentArguments> getEventListFragmentArgsComparator() {
        return eventListFragmentArgsComparator;
    }

    @Override
    public TournamentTemplateInfoProviderFactory getTournamentTemplateInfoProviderFactory() {
        return tournamentTemplateInfoProviderFactory;
    }

    /**
     * False unless setTeamMemberProfileEnabled(true) was called on the builder that made this
     * instance.
     */
    @Override
    public boolean isTeamMemberProfileEnabled() {
        return teamMemberProfileEnabled;
    }

    @Override
    public boolean hasSmallTextScoreCell() {
        return hasSmallTextScoreCell;
    }

    @Override
    public EventResultFillerResolver getEventResultFillerResolver() {
        return eventResultFillerResolver;
    }

    @Override
    public ParticipantPageFilter getParticipantPageFilter() {
        return participantPageFilter;
    }

    /**
     * On the first call with no factory set, builds a HorizontalSummaryConvertViewManagerFactory
     * around a SummaryViewFactoryImpl that uses the default summary filler. The result is stored
     * in the field, so later calls return that same object. A factory given through the builder
     * skips this step entirely.
     */
    @Override
    public SummaryConvertViewManagerFactory getEventHorizontalSummaryConvertViewManager() {
        if (summaryConvertViewManagerFactory == null)
            summaryConvertViewManagerFactory = new HorizontalSummaryConvertViewManagerFactory(
                    new SummaryViewFactoryImpl(
                            getDefaultSummaryFiller()
                    ));
        return summaryConvertViewManagerFactory;
    }

    @Override
    public StageResultsFormatter getSummaryStageResultsFormatter() {
        return summaryStageResultsFormatter;
    }

    @Override
    public EventModelPostParser getEventModelPostParser() {
        return eventModelPostParser;
    }

    @Override
    public boolean hasSquadInParticipantPage() {
        return hasSquadInParticipantPage;
    }

    @Override
    public boolean hasSinglesDoublesInParticipantPage() {
        return hasSinglesDoublesInParticipantPage;
    }

    /**
     * Returns the live object rather than a copy, so changing it changes this instance's tab
     * settings.
     */
    @Override
    public DetailTabAvailability getDetailTabsAvailability() {
        return detailTabAvailability;
    }

    @Override
    public HighlightManager getHighlightManager() {
        return highlightManager;
    }

    @Override
    public StatsDataProviderFactory getStatisticsDataProviderFactory() {
        return statisticsDataProviderFactory;
    }

    @Override
    public StatsDataProviderFactory getPlayerStatsDataProviderFactory() {
        return playerStatsDataProviderFactory;
    }

    @Override
    public LeagueCategory getLeagueCategory() {
        return leagueCategory;
    }

    @Override
    public EventDetailDependency getEventDetailDependency() {
        return eventDetailDependency;
    }

    @Override
    public ServiceSideResolver getServiceSideResolver() {
        return serviceSideResolver;
    }

    @Override
    public FeedUrlResolverSet getFeedUrlResolverSet() {
        return feedUrlResolverSet;
    }

    @Override
    public MyTeamsTeamsDataProviderBuilder.SportEventGroupper getMyTeamsTeamsSportEventGroupper() {
        return myTeamsTeamsSportEventGroupper;
    }

    /**
     * Builds a filler with the default fillers the first time it is needed and caches it. It is
     * only reached from the lazy summary factory creation above.
     */
    private SummaryFiller getDefaultSummaryFiller() {
        if (defaultSummaryFiller == null) {
            defaultSummaryFiller = new SummaryFillerBuilder()
                    .setDefaultFillers()
                    .build();
        }

        return defaultSummaryFiller;
    }

    /**
     * Per-instance default provider unless the builder replaced it. A copy never takes the
     * source's provider.
     */
    @Override
    public EventListItemsConvertViewProviderInterface getEventListItemsConvertViewProvider() {
        return eventListItemsConvertViewProvider;
    }

    /**
     * Holds exactly one in-progress SportTypeParamsImpl and writes each setter's value straight
     * into it. Every setter returns this builder so calls can be chained before build.
     */
    public final static class Builder {

        /**
         * Non-null once either constructor returns, because both constructors go through a build
         * method that puts a new instance here.
         */
        private SportTypeParamsImpl params;

        /**
         * Calls build only for its side effect of creating the first instance. params is still
         * null at that point, so the ResourceSet default is skipped and the returned null is
         * ignored.
         */
        public Builder() {
            build();
        }

        /**
         * Starts from a copy of the given params via build(params). The null that build(params)
         * returns here is discarded.
         */
        public Builder(SportTypeParams params) {
            build(params);
        }

        /**
         * Writes into the in-progress instance only; an instance already returned by build is not
         * affected.
         */
        public Builder setId(int id) {
            this.params.id = id;

            return this;
        }

        public Builder setName(String name) {
            this.params.name = name;

            return this;
        }

        public Builder setMenuSubTitle(String menuSubTitle) {
            this.params.menuSubTitle = menuSubTitle;

            return this;
        }

        public Builder setMyTeamsEnabled(boolean myTeamsEnabled) {
            this.params.myTeamsEnabled = myTeamsEnabled;

            return this;
        }

        /**
         * The setter spells "Grouper" while the field and getter spell "Groupper"; all three refer
         * to the same setting.
         */
        public Builder setMyTeamsTeamsSportEventGrouper(
                MyTeamsTeamsDataProviderBuilder.SportEventGroupper sportEventGroupper
        ) {
            this.params.myTeamsTeamsSportEventGroupper = sportEventGroupper;

            return this;
        }

        public Builder setParticipantPageEnabled(boolean participantPageEnabled) {
            this.params.participantPageEnabled = participantPageEnabled;

            return this;
        }


        /**
         * Overrides the default of true.
         */
        public Builder setHasMatchHistorySubMenu(boolean hasMatchHistorySubMenu) {
            this.params.hasMatchHistorySubMenu = hasMatchHistorySubMenu;

            return this;
        }

        public Builder setEventDetailSummaryType(SportSummaryType eventDetailSummaryType) {
            this.params.eventDetailSummaryType = eventDetailSummaryType;

            return this;
        }


        public Builder setBookmakerParserType(BookmakerParserType bookmakerParserType) {
            this.params.bookmakerParserType = bookmakerParserType;

            return this;
        }

        /**
         * Sets the field that getEventDetailHeaderViewType returns.
         */
        public Builder setEventDetailHeaderType(HeaderViewType eventDetailHeaderViewType) {
            this.params.eventDetailHeaderViewType = eventDetailHeaderViewType;

            return this;
        }

        public Builder setEventListLeagueHeaderType(LeagueHeaderType eventListLeagueHeaderType) {
            this.params.eventListLeagueHeaderType = eventListLeagueHeaderType;

            return this;
        }

        public Builder setLeagueStagesFragmentEnabled(boolean leagueStagesFragmentEnabled) {
            this.params.leagueStagesFragmentEnabled = leagueStagesFragmentEnabled;

            return this;
        }

        public Builder setResourceSet(ResourceSet resourceSet) {
            this.params.resourceSet = resourceSet;

            return this;
        }

        public Builder setSortKeyType(SortKeyType sortKeyType) {
            this.params.sortKeyType = sortKeyType;

            return this;
        }

        public Builder setShareInfoResolverType(
                ShareInfoResolverType shareInfoResolverType) {
            this.params.shareInfoResolverType = shareInfoResolverType;

            return this;
        }

        public Builder setEventLiveCheckerResolverType(
                EventLiveCheckerResolverType eventLiveCheckerResolverType) {
            this.params.eventLiveCheckerResolverType = eventLiveCheckerResolverType;

            return this;
        }

        public Builder setRaceStageType(RaceStageType raceStageType) {
            this.params.raceStageType = raceStageType;

            return this;
        }

        public Builder setEventDetailDisabled(boolean eventDetailDisabled) {
            this.params.eventDetailDisabled = eventDetailDisabled;

            return this;
        }

        /**
         * Writes the oddsTwpType field, which getOddsTwpOverride returns.
         */
        public Builder setOddsTwpOverride(Types oddsTwpType) {
            this.params.oddsTwpType = oddsTwpType;

            return this;
        }

        public Builder setParticipantPageInfoType(ParticipantPageInfoType participantPageInfoType) {
            this.params.participantPageInfoType = participantPageInfoType;

            return this;
        }

        public Builder setPlayerPageInfoType(ParticipantPageInfoType playerPageInfoType) {
            this.params.playerPageInfoType = playerPageInfoType;

            return this;
        }

        public Builder setEventListLayoutType(EventListLayoutType eventListLayoutType) {
            this.params.eventListLayoutType = eventListLayoutType;

            return this;
        }

        public Builder setEventDetailLayoutType(EventDetailLayoutType eventDetailLayoutType) {
            this.params.eventDetailLayoutType = eventDetailLayoutType;

            return this;
        }

        /**
         * Replaces the default resolver that the new instance built for itself.
         */
        public Builder setLoaderFactoryResolver(LoaderFactoryResolver loaderFactoryResolver) {
            this.params.loaderFactoryResolver = loaderFactoryResolver;

            return this;
        }

        public Builder setFeedFactoryResolver(FeedFactoryResolver feedFactoryResolver) {
            this.params.feedFactoryResolver = feedFactoryResolver;

            return this;
        }

        public Builder setAllMatchesLinkType(AllMatchesLinkType allMatchesLinkType) {
            this.params.allMatchesLinkType = allMatchesLinkType;

            return this;
        }

        public Builder setActionBarTitleResolver(ActionBarTitleResolver actionBarTitleResolver) {
            this.params.actionBarTitleResolver = actionBarTitleResolver;

            return this;
        }

        public Builder setHasEventStageNameInOverallStage(boolean hasEventStageNameInOverallStage) {
            this.params.hasEventStageNameInOverallStage = hasEventStageNameInOverallStage;

            return this;
        }

        public Builder setParticipantLogoInEventListEnabled(boolean enabled) {
            this.params.participantLogoInEventListEnabled = enabled;

            return this;
        }

        public Builder setEventResultFillerResolver(EventResultFillerResolver eventResultFillerResolver) {
            this.params.eventResultFillerResolver = eventResultFillerResolver;

            return this;
        }

        /**
         * Replaces the per-instance default summary parts object.
         */
        public Builder setEventSummaryParts(EventSummaryParts eventSummaryParts) {
            this.params.eventSummaryParts = eventSummaryParts;
            return this;
        }

        public Builder setEventListLayoutResolver(EventListLayoutResolver eventListLayoutResolver) {
            this.params.eventListLayoutResolver = eventListLayoutResolver;
            return this;
        }

        public Builder setPlayerPageConfig(PlayerPageConfig playerPageConfig) {
            this.params.playerPageConfig = playerPageConfig;
            return this;
        }

        /**
         * Takes a boxed Boolean that is unboxed into the primitive field, so passing null throws a
         * NullPointerException.
         */
        public Builder setHasLeagueHeaderInMyTeams(Boolean hasLeagueHeaderInMyTeams) {
            this.params.hasLeagueHeaderInMyTeams = hasLeagueHeaderInMyTeams;
            return this;
        }

        public Builder setEventListFragmentArgsComparator(FragmentArgumentsComparator<EventListFragmentArguments> eventArgsComparator) {
            this.params.eventListFragmentArgsComparator = eventArgsComparator;
            return this;
        }

        public Builder setTournamentTemplateInfoProviderFactory(TournamentTemplateInfoProviderFactory tournamentTemplateInfoProviderFactory) {
            this.params.tournamentTemplateInfoProviderFactory = tournamentTemplateInfoProviderFactory;
            return this;
        }

        public Builder setTeamMemberProfileEnabled(boolean enabled) {
            this.params.teamMemberProfileEnabled = enabled;
            return this;
        }

        /**
         * Sets the field behind hasSmallTextScoreCell.
         */
        public Builder setSmallTextScoreCell(boolean smallTextScoreCell) {
            this.params.hasSmallTextScoreCell = smallTextScoreCell;
            return this;
        }

        /**
         * A non-null factory here means the getter never builds the default one. Passing null puts
         * back the lazy default creation.
         */
        public Builder setSummaryConvertViewManagerFactory(SummaryConvertViewManagerFactory summaryConvertViewManagerFactory) {
            this.params.summaryConvertViewManagerFactory = summaryConvertViewManagerFactory;
            return this;
        }

        public Builder setSummaryStageResultsFormatter(StageResultsFormatter summaryStageResultsFormatter) {
            this.params.summaryStageResultsFormatter = summaryStageResultsFormatter;
            return this;
        }

        /**
         * Sets the filter that getParticipantPageFilter returns.
         */
        public Builder setSearchParticipantItemFilter(ParticipantPageFilter participantPageFilter) {
            this.params.participantPageFilter = participantPageFilter;
            return this;
        }

        public Builder setEventModelPostParser(EventModelPostParser eventModelPostParser) {
            this.params.eventModelPostParser = eventModelPostParser;
            return this;
        }

        public Builder setHasSquadInParticipantPage(boolean hasSquadInParticipantPage) {
            this.params.hasSquadInParticipantPage = hasSquadInParticipantPage;
            return this;
        }

        public Builder setHasSinglesDoublesInParticipantPage(boolean hasSinglesDoublesInParticipantPage) {
            this.params.hasSinglesDoublesInParticipantPage = hasSinglesDoublesInParticipantPage;
            return this;
        }

        /**
         * Changes the existing availability object in place rather than replacing it; calls add
         * up. A builder made from other params changes its own copy of their tabs.
         */
        public Builder setDetailTabAvailable(EventEntity.DetailTabs detailTab) {
            // Repeated calls for different tabs all stay in effect, since they act on one shared
            // object.
            this.params.detailTabAvailability.addAvailableTab(detailTab);
            return this;
        }

        /**
         * Changes the availability object in place, as setDetailTabAvailable does.
         */
        public Builder setDetailTabDisabled(EventEntity.DetailTabs detailTab) {
            // A tab disabled here remains disabled unless setDetailTabAvailable is called for it
            // later.
            this.params.detailTabAvailability.disableTab(detailTab);
            return this;
        }

        public Builder setHighlightManager(HighlightManager highlightManager) {
            this.params.highlightManager = highlightManager;
            return this;
        }

        public Builder setStatisticsDataProviderFactory(StatsDataProviderFactory statsDataProviderFactory) {
            this.params.statisticsDataProviderFactory = statsDataProviderFactory;
            return this;
        }

        public Builder setPlayerStatsDataProviderFactory(StatsDataProviderFactory playerStatsDataProviderFactory) {
            this.params.playerStatsDataProviderFactory = playerStatsDataProviderFactory;
            return this;
        }

        public Builder setLeagueCategory(LeagueCategory leagueCategory) {
            this.params.leagueCategory = leagueCategory;
            return this;
        }

        public Builder setEventDetailDependency(EventDetailDependency eventDetailDependency) {
            this.params.eventDetailDependency = eventDetailDependency;
            return this;
        }

        public Builder setServiceSideResolver(ServiceSideResolver serviceSideResolver) {
            this.params.serviceSideResolver = serviceSideResolver;
            return this;
        }

        public Builder setFeedUrlResolverSet(FeedUrlResolverSet feedUrlResolverSet) {
            this.params.feedUrlResolverSet = feedUrlResolverSet;
            return this;
        }

        /**
         * Accepts the concrete EventListItemsConvertViewProvider class, although the field holds
         * the interface type.
         */
        public Builder setEventListItemsConvertViewProvider(EventListItemsConvertViewProvider eventListItemsConvertViewProvider) {
            this.params.eventListItemsConvertViewProvider = eventListItemsConvertViewProvider;
            return this;
        }

        /**
         * Hands out the in-progress instance and resets the builder to plain defaults, not to any
         * params the builder was created from. For example, new Builder().setId(5).build() returns
         * an instance with id 5, and a second build() with no setter calls in between returns a
         * fresh instance with id 0.
         */
        public SportTypeParams build() {
            // params is null only during the no-argument constructor's first call. That skips the
            // ResourceSet default, because no instance exists yet.
            if (this.params != null) {
                if (this.params.resourceSet == null) {
                    // Every instance handed out by build gets a ResourceSet, even if
                    // setResourceSet was never called.
                    this.params.resourceSet = new ResourceSet.Builder().build();
                }
            }

            // The previous instance is kept before params is replaced, so the caller receives the
            // object the setters filled. The builder's later changes then go to the new object.
            SportTypeParamsImpl prev = this.params;
            this.params = new SportTypeParamsImpl();
            return prev;
        }

        /**
         * Returns the current in-progress instance and continues from a copy of the given params.
         * For example, after b.setId(3), b.build(src) returns the instance with id 3, and the
         * builder then holds src's settings.
         */
        public SportTypeParams build(SportTypeParams params) {
            if (this.params != null) {
                // Applies the same ResourceSet default as build() before the instance is handed
                // out.
                if (this.params.resourceSet == null) {
                    this.params.resourceSet = new ResourceSet.Builder().build();
                }
            }

            // Typed as the interface here, unlike build(), but it holds the same in-progress
            // SportTypeParamsImpl.
            SportTypeParams prev = this.params;
            // The copy constructor reads only some of the source's getters, so fields it skips
            // start at their declared defaults.
            this.params = new SportTypeParamsImpl(params);
            return prev;
        }
    }
}
