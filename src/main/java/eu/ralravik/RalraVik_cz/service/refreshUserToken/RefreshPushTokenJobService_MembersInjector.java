/*
 * Dagger members injector for RefreshPushTokenJobService: it holds a PushFactory provider and, in
 * injectMembers, takes an instance from it and writes it into the service's package-visible
 * pushFactory field through the static injectPushFactory helper.
 */
package eu.ralravik.RalraVik_cz.service.refreshUserToken;

import dagger.MembersInjector;

import eu.ralravik.RalraVik_cz.push.PushFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshPushTokenJobService_MembersInjector implements MembersInjector<RefreshPushTokenJobService> {
  private final Provider<PushFactory> pushFactoryProvider;

  public RefreshPushTokenJobService_MembersInjector(Provider<PushFactory> pushFactoryProvider) {
    this.pushFactoryProvider = pushFactoryProvider;
  }

  public static MembersInjector<RefreshPushTokenJobService> create(
      Provider<PushFactory> pushFactoryProvider) {
    return new RefreshPushTokenJobService_MembersInjector(pushFactoryProvider);
  }

  @Override
  public void injectMembers(RefreshPushTokenJobService instance) {
    // Each call asks the provider again, so whether instances are shared depends on the provider's
    // scope.
    injectPushFactory(instance, pushFactoryProvider.get());
  }

  public static void injectPushFactory(RefreshPushTokenJobService instance, PushFactory pushFactory) {
    instance.pushFactory = pushFactory;
  }
}
