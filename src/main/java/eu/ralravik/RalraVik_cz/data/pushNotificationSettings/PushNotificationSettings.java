/*
 * Holds the push-notification preferences: which notification types the config allows per sport,
 * which of those the user has enabled, and the global on/off, sound and vibration switches kept in
 * Settings. On first use it builds the allowed table from the config. It then loads the saved
 * tag-to-flag map and keeps only entries that are true and still allowed. SettingsHolder rows,
 * built by getAllowed, change single types through the package-level setEnabled and then call
 * notifyOnSettingsChanged, which saves the map and asks PushFactory to update. Global switches
 * report changes through one callback per GlobalTypes value.
 */
package eu.ralravik.RalraVik_cz.data.pushNotificationSettings;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.push.PushFactory;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.JsonHelper;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.RalraVik_cz.view.settings.notifications.NotificationCheckItem;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class PushNotificationSettings {

    /**
     * Created lazily by getInstance; calling the public constructor directly gives a separate
     * instance without the PUSH_ENABLED listener.
     */
    private static PushNotificationSettings instance = null;

    public static List<String> defaultSettingsOld = Arrays.asList(
            "sport_1;3",
            "sport_1;4",
            "sport_2;3",
            "sport_3;3",
            "sport_4;3",
            "sport_4;4",
            "sport_5;3",
            "sport_6;3",
            "sport_7;3",
            "sport_8;3",
            "sport_9;3",
            "sport_10;3",
            "sport_11;3",
            "sport_12;3",
            "sport_13;3",
            "sport_14;3",
            "sport_15;3",
            "sport_16;3",
            "sport_17;3",
            "sport_18;3",
            "sport_19;3",
            "sport_21;3",
            "sport_22;3",
            "sport_24;3",
            "sport_25;3",
            "sport_26;3",
            "sport_28;3",
            "sport_29;3",
            "sport_30;3",
            "sport_36;3"
    );
    public static List<String> defaultSettingsAddNew = Arrays.asList(
            "sport_37;60",
            "sport_37;61",
            "sport_37;62",
            "sport_37;63",

            "sport_38;60",
            "sport_38;61",
            "sport_38;62",
            "sport_38;63",

            "sport_39;60",
            "sport_39;61",
            "sport_39;62",
            "sport_39;63",

            "sport_40;60",
            "sport_40;61",
            "sport_40;62",
            "sport_40;63",

            "sport_41;60",
            "sport_41;61",
            "sport_41;62",
            "sport_41;63",

            "sport_31;62",
            "sport_31;63",
            "sport_31;103",

            "sport_32;62",
            "sport_32;63",

            "sport_33;62",
            "sport_33;63",
            "sport_33;103",

            "sport_34;62",
            "sport_34;63",

            "sport_42;3",

            "sport_23;60",
            "sport_23;61",
            "sport_23;62",
            "sport_23;63",
            "sport_23;101",
            "sport_23;103",

            "sport_1;41",
            "sport_4;41"
    );

    /**
     * Holds one callback per global type; registering again for the same type replaces the earlier
     * callback.
     */
    private final HashMap<GlobalTypes, Callbacks> onGlobalTypeChangeCallbacks = new HashMap<GlobalTypes, Callbacks>();

    /**
     * Types whose id differs from their settings id, collected once in the constructor and
     * searched by isAllowed(sport, type).
     */
    private final ArrayList<Type> typesInGroup = new ArrayList<Type>();

    /**
     * Maps each sport to its allowed types in the order the config lists them; getAllowed relies
     * on that order to merge neighbouring types of the same group.
     */
    private final Map<Sport, ArrayList<Type>> allowedSportNotificationsList;
    /**
     * Holds enabled entries only, keyed by the settings tag rather than the plain tag used in
     * userSettingsMap; isEnabled checks only whether a key is present.
     */
    private Map<String, SportSettingHolder> userSettings;
    /**
     * Tag to enabled flag as persisted; starts empty when nothing was saved.
     */
    private Map<String, Boolean> userSettingsMap;

    public static PushNotificationSettings getInstance() {
        if (instance == null) {
            instance = new PushNotificationSettings();

            // Registered only when the singleton is first built, so the listener is added once; it
            // looks the instance up again on each change.
            Settings.Keys.PUSH_ENABLED.addOnChangeListener(new Settings.Keys.OnChangeListener() {
                @Override
                public void onChange() {
                    PushNotificationSettings.getInstance().notifyOnSettingChanged();
                }
            });
        }
        return instance;
    }

    public PushNotificationSettings(){
        // get types, that are in group
        for (Types t : Types.getValues()) {
            if (t.getId() != t.getIdSettings()) {
                typesInGroup.add(t);
            }
        }

        // Order matters: typesInGroup and the allowed table must be filled before
        // prepareUserSettings, which filters saved entries through isAllowed.
        allowedSportNotificationsList = prepareAllowedSportNotificationsList();
        userSettings = prepareUserSettings();
    }

    public boolean isGlobalEnabled(GlobalTypes type) {
        Settings.Keys key = type.getSettingKey();
        return Settings.INSTANCE.getBool(key);
    }

    public void setGlobalEnabled(GlobalTypes type, boolean value) {
        // Writes and notifies only on a real change, so setting the same value twice fires the
        // callback once.
        boolean changed = value != isGlobalEnabled(type);

        if (changed) {
            Settings.Keys key = type.getSettingKey();
            Settings.INSTANCE.setBool(key, value);

            notifyOnGlobalSettingCahnged(type);
        }
    }

    public boolean isSoundEnabled() {
        return Settings.INSTANCE.getBool(Settings.Keys.PUSH_SOUND_ENABLED);
    }

    public void setSoundEnabled(boolean value) {
        Settings.INSTANCE.setBool(Settings.Keys.PUSH_SOUND_ENABLED, value);
    }

    public boolean isVibrationEnabled() {
        return Settings.INSTANCE.getBool(Settings.Keys.PUSH_VIBRATION_ENABLED);
    }

    public void setVibrationEnabled(boolean value) {
        Settings.INSTANCE.setBool(Settings.Keys.PUSH_VIBRATION_ENABLED, value);
    }

    public boolean isAllowed(Sport sport) {
        return allowedSportNotificationsList.containsKey(sport);
    }

    public boolean isAllowed(Sport sport, Type type) {
        if (!isAllowed(sport)) {
            return false;
        }

        boolean allowed = false;

        // check whole set of types
        ArrayList<Type> types = allowedSportNotificationsList.get(sport);

        allowed = types.contains(type) || allowed;

        // Without a direct match, a type that has an in-group type still counts as allowed when
        // any grouped type with the same settings id is in the sport's list, even if the type's
        // own id is absent.
        if (!allowed && type.hasIngroupType()) {
            // check parametrized types too
            for (Type t : typesInGroup) {
                if (t.getIdSettings() == type.getIdSettings()) {
                    allowed = types.contains(t) || allowed;
                }
            }
        }

        return allowed;
    }

    public boolean isEnabled(String tag) {
        SportSettingHolder holder = SportSettingHolder.getFromTag(tag);
        // A tag that SportSettingHolder cannot parse gives false.
        return holder == null ? false : isEnabled(holder.sport, holder.type);
    }

    public Type getType(String tag) {
        SportSettingHolder holder = SportSettingHolder.getFromTag(tag);
        return holder == null ? null : holder.type;
    }


    public boolean isEnabled(Sport sport, Type type){
        if (!isAllowed(sport, type)) {
            return false;
        }

        // Only allowed types can read as enabled, so a stored entry for a type the config no
        // longer allows reads as disabled.
        return userSettings.containsKey((new SportSettingHolder(sport, type)).getTagSettings());
    }

    /**
     * For internal using (SettingsHolder) only
     */
    void setEnabled(Sport sport, Type type, boolean value) {
        // Does nothing when the type is not allowed or already has the requested state; this also
        // ends the recursion at any child sport that already matches.
        if (isAllowed(sport, type) && isEnabled(sport, type) != value) {
            SportSettingHolder stg = new SportSettingHolder(sport, type);
            final String tagSettings = stg.getTagSettings();

            if (value){
                userSettings.put(tagSettings, stg);
            } else {
                userSettings.remove(tagSettings);
            }

            // The persisted map keeps false entries too, so an explicit opt-out is stored; nothing
            // is saved until notifyOnSettingsChanged runs.
            userSettingsMap.put(stg.getTag(), value);

            // A parent sport passes the same change down to each child sport, and each child
            // applies its own allowed list.
            if (sport.isParentSport()) {
                for (Sport child : sport.getChildrenSports()) {
                    setEnabled(child, type, value);
                }
            }
        }
    }

    public int getAllowedCount(Sport sport) {
        return getAllowed(sport).size();
    }

    public int getEnabledCount(Sport sport) {
        if (!isAllowed(sport)) {
            return 0;
        }

        HashSet<TypesGroup> groups = new HashSet<TypesGroup>();
        int counter = 0;

        for (SportSettingHolder stg : userSettings.values()) {
            // Sports are matched by id, and isEnabled is checked again so that entries no longer
            // allowed are not counted.
            if (stg.sport.getId() == sport.getId() && isEnabled(stg.sport, stg.type)) {
                // Types shown as a GROUP item count once per TypesGroup: three enabled types of
                // one group plus two ungrouped types give 1 + 2 = 3.
                if (stg.type.getItemGroup() == NotificationCheckItem.ItemGroup.GROUP) {
                    groups.add(stg.type.getGroup());
                } else {
                    counter++;
                }
            }
        }

        counter += groups.size();

        return counter;
    }

    /**
     * @param sport sport to get settings from
     * @return empty array or settings for given sport
     */
    public List<SettingsHolder> getAllowed(Sport sport) {
        List<SettingsHolder> holders = new ArrayList<>();

        if (!isAllowed(sport)) {
            return holders;
        }

        SettingsHolder holder = null;
        TypesGroup currGroup = null;

        for (Type type : allowedSportNotificationsList.get(sport)) {
            TypesGroup group = type.getGroup();

            // A new holder starts when the group differs from the previous type's or the type has
            // no group, so only neighbouring types of one group share a holder: A(NO_GROUP),
            // B(RACE_START), C(RACE_START), D(NO_GROUP) give three holders, with B and C together.
            // Each holder takes its item group and icon from the first type of its run.
            if (currGroup != group || group == TypesGroup.NO_GROUP) {
                holder = new SettingsHolder(sport, group, type.getItemGroup(), type.getIconType());
                holders.add(holder);
                currGroup = group;
            }

            holder.addItem(type);
        }

        return holders;
    }

    public String getEnabledAsJson() {
        // Serialises the keys of the enabled entries, which are settings tags; a JSONException
        // leaves the empty array string.
        String s = "[]";
        try {
            s = JsonHelper.toJSON(userSettings.keySet()).toString();
        } catch (JSONException e) {
            // noop
        }
        return s;
    }

    public void setOnGlobalTypeChangeCallback(GlobalTypes type, Callbacks callback) {
        onGlobalTypeChangeCallbacks.put(type, callback);
    }

    /**
     * Runs every registered global callback with its current value; the PUSH_ENABLED listener
     * calls this.
     */
    public void notifyOnSettingChanged(){
        for (GlobalTypes type : GlobalTypes.getValues()) {
            notifyOnGlobalSettingCahnged(type);
        }
    }

    private void notifyOnGlobalSettingCahnged(GlobalTypes type) {
        if (onGlobalTypeChangeCallbacks.containsKey(type)) {
            Callbacks clb = onGlobalTypeChangeCallbacks.get(type);
            if (clb != null) {
                clb.run(isGlobalEnabled(type));
            }
        }
    }

    void notifyOnSettingsChanged() {

        // Saves the whole tag-to-flag map, then asks PushFactory to update;
        // SettingsHolder.setEnabled calls this after each change.
        Settings.INSTANCE.setMap(Settings.Keys.PUSH_NOTIFICATIONS_BY_SPORT_MAP, userSettingsMap);
        PushFactory.shared().updateSettings();
    }

    private Map<String, SportSettingHolder> prepareUserSettings() {
        Map<String, SportSettingHolder> settings = Collections.synchronizedMap(new HashMap<String, SportSettingHolder>());

        Map<String, Boolean> savedMap = Settings.INSTANCE.getMap(
                Settings.Keys.PUSH_NOTIFICATIONS_BY_SPORT_MAP);

        // With nothing saved, a fresh map is used and no type starts enabled.
        if (savedMap == null) {
            userSettingsMap = new HashMap<String, Boolean>();
        } else {
            for (Map.Entry<String, Boolean> entry : savedMap.entrySet()) {
                SportSettingHolder stg = SportSettingHolder.getFromTag(entry.getKey());
                // Keeps an entry only when the tag parses, the type is still allowed and the saved
                // flag is true; the unfiltered saved map still becomes userSettingsMap, so entries
                // dropped here are written back on the next save.
                if (stg != null && isAllowed(stg.sport, stg.type) && entry.getValue()) {
                    settings.put(stg.getTagSettings(), stg);
                }
            }

            userSettingsMap = savedMap;
        }

        return settings;
    }

    private Map<Sport, ArrayList<Type>> prepareAllowedSportNotificationsList() {
        HashMap<Sport, ArrayList<Type>> result = new HashMap<Sport, ArrayList<Type>>();

        // Keys are split on '_' below, and each value is a list of integer type ids.
        Map<String, ArrayList> allowedTypesBySport = Config.getMap(ArrayList.class, Keys.PUSH_NOTIFICATION_TYPES);

        addAllowedSports(result, allowedTypesBySport);

        return result;
    }


    private void addAllowedSports(HashMap<Sport, ArrayList<Type>> allowedSports, Map<String, ArrayList> allowedTypesBySport) {

        for (String key: allowedTypesBySport.keySet()) {
            String[] keyParts = key.split("_");
            // Keys without exactly one '_' are skipped; "sport_12" splits into "sport" and "12"
            // and gives sport id 12, with 0 passed as the parse fallback.
            if (keyParts.length != 2) {
                continue;
            }

            Sport s = Sports.getById(NumberUtils.parseIntSafe(keyParts[1], 0));
            if (s == null) {
                continue;
            }

            // put replaces any list built earlier for the same sport, so two keys that parse to
            // one id leave only the types of the key iterated last.
            allowedSports.put(s, new ArrayList<Type>());

            addAllowedTypes(allowedSports, allowedTypesBySport, key, s);
        }

    }

    private void addAllowedTypes(HashMap<Sport, ArrayList<Type>> allowedSports, Map<String, ArrayList> allowedTypesBySport, String key, Sport s) {
        for (Iterator iterator = allowedTypesBySport.get(key).iterator(); iterator.hasNext();) {
            // Each list element is cast to Integer; ids with no known type and types whose
            // isAllowed is false are skipped, and config order is kept.
            Integer id = (Integer) iterator.next();
            Type t = Types.getById(id);
            if (t == null || !t.isAllowed()) {
                continue;
            }

            allowedSports.get(s).add(t);
        }

    }

    /**
     * Groups tie several types into one settings row: BEFORE_START_TIME has a fixed translated
     * name, RACE_START and RACE_END resolve their name per sport from the given id, and NO_GROUP
     * has none.
     */
    public static enum TypesGroup {
        BEFORE_START_TIME(Translate.get("TRANS_NOTIFICATION_DETAILED_SETTINGS_REMINDER_BEFORE_START")),
        RACE_START(41),
        RACE_END(42),
        NO_GROUP(null);

        private final String name;
        private final NotificationNameResolver nameResolver;


        TypesGroup(String name) {
            this.name = name;
            this.nameResolver = null;
        }

        TypesGroup(int id) {
            this.name = null;
            this.nameResolver = new NotificationNameBySportResolverImpl(id);
        }

        String getName(Sport sport) {
            // NO_GROUP gives null here.
            return nameResolver != null ? nameResolver.get(sport) : name;
        }
    }
}
