/*
 * Dagger factory for GCMTokenLoader, holding providers for the context, the PushLogger and the
 * PlayServicesHelper. get() pulls one instance from each provider on every call and passes them to
 * the constructor in that order, so each call returns a new loader. create only wraps the three
 * providers, while newGCMTokenLoader takes ready instances and bypasses the providers.
 */
package eu.ralravik.RalraVik_cz.push;

import dagger.internal.Factory;

import android.content.Context;

import eu.ralravik.javalib.push.logger.PushLogger;

import javax.inject.Provider;

public final class GCMTokenLoader_Factory implements Factory<GCMTokenLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<PushLogger> pushLoggerProvider;

  /**
   * Resolved again on every get(), so whether loaders share one PlayServicesHelper depends on how
   * this provider is scoped.
   */
  private final Provider<PlayServicesHelper> playServicesHelperProvider;

  public GCMTokenLoader_Factory(
      Provider<Context> contextProvider,
      Provider<PushLogger> pushLoggerProvider,
      Provider<PlayServicesHelper> playServicesHelperProvider) {
    this.contextProvider = contextProvider;
    this.pushLoggerProvider = pushLoggerProvider;
    this.playServicesHelperProvider = playServicesHelperProvider;
  }

  @Override
  public GCMTokenLoader get() {
    return new GCMTokenLoader(
        contextProvider.get(), pushLoggerProvider.get(), playServicesHelperProvider.get());
  }

  public static GCMTokenLoader_Factory create(
      Provider<Context> contextProvider,
      Provider<PushLogger> pushLoggerProvider,
      Provider<PlayServicesHelper> playServicesHelperProvider) {
    return new GCMTokenLoader_Factory(
        contextProvider, pushLoggerProvider, playServicesHelperProvider);
  }

  public static GCMTokenLoader newGCMTokenLoader(
      Context context, PushLogger pushLogger, PlayServicesHelper playServicesHelper) {
    return new GCMTokenLoader(context, pushLogger, playServicesHelper);
  }
}
