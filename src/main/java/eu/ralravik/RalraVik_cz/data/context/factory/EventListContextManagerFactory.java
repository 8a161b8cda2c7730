/*
 * Makes a context manager for event-list holders. Each context runs an updater that loads one
 * event-list feed for the holder's sport and day. The parts of each context are chained: a plain
 * holder collection, callbacks over that collection, a sort listener over the callbacks, and a
 * lifecycle listener over the sort listener. All of these are passed to UpdaterContextBuilder. The
 * constructor flag picks a single-instance or plain context factory, and both ignore the
 * AppDataSetup.
 */
package eu.ralravik.RalraVik_cz.data.context.factory;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractContextFactory;
import eu.ralravik.RalraVik_cz.loader.AbstractSingleInstanceContextImpFactory;
import eu.ralravik.RalraVik_cz.loader.ContextManagerFactory;
import eu.ralravik.RalraVik_cz.loader.EventSortListenerImpl;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.RalraVik_cz.parser.EventEntityFilterFactory;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.javalib.data.context.AppDataSetup;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.ContextFactory;
import eu.ralravik.javalib.data.context.ContextManager;
import eu.ralravik.javalib.data.context.ContextManagerImpl;
import eu.ralravik.javalib.data.context.HolderCollection;
import eu.ralravik.javalib.data.context.HolderCollectionImpl;
import eu.ralravik.javalib.data.context.updater.UpdaterCallbacksImpl;
import eu.ralravik.javalib.data.context.updater.UpdaterContextBuilder;
import eu.ralravik.javalib.data.context.updater.event.list.EventListContextHolder;
import eu.ralravik.javalib.data.context.updater.event.list.EventListContextHolderResolver;
import eu.ralravik.javalib.data.context.updater.event.list.EventListContextLifecycleListener;
import eu.ralravik.javalib.net.updater.Updater;

import java.util.HashSet;

public class EventListContextManagerFactory implements ContextManagerFactory {

    private final boolean useSingleInstanceContextFactory;

    public EventListContextManagerFactory(boolean useSingleInstanceContextFactory) {
        this.useSingleInstanceContextFactory = useSingleInstanceContextFactory;
    }

    @Override
    public ContextManager makeContextManager() {

        ContextFactory contextFactory = useSingleInstanceContextFactory ?
                new AbstractSingleInstanceContextImpFactory<EventListContextHolder<EventListEntity>>() {
                    @Override
                    public Context<EventListContextHolder<EventListEntity>> makeNewContextImpl(EventListContextHolder<EventListEntity> tEventListContextHolder, AppDataSetup appDataSetup) {
                        return makeNewContext(tEventListContextHolder);
                    }
                } :
                new AbstractContextFactory<EventListContextHolder<EventListEntity>>() {
                    @Override
                    public Context<EventListContextHolder<EventListEntity>> makeNewContextImpl(EventListContextHolder<EventListEntity> eventListContextHolder, AppDataSetup appDataSetup) {
                        return makeNewContext(eventListContextHolder);
                    }
                };

        // The manager is keyed by the raw EventListContextHolder class, so holders with any type
        // argument share this manager.
        return new ContextManagerImpl<EventListContextHolder>(EventListContextHolder.class, contextFactory);
    }

    private Context<EventListContextHolder<EventListEntity>> makeNewContext(EventListContextHolder eventListContextHolder) {
        Updater<EventListEntity> updater = makeUpdater(eventListContextHolder);
        HolderCollection<EventListContextHolder<EventListEntity>> holderCollection = new HolderCollectionImpl<>();
        EventListContextHolderResolver holderResolver = new EventListContextHolderResolver<>(eventListContextHolder);
        UpdaterCallbacksImpl updaterCallbacks = new UpdaterCallbacksImpl<>(holderCollection);
        // Sort events go through the same callbacks that serve the holder collection. The
        // lifecycle listener is built on this sort listener.
        EventSortListenerImpl eventSortListener = new EventSortListenerImpl(updaterCallbacks);
        EventListContextLifecycleListener lifecycleListener = new EventListContextLifecycleListener(eventSortListener);

        UpdaterContextBuilder builder = new UpdaterContextBuilder<>();
        builder.setUpdater(updater)
                .setHolderCollection(holderCollection)
                .setHolderResolver(holderResolver)
                .setUpdaterCallbacks(updaterCallbacks)
                .setLifecycleListener(lifecycleListener);

        return builder.build();
    }

    private Updater<EventListEntity> makeUpdater(EventListContextHolder eventListContextHolder) {
        // Each make call returns a new, empty EventListEntity.
        UpdaterFactory.EventListEntityFactory eventListEntityFactory = new UpdaterFactory.EventListEntityFactory() {
            @Override
            public EventListEntity make() {
                return new EventListEntity();
            }
        };
        // The set holds exactly one feed, made by the feed factory that the sport's dependency
        // config resolves. The holder's day, odds flag and template id are passed to that
        // factory's make call.
        HashSet feeds = new HashSet<>();
        // The sport id is resolved through Sports once, and the same Sport goes to both the
        // dependency lookup and the feed.
        Sport sport = Sports.getById(eventListContextHolder.getSportId());
        feeds.add(Dependency.getForConfig(DependencyConfig.forSport(sport))
                .getFeedFactoryResolver().getEventListFeedFactory().make(eventListContextHolder.getDay(), sport, eventListContextHolder.hasOdds(), eventListContextHolder.getTemplateId()));
        // The event filter depends only on the holder's day, not on its sport.
        return UpdaterFactory.makeEventListUpdater(eventListEntityFactory, feeds, EventEntityFilterFactory.make(eventListContextHolder.getDay()));
    }
}
