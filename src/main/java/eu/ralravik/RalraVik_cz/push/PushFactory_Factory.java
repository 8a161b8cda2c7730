/*
 * Dagger factory that builds PushFactory instances from five providers. get() asks every provider
 * for a value and constructs a new PushFactory each time it is called. Each construction replaces
 * the static Push behind PushFactory.shared() and registers fresh listeners on both token loaders.
 * newPushFactory builds one directly from ready values without going through providers.
 */
package eu.ralravik.RalraVik_cz.push;

import dagger.internal.Factory;

import eu.ralravik.RalraVik_cz.utils.jobs.JobPlanner;
import eu.ralravik.javalib.push.Push;
import eu.ralravik.javalib.push.UserTokenManager;

import javax.inject.Provider;

public final class PushFactory_Factory implements Factory<PushFactory> {
  private final Provider<JobPlanner> jobPlannerProvider;

  private final Provider<Push> pushProvider;

  /**
   * Both loader providers have the same type, so only their position keeps GCM and FCM apart;
   * swapping them still compiles but wires the loaders the wrong way round.
   */
  private final Provider<UserTokenManager.TokenLoader> gcmTokenLoaderProvider;

  private final Provider<UserTokenManager.TokenLoader> fcmTokenLoaderProvider;

  private final Provider<PlayServicesHelper> playServicesHelperProvider;

  public PushFactory_Factory(
      Provider<JobPlanner> jobPlannerProvider,
      Provider<Push> pushProvider,
      Provider<UserTokenManager.TokenLoader> gcmTokenLoaderProvider,
      Provider<UserTokenManager.TokenLoader> fcmTokenLoaderProvider,
      Provider<PlayServicesHelper> playServicesHelperProvider) {
    this.jobPlannerProvider = jobPlannerProvider;
    this.pushProvider = pushProvider;
    this.gcmTokenLoaderProvider = gcmTokenLoaderProvider;
    this.fcmTokenLoaderProvider = fcmTokenLoaderProvider;
    this.playServicesHelperProvider = playServicesHelperProvider;
  }

  @Override
  public PushFactory get() {
    // Arguments follow the PushFactory constructor order exactly: planner, push, GCM loader, FCM
    // loader, helper.
    return new PushFactory(
        jobPlannerProvider.get(),
        pushProvider.get(),
        gcmTokenLoaderProvider.get(),
        fcmTokenLoaderProvider.get(),
        playServicesHelperProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static PushFactory_Factory create(
      Provider<JobPlanner> jobPlannerProvider,
      Provider<Push> pushProvider,
      Provider<UserTokenManager.TokenLoader> gcmTokenLoaderProvider,
      Provider<UserTokenManager.TokenLoader> fcmTokenLoaderProvider,
      Provider<PlayServicesHelper> playServicesHelperProvider) {
    return new PushFactory_Factory(
        jobPlannerProvider,
        pushProvider,
        gcmTokenLoaderProvider,
        fcmTokenLoaderProvider,
        playServicesHelperProvider);
  }

  public static PushFactory newPushFactory(
      JobPlanner jobPlanner,
      Push push,
      UserTokenManager.TokenLoader gcmLoader,
      UserTokenManager.TokenLoader fcmLoader,
      PlayServicesHelper playServicesHelper) {
    return new PushFactory(jobPlanner, push, gcmLoader, fcmLoader, playServicesHelper);
  }
}
