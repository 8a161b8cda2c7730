package eu.ralravik.RalraVik_cz.gdpr;

import a.b.c_2;

import android.content.Context;

import eu.ralravik.RalraVik_cz.utils.settings.Settings;

import javax.a.a_2;

/**
 * Builds an AdNetworksModel from three providers; each get call asks every provider again.
 */
public final class AdNetworksModel_Factory implements c_2<AdNetworksModel> {
  private final a_2<Settings> settingsProvider;

  private final a_2<Context> contextProvider;

  private final a_2<IabModel> iabModelProvider;

  public AdNetworksModel_Factory(
      a_2<Settings> settingsProvider,
      a_2<Context> contextProvider,
      a_2<IabModel> iabModelProvider) {
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
    this.iabModelProvider = iabModelProvider;
  }

  @Override
  public AdNetworksModel get() {
    // Arguments are passed in constructor order: settings, context, then iabModel.
    return new AdNetworksModel(settingsProvider.get(), contextProvider.get(), iabModelProvider.get());
  }

  public static AdNetworksModel_Factory create(a_2<Settings> settingsProvider,
      a_2<Context> contextProvider, a_2<IabModel> iabModelProvider) {
    return new AdNetworksModel_Factory(settingsProvider, contextProvider, iabModelProvider);
  }

  /**
   * Builds the model directly from given instances, without any provider.
   */
  public static AdNetworksModel newAdNetworksModel(Settings settings, Context context,
      IabModel iabModel) {
    return new AdNetworksModel(settings, context, iabModel);
  }
}
