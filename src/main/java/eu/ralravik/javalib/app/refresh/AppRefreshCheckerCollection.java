/*
 * Composite refresh checker that starts and stops a keyed set of child checkers together. Each
 * child gets its own nested state under a prefixed key. Children report through one shared
 * listener. That listener forwards at most one refresh to the caller's listener, and only while
 * the collection is started. start must run before any refresh can be forwarded.
 */
package eu.ralravik.javalib.app.refresh;

import eu.ralravik.javalib.dependency.State;
import eu.ralravik.javalib.dependency.StateFactory;

import java.util.Map;

public class AppRefreshCheckerCollection implements AppRefreshChecker {
    /**
     * Prefix plus map key names each child's sub-state, e.g. key "a" becomes "child_checker_a".
     */
    private static final String CHILD_CHECKER_STATE_PREFIX = "child_checker_";
    private final Map<String, AppRefreshChecker> checkers;
    private final StateFactory stateFactory;

    private OnRefreshListener currentOnRefreshListener;
    private boolean isStarted;

    private final OnRefreshListener mainOnRefreshListener = new OnRefreshListener() {
        // Never reset in this class, so once one refresh is forwarded, later ones are dropped for
        // this instance's lifetime, even across stop and start.
        public boolean onRefreshCalled;

        @Override
        public void onRefresh(boolean force) {
            // A child refreshing while the collection is stopped is ignored.
            if (isStarted && !onRefreshCalled) {
                onRefreshCalled = true;
                currentOnRefreshListener.onRefresh(force);
            }
        }
    };

    public AppRefreshCheckerCollection(Map<String, AppRefreshChecker> checkers, StateFactory stateFactory) {
        this.checkers = checkers;
        this.stateFactory = stateFactory;
    }

    @Override
    public void start(State savedState, OnRefreshListener onRefreshListener) {
        if (savedState == null) {
            throw new IllegalArgumentException("SavedState cannot be null!");
        }
        if (onRefreshListener == null) {
            throw new IllegalArgumentException("OnRefreshListener cannot be null!");
        }
        this.currentOnRefreshListener = onRefreshListener;
        // Set before the children start, so a child that refreshes inside its own start call is
        // still forwarded.
        this.isStarted = true;

        for (Map.Entry<String, AppRefreshChecker> entry : checkers.entrySet()) {
            entry.getValue().start(savedState.getState(CHILD_CHECKER_STATE_PREFIX + entry.getKey()), mainOnRefreshListener);
        }
    }

    @Override
    public void stop(State outState) {
        if (outState == null) {
            throw new IllegalArgumentException("OutState cannot be null!");
        }
        this.isStarted = false;

        for (Map.Entry<String, AppRefreshChecker> entry : checkers.entrySet()) {
            // Each child writes into a fresh state from the factory. That state is stored under
            // the same prefixed key that start reads back.
            final State state = stateFactory.make();
            entry.getValue().stop(state);
            outState.putState(CHILD_CHECKER_STATE_PREFIX + entry.getKey(), state);
        }
    }
}
