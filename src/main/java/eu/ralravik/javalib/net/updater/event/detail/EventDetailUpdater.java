/*
 * Wires five nodes from the factory into a graph and exposes its own lifecycle as the graph's
 * single output. Start from the tab feeds node is relayed as start; start from the standings node
 * is relayed only when the active tab includes the standings feed; a network error from any node
 * is relayed as a network error. The destination lifecycle sends pause and stop to every node and
 * all its actions to the event entity init node, which begins the chain toward the start node.
 */
package eu.ralravik.javalib.net.updater.event.detail;

import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.net.updater.event.detail.node.LifecycleNodeFactory;
import eu.ralravik.javalib.net.updater.lifecycle.Lifecycle;
import eu.ralravik.javalib.net.updater.lifecycle.LifecycleAction;
import eu.ralravik.javalib.net.updater.lifecycle.LifecycleImpl;
import eu.ralravik.javalib.net.updater.lifecycle.LifecycleListener;
import eu.ralravik.javalib.net.updater.lifecycle.LifecycleNode;
import eu.ralravik.javalib.net.updater.lifecycle.filter.ActionFilter;
import eu.ralravik.javalib.net.updater.lifecycle.filter.ActionFilters;

/**
 * Lifecycle Node, which can bind needed nodes together.
 */
public class EventDetailUpdater implements LifecycleNode {

    private final LifecycleImpl lifecycle = new LifecycleImpl();

    private final LifecycleNodeFactory nodeFactory;

    public EventDetailUpdater(LifecycleNodeFactory nodeFactory) {
        this.nodeFactory = nodeFactory;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public void bindToLifecycle(Lifecycle destinationLifecycle, ActionFilter actionFilter) {

        LifecycleNode eventEntityInitNode = nodeFactory.makeEventEntityInitNode();
        LifecycleNode startNode = nodeFactory.makeStartNode();
        LifecycleNode tabFeedsDownloadNode = nodeFactory.makeTabFeedsDownloadNode();
        LifecycleNode signsCheckerNode = nodeFactory.makeSignsCheckerNode();
        LifecycleNode standingsNode = nodeFactory.makeStandingsNode();


        // The tab feeds node is bound to start of both the signs checker and the start node, and
        // the signs checker to start of both the start node and the tab feeds node, so those two
        // nodes are bound to each other on start.
        tabFeedsDownloadNode.bindToLifecycle(signsCheckerNode.getLifecycle(), ActionFilters.acceptFor(LifecycleAction.ON_START));
        tabFeedsDownloadNode.bindToLifecycle(startNode.getLifecycle(), ActionFilters.acceptFor(LifecycleAction.ON_START));
        signsCheckerNode.bindToLifecycle(startNode.getLifecycle(), ActionFilters.acceptFor(LifecycleAction.ON_START));

        signsCheckerNode.bindToLifecycle(tabFeedsDownloadNode.getLifecycle(), ActionFilters.acceptFor(LifecycleAction.ON_START));

        /***
         * Stream structure
         *
         *      Files(Loaded TabFeeds)
         *       |  |
         *       \  \
         *        Signs Checker
         *    /          \
         * /             \
         * Start
         * (Event initialized)
         *
         */

        /**
         * When these nodes are done, it shall tell to Start node, that it is ready to proceed the Start.
         * */
        startNode.bindToLifecycle(eventEntityInitNode.getLifecycle(), ActionFilters.acceptAll());
        standingsNode.bindToLifecycle(startNode.getLifecycle(), ActionFilters.acceptAll());
        // The caller's actionFilter limits which actions of the tab feeds and standings nodes
        // reach the relaying listeners.
        tabFeedsDownloadNode.getLifecycle().addListener(tabsLifecycleListener, actionFilter);
        standingsNode.getLifecycle().addListener(standingsLifecycleListener, actionFilter);

        /**
         * Listener for ERROR propagation.
         */
        eventEntityInitNode.getLifecycle().addListener(networkErrorLifecycleListener, actionFilter);
        startNode.getLifecycle().addListener(networkErrorLifecycleListener, actionFilter);
        tabFeedsDownloadNode.getLifecycle().addListener(networkErrorLifecycleListener, actionFilter);
        signsCheckerNode.getLifecycle().addListener(networkErrorLifecycleListener, actionFilter);
        standingsNode.getLifecycle().addListener(networkErrorLifecycleListener, actionFilter);

        // Pause and stop from the destination are bound to each of the five nodes directly, not
        // only through the chain.
        ActionFilter stepByStepActionFilter = ActionFilters.acceptFor(LifecycleAction.ON_PAUSE, LifecycleAction.ON_STOP);
        eventEntityInitNode.bindToLifecycle(destinationLifecycle, stepByStepActionFilter);
        startNode.bindToLifecycle(destinationLifecycle, stepByStepActionFilter);
        tabFeedsDownloadNode.bindToLifecycle(destinationLifecycle, stepByStepActionFilter);
        signsCheckerNode.bindToLifecycle(destinationLifecycle, stepByStepActionFilter);
        standingsNode.bindToLifecycle(destinationLifecycle, stepByStepActionFilter);

        // The init node is the only node bound to every other destination action, so a destination
        // start enters the graph only through it.
        eventEntityInitNode.bindToLifecycle(destinationLifecycle, ActionFilters.acceptAll());

    }

    /**
     * Every node's lifecycle feeds this listener; only ON_NETWORK_ERROR is relayed to this
     * updater's lifecycle, with the same state.
     */
    private final LifecycleListener networkErrorLifecycleListener = new LifecycleListener() {
        @Override
        public void onStateChanged(LifecycleAction action, UpdaterState state) {
            switch (action) {
                case ON_NETWORK_ERROR:
                    lifecycle.runStateChanged(LifecycleAction.ON_NETWORK_ERROR, state);
                    break;
            }
        }
    };

    /**
     * Relays ON_START of the tab feeds node to this updater's lifecycle; other actions are
     * dropped.
     */
    private final LifecycleListener tabsLifecycleListener = new LifecycleListener() {
        @Override
        public void onStateChanged(LifecycleAction action, UpdaterState updaterState) {
            switch (action) {
                case ON_START:
                    lifecycle.runStateChanged(LifecycleAction.ON_START, updaterState);
                    break;
            }
        }
    };

    /**
     * Relays the standings node's ON_START only when the active tab's feeds include STANDINGS, so
     * a tab without standings never gets a start from this node.
     */
    private final LifecycleListener standingsLifecycleListener = new LifecycleListener() {
        @Override
        public void onStateChanged(LifecycleAction action, UpdaterState updaterState) {
            switch (action) {
                case ON_START:
                    if (updaterState.getActiveTab().getTabFeeds().contains(DetailFeed.STANDINGS)) {
                        lifecycle.runStateChanged(LifecycleAction.ON_START, updaterState);
                    }
                    break;
            }
        }
    };

}
