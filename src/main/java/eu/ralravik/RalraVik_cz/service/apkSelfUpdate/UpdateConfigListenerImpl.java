/*
 * Connects ConfigChangeManager to the update service through one change listener for the
 * SELF_UPDATE_APP config type, forwarding each non-null URL to the OnUpdate passed to subscribe.
 * When the instance is restored after an orientation change, subscribe registers through
 * addListenerWithoutCache, otherwise through addListenerAndUpdateIfChanged. Network errors are
 * ignored.
 */
package eu.ralravik.RalraVik_cz.service.apkSelfUpdate;

import eu.ralravik.RalraVik_cz.data.webConfig.ConfigChangeManager;
import eu.ralravik.RalraVik_cz.data.webConfig.ConfigEntity;

public class UpdateConfigListenerImpl implements UpdateConfigListener {
    private final ConfigChangeManager configManager;
    private final boolean isRestoredAfterOrientationChange;
    /**
     * subscribe sets this before registering the listener, so onChange has a target once
     * registration is done.
     */
    private UpdateConfigListener.OnUpdate onUpdate;
    private final ConfigChangeManager.ChangeListener configListener = new ConfigChangeManager.ChangeListener() {
        @Override
        public ConfigEntity.ConfigTypes configType() {
            return ConfigEntity.ConfigTypes.SELF_UPDATE_APP;
        }

        @Override
        public void onChange(String url) {
            // A null URL is dropped, so OnUpdate only ever receives a real address.
            if (url != null) {
                onUpdate.onUpdate(url);
            }
        }

        @Override
        public void onNetworkError(boolean isTmpSuspended) {

        }
    };


    public UpdateConfigListenerImpl(ConfigChangeManager configManager, boolean isRestoredAfterOrientationChange) {
        this.configManager = configManager;
        this.isRestoredAfterOrientationChange = isRestoredAfterOrientationChange;
    }

    @Override
    public void subscribe(OnUpdate onUpdate) {
        this.onUpdate = onUpdate;
        if (isRestoredAfterOrientationChange) {
            configManager.addListenerWithoutCache(configListener);
        } else {
            configManager.addListenerAndUpdateIfChanged(configListener);
        }
    }

    @Override
    public void unsubscribe() {
        // Removes the same listener instance that subscribe added.
        configManager.removeListener(configListener);
    }
}
