package eu.ralravik.RalraVik_cz;

import a.a.a.b_2;
import a.a.e_2;
import a.a_2;

import android.support.v4.app.Fragment;

import eu.ralravik.RalraVik_cz.gdpr.PrivacyModel;

/**
 * Sets the members that PrivacySettingsActivity inherits from LsFragmentActivity. It holds one
 * provider per injected member and calls get() on each provider only when injecting.
 */
public final class PrivacySettingsActivity_MembersInjector implements a_2<PrivacySettingsActivity> {
    private final javax.a.a_2<e_2<Fragment>> supportFragmentInjectorProvider;
    private final javax.a.a_2<e_2<android.app.Fragment>> frameworkFragmentInjectorProvider;
    private final javax.a.a_2<PrivacyModel> privacyModelProvider;
    private final javax.a.a_2<App> appProvider;
    public PrivacySettingsActivity_MembersInjector(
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
     * Factory equal to calling the constructor. The providers are stored as given.
     */
    public static a_2<PrivacySettingsActivity> create(
            javax.a.a_2<e_2<Fragment>> supportFragmentInjectorProvider,
            javax.a.a_2<e_2<android.app.Fragment>> frameworkFragmentInjectorProvider,
            javax.a.a_2<PrivacyModel> privacyModelProvider,
            javax.a.a_2<App> appProvider) {
        return new PrivacySettingsActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, privacyModelProvider, appProvider);
    }
    /**
     * Order: the support and framework fragment injectors go in first, then privacyModel and app.
     * The activity code reads privacyModel, so it must be set before onCreate uses it.
     */
    @Override
    public void injectMembers(PrivacySettingsActivity instance) {
        b_2.a(instance, this.supportFragmentInjectorProvider.get());
        b_2.b(instance, this.frameworkFragmentInjectorProvider.get());
        LsFragmentActivity_MembersInjector.injectPrivacyModel(instance, this.privacyModelProvider.get());
        LsFragmentActivity_MembersInjector.injectApp(instance, this.appProvider.get());
    }
}
