package eu.ralravik.RalraVik_cz;

import a.a.a.b_2;
import a.a.e_2;
import a.a_2;

import android.support.v4.app.Fragment;

import eu.ralravik.RalraVik_cz.gdpr.PrivacyModel;

/**
 * Members injector for RightPaneActivity, following the same pattern as the other activity
 * injectors. Each provider is read once per injectMembers call, and each value is handed to the
 * matching static injector.
 */
public final class RightPaneActivity_MembersInjector implements a_2<RightPaneActivity> {
  private final javax.a.a_2<e_2<Fragment>> supportFragmentInjectorProvider;

  private final javax.a.a_2<e_2<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final javax.a.a_2<PrivacyModel> privacyModelProvider;

  private final javax.a.a_2<App> appProvider;

  public RightPaneActivity_MembersInjector(
      javax.a.a_2<e_2<Fragment>> supportFragmentInjectorProvider,
      javax.a.a_2<e_2<android.app.Fragment>> frameworkFragmentInjectorProvider,
      javax.a.a_2<PrivacyModel> privacyModelProvider, javax.a.a_2<App> appProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.privacyModelProvider = privacyModelProvider;
    this.appProvider = appProvider;
  }

  public static a_2<RightPaneActivity> create(
      javax.a.a_2<e_2<Fragment>> supportFragmentInjectorProvider,
      javax.a.a_2<e_2<android.app.Fragment>> frameworkFragmentInjectorProvider,
      javax.a.a_2<PrivacyModel> privacyModelProvider, javax.a.a_2<App> appProvider) {
    return new RightPaneActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, privacyModelProvider, appProvider);
  }

  @Override
  public void injectMembers(RightPaneActivity instance) {
    // The support and framework fragment injectors come first, then the fields of the
    // LsFragmentActivity base. This keeps the field order the same across activity injectors.
    b_2.a(instance, supportFragmentInjectorProvider.get());
    b_2.b(instance, frameworkFragmentInjectorProvider.get());
    LsFragmentActivity_MembersInjector.injectPrivacyModel(instance, privacyModelProvider.get());
    LsFragmentActivity_MembersInjector.injectApp(instance, appProvider.get());
  }
}
