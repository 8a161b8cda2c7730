/*
 * Fills the dependency fields of an event-summary tab fragment from six Dagger providers. The
 * providers are captured once, through the constructor or create. Later, injectMembers pulls one
 * value from each provider and writes it straight into the fragment's field through a matching
 * static setter. The static setters also let other generated code inject a single field without an
 * injector instance.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary;

import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.core.Dispatchers;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.analytics.Analytics;
import eu.ralravik.multiplatform.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventSummaryTabFragment_MembersInjector implements MembersInjector<EventSummaryTabFragment> {
    /**
     * Providers are held, not resolved, at construction. get() is called only when injectMembers
     * runs, so each injection asks the provider again and receives whatever its scope supplies.
     */
    private final Provider<Dispatchers> dispatchersProvider;
    private final Provider<Translate> translateProvider;
    private final Provider<Config> configProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<Settings> settingsProvider;
    private final Provider<Analytics> analyticsProvider;

    public EventSummaryTabFragment_MembersInjector(Provider<Dispatchers> dispatchersProvider, Provider<Translate> translateProvider, Provider<Config> configProvider, Provider<Navigator> navigatorProvider, Provider<Settings> settingsProvider, Provider<Analytics> analyticsProvider) {

        this.dispatchersProvider = dispatchersProvider;
        this.translateProvider = translateProvider;
        this.configProvider = configProvider;
        this.navigatorProvider = navigatorProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static factory that forwards to the constructor with the arguments in the same order.
     */
    public static MembersInjector<EventSummaryTabFragment> create(Provider<Dispatchers> dispatchersProvider, Provider<Translate> translateProvider, Provider<Config> configProvider, Provider<Navigator> navigatorProvider, Provider<Settings> settingsProvider, Provider<Analytics> analyticsProvider) {
        return new EventSummaryTabFragment_MembersInjector(dispatchersProvider, translateProvider, configProvider, navigatorProvider, settingsProvider, analyticsProvider);
    }

    /**
     * Writes the field directly, which works because the fragment's fields are visible from this
     * shared package. There is no null check, so a null argument is stored as is.
     */
    public static void injectAnalytics(EventSummaryTabFragment eventSummaryTabFragment, Analytics analytics) {
        eventSummaryTabFragment.analytics = analytics;
    }

    public static void injectConfig(EventSummaryTabFragment eventSummaryTabFragment, Config config) {
        eventSummaryTabFragment.config = config;
    }

    public static void injectDispatchers(EventSummaryTabFragment eventSummaryTabFragment, Dispatchers dispatchers) {
        eventSummaryTabFragment.dispatchers = dispatchers;
    }

    public static void injectNavigator(EventSummaryTabFragment eventSummaryTabFragment, Navigator navigator) {
        eventSummaryTabFragment.navigator = navigator;
    }

    public static void injectSettings(EventSummaryTabFragment eventSummaryTabFragment, Settings settings) {
        eventSummaryTabFragment.settings = settings;
    }

    public static void injectTranslate(EventSummaryTabFragment eventSummaryTabFragment, Translate translate) {
        eventSummaryTabFragment.translate = translate;
    }

    /**
     * Assigns in the order dispatchers, translate, config, navigator, settings, analytics. No
     * setter reads another field, so the order carries no dependency. A provider that throws
     * leaves the earlier fields set and the later ones untouched.
     */
    public void injectMembers(EventSummaryTabFragment eventSummaryTabFragment) {
        injectDispatchers(eventSummaryTabFragment, dispatchersProvider.get());
        injectTranslate(eventSummaryTabFragment, translateProvider.get());
        injectConfig(eventSummaryTabFragment, configProvider.get());
        injectNavigator(eventSummaryTabFragment, navigatorProvider.get());
        injectSettings(eventSummaryTabFragment, settingsProvider.get());
        injectAnalytics(eventSummaryTabFragment, analyticsProvider.get());
    }
}
