/*
 * Makes a context manager for event-detail holders. Each context gets an event-detail updater that
 * UpdaterFactory builds from the holder that caused the context to be made. The same updater
 * instance goes into both the context and a HolderCollectionWrapper, so adding a holder can switch
 * which detail tab the running updater uses. The lifecycle and app-data-setup listeners are empty,
 * and each context gets its own new start trigger. The constructor flag picks a single-instance or
 * plain context factory, and both ignore the AppDataSetup.
 */
package eu.ralravik.RalraVik_cz.data.context.factory;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractContextFactory;
import eu.ralravik.RalraVik_cz.loader.AbstractSingleInstanceContextImpFactory;
import eu.ralravik.RalraVik_cz.loader.ContextManagerFactory;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.RalraVik_cz.net.updater.event.detail.NewEventDetailUpdater;
import eu.ralravik.javalib.data.context.AppDataSetup;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.ContextFactory;
import eu.ralravik.javalib.data.context.ContextManager;
import eu.ralravik.javalib.data.context.ContextManagerImpl;
import eu.ralravik.javalib.data.context.HolderCollection;
import eu.ralravik.javalib.data.context.HolderCollectionImpl;
import eu.ralravik.javalib.data.context.updater.EmptyAppDataSetupChangeListener;
import eu.ralravik.javalib.data.context.updater.EmptyLifecycleListener;
import eu.ralravik.javalib.data.context.updater.UpdaterCallbacksImpl;
import eu.ralravik.javalib.data.context.updater.UpdaterContext;
import eu.ralravik.javalib.data.context.updater.UpdaterStartTriggerImpl;
import eu.ralravik.javalib.data.context.updater.event.detail.EventDetailContextHolder;
import eu.ralravik.javalib.data.context.updater.event.detail.EventDetailContextHolderResolver;

import java.util.Collection;

public class EventDetailContextManagerFactory implements ContextManagerFactory {

    private final boolean useSingleInstanceContextFactory;

    public EventDetailContextManagerFactory(boolean useSingleInstanceContextFactory) {
        this.useSingleInstanceContextFactory = useSingleInstanceContextFactory;
    }

    @Override
    public ContextManager makeContextManager() {
        ContextFactory contextFactory = useSingleInstanceContextFactory ?
                new AbstractSingleInstanceContextImpFactory<EventDetailContextHolder<UpdaterFactory.EventDetailUpdaterDataHolder, UpdaterFactory.EventDetailUpdaterRequestedTab>>() {

                    @Override
                    public Context<EventDetailContextHolder<UpdaterFactory.EventDetailUpdaterDataHolder, UpdaterFactory.EventDetailUpdaterRequestedTab>> makeNewContextImpl(EventDetailContextHolder<UpdaterFactory.EventDetailUpdaterDataHolder, UpdaterFactory.EventDetailUpdaterRequestedTab> contextHolder, AppDataSetup appDataSetup) {
                        return makeNewContext(contextHolder);
                    }
                } :
                new AbstractContextFactory<EventDetailContextHolder<UpdaterFactory.EventDetailUpdaterDataHolder, UpdaterFactory.EventDetailUpdaterRequestedTab>>() {
                    @Override
                    public Context<EventDetailContextHolder<UpdaterFactory.EventDetailUpdaterDataHolder, UpdaterFactory.EventDetailUpdaterRequestedTab>> makeNewContextImpl(EventDetailContextHolder<UpdaterFactory.EventDetailUpdaterDataHolder, UpdaterFactory.EventDetailUpdaterRequestedTab> context, AppDataSetup appDataSetup) {
                        return makeNewContext(context);
                    }
                };

        // The manager is registered under the raw EventDetailContextHolder class, so holders with
        // any type arguments share this manager.
        return new ContextManagerImpl<EventDetailContextHolder>(EventDetailContextHolder.class, contextFactory);
    }

    /**
     * The parts are built in dependency order. The updater comes first, then the collection that
     * needs it, then the callbacks built over that collection.
     */
    private Context<EventDetailContextHolder<UpdaterFactory.EventDetailUpdaterDataHolder, UpdaterFactory.EventDetailUpdaterRequestedTab>> makeNewContext(EventDetailContextHolder<UpdaterFactory.EventDetailUpdaterDataHolder, UpdaterFactory.EventDetailUpdaterRequestedTab> context) {
        NewEventDetailUpdater updater = makeUpdater(context);
        HolderCollectionWrapper holderCollection = new HolderCollectionWrapper(updater);
        EventDetailContextHolderResolver holderResolver = new EventDetailContextHolderResolver<>(context);
        UpdaterCallbacksImpl updaterCallbacks = new UpdaterCallbacksImpl<>(holderCollection);

        EmptyAppDataSetupChangeListener appDataSetupChangeListener = new EmptyAppDataSetupChangeListener();
        EmptyLifecycleListener lifecycleListener = new EmptyLifecycleListener();

        // UpdaterContext is built here through its constructor rather than UpdaterContextBuilder,
        // so every part, even the empty listeners, is passed explicitly.
        return new UpdaterContext(
                updater,
                holderCollection,
                holderResolver,
                updaterCallbacks,
                lifecycleListener,
                appDataSetupChangeListener,
                new UpdaterStartTriggerImpl<>()
        );
    }

    /**
     * Only the holder that caused the context to be made is passed to UpdaterFactory. Holders
     * added later reach the updater only through HolderCollectionWrapper.add.
     */
    private NewEventDetailUpdater makeUpdater(EventDetailContextHolder contextHolder) {
        return UpdaterFactory.makeNewEventDetailUpdater(contextHolder);
    }

    /**
     * Holder collection which sets the requested tab on the updater when a new holder is added
     */
    private static class HolderCollectionWrapper implements HolderCollection<EventDetailContextHolder<UpdaterFactory.EventDetailUpdaterDataHolder, UpdaterFactory.EventDetailUpdaterRequestedTab>> {

        /**
         * This collection does the real storage. Every method except add simply forwards to it.
         */
        private final HolderCollection<EventDetailContextHolder<UpdaterFactory.EventDetailUpdaterDataHolder, UpdaterFactory.EventDetailUpdaterRequestedTab>> holder;
        private final NewEventDetailUpdater updater;

        public HolderCollectionWrapper(NewEventDetailUpdater updater) {
            holder = new HolderCollectionImpl<>();
            this.updater = updater;
        }

        @Override
        public void add(EventDetailContextHolder<UpdaterFactory.EventDetailUpdaterDataHolder, UpdaterFactory.EventDetailUpdaterRequestedTab> o) {
            // The holder is stored before its tab is applied, so it is already in the collection
            // when the updater switches tabs.
            holder.add(o);
            // When several holders are added, the last one with a non-null tab sets the active
            // tab. A null tab leaves the current tab as it is, and remove never changes it. For
            // example, adding holders that ask for tab A, then null, then B leaves B active.
            EventEntity.DetailTabs tab = o.getRequestedTab().getTab();
            if(tab != null){
                updater.setActiveTab(tab);
            }

        }

        @Override
        public void remove(EventDetailContextHolder<UpdaterFactory.EventDetailUpdaterDataHolder, UpdaterFactory.EventDetailUpdaterRequestedTab> o) {
            holder.remove(o);
        }

        @Override
        public boolean isEmpty() {
            return holder.isEmpty();
        }

        @Override
        public Collection<EventDetailContextHolder<UpdaterFactory.EventDetailUpdaterDataHolder, UpdaterFactory.EventDetailUpdaterRequestedTab>> getAll() {
            return holder.getAll();
        }

        @Override
        public void clear() {
            holder.clear();
        }
    }
}
