/*
 * Supplies the PushSettingsProvider from PushModule.providePushSettingProvider. Since that method
 * returns one shared constant, every get() yields the same object even though this factory caches
 * nothing.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.ralravik.javalib.push.PushSettingsProvider;

public final class PushModule_ProvidePushSettingProviderFactory implements Factory<PushSettingsProvider> {
  private final PushModule module;

  public PushModule_ProvidePushSettingProviderFactory(PushModule module) {
    this.module = module;
  }

  @Override
  public PushSettingsProvider get() {
    return proxyProvidePushSettingProvider(module);
  }

  public static PushModule_ProvidePushSettingProviderFactory create(PushModule module) {
    return new PushModule_ProvidePushSettingProviderFactory(module);
  }

  public static PushSettingsProvider proxyProvidePushSettingProvider(PushModule instance) {
    // A null provider would throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePushSettingProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
