/*
 * Factory that builds an IabModel from providers of GdprStorage and ConsentHelper. get fetches
 * both on every call, the storage first, and passes them to the constructor, which throws if
 * either is null. create wraps the providers in a new factory, and newIabModel builds a model
 * directly from ready values.
 */
package eu.ralravik.RalraVik_cz.gdpr;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IabModel_Factory implements Factory<IabModel> {
  private final Provider<GdprStorage> gdprStorageProvider;

  private final Provider<ConsentHelper> consentHelperProvider;

  public IabModel_Factory(Provider<GdprStorage> gdprStorageProvider,
      Provider<ConsentHelper> consentHelperProvider) {
    this.gdprStorageProvider = gdprStorageProvider;
    this.consentHelperProvider = consentHelperProvider;
  }

  @Override
  public IabModel get() {
    return new IabModel(gdprStorageProvider.get(), consentHelperProvider.get());
  }

  public static IabModel_Factory create(Provider<GdprStorage> gdprStorageProvider,
      Provider<ConsentHelper> consentHelperProvider) {
    return new IabModel_Factory(gdprStorageProvider, consentHelperProvider);
  }

  public static IabModel newIabModel(GdprStorage gdprStorage, ConsentHelper consentHelper) {
    return new IabModel(gdprStorage, consentHelper);
  }
}
