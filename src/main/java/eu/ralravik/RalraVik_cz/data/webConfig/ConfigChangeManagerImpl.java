/*
 * Keeps the listener set and a per-type cache of the latest valid config entities, and delivers
 * cached or freshly loaded data to listeners whose configType matches. WebConfigModel fills the
 * cache through addToDataCache before it calls notifyConfigChange, so a listener added later can
 * be served straight from the cache.
 */
package eu.ralravik.RalraVik_cz.data.webConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * notify all listeners if {@link WebConfigModel} changes
 */
class ConfigChangeManagerImpl implements  CacheCleaner,ConfigChangeManager {

    /**
     * Backed by a concurrent map, so adding the same listener twice leaves one entry, and
     * callbacks can add or remove listeners while a notification runs.
     */
    private Set<ChangeListener> listeners = Collections.newSetFromMap(new ConcurrentHashMap<ChangeListener, Boolean>());
    private Map<ConfigEntity.ConfigTypes, ConfigEntity> dataCache = new HashMap<>();

    @Override
    public void addListenerAndUpdateIfChanged(ChangeListener listener) {
        listeners.add(listener);
        ConfigEntity.ConfigTypes configType = listener.configType();

        // Only the cached entity of this listener's type is delivered. If nothing is cached yet,
        // the listener waits for the next notifyConfigChange.
        if(dataCache.containsKey(configType)) {
            listener.onChange(dataCache.get(configType).getData());
        }
    }


    @Override
    public boolean hasCachedData() {
        return !dataCache.isEmpty();
    }

    @Override
    public void addListenerWithoutCache(ChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(ChangeListener listener) {
        listeners.remove(listener);
    }

    void notifyConfigChange(ConfigEntity.ConfigTypes configType, ConfigEntity configEntity) {

        // Iterates over a snapshot, so a listener that removes itself inside onChange does not
        // disturb the loop.
        for(ChangeListener l : new HashSet<>(listeners)){
            if(l.configType() == configType) {
                l.onChange(configEntity.getData());
            }
        }
    }

    @Override
    public void runCallbacksFromDataCache() {
        if(!dataCache.isEmpty() ) {
            for(Map.Entry<ConfigEntity.ConfigTypes, ConfigEntity> entry : dataCache.entrySet())
            notifyConfigChange(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public void runFailCallbacks(boolean foreground) {
        // Every listener is told about the failure, whatever its configType.
        for(ChangeListener l : new HashSet<>(listeners)){
            l.onNetworkError(foreground);
        }
    }

    @Override
    public void addToDataCache(ConfigEntity configEntity) {
        dataCache.put(configEntity.getType(), configEntity);
    }

    @Override
    public void cleanDataCache() {
        // Only cached entities are dropped. Registered listeners stay and are notified on the next
        // load.
        dataCache.clear();
    }
}
