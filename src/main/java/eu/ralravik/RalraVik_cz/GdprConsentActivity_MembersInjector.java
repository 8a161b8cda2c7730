package eu.ralravik.RalraVik_cz;

import a.a.a.b_2;
import a.a.e_2;
import a.a_2;

import android.support.v4.app.Fragment;

import eu.ralravik.RalraVik_cz.gdpr.PrivacyModel;

/**
 * Sets the injected fields of GdprConsentActivity. This includes privacyModel, which is assigned
 * directly.
 */
public final class GdprConsentActivity_MembersInjector implements a_2<GdprConsentActivity> {
  private final javax.a.a_2<e_2<Fragment>> supportFragmentInjectorProvider;
  private final javax.a.a_2<e_2<android.app.Fragment>> frameworkFragmentInjectorProvider;
  private final javax.a.a_2<PrivacyModel> privacyModelProvider;

  public GdprConsentActivity_MembersInjector(
      javax.a.a_2<e_2<Fragment>> supportFragmentInjectorProvider,
      javax.a.a_2<e_2<android.app.Fragment>> frameworkFragmentInjectorProvider,
      javax.a.a_2<PrivacyModel> privacyModelProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.privacyModelProvider = privacyModelProvider;
  }

  public static a_2<GdprConsentActivity> create(
      javax.a.a_2<e_2<Fragment>> supportFragmentInjectorProvider,
      javax.a.a_2<e_2<android.app.Fragment>> frameworkFragmentInjectorProvider,
      javax.a.a_2<PrivacyModel> privacyModelProvider) {
    return new GdprConsentActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, privacyModelProvider);
  }

  @Override
  public void injectMembers(GdprConsentActivity instance) {
    b_2.a(instance, supportFragmentInjectorProvider.get());
    b_2.b(instance, frameworkFragmentInjectorProvider.get());
    injectPrivacyModel(instance, privacyModelProvider.get());
  }

  /**
   * This writes the field directly, so privacyModel must not be private.
   */
  public static void injectPrivacyModel(GdprConsentActivity instance, PrivacyModel privacyModel) {
    instance.privacyModel = privacyModel;
  }
}
