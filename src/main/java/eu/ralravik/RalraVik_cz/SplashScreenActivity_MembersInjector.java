/*
 * Supplies SplashScreenActivity's dependencies for Dagger. injectMembers first fills the inherited
 * members through the DaggerAppCompatActivity and LsFragmentActivity injectors. It then sets the
 * activity's own app and pushFactory fields, which onCreate, onResume and onBackPressed read. The
 * static injectApp and injectPushFactory each set one field directly, without going through the
 * providers.
 */
package eu.ralravik.RalraVik_cz;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import android.support.v4.app.Fragment;

import eu.ralravik.RalraVik_cz.gdpr.PrivacyModel;
import eu.ralravik.RalraVik_cz.push.PushFactory;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final javax.inject.Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final javax.inject.Provider<PrivacyModel> privacyModelProvider;

  private final javax.inject.Provider<App> appProvider;

  private final javax.inject.Provider<PushFactory> pushFactoryProvider;

  /**
   * Keeps the providers only; no value is fetched until injectMembers runs.
   */
  public SplashScreenActivity_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      javax.inject.Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      javax.inject.Provider<PrivacyModel> privacyModelProvider, javax.inject.Provider<App> appProvider,
      javax.inject.Provider<PushFactory> pushFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.privacyModelProvider = privacyModelProvider;
    this.appProvider = appProvider;
    this.pushFactoryProvider = pushFactoryProvider;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<SplashScreenActivity> create(
      javax.inject.Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      javax.inject.Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      javax.inject.Provider<PrivacyModel> privacyModelProvider, javax.inject.Provider<App> appProvider,
      javax.inject.Provider<PushFactory> pushFactoryProvider) {
    return new SplashScreenActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, privacyModelProvider, appProvider, pushFactoryProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    LsFragmentActivity_MembersInjector.injectPrivacyModel(instance, privacyModelProvider.get());
    LsFragmentActivity_MembersInjector.injectApp(instance, appProvider.get());
    // appProvider is queried a second time here, for the activity's own app field. Whether this
    // returns the same instance as the inherited one depends on the provider's scope.
    instance.app = appProvider.get();
    // The activity uses pushFactory in onReady when forced push subscription is configured on the
    // first start.
    instance.pushFactory = pushFactoryProvider.get();
  }

  /**
   * Sets only the activity's own app field, leaving the inherited App member untouched.
   */
  public static void injectApp(SplashScreenActivity instance, App app) {
    instance.app = app;
  }

  /**
   * Sets only pushFactory; the other members keep whatever they held before.
   */
  public static void injectPushFactory(SplashScreenActivity instance, PushFactory pushFactory) {
    instance.pushFactory = pushFactory;
  }
}
