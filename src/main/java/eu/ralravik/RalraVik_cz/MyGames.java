/*
 * Keeps the user's followed events in a static map keyed by event id. It saves them as serialized
 * Entry strings, together with per-sport list cache text, and mirrors them into the logged-in
 * user's synced data through MyGamesLsidDataHandler. Each accepted entry gets a push channel named
 * language + "_" + event id, tagged so the whole set can be dropped at once. init() has to run
 * before loading, because it swaps in the concurrent container, builds the sync handler over that
 * same map and registers the user callbacks that re-run load. Changes made through the public
 * methods end in changed(), which posts a save to the main thread, bumps the version counter and
 * runs the registered callbacks.
 */
package eu.ralravik.RalraVik_cz;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import eu.ralravik.RalraVik_cz.analytics.Analytics;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.data.event.list.EventWithUpdatedStartTime;
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.GlobalTypes;
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.PushNotificationSettings;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.lsid.DataChange;
import eu.ralravik.RalraVik_cz.lsid.LsidDataHandler;
import eu.ralravik.RalraVik_cz.lsid.StorageEntry;
import eu.ralravik.RalraVik_cz.lsid.User;
import eu.ralravik.RalraVik_cz.net.updater.feed.FeedFactory;
import eu.ralravik.RalraVik_cz.push.PushFactory;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.storage.StorageManagerFactory;
import eu.ralravik.RalraVik_cz.utils.CallbacksHandler;
import eu.ralravik.RalraVik_cz.utils.LimitedApps.LimitedAppsAlert;
import eu.ralravik.RalraVik_cz.utils.fabric.CustomKeys;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.javalib.data.event.sort.MyGamesEventEntity;
import eu.ralravik.javalib.data.mygames.EntryContainerManagerImpl;
import eu.ralravik.javalib.data.mygames.EntryContainerManagerListener;
import eu.ralravik.javalib.data.mygames.MyGameValidatorImpl;
import eu.ralravik.javalib.data.mygames.MyGamesValidator;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.net.updater.event.list.feed.MyGameFeed;
import eu.ralravik.javalib.push.Channel;
import eu.ralravik.javalib.push.Push;
import eu.ralravik.javalib.storage.DataStorage;
import eu.ralravik.javalib.storage.UserDataStorageManager;
import eu.ralravik.javalib.utils.time.DayResolver;
import eu.ralravik.javalib.utils.time.MidnightResolver;
import eu.ralravik.javalib.utils.time.ServerTime;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyGames {

    /**
     * Tag given to every channel this class adds, so that removeAllChannelByTag can drop all of
     * them without touching other channels.
     */
    public final static String PUSH_CHANNELS_TAG = "MyGames";
    /**
     * Key under which the user data callback is registered; LSIDPath appends ".data" to it to form
     * the sync handler's data path.
     */
    private static final String LSIDKey = "mygames";
    private static final String LSIDPath = LSIDKey + ".data";
    /**
     * Storage key holding a JSON array of Entry.serialize() strings.
     */
    private static final String containerKey = "containerKeyJson";
    /**
     * Storage key holding a JSON array of "sportId|listData" strings, one per sport that still has
     * at least one entry.
     */
    private static final String containerKeyListEntity = "containerKeyListEntityJson";
    /**
     * Set only at the end of load(); getEntry and pushSubscribeAll use it to trigger a first load
     * lazily.
     */
    private static boolean loaded = false;
    /**
     * Incremented once per runOnChangeCallbacks call; getVersion and removeCallbacks expose it so
     * callers can tell whether the data moved on.
     */
    private static int dataChangeCounter = 0;
    private static EntryContainerManagerImpl<String> entryContainerManager;
    private static boolean initialized = false;
    /**
     * Day offsets handed to MyGameValidatorImpl; checkDay passes each entry's resolved day to that
     * validator.
     */
    private static final int validDaysTop = 7;
    private static final int validDaysBottom = -1;
    private static MyGamesValidator validator;
    private static final UserDataStorageManager storageManager;
    /**
     * Starts as a plain HashMap and is replaced by a ConcurrentHashMap in init(). Code that reads
     * the field at call time, such as the anonymous loaders below, sees the new map.
     */
    private static Map<String, Entry> container = new HashMap<>();
    /**
     * Keys are the registered Callbacks, so registering the same object twice keeps a single
     * handler.
     */
    private static ConcurrentHashMap<Callbacks, CallbacksHandler> callbacks = new ConcurrentHashMap<>();
    /**
     * Maximum number of entries; both add() and load-time insertion refuse new entries once the
     * container size reaches this value.
     */
    private static int limit = 500;
    /**
     * Per-sport list text that getPersistentGamesData puts in front of each feed's entry data; it
     * is filled from storage and from listEntity, and is only ever added to or overwritten, never
     * cleared.
     */
    private static Map<Sport, StringBuilder> listEntityPersistentData = new HashMap<>();
    private static EventListEntity listEntity;
    /**
     * Any change of the user re-runs load, so the container is rebuilt from that user's storage
     * and synced data.
     */
    private static User.UserCallback userCallback = new User.UserCallback() {
        @Override
        public void onChange() {
            super.onChange();
            postLoad();
        }
    };
    /**
     * Fired for changes under LSIDKey; a reload merges the remote changes with local data.
     */
    private static User.DataCallback dataCallback = new User.DataCallback() {
        @Override
        public void dataChanged(ArrayList<DataChange> dataChanged) {
            super.dataChanged(dataChanged);
            postLoad();
        }
    };
    /**
     * Default loader: accepts each parsed entry subject to the limit and the day window, adding
     * its push channel.
     */
    private static OnEntryLoaded onEntryLoaded = new OnEntryLoaded() {
        @Override
        public void onLoaded(Entry entry) {
            addEntryFromLoad(container, entry, PushFactory.shared());
        }
    };
    /**
     * Loader used when logged in. A local entry is kept only if the synced data already produced
     * the same id; it takes the synced start and end times and then replaces the synced entry, so
     * the cached parsed data stored locally survives. If the container is already at the limit,
     * the replacement is refused and the synced entry stays.
     */
    private static OnEntryLoaded onEntryLoadedLsid = new OnEntryLoaded() {
        @Override
        public void onLoaded(Entry entry) {
            if (container.containsKey(entry.getEventId())) {
                entry.update(container.get(entry.getEventId()));
                onEntryLoaded.onLoaded(entry);
            }
        }
    };

    /**
     * Handler on the main looper; postLoad and postSave use it to run load and save on the main
     * thread.
     */
    private static Handler mainHandler;

    static {
        // The storage manager is created in this static block, so it exists before any static
        // method runs.
        storageManager = StorageManagerFactory.makeMyGamesStorageManager(App.getContext());
        Context context = App.getContext();
        if (context != null) {
            mainHandler = new Handler(context.getMainLooper());
        } else {
            MY_GAMES_LSID_DATA_HANDLER = null;
        }
        // Default validator, which setValidator can replace; checkDay always consults the current
        // one.
        validator = new MyGameValidatorImpl(validDaysTop, validDaysBottom);
    }

    /**
     * Serializes load() and addUserDataToLsid(), both of which clear and rebuild the container.
     */
    private static final Object loadLock = new Object();

    public static void setValidator(MyGamesValidator validator) {
        MyGames.validator = validator;
    }

    /**
     * Guarded by the initialized flag, so later calls do nothing.
     */
    public static synchronized void init() {
        if (!initialized) {
            initialized = true;
            PushNotificationSettings.getInstance().setOnGlobalTypeChangeCallback(GlobalTypes.MYGAMES, new eu.ralravik.RalraVik_cz.data.pushNotificationSettings.Callbacks() {
                @Override
                public void run(boolean enabled) {
                    // The global push toggle for this feature subscribes or unsubscribes every
                    // entry's channel.
                    if (enabled) pushSubscribeAll();
                    else pushUnsubscribeAll();
                }
            });
            // The container is swapped before the manager and the sync handler are built, so all
            // three work on the same map.
            container = new ConcurrentHashMap<>();
            entryContainerManager = new EntryContainerManagerImpl<>(container, new EntryContainerManagerListener() {
                @Override
                public void onChanged() {
                    changed();
                }
            });

            // The sync handler receives this container and adds entries to it directly through
            // addEntryFromLoad.
            MY_GAMES_LSID_DATA_HANDLER = new MyGamesLsidDataHandler(LSIDPath, container, PushFactory.shared());
            User user = User.getInstance();
            user.addDataCallback(dataCallback, LSIDKey);
            user.addUserCallback(userCallback);
        }
    }

    public static void setListEntity(EventListEntity listEntity) {
        MyGames.listEntity = listEntity;
    }

    /**
     * Method for posting load on main thread
     */
    public static void postLoad() {
        // Runs at once on the main thread; from any other thread it is queued, so the load happens
        // later and the caller does not wait for it.
        if (mainHandler.getLooper().getThread() == Thread.currentThread()) {
            load();
        } else {
            //post load
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    load();
                }
            });
        }
    }

    /**
     * Method for posting save on main thread
     */
    public static void postSave() {
        // Same thread check as postLoad; changed() calls this from whichever thread made the
        // change.
        if (mainHandler.getLooper().getThread() == Thread.currentThread()) {
            save();
        } else {
            //post save
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    save();
                }
            });
        }
    }

    /**
     * Rebuilds from scratch: clears the entries and their push channels, takes synced entries
     * first when allowed, then merges local storage. It finishes with a subscription refresh and
     * changed(), which schedules a save of the merged result.
     */
    private static void load() {
        synchronized (loadLock) {
            container.clear();
            PushFactory.shared().removeAllChannelByTag(PUSH_CHANNELS_TAG);

            User user = User.getInstance();
            if (User.LsidDataSync.MY_GAMES.canLoadFromLsid()) {
                MY_GAMES_LSID_DATA_HANDLER.load();
            }
            // When logged in, only local entries that the synced data already contains are kept;
            // logged out, every valid local entry is accepted.
            loadLocalData(user.loggedIn() ? onEntryLoadedLsid : onEntryLoaded);
            PushFactory.shared().updateSubscribes();
            changed();
            loaded = true;
        }
    }

    /**
     * Merges the general local user storage into the synced set. Entries from both sources are
     * accepted with the default loader, so a local entry with the same id replaces the synced one,
     * and the save that changed() posts writes the merged set.
     */
    public static void addUserDataToLsid() {
        if (!User.getInstance().loggedIn()) {
            return;
        }

        synchronized (loadLock) {
            container.clear();
            PushFactory.shared().removeAllChannelByTag(PUSH_CHANNELS_TAG);

            MY_GAMES_LSID_DATA_HANDLER.load();
            loadLocalUserDataForLsidSync();
            PushFactory.shared().updateSubscribes();
            changed();
        }
    }

    private static void loadLocalUserDataForLsidSync() {
        // Reads from the local user storage rather than the general one, unlike loadLocalData.
        DataStorage localStorage = storageManager.getLocalUserStorage();

        String json = localStorage.getString(containerKey);
        loadEventsDataFromJson(json, onEntryLoaded);
        loadCacheData(localStorage.getString(containerKeyListEntity));
    }

    private static void loadLocalData(OnEntryLoaded onEntryLoaded) {
        DataStorage storage = storageManager.getStorage();

        String json = storage.getString(containerKey);
        loadEventsDataFromJson(json, onEntryLoaded);
        loadCacheData(storage.getString(containerKeyListEntity));
    }

    /**
     * An unparsable or missing JSON string is treated as an empty list. An element that cannot be
     * read, or that fails Entry parsing (fewer than four ';' parts), is skipped while the others
     * still load.
     */
    private static void loadEventsDataFromJson(String json, OnEntryLoaded onEntryLoaded) {
        JSONArray array;
        try {
            array = new JSONArray(json);
        } catch (JSONException e) {
            array = new JSONArray();
        }
        for (int i = 0; i < array.length(); i++) {
            Entry entry;
            try {
                final String str = array.getString(i);
                entry = new Entry(str);
            } catch (Exception e) {
                continue;
            }

            onEntryLoaded.onLoaded(entry);
        }
    }

    /**
     * Each element is split at its first "|": "5|abc" stores "abc" under sport 5. Elements whose
     * id resolves to no Sport are ignored, and existing data for other sports is kept.
     */
    private static void loadCacheData(String listCacheJson) {
        try {
            JSONArray array = new JSONArray(listCacheJson);
            // The map can be missing here, so it is created before use.
            if (listEntityPersistentData == null) {
                listEntityPersistentData = new ConcurrentHashMap<>();
            }

            for (int i = 0; i < array.length(); i++) {
                String line = array.getString(i);
                int index = line.indexOf("|");
                Sport sport = Sports.getById(NumberUtils.parseIntSafe(line.substring(0, index)));
                if (sport != null) {
                    listEntityPersistentData.put(sport, new StringBuilder(line.substring(index + 1)));
                }
            }
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    private static void addEntryFromLoad(Map<String, Entry> container, Entry entry, Push pushInstance) {
        // Entries beyond the limit or outside the validator's day window are dropped without
        // notice; a passing entry is subscribed before it is stored.
        if (!isLimitReached(container) && checkDay(entry.startTime, entry.endTime)) {
            if (pushInstance != null) {
                // A null Push skips only the subscription; the entry is still stored.
                pushInstance.addChannel(new Channel(Config.get(Keys.LANGUAGE) + "_" + entry.key, PUSH_CHANNELS_TAG));
            }
            container.put(entry.key, entry);
        }
    }

    /**
     * Writes the logged-in user's local storage when that storage is the one being synced,
     * otherwise the general storage. All puts happen between beginMassEdit and endMassEditMode.
     */
    private static void save() {

        JSONArray array = new JSONArray();
        JSONArray listArray = new JSONArray();
        Set<Integer> sports = new HashSet<>();

        DataStorage storage;

        if (User.LsidDataSync.MY_GAMES.isDataLoggedUserToSync()) {
            storage = storageManager.getLocalUserStorage();
        } else {
            storage = storageManager.getStorage();
        }

        storage.beginMassEdit();


        if (User.LsidDataSync.MY_GAMES.canSaveToLsid()) {
            // Pushes the whole container to the synced store before the local copy is written.
            MY_GAMES_LSID_DATA_HANDLER.save();
        }
        for (Map.Entry<String, Entry> entry : container.entrySet()) {
            Entry activeEntry = entry.getValue();
            array.put(activeEntry.serialize());
            // Collects sport ids so that list cache text is written only for sports that still
            // have entries.
            sports.add(activeEntry.sportId);
        }

        storage.putString(containerKey, array.toString());
        if (listEntityPersistentData == null) {
            listEntityPersistentData = new ConcurrentHashMap<>();
        }

        if (listEntity != null) {
            // Fresh list data from the current list entity overrides stored data for the same
            // sports before filtering.
            listEntityPersistentData.putAll(listEntity.getParsedData());
        }

        // Example: with entries for sports {1, 2} and cached data for sports 1 and 3, only "1|…"
        // is written and sport 3's data is left out of storage.
        for (Map.Entry<Sport, StringBuilder> entry : listEntityPersistentData.entrySet()) {
            if (sports.contains(entry.getKey().getId())) {
                listArray.put(entry.getKey().getId() + "|" + entry.getValue().toString());
            }
        }

        storage.putString(containerKeyListEntity, listArray.toString());

        storage.endMassEditMode();
        User.LsidDataSync.MY_GAMES.doAfterSaveToLocal();
        CustomKeys.logMygamesCount(count());
    }

    /**
     * Central notification path: schedules a save, bumps the version and runs callbacks, then
     * reports the new count to analytics.
     */
    private static void changed() {
        postSave();
        runOnChangeCallbacks();
        Analytics.getInstance().setPropertyMyGamesCount(count());
    }

    private static boolean checkDay(Entry entry) {
        return checkDay(entry.startTime, entry.endTime);
    }

    public static boolean checkDay(MyGamesEventEntity event) {
        return checkDay(event.getStartTime(), event.getEndTime());
    }

    /**
     * Resolves the day of the event's start and end times against server time, then asks the
     * validator whether that day is allowed.
     */
    public static boolean checkDay(int startTime, int finalTime) {
        final int day = DayResolver.getDay(ServerTime.getInstance(), startTime, finalTime);
        return validator.isValid(day);
    }

    public static int count() {
        return container.size();
    }

    public static boolean isLimitReached() {
        return isLimitReached(container);

    }

    private static boolean isLimitReached(Map<String, Entry> container) {
        return container.size() >= limit;
    }

    /**
     * Builds one feed request per entry from its sport, resolved day and template. The odds flag
     * comes from the current list setting, not from the entry. A Set is used so feeds that compare
     * equal are requested once.
     */
    public static Set<MyGameFeed> getEventsWithFeedsToRequest() {
        final Set<MyGameFeed> out = new HashSet<>();
        for (Entry entry : container.values()) {
            int day2 = DayResolver.getDay(ServerTime.getInstance(), entry.startTime, entry.endTime);
            out.add(FeedFactory.makeMyGameFeed(entry.getEventId(), Sports.getById(entry.sportId), day2, Settings.INSTANCE.getBool(Settings.Keys.ODDS_IN_LIST), entry.templateId));
        }
        return out;
    }

    /**
     * Checks only the day window; the entry limit is checked separately in add().
     */
    public static boolean canBeAdded(EventEntity eventEntity) {
        return checkDay(eventEntity);
    }

    /**
     * @param event MyGamesEventEntity to search
     * @return true if container contains event with given id, false otherwise
     */
    public static boolean check(MyGamesEventEntity event) {
        return container.containsKey(event.getId());
    }

    /**
     * @param eventId game id to search for
     * @return true if container contains event with given id, false otherwise
     */
    public static boolean check(String eventId) {
        return container.containsKey(eventId);
    }

    /**
     * When the limit is reached, the only effect is a dialog queued for the next activity.
     * Otherwise, if push and this feature's push are both enabled, an alert is queued before the
     * day check. The event is stored, subscribed and tracked only if its day passes checkDay.
     */
    private static void add(final MyGamesEventEntity event) {
        if (isLimitReached()) {
            LsFragmentActivity.ActivityTaskQueue.addTask(new LsFragmentActivity.ActivityTaskQueue.Task() {
                @Override
                public void run(LsFragmentActivity activity) {
                    (new SimpleDialogFactory(activity, null, Translate.get("TRANS_MY_GAMES_LIMIT_REACHED"),
                            Translate.get("TRANS_OK"), null, null,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            },

                            null)

                    ).show();
                }
            });
        } else {
            if (Settings.INSTANCE.getBool(Settings.Keys.PUSH_ENABLED) && Settings.INSTANCE.getBool(Settings.Keys.PUSH_MYGAMES_ENABLED)) {
                LsFragmentActivity.ActivityTaskQueue.addTask(new LsFragmentActivity.ActivityTaskQueue.Task() {
                    @Override
                    public void run(LsFragmentActivity activity) {
                        LimitedAppsAlert.getInstance().showAlertTypes(activity);
                    }
                });
            }
            final Entry entry = new Entry(event);
            if (checkDay(entry.startTime, entry.endTime)) {
                Analytics.getInstance().trackAddMyGames(event.getSportId(), event.getId());
                PushFactory.shared().addChannel(new Channel(Config.get(Keys.LANGUAGE) + "_" + entry.key, PUSH_CHANNELS_TAG));
                PushFactory.shared().updateSubscribes();
                // Stored under event.getId(), the same value the entry uses as its key.
                container.put(event.getId(), entry);
                changed();
            }
        }
    }

    /**
     * Applies new start and end times. An entry whose new time falls outside the day window is
     * removed. An entry whose serialized form changed drops its cached parsed data, since that
     * data no longer matches the new time. changed() runs at most once, after the whole batch.
     */
    public static void updateEvents(Map<String, EventWithUpdatedStartTime> eventsWithUpdatedStartTimes) {
        boolean changed = false;

        for (EventWithUpdatedStartTime item : eventsWithUpdatedStartTimes.values()) {
            if (container.containsKey(item.eventId)) {
                Entry entry = container.get(item.eventId);
                if (!checkDay(item.startTime, item.endTime)) {
                    softRemove(item.eventId);
                    changed = true;
                } else {
                    // update() compares the serialized form before and after, so unchanged times
                    // leave the cached data alone.
                    if (entry.update(item)) {
                        entry.removeData();
                        changed = true;
                    }
                }
            }
        }

        if (changed) {
            changed();
        }
    }

    /**
     * Marks a change when the incoming list data covers a sport not seen before, or when any
     * shared sport's text differs. Example: stored {1:"a"} and incoming {1:"b"} is a change;
     * incoming {1:"a"} alone is not. Entries are then refreshed from the events map by id.
     */
    public static void updateEvents(Map<String, EventEntity> events, Map<Sport, StringBuilder> persistentListEntityData) {
        boolean changed = false;
        if (listEntityPersistentData.keySet().containsAll(persistentListEntityData.keySet())) {
            for (Map.Entry<Sport, StringBuilder> entry : persistentListEntityData.entrySet()) {
                Sport sport = entry.getKey();
                // Safe to read without a null check, because the containsAll test above guarantees
                // the sport is present.
                if (!listEntityPersistentData.get(sport).toString().equals(entry.getValue().toString())) {
                    changed = true;
                    break;
                }
            }
        } else {
            changed = true;
        }

        listEntityPersistentData.putAll(persistentListEntityData);

        for (Entry entry : container.values()) {
            EventEntity event = events.get(entry.key);
            if (event != null) {
                if (entry.update(event)) {
                    changed = true;
                }
            }
        }
        if (changed) {
            changed();
        }
    }

    private static void remove(MyGamesEventEntity event) {
        remove(event.getId());
    }

    protected static void remove(String eventId) {
        softRemove(eventId);
        changed();
    }

    /**
     * Delegates to the container manager built in init(), whose listener calls changed().
     */
    public static void removeEvents(Set<String> failedEvents) {
        entryContainerManager.removeEntries(failedEvents);
    }

    /**
     * Unsubscribes and removes without notifying. The id must be present, because its key is read
     * to build the channel name; callers run changed() themselves.
     */
    private static void softRemove(String eventId) {
        PushFactory.shared().removeChannel(new Channel(Config.get(Keys.LANGUAGE) + "_" + container.get(eventId).key, PUSH_CHANNELS_TAG));
        PushFactory.shared().updateSubscribes();
        container.remove(eventId);
    }

    public static void toggle(MyGamesEventEntity event) {
        if (check(event)) {
            remove(event);
        } else {
            add(event);
        }
    }

    /**
     * Channels are removed before the container is cleared, because their names are built from the
     * entries' keys.
     */
    public static void removeAll() {
        for (Map.Entry<String, Entry> entry : container.entrySet()) {
            Entry activeEntry = entry.getValue();
            PushFactory.shared().removeChannel(new Channel(Config.get(Keys.LANGUAGE) + "_" + activeEntry.key, PUSH_CHANNELS_TAG));
        }
        container.clear();
        changed();
        PushFactory.shared().updateSubscribes();
    }

    /**
     * Groups entries by feed. Each builder starts with its sport's list text and then gets league
     * and event data appended for every entry in that feed. Example: two entries sharing a feed
     * give listText + league1 + data1 + league2 + data2.
     */
    public static Map<MyGameFeed, StringBuilder> getPersistentGamesData() {
        Map<MyGameFeed, StringBuilder> out = new HashMap<>();
        for (final Entry entry : container.values()) {
            MyGameFeed feed;
            StringBuilder builder;
            final Sport eventEntrySport = Sports.getById(entry.getSportId());
            // An entry whose sport has no list text is logged and left out, since its data has no
            // header to follow.
            if (!listEntityPersistentData.containsKey(eventEntrySport)) {
                Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
                    @Override
                    public void onEnabled(LogManager manager) {
                        manager.log("Missing sport list data for '" + eventEntrySport + "'!");
                    }
                });
                continue;
            }
            // validateData also clears data cached on an earlier day, so such entries are skipped
            // here and have no data afterwards.
            if (!entry.hasData() || !entry.validateData(null)) {
                continue;
            }

            // Unlike getEventsWithFeedsToRequest, the feed uses the odds flag the entry was parsed
            // with, so the cached text matches the feed that produced it.
            feed = FeedFactory.makeMyGameFeed(entry.getEventId(), Sports.getById(entry.sportId), DayResolver.getDay(ServerTime.getInstance(), entry.startTime, entry.endTime), entry.oddsEnabled, entry.templateId);
            if (!out.containsKey(feed)) {
                builder = new StringBuilder();
                builder.append(listEntityPersistentData.get(eventEntrySport));
                out.put(feed, builder);
            } else {
                builder = out.get(feed);
            }
            builder.append(entry.parsedLeagueData).append(entry.parsedData);
        }
        return out;
    }

    /**
     * Before the first load, this schedules one and returns whatever the container holds now; from
     * a background thread that can be null until the posted load runs.
     */
    public static Entry getEntry(String eventId) {
        if (!loaded) {
            postLoad();
        }
        return container.get(eventId);
    }

    public static int getVersion() {
        return dataChangeCounter;
    }

    public static void addCallbacks(Callbacks callbacks) {
        if (!MyGames.callbacks.containsKey(callbacks)) {
            MyGames.callbacks.put(callbacks, new CallbacksHandler(callbacks));
        }
    }

    /**
     * Returns the current version whether or not a callback was registered; a null argument
     * removes nothing.
     */
    public static int removeCallbacks(Callbacks callbacks) {
        if (callbacks != null) {
            MyGames.callbacks.remove(callbacks);
        }
        return dataChangeCounter;
    }

    /**
     * The version is bumped before the callbacks run, so a callback reading getVersion sees the
     * new value.
     */
    private static void runOnChangeCallbacks() {
        dataChangeCounter++;
        for (CallbacksHandler entry : callbacks.values()) {
            entry.run();
        }
    }

    private static void pushSubscribeAll() {
        // If nothing is loaded yet, a load is scheduled instead; load re-adds a channel for each
        // entry it accepts.
        if (!loaded) {
            postLoad();
        } else {
            for (Entry entry : container.values()) {
                PushFactory.shared().addChannel(new Channel(Config.get(Keys.LANGUAGE) + "_" + entry.key, PUSH_CHANNELS_TAG));
            }
            PushFactory.shared().updateSubscribes();
        }
    }

    private static void pushUnsubscribeAll() {
        PushFactory.shared().removeAllChannelByTag(PUSH_CHANNELS_TAG);
        PushFactory.shared().updateSubscribes();
    }

    /**
     * Created in init(); load, addUserDataToLsid and save dereference it, so they need init() to
     * have run first.
     */
    private static MyGamesLsidDataHandler MY_GAMES_LSID_DATA_HANDLER;

    /**
     * Subclasses override onChange; run is final so CallbacksHandler can only reach onChange
     * through it.
     */
    public static class Callbacks implements Runnable {
        public void onChange() {
        }

        @Override
        public final void run() {
            onChange();
        }
    }

    /**
     * One followed event: id, sport, start and end times, plus optional cached list text stamped
     * with the server midnight of the day it was stored. Plain serialization is
     * "key;sportId;start;end;dataAge;odds;templateId;json"; the synced form keeps only the times.
     */
    public static class Entry {

        /**
         * Group 1 is the sport id and group 2 the event id: "g_5_a_b" gives sport 5 and key "a_b",
         * because the digits stop at the first underscore.
         */
        private static String lsidRegEx = "g_([0-9]+)_(.+)";
        private static String lsidStartTimeKey = "AD";
        private static String lsidEndTimeKey = "AP";
        private String key;
        private int sportId;
        private int startTime;
        private int endTime;
        private String parsedData;
        private String parsedLeagueData;
        /**
         * Server midnight, in milliseconds, from the time setData ran; 0 after removeData.
         * validateData requires it to equal today's midnight.
         */
        private long dataAge;
        private boolean oddsEnabled;
        private String templateId;

        public Entry(String key, int sportId, int startTime, int endTime) {
            super();
            this.key = key;
            this.sportId = sportId;
            this.startTime = startTime;
            this.endTime = endTime;
        }

        public Entry(MyGamesEventEntity event) {
            super();
            this.key = event.getId();
            this.sportId = event.getSportId();
            this.startTime = event.getStartTime();
            this.endTime = event.getEndTime();
            this.oddsEnabled = event.wasParsedWithOddsEnabled();
            this.templateId = event.getTemplateId();
            setData(event.getParsedData(), event.getLeagueParsedData());
            // Drops the just-copied data again if the event has the cache disabled.
            validateData(event);
        }

        public String getEventId() {
            return key;
        }

        public int getSportId() {
            return sportId;
        }

        public int getDay() {
            return DayResolver.getDay(ServerTime.getInstance(), startTime, endTime);
        }

        /**
         * Example: "123;1;1000;2000;0;1;;null" gives key "123", sport 1, times 1000 and 2000, odds
         * on and no template. The dataAge of 0 fails validation, so no cached data is kept. The -1
         * split limit keeps empty trailing fields, such as an empty template id.
         */
        public Entry(String serialized) {
            String[] parts = serialized.split(";", -1);
            // Thrown on purpose; loadEventsDataFromJson catches it and skips the entry.
            if (parts.length < 4) {
                throw new RuntimeException("Bad serialized entry used! (" + serialized + ")");
            }
            key = parts[0];
            sportId = NumberUtils.parseIntSafe(parts[1]);
            startTime = NumberUtils.parseIntSafe(parts[2]);
            endTime = NumberUtils.parseIntSafe(parts[3]);

            if (parts.length > 5) {
                oddsEnabled = "1".equals(parts[5]);
            }

            if (parts.length > 6) {
                templateId = parts[6];
                if (templateId.isEmpty()) {
                    templateId = null;
                }
            }

            // A bad dataAge, or a JSON part of "null" (what serialize writes when there is no
            // data), lands in the catch and leaves the entry with no data.
            if (parts.length > 4) {
                try {
                    dataAge = Long.parseLong(parts[4]);
                    if (validateData(null)) {
                        // the JSON payload may itself contain ';', so rejoin the remaining parts
                        StringBuilder jsonBuilder = new StringBuilder();
                        for (int i = 7; i < parts.length; i++) {
                            jsonBuilder.append(parts[i]);
                            if (i + 1 < parts.length) {
                                jsonBuilder.append(";");
                            }
                        }
                        JSONObject jsonObject = new JSONObject(jsonBuilder.toString());
                        setData(jsonObject.getString("parsedData"), jsonObject.getString("parsedLeagueData"));
                    }
                } catch (NumberFormatException | JSONException e) {
                    removeData();
                }
            }
        }

        /**
         * Stamps the data with today's server midnight, so it stays valid only until the server
         * day changes.
         */
        protected void setData(String parsedData, String parsedLeagueData) {
            this.parsedData = parsedData;
            this.parsedLeagueData = parsedLeagueData;
            this.dataAge = MidnightResolver.getMidnightMillisFromCurrentTime(ServerTime.getInstance());
        }

        public void removeData() {
            this.parsedData = null;
            this.parsedLeagueData = null;
            this.dataAge = 0;
        }

        public boolean hasData() {
            return parsedData != null && parsedLeagueData != null;
        }

        /**
         * The trailing JSON part is the literal "null" when there is no valid data, which the
         * string constructor turns back into an entry without data. validateData here can itself
         * clear stale data before writing.
         */
        public String serialize() {
            JSONObject jsonObject = null;
            if (hasData() && validateData(null)) {
                jsonObject = new JSONObject();
                try {
                    jsonObject.put("parsedData", parsedData);
                    jsonObject.put("parsedLeagueData", parsedLeagueData);
                } catch (JSONException e) {
                    ThrowableExtension.printStackTrace(e);
                }
            }

            return key + ";" + sportId + ";" +
                    startTime + ";" +
                    endTime + ";" + dataAge + ";" + (oddsEnabled ? "1" : "0") +
                    ";" + (templateId == null ? "" : templateId) +
                    ";" + jsonObject;
        }

        private String getKeyForLsid() {
            return "g_" + sportId + "_" + key;
        }

        /**
         * End time is written only when non-zero; reading uses optInt, which yields 0 for a
         * missing key, so zero comes back unchanged.
         */
        private JSONObject serializeForLsid() {
            JSONObject object = new JSONObject();
            try {
                object.put(lsidStartTimeKey, startTime);
                if (endTime != 0) {
                    object.put(lsidEndTimeKey, endTime);
                }
            } catch (JSONException e) {
                object = null;
            }
            return object;
        }

        /**
         * Returns null when the key does not match "g_<digits>_<id>", when the start time is
         * missing, or when the sport id is unknown; MyGamesLsidDataHandler.load skips such keys.
         */
        private static Entry getEntryFromLsid(String key, JSONObject params) {
            if (key.matches(lsidRegEx) && params.has(lsidStartTimeKey)) {
                String value = key.replaceAll(lsidRegEx, "$2");
                int sportId = Integer.parseInt(key.replaceAll(lsidRegEx, "$1"));
                int startTime = params.optInt(lsidStartTimeKey);
                int endTime = params.optInt(lsidEndTimeKey);

                Entry entry = new Entry(value, sportId, startTime, endTime);
                if (Sports.getById(entry.sportId) == null) {
                    entry = null;
                }
                return entry;
            }
            return null;
        }

        /**
         * Only the id, sport and times come from the event; the odds flag and template id stay as
         * they are. The result tells whether the serialized form changed.
         */
        public boolean update(EventWithUpdatedStartTime event) {
            return update(serialize(), event.eventId, event.sportId, event.startTime, event.endTime, oddsEnabled, templateId);
        }

        /**
         * Copies only the times; the cached data and the other fields are kept.
         */
        public void update(Entry entry) {
            this.startTime = entry.startTime;
            this.endTime = entry.endTime;
        }

        /**
         * The caller passes the serialized form from before its own changes, so the comparison
         * also catches cached data that was set or cleared earlier in the same update.
         */
        protected boolean update(String serialized, String key, int sportId, int startTime, int endTime, boolean oddsEnabled, String templateId) {
            this.key = key;
            this.sportId = sportId;
            this.startTime = startTime;
            this.endTime = endTime;
            this.oddsEnabled = oddsEnabled;
            this.templateId = templateId;
            return !serialized.equals(serialize());
        }

        /**
         * The snapshot is taken before the data is replaced, so new list text alone counts as a
         * change.
         */
        public boolean update(final MyGamesEventEntity event) {
            String s = serialize();

            // Without a league there is no league text to put in front of the event's data, so the
            // cache is dropped and the event is logged.
            if (event.hasLeague()) {
                setData(event.getParsedData(), event.getLeagueParsedData());
                validateData(event);
            } else {
                removeData();
                Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
                    @Override
                    public void onEnabled(LogManager manager) {
                        manager.log("Invalid event(" + event.getId() + ") without league!");
                    }
                });
            }

            // An existing template id is never replaced by the event's.
            if (templateId == null) {
                templateId = event.getTemplateId();
            }

            return update(s, event.getId(), event.getSportId(), event.getStartTime(), event.getEndTime(), event.wasParsedWithOddsEnabled(), templateId);
        }

        /**
         * Data is invalid when it was stamped on a different server day, or when the given event
         * has this cache disabled. In both cases it is cleared and false is returned, so calling
         * this changes state.
         */
        public boolean validateData(MyGamesEventEntity event) {
            if (MidnightResolver.getMidnightMillisFromCurrentTime(ServerTime.getInstance()) != dataAge || (event != null && !event.myGamesCacheEnabled())) {
                Kocka.log(Level.INFO, new LogCallback() {
                    @Override
                    public void onEnabled(LogManager manager) {
                        manager.log("EventEntry(" + Entry.this.getEventId() + ") data invalidated");
                    }
                });
                removeData();
                return false;
            }
            return true;
        }
    }

    interface OnEntryLoaded {
        void onLoaded(Entry entry);
    }

    /**
     * Maps the container to and from the synced user data, with one JSON object per entry under
     * its "g_<sport>_<id>" key.
     */
    static class MyGamesLsidDataHandler extends LsidDataHandler<String, MyGames.Entry> {
        final Push push;

        protected MyGamesLsidDataHandler(String dataPath, Map<String, Entry> container, Push push) {
            super(dataPath, container);
            this.push = push;
        }

        @Override
        protected void load() {
            // Anything other than a JSON object is ignored, which leaves the container as it was.
            Object data = getUserDataHandler().getData(null);

            if (data instanceof JSONObject) {
                JSONObject object = (JSONObject) data;
                Iterator<String> iter = object.keys();
                while (iter.hasNext()) {
                    String key = iter.next();
                    MyGames.Entry entry = MyGames.Entry.getEntryFromLsid(key, object.optJSONObject(key));

                    if (entry != null) {
                        // Uses the same limit, day and push rules as local loading, against the
                        // container handed in by init().
                        MyGames.addEntryFromLoad(getContainer(), entry, push);
                    }
                }
            }
        }

        @Override
        protected void save() {
            // The data is first replaced with an empty object, so entries removed locally
            // disappear from the synced copy, and the current entries are then written one by one.
            getUserDataHandler().updateData(new StorageEntry(new JSONObject()), null);
            for (MyGames.Entry entry : getContainer().values()) {
                JSONObject object = entry.serializeForLsid();

                if (object != null) {
                    getUserDataHandler().updateData(new StorageEntry(object), entry.getKeyForLsid());
                }
            }
            // Stored once after every entry has been written.
            getUserDataHandler().storeData();
        }
    }
}
