/*
 * Injects the dependencies of a RightPaneActivity. The constructor stores four providers, and each
 * injectMembers call asks every provider for a value and assigns it through static setters. The
 * support and framework fragment injectors go through DaggerAppCompatActivity_MembersInjector
 * first, then PrivacyModel and App go through LsFragmentActivity_MembersInjector. Nothing is
 * cached between calls.
 */
package eu.ralravik.RalraVik_cz;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import android.support.v4.app.Fragment;

import eu.ralravik.RalraVik_cz.gdpr.PrivacyModel;

public final class RightPaneActivity_MembersInjector implements MembersInjector<RightPaneActivity> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final javax.inject.Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final javax.inject.Provider<PrivacyModel> privacyModelProvider;

  private final javax.inject.Provider<App> appProvider;

  public RightPaneActivity_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      javax.inject.Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      javax.inject.Provider<PrivacyModel> privacyModelProvider, javax.inject.Provider<App> appProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.privacyModelProvider = privacyModelProvider;
    this.appProvider = appProvider;
  }

  /**
   * Factory taking the same arguments as the constructor, typed as MembersInjector so callers need
   * not name this class.
   */
  public static MembersInjector<RightPaneActivity> create(
      javax.inject.Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      javax.inject.Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      javax.inject.Provider<PrivacyModel> privacyModelProvider, javax.inject.Provider<App> appProvider) {
    return new RightPaneActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, privacyModelProvider, appProvider);
  }

  @Override
  public void injectMembers(RightPaneActivity instance) {
    // The providers are queried here on every injection, not at construction. A failing get()
    // stops the sequence and leaves the later fields unassigned.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    LsFragmentActivity_MembersInjector.injectPrivacyModel(instance, privacyModelProvider.get());
    LsFragmentActivity_MembersInjector.injectApp(instance, appProvider.get());
  }
}
