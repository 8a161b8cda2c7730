/*
 * Wraps one EventModel for a single sports event: it exposes the model's fields, feeds parsed
 * key/value pairs into it, and builds the per-tab content of the event detail screen. List rows
 * arrive through simpleParseEntity and its row hooks, which go to EventModelParser. Detail feeds
 * arrive through startFeed, simpleParse and the row hooks, which go to EventDetailParser. Both
 * paths write into the same model object. The nested DetailTabs enum describes every detail tab
 * with its feeds, order values and titles. The screen reads getDetailTabs, then getMenuForTab and
 * getDataForTab per tab, and an empty list gets a single no-data row.
 */
package eu.ralravik.RalraVik_cz.data;

import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.MyGames;
import eu.ralravik.RalraVik_cz.MyTeams;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.event.EventModelH2HDataRow;
import eu.ralravik.RalraVik_cz.data.event.list.HorseEventViewModelImpl;
import eu.ralravik.RalraVik_cz.data.event.scratch.PlayersGroupImpl;
import eu.ralravik.RalraVik_cz.parser.EventDetailParser;
import eu.ralravik.RalraVik_cz.parser.EventListParser;
import eu.ralravik.RalraVik_cz.parser.EventModelParser;
import eu.ralravik.RalraVik_cz.parser.EventModelParserConfig;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.sportList.dependency.DependencyResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.sortKeyParams.SortKeyFactory;
import eu.ralravik.RalraVik_cz.sportList.dependency.sortKeyParams.SortParamsEventImpl;
import eu.ralravik.RalraVik_cz.view.EventH2HViewFiller;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.EventSummaryListFactory;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.TabListableInterfaceGamblingFooter;
import eu.ralravik.RalraVik_cz.view.event.list.item.ColumnsEventModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListConvertViewManagerConfig;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventViewModelImpl;
import eu.ralravik.RalraVik_cz.view.event.list.item.GolfResultsModelImpl;
import eu.ralravik.RalraVik_cz.view.event.list.item.Layout;
import eu.ralravik.RalraVik_cz.view.event.list.item.NoDuelEventModelImpl;
import eu.ralravik.RalraVik_cz.view.event.list.item.NoDuelGolfEventModelImpl;
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantRankModelImpl;
import eu.ralravik.RalraVik_cz.view.event.list.item.RaceEventViewModelImpl;
import eu.ralravik.RalraVik_cz.view.event.list.item.RacingMyTeamsModelImpl;
import eu.ralravik.RalraVik_cz.view.fragment.detail.Tab;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabListableInterfaceNoDataText;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.javalib.data.event.lineup.GroupType;
import eu.ralravik.javalib.data.event.sort.MyGamesEventEntity;
import eu.ralravik.javalib.data.sort.SortKey;
import eu.ralravik.javalib.mvp.actionbar.view.icon.ShareIconView;
import eu.ralravik.javalib.net.parser.SimpleParsable;
import eu.ralravik.javalib.net.updater.event.detail.DetailTabType;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.EventListFeeds;
import eu.ralravik.javalib.net.updater.event.list.feed.Feed;
import eu.ralravik.javalib.net.updater.event.list.feed.FullFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.MyGameFeed;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.MenuFactory;
import eu.ralravik.javalib.utils.time.DayResolver;
import eu.ralravik.javalib.utils.time.ServerTime;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;
import eu.ralravik.sharedlib.data.participant.ParticipantType;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * object which holds data about one event.
 */
public class EventEntity implements
        EventListParser.EventListParserParsableEntity,
        MyGamesEventEntity, SimpleParsable {

    /**
     * 30 seconds. showInLiveTab keeps a finished event visible for this long after
     * model.finishedTime, with a strict less-than: finished at 1000000 ms, it still shows at
     * 1029999 ms and no longer at 1030000 ms.
     */
    public static final int TIME_LIVE_MATCH_SHOW_AFTER_END_MS = 30 * 1000;

    /**
     * Each constant carries an ident used by getByIdent, a sortKey, a signKey and a title resource
     * index. It also carries a fake flag, an optional parent tab, its feeds and an analytics id.
     * Constants with a null analytics id are the fake tabs and the SUMMARY children.
     */
    public enum DetailTabs implements Tab, DetailTabType, IdentAble<String> {

        /**
         * The first array entry becomes mainFeed. SUMMARY's other eight feeds are exactly the main
         * feeds of the eight constants that name SUMMARY as their parentTab.
         */
        SUMMARY         ( "SU", 10, "CD", 11, false, null, new DetailFeed[] {DetailFeed.SUMMARY, DetailFeed.LIVE_ODDS, DetailFeed.PREMATCH_ODDS, DetailFeed.BROADCASTING, DetailFeed.PITCHERS, DetailFeed.SCRATCH, DetailFeed.STAGE_INFO, DetailFeed.CURRENT_GAME, DetailFeed.CURRENT_GAME_NEW }, AnalyticsEvent.DetailTabId.SUMMARY),
        STATISTICS      ( "ST", 30, "CE", 12, false, null, new DetailFeed[] {DetailFeed.STATISTICS},AnalyticsEvent.DetailTabId.STATISTICS),
        /**
         * STATISTICS and STATISTICS_NEW share sortKey 30, signKey and title resource and differ
         * only in ident and feed. The PLAYER_STATISTICS pair follows the same pattern with 20.
         */
        STATISTICS_NEW  ( "STN", 30, "CE", 12, false, null, new DetailFeed[] {DetailFeed.STATISTICS_NEW},AnalyticsEvent.DetailTabId.STATISTICS),
        PLAYER_STATISTICS       ( "PS", 20, "PS", 13, false, null, new DetailFeed[] {DetailFeed.PLAYER_STATISTICS},AnalyticsEvent.DetailTabId.PLAYER_STATISTICS),
        PLAYER_STATISTICS_NEW   ( "PSN", 20, "PS", 13, false, null, new DetailFeed[] {DetailFeed.PLAYER_STATISTICS_NEW},AnalyticsEvent.DetailTabId.PLAYER_STATISTICS),
        /**
         * LINEUPS also lists DetailFeed.SCRATCH, which SUMMARY and SCRATCH list too, so one feed
         * can belong to several tabs.
         */
        LINEUPS         ( "LI", 40, "CG", 14, false, null, new DetailFeed[] {DetailFeed.LINEUPS, DetailFeed.SCRATCH},AnalyticsEvent.DetailTabId.LINEUPS),
        LIVE_COMMENTS   ( "LC", 50, "CF", 15, false, null, new DetailFeed[] {DetailFeed.LIVE_COMMENTS},AnalyticsEvent.DetailTabId.LIVE_COMMENTS),
        LIVE_COMMENTS_NEW   ( "LCN", 0, "CF", 15, false, null, new DetailFeed[] {DetailFeed.LIVE_COMMENTS_NEW},AnalyticsEvent.DetailTabId.LIVE_COMMENTS),
        MATCH_HISTORY   ( "MH", 60, "CJ", 16, false, null, new DetailFeed[] {DetailFeed.MATCH_HISTORY},AnalyticsEvent.DetailTabId.MATCH_HISTORY),
        MATCH_HISTORY_NEW   ( "MHN", 60, "CJ", 38, false, null, new DetailFeed[] {DetailFeed.MATCH_HISTORY_NEW},AnalyticsEvent.DetailTabId.MATCH_HISTORY),
        HIGHLIGHTS      ( "HI", 70, "CL", 34, false, null, new DetailFeed[] {DetailFeed.HIGHLIGHTS},AnalyticsEvent.DetailTabId.HIGHLIGHTS),
        ODDS            ( "OD", 80, "", 17, false, null, new DetailFeed[] {DetailFeed.ODDS_COMPARISON},AnalyticsEvent.DetailTabId.ODDS),
        HEAD2HEAD       ( "HH", 90, "", 18, false, null, new DetailFeed[] {DetailFeed.HEAD2HEAD},AnalyticsEvent.DetailTabId.HEAD2HEAD),
        /**
         * STANDING and DRAW both read DetailFeed.STANDINGS. getMenuForTab and getDataForTab send
         * both to model.standingEntity, and getDataForTab passes the tab along so the two can be
         * told apart.
         */
        STANDING        ( "TA", 100, "CI", 19, false, null, new DetailFeed[] {DetailFeed.STANDINGS},AnalyticsEvent.DetailTabId.STANDING),
        DRAW            ( "DR", 110, "", 20, false, null, new DetailFeed[] {DetailFeed.STANDINGS},AnalyticsEvent.DetailTabId.DRAW),
        // fake tabs
        COMMON          ( "", 0, "CA", 0, true, null, new DetailFeed[] {DetailFeed.COMMON}, null),
        UPDATE          ( "", 0, "", 0, true, null, new DetailFeed[] {DetailFeed.UPDATE}, null),
        EVENT          ( "", 0, "", 0, true, null, new DetailFeed[] {DetailFeed.DETAIL}, null),

        /**
         * The constants from here to the end with parentTab SUMMARY have sortKey 0 and title
         * resource 0. Most also have an empty ident.
         */
        LIVE_ODDS       ( "", 0, "CN", 0, false, SUMMARY, new DetailFeed[] {DetailFeed.LIVE_ODDS}, null),
        PREMATCH_ODDS   ( "", 0, "", 0, false, SUMMARY, new DetailFeed[] {DetailFeed.PREMATCH_ODDS}, null),
        BROADCASTING    ( "", 0, "", 0, false, SUMMARY, new DetailFeed[] {DetailFeed.BROADCASTING}, null),
        PITCHERS ( "PI", 0, "PI", 0, false, SUMMARY, new DetailFeed[] {DetailFeed.PITCHERS}, null),
        SCRATCH ( "SCR", 0, "", 0, false, SUMMARY, new DetailFeed[] {DetailFeed.SCRATCH}, null),
        CURRENT_GAME ( "MHS", 0, "", 0, false, SUMMARY, new DetailFeed[] {DetailFeed.CURRENT_GAME}, null),
        CURRENT_GAME_NEW ( "MHSN", 0, "", 0, false, SUMMARY, new DetailFeed[] {DetailFeed.CURRENT_GAME_NEW}, null),
        /**
         * FOW and BALL_BY_BALL have sort keys 35 and 36, which fall between STATISTICS (30) and
         * LINEUPS (40).
         */
        FOW             ( "FOW", 35, "FOW", 36, false, null, new DetailFeed[] {DetailFeed.FOW},AnalyticsEvent.DetailTabId.FALL_OF_WICKETS),
        BALL_BY_BALL    ( "OV", 36, "OV", 37, false, null, new DetailFeed[] {DetailFeed.BALL_BY_BALL},AnalyticsEvent.DetailTabId.BALL_BY_BALL),
        STAGE_INFO ( "", 0, "", 0, false, SUMMARY, new DetailFeed[] {DetailFeed.STAGE_INFO}, null),
        MATCH_COMMENTS   ( "MC", 0, "MC", 40, false, null, new DetailFeed[] {DetailFeed.MATCH_COMMENTS},AnalyticsEvent.DetailTabId.MATCH_COMMENTS),
        NEWS             ( "NF", 0, "NF", 45, false, null, new DetailFeed[] {DetailFeed.NEWS},AnalyticsEvent.DetailTabId.NEWS)
        ;
        /**
         * This static is initialised after every constant is constructed, so values() is complete
         * when the lookup table is built. getByIdent is the only reader.
         */
        private static ParsedKeyByIdent<String, DetailTabs> keysByIdent = new ParsedKeyByIdent<String, DetailTabs>(DetailTabs.values(), null);
        private final int sportTranslateTitleResource;
        /**
         * Always feeds[0]. Every constant must pass at least one feed, or enum initialisation
         * fails with an ArrayIndexOutOfBoundsException.
         */
        private DetailFeed mainFeed;
        /**
         * Stored as a set, so duplicate feeds collapse and array order is lost. That is why the
         * main feed is kept in its own field.
         */
        private final Set<DetailFeed> feeds;
        private AnalyticsEvent.DetailTabId analyticsDetailTabId;

        protected String ident;
        protected int sortKey;
        protected String signKey;
        protected boolean fakeTab;
        protected DetailTabs parentTab;

        DetailTabs(String ident, int sortKey, String signKey, int sportTranslateTitleResource, boolean fakeTab, DetailTabs parentTab, DetailFeed[] feeds, AnalyticsEvent.DetailTabId analyticsDetailTabId) {
            this.ident = ident;
            this.sortKey = sortKey;
            this.signKey = signKey;
            this.sportTranslateTitleResource = sportTranslateTitleResource;
            this.fakeTab = fakeTab;
            this.parentTab = parentTab;
            this.mainFeed = feeds[0];
            this.feeds = new HashSet<DetailFeed>(Arrays.asList(feeds));
            this.analyticsDetailTabId = analyticsDetailTabId;
        }

        public DetailFeed getMainFeed() {
            return mainFeed;
        }

        @Override
        public Set<DetailFeed> getFeeds() {
            // Returns a new HashSet on each call, so a caller that adds or removes feeds does not
            // change the constant's own set.
            return new HashSet<DetailFeed>(feeds);
        }

        @Override
        public String getIdent() {
            return ident;
        }

        public int getSortKey() {
            return sortKey;
        }

        @Override
        public String getTitle(Sport sport) {
            // The title depends on the Sport passed in: its translations are looked up with this
            // constant's resource index. sport must not be null.
            return sport.getTrans(sportTranslateTitleResource);
        }

        @Override
        public AnalyticsEvent.Type getAnalyticsEventType() {
            // The same analytics type for every constant. Only the tab id returned by
            // getAnalyticsTabId differs between tabs.
            return AnalyticsEvent.Type.SCN_TAB_DETAIL;
        }

        @Override
        public void setAnalyticsEventType(AnalyticsEvent.Type type) {

        }

        @Override
        public AnalyticsEvent.DetailTabId getAnalyticsTabId() {
            return analyticsDetailTabId;
        }

        /**
         * Resolves a parsed ident string to its constant through the keysByIdent table built from
         * all constants.
         */
        public static DetailTabs getByIdent(String key) {
            return keysByIdent.getKey(key);
        }

        /**
         * Builds a new set and leaves the input untouched. One DependencyResolver is made for the
         * sport, and each tab is kept only if that resolver reports it as available. A null sport
         * yields an empty set, not the input.
         */
        public static HashSet<DetailTabs> filterBySport (HashSet<DetailTabs> tabs, Sport sport) {
            HashSet<DetailTabs> result = new HashSet<DetailTabs>();

            if (sport != null) {
                DependencyResolver dependencyResolver = Dependency.getForConfig(DependencyConfig.forSport(sport));


                for (DetailTabs tab : tabs) {
                    if (dependencyResolver.isTabAvailable(tab)) {
                        result.add(tab);
                    }
                }
            }
            return result;
        }

        /**
         * Builds a new four-element array on each call.
         */
        public static DetailTabs[] getPreloadedTabs() {
            return new DetailTabs[]{SUMMARY, LINEUPS, STATISTICS, STATISTICS_NEW};
        }
    }


    // model for Event
    protected EventModel model;

    // ----------------------------------------------- fields methods ----------------------------------

    @Override
    protected void finalize() throws Throwable {
        model = null;
        super.finalize();
    }

    /**
     * The getters and setters below read and write the shared model directly. Changes are seen by
     * every parser, filler and view model that holds the same model.
     */
    @Override
    public String getId() {
        return model.id;
    }

    public void setId(String id) {
        this.model.id = id;
    }

    public LeagueEntity getLeague() {
        return model.league;
    }

    @Override
    public String getLeagueParsedData() {
        // Needs a non-null league. hasLeague lets callers check first. getTemplateId depends on
        // the league in the same way.
        return model.league.getParsedData();
    }

    @Override
    public boolean wasParsedWithOddsEnabled() {
        return model.wasParsedWithOddsEnabled;
    }

    @Override
    public String getTemplateId() {
        return getLeague().getRawTemplateId();
    }

    @Override
    public boolean hasLeague() {
        return model.league != null;
    }

    public void setLeague(LeagueEntity league) {
        this.model.league = league;
    }

    /**
     * The flag lives on model.highlighter. simpleParseEntity sets it, together with the detail
     * flag, for every parsed list key.
     */
    public boolean isUpdated() {
        return model.highlighter.isUpdated();
    }

    private void setUpdated(boolean updated) {
        model.highlighter.setUpdated(updated);
    }

    public void setUpdatedDetail(boolean updated) {
        model.highlighter.setUpdatedDetail(updated);
    }

    public int getStageType() {
        return model.stageType;
    }

    public int getStage() {
        return model.stage;
    }

    /**
     * Injected through the constructor. isLive and showInLiveTab both hand the live decision to
     * this checker instead of reading the stage type.
     */
    private final EventLiveChecker eventLiveChecker;

    public boolean isLive() {
        return eventLiveChecker.isLive(this);
    }

    public int getEventParticipantStatus() {
        return model.eventParticipantStatus;
    }

    /**
     * True for events not yet started, for events live now, and for events finished within the
     * last TIME_LIVE_MATCH_SHOW_AFTER_END_MS.
     */
    public boolean showOnFixturesList() {
        return isScheduled() || showInLiveTab();
    }

    public boolean showInLiveTab() {
        // A live result wins outright. Otherwise the event must be finished with a finishedTime
        // above 0, so an unset time of 0 never counts. The elapsed device-clock time must also be
        // under 30000 ms. Example: finishedTime 5000000 and now 5012000 give 12000 < 30000, so the
        // result is true.
        return eventLiveChecker.isLive(this) || (isFinished() && model.finishedTime > 0L && System.currentTimeMillis() - model.finishedTime < TIME_LIVE_MATCH_SHOW_AFTER_END_MS);
    }

    public boolean isScheduled() {
        // The numeric stage type is mapped through EventStageType.getById and compared by
        // identity. isFinished works the same way. getMergeStageType reads the separate
        // mergeStageType field instead.
        return EventStageType.getById(getStageType()) == EventStageType.scheduled;
    }

    public boolean isFinished() {
        return EventStageType.getById(getStageType()) == EventStageType.finished;
    }

    public EventStageType getMergeStageType() {
        return EventStageType.getById(model.mergeStageType);
    }

    @Override
    public int getStartTime() {
        return model.startTime;
    }

    @Override
    public int getEndTime() {
        return model.endTime;
    }

    @Override
    public int getSportId() {
        return model.sportId;
    }

    /**
     * Sets the Sport object and the numeric id together so the two stay consistent, and returns
     * the id it was given.
     */
    public int setSportId(int sport) {
        model.sport = Sports.getById(sport);
        model.sportId = sport;
        return sport;
    }

    /**
     * All three are built once in the constructor and are null when the league had no sport at
     * that time.
     */
    private final SortKey sortKey;
    private final SortKey sortKeyMyMatches;
    private final SortKey sortKeyMyTeams;

    /**
     * Membership is decided entirely by MyGames.check, with this entity passed in.
     */
    public boolean isMygame() {
        return MyGames.check(this);
    }

    public boolean containsMyTeams() {
        // Returns false at once when the model's showInMyTeams flag is off, and false for an empty
        // participant list. Otherwise it stops at the first participant MyTeams recognises.
        if (model.showInMyTeams) {
            for (ParticipantModel participant : model.participants) {
                if (MyTeams.getInstance().isMyTeam(participant)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * league must not be null because league.getSport() is read at once. The model is created with
     * a reference back to this entity.
     */
    public EventEntity(String id, LeagueEntity league, CricketSentenceProvider cricketSentenceProvider, EventLiveChecker eventLiveChecker) {
        model = new EventModel(id, this, league);

        this.eventLiveChecker = eventLiveChecker;

        if (league.getSport() != null) {
            // One SortKeyFactory, resolved from the league's dependency config, makes all three
            // keys from the same model. The general key keeps popular ordering. The MyMatches key
            // ignores it. The MyTeams key ignores it and is also marked for My Teams.
            SortKeyFactory keyFactory = Dependency.getForConfig(DependencyConfig.forLeague(league)).getSortKeyType();

            this.sortKey = keyFactory.make(model, new SortParamsEventImpl().setIgnorePopular(false));
            this.sortKeyMyMatches = keyFactory.make(model, new SortParamsEventImpl().setIgnorePopular(true));
            this.sortKeyMyTeams = keyFactory.make(model, new SortParamsEventImpl().setIgnorePopular(true).setIsForMyTeams(true));
        } else {
            this.sortKey = null;
            this.sortKeyMyMatches = null;
            this.sortKeyMyTeams = null;
        }

        // The cricket sentence provider is stored on the model, not on the entity, so code holding
        // only the model can reach it.
        this.model.cricketSentenceProvider = cricketSentenceProvider;
    }

    @Override
    public void simpleParseEntity(String key, String value, Object data) {
        // Both update flags are set before parsing, so any row carrying at least one key marks the
        // event as changed.
        setUpdated(true);
        setUpdatedDetail(true);
        // data must be an Object[] whose element 0 is the list parser state and element 1 an
        // EventModelParserConfig. Anything else throws ClassCastException.
        Object[] parserEntities = (Object[]) data;
        EventModelParser.parse(key, value, parserEntities[0], this.model, (EventModelParserConfig) parserEntities[1]);
    }

    @Override
    public void simpleParseEntityStartRow(Object data) {
        // The row hooks unwrap only element 0 of the same array passed to simpleParseEntity.
        EventModelParser.startRow(((Object[]) data)[0], this.model);
    }

    @Override
    public void simpleParseEntityEndRow(Object data) {
        EventModelParser.endRow(((Object[]) data)[0], this.model);
    }

    @Override
    public boolean fillWithNameData(String key) {
        // These two calls are static delegates and do not touch this entity's model.
        return EventModelParser.fillIndexWithNameData(key);
    }

    public boolean parseIndex(String name) {
        return EventModelParser.parseIndex(name);
    }

    // -------------------------------- parsers ---------------------------------------------
    /**
     * parser used for detail
     */

    @Override
    public void startFeed(Object data) {
        // The detail parser path passes data through unwrapped, unlike the list path, which
        // expects an Object[]. All five methods write into the same model the list parser fills.
        EventDetailParser.startFeed(data, this.model);
    }

    @Override
    public void endFeed(Object data) {
        EventDetailParser.endFeed(data, this.model);
    }

    @Override
    public void startRow(Object data) {
        EventDetailParser.startRow(data, this.model);
    }

    @Override
    public void endRow(Object data) {
        EventDetailParser.endRow(data, this.model);
    }

    @Override
    public void simpleParse(String key, String value, Object data) {
        EventDetailParser.parse(key, value, data, this.model);
    }

    @Override
    public Object switchContext(String key, String value, Object data) {
        return null;
    }

    public String getSortAll() {
        // Requires that the league had a sport when the entity was built. Otherwise sortKey is
        // null. The same holds for the two getters below.
        return sortKey.getSortKey();
    }

    public String getSortAllMyMatches() {
        return sortKeyMyMatches.getSortKey();
    }

    public String getSortAllMyTeams() {
        return sortKeyMyTeams.getSortKey();
    }

    public String getSort() {
        // String concatenation, not addition: startTime 1000 and sort "x" give "1000x".
        return model.startTime + model.sort;
    }

    private ConvertViewManager<EventModel> headerFiller;
    public void fillDetailView(ViewGroup parent) {
        // Created lazily from the league's dependency resolver on first use, then reused. The
        // model is handed to getView on each call, so the header reflects current model data.
        if (headerFiller == null) {
            headerFiller = model.league.getDependencyResolver().convertViewManagerResolver().forEventDetailHeader(model);
        }

        headerFiller.getView(parent.getContext(), parent, parent, model);
    }

    public ArrayList<DetailTabs> getSortedDetailTabs() {
        return model.getSortedDetailTabs();
    }

    public void onTabUnselected(Tab tab) {
        // Leaving HIGHLIGHTS may remove it from the model's tab set once highlights are disabled.
        // Selecting it only clears the list, so an open tab is not pulled from under the user.
        if (tab == DetailTabs.HIGHLIGHTS) {
            highlightsRemoveIfDisabled();
        }
    }

    public void onTabSelected(Tab tab) {
        if(tab == DetailTabs.HIGHLIGHTS){
            highlightsClearIfDisabled();
        }
    }

    /**
     * returns detail tabs of the event, highlights are cleared
     * when they are disabled
     * @return set of detail tabs
     */
    public HashSet<DetailTabs> getDetailTabs() {
        // Before returning the model's tabs, the highlights list is cleared when highlights are
        // disabled. The HIGHLIGHTS tab itself stays in the set until onTabUnselected.
        if (model.getDetailTabs().contains(DetailTabs.HIGHLIGHTS)) {
            // check if highlights should be visible
            highlightsClearIfDisabled();
        }
        return model.getDetailTabs();
    }

    private void highlightsClearIfDisabled() {
        // The disabled check uses server UTC time, not the device clock. Without a provider,
        // nothing happens.
        if(model.eventHighlightsProvider != null && model.eventHighlightsProvider.isHighlihtsDisabled(ServerTime.getInstance().getCurrentTimeUTCMillis())){
            model.eventHighlightsProvider.clearHighlightsList();
        }
    }

    private void highlightsRemoveIfDisabled() {
        if(model.eventHighlightsProvider != null && model.eventHighlightsProvider.isHighlihtsDisabled(ServerTime.getInstance().getCurrentTimeUTCMillis())){
            // Copies the current tabs, drops HIGHLIGHTS and stores the copy through setDetailTabs,
            // instead of mutating the set the model returned.
            HashSet<DetailTabs> tabs = new HashSet<DetailTabs>();
            tabs.addAll(model.getDetailTabs());
            tabs.remove(DetailTabs.HIGHLIGHTS);
            model.setDetailTabs(tabs);
        }
    }

    public String getTabSign(DetailFeed feed) {
        return model.getTabSign(feed);
    }

    public String getTabSignUpdate(DetailFeed feed) {
        return model.getTabSignUpdate(feed);
    }


    public Menu getMenuForTab(DetailTabs tab, eu.ralravik.javalib.tabMenu.Tab subtab) {
        // Stays null for tabs without a case, such as the fake tabs, the SUMMARY children and
        // HIGHLIGHTS. It is also null for LIVE_COMMENTS when EventLiveCommentsModel.hasMenu is
        // false.
        Menu result = null;
        switch (tab) {
            case HEAD2HEAD:
                result = model.getH2hModel().menu;
                break;
            case LINEUPS:
                result = model.getLineupProvider().menu();
                break;
            case MATCH_HISTORY:
                result = model.getMatchHistoryModel().menu;
                break;
            case MATCH_HISTORY_NEW:
                result = model.getMatchHistoryViewDataProvider().getMenu();
                break;
            case ODDS:
                result = model.getOddsModel().menu;
                break;
            case STANDING:
            case DRAW:
                // STANDING and DRAW need model.standingEntity to exist, which createStandingEntity
                // ensures, and pass the subtab through.
                result = model.standingEntity.getMenu(subtab);
                break;
            case STATISTICS:
                result = model.getStatisticsModel().menu;
                break;
            case STATISTICS_NEW:
                result = model.getStatisticsDataProvider().getMenu();
                break;
            case SUMMARY:
                // SUMMARY never returns null: a missing summary menu is replaced with a fresh
                // MenuFactory.make().
                result =  model.getSummaryModel().menu != null ? model.getSummaryModel().menu : MenuFactory.make();
                break;
            case LIVE_COMMENTS:
                if (EventLiveCommentsModel.hasMenu) {
                    result = model.getLiveCommentsModel().menu;
                }
                break;
            case LIVE_COMMENTS_NEW:
                result = model.getLiveCommentsViewDataProvider().getMenu();
                break;
            case PLAYER_STATISTICS:
                result = model.getPlayerStatisticsModel().menu;
                break;
            case PLAYER_STATISTICS_NEW:
                result = model.getPlayerStatsDataProvider().getMenu();
                break;
            case FOW:
                result = model.getFowProvider().getMenu();
                break;
            case BALL_BY_BALL:
                result = model.getBallByBallProvider().getMenu();
                break;
            case MATCH_COMMENTS:
                result = model.getMatchCommentsViewDataProvider().getMenu();
                break;
            case NEWS:
                result = model.getNewsViewDataProvider().getMenu();
                break;
            default:
                break;
        }
        return result;
    }

    public boolean allowDivider(DetailTabs tab) {
        // Only STANDING turns the divider off. DRAW and every other tab keep the default true.
        boolean result = true;
        switch (tab) {
            case STANDING:
                result = false;
                break;
            default:
                break;
        }
        return result;
    }

    public List<TabFragment.TabListableInterface> getDataForTab(DetailTabs tab, eu.ralravik.javalib.tabMenu.Tab subtab) {
        // Stays null for tabs without a case, and for HIGHLIGHTS without a provider. Null results
        // skip the no-data fallback at the end.
        List<TabFragment.TabListableInterface> result = null;
        switch (tab) {
            case HEAD2HEAD:
                result = model.getH2hModel().getDataMenuList(subtab);
                break;
            case LINEUPS:
                result = new ArrayList<TabFragment.TabListableInterface>(model.getLineupProvider().getFormations(subtab));
                // Formations come first, then every lineup group in map order. missingsIndex
                // records where the COACHES group starts, so missing players can be placed just
                // before the coaches. Example: 2 formation rows and a 5-row group before COACHES
                // give missingsIndex 7.
                int missingsIndex = -1;
                for (Map.Entry<GroupType, List<TabFragment.TabListableInterface>> entry : model.getLineupProvider().getGroups().entrySet()) {
                    if (entry.getKey() == GroupType.COACHES) {
                        missingsIndex = result.size();
                    }
                    result.addAll(entry.getValue());
                }
                if (model.eventScratchProvider != null) {
                    List<TabFragment.TabListableInterface> missings = model.eventScratchProvider.makeGroupedList(PlayersGroupImpl.MISSING_PLAYERS);
                    // With no COACHES group, the missing players are appended at the end instead.
                    if (missingsIndex == -1) {
                        result.addAll(missings);
                    } else {
                        result.addAll(missingsIndex, missings);
                    }
                }
                break;
            case MATCH_HISTORY:
                result = model.getMatchHistoryModel().dataList.get(subtab);
                // No list for this subtab becomes an empty list, which then gets the no-data row.
                if (result == null) {
                    result = new ArrayList<TabFragment.TabListableInterface>();
                }
                break;
            case MATCH_HISTORY_NEW:
                result = model.getMatchHistoryViewDataProvider().getList(subtab);
                break;
            case ODDS:
                List<TabFragment.TabListableInterface> oddsList = null;
                // A null dataList or a null subtab leaves oddsList null, which gives an empty
                // result and so the no-data row.
                if (model.getOddsModel().dataList != null && subtab != null) {
                    oddsList = model.getOddsModel().dataList.get(subtab);
                }
                if (oddsList == null) {
                    result = new ArrayList<TabFragment.TabListableInterface>();
                } else {
                    result = new ArrayList<TabFragment.TabListableInterface>(oddsList);
                    // The gambling footer is appended to any found list, even an empty one. That
                    // list is never empty afterwards, so no no-data row is added.
                    result.add(new TabListableInterfaceGamblingFooter());
                }
                break;

            case STANDING:
            case DRAW:
                // The tab itself is passed so standingEntity can build either the STANDING or the
                // DRAW list.
                result = model.standingEntity.getDataList(tab, subtab);
                break;
            case STATISTICS:
                result = model.getStatisticsModel().dataList.get(subtab);
                break;
            case STATISTICS_NEW:
                result = new ArrayList<TabFragment.TabListableInterface>(model.getStatisticsDataProvider().getList(subtab));
                break;
            case SUMMARY:
                // The summary rows are built from the model, this entity, the tab and the subtab
                // by EventSummaryListFactory, then copied into a new list.
                result =  new ArrayList<TabFragment.TabListableInterface>(
                        EventSummaryListFactory.makeFor(model,
                                this,
                                tab,
                                subtab));
                break;
            case LIVE_COMMENTS:
                // A null subtab falls back to the model's tabAll key.
                if (subtab == null) {
                    result = model.getLiveCommentsModel().dataList.get(model.getLiveCommentsModel().tabAll);
                } else {
                    result = model.getLiveCommentsModel().dataList.get(subtab);
                }
                break;
            case LIVE_COMMENTS_NEW:
                result = model.getLiveCommentsViewDataProvider().getList(subtab);
                break;
            case PLAYER_STATISTICS:
                result = model.getPlayerStatisticsModel().dataList.get(subtab);
                if (result == null) {
                    result = new ArrayList<TabFragment.TabListableInterface>();
                }
                break;
            case PLAYER_STATISTICS_NEW:
                result = new ArrayList<TabFragment.TabListableInterface>(model.getPlayerStatsDataProvider().getList(subtab));
                break;
            case FOW:
                // Rows are looked up by the subtab's title string. A null subtab gives an empty
                // list and therefore the no-data row. BALL_BY_BALL below behaves the same way.
                if (subtab == null) {
                    result = new ArrayList<TabFragment.TabListableInterface>();
                } else {
                    result = new ArrayList<TabFragment.TabListableInterface>(model.getFowProvider().getDataList(subtab.getTitle()));
                }
                break;
            case BALL_BY_BALL:
                if (subtab == null) {
                    result = new ArrayList<TabFragment.TabListableInterface>();
                } else {
                    result = new ArrayList<TabFragment.TabListableInterface>(model.getBallByBallProvider().getDataList(subtab.getTitle()));
                }
                break;
            case MATCH_COMMENTS:
                result = model.getMatchCommentsViewDataProvider().getList(subtab);
                break;
            case NEWS:
                result = model.getNewsViewDataProvider().getList(subtab);
                break;
            case HIGHLIGHTS:
                // With a provider, an empty highlights list turns into the disabled-highlights
                // text row through the fallback below.
                if (model.eventHighlightsProvider != null) {
                    result = new ArrayList<TabFragment.TabListableInterface>();
                    result.addAll(model.eventHighlightsProvider.makeHighlightsList());
                }
                break;
            default:
                break;
        }
        // Any empty non-null result gets exactly one no-data row from getNoDataRowForTab.
        if (result != null && result.isEmpty()) {
            result.add(getNoDataRowForTab(tab));
        }
        return result;
    }

    /**
     * returns text to show to user when there are no data in tab
     * @param tab detail tab
     * @return string for user in corresponding language
     */
    public TabFragment.TabListableInterface getNoDataRowForTab(DetailTabs tab) {
        TabListableInterfaceNoDataText result = null;
        String text;
        switch (tab) {
            case SUMMARY:
                // Only a scheduled duel gets the scheduled-specific summary text. Any other
                // summary case falls back to the generic text.
                if (isScheduled() && model.isDuel()) {
                    text = Translate.get("TRANS_DETAIL_MATCH_SUMMARY_NO_DATA_SCHED");
                } else {
                    text = Translate.get("TRANS_DETAIL_INFORMATION_AVAILABLE_LATER");
                }
                result = new TabListableInterfaceNoDataText(text);
                break;
            case LIVE_COMMENTS :
                text = Translate.get("TRANS_LIVE_COMMENTARY_NOT_FOUND");
                result = new TabListableInterfaceNoDataText(text);
                break;
            case HIGHLIGHTS :
                text = Translate.get("TRANS_DETAIL_HIGHLIGHTS_DISABLED");
                result = new TabListableInterfaceNoDataText(text);
                break;
            default:
                text = Translate.get("TRANS_DETAIL_INFORMATION_AVAILABLE_LATER");
                result = new TabListableInterfaceNoDataText(text);
                break;
        }
        return result;
    }

    public int getTabBackground(DetailTabs tab, eu.ralravik.javalib.tabMenu.Tab subtab) {
        // White for every tab except SUMMARY, which gets its own background colour.
        int result = R.color.white;
        switch (tab) {
            case SUMMARY:
                result =  R.color.event_detail_tab_bg_summary;
                break;
            default:
                break;
        }
        return result;
    }

    public Sport getSport() {
        return model.sport;
    }

    public StandingEntity getStandingEntity() {
        return model.standingEntity;
    }

    public boolean hasStandings() {
        // True when either standings-type tab is among the sorted detail tabs.
        return getSortedDetailTabs().contains(DetailTabs.STANDING) || getSortedDetailTabs().contains(DetailTabs.DRAW);
    }

    @Override
    public boolean myGamesCacheEnabled() {
        // False when mergeStageType maps to no known stage, when it is live, or when DayResolver
        // returns day 0. Only non-live events on another day qualify.
        EventStageType type = getMergeStageType();
        return  type != null && type != EventStageType.live && DayResolver.getDay(ServerTime.getInstance(), model.startTime, model.endTime) != 0; // date in Mygames cache is not Today
    }

    public void setParsedData(String parsedData) {
        // When caching is not enabled, parsedData is left as it was, neither set nor cleared.
        if(myGamesCacheEnabled()) {
            this.model.parsedData = parsedData;
        }
    }

    @Override
    public String getParsedData() {
        return model.parsedData;
    }

    public int getParticipantsCount () {
        return model.participants.size();
    }

    public List<ParticipantModel> getMyTeams() {
        // Builds a new list of the participants MyTeams recognises. Unlike containsMyTeams, this
        // does not check model.showInMyTeams.
        List<ParticipantModel> result = new ArrayList<ParticipantModel>();
        for (ParticipantModel p : model.participants) {
            if (MyTeams.getInstance().isMyTeam(p)) {
                result.add(p);
            }
        }
        return result;
    }

    public void addParticipant(ParticipantModel p) {
        // Skips a participant already present, as judged by contains and so by
        // ParticipantModel.equals, which keeps the list free of duplicates.
        if(!model.participants.contains(p)) {
            model.participants.add(p);
        }
    }

    public StandingEntity createStandingEntity() {
        // Created on the first call from the model id, the league's tournament and stage ids and
        // the sport, then reused. league must not be null.
        if (model.standingEntity == null) {
            model.standingEntity = new StandingEntity(
                    model.id,
                    model.league.getTournamentId(),
                    model.league.getTournamentStageId(),
                    model.sport
            );
        }
        return model.standingEntity;
    }

    public List<ParticipantModel> getParticipants() {
        // Returns the model's own list, so changes made by the caller affect this event.
        return model.participants;
    }

    public boolean isFromMyTeamsFeed() {
        return model.fromMyTeamsFeed;
    }

    public String getRoundName() {
        return model.eventRoundName;
    }

    @Override
    public String toString() {
        return "EventEntity{" +
                "model=" + model +
                '}';
    }

     /**
     * set last in section to show correct borders in list etc.
     * @param lastInSection if it is last in section
     */
    public View fillSingleRowView(ViewFiller.BaseSettings settings, boolean lastInSection, ParticipantType mainParticipantType) {
        // The row data object is created once and reused. The main participant type and
        // last-in-group flag are set on each call before filling, because a reused object would
        // otherwise keep the previous caller's values.
        if (model.h2hRowDataModel == null) {
            model.h2hRowDataModel = new EventModelH2HDataRow(model);
        }

        model.h2hRowDataModel.setMainParticipantType(mainParticipantType);
        model.h2hRowDataModel.setLastInGroup(lastInSection);
        return EventH2HViewFiller.fillParticipantRowView(settings.inflater(), settings.convertView(), settings.parent(), model);
    }

    private ShareIconView.ShareInfo shareInfo;
    public ShareIconView.ShareInfo getShareInfo() {
        // Resolved once through the league's dependency resolver and cached. Later changes to the
        // model do not refresh it.
        if (shareInfo == null) {
            shareInfo = model.league.getDependencyResolver().getShareInfoResolverType().getShareInfo(model);
        }
        return shareInfo;
    }

    public int eventParticipantOnCourse() {
        return model.eventParticipantOnCourse;
    }

    public Layout getLayout(EventListConvertViewManagerConfig config) {
        // The row layout is chosen by Layout.getLayout from the model and the list config.
        return Layout.getLayout(model, config);
    }

    /**
     * Each prepare method hands the same model instance to a view model, so views read live model
     * data rather than a copy.
     */
    public void prepareEventViewModel(EventViewModelImpl eventViewModel) {
        eventViewModel.setModel(model);
    }
    public void prepareRaceEventViewModel(RaceEventViewModelImpl eventViewModel) {
        eventViewModel.setModel(model);

    }
    public void prepareHorseEventViewModel(HorseEventViewModelImpl eventViewModel) {
        eventViewModel.setModel(model);
    }
    public void prepareNoDuelGolfEventModel(NoDuelGolfEventModelImpl eventViewModel) {
        eventViewModel.setEventModel(model);
    }
    public void prepareNoDuelEventModel(NoDuelEventModelImpl eventViewModel) {
        eventViewModel.setEventModel(model);
    }
    public void prepareColumnsEventModel(ColumnsEventModel columnsEventModel) {
        columnsEventModel.setModel(model);
    }
    public void prepareParticipantRankModel(ParticipantRankModelImpl participantRankModel) {
        participantRankModel.setEventModel(model);
    }
    public void prepareGolfResultsModel(GolfResultsModelImpl golfResultsModel) {
        golfResultsModel.setEventModel(model);
    }
    /**
     * The parameter shadows the field, so this.model is needed to pass the event model.
     */
    public void prepareRacingMyTeamsModel(RacingMyTeamsModelImpl model) {
        model.setEventModel(this.model);
    }

    public boolean hasBookmaker() {
        // An oddsBookmakerId of 0 means there is no bookmaker.
        return model.oddsBookmakerId != 0;
    }

    public void createdFromFeed(EventListFeeds eventFeed) {
        // Records whether the list feed carried odds. wasParsedWithOddsEnabled exposes the result
        // later.
        model.wasParsedWithOddsEnabled = eventFeed.containsOdds();
    }

    public void createdFromFeed(Feed feed, EventListFeeds eventFeed) {
        Feed feedToDownload = feed;
        // A MyGameFeed is first unwrapped to the feed it actually downloads. A FullFeed then
        // decides through isHasOdds, and any other feed falls back to eventFeed.containsOdds.
        if (feed instanceof MyGameFeed) {
            feedToDownload = ((MyGameFeed) feed).getFeedToDownload();
        }
        if (feedToDownload instanceof FullFeed) {
            model.wasParsedWithOddsEnabled = ((FullFeed)feedToDownload).isHasOdds();
        } else {
            model.wasParsedWithOddsEnabled = eventFeed.containsOdds();
        }
    }

    public boolean isStageAfterDay() {
        // Stage-after-day logic is decided by the model.
        return model.isStageAfterDay();
    }

    /**
     * Returns the mutable model shared with the parsers and view models, not a copy.
     */
    public EventModel getModel() {
        return model;
    }
}
