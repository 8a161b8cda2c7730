/*
 * Wraps a support LoaderManager so that calls for a loader id are blocked while that id is busy.
 * creatingLoaders is shared with every LoaderCallbacksWrapper and holds ids that are being created
 * or whose callbacks are running. While an id is in the set, initLoader, restartLoader and
 * getLoader return a fresh plain Loader instead of reaching the wrapped manager, and destroyLoader
 * does nothing. Other calls go to the wrapped manager with the caller's callbacks wrapped, so each
 * callback marks its id while it runs.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.HashSet;
import java.util.Set;

public class SupportLoaderManagerWrapper extends LoaderManager {

	private final LoaderManager wrappedLoaderManager;
	private Context context;
	/**
	 * initLoader and restartLoader add an id before delegating, and the wrapper callbacks add it
	 * around each call and remove it when that call returns.
	 */
	private final Set<Integer> creatingLoaders = new HashSet<>();

	private static class LoaderCallbacksWrapper<D> implements LoaderManager.LoaderCallbacks<D> {

		private final LoaderManager.LoaderCallbacks<D> wrappedLoaderCallbacks;
		private final Set<Integer> creatingLoaders;

		private LoaderCallbacksWrapper(LoaderManager.LoaderCallbacks<D> wrappedLoaderCallbacks, Set<Integer> creatingLoaders) {
			this.wrappedLoaderCallbacks = wrappedLoaderCallbacks;
			this.creatingLoaders = creatingLoaders;
		}

		@Override
		public Loader<D> onCreateLoader(int id, Bundle bundle) {
			// The id stays marked during creation, so a nested initLoader, restartLoader or
			// getLoader for the same id inside onCreateLoader gets a plain Loader instead of
			// re-entering the wrapped manager.
			creatingLoaders.add(id);
			Loader<D> loader = wrappedLoaderCallbacks.onCreateLoader(id, bundle);
			creatingLoaders.remove(id);
			return loader;
		}

		@Override
		public void onLoadFinished(Loader<D> loader, D dData) {
			Integer id = loader.getId();
			// The same guard covers delivery; for example, destroyLoader(id) called from inside
			// onLoadFinished is ignored rather than destroying the loader mid-delivery.
			creatingLoaders.add(id);
			wrappedLoaderCallbacks.onLoadFinished(loader, dData);
			creatingLoaders.remove(id);
		}

		@Override
		public void onLoaderReset(Loader<D> loader) {
			Integer id = loader.getId();
			creatingLoaders.add(id);
			wrappedLoaderCallbacks.onLoaderReset(loader);
			creatingLoaders.remove(id);
		}
	}

	public SupportLoaderManagerWrapper(LoaderManager wrappedLoaderManager, Context context) {
		this.wrappedLoaderManager = wrappedLoaderManager;
		this.context = context;
	}

	@Override
	public <D> Loader<D> initLoader(int id, Bundle args, LoaderManager.LoaderCallbacks<D> callback) {
		Loader<D> loader;
		// A busy id gets a new Loader built on the stored context, which the wrapped manager does
		// not manage.
		if (creatingLoaders.contains(id)) {
			loader = new Loader<D>(context);
		} else {
			// The id is marked before delegating because the wrapped manager can call
			// onCreateLoader during this call, and the wrapper removes the id when creation ends.
			creatingLoaders.add(id);
			LoaderCallbacksWrapper<D> wrapper = new LoaderCallbacksWrapper<>(callback, this.creatingLoaders);
			loader = wrappedLoaderManager.initLoader(id, args, wrapper);
		}
		return loader;
	}

	@Override
	public <D> Loader<D> restartLoader(int id, Bundle args, LoaderManager.LoaderCallbacks<D> callback) {
		Loader<D> loader;
		if (creatingLoaders.contains(id)) {
			loader = new Loader<D>(context);
		} else {
			creatingLoaders.add(id);
			LoaderCallbacksWrapper<D> wrapper = new LoaderCallbacksWrapper<>(callback, this.creatingLoaders);
			loader = wrappedLoaderManager.restartLoader(id, args, wrapper);
		}
		return loader;
	}

	@Override
	public void destroyLoader(int id) {
		if (!creatingLoaders.contains(id))
			wrappedLoaderManager.destroyLoader(id);
	}

	@Override
	public <D> Loader<D> getLoader(int id) {
		return creatingLoaders.contains(id) ? new Loader<D>(context) : wrappedLoaderManager.<D>getLoader(id);
	}

	@Override
	public void markForRedelivery() {
	}

	@Override
	public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
		wrappedLoaderManager.dump(prefix, fd, writer, args);
	}
}
