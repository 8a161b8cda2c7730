/*
 * Typed settings store: each Keys constant carries a value type, a storage key and a key mode, and
 * the getters and setters here check that type, read through the storage manager with a per-key
 * default, and on set write and fire the key's change listeners only when the value differs. Lists
 * and boolean maps are kept as pipe-joined strings. The storage sync object is given both user
 * storages and every key, and init wires it to the current user's login, terms, logout and
 * account-deletion callbacks.
 */
package eu.ralravik.RalraVik_cz.utils.settings;

import android.content.Context;
import android.text.TextUtils;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.PushNotificationSettings;
import eu.ralravik.RalraVik_cz.lsid.User;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.storage.StorageManagerFactory;
import eu.ralravik.javalib.storage.DataStorageValueManagerImpl;
import eu.ralravik.javalib.storage.DataType;
import eu.ralravik.javalib.storage.UserDataStorageManager;
import eu.ralravik.javalib.utils.settings.KeyMode;
import eu.ralravik.javalib.utils.settings.SettingsKey;
import eu.ralravik.javalib.utils.settings.SettingsStorageSync;
import eu.ralravik.javalib.utils.settings.SettingsStorageSyncImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class Settings {
    /**
     * Getters and setters address storage by the string argument, not the constant name, so
     * PUSH_NOTIFICATIONS_BY_SPORT_OLD still reads the PUSH_NOTIFICATIONS_BY_SPORT entry.
     */
    public enum Keys implements SettingsKey {
        DEFAULT_SPORT(ValueTypes.INT, "DEFAULT_SPORT", KeyMode.SAME),
        ODDS_FORMAT(ValueTypes.STRING, "ODDS_FORMAT", KeyMode.SAME),
        ODDS_IN_LIST(ValueTypes.BOOL, "ODDS_IN_LIST", KeyMode.SAME),
        PUSH_ENABLED(ValueTypes.BOOL, "PUSH_ENABLED", KeyMode.SAME),
        PUSH_VIBRATION_ENABLED(ValueTypes.BOOL, "PUSH_VIBRATION_ENABLED", KeyMode.SAME),
        PUSH_MYGAMES_ENABLED(ValueTypes.BOOL, "PUSH_MYGAMES_ENABLED", KeyMode.SAME),
        PUSH_MYTEAMS_ENABLED(ValueTypes.BOOL, "PUSH_MYTEAMS_ENABLED", KeyMode.SAME),
        PUSH_NOTIFICATIONS_BY_SPORT_OLD(ValueTypes.ARRAY, "PUSH_NOTIFICATIONS_BY_SPORT", KeyMode.SAME),
        PUSH_NOTIFICATIONS_BY_SPORT_MAP(ValueTypes.MAP, "PUSH_NOTIFICATIONS_BY_SPORT_MAP", KeyMode.SAME),
        PUSH_SOUND_ENABLED(ValueTypes.BOOL, "PUSH_SOUND_ENABLED", KeyMode.SAME),
        PUSH_NOTIFICATION_SOUND_URI(ValueTypes.STRING, "PUSH_NOTIFICATION_SOUND_URI", KeyMode.SAME),
        PUSH_NOTIFICATION_SOUND_NAME(ValueTypes.STRING, "PUSH_NOTIFICATION_SOUND_NAME", KeyMode.SAME),
        LAST_USED_EMAIL(ValueTypes.STRING, "LAST_USED_EMAIL", KeyMode.SAME),
        /**
         * getSeparateMode runs while the enum constants are being built, so the config flag is
         * read once when Keys is first loaded and later config changes do not alter this key's
         * mode.
         */
        EVENTS_SORT(ValueTypes.STRING, "EVENTS_SORT", getSeparateMode()),
        ANALYTICS_ENABLED(ValueTypes.BOOL, "ANALYTICS", KeyMode.SAME),
        PERSONALIZED_ADS(ValueTypes.BOOL, "PERSONALIZED_ADS", KeyMode.SAME),
        GDPR_CONSENT_GIVEN(ValueTypes.BOOL, "GDPR_CONSENT_GIVEN", KeyMode.SAME);

        private ValueTypes type;
        private String sotrageKey;
        private final KeyMode mode;
        public interface OnChangeListener {
            void onChange();
        }
        /**
         * Listeners live on the enum constant itself, so they are shared process-wide per key; the
         * copy-on-write set lets a listener add or remove listeners during notifyChanged and
         * ignores a listener added twice.
         */
        private Set<OnChangeListener> onChangeListeners = new CopyOnWriteArraySet<>();

        Keys(ValueTypes type, String sotrageKey, KeyMode mode) {
            this.type = type;
            this.sotrageKey = sotrageKey;
            this.mode = mode;
        }

        public ValueTypes getType() {
            return type;
        }

        public String getStorageKey() {
            return sotrageKey;
        }

        /**
         * The setters call this only after a real change; removeValue does not call it.
         */
        public void notifyChanged() {
            for (OnChangeListener listener : onChangeListeners) {
                listener.onChange();
            }
        }

        public void addOnChangeListener(OnChangeListener listener) {
            onChangeListeners.add(listener);
        }

        public void removeOnChangeListener(OnChangeListener listener) {
            onChangeListeners.remove(listener);
        }

        @Override
        public KeyMode mode() {
            return mode;
        }

        /**
         * SEPARATE when registration is enabled in Config, otherwise SAME.
         */
        private static KeyMode getSeparateMode(){
            if(Config.getBool(eu.ralravik.RalraVik_cz.config.Keys.REGISTRATION_ENABLED)){
                return KeyMode.SEPARATE;
            } else {
                return KeyMode.SAME;
            }
        }

        /**
         * ARRAY and MAP keys report STRING here because they are stored as joined text.
         */
        @Override
        public DataType dataType() {
            return type.dataType;
        }
    }

    /**
     * Logical value kinds: each decides which getter and setter pair a key must use, plus the
     * DataType it is stored as.
     */
    protected enum ValueTypes {
        INT(DataType.INTEGER),
        STRING(DataType.STRING),
        BOOL(DataType.BOOLEAN),
        ARRAY(DataType.STRING),
        MAP(DataType.STRING),
        ;

        public final DataType dataType;

        ValueTypes(DataType dataType) {
            this.dataType = dataType;
        }

        /**
         * Human-readable kind name, used in the type-mismatch exception messages below.
         */
        public String getName() {
            String name = "";
            switch (this) {
                case INT:
                    name = "int";
                    break;
                case STRING:
                    name = "String";
                    break;
                case BOOL:
                    name = "boolean";
                    break;
                case ARRAY:
                    name = "array";
                    break;
                case MAP:
                    name = "map";
            }
            return name;
        }
    }

    private final Context context;
    private final UserDataStorageManager storageManager;
    /**
     * Built in the constructor over the local and lsid user storages and the full set of Keys;
     * init and the user callbacks drive it.
     */
    private final SettingsStorageSync storageSync;

    public static Settings INSTANCE;

    /**
     * Construction only builds objects; init must be called afterwards to run the sync's initial
     * step and hook user events.
     */
    public Settings(Context context) {
        this.context = context;
        storageManager = StorageManagerFactory.makeSettingsStorageManager(context);
        storageSync = new SettingsStorageSyncImpl(
                storageManager.getLocalUserStorage(),
                storageManager.getLsidUserStorage(),
                new HashSet<SettingsKey>(Arrays.asList(Keys.values())),
                new DataStorageValueManagerImpl()
        );
    }

    /**
     * Runs the same sync step as a user logout, on demand.
     */
    public void syncLsidToLocalStorage() {
        storageSync.onUserLogout();
    }

    /**
     * A login and a terms-accept request both trigger onUserLogin; a logout and an account
     * deletion both trigger onUserLogout.
     */
    public void init(){
        User user = User.getInstance();
        storageSync.init();

        user.addUserCallback(new User.UserCallback(){

            @Override
            public void onLogin() {
                super.onLogin();
                storageSync.onUserLogin();
            }

            @Override
            public void onRequestTermsAccept() {
                super.onRequestTermsAccept();
                storageSync.onUserLogin();
            }

            @Override
            public void onLogout() {
                super.onLogout();
                storageSync.onUserLogout();
            }

            @Override
            public void onAccountDelete() {
                super.onAccountDelete();
                storageSync.onUserLogout();
            }
        });
    }

    /**
     * Deletes the stored entry so the next get returns the key's default; no listeners are
     * notified and no type check is made.
     */
    public void removeValue(Keys key) {
        storageManager.getStorage().remove(key.getStorageKey());
    }

    /**
     * Example: with DEFAULT_SPORT unset, calling setInt with the default sport's id reads back
     * that same default, so nothing is written and no listener fires.
     */
    public void setInt(Keys key, int value) {
        if (key.getType() != ValueTypes.INT) {
            throw new RuntimeException("Can't store " + key.getType().getName() + " of " + key.getStorageKey()+ " using setInt!");
        }
        if (getInt(key) != value) {
            storageManager.getStorage().putInt(key.getStorageKey(), value);
            key.notifyChanged();
        }
    }

    public int getInt(Keys key) {
        if (key.getType() != ValueTypes.INT) {
            throw new RuntimeException("Can't read " + key.getType().getName() + " of " + key.getStorageKey()+ " using getInt!");
        }
        // The default is evaluated on every read, even when a value is stored, so an INT key
        // without a defined default throws here.
        return storageManager.getStorage().getInt(key.getStorageKey(), getDefaultIntValue(key));
    }

    /**
     * Only DEFAULT_SPORT has an int default; any other INT key throws.
     */
    private static int getDefaultIntValue(Keys key){
        switch (key){
            case DEFAULT_SPORT:
                return Sports.getDefaultSport().getId();
            default:
                throw new RuntimeException("Undefined default value for "+ key.getStorageKey()+"!");
        }
    }

    public void setString(Keys key, String value) {
        if (key.getType() != ValueTypes.STRING) {
            throw new RuntimeException("Can't store "+ key.getType().getName() + " of " + key.getStorageKey() + " using setString!");
        }

        String old = getString(key);
        // Null-safe equality: both null, or equal text, counts as unchanged and skips the write
        // and the notification.
        if (!((old == null && value == null) || (old != null && old.equals(value)))) {
            storageManager.getStorage().putString(key.getStorageKey(), value);
            key.notifyChanged();
        }
    }

    public String getString(Keys key) {
        if (key.getType() != ValueTypes.STRING) {
            throw new RuntimeException("Can't read " + key.getType().getName() + " of " + key.getStorageKey() + " using getString!");
        }

        // The default argument is evaluated on every call, as in getInt.
        return storageManager.getStorage().getString(key.getStorageKey(), getDefaultStringValue(key));
    }

    /**
     * ODDS_FORMAT defaults to the Config value; the four listed keys default to null, meaning
     * unset.
     */
    private static String getDefaultStringValue(Keys key) {
        String value;
        switch (key) {
            case ODDS_FORMAT :
                value = Config.get(eu.ralravik.RalraVik_cz.config.Keys.ODDS_FORMAT);
            break;
            case EVENTS_SORT:
            case LAST_USED_EMAIL:
            case PUSH_NOTIFICATION_SOUND_NAME:
            case PUSH_NOTIFICATION_SOUND_URI:
                value = null;
                break;
            default: throw new RuntimeException("Undefined default value for "+ key.getStorageKey()+"!");
        }
        return value;
    }

    public void setBool(Keys key, boolean value) {
        if (key.getType() != ValueTypes.BOOL) {
            throw new RuntimeException("Can't store " + key.getType().getName() + " of " + key.getStorageKey() + " using setBool!");
        }

        // Compares against the current value including its default, so storing the default into an
        // unset key writes nothing.
        if(getBool(key)!=value) {
            storageManager.getStorage().putBoolean(key.getStorageKey(), value);
            key.notifyChanged();
        }
    }

    public boolean getBool(Keys key) {
        if (key.getType() != ValueTypes.BOOL) {
            throw new RuntimeException("Can't read " + key.getType().getName() + " of " + key.getStorageKey() + " using getBool!");
        }

        return storageManager.getStorage().getBoolean(key.getStorageKey(), getDefaultBoolValue(key));
    }

    public List<String> getArray(Keys key) {
        if (key.getType() != ValueTypes.ARRAY) {
            throw new RuntimeException("Can't read " + key.getType().getName() + " of " + key.getStorageKey() + " using getArray!");
        }

        // A null fallback separates never stored from stored.
        String value = storageManager.getStorage().getString(key.getStorageKey(), null);
        if (value == null){
            // Returns the shared default list instance itself, not a copy; getDefaultMapValue
            // relies on that identity.
            return getDefaultArrayValue(key);
        } else {
            // The pipe is escaped because split takes a regex where a bare pipe means alternation;
            // the parts go into a fresh mutable ArrayList, so "1|4" gives ["1", "4"].
            return new ArrayList<>(Arrays.asList(value.split("\\|")));
        }
    }

    public void setArray(Keys key, List<String> value) {
        if (key.getType() != ValueTypes.ARRAY) {
            throw new RuntimeException("Can't store " + key.getType().getName() +" of " + key.getStorageKey() + " using setArray!");
        }

        List<String> o = getArray(key);
        // List.equals compares elements in order, so the same items in a different order count as
        // a change.
        if (o == null && value == null || o != null && o.equals(value)){
            return;
        }

        // Elements joined with "|", the format getArray splits.
        String arr = TextUtils.join("|", value);
        storageManager.getStorage().putString(key.getStorageKey(), arr);
        key.notifyChanged();
    }

    public Map<String, Boolean> getMap(Keys key) {
        if (key.getType() != ValueTypes.MAP) {
            throw new RuntimeException("Can't read " + key.getType().getName() + " of " + key.getStorageKey() + " using getMap!");
        }

        String value = storageManager.getStorage().getString(key.getStorageKey(), null);

        if (value == null){
            // Nothing stored yet, so the map is built from the old list key and the defaults.
            return getDefaultMapValue(key);
        } else {
            Map<String, Boolean> map = createMapFromString(value);
            // A stored map gets any newly added default entries merged in before it is returned.
            onLoadedFromStorageMap(key, map);
            return map;
        }
    }

    public void setMap(Keys key, Map<String, Boolean> value) {
        if (key.getType() != ValueTypes.MAP) {
            throw new RuntimeException("Can't store " + key.getType().getName() + " of " + key.getStorageKey() + " using setMap!");
        }

        // Any non-null map is written and notified with no comparison against the stored value;
        // null is ignored.
        if (value != null) {
            storageManager.getStorage().putString(key.getStorageKey(), createStringFromMap(value));
            key.notifyChanged();
        }
    }

    /**
     * Parses alternating key and flag tokens; a flag is true only when it is exactly "1", and an
     * odd trailing token is dropped. Trace "a|1|b|0": size is 2, the first pass reads strings[0]
     * as key, j becomes 1 for the flag, the loop step makes j 2, and the result is {a=true,
     * b=false}.
     */
    private static Map<String, Boolean> createMapFromString(String sourceString) {
        String[] strings = sourceString.split("\\|");
        int size = strings.length / 2;
        Map<String, Boolean> map = new HashMap<>(size);

        for (int i = 0, j = 0; i < size; i++, j++) {
            map.put(strings[j++], strings[j].contentEquals("1"));
        }

        return map;
    }

    /**
     * Inverse of createMapFromString: {a=true} becomes "a|1", with pairs in the map's iteration
     * order.
     */
    private static String createStringFromMap(Map<String, Boolean> value) {
        String[] strings = new String[value.size() * 2];
        int i = 0;

        for (Map.Entry<String, Boolean> entry : value.entrySet()) {
            strings[i++] = entry.getKey();
            strings[i++] = entry.getValue()?"1":"0";
        }

        return TextUtils.join("|", strings);
    }

    /**
     * GDPR consent defaults to false and ODDS_IN_LIST follows Config; the other seven listed flags
     * default to true.
     */
    private static boolean getDefaultBoolValue(Keys key){
        boolean defVal;
        switch (key) {
            case PUSH_ENABLED:
            case PUSH_SOUND_ENABLED:
            case PUSH_VIBRATION_ENABLED:
            case ANALYTICS_ENABLED:
            case PERSONALIZED_ADS:
            case PUSH_MYTEAMS_ENABLED:
            case PUSH_MYGAMES_ENABLED:
                defVal = true;
                break;
            case GDPR_CONSENT_GIVEN:
                defVal = false;
                break;
            case ODDS_IN_LIST:
                defVal = Config.getBool(eu.ralravik.RalraVik_cz.config.Keys.ODDS_IN_EVENT_LIST_ENABLE);
            break;
            default:
                throw new RuntimeException("Undefined default value for "+ key.getStorageKey() +"!");
        }
        return defVal;
    }

    /**
     * Returns the shared list itself, not a copy.
     */
    private static List<String> getDefaultArrayValue(Keys key){
        switch (key){
            case PUSH_NOTIFICATIONS_BY_SPORT_OLD:
                return PushNotificationSettings.defaultSettingsOld;
            default:
                throw new RuntimeException("Undefined default value for "+ key.getStorageKey() +"!");
        }
    }

    /**
     * If the old key was stored, getArray returns a new list, the identity test passes and every
     * old default starts false; then each value from getArray is set true, and each entry in
     * defaultSettingsAddNew is set true. Example: old defaults [a, b] with stored "a" gives
     * {a=true, b=false} plus the new defaults as true. When unset, getArray returns the default
     * list itself, so all old defaults end up true.
     */
    private Map<String, Boolean> getDefaultMapValue(Keys key) {
        switch (key) {
            case PUSH_NOTIFICATIONS_BY_SPORT_MAP:
                Map<String, Boolean> map = new HashMap<>(PushNotificationSettings.defaultSettingsOld.size());
                List<String> disabledValues = getArray(Keys.PUSH_NOTIFICATIONS_BY_SPORT_OLD);
                if (PushNotificationSettings.defaultSettingsOld != disabledValues) {
                    for (String defaultValue : PushNotificationSettings.defaultSettingsOld) {
                        map.put(defaultValue, false);
                    }
                }
                for (String disabledValue: disabledValues) {
                    map.put(disabledValue, true);
                }

                for (String newDefaultValue : PushNotificationSettings.defaultSettingsAddNew) {
                    map.put(newDefaultValue, true);
                }
                return map;

            default:
                throw new RuntimeException("Undefined default value for "+ key.getStorageKey() +"!");
        }
    }

    /**
     * Entries already present, including ones set false, are kept; only missing new-default keys
     * are added, as true. Other keys are left untouched.
     */
    private static void onLoadedFromStorageMap(Keys key, Map<String, Boolean> map) {
        switch (key) {
            case PUSH_NOTIFICATIONS_BY_SPORT_MAP:
                for (String newDefaultValue : PushNotificationSettings.defaultSettingsAddNew) {
                    if (!map.containsKey(newDefaultValue)) {
                        map.put(newDefaultValue, true);
                    }
                }
                break;
        }
    }
}
