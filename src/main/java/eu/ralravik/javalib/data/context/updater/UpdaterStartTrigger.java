package eu.ralravik.javalib.data.context.updater;

import eu.ralravik.javalib.net.updater.Updater;

/**
 * Starts the updater of a context when a holder registers.
 */
public interface UpdaterStartTrigger<E> {
    /**
     * @return true when the updater was started by this call
     */
    boolean start(Updater<E> updater);
}
