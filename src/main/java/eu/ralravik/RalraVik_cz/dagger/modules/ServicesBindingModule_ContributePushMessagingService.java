package eu.ralravik.RalraVik_cz.dagger.modules;

import a.a.b_2;

import eu.ralravik.RalraVik_cz.push.PushMessagingService;

public abstract class ServicesBindingModule_ContributePushMessagingService {
  private ServicesBindingModule_ContributePushMessagingService() {}

  /**
   * Binds this service's subcomponent builder as its injector factory, so the service is injected
   * through its own subcomponent.
   */
  abstract b_2.b_3<?> bindAndroidInjectorFactory(PushMessagingServiceSubcomponent.Builder builder);

  public interface PushMessagingServiceSubcomponent extends b_2<PushMessagingService> {
    abstract class Builder extends b_2.a_2<PushMessagingService> {}
  }
}
