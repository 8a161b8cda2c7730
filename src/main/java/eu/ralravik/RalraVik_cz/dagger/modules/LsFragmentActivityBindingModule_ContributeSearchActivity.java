/*
 * Gives SearchActivity its own injector and exposes that injector's builder as the factory for the
 * activity.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.android.AndroidInjector;

import eu.ralravik.RalraVik_cz.SearchActivity;

public abstract class LsFragmentActivityBindingModule_ContributeSearchActivity {

    private LsFragmentActivityBindingModule_ContributeSearchActivity() {}

    /**
     * Binding is by parameter type: this builder, itself a Factory<SearchActivity>, is declared as
     * a Factory<?>.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchActivitySubcomponent.Builder builder);

    public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {

        abstract class Builder extends AndroidInjector.Builder<SearchActivity> {

        }
    }
}
