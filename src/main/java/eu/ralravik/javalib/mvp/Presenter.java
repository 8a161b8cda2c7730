package eu.ralravik.javalib.mvp;

import eu.ralravik.javalib.dependency.State;

/**
 * Binds a view to its model between onLoad and onSave, restoring and keeping its state.
 */
public interface Presenter<S> {

    void onLoad(State<S> state);

    void onSave(State<S> state);
}
