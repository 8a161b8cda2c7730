/*
 * Fills the injected fields of PrivacySettingsActivity from four providers. create is a static
 * factory that does the same as the constructor. injectMembers calls get() on each provider once
 * per call and passes the results to the static inject helpers. The fragment injectors go to
 * DaggerAppCompatActivity_MembersInjector, and the privacy model and app go to
 * LsFragmentActivity_MembersInjector. The privacyModel that the activity reads therefore comes
 * from privacyModelProvider.
 */
package eu.ralravik.RalraVik_cz;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import android.support.v4.app.Fragment;

import eu.ralravik.RalraVik_cz.gdpr.PrivacyModel;

public final class PrivacySettingsActivity_MembersInjector implements MembersInjector<PrivacySettingsActivity> {
    /**
     * The constructor only stores the providers; nothing is fetched from them until injectMembers
     * runs.
     */
    private final javax.inject.Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final javax.inject.Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
    private final javax.inject.Provider<PrivacyModel> privacyModelProvider;
    private final javax.inject.Provider<App> appProvider;
    public PrivacySettingsActivity_MembersInjector(
            javax.inject.Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            javax.inject.Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            javax.inject.Provider<PrivacyModel> privacyModelProvider,
            javax.inject.Provider<App> appProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.privacyModelProvider = privacyModelProvider;
        this.appProvider = appProvider;
    }
    public static MembersInjector<PrivacySettingsActivity> create(
            javax.inject.Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            javax.inject.Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            javax.inject.Provider<PrivacyModel> privacyModelProvider,
            javax.inject.Provider<App> appProvider) {
        return new PrivacySettingsActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, privacyModelProvider, appProvider);
    }
    @Override
    public void injectMembers(PrivacySettingsActivity instance) {
        // The fragment injectors are set first, then the LsFragmentActivity fields. Whether each
        // get() returns a new or a shared instance depends on how that provider is bound.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, this.frameworkFragmentInjectorProvider.get());
        LsFragmentActivity_MembersInjector.injectPrivacyModel(instance, this.privacyModelProvider.get());
        LsFragmentActivity_MembersInjector.injectApp(instance, this.appProvider.get());
    }
}
