package eu.ralravik.javalib.net.updater.lifecycle.filter;

import eu.ralravik.javalib.net.updater.lifecycle.LifecycleAction;

/**
 * Decides which lifecycle actions reach a listener.
 */
public interface ActionFilter {

    boolean accept(LifecycleAction action);
}
