/*
 * Writes a framed, readable dump of an UpdaterState to a LoggerHandler: the lifecycle action, the
 * active tab, and one line per feed sign tagged with a status derived from its validity and load
 * state.
 */
package eu.ralravik.javalib.net.updater.event.detail.util;

import eu.ralravik.javalib.dependency.LoggerHandler;
import eu.ralravik.javalib.net.updater.event.detail.UpdaterState;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSign;
import eu.ralravik.javalib.net.updater.lifecycle.LifecycleAction;

import java.util.Map;

public class UpdaterStateLogger {

    public static void log(LoggerHandler logger, UpdaterState data, LifecycleAction action) {
        logger.log("-----------------------------------------------------------");
        logger.log("LifecycleAction: " +  action);
        logger.log("Active tab: " + data.getActiveTab());
        logFeedSigns(logger, data);
        logger.log("-----------------------------------------------------------");
    }

    private static void logFeedSigns(LoggerHandler logger, UpdaterState data) {
        logger.log("Feed signs:");
        // Each map value is cast to FeedSign, and each key is printed through its string form
        // alongside the status.
        for (Map.Entry<?, ?> feedSign : data.getFeedSignsList().getFeedSigns().entrySet()) {
            FeedSign sign = (FeedSign) feedSign.getValue();
            String status = getFeedStatus(sign);
            logger.log("[" + feedSign.getKey() + "("+ status+")]: " +  sign);
        }
    }

    /**
     * A valid sign reads Valid whatever its load state. An invalid one reads Invalid, or Invalid
     * but loaded when its content is loaded.
     */
    private static String getFeedStatus(FeedSign feedSign) {
        String status = "Valid";
        if (!feedSign.isValid()) {
            status = "Invalid";
            if (feedSign.isContentLoaded()) {
                status += " but loaded";
            }
        }
        return status;
    }

}
