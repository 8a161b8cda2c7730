/*
 * Declares a RightPaneActivity injector subcomponent and binds the subcomponent's builder as its
 * AndroidInjector.Factory.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.android.AndroidInjector;

import eu.ralravik.RalraVik_cz.RightPaneActivity;

public abstract class LsFragmentActivityBindingModule_ContributeRightPaneActivity {

    private LsFragmentActivityBindingModule_ContributeRightPaneActivity() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RightPaneActivitySubcomponent.Builder builder);

    public interface RightPaneActivitySubcomponent extends AndroidInjector<RightPaneActivity> {

        /**
         * The body is empty because seedInstance and build are inherited as abstract, and create,
         * which calls them in turn, comes from AndroidInjector.Builder.
         */
        abstract class Builder extends AndroidInjector.Builder<RightPaneActivity> {

        }
    }
}
