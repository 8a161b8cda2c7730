package eu.ralravik.javalib.net.updater.lifecycle;

import eu.ralravik.javalib.net.updater.lifecycle.filter.ActionFilter;

/**
 * A step of a lifecycle chain: follows the actions of other lifecycles and has its own.
 */
public interface LifecycleNode {

    Lifecycle getLifecycle();

    /**
     * Makes this node follow those actions of the lifecycle that the filter accepts.
     */
    void bindToLifecycle(Lifecycle lifecycle, ActionFilter filter);
}
