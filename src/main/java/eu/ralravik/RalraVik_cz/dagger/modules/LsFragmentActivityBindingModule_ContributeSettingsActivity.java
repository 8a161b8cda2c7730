/*
 * Declares the injector subcomponent for SettingsActivity and binds its builder as the
 * AndroidInjector.Factory that creates it.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.android.AndroidInjector;

import eu.ralravik.RalraVik_cz.SettingsActivity;

public abstract class LsFragmentActivityBindingModule_ContributeSettingsActivity {

    private LsFragmentActivityBindingModule_ContributeSettingsActivity() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsActivitySubcomponent.Builder builder);

    public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {

        /**
         * create(activity) on this builder seeds the SettingsActivity instance before building the
         * injector.
         */
        abstract class Builder extends AndroidInjector.Builder<SettingsActivity> {

        }
    }
}
