/*
 * Runs a startup step that waits for ServerTime to report that it is synchronised and then reports
 * ready. load stores the listener and registers a ServerTime callback. On sync the callback
 * removes itself, so it fires only once, and posts onReady to the main thread through
 * ThreadExecutor, whatever thread delivered the sync. onStop unregisters the callback so that no
 * ready signal follows.
 */
package eu.ralravik.RalraVik_cz.entryPoint.loader;

import eu.ralravik.RalraVik_cz.mainThreadTask.ThreadExecutor;
import eu.ralravik.javalib.entryPoint.Feature;
import eu.ralravik.javalib.entryPoint.Listener;
import eu.ralravik.javalib.utils.time.ServerTime;

public class TimeSyncLoader implements Feature {

    private Listener listener;

    private ServerTime.Callbacks onTimeSyncCallback = new ServerTime.Callbacks() {
        @Override
        public void onSynchronized() {
            ServerTime.getInstance().removeCallbacks(this);
            new ThreadExecutor().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    listener.onReady();
                }
            });
        }
    };

    @Override
    public void load(Listener listener) {
        this.listener = listener;
        ServerTime.getInstance().addCallbacks(onTimeSyncCallback);
    }

    @Override
    public void onStop() {
        if (onTimeSyncCallback != null) {
            ServerTime.getInstance().removeCallbacks(onTimeSyncCallback);
        }
    }

    @Override
    public int getPriority() {
        return 100;
    }
}
