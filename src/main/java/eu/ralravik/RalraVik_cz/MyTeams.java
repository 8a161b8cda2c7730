/*
 * Keeps the user's followed teams and players as a map from participant id to an entry of id and
 * sport id, capped at 100 entries. Each entry is mirrored as a push channel named
 * "<language>_TEAM_<id>" with the MyTeams tag. Loading rebuilds the map from either the
 * LSID-synced user data or a JSON array in SharedPreferences, as User.LsidDataSync.MY_TEAMS
 * decides, and saving writes back the same way. Loads and saves run on the main looper, and user
 * or data changes registered in init trigger reloads. init must run before anything touches the
 * map, because it creates the preferences, the map and the LSID handler.
 */
package eu.ralravik.RalraVik_cz;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import eu.ralravik.RalraVik_cz.analytics.Analytics;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.dagger.qualifiers.PushWrapperQualifier;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.GlobalTypes;
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.PushNotificationSettings;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.lsid.DataChange;
import eu.ralravik.RalraVik_cz.lsid.LsidDataHandler;
import eu.ralravik.RalraVik_cz.lsid.StorageEntry;
import eu.ralravik.RalraVik_cz.lsid.User;
import eu.ralravik.RalraVik_cz.net.updater.feed.FeedFactory;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.CallbacksHandler;
import eu.ralravik.RalraVik_cz.utils.fabric.CustomKeys;
import eu.ralravik.javalib.data.participant.MyTeamsParticipant;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.net.updater.event.list.feed.MyTeamsFeed;
import eu.ralravik.javalib.push.Channel;
import eu.ralravik.javalib.push.Push;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyTeams {
    /**
     * Keyed by Entry.getKey, which is the participant id itself; stays null until init.
     */
    private HashMap<String, Entry> container;
    /**
     * Keyed by the Callbacks instance, so adding the same one again is ignored; being concurrent,
     * it can be iterated while callbacks are added or removed.
     */
    private ConcurrentHashMap<Callbacks, CallbacksHandler> callbacks = new ConcurrentHashMap<Callbacks, CallbacksHandler>();
    private static final String containerKey = "containerKeyJson";
    public static final String PUSH_CHANNELS_TAG = "MyTeams";
    private static MyTeams instance;
    /**
     * Incremented once per runOnChangeCallbacks and exposed as getVersion, so a caller can compare
     * versions to detect changes.
     */
    private int dataChangeCounter;
    private SharedPreferences prefs;
    /**
     * Loads and toggleMyTeam stop adding once the map size reaches this value.
     */
    private int limit = 100;
    private static final String sotrageKey = "myTeamsStorrage2";
    private boolean initialized;
    private static final String LSIDKey = "myTeams";
    private MyTeamsLsidDataHandler MY_TEAMS_LSID_DATA_HANDLER;

    /**
     * Any user change reloads the list; postLoad moves the work to the main thread if needed.
     */
    private User.UserCallback userCallback = new User.UserCallback() {
        @Override
        public void onChange() {
            super.onChange();
            postLoad();
        }
    };
    /**
     * Registered for LSIDKey only, so just changes to the "myTeams" user data trigger a reload.
     */
    private User.DataCallback dataCallback = new User.DataCallback() {
        @Override
        public void dataChanged(ArrayList<DataChange> changes) {
            super.dataChanged(changes);
            postLoad();
        }
    };

    @PushWrapperQualifier
    Push push;

    /**
     * Makes load and the merge in addUserDataToLsid run one at a time.
     */
    private final Object loadLock = new Object();

    private Handler mainHandler = new Handler(App.getContext().getMainLooper());

    /**
     * Maps the list to user data stored as a JSON object with one child object per sport id, whose
     * keys are teams marked true.
     */
    static class MyTeamsLsidDataHandler extends LsidDataHandler<String, Entry> {

        final Push push;

        public MyTeamsLsidDataHandler(String key, Map<String, Entry> container, Push push) {
            super(key, container);
            this.push = push;
        }

        @Override
        protected void load() {
            // A null path fetches the whole stored value; anything other than a JSON object loads
            // nothing.
            Object data = getUserDataHandler().getData(null);
            if(data instanceof JSONObject) {
                JSONObject jsonObj = (JSONObject) data;
                Iterator lvl1 = jsonObj.keys();
                while(lvl1.hasNext()) {
                    String sportIdStr = (String) lvl1.next();
                    // Sport ids that don't parse, are unknown or have MyTeams disabled are skipped
                    // with all their teams.
                    Sport sport = Sports.getById(NumberUtils.parseIntSafe(sportIdStr));
                    if(sport != null && sport.isMyTeamsEnabled()) {
                        JSONObject sportTeams = jsonObj.optJSONObject(sportIdStr);
                        Iterator teams = sportTeams.keys();
                        while(teams.hasNext()) {
                            String teamHashStr = (String) teams.next();
                            // The "used" key is a marker, not a team, and false values mean the
                            // team is not followed.
                            if(!teamHashStr.equals("used")) {
                                if (sportTeams.optBoolean(teamHashStr)) {
                                    try {
                                        // For example, key "5_AbCd1234" becomes "AbCd1234;5",
                                        // which gives participant "AbCd1234" with sport 5.
                                        Entry addThis = Entry.makeEntryFromSerializedLsidEntry(teamHashStr);
                                        if(addThis != null) {
                                            // Goes through the singleton so that the limit and the
                                            // push channel registration apply as in a local load.
                                            MyTeams.getInstance().addEntryFromLoad(getContainer(), addThis, push);
                                        }
                                    } catch(Exception e) {

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        @Override
        protected void save() {
            // Resetting to an empty object first means removed teams vanish; each entry is then
            // written under "sportId.sportId_participantId", and storeData runs once at the end.
            getUserDataHandler().updateData(new StorageEntry(new JSONObject()), null);
            for (Entry entry : getContainer().values()) {
                String sportId = "" + entry.sportId;
                getUserDataHandler().updateData(new StorageEntry(true), sportId + "." + entry.serializeLsid());
            }
            getUserDataHandler().storeData();
        }
    }

    /**
     * Fills the injected push field before any load or toggle uses it.
     */
    public MyTeams() {
        App.getInstance().applicationInjector.inject(this);
    }


    /**
     * Created lazily on first call; the static helpers and callbacks all go through this instance.
     */
    public static MyTeams getInstance() {
        if(instance == null) {
            instance = new MyTeams();
        }
        return instance;
    }

    /**
     * Runs load at once when already on the main thread; otherwise queues it there.
     */
    public void postLoad() {
        if(mainHandler.getLooper().getThread() == Thread.currentThread()) {
            load();
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    load();
                }
            });
        }
    }

    public void postSave() {
        if(mainHandler.getLooper().getThread() == Thread.currentThread()) {
            save();
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    save();
                }
            });
        }
    }

    /**
     * The initialized flag makes repeated calls return at once.
     */
    public synchronized void init() {
        if(initialized) return;
        prefs = App.getContext().getSharedPreferences(sotrageKey, Context.MODE_PRIVATE);

        container = new HashMap<>();

        MY_TEAMS_LSID_DATA_HANDLER = new MyTeamsLsidDataHandler(LSIDKey, container, push);

        // When the global MyTeams push setting is switched, every followed team's channel is
        // subscribed or all tagged channels are dropped.
        PushNotificationSettings.getInstance().setOnGlobalTypeChangeCallback(GlobalTypes.MYTEAMS,new eu.ralravik.RalraVik_cz.data.pushNotificationSettings.Callbacks() {
            @Override
            public void run(boolean value) {
                if (value) {
                    getInstance().pushSubscribeAll();
                } else {
                    getInstance().pushUnsubscribeAll();
                }

            }
        });

        // Set before the user callbacks are registered.
        initialized = true;

        User user = User.getInstance();

        user.addDataCallback(dataCallback, LSIDKey);
        user.addUserCallback(userCallback);
    }

    /**
     * Clearing the map and every tagged channel first keeps entries removed elsewhere from
     * surviving the reload; changed() then saves the rebuilt list and notifies callbacks.
     */
    private void load() {
        synchronized (loadLock) {
            container.clear();
            push.removeAllChannelByTag(PUSH_CHANNELS_TAG);
            if(User.LsidDataSync.MY_TEAMS.canLoadFromLsid()) {
                MY_TEAMS_LSID_DATA_HANDLER.load();
            } else {
                loadLocalData();
            }
            push.updateSubscribes();
            changed(); // at the end for update callbacks
        }
    }

    /**
     * Only for a logged-in user: reloads the current list, then adds the locally stored entries on
     * top. The limit applies, and a matching id replaces the loaded entry. The merged list is then
     * saved through changed().
     */
    public void addUserDataToLsid() {
        if(User.getInstance().loggedIn()) {
            load();
            synchronized (loadLock) {
                loadLocalData();
                push.updateSubscribes();
                changed(); // at the end for update callbacks
            }
        }
    }


    /**
     * When the stored string is not a valid JSON array, nothing is loaded.
     */
    private void loadLocalData() {
        String defaultValue = "";
        String containerJson = prefs.getString(containerKey, defaultValue);
        JSONArray containerArray;
        try {
            containerArray = new JSONArray(containerJson);
        } catch (JSONException e) {
            containerArray = new JSONArray();
        }
        for (int i = 0; i < containerArray.length(); i++) {
            Entry addThis;
            try {
                // Malformed items, such as one without exactly one ";", are skipped.
                addThis = Entry.makeEntryFromSerializedEntry(containerArray.getString(i));
            } catch (Exception e) {
                continue;
            }
            addEntryFromLoad(container, addThis, push);

        }
    }

    /**
     * Entries past the limit are silently dropped; a null push adds the entry without a channel.
     */
    private void addEntryFromLoad(Map<String,Entry> container, Entry addThis, Push push) {
        if(!isLimitReached(container)) {
            container.put(Entry.getKey(addThis), addThis);
            if(push != null) {
                push.addChannel(
                        new Channel(
                                Config.get(Keys.LANGUAGE)
                                        + "_TEAM_"
                                        + Entry.getKey(addThis)
                                , PUSH_CHANNELS_TAG
                        )
                );
            }
        }
    }

    /**
     * The local branch writes each entry as "id;sportId" into one JSON array and commits it
     * synchronously before calling doAfterSaveToLocal.
     */
    private void save() {
        if(User.LsidDataSync.MY_TEAMS.canSaveToLsid()) {
            MY_TEAMS_LSID_DATA_HANDLER.save();
        } else {
            JSONArray containerArray = new JSONArray();
            SharedPreferences.Editor editor = prefs.edit();
            Iterator it = container.entrySet().iterator();

            while (it.hasNext()) {
                HashMap.Entry pair = (HashMap.Entry)it.next();
                Entry item = ((Entry)pair.getValue());
                containerArray.put(item.serialize());
            }
            editor.putString(containerKey, containerArray.toString());
            editor.commit();
            User.LsidDataSync.MY_TEAMS.doAfterSaveToLocal();
        }
        // The count is logged whichever store was used.
        CustomKeys.logMyteamsCount(count());
    }

    /**
     * Runs after every change: saves first, then bumps the version and notifies callbacks, then
     * reports the count.
     */
    private void changed()
    {
        postSave();

        runOnChangeCallbacks();

        Analytics.getInstance().setPropertyMyTeamsCount(count());
    }

    // ---------------------------------------------------------------------------------------------
    /**
     * Zjisti, zda pro dany sport jsou mozne myteams
     * @param sport Sport object
     * @return boolean
     */
    public boolean enabled(Sport sport) {
        return sport.isMyTeamsEnabled();
    }

    /**
     * Zjisti, zda je pro dany event myteams povolen
     * @param eventEntity
     * @return boolean
     */
    public boolean enabled(EventEntity eventEntity) {
        // Needs the global flag, a sport with MyTeams enabled and exactly two participants.
        return Config.getBool(Keys.MY_TEAMS_ENABLED)
                && enabled(eventEntity.getSport())
                && eventEntity.getParticipantsCount() == 2
                ;
    }

    // ---------------------------------------------------------------------------------------------

    /**
     * Jiz bylo dosazeno limitu?
     * @return boolean
     */
    public boolean isLimitReached() {
        return isLimitReached(container);
    }

    /**
     * Jiz bylo dosazeno limitu pro dane pole?
     *
     * @param container pole zkontrolovat
     * @return boolean
     */
    private boolean isLimitReached(Map<String,Entry> container) {
        // Uses >=, so with a limit of 100, the 100th entry is accepted and the 101st is refused.
        return container.size() >= limit;
    }

    // ---------------------------------------------------------------------------------------------


    /**
     * Zjisti, zda je tym/hrac v MyTeams
     * @param participant ParticipantModel
     * @return boolean
     */
    public boolean isMyTeam(ParticipantModel participant) {
        return container.containsKey(Entry.getKey(participant));
    }

    /**
     * Zjisti, zda je tym/hrac s danym id v MyTeams
     * @param participantId id tymu/hrace
     * @return boolean
     */
    public boolean isMyTeam(String participantId) {
        return container.containsKey(Entry.getKey(participantId));
    }


    /**
     * Prida/Odebere hrace/tym z MyTeams
     * @param participant MyTeamsParticipant
     */
    public void toggleMyTeam(MyTeamsParticipant participant) {
        String key = Entry.getKey(participant.getId());
        // Removal is always allowed; adding is refused silently when the limit is reached.
        if(isMyTeam(participant.getId())) {
            container.remove(key);
            push.removeChannel(new Channel(Config.get(Keys.LANGUAGE) + "_TEAM_" + key, PUSH_CHANNELS_TAG));
        } else {
            if (isLimitReached()) {
                return;
            }
            Analytics.getInstance().trackAddMyTeams(
                participant.getSportId(),
                    participant.getId()
            );
            container.put(key, MyTeams.Entry.makeEntry(participant.getId(),participant.getSportId()));
            push.addChannel(new Channel(Config.get(Keys.LANGUAGE) + "_TEAM_" + key, PUSH_CHANNELS_TAG));
        }
        // Runs after either branch so the channel change takes effect before callbacks see the new
        // state.
        push.updateSubscribes();
        changed();
    }

    /**
     * Vrati feedy jednotlivych tymu pro vsechny myteams
     * @return HashSet<MyTeamsFeed>
     */
    public HashSet<MyTeamsFeed> getTeamsToLoad() {
        HashSet<MyTeamsFeed> feedCodes = new HashSet<>();
        for(final Entry entry: container.values()) {
            // Only 8-character ids produce a feed; other ids are logged as warnings and skipped.
            if(entry.participantId.length() != 8) {
                Kocka.log(Level.WARNING, new LogCallback() {
                    @Override
                    public void onEnabled(LogManager l) {
                        l.log("Bad participant id: " + entry.participantId + " when participantIds for MyTeams!");
                    }
                });
                continue;
            }
            MyTeamsFeed t = FeedFactory.makeMyTeamsFeed(entry.participantId);
            feedCodes.add(t);
        }
        return feedCodes;
    }

    // ---------------------------------------------------------------------------------------------

    public int getVersion() {
        return dataChangeCounter;
    }

    public int count() {
        return container.size();
    }

    /**
     * Wraps each new listener in a CallbacksHandler, which runOnChangeCallbacks later runs.
     */
    public void addCallbacks(Callbacks cb) {
        if(!this.callbacks.containsKey(cb)) {
            this.callbacks.put(cb, new CallbacksHandler(cb));
        }
    }

    /**
     * Odebere callbacky z MyTeams
     * @param cb Callbacks instance of callbacks
     * @return int pocet nastalych zmen
     */
    public int removeCallbacks(Callbacks cb) {
        // Returns the current version so the caller can later compare it with getVersion.
        this.callbacks.remove(cb);
        return dataChangeCounter;
    }

    public void removeCallbacks() {
        this.callbacks.clear();
    }

    protected void runOnChangeCallbacks() {
        // Incremented before the callbacks run, so getVersion inside a callback already returns
        // the new value.
        dataChangeCounter ++ ;
        for(CallbacksHandler th : MyTeams.getInstance().callbacks.values()) {
            th.run();
        }
    }

    private void pushSubscribeAll(){
        // Before init the map is null and nothing is subscribed.
        if(container != null){
            for (Entry item : container.values()) {
                push.addChannel(new Channel(Config.get(Keys.LANGUAGE) + "_TEAM_" + (item).getKey(item), PUSH_CHANNELS_TAG));
            }
            push.updateSubscribes();
        }
    }

    private void pushUnsubscribeAll(){
        push.removeAllChannelByTag(PUSH_CHANNELS_TAG);
        push.updateSubscribes();
    }
    
    /**
     * Callbacky volane pri zmene MyTeams
     */
    public static class Callbacks implements Runnable {
        public void onChange() {}

        @Override
        public final void run() {
            this.onChange();
        }
    }

    /**
     * Struktura dat pro jednotlive zaznamy v poli
     *
     */
    public static class Entry {
        private final String participantId;
        private final int sportId;

        private Entry (String participantId, int sportId) {
            this.participantId = participantId;
            this.sportId = sportId;
        }

        public String serialize() {
            // For example, "AbCd1234" with sport 5 gives "AbCd1234;5".
            return participantId + ";" + sportId; // id;sportId
        }

        public String serializeLsid() {
            return sportId + "_" + participantId;
        }

        public static Entry makeEntryFromSerializedEntry(String entry) {
            // The -1 limit keeps trailing empty fields, so "a;b;" gives three parts and is
            // rejected. A non-numeric sport part makes parseInt throw.
            String[] split = entry.split(";",-1);
            if( split.length != 2){
                throw new RuntimeException("Bad serialized entry used! (" + entry + ")");
            }
            return new Entry(split[0], Integer.parseInt(split[1]));
        }

        public static Entry makeEntryFromSerializedLsidEntry(String entry) {
            // Only a sport number followed by "_" and 8 letters or digits is swapped; any other
            // string passes through unchanged and must already be in "id;sportId" form.
            entry = entry.replaceFirst("([0-9]+)_([a-zA-Z0-9]{8})", "$2;$1");
            return makeEntryFromSerializedEntry(entry);
        }

        public static Entry makeEntry(ParticipantModel teamModel) {
            Sport[] sports = teamModel.getSports();
            // The participant must have at least one sport; the first one is used.
            return new Entry(teamModel.getId(),sports[0].getId());
        }

        public static Entry makeEntry(String teamId, int sportId) {
            return new Entry(teamId,sportId);
        }

        private static String getKey(ParticipantModel participant) {
            return getKey(participant.getId());
        }

        private static String getKey(Entry entry) {
            return getKey(entry.participantId);
        }

        private static String getKey(String participantId) {
            return participantId;
        }
    }
}
