/*
 * Dagger-style factory that builds an AdNetworksModel from three Providers. get asks each provider
 * for a value on every call, in the order Settings, Context, IabModel, and passes the values to
 * the constructor, and this class keeps no instance of its own. create wraps the providers in a
 * new factory, and newAdNetworksModel builds the model directly from ready values without any
 * provider.
 */
package eu.ralravik.RalraVik_cz.gdpr;

import dagger.internal.Factory;

import android.content.Context;

import eu.ralravik.RalraVik_cz.utils.settings.Settings;

import javax.inject.Provider;

public final class AdNetworksModel_Factory implements Factory<AdNetworksModel> {
  private final Provider<Settings> settingsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IabModel> iabModelProvider;

  public AdNetworksModel_Factory(
      Provider<Settings> settingsProvider,
      Provider<Context> contextProvider,
      Provider<IabModel> iabModelProvider) {
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
    this.iabModelProvider = iabModelProvider;
  }

  @Override
  public AdNetworksModel get() {
    return new AdNetworksModel(settingsProvider.get(), contextProvider.get(), iabModelProvider.get());
  }

  public static AdNetworksModel_Factory create(Provider<Settings> settingsProvider,
      Provider<Context> contextProvider, Provider<IabModel> iabModelProvider) {
    return new AdNetworksModel_Factory(settingsProvider, contextProvider, iabModelProvider);
  }

  public static AdNetworksModel newAdNetworksModel(Settings settings, Context context,
      IabModel iabModel) {
    return new AdNetworksModel(settings, context, iabModel);
  }
}
