package eu.ralravik.RalraVik_cz.mvp.presenter;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.dependency.AdvancedSaveState;
import eu.ralravik.javalib.dependency.State;
import eu.ralravik.javalib.mvp.fragment.presenter.FragmentStateFactory;

/**
 * Presenter state kept in a new, empty Bundle.
 */
public class FragmentStateFactoryImpl implements FragmentStateFactory<Bundle> {

    @Override
    public State<Bundle> make() {
        // A new state object on each call, so presenters never share saved values.
        return new AdvancedSaveState();
    }
}
