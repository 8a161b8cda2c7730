/*
 * Loads standings for one sport through a StandingsListContext holder keyed by sport id. Data,
 * restart and network-error outcomes are delivered as response holders, and context destruction is
 * forwarded to onDestroyContext.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;

import eu.ralravik.RalraVik_cz.data.standings.StandingListEntity;
import eu.ralravik.javalib.data.context.ContextHolder;

public class StandingListLoader extends AbstractLoader<AbstractLoader.ResponseHolder<StandingListEntity>> {

	private final int sportId;

	public StandingListLoader(Context context, int sportId) {
		super(context);
		this.sportId = sportId;
	}

	@Override
	protected ContextHolder createContextHOlder() {
		// The sport id decides which StandingsListContext this holder resolves to, because
		// resolveHolder compares it with the context's sport id.
		return new StandingsListContext.ContextHolder(sportId) {
			@Override
			public void onLoadFinished(StandingListEntity data) {
				deliverResult(new DataResponseHolder<StandingListEntity>(data));
			}

			@Override
			public void onRestart() {
				deliverResult(new RestartResponseHolder<StandingListEntity>());
			}

			@Override
			public void onNetworkError(boolean inForeground) {
				deliverResult(new NetworkErrorResponseHolder<StandingListEntity>(inForeground));
			}

			@Override
			public void onContextDestroyed() {
				onDestroyContext();
			}

			// Refreshes are ignored; StandingsListContext never forwards them either.
			@Override
			public void onRefresh() {

			}
		};
	}

}
