/*
 * Dagger factory for the no-argument NotificationJsonHelper: create returns the single shared
 * factory instance, while get and newNotificationJsonHelper each build a new helper.
 */
package eu.ralravik.RalraVik_cz.push;

import dagger.internal.Factory;

public final class NotificationJsonHelper_Factory implements Factory<NotificationJsonHelper> {
  private static final NotificationJsonHelper_Factory INSTANCE = new NotificationJsonHelper_Factory();

  @Override
  public NotificationJsonHelper get() {
    return new NotificationJsonHelper();
  }

  public static NotificationJsonHelper_Factory create() {
    return INSTANCE;
  }

  public static NotificationJsonHelper newNotificationJsonHelper() {
    return new NotificationJsonHelper();
  }
}
