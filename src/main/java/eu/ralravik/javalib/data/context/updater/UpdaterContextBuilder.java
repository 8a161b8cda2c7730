/*
 * Collects the parts of an UpdaterContext through chained setters and assembles them in build.
 * Only the updater and the holder resolver are required. Any other part left unset gets a default:
 * no-op listeners, a new holder collection, callbacks bound to that collection and the default
 * start trigger.
 */
package eu.ralravik.javalib.data.context.updater;

import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.HolderCollection;
import eu.ralravik.javalib.data.context.HolderCollectionImpl;
import eu.ralravik.javalib.data.context.HolderResolver;
import eu.ralravik.javalib.net.updater.Updater;

public class UpdaterContextBuilder<H extends ContextHolder, E> {

    private Updater<E> updater;
    private HolderResolver<H> holderResolver;
    private HolderCollection<H> holderCollection;
    private UpdaterCallbacks<H, E> updaterCallbacks;
    private LifecycleListener lifecycleListener;
    private AppDataSetupChangeListener appDataSetupChangeListener;
    private UpdaterStartTrigger<E> updaterStartTrigger;

    public UpdaterContextBuilder() {

    }

    public UpdaterContextBuilder<H, E> setUpdater(Updater<E> updater) {
        this.updater = updater;
        return this;
    }

    public UpdaterContextBuilder<H, E> setHolderCollection(HolderCollection<H> holderCollection) {
        this.holderCollection = holderCollection;
        return this;
    }

    public UpdaterContextBuilder<H, E> setHolderResolver(HolderResolver<H> holderResolver) {
        this.holderResolver = holderResolver;
        return this;
    }

    public UpdaterContextBuilder<H, E> setUpdaterCallbacks(UpdaterCallbacks<H, E> updaterCallbacks) {
        this.updaterCallbacks = updaterCallbacks;
        return this;
    }

    public UpdaterContextBuilder<H, E> setLifecycleListener(LifecycleListener lifecycleListener) {
        this.lifecycleListener = lifecycleListener;
        return this;
    }

    public UpdaterContextBuilder<H, E> setAppDataSetupChangeListener(AppDataSetupChangeListener appDataSetupChangeListener) {
        this.appDataSetupChangeListener = appDataSetupChangeListener;
        return this;
    }

    public UpdaterContextBuilder<H, E> setUpdaterStartTrigger(UpdaterStartTrigger<E> updaterStartTrigger) {
        this.updaterStartTrigger = updaterStartTrigger;
        return this;
    }

    public UpdaterContext<H, E> build() {
        // Captured so the exception message shows which required part is missing, for example
        // hasUpdater(true) with hasHolderResolver(false) when only the resolver was left unset.
        final boolean hasUpdater = updater != null;
        final boolean hasHolderResolver = holderResolver != null;
        if (updater == null || holderResolver == null) {
            throw new IllegalArgumentException(
                "Builder hasn`t set expected arguments" +
                    "hasUpdater(" + hasUpdater + ")" +
                    ",hasHolderResolver(" + hasHolderResolver + ")"
            );
        }
        // Defaults are written into this builder's own fields, so a second build call reuses the
        // same collection and callbacks instead of creating new ones.
        if (lifecycleListener == null) {
            lifecycleListener = new EmptyLifecycleListener();
        }
        if (appDataSetupChangeListener == null) {
            appDataSetupChangeListener = new EmptyAppDataSetupChangeListener();
        }
        // Must run before the callbacks default, because the default callbacks are built around
        // this same collection; in the reverse order they would receive null.
        if (holderCollection == null) {
            holderCollection = new HolderCollectionImpl<>();
        }
        // Callbacks supplied by the caller are kept as given; the builder does not connect them to
        // the holder collection.
        if (updaterCallbacks == null) {
            updaterCallbacks = new UpdaterCallbacksImpl<>(holderCollection);
        }
        if (updaterStartTrigger == null) {
            updaterStartTrigger = new UpdaterStartTriggerImpl<>();
        }

        return new UpdaterContext<>(
                updater,
                holderCollection,
                holderResolver,
                updaterCallbacks,
                lifecycleListener,
                appDataSetupChangeListener,
                updaterStartTrigger
        );
    }

}
