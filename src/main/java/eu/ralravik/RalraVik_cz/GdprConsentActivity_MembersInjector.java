/*
 * Dagger members injector for GdprConsentActivity. It injects the support and framework fragment
 * injectors through DaggerAppCompatActivity's helpers, then the PrivacyModel straight into the
 * activity's field. Each Provider is resolved with get only when injectMembers runs.
 */
package eu.ralravik.RalraVik_cz;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import android.support.v4.app.Fragment;

import eu.ralravik.RalraVik_cz.gdpr.PrivacyModel;

public final class GdprConsentActivity_MembersInjector implements MembersInjector<GdprConsentActivity> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  private final javax.inject.Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
  private final javax.inject.Provider<PrivacyModel> privacyModelProvider;

  public GdprConsentActivity_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      javax.inject.Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      javax.inject.Provider<PrivacyModel> privacyModelProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.privacyModelProvider = privacyModelProvider;
  }

  public static MembersInjector<GdprConsentActivity> create(
      javax.inject.Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      javax.inject.Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      javax.inject.Provider<PrivacyModel> privacyModelProvider) {
    // Static factory with the same argument order as the constructor.
    return new GdprConsentActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, privacyModelProvider);
  }

  @Override
  public void injectMembers(GdprConsentActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The privacy model is set after the base activity's fragment injectors.
    injectPrivacyModel(instance, privacyModelProvider.get());
  }

  /**
   * Writes the field directly, so privacyModel must be visible to this package.
   */
  public static void injectPrivacyModel(GdprConsentActivity instance, PrivacyModel privacyModel) {
    instance.privacyModel = privacyModel;
  }
}
