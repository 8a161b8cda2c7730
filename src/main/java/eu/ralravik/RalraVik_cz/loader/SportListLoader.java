/*
 * Loads the shared sport list for a screen through a SportListContext holder whose callbacks
 * become response holders. Data, restart and network error are delivered, destruction calls
 * onDestroyContext, and refreshes are dropped.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;

import eu.ralravik.RalraVik_cz.data.SportListEntity;
import eu.ralravik.javalib.data.context.ContextHolder;

public class SportListLoader extends AbstractLoader<AbstractLoader.ResponseHolder<SportListEntity>> {


	public SportListLoader(Context context) {
		super(context);
	}

	@Override
	protected ContextHolder createContextHOlder() {
		return new SportListContext.ContextHolder() {
			@Override
			public void onLoadFinished(SportListEntity data) {
				deliverResult(new DataResponseHolder<SportListEntity>(data));
			}

			@Override
			public void onRestart() {
				deliverResult(new RestartResponseHolder<SportListEntity>());
			}

			@Override
			public void onNetworkError(boolean inForeground) {
				deliverResult(new NetworkErrorResponseHolder<SportListEntity>(inForeground));
			}

			@Override
			public void onContextDestroyed() {
				onDestroyContext();
			}

			@Override
			public void onRefresh() { }
		};
	}

}
