package eu.ralravik.RalraVik_cz.dagger.modules;

import a.a.b_2;

import eu.ralravik.RalraVik_cz.GdprConsentActivity;
import eu.ralravik.RalraVik_cz.dagger.scope.ActivityScope;

public abstract class GdprActivityBindingModule_ContributeGdprConsentActivity {
    private GdprActivityBindingModule_ContributeGdprConsentActivity() {}

    /**
     * Maps the consent activity to its activity-scoped injector factory.
     */
    abstract b_2.b_3<?> bindAndroidInjectorFactory(GdprConsentActivitySubcomponent.Builder builder);

    @ActivityScope
    public interface GdprConsentActivitySubcomponent extends b_2<GdprConsentActivity> {
        abstract class Builder extends b_2.a_2<GdprConsentActivity> {}
    }
}
