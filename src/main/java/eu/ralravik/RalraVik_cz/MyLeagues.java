/*
 * Holds the user's chosen leagues as a static two-level map (sport id key, then league key, then
 * entry) and persists it either through the nested LSID handler or as a JSON array in
 * SharedPreferences, depending on what User.LsidDataSync allows. A static initializer registers
 * user and data listeners that reload, and starts a first load. Every load clears the map, refills
 * it from one source, then calls changed, which saves it back and notifies registered Callbacks.
 * Reads fall back to the default top league list for sports that have no entry in the map. A
 * shared change counter lets a listener registered late run once if it missed changes.
 */
package eu.ralravik.RalraVik_cz;

import android.content.SharedPreferences;
import android.os.Handler;
import android.util.SparseArray;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.lsid.DataChange;
import eu.ralravik.RalraVik_cz.lsid.LsidDataHandler;
import eu.ralravik.RalraVik_cz.lsid.StorageEntry;
import eu.ralravik.RalraVik_cz.lsid.User;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.CallbacksHandler;
import eu.ralravik.RalraVik_cz.utils.fabric.CustomKeys;
import eu.ralravik.javalib.data.league.top.TopLeagueEntry;
import eu.ralravik.javalib.data.league.top.TopLeagueEntryImpl;
import eu.ralravik.javalib.data.league.top.TopLeagueList;
import eu.ralravik.javalib.data.league.top.TopLeagueListImpl;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyLeagues {

    /**
     * Name of the SharedPreferences file; containerKey is the key inside it that holds the JSON
     * array of serialized entries.
     */
    private static final String sotrageKey = "myLeaguesStorrage";
    private static final String containerKey = "containerKeyJson";
    /**
     * Key under which data listeners are registered with User and under which the LSID handler
     * stores its data.
     */
    private static final String LSIDKey = "myLeagues";
	/**
	 * Filled lazily by getSportIdKey, so each sport id keeps one String instance for its key.
	 */
	private static SparseArray<String> sportIdKeys = new SparseArray<>();
	/**
	 * Defaults used by isTopLeague and toggleTopLeague only when the container has no map for a
	 * sport; setTopLeagueList replaces them.
	 */
	private static TopLeagueList topLeagueList = new TopLeagueListImpl();

    public static void setTopLeagueList(TopLeagueList topLeagueList) {
        MyLeagues.topLeagueList = topLeagueList;
    }

    /**
     * Keys are the listeners and values are their CallbacksHandler wrappers. The concurrent map
     * lets add or remove happen while runOnChangeCallbacks iterates without throwing
     * ConcurrentModificationException.
     */
    private static ConcurrentHashMap<Callbacks, CallbacksHandler> callbacks
            = new ConcurrentHashMap<Callbacks, CallbacksHandler>();

    /**
     * Incremented once per runOnChangeCallbacks. It starts at 0, as does a new Callbacks' counter,
     * so a listener added before any change is not run immediately.
     */
    private static int dataChangeCounter = 0;

    // for load/save to lsid
    private static Handler mainHandler = new Handler(App.getContext().getMainLooper());

    /**
     * A user change reloads, which also re-saves and notifies through changed.
     */
    private static User.UserCallback userCallback = new User.UserCallback() {
        @Override
        public void onChange() {
            super.onChange();
            MyLeagues.postLoad();
        }
    };

    private static User.DataCallback dataCallback = new User.DataCallback() {
        @Override
        public void dataChanged(ArrayList<DataChange> changes) {
            super.dataChanged(changes);
            MyLeagues.postLoad();
        }
    };

    /**
     * Runs load synchronously when already on the main looper's thread and otherwise posts it
     * there, so load and the save it triggers run on the main thread. postSave below follows the
     * same rule.
     */
    public static void postLoad() {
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

    public static void postSave() {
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
     * Guards clearing and refilling the container. save itself does not take this lock.
     */
    private static final Object loadLock = new Object();

    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    private static SharedPreferences prefs = App.getContext().getSharedPreferences(sotrageKey, 0);

    /**
     * Clears the shared map in place rather than replacing it, because the LSID handler was built
     * around this same instance. Calling changed afterwards writes the freshly loaded set back and
     * bumps the change counter even when nothing differs.
     */
    public static void load() {

        synchronized (loadLock) {
            container.clear();

            if (User.LsidDataSync.MY_LEAGUES.canLoadFromLsid()){
                MY_LEAGUES_LSID_DATA_HANDLER.load();
            } else {
                loadLocalData();
            }
            changed();
        }

    }

    /**
     * Merges local entries on top of the loaded set without clearing it. Entries with the same
     * sport and league key are replaced by the local ones. changed then saves the merged set.
     */
    public static void addUserDataToLsid(){
        if(User.getInstance().loggedIn()) {
            // Load saved my leagues to temporary data
            load();

            synchronized (loadLock) {
                // Prepare my leagues from local data
                loadLocalData();
                // Fill all saved my leagues to lsid
                changed();
            }
        }
    }

    /**
     * An empty or malformed stored string leaves the array empty, so nothing is added. Entries
     * that fail to parse are skipped one by one and the rest still load.
     */
    private static void loadLocalData(){
        JSONArray leaguesJson = new JSONArray();
        String leaguesJsonString = prefs.getString(containerKey, "");
        try{
            leaguesJson = new JSONArray(leaguesJsonString);
        }catch (JSONException e){
            // do nothing
        }
        for(int i=0;i<leaguesJson.length();i++){
            TopLeagueEntryImpl league;
            try {
                league = new TopLeagueEntryImpl(leaguesJson.getString(i));
            }catch (Exception e){
                continue;
            }
            addEntryFromLoad(container, league);
        }
    }

    /**
     * Sums the leagues across all sports, so a sport kept only as an empty map adds 0.
     */
    public static int count(){
        int count = 0;
        for(Map<String, TopLeagueEntry> sportLeague : container.values()){
            count = count + sportLeague.size();
        }
        return count;
    }

    /**
     * Files the entry under its own sport id key and league key. A repeated key overwrites the
     * earlier entry.
     */
    private static void addEntryFromLoad(Map<String, Map<String, TopLeagueEntry>> cont, TopLeagueEntry league){
        createAndGetSportContainer(cont, league.getSportIdKey())
                .put(league.getKey(), league);
    }

    /**
     * Creates the sport's map on first use. An empty map is how a sport with no chosen leagues is
     * recorded, and it stops isTopLeague from falling back to defaults.
     */
    private static Map<String, TopLeagueEntry> createAndGetSportContainer(Map<String, Map<String, TopLeagueEntry>> cont, String sportIdKey){
        Map<String, TopLeagueEntry> sportLeauges = cont.get(sportIdKey);
        if (sportLeauges == null){
            sportLeauges = new HashMap<String, TopLeagueEntry>();
            cont.put(sportIdKey, sportLeauges);
        }
        return sportLeauges;
    }

    /**
     * Must be declared before the handler field, or the handler constructor would receive null,
     * because static initializers run in textual order.
     */
    private static Map<String, Map<String, TopLeagueEntry>> container = new HashMap<String, Map<String, TopLeagueEntry>>();
    private static final MyLeaguesLsidDataHandler MY_LEAGUES_LSID_DATA_HANDLER = new MyLeaguesLsidDataHandler(LSIDKey, container);

    static {
        User user = User.getInstance();
        user.addDataCallback(dataCallback, LSIDKey);
        user.addUserCallback(userCallback);
        postLoad();
    }

    /**
     * Takes the LSID path when allowed. Otherwise it writes every entry's serialize() output as
     * one JSON array. Either way it logs the current count.
     */
    private static void save() {
        if (User.LsidDataSync.MY_LEAGUES.canSaveToLsid()){
            MY_LEAGUES_LSID_DATA_HANDLER.save();
        }
        else {

            // Convert local data to JSONArray
            JSONArray leaguesJson = new JSONArray();
            SharedPreferences.Editor editor = prefs.edit();
            for (Map<String, TopLeagueEntry> sport : container.values()) {
                for (Map.Entry<String, TopLeagueEntry> league : sport.entrySet()) {
                    leaguesJson.put(league.getValue().serialize());
                }
            }
            editor.putString(containerKey, leaguesJson.toString());
            // commit writes synchronously on the calling thread, and its boolean result is
            // ignored.
            editor.commit();

            User.LsidDataSync.MY_LEAGUES.doAfterSaveToLocal();
        }

        // log custom
        CustomKeys.logMyleaguesCount(count());
    }

    static class MyLeaguesLsidDataHandler extends LsidDataHandler<String,Map<String, TopLeagueEntry>>{

        protected MyLeaguesLsidDataHandler(String lsidKey, Map<String, Map<String, TopLeagueEntry>> container) {
            super(lsidKey, container);
        }

        @Override
        protected void load() {
            Object jsonObject = getUserDataHandler().getData(null);
            if (jsonObject instanceof JSONObject){
                JSONObject jsonObjectData = (JSONObject) jsonObject;
                Iterator<String> sports = jsonObjectData.keys();
                while (sports.hasNext()){
                    String sportId = sports.next();
                    // skip unknown sports
                    if (Sports.getById(NumberUtils.parseIntSafe(sportId)) == null) {
                        continue;
                    }

                    JSONObject sportObject = jsonObjectData.optJSONObject(sportId);
                    Iterator<String> leagues = sportObject.keys();
                    while (leagues.hasNext()){
                        String league = leagues.next();

                        // A true "used" flag creates an empty container so an emptied sport
                        // round-trips as empty. Keys whose value is not true are ignored.
                        if (league.equals("used") && sportObject.optBoolean(league)){
                            // create empty sport container
                            MyLeagues.createAndGetSportContainer(getContainer(), sportId);
                        } else if (sportObject.optBoolean(league)){
                            // add league entry
                            try {
                                // A failing entry is logged and the remaining leagues still load.
                                TopLeagueEntryImpl leaugeTopLeagueEntry = new TopLeagueEntryImpl(league);
                                if (leaugeTopLeagueEntry != null) {
                                    MyLeagues.addEntryFromLoad(getContainer(), leaugeTopLeagueEntry);
                                }
                            }
                            catch (Exception e) {
                                Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
                                    @Override
                                    public void onEnabled(LogManager logManager) {
                                        logManager.logException("Can't parse myLeague from LSID", e);
                                    }
                                });
                            }
                        }
                    }
                }
            }
        }

        @Override
        protected void save() {
            try {
                // clear data
                StorageEntry data = new StorageEntry(new JSONObject());
                getUserDataHandler().updateData(data, null);
                for (Map.Entry<String, Map<String, TopLeagueEntry>> sport : this.getContainer().entrySet()){
                    String sportId = sport.getKey();
                    JSONObject sportJsonObject = new JSONObject();
                    // mark the sport as used, even without any league
                    sportJsonObject.put("used", true);
                    for (Map.Entry<String, TopLeagueEntry> league : sport.getValue().entrySet()) {
                        // The league key written is the entry's toString(), which load later
                        // parses back with TopLeagueEntryImpl(String).
                        sportJsonObject.put(league.getValue().toString(), true);
                    }
                    data = new StorageEntry(sportJsonObject);
                    getUserDataHandler().updateData(data, sportId);
                }
                getUserDataHandler().storeData();
            }catch (JSONException e){
                Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
                    @Override
                    public void onEnabled(LogManager logManager) {
                        logManager.logException("Can't store myLeagues to LSID", e);
                    }
                });
            }
        }
    }

    /**
     * Saves first, then notifies listeners.
     */
    private static void changed(){
        MyLeagues.postSave();
        runOnChangeCallbacks();
    }

    /**
     * If the user has any map for the sport, even an empty one, only that map decides. Example:
     * after removing every league of sport 1, any key returns false instead of the default answer.
     */
    public static boolean isTopLeague(int sportId, String leagueKey){
        String sportIdKey = getSportIdKey(sportId);
        Map<String, TopLeagueEntry> sportContainer = container.get(sportIdKey);
        if(sportContainer == null) {
            sportContainer = topLeagueList.getTopLeaguesForSportId(sportId);
        }
        if(sportContainer != null) {
            return sportContainer.containsKey(leagueKey);
        }
        return false;

    }

    /**
     * On the first toggle for a sport, the defaults are copied into a new HashMap stored in the
     * container, so edits start from the defaults without changing the default list.
     */
    public static void toggleTopLeague(int sportId, String leagueKey) {
        String sportIdKey = getSportIdKey(sportId);
        Map<String, TopLeagueEntry> listOfLeaguesKeys = container.get(sportIdKey);
        if(listOfLeaguesKeys == null) {
            listOfLeaguesKeys = topLeagueList.getTopLeaguesForSportId(sportId);
            if(listOfLeaguesKeys != null) {
                listOfLeaguesKeys = new HashMap<String, TopLeagueEntry>(listOfLeaguesKeys);
                container.put(sportIdKey, listOfLeaguesKeys);
            }
        }

        // Reads the container filled just above. When neither the container nor the defaults have
        // the sport, this is false, and the else branch creates the map.
        if (isTopLeague(sportId, leagueKey)){
            // is my league, remove it
            listOfLeaguesKeys.remove(leagueKey);
        } else {
            if(listOfLeaguesKeys == null) {
                listOfLeaguesKeys = new HashMap<String, TopLeagueEntry>();
                container.put(sportIdKey, listOfLeaguesKeys);
            }
            // The new entry is built from the league key and the sport key, so later saves can
            // file it under the right sport.
            listOfLeaguesKeys.put(leagueKey, new TopLeagueEntryImpl(leagueKey, sportIdKey));
        }
        // Called after the container is changed and before the save and listener notification.
        EventListEntity.restoreAll();
        changed();
    }

    /**
     * Example: 5 becomes "5", which is cached and then returned on every later call.
     */
    public static String getSportIdKey(int sportId){
        if (sportIdKeys.get(sportId) == null){
            sportIdKeys.put(sportId, sportId + "");
        }
        return sportIdKeys.get(sportId);
    }

    /**
     * Subclasses override onChange. run is final, so a handler invoking run always reaches
     * onChange.
     */
    public static class Callbacks implements Runnable {
        private int lastDataChangeCounter;

        @Override
        public final void run() {
            onChange();
        }

        /**
         * method should contains action which have to be done when my leagues are changed
         */
        public void onChange() {
        }

        public int getLastDataChangeCounter() {
            return lastDataChangeCounter;
        }

        protected void setLastDataChangeCounter(int lastDataChangeCounter) {
            this.lastDataChangeCounter = lastDataChangeCounter;
        }
    }

    /**
     * A listener already present, by equals and hashCode, is ignored. A new one runs once right
     * away only if its counter differs from the global counter.
     */
    public static void addCallbacks(Callbacks callbackRunnable) {
        if (!MyLeagues.callbacks.containsKey(callbackRunnable)) {
            CallbacksHandler callbacksHandler = new CallbacksHandler(callbackRunnable);
            MyLeagues.callbacks.put(callbackRunnable, callbacksHandler);
            if (callbackRunnable.getLastDataChangeCounter() != MyLeagues.dataChangeCounter) {
                callbackRunnable.setLastDataChangeCounter(dataChangeCounter);
                callbacksHandler.run();
            }
        }
    }
    public static void removeCallbacks(Callbacks callbackRunnable) {
        MyLeagues.callbacks.remove(callbackRunnable);
    }
    /**
     * Bumps the counter first, then runs each listener and stamps it with the new value, so
     * re-adding it later does not replay a change it already saw.
     */
    protected static void runOnChangeCallbacks() {
        dataChangeCounter++;
        for (CallbacksHandler callback : callbacks.values()) {
            callback.run();
            MyLeagues.setLastChange(
                    (Callbacks) callback.getRunnable()
            );
        }
    }

    private static void setLastChange(Callbacks callbackRunnable) {
        callbackRunnable.setLastDataChangeCounter(dataChangeCounter);
    }

}
