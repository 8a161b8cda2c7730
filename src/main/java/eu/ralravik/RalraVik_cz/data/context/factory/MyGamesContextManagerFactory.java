/*
 * Builds the context manager for my-games lists, creating each context through
 * AbstractContextFactory with both the requesting holder and the AppDataSetup. The setup's sport
 * and day choose the updater's feed, and the builder also gets an app-data-setup change listener
 * wrapping that same updater. When the holder asks for my teams, the holder collection is a
 * MyGamesHolderCollection seeded with an extra internal holder that filters with
 * todayCollectionFilter and reports to the injected listener; otherwise it is a plain collection.
 * Callbacks and a sorting lifecycle listener both work on that chosen collection.
 */
package eu.ralravik.RalraVik_cz.data.context.factory;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.event.filter.AndMultipleEventFilterRule;
import eu.ralravik.RalraVik_cz.data.event.filter.FilterFactory;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractContextFactory;
import eu.ralravik.RalraVik_cz.loader.ContextManagerFactory;
import eu.ralravik.RalraVik_cz.loader.EventSortListenerImpl;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.RalraVik_cz.net.updater.event.detail.myGames.MyGamesContextHolderImpl;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.javalib.data.context.AppDataSetup;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.ContextManager;
import eu.ralravik.javalib.data.context.ContextManagerImpl;
import eu.ralravik.javalib.data.context.HolderCollection;
import eu.ralravik.javalib.data.context.HolderCollectionImpl;
import eu.ralravik.javalib.data.context.updater.UpdaterCallbacksImpl;
import eu.ralravik.javalib.data.context.updater.UpdaterContextBuilder;
import eu.ralravik.javalib.data.context.updater.event.list.EventListContextLifecycleListener;
import eu.ralravik.javalib.data.context.updater.event.list.MyGamesContextHolder;
import eu.ralravik.javalib.data.context.updater.event.list.MyGamesContextHolderResolver;
import eu.ralravik.javalib.data.context.updater.event.list.MyGamesContextListener;
import eu.ralravik.javalib.data.context.updater.event.list.MyGamesHolderCollection;
import eu.ralravik.javalib.utils.filter.CollectionFilter;
import eu.ralravik.javalib.utils.filter.CollectionFilterImpl;

public class MyGamesContextManagerFactory implements ContextManagerFactory {

	/**
	 * Passed into every internal holder and MyGamesHolderCollection built for my-teams contexts.
	 */
	private final MyGamesContextListener myGamesContextListener;
    /**
     * Created once per factory instance and shared by every internal holder: it keeps only events
     * that pass both the my-teams rule and the today-or-live rule.
     */
    private final CollectionFilter<EventEntity> todayCollectionFilter = new CollectionFilterImpl<EventEntity>(
            new AndMultipleEventFilterRule(
                FilterFactory.makeMyTeamsEventFilterRule(),
                FilterFactory.makeTodayOrLiveEventsFilterRule()
            ));

	public MyGamesContextManagerFactory(final MyGamesContextListener myGamesContextListener) {
		this.myGamesContextListener = myGamesContextListener;
	}

	@Override
	public ContextManager makeContextManager() {
		// Only the multi-instance base is used here; this factory has no single-instance option.
		final AbstractContextFactory contextFactory = new AbstractContextFactory<MyGamesContextHolder<EventListEntity>>() {

			@Override
			public Context<MyGamesContextHolder<EventListEntity>> makeNewContextImpl(
					final MyGamesContextHolder<EventListEntity> holder, final AppDataSetup appDataSetup) {
				return makeNewContext(holder, appDataSetup);
			}
		};
		return new ContextManagerImpl<MyGamesContextHolder>(MyGamesContextHolder.class, contextFactory);
	}

	private Context<MyGamesContextHolder<EventListEntity>> makeNewContext(
			final MyGamesContextHolder holder, final AppDataSetup appDataSetup) {
		// Kept as MyGamesUpdater so the same object can be given both to the builder and to the
		// setup change listener.
		final UpdaterFactory.MyGamesUpdater updater = makeUpdater(holder, appDataSetup);

		final HolderCollection holderCollection;
        if (holder.isLoadMyteams()) {
            // The internal holder copies the request's flags and odds setting; in this branch its
            // my-teams flag is always true.
            MyGamesContextHolderImpl my = new MyGamesContextHolderImpl(
                    holder.isLoadMyGames(),
                    holder.isLoadMyteams(),
                    holder.hasOdds(),
                    todayCollectionFilter,
                    myGamesContextListener
            );
            holderCollection = new MyGamesHolderCollection<>(my, myGamesContextListener);
        } else {
            // Without my teams, no internal holder is added and a plain collection is used.
            holderCollection = new HolderCollectionImpl<>();
        }
		final MyGamesContextHolderResolver holderResolver = new MyGamesContextHolderResolver(holder);
		// The callbacks write into whichever collection was chosen above.
		final UpdaterCallbacksImpl<MyGamesContextHolder<EventListEntity>, EventListEntity> callbacks = new UpdaterCallbacksImpl<MyGamesContextHolder<EventListEntity>, EventListEntity>(holderCollection);
		final UpdaterContextBuilder<MyGamesContextHolder<EventListEntity>, EventListEntity> builder = new UpdaterContextBuilder<MyGamesContextHolder<EventListEntity>, EventListEntity>();
		final EventListContextLifecycleListener lifecycleListener = new EventListContextLifecycleListener(new EventSortListenerImpl(callbacks));
                // set the feed updates according to app data setup change
		builder.setUpdater(updater).setHolderCollection(holderCollection).setHolderResolver(holderResolver).setUpdaterCallbacks(callbacks).setLifecycleListener(lifecycleListener).setAppDataSetupChangeListener(new MyGamesAppDataSetupChangeListener(updater));
		return builder.build();
	}

	private UpdaterFactory.MyGamesUpdater makeUpdater(final MyGamesContextHolder params, final AppDataSetup appDataSetup) {
		// Entities are made without a filter; filtering for my-teams contexts is done by the
		// internal holder's todayCollectionFilter.
		return UpdaterFactory.makeMyGamesUpdater(new UpdaterFactory.EventListEntityFactory() {
				@Override
				public EventListEntity make() {
					// Sport and day come from AppDataSetup, while the load flags and odds come
					// from the holder.
					return new EventListEntity();
				}
			}, params.isLoadMyGames(), params.isLoadMyteams(), Sports.getById(appDataSetup.getSport()), appDataSetup.getDay(), params.hasOdds());
	}
}
