package eu.ralravik.javalib.mvp.mainTabs;

import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.league.model.ActionBarPresenterFactory;

/**
 * The main tabs keep one action bar presenter whatever data loaded.
 */
public class MainTabsActionBarPresenterFactory<S, D> implements ActionBarPresenterFactory<S, D> {

    private final Presenter<S> actionBarPresenter;

    public MainTabsActionBarPresenterFactory(Presenter<S> actionBarPresenter) {
        this.actionBarPresenter = actionBarPresenter;
    }

    @Override
    public Presenter<S> make() {
        return actionBarPresenter;
    }

    @Override
    public Presenter<S> make(D data) {
        // The data are ignored, and make() returns the same presenter, so callers always get the
        // same instance.
        return actionBarPresenter;
    }
}
