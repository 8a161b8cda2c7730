/*
 * Injects the dependencies of a SettingsActivityAbstract. injectMembers takes one instance from
 * each of four providers and passes it to the static injectors of the parent classes: first the
 * support and framework fragment dispatchers, then the privacy model and the app object. The
 * providers are fixed at construction and queried again on each injection.
 */
package eu.ralravik.RalraVik_cz;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import android.support.v4.app.Fragment;

import eu.ralravik.RalraVik_cz.gdpr.PrivacyModel;

import javax.inject.Provider;

public final class SettingsActivityAbstract_MembersInjector implements MembersInjector<SettingsActivityAbstract> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<PrivacyModel> privacyModelProvider;

  private final Provider<App> appProvider;

  /**
   * Keeps the four providers for later calls to injectMembers.
   */
  public SettingsActivityAbstract_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PrivacyModel> privacyModelProvider,
      Provider<App> appProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.privacyModelProvider = privacyModelProvider;
    this.appProvider = appProvider;
  }

  /**
   * Static factory that is the same as calling the constructor with the same providers.
   */
  public static MembersInjector<SettingsActivityAbstract> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PrivacyModel> privacyModelProvider,
      Provider<App> appProvider) {
    return new SettingsActivityAbstract_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        privacyModelProvider,
        appProvider);
  }

  @Override
  public void injectMembers(SettingsActivityAbstract instance) {
    // get() is called once per provider for each injection, so a provider that is not scoped gives
    // each activity instance its own object.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    LsFragmentActivity_MembersInjector.injectPrivacyModel(
        instance, privacyModelProvider.get());
    LsFragmentActivity_MembersInjector.injectApp(
        instance, appProvider.get());
  }
}
