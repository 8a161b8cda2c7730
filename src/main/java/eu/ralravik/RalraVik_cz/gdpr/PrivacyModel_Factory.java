package eu.ralravik.RalraVik_cz.gdpr;

import a.b.c_2;

import android.content.Context;

import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.sharedlib.analytics.AnalyticsWrapper;

import javax.a.a_2;

/**
 * Builds a PrivacyModel from four providers; each get call asks every provider again.
 */
public final class PrivacyModel_Factory implements c_2<PrivacyModel> {
  private final a_2<AnalyticsWrapper> analyticsProvider;

  private final a_2<Settings> settingsProvider;

  private final a_2<AdNetworksModel> adNetworksModelProvider;

  private final a_2<Context> contextProvider;

  public PrivacyModel_Factory(
      a_2<AnalyticsWrapper> analyticsProvider,
      a_2<Settings> settingsProvider,
      a_2<AdNetworksModel> adNetworksModelProvider,
      a_2<Context> contextProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.adNetworksModelProvider = adNetworksModelProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrivacyModel get() {
    // Arguments are passed in constructor order: analytics, settings, adNetworksModel, then
    // context.
    return new PrivacyModel(analyticsProvider.get(), settingsProvider.get(), adNetworksModelProvider.get(), contextProvider.get());
  }

  public static PrivacyModel_Factory create(a_2<AnalyticsWrapper> analyticsProvider,
      a_2<Settings> settingsProvider, a_2<AdNetworksModel> adNetworksModelProvider,
      a_2<Context> contextProvider) {
    return new PrivacyModel_Factory(analyticsProvider, settingsProvider, adNetworksModelProvider, contextProvider
            );
  }

  /**
   * Builds directly from given instances, without providers.
   */
  public static PrivacyModel newPrivacyModel(AnalyticsWrapper analytics, Settings settings,
      AdNetworksModel adNetworksModel, Context context) {
    return new PrivacyModel(analytics, settings, adNetworksModel, context);
  }
}
