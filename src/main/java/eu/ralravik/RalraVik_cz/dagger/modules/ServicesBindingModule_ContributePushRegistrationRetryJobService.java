/*
 * Ties PushRegistrationRetryJobService to a subcomponent that extends AndroidInjector for that
 * service. bindAndroidInjectorFactory takes the subcomponent's abstract Builder and returns it as
 * an AndroidInjector.Factory, while the private constructor keeps the class from being
 * instantiated.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.android.AndroidInjector;

import eu.ralravik.RalraVik_cz.push.PushRegistrationRetryJobService;

public abstract class ServicesBindingModule_ContributePushRegistrationRetryJobService {
  private ServicesBindingModule_ContributePushRegistrationRetryJobService() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PushRegistrationRetryJobServiceSubcomponent.Builder builder);

  public interface PushRegistrationRetryJobServiceSubcomponent extends AndroidInjector<PushRegistrationRetryJobService> {
    abstract class Builder extends AndroidInjector.Builder<PushRegistrationRetryJobService> {}
  }
}
