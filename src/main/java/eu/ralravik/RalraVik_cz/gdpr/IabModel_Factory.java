package eu.ralravik.RalraVik_cz.gdpr;

import a.b.c_2;

import javax.a.a_2;

/**
 * Builds an IabModel from storage and consent helper providers; each get call builds a new model.
 */
public final class IabModel_Factory implements c_2<IabModel> {
  private final a_2<GdprStorage> gdprStorageProvider;

  private final a_2<ConsentHelper> consentHelperProvider;

  public IabModel_Factory(a_2<GdprStorage> gdprStorageProvider,
      a_2<ConsentHelper> consentHelperProvider) {
    this.gdprStorageProvider = gdprStorageProvider;
    this.consentHelperProvider = consentHelperProvider;
  }

  @Override
  public IabModel get() {
    // Provider order matches the constructor: storage first, then consent helper.
    return new IabModel(gdprStorageProvider.get(), consentHelperProvider.get());
  }

  public static IabModel_Factory create(a_2<GdprStorage> gdprStorageProvider,
      a_2<ConsentHelper> consentHelperProvider) {
    return new IabModel_Factory(gdprStorageProvider, consentHelperProvider);
  }

  /**
   * Builds directly from given instances, without providers.
   */
  public static IabModel newIabModel(GdprStorage gdprStorage, ConsentHelper consentHelper) {
    return new IabModel(gdprStorage, consentHelper);
  }
}
