package eu.ralravik.javalib.data.context.updater;

import eu.ralravik.javalib.net.updater.Updater;

/**
 * Starts the updater at once.
 */
public class UpdaterStartTriggerImpl<E> implements UpdaterStartTrigger<E> {
    @Override
    public boolean start(Updater<E> updater) {
        // The result comes straight from moveToStarted; this trigger adds no delay or condition of
        // its own.
        return updater.moveToStarted();
    }
}
