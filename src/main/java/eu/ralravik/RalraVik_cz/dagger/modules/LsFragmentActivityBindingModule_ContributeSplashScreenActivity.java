/*
 * Declares a SplashScreenActivity injector subcomponent and binds its builder as the
 * AndroidInjector.Factory for it.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.android.AndroidInjector;

import eu.ralravik.RalraVik_cz.SplashScreenActivity;

public abstract class LsFragmentActivityBindingModule_ContributeSplashScreenActivity {

    private LsFragmentActivityBindingModule_ContributeSplashScreenActivity() {}

    /**
     * No body is needed, since the builder already implements
     * AndroidInjector.Factory<SplashScreenActivity> and only its declared type matters here.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashScreenActivitySubcomponent.Builder builder);

    public interface SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {

        abstract class Builder extends AndroidInjector.Builder<SplashScreenActivity> {

        }
    }
}
