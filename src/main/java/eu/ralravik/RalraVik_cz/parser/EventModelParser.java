/*
 * Turns one row of key/value pairs from an event list feed into fields on an EventModel, and
 * updates the shared participant builders and list refreshes that go with it. A caller is expected
 * to call startRow, then parse once per key, then endRow. Keys found in ParsedKeys are handled in
 * parse's switch, and every other key is handed to a single shared bookmaker odds parser. Some
 * keys only work as ordered pairs, because the first key of the pair leaves state behind for the
 * second: RAA then RAB, RAC then RAD, and OAA then OAB. Event ids whose list providers need
 * rebuilding are collected in an EventsToRebuildProvidersContainer, and rebuildProviders later
 * flushes them in one call.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.Highlighter;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventResultType;
import eu.ralravik.RalraVik_cz.data.EventStage;
import eu.ralravik.RalraVik_cz.data.EventStageType;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.data.event.RaceResultsImpl;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.net.updater.EventHeap;
import eu.ralravik.RalraVik_cz.parser.event.detail.summary.EventSummaryParser;
import eu.ralravik.RalraVik_cz.parser.event.list.bookmaker.MainBookmakerOddsParser;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.fabric.TestFullFeedLogCrashlytics;
import eu.ralravik.RalraVik_cz.view.event.highlight.HighlightManager;
import eu.ralravik.RalraVik_cz.view.event.highlight.HighlightManagerFactory;
import eu.ralravik.RalraVik_cz.view.event.highlight.StatsHighlightManager;
import eu.ralravik.RalraVik_cz.view.event.icon.Jersey;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.log.TestFullFeedLog;
import eu.ralravik.javalib.net.updater.event.list.feed.EventListFeeds;
import eu.ralravik.sharedlib.data.participant.ParticipantType;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.scoreFormatter.cricket.CricketTypeImpl;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Everything in this class is static, so all rows and all callers share the bookmaker parser and
 * the pending on-course stage.
 */
public class EventModelParser {

    /**
     * Holds the stage read from an OAA key until the next OAB key on any row uses it and sets it
     * back to null. This is class-level state, so it is not tied to one EventModel.
     */
    private static EventStage staticParticipantOnCourseEventStage;

    /**
     * One parser instance, shared by every row: startRow calls startParse on it, and parse sends
     * it every key that ParsedKeys does not recognise.
     */
    private static MainBookmakerOddsParser bookmakerParser = new MainBookmakerOddsParser();

    /**
     * Returns true only for a known key whose enum constant was built with fillWithNameData set.
     * Examples are the name keys AE and AF, SORT, the baseball short names, the round name and the
     * race team names. An unknown key returns false.
     */
    public static boolean fillIndexWithNameData(String indexString) {
        EventModelParser.ParsedKeys index = EventModelParser.ParsedKeys.getByIdent(indexString);
        if (index != null && index.fillWithNameData) {
            return true;
        }
        return false;
    }

    /**
     * Tells whether the key is handled by this class's own switch. A false result means parse will
     * pass the key on to the bookmaker parser.
     */
    public static boolean parseIndex(String indexString) {
        return EventModelParser.ParsedKeys.getByIdent(indexString) != null;
    }

    /**
     * Prepares a row before its keys are parsed. It marks rows from the my-teams feed and gives
     * the shared bookmaker parser its startParse call.
     */
    public static void startRow(Object feed, EventModel eventModel) {

        // The feed is cast before it is compared by reference. A null feed therefore casts to
        // null, fails the check, and leaves fromMyTeamsFeed unchanged.
        if ((EventListFeeds) feed == EventListFeeds.MY_TEAMS) {
            eventModel.fromMyTeamsFeed = true;
        }

        // This is the only startParse call in the class, so rows must go through startRow for the
        // bookmaker parser to begin a new parse.
        bookmakerParser.startParse();
    }

    /**
     * Finishes a row after all of its keys have been parsed. It marks the advancing participant,
     * runs sport-specific post-processing, and publishes the race results built up during the row.
     */
    public static void endRow(Object feed, EventModel eventModel) {
        // This runs first so that the post-parser further down already sees names carrying the "
        // *" marker.
        markAdvancingParticipant(eventModel);

        if (eventModel.sport != null) {
            // Only sports that report event summaries from the list get the summary parser's
            // endFeed call here.
            if (eventModel.sport.isEventSummaryUpdatedFromEventList()) {
                EventSummaryParser.endFeed(eventModel);
            }

            // The post-parser is looked up per sport through the dependency configuration. It is
            // skipped entirely when the model has no sport.
            Dependency.getForConfig(DependencyConfig.forSport(eventModel.sport)).getEventModelPostParser().parse(eventModel);
        }

        //parsedRaceResults -> raceResults
        if (eventModel.parsedRaceResults != null) {
            // Race-result keys write into parsedRaceResults through makeRaceResults, and only this
            // line exposes them as raceResults. After the first row both fields point to the same
            // object, because makeRaceResults creates one only when parsedRaceResults is null.
            eventModel.raceResults = eventModel.parsedRaceResults;
        }
    }

    /**
     * Strips every " *" advancing marker from a name. For example, "Team A *" becomes "Team A" and
     * is stored as the raw name on the participant builders.
     */
    protected static String getRawParticipantName(String participantName) {
        return participantName.replace(" *", "");
    }

    /**
     * Appends " *" to the name of the advancing side, but only when both names are set and
     * advancingParticipant is either home or away. Both names are stripped first, so that calling
     * this again, or switching sides, never leaves two markers.
     */
    protected static void markAdvancingParticipant(EventModel eventModel) {
        if (eventModel != null && eventModel.homeName != null && eventModel.awayName != null) {
            if (eventModel.advancingParticipant == EventModel.PARTICIPANT_HOME || eventModel.advancingParticipant == EventModel.PARTICIPANT_AWAY) {
                // make sure the names are not marked multiple times
                eventModel.awayName = eventModel.awayName.replace(" *", "");
                eventModel.homeName = eventModel.homeName.replace(" *", "");

                // Example: homeName "A *", awayName "B" and advancingParticipant set to away.
                // After stripping, the names are "A" and "B", and after marking they are "A" and
                // "B *".
                if (eventModel.advancingParticipant == EventModel.PARTICIPANT_HOME) {
                    eventModel.homeName += " *";
                } else if (eventModel.advancingParticipant == EventModel.PARTICIPANT_AWAY) {
                    eventModel.awayName += " *";
                }
            }
        }
    }

    /**
     * @param feed nullable
     */
    public static void parse(final String stringKey, String stringValue, Object feed, EventModel eventModel,
                             EventModelParserConfig config) {

        // The config supplies the participant builder list, the event heap and the rebuild
        // container. The list may be null, and every branch that uses it checks for that first.
        EventListEntity list = config.getList();
        EventHeap eventHeap = config.getEventHeap();
        EventsToRebuildProvidersContainer eventsToRebuildProvidersContainer = config.getEventsToRebuildProvidersContainer();

        // An existing event is one arriving through the UPDATE or REPAIR feeds. Only for those
        // does parse run the highlight manager hooks and the change highlights below. With a null
        // feed, both flags stay false.
        boolean existing = false;
        boolean isParticipantPage = false;

        if (feed != null) {
            existing = feed.equals(EventListFeeds.UPDATE) || feed.equals(EventListFeeds.REPAIR);
            isParticipantPage = feed.equals(EventListFeeds.PARTICIPANT_PAGE);
            // This flag is only ever set to true here and never cleared, so one odds-carrying feed
            // marks the model for good.
            if (((EventListFeeds)feed).containsOdds()) {
                eventModel.wasParsedWithOddsEnabled = true;
            }
        }

        // A null result means the key is not one of this class's keys, and the else branch at the
        // end sends it to the bookmaker parser.
        EventModelParser.ParsedKeys index = EventModelParser.ParsedKeys.getByIdent(stringKey);
        if (index != null) {
            String before = null;
            // For existing events, the highlight manager receives a snapshot before the switch
            // runs, and that same value is handed back to onAfterKeyParsed after the key has been
            // applied.
            HighlightManager highlightManager = eventModel.getSportDependencyResolver().getHighlightManager();

            if (existing) {
                before = highlightManager.onBeforeKeyParsed(index, eventModel);
            }
            switch (index) {
                case HOME_NAME:
                case AWAY_NAME:
                    // The stored name keeps whatever marker the feed sent. The stripped copy is
                    // saved separately as the raw name.
                    if (index == EventModelParser.ParsedKeys.HOME_NAME) {
                        eventModel.homeName = stringValue;
                        // Only the home-name key triggers the bookmaker setup, so it happens once
                        // per row rather than twice.
                        setMainBookmaker(eventModel);
                    } else {
                        eventModel.awayName = stringValue;
                    }

                    // Participant builders are only named when the feed creates new entries. A
                    // null feed skips this step, while the model name above is still set.
                    if (feed != null && ((EventListFeeds) feed).isCreatingNewEntries()) {
                        String participantName = getRawParticipantName(stringValue);

                        String[] participantIds;
                        if (index == EventModelParser.ParsedKeys.HOME_NAME) {
                            participantIds = eventModel.homeParticipantIds;
                            // The participant ids must have been parsed earlier in the row, from
                            // PX or PY. Otherwise participantIds is null here, and the diagnostic
                            // below records that when the test log is enabled.
                            eventModel.homeNameRaw = participantName;
                        } else {
                            participantIds = eventModel.awayParticipantIds;
                            eventModel.awayNameRaw = participantName;
                        }

                        if (list != null) {
                            if (participantIds == null && TestFullFeedLog.isEnabled()) {
                                TestFullFeedLog.addEventLog("ParticipantIds null for name, key:" + index + " value:" + stringValue + " EventModel:" + eventModel.hashCode());
                                TestFullFeedLogCrashlytics.logToCrashlytics();
                            }
                            for (ParticipantModel.Builder builder : list.getParticipantsBuilders(eventHeap, participantIds)) {
                                // The first name wins: a builder that already has a name keeps it,
                                // even when a later row sends a different name.
                                if (!builder.hasName()) {
                                    builder.setName(participantName);
                                }
                            }
                        }
                    }

                    break;
                case HOME_EVENT_PARTICIPANT_ID:
                    eventModel.homeEventParticipantId = stringValue;
                    break;
                case AWAY_EVENT_PARTICIPANT_ID:
                    eventModel.awayEventParticipantId = stringValue;
                    break;
                case AWAY_RED_CARDS:
                    eventModel.awayRedCards = NumberUtils.parseIntSafe(stringValue);
                    break;
                case AWAY_SCORE_CURRENT:
                    eventModel.setAwayResult(EventResultType.CURRENT, stringValue);
                    break;
                case AWAY_SCORE_FULL:
                    eventModel.setAwayResult(EventResultType.FULL_TIME, stringValue);
                    break;
                case AWAY_SCORE_PART_1:
                    eventModel.setAwayResult(EventResultType.PART_1, stringValue);
                    break;
                // Overs/outs/wickets keys and tiebreak keys for the same part both write the
                // PART_n_EX slot, so whichever arrives last in the row is the value that stays.
                case AWAY_SCORE_PART_1_OVERS_OUTS_WICKETS:
                    eventModel.setAwayResult(EventResultType.PART_1_EX, stringValue);
                    break;
                case AWAY_SCORE_PART_1_TIEBREAK:
                    eventModel.setAwayResult(EventResultType.PART_1_EX, stringValue);
                    break;
                case AWAY_SCORE_PART_2:
                    eventModel.setAwayResult(EventResultType.PART_2, stringValue);
                    break;
                case AWAY_SCORE_PART_2_OVERS_OUTS_WICKETS:
                    eventModel.setAwayResult(EventResultType.PART_2_EX, stringValue);
                    break;
                case AWAY_SCORE_PART_2_TIEBREAK:
                    eventModel.setAwayResult(EventResultType.PART_2_EX, stringValue);
                    break;
                case AWAY_SCORE_PART_3:
                    eventModel.setAwayResult(EventResultType.PART_3, stringValue);
                    break;
                case AWAY_SCORE_PART_3_OVERS_OUTS_WICKETS:
                    eventModel.setAwayResult(EventResultType.PART_3_EX, stringValue);
                    break;
                case AWAY_SCORE_PART_3_TIEBREAK:
                    eventModel.setAwayResult(EventResultType.PART_3_EX, stringValue);
                    break;
                case AWAY_SCORE_PART_4:
                    eventModel.setAwayResult(EventResultType.PART_4, stringValue);
                    break;
                case AWAY_SCORE_PART_4_OVERS_OUTS_WICKETS:
                    eventModel.setAwayResult(EventResultType.PART_4_EX, stringValue);
                    break;
                case AWAY_SCORE_PART_4_TIEBREAK:
                    eventModel.setAwayResult(EventResultType.PART_4_EX, stringValue);
                    break;
                case AWAY_SCORE_PART_5:
                    eventModel.setAwayResult(EventResultType.PART_5, stringValue);
                    break;
                case AWAY_SCORE_PART_5_TIEBREAK:
                    eventModel.setAwayResult(EventResultType.PART_5_EX, stringValue);
                    break;
                case AWAY_SCORE_PART_6:
                    eventModel.setAwayResult(EventResultType.PART_6, stringValue);
                    break;
                case AWAY_SCORE_PART_7:
                    eventModel.setAwayResult(EventResultType.PART_7, stringValue);
                    break;
                case AWAY_SCORE_PART_8:
                    eventModel.setAwayResult(EventResultType.PART_8, stringValue);
                    break;
                case AWAY_SCORE_PART_9:
                    eventModel.setAwayResult(EventResultType.PART_9, stringValue);
                    break;
                case AWAY_SCORE_PART_GAME:
                    eventModel.setAwayResult(EventResultType.GAME, stringValue);
                    break;
                case AWAY_SCORE_PART_X:
                    eventModel.setAwayResult(EventResultType.PART_X, stringValue);
                    break;
                case END_TIME:
                    eventModel.endTime = NumberUtils.parseIntSafe(stringValue);
                    break;
                case FINAL_SCORE:
                    eventModel.finalScore = stringValue;
                    break;
                case GAME_TIME:
                    eventModel.gameTime = NumberUtils.parseIntSafe(stringValue);
                    break;
                // The value is ignored. The key only has to be present, and the flag is never
                // cleared here.
                case HAS_LIVE_CENTRE:
                    eventModel.hasLiveCentre = true;
                    break;
                case AWAY_IMAGE_NAME:
                case HOME_IMAGE_NAME:
                    // The image key reads the participant ids already stored on the model. Image
                    // and participant-type keys therefore depend on PX or PY coming first, just as
                    // the name keys do.
                    String[] partIdsIN;
                    if (index == EventModelParser.ParsedKeys.AWAY_IMAGE_NAME) {
                        partIdsIN = eventModel.awayParticipantIds;
                    } else {
                        partIdsIN = eventModel.homeParticipantIds;
                    }

                    if (list != null) {
                        if (partIdsIN == null && TestFullFeedLog.isEnabled()) {
                            TestFullFeedLog.addEventLog("ParticipantIds null for imageName, key:" + index + " value:" + stringValue + " EventModel:" + eventModel.hashCode() + " thread: " + Thread.currentThread().hashCode());
                            TestFullFeedLogCrashlytics.logToCrashlytics();
                        }
                        Iterator<ParticipantModel.Builder> it = list.getParticipantsBuilders(eventHeap, partIdsIN).iterator();

                        // Rows from the participant page still fetch the builders, but they do not
                        // overwrite any images.
                        if (!EventListFeeds.PARTICIPANT_PAGE.equals(feed)) {
                            // Images are separated by ";" and matched to the builders in order.
                            // For example, "a.png;b.png" against three builders sets the first two
                            // and leaves the third alone. Images beyond the last builder are
                            // dropped.
                            String[] participantImages = stringValue.split(";");
                            for (String participantImage : participantImages) {
                                if (it.hasNext()) {
                                    it.next().setImage(participantImage);
                                }
                            }
                        }
                    }
                    break;
                case HOME_PARTICIPANT_TYPE:
                case AWAY_PARTICIPANT_TYPE:

                    String[] partIdsPT;
                    if (index == EventModelParser.ParsedKeys.AWAY_PARTICIPANT_TYPE) {
                        partIdsPT = eventModel.awayParticipantIds;
                    } else {
                        partIdsPT = eventModel.homeParticipantIds;
                    }
                    if (list != null) {
                        if (partIdsPT == null && TestFullFeedLog.isEnabled()) {
                            TestFullFeedLog.addEventLog("ParticipantIds null for participantType, key:" + index + " value:" + stringValue + " EventModel:" + eventModel.hashCode() + " thread: " + Thread.currentThread().hashCode());
                            TestFullFeedLogCrashlytics.logToCrashlytics();
                        }
                        Iterator<ParticipantModel.Builder> it = list.getParticipantsBuilders(eventHeap, partIdsPT).iterator();
                        if (!EventListFeeds.PARTICIPANT_PAGE.equals(feed)) {
                            // Types are separated by "|" and assigned in the same order as the
                            // ids. For example, "1|2" gives the first builder type 1 and the
                            // second builder type 2.
                            String[] participantTypes = stringValue.split("\\|");
                            for (String participantType : participantTypes) {
                                if (it.hasNext()) {
                                    it.next().setParticipantTypeId(NumberUtils.parseIntSafe(participantType));
                                }
                            }
                        }
                    }
                    break;
                // endRow later turns this value into the " *" marker on the matching name.
                case DRAW_PARTICIPANT_WINNER_HOME:
                    eventModel.advancingParticipant = EventModel.PARTICIPANT_HOME;
                    break;
                case DRAW_PARTICIPANT_WINNER_AWAY:
                    eventModel.advancingParticipant = EventModel.PARTICIPANT_AWAY;
                    break;
                case HOME_RED_CARDS:
                    eventModel.homeRedCards = NumberUtils.parseIntSafe(stringValue);
                    break;
                case HOME_SCORE_CURRENT:
                    eventModel.setHomeResult(EventResultType.CURRENT, stringValue);
                    break;
                case HOME_SCORE_FULL:
                    eventModel.setHomeResult(EventResultType.FULL_TIME, stringValue);
                    break;
                case HOME_SCORE_PART_1:
                    eventModel.setHomeResult(EventResultType.PART_1, stringValue);
                    break;
                case HOME_SCORE_PART_1_OVERS_OUTS_WICKETS:
                    eventModel.setHomeResult(EventResultType.PART_1_EX, stringValue);
                    break;
                case HOME_SCORE_PART_1_TIEBREAK:
                    eventModel.setHomeResult(EventResultType.PART_1_EX, stringValue);
                    break;
                case HOME_SCORE_PART_2:
                    eventModel.setHomeResult(EventResultType.PART_2, stringValue);
                    break;
                case HOME_SCORE_PART_2_OVERS_OUTS_WICKETS:
                    eventModel.setHomeResult(EventResultType.PART_2_EX, stringValue);
                    break;
                case HOME_SCORE_PART_2_TIEBREAK:
                    eventModel.setHomeResult(EventResultType.PART_2_EX, stringValue);
                    break;
                case HOME_SCORE_PART_3:
                    eventModel.setHomeResult(EventResultType.PART_3, stringValue);
                    break;
                case HOME_SCORE_PART_3_OVERS_OUTS_WICKETS:
                    eventModel.setHomeResult(EventResultType.PART_3_EX, stringValue);
                    break;
                case HOME_SCORE_PART_3_TIEBREAK:
                    eventModel.setHomeResult(EventResultType.PART_3_EX, stringValue);
                    break;
                case HOME_SCORE_PART_4:
                    eventModel.setHomeResult(EventResultType.PART_4, stringValue);
                    break;
                case HOME_SCORE_PART_4_OVERS_OUTS_WICKETS:
                    eventModel.setHomeResult(EventResultType.PART_4_EX, stringValue);
                    break;
                case HOME_SCORE_PART_4_TIEBREAK:
                    eventModel.setHomeResult(EventResultType.PART_4_EX, stringValue);
                    break;
                case HOME_SCORE_PART_5:
                    eventModel.setHomeResult(EventResultType.PART_5, stringValue);
                    break;
                case HOME_SCORE_PART_5_TIEBREAK:
                    eventModel.setHomeResult(EventResultType.PART_5_EX, stringValue);
                    break;
                case HOME_SCORE_PART_6:
                    eventModel.setHomeResult(EventResultType.PART_6, stringValue);
                    break;
                case HOME_SCORE_PART_7:
                    eventModel.setHomeResult(EventResultType.PART_7, stringValue);
                    break;
                case HOME_SCORE_PART_8:
                    eventModel.setHomeResult(EventResultType.PART_8, stringValue);
                    break;
                case HOME_SCORE_PART_9:
                    eventModel.setHomeResult(EventResultType.PART_9, stringValue);
                    break;
                case HOME_SCORE_PART_GAME:
                    eventModel.setHomeResult(EventResultType.GAME, stringValue);
                    break;
                case HOME_SCORE_PART_X:
                    eventModel.setHomeResult(EventResultType.PART_X, stringValue);
                    break;
                case AWAY_HITS:
                    eventModel.setAwayResult(EventResultType.HITS, stringValue);
                    break;
                case AWAY_ERRORS:
                    eventModel.setAwayResult(EventResultType.ERRORS, stringValue);
                    break;
                case HOME_HITS:
                    eventModel.setHomeResult(EventResultType.HITS, stringValue);
                    break;
                case HOME_ERRORS:
                    eventModel.setHomeResult(EventResultType.ERRORS, stringValue);
                    break;
                case HOME_SCORE_PART_PESAPALLO_SECOND_HALF:
                    eventModel.setHomeResult(EventResultType.PESAPALLO_SECOND_HALF, stringValue);
                    break;
                case AWAY_SCORE_PART_PESAPALLO_SECOND_HALF:
                    eventModel.setAwayResult(EventResultType.PESAPALLO_SECOND_HALF, stringValue);
                    break;
                case HOME_SCORE_PART_PESAPALLO_PENALTIES:
                    eventModel.setHomeResult(EventResultType.PESAPALLO_PENALTIES, stringValue);
                    break;
                case AWAY_SCORE_PART_PESAPALLO_PENALTIES:
                    eventModel.setAwayResult(EventResultType.PESAPALLO_PENALTIES, stringValue);
                    break;
                case NATIONAL_EVENT:
                    // Only the value 1 sets the flags. Any other value leaves both the event and
                    // its league flag as they were, so nothing here ever resets them to false.
                    int isNationalEvent = NumberUtils.parseIntSafe(stringValue);
                    if (isNationalEvent == 1) {
                        eventModel.isNationalEvent = true;
                        eventModel.league.setNational(true);
                    }
                    break;
                case GOLF_HOME_FINAL_SCORE:
                    eventModel.setHomeResult(EventResultType.GOLF_FINAL, stringValue);
                    break;
                case GOLF_AWAY_FINAL_SCORE:
                    eventModel.setAwayResult(EventResultType.GOLF_FINAL, stringValue);
                    break;
                case MMA_HOME_FINAL_RESULT:
                case MMA_AWAY_FINAL_RESULT:
                    // Both MMA result keys write the same home result slot, so within a row the
                    // later key wins.
                    eventModel.setHomeResult(EventResultType.MMA_FINAL_RESULT, stringValue);
                    break;
                case MMA_HOME_FINISHED_IN_ROUND:
                case MMA_AWAY_FINISHED_IN_ROUND:
                    // The home and away keys share one field, so the value from whichever key came
                    // last is kept.
                    eventModel.mmaFinishedInRound = NumberUtils.parseIntSafe(stringValue);
                    break;
                case LIVE_MARK:
                    // Only the exact text "y" counts as live; any other value clears the mark. The
                    // list is restored only when the mark actually flips, which avoids a refresh
                    // on every repeated row.
                    boolean prevMark = eventModel.liveMark;
                    if (stringValue.equals("y")) {
                        eventModel.liveMark = true;
                    } else {
                        eventModel.liveMark = false;
                    }
                    if (prevMark != eventModel.liveMark) {
                        EventListEntity.restoreListWithEvent(eventModel.id);
                    }
                    break;
                case ODDS_WINNER_OUTCOMES:
                    // This copies winner only when the outcome count parses to 1, and otherwise
                    // sets null. Because of that, winner must be set earlier in the same row (AZ,
                    // or AS on the participant page) for the new value to be used.
                    eventModel.oddsWinnerFilled = true;
                    eventModel.oddsWinner = NumberUtils.parseIntSafe(stringValue);
                    eventModel.oddsWinnerType = eventModel.oddsWinner == 1 ? eventModel.winner : null;
                    break;
                case PLAYING_ON_SETS:
                    // The value is ignored. Presence alone sets the flag.
                    eventModel.playingOnSet = true;
                    break;
                case SERVICE:
                    eventModel.service = NumberUtils.parseIntSafe(stringValue);
                    break;
                case SORT:
                    eventModel.sort = stringValue;
                    break;
                case STAGE:
                    // The new stage is compared with the value already on the model. A first row
                    // sent to a fresh model counts as changed whenever the parsed value differs
                    // from the model's initial stage.
                    int stage = NumberUtils.parseIntSafe(stringValue);
                    boolean stageChanged;

                    if (stage != eventModel.stage) {
                        stageChanged = true;
                    } else {
                        stageChanged = false;
                    }

                    if (existing && stageChanged) {
                        // For an existing event whose stageType is currently finished, the
                        // highlight gets a stop callback that restores the list again when the
                        // highlight ends. If STAGE_TYPE arrived earlier in the row, this checks
                        // the new stageType.
                        Highlighter.HighlightStop stop = null;
                        if (eventModel.stageType == EventStageType.finished.getId()) {
                            final String eventId = eventModel.id;
                            stop = new Highlighter.HighlightStop() {
                                @Override
                                public void onStop() {
                                    EventListEntity.restoreListWithEvent(eventId);
                                }
                            };
                        }
                        // The stage highlight is started with a duration argument of 30000 and is
                        // only triggered by a real change on an existing event.
                        eventModel.highlighter.highlight(Highlighter.Type.STAGE, 30000L, stop);
                        eventModel.stage = stage;
                    }
                    eventModel.stage = stage;

                    // The list is restored whenever the stage changes, whether the event is new or
                    // existing, separately from the highlight.
                    if (stageChanged) {
                        EventListEntity.restoreListWithEvent(eventModel.id);
                    }
                    break;
                case STAGE_START_TIME:
                    eventModel.stageStartTime = NumberUtils.parseIntSafe(stringValue);
                    break;
                case STAGE_TYPE:
                    // The list is restored only when the type changes. finishedTime is stamped
                    // only when an existing event moves from live to finished, so a finished event
                    // arriving for the first time has no finishedTime set.
                    int oldStageType = eventModel.stageType;
                    eventModel.stageType = NumberUtils.parseIntSafe(stringValue);

                    if (oldStageType != eventModel.stageType) {
                        EventListEntity.restoreListWithEvent(eventModel.id);

                        //set finished Time
                        if (existing && oldStageType == EventStageType.live.getId()
                                && eventModel.stageType == EventStageType.finished.getId()) {
                            eventModel.finishedTime = System.currentTimeMillis();
                        }
                    }
                    break;
                case MERGE_STAGE_TYPE:
                    eventModel.mergeStageType = NumberUtils.parseIntSafe(stringValue);
                    break;
                case START_TIME:
                    int oldStartTime = eventModel.startTime;
                    eventModel.startTime = NumberUtils.parseIntSafe(stringValue);
                    break;
                case ODDS_WINNER:
                    // The feed decides which key sets winner: AZ outside the participant page and
                    // AS on it. The other key is read and ignored.
                    if (!isParticipantPage) {
                        eventModel.winner = ParticipantType.getById(NumberUtils.parseIntSafe(stringValue));
                    }
                    break;
                case WINNER:
                    if (isParticipantPage) {
                        eventModel.winner = ParticipantType.getById(NumberUtils.parseIntSafe(stringValue));
                    }
                    break;
                case LIVE_IN_OFFER:
                    // Only "y" sets liveInOffer to true; every other value sets it to false.
                    eventModel.liveInOffer = stringValue.equals("y");
                    break;
                case CRICKET_SENTENCE:
                    eventModel.cricketSentenceRaw = stringValue;
                    break;
                case CRICKET_LIVE_SENTENCE:
                    eventModel.cricketLiveSentence = stringValue;
                    break;
                case BASEBALL_SHORTNAME_HOME:
                    eventModel.baseballShortNameHome = stringValue;
                    break;
                case BASEBALL_SHORTNAME_AWAY:
                    eventModel.baseballShortNameAway = stringValue;
                    break;
                case EVENT_PARTICIPANT_RANK:
                    // Rank changes go through parseRank, which may queue a provider rebuild and
                    // start a highlight.
                    parseRank(stringValue, eventModel, eventsToRebuildProvidersContainer);
                    break;
                case EVENT_PARTICIPANT_HOLE_INFO:
                    // The hole highlight fires only for an existing event whose hole info changed
                    // while eventParticipantStatus is 0. A status key earlier in the row therefore
                    // affects it.
                    if (existing && !stringValue.equals(eventModel.eventParticipantHoleInfo) && eventModel.eventParticipantStatus == 0) {
                        eventModel.highlighter.highlight(Highlighter.Type.PLAYER_HOLE, 30000L);
                        eventModel.highlighter.highlight(Highlighter.Type.PAR_DIFF, 30000L);
                    }
                    eventModel.eventParticipantHoleInfo = stringValue;
                    // matches() tests the whole string, so the cases are: "123" or longer digit
                    // strings give type 1, exactly one letter such as "F" gives type 2, and
                    // anything else gives type 3. Both "12" and "AB" end up as type 3.
                    if (eventModel.eventParticipantHoleInfo.matches("[0-9]{3,}")) {
                        eventModel.eventParticipantHoleInfoType = 1;
                    } else if (eventModel.eventParticipantHoleInfo.matches("[a-zA-Z]")) {
                        eventModel.eventParticipantHoleInfoType = 2;
                    } else {
                        eventModel.eventParticipantHoleInfoType = 3;
                    }
                    break;
                case EVENT_PARTICIPANT_COUNTRY:
                    // Country ids are separated by "/". For example, "45/77" becomes an array of
                    // the parsed "45" and "77", and each value replaces the array as a whole.
                    String[] countries = stringValue.split("\\/");
                    eventModel.eventParticipantCountryId = new int[countries.length];

                    for (int i = 0; i < countries.length; i++) {
                        eventModel.eventParticipantCountryId[i] = NumberUtils.parseIntSafe(countries[i]);
                    }

                    break;
                case EVENT_PARTICIPANT_RANK_TIED:
                    // Only the exact text "1" means tied.
                    eventModel.eventParticipantRankTied = stringValue.equals("1");
                    break;
                case EVENT_PARTICIPANT_PAR_DIFF:
                    // The limit of -1 keeps empty fields. Only the field before the first "|" is
                    // parsed, so for "-3|2" the text "-3" is parsed and "2" is ignored.
                    String[] stringField = stringValue.split("\\|", -1);
                    if (stringField.length != 0) {
                        if (!existing) {
                            eventModel.highlighter.highlight(Highlighter.Type.PLAYER_HOLE, 30000L);
                            eventModel.highlighter.highlight(Highlighter.Type.PAR_DIFF, 30000L);
                        }
                        // The highlights above run only when the event is not existing, and the
                        // par difference is stored in either case.
                        eventModel.eventParticipantParDiff = NumberUtils.parseIntSafe(stringField[0]);
                    }

                    break;
                case EVENT_PARTICIPANT_STATUS:
                    eventModel.eventParticipantStatus = NumberUtils.parseIntSafe(stringValue);
                    break;
                case EVENT_PARTICIPANT_ON_COURSE:
                    // This uses the two-argument parseIntSafe overload with -1, unlike the other
                    // integer keys here.
                    eventModel.eventParticipantOnCourse = NumberUtils.parseIntSafe(stringValue, -1);
                    break;
                case EVENT_PARTICIPANT_ON_COURSE_EVENT_STAGE:
                    // The stage is kept in the static field until the next OAB key, so OAA must
                    // come directly before its OAB for the pair to land on the right model.
                    staticParticipantOnCourseEventStage = EventStage.getById(NumberUtils.parseIntSafe(stringValue));
                    break;
                case EVENT_PARTICIPANT_ON_COURSE_VAlUE:
                    // An OAB value with no pending stage is dropped. After a value is stored, the
                    // stage is cleared, so a second OAB without a fresh OAA is ignored.
                    if (staticParticipantOnCourseEventStage != null) {
                        eventModel.eventParticipantOnCourseByStage.put(staticParticipantOnCourseEventStage.getId(), NumberUtils.parseIntSafe(stringValue));
                        staticParticipantOnCourseEventStage = null;
                    }
                    break;
                case HOME_PARTICIPANT_IDS:
                case AWAY_PARTICIPANT_IDS:
                    // Without a list, the ids are not even stored on the model. Later name, image
                    // and type keys in the row then see null ids.
                    if (list == null) {
                        if (TestFullFeedLog.isEnabled()) {
                            TestFullFeedLog.addEventLog("List null for participantIds, key:" + index + " value:" + stringValue + " EventModel:" + eventModel.hashCode() + " thread: " + Thread.currentThread().hashCode());
                        }
                        break;
                    }
                    // Ids are separated by "|", and each id's position is its index in that order.
                    // For example, "p1|p2" registers p1 at position 0 and p2 at position 1 for
                    // this event on the chosen side.
                    String[] participantIds = stringValue.split("\\|");
                    ParticipantType type = ParticipantType.HOME;
                    if (index == EventModelParser.ParsedKeys.AWAY_PARTICIPANT_IDS) {
                        type = ParticipantType.AWAY;
                        eventModel.awayParticipantIds = participantIds;
                    } else {
                        eventModel.homeParticipantIds = participantIds;
                    }
                    int eventPartPos = 0;
                    for (String participantId : participantIds) {
                        // Each builder is looked up by id together with the heap's participant for
                        // that id, then gets this event's sport and its side and position added.
                        Sport sport = Sports.getById(eventModel.sportId);
                        list.getParticipantsBuilder(participantId, eventHeap.getParticipant(participantId))
                                .addSport(sport)
                                .addEvent(eventModel.id, type, eventPartPos++);
                    }
                    break;
                case SHOW_IN_MY_TEAMS:
                    // Written with "1" first, so only the exact text "1" gives true.
                    eventModel.showInMyTeams = "1".equals(stringValue);
                    break;
                case EVENT_ROUND_NAME:
                    // An empty string is stored as null, so there is one value for having no round
                    // name.
                    if (stringValue.equals("")) {
                        eventModel.eventRoundName = null;
                    } else {
                        eventModel.eventRoundName = stringValue;
                    }
                    break;
                case EVENT_PARTICIPANT_TEAM_NAME:

                    eventModel.eventParticipantTeamName = stringValue;
                    break;
                case SOURCE_TYPE:
                    eventModel.sourceType = NumberUtils.parseIntSafe(stringValue);
                    break;
                case RACE_JERSEY:
                    // Entries are separated by ";" and fields by ",", and the second field is the
                    // jersey id. For example, "x,3;y,5;z" yields jerseys 3 and 5, while "z" has
                    // too few fields and is skipped.
                    String[] jerseys = stringValue.split(";", -1);
                    Set<Jersey> jerseyList = new LinkedHashSet<>();
                    for (String jerseyString : jerseys) {
                        String[] jerseyField = jerseyString.split(",", -1);
                        // Entries with fewer than two fields, or an id that getById returns null
                        // for, are skipped.
                        if (jerseyField.length >= 2) {
                            Jersey jersey = Jersey.getById(NumberUtils.parseIntSafe(jerseyField[1]));
                            if (jersey != null) {
                                jerseyList.add(jersey);
                            }
                        }
                    }
                    // The LinkedHashSet keeps first-seen order and drops repeated jerseys. The set
                    // replaces the previous jerseys as a whole.
                    eventModel.jerseys = jerseyList;
                    break;

                case RACE_TEAM_NAME_SHORT:
                    eventModel.raceTeamNameShort = stringValue;
                    break;

                case RACE_RESULTS_TIME:
                    // The race result setters write into parsedRaceResults, which makeRaceResults
                    // creates when missing. endRow later publishes it as raceResults.
                    makeRaceResults(eventModel).setTimeTotal(stringValue);
                    break;

                case RACE_RESULTS_GAP:
                    makeRaceResults(eventModel).setTimeGap(stringValue);
                    break;

                case RACE_RESULTS_LAP_GAP:
                    makeRaceResults(eventModel).setLapGap(stringValue);
                    break;

                case RACE_RESULTS_DISTANCE:
                    makeRaceResults(eventModel).setDistance(stringValue);
                    break;

                case RACE_RESULTS_LAP_DISTANCE:
                    makeRaceResults(eventModel).setLap(stringValue);
                    break;

                case RACE_SORT:
                    // A sort change queues the event for a provider rebuild through
                    // parseRaceSortKey.
                    parseRaceSortKey(stringValue, eventModel, eventsToRebuildProvidersContainer);
                    break;
                case AGE:
                    eventModel.age = stringValue;
                    break;

                case WEIGHT:
                    eventModel.weight = stringValue;
                    break;
                case FINISH_DISTANCE:
                    eventModel.finishDistance = stringValue;
                    break;
                case STATS_DATA_TYPE_ID:
                    eventModel.dataTypeId = NumberUtils.parseIntSafe(stringValue);
                    break;
                case STATS_DATA_VALUE:
                    // STATS_DATA_VALUE reads dataTypeId, which the preceding RAA key set.
                    // COLUMNS_NONE means that this data type gets no change highlight.
                    Highlighter.Type highlightNeeded = Highlighter.Type.COLUMNS_NONE;
                    // Types 1, 7 and 8 also update dedicated fields through the rank, sort and
                    // status paths. Types 2, 3, 4, 5, 9, 10, 21 and 22 only choose a column
                    // highlight. Every type, including unlisted ones, is still stored in data
                    // below.
                    switch (eventModel.dataTypeId) {
                        case 1: //DATA_TYPE_RANK = 1
                            parseRank(stringValue, eventModel, eventsToRebuildProvidersContainer);
                            break;
                        case 2: //DATA_TYPE_POINTS = 2
                            highlightNeeded = Highlighter.Type.COLUMNS_POINTS;
                            break;
                        case 3: //DATA_TYPE_JUMP_SHORT = 3; = jump1
                            highlightNeeded = Highlighter.Type.COLUMNS_JUMP1;
                            break;
                        case 4: //DATA_TYPE_JUMP = 4; = jump2
                            highlightNeeded = Highlighter.Type.COLUMNS_JUMP2;
                            break;
                        case 5: //DATA_TYPE_GAP_SUMMARY = 5
                            highlightNeeded = Highlighter.Type.COLUMNS_TIME_GAP;
                            break;
                        case 7: //DATA_TYPE_SORT = 7
                            parseRaceSortKey(stringValue, eventModel, eventsToRebuildProvidersContainer);
                            break;
                        case 8: //DATA_TYPE_EVENT_PARTICIPANT_STATUS = 8
                            eventModel.eventParticipantStatus = NumberUtils.parseIntSafe(stringValue);
                            break;
                        case 10:
                        case 9: //DATA_TYPE_SHOOTING_1 = 9
                            highlightNeeded = Highlighter.Type.COLUMNS_SHOOTING;
                            break;
                        case 21: //DATA_TYPE_JUMPS_COUNT = 21
                            highlightNeeded = Highlighter.Type.COLUMNS_JUMPS_COUNT;
                            break;
                        case 22: //DATA_TYPE_POINTS_BACKGROUND = 22
                            highlightNeeded = Highlighter.Type.COLUMNS_POINTS;
                            break;
                    }
                    // The column highlight fires only for existing events when the new text
                    // differs from what is stored for this data type.
                    if (existing && highlightNeeded != Highlighter.Type.COLUMNS_NONE) {
                        String oldValue = eventModel.data.getData(eventModel.dataTypeId);
                        if (!stringValue.equals(oldValue)) {
                            eventModel.highlighter.highlight(highlightNeeded, 30000L);
                        }
                    }
                    // The value is stored under the current type, even when that type is -1
                    // because no RAA preceded it.
                    eventModel.data.setData(eventModel.dataTypeId, stringValue);
                    // Between RAC and RAD, values are also written to the open results editor,
                    // except when no type was set.
                    if (eventModel.resultsEditor != null && eventModel.dataTypeId != -1) {
                        eventModel.resultsEditor.setValue(eventModel.dataTypeId, stringValue);
                    }
                    // Resetting the type to -1 makes each RAB value need its own RAA, so a type
                    // never carries over to the next value.
                    eventModel.dataTypeId = -1;
                    break;

                case CRICKET_TYPE:
                    eventModel.cricketType = CricketTypeImpl.getById(NumberUtils.parseIntSafe(stringValue));
                    break;

                case HOME_DECLARED_FIRST_INNING:
                    eventModel.setHomeResult(EventResultType.CRICKET_DECLARED_FIRST_INNING, stringValue);
                    break;

                case HOME_DECLARED_SECOND_INNING:
                    eventModel.setHomeResult(EventResultType.CRICKET_DECLARED_SECOND_INNING, stringValue);
                    break;

                case AWAY_DECLARED_FIRST_INNING:
                    eventModel.setAwayResult(EventResultType.CRICKET_DECLARED_FIRST_INNING, stringValue);
                    break;

                case AWAY_DECLARED_SECOND_INNING:
                    eventModel.setAwayResult(EventResultType.CRICKET_DECLARED_SECOND_INNING, stringValue);
                    break;

                // BEGIN stats data parser
                case EVENT_PARTICIPANT_STATS_DATA_START:
                    // Opens an editor on statsResults that collects values until RAD commits it. A
                    // second RAC without a RAD in between replaces the editor.
                    eventModel.resultsEditor = eventModel.statsResults.edit(stringValue);
                    break;
                case EVENT_PARTICIPANT_STATS_DATA_END:
                    // A RAD without an open editor does nothing. For existing events the commit
                    // goes through the darts stats highlight manager's change listener, which is
                    // recycled straight afterwards.
                    if (eventModel.resultsEditor != null) {
                        if (existing) {
                            StatsHighlightManager statsHighlightManager = HighlightManagerFactory.getDarts();
                            eventModel.resultsEditor.commit(statsHighlightManager.onChangeListener(eventModel));
                            statsHighlightManager.recycle();
                        } else {
                            eventModel.resultsEditor.commit();
                        }
                        eventModel.resultsEditor = null;
                    }
                    break;
                // END stats data parser
                default:

                    // Reached only for enum keys that have no case above. They are logged with the
                    // raw key and value, and the model is left unchanged.
                    Kocka.logToCrashlytics(Level.WARNING, new LogCallback() {
                        @Override
                        public void onEnabled(LogManager logManager) {
                            logManager.log("Unparsed key: [" + stringKey + "] and value: [" + stringValue + "]");
                        }
                    });

                    break;
            }

            // This closes the before/after pair started above, and it also runs when the switch
            // took the default branch.
            if (existing) {
                highlightManager.onAfterKeyParsed(index, eventModel, before);
            }

        } else {
            // Every key outside ParsedKeys goes to the shared bookmaker parser, which startRow
            // prepared.
            bookmakerParser.parse(stringKey, stringValue, eventModel);
        }
    }

    /**
     * The first rank (null before) and an unchanged rank are stored silently. Only a real change
     * queues a rebuild and starts the rank highlight. For example, null to "3" is silent, "3" to
     * "3" is silent, and "3" to "2" rebuilds and highlights.
     */
    private static void parseRank(String eventParticipantRank, EventModel eventModel, EventsToRebuildProvidersContainer eventsToRebuildProvidersContainer) {
        if (eventModel.eventParticipantRank == null || eventModel.eventParticipantRank.equals(eventParticipantRank)) {
            eventModel.eventParticipantRank = eventParticipantRank;
            return;
        }
        eventModel.eventParticipantRank = eventParticipantRank;
        // The highlight here does not check whether the event is existing, unlike most highlights
        // in parse.
        eventsToRebuildProvidersContainer.add(eventModel.id);
        eventModel.highlighter.highlight(Highlighter.Type.PLAYER_RANK, 30000L);
    }

    /**
     * The new sort is compared with the published raceResults, not with the parsedRaceResults
     * being built. A model without published results therefore always queues a rebuild.
     */
    private static void parseRaceSortKey(String stringValue, EventModel eventModel, EventsToRebuildProvidersContainer eventsToRebuildProvidersContainer) {
        int value = NumberUtils.parseIntSafe(stringValue);

        if (eventModel.raceResults == null || eventModel.raceResults.getSort() != value) {
            eventsToRebuildProvidersContainer.add(eventModel.id);
        }
        // The comparison is made before this write. Once raceResults and parsedRaceResults are the
        // same object, writing first would hide the change.
        makeRaceResults(eventModel).setSort(value);
    }

    /**
     * Called from the home-name key. A configured bookmaker id of 0 is treated as not set, and the
     * model's odds fields are then left as they were.
     */
    private static void setMainBookmaker(EventModel eventModel) {
        int bookmakerId = Config.getInt(Keys.BOOKMAKER_ID);
        if (bookmakerId != 0) {
            // The betting type comes from the dependency configuration of the event's league, not
            // of its sport.
            eventModel.oddsBettingType = Dependency.getForConfig(DependencyConfig.forLeague(eventModel.league)).getBettingType();
            eventModel.oddsBookmakerId = bookmakerId;
        }
    }

    /**
     * Creates the race results object on first use and then returns that same object for each
     * later race key of the model.
     */
    public static RaceResultsImpl makeRaceResults(EventModel eventModel) {
        if (eventModel.parsedRaceResults == null) {
            eventModel.parsedRaceResults = new RaceResultsImpl();
        }

        return eventModel.parsedRaceResults;
    }

    /**
     * Maps feed key idents to the keys parse handles. Each constant has its ident and a flag read
     * by fillIndexWithNameData, and the one-argument constructor sets that flag to false.
     */
    public enum ParsedKeys implements IdentAble<String> {

        STAGE_TYPE("AB"),
        MERGE_STAGE_TYPE("CR"),
        STAGE("AC"),
        START_TIME("AD"),
        END_TIME("AP"),
        STAGE_START_TIME("AO"),

        SORT("CX", true),

        HOME_NAME("AE", true),
        AWAY_NAME("AF", true),

        HOME_EVENT_PARTICIPANT_ID("JA"),
        AWAY_EVENT_PARTICIPANT_ID("JB"),

        LIVE_MARK("AI"),
        HOME_IMAGE_NAME("OA"),
        AWAY_IMAGE_NAME("OB"),

        HOME_PARTICIPANT_TYPE("HPT"),
        AWAY_PARTICIPANT_TYPE("APT"),

        HOME_RED_CARDS("AJ"),
        AWAY_RED_CARDS("AK"),

        WINNER("AS"),
        ODDS_WINNER("AZ"),
        ODDS_WINNER_OUTCOMES("CS"),
        GAME_TIME("BX"),

        SERVICE("WC"),
        PLAYING_ON_SETS("WL"),

        HAS_LIVE_CENTRE("AW"),

        HOME_SCORE_CURRENT("AG"),
        AWAY_SCORE_CURRENT("AH"),
        HOME_SCORE_FULL("AT"),
        AWAY_SCORE_FULL("AU"),
        HOME_SCORE_PART_1("BA"),
        AWAY_SCORE_PART_1("BB"),
        HOME_SCORE_PART_2("BC"),
        AWAY_SCORE_PART_2("BD"),
        HOME_SCORE_PART_3("BE"),
        AWAY_SCORE_PART_3("BF"),
        HOME_SCORE_PART_4("BG"),
        AWAY_SCORE_PART_4("BH"),
        HOME_SCORE_PART_5("BI"),
        AWAY_SCORE_PART_5("BJ"),
        HOME_SCORE_PART_6("BK"),
        AWAY_SCORE_PART_6("BL"),
        HOME_SCORE_PART_7("BM"),
        AWAY_SCORE_PART_7("BN"),
        HOME_SCORE_PART_8("BO"),
        AWAY_SCORE_PART_8("BP"),
        HOME_SCORE_PART_9("BQ"),
        AWAY_SCORE_PART_9("BR"),
        HOME_SCORE_PART_X("BS"),
        AWAY_SCORE_PART_X("BT"),
        HOME_SCORE_PART_PESAPALLO_SECOND_HALF("BU"),
        AWAY_SCORE_PART_PESAPALLO_SECOND_HALF("BV"),
        HOME_SCORE_PART_PESAPALLO_PENALTIES("FA"),
        AWAY_SCORE_PART_PESAPALLO_PENALTIES("FB"),

        HOME_SCORE_PART_1_TIEBREAK("DA"),
        AWAY_SCORE_PART_1_TIEBREAK("DB"),
        HOME_SCORE_PART_2_TIEBREAK("DC"),
        AWAY_SCORE_PART_2_TIEBREAK("DD"),
        HOME_SCORE_PART_3_TIEBREAK("DE"),
        AWAY_SCORE_PART_3_TIEBREAK("DF"),
        HOME_SCORE_PART_4_TIEBREAK("DG"),
        AWAY_SCORE_PART_4_TIEBREAK("DH"),
        HOME_SCORE_PART_5_TIEBREAK("DI"),
        AWAY_SCORE_PART_5_TIEBREAK("DJ"),

        HOME_SCORE_PART_GAME("WA"),
        AWAY_SCORE_PART_GAME("WB"),

        HOME_HITS("WF"),
        AWAY_HITS("WG"),
        HOME_ERRORS("WH"),
        AWAY_ERRORS("WI"),

        HOME_SCORE_PART_1_OVERS_OUTS_WICKETS("DO"),
        AWAY_SCORE_PART_1_OVERS_OUTS_WICKETS("DP"),
        HOME_SCORE_PART_2_OVERS_OUTS_WICKETS("DK"),
        AWAY_SCORE_PART_2_OVERS_OUTS_WICKETS("DL"),
        HOME_SCORE_PART_3_OVERS_OUTS_WICKETS("DM"),
        AWAY_SCORE_PART_3_OVERS_OUTS_WICKETS("DN"),
        HOME_SCORE_PART_4_OVERS_OUTS_WICKETS("DQ"),
        AWAY_SCORE_PART_4_OVERS_OUTS_WICKETS("DR"),

        NATIONAL_EVENT("GN"),
        GOLF_HOME_FINAL_SCORE("GR"),
        GOLF_AWAY_FINAL_SCORE("GS"),
        FINAL_SCORE("DX"),

        LIVE_IN_OFFER("AN"),


        DRAW_PARTICIPANT_WINNER_HOME("BY"),
        DRAW_PARTICIPANT_WINNER_AWAY("BZ"),

        CRICKET_SENTENCE("AQ"),
        CRICKET_LIVE_SENTENCE("LS"),


        BASEBALL_SHORTNAME_HOME("WM", true),
        BASEBALL_SHORTNAME_AWAY("WN", true),


        EVENT_PARTICIPANT_RANK("WS"),
        EVENT_PARTICIPANT_HOLE_INFO("GH"),
        EVENT_PARTICIPANT_COUNTRY("CY"),
        EVENT_PARTICIPANT_RANK_TIED("WW"),
        EVENT_PARTICIPANT_PAR_DIFF("PF"),
        EVENT_PARTICIPANT_STATUS("WT"),

        HOME_PARTICIPANT_IDS("PX"),
        AWAY_PARTICIPANT_IDS("PY"),

        SHOW_IN_MY_TEAMS("ES"),

        SOURCE_TYPE("BW"),

        EVENT_PARTICIPANT_ON_COURSE("WZ"),

        EVENT_ROUND_NAME("ER", true),

        EVENT_PARTICIPANT_TEAM_NAME("NA", true),
        RACE_JERSEY("WY"),
        RACE_TEAM_NAME_SHORT("NB", true),
        RACE_RESULTS_TIME("ND"),
        RACE_RESULTS_GAP("NG"),
        RACE_RESULTS_LAP_GAP("NH"),
        RACE_SORT("NI"),
        RACE_RESULTS_DISTANCE("NJ"),
        RACE_RESULTS_LAP_DISTANCE("NJL"),
        AGE("NN"),
        WEIGHT("NL"),
        FINISH_DISTANCE("NK"),


        STATS_DATA_TYPE_ID("RAA"),
        STATS_DATA_VALUE("RAB"),
        EVENT_PARTICIPANT_STATS_DATA_START("RAC"),
        EVENT_PARTICIPANT_STATS_DATA_END("RAD"),

        MMA_HOME_FINAL_RESULT("IA"),
        MMA_AWAY_FINAL_RESULT("IB"),
        MMA_HOME_FINISHED_IN_ROUND("IC"),
        MMA_AWAY_FINISHED_IN_ROUND("ID"),

        EVENT_PARTICIPANT_ON_COURSE_EVENT_STAGE("OAA"),
        EVENT_PARTICIPANT_ON_COURSE_VAlUE("OAB"),

        HOME_DECLARED_FIRST_INNING("FC"),
        HOME_DECLARED_SECOND_INNING("FD"),
        AWAY_DECLARED_FIRST_INNING("FE"),
        AWAY_DECLARED_SECOND_INNING("FF"),

        CRICKET_TYPE("WX"),


        ;

        /**
         * The lookup table is built once from all constants when the enum class loads, and
         * getByIdent uses it.
         */
        private static ParsedKeyByIdent<String, ParsedKeys> keysByIdent = new ParsedKeyByIdent<>(ParsedKeys.values());

        private final String ident;
        /**
         * True only for the constants built with the two-argument constructor and true, as
         * fillIndexWithNameData reports.
         */
        private final boolean fillWithNameData;

        private ParsedKeys(String ident) {
            this(ident, false);
        }

        private ParsedKeys(String ident, boolean fillWithNameData) {
            this.ident = ident;
            this.fillWithNameData = fillWithNameData;
        }

        /**
         * parse treats a null result from this lookup as a key ParsedKeys does not cover.
         */
        public static ParsedKeys getByIdent(String ident) {
            return keysByIdent.getKey(ident);
        }

        @Override
        public String getIdent() {
            return ident;
        }

    }

    /**
     * Collects the ids of events whose list providers must be rebuilt after parsing, so that the
     * rebuild happens once for all of them rather than once per key.
     */
    public static class EventsToRebuildProvidersContainer {

        /**
         * Being a set, it keeps each id once, so an event queued by both rank and sort changes is
         * rebuilt a single time.
         */
        private final Set<String> eventIds = new HashSet<String>();

        public void clear() {
            eventIds.clear();
        }

        public void add(String eventId) {
            eventIds.add(eventId);
        }

        /**
         * Does nothing when empty. Otherwise it restores the providers for all queued ids in one
         * call and empties the set, so the same ids are not rebuilt twice.
         */
        public void rebuildProviders() {
            if (!eventIds.isEmpty()) {
                EventListEntity.restoreListProvidersWithEvents(eventIds);
                eventIds.clear();
            }
        }

    }
}
