/*
 * Injector wiring for GdprConsentActivity: its Builder is bound as the injector factory.
 * @ActivityScope on the subcomponent gives scoped bindings one instance per subcomponent.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.android.AndroidInjector;

import eu.ralravik.RalraVik_cz.GdprConsentActivity;
import eu.ralravik.RalraVik_cz.dagger.scope.ActivityScope;

public abstract class GdprActivityBindingModule_ContributeGdprConsentActivity {
    private GdprActivityBindingModule_ContributeGdprConsentActivity() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GdprConsentActivitySubcomponent.Builder builder);

    @ActivityScope
    public interface GdprConsentActivitySubcomponent extends AndroidInjector<GdprConsentActivity> {
        abstract class Builder extends AndroidInjector.Builder<GdprConsentActivity> {}
    }
}
