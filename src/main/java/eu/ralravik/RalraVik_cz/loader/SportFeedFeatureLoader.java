/*
 * Acts as a startup feature that waits for the sport list. load() stores the listener and
 * registers a SportListContext holder with DataController. The first finished load unregisters the
 * holder and calls listener.onReady. Network errors go to listener.onError without unregistering.
 * onStop unregisters if the holder is still registered, and the registered flag keeps
 * unregistration from running twice.
 */
package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.RalraVik_cz.data.SportListEntity;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.entryPoint.Feature;
import eu.ralravik.javalib.entryPoint.Listener;

public class SportFeedFeatureLoader implements Feature {

	private Listener listener;
	private boolean registered;

	private ContextHolder contextHolder = new SportListContext.ContextHolder() {

		@Override
		public void onLoadFinished(SportListEntity data) {
			runOnReady();
		}

		@Override
		public void onRestart() {

		}

		@Override
		public void onNetworkError(boolean inForeground) {
			// listener is set by load() before the holder is registered, so it is in place for any
			// callback.
			listener.onError(inForeground);
		}

		@Override
		public void onContextDestroyed() {

		}

		@Override
		public void onRefresh() {

		}
	};

	@Override
	public void load(Listener listener) {
		this.listener = listener;
		DataController.register(contextHolder);
		registered = true;
	}

	@Override
	public void onStop() {
		unregisterContext();
	}

	@Override
	public int getPriority() {
		return 100;
	}

	/**
	 * Unregistration comes before the listener is told, so the holder is detached by the time
	 * onReady runs.
	 */
	private void runOnReady() {
		unregisterContext();
		listener.onReady();
	}

	private void unregisterContext() {
		if (registered) {
			DataController.unregister(contextHolder);
			registered = false;
		}
	}


}
