package eu.ralravik.RalraVik_cz.push;

import a.b.c_2;

import android.content.Context;

import eu.ralravik.javalib.push.logger.PushLogger;

import javax.a.a_2;

/**
 * Creates a new FCMTokenLoader on every get() call, pulling fresh values from both providers each
 * time.
 */
public final class FCMTokenLoader_Factory implements c_2<FCMTokenLoader> {
  private final a_2<Context> contextProvider;

  private final a_2<PushLogger> pushLoggerProvider;

  public FCMTokenLoader_Factory(a_2<Context> contextProvider, a_2<PushLogger> pushLoggerProvider) {
    this.contextProvider = contextProvider;
    this.pushLoggerProvider = pushLoggerProvider;
  }

  @Override
  public FCMTokenLoader get() {
    return new FCMTokenLoader(contextProvider.get(), pushLoggerProvider.get());
  }

  public static FCMTokenLoader_Factory create(
      a_2<Context> contextProvider, a_2<PushLogger> pushLoggerProvider) {
    return new FCMTokenLoader_Factory(contextProvider, pushLoggerProvider);
  }

  /**
   * Builds a loader directly, without going through the providers.
   */
  public static FCMTokenLoader newFCMTokenLoader(Context context, PushLogger pushLogger) {
    return new FCMTokenLoader(context, pushLogger);
  }
}
