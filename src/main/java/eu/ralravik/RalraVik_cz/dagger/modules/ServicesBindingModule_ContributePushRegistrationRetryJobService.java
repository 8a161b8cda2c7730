package eu.ralravik.RalraVik_cz.dagger.modules;

import a.a.b_2;

import eu.ralravik.RalraVik_cz.push.PushRegistrationRetryJobService;

public abstract class ServicesBindingModule_ContributePushRegistrationRetryJobService {
  private ServicesBindingModule_ContributePushRegistrationRetryJobService() {}

  /**
   * Adds the retry job service's builder to the injector factories, so the job gets its members
   * through this subcomponent.
   */
  abstract b_2.b_3<?> bindAndroidInjectorFactory(PushRegistrationRetryJobServiceSubcomponent.Builder builder);

  public interface PushRegistrationRetryJobServiceSubcomponent extends b_2<PushRegistrationRetryJobService> {
    abstract class Builder extends b_2.a_2<PushRegistrationRetryJobService> {}
  }
}
