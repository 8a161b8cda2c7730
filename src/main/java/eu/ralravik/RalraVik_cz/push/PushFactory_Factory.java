package eu.ralravik.RalraVik_cz.push;

import a.b.c_2;

import eu.ralravik.RalraVik_cz.utils.jobs.JobPlanner;
import eu.ralravik.javalib.push.Push;
import eu.ralravik.javalib.push.UserTokenManager;

import javax.a.a_2;

/**
 * Provider-backed factory that pulls a fresh dependency from each provider on every get() call and
 * builds a new PushFactory.
 */
public final class PushFactory_Factory implements c_2<PushFactory> {
  private final a_2<JobPlanner> jobPlannerProvider;

  private final a_2<Push> pushProvider;

  private final a_2<UserTokenManager.TokenLoader> gcmTokenLoaderProvider;

  private final a_2<UserTokenManager.TokenLoader> fcmTokenLoaderProvider;

  private final a_2<PlayServicesHelper> playServicesHelperProvider;

  public PushFactory_Factory(
      a_2<JobPlanner> jobPlannerProvider,
      a_2<Push> pushProvider,
      a_2<UserTokenManager.TokenLoader> gcmTokenLoaderProvider,
      a_2<UserTokenManager.TokenLoader> fcmTokenLoaderProvider,
      a_2<PlayServicesHelper> playServicesHelperProvider) {
    this.jobPlannerProvider = jobPlannerProvider;
    this.pushProvider = pushProvider;
    this.gcmTokenLoaderProvider = gcmTokenLoaderProvider;
    this.fcmTokenLoaderProvider = fcmTokenLoaderProvider;
    this.playServicesHelperProvider = playServicesHelperProvider;
  }

  @Override
  public PushFactory get() {
    // Every get() creates a new PushFactory, which re-registers loader listeners and replaces the
    // shared static push.
    return new PushFactory(
        jobPlannerProvider.get(),
        pushProvider.get(),
        gcmTokenLoaderProvider.get(),
        fcmTokenLoaderProvider.get(),
        playServicesHelperProvider.get());
  }

  /**
   * Static entry point that keeps only the providers; nothing is resolved until get() is called.
   */
  public static PushFactory_Factory create(
      a_2<JobPlanner> jobPlannerProvider,
      a_2<Push> pushProvider,
      a_2<UserTokenManager.TokenLoader> gcmTokenLoaderProvider,
      a_2<UserTokenManager.TokenLoader> fcmTokenLoaderProvider,
      a_2<PlayServicesHelper> playServicesHelperProvider) {
    return new PushFactory_Factory(
        jobPlannerProvider,
        pushProvider,
        gcmTokenLoaderProvider,
        fcmTokenLoaderProvider,
        playServicesHelperProvider);
  }

  /**
   * Builds directly from ready instances and skips the providers, with the same side effects as
   * the constructor.
   */
  public static PushFactory newPushFactory(
      JobPlanner jobPlanner,
      Push push,
      UserTokenManager.TokenLoader gcmLoader,
      UserTokenManager.TokenLoader fcmLoader,
      PlayServicesHelper playServicesHelper) {
    return new PushFactory(jobPlanner, push, gcmLoader, fcmLoader, playServicesHelper);
  }
}
