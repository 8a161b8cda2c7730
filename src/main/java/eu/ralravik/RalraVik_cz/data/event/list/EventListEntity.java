/*
 * Keeps an in-memory store of leagues, tournament templates, events and participants parsed from
 * event-list feeds, and builds the list data providers the UI shows from it. Parsers fill the
 * store through the get-or-create and add methods, all of which synchronize on one lock object,
 * and many of them call requestRebuildStructure so that cached providers are restored. Providers
 * are rebuilt either off the UI thread by rebuildDataProviders, or lazily on the UI thread when
 * getEventListDataProvider or getLeagueListDataProvider finds one flagged as needing a rebuild. A
 * static weak registry of live instances lets the static restore methods reach every entity. An
 * entity may wrap another, and removals, the page count and newly created leagues and events are
 * then mirrored into the wrapped one.
 */
package eu.ralravik.RalraVik_cz.data.event.list;

import android.os.Looper;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.MyGames;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.CricketSentenceProvider;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.EventsPlanProvider;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.data.NoDuelEventEntity;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.data.TournamentTemplateEntity;
import eu.ralravik.RalraVik_cz.data.TournamentTemplateEntityImpl;
import eu.ralravik.RalraVik_cz.data.event.list.TournamentTemplateInfoProvider.InfoProvider;
import eu.ralravik.RalraVik_cz.data.event.list.dataProviderBuilder.DataProviderBuilder;
import eu.ralravik.RalraVik_cz.data.event.list.dataProviderBuilder.DataProviderBuilderResolver;
import eu.ralravik.RalraVik_cz.data.event.list.dataProviderBuilder.EventsSorter;
import eu.ralravik.RalraVik_cz.data.event.list.league.SectionHeaderCvmFactory;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.net.updater.EventHeap;
import eu.ralravik.RalraVik_cz.parser.EventListParser;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactory;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenBuilder;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListConvertViewManagerConfig;
import eu.ralravik.RalraVik_cz.view.event.list.item.Layout;
import eu.ralravik.RalraVik_cz.view.event.list.item.RaceStageModel;
import eu.ralravik.RalraVik_cz.view.event.list.league.LeagueRowFactory;
import eu.ralravik.RalraVik_cz.view.event.list.league.LinkRowHolder;
import eu.ralravik.RalraVik_cz.view.event.list.league.RankingLinkFiller;
import eu.ralravik.RalraVik_cz.view.event.list.league.RankingLinkModelTransformer;
import eu.ralravik.RalraVik_cz.view.event.list.league.TopLeagueLinkFiller;
import eu.ralravik.RalraVik_cz.view.event.list.league.TopLeagueLinkModelTransformer;
import eu.ralravik.RalraVik_cz.view.league.list.AllMatchesLinkViewModelImpl;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.RalraVik_cz.view.util.ModelTransformConvertViewManager;
import eu.ralravik.javalib.data.league.sort.LeagueSortKeyBuilder;
import eu.ralravik.javalib.data.league.sort.LeagueSortKeyParams;
import eu.ralravik.javalib.data.sort.SortKeyBuilder;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.mvp.league.stage.model.LeagueStageListDataProvider;
import eu.ralravik.javalib.net.updater.event.list.feed.EventListFeeds;
import eu.ralravik.javalib.net.updater.event.list.feed.Feed;
import eu.ralravik.javalib.utils.filter.CollectionFilter;
import eu.ralravik.javalib.utils.filter.CollectionFilterImpl;
import eu.ralravik.javalib.utils.sort.ListSortImpl;
import eu.ralravik.javalib.utils.sort.LocaleStringComparator;
import eu.ralravik.javalib.utils.sort.SortKeyProvider;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Entity holding all events.
 */
public class EventListEntity implements LeagueStageListDataProvider{

    /**
     * Weak-keyed registry of every constructed instance; the Void values carry nothing. An entry
     * disappears once its entity is garbage collected, so the registry does not keep lists alive.
     * Reads and writes synchronize on EventListEntity.class.
     */
    private static final WeakHashMap<EventListEntity, Void> instances = new WeakHashMap<EventListEntity, Void>();
    /**
     * One builder instance shared by every LeagueEntity created in getLeagueOrNew.
     */
    private static final SortKeyBuilder<LeagueSortKeyParams> leagueSortKeyBuilder = new LeagueSortKeyBuilder();
    /**
     * Static, so a single map is shared by all instances rather than held per entity.
     */
    public static final HashMap<String, EventWithUpdatedStartTime> eventsWithUpdatedStartTime = new HashMap<String, EventWithUpdatedStartTime>();

    /**
     * League list provider cached by getLeagueListDataProvider and reused until its rebuildNeeded
     * flag is set; requestRebuildStructure calls restore on it.
     */
    private LeagueListDataProvider leagueListProvider;
    /**
     * Base filter applied to every event query before the per-settings filter in
     * getFilteredEvents; the constructor replaces a null argument, so it is non-null.
     */
    private final CollectionFilter<EventEntity> filter;
    /**
     * Monitor guarding the leagues, events, templates, participants, builders and eventsByLeagues
     * maps. It is also passed to each TournamentTemplateEntityImpl, so templates synchronize on
     * the same object.
     */
    private final Object lock = new Object();

    /**
     * Shared by the resolver's builders and by the data getter's getEvents in buildDataProvider,
     * so both sort with the same rules.
     */
    private final EventsSorter eventsSorter = new EventsSorter();

    /**
     * Chooses a DataProviderBuilder for given settings; when it returns null, buildDataProvider
     * falls back to an empty provider.
     */
    private DataProviderBuilderResolver dataProviderBuilderResolver =
            new DataProviderBuilderResolver(new DataProviderRowManager(), eventsSorter);

    /**
     * Key-value info about the parsed list; setPageCount writes KEY_PAGE_COUNT here as a string.
     */
    private EventListParsedInfo eventListParsedInfo = new EventListParsedInfoImpl();

    /**
     * Completed raw feed text per sport, promoted from currentParsedData by swapParsedData and
     * exposed by getParsedData.
     */
    private final HashMap<Sport, StringBuilder> parsedData = new HashMap<Sport, StringBuilder>();
    /**
     * Text still being accumulated for a parse in progress: appendParsedData adds to it,
     * resetParsedData discards it, swapParsedData moves it to parsedData.
     */
    private final HashMap<Sport, StringBuilder> currentParsedData = new HashMap<Sport, StringBuilder>();

    /**
     * Leagues keyed by league id.
     */
    private final HashMap<String, LeagueEntity> leagues = new HashMap<String, LeagueEntity>();
    /**
     * Templates keyed by template id; created on demand by getTournamentTemplateOrNew.
     */
    private final Map<String, TournamentTemplateEntity> tournamentTemplates = new HashMap<String, TournamentTemplateEntity>();
    /**
     * Events keyed by event id; the central collection every filter and provider query copies
     * from.
     */
    private final HashMap<String, EventEntity> events = new HashMap<String, EventEntity>();
    /**
     * Participant ids gathered until notifyRemovedNoDuelEventParticipants hands them to MyGames
     * and clears the set.
     */
    private final Set<String> removedNoDuelEventParticipants = new HashSet<String>();
    private final LeagueRowFactory leagueRowFactory = new LeagueRowFactory();
    /**
     * Participant models by id; they are appended to events by buildParticipants.
     */
    private final Map<String, ParticipantModel> participants = new HashMap<String, ParticipantModel>();
    /**
     * Builders by participant id; unlike models, an existing builder is kept when addParticipant
     * replaces its model.
     */
    private final Map<String, ParticipantModel.Builder> participantsBuilders = new HashMap<String, ParticipantModel.Builder>();
    /**
     * Optional entity that this one mirrors changes into; null for a stand-alone list.
     */
    private EventListEntity wrappedListEntity;

    /**
     * Provider cache per settings object. It is concurrent because the UI thread reads and inserts
     * while rebuildDataProviders may replace entries from another thread.
     */
    private final ConcurrentHashMap<EventListDataProviderSettings, EventListDataProvider>
            eventListProviders = new ConcurrentHashMap<EventListDataProviderSettings, EventListDataProvider>();
    /**
     * mapping "tournamentTemplateId : { eventId, eventId, ...}"
     */
    private final Map<String, Set<String>> eventsByLeagues = new HashMap<String, Set<String>>();

    /**
     * Must be set before configureLeagueListEmptyScreen runs, since that method calls get on it
     * without a null check.
     */
    private EventsPlanProvider eventsPlanProvider;

    /**
     * Both link managers are created lazily by their getters on first use and then reused.
     */
    private ConvertViewManager<LeagueEntity> topLeagueLinkConvertViewManager;
    private ConvertViewManager<LeagueEntity> rankingLinkConvertViewManager;
    private final SectionHeaderCvmFactory sectionHeaderCvmFactory = new SectionHeaderCvmFactory();

    /**
     * Last page count reported by a feed; also mirrored into eventListParsedInfo and the wrapped
     * entity.
     */
    private int pageCount;

    /**
     * A null filter becomes an empty CollectionFilterImpl. Registration happens under the class
     * lock so a concurrent static restore method copies a consistent key set.
     */
    public EventListEntity(CollectionFilter<EventEntity> filter){
        if(filter == null){
            this.filter = new CollectionFilterImpl<EventEntity>();
        } else {
            this.filter = filter;
        }
        synchronized(EventListEntity.class) {
            instances.put(this, null);
        }
    }

    public EventListEntity(){
        this(new CollectionFilterImpl<EventEntity>());
    }

    /**
     * The wrapper shares the same base filter object as the wrapped entity; the wrapped argument
     * must be non-null because its filter is read before anything else.
     */
    public EventListEntity(EventListEntity wrappedListEntity) {
        this(wrappedListEntity.filter);
        this.wrappedListEntity = wrappedListEntity;
    }

    public EventListParsedInfo getEventListParsedInfo(){
        return this.eventListParsedInfo;
    }

    /**
     * Set EventsPlanProvider
     *
     * @param eventsPlanProvider EventsPlanProvider to be set
     */
    public void setEventsPlanProvider(EventsPlanProvider eventsPlanProvider) {
        this.eventsPlanProvider = eventsPlanProvider;
    }

    /**
     * Forwards the removal to the wrapped entity first, then applies it locally under the lock. A
     * league takes all of its events out of the events map; a lone event is taken out of both the
     * events map and its league's list, and with removeEmptyLeagues the league is dropped once it
     * has zero events. The removed ids are then logged as a warning.
     */
    public void removeEntities(Set<EventListParser.EventListParserParsableEntity> entities, Boolean removeEmptyLeagues) {
        if(wrappedListEntity != null){
            wrappedListEntity.removeEntities(entities, removeEmptyLeagues);
        }
        // With an empty set nothing is removed locally and no log line is written.
        if (!entities.isEmpty()) {
            // Initial capacity assumes roughly ten characters per logged entry.
            final StringBuffer removedEntities = new StringBuffer(entities.size() * 10);
            synchronized (lock) {
                for (EventListParser.EventListParserParsableEntity entity : entities) {
                    if (entity instanceof LeagueEntity) {
                        LeagueEntity league = (LeagueEntity) entity;
                        leagues.remove(league.getId());
                        logRemovedEntity(removedEntities, league);
                        // The league's events leave the events map, but the league object keeps
                        // its own event list unchanged.
                        for (EventEntity event : league.getEvents()) {
                            events.remove(event.getId());
                            logRemovedEntity(removedEntities, event);
                        }
                    } else if (entity instanceof EventEntity) {
                        EventEntity event = (EventEntity) entity;
                        events.remove(event.getId());
                        LeagueEntity league = event.getLeague();
                        logRemovedEntity(removedEntities, entity);
                        // Removing from the league's own list keeps league-based rows from still
                        // showing the event.
                        league.getEvents().remove(event);
                        if (removeEmptyLeagues && event.getLeague().getEvents().size() == 0) {
                            leagues.remove(event.getLeague().getId());
                        }
                    }
                }
            }

            // The message string is only assembled inside the callback, after all removals are
            // done and outside the lock.
            Kocka.logToCrashlytics(Level.WARNING, new LogCallback() {
                @Override
                public void onEnabled(LogManager log) {
                    log.log("Removed entities: " + String.valueOf(removedEntities));
                }
            });
        }
    }

    /**
     * Appends removed entity info to provided StringBuffer. Format: 'entityType(id)'
     *
     * @param buff buffer to write log
     * @param entity entity which type and id will be logged
     */
    private void logRemovedEntity(StringBuffer buff, EventListParser.EventListParserParsableEntity entity) {
        // Appends one ", type(id)" entry; for an event "123" followed by a league "L1" the buffer
        // becomes ", e(123), l(L1)", including the leading separator. EventEntity is tested before
        // LeagueEntity; any other type is logged as an error and nothing is appended. Locale.US
        // keeps the text independent of the device locale.
        String id, type;
        if (entity instanceof EventEntity) {
            type = "e";
            id = ((EventEntity) entity).getId();
        } else if (entity instanceof LeagueEntity) {
            type = "l";
            id = ((LeagueEntity) entity).getId();
        } else {
            Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
                @Override
                public void onEnabled(LogManager log) {
                    log.log("Unknown removed entity class " + entity.getClass() + "!");
                }
            });
            return;
        }

        buff.append(String.format(Locale.US, ", %s(%s)", type, id));
    }

    /**
     * Ids accumulate in a set, so repeated additions of the same participant are reported once.
     */
    public void addRemovedNoDuelEventParticipant(String participantId) {
        removedNoDuelEventParticipants.add(participantId);
    }

    /**
     * Clearing after the hand-off makes the next batch start empty.
     */
    public void notifyRemovedNoDuelEventParticipants() {
        MyGames.removeEvents(removedNoDuelEventParticipants);
        removedNoDuelEventParticipants.clear();
    }

    /**
     * Copies the registry under the class lock and iterates the copy, so rebuild requests run
     * without holding that lock and new instances cannot disturb the loop.
     */
    public static void restoreAll() {
        Set<EventListEntity> entities;
        synchronized(EventListEntity.class){
            entities = new HashSet<EventListEntity>(instances.keySet());
        }
        for(EventListEntity entity : entities){
            entity.requestRebuildStructure(true);
        }
    }

    /**
     * Only entities whose events map contains the id get their providers restored.
     */
    public static void restoreListWithEvent(String eventId){
        Set<EventListEntity> entities;
        synchronized(EventListEntity.class){
            entities = new HashSet<EventListEntity>(instances.keySet());
        }
        for(EventListEntity entity : entities){
            if(entity.hasEvent(eventId)) {
                entity.requestRebuildStructure();
            }
        }
    }

    /**
     * For each live entity holding any of the ids, restores just the providers that contain that
     * id, then rebuilds the entity's providers that report a rebuild is needed. The set means each
     * entity is rebuilt once; for example, ids {a, b} both held by entity E restore E's matching
     * providers twice but rebuild E once.
     */
    public static void restoreListProvidersWithEvents(Set<String> eventIds){
        Set<EventListEntity> entities;
        synchronized(EventListEntity.class){
            entities = new HashSet<EventListEntity>(instances.keySet());
        }
        Set<EventListEntity> needRequestRebuild = new HashSet<EventListEntity>();
        for(EventListEntity entity : entities){
            for(String eventId : eventIds){
                if(entity.hasEvent(eventId)) {
                    for(EventListDataProvider eventListDataProvider : entity.eventListProviders.values()){
                        if(eventListDataProvider.containsEvent(eventId)){
                            eventListDataProvider.restore();
                        }
                    }
                    needRequestRebuild.add(entity);

                }
            }
        }
        for(EventListEntity entity : needRequestRebuild){
            entity.rebuildDataProviders(true);
        }
    }

    /**
     * A sport listed here without staged text ends up mapped to null in parsedData, because get on
     * currentParsedData returns null.
     */
    public void swapParsedData(HashSet<Sport> parsedSports){
        for (Sport parsedSport : parsedSports) {
            parsedData.put(parsedSport, currentParsedData.get(parsedSport));
            currentParsedData.remove(parsedSport);
        }
    }

    /**
     * The first chunk for a sport starts a new builder; later chunks are appended in call order.
     */
    public void appendParsedData(Sport sport, String data){
        if(!currentParsedData.containsKey(sport)){
            currentParsedData.put(sport, new StringBuilder(data));
        } else {
            currentParsedData.get(sport).append(data);
        }
    }

    /**
     * Drops a partial parse so its text is never promoted by swapParsedData.
     */
    public void resetParsedData(Sport sport){
        if(currentParsedData.containsKey(sport)){
            currentParsedData.remove(sport);
        }
    }

    /**
     * Returns the live map, so callers see later swaps.
     */
    public HashMap<Sport, StringBuilder> getParsedData(){
        return parsedData;
    }

    public void requestRebuildStructure(){
        requestRebuildStructure(false);
    }

    /**
     * Only marks providers through restore; no provider is rebuilt here. Rebuilding happens later,
     * when rebuildDataProviders or a UI getter sees rebuildNeeded.
     */
    public void requestRebuildStructure(boolean onlyDataProviderIfNeed) {

        for (EventListDataProvider provider : eventListProviders.values()) {
            provider.restore();
        }

        if(leagueListProvider != null){
            leagueListProvider.restore();
        }

    }

    /**
     * Intended for background threads: on the main looper it logs a warning but still does the
     * work. Replacements are built into a temporary map and put in one putAll, so the concurrent
     * map is not modified during iteration and readers keep the old provider until the swap. With
     * onlyDataProviderIfNeed false every cached provider is rebuilt.
     */
    public void rebuildDataProviders(boolean onlyDataProviderIfNeed) {

        if(Looper.myLooper() == Looper.getMainLooper()){
            Kocka.logToCrashlytics(Level.WARNING, new LogCallback() {
                @Override
                public void onEnabled(LogManager log) {
                    log.log("RebuildStructure called from UI thread!");
                }
            });
        }

        Map<EventListDataProviderSettings, EventListDataProvider>
                tmp = new HashMap<EventListDataProviderSettings, EventListDataProvider>();
        for (Map.Entry<EventListDataProviderSettings, EventListDataProvider>  en : eventListProviders.entrySet()){
            if(!onlyDataProviderIfNeed || en.getValue().rebuildNeeded()){
                tmp.put(en.getKey(), buildDataProvider(en.getKey()));
            }
        }
        eventListProviders.putAll(tmp);
    }

    /**
     * The data getter reads this entity's live data whenever the builder calls it, not when the
     * getter is created. Its getEvents applies the base filter and the settings filter and then
     * sorts with the settings. If the resolver has no builder for the settings, an empty provider
     * from EventListDataProviderBuilder is returned.
     */
    public EventListDataProvider buildDataProvider(final EventListDataProviderSettings settings){
        DataProviderBuilder.EventListEntityDataGetter dataGetter = new DataProviderBuilder.EventListEntityDataGetter() {
            @Override
            public EventEntity getEvent(String eventId) {
                return EventListEntity.this.getEvent(eventId);
            }

            @Override
            public Collection<ParticipantModel> getParticipants() {
                // Fills a fresh map via getParticipants, so the builder receives a snapshot taken
                // under the lock.
                Map<String,ParticipantModel> participants = new HashMap<String, ParticipantModel>();
                EventListEntity.this.getParticipants(participants);
                return participants.values();
            }

            @Override
            public Collection<EventEntity> getEvents() {
                // getFilteredEvents returns a new list, so sorting it leaves the events map
                // untouched.
                List<EventEntity> filteredEvents = EventListEntity.this.getFilteredEvents(settings.getFilter());
                eventsSorter.sort(filteredEvents, true, settings);
                return filteredEvents;
            }
        };

        DataProviderBuilder builder = dataProviderBuilderResolver.getFor(settings);
        if(builder != null){
            final EventListDataProvider eventListDataProvider = builder.build(settings, dataGetter);
            Kocka.log(Level.DEBUG, new LogCallback() {
                @Override
                public void onEnabled(final LogManager log) {
                    log.log("EventListDataProvider: created(" + eventListDataProvider + "), builder(" + builder.getClass() + ")");
                }
            });

            return eventListDataProvider;
        }
        final EventListDataProvider empty = new EventListDataProviderBuilder().build();
        Kocka.log(Level.DEBUG, new LogCallback() {
            @Override
            public void onEnabled(final LogManager log) {
                log.log("EventListDataProvider: created(EMPTY)");
            }
        });
        return empty;
    }

    public List<EventEntity> getFilteredEvents(final CollectionFilter<EventEntity> filter){
        // The copy, both filter passes and the log all run under the lock. The base filter runs
        // first and the argument second, each filtering the copy in place; for example 100 events,
        // 80 kept by the base filter and 30 of those kept by the settings filter return 30. The
        // log shows the total event count and the elapsed time in microseconds (nanoseconds
        // divided by 1000).
        synchronized (lock) {
            ArrayList<EventEntity> filtered = new ArrayList<EventEntity>(events.values());
            final long start = System.nanoTime();
            this.filter.filter(filtered);
            filter.filter(filtered);
            Kocka.log(Level.DEBUG, new LogCallback() {
                @Override
                public void onEnabled(LogManager log) {
                    log.log("FILTER_EVENTS: " + events.size() + "e - " + ((System.nanoTime() - start) / 1000) + "\u00b5s");
                }
            });

            return filtered;
        }
    }

    /**
     * Chain: the transformer turns a LeagueEntity into a link model, and the filler writes it into
     * a LinkRowHolder whose view is inflated from the top-league layout.
     */
    private ConvertViewManager<LeagueEntity> getTopLeagueLinkConvertViewManager(){
        if(topLeagueLinkConvertViewManager == null){
            TopLeagueLinkModelTransformer mtr = new TopLeagueLinkModelTransformer();
            TopLeagueLinkFiller filler = new TopLeagueLinkFiller();
            ClassViewHolderFactory vhf = new ClassViewHolderFactory<>(LinkRowHolder.class);
            InflaterViewFactory vf = new InflaterViewFactory(R.layout.fragment_event_list_topleague_layout);
            ConvertViewManagerImpl cvminn = new ConvertViewManagerImpl<>(filler, vhf, vf);
            topLeagueLinkConvertViewManager = new ModelTransformConvertViewManager(mtr, cvminn);
        }
        return topLeagueLinkConvertViewManager;
    }

    /**
     * Same chain as the top-league link, but with the ranking filler and transformer and the table
     * footer layout.
     */
    private ConvertViewManager<LeagueEntity> getRankingLinkConvertViewManager(){
        if(rankingLinkConvertViewManager == null){
            RankingLinkFiller filler = new RankingLinkFiller();
            ClassViewHolderFactory vhf = new ClassViewHolderFactory<>(LinkRowHolder.class);
            InflaterViewFactory vf = new InflaterViewFactory(R.layout.fragment_event_list_table_foooter_layout);
            ConvertViewManagerImpl cvminn = new ConvertViewManagerImpl<>(filler, vhf, vf);
            RankingLinkModelTransformer mtr = new RankingLinkModelTransformer();
            rankingLinkConvertViewManager = new ModelTransformConvertViewManager(mtr, cvminn);
        }
        return rankingLinkConvertViewManager;
    }

    /**
     * This method will create models for ParticipantModel Builders. It takes ParticipantModel Builders and either
     * Builds new models or if model for Builder is already created then it will add it to Events. If Builder returns
     * null model, then model for this Builder is obsolete.
     */
    public void buildParticipants() {
        // Iterates over a copy of the builders because new builders are put into the map inside
        // the loop. For a known participant the build result is discarded and the stored model is
        // re-appended to events. For a new one, a non-null model gets a fresh builder seeded from
        // it and is stored and appended, while a null result removes the id.
        synchronized (lock){
            for (ParticipantModel.Builder builder : new ArrayList<ParticipantModel.Builder>(participantsBuilders.values())) {
                String participantId = builder.getId();
                if(participants.containsKey(participantId)){
                    builder.build();
                    participants.get(participantId).appendToEvents(EventListEntity.this);
                } else
                {
                    ParticipantModel pm = builder.build();

                    if(pm == null){
                        // no builds so model is obsolete
                        participants.remove(participantId);
                    } else {
                        participantsBuilders.put(participantId, new ParticipantModel.Builder(pm));

                        pm.appendToEvents(EventListEntity.this);
                        participants.put(participantId, pm);
                    }
                }
            }
        }
    }

    /**
     * Returns one builder per id, in the order of ids; the heap's participant, possibly null, only
     * seeds builders that do not exist yet.
     */
    public List<ParticipantModel.Builder> getParticipantsBuilders(EventHeap em, String[] ids){
        List<ParticipantModel.Builder> ret = new ArrayList<ParticipantModel.Builder>();
        synchronized (lock) {
            for (String id : ids) {
                ret.add(getParticipantsBuilder(id, em.getParticipant(id)));

            }
            return ret;
        }
    }

    /**
     * Get-or-create: an existing builder is returned as is and pm is ignored; otherwise the
     * builder starts from pm, or from the bare id when pm is null.
     */
    public ParticipantModel.Builder getParticipantsBuilder(String participantId, ParticipantModel pm){
        synchronized (lock) {
            if (!participantsBuilders.containsKey(participantId)) {
                ParticipantModel.Builder builder;

                if(pm == null){
                    builder = new ParticipantModel.Builder(participantId);
                } else {
                    builder = new ParticipantModel.Builder(pm);
                }
                participantsBuilders.put(participantId, builder);

            }

            return participantsBuilders.get(participantId);

        }
    }

    public LeagueEntity getLeague(String id){
        synchronized (lock){
            return leagues.get(id);
        }
    }

    /**
     * Get LeagueEntity by its tournamentStageId through iterating though all leagues
     * @param id tournamentStageId of searched LeagueEntity
     * @return league by its tournamentStageId
     */
    public LeagueEntity getLeagueByTournamentStageId(String id) {
        // Linear scan of every league, returning the first whose tournament stage id equals id in
        // HashMap iteration order, or null. id must be non-null because equals is called on it.
        synchronized (lock) {
            LeagueEntity league;
            Iterator<LeagueEntity> it = leagues.values().iterator();
            do {
                if (!it.hasNext()) {
                    return null;
                }

                league = it.next();
            }
            while (!id.equals(league.getTournamentStageId()));

            return league;
        }
    }

    /**
     * Returns the local league. Otherwise it adopts the same object from the wrapped entity, or
     * creates a new league and registers it in both entities. Each path that adds a league
     * requests a rebuild of the entities it changed.
     */
    public LeagueEntity getLeagueOrNew(String id){
        synchronized (lock){
            LeagueEntity league = leagues.get(id);
            if(league == null){
                boolean wrappedExists = wrappedListEntity != null;
                if(wrappedListEntity != null){
                    league = wrappedListEntity.leagues.get(id);
                    if(league != null){
                        leagues.put(league.getId(), league);
                        requestRebuildStructure();
                        return league;
                    } else {
                        wrappedExists = true;
                    }
                }

                league = new LeagueEntity(id, leagueSortKeyBuilder);
                leagues.put(league.getId(), league);
                requestRebuildStructure();

                if(wrappedExists){
                    wrappedListEntity.leagues.put(league.getId(), league);
                    wrappedListEntity.requestRebuildStructure();
                }
            }

            return league;
        }
    }

    public TournamentTemplateEntity getTournamentTemplate(String id){
        synchronized (lock){
            return tournamentTemplates.get(id);
        }
    }

    /**
     * The lookup and the insert take the lock separately; the new template is built outside the
     * lock and receives the shared lock object.
     */
    public TournamentTemplateEntity getTournamentTemplateOrNew(String id){
        TournamentTemplateEntity tournamentTemplate = null;
        synchronized (lock){
            tournamentTemplate = tournamentTemplates.get(id);
        }
        if(tournamentTemplate == null){
            tournamentTemplate = new TournamentTemplateEntityImpl(id, lock);
            synchronized (lock){
                tournamentTemplates.put(id, tournamentTemplate);
            }

        }
        return tournamentTemplate;
    }

    /**
     * Lookup only; returns null for an unknown id instead of creating an event.
     */
    public EventEntity getEvent(String id){
        synchronized (lock){
            return events.get(id);
        }
    }

    public boolean hasEvent(String id){
        synchronized (lock){
            return events.containsKey(id);
        }
    }

    /**
     * Follows the same adopt-or-create pattern as getLeagueOrNew. A new event is a
     * NoDuelEventEntity when sport is non-null and the league is not a duel, and otherwise an
     * EventEntity with the cricket provider. It is then indexed by template, added to the league
     * model's events, given the sport id, mirrored into the wrapped entity and followed by a
     * rebuild request.
     */
    public EventEntity getEventOrNew(String id, LeagueEntity league, Sport sport, CricketSentenceProvider provider){
        synchronized (lock){
            EventEntity event = events.get(id);
            if(event == null){
                boolean wrappedExists = wrappedListEntity != null;
                if(wrappedExists){
                    event = wrappedListEntity.events.get(id);
                    if(event != null){
                        events.put(event.getId(), event);
                        requestRebuildStructure();
                        return event;
                    } else {
                        wrappedExists = true;
                    }
                }

                if(sport != null && !league.isDuel()){
                    event = new NoDuelEventEntity(id, league, league.getEventLiveChecker());
                }
                else {
                    event = new EventEntity(id, league, provider, league.getEventLiveChecker());
                }
                event.setLeague(league);
                events.put(event.getId(), event);

                onNewEvent(event);

                league.getModel().events.add(event);

                event.setSportId(sport.getId());

                if(wrappedExists){
                    wrappedListEntity.events.put(event.getId(), event);
                    wrappedListEntity.requestRebuildStructure();
                }

                requestRebuildStructure();
            }
            return event;
        }
    }

    /**
     * Copies into the caller's map under the lock rather than exposing the internal map; the same
     * holds for getLeagues and getParticipants.
     */
    public void getEvents(Map<String, EventEntity> eventsContener){
        synchronized (lock){
            eventsContener.putAll(events);
        }

    }

    public void getLeagues(Map<String, LeagueEntity> leaguesContener){
        synchronized (lock){
            leaguesContener.putAll(leagues);
        }
    }

    public void getParticipants(Map<String, ParticipantModel> participantsContener){
        synchronized (lock){
            participantsContener.putAll(participants);
        }
    }

    /**
     * Lets every stored event record the feeds the latest data was parsed from; the second
     * overload also passes the specific feed.
     */
    public void notifyNewDataParsedFrom(EventListFeeds feeds) {
        synchronized (lock){
            for(EventEntity event : events.values()){
                event.createdFromFeed(feeds);
            }
        }
    }

    public void notifyNewDataParsedFrom(Feed feed, EventListFeeds feeds){
        synchronized (lock){
            for(EventEntity event : events.values()){
                event.createdFromFeed(feed, feeds);
            }
        }
    }

    /**
     * Adds the events one by one and then requests a single rebuild for the whole batch; addEvent
     * alone does not request one.
     */
    public void addEvents(Collection<EventEntity> events) {
        for (EventEntity event : events){
            addEvent(event);
        }
        requestRebuildStructure();
    }

    /**
     * Registers the event, indexes it by template, adds its league and that league's template, and
     * adds each participant, all under one lock hold. The nested synchronized calls are fine
     * because Java monitors are reentrant.
     */
    public void addEvent(EventEntity event) {
        synchronized (lock) {
            this.events.put(event.getId(), event);

            onNewEvent(event);

            this.addLeague(event.getLeague());
            addTournamentTemplate(event.getLeague());
            for (ParticipantModel team : event.getParticipants()) {
                this.addParticipant(team);
            }
        }
    }

    /**
     * Links the league into the template found or created for the league's template id.
     */
    private void addTournamentTemplate(LeagueEntity league) {
        getTournamentTemplateOrNew(league.getTemplateId()).addLeague(league);
    }

    /**
     * Only the KEY_PAGE_COUNT entry is read from the parsed info; its text goes through
     * NumberUtils.parseIntSafe.
     */
    public void handleEventListParsedInfo(Feed feed, EventListParsedInfo eventListParsedInfo) {
        if(eventListParsedInfo.containsInfo("KEY_PAGE_COUNT")){
            setPageCount(NumberUtils.parseIntSafe(eventListParsedInfo.getInfo("KEY_PAGE_COUNT")));
        }
    }

    /**
     * Updates the wrapped entity first, then stores the count both as an int and as a string in
     * eventListParsedInfo.
     */
    public void setPageCount(int pageCount){
        if(wrappedListEntity != null){
            wrappedListEntity.setPageCount(pageCount);
        }
        this.pageCount = pageCount;
        this.eventListParsedInfo.putInfo("KEY_PAGE_COUNT", pageCount + "");
    }

    public int getPageCount(){
        return pageCount;
    }


    /**
     * Adds the event id to the set kept for its league's template id, creating the set on first
     * use. For example, events e1 and e2 in template T1 give {T1: {e1, e2}}; adding e1 again
     * changes nothing.
     */
    private void onNewEvent(EventEntity event) {
        synchronized (lock){
            String key = event.getLeague().getTemplateId();
            Set<String> n;
            if (eventsByLeagues.containsKey(key)) {
                n = eventsByLeagues.get(key);
            } else {
                n = new HashSet<String>();
                eventsByLeagues.put(key, n);
            }
            n.add(event.getId());
        }
    }

    /**
     * Replaces the model but keeps an existing builder, so state already gathered in that builder
     * survives. Unlike most writers it takes no lock itself and is reached under the lock through
     * addEvent.
     */
    public void addParticipant(ParticipantModel team) {
        String id = team.getId();
        participants.put(id, team);
        if(!participantsBuilders.containsKey(id)){
            participantsBuilders.put(id, new ParticipantModel.Builder(team));
        }
    }

    /**
     * Also links the league into its tournament template, which is what
     * getSortedTournamentTemplatesForLeaguesFragment later lists.
     */
    public void addLeague(LeagueEntity leagueEntity) {
        synchronized (lock) {
            this.leagues.put(leagueEntity.getId(), leagueEntity);
            addTournamentTemplate(leagueEntity);
        }
    }

    /**
     * Builds the league list rows: an optional all-matches link and delimiter, then the favourites
     * header, then for each sorted template a header when its text is new, followed by the league
     * row and a delimiter. With no templates that have leagues the list is empty. For example,
     * templates A (top league), B and C (same category X) give favourites header, A, delimiter, X
     * header, B, delimiter, C, delimiter.
     */
    private List<EventListAdapter.EventListViewListable> getSortedLeaguesList(Sport sport){

        List<TournamentTemplateEntity> tourns = getSortedTournamentTemplatesForLeaguesFragment();

        List<EventListAdapter.EventListViewListable> res =
                new ArrayList<EventListAdapter.EventListViewListable>();
        if(!tourns.isEmpty()){
            DependencyConfig dConf = DependencyConfig.forSport(sport);
            // Copies events.values() under the lock. The leagues list is built on the UI thread.
            ArrayList<EventEntity> eventsCopy;
            synchronized (lock) {
                eventsCopy = new ArrayList<EventEntity>(events.values());
            }
            InfoProvider infoProvider = Dependency.getForConfig(dConf).getTournamentTemplateInfoProviderFactory().make(eventsCopy);

            ConvertViewManager cvmm = Dependency.getForConfig(dConf).convertViewManagerResolver().forAllMatchesLink();
            if(cvmm != null){
                AllMatchesLinkViewModelImpl amlvm = new AllMatchesLinkViewModelImpl(sport, infoProvider.getForAllMatches());
                res.add(new EventListViewListableWrapper(EventListAdapter.ViewType.ALL_MATCHES_LINK, cvmm, amlvm));
                res.add(DelimiterFactoryImpl.INSTANCE.makeForEventList());
            }
            // Holds header texts already emitted; it is seeded with the favourites text so
            // top-league templates fall under the first header. A text seen earlier is not emitted
            // again, even if templates with that text are separated by others in the sort order.
            Set<String> sectionTexts = new HashSet<String>();
            String sectionHeaderText = Translate.get("TRANS_PORTABLE_FAVOURITE_COMPETITIONS");

            res.add(new EventListViewListableWrapper(EventListAdapter.ViewType.LEAGUE_LIST_SECTION_HEADER_TOP, sectionHeaderCvmFactory.makeForPopular(), sectionHeaderText));
            sectionTexts.add(sectionHeaderText);

            for(TournamentTemplateEntity tourn : tourns){
                sectionHeaderText = getLeagueListSectionHeaderText(sport, tourn);

                if(!sectionTexts.contains(sectionHeaderText)){
                    res.add(new EventListViewListableWrapper(EventListAdapter.ViewType.LEAGUE_LIST_SECTION_HEADER, sectionHeaderCvmFactory.makeForAll(), sectionHeaderText));
                    sectionTexts.add(sectionHeaderText);
                }
                res.add(leagueRowFactory.getListViewItem(tourn, infoProvider.getFor(tourn.tournamentTemplateId())));
                res.add(DelimiterFactoryImpl.INSTANCE.makeForEventList());
            }
        }
        return res;
    }

    /**
     * Top leagues go under the favourites header; otherwise the league's own sport name or a
     * category header looked up from the first league's tournament category id is used.
     */
    private String getLeagueListSectionHeaderText(Sport sport, TournamentTemplateEntity tourn) {
        String sectionHeaderText;
        if(tourn.getFirstLeague().isTopLeague()){
            sectionHeaderText = Translate.get("TRANS_PORTABLE_FAVOURITE_COMPETITIONS");
        } else {
            // for a parent sport with leagues the header is the name of the league's own sport
            if(sport.isParentSport() && tourn.hasLeagues()){
                sectionHeaderText = tourn.getFirstLeague().getSport().getName();
            }
            else {
                sectionHeaderText = sport.getLeagueCategory().
                        getProvider().getHeaderText(tourn.getFirstLeague().getModel().tournamentCategoryId);
            }
        }
        return sectionHeaderText;
    }


    /**
     * Configures the empty screen only when an events plan exists for the sport; the image uses
     * the parent sport's id when there is one, otherwise the sport's own id.
     */
    public void configureLeagueListEmptyScreen(
            EmptyScreenBuilder emptyScreenBuilder,
            Sport sport,
            int emptyLabelResId
    ){
        EventsPlan eventsPlan = eventsPlanProvider.get(sport);
        if (eventsPlan != null) {
            emptyScreenBuilder
                    .setMessageFor(emptyLabelResId, sport)
                    .setImageFrom(sport.getParentSport() != null ? sport.getParentSport().getId() : sport.getId())
                    .setNavigationVisible()
                    .setLastMessage(eventsPlan.getLastEventTime(), sport)
                    .setNextMessage(eventsPlan.getNextEventTime(), sport);
        }
    }

    /**
     * get sorted tournamentTemplates for ralraVik leagues fragment
     * @return sorted tournamentTemplateEntities
     */
    private List<TournamentTemplateEntity> getSortedTournamentTemplatesForLeaguesFragment(){

        // Templates are collected under the lock but sorted outside it, on the private list.
        List<TournamentTemplateEntity> tournamentTemplateEntities = new ArrayList<TournamentTemplateEntity>();
        synchronized (lock){
            for (TournamentTemplateEntity tournamentTemplateEntity : tournamentTemplates.values()){
                // skip templates without leagues
                if(tournamentTemplateEntity.hasLeagues()){
                    tournamentTemplateEntities.add(tournamentTemplateEntity);
                }
            }
        }
        return sortTournamentTemplates(tournamentTemplateEntities);
    }

    /**
     * Sorts the given list in place by each template's sort key with a locale-aware string
     * comparator and returns that same list.
     */
    private List<TournamentTemplateEntity> sortTournamentTemplates(List<TournamentTemplateEntity> tournamentTemplateEntities){
        SortKeyProvider<String, TournamentTemplateEntity> splb = new SortKeyProvider<String, TournamentTemplateEntity>() {
            @Override
            public String getSortKey(TournamentTemplateEntity element) {
                return element.getSortKey();
            }
        };

        new ListSortImpl<>(splb, new LocaleStringComparator()).sort(tournamentTemplateEntities);
        return tournamentTemplateEntities;
    }

    /**
     * Callable only on the main looper; any other thread gets an IllegalAccessError. A cached
     * provider is reused unless it reports rebuildNeeded; otherwise one is built synchronously on
     * the UI thread and cached under these settings.
     */
    public EventListAdapter.DataProvider getEventListDataProvider(EventListDataProviderSettingsImpl eventListDataProviderSettingsImpl){
        if(Looper.myLooper() != Looper.getMainLooper()){
            throw new IllegalAccessError("EventListDataProvider can be accessed only from ui thread");
        }
        EventListDataProvider eventListDataProvider = null;
        if(eventListProviders.containsKey(eventListDataProviderSettingsImpl)){
            EventListDataProvider tmp = eventListProviders.get(eventListDataProviderSettingsImpl);
            if(!tmp.rebuildNeeded()){
                eventListDataProvider = tmp;
            }
        }

        if(eventListDataProvider == null){
            Kocka.log(Level.DEBUG, new LogCallback() {
                @Override
                public void onEnabled(LogManager log) {
                    log.log("EventListDataProvider: build on UI thread");
                }
            });
            eventListDataProvider = buildDataProvider(eventListDataProviderSettingsImpl);
            eventListProviders.put(eventListDataProviderSettingsImpl, eventListDataProvider);
        }

        else {
            final EventListDataProvider finalEventListDataProvider = eventListDataProvider;
            Kocka.log(Level.DEBUG, new LogCallback() {
                @Override
                public void onEnabled(LogManager log) {
                    log.log("EventListDataProvider: from cache(" + finalEventListDataProvider + ")");
                }
            });
        }


        return eventListDataProvider;
    }

    /**
     * Same reuse rule as getEventListDataProvider, checked through the provider's rebuildNeeded
     * field. A new provider is built from getSortedLeaguesList for the given sport and replaces
     * the cached one.
     */
    public EventListAdapter.DataProvider getLeagueListDataProvider(int id, Sport sport){
        if(Looper.myLooper() != Looper.getMainLooper()){
            throw new IllegalAccessError("LeagueListDataProvider can be accessed only from ui thread");
        }



        LeagueListDataProvider leagueListDataProvider = null;
        if(leagueListProvider != null && !leagueListProvider.rebuildNeeded){
            leagueListDataProvider = leagueListProvider;
        }

        if(leagueListDataProvider == null){
            Kocka.log(Level.DEBUG, new LogCallback() {
                @Override
                public void onEnabled(LogManager log) {
                    log.log("LeagueListDataProvider: build on UI thread");
                }
            });
            leagueListDataProvider = new LeagueListDataProvider(getSortedLeaguesList(sport));
            leagueListProvider = leagueListDataProvider;
        }
        else {
            final LeagueListDataProvider finalLeagueListDataProvider = leagueListDataProvider;
            Kocka.log(Level.DEBUG, new LogCallback() {
                @Override
                public void onEnabled(LogManager log) {
                    log.log("LeagueListDataProvider: from cache(" + finalLeagueListDataProvider + ")");
                }
            });
        }
        return leagueListDataProvider;
    }

    public EventListAdapter.DataProvider getStageListDataProvider(String stageId, ConvertViewManager<RaceStageModel> cvm) {
        // The template for stageId must exist, since getFirstLeague is called on it without a null
        // check. Row order: a sticky header for the first league, a stage row plus delimiter per
        // sorted league, an optional rankings link plus delimiter, and the top-league link plus
        // delimiter. For example, three stages with a ranking id give 1 + 6 + 2 + 2 = 11 items.
        TournamentTemplateEntity tournamentTemplateEntity = getTournamentTemplate(stageId);
        // the header is built from the first league of the template
        LeagueEntity league = tournamentTemplateEntity.getFirstLeague();
        DelimiterFactory delimiterFactory = DelimiterFactoryImpl.INSTANCE;
        List<EventListAdapter.EventListViewListable> events = new ArrayList<EventListAdapter.EventListViewListable>();
        DependencyConfig dConf = DependencyConfig.forSport(league.getSport());
        ConvertViewManager cvmm = Dependency.getForConfig(dConf).convertViewManagerResolver().forStageListLeagueHeader();
        // event header
        events.add(new EventListViewListableStickyHeaderWrapper(
                EventListAdapter.ViewType.LEAGUE_HEADER,
                cvmm,
                league
        ));


        // stages
        for (LeagueEntity stage : tournamentTemplateEntity.getSortedLeagues()) {
            DependencyConfig dConf2 = DependencyConfig.forSport(stage.getSport());
            RaceStageModel stageModel = Dependency.getForConfig(dConf2).getRaceStageModel(stage);
            events.add(new EventListViewListableWrapper(EventListAdapter.ViewType.STAGE_ROW, cvm, stageModel));
            events.add(delimiterFactory.makeForEventList());
        }

        // add rankings link if needed
        if(league.hasRankingId()) {
            events.add(new EventListViewListableWrapper(EventListAdapter.ViewType.RANKINGS_LINK, getRankingLinkConvertViewManager(), league));
            // add delimiter
            events.add(delimiterFactory.makeForEventList());
        }

        // add top leagues link
        events.add(new EventListViewListableWrapper(EventListAdapter.ViewType.TOP_LEAGUE_LINK, getTopLeagueLinkConvertViewManager(), league));
        // add delimiter
        events.add(delimiterFactory.makeForEventList());

        return new StageListDataProvider(events);
    }

    /**
     * Returns null for an unknown template; otherwise the name comes from the template's first
     * league, as does the country name below.
     */
    @Override
    public String getTournamentTemplateName(String tournamentTemplateId) {
        TournamentTemplateEntity templateEntity = getTournamentTemplate(tournamentTemplateId);
        return templateEntity == null ? null : templateEntity.getFirstLeague().getShortName();
    }

    @Override
    public String getCountryName(String tournamentTemplateId) {
        TournamentTemplateEntity templateEntity = getTournamentTemplate(tournamentTemplateId);
        return templateEntity == null ? null : templateEntity.getFirstLeague().getCountryName();
    }

    /**
     * Enumeration class of all event Filters.
     */
    public static enum FilterType implements IdentAble<String> {
        /**
         * Each constant carries an identifier string used by getById and as the prefix of the rule
         * strings from getRuleForMethod.
         */
        string("String"),
        integer("int"),
        bool("boolean"),
        league("LeagueEntity"),
        leagueTemplate("LeagueEntity.template"),
        boolWithParam("boolean.withParam"),
        leagueStageId("LeagueEntity.headerId");

        private String id;
        private static ParsedKeyByIdent<String, FilterType> keysByIdent;

        private FilterType(String str) {
            id = str;
        }

        /**
         * Joins the identifier and method with a semicolon; for example,
         * integer.getRuleForMethod("getX") gives "int;getX". The String on the left makes ';'
         * concatenate as text.
         */
        public String getRuleForMethod(String method) {
            return id + ';' + method;
        }

        @Override
        public String getIdent() {
            return id;
        }
        static {
            // The lookup is built in the static initializer, which runs after all constants exist,
            // so values() is complete when getById resolves an identifier.
            keysByIdent = new ParsedKeyByIdent<String, FilterType>(FilterType.values(), null);
        }

        public static FilterType getById(String id) {
            return keysByIdent.getKey(id);
        }
    }

    /**
     * Map key combining a row layout and a convert-view manager config, used to find the
     * ConvertViewManager stored for that pair.
     */
    public static final class EventEntityConvertViewKey {

        private Layout layout;

        private EventListConvertViewManagerConfig convertViewManagerConfig;

        /**
         * A single reusable probe key shared by all lookups; getFromMap overwrites its fields
         * before each map query.
         */
        private static EventEntityConvertViewKey sharedInstance;

        static {
            EventEntityConvertViewKey.sharedInstance = new EventEntityConvertViewKey();
        }

        public EventEntityConvertViewKey(Layout layout, EventListConvertViewManagerConfig convertViewManagerConfig) {
            this.layout = layout;
            this.convertViewManagerConfig = convertViewManagerConfig;
        }

        /**
         * Leaves both fields null; the shared probe relies on getFromMap filling them before they
         * are hashed or compared.
         */
        public EventEntityConvertViewKey() {
        }

        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;

            EventEntityConvertViewKey that = (EventEntityConvertViewKey) obj;

            // The layout is compared by reference and the config by equals, so a key's config must
            // be non-null.
            return layout == that.layout && convertViewManagerConfig.equals(that.convertViewManagerConfig);

        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier hash of both fields, consistent with equals; both fields must
            // be non-null.
            int result = layout.hashCode();
            return 31 * result + convertViewManagerConfig.hashCode();
        }

        /**
         * Get ConvertViewManager stored in the provided map under the key made of the given parameters.
         * @param map the map to get instance from.
         * @param layout the layout part of the key.
         * @param convertViewManagerConfig the config part of the key.
         * @return the instance of ConvertViewManager, or null if the map has no entry for the key.
         */
        public static synchronized ConvertViewManager<EventEntity> getFromMap(Map<EventEntityConvertViewKey, ConvertViewManager<EventEntity>> map, Layout layout, EventListConvertViewManagerConfig convertViewManagerConfig) {
            // The probe is mutated and then used for the lookup, so keys stored in the map must be
            // separate instances that are never mutated this way. The method is static
            // synchronized, so concurrent lookups cannot overwrite each other's probe fields in
            // between.
            sharedInstance.layout = layout;
            sharedInstance.convertViewManagerConfig = convertViewManagerConfig;
            return map.get(sharedInstance);
        }
    }
}
