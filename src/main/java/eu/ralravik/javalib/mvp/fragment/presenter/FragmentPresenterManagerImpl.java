/*
 * Keeps one fragment presenter, plus the State it was last saved into, across instance-state
 * saves. onSaveInstanceState saves and drops the presenter. A later setPresenter then loads the
 * new presenter from that stored state.
 */
package eu.ralravik.javalib.mvp.fragment.presenter;

import eu.ralravik.javalib.dependency.State;

public class FragmentPresenterManagerImpl<S> implements FragmentPresenterManager<S> {

    private FragmentPresenter<S> managedPresenter;
    private State<S> presenterState;
    private final FragmentStateFactory<S> fragmentStateFactory;

    public FragmentPresenterManagerImpl(FragmentStateFactory<S> fragmentStateFactory) {
        this.fragmentStateFactory = fragmentStateFactory;
    }

    @Override
    public void setPresenter(FragmentPresenter<S> managedPresenter) {
        FragmentPresenter<S> previousPresenter = this.managedPresenter;
        this.managedPresenter = managedPresenter;
        // Loading needs both a stored state and a presenter. Setting the same instance again does
        // not reload it, while any other instance loads from the same stored state, which is never
        // cleared.
        if (this.presenterState != null && this.managedPresenter != null) {
            // do not load presenter if it is not changed
            if (previousPresenter == null || previousPresenter != managedPresenter) {
                this.managedPresenter.onLoad(this.presenterState);
            }
        }
    }

    @Override
    public FragmentPresenter<S> getPresenter() {
        return managedPresenter;
    }

    @Override
    public State<S> onSaveInstanceState() {
        if (this.managedPresenter != null) {
            presenterState = fragmentStateFactory.make();
            this.managedPresenter.onSave(this.presenterState);
            this.managedPresenter = null;
        }
        // When nothing was ever saved, the factory supplies a fresh state in place of the null
        // field.
        return this.presenterState == null ? fragmentStateFactory.make() : this.presenterState;
    }

    @Override
    public void initPresenterState(State<S> state) {
        this.presenterState = getPresenterState(state);
    }

    /**
     * A stored state wins over the incoming one; otherwise the incoming state is used, or a fresh
     * one if it is null.
     */
    private State<S> getPresenterState(State<S> state) {
        if (this.presenterState != null) {
            state = this.presenterState;
        } else {
            if (state == null) {
                state = fragmentStateFactory.make();
            }
        }
        return state;
    }

}
