/*
 * Dagger Factory for JobPlanner. Each get() takes a context from the provider and builds a new
 * planner. Because the constructor overwrites JobPlanner's static field, each call also replaces
 * what getInstance returns.
 */
package eu.ralravik.RalraVik_cz.utils.jobs;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class JobPlanner_Factory implements Factory<JobPlanner> {
  private final Provider<Context> contextProvider;

  public JobPlanner_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JobPlanner get() {
    return new JobPlanner(contextProvider.get());
  }

  public static JobPlanner_Factory create(Provider<Context> contextProvider) {
    return new JobPlanner_Factory(contextProvider);
  }

  public static JobPlanner newJobPlanner(Context context) {
    return new JobPlanner(context);
  }
}
