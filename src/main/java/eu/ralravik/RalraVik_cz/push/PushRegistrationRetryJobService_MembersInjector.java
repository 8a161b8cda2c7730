/*
 * Dagger members injector that sets the PushFactory field of PushRegistrationRetryJobService.
 * injectMembers fetches a value from the provider on each call and assigns it directly, so the
 * field must stay package-visible. Whether each job shares one PushFactory depends on the
 * provider's scope.
 */
package eu.ralravik.RalraVik_cz.push;

import dagger.MembersInjector;

public final class PushRegistrationRetryJobService_MembersInjector
    implements MembersInjector<PushRegistrationRetryJobService> {
  private final javax.inject.Provider<PushFactory> pushFactoryProvider;

  public PushRegistrationRetryJobService_MembersInjector(
      javax.inject.Provider<PushFactory> pushFactoryProvider) {
    this.pushFactoryProvider = pushFactoryProvider;
  }

  public static MembersInjector<PushRegistrationRetryJobService> create(
      javax.inject.Provider<PushFactory> pushFactoryProvider) {
    return new PushRegistrationRetryJobService_MembersInjector(pushFactoryProvider);
  }

  @Override
  public void injectMembers(PushRegistrationRetryJobService instance) {
    injectPushFactory(instance, pushFactoryProvider.get());
  }

  public static void injectPushFactory(
      PushRegistrationRetryJobService instance, PushFactory pushFactory) {
    instance.pushFactory = pushFactory;
  }
}
