package eu.ralravik.RalraVik_cz;

import a.a.a.b_2;
import a.a.e_2;
import a.a_2;

import android.support.v4.app.Fragment;

import eu.ralravik.RalraVik_cz.gdpr.PrivacyModel;

@SuppressWarnings("WeakerAccess")
public final class SportActivity_MembersInjector implements a_2<SportActivity> {
  private final javax.a.a_2<e_2<Fragment>> supportFragmentInjectorProvider;

  private final javax.a.a_2<e_2<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final javax.a.a_2<PrivacyModel> privacyModelProvider;

  private final javax.a.a_2<App> appProvider;

  public SportActivity_MembersInjector(
      javax.a.a_2<e_2<Fragment>> supportFragmentInjectorProvider,
      javax.a.a_2<e_2<android.app.Fragment>> frameworkFragmentInjectorProvider,
      javax.a.a_2<PrivacyModel> privacyModelProvider,
      javax.a.a_2<App> appProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.privacyModelProvider = privacyModelProvider;
    this.appProvider = appProvider;
  }

  public static a_2<SportActivity> create(
      javax.a.a_2<e_2<Fragment>> supportFragmentInjectorProvider,
      javax.a.a_2<e_2<android.app.Fragment>> frameworkFragmentInjectorProvider,
      javax.a.a_2<PrivacyModel> privacyModelProvider,
      javax.a.a_2<App> appProvider) {
    return new SportActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        privacyModelProvider,
        appProvider);
  }

  /**
   * Each get() is called once per injection; the order follows the fields and calls of the base
   * activity.
   */
  @Override
  public void injectMembers(SportActivity instance) {
    b_2.a(instance, supportFragmentInjectorProvider.get());
    b_2.b(instance, frameworkFragmentInjectorProvider.get());
    // SportActivity declares no fields of its own to inject, so only the LsFragmentActivity
    // members are set.
    LsFragmentActivity_MembersInjector.injectPrivacyModel(instance, privacyModelProvider.get());
    LsFragmentActivity_MembersInjector.injectApp(instance, appProvider.get());
  }
}
