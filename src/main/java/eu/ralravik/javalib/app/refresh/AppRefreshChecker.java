package eu.ralravik.javalib.app.refresh;

import eu.ralravik.javalib.dependency.State;

/**
 * Decides while the app runs whether it has to be refreshed, keeping its own state over restarts.
 */
public interface AppRefreshChecker {

    void start(State savedState, OnRefreshListener onRefreshListener);

    /**
     * Writes the checker's state into outState; pass that to start as savedState later.
     */
    void stop(State outState);
}
