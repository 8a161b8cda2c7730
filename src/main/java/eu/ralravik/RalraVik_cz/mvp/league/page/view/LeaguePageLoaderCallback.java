/*
 * Bridges a loader manager proxy and a page-specific Callback: it creates the loader through the
 * callback, keeps the last loaded entity, and forwards loading, error and result events. The
 * cached entity lets hasData report whether a result exists and lets sendLastData replay it
 * without reloading. Restarting the context or calling reset drops the cache. The loader id and
 * manager are fixed at construction.
 */
package eu.ralravik.RalraVik_cz.mvp.league.page.view;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.LoaderManagerProxy;

public class LeaguePageLoaderCallback<T> implements LoaderManagerProxy.LoaderCallbacks<AbstractLoader.ResponseHolder<T>> {

    private T entity;

    private final LeaguePageLoaderCallback.Callback<T> callback;
    private final LoaderManager loaderManager;
    private final int loaderId;

    public LeaguePageLoaderCallback(int loaderId, Callback<T> callback, LoaderManager loaderManager) {
        this.loaderId = loaderId;
        this.callback = callback;
        this.loaderManager = loaderManager;
    }

    @Override
    public Loader<AbstractLoader.ResponseHolder<T>> onCreateLoader(int id, Bundle args) {
        // Loading is shown before the loader exists, so progress is visible from the start of the
        // load.
        callback.showLoading();
        return callback.createLoader();
    }

    @Override
    public LoaderManager getLoaderManager() {
        return this.loaderManager;
    }

    @Override
    public int getLoaderId() {
        return loaderId;
    }

    @Override
    public void onRefreshContext() {
        callback.showLoading();
    }

    @Override
    public void onRestartContext() {
        // Clearing the cache first means hasData reports false until the restarted loader
        // delivers.
        entity = null;
        callback.restartLoader(getLoaderId());
    }

    @Override
    public void onNetworkError(boolean betterServiceAvailable) {
        callback.showNetworkError(betterServiceAvailable);
    }

    @Override
    public Bundle getLoaderArgs() {
        // No arguments are passed, because createLoader builds the loader from whatever state the
        // callback holds.
        return null;
    }

    @Override
    public boolean forceLoadDataOnStart() {
        return false;
    }

    @Override
    public void onLoadFinished(Loader<AbstractLoader.ResponseHolder<T>> loader, AbstractLoader.ResponseHolder<T> responseHolder) {
        // The entity is cached before the callback is notified, so sendLastData can replay it
        // later; hideLoading comes last so the result is in place before progress disappears.
        entity = responseHolder.get();
        callback.onLoadFinished(entity);
        callback.hideLoading();
    }

    @Override
    public void onLoaderReset(Loader<AbstractLoader.ResponseHolder<T>> loader) {
        callback.showLoading();
    }

    @Override
    public boolean hasData() {
        return entity != null;
    }

    public void sendLastData() {
        // Nothing is sent if no result has arrived yet or after reset.
        if (entity != null) callback.onLoadFinished(entity);
    }

    public void reset() {
        entity = null;
    }

    public interface Callback<T> {

        void restartLoader(int loaderId);

        void showLoading();

        void hideLoading();

        Loader<AbstractLoader.ResponseHolder<T>> createLoader();

        void onLoadFinished(T entity);

        void showNetworkError(boolean betterServiceAvailable);
    }
}
