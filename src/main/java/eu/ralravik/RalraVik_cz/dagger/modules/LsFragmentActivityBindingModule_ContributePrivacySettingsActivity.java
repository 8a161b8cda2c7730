/*
 * Declares how PrivacySettingsActivity gets its injector: a subcomponent interface with an empty
 * builder, bound as an AndroidInjector.Factory.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.android.AndroidInjector;

import eu.ralravik.RalraVik_cz.PrivacySettingsActivity;

public abstract class LsFragmentActivityBindingModule_ContributePrivacySettingsActivity {

    /**
     * Private and abstract, so the class serves only as a holder of declarations.
     */
    private LsFragmentActivityBindingModule_ContributePrivacySettingsActivity() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrivacySettingsActivitySubcomponent.Builder builder);

    public interface PrivacySettingsActivitySubcomponent extends AndroidInjector<PrivacySettingsActivity> {

        abstract class Builder extends AndroidInjector.Builder<PrivacySettingsActivity> {

        }
    }
}
