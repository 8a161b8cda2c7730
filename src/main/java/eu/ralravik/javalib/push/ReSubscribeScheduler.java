package eu.ralravik.javalib.push;

/**
 * Plans a later full subscribe after a subscription request failed.
 */
public interface ReSubscribeScheduler {

    void scheduleResubscribe();

    /**
     * Drops the planned full subscribe so it does not run.
     */
    void cancelScheduledResubscribe();
}
