/*
 * Supplies the ReSubscribeScheduler by taking a JobPlanner from its provider and passing it to
 * PushModule.provideResubscribeScheduler, which wraps it in a ReSubscribeSchedulerImpl. PushModule
 * then feeds that scheduler into providePush.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.ralravik.RalraVik_cz.utils.jobs.JobPlanner;
import eu.ralravik.javalib.push.ReSubscribeScheduler;

import javax.inject.Provider;

public final class PushModule_ProvideResubscribeSchedulerFactory implements Factory<ReSubscribeScheduler> {
  private final PushModule module;

  private final Provider<JobPlanner> jobPlannerProvider;

  public PushModule_ProvideResubscribeSchedulerFactory(PushModule module,
      Provider<JobPlanner> jobPlannerProvider) {
    this.module = module;
    this.jobPlannerProvider = jobPlannerProvider;
  }

  @Override
  public ReSubscribeScheduler get() {
    // The JobPlanner is fetched and a new scheduler built on each call, so schedulers from
    // separate calls share only what the planner provider returns.
    return proxyProvideResubscribeScheduler(module, jobPlannerProvider.get());
  }

  public static PushModule_ProvideResubscribeSchedulerFactory create(PushModule module,
      Provider<JobPlanner> jobPlannerProvider) {
    return new PushModule_ProvideResubscribeSchedulerFactory(module, jobPlannerProvider);
  }

  public static ReSubscribeScheduler proxyProvideResubscribeScheduler(PushModule instance,
      JobPlanner jobPlanner) {
    // A null scheduler throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideResubscribeScheduler(jobPlanner), "Cannot return null from a non-@Nullable @Provides method");
  }
}
