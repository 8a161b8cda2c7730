package eu.ralravik.RalraVik_cz;

import a.a.a.b_2;
import a.a.e_2;
import a.a_2;

import android.support.v4.app.Fragment;

import eu.ralravik.RalraVik_cz.gdpr.PrivacyModel;

/**
 * Sets the injected fields of FeedbackActivity from providers given at construction.
 */
public final class FeedbackActivity_MembersInjector implements a_2<FeedbackActivity> {
  private final javax.a.a_2<e_2<Fragment>> supportFragmentInjectorProvider;
  private final javax.a.a_2<e_2<android.app.Fragment>> frameworkFragmentInjectorProvider;
  private final javax.a.a_2<PrivacyModel> privacyModelProvider;
  private final javax.a.a_2<App> appProvider;

  public FeedbackActivity_MembersInjector(
      javax.a.a_2<e_2<Fragment>> supportFragmentInjectorProvider,
      javax.a.a_2<e_2<android.app.Fragment>> frameworkFragmentInjectorProvider,
      javax.a.a_2<PrivacyModel> privacyModelProvider,
      javax.a.a_2<App> appProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.privacyModelProvider = privacyModelProvider;
    this.appProvider = appProvider;
  }

  /**
   * A static factory that takes the same four providers as the constructor.
   */
  public static a_2<FeedbackActivity> create(
      javax.a.a_2<e_2<Fragment>> supportFragmentInjectorProvider,
      javax.a.a_2<e_2<android.app.Fragment>> frameworkFragmentInjectorProvider,
      javax.a.a_2<PrivacyModel> privacyModelProvider,
      javax.a.a_2<App> appProvider) {
    return new FeedbackActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, privacyModelProvider, appProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    b_2.a(instance, supportFragmentInjectorProvider.get());
    b_2.b(instance, frameworkFragmentInjectorProvider.get());
    LsFragmentActivity_MembersInjector.injectPrivacyModel(instance, privacyModelProvider.get());
    LsFragmentActivity_MembersInjector.injectApp(instance, appProvider.get());
  }
}
