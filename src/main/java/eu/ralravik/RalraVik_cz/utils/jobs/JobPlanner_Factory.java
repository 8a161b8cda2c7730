package eu.ralravik.RalraVik_cz.utils.jobs;

import a.b.c_2;

import android.content.Context;

import javax.a.a_2;

/**
 * Builds a new JobPlanner on each get(), and each one replaces JobPlanner's static instance.
 */
public final class JobPlanner_Factory implements c_2<JobPlanner> {
  private final a_2<Context> contextProvider;

  public JobPlanner_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JobPlanner get() {
    return new JobPlanner(contextProvider.get());
  }

  public static JobPlanner_Factory create(a_2<Context> contextProvider) {
    return new JobPlanner_Factory(contextProvider);
  }

  public static JobPlanner newJobPlanner(Context context) {
    return new JobPlanner(context);
  }
}
