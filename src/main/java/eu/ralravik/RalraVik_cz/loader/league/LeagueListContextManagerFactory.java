/*
 * Builds the context manager for league list contexts, keyed by LeagueListContextHolder.
 * makeContextManager picks one of two context factory bases according to the constructor flag, and
 * both of them hand the holder to makeNewContext. makeNewContext creates an updater from
 * makeUpdater, a fresh holder collection, a resolver, update callbacks and a listener chain, then
 * assembles them with an UpdaterContextBuilder. The updater reads one leagues feed for the
 * holder's day and sport, and it filters entities by that same day.
 */
package eu.ralravik.RalraVik_cz.loader.league;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractContextFactory;
import eu.ralravik.RalraVik_cz.loader.AbstractSingleInstanceContextImpFactory;
import eu.ralravik.RalraVik_cz.loader.ContextManagerFactory;
import eu.ralravik.RalraVik_cz.loader.EventSortListenerImpl;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.RalraVik_cz.net.updater.feed.FeedFactory;
import eu.ralravik.RalraVik_cz.parser.EventEntityFilterFactory;
import eu.ralravik.javalib.data.context.AppDataSetup;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.ContextFactory;
import eu.ralravik.javalib.data.context.ContextManager;
import eu.ralravik.javalib.data.context.ContextManagerImpl;
import eu.ralravik.javalib.data.context.HolderCollection;
import eu.ralravik.javalib.data.context.HolderCollectionImpl;
import eu.ralravik.javalib.data.context.updater.UpdaterCallbacksImpl;
import eu.ralravik.javalib.data.context.updater.UpdaterContextBuilder;
import eu.ralravik.javalib.data.context.updater.event.list.EventListContextLifecycleListener;
import eu.ralravik.javalib.data.context.updater.event.list.LeagueListContextHolder;
import eu.ralravik.javalib.data.context.updater.event.list.LeagueListContextHolderResolver;
import eu.ralravik.javalib.net.updater.Updater;

import java.util.HashSet;

public class LeagueListContextManagerFactory implements ContextManagerFactory {

    /**
     * Read only in makeContextManager to choose the factory base; context creation itself is the
     * same in both branches.
     */
    private final boolean useSingleInstanceContextFactory;

    public LeagueListContextManagerFactory(boolean useSingleInstanceContextFactory) {
        this.useSingleInstanceContextFactory = useSingleInstanceContextFactory;
    }

    @Override
    public ContextManager makeContextManager() {
        // Both anonymous factories ignore the AppDataSetup argument and pass only the holder to
        // makeNewContext.
        ContextFactory<LeagueListContextHolder<EventListEntity>> contextFactory =
                useSingleInstanceContextFactory ?
                        new AbstractSingleInstanceContextImpFactory<LeagueListContextHolder<EventListEntity>>() {
                            @Override
                            public Context<LeagueListContextHolder<EventListEntity>>
                            makeNewContextImpl(LeagueListContextHolder<EventListEntity> holder, AppDataSetup appDataSetup) {
                                return LeagueListContextManagerFactory.this.makeNewContext(holder);
                            }
                        } :
                        new AbstractContextFactory<LeagueListContextHolder<EventListEntity>>() {
                            @Override
                            public Context<LeagueListContextHolder<EventListEntity>>
                            makeNewContextImpl(LeagueListContextHolder<EventListEntity> holder, AppDataSetup appDataSetup) {
                                return LeagueListContextManagerFactory.this.makeNewContext(holder);
                            }
                        };

        // The cast goes through Object because LeagueListContextHolder.class has the raw type
        // Class<LeagueListContextHolder>, which cannot be cast directly to the parameterized Class
        // type; the cast is unchecked.
        return
                new ContextManagerImpl<LeagueListContextHolder<EventListEntity>>(
                        (Class<LeagueListContextHolder<EventListEntity>>) (Object) LeagueListContextHolder.class,
                        contextFactory
                );
    }


    /**
     * Each call builds a new updater and a new, empty holder collection, so no two contexts share
     * them; the given holder goes only to the updater and the resolver here.
     */
    private Context<LeagueListContextHolder<EventListEntity>> makeNewContext(
            LeagueListContextHolder<EventListEntity> holder) {

        Updater<EventListEntity> updater = makeUpdater(holder);
        HolderCollection<LeagueListContextHolder<EventListEntity>> holderCollection
                = new HolderCollectionImpl<LeagueListContextHolder<EventListEntity>>();

        LeagueListContextHolderResolver holderResolver = new LeagueListContextHolderResolver<LeagueListContextHolder<EventListEntity>>(holder);

        // The callbacks receive the same collection that is later given to the builder, so they
        // work on the same holders the context keeps.
        UpdaterCallbacksImpl<LeagueListContextHolder<EventListEntity>, EventListEntity> updaterCallbacks = new UpdaterCallbacksImpl<LeagueListContextHolder<EventListEntity>, EventListEntity>(holderCollection);
        // Listeners are chained: the lifecycle listener wraps the sort listener, which in turn
        // wraps the update callbacks.
        EventSortListenerImpl sortListener = new EventSortListenerImpl(updaterCallbacks);
        EventListContextLifecycleListener lifecycleListener = new EventListContextLifecycleListener(sortListener);

        UpdaterContextBuilder<LeagueListContextHolder<EventListEntity>, EventListEntity> builder = new UpdaterContextBuilder<LeagueListContextHolder<EventListEntity>, EventListEntity>();
        builder.setUpdater(updater);
        builder.setUpdater(updater)
                .setHolderCollection(holderCollection)
                .setHolderResolver(holderResolver)
                .setUpdaterCallbacks(updaterCallbacks)
                .setLifecycleListener(lifecycleListener);

        return builder.build();

    }

    /**
     * The entity factory returns a new empty EventListEntity on every make call. The feed set
     * holds exactly one leagues feed, and the filter is built from the same day as that feed.
     */
    private Updater<EventListEntity> makeUpdater(LeagueListContextHolder<EventListEntity> holder) {
        UpdaterFactory.EventListEntityFactory entityFactory = new UpdaterFactory.EventListEntityFactory() {
            @Override
            public EventListEntity make() {
                return new EventListEntity();
            }
        };
        HashSet dataFeeds = new HashSet();
        dataFeeds.add(FeedFactory.makeLeaguesFeed(holder.getDay(), holder.getSportId()));

        return UpdaterFactory.makeEventListUpdater(entityFactory, dataFeeds, EventEntityFilterFactory.make(holder.getDay()));
    }

}
