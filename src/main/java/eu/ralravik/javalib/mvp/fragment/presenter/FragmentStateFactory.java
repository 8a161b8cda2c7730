package eu.ralravik.javalib.mvp.fragment.presenter;

import eu.ralravik.javalib.dependency.State;

public interface FragmentStateFactory<S> {

    /**
     * Makes a state holder of type S, the type FragmentPresenterManager takes.
     */
    State<S> make();
}
