/*
 * Declares a dedicated injector for SettingsSportNotificationsBySportActivity and an abstract
 * binding that presents its builder as the injector factory.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.android.AndroidInjector;

import eu.ralravik.RalraVik_cz.SettingsSportNotificationsBySportActivity;

public abstract class LsFragmentActivityBindingModule_ContributeSettingsSportNotificationsBySportActivity {

    private LsFragmentActivityBindingModule_ContributeSettingsSportNotificationsBySportActivity() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsSportNotificationsBySportActivitySubcomponent.Builder builder);

    /**
     * Inherits one method, inject, which receives the activity whose members are to be filled.
     */
    public interface SettingsSportNotificationsBySportActivitySubcomponent extends AndroidInjector<SettingsSportNotificationsBySportActivity> {

        abstract class Builder extends AndroidInjector.Builder<SettingsSportNotificationsBySportActivity> {

        }
    }
}
