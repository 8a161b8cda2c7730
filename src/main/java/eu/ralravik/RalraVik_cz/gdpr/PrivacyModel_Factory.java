package eu.ralravik.RalraVik_cz.gdpr;

import dagger.internal.Factory;

import android.content.Context;

import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.sharedlib.analytics.AnalyticsWrapper;

import javax.inject.Provider;

/**
 * Factory that builds a PrivacyModel from four Providers: analytics, settings, the ad networks
 * model and context. get asks every provider for a value on each call and builds a new model, and
 * this class keeps no instance of its own. create wraps the providers in a new factory, and
 * newPrivacyModel builds a model directly from ready values without any provider.
 */
public final class PrivacyModel_Factory implements Factory<PrivacyModel> {
  private final Provider<AnalyticsWrapper> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<AdNetworksModel> adNetworksModelProvider;

  private final Provider<Context> contextProvider;

  public PrivacyModel_Factory(
      Provider<AnalyticsWrapper> analyticsProvider,
      Provider<Settings> settingsProvider,
      Provider<AdNetworksModel> adNetworksModelProvider,
      Provider<Context> contextProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.adNetworksModelProvider = adNetworksModelProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrivacyModel get() {
    // The arguments follow the PrivacyModel constructor order: analytics, settings, ad networks
    // model, then context.
    return new PrivacyModel(analyticsProvider.get(), settingsProvider.get(), adNetworksModelProvider.get(), contextProvider.get());
  }

  public static PrivacyModel_Factory create(Provider<AnalyticsWrapper> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<AdNetworksModel> adNetworksModelProvider,
      Provider<Context> contextProvider) {
    return new PrivacyModel_Factory(analyticsProvider, settingsProvider, adNetworksModelProvider, contextProvider
            );
  }

  /**
   * Skips the providers, so the caller must supply an AdNetworksModel already built, for example
   * one from AdNetworksModel_Factory.
   */
  public static PrivacyModel newPrivacyModel(AnalyticsWrapper analytics, Settings settings,
      AdNetworksModel adNetworksModel, Context context) {
    return new PrivacyModel(analytics, settings, adNetworksModel, context);
  }
}
