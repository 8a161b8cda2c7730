/*
 * Dagger factory for PlayServicesHelper, built from a context provider and a PushLogger provider.
 * Every get() call resolves both providers and builds a new helper. create only wraps the
 * providers, while newPlayServicesHelper builds straight from ready instances without going
 * through any provider.
 */
package eu.ralravik.RalraVik_cz.push;

import dagger.internal.Factory;

import android.content.Context;

import eu.ralravik.javalib.push.logger.PushLogger;

import javax.inject.Provider;

public final class PlayServicesHelper_Factory implements Factory<PlayServicesHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<PushLogger> pushLoggerProvider;

  public PlayServicesHelper_Factory(
      Provider<Context> contextProvider, Provider<PushLogger> pushLoggerProvider) {
    this.contextProvider = contextProvider;
    this.pushLoggerProvider = pushLoggerProvider;
  }

  @Override
  public PlayServicesHelper get() {
    return new PlayServicesHelper(contextProvider.get(), pushLoggerProvider.get());
  }

  public static PlayServicesHelper_Factory create(
      Provider<Context> contextProvider, Provider<PushLogger> pushLoggerProvider) {
    return new PlayServicesHelper_Factory(contextProvider, pushLoggerProvider);
  }

  public static PlayServicesHelper newPlayServicesHelper(
      Context context, PushLogger pushLogger) {
    return new PlayServicesHelper(context, pushLogger);
  }
}
