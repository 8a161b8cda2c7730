/*
 * Sits between the fragment's loader callbacks and the support LoaderManager, and holds back UI
 * work while the fragment is hidden or animating. Each result that arrives in onLoadFinished is
 * either passed on at once or queued by its response type. A queued task calls back into this
 * proxy, so it passes the same checks again when it runs. The animation callbacks clear the
 * animating flag and drain the queue. The fragment lifecycle methods start, stop or destroy the
 * loader under the id that the wrapped callbacks supply.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import eu.ralravik.RalraVik_cz.utils.MergingList;
import eu.ralravik.javalib.mvp.fragment.view.FragmentAnimationListener;

import java.util.ArrayList;
import java.util.List;

public class LoaderManagerProxy<T extends AbstractLoader.ResponseHolder> implements LoaderManager.LoaderCallbacks<T>, FragmentAnimationListener {
    /**
     * Receives all forwarded callbacks, and also supplies the loader id, arguments, LoaderManager
     * and data state that the proxy checks.
     */
    private final LoaderCallbacks<T> loaderCallbacks;

    private boolean isHidden;

    /**
     * Results that could not be delivered yet, grouped by response type; the queue is emptied by
     * runOnLoadFinishedTask.
     */
    private final MergingList<AbstractLoader.ResponseType, OnLoadFinishedTask> onLoadFinishedTasks = new MergingList<>();
    private boolean isAnimating = false;

    /**
     * Contract for the fragment side: besides the standard loader callbacks, it reports whether
     * data is present and handles restart, refresh and network-error events.
     */
    public interface LoaderCallbacks<T> extends LoaderManager.LoaderCallbacks<T> {
        boolean forceLoadDataOnStart();

        void onRestartContext();
        void onRefreshContext();

        Bundle getLoaderArgs();
        int getLoaderId();

        LoaderManager getLoaderManager();

        boolean hasData();
        void onNetworkError(boolean wasInForeground);
    }

    public LoaderManagerProxy(LoaderCallbacks<T> loaderCallbacks) {
        this.loaderCallbacks = loaderCallbacks;
    }

    @Override
    public Loader<T> onCreateLoader(int id, Bundle args) {
        return loaderCallbacks.onCreateLoader(id, args);
    }

    /**
     * Decides whether a DATA result may reach the UI now. Example: not hidden, animating, no data
     * yet and forceLoadDataOnStart true gives true, so the first data shows up even during an
     * animation. A hidden fragment always gives false.
     */
    private boolean runUiTaskNow() {
        final boolean hasData = loaderCallbacks.hasData();
        final boolean forceLoadDataOnStart = loaderCallbacks.forceLoadDataOnStart();
        return !isHidden && (!isAnimating || (!hasData && forceLoadDataOnStart));
    }

    @Override
    public void onLoadFinished(Loader<T> loader, T responseHolder) {
        // Set to false by whichever branch handles the response immediately; otherwise the
        // response is queued at the end.
        boolean addToOnLoadFinishedTaskQueue = true;

        AbstractLoader.ResponseType type = responseHolder.type();

        if (type != AbstractLoader.ResponseType.DATA) {
            // for non-data responses drop the queued task of the same type -> not to run action more than once
            onLoadFinishedTasks.remove(type);
        }

        // Non-data responses only need the fragment to be visible, but DATA also waits for
        // animations to finish (see runUiTaskNow).
        switch (type) {
            case RESTART:
                if (!isHidden) {
                    loaderCallbacks.onRestartContext();
                    addToOnLoadFinishedTaskQueue = false;
                }
                break;
            case REFRESH:
                if (!isHidden) {
                    loaderCallbacks.onRefreshContext();
                    addToOnLoadFinishedTaskQueue = false;
                }
                break;
            case DATA:
                if (runUiTaskNow()) {
                    loaderCallbacks.onLoadFinished(loader, responseHolder);
                    addToOnLoadFinishedTaskQueue = false;
                }
                break;
            case NETWORK_ERROR:
                if (!isHidden) {
                    loaderCallbacks.onNetworkError(responseHolder.wasNetworkErrorInForeground());
                    addToOnLoadFinishedTaskQueue = false;
                }
                break;
            default:
                throw new IllegalArgumentException("Unknown response data type! " + type);
        }

        if (addToOnLoadFinishedTaskQueue) {
            // The task holds this proxy rather than the wrapped callbacks, so replaying it passes
            // through this gate again and can be queued again.
            onLoadFinishedTasks.add(type, new OnLoadFinishedTask<>(this, loader, responseHolder));
        }
    }

    @Override
    public void onLoaderReset(Loader<T> loader) {
        loaderCallbacks.onLoaderReset(loader);
    }

    @Override
    public void onNoAnimation() {
        isAnimating = false;
        runOnLoadFinishedTask();
    }

    @Override
    public void onAnimationStart() {
        isAnimating = true;
    }

    @Override
    public void onAnimationEnd() {
        isAnimating = false;
        runOnLoadFinishedTask();
    }

    /**
     * Clears the animating flag so that an animation interrupted by the pause cannot keep data
     * queued later. A hidden fragment also drops its loader here.
     */
    public void onFragmentPause() {
        isAnimating = false;
        if (isHidden) {
            loaderCallbacks.getLoaderManager().destroyLoader(loaderCallbacks.getLoaderId());
        }
    }

    /**
     * A visible fragment gets its loader started or created; a hidden one has any existing loader
     * destroyed instead.
     */
    public void onFragmentStart() {
        if (isHidden) {
            loaderCallbacks.getLoaderManager().destroyLoader(loaderCallbacks.getLoaderId());
        } else {
            initLoader();
        }
    }

    public void onFragmentStop() {
        loaderCallbacks.getLoaderManager().destroyLoader(loaderCallbacks.getLoaderId());
    }

    public void onFragmentDestroy() {
        onFragmentStop();
    }

    /**
     * Hiding only stops the loader, so it can be restarted later by initLoader. Showing asks the
     * context to refresh when there is no data yet, then starts loading.
     */
    public void onHiddenChanged(boolean hidden) {
        isHidden = hidden;
        if (isHidden) {
            if (loaderCallbacks.getLoaderManager().getLoader(loaderCallbacks.getLoaderId()) != null) {
                loaderCallbacks.getLoaderManager().getLoader(loaderCallbacks.getLoaderId()).stopLoading();
            }
        } else {
            if (!loaderCallbacks.hasData()) {
                loaderCallbacks.onRefreshContext();
            }
            initLoader();
        }
    }

    /**
     * Copies the queue and empties it before running anything, because a task that is still
     * blocked adds itself back into onLoadFinishedTasks during the loop.
     */
    private void runOnLoadFinishedTask() {
        List<MergingList.Item<AbstractLoader.ResponseType, OnLoadFinishedTask>> entries = new ArrayList<>(onLoadFinishedTasks.entryList());
        onLoadFinishedTasks.removeAll();
        for (MergingList.Item<AbstractLoader.ResponseType, OnLoadFinishedTask> entry : entries) {
            for (OnLoadFinishedTask onLoadFinishedTask : entry.getValue()) {
                onLoadFinishedTask.run();
            }
        }
    }

    /**
     * Does nothing while runUiTaskNow is false, for example while hidden or animating with data
     * already present.
     */
    public void forceLoad() {
        if (runUiTaskNow()) {
            doForceLoad();
        }
    }

    /**
     * A stopped loader is started, a running one is forced to reload, and a missing loader is
     * ignored.
     */
    private void doForceLoad() {
        Loader l = loaderCallbacks.getLoaderManager().getLoader(loaderCallbacks.getLoaderId());
        if (l != null) {
            if (!l.isStarted()) {
                l.startLoading();
            } else {
                l.forceLoad();
            }
        }
    }

    /**
     * LoaderManager.initLoader is used when no loader exists or it is already running, and it
     * registers this proxy as the callbacks. A loader that exists but is stopped is just
     * restarted. Either way doForceLoad then triggers a load.
     */
    public void initLoader() {
        if (!isHidden) {
            Loader l = loaderCallbacks.getLoaderManager().getLoader(loaderCallbacks.getLoaderId());
            if (l == null || l.isStarted()) {
                loaderCallbacks.getLoaderManager().initLoader(loaderCallbacks.getLoaderId(), loaderCallbacks.getLoaderArgs(), this);
            } else {
                l.startLoading();
            }

            doForceLoad();
        }
    }

    /**
     * Holds a response that was held back, so that onLoadFinished can be called again later with
     * the same loader and result.
     */
    private static class OnLoadFinishedTask<T> {
        private final LoaderManager.LoaderCallbacks<T> callbacksImpl;
        private final Loader<T> loader;
        private final T responseHolder;

        private OnLoadFinishedTask(LoaderManager.LoaderCallbacks<T> callbacksImpl, Loader<T> loader, T responseHolder) {
            this.callbacksImpl = callbacksImpl;
            this.loader = loader;
            this.responseHolder = responseHolder;
        }

        void run() {
            callbacksImpl.onLoadFinished(loader, responseHolder);
        }
    }

}
