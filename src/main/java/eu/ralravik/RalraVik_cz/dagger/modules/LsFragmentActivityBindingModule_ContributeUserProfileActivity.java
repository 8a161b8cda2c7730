/*
 * Declares the UserProfileActivity injector subcomponent and an abstract binding that offers its
 * empty builder as the injector factory.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.android.AndroidInjector;

import eu.ralravik.RalraVik_cz.UserProfileActivity;

public abstract class LsFragmentActivityBindingModule_ContributeUserProfileActivity {

    private LsFragmentActivityBindingModule_ContributeUserProfileActivity() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserProfileActivitySubcomponent.Builder builder);

    /**
     * inject(UserProfileActivity) is the one inherited method.
     */
    public interface UserProfileActivitySubcomponent extends AndroidInjector<UserProfileActivity> {

        abstract class Builder extends AndroidInjector.Builder<UserProfileActivity> {

        }
    }
}
