/*
 * Keeps one process-wide registry of SportEntity objects keyed by sport id, creating entries on
 * demand together with their parent chain, and derives two sorted views from it: every sport
 * ordered for the event list, and top-level sports ordered for the menu. Adding an entry or
 * resetting settings only raises a dirty flag, and rebuildStructure recomputes the views lazily
 * when a getter asks for them, then pushes the menu order to Shortcuts. The user's order of
 * popular sports is persisted as JSON in DataStorage and mirrored in memory by
 * LazySportSortHolder, which the popularity and sort-order lookups read. A shared Updater
 * refreshes the instance, and listeners are registered through weak-reference wrappers.
 */
package eu.ralravik.RalraVik_cz.data;

import android.util.SparseIntArray;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.storage.DataStorage;
import eu.ralravik.RalraVik_cz.utils.shortcuts.Shortcuts;
import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.javalib.utils.sort.ListSortImpl;
import eu.ralravik.javalib.utils.sort.LocaleStringComparator;
import eu.ralravik.javalib.utils.sort.SortKeyProvider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SportListEntity {

    /**
     * Sentinel returned by the order lookups when no stored order exists for a sport or its
     * parent.
     */
    public static final int INVALID_SPORT_SORT = -1;

    private static final String STORAGE_SPORT_SORT_KEY = "sport_sort_key";
    /**
     * Added to the event-list index of sports without a stored order, which keeps their values
     * above every stored index while fewer than 500 sports are stored; for example, index 7
     * becomes 507.
     */
    private final static int DEFAULT_SPORT_SORT_SHIFT = 500;

    /**
     * Dirty flag: set when entries are created or reset, or on request, and cleared only at the
     * end of rebuildStructure.
     */
    private boolean rebuildNeeded = false;

    private HashMap<Integer, SportEntity> sports = new HashMap<Integer, SportEntity>();
    private ArrayList<SportEntity> sortedSports = new ArrayList<SportEntity>();
    private List<SportEntity> sortedSportsForMenu = new ArrayList<SportEntity>();
    /**
     * Filled on first request and not reset by rebuildStructure or requestRebuild in this class.
     */
    private ArrayList<SportEntity> sortedSportsForSettingsMenu = null;

    private final DataStorage dataStorage;


    /**
     * Returns the entity for id, creating it if absent; creation first recurses to build the
     * parent sport's entity so the child can hold it. A new entity starts popular exactly when a
     * stored order exists for it or its parent. Expects Sports.getById to return a sport, since
     * its parent is read without a null check.
     */
    public SportEntity getSportOrNew(int id) {
        SportEntity ret = sports.get(id);
        if (ret == null) {
            SportEntity parent = null;
            Sport parentSport = Sports.getById(id).getParentSport();
            if (parentSport != null) {
                parent = getSportOrNew(parentSport.getId());
            }
            ret = new SportEntity(id, parent);

            if(getStorageSportOrder(ret.getSport()) == -1) ret.setPopular(false);
            else ret.setPopular(true);

            sports.put(ret.getId(), ret);
            rebuildNeeded = true;
        }
        return ret;
    }

    /**
     * Marks the sorted views stale; the next getter re-sorts them from the current entities.
     */
    public void requestRebuild() {
        rebuildNeeded = true;
    }

    public SportEntity getSport(int id) {
        return sports.get(id);
    }

    /**
     * Returns the live map, not a copy; entries put through it do not set the rebuild flag.
     */
    public HashMap<Integer, SportEntity> getSports() {
        return sports;
    }


    public boolean hasPopularSports() {
        boolean result = false;
        for (SportEntity s : sports.values())
            if (s.isPopular()) {
                result = true;
                break;
            }
        return result;
    }

    /**
     * Rebuilds if stale, then returns a copy so callers can reorder it without touching the cached
     * order.
     */
    public ArrayList<SportEntity> getSortedSports() {
        rebuildStructure();
        return new ArrayList<SportEntity>(sortedSports);
    }

    public List<SportEntity> getSortedSportsForMenu() {
        rebuildStructure();
        return new ArrayList<SportEntity>(sortedSportsForMenu);
    }

    /**
     * Alphabetical by menu name using the shared collator, over the top-level menu entries; later
     * calls return this same list instance, not a copy.
     */
    public ArrayList<SportEntity> getSortedSportsForSettingsMenu() {
        if (sortedSportsForSettingsMenu != null) {
            return sortedSportsForSettingsMenu;
        } else {
            sortedSportsForSettingsMenu = new ArrayList<SportEntity>(getSortedSportsForMenu());
            Collections.sort(sortedSportsForSettingsMenu, new Comparator<SportEntity>() {
                @Override
                public int compare(SportEntity sportEntity, SportEntity s2) {
                    return Common.getCollator().compare(sportEntity.getMenuName(), s2.getMenuName());
                }
            });
            return sortedSportsForSettingsMenu;
        }
    }

    /**
     * Acts only when the dirty flag is set. Every entity goes into the event list, and only those
     * whose sport has no parent go into the menu list. Each list is sorted by its own string key
     * with a locale-aware comparator, and the new lists replace the fields.
     */
    public void rebuildStructure() {
        if (rebuildNeeded) {
            ArrayList<SportEntity> sortForEventList = new ArrayList<SportEntity>();
            ArrayList<SportEntity> sortForMenu = new ArrayList<SportEntity>();
            for (SportEntity s : sports.values()) {
                Sport sport = s.getSport();

                sortForEventList.add(s);
                if (sport.getParentSport() == null) {
                    sortForMenu.add(s);
                }
            }
            ListSortImpl<String, SportEntity> sortEventList =
                    new ListSortImpl<String, SportEntity>(new SortKeyProvider<String, SportEntity>() {
                        @Override
                        public String getSortKey(SportEntity item) {
                            return item.getSortForEventList();
                        }

                    }, new LocaleStringComparator());

            sortEventList.sort(sortForEventList);
            sortedSports = sortForEventList;

            ListSortImpl<String, SportEntity> sortMenu =
                    new ListSortImpl<String, SportEntity>(new SortKeyProvider<String, SportEntity>() {
                        @Override
                        public String getSortKey(SportEntity item) {
                            return item.getSortForMenu();
                        }

                    }, new LocaleStringComparator());

            sortMenu.sort(sortForMenu);

            sortedSportsForMenu = sortForMenu;

            // Shortcuts receive the menu order on each rebuild; the flag is cleared only after
            // this.
            Shortcuts.getInstance().setShortcuts(sortedSportsForMenu);
            rebuildNeeded = false;
        }
    }


    /**
     * Resets each entity to its defaults, then forces a rebuild so the returned order reflects the
     * reset keys.
     */
    public List<SportEntity> setAndGetDefaultSortedSports() {
        for (SportEntity s: sports.values()) {
            s.restoreDefaultSettings();
        }
        rebuildNeeded = true;
        return getSortedSports();
    }

    /**
     * Persists the popular sports of the given list, in its event-list order, as consecutive
     * indices and rewrites the in-memory copy under its lock. For sorted [A popular, B not, C
     * popular] the JSON is {A:0, C:1}; B gets no entry, so later lookups return -1 for it. A JSON
     * failure is logged and nothing is written to storage.
     */
    public void saveSportSort(SportListEntity sportListEntity) {
        try {
            JSONObject sssJSON = new JSONObject();
            synchronized (LazySportSortHolder.getInstance().sort) {
                LazySportSortHolder.getInstance().sort.clear();
                int i = 0;
                for (SportEntity s : sportListEntity.getSortedSports()) {
                    if (s.isPopular()) {
                        sssJSON.put(s.getId() + "", i);
                        LazySportSortHolder.getInstance().sort.put(s.getSport().getId(), i);
                        i++;
                    }
                }
                dataStorage.putJSONobject(STORAGE_SPORT_SORT_KEY, sssJSON);
            }
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    private boolean hasStoredSportSort() {
        return (dataStorage.getJSONobject(STORAGE_SPORT_SORT_KEY, null) != null);
    }

    private SportListEntity() {
        this.dataStorage = new DataStorage("sport_list_settings", App.getContext());
    }

    /**
     * Builds the id-to-index map from storage for allowed sports only; ids in the JSON that are
     * not allowed are ignored, and a malformed value skips just that sport. Missing storage yields
     * an empty map.
     */
    private SparseIntArray readSportSort() {
        SparseIntArray sort = new SparseIntArray();

        JSONObject sssJSON = dataStorage.getJSONobject(STORAGE_SPORT_SORT_KEY, new JSONObject());
        for (Sport s : Sports.getAllowedSports()) {
            try {
                if (s != null) {
                    String id = s.getId() + "";
                    if (sssJSON.has(id)) {
                        sort.put(s.getId(), sssJSON.getInt(id));
                    }
                }
            } catch (JSONException e) {
                ThrowableExtension.printStackTrace(e);
            }
        }

        return sort;
    }

    /**
     * Returns the stored order of the sport (or of its parent sport), or -1.
     */
    public static int getStorageSportOrder(Sport sport) {
        int ret = INVALID_SPORT_SORT;
        Sport sportForSort = getSportForSort(sport);
        synchronized (LazySportSortHolder.getInstance().sort) {
            // The -1 default marks an absent key; for example, a child whose parent is stored at 3
            // returns 3.
            if (LazySportSortHolder.getInstance().sort.get(sportForSort.getId(), -1) != -1)
                ret = LazySportSortHolder.getInstance().sort.get(sportForSort.getId());
        }
        return ret;
    }

    public int getSportOrder(Sport sport) {
        SportEntity se = sports.get(sport.getId());
        // Position in the sorted event list, rebuilding first if needed; this is -1 when the sport
        // has no entity.
        int ret = getSortedSports().lastIndexOf(se);
        return ret;
    }

    /**
     * Stored popular index first, otherwise the event-list index shifted by 500; for example,
     * index 7 gives 507, and a sport with no entity gives 499.
     */
    public int getSportOrderForSort(Sport sport) {
        int ret = getPopularSportOrder(sport);
        if (ret == INVALID_SPORT_SORT) {
            ret = (getSportOrder(sport) + DEFAULT_SPORT_SORT_SHIFT);
        }
        return ret;
    }

    /**
     * A sport with a parent is looked up under the parent's id, going one level up only.
     */
    private static Sport getSportForSort(Sport sport) {
        Sport parent = sport.getParentSport();
        return parent != null ? parent : sport;
    }

    public int getPopularSportOrder(Sport sport) {
        int ret = INVALID_SPORT_SORT;
        int sportId = getSportForSort(sport).getId();
        // Same lookup as getStorageSportOrder, but without taking the map's lock.
        if (LazySportSortHolder.getInstance().sort.get(sportId, -1) != -1)
            ret = LazySportSortHolder.getInstance().sort.get(sportId);
        return ret;
    }

    /**
     * Always records the feed's flag. The visible popular flag follows the feed only when
     * isFirstParsed() is false and no order was stored when the holder class was initialised, so a
     * saved user order takes precedence.
     */
    public void setSportPopularFromFeed(SportEntity sportEntity, boolean popular) {
        sportEntity.setFeedPopular(popular);
        if (!sportEntity.isFirstParsed() && !LazySportSortHolder.hasStoredSportSort)
            sportEntity.setPopular(popular);
    }

    /////////////////////////////
    //
    //      SINGLETON
    //
    /////////////////////////////

    private static Updater<SportListEntity> sharedInstanceUpdater;
    private static SportListEntity sharedInstance;

    /**
     * Lazily created on first call; the constructor opens the sport_list_settings storage.
     */
    public static SportListEntity getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new SportListEntity();
        }
        return sharedInstance;
    }

    /**
     * Creates the updater on first use, bound to the shared instance. Each SharedUpdaterCallbacks
     * object keeps at most one wrapper registered, because any previous wrapper is removed before
     * the new one is added. If moveToStarted reports false, a refresh is requested instead.
     */
    public static SportListEntity updateSharedInstance(SharedUpdaterCallbacks callbacks) {
        if (sharedInstanceUpdater == null) {
            sharedInstanceUpdater = UpdaterFactory.makeSportListUpdater(getSharedInstance());
        }
        CallbackWrapper wrapper = new CallbackWrapper(callbacks);
        if (callbacks.parentCallbacks != null) {
            sharedInstanceUpdater.removeCallbacks(callbacks.parentCallbacks);
        }
        callbacks.parentCallbacks = wrapper;
        sharedInstanceUpdater.addCallbacks(wrapper);
        if (!sharedInstanceUpdater.moveToStarted()) {
            sharedInstanceUpdater.refresh();
        }

        return sharedInstance;
    }

    /**
     * Holds the in-memory copy of the stored order, read from storage on the first getInstance.
     * hasStoredSportSort is computed once at class initialisation and is not reassigned here, so
     * saving an order later in the process leaves it unchanged.
     */
    private static class LazySportSortHolder {
        private final SparseIntArray sort;
        static boolean hasStoredSportSort = SportListEntity.getSharedInstance().hasStoredSportSort();

        private static LazySportSortHolder instance = null;

        public static LazySportSortHolder getInstance() {
            if (instance == null) {
                instance = new LazySportSortHolder();
            }
            return instance;
        }

        private LazySportSortHolder() {
            sort = getSharedInstance().readSportSort();
        }
    }

    /**
     * Base listener whose events each unregister its current wrapper, making a registration
     * one-shot; parentCallbacks is set by updateSharedInstance.
     */
    public static class SharedUpdaterCallbacks implements Callbacks<SportListEntity> {
        public Callbacks<SportListEntity> parentCallbacks;

        public final void remove() {
            sharedInstanceUpdater.removeCallbacks(parentCallbacks);
        }

        @Override
        public void onLoadFinished(SportListEntity data) {
            remove();
        }

        @Override
        public void onRestart() {
            remove();
        }

        @Override
        public void onNetworkError(boolean wasSavedOrders) {
            remove();
        }

        @Override
        public void onRefresh() {
            remove();
        }

    }

    /**
     * Holds the listener only weakly, so registration does not keep it reachable; once it has been
     * collected, the next event unregisters this wrapper instead of forwarding.
     */
    private static class CallbackWrapper implements Callbacks<SportListEntity> {
        final WeakReference<SharedUpdaterCallbacks> callbacksWeakReference;

        private CallbackWrapper(SharedUpdaterCallbacks callbacks) {
            this.callbacksWeakReference = new WeakReference<SharedUpdaterCallbacks>(callbacks);
        }

        @Override
        public void onLoadFinished(SportListEntity data) {
            SharedUpdaterCallbacks callbacks = callbacksWeakReference.get();
            if (callbacks == null) {
                sharedInstanceUpdater.removeCallbacks(this);
            } else {
                callbacks.onLoadFinished(data);
            }
        }

        @Override
        public void onRestart() {
            SharedUpdaterCallbacks callbacks = callbacksWeakReference.get();
            if (callbacks == null) {
                sharedInstanceUpdater.removeCallbacks(this);
            } else {
                callbacks.onRestart();
            }
        }

        @Override
        public void onNetworkError(boolean wasSavedOrders) {
            SharedUpdaterCallbacks callbacks = callbacksWeakReference.get();
            if (callbacks == null) {
                sharedInstanceUpdater.removeCallbacks(this);
            } else {
                callbacks.onNetworkError(wasSavedOrders);
            }
        }

        /**
         * Forwarded like the other events; a cleared reference removes this wrapper from the
         * updater.
         */
        @Override
        public void onRefresh() {
            SharedUpdaterCallbacks callbacks = callbacksWeakReference.get();
            if (callbacks == null) {
                sharedInstanceUpdater.removeCallbacks(this);
            } else {
                callbacks.onRefresh();
            }
        }
    }
}
