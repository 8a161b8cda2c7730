/*
 * Sets up a dedicated injector for RegistrationActivity and binds its builder as the factory that
 * produces that injector.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.android.AndroidInjector;

import eu.ralravik.RalraVik_cz.RegistrationActivity;

public abstract class LsFragmentActivityBindingModule_ContributeRegistrationActivity {

    private LsFragmentActivityBindingModule_ContributeRegistrationActivity() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegistrationActivitySubcomponent.Builder builder);

    /**
     * Inherits inject(RegistrationActivity), which fills the activity's injected members.
     */
    public interface RegistrationActivitySubcomponent extends AndroidInjector<RegistrationActivity> {

        abstract class Builder extends AndroidInjector.Builder<RegistrationActivity> {

        }
    }
}
