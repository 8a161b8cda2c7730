package eu.ralravik.RalraVik_cz.dagger.modules;

import a.b.c_2;
import a.b.g;

import eu.ralravik.javalib.push.Subscriber;
import eu.ralravik.javalib.push.UserTokenManager;
import eu.ralravik.javalib.push.logger.PushLogger;

import javax.a.a_2;

/**
 * Each get() resolves every provider again and builds a new interceptor, so any caching is left to
 * the graph that holds this factory.
 */
public final class PushModule_ProvidesSubscriberInterceptorFactory implements c_2<Subscriber> {
  private final PushModule module;

  private final a_2<Subscriber> subscriberProvider;

  /**
   * Kept separate from subscriberProvider so the interceptor gets two distinct Subscriber bindings
   * and can choose between them.
   */
  private final a_2<Subscriber> fcmSubscriberProvider;

  private final a_2<PushLogger> pushLoggerProvider;

  private final a_2<UserTokenManager.CloudMessagingSettings> cloudMessagingSettingsProvider;

  public PushModule_ProvidesSubscriberInterceptorFactory(
      PushModule module,
      a_2<Subscriber> subscriberProvider,
      a_2<Subscriber> fcmSubscriberProvider,
      a_2<PushLogger> pushLoggerProvider,
      a_2<UserTokenManager.CloudMessagingSettings> cloudMessagingSettingsProvider) {
    this.module = module;
    this.subscriberProvider = subscriberProvider;
    this.fcmSubscriberProvider = fcmSubscriberProvider;
    this.pushLoggerProvider = pushLoggerProvider;
    this.cloudMessagingSettingsProvider = cloudMessagingSettingsProvider;
  }

  @Override
  public Subscriber get() {
    return proxyProvidesSubscriberInterceptor(
        module,
        subscriberProvider.get(),
        fcmSubscriberProvider.get(),
        pushLoggerProvider.get(),
        cloudMessagingSettingsProvider.get());
  }

  public static PushModule_ProvidesSubscriberInterceptorFactory create(
      PushModule module,
      a_2<Subscriber> subscriberProvider,
      a_2<Subscriber> fcmSubscriberProvider,
      a_2<PushLogger> pushLoggerProvider,
      a_2<UserTokenManager.CloudMessagingSettings> cloudMessagingSettingsProvider) {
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
    // A null from the module fails here with this message, so consumers never get a null
    // Subscriber.
    return g.a(instance.providesSubscriberInterceptor(subscriber, fcmSubscriber, logger, cloudMessagingSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
