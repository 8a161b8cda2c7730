/*
 * Supplies the core Push object. It resolves a User, a Subscriber, a UserTokenManager, a
 * ReSubscribeScheduler and CloudMessagingSettings and passes them to PushModule.providePush, which
 * builds a PushImpl. providePush declares its subscriber parameter
 * @SubscriberInterceptorQualiferier, which is the logging interceptor that PushModule builds from
 * the GCM and FCM subscribers.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.ralravik.javalib.push.Push;
import eu.ralravik.javalib.push.ReSubscribeScheduler;
import eu.ralravik.javalib.push.Subscriber;
import eu.ralravik.javalib.push.User;
import eu.ralravik.javalib.push.UserTokenManager;
import eu.ralravik.javalib.push.UserTokenManager.CloudMessagingSettings;

import javax.inject.Provider;

public final class PushModule_ProvidePushFactory implements Factory<Push> {
  private final PushModule module;

  private final Provider<User> userProvider;

  /**
   * Named after the interceptor because that is the subscriber binding providePush requests.
   */
  private final Provider<Subscriber> subscriberInterceptorProvider;

  private final Provider<UserTokenManager> userTokenManagerProvider;

  private final Provider<ReSubscribeScheduler> reSubscribeSchedulerProvider;

  private final Provider<CloudMessagingSettings> cloudMessagingSettingsProvider;

  public PushModule_ProvidePushFactory(PushModule module, Provider<User> userProvider,
      Provider<Subscriber> subscriberInterceptorProvider,
      Provider<UserTokenManager> userTokenManagerProvider,
      Provider<ReSubscribeScheduler> reSubscribeSchedulerProvider,
      Provider<CloudMessagingSettings> cloudMessagingSettingsProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.subscriberInterceptorProvider = subscriberInterceptorProvider;
    this.userTokenManagerProvider = userTokenManagerProvider;
    this.reSubscribeSchedulerProvider = reSubscribeSchedulerProvider;
    this.cloudMessagingSettingsProvider = cloudMessagingSettingsProvider;
  }

  @Override
  public Push get() {
    // All five providers are queried on each call and a new PushImpl is constructed each time, so
    // two get() calls return two distinct Push objects.
    return proxyProvidePush(module, userProvider.get(), subscriberInterceptorProvider.get(), userTokenManagerProvider.get(), reSubscribeSchedulerProvider.get(), cloudMessagingSettingsProvider.get());
  }

  public static PushModule_ProvidePushFactory create(PushModule module,
      Provider<User> userProvider, Provider<Subscriber> subscriberInterceptorProvider,
      Provider<UserTokenManager> userTokenManagerProvider,
      Provider<ReSubscribeScheduler> reSubscribeSchedulerProvider,
      Provider<CloudMessagingSettings> cloudMessagingSettingsProvider) {
    return new PushModule_ProvidePushFactory(module, userProvider, subscriberInterceptorProvider, userTokenManagerProvider, reSubscribeSchedulerProvider, cloudMessagingSettingsProvider);
  }

  public static Push proxyProvidePush(PushModule instance, User user, Subscriber subscriberInterceptor,
      UserTokenManager userTokenManager, ReSubscribeScheduler reSubscribeScheduler,
      CloudMessagingSettings cloudMessagingSettings) {
    // A null Push throws NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(instance.providePush(user, subscriberInterceptor, userTokenManager, reSubscribeScheduler, cloudMessagingSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
