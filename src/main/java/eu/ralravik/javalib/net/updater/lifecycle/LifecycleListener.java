package eu.ralravik.javalib.net.updater.lifecycle;

import eu.ralravik.javalib.net.updater.event.detail.UpdaterState;

/**
 * Called with each accepted action and the updater state passed with it.
 */
public interface LifecycleListener {

    void onStateChanged(LifecycleAction action, UpdaterState updaterState);
}
