package eu.ralravik.RalraVik_cz;

import a.a.a.b_2;
import a.a.e_2;
import a.a_2;

import android.support.v4.app.Fragment;

import eu.ralravik.RalraVik_cz.gdpr.PrivacyModel;

/**
 * Sets the fragment injectors, privacy model and app on an LsFragmentActivity; fields are filled
 * in this order from the given providers.
 */
public final class LsFragmentActivity_MembersInjector implements a_2<LsFragmentActivity> {
  private final javax.a.a_2<e_2<Fragment>> supportFragmentInjectorProvider;
  private final javax.a.a_2<e_2<android.app.Fragment>> frameworkFragmentInjectorProvider;
  private final javax.a.a_2<PrivacyModel> privacyModelProvider;
  private final javax.a.a_2<App> appProvider;

  public LsFragmentActivity_MembersInjector(
      javax.a.a_2<e_2<Fragment>> supportFragmentInjectorProvider,
      javax.a.a_2<e_2<android.app.Fragment>> frameworkFragmentInjectorProvider,
      javax.a.a_2<PrivacyModel> privacyModelProvider,
      javax.a.a_2<App> appProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.privacyModelProvider = privacyModelProvider;
    this.appProvider = appProvider;
  }

  public static a_2<LsFragmentActivity> create(
      javax.a.a_2<e_2<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      javax.a.a_2<e_2<android.app.Fragment>> frameworkFragmentInjectorProvider,
      javax.a.a_2<PrivacyModel> privacyModelProvider,
      javax.a.a_2<App> appProvider) {
    return new LsFragmentActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, privacyModelProvider, appProvider);
  }

  @Override
  public void injectMembers(LsFragmentActivity instance) {
    b_2.a(instance, supportFragmentInjectorProvider.get());
    b_2.b(instance, frameworkFragmentInjectorProvider.get());
    // The static setters are reused by subclass injectors because the fields are package-private.
    injectPrivacyModel(instance, privacyModelProvider.get());
    injectApp(instance, appProvider.get());
  }

  /**
   * Writes the privacy model read in onResume; it must be set before the first resume.
   */
  public static void injectPrivacyModel(LsFragmentActivity instance, PrivacyModel privacyModel) {
    instance.privacyModel = privacyModel;
  }

  /**
   * Writes the app used by setSplashShowed in onCreate and by handler pause and resume.
   */
  public static void injectApp(LsFragmentActivity instance, App app) {
    instance.app = app;
  }
}
