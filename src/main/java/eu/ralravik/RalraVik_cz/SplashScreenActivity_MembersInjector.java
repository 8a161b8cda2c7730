package eu.ralravik.RalraVik_cz;

import a.a.a.b_2;
import a.a.e_2;
import a.a_2;

import android.support.v4.app.Fragment;

import eu.ralravik.RalraVik_cz.gdpr.PrivacyModel;
import eu.ralravik.RalraVik_cz.push.PushFactory;

/**
 * Injects SplashScreenActivity: the base members first, then its own app and pushFactory fields.
 */
public final class SplashScreenActivity_MembersInjector implements a_2<SplashScreenActivity> {
  private final javax.a.a_2<e_2<Fragment>> supportFragmentInjectorProvider;

  private final javax.a.a_2<e_2<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final javax.a.a_2<PrivacyModel> privacyModelProvider;

  private final javax.a.a_2<App> appProvider;

  private final javax.a.a_2<PushFactory> pushFactoryProvider;

  public SplashScreenActivity_MembersInjector(
      javax.a.a_2<e_2<Fragment>> supportFragmentInjectorProvider,
      javax.a.a_2<e_2<android.app.Fragment>> frameworkFragmentInjectorProvider,
      javax.a.a_2<PrivacyModel> privacyModelProvider, javax.a.a_2<App> appProvider,
      javax.a.a_2<PushFactory> pushFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.privacyModelProvider = privacyModelProvider;
    this.appProvider = appProvider;
    this.pushFactoryProvider = pushFactoryProvider;
  }

  public static a_2<SplashScreenActivity> create(
      javax.a.a_2<e_2<Fragment>> supportFragmentInjectorProvider,
      javax.a.a_2<e_2<android.app.Fragment>> frameworkFragmentInjectorProvider,
      javax.a.a_2<PrivacyModel> privacyModelProvider, javax.a.a_2<App> appProvider,
      javax.a.a_2<PushFactory> pushFactoryProvider) {
    return new SplashScreenActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, privacyModelProvider, appProvider, pushFactoryProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    b_2.a(instance, supportFragmentInjectorProvider.get());
    b_2.b(instance, frameworkFragmentInjectorProvider.get());
    LsFragmentActivity_MembersInjector.injectPrivacyModel(instance, privacyModelProvider.get());
    LsFragmentActivity_MembersInjector.injectApp(instance, appProvider.get());
    // app is set twice: once into the base class field through LsFragmentActivity, and once into
    // this class's own field. Each call to get() may return a separate instance, depending on the
    // provider's scope.
    instance.app = appProvider.get();
    instance.pushFactory = pushFactoryProvider.get();
  }

  /**
   * Static setters let each field be injected on its own, without building the whole injector.
   */
  public static void injectApp(SplashScreenActivity instance, App app) {
    instance.app = app;
  }

  public static void injectPushFactory(SplashScreenActivity instance, PushFactory pushFactory) {
    instance.pushFactory = pushFactory;
  }
}
