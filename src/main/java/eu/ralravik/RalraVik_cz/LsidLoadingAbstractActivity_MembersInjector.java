/*
 * Fills the injected fields of a LsidLoadingAbstractActivity, which receives the same four values
 * as LsFragmentActivity. injectMembers gets one value from each provider, passes the two fragment
 * injectors to DaggerAppCompatActivity_MembersInjector, and passes privacyModel and app to the
 * static setters of LsFragmentActivity_MembersInjector.
 */
package eu.ralravik.RalraVik_cz;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import android.support.v4.app.Fragment;

import eu.ralravik.RalraVik_cz.gdpr.PrivacyModel;

public final class LsidLoadingAbstractActivity_MembersInjector
    implements MembersInjector<LsidLoadingAbstractActivity> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  private final javax.inject.Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
  private final javax.inject.Provider<PrivacyModel> privacyModelProvider;
  private final javax.inject.Provider<App> appProvider;

  public LsidLoadingAbstractActivity_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      javax.inject.Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      javax.inject.Provider<PrivacyModel> privacyModelProvider,
      javax.inject.Provider<App> appProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.privacyModelProvider = privacyModelProvider;
    this.appProvider = appProvider;
  }

  /**
   * Static factory that builds the injector from the four providers.
   */
  public static MembersInjector<LsidLoadingAbstractActivity> create(
      javax.inject.Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      javax.inject.Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      javax.inject.Provider<PrivacyModel> privacyModelProvider,
      javax.inject.Provider<App> appProvider) {
    return new LsidLoadingAbstractActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        privacyModelProvider,
        appProvider);
  }

  @Override
  public void injectMembers(LsidLoadingAbstractActivity instance) {
    // Fragment injectors come first, matching the order used by the parent's injector.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Reuses the parent's setters, because the fields are declared in LsFragmentActivity.
    LsFragmentActivity_MembersInjector.injectPrivacyModel(instance, privacyModelProvider.get());
    LsFragmentActivity_MembersInjector.injectApp(instance, appProvider.get());
  }
}
