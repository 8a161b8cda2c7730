/*
 * Fills the pushFactory field of an AppUpdatedReceiver.MyPackageReplacedReceiver. The create
 * method wraps a Provider of PushFactory. Each injectMembers call takes one PushFactory from that
 * provider and passes it to the static injectPushFactory, which writes the field directly.
 */
package eu.ralravik.RalraVik_cz;

import dagger.MembersInjector;

import eu.ralravik.RalraVik_cz.push.PushFactory;

import javax.inject.Provider;

public final class AppUpdatedReceiver_MyPackageReplacedReceiver_MembersInjector implements MembersInjector<AppUpdatedReceiver.MyPackageReplacedReceiver> {
  private final Provider<PushFactory> pushFactoryProvider;

  public AppUpdatedReceiver_MyPackageReplacedReceiver_MembersInjector(
      Provider<PushFactory> pushFactoryProvider) {
    this.pushFactoryProvider = pushFactoryProvider;
  }

  public static MembersInjector<AppUpdatedReceiver.MyPackageReplacedReceiver> create(
      Provider<PushFactory> pushFactoryProvider) {
    return new AppUpdatedReceiver_MyPackageReplacedReceiver_MembersInjector(pushFactoryProvider);
  }

  @Override
  public void injectMembers(AppUpdatedReceiver.MyPackageReplacedReceiver instance) {
    // A new get() runs on every call, so the provider's scope decides whether receivers share one
    // PushFactory or each get their own.
    injectPushFactory(instance, pushFactoryProvider.get());
  }

  public static void injectPushFactory(AppUpdatedReceiver.MyPackageReplacedReceiver instance,
      PushFactory pushFactory) {
    // The field is assigned directly from another class, so it must stay non-private and visible
    // within this package.
    instance.pushFactory = pushFactory;
  }
}
