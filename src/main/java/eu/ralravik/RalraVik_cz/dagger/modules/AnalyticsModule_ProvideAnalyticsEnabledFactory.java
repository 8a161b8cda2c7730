package eu.ralravik.RalraVik_cz.dagger.modules;

import a.b.c_2;

import eu.ralravik.RalraVik_cz.utils.settings.Settings;

import javax.a.a_2;

/**
 * Provider for the analytics-enabled flag, delegating to the module method.
 */
public final class AnalyticsModule_ProvideAnalyticsEnabledFactory implements c_2<Boolean> {
  private final AnalyticsModule module;

  private final a_2<Settings> settingsProvider;

  public AnalyticsModule_ProvideAnalyticsEnabledFactory(
      AnalyticsModule module, a_2<Settings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Boolean get() {
    // Settings are fetched per call, so the flag follows the current setting.
    return proxyProvideAnalyticsEnabled(module, settingsProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsEnabledFactory create(
      AnalyticsModule module, a_2<Settings> settingsProvider) {
    return new AnalyticsModule_ProvideAnalyticsEnabledFactory(module, settingsProvider);
  }

  public static boolean proxyProvideAnalyticsEnabled(AnalyticsModule instance, Settings settings) {
    return instance.provideAnalyticsEnabled(settings);
  }
}
