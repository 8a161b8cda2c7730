package eu.ralravik.RalraVik_cz.dagger.modules;

import a.a.b_2;

import eu.ralravik.RalraVik_cz.service.refreshUserToken.RefreshPushTokenJobService;

public abstract class ServicesBindingModule_ContributeRefreshPushTokenJobService {
  private ServicesBindingModule_ContributeRefreshPushTokenJobService() {}

  /**
   * Puts the token refresh job's builder among the injector factories; the job is injected by this
   * subcomponent.
   */
  abstract b_2.b_3<?> bindAndroidInjectorFactory(RefreshPushTokenJobServiceSubcomponent.Builder builder);

  public interface RefreshPushTokenJobServiceSubcomponent extends b_2<RefreshPushTokenJobService> {
    abstract class Builder extends b_2.a_2<RefreshPushTokenJobService> {}
  }
}
