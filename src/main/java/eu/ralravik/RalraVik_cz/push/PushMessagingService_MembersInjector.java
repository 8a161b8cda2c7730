/*
 * Dagger members injector that fills the four public fields of PushMessagingService. injectMembers
 * asks each provider for a value on every call and assigns the fields in a fixed order. The
 * notification manager comes first, then the config factory, the token manager and the cloud
 * messaging settings. The static inject methods write one field each and can also be called on
 * their own. Whether services share instances depends on the scopes of the providers, not on this
 * class. Because fields are assigned directly, they must remain accessible from this package and
 * keep these names and types.
 */
package eu.ralravik.RalraVik_cz.push;

import dagger.MembersInjector;

import eu.ralravik.javalib.push.UserTokenManager;
import eu.ralravik.javalib.push.notificationHandler.Manager;

public final class PushMessagingService_MembersInjector
    implements MembersInjector<PushMessagingService> {
  private final javax.inject.Provider<Manager> notificationManagerProvider;

  private final javax.inject.Provider<NotificationConfigFactory> notificationConfigFactoryProvider;

  private final javax.inject.Provider<UserTokenManager> userTokenManagerProvider;

  private final javax.inject.Provider<UserTokenManager.CloudMessagingSettings> cloudMessagingSettingsProvider;

  public PushMessagingService_MembersInjector(
      javax.inject.Provider<Manager> notificationManagerProvider,
      javax.inject.Provider<NotificationConfigFactory> notificationConfigFactoryProvider,
      javax.inject.Provider<UserTokenManager> userTokenManagerProvider,
      javax.inject.Provider<UserTokenManager.CloudMessagingSettings> cloudMessagingSettingsProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationConfigFactoryProvider = notificationConfigFactoryProvider;
    this.userTokenManagerProvider = userTokenManagerProvider;
    this.cloudMessagingSettingsProvider = cloudMessagingSettingsProvider;
  }

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public static MembersInjector<PushMessagingService> create(
      javax.inject.Provider<Manager> notificationManagerProvider,
      javax.inject.Provider<NotificationConfigFactory> notificationConfigFactoryProvider,
      javax.inject.Provider<UserTokenManager> userTokenManagerProvider,
      javax.inject.Provider<UserTokenManager.CloudMessagingSettings> cloudMessagingSettingsProvider) {
    return new PushMessagingService_MembersInjector(
        notificationManagerProvider,
        notificationConfigFactoryProvider,
        userTokenManagerProvider,
        cloudMessagingSettingsProvider);
  }

  @Override
  public void injectMembers(PushMessagingService instance) {
    // Fetches a fresh value from each provider for every service instance injected.
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectNotificationConfigFactory(instance, notificationConfigFactoryProvider.get());
    injectUserTokenManager(instance, userTokenManagerProvider.get());
    injectCloudMessagingSettings(instance, cloudMessagingSettingsProvider.get());
  }

  public static void injectNotificationManager(
      PushMessagingService instance, Manager notificationManager) {
    // Writes the field directly, skipping the service's setter and its null check, so a null from
    // the provider is stored as is.
    instance.notificationManager = notificationManager;
  }

  public static void injectNotificationConfigFactory(
      PushMessagingService instance, NotificationConfigFactory notificationConfigFactory) {
    instance.notificationConfigFactory = notificationConfigFactory;
  }

  public static void injectUserTokenManager(
      PushMessagingService instance, UserTokenManager userTokenManager) {
    instance.userTokenManager = userTokenManager;
  }

  public static void injectCloudMessagingSettings(
      PushMessagingService instance, UserTokenManager.CloudMessagingSettings cloudMessagingSettings) {
    // The service reads this only for messages whose source is "GCM-from-FCM".
    instance.cloudMessagingSettings = cloudMessagingSettings;
  }
}
