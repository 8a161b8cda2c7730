/*
 * Declares a FeedbackActivity injector subcomponent and an abstract binding that offers its
 * builder as the injector factory for that activity.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.android.AndroidInjector;

import eu.ralravik.RalraVik_cz.FeedbackActivity;

public abstract class LsFragmentActivityBindingModule_ContributeFeedbackActivity {

    private LsFragmentActivityBindingModule_ContributeFeedbackActivity() {}

    /**
     * The builder is already an AndroidInjector.Factory, so no adapter is needed.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedbackActivitySubcomponent.Builder builder);

    public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {

        abstract class Builder extends AndroidInjector.Builder<FeedbackActivity> {

        }
    }
}
