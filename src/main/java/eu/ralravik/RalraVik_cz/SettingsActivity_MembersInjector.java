/*
 * Fills the injected fields of a SettingsActivity from four stored providers. injectMembers calls
 * get on each provider once per call. It passes the two fragment injectors to the
 * DaggerAppCompatActivity helpers, then the privacy model and App to the LsFragmentActivity
 * helpers. Whether two injected activities share one instance depends on each provider, not on
 * this class.
 */
package eu.ralravik.RalraVik_cz;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import android.support.v4.app.Fragment;

import eu.ralravik.RalraVik_cz.gdpr.PrivacyModel;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
    private final javax.inject.Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final javax.inject.Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final javax.inject.Provider<PrivacyModel> privacyModelProvider;

    private final javax.inject.Provider<App> appProvider;

    /**
     * The providers are stored as given and only queried later in injectMembers, so building this
     * injector gets no instances yet.
     */
    public SettingsActivity_MembersInjector(
            javax.inject.Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            javax.inject.Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            javax.inject.Provider<PrivacyModel> privacyModelProvider,
            javax.inject.Provider<App> appProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.privacyModelProvider = privacyModelProvider;
        this.appProvider = appProvider;
    }

    /**
     * Static factory that only forwards the same four providers to the constructor, so both ways
     * of building give the same injector.
     */
    public static MembersInjector<SettingsActivity> create(
            javax.inject.Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            javax.inject.Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            javax.inject.Provider<PrivacyModel> privacyModelProvider,
            javax.inject.Provider<App> appProvider) {
        return new SettingsActivity_MembersInjector(
                supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, privacyModelProvider, appProvider);
    }

    @Override
    public void injectMembers(SettingsActivity instance) {
        // The base activity's fragment injectors are set first, then the privacy model and App, so
        // any failure in a later provider leaves the earlier fields already set.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());

        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());

        LsFragmentActivity_MembersInjector.injectPrivacyModel(instance, privacyModelProvider.get());

        LsFragmentActivity_MembersInjector.injectApp(instance, appProvider.get());
    }
}
