package eu.ralravik.RalraVik_cz.push;

import a.a_2;

/**
 * Injects the PushFactory into the retry job service.
 */
public final class PushRegistrationRetryJobService_MembersInjector
    implements a_2<PushRegistrationRetryJobService> {
  private final javax.a.a_2<PushFactory> pushFactoryProvider;

  public PushRegistrationRetryJobService_MembersInjector(
      javax.a.a_2<PushFactory> pushFactoryProvider) {
    this.pushFactoryProvider = pushFactoryProvider;
  }

  public static a_2<PushRegistrationRetryJobService> create(
      javax.a.a_2<PushFactory> pushFactoryProvider) {
    return new PushRegistrationRetryJobService_MembersInjector(pushFactoryProvider);
  }

  @Override
  public void injectMembers(PushRegistrationRetryJobService instance) {
    // A new PushFactory from the provider also replaces the shared static push.
    injectPushFactory(instance, pushFactoryProvider.get());
  }

  public static void injectPushFactory(
      PushRegistrationRetryJobService instance, PushFactory pushFactory) {
    instance.pushFactory = pushFactory;
  }
}
