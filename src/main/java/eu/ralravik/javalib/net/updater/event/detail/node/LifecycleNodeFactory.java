package eu.ralravik.javalib.net.updater.event.detail.node;

import eu.ralravik.javalib.net.updater.lifecycle.LifecycleNode;

/**
 * Makes the lifecycle nodes of the event detail updater.
 */
public interface LifecycleNodeFactory {

    /**
     * One method per node; UpdaterProvider has a matching updater for each.
     */
    LifecycleNode makeStartNode();

    LifecycleNode makeTabFeedsDownloadNode();

    LifecycleNode makeSignsCheckerNode();

    LifecycleNode makeEventEntityInitNode();

    LifecycleNode makeStandingsNode();
}
