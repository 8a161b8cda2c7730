/*
 * Provides SettingsSportNotificationsActivity with a dedicated injector interface, plus an
 * abstract binding that exposes the nested builder as the factory for that injector.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.android.AndroidInjector;

import eu.ralravik.RalraVik_cz.SettingsSportNotificationsActivity;

public abstract class LsFragmentActivityBindingModule_ContributeSettingsSportNotificationsActivity {

    /**
     * Blocks instantiation; the class only carries the binding and the nested types.
     */
    private LsFragmentActivityBindingModule_ContributeSettingsSportNotificationsActivity() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsSportNotificationsActivitySubcomponent.Builder builder);

    public interface SettingsSportNotificationsActivitySubcomponent extends AndroidInjector<SettingsSportNotificationsActivity> {

        abstract class Builder extends AndroidInjector.Builder<SettingsSportNotificationsActivity> {

        }
    }
}
