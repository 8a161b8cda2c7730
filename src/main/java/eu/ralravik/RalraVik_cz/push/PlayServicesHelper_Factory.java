package eu.ralravik.RalraVik_cz.push;

import a.b.c_2;

import android.content.Context;

import eu.ralravik.javalib.push.logger.PushLogger;

import javax.a.a_2;

/**
 * Creates a new PlayServicesHelper on every get() call. Both dependencies are fetched from their
 * providers each time.
 */
public final class PlayServicesHelper_Factory implements c_2<PlayServicesHelper> {
  private final a_2<Context> contextProvider;

  private final a_2<PushLogger> pushLoggerProvider;

  public PlayServicesHelper_Factory(
      a_2<Context> contextProvider, a_2<PushLogger> pushLoggerProvider) {
    this.contextProvider = contextProvider;
    this.pushLoggerProvider = pushLoggerProvider;
  }

  @Override
  public PlayServicesHelper get() {
    return new PlayServicesHelper(contextProvider.get(), pushLoggerProvider.get());
  }

  public static PlayServicesHelper_Factory create(
      a_2<Context> contextProvider, a_2<PushLogger> pushLoggerProvider) {
    return new PlayServicesHelper_Factory(contextProvider, pushLoggerProvider);
  }

  /**
   * Builds a helper directly, bypassing the providers.
   */
  public static PlayServicesHelper newPlayServicesHelper(
      Context context, PushLogger pushLogger) {
    return new PlayServicesHelper(context, pushLogger);
  }
}
