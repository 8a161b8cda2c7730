package eu.ralravik.RalraVik_cz;

import a.a.a.b_2;
import a.a.e_2;
import a.a_2;

import android.support.v4.app.Fragment;

import eu.ralravik.RalraVik_cz.gdpr.PrivacyModel;

/**
 * Injects the same members as the base activity's injector, delegating the privacy model and app
 * fields to its static setters.
 */
public final class LsidLoadingAbstractActivity_MembersInjector
    implements a_2<LsidLoadingAbstractActivity> {
  private final javax.a.a_2<e_2<Fragment>> supportFragmentInjectorProvider;
  private final javax.a.a_2<e_2<android.app.Fragment>> frameworkFragmentInjectorProvider;
  private final javax.a.a_2<PrivacyModel> privacyModelProvider;
  private final javax.a.a_2<App> appProvider;

  public LsidLoadingAbstractActivity_MembersInjector(
      javax.a.a_2<e_2<Fragment>> supportFragmentInjectorProvider,
      javax.a.a_2<e_2<android.app.Fragment>> frameworkFragmentInjectorProvider,
      javax.a.a_2<PrivacyModel> privacyModelProvider,
      javax.a.a_2<App> appProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.privacyModelProvider = privacyModelProvider;
    this.appProvider = appProvider;
  }

  public static a_2<LsidLoadingAbstractActivity> create(
      javax.a.a_2<e_2<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      javax.a.a_2<e_2<android.app.Fragment>> frameworkFragmentInjectorProvider,
      javax.a.a_2<PrivacyModel> privacyModelProvider,
      javax.a.a_2<App> appProvider) {
    return new LsidLoadingAbstractActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        privacyModelProvider,
        appProvider);
  }

  /**
   * Same order as the base injector: fragment injectors first, then privacy model, then app; all
   * must be set before onCreate reads app.
   */
  @Override
  public void injectMembers(LsidLoadingAbstractActivity instance) {
    b_2.a(instance, supportFragmentInjectorProvider.get());
    b_2.b(instance, frameworkFragmentInjectorProvider.get());
    LsFragmentActivity_MembersInjector.injectPrivacyModel(instance, privacyModelProvider.get());
    LsFragmentActivity_MembersInjector.injectApp(instance, appProvider.get());
  }
}
