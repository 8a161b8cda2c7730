/*
 * Supplies RequestIdGenerator instances by calling the module's provideRequestIdGenerator through
 * a static proxy that rejects null; with no dependencies, get needs only the stored module.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.ralravik.javalib.push.notificationHandler.RequestIdGenerator;

public final class NotificationModule_ProvideRequestIdGeneratorFactory implements Factory<RequestIdGenerator> {
  private final NotificationModule module;

  public NotificationModule_ProvideRequestIdGeneratorFactory(NotificationModule module) {
    this.module = module;
  }

  @Override
  public RequestIdGenerator get() {
    return proxyProvideRequestIdGenerator(module);
  }

  public static NotificationModule_ProvideRequestIdGeneratorFactory create(
      NotificationModule module) {
    return new NotificationModule_ProvideRequestIdGeneratorFactory(module);
  }

  public static RequestIdGenerator proxyProvideRequestIdGenerator(NotificationModule instance) {
    // Each call returns whatever the module builds, here a fresh RequestIdGeneratorImpl; a null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideRequestIdGenerator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
