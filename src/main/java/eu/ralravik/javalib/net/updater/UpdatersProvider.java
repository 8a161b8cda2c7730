package eu.ralravik.javalib.net.updater;

import java.util.Collection;

/**
 * Gives the updatables of a chain, bulk after bulk.
 */
public interface UpdatersProvider {

    /**
     * @return updatables to run next, null or empty when nothing is left
     */
    Collection<Updatable> nextBulk();

    /**
     * Stops the chain of updatables this provider hands out.
     */
    void stop();

    void pause();
}
