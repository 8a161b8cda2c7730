/*
 * Ties PushMessagingService to a subcomponent that extends AndroidInjector.
 * bindAndroidInjectorFactory takes that subcomponent's abstract Builder and returns it as an
 * AndroidInjector.Factory, and the private constructor prevents instances.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.android.AndroidInjector;

import eu.ralravik.RalraVik_cz.push.PushMessagingService;

public abstract class ServicesBindingModule_ContributePushMessagingService {
  private ServicesBindingModule_ContributePushMessagingService() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PushMessagingServiceSubcomponent.Builder builder);

  public interface PushMessagingServiceSubcomponent extends AndroidInjector<PushMessagingService> {
    abstract class Builder extends AndroidInjector.Builder<PushMessagingService> {}
  }
}
