package eu.ralravik.javalib.net.updater;

/**
 * Several updaters driven together.
 */
public interface UpdaterCollection {

    /**
     * Starts every updater in the collection.
     */
    void start();

    void stop();

    void pause();

    void resume();

    boolean isUpToDate();
}
