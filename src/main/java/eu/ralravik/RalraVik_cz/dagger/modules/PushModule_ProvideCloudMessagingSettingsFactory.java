/*
 * Supplies CloudMessagingSettings by calling PushModule.provideCloudMessagingSettings, which
 * builds a new settings object on every get() because nothing here caches it. Each of those
 * objects reads Config per query, so several instances still report the same values.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.ralravik.javalib.push.UserTokenManager.CloudMessagingSettings;

public final class PushModule_ProvideCloudMessagingSettingsFactory implements Factory<CloudMessagingSettings> {
  private final PushModule module;

  public PushModule_ProvideCloudMessagingSettingsFactory(PushModule module) {
    this.module = module;
  }

  @Override
  public CloudMessagingSettings get() {
    return proxyProvideCloudMessagingSettings(module);
  }

  public static PushModule_ProvideCloudMessagingSettingsFactory create(PushModule module) {
    return new PushModule_ProvideCloudMessagingSettingsFactory(module);
  }

  public static CloudMessagingSettings proxyProvideCloudMessagingSettings(PushModule instance) {
    // Fails with NullPointerException and this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideCloudMessagingSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
