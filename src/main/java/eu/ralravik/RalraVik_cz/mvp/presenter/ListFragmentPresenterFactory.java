/*
 * Builds fragment presenters for a list screen and keeps the action bar presenter in step with the
 * loaded data. setData pushes new data into the model updater and rebuilds the action bar
 * presenter from that data. getActionBarPresenter therefore returns null until setData has run
 * once.
 */
package eu.ralravik.RalraVik_cz.mvp.presenter;

import eu.ralravik.RalraVik_cz.mvp.view.FragmentPresenterFactory;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.fragment.model.FragmentModel;
import eu.ralravik.javalib.mvp.fragment.model.FragmentModelUpdater;
import eu.ralravik.javalib.mvp.fragment.presenter.FragmentPresenter;
import eu.ralravik.javalib.mvp.fragment.presenter.FragmentPresenterImpl;
import eu.ralravik.javalib.mvp.fragment.view.FragmentView;
import eu.ralravik.javalib.mvp.league.model.ActionBarPresenterFactory;
import eu.ralravik.javalib.navigation.Navigator;

public final class ListFragmentPresenterFactory<S, M> implements FragmentPresenterFactory<FragmentView<S, M>, S> {
    /**
     * Null until setData runs, then replaced on every later setData call.
     */
    private Presenter<S> actionBarPresenter;
    private final FragmentModel<M> model;
    private final ActionBarPresenterFactory<S, M> actionBarPresenterFactory;
    private final Navigator navigator;
    private final FragmentModelUpdater<M> modelUpdater;

    public ListFragmentPresenterFactory(Navigator navigator,
                                        FragmentModel<M> model,
                                        FragmentModelUpdater<M> modelUpdater,
                                        ActionBarPresenterFactory<S, M> actionBarPresenterFactory) {
        this.actionBarPresenterFactory = actionBarPresenterFactory;
        this.model = model;
        this.navigator = navigator;
        this.modelUpdater = modelUpdater;
    }

    @Override
    public FragmentPresenter<S> getFragmentPresenter(FragmentView<S, M> oldView, FragmentView<S, M> newView, FragmentPresenter<S> old) {
        // if provided old is not same as new, then set the new
        return (oldView != newView || old == null) ? new FragmentPresenterImpl<S, M>(model, newView, navigator) : old;
    }

    @Override
    public Presenter<S> getActionBarPresenter(ActionBarFiller filler) {
        // The filler argument is not used here; the presenter was already built from the last
        // data.
        return actionBarPresenter;
    }

    public void setData(M data) {
        this.modelUpdater.setData(data);
        // The action bar presenter is rebuilt after the model update, so it always reflects the
        // most recent data passed in.
        this.actionBarPresenter = actionBarPresenterFactory.make(data);
    }
}
