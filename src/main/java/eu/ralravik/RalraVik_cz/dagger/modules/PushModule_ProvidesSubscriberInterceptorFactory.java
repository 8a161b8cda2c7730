/*
 * Builds a Subscriber on each get() by resolving four providers (a subscriber, an FCM subscriber,
 * a push logger and cloud messaging settings) and passing the results to the module's
 * providesSubscriberInterceptor. The constructor and create() only store the module and the
 * providers, so nothing is resolved until get() runs. The static proxy method makes the module
 * call and turns a null result into an exception. It can also be called directly with values that
 * are already built.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.ralravik.javalib.push.Subscriber;
import eu.ralravik.javalib.push.UserTokenManager;
import eu.ralravik.javalib.push.logger.PushLogger;

import javax.inject.Provider;

public final class PushModule_ProvidesSubscriberInterceptorFactory implements Factory<Subscriber> {
  private final PushModule module;

  private final Provider<Subscriber> subscriberProvider;

  /**
   * This field has the same type as subscriberProvider, so the two are told apart only by argument
   * position. Swapping them in the constructor or in create() would still compile but would give
   * each subscriber the other's role.
   */
  private final Provider<Subscriber> fcmSubscriberProvider;

  private final Provider<PushLogger> pushLoggerProvider;

  private final Provider<UserTokenManager.CloudMessagingSettings> cloudMessagingSettingsProvider;

  public PushModule_ProvidesSubscriberInterceptorFactory(
      PushModule module,
      Provider<Subscriber> subscriberProvider,
      Provider<Subscriber> fcmSubscriberProvider,
      Provider<PushLogger> pushLoggerProvider,
      Provider<UserTokenManager.CloudMessagingSettings> cloudMessagingSettingsProvider) {
    this.module = module;
    this.subscriberProvider = subscriberProvider;
    this.fcmSubscriberProvider = fcmSubscriberProvider;
    this.pushLoggerProvider = pushLoggerProvider;
    this.cloudMessagingSettingsProvider = cloudMessagingSettingsProvider;
  }

  @Override
  public Subscriber get() {
    // The providers are resolved afresh on every call and this class keeps no result, so any reuse
    // of the Subscriber depends on those providers and on the module.
    return proxyProvidesSubscriberInterceptor(
        module,
        subscriberProvider.get(),
        fcmSubscriberProvider.get(),
        pushLoggerProvider.get(),
        cloudMessagingSettingsProvider.get());
  }

  public static PushModule_ProvidesSubscriberInterceptorFactory create(
      PushModule module,
      Provider<Subscriber> subscriberProvider,
      Provider<Subscriber> fcmSubscriberProvider,
      Provider<PushLogger> pushLoggerProvider,
      Provider<UserTokenManager.CloudMessagingSettings> cloudMessagingSettingsProvider) {
    return new PushModule_ProvidesSubscriberInterceptorFactory(
        module,
        subscriberProvider,
        fcmSubscriberProvider,
        pushLoggerProvider,
        cloudMessagingSettingsProvider);
  }

  public static Subscriber proxyProvidesSubscriberInterceptor(
      PushModule instance,
      Subscriber subscriber,
      Subscriber fcmSubscriber,
      PushLogger logger,
      UserTokenManager.CloudMessagingSettings cloudMessagingSettings) {
    return Preconditions.checkNotNull(instance.providesSubscriberInterceptor(subscriber, fcmSubscriber, logger, cloudMessagingSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
