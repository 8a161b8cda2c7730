/*
 * Builds the context manager for stage event list holders. Each context polls an event list
 * updater fed by one stage events feed and delivers EventListEntity data to the holders in its
 * collection. The constructor flag picks the factory base, and both anonymous factories route to
 * makeNewContext. One UpdaterCallbacksImpl instance is given both to the builder and to the
 * EventSortListenerImpl inside the lifecycle listener, so sorting and regular delivery work
 * through the same callbacks and holder collection.
 */
package eu.ralravik.RalraVik_cz.data.context.factory;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractContextFactory;
import eu.ralravik.RalraVik_cz.loader.AbstractSingleInstanceContextImpFactory;
import eu.ralravik.RalraVik_cz.loader.ContextManagerFactory;
import eu.ralravik.RalraVik_cz.loader.EventSortListenerImpl;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.RalraVik_cz.net.updater.feed.FeedFactory;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.javalib.data.context.AppDataSetup;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.ContextFactory;
import eu.ralravik.javalib.data.context.ContextManager;
import eu.ralravik.javalib.data.context.ContextManagerImpl;
import eu.ralravik.javalib.data.context.HolderCollectionImpl;
import eu.ralravik.javalib.data.context.updater.UpdaterCallbacksImpl;
import eu.ralravik.javalib.data.context.updater.UpdaterContextBuilder;
import eu.ralravik.javalib.data.context.updater.event.list.EventListContextLifecycleListener;
import eu.ralravik.javalib.data.context.updater.event.list.StageEventListContextHolder;
import eu.ralravik.javalib.data.context.updater.event.list.StageEventListContextHolderResolver;
import eu.ralravik.javalib.net.updater.Updater;

import java.util.HashSet;

public class StageEventListContextManagerFactory implements ContextManagerFactory {

    /**
     * Fixed at construction; it selects the factory base for every manager this instance makes.
     */
    private final boolean useSingleInstanceContextFactory;

    public StageEventListContextManagerFactory(boolean useSingleInstanceContextFactory) {
        this.useSingleInstanceContextFactory = useSingleInstanceContextFactory;
    }

    @Override
    public ContextManager makeContextManager() {
        ContextFactory contextFactory;
        // Both branches ignore appDataSetup and pass the holder to makeNewContext.
        if(useSingleInstanceContextFactory) {
            contextFactory = new AbstractSingleInstanceContextImpFactory<StageEventListContextHolder<EventListEntity>>() {
                @Override
                public Context<StageEventListContextHolder<EventListEntity>> makeNewContextImpl(StageEventListContextHolder<EventListEntity> requestedDataChange, AppDataSetup appDataSetup) {
                    return makeNewContext(requestedDataChange);
                }
            };
        } else {
            contextFactory = new AbstractContextFactory<StageEventListContextHolder<EventListEntity>>() {
                @Override
                public Context<StageEventListContextHolder<EventListEntity>> makeNewContextImpl(StageEventListContextHolder<EventListEntity> requestedDataChange, AppDataSetup appDataSetup) {
                    return makeNewContext(requestedDataChange);
                }
            };
        }
        // The manager is registered under the raw StageEventListContextHolder class.
        return new ContextManagerImpl<>(StageEventListContextHolder.class, contextFactory);
    }

    private Context<StageEventListContextHolder<EventListEntity>> makeNewContext(StageEventListContextHolder contextHolder) {
        // The updater depends only on the holder's stage id, sport id and odds flag, read here
        // once.
        Updater<EventListEntity> sectionUpdater = makeUpdater(contextHolder);
        // This collection is shared by the callbacks below and the builder, which links updates to
        // the holders of this context.
        HolderCollectionImpl<StageEventListContextHolder<EventListEntity>> contextHolderHolderCollection = new HolderCollectionImpl<>();
        StageEventListContextHolderResolver stageEventListContextHolderResolver = new StageEventListContextHolderResolver<>(contextHolder);
        // This instance is used twice, by the sort listener and by the builder, so both act on one
        // callbacks object.
        UpdaterCallbacksImpl<StageEventListContextHolder<EventListEntity>, EventListEntity> updaterCallbacks = new UpdaterCallbacksImpl<>(contextHolderHolderCollection);
        // The lifecycle listener wraps a sort listener built on the shared callbacks, rather than
        // a separate delivery path.
        EventListContextLifecycleListener lifecycleListener = new EventListContextLifecycleListener(new EventSortListenerImpl(updaterCallbacks));
        UpdaterContextBuilder builder = new UpdaterContextBuilder<>();
        // The setters return the builder, so all five collaborators are set in one chain before
        // build.
        builder
                .setUpdater(sectionUpdater)
                .setHolderCollection(contextHolderHolderCollection)
                .setHolderResolver(stageEventListContextHolderResolver)
                .setUpdaterCallbacks(updaterCallbacks)
                .setLifecycleListener(lifecycleListener);

        return builder.build();

    }

    private Updater<EventListEntity> makeUpdater(StageEventListContextHolder contextHolder) {
        // Each make call returns a new, empty EventListEntity, so the updater never reuses an
        // entity instance from this factory.
        UpdaterFactory.EventListEntityFactory entityFactory = new UpdaterFactory.EventListEntityFactory() {
            @Override
            public EventListEntity make() {
                return new EventListEntity();
            }
        };

        // A raw HashSet holding exactly one feed for this stage.
        HashSet feed = new HashSet<>();
        // The sport object is resolved from the holder's sport id, and the holder's odds flag is
        // passed on with the stage id.
        feed.add(FeedFactory.makeStageEventsFeed(contextHolder.getStageId(), Sports.getById(contextHolder.getSportId()), contextHolder.hasOdds()));

        return UpdaterFactory.makeEventListUpdater(entityFactory, feed, null);
    }
}
