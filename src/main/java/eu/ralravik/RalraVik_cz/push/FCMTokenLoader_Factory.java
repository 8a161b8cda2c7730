/*
 * Dagger factory that builds an FCMTokenLoader from a context provider and a PushLogger provider.
 * get() resolves both providers on every call, so each call yields a new loader. create only wraps
 * the providers, while newFCMTokenLoader builds directly from ready instances.
 */
package eu.ralravik.RalraVik_cz.push;

import dagger.internal.Factory;

import android.content.Context;

import eu.ralravik.javalib.push.logger.PushLogger;

import javax.inject.Provider;

public final class FCMTokenLoader_Factory implements Factory<FCMTokenLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<PushLogger> pushLoggerProvider;

  public FCMTokenLoader_Factory(Provider<Context> contextProvider, Provider<PushLogger> pushLoggerProvider) {
    this.contextProvider = contextProvider;
    this.pushLoggerProvider = pushLoggerProvider;
  }

  @Override
  public FCMTokenLoader get() {
    return new FCMTokenLoader(contextProvider.get(), pushLoggerProvider.get());
  }

  public static FCMTokenLoader_Factory create(
      Provider<Context> contextProvider, Provider<PushLogger> pushLoggerProvider) {
    return new FCMTokenLoader_Factory(contextProvider, pushLoggerProvider);
  }

  public static FCMTokenLoader newFCMTokenLoader(Context context, PushLogger pushLogger) {
    return new FCMTokenLoader(context, pushLogger);
  }
}
