package eu.ralravik.RalraVik_cz.push;

import a.b.c_2;

import android.content.Context;

import eu.ralravik.javalib.push.logger.PushLogger;

import javax.a.a_2;

/**
 * Creates a new GCMTokenLoader on every get() call. Separate loaders do not share their
 * pending-listener sets, so deduplication only works within one instance.
 */
public final class GCMTokenLoader_Factory implements c_2<GCMTokenLoader> {
  private final a_2<Context> contextProvider;

  private final a_2<PushLogger> pushLoggerProvider;

  private final a_2<PlayServicesHelper> playServicesHelperProvider;

  public GCMTokenLoader_Factory(
      a_2<Context> contextProvider,
      a_2<PushLogger> pushLoggerProvider,
      a_2<PlayServicesHelper> playServicesHelperProvider) {
    this.contextProvider = contextProvider;
    this.pushLoggerProvider = pushLoggerProvider;
    this.playServicesHelperProvider = playServicesHelperProvider;
  }

  @Override
  public GCMTokenLoader get() {
    return new GCMTokenLoader(
        contextProvider.get(), pushLoggerProvider.get(), playServicesHelperProvider.get());
  }

  /**
   * Wraps the three providers. Nothing is resolved until get() is called.
   */
  public static GCMTokenLoader_Factory create(
      a_2<Context> contextProvider,
      a_2<PushLogger> pushLoggerProvider,
      a_2<PlayServicesHelper> playServicesHelperProvider) {
    return new GCMTokenLoader_Factory(
        contextProvider, pushLoggerProvider, playServicesHelperProvider);
  }

  /**
   * Builds a loader directly from ready instances.
   */
  public static GCMTokenLoader newGCMTokenLoader(
      Context context, PushLogger pushLogger, PlayServicesHelper playServicesHelper) {
    return new GCMTokenLoader(context, pushLogger, playServicesHelper);
  }
}
