/*
 * Declares GdprConsentActivity as an injection target whose injector is in @ActivityScope.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import eu.ralravik.RalraVik_cz.GdprConsentActivity;
import eu.ralravik.RalraVik_cz.dagger.scope.ActivityScope;

public abstract class GdprActivityBindingModule {
    @ActivityScope
    public abstract GdprConsentActivity contributeGdprConsentActivity();
}
