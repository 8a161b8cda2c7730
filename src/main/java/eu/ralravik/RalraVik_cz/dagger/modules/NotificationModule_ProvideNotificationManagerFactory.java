/*
 * Supplies the notification Manager: get draws a RequestIdGenerator, Context and PushLogger from
 * their providers, in that order, and passes them with the module to the static proxy, which calls
 * provideNotificationManager and rejects null. Each get therefore yields a newly assembled Manager
 * with its own executor and handler set.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import eu.ralravik.javalib.push.logger.PushLogger;
import eu.ralravik.javalib.push.notificationHandler.Manager;
import eu.ralravik.javalib.push.notificationHandler.RequestIdGenerator;

import javax.inject.Provider;

public final class NotificationModule_ProvideNotificationManagerFactory implements Factory<Manager> {
  private final NotificationModule module;

  private final Provider<RequestIdGenerator> requestIdGeneratorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PushLogger> pushLoggerProvider;

  public NotificationModule_ProvideNotificationManagerFactory(NotificationModule module,
      Provider<RequestIdGenerator> requestIdGeneratorProvider, Provider<Context> contextProvider,
      Provider<PushLogger> pushLoggerProvider) {
    this.module = module;
    this.requestIdGeneratorProvider = requestIdGeneratorProvider;
    this.contextProvider = contextProvider;
    this.pushLoggerProvider = pushLoggerProvider;
  }

  @Override
  public Manager get() {
    // All three providers are read per call; nothing is held between calls.
    return proxyProvideNotificationManager(module, requestIdGeneratorProvider.get(), contextProvider.get(), pushLoggerProvider.get());
  }

  /**
   * Static form of the constructor, with the same argument order.
   */
  public static NotificationModule_ProvideNotificationManagerFactory create(NotificationModule module,
      Provider<RequestIdGenerator> requestIdGeneratorProvider, Provider<Context> contextProvider,
      Provider<PushLogger> pushLoggerProvider) {
    return new NotificationModule_ProvideNotificationManagerFactory(module, requestIdGeneratorProvider, contextProvider, pushLoggerProvider);
  }

  public static Manager proxyProvideNotificationManager(NotificationModule instance,
      RequestIdGenerator requestIdGenerator, Context context, PushLogger pushLogger) {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideNotificationManager(requestIdGenerator, context, pushLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
