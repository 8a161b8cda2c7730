/*
 * Pairs LoginActivity with its own injector interface and exposes that interface's builder as the
 * factory used to create it.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.android.AndroidInjector;

import eu.ralravik.RalraVik_cz.LoginActivity;

public abstract class LsFragmentActivityBindingModule_ContributeLoginActivity {

    private LsFragmentActivityBindingModule_ContributeLoginActivity() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Builder builder);

    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {

        /**
         * In dagger.android, create seeds the activity, then calls build.
         */
        abstract class Builder extends AndroidInjector.Builder<LoginActivity> {

        }
    }
}
