/*
 * Ties RefreshPushTokenJobService to a subcomponent that extends AndroidInjector for that service.
 * bindAndroidInjectorFactory takes the subcomponent's abstract Builder and returns it as an
 * AndroidInjector.Factory, and the private constructor keeps the class from being instantiated.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.android.AndroidInjector;

import eu.ralravik.RalraVik_cz.service.refreshUserToken.RefreshPushTokenJobService;

public abstract class ServicesBindingModule_ContributeRefreshPushTokenJobService {
  private ServicesBindingModule_ContributeRefreshPushTokenJobService() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RefreshPushTokenJobServiceSubcomponent.Builder builder);

  public interface RefreshPushTokenJobServiceSubcomponent extends AndroidInjector<RefreshPushTokenJobService> {
    abstract class Builder extends AndroidInjector.Builder<RefreshPushTokenJobService> {}
  }
}
