/*
 * Serves the app-wide sport list as one data context. It wraps the shared SportListEntity instance
 * and an updater built for it, forwards load, restart and network-error callbacks through the
 * runOn* methods, and ignores refreshes. resolveHolder accepts every holder, so all
 * SportListContext holders share one context. Registering a holder while the updater is in network
 * error calls refresh, so each new client triggers a retry.
 */
package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.RalraVik_cz.data.SportListEntity;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.Updater;

class SportListContext extends AbstractContextImpl<SportListEntity, SportListContext.ContextHolder> {

	public static final long TTL = 30 * 1000;

	private final SportListEntity sportListEntity;
	private final Updater<SportListEntity> updater;

	SportListContext(ContextHolder holder) {
		// Data comes from getSharedInstance, not from the holder; the constructor's holder
		// argument is not read.
		sportListEntity = SportListEntity.getSharedInstance();
		updater = UpdaterFactory.makeSportListUpdater(sportListEntity);
	}


	@Override
	public void start() {
		updater.addCallbacks(new Callbacks<SportListEntity>() {
			@Override
			public void onLoadFinished(SportListEntity data) {
				runOnLoadFinished(data);
			}

			@Override
			public void onRestart() {
				runOnRestart();
			}

			@Override
			public void onNetworkError(boolean inForeground) {
				runOnNetworkError(inForeground);
			}

			@Override
			public void onRefresh() {

			}
		});
		updater.start();
	}

	@Override
	public void stopImpl() {
		updater.moveToStopped();
	}

	@Override
	public boolean resolveHolder(ContextHolder holder) {
		return true;
	}

	@Override
	protected void registerImpl(ContextHolder holder, boolean wentToForeground) {
		if (isInNetworkError()) {
			updater.refresh();
		}
	}

	@Override
	protected void unregisterImpl(ContextHolder holder, boolean wentToBackground) {

	}

	@Override
	protected boolean isUpToDate() {
		// Freshness and error state are read from the updater each time rather than from a cached
		// field.
		return updater.isUpToDate();
	}

	@Override
	protected boolean isInNetworkError() {
		return updater.isInNetworkError();
	}

	@Override
	protected boolean wasNetworkErrorInForeground() {
		return updater.wasNetworkErrorInForeground();
	}

	@Override
	protected SportListEntity getData() {
		return sportListEntity;
	}

	static abstract class ContextHolder implements eu.ralravik.javalib.data.context.ContextHolder<SportListEntity> {

	}
}
