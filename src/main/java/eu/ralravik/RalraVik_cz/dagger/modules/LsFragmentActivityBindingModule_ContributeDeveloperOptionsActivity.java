/*
 * Injector wiring for DeveloperOptionsActivity: the unscoped subcomponent's Builder is bound as
 * its AndroidInjector factory. The private constructor keeps this holder class from being
 * instantiated.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.android.AndroidInjector;

import eu.ralravik.RalraVik_cz.utils.debug.mode.DeveloperOptionsActivity;

public abstract class LsFragmentActivityBindingModule_ContributeDeveloperOptionsActivity {
    private LsFragmentActivityBindingModule_ContributeDeveloperOptionsActivity() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeveloperOptionsActivitySubcomponent.Builder builder);

    public interface DeveloperOptionsActivitySubcomponent extends AndroidInjector<DeveloperOptionsActivity> {
        abstract class Builder extends AndroidInjector.Builder<DeveloperOptionsActivity> {}
    }
}
