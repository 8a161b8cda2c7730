package eu.ralravik.javalib.mvp.league.model;

import eu.ralravik.javalib.mvp.Presenter;

/**
 * Makes the action bar presenter of a screen, before and after its data of type D loaded.
 */
public interface ActionBarPresenterFactory<S, D> {

    /**
     * Presenter used before the data of type D are loaded.
     */
    Presenter<S> make();

    Presenter<S> make(D data);
}
