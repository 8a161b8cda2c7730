/*
 * Registers listeners at startup for three config types through addListenerAndUpdateIfChanged, so
 * a value already in the cache is handled at once. Later loads reach them through
 * notifyConfigChange. A WWW_MODAL URL queues a task that opens WebViewInfo and shuts the app down.
 * VERSION_CHECK_HARD and VERSION_CHECK_SOFT data is handed to UnsupportedVersionReporter at the
 * matching level. Network errors are ignored by all three listeners.
 */
package eu.ralravik.RalraVik_cz.data.webConfig;

import android.content.Intent;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.WebViewInfo;
import eu.ralravik.RalraVik_cz.utils.UnsupportedVersionReporter;

public class GlobalCallbacks {

    public static void register() {
        registerWebViewInfoCallback();
        registerUnsuportedVersionReporterCallbacks();
    }

    // run htmlInfoActivity when get url
    private static void registerWebViewInfoCallback() {
        final ConfigChangeManager.ChangeListener callbacks = new ConfigChangeManager.ChangeListener() {

            @Override
            public ConfigEntity.ConfigTypes configType() {
                return ConfigEntity.ConfigTypes.WWW_MODAL;
            }

            @Override
            public void onChange(final String url) {
                // A null payload, such as an entry whose data was never set, starts nothing.
                if(url != null) {
                    // The work is queued rather than run at once, because it needs an
                    // LsFragmentActivity to start the new screen from.
                    LsFragmentActivity.ActivityTaskQueue.addTask(new LsFragmentActivity.ActivityTaskQueue.Task() {
                        @Override
                        public void run(LsFragmentActivity activity) {
                            Intent myIntent = new Intent(activity, WebViewInfo.class);
                            // CLEAR_TOP, together with finish() and appClosing() below, leaves
                            // WebViewInfo as the screen the user ends up on.
                            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            myIntent.putExtra("WEBVIEWINFO_ARG_URL", url);
                            activity.startActivity(myIntent);
                            activity.finish();
                            App.getInstance().appClosing();
                        }
                    });
                }
            }

            @Override
            public void onNetworkError(boolean inForeground) {
            }
        };
        WebConfigModel.getConfigChangeManager().addListenerAndUpdateIfChanged(callbacks);
    }

    private static void registerUnsuportedVersionReporterCallbacks() {
        // register show unsupported version dialog callbacks
        ConfigChangeManager.ChangeListener callbacks = new ConfigChangeManager.ChangeListener() {

            @Override
            public ConfigEntity.ConfigTypes configType() {
                return ConfigEntity.ConfigTypes.VERSION_CHECK_HARD;
            }

            @Override
            public void onChange(String data) {
                // The data is forwarded as is, null included. How it is interpreted is left to
                // UnsupportedVersionReporter.
                UnsupportedVersionReporter.setReportUnsupportedVersionActivityTask(UnsupportedVersionReporter.Level.HARD, data);
            }

            @Override
            public void onNetworkError(boolean inForeground) {
            }
        };
        WebConfigModel.getConfigChangeManager().addListenerAndUpdateIfChanged(callbacks);

        // The variable is reused for the second listener. The first one has already been
        // registered, so reassigning it does not drop it.
        callbacks = new ConfigChangeManager.ChangeListener() {

            @Override
            public ConfigEntity.ConfigTypes configType() {
                return ConfigEntity.ConfigTypes.VERSION_CHECK_SOFT;
            }

            @Override
            public void onChange(String data) {
                UnsupportedVersionReporter.setReportUnsupportedVersionActivityTask(UnsupportedVersionReporter.Level.SOFT, data);
            }

            @Override
            public void onNetworkError(boolean inForeground) {
            }
        };

        WebConfigModel.getConfigChangeManager().addListenerAndUpdateIfChanged(callbacks);
    }
}
