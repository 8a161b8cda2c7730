/*
 * Fills the pushFactory field of an AppUpdatedReceiver.PackageReplacedReceiver. The create method
 * wraps a Provider of PushFactory. Each injectMembers call takes one PushFactory from that
 * provider and hands it to the static injectPushFactory, which assigns the field directly.
 */
package eu.ralravik.RalraVik_cz;

import dagger.MembersInjector;

import eu.ralravik.RalraVik_cz.push.PushFactory;

import javax.inject.Provider;

public final class AppUpdatedReceiver_PackageReplacedReceiver_MembersInjector implements MembersInjector<AppUpdatedReceiver.PackageReplacedReceiver> {
  private final Provider<PushFactory> pushFactoryProvider;

  public AppUpdatedReceiver_PackageReplacedReceiver_MembersInjector(
      Provider<PushFactory> pushFactoryProvider) {
    this.pushFactoryProvider = pushFactoryProvider;
  }

  public static MembersInjector<AppUpdatedReceiver.PackageReplacedReceiver> create(
      Provider<PushFactory> pushFactoryProvider) {
    return new AppUpdatedReceiver_PackageReplacedReceiver_MembersInjector(pushFactoryProvider);
  }

  @Override
  public void injectMembers(AppUpdatedReceiver.PackageReplacedReceiver instance) {
    // The provider is asked again on every injection, so whether instances share one PushFactory
    // depends on how that provider is scoped.
    injectPushFactory(instance, pushFactoryProvider.get());
  }

  public static void injectPushFactory(AppUpdatedReceiver.PackageReplacedReceiver instance,
      PushFactory pushFactory) {
    // This is a plain field write from outside the receiver class, so the field must not be made
    // private.
    instance.pushFactory = pushFactory;
  }
}
