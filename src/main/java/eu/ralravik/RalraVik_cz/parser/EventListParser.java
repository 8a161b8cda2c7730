/*
 * Turns a key/value event-list feed into updates of an EventListEntity, drawing on an EventHeap of
 * events, leagues and participants already known. A feed reader drives it through the
 * SimpleParsable from getSimpleParsable: startFeed, then for each row startRow, one simpleParse
 * per key and endRow, then endFeed, while switchContext can swap the feed type mid-stream. Keys
 * are dispatched through ParsedKeys until one opens an event or league; from the row's next key
 * on, that entity parses them itself through parseDelegateObject, which endRow clears. Each row is
 * also gathered in parsedDataBuilder. Entities lacking name data or outside the entity filter's
 * limit are collected during rows and dropped from the model at endFeed.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.MyGames;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.data.event.list.EventWithUpdatedStartTime;
import eu.ralravik.RalraVik_cz.data.event.list.EventsPlan;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.net.NetTranslate;
import eu.ralravik.RalraVik_cz.net.updater.EventHeap;
import eu.ralravik.RalraVik_cz.parser.event.list.mygames.MyGamesCacheParserDataManager;
import eu.ralravik.RalraVik_cz.parser.event.list.mygames.MyGamesCacheParserDataManagerImpl;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.net.parser.SimpleParsable;
import eu.ralravik.javalib.net.updater.event.list.feed.EventListFeeds;
import eu.ralravik.javalib.parser.SimpleParser;
import eu.ralravik.javalib.parser.feed.FeedPartPreParser;
import eu.ralravik.javalib.parser.feed.ParsedDataBuilder;
import eu.ralravik.javalib.parser.feed.ParsedDataBuilderImpl;
import eu.ralravik.javalib.parser.feed.ReplacingFeedPartPreParser;
import eu.ralravik.javalib.parser.sport.UnknownSportAwareParsable;
import eu.ralravik.javalib.parser.sport.UnknownSportDetector;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * One instance keeps row and feed state in fields, so a feed must run from startFeed to endFeed
 * before another feed starts on the same parser.
 */
public class EventListParser {

    /**
     * Used when the constructor gets a null EventFilter, so every event id is parsed.
     */
    private static final EventFilter EMPTY_EVENT_FILTER = new EventFilter() {
        @Override
        public boolean skipEvent(String eventId) {
            return false;
        }
    };

    /**
     * Used when the constructor gets a null EventEntityFilter, so no event is ever marked as out
     * of the time limit.
     */
    private static final EventEntityFilter EMPTY_ADVANCED_EVENT_FILTER = new EventEntityFilter() {
        @Override
        public boolean skipEvent(EventEntity event) {
            return false;
        }
    };

    private final EventListEntity model;
    private final EventFilter eventFilter;
    /**
     * Filled from LV values split at the first underscore: "a_b_c" stores key "a" with text "b_c".
     */
    private final Map<String, String> namesData;
    private final EventHeap eventHeap;
    /**
     * Entities whose name-data key had an invalid value, as reported by the pre-parser's listener;
     * endFeed removes them from the model with false and empties the set.
     */
    private final Set<EventListParserParsableEntity> parsedEntityWithoutNamesData;
    /**
     * Events from FULL feeds that eventEntityFilter skips; endFeed removes them from the model
     * with true.
     */
    private final Set<EventListParserParsableEntity> entitiesOutOfTimeLimit;
    private final EventEntityFilter eventEntityFilter;
    private final MyGamesCacheParserDataManager myGamesCacheParserDataManager;

    /**
     * Created on the first getFeedPartPreParser call and reused afterwards.
     */
    private FeedPartPreParser feedPartPreParser;

    /**
     * Counts the keys of the current row from 1: startRow sets it to 0 and simpleParse increments
     * it before use, so a row's first key always sees 1.
     */
    private int columnNumber;
    /**
     * League opened by the latest header key; kept across rows so later event rows can be created
     * under it, and reset only by startFeed.
     */
    private LeagueEntity parsedLeague;
    /**
     * Last parsed sport id; an SA value that fails to parse keeps this value, and QB keys are
     * ignored while it is 0 or less.
     */
    private int parsedSportId;
    /**
     * Sport of the latest SA key, null when Sports knows no such id; cleared at endFeed rather
     * than startFeed.
     */
    private Sport modelSport;
    /**
     * Event from the most recent QB key; the next QC key writes its start and end times into it.
     */
    private EventWithUpdatedStartTime parsedUpdatedEvent;

    private final EventModelParserConfigImpl eventModelParserConfig = new EventModelParserConfigImpl();
    /**
     * Context handed to entities on every callback: index 0 holds the current EventListFeeds and
     * index 1 the config built by startFeed. The same array is reused for every feed.
     */
    private Object[] parsedObjectContext = new Object[]{null, null};
    /**
     * Entity opened by the current row, or null; endRow sets it back to null so delegation never
     * carries into the next row.
     */
    private ParseDelegateObject parseDelegateObject;
    /**
     * Sports that had at least one event key not skipped by eventFilter in this feed; endFeed
     * swaps parsed data only for these.
     */
    private final HashSet<Sport> sportWithEventsData = new HashSet<>();

    /**
     * Collects every key of the current row; the flag passed to add decides whether a pair also
     * counts toward the row's parsed data, which endRow may append to the model.
     */
    private final ParsedDataBuilder parsedDataBuilder = new ParsedDataBuilderImpl("÷", "¬", "~");

    /**
     * Collects events whose providers must be rebuilt; cleared in startFeed and processed first in
     * endFeed.
     */
    private final EventModelParser.EventsToRebuildProvidersContainer eventsToRebuildProvidersContainer = new EventModelParser.EventsToRebuildProvidersContainer();

    /**
     * Null filters fall back to the filters above that skip nothing.
     */
    public EventListParser(EventListEntity model, EventHeap eventHeap, EventFilter eventFilter, EventEntityFilter eventEntityFilter, MyGamesCacheParserDataManager myGamesCacheParserDataManager) {
        this.model = model;
        this.eventFilter = eventFilter == null ? EMPTY_EVENT_FILTER : eventFilter;
        this.namesData = new HashMap<String, String>();
        this.eventHeap = eventHeap;
        this.parsedEntityWithoutNamesData = new HashSet<>();
        this.entitiesOutOfTimeLimit = new HashSet<>();
        this.eventEntityFilter = eventEntityFilter == null ? EMPTY_ADVANCED_EVENT_FILTER : eventEntityFilter;

        // A null cache manager is replaced by one whose validator accepts an event only while the
        // current row entity parses name-data keys and the event has not been marked as lacking
        // name data.
        if (myGamesCacheParserDataManager == null) {
            this.myGamesCacheParserDataManager = new MyGamesCacheParserDataManagerImpl(new MyGamesCacheParserDataManager.Validator() {
                @Override
                public boolean isValid(EventEntity eventEntity) {
                    return EventListParser.this.parseDelegateObject.parseIndexesWithNamesData && !EventListParser.this.parsedEntityWithoutNamesData.contains(eventEntity);
                }
            });
        } else {
            this.myGamesCacheParserDataManager = myGamesCacheParserDataManager;
        }
    }

    /**
     * Wraps the forwarding parsable in UnknownSportAwareParsable; the detector names SA as the
     * sport key and treats any value for which Sports.getById finds nothing as an unknown sport.
     */
    public SimpleParsable getSimpleParsable() {

        return new UnknownSportAwareParsable(new EventListParserSimpleParsable(this), new UnknownSportDetector() {
            @Override
            public boolean isUnknownSport(String value) {
                return Sports.getById(NumberUtils.parseIntSafe(value)) == null;
            }

            @Override
            public boolean isSportKey(String ident) {
                ParsedKeys key = ParsedKeys.getByIdent(ident);

                return key != null && key == ParsedKeys.SPORT_ID;
            }
        });


    }

    public EventListEntity getModel() {
        return model;
    }

    /**
     * Builds, on first call, a ReplacingFeedPartPreParser keyed on the LV ident and caches it. The
     * recognizer allows replacement from name data only in feeds that replace localized data. With
     * a row entity active (any column but the first), the entity decides, and only if it parses
     * name-data keys. Without one, the ParsedKeys flag decides, so HEADER, TYPE_BET and
     * BOOKMAKER_ID qualify.
     */
    public FeedPartPreParser getFeedPartPreParser() {
        if (feedPartPreParser == null) {
            ReplacingFeedPartPreParser.InvalidKeyValueListener notifier = new ReplacingFeedPartPreParser.InvalidKeyValueListener() {
                @Override
                public void notifyKeyWithInvalidValue(String key) {
                    // The listener only records the current row entity; when no row entity is
                    // open, the invalid value leaves no trace.
                    if (parseDelegateObject != null) {
                        parsedEntityWithoutNamesData.add(parseDelegateObject.parsedObject);
                    }
                }
            };
            ReplacingFeedPartPreParser.KeyWithReplaceableValueRecognizer recognizer = new ReplacingFeedPartPreParser.KeyWithReplaceableValueRecognizer() {
                @Override
                public boolean isKeyWithReplaceableValue(String ident, Object parsedObjectContext) {
                    boolean result = false;
                    if (((EventListFeeds) parsedObjectContext).isReplaceLocalizedData()) {
                        if (delegateParseToParsedObject()) {
                            if (parseDelegateObject.parseIndexesWithNamesData) {
                                result = parseDelegateObject.parsedObject.fillWithNameData(ident);
                            }
                        } else {
                            ParsedKeys parsedKey = ParsedKeys.getByIdent(ident);
                            if (parsedKey != null) {
                                result = parsedKey.fillWithNameData;
                            }
                        }
                    }
                    return result;
                }
            };
            feedPartPreParser = new ReplacingFeedPartPreParser(ParsedKeys.NAME_DATA.ident, notifier, recognizer);
        }
        return feedPartPreParser;
    }

    /**
     * Resets the per-feed state before any row: league, sport id, the sports-with-events set and
     * the MyGames cache. It then fills the shared context array so entities see the new feed type
     * and a config built for this model and heap.
     */
    private void startFeed(Object parsedObjectContextRaw) {

        eventsToRebuildProvidersContainer.clear();

        EventListFeeds feeds = (EventListFeeds) parsedObjectContextRaw;
        parsedLeague = null;
        parsedSportId = 0;
        sportWithEventsData.clear();
        myGamesCacheParserDataManager.startFeed();
        parsedObjectContext[0] = feeds;
        parsedObjectContext[1] = eventModelParserConfig.build(model, eventHeap, eventsToRebuildProvidersContainer);
    }

    /**
     * Finishes the feed in a fixed order. Providers of collected events are rebuilt, the MyGames
     * cache is updated and closed, entities flagged during rows are removed, and removed no-duel
     * participants are announced. Only feeds that create entries swap the parsed data for sports
     * that had events and build participants. Data providers are rebuilt last, with true passed
     * when the feed does not create entries.
     */
    private void endFeed(Object parsedObjectContextRaw) {

        eventsToRebuildProvidersContainer.rebuildProviders();

        EventListFeeds feeds = (EventListFeeds) parsedObjectContextRaw;
        // The MyGames calls run before removeUselessEntities empties parsedEntityWithoutNamesData,
        // the set read by the default validator.
        MyGames.updateEvents(myGamesCacheParserDataManager.getUpdatedEvents(), model.getParsedData());
        myGamesCacheParserDataManager.endFeed();
        removeUselessEntities();
        model.notifyRemovedNoDuelEventParticipants();
        if (feeds.isCreatingNewEntries()) {
            model.swapParsedData(sportWithEventsData);
            model.buildParticipants();
        }
        model.rebuildDataProviders(!feeds.isCreatingNewEntries());
        // Cleared so the next feed has no sport until its own SA key.
        modelSport = null;
    }

    /**
     * Drops the entities gathered during the feed: those without name data through removeEntities
     * with false, those out of the time limit with true. Each set is emptied afterwards so the
     * next feed starts with none.
     */
    private void removeUselessEntities() {
        if (!parsedEntityWithoutNamesData.isEmpty()) {
            Kocka.log(Level.DEBUG, new LogCallback() {
                @Override
                public void onEnabled(LogManager logManager) {
                    logManager.log("Entities without data found: " + parsedEntityWithoutNamesData.size());
                }
            });
            model.removeEntities(parsedEntityWithoutNamesData, false);
            parsedEntityWithoutNamesData.clear();
        }

        if (!entitiesOutOfTimeLimit.isEmpty()) {
            Kocka.log(Level.DEBUG, new LogCallback() {
                @Override
                public void onEnabled(LogManager logManager) {
                    logManager.log("Entities out of time limit found: " + entitiesOutOfTimeLimit.size());
                }
            });
            model.removeEntities(entitiesOutOfTimeLimit, true);
            entitiesOutOfTimeLimit.clear();
        }
    }

    /**
     * Only the column counter is per row here; the row entity and the builder are reset by endRow.
     */
    private void startRow(Object parsedObjectContextRaw) {
        columnNumber = 0;
    }

    /**
     * Closes a row. For an event row it passes the raw row to the MyGames cache, marks the event
     * for removal when a FULL feed's entity filter skips it, and lets the event finish its row.
     * For a league whose parsed data is still null, it stores the row as that data (except in
     * LEAGUE_EVENTS feeds), ends the league's row and adds the league to its tournament template.
     */
    private void endRow(Object parsedObjectContextRaw) {
        EventListFeeds feeds = (EventListFeeds) parsedObjectContextRaw;
        String row = parsedDataBuilder.getRow();
        String parsedData = parsedDataBuilder.getRowParsedData();
        // Row and parsed data are read before clearing, since the builder is shared by all rows.
        parsedDataBuilder.clear();
        if (parseDelegateObject != null
                && parseDelegateObject.parsedObject instanceof EventEntity) {
            EventEntity eventEntity = (EventEntity) parseDelegateObject.parsedObject;
            myGamesCacheParserDataManager.onEndRow(eventEntity, row, feeds);
            if (EventListFeeds.FULL.equals(parsedObjectContextRaw)) {
                if (eventEntityFilter.skipEvent(eventEntity)) {
                    entitiesOutOfTimeLimit.add(eventEntity);
                }
            }
            parseDelegateObject.parsedObject.simpleParseEntityEndRow(parsedObjectContext);
        } else if (parsedLeague != null) {
            if (parsedLeague.getParsedData() == null) {
                if (feeds != EventListFeeds.LEAGUE_EVENTS) {
                    parsedLeague.setParsedData(row);
                }
                if (parseDelegateObject != null) {
                    parseDelegateObject.parsedObject.simpleParseEntityEndRow(parsedObjectContext);
                }
                model.getTournamentTemplateOrNew(parsedLeague.getTemplateId()).addLeague(parsedLeague);
            }
        }

        // Appends the row's flagged pairs under the current sport; rows seen before any known SA
        // key are not appended.
        if (feeds.isCreatingNewEntries() && modelSport != null) {
            model.appendParsedData(modelSport, parsedData);
        }

        // With this cleared, the next row's keys are dispatched by ParsedKeys until one opens a
        // new entity.
        parseDelegateObject = null;
    }

    /**
     * False for the first key of a row even when a row entity is set, so a row's opening key
     * always goes through ParsedKeys.
     */
    private boolean delegateParseToParsedObject() {
        return columnNumber != 1 && parseDelegateObject != null;
    }

    /**
     * Handles one key/value pair. With a row entity active, the entity parses the pair and it
     * stays out of parsed data. Otherwise the key is dispatched by ParsedKeys: event and league
     * keys open a row entity, and the others update the model, the heap or global tables. Every
     * pair reaches parsedDataBuilder exactly once, with addToParsedData telling whether it counts
     * toward the row's parsed data.
     */
    private void simpleParse(String ident, String value, Object parsedObjectContextRaw) {
        EventListFeeds feeds = (EventListFeeds) parsedObjectContextRaw;
        columnNumber++;
        // Starts true, so keys such as SA, PW, DT and LV stay in parsed data unless a case clears
        // the flag.
        boolean addToParsedData = true;
        ParsedKeys parsedKey = null;

        if (delegateParseToParsedObject()) {
            // Entities reused from the heap in localized-replacing feeds have
            // parseIndexesWithNamesData false; their name-data keys are recorded in the row but
            // not handed to the entity.
            if (!parseDelegateObject.parseIndexesWithNamesData) {
                if (parseDelegateObject.parsedObject.fillWithNameData(ident)) {
                    parsedDataBuilder.add(ident, value, false);
                    return;
                }
            }
            parseDelegateObject.parsedObject.simpleParseEntity(ident, value, parsedObjectContext);
            addToParsedData = false;
        } else {
            parsedKey = ParsedKeys.getByIdent(ident);
            if (parsedKey != null) {
                switch (parsedKey) {
                    case EVENT: {
                        // A skipped event opens no row entity, so the rest of its row is also
                        // dispatched by key.
                        if (eventFilter.skipEvent(value)) {
                            parsedDataBuilder.add(ident, value, false);
                            return;
                        } else {
                            EventEntity eventEntity = null;
                            // Feeds that create entries prefer the heap's copy and add it to the
                            // model; otherwise they create the event under the current league, and
                            // an event seen before any header gets no entity. Other feeds only
                            // update events already in the model or the heap.
                            if (feeds.isCreatingNewEntries()) {
                                eventEntity = this.eventHeap.getEvent(value);
                                if (eventEntity != null) {
                                    if (feeds.isReplaceLocalizedData()) {
                                        addToParsedData = false;
                                    }
                                    model.addEvent(eventEntity);
                                } else {
                                    if (parsedLeague != null) {
                                        eventEntity = model.getEventOrNew(value, parsedLeague, modelSport, eventHeap.getCricketSentenceProvider());
                                    }
                                }
                            } else {
                                eventEntity = model.getEvent(value);
                                if (eventEntity == null) {
                                    eventEntity = this.eventHeap.getEvent(value);
                                }
                            }

                            if (eventEntity == null) {
                                parseDelegateObject = null;
                            } else {
                                parseDelegateObject = new ParseDelegateObject(eventEntity, addToParsedData);
                                if (parseDelegateObject.parsedObject instanceof EventEntity) {
                                    parseDelegateObject.parsedObject.simpleParseEntityStartRow(parsedObjectContext);
                                }
                            }
                            // The AA pair itself never counts toward parsed data, and its sport is
                            // recorded even when no entity was found.
                            addToParsedData = false;
                            sportWithEventsData.add(modelSport);
                        }
                        break;
                    }
                    case FEED_TYPE_MARK: {
                        addToParsedData = false;
                        break;
                    }
                    case FEED_PAGE_COUNT: {
                        model.setPageCount(NumberUtils.parseIntSafe(value));
                        break;
                    }
                    case SPORT_ID: {
                        // Unparsable values keep the previous id; Sports.getById may still return
                        // null, which leaves modelSport null.
                        parsedSportId = NumberUtils.parseIntSafe(value, parsedSportId);
                        modelSport = Sports.getById(parsedSportId);
                        if (feeds.isCreatingNewEntries()) {
                            // Feeds creating entries restart this sport's parsed data, which
                            // endRow then appends to.
                            model.resetParsedData(modelSport);
                        }
                        break;
                    }
                    case BOOKMAKER_ID: {
                        // Relies on an earlier SA key in the feed having set a known sport; the
                        // same holds for TYPE_BET.
                        modelSport.getMainBookmaker().setBookmakerId(NumberUtils.parseIntSafe(value));
                        break;
                    }
                    case TYPE_BET: {
                        modelSport.getMainBookmaker().setBetType(NumberUtils.parseIntSafe(value));
                        break;
                    }
                    case PARTICIPANTS: {
                        // Needs at least five pipe-separated fields: id, name, country name, image
                        // and a semicolon list of sport ids. Index 5 is an optional country id;
                        // indexes 8 to 15 are optional full name, rank, birthday, type id, parent
                        // name, team id, team name and team image. Example:
                        // "p1|Ann|Spain|a.png|1;99" sets name, country and image, and adds sport 1
                        // and sport 99 only if Sports knows them.
                        String[] splitted = value.split("\\|");
                        if (splitted.length > 4) {
                            String participantId = splitted[0];
                            ParticipantModel filling = eventHeap.getParticipant(participantId);
                            // The builder is keyed by participant id and seeded with the heap's
                            // participant, which may be null.
                            ParticipantModel.Builder builder = model.getParticipantsBuilder(participantId, filling);
                            builder
                                    .setName(splitted[1])
                                    .setCountryName(splitted[2])
                                    .setImage(splitted[3]);

                            if (feeds == EventListFeeds.MY_TEAMS) {
                                builder.setMyTeamsImage(splitted[3]);
                            }

                            // -1 marks a missing or unparsable country id, in which case the
                            // builder's country id is left unset.
                            int countryId = -1;
                            if (splitted.length > 5) {
                                countryId = NumberUtils.parseIntSafe(splitted[5], -1);
                            }
                            if (countryId != -1) {
                                builder.setCountryId(countryId);
                            }

                            String[] sportsForTeam = splitted[4].split(";");
                            for (String sportId : sportsForTeam) {
                                Sport sport = Sports.getById(NumberUtils.parseIntSafe(sportId));
                                if (sport != null) {
                                    builder.addSport(sport);
                                }
                            }

                            if (splitted.length > 8) {
                                builder.setNameFull(splitted[8]);
                            }
                            if (splitted.length > 9) {
                                builder.setRank(splitted[9]);
                            }
                            if (splitted.length > 10) {
                                // An unparsable birthday becomes 0.
                                builder.setBirthdayTime(NumberUtils.parseLongSafe(splitted[10], 0L));
                            }
                            if (splitted.length > 11) {
                                builder.setParticipantTypeId(NumberUtils.parseIntSafe(splitted[11]));
                            }
                            if (splitted.length > 12) {
                                builder.setParentName(splitted[12]);
                            }
                            if (splitted.length > 13) {
                                builder.setTeamId(splitted[13]);
                            }
                            if (splitted.length > 14) {
                                builder.setTeamName(splitted[14]);
                            }
                            if (splitted.length > 15) {
                                builder.setTeamImage(splitted[15]);
                            }
                            // Participant pairs never count toward parsed data, whether or not the
                            // value had enough fields.
                            addToParsedData = false;
                        } else {
                            addToParsedData = false;
                        }
                        break;
                    }
                    case HEADER: {
                        int finalParsedSportId = parsedSportId;
                        // Leagues are keyed by sport and header value, e.g. sport 2 and value
                        // "ABC" give "2;ABC", so equal headers under different sports stay apart.
                        String leagueIdent = finalParsedSportId + ";" + value;
                        // As with events, creating feeds prefer the heap's league and otherwise
                        // create one; other feeds only look the league up, and a missing league
                        // clears the row entity.
                        if (feeds.isCreatingNewEntries()) {
                            parsedLeague = eventHeap.getLeague(leagueIdent);
                            if (parsedLeague != null) {
                                if (feeds.isReplaceLocalizedData()) {
                                    addToParsedData = false;
                                }
                                model.addLeague(parsedLeague);
                            } else {
                                parsedLeague = model.getLeagueOrNew(leagueIdent);
                            }
                        } else {
                            parsedLeague = model.getLeague(leagueIdent);
                        }

                        if (parsedLeague != null && modelSport != null) {
                            parsedLeague.setSport(modelSport);
                        }

                        if (parsedLeague == null) {
                            parseDelegateObject = null;
                        } else {
                            // The row entity inherits addToParsedData, so a heap league in a
                            // localized-replacing feed does not get its name-data keys.
                            parseDelegateObject = new ParseDelegateObject(parsedLeague, addToParsedData);
                        }
                        addToParsedData = false;
                        break;
                    }
                    case DATACORE_TRANSLATES: {
                        // Split at the first pipe only: "k|a|b" stores key "k" with text "a|b"; a
                        // value without a pipe is ignored.
                        String[] splitted = value.split("\\|", 2);
                        if (splitted.length > 1) {
                            NetTranslate.put(splitted[0], splitted[1]);
                        }
                        break;
                    }
                    case NAME_DATA: {
                        // A value without an underscore is ignored.
                        String[] splitted = value.split("\\_", 2);
                        if (splitted.length > 1) {
                            namesData.put(splitted[0], splitted[1]);
                        }
                        break;
                    }
                    case TOURNAMENT_STAGE_ID: {
                        // Opens the league with this stage id as the row entity, not given
                        // name-data keys; a stage unknown to the model leaves no row entity.
                        LeagueEntity league = model.getLeagueByTournamentStageId(value);
                        if (league == null) {
                            parseDelegateObject = null;
                        } else {
                            parseDelegateObject = new ParseDelegateObject(league, false);
                        }
                        break;
                    }
                    case TOURNAMENT_STAGE_HAS_LIVE_TABLE: {
                        // Forwards to the row entity if one exists; otherwise the value is only
                        // recorded in the row.
                        if (parseDelegateObject != null) {
                            parseDelegateObject.parsedObject.simpleParseEntity(ident, value, parsedObjectContext);
                        }
                        break;
                    }
                    case CRICKET_SENTENCE_PARTS:
                    case CRICKET_SENTENCES: {
                        String allSentences = value;
                        // Each pipe-separated item is an id and a text joined by an underscore; SI
                        // items go to the heap's sentence parts, SH items to its sentences.
                        String[] splittedSentences = allSentences.split("\\|");
                        for (String sentenceWithId : splittedSentences) {
                            // The -1 limit keeps a trailing empty text, e.g. "5_" gives text ""
                            // for id 5. An item without "_" has no index 1 and is skipped.
                            String[] splittedSentenceWithId = sentenceWithId.split("_", -1);
                            if (splittedSentenceWithId.length < 2) {
                                continue;
                            }

                            // Only the part between the first and any second underscore is kept as
                            // text: "5_a_b" stores "a" for id 5.
                            int sentenceId = NumberUtils.parseIntSafe(splittedSentenceWithId[0]);
                            if (parsedKey == ParsedKeys.CRICKET_SENTENCE_PARTS) {
                                eventHeap.addCricketSentencePart(sentenceId, splittedSentenceWithId[1]);
                            } else {
                                eventHeap.addCricketSentence(sentenceId, splittedSentenceWithId[1]);
                            }
                        }
                        break;
                    }
                    case LAST_LAST_MATCH: {
                        String value1Split[];
                        // The value reads "lastMin:lastMax;nextMin:nextMax". Each bound stays
                        // 10000000 when its part is missing, lacks exactly two colon-separated
                        // fields, or fails to parse. Example: "3:5;1:2" gives EventsPlan(3, 5, 1,
                        // 2), and "3:5" gives EventsPlan(3, 5, 10000000, 10000000).
                        int lastMin = 10000000;
                        int lastMax = 10000000;
                        int nextMin = 10000000;
                        int nextMax = 10000000;

                        String valueSplit[] = value.split(";");
                        if (valueSplit.length >= 1 && (value1Split = valueSplit[0].split(":")).length == 2) {
                            lastMin = NumberUtils.parseIntSafe(value1Split[0], lastMin);
                            lastMax = NumberUtils.parseIntSafe(value1Split[1], lastMax);
                        }
                        if (valueSplit.length >= 2 && (value1Split = valueSplit[1].split(":")).length == 2) {
                            nextMin = NumberUtils.parseIntSafe(value1Split[0], nextMin);
                            nextMax = NumberUtils.parseIntSafe(value1Split[1], nextMax);
                        }
                        EventsPlan eventsPlan = new EventsPlan(lastMin, lastMax, nextMin, nextMax);

                        eventHeap.addEventsPlan(modelSport, eventsPlan);

                        LeagueEntity league = model.getLeagueByTournamentStageId(value);
                        if (league == null) {
                            parseDelegateObject = null;
                        } else {
                            parseDelegateObject = new ParseDelegateObject(league, false);
                        }
                        break;
                    }
                    case EVENT_WITH_UPDATED_START: {
                        // QB ids are recorded only once a positive sport id has been parsed in
                        // this feed, since the entry carries that sport.
                        if (parsedSportId <= 0) {
                            addToParsedData = false;
                            break;
                        }
                        parsedUpdatedEvent = new EventWithUpdatedStartTime(value, parsedSportId);
                        // The map is static on EventListEntity, so its entries are shared beyond
                        // this parser and model.
                        EventListEntity.eventsWithUpdatedStartTime.put(value, parsedUpdatedEvent);
                        addToParsedData = false;
                        break;
                    }
                    case EVENT_WITH_UPDATED_START_START_END_TIME: {
                        if (parsedUpdatedEvent == null) {
                            addToParsedData = false;
                            break;
                        }
                        // Expects exactly "start|end": "100|200" sets start 100 and end 200. With
                        // the -1 limit a trailing empty part still counts, so "100|" passes the
                        // check and its empty end goes to parseIntSafe.
                        String[] splittedTimes = value.split("\\|", -1);
                        if (splittedTimes.length != 2) {
                            addToParsedData = false;
                            break;
                        }
                        parsedUpdatedEvent.startTime = NumberUtils.parseIntSafe(splittedTimes[0]);
                        parsedUpdatedEvent.endTime = NumberUtils.parseIntSafe(splittedTimes[1]);
                        addToParsedData = false;
                        break;
                    }
                    // The raw id list is handed to the model, which endFeed then tells to announce
                    // the removals.
                    case NO_DUEL_REMOVED_PARTICIPANTS: {
                        String participantIds = value;
                        model.addRemovedNoDuelEventParticipant(participantIds);
                        addToParsedData = false;
                        break;
                    }
                }

            } else {
                // Unknown keys are kept in the row but never in parsed data.
                addToParsedData = false;
            }
        }

        parsedDataBuilder.add(ident, value, addToParsedData);
    }

    /**
     * Lets an ST key switch the feed type mid-stream: from a context that allows switching,
     * "repair" selects REPAIR and "odds" selects ODDS. Any other key, value or context returns
     * null.
     */
    private Object switchContext(String ident, String value, Object parsedObjectContext) {
        ParsedKeys parsedKey = ParsedKeys.getByIdent(ident);
        if (parsedKey == ParsedKeys.FEED_TYPE_MARK
                && parsedObjectContext instanceof EventListFeeds
                && ((EventListFeeds) parsedObjectContext).canSwitchParsedContext()
                ) {
            if (value.equals("repair")) {
                return EventListFeeds.REPAIR;
            } else if (value.equals("odds")) {
                return EventListFeeds.ODDS;
            }
        }

        return null;
    }

    /**
     * Pairs the entity that owns the rest of the current row with whether its name-data keys are
     * passed to it, a flag read by simpleParse, the pre-parser's recognizer and the default
     * MyGames validator.
     */
    private static class ParseDelegateObject {
        final EventListParserParsableEntity parsedObject;
        final boolean parseIndexesWithNamesData;

        private ParseDelegateObject(EventListParserParsableEntity parsedObject, boolean parseIndexesWithNamesData) {
            this.parsedObject = parsedObject;
            this.parseIndexesWithNamesData = parseIndexesWithNamesData;
        }
    }

    /**
     * Maps feed idents to the keys simpleParse handles itself. The second argument marks keys
     * whose value the pre-parser may replace from name data when no row entity is active: HEADER,
     * TYPE_BET and BOOKMAKER_ID.
     */
    private enum ParsedKeys implements IdentAble<String> {
        SPORT_ID("SA", false),
        HEADER("ZU", true),
        EVENT("AA", false),
        LAST_LAST_MATCH("FG", false),
        TYPE_BET("SB", true),
        BOOKMAKER_ID("SC", true),
        TOURNAMENT_STAGE_ID("ZC", false),
        TOURNAMENT_STAGE_HAS_LIVE_TABLE("ZO", false),
        CRICKET_SENTENCES("SH", false),
        CRICKET_SENTENCE_PARTS("SI", false),
        EVENT_WITH_UPDATED_START("QB", false),
        EVENT_WITH_UPDATED_START_START_END_TIME("QC", false),
        DATACORE_TRANSLATES("DT", false),
        NAME_DATA("LV", false),
        PARTICIPANTS("PR", false),
        FEED_TYPE_MARK("ST", false),
        FEED_PAGE_COUNT("PW", false),
        NO_DUEL_REMOVED_PARTICIPANTS("QD", false);

        private String ident;
        private boolean fillWithNameData;

        ParsedKeys(String ident, boolean fillWithNameData) {
            this.ident = ident;
            this.fillWithNameData = fillWithNameData;
        }

        private static ParsedKeyByIdent<String, ParsedKeys> keysByIdent = new ParsedKeyByIdent<String, ParsedKeys>(values());

        /**
         * Callers treat a null result as a key this parser does not handle.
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
     * Forwards each SimpleParsable callback to the parser's private method of the same name,
     * keeping those methods off the parser's public API.
     */
    private static class EventListParserSimpleParsable implements SimpleParsable {

        private final EventListParser eventListParser;

        private EventListParserSimpleParsable(EventListParser eventListParser) {
            this.eventListParser = eventListParser;
        }

        @Override
        public void startFeed(Object parsedObjectContext) {
            eventListParser.startFeed(parsedObjectContext);
        }

        @Override
        public void endFeed(Object parsedObjectContext) {
            eventListParser.endFeed(parsedObjectContext);
        }

        @Override
        public void startRow(Object parsedObjectContext) {
            eventListParser.startRow(parsedObjectContext);
        }

        @Override
        public void endRow(Object parsedObjectContext) {
            eventListParser.endRow(parsedObjectContext);
        }

        @Override
        public void simpleParse(String ident, String value, Object parsedObjectContext) {
            eventListParser.simpleParse(ident, value, parsedObjectContext);
        }

        @Override
        public Object switchContext(String ident, String value, Object parsedObjectContext) {
            return eventListParser.switchContext(ident, value, parsedObjectContext);
        }
    }

    /**
     * Row entity that parses delegated keys. fillWithNameData says whether a key holds name data,
     * which decides pre-parser replacement and, for entities not given name-data keys, whether the
     * key is held back from them.
     */
    public interface EventListParserParsableEntity extends SimpleParser.SimpleParsableEntity {
        boolean fillWithNameData(String ident);
    }

    /**
     * Filter events by eventIds
     */
    public interface EventFilter {
        /**
         * Returning true makes simpleParse record the event key in the row without opening or
         * creating any entity for it.
         */
        boolean skipEvent(String eventId);
    }
}
