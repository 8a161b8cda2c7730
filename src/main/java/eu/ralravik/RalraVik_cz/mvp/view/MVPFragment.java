/*
 * Base fragment that gets its presenter factory from a loader and wires it to a view and an
 * action-bar presenter. The loader callbacks run through a LoaderManagerProxy. They show loading
 * on create, reset or restart, and on finish they build the fragment presenter from the factory,
 * passing the old view, the new view and the previous presenter. update() rebuilds the presenter
 * manager, restores subclass and presenter state from a Bundle and, when resumed, restarts or
 * starts the loader. onCreate feeds update() the saved state or the arguments, and
 * onSaveInstanceState nests presenter state under its own key.
 */
package eu.ralravik.RalraVik_cz.mvp.view;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import eu.ralravik.RalraVik_cz.LsFragment;
import eu.ralravik.RalraVik_cz.dependency.AdvancedSaveState;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.LoaderManagerProxy;
import eu.ralravik.RalraVik_cz.mvp.presenter.FragmentStateFactoryImpl;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.fragment.presenter.FragmentPresenter;
import eu.ralravik.javalib.mvp.fragment.presenter.FragmentPresenterManager;
import eu.ralravik.javalib.mvp.fragment.presenter.FragmentPresenterManagerImpl;

public abstract class MVPFragment<V, P extends FragmentPresenterFactory<V, Bundle>> extends LsFragment {

    private Presenter<?> actionBarPresenter;
    private V presenterView;
    /**
     * Replaced with a fresh instance on every update(), so presenter state outlives it only
     * through the Bundle passed to update().
     */
    private FragmentPresenterManager<Bundle> presenterManager = new FragmentPresenterManagerImpl<>(new FragmentStateFactoryImpl());

    /**
     * Key under which the presenter manager's state Bundle is nested inside the fragment's saved
     * state.
     */
    private static final String ARG_PRESENTER_STATE = "ARG_PRESENTER_STATE_FRAGMENT";

    protected abstract Loader<AbstractLoader.ResponseHolder<P>> onCreatePresenterLoader();

    protected abstract V getPresenterView();

    protected abstract Presenter<?> getActionBarPresenter();

    protected abstract int getPresenterLoaderId();

    protected abstract void onLoad(Bundle params);

    protected abstract void onSave(Bundle params);

    /**
     * The result is handed to the proxy as forceLoadDataOnStart.
     */
    protected abstract boolean deliverDataBeforeAnimationStarted();

    /**
     * Takes a snapshot of presenter state, then restarts the loader only if one already exists;
     * otherwise nothing is loaded.
     */
    protected final void restartLoader() {
        presenterManager.onSaveInstanceState();

        LoaderManager loaderManager = getLoaderManager();
        Loader<AbstractLoader.ResponseHolder<P>> loader =
                loaderManager.getLoader(getPresenterLoaderId());
        if (loader != null) {
            loaderManager.restartLoader(getPresenterLoaderId(), null, loaderManagerProxy);
        }
    }

    @Override
    protected final void onSetActionBar() {
        // Both action-bar hooks do nothing until onCreateLoader or onLoadFinished has assigned a
        // non-null action-bar presenter.
        if (actionBarPresenter != null) {
            actionBarPresenter.onLoad(null);
        }
    }

    @Override
    protected final void cleanActionBar() {
        if (actionBarPresenter != null) {
            actionBarPresenter.onSave(null);
        }
    }

    private LoaderManagerProxy.LoaderCallbacks<AbstractLoader.ResponseHolder<P>>
            loaderManagerProxyCallbacks = new LoaderManagerProxy.LoaderCallbacks<
            AbstractLoader.ResponseHolder<P>>() {

        @Override
        public void onRefreshContext() {
            showLoading();
        }

        @Override
        public void onRestartContext() {
            showLoading();
            final FragmentPresenter presenter = presenterManager.getPresenter();
            if (presenter != null) {
                presenter.hideContent();
            }
        }

        @Override
        public void onNetworkError(final boolean networkError) {
            showNetworkError(networkError);
        }

        @Override
        public LoaderManager getLoaderManager() {
            return MVPFragment.this.getLoaderManager();
        }

        @Override
        public int getLoaderId() {
            return getPresenterLoaderId();
        }

        @Override
        public boolean hasData() {
            // onLoadFinished uses this to decide whether a delivered result must be applied.
            final FragmentPresenter presenter = presenterManager.getPresenter();
            return presenter != null && presenter.hasData();
        }

        @Override
        public Bundle getLoaderArgs() {
            // The loader takes no arguments, matching the null args passed in every restartLoader
            // call.
            return null;
        }

        @Override
        public boolean forceLoadDataOnStart() {
            return deliverDataBeforeAnimationStarted();
        }

        @Override
        public Loader<AbstractLoader.ResponseHolder<P>> onCreateLoader(int id,
                                                                    Bundle args) {
            showLoading();
            // prepare for setting new loader
            presenterManager.setPresenter(null);
            // With the view cleared, the next onLoadFinished passes null as the old view.
            presenterView = null;

            // set new loader
            final Loader<AbstractLoader.ResponseHolder<P>> loader =
                    onCreatePresenterLoader();

            // The subclass's action-bar presenter is shown while loading, and onLoadFinished later
            // replaces it with the one from the factory.
            actionBarPresenter = getActionBarPresenter();
            onSetActionBar();
            return loader;
        }

        @Override
        public void onLoadFinished(Loader<AbstractLoader.ResponseHolder<P>> loader,
                                   AbstractLoader.ResponseHolder<P> responseHolder) {
            // A result is applied when no presenter holds data yet, or when this holder was never
            // handled. Marking it handled stops a redelivered holder from rebuilding the presenter
            // while data is shown. Example: if the same holder is delivered twice while the
            // presenter has data, it is applied only the first time.
            if (!hasData() || !responseHolder.isHandled()) {
                responseHolder.markHandled();
                hideLoading();
                final FragmentPresenter presenter = presenterManager.getPresenter();
                // After onCreateLoader, or after update() has replaced the manager, both the old
                // view and the previous presenter are null.
                final V oldPresenterView = presenterView;
                presenterView = getPresenterView();
                // On first creation there is no current presenter yet
                presenterManager.setPresenter(
                        responseHolder.get().getFragmentPresenter(
                                oldPresenterView, presenterView, presenter)
                );

                actionBarPresenter = responseHolder.get().getActionBarPresenter(
                        getActionBarFiller()
                );
                // The action bar is set here only when there was no previous presenter; otherwise
                // the new action-bar presenter takes effect the next time onSetActionBar runs.
                if (presenter == null) {
                    MVPFragment.this.onSetActionBar();
                }
            }
        }

        @Override
        public void onLoaderReset(Loader<AbstractLoader.ResponseHolder<P>> loader) {
            showLoading();
            final FragmentPresenter presenter = presenterManager.getPresenter();
            if (presenter != null) {
                presenter.hideContent();
            }
        }
    };

    /**
     * Must be declared after the callbacks field, because field initialisers run in source order
     * and the callbacks would otherwise still be null here.
     */
    private LoaderManagerProxy<AbstractLoader.ResponseHolder<P>> loaderManagerProxy
            = new LoaderManagerProxy<>(
            loaderManagerProxyCallbacks
    );

    @Override
    protected final LoaderManagerProxy getLoaderManagerProxy() {
        return loaderManagerProxy;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateImpl(savedInstanceState);
    }

    /**
     * When there is no saved state, getArguments() must be non-null, because update() reads from
     * the Bundle directly.
     */
    protected void onCreateImpl(Bundle savedInstanceState) {
        update(savedInstanceState == null ? getArguments() : savedInstanceState);
    }

    @Override
    public final void update(Bundle savedInstanceState) {
        super.update(savedInstanceState);
        // With a fresh manager there is no presenter, so hasData() is false and the next loader
        // result is always applied.
        presenterManager = new FragmentPresenterManagerImpl<>(
                new FragmentStateFactoryImpl()
        );
        onLoad(savedInstanceState);

        // Reads the presenter state nested under ARG_PRESENTER_STATE, as written by
        // onSaveInstanceState.
        final AdvancedSaveState savedP = new AdvancedSaveState(savedInstanceState.getBundle(
                ARG_PRESENTER_STATE
        ));
        presenterManager.initPresenterState(savedP);

        // When the fragment is not resumed, the loader and the action bar are left untouched here.
        if (isResumed()) {
            LoaderManager loaderManager = getLoaderManager();
            Loader<AbstractLoader.ResponseHolder<P>> loader =
                    loaderManager.getLoader(getPresenterLoaderId());
            if (loader != null) {
                loaderManager.restartLoader(getPresenterLoaderId(), null, loaderManagerProxy);
            } else {
                loaderManagerProxy.initLoader();
            }
            setActionBar();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Written before onSave, so a subclass that writes the same key into outState overwrites
        // the presenter state.
        outState.putBundle(ARG_PRESENTER_STATE, presenterManager.onSaveInstanceState().getStorage());

        onSave(outState);
    }


    @Override
    public void onResume() {
        super.onResume();

        // No presenter means nothing has been loaded yet, so the loading state is shown.
        if (presenterManager.getPresenter() == null) {
            showLoading();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenterManager.onSaveInstanceState();
        // Releasing the destroyed view makes the next onLoadFinished pass null as the old view.
        presenterView = null;
    }

}
