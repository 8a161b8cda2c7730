/*
 * Routes the callbacks of an event-detail feed to a parser chosen by the DetailFeed constant. The
 * callbacks are feed start and end, row start and end, and single ident/content pairs. The four
 * lifecycle methods and parse each cast the Object key to DetailFeed, do nothing for a null key,
 * and run one switch over the feeds. Three pieces of static state are shared by every event: one
 * MainBookmakerOddsParser for prematch odds, one TypefaceProvider handed to the view-data
 * factories, and one EventModelParserConfigImpl that CommonParser builds and cleans around each
 * key it forwards. The signature ident is taken out before the per-feed dispatch. endFeed then
 * makes sure each finished feed has a non-null tab sign. CommonParser collects the detail tabs and
 * header fields, and it replays mapped keys through EventModelParser as event-list updates.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.data.EventEntity.DetailTabs;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.parser.event.detail.summary.EventSummaryParser;
import eu.ralravik.RalraVik_cz.parser.event.list.bookmaker.MainBookmakerOddsParser;
import eu.ralravik.RalraVik_cz.parser.event.list.stage.EventStageInfoParser;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.view.TypefaceProvider;
import eu.ralravik.RalraVik_cz.view.event.detail.liveComments.LiveCommentsViewDataProviderFactoryImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.matchComments.MatchCommentsViewDataProviderFactoryImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.matchHistory.CurrentGameViewDataProviderFactoryImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.matchHistory.MatchHistoryViewDataProviderFactoryImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.news.NewsViewDataProviderFactoryImpl;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.EventListFeeds;
import eu.ralravik.sharedlib.data.participant.ParticipantType;
import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

import java.util.HashSet;
import java.util.LinkedHashSet;

public class EventDetailParser {

    /**
     * Shared by all CommonParser calls: it is built just before each forwarded key and cleaned
     * just after, so it holds no state between keys.
     */
    private static EventModelParserConfigImpl eventModelParserConfig = new EventModelParserConfigImpl();
    /**
     * A single instance serves the PREMATCH_ODDS feed of every event, so its state lives from the
     * startParse call in startRow until endFeed reads it.
     */
    private static MainBookmakerOddsParser bookmakerParser;
    private static TypefaceProvider typefaceProvider;

    static {
        // Built once when the class loads, from the application context, and reused by the
        // CURRENT_GAME and MATCH_HISTORY_NEW view-data factories in endFeed.
        bookmakerParser = new MainBookmakerOddsParser();
        typefaceProvider = new TypefaceProvider(App.getContext());
    }

    /**
     * Opens a feed by calling the matching parser's startFeed. A key that is not a DetailFeed
     * fails at the cast, and a null key is ignored. LIVE_ODDS, PREMATCH_ODDS and UPDATE have no
     * case here, so nothing is prepared for them at feed start.
     */
    public static void startFeed(Object feedKey, EventModel eventModel) {
        DetailFeed feed = (DetailFeed)feedKey;
        if(feed!=null) {
            switch (feed) {
                case LINEUPS:
                    EventLineupParser.startFeed(eventModel);
                    break;
                case MATCH_HISTORY: //skóre ostatních týmů
                    EventMatchHistoryParser.startFeed(eventModel);
                    break;
                // These six feeds share NodeParser, which accumulates their rows. Each one differs
                // only in endFeed, where the Node it returns is wrapped in a feed-specific
                // view-data provider.
                case MATCH_HISTORY_NEW:
                case MATCH_COMMENTS:
                case CURRENT_GAME:
                case CURRENT_GAME_NEW:
                case NEWS:
                case LIVE_COMMENTS_NEW:
                    NodeParser.startFeed(eventModel);
                    break;
                case HEAD2HEAD:
                    EventH2HParser.startFeed(eventModel);
                    break;
                case STATISTICS: //statistika
                    EventStatisticsParser.startFeed(eventModel);
                    break;
                case STATISTICS_NEW:
                    EventStatsParser.startFeed(eventModel);
                    break;
                case LIVE_COMMENTS: // live komentare
                    EventLiveCommentsParser.startFeed(eventModel);
                    break;
                case ODDS_COMPARISON: //kurzomat
                	EventOddsParser.startFeed(eventModel);
                	break;
                case SUMMARY: 
                	EventSummaryParser.startFeed(eventModel);
                	break;
                case SCRATCH:
                    EventScratchParser.startFeed(eventModel);
                    break;
                case FOW:
                    EventFowParser.startFeed(eventModel);
                    break;
                case PITCHERS:
                    EventPitchersParser.startFeed(eventModel);
                    break;
                case BALL_BY_BALL:
                    EventBallByBallParser.startFeed(eventModel);
                    break;
                case STAGE_INFO:
                    EventStageInfoParser.startFeed(eventModel);
                    break;
                case HIGHLIGHTS: //video preview
                	EventHighlightsParser.startFeed(eventModel);
                	break;
                case PLAYER_STATISTICS: // stats hrac
                    EventPlayerStatisticsParser.startFeed(eventModel);
                    break; 
                case PLAYER_STATISTICS_NEW: // stats hrac
                    EventPlayerStatsParser.startFeed(eventModel);
                    break; 
                case BROADCASTING:
                	EventTvParser.startFeed(eventModel);
                	break;
                case COMMON:
                    CommonParser.startFeed(eventModel);
                    break;
            }
        }
    }

    /**
     * Closes a feed. For the NodeParser feeds this is where the parsed Node becomes a menu-tabs
     * view-data provider stored on the model. Every other listed feed calls its own parser's
     * endFeed.
     */
    public static void endFeed(Object feedKey, EventModel eventModel) {
        DetailFeed feed = (DetailFeed)feedKey;
        if(feed!=null) {
            switch (feed) {
                case LINEUPS:
                    EventLineupParser.endFeed(eventModel);
                    break;
                case MATCH_HISTORY:  //skóre ostatních týmů
                    EventMatchHistoryParser.endFeed(eventModel);
                    break;
                case MATCH_HISTORY_NEW:
                    // The Node returned here is the result for the whole feed; the provider also
                    // needs the event's sportId along with the shared typeface provider.
                    Node matchHistoryNode = NodeParser.endFeed(eventModel);
                    eventModel.matchHistoryViewDataProvider = new MatchHistoryViewDataProviderFactoryImpl(matchHistoryNode, eventModel.sportId, typefaceProvider).makeMenuTabsViewDataProvider();
                    break;
                // Both current-game variants store their provider on the summary model rather than
                // on eventModel itself, so they overwrite the same field.
                case CURRENT_GAME:
                case CURRENT_GAME_NEW:
                    Node currentGameNode = NodeParser.endFeed(eventModel);
                    eventModel.getSummaryModel().currentGameViewDataProvider = new CurrentGameViewDataProviderFactoryImpl(currentGameNode, typefaceProvider).makeMenuTabsViewDataProvider();
                    break;
                case NEWS:
                    Node newsNode = NodeParser.endFeed(eventModel);
                    eventModel.newsViewDataProvider = new NewsViewDataProviderFactoryImpl(newsNode).makeMenuTabsViewDataProvider();
                    break;
                case LIVE_COMMENTS_NEW:
                    Node liveCommentsNode = NodeParser.endFeed(eventModel);
                    eventModel.liveCommentsViewDataProvider = new LiveCommentsViewDataProviderFactoryImpl(liveCommentsNode).makeMenuTabsViewDataProvider();
                    break;
                case MATCH_COMMENTS:
                    Node matchCommentsNode = NodeParser.endFeed(eventModel);
                    eventModel.matchCommentsViewDataProvider = new MatchCommentsViewDataProviderFactoryImpl(matchCommentsNode).makeMenuTabsViewDataProvider();
                    break;
                case HEAD2HEAD:
                    EventH2HParser.endFeed(eventModel);
                    break;
                case STATISTICS: //statistika
                    EventStatisticsParser.endFeed(eventModel);
                    break;
                case STATISTICS_NEW:
                    EventStatsParser.endFeed(eventModel);
                    break;
                case LIVE_COMMENTS: // live komentare
                    EventLiveCommentsParser.endFeed(eventModel);
                    break;
                case ODDS_COMPARISON: //kurzomat
                    EventOddsParser.endFeed(eventModel);
                    break;
                case SUMMARY: 
                	EventSummaryParser.endFeed(eventModel);
                	break;
                case SCRATCH:
                    EventScratchParser.endFeed(eventModel);
                    break;
                case PITCHERS:
                    EventPitchersParser.endFeed(eventModel);
                    break;
                case FOW:
                    EventFowParser.endFeed(eventModel);
                    break;
                case BALL_BY_BALL:
                    EventBallByBallParser.endFeed(eventModel);
                    break;
                case STAGE_INFO:
                    EventStageInfoParser.endFeed(eventModel);
                    break;
                case HIGHLIGHTS: //video preview
                    EventHighlightsParser.endFeed(eventModel);
                    break;
                case PLAYER_STATISTICS: // stats hrac
                    EventPlayerStatisticsParser.endFeed(eventModel);
                    break; 
                case COMMON:
                    CommonParser.endFeed(eventModel);
                    break;
                // Live odds have no start or row steps in this class. Their pairs go straight into
                // eventModel.liveBookmakerModel in parse, and this call closes them.
                case LIVE_ODDS:
                    EventBookmakerParser.endLiveFeed(eventModel);
                    break;
                case PREMATCH_ODDS:
                    // Reads what the shared bookmakerParser gathered since its last startParse,
                    // which startRow triggers on every PREMATCH_ODDS row.
                    bookmakerParser.endFeed(eventModel);
                    break;
                case PLAYER_STATISTICS_NEW: // stats hrac
                    EventPlayerStatsParser.endFeed(eventModel);
                    break; 
                case BROADCASTING:
                	EventTvParser.endFeed(eventModel);
                	break;
            }            
        }

        // Runs after the dispatch for every feed. A feed whose rows carried no signature ident
        // ends with an empty sign instead of null, while a sign already set by parse is kept.
        if(eventModel.getTabSign(feed) == null) {
            eventModel.setTabSign(feed, "");
        }
    }

    /**
     * Only feeds whose parsers track per-row state appear here. MATCH_HISTORY, HEAD2HEAD,
     * STATISTICS, LIVE_COMMENTS, ODDS_COMPARISON, PLAYER_STATISTICS, COMMON, LIVE_ODDS and UPDATE
     * get no row-start call.
     */
    public static void startRow(Object feedKey, EventModel eventModel) {
        DetailFeed feed = (DetailFeed)feedKey;
        if(feed!=null) {
            switch (feed) {
                case LINEUPS:
                    EventLineupParser.startRow(eventModel);
                    break;
                case MATCH_HISTORY_NEW:
                case CURRENT_GAME:
                case CURRENT_GAME_NEW:
                case NEWS:
                case LIVE_COMMENTS_NEW:
                case MATCH_COMMENTS:
                    NodeParser.startRow(eventModel);
                    break;
                case STATISTICS_NEW:
                    EventStatsParser.startRow(eventModel);
                    break;
                case SUMMARY: 
                	EventSummaryParser.startRow(eventModel);
                	break;
                case SCRATCH:
                    EventScratchParser.startRow(eventModel);
                    break;
                case PITCHERS:
                    EventPitchersParser.startRow(eventModel);
                    break;
                case FOW:
                    EventFowParser.startRow(eventModel);
                    break;
                case BALL_BY_BALL:
                    EventBallByBallParser.startRow(eventModel);
                    break;
                case STAGE_INFO:
                    EventStageInfoParser.startRow(eventModel);
                    break;
                case HIGHLIGHTS: //video preview
                	EventHighlightsParser.startRow(eventModel);
                	break;
                case PLAYER_STATISTICS_NEW: // stats hrac
                    EventPlayerStatsParser.startRow(eventModel);
                    break; 
                case BROADCASTING:
                	EventTvParser.startRow(eventModel);
                	break;
                // For prematch odds, each row restarts the shared MainBookmakerOddsParser instance, and
                // its endFeed builds the result from the rows since that restart.
                case PREMATCH_ODDS:
                    bookmakerParser.startParse();
                    break;

            }
        }
    }

    /**
     * Closes a row for the feeds that build per-row results. HEAD2HEAD, MATCH_HISTORY, STATISTICS
     * and ODDS_COMPARISON end rows here even though they have no row-start step. LIVE_COMMENTS,
     * PLAYER_STATISTICS, COMMON, LIVE_ODDS, PREMATCH_ODDS and UPDATE have no row-end step.
     */
    public static void endRow(Object feedKey, EventModel eventModel) {
        DetailFeed feed = (DetailFeed)feedKey;
        if(feed!=null) {
            switch (feed) {
                case HEAD2HEAD:
                    EventH2HParser.endRow(eventModel);
                    break;
                case LINEUPS:
                    EventLineupParser.endRow(eventModel);
                    break;
                case MATCH_HISTORY:  //skóre ostatních týmů
                    EventMatchHistoryParser.endRow(eventModel);
                    break;
                case MATCH_HISTORY_NEW:
                case MATCH_COMMENTS:
                case CURRENT_GAME:
                case CURRENT_GAME_NEW:
                case NEWS:
                case LIVE_COMMENTS_NEW:
                    NodeParser.endRow(eventModel);
                    break;
                case PLAYER_STATISTICS_NEW: // stats hrac
                    EventPlayerStatsParser.endRow(eventModel);
                    break; 
                case STATISTICS: //statistika
                    EventStatisticsParser.endRow(eventModel);
                    break;
                case STATISTICS_NEW:
                     EventStatsParser.endRow(eventModel);
                     break;
                case ODDS_COMPARISON: //kurzomat
                     EventOddsParser.endRow(eventModel);
                     break;
                case SUMMARY: 
                	EventSummaryParser.endRow(eventModel);
                	break;
                case HIGHLIGHTS: //video preview
                	EventHighlightsParser.endRow(eventModel);
                	break;
                case SCRATCH:
                    EventScratchParser.endRow(eventModel);
                    break;
                case PITCHERS:
                    EventPitchersParser.endRow(eventModel);
                    break;
                case FOW:
                    EventFowParser.endRow(eventModel);
                    break;
                case BALL_BY_BALL:
                    EventBallByBallParser.endRow(eventModel);
                    break;
                case STAGE_INFO:
                    EventStageInfoParser.endRow(eventModel);
                    break;
                case BROADCASTING:
                	EventTvParser.endRow(eventModel);
                	break;
            }
        }
    }

	/**
	 * Handles one ident/content pair in two stages. First the ident is looked up among the keys
	 * shared by all feeds; a match is consumed here and never reaches a feed parser. For example,
	 * ident A1 with content "abc" on the NEWS feed only calls setTabSign(NEWS, "abc"). Any other
	 * ident goes to the parser of the current feed.
	 */
	public static void parse(final String ident, String content, Object feedKey, EventModel eventModel)
    {
        DetailFeed feed = (DetailFeed)feedKey;
        if(feed!=null) {
            // A null result means the ident is not a shared key, and control falls to the per-feed
            // switch below.
            ParsedKeys type = ParsedKeys.getByIdent(ident);
            if (type != null) {
                switch (type) {
                    case SIGNATURE:
                        eventModel.setTabSign(feed, content);
                        break;
                }
            } else {

                switch (feed) {
                    case LINEUPS:
                        EventLineupParser.parse(ident, content, eventModel);
                        break;
                    case MATCH_HISTORY:  //skóre ostatních týmů
                        EventMatchHistoryParser.parse(ident, content, eventModel);
                        break;
                    case HEAD2HEAD:
                        EventH2HParser.parse(ident, content, eventModel);
                        break;
                    case MATCH_HISTORY_NEW:
                    case CURRENT_GAME:
                    case CURRENT_GAME_NEW:
                    case NEWS:
                    case LIVE_COMMENTS_NEW:
                    case MATCH_COMMENTS:
                        NodeParser.parse(ident, content, eventModel);
                        break;

                    case STATISTICS: //statistika
                        EventStatisticsParser.parse(ident, content, eventModel);
                        break;
                    case STATISTICS_NEW:
                        EventStatsParser.parse(ident, content, eventModel);
                        break;
                    case LIVE_COMMENTS: // live komentare
                        EventLiveCommentsParser.parse(ident, content, eventModel);
                        break;
                    case ODDS_COMPARISON: //kurzomat
                        EventOddsParser.parse(ident, content, eventModel);
                        break;
                    case SUMMARY: 
                        EventSummaryParser.parse(ident, content, eventModel);
                        break;
                    case SCRATCH:
                        EventScratchParser.parse(ident, content, eventModel);
                        break;
                    case PITCHERS:
                        EventPitchersParser.parse(ident, content, eventModel);
                        break;
                    case FOW:
                        EventFowParser.parse(ident, content, eventModel);
                        break;
                    case BALL_BY_BALL:
                        EventBallByBallParser.parse(ident, content, eventModel);
                        break;
                    case STAGE_INFO:
                        EventStageInfoParser.parse(ident, content, eventModel);
                        break;
                    case HIGHLIGHTS: //video preview
                        EventHighlightsParser.parse(ident, content, eventModel);
                        break;
                    case PLAYER_STATISTICS: // stats hrac
                        EventPlayerStatisticsParser.parse(ident, content, eventModel);
                        break;
                    case PLAYER_STATISTICS_NEW: // stats hrac
                        EventPlayerStatsParser.parse(ident, content, eventModel);
                        break; 
                    case COMMON:
                        CommonParser.parse(ident, content, eventModel);
                        break;
                    // Unlike the other feeds, the live-odds parser receives only the bookmaker
                    // model and the sport, not the whole event model.
                    case LIVE_ODDS:
                        EventBookmakerParser.parse(ident, content,
                                eventModel.liveBookmakerModel, eventModel.sport);
                        break;
                    case BROADCASTING:
                        EventTvParser.parse(ident, content, eventModel);
                        break;
                    case PREMATCH_ODDS:
                        // Goes to the same shared instance that startRow restarts and endFeed
                        // finishes.
                        bookmakerParser.parse(ident, content, eventModel);
                        break;
                    // UPDATE appears only here: it has no start, row or end steps, so each of its
                    // pairs is applied as soon as it arrives.
                    case UPDATE:
                        UpdateParser.parse(ident, content, eventModel);
                        break;
                }

            }
        }
    }

    /**
     * Idents that parse intercepts for every feed before the per-feed dispatch; only the signature
     * ident is defined.
     */
    private static enum ParsedKeys implements IdentAble<String> {
        SIGNATURE("A1");

        private String ident;
        /**
         * Declared after the constants, so values() already holds them when this lookup is built
         * during class initialisation.
         */
        private static ParsedKeyByIdent<String, ParsedKeys> keysByIdent = new ParsedKeyByIdent<String, ParsedKeys>(ParsedKeys.values(), null);

        private ParsedKeys(String ident) {
            this.ident = ident;
        }

        public String getIdent() {
            return ident;
        }

        public static ParsedKeys getByIdent(String ident) {
            return keysByIdent.getKey(ident);
        }
    }

    /**
     * Base with empty static hooks. Because static methods are hidden rather than overridden, a
     * call such as UpdateParser.startFeed resolves to the empty version here whenever the subclass
     * does not declare its own.
     */
    public static class Parser {
        public static void startFeed(EventModel eventModel) {
        }

        public static void startRow(EventModel eventModel) {
        }

        public static void endRow(EventModel eventModel) {
        }

        public static void endFeed(EventModel eventModel) {
        }

        public static void parse(String ident, String content, EventModel eventModel) {
        }
    }

    /**
     * Applies sign updates. Each key can stand for several detail feeds, and every feed that
     * getBySignKey returns for it gets the same value through setTabSignUpdate.
     */
    public static class UpdateParser extends Parser {

        public static void parse(String key, String value, EventModel eventModel) {
            // If the key matches no feed the loop body never runs, and the pair has no effect.
            for (DetailFeed detailFeed : DetailFeed.getBySignKey(key)) {
                eventModel.setTabSignUpdate(detailFeed, value);
            }
        }
    }

    /**
     * Parses the common feed, which carries the tab list and the header fields of the detail. Tabs
     * are collected in working sets during the feed and published to the model in endFeed.
     */
    public static class CommonParser extends Parser {

        public static void startFeed(EventModel eventModel) {
            // Fresh working sets for each common feed. parse writes TABS and LIVE_ODDS into them,
            // so this step has to run before those keys arrive.
            eventModel.parsedDetailTabs = new HashSet<DetailTabs>();
            // A LinkedHashSet keeps tabs in the order the feed lists them and drops repeats. For
            // example, "A,B,A" leaves A, B.
            eventModel.parsedAllTabsOrderByFeed = new LinkedHashSet<DetailTabs>();
        }

        /**
         * The sport-specific post-parser is given the model before the working tab sets are
         * published, and it is skipped when no sport is set.
         */
        public static void endFeed(EventModel eventModel) {
            if (eventModel.sport != null) {
                Dependency.getForConfig(DependencyConfig.forSport(eventModel.sport)).getEventModelPostParser().parse(eventModel);
            }
            // The working set is passed on as it is, while the ordered set is copied into a new
            // LinkedHashSet for allTabsOrderByFeed.
            eventModel.setDetailTabs(eventModel.parsedDetailTabs);
            eventModel.allTabsOrderByFeed = new LinkedHashSet<DetailTabs>(eventModel.parsedAllTabsOrderByFeed);
        }

        public static void parse(String key, String value, EventModel eventModel) {

            ParsedKeysCommon type = ParsedKeysCommon.getByIdent(key);
            if (type != null) {
                switch (type) {
                    case TABS:
                        // The value is a comma-separated list of tab idents, each resolved on its
                        // own. An ident with no DetailTabs match gives null.
                        final String[] split = value.split(",");
                        for (final String s : split) {
                            DetailTabs tab = DetailTabs.getByIdent(s);
                            // ODDS is kept only if odds comparison is enabled in Config, and
                            // HIGHLIGHTS only if highlights are enabled. Any other tab, including
                            // an unknown one, passes both flags.
                            boolean createOddsTab = tab != DetailTabs.ODDS || Config.getBool(Keys.DETAIL_ODDS_COMPARISON_ENABLE);
                            boolean videoPreviewTab = tab != DetailTabs.HIGHLIGHTS || Config.getBool(Keys.DETAIL_HIGHLIGHTS_ENABLE);
                            if (createOddsTab && videoPreviewTab) {
                                // Known tabs go into both working sets. An unknown ident passes
                                // the filters as null and is only logged at INFO, so it never
                                // appears as a tab.
                                if (tab != null) {
                                    eventModel.parsedAllTabsOrderByFeed.add(tab);
                                    eventModel.parsedDetailTabs.add(tab);
                                } else {
                                    Kocka.log(Level.INFO, new LogCallback() {
                                        @Override
                                        public void onEnabled(LogManager logManager) {
                                            logManager.log("Unknown detail tab: " + s);
                                        }
                                    });
                                }
                            }
                        }
                        break;
                    case HASHTAG:
                        eventModel.hashTag = value;
                        break;
                    case EVENT_PARTICIPANT_RANKING:
                        // The pipe is escaped because String.split takes a regex. Split drops
                        // trailing empty strings, so "3|12" gives two entries and "3|" gives one.
                        eventModel.eventParticipantRanking = value.split("\\|");
                        break;
                    case EVENT_PARTICIPANT_COUNTRY:
                        // The pieces are copied one by one into a new array of the same length, so
                        // eventParticipantCountry ends up with exactly the entries of the split.
                        final String[] countries = value.split("\\|");
                        eventModel.eventParticipantCountry = new String[countries.length];

                        int i = 0;
                        for (final String country : countries) {
                            eventModel.eventParticipantCountry[i++] = country;
                        }
                        break;
                    case WINNER:
                        // Only "H" and "A" set the winner. Any other value leaves the previous
                        // winner unchanged instead of clearing it.
                        if (value.equals("H")) {
                            eventModel.winner = ParticipantType.HOME;
                        } else if (value.equals("A")) {
                            eventModel.winner = ParticipantType.AWAY;
                        }
                        break;
                    case EVENT_INFO:
                        eventModel.eventInfo = value;
                        break;
                    case HOME_RANKING:
                        eventModel.homeRanking = value;
                        break;
                    case AWAY_RANKING:
                        eventModel.awayRanking = value;
                        break;
                    case LIVE_ODDS:
                        // For "y" the event is marked as offered live, and the LIVE_ODDS tab is
                        // added only when showLiveBetting allows it. Any other value clears the
                        // flag and removes the tab. The removal touches only parsedDetailTabs, not
                        // the ordered set.
                        if (value.equals("y")) {
                            eventModel.liveInOffer = true;
                            if (eventModel.showLiveBetting()) {
                                eventModel.parsedDetailTabs.add(DetailTabs.LIVE_ODDS);
                            }

                        } else {
                            eventModel.liveInOffer = false;
                            eventModel.parsedDetailTabs.remove(DetailTabs.LIVE_ODDS);
                        }
                        break;
                    case RACE_CURRENT_DISTANCE:
                        eventModel.raceCurrentDistance = value;
                        break;
                    case CRICKET_SENTENCE:
                        eventModel.detailCricketSentence = value;
                        break;
                    case HOME_RUN_RATE:
                        eventModel.homeRunRate = value;
                        break;
                    case AWAY_RUN_RATE:
                        eventModel.awayRunRate = value;
                        break;
                    // Every constant that reaches this branch carries an alternate event-list key.
                    // The pair is replayed through EventModelParser under that key as an
                    // EventListFeeds.UPDATE. For example, DE becomes the HOME_SCORE_CURRENT ident
                    // with the same value.
                    default: // keys mapped onto the event list parser
                        if (type.alterParsedKey != null) {
                            EventModelParser.EventsToRebuildProvidersContainer events = new EventModelParser.EventsToRebuildProvidersContainer();
                            // The shared config is prepared with the events container, so the
                            // replayed key can record which events need their providers rebuilt.
                            eventModelParserConfig.build(null, null, events);
                            EventModelParser.parse(type.alterParsedKey.getIdent(), value, EventListFeeds.UPDATE, eventModel, eventModelParserConfig);
                            // Cleaned before the rebuild so the shared config holds nothing over
                            // to the next forwarded key.
                            eventModelParserConfig.clean();
                            // Rebuilds the providers of whatever events the replayed update
                            // recorded in the container.
                            events.rebuildProviders();
                        }
                        break;
                }
            }
        }

        /**
         * Idents of the common feed. A constant with one argument is handled by its own case in
         * parse. A constant with two arguments also names an EventModelParser key and is forwarded
         * in the default branch. Several idents share a target: AG and DE both map to
         * HOME_SCORE_CURRENT, and BA and EW both map to HOME_SCORE_PART_1.
         */
        private static enum ParsedKeysCommon implements IdentAble<String> {
            TABS("DX"),
            HASHTAG("DY"),
            EVENT_PARTICIPANT_SCORE_CURRENT("AG", EventModelParser.ParsedKeys.HOME_SCORE_CURRENT),
            EVENT_PARTICIPANT_RANK("WS", EventModelParser.ParsedKeys.EVENT_PARTICIPANT_RANK),
            EVENT_PARTICIPANT_RANK_TIED("WW", EventModelParser.ParsedKeys.EVENT_PARTICIPANT_RANK_TIED),
            EVENT_PARTICIPANT_HOLE_INFO("GH", EventModelParser.ParsedKeys.EVENT_PARTICIPANT_HOLE_INFO),
            EVENT_PARTICIPANT_PAR_DIFF("PF", EventModelParser.ParsedKeys.EVENT_PARTICIPANT_PAR_DIFF),
            EVENT_PARTICIPANT_SCORE_PART_1("BA", EventModelParser.ParsedKeys.HOME_SCORE_PART_1),
            EVENT_PARTICIPANT_SCORE_PART_2("BC", EventModelParser.ParsedKeys.HOME_SCORE_PART_2),
            EVENT_PARTICIPANT_SCORE_PART_3("BE", EventModelParser.ParsedKeys.HOME_SCORE_PART_3),
            EVENT_PARTICIPANT_SCORE_PART_4("BG", EventModelParser.ParsedKeys.HOME_SCORE_PART_4),
            EVENT_PARTICIPANT_SCORE_PART_5("BI", EventModelParser.ParsedKeys.HOME_SCORE_PART_5),
            EVENT_PARTICIPANT_RANKING("PE"),
            EVENT_PARTICIPANT_COUNTRY("PC"),
            /**
             * CY is forwarded to the event-list country key, while PC is split into
             * eventParticipantCountry locally.
             */
            EVENT_PARTICIPANT_COUNTRY_ID("CY", EventModelParser.ParsedKeys.EVENT_PARTICIPANT_COUNTRY),
            WINNER("DJ"),
            WINNER_FT("AZ", EventModelParser.ParsedKeys.ODDS_WINNER),
            ODDS_WINNER_FT("CS", EventModelParser.ParsedKeys.ODDS_WINNER_OUTCOMES),
            SERVICE("DR", EventModelParser.ParsedKeys.SERVICE),
            HOME_SCORE("DE", EventModelParser.ParsedKeys.HOME_SCORE_CURRENT),
            AWAY_SCORE("DF", EventModelParser.ParsedKeys.AWAY_SCORE_CURRENT),
            HOME_FULL_TIME_SCORE("DG", EventModelParser.ParsedKeys.HOME_SCORE_FULL),
            AWAY_FULL_TIME_SCORE("DH", EventModelParser.ParsedKeys.AWAY_SCORE_FULL),
            HOME_GAME_SCORE("DP", EventModelParser.ParsedKeys.HOME_SCORE_PART_GAME),
            AWAY_GAME_SCORE("DQ", EventModelParser.ParsedKeys.AWAY_SCORE_PART_GAME),
            GAME_TIME("DI", EventModelParser.ParsedKeys.GAME_TIME),
            END_TIME("DS", EventModelParser.ParsedKeys.END_TIME),
            MERGE_EVENT_STAGE_TYPE_ID("DZ", EventModelParser.ParsedKeys.MERGE_STAGE_TYPE),
            EVENT_STAGE_TYPE_ID("DA", EventModelParser.ParsedKeys.STAGE_TYPE),
            EVENT_STAGE_ID("DB", EventModelParser.ParsedKeys.STAGE),
            EVENT_START_TIME("DC", EventModelParser.ParsedKeys.START_TIME),
            EVENT_STAGE_START_TIME("DD", EventModelParser.ParsedKeys.STAGE_START_TIME),
            EVENT_INFO("DM"),
            HOME_RANKING("EK"),
            AWAY_RANKING("EL"),
            EVENT_PARTICIPANT_ON_COURSE("WZ", EventModelParser.ParsedKeys.EVENT_PARTICIPANT_ON_COURSE),
            LIVE_ODDS("CO"),
            HAS_LIVE_CENTRE("AW", EventModelParser.ParsedKeys.HAS_LIVE_CENTRE),
            RACE_CURRENT_DISTANCE("NJ"),
            RACE_RESULTS_LAP_DISTANCE("NJL", EventModelParser.ParsedKeys.RACE_RESULTS_LAP_DISTANCE),
            GOLF_AWAY_FINAL_SCORE("EJ", EventModelParser.ParsedKeys.GOLF_AWAY_FINAL_SCORE),
            MMA_HOME_FINAL_RESULT("IA", EventModelParser.ParsedKeys.MMA_HOME_FINAL_RESULT),
            MMA_AWAY_FINAL_RESULT("IB", EventModelParser.ParsedKeys.MMA_AWAY_FINAL_RESULT),
            MMA_HOME_FINISHED_IN_ROUND("IC", EventModelParser.ParsedKeys.MMA_HOME_FINISHED_IN_ROUND),
            MMA_AWAY_FINISHED_IN_ROUND("ID", EventModelParser.ParsedKeys.MMA_AWAY_FINISHED_IN_ROUND),
            CRICKET_TYPE("WX", EventModelParser.ParsedKeys.CRICKET_TYPE),
            HOME_DECLARED_FIRST_INNING("EM", EventModelParser.ParsedKeys.HOME_DECLARED_FIRST_INNING),
            AWAY_DECLARED_FIRST_INNING("EN", EventModelParser.ParsedKeys.AWAY_DECLARED_FIRST_INNING),
            HOME_DECLARED_SECOND_INNING("EO", EventModelParser.ParsedKeys.HOME_DECLARED_SECOND_INNING),
            AWAY_SECOND_INNING_DECLARED("EP", EventModelParser.ParsedKeys.AWAY_DECLARED_SECOND_INNING),
            CRICKET_SENTENCE("FD"),
            HOME_FIRST_INNING("EW", EventModelParser.ParsedKeys.HOME_SCORE_PART_1),
            AWAY_FIRST_INNING("EY", EventModelParser.ParsedKeys.AWAY_SCORE_PART_1),
            HOME_SECOND_INNING("ET", EventModelParser.ParsedKeys.HOME_SCORE_PART_2),
            AWAY_SECOND_INNING("EV", EventModelParser.ParsedKeys.AWAY_SCORE_PART_2),
            HOME_FIRST_OUTS("EX", EventModelParser.ParsedKeys.HOME_SCORE_PART_2_OVERS_OUTS_WICKETS),
            AWAY_FIRST_OUTS("ER", EventModelParser.ParsedKeys.AWAY_SCORE_PART_2_OVERS_OUTS_WICKETS),
            HOME_SECOND_OUTS("EU", EventModelParser.ParsedKeys.HOME_SCORE_PART_3_OVERS_OUTS_WICKETS),
            AWAY_SECOND_OUTS("EQ", EventModelParser.ParsedKeys.AWAY_SCORE_PART_3_OVERS_OUTS_WICKETS),
            HOME_OVERS("FA", EventModelParser.ParsedKeys.HOME_SCORE_PART_1_OVERS_OUTS_WICKETS),
            AWAY_OVERS("FB", EventModelParser.ParsedKeys.AWAY_SCORE_PART_1_OVERS_OUTS_WICKETS),
            HOME_SECOND_OVERS("FC", EventModelParser.ParsedKeys.HOME_SCORE_PART_4_OVERS_OUTS_WICKETS),
            AWAY_SECOND_OVERS("EZ", EventModelParser.ParsedKeys.AWAY_SCORE_PART_4_OVERS_OUTS_WICKETS),
            STATS_DATA_TYPE_ID("RAA", EventModelParser.ParsedKeys.STATS_DATA_TYPE_ID),
            STATS_DATA_VALUE("RAB", EventModelParser.ParsedKeys.STATS_DATA_VALUE),
            EVENT_PARTICIPANT_STATS_DATA_START("RAC", EventModelParser.ParsedKeys.EVENT_PARTICIPANT_STATS_DATA_START),
            EVENT_PARTICIPANT_STATS_DATA_END("RAD", EventModelParser.ParsedKeys.EVENT_PARTICIPANT_STATS_DATA_END),

            HOME_RUN_RATE("HRR"),
            AWAY_RUN_RATE("ARR");

            private String ident;
            /**
             * Filled from values() during class initialisation. getByIdent returns whatever it
             * holds for an ident, and parse treats a null result as a key to ignore.
             */
            private static ParsedKeyByIdent<String, ParsedKeysCommon> keysByIdent = new ParsedKeyByIdent<String, ParsedKeysCommon>(ParsedKeysCommon.values(), null);
            /**
             * Null for the keys handled by their own case in parse; set for the keys replayed
             * through the default branch.
             */
            private final EventModelParser.ParsedKeys alterParsedKey;

            private ParsedKeysCommon(String ident, EventModelParser.ParsedKeys alterParsedKey) {
                this.ident = ident;
                this.alterParsedKey = alterParsedKey;
            }

            /**
             * Used by the keys that parse handles itself; it passes null so that the default
             * branch never forwards them.
             */
            ParsedKeysCommon(String ident) {
                this(ident, null);
            }

            public String getIdent() {
                return ident;
            }

            public static ParsedKeysCommon getByIdent(String ident) {
                return keysByIdent.getKey(ident);
            }
        }

    }

}
