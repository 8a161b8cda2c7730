package eu.ralravik.RalraVik_cz.dagger.modules;

import a.a.b_2;

import eu.ralravik.RalraVik_cz.EventListActivity;

public abstract class LsFragmentActivityBindingModule_ContributeEventListActivity {
    private LsFragmentActivityBindingModule_ContributeEventListActivity() {}

    /**
     * Maps the event list activity to its injector factory.
     */
    abstract b_2.b_3<?> bindAndroidInjectorFactory(EventListActivitySubcomponent.Builder builder);

    public interface EventListActivitySubcomponent extends b_2<EventListActivity> {
        abstract class Builder extends b_2.a_2<EventListActivity> {}
    }
}
