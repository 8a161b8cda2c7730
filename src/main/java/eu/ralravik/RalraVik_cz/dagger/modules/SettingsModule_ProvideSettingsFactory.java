/*
 * Wraps the static SettingsModule.provideSettings as a factory. get() pulls a Context from the
 * stored provider and passes it through the proxy, which rejects a null Settings with an
 * exception. No module instance is stored because the provider method is static.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import eu.ralravik.RalraVik_cz.utils.settings.Settings;

import javax.inject.Provider;

public final class SettingsModule_ProvideSettingsFactory implements Factory<Settings> {
  private final Provider<Context> contextProvider;

  public SettingsModule_ProvideSettingsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Settings get() {
    // Each call builds a fresh Settings and overwrites Settings.INSTANCE with it.
    return proxyProvideSettings(contextProvider.get());
  }

  public static SettingsModule_ProvideSettingsFactory create(Provider<Context> contextProvider) {
    return new SettingsModule_ProvideSettingsFactory(contextProvider);
  }

  public static Settings proxyProvideSettings(Context context) {
    return Preconditions.checkNotNull(SettingsModule.provideSettings(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
