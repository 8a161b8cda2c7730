package eu.ralravik.RalraVik_cz;

import a.a.a.b_2;
import a.a.e_2;
import a.a_2;

import android.support.v4.app.Fragment;

import eu.ralravik.RalraVik_cz.gdpr.PrivacyModel;

/**
 * Fills the fields SettingsActivity inherits; it declares none of its own, so it reuses the
 * injectors of its parent classes.
 */
public final class SettingsActivity_MembersInjector implements a_2<SettingsActivity> {
    private final javax.a.a_2<e_2<Fragment>> supportFragmentInjectorProvider;

    private final javax.a.a_2<e_2<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final javax.a.a_2<PrivacyModel> privacyModelProvider;

    private final javax.a.a_2<App> appProvider;

    public SettingsActivity_MembersInjector(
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
     * Each provider's get() is called on every injectMembers, not in this factory.
     */
    public static a_2<SettingsActivity> create(
            javax.a.a_2<e_2<Fragment>> supportFragmentInjectorProvider,
            javax.a.a_2<e_2<android.app.Fragment>> frameworkFragmentInjectorProvider,
            javax.a.a_2<PrivacyModel> privacyModelProvider,
            javax.a.a_2<App> appProvider) {
        return new SettingsActivity_MembersInjector(
                supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, privacyModelProvider, appProvider);
    }

    @Override
    public void injectMembers(SettingsActivity instance) {
        // The fragment injectors go in before the privacy model and app, the same order the base
        // injector uses.
        b_2.a(instance, supportFragmentInjectorProvider.get());

        b_2.b(instance, frameworkFragmentInjectorProvider.get());

        // Injected through LsFragmentActivity's injector because the privacy model field lives in
        // that parent class.
        LsFragmentActivity_MembersInjector.injectPrivacyModel(instance, privacyModelProvider.get());

        LsFragmentActivity_MembersInjector.injectApp(instance, appProvider.get());
    }
}
