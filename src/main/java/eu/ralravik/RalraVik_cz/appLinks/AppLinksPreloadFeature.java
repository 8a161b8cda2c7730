/*
 * Entry-point feature that fetches app-link data once through a RequestUpdater. load registers
 * callbacks and starts or resumes the updater. onLoadFinished stores the model, marks it loaded,
 * notifies the listener and stops the updater. Until then getData returns an invalid placeholder.
 * onStop drops the listener and pauses the updater, so a later load must pass a listener again.
 */
package eu.ralravik.RalraVik_cz.appLinks;

import eu.ralravik.RalraVik_cz.net.updater.request.RequestUpdater;
import eu.ralravik.javalib.entryPoint.Feature;
import eu.ralravik.javalib.entryPoint.Listener;
import eu.ralravik.javalib.net.updater.Callbacks;

public final class AppLinksPreloadFeature implements Feature {

    /**
     * Once true, load reports ready at once without touching the updater.
     */
    private boolean loaded;
    private Listener listener;
    private AppLinksModel appLinksModel;
    private final AppLinkIntentParser.AppLinkConfig appLinkConfig;
    private final Callbacks<AppLinksModel> updaterCallbacks;
    private final RequestUpdater<AppLinksModel> updater;

    public AppLinksPreloadFeature(
            AppLinkIntentParser.AppLinkConfig appLinkConfig,
            RequestUpdater<AppLinksModel> updater)
    {
        this.appLinkConfig = appLinkConfig;
        this.updater = updater;
        // event and tournament ids keep the model's default values
        this.appLinksModel = new AppLinksModel(false, -1, this.appLinkConfig.getId(), this.appLinkConfig.getType(), "", "", "");

        this.updaterCallbacks = new Callbacks<AppLinksModel>() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadFinished(AppLinksModel data) {
                loaded = true;
                appLinksModel = data;

                if (listener != null) {
                    listener.onReady();
                }

                // Stopped only after the listener has been told the data is ready.
                updater.moveToStopped();
            }

            @Override
            public void onRestart() {
            }

            @Override
            public void onNetworkError(boolean _404) {
                if (listener != null) {
                    listener.onError(_404);
                }
            }
        };
    }

    @Override
    public void load(Listener listener) {
        // A link of type UNKNOWN has no request to make, so it is reported ready straight away
        // with the placeholder model.
        if (!this.loaded && AppLinksEntityType.UNKNOWN != this.appLinkConfig.getType()) {
            this.listener = listener;
            // Callbacks are added here only for a fresh updater; if moveToStarted returns false,
            // the updater is resumed instead and the callbacks are added again.
            if (this.updater.isNew()) {
                this.updater.addCallbacks(this.updaterCallbacks);
            }

            if (!this.updater.moveToStarted()) {
                this.updater.moveToResumed();
                this.updater.addCallbacks(this.updaterCallbacks);
            }

        } else {
            if (listener != null) {
                listener.onReady();
            }
        }
    }

    @Override
    public int getPriority() {
        return 10000;
    }

    @Override
    public void onStop() {
        this.listener = null;
        this.updater.moveToPaused();
    }

    public AppLinksModel getData() {
        return appLinksModel;
    }
}
