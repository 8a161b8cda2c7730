/*
 * Downloads the web config feed, at most once per TTL window, and is usable only from the UI
 * thread. Each loaded entry is filtered by package, app version and SDK bounds. Entries that pass
 * are cached in the shared ConfigChangeManagerImpl, and then listeners of each type are notified.
 * Static fields track the single download: updater, checkingInProgress, lastConfigCheckTime and
 * dataSaved. Each instance wraps one loaded list and a map from type to callback, which is filled,
 * run and cleared twice per load: first to cache, then to notify.
 */
package eu.ralravik.RalraVik_cz.data.webConfig;

import android.os.Build;
import android.os.Looper;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Manage downloads and parsing of webConfig feed.
 * Downloaded config values are cached and passed to listeners registered in {@link ConfigChangeManager}.
 *
 * For registering app on new config file version, use {@link #addDataToCacheCallbacks(WebConfigModel)} and {@link #addConfigChangeCallbacks(WebConfigModel)}.
 */
public class WebConfigModel {

    /**
     * Time window in milliseconds after a check during which cached data is replayed instead of
     * downloading again.
     */
    private final static long DATA_VALID_TTL = WebConfigValidResolver.getTTL(); // ms
    /**
     * Zero makes the next check download, because any current time minus zero exceeds the window.
     */
    private static long lastConfigCheckTime = 0;
    private static ConfigChangeManagerImpl configChangeManager = new ConfigChangeManagerImpl();

    /** if false, checking stop resets last check time. see {@link #stopChecking()} */
    private static boolean dataSaved = false;

    /**
     * The static state here is shared without locking, so every public entry point calls this
     * first.
     */
    private static void checkThread(){
        if(Looper.myLooper() != Looper.getMainLooper()){
            throw new IllegalAccessError("WebConfigModel can be accessed only from ui thread");
        }
    }

    private static Updater<List<ConfigEntity>> updater;

    /**
     * Filled by addDataToCacheCallbacks or addConfigChangeCallbacks and emptied by clearCallbacks.
     * It holds one callback per type.
     */
    private final Map<ConfigEntity.ConfigTypes, Callbacks> callbacks = new HashMap<>();
    private final List<ConfigEntity> dataModel;

    private static boolean checkingInProgress = false;

    private WebConfigModel(List<ConfigEntity> dataModel){
        this.dataModel = dataModel;
    }

    /**
     * Acts only while a download is marked in progress and the updater reports it has started. If
     * data was not saved, the check time is reset so the next call downloads again.
     */
    public static void stopChecking() {
        checkThread();
        if(updater != null && checkingInProgress && updater.isStarted()) {
            updater.stop();
            checkingInProgress = false;
            if(!dataSaved){
                lastConfigCheckTime = 0; // when stopped clear cache
            }
        }
    }

    /**
     * download if needed, else notify listener immediately with null data
     * @param listener listener is notified immediately when cached data exists,
     *                 otherwise whenever notifyConfigChange method is called for configType
     */
    public static void checkWebConfig(ConfigChangeManager.ChangeListener listener) {
        // With a cached load, the listener gets onChange(null) at once and is not registered for
        // later changes. Otherwise it goes through the full download path.
        checkThread();
        if(configChangeManager.hasCachedData()) {
            //execute immediately if is asked for webConfig value
            listener.onChange(null);
        } else {
            checkWebConfigDownload(listener);
        }
    }

    /**
     * The listener is always registered, whatever branch follows. While a download is running, the
     * call only registers it, unless the updater is in network error.
     */
    public static void checkWebConfigDownload(ConfigChangeManager.ChangeListener listener) {
        checkThread();

        getConfigChangeManager().addListenerWithoutCache(listener);

        if (!checkingInProgress) {
            // Example: with the last check at 1000 ms and a TTL of 500, a call at 1400 replays the
            // cache and a call at 1600 downloads.
            if (System.currentTimeMillis() - lastConfigCheckTime <= DATA_VALID_TTL) {
                getConfigChangeManager().runCallbacksFromDataCache();
            } else {

                // Stamped before the download starts, so a failed load leaves it set until
                // stopChecking resets it.
                lastConfigCheckTime = System.currentTimeMillis();

                checkingInProgress = true;
                dataSaved = false;
                updater = UpdaterFactory.makeWebViewInfoUpdater();
                updater.addCallbacks(new eu.ralravik.javalib.net.updater.Callbacks<List<ConfigEntity>>() {

                    @Override
                    public void onLoadFinished(List<ConfigEntity> data) {
                        if(data != null) {
                            // First pass: every entry that passes validate is stored in the cache,
                            // keyed by type, so a later entry of the same type replaces an earlier
                            // one.
                            WebConfigModel model = new WebConfigModel(data);
                            // combine all types
                            WebConfigModel.addDataToCacheCallbacks(model);
                            model.runCallbacks();

                            model.clearCallbacks();

                            // Set before stopChecking, so the check time survives and later calls
                            // within the TTL replay this cache.
                            dataSaved = true;

                            // after save data we can say that loading is finished
                            // so we will stop checking
                            stopChecking();

                            // Second pass, run after caching and after checkingInProgress is
                            // cleared. Listeners that register or call checkWebConfigDownload from
                            // inside onChange therefore see the new cache and not an in-progress
                            // download.
                            WebConfigModel.addConfigChangeCallbacks(model);
                            model.runCallbacks();

                            model.clearCallbacks();
                        } else {
                            // An empty load leaves dataSaved false, so stopChecking clears the
                            // check time and the next call retries.
                            stopChecking();
                        }
                    }

                    @Override
                    public void onRestart() {

                    }

                    @Override
                    public void onNetworkError(boolean inForeground) {
                        configChangeManager.runFailCallbacks(inForeground);
                    }

                    @Override
                    public void onRefresh() {

                    }
                });

                updater.start();
            }
        }
        else if(updater != null &&  updater.isInNetworkError()) {
            // Lets a caller that arrives during a failing download get the error straight away
            // instead of waiting for the updater's next callback.
            configChangeManager.runFailCallbacks(updater.wasNetworkErrorInForeground());
        }
    }


    /**
     * when app get config, every config entity is stored into data cache
     * @param model websettings
     */
    private static void addDataToCacheCallbacks(WebConfigModel model) {
        ConfigEntity.ConfigTypes[] configTypes = ConfigEntity.ConfigTypes.getValues();
        for(ConfigEntity.ConfigTypes type : configTypes) {
            model.setCallback(type, new Callbacks() {
                @Override
                public void run(ConfigEntity configEntity) {
                    // Only entries that pass validate reach this cache.
                    configChangeManager.addToDataCache(configEntity);
                }
            });
        }
    }

    /**
     * registers callbacks by {@link ConfigEntity.ConfigTypes} {@code configType}
     * which can be registered by {@link ConfigChangeManager#addListenerAndUpdateIfChanged(ConfigChangeManager.ChangeListener)}
     * @param model
     */
    private static void addConfigChangeCallbacks(WebConfigModel model) {
        final ConfigEntity.ConfigTypes[] configTypes = ConfigEntity.ConfigTypes.getValues();
        for(final ConfigEntity.ConfigTypes configType : configTypes) {
            model.setCallback(configType, new Callbacks() {
                @Override
                public void run(ConfigEntity configEntity) {
                    // Types with no listener still get a callback. notifyConfigChange simply finds
                    // no match.
                    configChangeManager.notifyConfigChange(configType, configEntity);
                }
            });
        }
    }

    public static ConfigChangeManager getConfigChangeManager() {
        return configChangeManager;
    }


    private void setCallback(ConfigEntity.ConfigTypes type, Callbacks callbacks) {
        this.callbacks.put(type,callbacks);
    }

    private void runCallbacks(){
        for(ConfigEntity configFile : dataModel) {
            ConfigEntity.ConfigTypes type = configFile.getType();

            // An entry runs only if its type is known, a callback is set for it, and it passes
            // validate.
            if (type != null && callbacks.containsKey(type) && validate(configFile)) {
                callbacks.get(configFile.getType()).run(configFile);
            }
        }
    }

    /**
     * Rejects an entry if its package is set and differs from the app's own, or if the app version
     * falls outside a bound that is set, or if the SDK is out of range. A compare result of 0 or 1
     * meets the minimum, and 0 or -1 meets the maximum.
     */
    private boolean validate(ConfigEntity configFile) {
        boolean result = true;

        String minVersion = configFile.getVersionMin();
        String maxVersion = configFile.getVersionMax();

        // Trailing non-digits are stripped from the app version before comparing, for example
        // "5.2.1-beta" becomes "5.2.1".
        String appVersion = App.getInstance().getPackageVersion().getName();
        // cut letters in version
        appVersion = appVersion.replaceAll("[^0-9]*$", "");

        String packageName = configFile.getPackage();

        // The -10 is never read, because each check below is guarded by its own null test.
        int versionMinCompare = -10;
        if(minVersion != null) {
            versionMinCompare = Common.compareVersions(appVersion, minVersion);
        }

        int versionMaxCompare = -10;
        if(maxVersion != null) {
            versionMaxCompare = Common.compareVersions(appVersion, maxVersion);
        }

        // if version is not good
        if (packageName != null
                && !packageName.equals(App.getInstance().getPackageName())
                || (minVersion != null
                && versionMinCompare != 0
                && versionMinCompare != 1)
                || (maxVersion != null
                    && versionMaxCompare != 0
                    && versionMaxCompare != -1)
                || !WebConfigModel.this.isSdkVersionValid(configFile.getSdkMin(), configFile.getSdkMax())) {
            result = false;
        }

        return result;
    }

    /**
     * A bound that falls back to its default becomes Integer.MIN_VALUE or Integer.MAX_VALUE, so
     * that side admits every SDK level.
     */
    private boolean isSdkVersionValid(String minSdk, String maxSdk) {
        int currentVersion = Build.VERSION.SDK_INT;
        return currentVersion >= NumberUtils.parseIntSafe(minSdk, Integer.MIN_VALUE)
                && currentVersion <= NumberUtils.parseIntSafe(maxSdk, Integer.MAX_VALUE);
    }

    /**
     * Emptied between the two passes, so the notify pass does not also run the cache callbacks.
     */
    private void clearCallbacks(){
        this.callbacks.clear();
    }

    private interface Callbacks {
        void run(ConfigEntity modelData);
    }

}
