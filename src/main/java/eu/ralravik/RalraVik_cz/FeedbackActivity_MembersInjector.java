/*
 * Dagger members injector for FeedbackActivity. It holds one Provider per dependency.
 * injectMembers calls get on each Provider at injection time, then sets the two fragment injectors
 * through the DaggerAppCompatActivity helpers and the privacy model and App through
 * LsFragmentActivity's helpers.
 */
package eu.ralravik.RalraVik_cz;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import android.support.v4.app.Fragment;

import eu.ralravik.RalraVik_cz.gdpr.PrivacyModel;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  private final javax.inject.Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
  private final javax.inject.Provider<PrivacyModel> privacyModelProvider;
  private final javax.inject.Provider<App> appProvider;

  public FeedbackActivity_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      javax.inject.Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      javax.inject.Provider<PrivacyModel> privacyModelProvider,
      javax.inject.Provider<App> appProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.privacyModelProvider = privacyModelProvider;
    this.appProvider = appProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      javax.inject.Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      javax.inject.Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      javax.inject.Provider<PrivacyModel> privacyModelProvider,
      javax.inject.Provider<App> appProvider) {
    // Static factory with the same argument order as the constructor.
    return new FeedbackActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, privacyModelProvider, appProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // The base activity's fragment injectors are set before the LsFragmentActivity fields.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // LsFragmentActivity's static helpers set these fields, so the parent's injection logic is
    // reused.
    LsFragmentActivity_MembersInjector.injectPrivacyModel(instance, privacyModelProvider.get());
    LsFragmentActivity_MembersInjector.injectApp(instance, appProvider.get());
  }
}
