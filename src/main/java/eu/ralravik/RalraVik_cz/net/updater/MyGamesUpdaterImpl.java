/*
 * Builds one event list from the user's favourite games and favourite teams, and follows changes
 * to either list. On start, a background task parses the stored game feed contents into the event
 * heap. On the UI thread it then sets initialized and works out which feeds are needed.
 * forceCheckData turns the My Games and My Teams registries into a set of feeds. Whenever that set
 * changes, it swaps in a new child EventListUpdater that does the real loading, and that child's
 * callbacks are forwarded from this updater. The registry callbacks and the stored version numbers
 * trigger this check again when favourites change.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import android.os.AsyncTask;

import eu.ralravik.RalraVik_cz.MyGames;
import eu.ralravik.RalraVik_cz.MyTeams;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.parser.EventListParser;
import eu.ralravik.RalraVik_cz.parser.EventListParserBuilder;
import eu.ralravik.RalraVik_cz.parser.event.list.mygames.DummyMyGamesCacheParserDataManager;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.event.list.feed.EventListFeeds;
import eu.ralravik.javalib.net.updater.event.list.feed.Feed;
import eu.ralravik.javalib.net.updater.event.list.feed.MyGameFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.MyTeamsFeed;
import eu.ralravik.javalib.parser.SimpleParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class MyGamesUpdaterImpl extends AbstractUpdater<EventListEntity> implements UpdaterFactory.MyGamesUpdater {

    /**
     * Starting value for both stored versions until forceCheckData or removeStaticApiCallbacks
     * records a version read from the registries.
     */
    private static final int INVALID_VERSION = -1;
    private final EventHeap eventHeap;
    /**
     * Feed set the current child updater loads; forceCheckData compares a freshly generated set
     * against it to decide whether to replace the child.
     */
    private final HashSet<Feed> feeds;
    /**
     * When false, a My Teams change only re-delivers the current data instead of checking feeds;
     * the same applies to loadMyGames for My Games changes.
     */
    private final boolean loadMyteams;
    private final boolean loadMyGames;
    private boolean hasOdds;
    private EventListEntity eventListEntity;
    private EventListUpdater eventListUpdater;
    private UpdaterFactory.EventListEntityFactory eventListEntityFactory;
    /**
     * Set on the UI thread once the stored games have been parsed; before that getData returns
     * null and both registry callbacks ignore changes.
     */
    private boolean initialized;

    private int myTeamsVersion = INVALID_VERSION;
    private int myGamesVersion = INVALID_VERSION;
    /**
     * Null until the background loader has read the stored feeds; the wrapping factory only
     * pre-fills entities once this is set.
     */
    private EventListUpdater.Settings myGamesCacheSettings;
    private Sport sport;
    /**
     * Selected day, compared against each game feed's day to decide whether that day's league list
     * must be reloaded.
     */
    private int day;

    public MyGamesUpdaterImpl(final EventHeap eventHeap, final UpdaterFactory.EventListEntityFactory eventListEntityFactory,
                              final boolean loadMyGames, final boolean loadMyteams,
                              Sport sport, int day, boolean hasOdds) {
        super(new DummyFeedDownloader());
        this.eventHeap = eventHeap;
        this.hasOdds = hasOdds;
        // Wraps the supplied factory so that every entity the child updater creates is pre-filled
        // from the heap after the cache has loaded. Before filling it, the settings are reset to
        // the game feeds currently requested, so the same settings and events are used both times.
        this.eventListEntityFactory = new UpdaterFactory.EventListEntityFactory() {
            @Override
            public EventListEntity make() {
                final EventListEntity eventListEntity = eventListEntityFactory.make();
                if (myGamesCacheSettings != null) {
                    Set<MyGameFeed> feeds = MyGames.getEventsWithFeedsToRequest();
                    myGamesCacheSettings = new EventListUpdaterImpl.SettingsImpl(feeds);
                    eventHeap.fillEventListEntity(myGamesCacheSettings, eventListEntity);
                    eventHeap.fillEventListEntityWithEventsFromMyGameFeeds(feeds, eventListEntity);
                }
                return eventListEntity;
            }
        };
        // myGamesCacheSettings is still null here, so this first entity comes straight from the
        // supplied factory without heap data.
        this.eventListEntity = this.eventListEntityFactory.make();
        this.loadMyGames = loadMyGames;
        this.loadMyteams = loadMyteams;
        this.feeds = new HashSet<Feed>();
        // Placeholder child while no feeds are known; it delivers this updater's current entity on
        // start and resume.
        this.eventListUpdater = new EmptyUpdater(this);
        this.sport = sport;
        this.day = day;
    }

    @Override
    public void startImpl() {
        // Callbacks are registered at once, but they do nothing until the loader below sets
        // initialized.
        addStaticApiCallbacks();

        // load persistent games data
        final AsyncTask<Void, Void, Void> persistentGamesLoader = new AsyncTask<Void, Void, Void>() {

            /**
             * Override this method to perform a computation on a background thread. The
             * specified parameters are the parameters passed to {@link #execute}
             * by the caller of this task.
             * <p/>
             * This method can call {@link #publishProgress} to publish updates
             * on the UI thread.
             *
             * @param params The parameters of the task.
             * @return A result, defined by the subclass of this task.
             * @see #onPreExecute()
             * @see #onPostExecute
             * @see #publishProgress
             */
            @Override
            protected Void doInBackground(Void... params) {
                // update My Games events
                MyGames.updateEvents(EventListEntity.eventsWithUpdatedStartTime);

                // parse events for My Games
                Map<MyGameFeed, StringBuilder> feedsContent = MyGames.getPersistentGamesData();

                // One entity per stored feed, each built from the current entity; the list is
                // cleared once everything has been parsed.
                final List<EventListEntity> eventsForParsing = new ArrayList<EventListEntity>();
                for (final Map.Entry<MyGameFeed, StringBuilder> feedEntry : feedsContent.entrySet()) {
                    final EventListEntity listEntity = new EventListEntity(eventListEntity);
                    eventsForParsing.add(listEntity);
                    final EventListParser parser = new EventListParserBuilder()
                            .setListEntity(listEntity)
                            .setEventHeap(eventHeap)
                            .setMyGamesCacheParserDataManager(new DummyMyGamesCacheParserDataManager())
                            .build();

                    // Parses the stored text as a FULL feed; the runnable then tells the entity
                    // which feed the data came from and tells the heap that this feed's load is
                    // finished.
                    SimpleParser.parse(parser.getSimpleParsable(),
                            feedEntry.getValue().toString(), EventListFeeds.FULL,
                            new Runnable() {
                                @Override
                                public void run() {
                                    listEntity.notifyNewDataParsedFrom(feedEntry.getKey(),
                                            EventListFeeds.FULL);
                                    eventHeap.onLoadFinished(listEntity, feedEntry.getKey());
                                }
                            },
                            parser.getFeedPartPreParser()
                    );
                }
                // Settings covering every stored feed key; they also let the wrapping factory
                // pre-fill later entities.
                myGamesCacheSettings = new EventListUpdaterImpl.SettingsImpl(feedsContent.keySet());
                // fill new listEntity
                eventHeap.fillEventListEntity(myGamesCacheSettings, eventListEntity);

                // Marks the cached feeds as updated at the earliest possible time. Any age
                // comparison will then treat them as outdated.
                eventHeap.setLatestUpdate(myGamesCacheSettings, 0);

                eventsForParsing.clear();
                return null;
            }

            /**
             * <p>Runs on the UI thread after {@link #doInBackground}. The
             * specified result is the value returned by {@link #doInBackground}.</p>
             * <p/>
             * <p>This method won't be invoked if the task was cancelled.</p>
             *
             * @param aVoid The result of the operation computed by {@link #doInBackground}.
             * @see #onPreExecute
             * @see #doInBackground
             * @see #onCancelled(Object)
             */
            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Set before forceCheckData so that getData and the registry callbacks work during
                // and after the check. If forceCheckData returns false, the current child is
                // started here.
                initialized = true;
                if (isStarted()) {
                    final boolean changed = forceCheckData();
                    if (!changed) {
                        eventListUpdater.moveToStarted();
                    }
                }
            }

        };
        // The stored data is read off the UI thread; onPostExecute runs back on the UI thread.
        persistentGamesLoader.execute();
    }

    @Override
    public void stopImpl() {
        // remove My Games callback
        removeStaticApiCallbacks();
    }

    @Override
    public void pauseImpl() {
        removeStaticApiCallbacks();
    }

    @Override
    public void resumeImpl() {
        addStaticApiCallbacks();
        // Feeds may have changed while paused, so they are rebuilt first. If nothing changed, the
        // child is started, or resumed when moveToStarted returns false.
        boolean changed = forceCheckData();

        if (!changed) {
            if (!eventListUpdater.moveToStarted()) {
                eventListUpdater.moveToResumed();
            }
        }
    }

    @Override
    protected void onFeedReady(Response response) {
        // call by parent, not used
    }

    /**
     * After initialization: if My Games are not loaded here, only finished callbacks run again
     * with the current data. Otherwise checkData runs, and if it reports no feed change the data
     * is rebuilt after restoring the original entities. Example: loadMyGames true, version moved
     * and forceCheckData returns false, so rebuildAndUpdate(true) calls restoreAll and then the
     * finished callbacks.
     */
    protected MyGames.Callbacks myGamesCallbacks = new MyGames.Callbacks() {
        @Override
        public void onChange() {
            super.onChange();
            if (initialized) {
                if (!loadMyGames) {
                    // rebuild for favourites changed
                    rebuildAndUpdate(false);
                } else if (!checkData()) {
                    rebuildAndUpdate(true);
                }
            }
        }
    };

    /**
     * Same decision as the My Games callback, driven by loadMyteams and the My Teams version.
     */
    protected MyTeams.Callbacks myTeamsCallbacks = new MyTeams.Callbacks() {
        @Override
        public void onChange() {
            if (initialized) {
                if (!loadMyteams) {
                    // rebuild for favourites changed
                    rebuildAndUpdate(false);
                } else if (!checkData()) {
                    rebuildAndUpdate(true);
                }
            }
        }
    };

    @Override
    protected EventListEntity getData() {
        // Data comes from the current child, including the EmptyUpdater, but only after
        // initialization.
        return initialized ? eventListUpdater.getData() : null;
    }

    /**
     * Does nothing while the child has no data. With changedData it first restores the original
     * entities through EventListEntity.restoreAll and then re-delivers the data.
     */
    private void rebuildAndUpdate(boolean changedData) {
        EventListEntity data = eventListUpdater.getData();
        if (data != null) {
            if (changedData) {
                // restore originals
                EventListEntity.restoreAll();
            }
            runOnFinishedCallbacks(data);
        }
    }

    /**
     * Fills the entity with events from the requested game feeds; the heap returns the ids of
     * events it treats as fixtures. A feed is kept if its event is in that set or updates are
     * enabled for its day. Kept feeds of the selected sport also add league-list feeds. Example:
     * day 1 selected, a kept football feed for day 1 with football selected adds the day-1 league
     * list; if day 1 has updates enabled, the day-0 list is added too.
     */
    private Set<Feed> generateMyGamesFeeds() {
        Set<Feed> tmpFeeds = new HashSet<Feed>();
        Set<MyGameFeed> feeds = MyGames.getEventsWithFeedsToRequest();
        Set<String> fixtureEventIds = eventHeap.fillEventListEntityWithEventsFromMyGameFeeds(feeds, eventListEntity);

        boolean reloadLeagueList = false, reloadAllDaysLeagueList = false;

        for (MyGameFeed feed : feeds) {
            int day = feed.getDay();
            final boolean updateFeedEnabledForDay = UpdaterFactory.isUpdateFeedEnabledFor(day);
            if (fixtureEventIds.contains(feed.getEventId()) || updateFeedEnabledForDay) {
                tmpFeeds.add(feed);
                // The loop variable day shadows the field, so the field is read through this.day.
                if (day == this.day && feed.getSportId() == sport.getId()) {
                    reloadLeagueList = true;
                }
                if (updateFeedEnabledForDay && feed.getSportId() == sport.getId()) {
                    reloadAllDaysLeagueList = true;
                }
            }

        }
        // The loop's local day is out of scope here, so make receives the selected day from the
        // field.
        if (reloadLeagueList) {
            // reload leagueList for the selected day
            tmpFeeds.add(Dependency.getForConfig(DependencyConfig.forSport(sport))
                    .getFeedFactoryResolver().getLeagueListFeedFactory().make(day, sport, hasOdds));
        }
        if (reloadAllDaysLeagueList) {
            // reload leagueList for day 0
            tmpFeeds.add(Dependency.getForConfig(DependencyConfig.forSport(sport))
                    .getFeedFactoryResolver().getLeagueListFeedFactory().make(0, sport, hasOdds));
        }


        return tmpFeeds;
    }

    private Set<MyTeamsFeed> generateMyTeamsFeeds() {
        // Fills the entity with events of the teams to load; the same team set is returned as the
        // feeds to request.
        eventHeap.fillEventListEntityWithMyTeamsEvents(MyTeams.getInstance().getTeamsToLoad(), eventListEntity);
        return MyTeams.getInstance().getTeamsToLoad();
    }

    private boolean checkData() {
        // forceCheckData runs only if an enabled source's version differs from the stored one;
        // otherwise false is returned and feeds stay untouched.
        return (loadMyGames && myGamesVersion != MyGames.getVersion())
                || (loadMyteams && myTeamsVersion != MyTeams.getInstance().getVersion())
                ? forceCheckData() : false;
    }

    private boolean forceCheckData() {
        return forceCheckData(false);
    }

    /**
     * Records current versions, asks the entity to rebuild, and regenerates feeds for the enabled
     * sources. If the set differs, the child is replaced. It returns true only for a changed,
     * non-empty set when notify is true or the previous child was null. Example: the child's
     * onLoadFinished passes true, and a feed added meanwhile makes it return true, so refresh
     * callbacks run instead of finished ones.
     */
    private boolean forceCheckData(boolean notify) {
        boolean changedFeeds = false;
        myGamesVersion = MyGames.getVersion();
        myTeamsVersion = MyTeams.getInstance().getVersion();

        // Rebuild is requested before the generate methods refill the entity with events.
        eventListEntity.requestRebuildStructure();

        Set<Feed> newFeeds = new HashSet<Feed>();

        if (loadMyGames) {
            newFeeds.addAll(generateMyGamesFeeds());
        }
        if (loadMyteams) {
            newFeeds.addAll((generateMyTeamsFeeds()));
        }

        // Replacement depends on Feed equality; an equal set keeps the running child and its
        // loaded data.
        if (!newFeeds.equals(feeds)) {
            feeds.clear();
            feeds.addAll(newFeeds);
            EventListUpdater previousUpdater = eventListUpdater;
            setEventListUpdater(makeEventListUpdater());
            changedFeeds = (notify && !feeds.isEmpty()) || (!feeds.isEmpty() && previousUpdater == null);
        }

        return changedFeeds;
    }

    /**
     * With no feeds, an EmptyUpdater returns the current entity. Otherwise a factory-built updater
     * loads the feeds through the wrapping entity factory, and its restart, refresh and
     * load-finished events are passed on to this updater's callbacks.
     */
    private EventListUpdater makeEventListUpdater() {
        EventListUpdater eventListUpdater;
        if (feeds.isEmpty()) {
            eventListUpdater = new EmptyUpdater(this);
        } else {
            eventListUpdater = UpdaterFactory.makeAbstractEventListUpdater(eventListEntityFactory, feeds, eventHeap);
            eventListUpdater.addCallbacks(new Callbacks<EventListEntity>() {

                @Override
                public void onRestart() {
                    MyGamesUpdaterImpl.this.runOnRestartCallbacks();
                }

                /**
                 * Called when final data is loaded and ready
                 *
                 * @param loadedEntity loaded data
                 */
                @Override
                public void onLoadFinished(EventListEntity loadedEntity) {
                    // The loaded entity becomes the current one, so later feed generation and
                    // EmptyUpdater use it.
                    eventListEntity = loadedEntity;
                    MyGames.updateEvents(EventListEntity.eventsWithUpdatedStartTime);
                    // Favourites may have changed during loading; if that produces a new non-empty
                    // feed set, a refresh is reported instead of finished data.
                    boolean isRefreshing = forceCheckData(true);

                    if (isRefreshing) {
                        MyGamesUpdaterImpl.this.runOnRefreshCallbacks();
                    } else {
                        MyGamesUpdaterImpl.this.runOnFinishedCallbacks(loadedEntity);
                    }
                }

                // Network errors of the child are not passed on.
                @Override
                public void onNetworkError(boolean fromCache) {
                }


                @Override
                public void onRefresh() {
                    MyGamesUpdaterImpl.this.runOnRefreshCallbacks();
                }
            });
        }
        return eventListUpdater;
    }

    /**
     * Detaches and stops the old child, then attaches the new one. If started, the new child is
     * started, and refresh callbacks run when it is not up to date. If paused, the child only
     * prepares its entity without loading, and that entity is delivered as finished data.
     * Otherwise the child is left idle.
     */
    private void setEventListUpdater(EventListUpdater eventListUpdater) {
        if (this.eventListUpdater != null) {
            if (this.eventListUpdater instanceof AbstractUpdater) {
                removeChild((AbstractUpdater)this.eventListUpdater);
            }
            this.eventListUpdater.moveToStopped();
        }
        this.eventListUpdater = eventListUpdater;
        if (this.eventListUpdater instanceof AbstractUpdater) {
            addChild((AbstractUpdater)this.eventListUpdater);
        }

        if (isStarted()) {
            // start
            this.eventListUpdater.moveToStarted();
            if (!this.eventListUpdater.isUpToDate()) {
                runOnRefreshCallbacks();
            }
        } else if (isPaused()) {
            // prepare state - don't load
            eventListEntity = this.eventListUpdater.prepare();
            runOnFinishedCallbacks(eventListEntity);
        }
    }

    private void addStaticApiCallbacks() {
        MyGames.addCallbacks(myGamesCallbacks);
        MyTeams.getInstance().addCallbacks(myTeamsCallbacks);
    }

    private void removeStaticApiCallbacks() {
        // Each registry's removal returns a version, which is stored as the last one seen.
        myGamesVersion = MyGames.removeCallbacks(myGamesCallbacks);
        myTeamsVersion = MyTeams.getInstance().removeCallbacks(myTeamsCallbacks);
    }

    /**
     * Sport and day decide which league-list feeds are added, so feeds are recomputed; the boolean
     * result is not used here.
     */
    public void setSportAndDay(Sport sport, int day) {
        this.sport = sport;
        this.day = day;
        this.forceCheckData();
    }

    /**
     * Child used when there are no feeds to load; it never requests anything and delivers the
     * parent's current entity on start and resume.
     */
    private static class EmptyUpdater extends AbstractUpdater<EventListEntity> implements EventListUpdater {
        private final MyGamesUpdaterImpl myGamesUpdater;

        private EmptyUpdater(MyGamesUpdaterImpl myGamesUpdater) {
            super(new DummyFeedDownloader());
            this.myGamesUpdater = myGamesUpdater;
        }

        @Override
        protected void startImpl() {
            myGamesUpdater.runOnFinishedCallbacks(myGamesUpdater.eventListEntity);
        }

        @Override
        protected void pauseImpl() {
        }

        @Override
        protected void resumeImpl() {
            myGamesUpdater.runOnFinishedCallbacks(myGamesUpdater.eventListEntity);
        }

        @Override
        protected void stopImpl() {
        }

        @Override
        public EventListEntity getData() {
            // Returns the entity only while the parent is started.
            return myGamesUpdater.isStarted() ? myGamesUpdater.eventListEntity : null;
        }

        @Override
        protected void onFeedReady(Response response) {
            // irrelevant
        }

        @Override
        public EventListEntity prepare() {
            return myGamesUpdater.eventListEntity;
        }
    }

}
