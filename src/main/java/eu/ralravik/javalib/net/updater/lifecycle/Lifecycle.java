package eu.ralravik.javalib.net.updater.lifecycle;

import eu.ralravik.javalib.net.updater.lifecycle.filter.ActionFilter;

/**
 * Source of lifecycle actions that listeners follow.
 */
public interface Lifecycle {

    /**
     * The listener gets only the actions that the filter accepts.
     */
    void addListener(LifecycleListener listener, ActionFilter filter);
}
