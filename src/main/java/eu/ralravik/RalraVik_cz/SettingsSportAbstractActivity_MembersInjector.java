/*
 * Fills the injected fields of a SettingsSportAbstractActivity subclass instance. It takes the
 * same four providers in the same order as the SettingsActivity injector. injectMembers sets the
 * support and framework fragment injectors through the DaggerAppCompatActivity helpers. It then
 * sets the privacy model and App through the LsFragmentActivity helpers. The class adds no fields
 * of its own beyond what those helpers set.
 */
package eu.ralravik.RalraVik_cz;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import android.support.v4.app.Fragment;

import eu.ralravik.RalraVik_cz.gdpr.PrivacyModel;

public final class SettingsSportAbstractActivity_MembersInjector implements MembersInjector<SettingsSportAbstractActivity> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final javax.inject.Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final javax.inject.Provider<PrivacyModel> privacyModelProvider;

  private final javax.inject.Provider<App> appProvider;

  /**
   * The providers are only stored here, and none of them is asked for an instance until
   * injectMembers runs.
   */
  public SettingsSportAbstractActivity_MembersInjector(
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
   * Static factory equivalent to the constructor, with the providers passed through unchanged.
   */
  public static MembersInjector<SettingsSportAbstractActivity> create(
      javax.inject.Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      javax.inject.Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      javax.inject.Provider<PrivacyModel> privacyModelProvider,
      javax.inject.Provider<App> appProvider) {
    return new SettingsSportAbstractActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, privacyModelProvider, appProvider);
  }

  /**
   * Each call asks every provider for a value again, so injecting two activities can give them
   * different or shared instances depending on the provider.
   */
  @Override
  public void injectMembers(SettingsSportAbstractActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());

    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());

    // The privacy model and App are set after the fragment injectors, keeping the same order as
    // the SettingsActivity injector.
    LsFragmentActivity_MembersInjector.injectPrivacyModel(instance, privacyModelProvider.get());

    LsFragmentActivity_MembersInjector.injectApp(instance, appProvider.get());
  }
}
