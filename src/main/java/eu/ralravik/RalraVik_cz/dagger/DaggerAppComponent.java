/*
 * Builds the application's dependency graph with the Dagger library and hands its objects to the
 * app, its screens, broadcast receivers and background services. The component is created through
 * the nested Builder, which fills in default modules, requires the App instance and calls the
 * constructor, which runs initialize to wire one Provider field per binding in dependency order.
 * Most providers are wrapped so each object is created once and shared, while a few are unscoped
 * and build a new value on every request. Activities, receivers and services are reached through a
 * class-keyed map of subcomponent builders; each subcomponent copies the shared objects into its
 * target's fields. The App's own injection, run through inject(App), installs the dispatching
 * injectors that make that per-class lookup possible.
 */
package eu.ralravik.RalraVik_cz.dagger;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.AppUpdatedReceiver;
import eu.ralravik.RalraVik_cz.AppUpdatedReceiver_MyPackageReplacedReceiver_MembersInjector;
import eu.ralravik.RalraVik_cz.AppUpdatedReceiver_PackageReplacedReceiver_MembersInjector;
import eu.ralravik.RalraVik_cz.App_MembersInjector;
import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.FeedbackActivity;
import eu.ralravik.RalraVik_cz.GdprConsentActivity;
import eu.ralravik.RalraVik_cz.GdprConsentActivity_MembersInjector;
import eu.ralravik.RalraVik_cz.LoginActivity;
import eu.ralravik.RalraVik_cz.LsFragmentActivity_MembersInjector;
import eu.ralravik.RalraVik_cz.MyTeams;
import eu.ralravik.RalraVik_cz.MyTeams_MembersInjector;
import eu.ralravik.RalraVik_cz.PrivacySettingsActivity;
import eu.ralravik.RalraVik_cz.RegistrationActivity;
import eu.ralravik.RalraVik_cz.RightPaneActivity;
import eu.ralravik.RalraVik_cz.SearchActivity;
import eu.ralravik.RalraVik_cz.SettingsActivity;
import eu.ralravik.RalraVik_cz.SettingsSportNotificationsActivity;
import eu.ralravik.RalraVik_cz.SettingsSportNotificationsBySportActivity;
import eu.ralravik.RalraVik_cz.SplashScreenActivity;
import eu.ralravik.RalraVik_cz.SplashScreenActivity_MembersInjector;
import eu.ralravik.RalraVik_cz.SportSortActivity;
import eu.ralravik.RalraVik_cz.UserProfileActivity;
import eu.ralravik.RalraVik_cz.dagger.modules.AnalyticsModule;
import eu.ralravik.RalraVik_cz.dagger.modules.AnalyticsModule_ProvideAnalyticsEnabledFactory;
import eu.ralravik.RalraVik_cz.dagger.modules.AnalyticsModule_ProvideAnalyticsFactory;
import eu.ralravik.RalraVik_cz.dagger.modules.AnalyticsModule_ProvideFirebaseFactory;
import eu.ralravik.RalraVik_cz.dagger.modules.BroadcastReceiversModule_ContributeApkUpdatedReceivers;
import eu.ralravik.RalraVik_cz.dagger.modules.BroadcastReceiversModule_ContributeDebugSendIntentReceiver;
import eu.ralravik.RalraVik_cz.dagger.modules.BroadcastReceiversModule_ContributeMyPackageReplacedReceiver;
import eu.ralravik.RalraVik_cz.dagger.modules.GdprActivityBindingModule_ContributeGdprConsentActivity;
import eu.ralravik.RalraVik_cz.dagger.modules.LsFragmentActivityBindingModule_ContributeDeveloperOptionsActivity;
import eu.ralravik.RalraVik_cz.dagger.modules.LsFragmentActivityBindingModule_ContributeEventListActivity;
import eu.ralravik.RalraVik_cz.dagger.modules.LsFragmentActivityBindingModule_ContributeFeedbackActivity;
import eu.ralravik.RalraVik_cz.dagger.modules.LsFragmentActivityBindingModule_ContributeLoginActivity;
import eu.ralravik.RalraVik_cz.dagger.modules.LsFragmentActivityBindingModule_ContributePrivacySettingsActivity;
import eu.ralravik.RalraVik_cz.dagger.modules.LsFragmentActivityBindingModule_ContributeRegistrationActivity;
import eu.ralravik.RalraVik_cz.dagger.modules.LsFragmentActivityBindingModule_ContributeRightPaneActivity;
import eu.ralravik.RalraVik_cz.dagger.modules.LsFragmentActivityBindingModule_ContributeSearchActivity;
import eu.ralravik.RalraVik_cz.dagger.modules.LsFragmentActivityBindingModule_ContributeSettingsActivity;
import eu.ralravik.RalraVik_cz.dagger.modules.LsFragmentActivityBindingModule_ContributeSettingsSportNotificationsActivity;
import eu.ralravik.RalraVik_cz.dagger.modules.LsFragmentActivityBindingModule_ContributeSettingsSportNotificationsBySportActivity;
import eu.ralravik.RalraVik_cz.dagger.modules.LsFragmentActivityBindingModule_ContributeSplashScreenActivity;
import eu.ralravik.RalraVik_cz.dagger.modules.LsFragmentActivityBindingModule_ContributeSportSortActivity;
import eu.ralravik.RalraVik_cz.dagger.modules.LsFragmentActivityBindingModule_ContributeUserProfileActivity;
import eu.ralravik.RalraVik_cz.dagger.modules.NotificationModule;
import eu.ralravik.RalraVik_cz.dagger.modules.NotificationModule_ProvideNotificationConfigFactoryFactory;
import eu.ralravik.RalraVik_cz.dagger.modules.NotificationModule_ProvideNotificationManagerFactory;
import eu.ralravik.RalraVik_cz.dagger.modules.NotificationModule_ProvideRequestIdGeneratorFactory;
import eu.ralravik.RalraVik_cz.dagger.modules.NotificationsServiceModule;
import eu.ralravik.RalraVik_cz.dagger.modules.NotificationsServiceModule_ProvideLsNpFcmSubscriberFactory;
import eu.ralravik.RalraVik_cz.dagger.modules.NotificationsServiceModule_ProvideLsNpFcmUrlFactory;
import eu.ralravik.RalraVik_cz.dagger.modules.NotificationsServiceModule_ProvideLsNpGcmSubscriberFactory;
import eu.ralravik.RalraVik_cz.dagger.modules.NotificationsServiceModule_ProvideLsNpGcmUrlFactory;
import eu.ralravik.RalraVik_cz.dagger.modules.PushModule;
import eu.ralravik.RalraVik_cz.dagger.modules.PushModule_ProvideCloudMessagingSettingsFactory;
import eu.ralravik.RalraVik_cz.dagger.modules.PushModule_ProvideFcmTokenLoaderFactory;
import eu.ralravik.RalraVik_cz.dagger.modules.PushModule_ProvideGcmTokenLoaderFactory;
import eu.ralravik.RalraVik_cz.dagger.modules.PushModule_ProvidePushFactory;
import eu.ralravik.RalraVik_cz.dagger.modules.PushModule_ProvidePushLoggerFactory;
import eu.ralravik.RalraVik_cz.dagger.modules.PushModule_ProvidePushSettingProviderFactory;
import eu.ralravik.RalraVik_cz.dagger.modules.PushModule_ProvidePushWrapperFactory;
import eu.ralravik.RalraVik_cz.dagger.modules.PushModule_ProvideResubscribeSchedulerFactory;
import eu.ralravik.RalraVik_cz.dagger.modules.PushModule_ProvidesSubscriberInterceptorFactory;
import eu.ralravik.RalraVik_cz.dagger.modules.ServicesBindingModule_ContributePushMessagingService;
import eu.ralravik.RalraVik_cz.dagger.modules.ServicesBindingModule_ContributePushRegistrationRetryJobService;
import eu.ralravik.RalraVik_cz.dagger.modules.ServicesBindingModule_ContributeRefreshPushTokenJobService;
import eu.ralravik.RalraVik_cz.dagger.modules.SettingsModule_ProvideSettingsFactory;
import eu.ralravik.RalraVik_cz.dagger.modules.UserModule;
import eu.ralravik.RalraVik_cz.dagger.modules.UserModule_ProvideLsIdUserFactory;
import eu.ralravik.RalraVik_cz.dagger.modules.UserModule_ProvideLsNpUserFactory;
import eu.ralravik.RalraVik_cz.dagger.modules.UserModule_ProvidePushDataStorageFactory;
import eu.ralravik.RalraVik_cz.dagger.modules.UserModule_ProvideUserTokenManagerFactory;
import eu.ralravik.RalraVik_cz.gdpr.AdNetworksModel;
import eu.ralravik.RalraVik_cz.gdpr.AdNetworksModel_Factory;
import eu.ralravik.RalraVik_cz.gdpr.ConsentHelper;
import eu.ralravik.RalraVik_cz.gdpr.ConsentHelper_Factory;
import eu.ralravik.RalraVik_cz.gdpr.GdprStorage;
import eu.ralravik.RalraVik_cz.gdpr.GdprStorage_Factory;
import eu.ralravik.RalraVik_cz.gdpr.IabModel;
import eu.ralravik.RalraVik_cz.gdpr.IabModel_Factory;
import eu.ralravik.RalraVik_cz.gdpr.PrivacyModel;
import eu.ralravik.RalraVik_cz.gdpr.PrivacyModel_Factory;
import eu.ralravik.RalraVik_cz.net.ContactFormPostDataProvider;
import eu.ralravik.RalraVik_cz.net.ContactFormPostDataProvider_MembersInjector;
import eu.ralravik.RalraVik_cz.push.NotificationConfigFactory;
import eu.ralravik.RalraVik_cz.push.NotificationJsonHelper_Factory;
import eu.ralravik.RalraVik_cz.push.PlayServicesHelper;
import eu.ralravik.RalraVik_cz.push.PlayServicesHelper_Factory;
import eu.ralravik.RalraVik_cz.push.PushFactory;
import eu.ralravik.RalraVik_cz.push.PushFactory_Factory;
import eu.ralravik.RalraVik_cz.push.PushMessagingService;
import eu.ralravik.RalraVik_cz.push.PushMessagingService_MembersInjector;
import eu.ralravik.RalraVik_cz.push.PushRegistrationRetryJobService;
import eu.ralravik.RalraVik_cz.push.PushRegistrationRetryJobService_MembersInjector;
import eu.ralravik.RalraVik_cz.service.refreshUserToken.RefreshPushTokenJobService;
import eu.ralravik.RalraVik_cz.service.refreshUserToken.RefreshPushTokenJobService_MembersInjector;
import eu.ralravik.RalraVik_cz.storage.DataStorage;
import eu.ralravik.RalraVik_cz.utils.debug.DebugSendIntentReceiver;
import eu.ralravik.RalraVik_cz.utils.debug.DebugSendIntentReceiver_MembersInjector;
import eu.ralravik.RalraVik_cz.utils.debug.mode.DeveloperOptionsActivity;
import eu.ralravik.RalraVik_cz.utils.jobs.JobPlanner;
import eu.ralravik.RalraVik_cz.utils.jobs.JobPlanner_Factory;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.RalraVik_cz.view.settings.EnablePushNotificationsView;
import eu.ralravik.RalraVik_cz.view.settings.EnablePushNotificationsView_MembersInjector;
import eu.ralravik.RalraVik_cz.view.settings.PushNotificationsView;
import eu.ralravik.RalraVik_cz.view.settings.PushNotificationsView_MembersInjector;
import eu.ralravik.javalib.lsid.User;
import eu.ralravik.javalib.push.Push;
import eu.ralravik.javalib.push.PushSettingsProvider;
import eu.ralravik.javalib.push.ReSubscribeScheduler;
import eu.ralravik.javalib.push.Subscriber;
import eu.ralravik.javalib.push.UserTokenManager;
import eu.ralravik.javalib.push.logger.PushLogger;
import eu.ralravik.javalib.push.notificationHandler.Manager;
import eu.ralravik.javalib.push.notificationHandler.RequestIdGenerator;
import eu.ralravik.sharedlib.analytics.AnalyticsWrapper;

import java.util.Collections;
import java.util.Map;

/**
 * Root component holding every application-wide binding: the provider fields are written once by
 * initialize during construction and then only read, so all subcomponents and inject methods see
 * the same graph; instances exist only through builder().build().
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Single shared storage produced by UserModule from the Application; both the push user and the
   * user token manager receive this same provider, so they see one storage object.
   */
  private javax.inject.Provider<DataStorage> providePushDataStorageProvider;

  /**
   * Push-side user built from the shared push data storage; it is one of the inputs to the Push
   * object.
   */
  private javax.inject.Provider<eu.ralravik.javalib.push.User> provideLsNpUserProvider;

  /**
   * Left unscoped, so every get() asks NotificationsServiceModule again for the URL; only the GCM
   * subscriber reads it, and that subscriber is itself created once, so in practice the URL is
   * requested once per graph.
   */
  private javax.inject.Provider<String> provideLsNpGcmUrlProvider;

  /**
   * Created once from PushModule and given to both the GCM and the FCM subscriber, so they share
   * one settings provider.
   */
  private javax.inject.Provider<PushSettingsProvider> providePushSettingProvider;

  /**
   * GCM subscriber, one of the two subscribers combined by the subscriber interceptor.
   */
  private javax.inject.Provider<Subscriber> provideLsNpGcmSubscriberProvider;

  /**
   * Unscoped like the GCM URL: each get() asks the module again, but the only reader is the
   * singleton FCM subscriber.
   */
  private javax.inject.Provider<String> provideLsNpFcmUrlProvider;

  /**
   * FCM subscriber, the second input of the subscriber interceptor.
   */
  private javax.inject.Provider<Subscriber> provideLsNpFcmSubscriberProvider;

  /**
   * One PushLogger shared by the interceptor, Play Services helper, both token loaders, the
   * notification manager, the contact form data provider and the debug receiver.
   */
  private javax.inject.Provider<PushLogger> providePushLoggerProvider;

  /**
   * Shared cloud messaging settings read by the subscriber interceptor, the Push object, the
   * notification config factory and the push messaging service.
   */
  private javax.inject.Provider<UserTokenManager.CloudMessagingSettings> provideCloudMessagingSettingsProvider;

  /**
   * The Subscriber the rest of the graph works with; it is built from the GCM and FCM subscribers
   * plus logger and settings, and the token manager and Push take this one rather than either raw
   * subscriber.
   */
  private javax.inject.Provider<Subscriber> providesSubscriberInterceptorProvider;

  /**
   * Single helper built from the Application and logger; the GCM token loader and PushFactory
   * depend on it.
   */
  private javax.inject.Provider<PlayServicesHelper> playServicesHelperProvider;

  /**
   * GCM token loader, built from Application, logger and Play Services helper; used by the token
   * manager and PushFactory.
   */
  private javax.inject.Provider<UserTokenManager.TokenLoader> provideGcmTokenLoaderProvider;

  /**
   * FCM token loader, built from Application and logger only; also used by the token manager and
   * PushFactory.
   */
  private javax.inject.Provider<UserTokenManager.TokenLoader> provideFcmTokenLoaderProvider;

  /**
   * Token manager combining the push data storage, both token loaders and the subscriber
   * interceptor; it also goes straight into the push messaging service.
   */
  private javax.inject.Provider<UserTokenManager> provideUserTokenManagerProvider;

  /**
   * Resubscribe scheduler that PushModule builds on top of the shared JobPlanner.
   */
  private javax.inject.Provider<ReSubscribeScheduler> provideResubscribeSchedulerProvider;

  /**
   * Core Push object; only the wrapper provider below reads it, so other consumers reach it
   * through that wrapper.
   */
  private javax.inject.Provider<Push> providePushProvider;

  /**
   * Push as returned by PushModule's wrapper method over the core Push; MyTeams, PushFactory and
   * the LsId user all receive this object, not the core one.
   */
  private javax.inject.Provider<Push> providePushWrapperProvider;

  /**
   * Most widely injected object: the App, splash screen, both package-replaced receivers, both
   * push job services, the contact form data provider and both notification views all take this
   * single PushFactory.
   */
  private javax.inject.Provider<PushFactory> pushFactoryProvider;

  /**
   * LsId user built from the wrapped Push and injected into the App.
   */
  private javax.inject.Provider<User> provideLsIdUserProvider;

  /**
   * Single Settings object from SettingsModule, built from the Application; analytics, ad network
   * and privacy bindings and the App all read it.
   */
  private javax.inject.Provider<Settings> provideSettingsProvider;

  /**
   * Unscoped Boolean, so each get() calls AnalyticsModule again with the current Settings instead
   * of caching the first answer; both analytics providers read it when they are first created.
   */
  private javax.inject.Provider<Boolean> provideAnalyticsEnabledProvider;

  /**
   * FirebaseAnalytics created once from the Application and the analytics-enabled flag.
   */
  private javax.inject.Provider<FirebaseAnalytics> provideFirebaseProvider;

  /**
   * AnalyticsWrapper created once; privacy model and notification config factory share it.
   */
  private javax.inject.Provider<AnalyticsWrapper> provideAnalyticsProvider;

  /**
   * The App seen as an Application; it wraps the same provider as applicationProvider, so both
   * return the exact object passed to the builder.
   */
  private javax.inject.Provider<Application> bindApplicationProvider;

  /**
   * Holds the App passed to the builder; it is only read through bindApplicationProvider.
   */
  private javax.inject.Provider<App> applicationProvider;

  /**
   * Unscoped: each get() builds a new GdprStorage, so every IabModel gets its own storage object.
   */
  private javax.inject.Provider<GdprStorage> gdprStorageProvider;

  /**
   * Unscoped consent helper, rebuilt for every IabModel.
   */
  private javax.inject.Provider<ConsentHelper> consentHelperProvider;

  /**
   * Unscoped; a new IabModel with fresh storage and helper is made whenever an AdNetworksModel is
   * built.
   */
  private javax.inject.Provider<IabModel> iabModelProvider;

  /**
   * Unscoped; only read when the singleton PrivacyModel is first created, so in practice one
   * instance is built.
   */
  private javax.inject.Provider<AdNetworksModel> adNetworksModelProvider;

  /**
   * Single PrivacyModel handed to every activity subcomponent, so all screens share the same
   * privacy state object.
   */
  private javax.inject.Provider<PrivacyModel> privacyModelProvider;

  /**
   * Single JobPlanner shared by the App, the resubscribe scheduler and PushFactory.
   */
  private javax.inject.Provider<JobPlanner> jobPlannerProvider;

  /**
   * Request id generator, created once and consumed only by the notification manager.
   */
  private javax.inject.Provider<RequestIdGenerator> provideRequestIdGeneratorProvider;

  /**
   * Notification manager built once from the id generator, Application and logger; injected into
   * the push messaging service.
   */
  private javax.inject.Provider<Manager> provideNotificationManagerProvider;

  /**
   * Notification config factory built once from analytics, cloud messaging settings and a new
   * NotificationJsonHelper factory; injected into the push messaging service.
   */
  private javax.inject.Provider<NotificationConfigFactory> provideNotificationConfigFactoryProvider;

  /**
   * Like each subcomponent builder provider below, its get() returns a brand-new builder, so every
   * activity, receiver or service gets its own builder and subcomponent rather than a shared one.
   */
  private javax.inject.Provider<LsFragmentActivityBindingModule_ContributeDeveloperOptionsActivity.DeveloperOptionsActivitySubcomponent.Builder> developerOptionsActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<LsFragmentActivityBindingModule_ContributeEventListActivity.EventListActivitySubcomponent.Builder> eventListActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<LsFragmentActivityBindingModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<LsFragmentActivityBindingModule_ContributeRegistrationActivity.RegistrationActivitySubcomponent.Builder> registrationActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<LsFragmentActivityBindingModule_ContributeRightPaneActivity.RightPaneActivitySubcomponent.Builder> rightPaneActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<LsFragmentActivityBindingModule_ContributeSearchActivity.SearchActivitySubcomponent.Builder> searchActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<LsFragmentActivityBindingModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<LsFragmentActivityBindingModule_ContributeSettingsSportNotificationsActivity.SettingsSportNotificationsActivitySubcomponent.Builder> settingsSportNotificationsActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<LsFragmentActivityBindingModule_ContributeSettingsSportNotificationsBySportActivity.SettingsSportNotificationsBySportActivitySubcomponent.Builder> settingsSportNotificationsBySportActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<LsFragmentActivityBindingModule_ContributeSplashScreenActivity.SplashScreenActivitySubcomponent.Builder> splashScreenActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<LsFragmentActivityBindingModule_ContributeSportSortActivity.SportSortActivitySubcomponent.Builder> sportSortActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<LsFragmentActivityBindingModule_ContributeUserProfileActivity.UserProfileActivitySubcomponent.Builder> userProfileActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<LsFragmentActivityBindingModule_ContributePrivacySettingsActivity.PrivacySettingsActivitySubcomponent.Builder> privacySettingsActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<GdprActivityBindingModule_ContributeGdprConsentActivity.GdprConsentActivitySubcomponent.Builder> gdprConsentActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<LsFragmentActivityBindingModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent.Builder> feedbackActivitySubcomponentBuilderProvider;

  /**
   * The three receiver builder providers follow the same pattern as the activity ones and are
   * looked up by the receiver's class.
   */
  private javax.inject.Provider<BroadcastReceiversModule_ContributeApkUpdatedReceivers.PackageReplacedReceiverSubcomponent.Builder> packageReplacedReceiverSubcomponentBuilderProvider;

  private javax.inject.Provider<BroadcastReceiversModule_ContributeMyPackageReplacedReceiver.MyPackageReplacedReceiverSubcomponent.Builder> myPackageReplacedReceiverSubcomponentBuilderProvider;

  private javax.inject.Provider<BroadcastReceiversModule_ContributeDebugSendIntentReceiver.DebugSendIntentReceiverSubcomponent.Builder> debugSendIntentReceiverSubcomponentBuilderProvider;

  /**
   * The three service builder providers, keyed by service class in the same map as activities and
   * receivers.
   */
  private javax.inject.Provider<ServicesBindingModule_ContributePushRegistrationRetryJobService.PushRegistrationRetryJobServiceSubcomponent.Builder> pushRegistrationRetryJobServiceSubcomponentBuilderProvider;

  private javax.inject.Provider<ServicesBindingModule_ContributeRefreshPushTokenJobService.RefreshPushTokenJobServiceSubcomponent.Builder> refreshPushTokenJobServiceSubcomponentBuilderProvider;

  private javax.inject.Provider<ServicesBindingModule_ContributePushMessagingService.PushMessagingServiceSubcomponent.Builder> pushMessagingServiceSubcomponentBuilderProvider;

  /**
   * Plain reference to the App from the builder; activity subcomponents inject it directly instead
   * of going through a provider.
   */
  private final App application;

  /**
   * Receives modules already defaulted by the Builder, so none of them is null here; the App is
   * checked there as well.
   */
  private DaggerAppComponent(
      PushModule pushModuleParam,
      UserModule userModuleParam,
      NotificationsServiceModule notificationsServiceModuleParam,
      AnalyticsModule analyticsModuleParam,
      NotificationModule notificationModuleParam,
      App applicationParam) {
    // Stored before initialize runs; activity subcomponents later read this field directly when
    // injecting their App.
    this.application = applicationParam;
    // Wiring happens in one pass here, so every provider field is set before the constructor
    // returns and before any inject method can run.
    initialize(
        pushModuleParam,
        userModuleParam,
        notificationsServiceModuleParam,
        analyticsModuleParam,
        notificationModuleParam,
        applicationParam);
  }

  /**
   * Only way to obtain the component; callers must set application(...) before build() or build
   * fails.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh 21-entry map on each call from target class to the provider of its subcomponent
   * builder: 15 activity classes, 3 receiver classes and 3 service classes. The raw Provider casts
   * are needed because each field is typed with its own Builder class while the map expects
   * AndroidInjector.Factory providers.
   */
  private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
    // The size hint 21 matches the number of put calls, so the map is created at the right
    // capacity; adding a target here means adding a put and raising this number.
    return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(21)
        .put(GdprConsentActivity.class, (javax.inject.Provider) gdprConsentActivitySubcomponentBuilderProvider)
        .put(SplashScreenActivity.class, (javax.inject.Provider) splashScreenActivitySubcomponentBuilderProvider)
        .put(EventListActivity.class, (javax.inject.Provider) eventListActivitySubcomponentBuilderProvider)
        .put(LoginActivity.class, (javax.inject.Provider) loginActivitySubcomponentBuilderProvider)
        .put(RegistrationActivity.class, (javax.inject.Provider) registrationActivitySubcomponentBuilderProvider)
        .put(RightPaneActivity.class, (javax.inject.Provider) rightPaneActivitySubcomponentBuilderProvider)
        .put(SearchActivity.class, (javax.inject.Provider) searchActivitySubcomponentBuilderProvider)
        .put(SettingsActivity.class, (javax.inject.Provider) settingsActivitySubcomponentBuilderProvider)
        .put(SettingsSportNotificationsActivity.class,
            (javax.inject.Provider) settingsSportNotificationsActivitySubcomponentBuilderProvider)
        .put(SettingsSportNotificationsBySportActivity.class,
            (javax.inject.Provider) settingsSportNotificationsBySportActivitySubcomponentBuilderProvider)
        .put(SportSortActivity.class, (javax.inject.Provider) sportSortActivitySubcomponentBuilderProvider)
        .put(UserProfileActivity.class, (javax.inject.Provider) userProfileActivitySubcomponentBuilderProvider)
        .put(FeedbackActivity.class, (javax.inject.Provider) feedbackActivitySubcomponentBuilderProvider)
        .put(PrivacySettingsActivity.class, (javax.inject.Provider) privacySettingsActivitySubcomponentBuilderProvider)
        .put(
            DeveloperOptionsActivity.class,
            (javax.inject.Provider) developerOptionsActivitySubcomponentBuilderProvider)
        .put(
            AppUpdatedReceiver.PackageReplacedReceiver.class,
            (javax.inject.Provider) packageReplacedReceiverSubcomponentBuilderProvider)
        .put(
            AppUpdatedReceiver.MyPackageReplacedReceiver.class,
            (javax.inject.Provider) myPackageReplacedReceiverSubcomponentBuilderProvider)
        .put(
            DebugSendIntentReceiver.class,
            (javax.inject.Provider) debugSendIntentReceiverSubcomponentBuilderProvider)
        .put(
            PushRegistrationRetryJobService.class,
            (javax.inject.Provider) pushRegistrationRetryJobServiceSubcomponentBuilderProvider)
        .put(
            RefreshPushTokenJobService.class,
            (javax.inject.Provider) refreshPushTokenJobServiceSubcomponentBuilderProvider)
        .put(
            PushMessagingService.class, (javax.inject.Provider) pushMessagingServiceSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Each of these getters builds a new map and a new DispatchingAndroidInjector on every call; all
   * pass the same class-keyed map and an empty second map, so only the class-keyed entries take
   * part in lookup.
   */
  private dagger.android.DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Receiver injector made the same way; when a PackageReplacedReceiver is injected, its class
   * finds the matching subcomponent builder in the shared map.
   */
  private dagger.android.DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Framework Fragment injector; none of the 21 map keys is a fragment class.
   */
  private dagger.android.DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Service injector over the same map; the three service classes are the entries it can match.
   */
  private dagger.android.DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * ContentProvider injector over the same map; no ContentProvider class appears among its keys.
   */
  private dagger.android.DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Support-library Fragment injector; given to the App and to every activity that uses the
   * support fragment injector field.
   */
  private dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Makes a new GdprStorage on each call from the shared Application; injectApp calls it once, so
   * the App's storage is a separate object from any held by the IabModel path.
   */
  private GdprStorage getGdprStorage() {
    return new GdprStorage(bindApplicationProvider.get());
  }

  /**
   * Unchecked warnings are suppressed because the raw Provider casts let the App-typed provider
   * stand in wherever an Application or Context provider is expected. Each field must be set
   * before any later factory takes it as an argument: factories keep the Provider reference they
   * are given, so passing a field not yet assigned would store null and fail on first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final PushModule pushModuleParam,
      final UserModule userModuleParam,
      final NotificationsServiceModule notificationsServiceModuleParam,
      final AnalyticsModule analyticsModuleParam,
      final NotificationModule notificationModuleParam,
      final App applicationParam) {
    // Assigns three fields in one expression: the App instance provider, then the Application view
    // wrapped for single creation, then the push data storage that needs it.
    // bindApplicationProvider has to be set here because every later factory that needs a Context
    // reads it.
    this.providePushDataStorageProvider =
        dagger.internal.DoubleCheck.provider(
            UserModule_ProvidePushDataStorageFactory.create(
                userModuleParam,
                (javax.inject.Provider)
                    (this.bindApplicationProvider =
                        (javax.inject.Provider) dagger.internal.DoubleCheck.provider(
                            (this.applicationProvider = InstanceFactory.create(applicationParam)))))
    );
    // Wrapped in DoubleCheck, so the first get() builds the JobPlanner and every later get()
    // returns that same object; the App, resubscribe scheduler and PushFactory therefore share it.
    this.jobPlannerProvider =
        dagger.internal.DoubleCheck.provider(JobPlanner_Factory.create((javax.inject.Provider) bindApplicationProvider));
    // Needs providePushDataStorageProvider, already set by the first step above.
    this.provideLsNpUserProvider =
        dagger.internal.DoubleCheck.provider(
            UserModule_ProvideLsNpUserFactory.create(
                userModuleParam, providePushDataStorageProvider)
    );
    // Not wrapped in DoubleCheck, so this provider calls the module each time rather than caching.
    this.provideLsNpGcmUrlProvider =
        NotificationsServiceModule_ProvideLsNpGcmUrlFactory.create(
            notificationsServiceModuleParam);
    // Must come before both subscribers, which take it as an argument.
    this.providePushSettingProvider =
            dagger.internal.DoubleCheck.provider(PushModule_ProvidePushSettingProviderFactory.create(pushModuleParam));
    // GCM subscriber: Application, GCM URL and push settings provider must all be assigned before
    // this line.
    this.provideLsNpGcmSubscriberProvider =
        dagger.internal.DoubleCheck.provider(
            NotificationsServiceModule_ProvideLsNpGcmSubscriberFactory.create(
                notificationsServiceModuleParam,
                (javax.inject.Provider) bindApplicationProvider,
                provideLsNpGcmUrlProvider,
                providePushSettingProvider));
    // FCM URL, also unscoped; the FCM subscriber right after reads it.
    this.provideLsNpFcmUrlProvider =
        NotificationsServiceModule_ProvideLsNpFcmUrlFactory.create(
            notificationsServiceModuleParam);
    // FCM subscriber, built like the GCM one but with the FCM URL; both share one push settings
    // provider.
    this.provideLsNpFcmSubscriberProvider =
        dagger.internal.DoubleCheck.provider(
            NotificationsServiceModule_ProvideLsNpFcmSubscriberFactory.create(
                notificationsServiceModuleParam,
                (javax.inject.Provider) bindApplicationProvider,
                    provideLsNpFcmUrlProvider,
                    providePushSettingProvider));
    // Logger comes before the interceptor, helper, token loaders and notification manager that
    // depend on it.
    this.providePushLoggerProvider =
        dagger.internal.DoubleCheck.provider(PushModule_ProvidePushLoggerFactory.create(pushModuleParam));
    // Set before the interceptor, Push, notification config factory and service injection that
    // read it.
    this.provideCloudMessagingSettingsProvider =
        dagger.internal.DoubleCheck.provider(PushModule_ProvideCloudMessagingSettingsFactory.create(pushModuleParam));
    // Combines both subscribers with logger and settings; this needs all four fields above to be
    // assigned already.
    this.providesSubscriberInterceptorProvider =
        dagger.internal.DoubleCheck.provider(
            PushModule_ProvidesSubscriberInterceptorFactory.create(
                pushModuleParam,
                provideLsNpGcmSubscriberProvider,
                    provideLsNpFcmSubscriberProvider,
                    providePushLoggerProvider,
                    provideCloudMessagingSettingsProvider));
    // Play Services helper needs Application and logger and must exist before the GCM token loader
    // and PushFactory.
    this.playServicesHelperProvider =
        dagger.internal.DoubleCheck.provider(
            PlayServicesHelper_Factory.create(
                (javax.inject.Provider) bindApplicationProvider, providePushLoggerProvider));
    // GCM token loader: Application, logger and Play Services helper must already be set.
    this.provideGcmTokenLoaderProvider =
        dagger.internal.DoubleCheck.provider(
            PushModule_ProvideGcmTokenLoaderFactory.create(
                pushModuleParam,
                (javax.inject.Provider) bindApplicationProvider,
                    providePushLoggerProvider,
                    playServicesHelperProvider));
    // FCM token loader; unlike the GCM loader it takes no Play Services helper.
    this.provideFcmTokenLoaderProvider =
        dagger.internal.DoubleCheck.provider(
            PushModule_ProvideFcmTokenLoaderFactory.create(
                pushModuleParam, (javax.inject.Provider) bindApplicationProvider, providePushLoggerProvider));
    // Token manager takes storage, both loaders and the interceptor, so it has to follow all four.
    this.provideUserTokenManagerProvider =
        dagger.internal.DoubleCheck.provider(
            UserModule_ProvideUserTokenManagerFactory.create(
                userModuleParam,
                providePushDataStorageProvider,
                    provideGcmTokenLoaderProvider,
                    provideFcmTokenLoaderProvider,
                    providesSubscriberInterceptorProvider));
    // Scheduler built from the JobPlanner set near the top of this method.
    this.provideResubscribeSchedulerProvider =
        dagger.internal.DoubleCheck.provider(
            PushModule_ProvideResubscribeSchedulerFactory.create(
                pushModuleParam, jobPlannerProvider));
    // Core Push needs five earlier providers: LsNp user, interceptor, token manager, resubscribe
    // scheduler and cloud messaging settings. Example trace of a first get(): Push asks for the
    // LsNp user, which asks for push data storage, which asks for the App; each of these is then
    // cached and reused.
    this.providePushProvider =
        dagger.internal.DoubleCheck.provider(
            PushModule_ProvidePushFactory.create(
                pushModuleParam,
                provideLsNpUserProvider,
                    providesSubscriberInterceptorProvider,
                    provideUserTokenManagerProvider,
                    provideResubscribeSchedulerProvider,
                    provideCloudMessagingSettingsProvider));
    // Wrapper over the core Push; this is the Push that reaches MyTeams, PushFactory and the LsId
    // user.
    this.providePushWrapperProvider =
        dagger.internal.DoubleCheck.provider(PushModule_ProvidePushWrapperFactory.create(pushModuleParam, providePushProvider));
    // PushFactory takes JobPlanner, the wrapped Push, both token loaders and the Play Services
    // helper, so it comes after all of them.
    this.pushFactoryProvider =
        dagger.internal.DoubleCheck.provider(
            PushFactory_Factory.create(
                jobPlannerProvider,
                providePushWrapperProvider,
                provideGcmTokenLoaderProvider,
                provideFcmTokenLoaderProvider,
                playServicesHelperProvider));
    // LsId user depends on the wrapped Push, so it has to follow the wrapper provider.
    this.provideLsIdUserProvider =
        dagger.internal.DoubleCheck.provider(
            UserModule_ProvideLsIdUserFactory.create(userModuleParam, providePushWrapperProvider));
    // Settings is assigned here, before the analytics flag, ad network model and privacy model
    // that read it.
    this.provideSettingsProvider =
        dagger.internal.DoubleCheck.provider(SettingsModule_ProvideSettingsFactory.create((javax.inject.Provider) bindApplicationProvider));
    // Unscoped flag: each get() re-runs the module method with the shared Settings, so a value
    // read later can differ from the one used when analytics was first created.
    this.provideAnalyticsEnabledProvider =
        AnalyticsModule_ProvideAnalyticsEnabledFactory.create(
            analyticsModuleParam, provideSettingsProvider);
    // FirebaseAnalytics is created once with the flag value current at its first get().
    this.provideFirebaseProvider =
        dagger.internal.DoubleCheck.provider(
            AnalyticsModule_ProvideFirebaseFactory.create(
                analyticsModuleParam,
                    (javax.inject.Provider) bindApplicationProvider,
                    provideAnalyticsEnabledProvider));
    // AnalyticsWrapper takes the Firebase instance and the same flag provider, and is then cached.
    this.provideAnalyticsProvider =
        dagger.internal.DoubleCheck.provider(
            AnalyticsModule_ProvideAnalyticsFactory.create(
                analyticsModuleParam,
                provideFirebaseProvider,
                    provideAnalyticsEnabledProvider));
    // The four GDPR bindings below are unscoped factories; each get() constructs a new object.
    this.gdprStorageProvider = GdprStorage_Factory.create((javax.inject.Provider) bindApplicationProvider);
    this.consentHelperProvider = ConsentHelper_Factory.create((javax.inject.Provider) bindApplicationProvider);
    // Each new IabModel receives a fresh GdprStorage and ConsentHelper, since neither provider
    // caches.
    this.iabModelProvider = IabModel_Factory.create(gdprStorageProvider, consentHelperProvider);
    // AdNetworksModel combines Settings, Application and a new IabModel per get().
    this.adNetworksModelProvider =
        AdNetworksModel_Factory.create(
            provideSettingsProvider, (javax.inject.Provider) bindApplicationProvider, iabModelProvider);
    // PrivacyModel is cached, so the unscoped chain above it runs once on first use; example:
    // first activity injection builds one AdNetworksModel, one IabModel, one GdprStorage and one
    // ConsentHelper, and later injections reuse that PrivacyModel.
    this.privacyModelProvider =
        dagger.internal.DoubleCheck.provider(
            PrivacyModel_Factory.create(
                provideAnalyticsProvider,
                    provideSettingsProvider,
                    adNetworksModelProvider,
                    (javax.inject.Provider) bindApplicationProvider));
    // Id generator comes first because the notification manager below needs it.
    this.provideRequestIdGeneratorProvider =
        dagger.internal.DoubleCheck.provider(NotificationModule_ProvideRequestIdGeneratorFactory.create(notificationModuleParam));
    // Notification manager built once from id generator, Application and logger.
    this.provideNotificationManagerProvider =
        dagger.internal.DoubleCheck.provider(
            NotificationModule_ProvideNotificationManagerFactory.create(
                notificationModuleParam,
                    provideRequestIdGeneratorProvider,
                    (javax.inject.Provider) bindApplicationProvider,
                    providePushLoggerProvider));
    // NotificationJsonHelper_Factory.create() is passed inline, so the JSON helper is not cached
    // in any field of this component.
    this.provideNotificationConfigFactoryProvider =
        dagger.internal.DoubleCheck.provider(
            NotificationModule_ProvideNotificationConfigFactoryFactory.create(
                notificationModuleParam,
                provideAnalyticsProvider,
                    provideCloudMessagingSettingsProvider,
                NotificationJsonHelper_Factory.create()));
    // Anonymous providers from here on each return a new subcomponent builder per get(); they are
    // stored in fields so the class-keyed map can refer to them.
    this.developerOptionsActivitySubcomponentBuilderProvider =
        new javax.inject.Provider<LsFragmentActivityBindingModule_ContributeDeveloperOptionsActivity.DeveloperOptionsActivitySubcomponent.Builder>() {
          @Override
          public LsFragmentActivityBindingModule_ContributeDeveloperOptionsActivity.DeveloperOptionsActivitySubcomponent.Builder get() {
            return new DeveloperOptionsActivitySubcomponentBuilder();
          }
        };
    // Event list screen builder provider; its builder yields a subcomponent filling the
    // LsFragmentActivity fields.
    this.eventListActivitySubcomponentBuilderProvider =
        new javax.inject.Provider<LsFragmentActivityBindingModule_ContributeEventListActivity.EventListActivitySubcomponent.Builder>() {
          @Override
          public LsFragmentActivityBindingModule_ContributeEventListActivity.EventListActivitySubcomponent.Builder get() {
            return new EventListActivitySubcomponentBuilder();
          }
        };
    // Login screen builder provider, same shape as the others.
    this.loginActivitySubcomponentBuilderProvider =
        new javax.inject.Provider<LsFragmentActivityBindingModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder>() {
          @Override
          public LsFragmentActivityBindingModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    // Registration screen builder provider.
    this.registrationActivitySubcomponentBuilderProvider =
        new javax.inject.Provider<LsFragmentActivityBindingModule_ContributeRegistrationActivity.RegistrationActivitySubcomponent.Builder>() {
          @Override
          public LsFragmentActivityBindingModule_ContributeRegistrationActivity.RegistrationActivitySubcomponent.Builder get() {
            return new RegistrationActivitySubcomponentBuilder();
          }
        };
    // Right pane screen builder provider.
    this.rightPaneActivitySubcomponentBuilderProvider =
        new javax.inject.Provider<LsFragmentActivityBindingModule_ContributeRightPaneActivity.RightPaneActivitySubcomponent.Builder>() {
          @Override
          public LsFragmentActivityBindingModule_ContributeRightPaneActivity.RightPaneActivitySubcomponent.Builder get() {
            return new RightPaneActivitySubcomponentBuilder();
          }
        };
    // Search screen builder provider.
    this.searchActivitySubcomponentBuilderProvider =
        new javax.inject.Provider<LsFragmentActivityBindingModule_ContributeSearchActivity.SearchActivitySubcomponent.Builder>() {
          @Override
          public LsFragmentActivityBindingModule_ContributeSearchActivity.SearchActivitySubcomponent.Builder get() {
            return new SearchActivitySubcomponentBuilder();
          }
        };
    // Settings screen builder provider.
    this.settingsActivitySubcomponentBuilderProvider =
        new javax.inject.Provider<LsFragmentActivityBindingModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Builder>() {
          @Override
          public LsFragmentActivityBindingModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Builder get() {
            return new SettingsActivitySubcomponentBuilder();
          }
        };
    // Sport notification settings builder provider.
    this.settingsSportNotificationsActivitySubcomponentBuilderProvider =
        new javax.inject.Provider<LsFragmentActivityBindingModule_ContributeSettingsSportNotificationsActivity.SettingsSportNotificationsActivitySubcomponent.Builder>() {
          @Override
          public LsFragmentActivityBindingModule_ContributeSettingsSportNotificationsActivity.SettingsSportNotificationsActivitySubcomponent.Builder get() {
            return new SettingsSportNotificationsActivitySubcomponentBuilder();
          }
        };
    // Per-sport notification settings builder provider.
    this.settingsSportNotificationsBySportActivitySubcomponentBuilderProvider =
        new javax.inject.Provider<LsFragmentActivityBindingModule_ContributeSettingsSportNotificationsBySportActivity.SettingsSportNotificationsBySportActivitySubcomponent.Builder>() {
          @Override
          public LsFragmentActivityBindingModule_ContributeSettingsSportNotificationsBySportActivity.SettingsSportNotificationsBySportActivitySubcomponent.Builder get() {
            return new SettingsSportNotificationsBySportActivitySubcomponentBuilder();
          }
        };
    // Sport sort screen builder provider.
    this.sportSortActivitySubcomponentBuilderProvider =
        new javax.inject.Provider<LsFragmentActivityBindingModule_ContributeSportSortActivity.SportSortActivitySubcomponent.Builder>() {
          @Override
          public LsFragmentActivityBindingModule_ContributeSportSortActivity.SportSortActivitySubcomponent.Builder get() {
            return new SportSortActivitySubcomponentBuilder();
          }
        };
    // User profile screen builder provider.
    this.userProfileActivitySubcomponentBuilderProvider =
        new javax.inject.Provider<LsFragmentActivityBindingModule_ContributeUserProfileActivity.UserProfileActivitySubcomponent.Builder>() {
          @Override
          public LsFragmentActivityBindingModule_ContributeUserProfileActivity.UserProfileActivitySubcomponent.Builder get() {
            return new UserProfileActivitySubcomponentBuilder();
          }
        };
    // Privacy settings screen builder provider.
    this.privacySettingsActivitySubcomponentBuilderProvider =
        new javax.inject.Provider<LsFragmentActivityBindingModule_ContributePrivacySettingsActivity.PrivacySettingsActivitySubcomponent.Builder>() {
          @Override
          public LsFragmentActivityBindingModule_ContributePrivacySettingsActivity.PrivacySettingsActivitySubcomponent.Builder get() {
            return new PrivacySettingsActivitySubcomponentBuilder();
          }
        };
    // GDPR consent builder provider; its subcomponent injects only the privacy model, not the App.
    this.gdprConsentActivitySubcomponentBuilderProvider =
        new javax.inject.Provider<GdprActivityBindingModule_ContributeGdprConsentActivity.GdprConsentActivitySubcomponent.Builder>() {
          @Override
          public GdprActivityBindingModule_ContributeGdprConsentActivity.GdprConsentActivitySubcomponent.Builder get() {
            return new GdprConsentActivitySubcomponentBuilder();
          }
        };
    // Splash screen builder provider; its subcomponent also injects App and PushFactory through
    // the splash screen's own members injector.
    this.splashScreenActivitySubcomponentBuilderProvider =
        new javax.inject.Provider<LsFragmentActivityBindingModule_ContributeSplashScreenActivity.SplashScreenActivitySubcomponent.Builder>() {
          @Override
          public LsFragmentActivityBindingModule_ContributeSplashScreenActivity.SplashScreenActivitySubcomponent.Builder get() {
            return new SplashScreenActivitySubcomponentBuilder();
          }
        };
    // Feedback screen builder provider.
    this.feedbackActivitySubcomponentBuilderProvider =
        new javax.inject.Provider<LsFragmentActivityBindingModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent.Builder>() {
          @Override
          public LsFragmentActivityBindingModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent.Builder get() {
            return new FeedbackActivitySubcomponentBuilder();
          }
        };
    // Receiver builder providers start here; their subcomponents inject only push-related objects.
    this.packageReplacedReceiverSubcomponentBuilderProvider =
        new javax.inject.Provider<BroadcastReceiversModule_ContributeApkUpdatedReceivers.PackageReplacedReceiverSubcomponent.Builder>() {
          @Override
          public BroadcastReceiversModule_ContributeApkUpdatedReceivers.PackageReplacedReceiverSubcomponent.Builder get() {
            return new PackageReplacedReceiverSubcomponentBuilder();
          }
        };
    // Second package-replaced receiver builder provider, for the MyPackageReplacedReceiver nested
    // class.
    this.myPackageReplacedReceiverSubcomponentBuilderProvider =
        new javax.inject.Provider<BroadcastReceiversModule_ContributeMyPackageReplacedReceiver.MyPackageReplacedReceiverSubcomponent.Builder>() {
          @Override
          public BroadcastReceiversModule_ContributeMyPackageReplacedReceiver.MyPackageReplacedReceiverSubcomponent.Builder get() {
            return new MyPackageReplacedReceiverSubcomponentBuilder();
          }
        };
    // Debug intent receiver builder provider; its subcomponent injects only the logger.
    this.debugSendIntentReceiverSubcomponentBuilderProvider =
        new javax.inject.Provider<BroadcastReceiversModule_ContributeDebugSendIntentReceiver.DebugSendIntentReceiverSubcomponent.Builder>() {
          @Override
          public BroadcastReceiversModule_ContributeDebugSendIntentReceiver.DebugSendIntentReceiverSubcomponent.Builder get() {
            return new DebugSendIntentReceiverSubcomponentBuilder();
          }
        };
    // Service builder providers start here.
    this.pushRegistrationRetryJobServiceSubcomponentBuilderProvider =
        new javax.inject.Provider<ServicesBindingModule_ContributePushRegistrationRetryJobService.PushRegistrationRetryJobServiceSubcomponent.Builder>() {
          @Override
          public ServicesBindingModule_ContributePushRegistrationRetryJobService.PushRegistrationRetryJobServiceSubcomponent.Builder get() {
            return new PushRegistrationRetryJobServiceSubcomponentBuilder();
          }
        };
    // Token refresh job service builder provider.
    this.refreshPushTokenJobServiceSubcomponentBuilderProvider =
        new javax.inject.Provider<ServicesBindingModule_ContributeRefreshPushTokenJobService.RefreshPushTokenJobServiceSubcomponent.Builder>() {
          @Override
          public ServicesBindingModule_ContributeRefreshPushTokenJobService.RefreshPushTokenJobServiceSubcomponent.Builder get() {
            return new RefreshPushTokenJobServiceSubcomponentBuilder();
          }
        };
    // Messaging service builder provider; its subcomponent injects four notification and token
    // objects.
    this.pushMessagingServiceSubcomponentBuilderProvider =
        new javax.inject.Provider<ServicesBindingModule_ContributePushMessagingService.PushMessagingServiceSubcomponent.Builder>() {
          @Override
          public ServicesBindingModule_ContributePushMessagingService.PushMessagingServiceSubcomponent.Builder get() {
            return new PushMessagingServiceSubcomponentBuilder();
          }
        };
  }

  /**
   * Entry point the App uses on itself; everything it receives comes from the singletons wired
   * above.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * MyTeams receives only the wrapped Push.
   */
  @Override
  public void inject(MyTeams teams) {
    injectMyTeams(teams);
  }

  /**
   * Accepts an LsId user object but performs no injection; the argument is left untouched.
   */
  @Override
  public void inject(eu.ralravik.RalraVik_cz.lsid.User user) {
  }

  /**
   * Fills the contact form data provider's PushFactory and logger fields.
   */
  @Override
  public void inject(ContactFormPostDataProvider provider) {
    injectContactFormPostDataProvider(provider);
  }

  /**
   * Hands the notification switch view the shared PushFactory.
   */
  @Override
  public void inject(EnablePushNotificationsView view) {
    injectEnablePushNotificationsView(view);
  }

  /**
   * Hands the push notifications view the same PushFactory.
   */
  @Override
  public void inject(PushNotificationsView view) {
    injectPushNotificationsView(view);
  }

  /**
   * Order matters: the five framework injectors go in first, then the library's setInjected flag,
   * then the support fragment injector, then the app's own fields. Each dispatching injector is
   * freshly built, so the App holds six separate injector objects that all share the same
   * class-keyed map.
   */
  private App injectApp(App instance) {
    dagger.android.DaggerApplication_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    dagger.android.DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    dagger.android.DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    dagger.android.DaggerApplication_MembersInjector.injectServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    dagger.android.DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, getDispatchingAndroidInjectorOfContentProvider());
    // Sets the DaggerApplication injected flag through the library's members injector once the
    // framework injectors are in place.
    dagger.android.DaggerApplication_MembersInjector.injectSetInjected(instance);
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment2());
    // The component passes itself, so the App can later call inject(...) on views and other
    // objects.
    App_MembersInjector.injectAppComponent(instance, this);
    App_MembersInjector.injectJobPlanner(instance, jobPlannerProvider.get());
    App_MembersInjector.injectPushFactory(instance, pushFactoryProvider.get());
    // First get() here can trigger construction of the whole push chain, from App through storage,
    // subscribers, token manager, Push and wrapper, to the LsId user.
    App_MembersInjector.injectUser(instance, provideLsIdUserProvider.get());
    App_MembersInjector.injectSettings(instance, provideSettingsProvider.get());
    // Uses getGdprStorage rather than gdprStorageProvider; both build a new object per call.
    App_MembersInjector.injectGdprStorage(instance, getGdprStorage());
    // The component is also given as the App's application injector, the same object as the one
    // passed to injectAppComponent.
    App_MembersInjector.injectApplicationInjector(instance, this);
    return instance;
  }

  /**
   * Returns the same instance after setting its Push field, matching the other members-injection
   * helpers.
   */
  private MyTeams injectMyTeams(MyTeams instance) {
    MyTeams_MembersInjector.injectPush(instance, providePushWrapperProvider.get());
    return instance;
  }

  /**
   * Both values come from cached providers, so every ContactFormPostDataProvider shares the same
   * PushFactory and logger.
   */
  private ContactFormPostDataProvider injectContactFormPostDataProvider(
      ContactFormPostDataProvider instance) {
    ContactFormPostDataProvider_MembersInjector.injectPushFactory(
        instance, pushFactoryProvider.get());
    ContactFormPostDataProvider_MembersInjector.injectPushLogger(
        instance, providePushLoggerProvider.get());
    return instance;
  }

  /**
   * Only the PushFactory field is set for this view.
   */
  private EnablePushNotificationsView injectEnablePushNotificationsView(
      EnablePushNotificationsView instance) {
    EnablePushNotificationsView_MembersInjector.injectPushFactory(
        instance, pushFactoryProvider.get());
    return instance;
  }

  /**
   * Same single PushFactory field injection as the enable view.
   */
  private PushNotificationsView injectPushNotificationsView(PushNotificationsView instance) {
    PushNotificationsView_MembersInjector.injectPushFactory(instance, pushFactoryProvider.get());
    return instance;
  }

  /**
   * Collects modules and the App for construction; modules left unset are replaced with defaults
   * in build(), while the App has no default.
   */
  private static final class Builder implements AppComponent.Builder {
    private PushModule pushModule;

    private UserModule userModule;

    private NotificationsServiceModule notificationsServiceModule;

    private AnalyticsModule analyticsModule;

    private NotificationModule notificationModule;

    private App application;

    /**
     * Fills any missing module with a new default instance, then requires the App; calling build()
     * without application(...) throws before any provider is wired.
     */
    @Override
    public AppComponent build() {
      if (pushModule == null) {
        this.pushModule = new PushModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (notificationsServiceModule == null) {
        this.notificationsServiceModule = new NotificationsServiceModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      // Throws if application was never set, so the constructor never sees a null App.
      Preconditions.checkBuilderRequirement(application, App.class);
      return new DaggerAppComponent(
          pushModule,
          userModule,
          notificationsServiceModule,
          analyticsModule,
          notificationModule,
          application);
    }

    /**
     * Rejects null right away through checkNotNull, so a null App fails here instead of later in
     * build().
     */
    @Override
    public Builder application(App application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Each subcomponent builder follows one pattern: seedInstance stores the non-null target, and
   * build() fails if seedInstance was skipped, otherwise it creates an impl bound to this
   * component.
   */
  private final class DeveloperOptionsActivitySubcomponentBuilder
      extends LsFragmentActivityBindingModule_ContributeDeveloperOptionsActivity
          .DeveloperOptionsActivitySubcomponent.Builder {
    /**
     * Target passed to seedInstance; the impl constructor receives it but does not keep it.
     */
    private DeveloperOptionsActivity seedInstance;

    @Override
    public void seedInstance(DeveloperOptionsActivity seedInstance) {
      // Null is rejected here, so build() only sees a missing seed when seedInstance was never
      // called.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public LsFragmentActivityBindingModule_ContributeDeveloperOptionsActivity
            .DeveloperOptionsActivitySubcomponent
        build() {
      // Fails when seedInstance was not called, which stops a subcomponent without its target
      // being built.
      Preconditions.checkBuilderRequirement(seedInstance, DeveloperOptionsActivity.class);
      return new DeveloperOptionsActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Event list builder; same seed-then-build sequence as the others.
   */
  private final class EventListActivitySubcomponentBuilder
      extends LsFragmentActivityBindingModule_ContributeEventListActivity
          .EventListActivitySubcomponent.Builder {
    private EventListActivity seedInstance;

    @Override
    public void seedInstance(EventListActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public LsFragmentActivityBindingModule_ContributeEventListActivity.EventListActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, EventListActivity.class);
      return new EventListActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Login builder; same sequence.
   */
  private final class LoginActivitySubcomponentBuilder
      extends LsFragmentActivityBindingModule_ContributeLoginActivity.LoginActivitySubcomponent
          .Builder {
    private LoginActivity seedInstance;

    @Override
    public void seedInstance(LoginActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public LsFragmentActivityBindingModule_ContributeLoginActivity.LoginActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, LoginActivity.class);
      return new LoginActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Registration builder; same sequence.
   */
  private final class RegistrationActivitySubcomponentBuilder
      extends LsFragmentActivityBindingModule_ContributeRegistrationActivity
          .RegistrationActivitySubcomponent.Builder {
    private RegistrationActivity seedInstance;

    @Override
    public void seedInstance(RegistrationActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public LsFragmentActivityBindingModule_ContributeRegistrationActivity
            .RegistrationActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationActivity.class);
      return new RegistrationActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Right pane builder; same sequence.
   */
  private final class RightPaneActivitySubcomponentBuilder
      extends LsFragmentActivityBindingModule_ContributeRightPaneActivity
          .RightPaneActivitySubcomponent.Builder {
    private RightPaneActivity seedInstance;

    @Override
    public void seedInstance(RightPaneActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public LsFragmentActivityBindingModule_ContributeRightPaneActivity.RightPaneActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, RightPaneActivity.class);
      return new RightPaneActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Search builder; same sequence.
   */
  private final class SearchActivitySubcomponentBuilder
      extends LsFragmentActivityBindingModule_ContributeSearchActivity.SearchActivitySubcomponent
          .Builder {
    private SearchActivity seedInstance;

    @Override
    public void seedInstance(SearchActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public LsFragmentActivityBindingModule_ContributeSearchActivity.SearchActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, SearchActivity.class);
      return new SearchActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Settings builder; same sequence.
   */
  private final class SettingsActivitySubcomponentBuilder
      extends LsFragmentActivityBindingModule_ContributeSettingsActivity
          .SettingsActivitySubcomponent.Builder {
    private SettingsActivity seedInstance;

    @Override
    public void seedInstance(SettingsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public LsFragmentActivityBindingModule_ContributeSettingsActivity.SettingsActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, SettingsActivity.class);
      return new SettingsActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Sport notification settings builder; same sequence.
   */
  private final class SettingsSportNotificationsActivitySubcomponentBuilder
      extends LsFragmentActivityBindingModule_ContributeSettingsSportNotificationsActivity
          .SettingsSportNotificationsActivitySubcomponent.Builder {
    private SettingsSportNotificationsActivity seedInstance;

    @Override
    public void seedInstance(SettingsSportNotificationsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public LsFragmentActivityBindingModule_ContributeSettingsSportNotificationsActivity
            .SettingsSportNotificationsActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, SettingsSportNotificationsActivity.class);
      return new SettingsSportNotificationsActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Per-sport notification settings builder; same sequence.
   */
  private final class SettingsSportNotificationsBySportActivitySubcomponentBuilder
      extends LsFragmentActivityBindingModule_ContributeSettingsSportNotificationsBySportActivity
          .SettingsSportNotificationsBySportActivitySubcomponent.Builder {
    private SettingsSportNotificationsBySportActivity seedInstance;

    @Override
    public void seedInstance(SettingsSportNotificationsBySportActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public LsFragmentActivityBindingModule_ContributeSettingsSportNotificationsBySportActivity
            .SettingsSportNotificationsBySportActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, SettingsSportNotificationsBySportActivity.class);
      return new SettingsSportNotificationsBySportActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Sport sort builder; same sequence.
   */
  private final class SportSortActivitySubcomponentBuilder
      extends LsFragmentActivityBindingModule_ContributeSportSortActivity
          .SportSortActivitySubcomponent.Builder {
    private SportSortActivity seedInstance;

    @Override
    public void seedInstance(SportSortActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public LsFragmentActivityBindingModule_ContributeSportSortActivity.SportSortActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, SportSortActivity.class);
      return new SportSortActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * User profile builder; same sequence.
   */
  private final class UserProfileActivitySubcomponentBuilder
      extends LsFragmentActivityBindingModule_ContributeUserProfileActivity
          .UserProfileActivitySubcomponent.Builder {
    private UserProfileActivity seedInstance;

    @Override
    public void seedInstance(UserProfileActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public LsFragmentActivityBindingModule_ContributeUserProfileActivity
            .UserProfileActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, UserProfileActivity.class);
      return new UserProfileActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Privacy settings builder; same sequence.
   */
  private final class PrivacySettingsActivitySubcomponentBuilder
      extends LsFragmentActivityBindingModule_ContributePrivacySettingsActivity
          .PrivacySettingsActivitySubcomponent.Builder {
    private PrivacySettingsActivity seedInstance;

    @Override
    public void seedInstance(PrivacySettingsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public LsFragmentActivityBindingModule_ContributePrivacySettingsActivity.PrivacySettingsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PrivacySettingsActivity.class);
      return new PrivacySettingsActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Feedback builder; same sequence.
   */
  private final class FeedbackActivitySubcomponentBuilder
      extends LsFragmentActivityBindingModule_ContributeFeedbackActivity
          .FeedbackActivitySubcomponent.Builder {
    private FeedbackActivity seedInstance;

    @Override
    public void seedInstance(FeedbackActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public LsFragmentActivityBindingModule_ContributeFeedbackActivity
            .FeedbackActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, FeedbackActivity.class);
      return new FeedbackActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * GDPR consent builder; its impl uses the consent screen's own injector instead of the shared
   * LsFragmentActivity one.
   */
  private final class GdprConsentActivitySubcomponentBuilder
      extends GdprActivityBindingModule_ContributeGdprConsentActivity
              .GdprConsentActivitySubcomponent.Builder {
    private GdprConsentActivity seedInstance;

    @Override
    public void seedInstance(GdprConsentActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public GdprActivityBindingModule_ContributeGdprConsentActivity
            .GdprConsentActivitySubcomponent
    build() {
      Preconditions.checkBuilderRequirement(seedInstance, GdprConsentActivity.class);
      return new GdprConsentActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Splash screen builder; its impl adds two extra injections on top of the shared ones.
   */
  private final class SplashScreenActivitySubcomponentBuilder
      extends LsFragmentActivityBindingModule_ContributeSplashScreenActivity
          .SplashScreenActivitySubcomponent.Builder {
    private SplashScreenActivity seedInstance;

    @Override
    public void seedInstance(SplashScreenActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public LsFragmentActivityBindingModule_ContributeSplashScreenActivity
            .SplashScreenActivitySubcomponent
    build() {
      Preconditions.checkBuilderRequirement(seedInstance, SplashScreenActivity.class);
      return new SplashScreenActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for the nested PackageReplacedReceiver; it is found by that nested class in the map,
   * separate from MyPackageReplacedReceiver.
   */
  private final class PackageReplacedReceiverSubcomponentBuilder
      extends BroadcastReceiversModule_ContributeApkUpdatedReceivers
          .PackageReplacedReceiverSubcomponent.Builder {
    private AppUpdatedReceiver.PackageReplacedReceiver seedInstance;

    @Override
    public void seedInstance(AppUpdatedReceiver.PackageReplacedReceiver seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public BroadcastReceiversModule_ContributeApkUpdatedReceivers.PackageReplacedReceiverSubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, AppUpdatedReceiver.PackageReplacedReceiver.class);
      return new PackageReplacedReceiverSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for the nested MyPackageReplacedReceiver, keyed by its own class.
   */
  private final class MyPackageReplacedReceiverSubcomponentBuilder
      extends BroadcastReceiversModule_ContributeMyPackageReplacedReceiver
          .MyPackageReplacedReceiverSubcomponent.Builder {
    private AppUpdatedReceiver.MyPackageReplacedReceiver seedInstance;

    @Override
    public void seedInstance(AppUpdatedReceiver.MyPackageReplacedReceiver seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public BroadcastReceiversModule_ContributeMyPackageReplacedReceiver.MyPackageReplacedReceiverSubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, AppUpdatedReceiver.MyPackageReplacedReceiver.class);
      return new MyPackageReplacedReceiverSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Debug intent receiver builder.
   */
  private final class DebugSendIntentReceiverSubcomponentBuilder
      extends BroadcastReceiversModule_ContributeDebugSendIntentReceiver
          .DebugSendIntentReceiverSubcomponent.Builder {
    private DebugSendIntentReceiver seedInstance;

    @Override
    public void seedInstance(DebugSendIntentReceiver seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public BroadcastReceiversModule_ContributeDebugSendIntentReceiver
            .DebugSendIntentReceiverSubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, DebugSendIntentReceiver.class);
      return new DebugSendIntentReceiverSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Push registration retry job service builder.
   */
  private final class PushRegistrationRetryJobServiceSubcomponentBuilder
      extends ServicesBindingModule_ContributePushRegistrationRetryJobService
          .PushRegistrationRetryJobServiceSubcomponent.Builder {
    private PushRegistrationRetryJobService seedInstance;

    @Override
    public void seedInstance(PushRegistrationRetryJobService seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public ServicesBindingModule_ContributePushRegistrationRetryJobService
            .PushRegistrationRetryJobServiceSubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, PushRegistrationRetryJobService.class);
      return new PushRegistrationRetryJobServiceSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Push token refresh job service builder.
   */
  private final class RefreshPushTokenJobServiceSubcomponentBuilder
      extends ServicesBindingModule_ContributeRefreshPushTokenJobService
          .RefreshPushTokenJobServiceSubcomponent.Builder {
    private RefreshPushTokenJobService seedInstance;

    @Override
    public void seedInstance(RefreshPushTokenJobService seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public ServicesBindingModule_ContributeRefreshPushTokenJobService
            .RefreshPushTokenJobServiceSubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, RefreshPushTokenJobService.class);
      return new RefreshPushTokenJobServiceSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Push messaging service builder.
   */
  private final class PushMessagingServiceSubcomponentBuilder
      extends ServicesBindingModule_ContributePushMessagingService
          .PushMessagingServiceSubcomponent.Builder {
    private PushMessagingService seedInstance;

    @Override
    public void seedInstance(PushMessagingService seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public ServicesBindingModule_ContributePushMessagingService
            .PushMessagingServiceSubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, PushMessagingService.class);
      return new PushMessagingServiceSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Holds no state: it is an inner class, so injection reads the outer component's providers; the
   * activity passed to the constructor is only used to satisfy the builder.
   */
  private final class DeveloperOptionsActivitySubcomponentImpl
      implements LsFragmentActivityBindingModule_ContributeDeveloperOptionsActivity
          .DeveloperOptionsActivitySubcomponent {
    private DeveloperOptionsActivitySubcomponentImpl(DeveloperOptionsActivity activity) {
    }

    @Override
    public void inject(DeveloperOptionsActivity activity) {
      injectDeveloperOptionsActivity(activity);
    }

    /**
     * Sets both fragment injectors, then the shared PrivacyModel and the App; each call builds two
     * new dispatching injectors over the class-keyed map.
     */
    private DeveloperOptionsActivity injectDeveloperOptionsActivity(
        DeveloperOptionsActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      LsFragmentActivity_MembersInjector.injectPrivacyModel(
          instance, privacyModelProvider.get());
      LsFragmentActivity_MembersInjector.injectApp(instance, DaggerAppComponent.this.application);
      return instance;
    }
  }

  /**
   * Event list subcomponent; fills the same four fields as the developer options one.
   */
  private final class EventListActivitySubcomponentImpl
      implements LsFragmentActivityBindingModule_ContributeEventListActivity
          .EventListActivitySubcomponent {
    private EventListActivitySubcomponentImpl(EventListActivity activity) {
    }

    @Override
    public void inject(EventListActivity activity) {
      injectEventListActivity(activity);
    }

    /**
     * Each injection builds new fragment injectors but reuses the cached PrivacyModel and the
     * stored App.
     */
    private EventListActivity injectEventListActivity(EventListActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      LsFragmentActivity_MembersInjector.injectPrivacyModel(
          instance, privacyModelProvider.get());
      LsFragmentActivity_MembersInjector.injectApp(instance, DaggerAppComponent.this.application);
      return instance;
    }
  }

  /**
   * Login subcomponent; same four-field injection.
   */
  private final class LoginActivitySubcomponentImpl
      implements LsFragmentActivityBindingModule_ContributeLoginActivity
          .LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivity activity) {
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      LsFragmentActivity_MembersInjector.injectPrivacyModel(
          instance, privacyModelProvider.get());
      LsFragmentActivity_MembersInjector.injectApp(instance, DaggerAppComponent.this.application);
      return instance;
    }
  }

  /**
   * Registration subcomponent; same four-field injection.
   */
  private final class RegistrationActivitySubcomponentImpl
      implements LsFragmentActivityBindingModule_ContributeRegistrationActivity
          .RegistrationActivitySubcomponent {
    private RegistrationActivitySubcomponentImpl(RegistrationActivity activity) {
    }

    @Override
    public void inject(RegistrationActivity activity) {
      injectRegistrationActivity(activity);
    }

    private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      LsFragmentActivity_MembersInjector.injectPrivacyModel(
          instance, privacyModelProvider.get());
      LsFragmentActivity_MembersInjector.injectApp(instance, DaggerAppComponent.this.application);
      return instance;
    }
  }

  /**
   * Right pane subcomponent; same four-field injection.
   */
  private final class RightPaneActivitySubcomponentImpl
      implements LsFragmentActivityBindingModule_ContributeRightPaneActivity
          .RightPaneActivitySubcomponent {
    private RightPaneActivitySubcomponentImpl(RightPaneActivity activity) {
    }

    @Override
    public void inject(RightPaneActivity activity) {
      injectRightPaneActivity(activity);
    }

    private RightPaneActivity injectRightPaneActivity(RightPaneActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      LsFragmentActivity_MembersInjector.injectPrivacyModel(
          instance, privacyModelProvider.get());
      LsFragmentActivity_MembersInjector.injectApp(instance, DaggerAppComponent.this.application);
      return instance;
    }
  }

  /**
   * Search subcomponent; same four-field injection.
   */
  private final class SearchActivitySubcomponentImpl
      implements LsFragmentActivityBindingModule_ContributeSearchActivity
          .SearchActivitySubcomponent {
    private SearchActivitySubcomponentImpl(SearchActivity activity) {
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      LsFragmentActivity_MembersInjector.injectPrivacyModel(
          instance, privacyModelProvider.get());
      LsFragmentActivity_MembersInjector.injectApp(instance, DaggerAppComponent.this.application);
      return instance;
    }
  }

  /**
   * Settings subcomponent; same four-field injection.
   */
  private final class SettingsActivitySubcomponentImpl
      implements LsFragmentActivityBindingModule_ContributeSettingsActivity
          .SettingsActivitySubcomponent {
    private SettingsActivitySubcomponentImpl(SettingsActivity activity) {
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      LsFragmentActivity_MembersInjector.injectPrivacyModel(
          instance, privacyModelProvider.get());
      LsFragmentActivity_MembersInjector.injectApp(instance, DaggerAppComponent.this.application);
      return instance;
    }
  }

  /**
   * Sport notification settings subcomponent; same four-field injection.
   */
  private final class SettingsSportNotificationsActivitySubcomponentImpl
      implements LsFragmentActivityBindingModule_ContributeSettingsSportNotificationsActivity
          .SettingsSportNotificationsActivitySubcomponent {
    private SettingsSportNotificationsActivitySubcomponentImpl(
        SettingsSportNotificationsActivity activity) {
    }

    @Override
    public void inject(SettingsSportNotificationsActivity activity) {
      injectSettingsSportNotificationsActivity(activity);
    }

    private SettingsSportNotificationsActivity injectSettingsSportNotificationsActivity(
        SettingsSportNotificationsActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      LsFragmentActivity_MembersInjector.injectPrivacyModel(
          instance, privacyModelProvider.get());
      LsFragmentActivity_MembersInjector.injectApp(instance, DaggerAppComponent.this.application);
      return instance;
    }
  }

  /**
   * Per-sport notification settings subcomponent; same four-field injection.
   */
  private final class SettingsSportNotificationsBySportActivitySubcomponentImpl
      implements LsFragmentActivityBindingModule_ContributeSettingsSportNotificationsBySportActivity
              .SettingsSportNotificationsBySportActivitySubcomponent {
    private SettingsSportNotificationsBySportActivitySubcomponentImpl(
        SettingsSportNotificationsBySportActivity activity) {
    }

    @Override
    public void inject(SettingsSportNotificationsBySportActivity activity) {
      injectSettingsSportNotificationsBySportActivity(activity);
    }

    private SettingsSportNotificationsBySportActivity injectSettingsSportNotificationsBySportActivity(
        SettingsSportNotificationsBySportActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      LsFragmentActivity_MembersInjector.injectPrivacyModel(
          instance, privacyModelProvider.get());
      LsFragmentActivity_MembersInjector.injectApp(instance, DaggerAppComponent.this.application);
      return instance;
    }
  }

  /**
   * Sport sort subcomponent; same four-field injection.
   */
  private final class SportSortActivitySubcomponentImpl
      implements LsFragmentActivityBindingModule_ContributeSportSortActivity
          .SportSortActivitySubcomponent {
    private SportSortActivitySubcomponentImpl(SportSortActivity activity) {
    }

    @Override
    public void inject(SportSortActivity activity) {
      injectSportSortActivity(activity);
    }

    private SportSortActivity injectSportSortActivity(SportSortActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      LsFragmentActivity_MembersInjector.injectPrivacyModel(
          instance, privacyModelProvider.get());
      LsFragmentActivity_MembersInjector.injectApp(instance, DaggerAppComponent.this.application);
      return instance;
    }
  }

  /**
   * User profile subcomponent; same four-field injection.
   */
  private final class UserProfileActivitySubcomponentImpl
      implements LsFragmentActivityBindingModule_ContributeUserProfileActivity
          .UserProfileActivitySubcomponent {
    private UserProfileActivitySubcomponentImpl(UserProfileActivity activity) {
    }

    @Override
    public void inject(UserProfileActivity activity) {
      injectUserProfileActivity(activity);
    }

    private UserProfileActivity injectUserProfileActivity(UserProfileActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      LsFragmentActivity_MembersInjector.injectPrivacyModel(
          instance, privacyModelProvider.get());
      LsFragmentActivity_MembersInjector.injectApp(instance, DaggerAppComponent.this.application);
      return instance;
    }
  }

  /**
   * Privacy settings subcomponent; same four-field injection.
   */
  private final class PrivacySettingsActivitySubcomponentImpl
      implements LsFragmentActivityBindingModule_ContributePrivacySettingsActivity
          .PrivacySettingsActivitySubcomponent {
    private PrivacySettingsActivitySubcomponentImpl(PrivacySettingsActivity activity) {
    }

    @Override
    public void inject(PrivacySettingsActivity activity) {
      injectPrivacySettingsActivity(activity);
    }

    private PrivacySettingsActivity injectPrivacySettingsActivity(PrivacySettingsActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      LsFragmentActivity_MembersInjector.injectPrivacyModel(
          instance, privacyModelProvider.get());
      LsFragmentActivity_MembersInjector.injectApp(instance, DaggerAppComponent.this.application);
      return instance;
    }
  }

  /**
   * Feedback subcomponent; same four-field injection.
   */
  private final class FeedbackActivitySubcomponentImpl
          implements LsFragmentActivityBindingModule_ContributeFeedbackActivity
                  .FeedbackActivitySubcomponent {
    private FeedbackActivitySubcomponentImpl(FeedbackActivity activity) {
    }

    @Override
    public void inject(FeedbackActivity activity) {
      injectFeedbackActivity(activity);
    }

    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
              instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
              instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      LsFragmentActivity_MembersInjector.injectPrivacyModel(
              instance, privacyModelProvider.get());
      LsFragmentActivity_MembersInjector.injectApp(instance, DaggerAppComponent.this.application);
      return instance;
    }
  }

  /**
   * GDPR consent subcomponent: sets the two fragment injectors and the privacy model through
   * GdprConsentActivity_MembersInjector, and sets no App field.
   */
  private final class GdprConsentActivitySubcomponentImpl
          implements GdprActivityBindingModule_ContributeGdprConsentActivity
                  .GdprConsentActivitySubcomponent {
    private GdprConsentActivitySubcomponentImpl(GdprConsentActivity activity) {
    }

    @Override
    public void inject(GdprConsentActivity activity) {
      injectGdprConsentActivity(activity);
    }

    /**
     * Only three fields are filled, so code in this activity cannot rely on an injected App the
     * way the LsFragmentActivity screens can.
     */
    private GdprConsentActivity injectGdprConsentActivity(GdprConsentActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
              instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
              instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      GdprConsentActivity_MembersInjector.injectPrivacyModel(
              instance, privacyModelProvider.get());
      return instance;
    }
  }

  /**
   * Splash subcomponent: the shared four fields plus its own App and PushFactory fields.
   */
  private final class SplashScreenActivitySubcomponentImpl
          implements LsFragmentActivityBindingModule_ContributeSplashScreenActivity
                  .SplashScreenActivitySubcomponent {
    private SplashScreenActivitySubcomponentImpl(SplashScreenActivity activity) {
    }

    @Override
    public void inject(SplashScreenActivity activity) {
      injectSplashScreenActivity(activity);
    }

    /**
     * The App is injected twice, once through the shared activity injector and once through the
     * splash screen's injector, and both fields get the same object.
     */
    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
              instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
              instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      LsFragmentActivity_MembersInjector.injectPrivacyModel(
              instance, privacyModelProvider.get());
      LsFragmentActivity_MembersInjector.injectApp(instance, DaggerAppComponent.this.application);
      SplashScreenActivity_MembersInjector.injectApp(instance, DaggerAppComponent.this.application);
      // First get() here may build the whole push chain if the App has not already done so.
      SplashScreenActivity_MembersInjector.injectPushFactory(instance, pushFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Package-replaced receiver subcomponent; injects only PushFactory.
   */
  private final class PackageReplacedReceiverSubcomponentImpl
      implements BroadcastReceiversModule_ContributeApkUpdatedReceivers
          .PackageReplacedReceiverSubcomponent {
    private PackageReplacedReceiverSubcomponentImpl(
        AppUpdatedReceiver.PackageReplacedReceiver receiver) {
    }

    @Override
    public void inject(AppUpdatedReceiver.PackageReplacedReceiver receiver) {
      injectPackageReplacedReceiver(receiver);
    }

    /**
     * The receiver gets the one cached PushFactory, the same object the App holds.
     */
    private AppUpdatedReceiver.PackageReplacedReceiver injectPackageReplacedReceiver(
        AppUpdatedReceiver.PackageReplacedReceiver instance) {
      AppUpdatedReceiver_PackageReplacedReceiver_MembersInjector.injectPushFactory(
          instance, pushFactoryProvider.get());
      return instance;
    }
  }

  /**
   * MyPackageReplacedReceiver subcomponent; injects only PushFactory.
   */
  private final class MyPackageReplacedReceiverSubcomponentImpl
      implements BroadcastReceiversModule_ContributeMyPackageReplacedReceiver
          .MyPackageReplacedReceiverSubcomponent {
    private MyPackageReplacedReceiverSubcomponentImpl(
        AppUpdatedReceiver.MyPackageReplacedReceiver receiver) {
    }

    @Override
    public void inject(AppUpdatedReceiver.MyPackageReplacedReceiver receiver) {
      injectMyPackageReplacedReceiver(receiver);
    }

    /**
     * Same single field as the other package receiver, through that class's own members injector.
     */
    private AppUpdatedReceiver.MyPackageReplacedReceiver injectMyPackageReplacedReceiver(
        AppUpdatedReceiver.MyPackageReplacedReceiver instance) {
      AppUpdatedReceiver_MyPackageReplacedReceiver_MembersInjector.injectPushFactory(
          instance, pushFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Debug intent receiver subcomponent; injects only the shared logger.
   */
  private final class DebugSendIntentReceiverSubcomponentImpl
      implements BroadcastReceiversModule_ContributeDebugSendIntentReceiver
          .DebugSendIntentReceiverSubcomponent {
    private DebugSendIntentReceiverSubcomponentImpl(DebugSendIntentReceiver receiver) {
    }

    @Override
    public void inject(DebugSendIntentReceiver receiver) {
      injectDebugSendIntentReceiver(receiver);
    }

    /**
     * The logger is the same instance the push chain writes to.
     */
    private DebugSendIntentReceiver injectDebugSendIntentReceiver(DebugSendIntentReceiver instance) {
      DebugSendIntentReceiver_MembersInjector.injectPushLogger(
          instance, providePushLoggerProvider.get());
      return instance;
    }
  }

  /**
   * Retry job service subcomponent; injects only PushFactory.
   */
  private final class PushRegistrationRetryJobServiceSubcomponentImpl
      implements ServicesBindingModule_ContributePushRegistrationRetryJobService
          .PushRegistrationRetryJobServiceSubcomponent {
    private PushRegistrationRetryJobServiceSubcomponentImpl(
        PushRegistrationRetryJobService service) {
    }

    @Override
    public void inject(PushRegistrationRetryJobService service) {
      injectPushRegistrationRetryJobService(service);
    }

    /**
     * Each service instance gets the cached PushFactory, so retries share state with the rest of
     * the app.
     */
    private PushRegistrationRetryJobService injectPushRegistrationRetryJobService(
        PushRegistrationRetryJobService instance) {
      PushRegistrationRetryJobService_MembersInjector.injectPushFactory(
          instance, pushFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Token refresh job service subcomponent; injects only PushFactory.
   */
  private final class RefreshPushTokenJobServiceSubcomponentImpl
      implements ServicesBindingModule_ContributeRefreshPushTokenJobService
          .RefreshPushTokenJobServiceSubcomponent {
    private RefreshPushTokenJobServiceSubcomponentImpl(RefreshPushTokenJobService service) {
    }

    @Override
    public void inject(RefreshPushTokenJobService service) {
      injectRefreshPushTokenJobService(service);
    }

    /**
     * Same single PushFactory injection as the retry job service.
     */
    private RefreshPushTokenJobService injectRefreshPushTokenJobService(
        RefreshPushTokenJobService instance) {
      RefreshPushTokenJobService_MembersInjector.injectPushFactory(
          instance, pushFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Messaging service subcomponent; fills four fields and, unlike the other services, does not
   * take PushFactory.
   */
  private final class PushMessagingServiceSubcomponentImpl
      implements ServicesBindingModule_ContributePushMessagingService
          .PushMessagingServiceSubcomponent {
    private PushMessagingServiceSubcomponentImpl(PushMessagingService service) {
    }

    @Override
    public void inject(PushMessagingService service) {
      injectPushMessagingService(service);
    }

    /**
     * Notification manager, config factory, token manager and cloud messaging settings are all
     * cached, so the service shares them with the rest of the graph; example: the token manager
     * here is the same object the Push was built with.
     */
    private PushMessagingService injectPushMessagingService(PushMessagingService instance) {
      PushMessagingService_MembersInjector.injectNotificationManager(
          instance, provideNotificationManagerProvider.get());
      PushMessagingService_MembersInjector.injectNotificationConfigFactory(
          instance, provideNotificationConfigFactoryProvider.get());
      PushMessagingService_MembersInjector.injectUserTokenManager(
          instance, provideUserTokenManagerProvider.get());
      PushMessagingService_MembersInjector.injectCloudMessagingSettings(
          instance, provideCloudMessagingSettingsProvider.get());
      return instance;
    }
  }
}
