package eu.ralravik.RalraVik_cz.data.webConfig;

/**
 * allows to register ChangeListener for particular ConfigType and notify this listener
 * with current value (data) whenever new data is downloaded from webConfig feed
 */
public interface ConfigChangeManager {

    /**
     * allows to set callbacks that will be called when config with {@code configType}
     * changes value.
     * adds listener to handle by listeners list that will be called whenever feed config changes
     * @param listener {@link ChangeListener}
     */
    void addListenerAndUpdateIfChanged(ChangeListener listener);

    /**
     * same as {@link #addListenerAndUpdateIfChanged(ChangeListener)}, but do not uses data cache
     * @param listener {@link ChangeListener}
     */
    void addListenerWithoutCache(ChangeListener listener);

    /**
     * @param listener remove from notification list.
     */
    void removeListener(ChangeListener listener);

    /**
     * True once any entity has been cached; cleanDataCache empties it again.
     */
    boolean hasCachedData();

    /**
     * Replays every cached entity to the listeners of its type, without a new download.
     */
    void runCallbacksFromDataCache();

    /**
     * Passes the flag to every registered listener, whatever its config type.
     */
    void runFailCallbacks(boolean foreground);

    /**
     * add all config files to cache
     * @param configEntity config to add into cache
     */
     void addToDataCache(ConfigEntity configEntity);

    /**
     * Listeners are held in a set, so equals and hashCode decide whether adding twice registers
     * twice.
     */
    interface ChangeListener {

        /**
         * Config type this listener is notified about.
         * @return configType
         */
        ConfigEntity.ConfigTypes configType();

        /**
         * Calls when this config({@link #configType()}) changes to new value or whenever new data is loaded from webConfig
         * @param newData if not empty, it has changed to this new value
         */
        void onChange(String newData);

        /**
         * Called on every registered listener when the download fails, not only on those of one
         * type.
         */
        void onNetworkError(boolean inForeground);
    }

}
