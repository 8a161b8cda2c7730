package eu.ralravik.RalraVik_cz.dagger.modules;

import a.a.b_2;

import eu.ralravik.RalraVik_cz.utils.debug.mode.DeveloperOptionsActivity;

public abstract class LsFragmentActivityBindingModule_ContributeDeveloperOptionsActivity {
    private LsFragmentActivityBindingModule_ContributeDeveloperOptionsActivity() {}

    /**
     * Maps the developer options activity to its injector factory.
     */
    abstract b_2.b_3<?> bindAndroidInjectorFactory(DeveloperOptionsActivitySubcomponent.Builder builder);

    public interface DeveloperOptionsActivitySubcomponent extends b_2<DeveloperOptionsActivity> {
        abstract class Builder extends b_2.a_2<DeveloperOptionsActivity> {}
    }
}
