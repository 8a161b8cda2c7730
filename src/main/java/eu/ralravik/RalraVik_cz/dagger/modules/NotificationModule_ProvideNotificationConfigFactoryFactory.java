/*
 * Supplies NotificationConfigFactory objects on request. get reads one value from each of three
 * providers, in the order analytics wrapper, cloud-messaging settings, JSON helper, then passes
 * them with the module to the static proxy, which calls provideNotificationConfigFactory and
 * rejects a null result. No result is cached, so every get yields the new object the module
 * builds.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.ralravik.RalraVik_cz.push.NotificationConfigFactory;
import eu.ralravik.RalraVik_cz.push.NotificationJsonHelper;
import eu.ralravik.javalib.push.UserTokenManager;
import eu.ralravik.sharedlib.analytics.AnalyticsWrapper;

import javax.inject.Provider;

public final class NotificationModule_ProvideNotificationConfigFactoryFactory implements Factory<NotificationConfigFactory> {
  /**
   * The module whose provide method does the actual construction.
   */
  private final NotificationModule module;

  private final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  private final Provider<UserTokenManager.CloudMessagingSettings> cloudMessagingSettingsProvider;

  private final Provider<NotificationJsonHelper> notificationJsonHelperProvider;

  /**
   * Only stores its arguments; no provider is queried until get.
   */
  public NotificationModule_ProvideNotificationConfigFactoryFactory(NotificationModule module,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<UserTokenManager.CloudMessagingSettings> cloudMessagingSettingsProvider,
      Provider<NotificationJsonHelper> notificationJsonHelperProvider) {
    this.module = module;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.cloudMessagingSettingsProvider = cloudMessagingSettingsProvider;
    this.notificationJsonHelperProvider = notificationJsonHelperProvider;
  }

  @Override
  public NotificationConfigFactory get() {
    // Providers are asked here on every call, so the scoping of each dependency is decided by its
    // own provider.
    return proxyProvideNotificationConfigFactory(module, analyticsWrapperProvider.get(), cloudMessagingSettingsProvider.get(), notificationJsonHelperProvider.get());
  }

  public static NotificationModule_ProvideNotificationConfigFactoryFactory create(
      NotificationModule module, Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<UserTokenManager.CloudMessagingSettings> cloudMessagingSettingsProvider,
      Provider<NotificationJsonHelper> notificationJsonHelperProvider) {
    return new NotificationModule_ProvideNotificationConfigFactoryFactory(module, analyticsWrapperProvider, cloudMessagingSettingsProvider, notificationJsonHelperProvider);
  }

  /**
   * Lets a caller that already holds the dependencies skip the providers; checkNotNull throws
   * NullPointerException with the given message if the module returns null.
   */
  public static NotificationConfigFactory proxyProvideNotificationConfigFactory(NotificationModule instance,
      AnalyticsWrapper analyticsWrapper, UserTokenManager.CloudMessagingSettings cloudMessagingSettings,
      NotificationJsonHelper notificationJsonHelper) {
    return Preconditions.checkNotNull(instance.provideNotificationConfigFactory(analyticsWrapper, cloudMessagingSettings, notificationJsonHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
