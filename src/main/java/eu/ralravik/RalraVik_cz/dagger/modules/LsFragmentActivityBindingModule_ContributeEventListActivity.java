/*
 * Injector wiring for EventListActivity: the subcomponent's Builder is bound as its
 * AndroidInjector factory. The private constructor keeps this holder class from being
 * instantiated.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.android.AndroidInjector;

import eu.ralravik.RalraVik_cz.EventListActivity;

public abstract class LsFragmentActivityBindingModule_ContributeEventListActivity {
    private LsFragmentActivityBindingModule_ContributeEventListActivity() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EventListActivitySubcomponent.Builder builder);

    public interface EventListActivitySubcomponent extends AndroidInjector<EventListActivity> {
        abstract class Builder extends AndroidInjector.Builder<EventListActivity> {}
    }
}
