/*
 * Factory for the @AnalyticsEnabled flag: get takes a Settings object from its provider, forwards
 * it to AnalyticsModule.provideAnalyticsEnabled and boxes the result.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.internal.Factory;

import eu.ralravik.RalraVik_cz.utils.settings.Settings;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsEnabledFactory implements Factory<Boolean> {
  private final AnalyticsModule module;

  private final Provider<Settings> settingsProvider;

  public AnalyticsModule_ProvideAnalyticsEnabledFactory(
      AnalyticsModule module, Provider<Settings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Boolean get() {
    // Nothing is cached here, so each get reads the setting again from the Settings the provider
    // returns.
    return proxyProvideAnalyticsEnabled(module, settingsProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsEnabledFactory create(
      AnalyticsModule module, Provider<Settings> settingsProvider) {
    return new AnalyticsModule_ProvideAnalyticsEnabledFactory(module, settingsProvider);
  }

  /**
   * Calls the module method directly, so it works without a factory instance.
   */
  public static boolean proxyProvideAnalyticsEnabled(AnalyticsModule instance, Settings settings) {
    return instance.provideAnalyticsEnabled(settings);
  }
}
