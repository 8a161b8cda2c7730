package eu.ralravik.javalib.net.updater.lifecycle;

import eu.ralravik.javalib.net.updater.event.detail.UpdaterState;
import eu.ralravik.javalib.net.updater.lifecycle.filter.ActionFilter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Passes each action to the listeners whose filter accepts it, in the order they were added. A
 * listener added twice keeps its place and the last filter.
 */
public class LifecycleImpl implements Lifecycle {

    /**
     * Insertion order sets the call order; putting a listener again keeps its position and swaps
     * the filter.
     */
    private final Map<LifecycleListener, ActionFilter> listeners = new LinkedHashMap<LifecycleListener, ActionFilter>();

    @Override
    public void addListener(LifecycleListener listener, ActionFilter filter) {
        listeners.put(listener, filter);
    }

    /**
     * Listeners added while this runs get only later actions, not this one.
     */
    public void runStateChanged(LifecycleAction action, UpdaterState updaterState) {
        // A copy, because a listener may add listeners while the action is passed on.
        for (Map.Entry<LifecycleListener, ActionFilter> entry : new ArrayList<Map.Entry<LifecycleListener, ActionFilter>>(listeners.entrySet())) {
            if (entry.getValue().accept(action)) {
                entry.getKey().onStateChanged(action, updaterState);
            }
        }
    }
}
