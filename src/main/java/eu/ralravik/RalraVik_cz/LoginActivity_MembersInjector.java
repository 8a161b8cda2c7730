package eu.ralravik.RalraVik_cz;

import a.a.a.b_2;
import a.a.e_2;
import a.a_2;

import android.support.v4.app.Fragment;

import eu.ralravik.RalraVik_cz.gdpr.PrivacyModel;

/**
 * Injects the activity's fragment injectors, privacy model and app instance through providers
 * given at creation.
 */
public final class LoginActivity_MembersInjector implements a_2<LoginActivity> {
  private final javax.a.a_2<e_2<Fragment>> supportFragmentInjectorProvider;

  private final javax.a.a_2<e_2<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final javax.a.a_2<PrivacyModel> privacyModelProvider;

  private final javax.a.a_2<App> appProvider;

  public LoginActivity_MembersInjector(
      javax.a.a_2<e_2<Fragment>> supportFragmentInjectorProvider,
      javax.a.a_2<e_2<android.app.Fragment>> frameworkFragmentInjectorProvider,
      javax.a.a_2<PrivacyModel> privacyModelProvider,
      javax.a.a_2<App> appProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.privacyModelProvider = privacyModelProvider;
    this.appProvider = appProvider;
  }

  public static a_2<LoginActivity> create(
      javax.a.a_2<e_2<Fragment>> supportFragmentInjectorProvider,
      javax.a.a_2<e_2<android.app.Fragment>> frameworkFragmentInjectorProvider,
      javax.a.a_2<PrivacyModel> privacyModelProvider,
      javax.a.a_2<App> appProvider) {
    return new LoginActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        privacyModelProvider,
        appProvider);
  }

  /**
   * Each provider's get() is called once per injection, and fields are set in the order written,
   * the fragment injectors first.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    b_2.a(instance, supportFragmentInjectorProvider.get());
    b_2.b(instance, frameworkFragmentInjectorProvider.get());
    LsFragmentActivity_MembersInjector.injectPrivacyModel(instance, privacyModelProvider.get());
    LsFragmentActivity_MembersInjector.injectApp(instance, appProvider.get());
  }
}
