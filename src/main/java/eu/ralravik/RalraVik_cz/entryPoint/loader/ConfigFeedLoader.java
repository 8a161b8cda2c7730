/*
 * Runs a startup step that ends when the web configuration reports CONFIG_LOAD_FINISHED. load
 * stores the listener and passes the change listener to WebConfigModel.checkWebConfig. The first
 * change notice removes the change listener and reports ready, and a network error is passed on as
 * onError. onStop unregisters the change listener and clears the stored listener.
 */
package eu.ralravik.RalraVik_cz.entryPoint.loader;

import eu.ralravik.RalraVik_cz.data.webConfig.ConfigChangeManager;
import eu.ralravik.RalraVik_cz.data.webConfig.ConfigEntity;
import eu.ralravik.RalraVik_cz.data.webConfig.WebConfigModel;
import eu.ralravik.javalib.entryPoint.Feature;
import eu.ralravik.javalib.entryPoint.Listener;

public class ConfigFeedLoader implements Feature {

    private Listener listener;

    private ConfigChangeManager.ChangeListener configChangeListener = new ConfigChangeManager.ChangeListener() {
        @Override
        public ConfigEntity.ConfigTypes configType() {
            return ConfigEntity.ConfigTypes.CONFIG_LOAD_FINISHED;
        }

        @Override
        public void onChange(String ID) {
            // Removing itself first makes this a one-shot, so later config changes no longer reach
            // the Listener.
            WebConfigModel.getConfigChangeManager().removeListener(this);

            listener.onReady();
        }

        @Override
        public void onNetworkError(boolean hasInternetConnection) {
            listener.onError(hasInternetConnection);
        }
    };

    @Override
    public void load(Listener listener) {
        this.listener = listener;
        WebConfigModel.checkWebConfig(configChangeListener);
    }

    @Override
    public void onStop() {
        WebConfigModel.getConfigChangeManager().removeListener(configChangeListener);
        listener = null;
    }

    @Override
    public int getPriority() {
        return 10;
    }
}
