/*
 * Fills the injected fields of a LsFragmentActivity. injectMembers takes one value from each of
 * four providers and assigns them in order: the two fragment injectors through
 * DaggerAppCompatActivity_MembersInjector, then privacyModel and app. The static setters write the
 * package-private fields directly, so injectors for subclasses can reuse them.
 */
package eu.ralravik.RalraVik_cz;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import android.support.v4.app.Fragment;

import eu.ralravik.RalraVik_cz.gdpr.PrivacyModel;

/**
 * Holds the providers; each injectMembers call asks every provider for a value.
 */
public final class LsFragmentActivity_MembersInjector implements MembersInjector<LsFragmentActivity> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  private final javax.inject.Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
  private final javax.inject.Provider<PrivacyModel> privacyModelProvider;
  private final javax.inject.Provider<App> appProvider;

  public LsFragmentActivity_MembersInjector(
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
   * Static factory equivalent to the constructor, taking the same four providers.
   */
  public static MembersInjector<LsFragmentActivity> create(
      javax.inject.Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      javax.inject.Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      javax.inject.Provider<PrivacyModel> privacyModelProvider,
      javax.inject.Provider<App> appProvider) {
    return new LsFragmentActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, privacyModelProvider, appProvider);
  }

  @Override
  public void injectMembers(LsFragmentActivity instance) {
    // The parent's fragment injectors are set before this class's own fields.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectPrivacyModel(instance, privacyModelProvider.get());
    injectApp(instance, appProvider.get());
  }

  /**
   * Direct field writes; also called by LsidLoadingAbstractActivity_MembersInjector.
   */
  public static void injectPrivacyModel(LsFragmentActivity instance, PrivacyModel privacyModel) {
    instance.privacyModel = privacyModel;
  }

  public static void injectApp(LsFragmentActivity instance, App app) {
    instance.app = app;
  }
}
