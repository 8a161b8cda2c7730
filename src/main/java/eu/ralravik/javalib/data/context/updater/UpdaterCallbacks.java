package eu.ralravik.javalib.data.context.updater;

import eu.ralravik.javalib.net.updater.Callbacks;

/**
 * Updater callbacks of a context: they keep the last result so that a holder that joins later can
 * be brought up to date.
 */
public interface UpdaterCallbacks<H, E> extends Callbacks<E> {
    E getLastData();

    /**
     * Call when a holder registers, or a late holder waits for the next update.
     */
    void applyLastStateToHolder(H holder);
}
