/*
 * Supplies the URL string from NotificationsServiceModule.provideLsNpGcmUrl for injection and
 * holds only the module instance. Both get() and the static proxy follow one path that refuses a
 * null string.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationsServiceModule_ProvideLsNpGcmUrlFactory implements Factory<String> {
  private final NotificationsServiceModule module;

  public NotificationsServiceModule_ProvideLsNpGcmUrlFactory(NotificationsServiceModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyProvideLsNpGcmUrl(module);
  }

  public static NotificationsServiceModule_ProvideLsNpGcmUrlFactory create(
      NotificationsServiceModule module) {
    return new NotificationsServiceModule_ProvideLsNpGcmUrlFactory(module);
  }

  public static String proxyProvideLsNpGcmUrl(NotificationsServiceModule instance) {
    // A null URL fails here with NullPointerException rather than reaching whatever injects the
    // string.
    return Preconditions.checkNotNull(instance.provideLsNpGcmUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
