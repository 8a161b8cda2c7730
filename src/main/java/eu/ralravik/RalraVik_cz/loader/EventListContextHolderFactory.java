/*
 * Builds the three event-list context holders (matches for a day, live matches, my games) for a
 * loader passed in, so any AbstractLoader that produces EventListEntity responses can reuse them
 * without subclassing. Each holder wraps load results, refresh, restart and network errors in the
 * loader's response-holder classes and hands them to loader.deliverResult, and it forwards context
 * destruction to loader.onDestroyContext. The three methods differ only in holder type and
 * constructor arguments.
 */
package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.javalib.data.context.updater.event.list.EventListContextHolder;
import eu.ralravik.javalib.data.context.updater.event.list.LiveEventListContextHolder;
import eu.ralravik.javalib.data.context.updater.event.list.MyGamesContextHolder;

public class EventListContextHolderFactory {
	/**
	 * The loader is final because the anonymous holder captures it; the other arguments go
	 * straight to EventListContextHolder in the same order.
	 */
	public static EventListContextHolder makeMatchesContextHolder(
			final AbstractLoader<AbstractLoader.ResponseHolder<EventListEntity>> loader,
			int sportId, int day, boolean hasOdds, String templateId
	) {
		return new EventListContextHolder<EventListEntity>(sportId, day, hasOdds, templateId) {
			@Override
			public void onLoadFinished(EventListEntity data) {
				// The response holders are inner classes of AbstractLoader, so loader.new binds
				// each one to the loader that delivers it.
				loader.deliverResult(loader.new DataResponseHolder<EventListEntity>(data));
			}

			@Override
			public void onRefresh() {
				loader.deliverResult(loader.new RefreshResponseHolder<EventListEntity>());
			}

			@Override
			public void onRestart() {
				loader.deliverResult(loader.new RestartResponseHolder<EventListEntity>());
			}

            @Override
            public void onNetworkError(boolean wasInForeground) {
                // The foreground flag passes through unchanged.
                loader.deliverResult(loader.new NetworkErrorResponseHolder<EventListEntity>(wasInForeground));
            }

            @Override
			public void onContextDestroyed() {
				loader.onDestroyContext();
			}
		};
	}

	/**
	 * Same forwarding as makeMatchesContextHolder, for a live list that takes only a sport and the
	 * odds flag.
	 */
	public static LiveEventListContextHolder makeLiveMatchesContextHolder(
			final AbstractLoader<AbstractLoader.ResponseHolder<EventListEntity>> loader,
			int sportId, boolean hasOdds
	) {
		return new LiveEventListContextHolder<EventListEntity>(sportId, hasOdds) {
			@Override
			public void onLoadFinished(EventListEntity data) {
				loader.deliverResult(loader.new DataResponseHolder<EventListEntity>(data));
			}

			@Override
			public void onRefresh() {
				loader.deliverResult(loader.new RefreshResponseHolder<EventListEntity>());
			}

			@Override
			public void onRestart() {
				loader.deliverResult(loader.new RestartResponseHolder<EventListEntity>());
			}

            @Override
            public void onNetworkError(boolean wasInForeground) {
                loader.deliverResult(loader.new NetworkErrorResponseHolder<EventListEntity>(wasInForeground));
            }

            @Override
			public void onContextDestroyed() {
				loader.onDestroyContext();
			}
		};
	}

	/**
	 * Same forwarding for my games; the booleans reach MyGamesContextHolder in the order hasOdds,
	 * ascending, player.
	 */
	public static MyGamesContextHolder makeMyGamesContextHolder(
			final AbstractLoader<AbstractLoader.ResponseHolder<EventListEntity>> loader,
			boolean hasOdds, boolean ascending, boolean player
	) {
		return new MyGamesContextHolder<EventListEntity>(hasOdds, ascending, player) {
			@Override
			public void onLoadFinished(EventListEntity data) {
				loader.deliverResult(loader.new DataResponseHolder<EventListEntity>(data));
			}

			@Override
			public void onRefresh() {
				loader.deliverResult(loader.new RefreshResponseHolder<EventListEntity>());
			}

			@Override
			public void onRestart() {
				loader.deliverResult(loader.new RestartResponseHolder<EventListEntity>());
			}

            @Override
            public void onNetworkError(boolean wasInForeground) {
                loader.deliverResult(loader.new NetworkErrorResponseHolder<EventListEntity>(wasInForeground));
            }

            @Override
			public void onContextDestroyed() {
				loader.onDestroyContext();
			}
		};
	}
}
