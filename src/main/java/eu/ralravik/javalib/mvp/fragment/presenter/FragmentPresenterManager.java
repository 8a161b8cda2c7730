package eu.ralravik.javalib.mvp.fragment.presenter;

import eu.ralravik.javalib.dependency.State;

/**
 * Keeps the presenter of a fragment and its saved state.
 */
public interface FragmentPresenterManager<S> {

    void setPresenter(FragmentPresenter<S> presenter);

    FragmentPresenter<S> getPresenter();

    State<S> onSaveInstanceState();

    /**
     * Takes a State<S>, the same type that onSaveInstanceState returns.
     */
    void initPresenterState(State<S> state);
}
