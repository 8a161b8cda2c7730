/*
 * Supplies a String from the module's provideLsNpFcmUrl through a static proxy that rejects null;
 * get needs no other dependency and caches nothing.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationsServiceModule_ProvideLsNpFcmUrlFactory implements Factory<String> {
  private final NotificationsServiceModule module;

  public NotificationsServiceModule_ProvideLsNpFcmUrlFactory(NotificationsServiceModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyProvideLsNpFcmUrl(module);
  }

  public static NotificationsServiceModule_ProvideLsNpFcmUrlFactory create(
      NotificationsServiceModule module) {
    return new NotificationsServiceModule_ProvideLsNpFcmUrlFactory(module);
  }

  public static String proxyProvideLsNpFcmUrl(NotificationsServiceModule instance) {
    // checkNotNull turns a null URL from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLsNpFcmUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
