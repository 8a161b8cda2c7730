/*
 * Builds the context manager for live event list screens, whose contexts fetch one feed and
 * publish sorted, filtered event lists to the holders that ask for them. makeContextManager picks
 * one of two factory base classes depending on the constructor flag, and both delegate to
 * makeNewContext. makeNewContext gets an updater from makeUpdater and ties it to a holder
 * collection, a resolver built from the requesting holder, callbacks that write into that same
 * collection, and a sorting lifecycle listener, then assembles them with UpdaterContextBuilder.
 * makeUpdater reads the sport and odds flag from the holder.
 */
package eu.ralravik.RalraVik_cz.data.context.factory;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.event.filter.FilterFactory;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractContextFactory;
import eu.ralravik.RalraVik_cz.loader.AbstractSingleInstanceContextImpFactory;
import eu.ralravik.RalraVik_cz.loader.ContextManagerFactory;
import eu.ralravik.RalraVik_cz.loader.EventSortListenerImpl;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.RalraVik_cz.net.updater.feed.FeedFactory;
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
import eu.ralravik.javalib.data.context.updater.event.list.EventListContextLifecycleListener;
import eu.ralravik.javalib.data.context.updater.event.list.LiveEventListContextHolder;
import eu.ralravik.javalib.data.context.updater.event.list.LiveEventListContextHolderResolver;
import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.javalib.utils.filter.CollectionFilter;
import eu.ralravik.javalib.utils.filter.CollectionFilterBuilder;

import java.util.HashSet;

public class LiveEventListContextManagerFactory implements ContextManagerFactory {

	/**
	 * Set once at construction; it decides which factory base class every manager made by this
	 * instance uses.
	 */
	private final boolean useSingleInstanceContextFactory;

	public LiveEventListContextManagerFactory(boolean useSingleInstanceContextFactory) {
		this.useSingleInstanceContextFactory = useSingleInstanceContextFactory;
	}

	@Override
	public ContextManager makeContextManager() {
		ContextFactory factory;
		// The two branches differ only in base class. Both pass the holder to makeNewContext, and
		// the AppDataSetup argument is not passed on.
		if(useSingleInstanceContextFactory) {
			factory = new AbstractSingleInstanceContextImpFactory<LiveEventListContextHolder<EventListEntity>>() {
				@Override
				public Context<LiveEventListContextHolder<EventListEntity>> makeNewContextImpl(LiveEventListContextHolder<EventListEntity> params, AppDataSetup appDataSetup) {
					// The qualified outer this reaches the enclosing factory's private method from
					// inside the anonymous subclass.
					return LiveEventListContextManagerFactory.this.makeNewContext(params);
				}
			};
		}
		else {
			factory = new AbstractContextFactory<LiveEventListContextHolder<EventListEntity>>() {
				@Override
				public Context<LiveEventListContextHolder<EventListEntity>> makeNewContextImpl(LiveEventListContextHolder<EventListEntity> params, AppDataSetup appDataSetup) {
					return LiveEventListContextManagerFactory.this.makeNewContext(params);
				}
			};
		}
		// The manager is registered for the LiveEventListContextHolder class and leaves context
		// creation to the factory chosen above.
		return new ContextManagerImpl<LiveEventListContextHolder>(LiveEventListContextHolder.class, factory);
	}

	private Context<LiveEventListContextHolder<EventListEntity>> makeNewContext(LiveEventListContextHolder params) {

		Updater updater = makeUpdater(params);

		// The same collection instance goes to the callbacks and to the builder, so data the
		// callbacks deliver reaches exactly the holders the context stores.
		HolderCollection<LiveEventListContextHolder<EventListEntity>> holderCollection = new HolderCollectionImpl<LiveEventListContextHolder<EventListEntity>>();
		LiveEventListContextHolderResolver holderResolver = new LiveEventListContextHolderResolver(params);
		UpdaterCallbacksImpl<LiveEventListContextHolder<EventListEntity>, EventListEntity> callbacks = new UpdaterCallbacksImpl<LiveEventListContextHolder<EventListEntity>, EventListEntity>(holderCollection);
		// The sorting listener wraps the same callbacks, so its work applies to the same holder
		// collection.
		EventListContextLifecycleListener lifecycleListener = new EventListContextLifecycleListener(new EventSortListenerImpl(callbacks));
		return new UpdaterContextBuilder<LiveEventListContextHolder<EventListEntity>, EventListEntity>()
				.setUpdater(updater)
				.setHolderCollection(holderCollection)
				.setHolderResolver(holderResolver)
				.setUpdaterCallbacks(callbacks)
                .setLifecycleListener(lifecycleListener)
				.build();
	}

	private Updater<EventListEntity> makeUpdater(LiveEventListContextHolder params) {
		Sport sport = Sports.getById(params.getSportId());
		boolean hasOdds = params.hasOdds();
		// Built once per updater from the live-tab rule and shared by every EventListEntity the
		// factory below creates.
		CollectionFilter<EventEntity> collectionFilter = new CollectionFilterBuilder<EventEntity>().addRule(FilterFactory.makeLiveTabEventFilterRule()).build();
		UpdaterFactory.EventListEntityFactory eventListEntityFactory = new UpdaterFactory.EventListEntityFactory() {
			@Override
			public EventListEntity make() {
				return new EventListEntity(collectionFilter);
			}
		};
		// The set holds a single full feed, made with a first argument of 0, the holder's sport
		// and its odds flag.
		HashSet updaterUrls = new HashSet<>();
		updaterUrls.add(FeedFactory.makeFullFeed(0, sport, hasOdds));

		return UpdaterFactory.makeEventListUpdater(eventListEntityFactory, updaterUrls, null);
	}
}
