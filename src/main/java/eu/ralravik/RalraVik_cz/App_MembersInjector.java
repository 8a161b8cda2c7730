/*
 * Performs field injection for the App class from twelve providers. The injectMembers method first
 * hands the five framework dispatching injectors to the dagger.android DaggerApplication base,
 * then marks the instance as injected. It next sets the support-library Fragment injector and
 * finally App's own fields. One AppComponent provider feeds two fields, appComponent and
 * applicationInjector, through two separate get() calls. The public static setters let callers set
 * a single field without going through injectMembers.
 */
package eu.ralravik.RalraVik_cz;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import eu.ralravik.RalraVik_cz.dagger.AppComponent;
import eu.ralravik.RalraVik_cz.gdpr.GdprStorage;
import eu.ralravik.RalraVik_cz.push.PushFactory;
import eu.ralravik.RalraVik_cz.utils.jobs.JobPlanner;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.javalib.lsid.User;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

  /**
   * This one provider backs both appComponent and applicationInjector, which is why its name joins
   * the two.
   */
  private final Provider<AppComponent> appComponentAndApplicationInjectorProvider;

  private final Provider<JobPlanner> jobPlannerProvider;

  private final Provider<PushFactory> pushFactoryProvider;

  private final Provider<User> userProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<GdprStorage> gdprStorageProvider;

  public App_MembersInjector(Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      Provider<AppComponent> appComponentAndApplicationInjectorProvider,
      Provider<JobPlanner> jobPlannerProvider, Provider<PushFactory> pushFactoryProvider,
      Provider<User> userProvider, Provider<Settings> settingsProvider,
      Provider<GdprStorage> gdprStorageProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.broadcastReceiverInjectorProvider = broadcastReceiverInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.contentProviderInjectorProvider = contentProviderInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.appComponentAndApplicationInjectorProvider = appComponentAndApplicationInjectorProvider;
    this.jobPlannerProvider = jobPlannerProvider;
    this.pushFactoryProvider = pushFactoryProvider;
    this.userProvider = userProvider;
    this.settingsProvider = settingsProvider;
    this.gdprStorageProvider = gdprStorageProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      Provider<AppComponent> appComponentAndApplicationInjectorProvider,
      Provider<JobPlanner> jobPlannerProvider, Provider<PushFactory> pushFactoryProvider,
      Provider<User> userProvider, Provider<Settings> settingsProvider,
      Provider<GdprStorage> gdprStorageProvider) {
    return new App_MembersInjector(activityInjectorProvider, broadcastReceiverInjectorProvider, fragmentInjectorProvider, serviceInjectorProvider, contentProviderInjectorProvider, supportFragmentInjectorProvider, appComponentAndApplicationInjectorProvider, jobPlannerProvider, pushFactoryProvider, userProvider, settingsProvider, gdprStorageProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Base-class fields are set before App's own fields, through the base class's injector, so
    // each level of the hierarchy is filled by its own setter.
    DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjectorProvider.get());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjectorProvider.get());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, contentProviderInjectorProvider.get());
    // This takes no value. It runs after the five framework injectors are assigned and records on
    // the base class that injection has taken place.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // This is the support-library DaggerApplication injector, a different class from the one
    // imported above, so it is written with its full package name.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    // App's own fields follow, starting with the component that is also reused for
    // applicationInjector on the last line.
    injectAppComponent(instance, appComponentAndApplicationInjectorProvider.get());
    injectJobPlanner(instance, jobPlannerProvider.get());
    injectPushFactory(instance, pushFactoryProvider.get());
    injectUser(instance, userProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectGdprStorage(instance, gdprStorageProvider.get());
    // This is a second get() on the same provider used for appComponent. The two fields hold one
    // instance only if that provider returns the same object each time.
    injectApplicationInjector(instance, appComponentAndApplicationInjectorProvider.get());
  }

  /**
   * The static setters write package-visible App fields directly. They are also usable on their
   * own, for example to swap in a single dependency.
   */
  public static void injectAppComponent(App instance, AppComponent appComponent) {
    instance.appComponent = appComponent;
  }

  public static void injectJobPlanner(App instance, JobPlanner jobPlanner) {
    instance.jobPlanner = jobPlanner;
  }

  public static void injectPushFactory(App instance, PushFactory pushFactory) {
    instance.pushFactory = pushFactory;
  }

  public static void injectUser(App instance, User user) {
    instance.user = user;
  }

  public static void injectSettings(App instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectGdprStorage(App instance, GdprStorage gdprStorage) {
    instance.gdprStorage = gdprStorage;
  }

  public static void injectApplicationInjector(App instance, AppComponent applicationInjector) {
    instance.applicationInjector = applicationInjector;
  }
}
