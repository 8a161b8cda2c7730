package eu.ralravik.javalib.mvp.fragment.view;

import eu.ralravik.javalib.dependency.State;
import eu.ralravik.javalib.mvp.View;

/**
 * View of a fragment showing data of type M, with its state kept in S.
 */
public interface FragmentView<S, M> extends View<M, FragmentActionListener> {

    void saveState(State<S> state);

    /**
     * Reads a state of the kind that saveState writes.
     */
    void restoreState(State<S> state);

    void hideContent();
}
