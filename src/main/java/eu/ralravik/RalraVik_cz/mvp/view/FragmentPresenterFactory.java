package eu.ralravik.RalraVik_cz.mvp.view;

import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.fragment.presenter.FragmentPresenter;

/**
 * What a fragment's presenter loader delivers: the presenter for the current view and the action
 * bar presenter.
 *
 * @param <V> type of the presenter view
 * @param <S> type of the saved state storage
 */
public interface FragmentPresenterFactory<V, S> {

    /**
     * Returns the old presenter when it still fits the new view, else a new one.
     */
    FragmentPresenter<S> getFragmentPresenter(V oldView, V newView, FragmentPresenter<S> old);

    /**
     * The caller passes the filler on each call, so the factory does not keep one.
     */
    Presenter<S> getActionBarPresenter(ActionBarFiller filler);
}
