/*
 * Wires a FragmentModel, FragmentView and Navigator together. Model data is pushed into the view,
 * and item selections in the view become navigation calls. onLoad attaches both listeners and
 * onSave detaches them, so the two are meant to be called in pairs.
 */
package eu.ralravik.javalib.mvp.fragment.presenter;

import eu.ralravik.javalib.dependency.State;
import eu.ralravik.javalib.mvp.fragment.model.FragmentModel;
import eu.ralravik.javalib.mvp.fragment.view.FragmentActionListener;
import eu.ralravik.javalib.mvp.fragment.view.FragmentView;
import eu.ralravik.javalib.navigation.Navigator;

public class FragmentPresenterImpl<B, DP> implements FragmentPresenter<B> {

    /**
     * Reads view when it is called, not when it is created, so building it before the constructor
     * body runs does no harm.
     */
    private FragmentModel.Listener<DP> modelListener = new FragmentModel.Listener<DP>() {

        @Override
        public void onDataLoaded(DP dataProvider) {
            view.update(dataProvider);
        }
    };

    private FragmentActionListener viewListener = new FragmentActionListener() {

        @Override
        public void onItemSelected(Object item, int position) {
            navigator.goTo(item, position);
        }
    };

    private final FragmentModel<DP> model;
    private final FragmentView<B, DP> view;
    private final Navigator navigator;

    public FragmentPresenterImpl(FragmentModel<DP> model, FragmentView<B, DP> view, Navigator navigator) {
        this.model = model;
        this.view = view;
        this.navigator = navigator;
    }

    @Override
    public boolean hasData() {
        return false;
    }

    @Override
    public void hideContent() {
        view.hideContent();
    }

    @Override
    public void onLoad(State<B> state) {
        view.restoreState(state);
        view.setListener(viewListener);
        // Registered last, after the view has restored its state, because a model that already
        // holds data may call onDataLoaded straight away.
        model.setListener(modelListener);
    }

    @Override
    public void onSave(State<B> state) {
        view.saveState(state);
        view.setListener(null);
        model.setListener(null);
    }
}
