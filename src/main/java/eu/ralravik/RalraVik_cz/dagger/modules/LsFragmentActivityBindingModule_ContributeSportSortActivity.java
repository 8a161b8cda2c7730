/*
 * Gives SportSortActivity a dedicated injector and exposes that injector's builder as the factory
 * that makes it.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.android.AndroidInjector;

import eu.ralravik.RalraVik_cz.SportSortActivity;

public abstract class LsFragmentActivityBindingModule_ContributeSportSortActivity {

    private LsFragmentActivityBindingModule_ContributeSportSortActivity() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SportSortActivitySubcomponent.Builder builder);

    public interface SportSortActivitySubcomponent extends AndroidInjector<SportSortActivity> {

        /**
         * create on this builder seeds the SportSortActivity before build runs.
         */
        abstract class Builder extends AndroidInjector.Builder<SportSortActivity> {

        }
    }
}
