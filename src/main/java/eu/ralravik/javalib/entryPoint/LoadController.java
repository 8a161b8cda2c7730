package eu.ralravik.javalib.entryPoint;

/**
 * Loads features and tells the listener when all of them are ready.
 */
public interface LoadController {

    /**
     * Loads the features, grouped by priority, and calls the listener when all are ready. Does
     * nothing while an earlier wait is still going on.
     */
    void waitFor(Listener featuresCallback, Feature... features);

    void stop();

    boolean isStopped();

    boolean isWaiting();
}
