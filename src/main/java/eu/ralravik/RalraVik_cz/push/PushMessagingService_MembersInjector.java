package eu.ralravik.RalraVik_cz.push;

import a.a_2;

import eu.ralravik.javalib.push.UserTokenManager;
import eu.ralravik.javalib.push.notificationHandler.Manager;

/**
 * Injects the four fields of PushMessagingService from their providers.
 */
public final class PushMessagingService_MembersInjector
    implements a_2<PushMessagingService> {
  private final javax.a.a_2<Manager> notificationManagerProvider;

  private final javax.a.a_2<NotificationConfigFactory> notificationConfigFactoryProvider;

  private final javax.a.a_2<UserTokenManager> userTokenManagerProvider;

  private final javax.a.a_2<UserTokenManager.CloudMessagingSettings> cloudMessagingSettingsProvider;

  public PushMessagingService_MembersInjector(
      javax.a.a_2<Manager> notificationManagerProvider,
      javax.a.a_2<NotificationConfigFactory> notificationConfigFactoryProvider,
      javax.a.a_2<UserTokenManager> userTokenManagerProvider,
      javax.a.a_2<UserTokenManager.CloudMessagingSettings> cloudMessagingSettingsProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationConfigFactoryProvider = notificationConfigFactoryProvider;
    this.userTokenManagerProvider = userTokenManagerProvider;
    this.cloudMessagingSettingsProvider = cloudMessagingSettingsProvider;
  }

  public static a_2<PushMessagingService> create(
      javax.a.a_2<Manager> notificationManagerProvider,
      javax.a.a_2<NotificationConfigFactory> notificationConfigFactoryProvider,
      javax.a.a_2<UserTokenManager> userTokenManagerProvider,
      javax.a.a_2<UserTokenManager.CloudMessagingSettings> cloudMessagingSettingsProvider) {
    return new PushMessagingService_MembersInjector(
        notificationManagerProvider,
        notificationConfigFactoryProvider,
        userTokenManagerProvider,
        cloudMessagingSettingsProvider);
  }

  /**
   * Each call takes a fresh value from every provider and overwrites all four fields, so injecting
   * twice replaces earlier instances.
   */
  @Override
  public void injectMembers(PushMessagingService instance) {
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectNotificationConfigFactory(instance, notificationConfigFactoryProvider.get());
    injectUserTokenManager(instance, userTokenManagerProvider.get());
    injectCloudMessagingSettings(instance, cloudMessagingSettingsProvider.get());
  }

  /**
   * Writes the field directly and bypasses the setter's null check, so a null from the provider is
   * stored as is.
   */
  public static void injectNotificationManager(
      PushMessagingService instance, Manager notificationManager) {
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
    instance.cloudMessagingSettings = cloudMessagingSettings;
  }
}
