/*
 * Ties one updater to a set of registered holders and reports each lifecycle change to the
 * listener. start attaches the callbacks to the updater. register and unregister move the updater
 * between paused and resumed, depending on whether any holder is present. A new holder gets the
 * stored state replayed only when the updater reports it is up to date. resolveHolder passes the
 * check to the resolver, which decides whether a holder belongs to this context.
 */
package eu.ralravik.javalib.data.context.updater;

import eu.ralravik.javalib.data.context.AppDataSetup;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.HolderCollection;
import eu.ralravik.javalib.data.context.HolderResolver;
import eu.ralravik.javalib.net.updater.Updater;

public class UpdaterContext<H, E> implements Context<H> {

    private final Updater<E> updater;
    private final HolderResolver<H> holderResolver;
    private final HolderCollection<H> holderCollection;
    private final UpdaterCallbacks<H, E> updaterCallbacks;
    private final LifecycleListener lifecycleListener;
    private final AppDataSetupChangeListener appDataSetupChangeListener;
    private final UpdaterStartTrigger<E> updaterStartTrigger;


    public UpdaterContext(Updater<E> updater,
                          HolderCollection<H> holderCollection,
                          HolderResolver<H> holderResolver,
                          UpdaterCallbacks<H, E> updaterCallbacks,
                          LifecycleListener lifecycleListener,
                          AppDataSetupChangeListener appDataSetupChangeListener,
                          UpdaterStartTrigger<E> updaterStartTrigger
    ) {
        this.updater = updater;
        this.holderResolver = holderResolver;
        this.holderCollection = holderCollection;
        this.updaterCallbacks = updaterCallbacks;
        this.lifecycleListener = lifecycleListener;
        this.appDataSetupChangeListener = appDataSetupChangeListener;
        this.updaterStartTrigger = updaterStartTrigger;
    }

    @Override
    public void start() {
        updater.addCallbacks(updaterCallbacks);
    }

    @Override
    public void stop() {
        updater.stop();
    }

    @Override
    public boolean resolveHolder(H holder) {
        return holderResolver.resolveHolder(holder);
    }

    @Override
    public void register(H holder) {
        // Read before adding, because afterwards the collection is never empty and the resume
        // check could not recognise a first holder.
        final boolean wasCollectionEmpty = holderCollection.isEmpty();

        holderCollection.add(holder);

        // The trigger decides whether this registration starts the updater; a start is reported as
        // UPDATER_STARTED and skips the resume path entirely.
        boolean restarted = updaterStartTrigger.start(updater);

        if (restarted) {
            lifecycleListener.notify(LifecycleAction.UPDATER_STARTED);
        } else {

            // first holder registered while paused: resume the updater
            if (wasCollectionEmpty && updater.isPaused()) {
                updater.moveToResumed();
                lifecycleListener.notify(LifecycleAction.UPDATER_RESUMED);
            }
        }

        // Without this replay, a holder that joins after data arrived would get nothing until the
        // next load; if the updater is not up to date, the holder waits for the next callback.
        if (updater.isUpToDate()) {
            updaterCallbacks.applyLastStateToHolder(holder);
        }
    }

    @Override
    public void unregister(H holder) {
        holderCollection.remove(holder);
        // Pauses only when the last holder leaves.
        if (holderCollection.isEmpty()) {
            updater.moveToPaused();
            lifecycleListener.notify(LifecycleAction.UPDATER_PAUSED);
        }
    }

    @Override
    public void clear() {
        // Drops all holders and pauses whatever the earlier state was; the listener hears
        // UPDATER_CLEAR before the pause, and no UPDATER_PAUSED is sent.
        holderCollection.clear();
        lifecycleListener.notify(LifecycleAction.UPDATER_CLEAR);
        updater.moveToPaused();
    }

    @Override
    public void notifyAppSetupChange(AppDataSetup appDataSetup) {
        appDataSetupChangeListener.onNewSetup(appDataSetup);
    }

    @Override
    public String toString() {
        return "UpdaterContext{" +
                "holderResolver=" + holderResolver +
                '}';
    }
}
