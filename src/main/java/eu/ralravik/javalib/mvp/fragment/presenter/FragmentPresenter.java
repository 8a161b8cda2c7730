package eu.ralravik.javalib.mvp.fragment.presenter;

import eu.ralravik.javalib.mvp.Presenter;

/**
 * Presenter of a fragment, whose state is kept in S.
 */
public interface FragmentPresenter<S> extends Presenter<S> {

    boolean hasData();

    void hideContent();
}
